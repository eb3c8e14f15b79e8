package com.sap.mdm.internal.protocol.commands.mdsadmin;

/**
 * Protocol id and checksum that each command's constructor hands to its base class.
 */
public class Protocol {
    public static final short ID = 2;
    public static final int CRC = 804403859;
}
