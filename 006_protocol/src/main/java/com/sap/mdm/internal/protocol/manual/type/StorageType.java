package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * An <code>StorageType</code> is a value that indicates a field storage type.
 * <p />
 */
public class StorageType {
    /**
     * The values run from 0 to 13 with no gaps, which lets them index arrays of size
     * ADB_ST_FIELDCOUNT.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(StorageType.class);

    private StorageType() {}

    /**
     * This variable represents unknown or none.
     *
     */
    public static final int ADB_ST_NONE = 0;

    /**
     * This variable represents integer storage.
     *
     */
    public static final int ADB_ST_INT = 1;

    /**
     * This variable represents bit storage.
     *
     */
    public static final int ADB_ST_BIT = 2;

    /**
     * This variable represents a tinyint storage.
     *
     */
    public static final int ADB_ST_TINY = 3;

    /**
     * This variable represents 4-byte floating point.
     *
     */
    public static final int ADB_ST_FLOAT4 = 4;

    /**
     * This variable represents 8-byte floating point.
     *
     */
    public static final int ADB_ST_FLOAT8 = 5;

    /**
     * This variable represents a character text.
     *
     */
    public static final int ADB_ST_FIXEDSTRING = 6;

    /**
     * This variable represents a long text value.
     *
     */
    public static final int ADB_ST_VARIABLESTRING = 7;

    /**
     * This variable represents pack date-time.
     *
     */
    public static final int ADB_ST_DATETIME = 8;

    /**
     * This variable represents blob storage.
     *
     */
    public static final int ADB_ST_IMAGE_BLOB = 9;

    /**
     * This variable represents CLOB storage.
     *
     */
    public static final int ADB_ST_TEXT_CLOB = 10; // 0x0000000a

    /**
     * This variable represents identity (UID) storage.
     *
     */
    public static final int ADB_ST_IDENTITY = 11; // 0x0000000b

    /**
     * This variable represents unicode character text storage.
     *
     */
    public static final int ADB_ST_UNICODESTRING = 12; // 0x0000000c

    /**
     * This variable represents unicode CLOB storage.
     *
     */
    public static final int ADB_ST_UNICODE_CLOB = 13; // 0x0000000d

    /**
     * This variable represents the number of storage types.
     *
     */
    public static final int ADB_ST_FIELDCOUNT = 14; // 0x0000000e
}
