package com.sap.mdm.internal.logging;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for registering handler on particular java package responsible for protocol command. 
 *
 */
public class ProtocolCommandHandler {
	
	/**
	 * Logger name for the package whose protocol command output is toggled.
	 */
	private static final String PROTOCOL_PACKAGE = "com.sap.mdm.protocol";
	
	private static final Handler protocolHandler;												
	private static final Logger log;	

	static
	{
		protocolHandler = new ConsoleHandler();
		// The handler and the logger are both set to FINER, so FINER, FINE and coarser records
		// pass while FINEST is dropped.
		protocolHandler.setLevel(Level.FINER);
		
		log =  Logger.getLogger(PROTOCOL_PACKAGE);
		log.setLevel(Level.FINER);
	}


	/**
	 * Set protocol command enable for the given java package. 
	 * @param logCommand is true if the protocol commands should be logged, if not logCommand is false. 
	 */
	public static void setEnable(boolean logCommand) {

		if (logCommand) {
			// Checking the count prevents the same handler being added twice on repeated enables.
			// Any other handler already on the logger also suppresses the add.
			if (log.getHandlers().length == 0) {
				log.addHandler(protocolHandler);
			}
		}
		else {
			// Removing when only other handlers are present is harmless, because removeHandler
			// ignores a handler that is not registered.
			if (log.getHandlers().length > 0) {
				log.removeHandler(protocolHandler);
			}
		}
	}
	
} // end of class
