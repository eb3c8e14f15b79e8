package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * An <code>PortPriorityType</code> is the priority level at which the PortData
 * record will be processed.
 * <p />
 * Reference:
 * {@link PortData#add(int,int,String,int,String,int,int,int,String,int) add}
 */
public class PortPriorityType {
    /**
     * Only two priority levels exist, so any value other than 0 or 1 is outside the defined set.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(PortPriorityType.class);

    private PortPriorityType() {}

    /**
     * This variable specifies normal priority for port processing.
     *
     */
    public static final int PortPriorityNormal = 0;

    /**
     * This variable specifies high priority for port processing.
     *
     */
    public static final int PortPriorityHigh = 1;
}
