package com.sap.mdm.commands;

/**
 * The interface to get Passport objects
 */
public interface PassportSupport {
	/**
	 * Gives a command the Passport that controls its extra logging.
	 */
	public abstract Passport getPassport();
}
