package com.sap.mdm.internal.schema.fields;

/**
 * Table IDs reserved by the system, defined as int constants.
 */
public class FixedTableIds
{
  /**
   * Constructor.
   */
  private FixedTableIds()
  {
    // prevent instantiation
  }

  /**
   * Table ID used by the system for data groups.
   */
  public final static int DATA_GROUP_TABLE_ID = 10000;

  /**
   * Table ID used by the system for original file locations.
   */
  public final static int ORIG_LOCATION_TABLE_ID = 10001;

  /**
   * Table ID used by the system for image variants.
   */
  public final static int IMAGE_VARIANT_TABLE_ID = 10002;

  /**
   * Table ID used by the system for the record history.
   */
  public final static int HISTORY_TABLE_ID = 10003;

  /**
   * Table ID for the table referenced by the field corresponding to the RC
   * field 'format_name' in the image variation table
   */
  public final static int FORMAT_TABLE_ID = 10004;

  /**
   * Table ID for the table referenced by the field corresponding to the RC
   * field 'rotation_name' in the image variation table
   */
  public final static int ROTATION_TABLE_ID = 10005;

  /**
   * Table ID for the table referenced by the field corresponding to the RC
   * field 'cropping_name' in the image variation table
   */
  public final static int CROPPING_TABLE_ID = 10006;

}
