package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * Identifies a Change History Date Search type
 */
public class ChangeHistoryDateSearchType {

    /**
     * Holds values only; construction is denied.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(ChangeHistoryDateSearchType.class);

    /** no date changed search value */
    public static final int ChangeHistoryDateSearch_None = 0;

    /** all date changed search value */
    public static final int ChangeHistoryDateSearch_All = 1;

    /** last set of changes search value */
    public static final int ChangeHistoryDateSearch_LastChange = 2;

    /** between range date changed search value */
    public static final int ChangeHistoryDateSearch_RangeBetweenInclusive = 3;

    /** before range date changed search value */
    public static final int ChangeHistoryDateSearch_RangeBeforeInclusive = 4;

    /** after range date changed search value */
    public static final int ChangeHistoryDateSearch_RangeAfterInclusive = 5;

    /**
     * Deny Construction
     */
    private ChangeHistoryDateSearchType() {
    }
}
