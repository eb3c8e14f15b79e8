package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * An <code>PortType</code> is the processing direction of the port -- inbound or outbound.
 * <p />
 * Reference:
 * {@link PortData#add(int,int,String,int,String,int,int,int,String,int) add}
 * {@link Port#getManuallyProcessPortFlag getManuallyProcessPortFlag}
 * {@link Port#setManuallyProcessPortFlag setManuallyProcessPortFlag}
 */
public class PortType {
    /**
     * Port direction uses the same numbers, 0 and 1, as RemoteSystemType.Inbound and Outbound, but
     * the two are separate types.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(PortType.class);

    /**
     * This variable specifies inbound (into MDM) processing.
     *
     */
    public static final int Inbound = 0;

    /**
     * This variable specifies outbound (out of MDM) processing.
     *
     */
    public static final int Outbound = 1;
}
