/*
 * Holds the protocol id that every command class here passes upward.
 */
package com.sap.mdm.internal.protocol.commands.web;

public class Protocol {

	public static final short ID = 3;
	public static final int CRC = -1068391529;

}
