package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * Describes how to re-assign key mapping for applicable ExternalIdentifiers if items are checked out.
 */
public class KeyMappingReassignmentType {

    /**
     * Holds values only. Unlike the sibling type classes, it has no private constructor.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(KeyMappingReassignmentType.class);

    /** no key reassignment */
    public static final int NoKeyReassignment = 0;

    /** key reassignment into original items only */
    public static final int ReassignKeyIntoOriginalOnly = 1;

    /** key reassignment into both checkout and original items */
    public static final int ReassignKeyIntoChkOutAndOriginal = 2;
}
