package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

import java.text.MessageFormat;

/**
 * Contains static type-related helpers.
 */
public class CMDBTypes {

    // constants use to define ranges of field types
    private static final int MAX_NUMERIC_ATTRIBUTE_TYPE = 31;
    private static final int COUPLED_ATTRIBUTE_TYPE = 32768;
    /**
     * Bit 2 of the CM flags. When it is set, isSortableField returns false without checking the
     * type.
     */
    private static final int FLAG_NO_SORT_INDEX = 0x0004;
    
    /**
     * check if a value of type idValue is a feature
     */
    static public boolean IsFeature(int idValue) {
        // Only the exact value 0 counts as a feature.
        return idValue == 0;
    }

    /**
     * check if a value of type idValue is a characteristic
     */
    static public boolean IsCharacteristic(int idValue) {
        // True for any nonzero value up to 31, negative values included.
        return (idValue != 0) && (idValue <= MAX_NUMERIC_ATTRIBUTE_TYPE);
    }

    /**
     * check if a value of type idValue is a coupled numeric
     */
    static public boolean IsCoupledNumeric(int idValue) {
        // Only the exact value 32768 matches; the other characteristic tests do not include it.
        return (idValue == COUPLED_ATTRIBUTE_TYPE);
    }

    /**
     * convert a boolean IsNull search value to a String that is parseable by CM.
     * 
     * @param isnull the is null search value.
     * @return The parseable is null search value to pass to CM.
     */
    public static String GetIsNullSearchValue(boolean isnull) {
        // CM parses the strings "Yes" and "No" here, not Java boolean text.
        return (isnull) ? "Yes" : "No";
    }

    /**
     * check if tabletype is a text-based table
     * 
     * @param tableType any type of table
     * @return true if table is text-based, otherwise false
     */
    public static boolean isTextBasedTable(int tableType) {
        // Only table types 5, 20 and 38 count as text-based; every other value returns false.
        switch (tableType) {
        case 5:
        case 20:
        case 38:
            return true;
        default:
            return false;
        }
    }

    /**
     * <p>
     * checks if a given field is sortable by field type. It does not check if the field is excluded from sorting
     * </p>
     * 
     * @param fieldType the field type to check
     * @param associationType the association type; not used for the decision
     * @return true if the field can be sorted, otherwise false
     */
    public static boolean canFieldBeSorted(int fieldType, int associationType) {
        // associationType plays no part in the result. Only fieldType decides.
        switch (fieldType) {
        case 0:
            return true;
        case 1:
            return true;
        case 2:
            return true;
        case 3:
            return true;
        case 4:
            return true;
        case 5:
            return true;
        case 6:
            return true;
        case 7:
            return true;
        case 8:
            return true;
        case 10:
            return true;
        case 11:
            return false;
        case 12:
            return false;
        case 13:
            return false;
        case 14:
            return false;
        case 15:
            return false;
        case 16:
            return false;
        case 17:
            return false;
        case 18:
            return false;
        case 19:
            return false;
        case 22:
            return false;
        case 23:
            return false;
        case 24:
            return true;
        case 25:
            return true;
        case 26:
            return true;
        case 27:
            return true;
        case 28:
            return true;
        case 29:
            return false;
        case 30:
            return false;
        case 32:
            return false;
        case 33:
            return false;
        case 34:
            return true;
        case 35:
            return false;
        case 36:
            return false;
        case 37:
            return false;
        case 38:
            return false;
        case 39:
            return false;
        case 40:
            return false;
        case 41:
            return false;
        case 42:
            return false;
        case 43:
            return true;
        case 44:
            return true;
        case 47:
            return true;
        case 48:
            return false;
        case 49:
            return false;
        case 50:
            return false;
        case 51:
            return false;
        case 52:
            return false;
        case 53:
            return false;
        case 54:
            return false;
        case 55:
            return false;
        case 56:
            return false;
        case 100:
            return false;
        case 102:
            return true;
        case 103:
            return true;
        case 104:
            return true;
        case 105:
            return true;
        case 106:
            return false;
        case 107:
            return true;
        case 108:
            return true;
        case 109:
            return false;
        case 110:
            return false;
        case 111:
            return false;
        case 112:
            return true;
        case 113:
            return true;
        case 114:
            return false;
            //default error case
        default:
            String strErr = MessageFormat.format("Unknown field type {0}.", new Integer(fieldType));
            throw new RuntimeException(strErr);
        }
    }

    /**
     * checks if a given field is sortable by field type and flags.
     * 
     * @param fi the field information to check
     * @return true if the field is sortable, otherwise false
     */
    public static boolean isSortableField(CMFieldInfo fi) {
        // The flag is checked first, so a flagged field with an unlisted type returns false
        // instead of throwing.
        if ((fi.GetCMFlags() & FLAG_NO_SORT_INDEX) != 0) {
            return false;
        }

        int associationType = fi.getAssociationType();

        return canFieldBeSorted(fi.getType(), associationType);
    }
}
