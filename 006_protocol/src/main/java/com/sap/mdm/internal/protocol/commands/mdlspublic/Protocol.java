package com.sap.mdm.internal.protocol.commands.mdlspublic;

/** 
 * The set of constants that are required for executing commands from this protocol.
 */
public class Protocol {
	
	/** The ID of the MDlsPublic Client/Server protocol. */
	public static final short ID = 13;
	
	/** The CRC 32 checksum of the MDlsPublic Client/Server protocol. */
	public static final int CRC = 328340961;
}
