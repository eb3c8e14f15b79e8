package com.sap.mdm.internal.protocol.commands.mdlspublishing;

/** Class for retaining protocol constants. */
public class Protocol {

    /** The ID for MDLSPUBLISHING. */
    public static final short ID = 14;

    /** MDLSPUBLISHING Protocol CRC. */
    public static final int CRC = 86220032;
}
