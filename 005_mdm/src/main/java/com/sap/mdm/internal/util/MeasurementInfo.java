package com.sap.mdm.internal.util;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.ArchiveException;
import com.sap.mdm.internal.io.ByteArray;
import com.sap.mdm.logging.MdmLogger;

/**
	 * MeasurementInfo defines a measurement type with units of
	 * measure.
	 */
public class MeasurementInfo extends Archivable {
    /**
     * The logger's class is resolved by name once and cached in measurementInfoClass.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger((MeasurementInfo.measurementInfoClass == null) ? (measurementInfoClass = classForName("com.sap.mdm.internal.util.MeasurementInfo")) : MeasurementInfo.measurementInfoClass);

    /**
	 * UnitsOfMeasureNone defines a value for a "None"
	 * units type. This is used to define a measurement
	 * that does not have a specific unit of measure
	 */
    public static final int UnitsOfMeasureNone = 0;

    /** Default constructor. */
    public MeasurementInfo() {
        if (LOG.bePath()) LOG.entering("MeasurementInfo");

        m_name = new RegionalString();
        m_units = new UnitInfoArray();

        // m_unitsLookup maps a unit ID to its position in m_units plus one. A value of 0 means the
        // ID has no unit.
        m_unitsLookup = new A2iIntArray();
        if (LOG.bePath()) LOG.exiting("MeasurementInfo");
    }

    /** Copy constructor. */
    public MeasurementInfo(MeasurementInfo other) {
        if (LOG.bePath()) LOG.entering("MeasurementInfo", other);

        m_name = new RegionalString();
        m_units = new UnitInfoArray();

        m_unitsLookup = new A2iIntArray();
        // The fields are created before Copy runs, because Copy fills them in place rather than
        // replacing them.
        Copy(other);
        if (LOG.bePath()) LOG.exiting("MeasurementInfo");
    }

    /**
	 * Sets the members of a MeasurementInfo object
	 *
	 * @param id			Measure ID
	 * @param sortPosition	Sort position
	 * @param name			Regional measure name
	 * @param caseSensitive	Case associated with the measure
	 * @param convertible	Is associated with a set of units
	 * @param units        	Units associated with the measure
	 * @param unitsLookup	Units Lookup Table
	 */
    public MeasurementInfo(int id, int sortPosition, RegionalString name, boolean convertible, UnitInfoArray units, boolean caseSensitive, A2iIntArray unitsLookup) {
        if (LOG.bePath()) LOG.entering("MeasurementInfo", new Object[] { new Integer(id), new Integer(sortPosition), name, new Boolean(convertible), units, new Boolean(caseSensitive), unitsLookup });

        m_name = new RegionalString();
        m_units = new UnitInfoArray();

        m_unitsLookup = new A2iIntArray();
        m_id = id;
        m_sortPos = sortPosition;
        // The name, units and lookup table are copied into objects this instance owns, not shared
        // with the caller's arguments.
        m_name.copy(name);
        m_convertible = convertible;
        m_units.Copy(units);
        m_unitsAreCaseSensitive = caseSensitive;
        m_unitsLookup.Copy(unitsLookup);
        if (LOG.bePath()) LOG.exiting("MeasurementInfo");
    }

    /** Copies a measurement info object */
    public void Copy(Archivable other) {
        if (LOG.bePath()) LOG.entering("Copy", other);

        // The argument must be a MeasurementInfo, or the cast throws ClassCastException.
        m_id = ((MeasurementInfo) other).m_id;
        m_sortPos = ((MeasurementInfo) other).m_sortPos;
        m_name.copy(((MeasurementInfo) other).m_name);
        m_convertible = ((MeasurementInfo) other).m_convertible;
        m_units.Copy(((MeasurementInfo) other).m_units);
        m_unitsAreCaseSensitive = ((MeasurementInfo) other).m_unitsAreCaseSensitive;
        m_unitsLookup.Copy(((MeasurementInfo) other).m_unitsLookup);
        if (LOG.bePath()) LOG.exiting("Copy");
    }

    /**
	 * Retreives measurement ID
	 *
	 * @return Measurement ID
	 */
    public int GetID() {
        if (LOG.bePath()) LOG.entering("GetID");

        if (LOG.bePath()) LOG.exiting("GetID", new Integer(m_id));

        return m_id;
    }

    /**
	 * Sets a measurement ID
	 *
	 * @param n	Measurement ID
	 */
    public void SetID(int n) {
        if (LOG.bePath()) LOG.entering("SetID", new Integer(n));

        m_id = n;
        if (LOG.bePath()) LOG.exiting("SetID");
    }

    /**
	 * Returns a measurement name
	 * @return	Measurement name
	 */
    public String GetName() {
        if (LOG.bePath()) LOG.entering("GetName");

        String s = m_name.getString();

        if (LOG.bePath()) LOG.exiting("GetName", s);

        return s;
    }

    /**
	 * Sets a measurement name from the Regional String
	 *
	 * @param s	Measurement name
	 */
    public void SetName(String s) {
        if (LOG.bePath()) LOG.entering("SetName", s);

        m_name.setString(s);
        if (LOG.bePath()) LOG.exiting("SetName");
    }

    /**
	 * Retrieves sort priority
	 * @return	Sort priority integer
	 */
    public int GetSortPosition() {
        if (LOG.bePath()) LOG.entering("GetSortPosition");

        if (LOG.bePath()) LOG.exiting("GetSortPosition", new Integer(m_sortPos));

        return m_sortPos;
    }

    /**
	 * Sets sort priority
	 *
	 * @param n	Sort priority integer
	 */
    public void SetSortPosition(int n) {
        if (LOG.bePath()) LOG.entering("SetSortPosition", new Integer(n));

        m_sortPos = n;
        if (LOG.bePath()) LOG.exiting("SetSortPosition");
    }

    /**
	 * Determines is this a measurement that can
	 * be converted from universal
	 *
	 * @return	Whether or not this measurement is converted
	 */
    public boolean IsConvertible() {
        if (LOG.bePath()) LOG.entering("IsConvertible");

        if (LOG.bePath()) LOG.exiting("IsConvertible", new Boolean(m_convertible));

        return m_convertible;
    }

    /**
	 * Sets measurement to be converted from universal
	 *
	 * @param fSet	Boolean to switch on or off
	 */
    public void SetConvertible(boolean fSet) {
        if (LOG.bePath()) LOG.entering("SetConvertible", new Boolean(fSet));

        m_convertible = fSet;
        if (LOG.bePath()) LOG.exiting("SetConvertible");
    }

    /**
	 * Returns the number of unit info objects in this measurement info
	 *
	 * @return The number of Units
	 */
    public int GetUnitInfoCount() {
        if (LOG.bePath()) LOG.entering("GetUnitInfoCount");

        int n = m_units.GetSize();

        if (LOG.bePath()) LOG.exiting("GetUnitInfoCount", new Integer(n));

        return n;
    }

    /**
     * Returns a unit at a given index position
     *
     * @param index The index
     * @return		Unit info, or null if the index is out of range
     */
    public UnitInfo GetUnitInfoAt(int index) {
        if (LOG.bePath()) LOG.entering("GetUnitInfoAt", new Integer(index));

        // The range check turns an out-of-range index into null instead of an exception.
        if (index < 0 || index >= m_units.GetSize()) {
            if (LOG.bePath()) LOG.exiting("GetUnitInfoAt", "null");

            return null;
        }
        UnitInfo u = m_units.GetUnitInfoAt(index);
        if (LOG.bePath()) LOG.exiting("GetUnitInfoAt", u);

        return u;
    }

    /**
     * Retrieves a unit info object, by using a unique ID
     *
     * @param id	Unique ID
     * @return		Unit info object
     */
    public UnitInfo GetUnitInfoByID(int id) {
        if (LOG.bePath()) LOG.entering("GetUnitInfoByID", new Integer(id));

        // Only the low byte of the ID is significant
        byte b = (byte) id;
        // The sign-extended byte is rebuilt into a four-byte buffer so the int is recomputed from
        // that byte alone. For example, an id of 0x1FF keeps only the byte 0xFF.
        byte[] bytes = new byte[Integer.SIZE / Byte.SIZE];
        ByteArray.PutToByteArray(bytes, b);
        id = ByteArray.GetIntFromByteArray(bytes);

        // Unknown IDs return null. An ID maps to a unit only when its lookup slot is positive.
        if (!IsUnitValid(id)) {
            if (LOG.bePath()) LOG.exiting("GetUnitInfoByID", "null");

            return null;
        }
        // Lookup values are 1-based, so 1 is subtracted to get the position in m_units.
        UnitInfo u = m_units.GetUnitInfoAt(m_unitsLookup.GetAt(id) - 1);

        if (LOG.bePath()) LOG.exiting("GetUnitInfoByID", u);

        return u;
    }

    /**
     * Retrieves a unit info object with a unique name
     *
     * @param name	Unique name
     * @return		Unit info object
     */
    public UnitInfo GetUnitInfoByName(String name) {
        if (LOG.bePath()) LOG.entering("GetUnitInfoByName", name);

        int count = GetUnitInfoCount();

        for (int i = 0; i < count; i++) {
            // Names are compared case-sensitively with equals, whatever m_unitsAreCaseSensitive
            // says. A unit whose name is null throws a NullPointerException here.
            if (GetUnitInfoAt(i).GetName().equals(name)) {
                UnitInfo u = GetUnitInfoAt(i);
                if (LOG.bePath()) LOG.exiting("GetUnitInfoByName", u);

                return u;
            }
        }

        if (LOG.bePath()) LOG.exiting("GetUnitInfoByName", "null");

        return null;
    }

    /**
     * Converts a unit to universal
     *
	 * @param from		ID of unit to convert from
	 * @param runits	Runtime units
	 */
    public double ConvertToUniversal(int from, double runits) {
        if (LOG.bePath()) LOG.entering("ConvertToUniversal", new Object[] { new Integer(from), new Double(runits) });

        // A non-convertible measure passes the value through unchanged.
        if (!m_convertible) {
            if (LOG.bePath()) LOG.exiting("ConvertToUniversal", new Double(runits));

            return runits;
        }

        // from is not validated. An ID without a unit gives a lookup value of 0, and position -1
        // is then passed to GetUnitInfoAt.
        double d = m_units.GetUnitInfoAt(m_unitsLookup.GetAt(from) - 1).ConvertToUniversal(runits);
        if (LOG.bePath()) LOG.exiting("ConvertToUniversal", new Double(d));

        return d;
    }

    /**
	 * Returns the value of a translated unit
	 *
	 * @param to		ID of unit to convert to
	 * @param units	Runtime units
	 */
    public double ConvertFromUniversal(int to, double units) {
        if (LOG.bePath()) LOG.entering("ConvertFromUniversal", new Object[] { new Integer(to), new Double(units) });

        if (!m_convertible) {
            if (LOG.bePath()) LOG.exiting("ConvertFromUniversal", new Double(units));

            return units;
        }

        // to is not validated, as in ConvertToUniversal.
        double d = m_units.GetUnitInfoAt(m_unitsLookup.GetAt(to) - 1).ConvertFromUniversal(units);

        if (LOG.bePath()) LOG.exiting("ConvertFromUniversal", new Double(d));

        return d;
    }

    /**
	 * Returns whether or not a unit is valid
	 *
	 * @param id	ID
	 * @return		Whether or not the unit is the Units lookup and the ID is not zero
	 */
    public boolean IsUnitValid(int id) {
        if (LOG.bePath()) LOG.entering("IsUnitValid", new Integer(id));

        if (LOG.bePath()) LOG.exiting("IsUnitValid", new Boolean(id < m_unitsLookup.GetSize() && m_unitsLookup.GetAt(id) > 0));

        // A negative id is not range-checked and reaches GetAt unchanged.
        return (id < m_unitsLookup.GetSize() && m_unitsLookup.GetAt(id) > 0);
    }

    /**
	 * Adds a unit to this schema. If a unit exists, the
	 * method just updates its values. A universal unit (ID 0) is
	 * rejected unless its scale is 1.0 and its offset is 0.0.
	 * If a unit already exists, the scale, offset and log values
	 * are ignored.
	 *
	 * @param id          			Identifier
	 * @param sortPosition		Sort position
	 * @param name					Name
	 * @param suffix				Suffix
	 * @param prefix				Whether the suffix is written as a prefix
	 * @param synonym				Synonym
	 * @param scale					Scale
	 * @param preSubLogOffset  	Scale offset
	 * @param postAddLogOffset 	Whether the unit is logarithmic from universal
	 * @param fractionType      	Type of fraction
	 */
    public void SetUnit(int id, int sortPosition, String name, String suffix, boolean prefix, String synonym, double scale, double preSubLogOffset, boolean postAddLogOffset, int fractionType) {
        if (LOG.bePath()) LOG.entering("SetUnit", new Object[] { new Integer(id), new Integer(sortPosition), name, suffix, new Boolean(prefix), synonym, new Double(scale), new Double(preSubLogOffset), new Boolean(postAddLogOffset), new Integer(fractionType) });

        int fract = fractionType;

        if (id == 0) // universal unit of measure
        {
            // The universal unit (ID 0) is accepted only when its scale is exactly 1.0 and its
            // offset is exactly 0.0. Otherwise the call silently does nothing.
            if (scale != 1.0 || preSubLogOffset != 0.0) {
                if (LOG.bePath()) LOG.exiting("SetUnit");

                return; // Universal unit must be linear and scale of 1.0
            }
        }

        boolean unitExists = false;

        UnitInfo info = null;

        if (id < m_unitsLookup.GetSize() && m_unitsLookup.GetAt(id) > 0) {
            // unit alredy exists, just change its values
            info = m_units.GetUnitInfoAt(m_unitsLookup.GetAt(id) - 1);

            unitExists = true;
        } else {
            // insert new unit at proper position
            int i = 0;

            // Units are kept ordered by sort position, with ties ordered by ascending ID. The new
            // unit goes before the first unit with a greater sort position, or before an equal
            // sort position with a larger ID.
            while (i < m_units.GetSize() && sortPosition >= m_units.GetUnitInfoAt(i).GetSortPosition()) {
                if ((sortPosition == m_units.GetUnitInfoAt(i).GetSortPosition()) && (id < m_units.GetUnitInfoAt(i).GetID())) {
                    break;
                }
                i++;
            }

            // The new unit's sort position is set before it is inserted. The ID is set further
            // down, after the lookup table is rebuilt.
            info = new UnitInfo();
            info.SetSortPosition(sortPosition);
            m_units.InsertAt(info, i);

            info = m_units.GetUnitInfoAt(i);

            // The lookup table grows as needed so that a new ID beyond its current size fits. The
            // stored value is position plus one.
            m_unitsLookup.SetAtGrow(id, i + 1);

            // Reset the units lookup table
            for (int j = i + 1; j < m_units.GetSize(); j++) {
                m_unitsLookup.SetAt(m_units.GetUnitInfoAt(j).GetID(), j + 1);
            }
        }

        info.SetID(id);

        if (name != null && name.length() > 0) {
            info.SetName(name);
        }

        if (suffix != null && suffix.length() > 0) {
            info.SetSuffixRaw(suffix);

            // The raw suffix is kept as given, and the display suffix has every backslash removed.
            info.SetSuffix(StringHelper.replace(suffix, "\\", ""));
        }

        info.SetIsPrefix(prefix);

        if (synonym != null && synonym.length() > 0) {
            info.SetSynonym(synonym);
        }

        // Fraction types above 2 are clamped to 2.
        if (fract > 2) {
            fract = 2;
        }

        info.SetFractionType(fract);

        // For an existing unit, the scale, offset and log flag are never changed here. Only the
        // name, suffix, prefix flag, synonym and fraction type are updated.
        if (!unitExists) {
            info.SetUniversalFactor(scale);
            info.SetUniversalPreOffset(preSubLogOffset);
            info.SetIsLogFromUniversal(postAddLogOffset);
        } //if

        if (LOG.bePath()) LOG.exiting("SetUnit");
    }

    /**
	 * Stores measurement information into a binary stream
	 *
	 * @param ar A binary stream to write the measurement info into.
	 */
    public void Store(Archive ar) {
        if (LOG.bePath()) LOG.entering("Store", ar);

        if (!(ar.IsStoring())) // Archive is not for storing
        {
            throw new ArchiveException("APII_MSG_ArchiveNotForStoring");
        }

        // Store variables
        ar.StoreInt(m_id);

        ar.StoreInt(m_sortPos);

        ar.StoreLocalizedString(m_name); // Store localized string

        ar.StoreBoolean(m_convertible);

        ar.Store(m_units);

        ar.StoreBoolean(m_unitsAreCaseSensitive);
        if (LOG.bePath()) LOG.exiting("Store");
    }

    /**
     * Loads the values of this measurement from a binary stream.
     *
     * @param ar An input binary stream to read the values into this measurement from.
     */
    public void Load(Archive ar) {
        if (LOG.bePath()) LOG.entering("Load", ar);

        if (!(ar.IsLoading())) // Archive is not for loading
        {
            throw new ArchiveException("APII_MSG_ArchiveNotForLoading");
        }

        m_id = ar.LoadInt();

        m_sortPos = ar.LoadInt();

        m_name = ar.LoadLocalizedString(); // Load localized string

        m_convertible = ar.LoadBoolean();

        // m_unitsLookup is rebuilt from the loaded units, so ID lookups match the loaded table.
        m_units.Load(ar);

        m_unitsLookup = new A2iIntArray();
        for (int i = 0; i < m_units.GetSize(); i++) {
            m_unitsLookup.SetAtGrow(m_units.GetUnitInfoAt(i).GetID(), i + 1);
        }

        m_unitsAreCaseSensitive = ar.LoadBoolean();
        if (LOG.bePath()) LOG.exiting("Load");
    }

    /**
	 * Determines whether a unit is written as a prefix
	 *
	 * @param id	ID of unit
	 * @return		False if the unit is not valid
	 */
    public boolean IsPrefixUnitsType(int id) {
        if (LOG.bePath()) LOG.entering("IsPrefixUnitsType", new Integer(id));

        // An unknown unit reports false rather than throwing.
        if (IsUnitValid(id)) {
            boolean b = m_units.GetUnitInfoAt(m_unitsLookup.GetAt(id) - 1).IsPrefix();
            if (LOG.bePath()) LOG.exiting("IsPrefixUnitsType", new Boolean(b));

            return b;
        }

        if (LOG.bePath()) LOG.exiting("IsPrefixUnitsType", new Boolean(false));

        return false;
    }

    static Class classForName(String className) {
        Class cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return cls;
    } //classForName()

    static Class measurementInfoClass;

    /**
     * These fields are declared after the methods but are still set by every constructor before
     * use.
     */
    private int m_id;

    private int m_sortPos;

    private RegionalString m_name;

    private boolean m_convertible;

    private UnitInfoArray m_units;

    private boolean m_unitsAreCaseSensitive;

    private A2iIntArray m_unitsLookup;
}
