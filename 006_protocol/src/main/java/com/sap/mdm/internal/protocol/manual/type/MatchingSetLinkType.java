package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * A <code>MatchingSetLinkType</code> constant defines the direction in
 * which the cross-references are set.  Cross-references can be defined in
 * one direction or both directions between two matching sets.
 * <p />
 * Reference: {@link MatchingSetData#setSystemMatchingSetLinkType setSystemMatchingSetLinkType}
 */
public class MatchingSetLinkType {
    /**
     * The values start at 1, so 0 is not a valid link type here.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MatchingSetLinkType.class);

    private MatchingSetLinkType() {}

    /**
     * This constant specifies that the matching is bi-directional.
     *
     */
    public static final int LinkBothDirections = 1;

    /**
     * This constant specifies that matching will be applied only in one
     * direction - from catalog 1 to catalog 2.
     *
     */
    public static final int LinkOnlyToCat2 = 2;

    /**
     * This constant specifies that matching will be applied only in one
     * direction - from catalog 2 to catalog 1.
     *
     */
    public static final int LinkOnlyFromCat2 = 3;
}
