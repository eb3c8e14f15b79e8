/*
 * Defines an integer type code for an import source format, with a negative constant for each
 * known kind and NONE as -1.
 */
package com.sap.mdm.repository;

public interface SourceFormat
{
    public static final int DELIMITED_TEXT = -7;
    public static final int ACCESS = -6;
    public static final int EXCEL = -5;
    public static final int FIXED_TEXT = -4;
    public static final int XML = -3;
    public static final int XML_SCHEMA = -2;
    public static final int NONE = -1;
    
    int getType();
}
