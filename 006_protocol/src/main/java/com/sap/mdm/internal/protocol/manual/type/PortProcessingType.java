package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * An <code>PortProcessingType</code> is the manner or schedule in which the PortData
 * record will be processed.
 * <p />
 * Reference:
 * {@link PortData#add(int,int,String,int,String,int,int,int,String,int) add}
 */
public class PortProcessingType {
    /**
     * Automatic and Manual are modes, and Hourly, Daily and Weekly are schedules. All of them
     * share one int range from 0 to 4.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(PortProcessingType.class);

    /**
     * This variable specifies automatic processing of the port.
     *
     */
    public static final int Automatic = 0;

    /**
     * This variable specifies manual processing of the port.
     *
     */
    public static final int Manual = 1;

    /**
     * This variable specifies hourly processing of the port.
     *
     */
    public static final int Hourly = 2;

    /**
     * This variable specifies daily processing of the port.
     *
     */
    public static final int Daily = 3;

    /**
     * This variable specifies weekly processing of the port.
     *
     */
    public static final int Weekly = 4;
}
