package com.sap.mdm.internal.net;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.net.ConnectionException;

/**
 * Handler for messages retrieved through a
 * {@link com.sap.mdm.internal.net.MessageBandProvider}
 */
public interface MessageBandHandler {
	/**
	 * Handles a message from a band to which the handler has been registered as
	 * a callback.
	 * 
	 * @param reader
	 *            the {@link com.sap.mdm.internal.io.ArchiveReader} instance to
	 *            read the message from
	 * @param messageId
	 *            the message ID for identification purposes
	 * @throws ConnectionException
	 */
	void handleMessage(ArchiveReader reader, int messageId) throws ConnectionException;

	/**
	 * Handles an error which occurred while trying to process a message from a
	 * band to which the handler has been registered as a callback.
	 * 
	 * @param ce
	 *            the exception representing the error
	 */
	void handleError(ConnectionException ce);
}
