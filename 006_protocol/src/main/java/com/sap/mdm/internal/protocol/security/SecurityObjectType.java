/*
 * Defines integer codes for kinds of securable objects, running 0 to 16 plus RootDefault at 999
 * and Invalid at -1, and getName maps a code back to its identifier. The class is a static-only
 * holder that cannot be instantiated.
 */
package com.sap.mdm.internal.protocol.security;

public class SecurityObjectType
{
    private SecurityObjectType() {}

    public static final int Table = 0;
    public static final int Field = 1;
    public static final int DataTable = 2;
    public static final int MaskTable = 3;
    public static final int DataGroups = 4;
    public static final int Families = 5;
    public static final int FamilyField = 6;
    public static final int Relationships = 7;
    public static final int Publication = 8;
    public static final int ImageVariants = 9;
    public static final int PubIndex = 10;
    public static final int Distribution = 11;
    public static final int NamedSearches = 12;
    public static final int AdminTable = 13;
    public static final int NewTableDefault = 14;
    public static final int NewFieldDefault = 15;
    public static final int TupleField = 16;
    /**
     * RootDefault sits at 999, outside the contiguous range 0 to 16. It also differs from
     * SecurityFunctionType.RootDefault, whose value is 1.
     */
    public static final int RootDefault = 999;
    public static final int Invalid = -1;

    /**
     * Returns the String name corresponding to the given SecurityObjectType integer value
     * @param type value to convert to a String
     * @return String name corresponding to the given SecurityObjectType integer value
     */
    public static String getName(int type)
    {
        // Because every value is distinct, the order of these tests does not affect the result.
        // Testing TupleField after RootDefault changes nothing.
        if (type == Table) return "Table";
        else if (type == Field) return "Field";
        else if (type == DataTable) return "DataTable";
        else if (type == MaskTable) return "MaskTable";
        else if (type == DataGroups) return "DataGroups";
        else if (type == Families) return "Families";
        else if (type == FamilyField) return "FamilyField";
        else if (type == Relationships) return "Relationships";
        else if (type == Publication) return "Publication";
        else if (type == ImageVariants) return "ImageVariants";
        else if (type == PubIndex) return "PubIndex";
        else if (type == Distribution) return "Distribution";
        else if (type == NamedSearches) return "NamedSearches";
        else if (type == AdminTable) return "AdminTable";
        else if (type == NewTableDefault) return "NewTableDefault";
        else if (type == NewFieldDefault) return "NewFieldDefault";
        else if (type == RootDefault) return "RootDefault";
        else if (type == TupleField) return "TupleField";
        // Reached for Invalid itself and for any value with no constant, such as 17 or 1000, so
        // this method never returns null.
        return "Invalid";
    }
}
