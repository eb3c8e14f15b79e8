package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * An <code>RemoteSystemType</code> is the data direction for a remote repository --
 * inbound, outbound or both.
 * <p />
 * Reference:
 * {@link RemoteSystemData#add add}
 */
public class RemoteSystemType {
    /**
     * Inbound_Outbound is its own value, 2, not a bitwise OR of 0 and 1.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(RemoteSystemType.class);

    /**
     * This variable specifies a remote repository for inbound data.
     *
     */
    public static final int Inbound = 0;

    /**
     * This variable specifies a remote repository for outbound data.
     *
     */
    public static final int Outbound = 1;

    /**
     * This variable specifies a remote repository for inbound and outbound data.
     *
     */
    public static final int Inbound_Outbound = 2;
}
