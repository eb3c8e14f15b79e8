package com.sap.mdm.dataimport;

/**
  * <p>Defines fields that indicate the operations you can perform when importing data into a destination.</p>
  */
public interface ModifyTypes
{
    /**
     * Complete replacement; that is, the whole value is replaced.
     */
    public static final int REPLACE = 1;
    /**
     * Values should only be appended.
     */
    public static final int APPEND = 2;
    /**
     * Data should only be updated.
     */
    public static final int UPDATE = 3;

}
