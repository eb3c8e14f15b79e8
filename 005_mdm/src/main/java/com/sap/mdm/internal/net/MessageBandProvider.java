package com.sap.mdm.internal.net;

import java.io.IOException;

/**
 * A service that allows {@link MessageBandHandler} instances to
 * communicate over a specific message band such as the event and ping bands.
 * 
 *  
 */
public interface MessageBandProvider {
	/** The main band. */
	final int MAIN_BAND = 0;

	/** The event band. */
	final int EVENT_BAND = 1;

	/** The stream band */
	final int STREAM_BAND = 2;
	
	/** The ping band. */
	final int PING_BAND = 4;

	/**
	 * Sends data to the specified band.
	 * 
	 * @param bandID
	 *            The band to send the data to.
	 * @param data
	 *            The data to send.
	 * @param length
	 *            The length of the data.
	 * 
	 * @exception IOException
	 *                in case of an exception
	 */
	void send(int bandID, byte[] data, int length) throws IOException;

	/**
	 * Checks to see if there are any events on the event band.
	 * 
	 * @return <code>true</code> if there are events available.
	 * @exception IOException
	 */
	boolean pollEvent() throws IOException;
	
	/**
	 * Pings the server to keep the connection alive.
	 * 
	 * @exception IOException 
	 */
	void ping() throws IOException;
	
	/**
	 * Registers a callback for a specific band ID.
	 * 
	 * @param listener
	 *            The listener callback
	 * @param bandId
	 *            the band ID for which the callback applies
	 */
	void registerMessageBandHandler(MessageBandHandler listener, int bandId);
	
	/**
	 * Unregisters a callback for a specific band ID.
	 * 
	 * @param listener
	 *            The listener callback
	 * @param bandId
	 *            the band ID for which the callback applies
	 */
	void unregisterMessageBandHandler(MessageBandHandler listener, int bandId);	
}
