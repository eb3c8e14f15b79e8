/*
 * Holds the protocol ID and CRC that every command in this package passes to its base-class
 * constructor.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

public class Protocol {
	public static final short ID = 1;

	public static final int CRC = -1356738441;
}
