package com.sap.mdm.internal.schema.fields;

/**
 * Field IDs reserved by the system, defined as int constants.
 */
public class FixedFieldIds
{
  /**
   * Constructor.
   */
  private FixedFieldIds()
  {
    // prevent instantiation
  }

  /**
   * Field ID used by the system for a file's ID.
   */
  public final static int DATA_ID_FIELD_ID = -100;

  /**
   * Field ID used by the system for a file's data group.
   */
  public final static int DATA_GROUP_FIELD_ID = -101;

  /**
   * Field ID used by the system for a file's description.
   */
  public final static int DATA_DESCRIPTION_FIELD_ID = -102;

  /**
   * Field ID used by the system for a file's size in kilobytes.
   */
  public final static int DATA_SIZE_FIELD_ID = -103;

  /**
   * Field ID used by the system for has-original flag.
   */
  public final static int HAS_ORIGINAL_FIELD_ID = -200;

  /**
   * Field ID used by the system for a file's original file name (which often
   * differs from the file name used internally by the system).
   */
  public final static int ORIG_NAME_FIELD_ID = -201;

  /**
   * Field ID used by the system to store a file's original location in a
   * Windows or Unix network file system.
   */
  public final static int ORIG_LOCATION_FIELD_ID = -202;

  /**
   * Field ID used by the system for a file's internal file name (which often
   * differs from the file name used for the file in a Windows or Unix network
   * file system on another computer).
   */
  public final static int NAME_FIELD_ID = -203;

  /**
   * Field ID used by the system for the has-thumbnail flag.
   */
  public final static int HAS_THUMBNAIL_FIELD_ID = -204;

  /**
   * Field ID used by the system for a file's groups.
   */
  public final static int DATA_GROUPS_NAME_FIELD_ID = -300;

  /**
   * Field ID used by the system for marking the start of text fields.
   */
  public final static int TEXT_START_FIELD_ID = -1000;

  /**
   * Field ID used by the system for an image file's width.
   */
  public final static int IMAGE_WIDTH_FIELD_ID = -2000;

  /**
   * Field ID used by the system for an image file's height.
   */
  public final static int IMAGE_HEIGHT_FIELD_ID = -2001;

  /**
   * Field ID used by the system for an image file's file format.
   */
  public final static int IMAGE_FORMAT_FIELD_ID = -2002;

  /**
   * Field ID used by the system for a the resized height of an image.
   */
  public final static int IMAGE_LAYOUT_HEIGHT_FIELD_ID = -2003;

  /**
   * Field ID used by the system for a image's rotation.
   */
  public final static int IMAGE_ROTATION_TYPE_FIELD_ID = -2004;

  /**
   * Field ID used by the system for a image's cropping type.
   */
  public final static int IMAGE_CROP_TYPE_FIELD_ID = -2005;

  /**
   * Field ID used by the system for a image's CRC.
   */
  public final static int IMAGE_CRC_OF_ORIG_FIELD_ID = -2006;

  /**
   * Field ID used by the system for an image's vector flag.
   */
  public final static int IMAGE_IS_VECTOR_FIELD_ID = -2007;

  /**
   * Field ID used by the system for an image's flag for embedded clipping
   * paths.
   */
  public final static int IMAGE_HAS_CLIPPINGPATH_FIELD_ID = -2008;

  /**
   * Field ID used by the system for the internal status of an image variant.
   */
  public final static int IMAGE_VARIANT_STATUS_FIELD_ID = -2050;

  /**
   * Field ID used by the system that indicates whether the given image variant
   * should be created or not.
   */
  public final static int IMAGE_VARIANT_REQUIRED_FIELD_ID = -2051;

  /**
   * Field ID used by the system for storage optimization.
   */
  public final static int OPTIMIZE_STORAGE_FIELD_ID = -2100;

  /**
   * Field ID used by the system for scaling settings.
   */
  public final static int SCALING_MODE_FIELD_ID = -2101;

  /**
   * Field ID used by the system for scaling properties (aspect ratio).
   */
  public final static int SCALE_AXIS_INTERCHANGEABLE_FIELD_ID = -2102;

  /**
   * Field ID used by the system for storing the quality of jpeg compress
   * operation.
   */
  public final static int JPEG_QUALITY_FIELD_ID = -2103;

  /**
   * Field ID used by the system for storing the quality of PNG compression
   * method and filter type.
   */
  public final static int PNG_COMPRESSION_FIELD_ID = -2104;

  /**
   * Field ID used by the system for storing the quality of PNG compression
   * level.
   */
  public final static int PNG_Z_LIB_LEVEL_FIELD_ID = -2105;

  /**
   * Field ID used by the system for storing the clipping path settings (type
   * and parameters).
   */
  public final static int CLIPPING_TYPE_FIELD_ID = -2106;

  /**
   * Field ID used by the system for storing the dpi properties for tiff.
   */
  public final static int TIFF_DPI_FIELD_ID = -2107;

  /**
   * Field ID for matte color.
   */
  public final static int MATTE_COLOR_FIELD_ID = -2108;

  /**
   * Field ID for color mode.
   */
  public static final int COLOR_MODE_FIELD_ID = -2109;

  /**
   * Field ID for palette type.
   */
  public static final int PALETTE_TYPE_FIELD_ID = -2110;

  /**
   * Field ID for custom palette.
   */
  public static final int CUSTOM_PALETTE_FIELD_ID = -2111;

  /**
   * Field ID for path to the custom palette file.
   */
  public static final int CUSTOM_PALETTE_PATH_FIELD_ID = -2112;

  /**
   * Field ID for color reduction method.
   */
  public static final int COLOR_REDUCTION_METHOD_FIELD_ID = -2113;

  /**
   * Field ID for the path to the ICC profile file.
   */
  public final static int ICC_PROFILE_PATH_FIELD_ID = -2114;

  /**
   * Field ID for the "add borders" flag.
   */
  public static final int ADD_BORDERS_FIELD_ID = -2115;

  /**
   * Field ID for the border color.
   */
  public static final int BORDER_RGB_FIELD_ID = -2116;

  /**
   * Field ID for the top border size in pixels.
   */
  public static final int BORDER_TOP_PIXELS_FIELD_ID = -2117;

  /**
   * Field ID for the bottom border size in pixels.
   */
  public static final int BORDER_BOTTOM_PIXELS_FIELD_ID = -2118;

  /**
   * Field ID for the left border size in pixels.
   */
  public static final int BORDER_LEFT_PIXELS_FIELD_ID = -2119;

  /**
   * Field ID for the right border size in pixels.
   */
  public static final int BORDER_RIGHT_PIXELS_FIELD_ID = -2120;

  /**
   * Field ID for the "add watermark" flag.
   */
  public static final int ADD_WATERMARK_FIELD_ID = -2121;

  /**
   * Field ID for the path to the watermark image file.
   */
  public static final int WATERMARK_IMAGE_PATH_FIELD_ID = -2122;

  /**
   * Field ID for the percentage weight of the watermark image.
   */
  public static final int WATERMARK_WEIGHT_OF_IMAGE_FIELD_ID = -2123;

  /**
   * Field ID for the percentage weight of the watermark.
   */
  public static final int WATERMARK_WEIGHT_FIELD_ID = -2124;

  /**
   * Field ID for the watermark position.
   */
  public static final int WATERMARK_POSITION_FIELD_ID = -2125;

  /**
   * Field ID for the watermark method.
   */
  public static final int WATERMARK_METHOD_FIELD_ID = -2126;

  /**
   * Field ID for the watermark background.
   */
  public static final int WATERMARK_BACKGROUND_FIELD_ID = -2127;

  /**
   * Field ID for the cropping type.
   */
  public static final int CROP_TYPE_FIELD_ID = -2128;

  /**
   * Field ID for the left cropping coordinate in pixels.
   */
  public static final int CROP_LEFT_FIELD_ID = -2129;

  /**
   * Field ID used for right pixel margin whereby the image is cropped.
   */
  public static final int CROP_RIGHT_FIELD_ID = -2130;

  /**
   * Field ID for top cropping offset in pixels.
   */
  public static final int CROP_TOP_FIELD_ID = -2131;

  /**
   * Field ID for bottom cropping offset in pixels.
   */
  public static final int CROP_BOTTOM_FIELD_ID = -2132;

  /**
   * Field ID for field containing the file's real or simulated orientation -
   * portrait or landscape.
   */
  public final static int ORIENTATION_TYPE_FIELD_ID = -2133;

  /**
   * Field ID of the LSB year for Digimarc copyright infos.
   */
  public static final int DIGIMARC_YEAR_1_FIELD_ID = -2134;

  /**
   * Field ID of the MSB year for Digimarc copyright infos.
   */
  public static final int DIGIMARC_YEAR_2_FIELD_ID = -2135;

  /**
   * Field ID of the durability for Digimarc copyright infos.
   */
  public static final int DIGIMARC_DURABILITY_FIELD_ID = -2136;

  /**
   * Field ID of the target output for Digimarc copyright infos.
   */
  public static final int DIGIMARC_TARGET_OUTPUT_FIELD_ID = -2137;

  /**
   * Field ID of the content for Digimarc copyright infos.
   */
  public static final int DIGIMARC_CONTENT_FIELD_ID = -2138;

  /**
   * Field ID of the usage for Digimarc copyright infos.
   */
  public static final int DIGIMARC_USAGE_FIELD_ID = -2139;

  /**
   * Field ID of a string containing a list of pairs (oldURL, newURL) separated
   * by a separator.
   */
  public static final int DIGIMARC_REPLACE_URL_FIELD_ID = -2140;

  /**
   * Flag that indicates whether a custom script has been applied.
   */
  public static final int HAS_CUSTOM_SCRIPT_FIELD_ID = -2141;

  /**
   * Flag that indicates whether a custom script has been set on an image variation.
   */
  public static final int CUSTOM_SCRIPT_SET_FIELD_ID = -2142;

  /**
   * Field ID of the name of the custom script if one is set.
   */
  public static final int CUSTOM_SCRIPT_NAME_FIELD_ID = -2143;

  /**
   * Field ID for the history entry's entry ID field.
   */
  public final static int HISTORY_ENTRY_ID_FIELD_ID = -3000;

  /**
   * Field ID for the history entry's entry type field.
   */
  public final static int HISTORY_ENTRY_TYPE_FIELD_ID = -3001;

  /**
   * Field ID for the history entry's timestamp field.
   */
  public final static int HISTORY_TIMESTAMP_FIELD_ID = -3002;

  /**
   * Field ID for the history entry's user ID field.
   */
  public final static int HISTORY_USER_ID_FIELD_ID = -3003;

  /**
   * Field ID for the history entry's table ID field.
   */
  public final static int HISTORY_TABLE_ID_FIELD_ID = -3004;

  /**
   * Field ID for the history entry's record ID field.
   */
  public final static int HISTORY_RECORD_ID_FIELD_ID = -3005;

  /**
   * Field ID for the history entry's field ID field.
   */
  public final static int HISTORY_FIELD_ID_FIELD_ID = -3006;

  /**
   * Field ID for the history entry's user name field.
   */
  public final static int HISTORY_USER_NAME_FIELD_ID = -3007;

  /**
   * Field ID for the history entry's table name field.
   */
  public final static int HISTORY_TABLE_NAME_FIELD_ID = -3008;

  /**
   * Field ID for the history entry's record name field.
   */
  public final static int HISTORY_RECORD_NAME_FIELD_ID = -3009;

  /**
   * Field ID for the history entry's field name field.
   */
  public final static int HISTORY_FIELD_NAME_FIELD_ID = -3010;

  /**
   * Field ID for the old value field.
   */
  public final static int HISTORY_OLD_VALUE_FIELD_ID = -3011;

  /**
   * Field ID for the new value field.
   */
  public final static int HISTORY_NEW_VALUE_FIELD_ID = -3012;

  /**
   * Field ID for the history entry's blob field.
   */
  public final static int HISTORY_BLOB_FIELD_ID = -3013;

  /**
   * Field ID for the field corresponding to the RC field 'format_name' in the
   * image variation table
   */
  public final static int FORMAT_NAME_FIELD_ID = -3500;

  /**
   * Field ID for the field corresponding to the RC field 'rotation_name' in
   * the image variation table
   */
  public final static int ROTATION_NAME_FIELD_ID = -3501;

  /**
   * Field ID for the field corresponding to the RC field 'cropping_name' in
   * the image variation table
   */
  public final static int CROPPING_NAME_FIELD_ID = -3502;

  /**
   * Field ID for "created by" field of a workflow.
   */
  public final static int WORKFLOW_CREATEDBY_FIELD_ID = -3600;

  /**
   * Field ID for "creation date" field of a workflow.
   */
  public final static int WORKFLOW_DATEOFCREATION_FIELD_ID = -3601;

  /**
   * Field ID for "modified by" field of a workflow.
   */
  public final static int WORKFLOW_MODIFIEDBY_FIELD_ID = -3602;

  /**
   * Field ID for "last modification" field of a workflow.
   */
  public final static int WORKFLOW_LASTMODIFICATION_FIELD_ID = -3603;

  /**
   * Field ID for "used in table" field of a workflow.
   */
  public final static int WORKFLOW_USED_IN_TABLE_FIELD_ID = -3604;

  /**
   * Field ID for workflow owner field.
   */
  public final static int WORKFLOW_OWNER_FIELD_ID = -3605;

  /**
   * Field ID for workflow active field.
   */
  public final static int WORKFLOW_ACTIVE_FIELD_ID = -3606;

  /**
   * Field ID for workflow maximum number of records field.
   */
  public final static int WORKFLOW_MAX_RECORDS_FIELD_ID = -3607;

  /**
   * Field ID for workflow maximum time field.
   */
  public final static int WORKFLOW_MAX_TIME_FIELD_ID = -3608;

  /**
   * Field ID for workflow trigger actions field.
   */
  public final static int WORKFLOW_TRIGGER_ACTIONS_FIELD_ID = -3609;

  /**
   * Field ID for workflow done field.
   */
  public final static int WORKFLOW_DONE_FIELD_ID = -3700;

  /**
   * The reserved workflow validation field range is between workflow begin
   * validation field ID and workflow end validation field ID, both inclusive.
   */
  public final static int WORKFLOW_BEGIN_VALIDATION_FIELD_ID = -3701;

  /**
   * The reserved workflow validation field range is between workflow begin
   * validation field ID and workflow end validation field ID, both inclusive.
   */
  public final static int WORKFLOW_END_VALIDATION_FIELD_ID = -3799;

  /**
   * The reserved record validation field range is between validation begin
   * field ID and validation end field ID, both inclusive
   */
  public final static int VALIDATION_BEGIN_FIELD_ID = -3900;

  /**
   * The reserved record validation field range is between validation begin
   * field ID and validation end field ID, both inclusive
   */
  public final static int VALIDATION_END_FIELD_ID = -3999;

  /**
   * Field ID used by the system for the protected status.
   */
  public final static int PROTECTED_STATUS_FIELD_ID = -4000;

  /**
   * Field ID for the "checked out" status field.
   */
  public final static int CHECKED_OUT_STATUS_FIELD_ID = -4001;

  /**
   * Field ID for the "matrix type" field.
   */
  public final static int MATRIX_TYPE_FIELD_ID = -4002;

}
