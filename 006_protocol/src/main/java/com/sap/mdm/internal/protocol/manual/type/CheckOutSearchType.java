package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * Identifies a Check Out Search type
 */
public class CheckOutSearchType {

    /**
     * Holds values only; construction is denied.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(CheckOutSearchType.class);

    /** standard check out search value */
    public static final int CheckOutSearch_Standard = 0;

    /** not check out search value */
    public static final int CheckOutSearch_NotCheckOut = 1;

    /** all check out search value */
    public static final int CheckOutSearch_All = 255;

    /**
     * Deny Construction
     */
    private CheckOutSearchType() {
    }
}
