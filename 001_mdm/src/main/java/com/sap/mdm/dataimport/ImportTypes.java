package com.sap.mdm.dataimport;

/**
  * <p>Defines the import types used when importing records.</p>
  */
public interface ImportTypes
{
    /**
     * NONE and SKIP differ; note the values are not in declaration order (DELETE is 7,
     * UPDATE_REPLACE is 4).
     */
    public static final int NONE = 1;
    /**
     * Record data should not be imported.
     */
    public static final int SKIP = 2;
    /**
     * The object should be created.
     */
    public static final int CREATE = 3;
    /**
     * Object should be deleted from the MDM Repository.
     */
    public static final int DELETE = 7;
    /**
     * An update as specified in the mapping.
     */
    public static final int UPDATE_MAPPED = 5;
    /**
     * An update should replace the data in the Repository with the incoming data.
     */
    public static final int UPDATE_REPLACE = 4;
    /**
     * Only populate fields when there is no data in an existing value.
     */
    public static final int UPDATE_NULL_ONLY = 6;

}
