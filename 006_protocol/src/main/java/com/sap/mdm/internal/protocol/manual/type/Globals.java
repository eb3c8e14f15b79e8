package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.logging.MdmLogger;

/**
 * Contains static global constants.
 */
public class Globals {
    private static final MdmLogger LOG = MdmLogger.getLogger(Globals.class);

    //----------------------------------------------------------
    // Special Universal ID
    //----------------------------------------------------------
    /* Special universal ID (an invalid id) */
    public static final int INVALID_ID = -1;

    /* Special universal ID representing the Data Group table in CM */
    public static final int DATA_GROUP_TABLE_ID = 10000;

    /* Special universal id that is used to represent the Orig_Location table in CM. */
    public static final int ORIG_LOCATION_TABLE_ID = 10001;

    /*
     * Special universal id that will be used to represent the image variant data
     * table.
     */
    public static final int IMAGE_VARIANT_TABLE_ID = 10002;

    /* Special universal id that will be used to represent the History table. */
    public static final int HISTORY_TABLE_ID = 10003;

    /* Special universal id that will be used to represent the format table. */
    public static final int FORMAT_TABLE_ID = 10004;

    /* Special universal id that will be used to represent the rotation table. */
    public static final int ROTATION_TABLE_ID = 10005;

    /* Special universal id that will be used to represent the cropping table. */
    public static final int CROPPING_TABLE_ID = 10006;

    /* Special universal id that will be used to represent the attribute table. */
    public static final int ATTRIBUTE_TABLE_ID = 10007;

    /* Special universal id that will be used to represent the feature values table. */
    public static final int FEATURE_VALUE_TABLE_ID = 10008;

    /*
     * Special universal id that will be used to represent the category to attribute
     * link table.
     */
    public static final int CAT_ATTRIB_LINK_TABLE_ID = 10009;

    /* Special universal id that will be used to represent the Family table */
    public static final int FAMILY_TABLE_ID = INVALID_ID;

    /* Special table Id representing an invalid table */
    public static final int INVALID_TABLE_ID = INVALID_ID;

    //----------------------------------------------------------
    // Universal IDS for Basic Image Record fields
    //----------------------------------------------------------
    /* Special field ID of the DataID field */
    public static final int DATA_ID_FIELD_ID = -100;

    /* Special field ID of the DataGroup field */
    public static final int DATA_GROUP_FIELD_ID = -101;

    /* Special field ID of the DataDescription field */
    public static final int DATA_DESCRIPTION_FIELD_ID = -102;

    /* Special field ID of the DataSize field */
    public static final int DATA_SIZE_FIELD_ID = -103;

    /* Special field ID of the HasOriginal field */
    public static final int HAS_ORIGINAL_FIELD_ID = -200;

    /* Special field ID of the OriginalOriginalName field */
    public static final int ORIG_NAME_FIELD_ID = -201;

    /* Special field ID of the OriginalOrigLocation field */
    public static final int ORIG_LOCATION_FIELD_ID = -202;

    /* Special field ID of the ImageName field */
    public static final int NAME_FIELD_ID = -203;

    /* Special field ID of the HasThumbnail field */
    public static final int HAS_THUMBNAIL_FIELD_ID = -204;

    /* Special field ID of the CodeName field */
    public static final int CODE_NAME_FIELD_ID = -205;

    //----------------------------------------------------------
    // Universal IDS for Alternate Display Text
    //----------------------------------------------------------
    /* Special field ID of the beginning of a range of field ID's that will represent language specific alternate display text */
    public static final int TEXT_START_FIELD_ID = -1000;

    //----------------------------------------------------------
    // Universal IDS for IMG Table/Thumbnail Table Fields
    //----------------------------------------------------------
    /** Image Variant Table field ID for ImageWidth */
    public static final int IMAGE_WIDTH_FIELD_ID = -2000;

    /** Image Variant Table field ID for ImageHeight */
    public static final int IMAGE_HEIGHT_FIELD_ID = -2001;

    /** Image Variant Table field ID for ImageFormat */
    public static final int IMAGE_FORMAT_FIELD_ID = -2002;

    /** Image Variant Table field ID for ImageLayoutHeight */
    public static final int IMAGE_LAYOUT_HEIGHT_FIELD_ID = -2003;

    /** Image Variant Table field ID for ImageRotationIndex */
    public static final int IMAGE_ROTATION_TYPE_FIELD_ID = -2004;

    /** Image Variant Table field ID for ImageCroppingType */
    public static final int IMAGE_CROP_TYPE_FIELD_ID = -2005;

    /** Image Variant Table field ID for ImageCRCofOriginal */
    public static final int IMAGE_CRC_OF_ORIG_FIELD_ID = -2006;

    /** Image Variant Table field ID for IsVector */
    public static final int IMAGE_IS_VECTOR_FIELD_ID = -2007;

    /** Image Variant Table field ID for HasClippingPath */
    public static final int IMAGE_HAS_CLIPPINGPATH_FIELD_ID = -2008;

    /** Image Variant Table field ID for ImageResolution */
    public static final int IMAGE_RESOLUTION_FIELD_ID = -2009;

    /*
     * Below are constants (INDEX's) that indicate positions of certain fields
     * in the Image Variant Table layout.
     */
    /** Image Variant Table Layout field position of DataID */
    public static final int IMAGE_DATA_ID_FIELD_POS = 0;

    /** Image Variant Table Layout field position of ImageName */
    public static final int IMAGE_NAME_FIELD_POS = 1;

    /** Image Variant Table Layout field position of DataGroup */
    public static final int IMAGE_DATA_GROUP_FIELD_POS = 2;

    /** Image Variant Table Layout field position of ImageLayoutHeight */
    public static final int IMAGE_LAYOUT_HEIGHT_FIELD_POS = 3;

    /** Image Variant Table Layout field position of Description */
    public static final int IMAGE_DATA_DESCRIPTION_FIELD_POS = 4;

    /** Image Variant Table Layout field position of Original_Name */
    public static final int IMAGE_ORIG_NAME_FIELD_POS = 5;

    /** Image Variant Table Layout field position of Orig_LocationID */
    public static final int IMAGE_ORIG_LOCATION_FIELD_POS = 6;

    /** Image Variant Table Layout field position of HasOriginal */
    public static final int IMAGE_HAS_ORIGINAL_FIELD_POS = 7;

    /** Image Variant Table Layout field position of ImageWidth */
    public static final int IMAGE_WIDTH_FIELD_POS = 8;

    /** Image Variant Table Layout field position of ImageHeight */
    public static final int IMAGE_HEIGHT_FIELD_POS = 9;

    /** Image Variant Table Layout field position of ImageFormat */
    public static final int IMAGE_FORMAT_FIELD_POS = 10;

    /** Image Variant Table Layout field position of RotationType */
    public static final int IMAGE_ROTATION_TYPE_FIELD_POS = 11;

    /** Image Variant Table Layout field position of CroppingType */
    public static final int IMAGE_CROP_TYPE_FIELD_POS = 12;

    /** Image Variant Table Layout field position of CrcOfOriginal */
    public static final int IMAGE_CRC_OF_ORIG_FIELD_POS = 13;

    /** Image Variant Table Layout field position of HasThumbnail */
    public static final int IMAGE_HAS_THUMBNAIL_FIELD_POS = 14;

    /** Image Variant Table Total Number of Layout fields */
    public static final int NUM_DATA_IMAGE_FIELDS = 15;

    /*
     * Below are constants (INDEX's) that indicate positions of certain fields
     * in the PDF Table layout.
     */
    /** PDF Table Layout field position of DataID */
    public static final int PDF_DATA_ID_FIELD_POS = 0;

    /** PDF Table Layout field position of Name */
    public static final int PDF_NAME_FIELD_POS = 1;

    /** PDF Table Layout field position of DataGroup */
    public static final int PDF_DATA_GROUP_FIELD_POS = 2;

    /** PDF Table Layout field position of Description */
    public static final int PDF_DATA_DESCRIPTION_FIELD_POS = 3;

    /** PDF Table Layout field position of PDF_Name */
    public static final int PDF_ORIG_NAME_FIELD_POS = 4;

    /** PDF Table Layout field position of Orig_LocationID */
    public static final int PDF_ORIG_LOCATION_FIELD_POS = 5;

    /** PDF Table Layout field position of HasOriginal */
    public static final int PDF_HAS_ORIGINAL_FIELD_POS = 6;

    /** PDF Table Layout field position of HasThumbnail */
    public static final int PDF_HAS_THUMBNAIL_FIELD_POS = 7;

    /** PDF Table Total Number of Layout fields */
    public static final int NUM_DATA_PDF_FIELDS = 8;

    //----------------------------------------------------------
    // CMDBTypes
    //----------------------------------------------------------
    /** The Default number of decimals a characteristic attribute have. */
    public final static int DEFAULT_CHARACTERISTIC_DECIMAL_PLACES = 3;

    /** The Default Coupled Attribute Symmetric Property */
    public final static boolean DEFAULT_COUPLED_SYMMETRIC = false;

    /** The Default Coupled Attribute CouplingString Property */
    public final static RegionalString DEFAULT_COUPLING_STRING = new RegionalString(" @ ");

    /** The Default Characteristic Attribute Allow Fractions Property */
    public final static boolean DEFAULT_CHARACTERISTIC_ALLOW_FRACTIONS = false;

    //----------------------------------------------------------
    // UserGroup
    //----------------------------------------------------------
    /** Highest Attribute Priority value 1 */
    public static final byte MAX_ATTRIBUTE_PRIORITY = 1;

    /** Lowest Attribute Priority value 100 */
    public static final byte MIN_ATTRIBUTE_PRIORITY = 100;

    /** 5 possible Priority Spans */
    public static final byte NUM_SPANS = 5;

    /** Each span will be of percentage 20 */
    public static final byte PRIORITY_SPAN = 20;

    /** Each span will have a 10% radius it occupies around the mean percentage of that span. */
    public static final byte PRIORITY_RADIUS = 10;

    /** Normal priority value is 50 */
    public static final byte NORMAL_PRIORITY_VALUE = 50;

    /** High Priority Value is 30 */
    public static final byte HIGH_PRIORITY_VALUE = 30;

    /** Highest Priority Value is 10 */
    public static final byte HIGHEST_PRIORITY_VALUE = 10;

    /** Low Priority Value is 70 */
    public static final byte LOW_PRIORITY_VALUE = 70;

    /** Lowest Priority Value is 90 */
    public static final byte LOWEST_PRIORITY_VALUE = 90;

    /** Invalid Priority Value is -1 */
    public static final byte INVALID_PRIORITY = -1;

    /** Value representing All image field link ids */
    public static final int ALL_IMAGE_LINK_IDS = -1;

    //----------------------------------------------------------
    // Attribute/Measurement
    //----------------------------------------------------------
    /** No Measurement Type */
    public static final int MeasurementTypeNone = 0;

    /** No Units of Measure */
    public static final int UnitsOfMeasureNone = 0;

    /** asked for metadata representing all attributes as union */
    public static final int GetAttributesAsUnion = 1;

    /** asked for metadata representing only attributes linked to items */
    public static final int GetAttributesLinkedOnly = 2;

    //----------------------------------------------------------
    // Image Variant
    //----------------------------------------------------------
    /** The original image variant is represented as id -1 */
    public static final int ImageVariantOriginal = -1;

    /** The thumbnail image variant is represented as id -2 */
    public static final int ImageVariantThumbnail = -2;

    /** All image variants is represented as id -3 */
    public static final int ImageVariantAll = -3;

    //----------------------------------------------------------
    // Miscellaneous
    //----------------------------------------------------------
    /** the first column index is always 0 */
    public static final int QUERY_TABLE_FIELD_ID = 0;

    /** Special Mask FieldID */
    public static final int MASK_FIELD_ID = -1;

    /** Special invalid field ID */
    public static final int INVALID_FIELD_ID = -1;

    /** ID of a new domain value */
    public static final int NEW_DOMAIN_VALUE_ID = -1;

    /** invalid parent ID */
    public static final int NO_PARENT = -1;

    /**
     * no item field display access on the specified SearchTab * Please note, item
     * field display access doesn't exist for the query result tab or the back tab
     * * ( work area, result, and history pages !!!) *
     */
    public static final int InvalidFieldItemAccess = -1;

    /** field display access on the main item table */
    public static final int MainTableFieldAccess = 0;

    /**
     * field display access on an independent attribute table ( one without a main
     * table grid )
     */
    public static final int AttributeFieldAccess = 1;

    /**
     * field display access on an alternative display field
     */
    public static final int AlternativeDisplayFieldAccess = 2;

    /** default relationship quantity of 1 */
    public static final int DEFAULT_RELATIONSHIP_QUANTITY = 1;

    /** default relationship attribute required is false */
    public static final boolean DEFAULT_RELATIONSHIP_REQUIRED = false;
}
