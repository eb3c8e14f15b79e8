/*
 * Holds fixed FieldId constants with negative numbers, grouped in bands: -100 to -104, -200 to
 * -205, -300, -1000, and -2000 to -2009. Each constant is a single shared static instance created
 * when the class loads. Code elsewhere can therefore name these fields by constant instead of
 * building a FieldId from a literal number.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.ids.FieldId;

public class FieldIdConstants
{
    // internal field IDs
    public static final FieldId DATA_ID_FIELD_ID          = new FieldId(-100);
    public static final FieldId DATA_GROUP_FIELD_ID       = new FieldId(-101);
    public static final FieldId DATA_DESCRIPTION_FIELD_ID = new FieldId(-102);
    public static final FieldId DATA_SIZE_FIELD_ID        = new FieldId(-103);
    public static final FieldId THUMBNAIL_VIRTUAL_FIELD_ID= new FieldId(-104);

    /**
     * This second band runs from -200 to -205 and counts downward by one per field. It shares no
     * number with any other band, and no two constants in this class use the same number.
     */
    public static final FieldId HAS_ORIGINAL_FIELD_ID  = new FieldId(-200);
    public static final FieldId ORIG_NAME_FIELD_ID     = new FieldId(-201);
    public static final FieldId ORIG_LOCATION_FIELD_ID = new FieldId(-202);
    public static final FieldId NAME_FIELD_ID          = new FieldId(-203);
    public static final FieldId HAS_THUMBNAIL_FIELD_ID = new FieldId(-204);
    public static final FieldId CODE_NAME_FIELD_ID     = new FieldId(-205);
    
    public static final FieldId DATA_GROUPS_NAME_FIELD_ID = new FieldId(-300);
    
    public static final FieldId TEXT_START_FIELD_ID = new FieldId(-1000);     
    
    // internal field IDs related to pictures
   
    /*
     * ----- imageInfo fields for image records, if any ------ 
     * This set of fields holds information about the image itself. 
     */
    public static final FieldId IMAGE_WIDTH_FIELD_ID            = new FieldId( -2000 );
    /**
     * The image fields run without gaps from -2000 to -2009, one number per field, starting with
     * IMAGE_WIDTH_FIELD_ID above.
     */
    public static final FieldId IMAGE_HEIGHT_FIELD_ID           = new FieldId( -2001 );
    public static final FieldId IMAGE_FORMAT_FIELD_ID           = new FieldId( -2002 );
    public static final FieldId IMAGE_LAYOUT_HEIGHT_FIELD_ID    = new FieldId( -2003 );
    public static final FieldId IMAGE_ROTATION_TYPE_FIELD_ID    = new FieldId( -2004 );
    public static final FieldId IMAGE_CROP_TYPE_FIELD_ID        = new FieldId( -2005 );
    public static final FieldId IMAGE_CRC_OF_ORIG_FIELD_ID      = new FieldId( -2006 );
    public static final FieldId IMAGE_IS_VECTOR_FIELD_ID        = new FieldId( -2007 );
    public static final FieldId IMAGE_HAS_CLIPPINGPATH_FIELD_ID = new FieldId( -2008 );
    public static final FieldId IMAGE_RESOLUTION_FIELD_ID       = new FieldId( -2009 );

}
