package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * Identifies an Attribute Link type
 */
public class AttributeLinkType {

    /**
     * Holds values only; construction is denied.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(AttributeLinkType.class);

    /** master attribute link value */
    public static final int AttributeLinkMaster = 0;

    /** variant attribute link value */
    public static final int AttributeLinkVariant = 1;

    /**
     * Deny Construction
     */
    private AttributeLinkType() {
    }
}
