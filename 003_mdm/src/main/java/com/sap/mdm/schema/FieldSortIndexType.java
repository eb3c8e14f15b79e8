package com.sap.mdm.schema;

/**
 * Represents the sort index type of a field.
 */
public class FieldSortIndexType {

    /**
     * Holds only constants, so it cannot be instantiated.
     */
    private FieldSortIndexType() {    
    }

    /**
     * No sort index is built for the field.
     */
    public static final int NONE    = 0;

    /**
     * A normal sort index is built for the field.
     */
    public static final int NORMAL  = 1;

}
