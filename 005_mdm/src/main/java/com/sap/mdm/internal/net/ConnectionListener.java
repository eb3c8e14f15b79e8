package com.sap.mdm.internal.net;

/**
 * The listener interface for receiving <code>Connection</code> events such as unexpected connection
 * breakages, functionId mismatches on client/server, server shut downs, timeouts.
 */
public interface ConnectionListener
{
	/** Connection related callback. <br> */
	void connectionBroken();

	/** Connection related callback. <br> */
	void connectionEstablished();

	/** Connection related callback. <br> */
	void serverShutDown();

	/**
	 * Connection related callback. <br>
	 * 
	 * 
	 * @param functionName
	 *            Name of the timed out command.
	 * @param environmentName
	 *            Name of the environment.
	 */
	void timeoutOccurred(String functionName, String environmentName);

	/**
	 * Connection related callback. <br>
	 * 
	 * 
	 * @param receivedFunctionId
	 *            The function ID received from the server.
	 * @param expectedFunctionId
	 *            The function ID expected by the client.
	 */
	void functionIdMismatchError(int receivedFunctionId, int expectedFunctionId);

	/** Connection related callback. <br> */
	void socketError();

	/** Connection related callback. <br> */
	void clientCrcError();

	/** Connection related callback. <br> */
	void serverCrcError();
}
