package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * A <code>ModifyQualifiedLinkType</code> constant defines the values to
 * control which links will be updated by the qualified linked update.
 * <p />
 * Reference: {@link Repository#updateQualifiedLinkFieldWithValues updateQualifiedLinkFieldWithValues}
 */
public class ModifyQualifiedLinkType {
    /**
     * The values start at 1, so 0 matches no modify mode.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(ModifyQualifiedLinkType.class);

    /**
     * Adding qualified links defaults to adding links with
     * the specified coefficient and qualifier, leaving other links unchanged.
     *
     */
    public static final int ModifyLinkAdd = 1;

    /**
     * Removing qualified links removes links with the
     * qualifier specified and no particular coefficient value.
     *
     */
    public static final int ModifyLinkRemove = 2;

    /**
     * Changing links replaces links with the specified
     * qualifier with the specified coefficient.
     *
     */
    public static final int ModifyLinkChange = 3;

    /**
     * Replace all existing links with links to specified records of
     * specified qualifier with specified coefficient value.
     */
    public static final int ModifyLinkReplace = 4;
}
