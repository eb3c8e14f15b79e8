package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * Identifies a Import Record type
 */
public class ImportRecordType {

    /**
     * Holds values only; construction is denied. The values start at 1, not 0.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(ImportRecordType.class);

    /** none import record type value */
    public static final int ImportRecordNone = 1;

    /** skip import record type value */
    public static final int ImportRecordSkip = 2;

    /** create import record type value */
    public static final int ImportRecordCreate = 3;

    /** replace update import record type value */
    public static final int ImportRecordUpdateReplace = 4;

    /** mapped update import record type value */
    public static final int ImportRecordUpdateMapped = 5;

    /** null only update import record type value */
    public static final int ImportRecordUpdateNullOnly = 6;

    /** delete import record type value */
    public static final int ImportRecordDelete = 7;

    /**
     * Deny Construction
     */
    private ImportRecordType() {
    }
}
