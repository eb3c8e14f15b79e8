package com.sap.mdm.internal.net;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.MdmSecureSocketFactory;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import javax.net.SocketFactory;

/**
 * This class encapsulates access to socket connections with a data driven approach.
 */
public class DataSocket {
    /**
     * LOG carries method entry and exit tracking. LOGGER below carries the debug messages about
     * how the socket was created.
     */
    private final static MdmLogger	LOG	        = MdmLogger
	                                                    .getLogger(DataSocket.dataSocketClass != null
	                                                            ? DataSocket.dataSocketClass
	                                                            : (dataSocketClass = classForName("com.sap.mdm.internal.net.DataSocket")));
    private Socket                  m_socket;
    private DataInputStream	        m_inputData;
    private DataOutputStream  	    m_outputData;
    /**
     * Receive timeout in milliseconds, restored after every temporary-timeout call. With
     * setSoTimeout, 0 means reads block indefinitely.
     */
    private final int               m_timeout;
    /**
     * True only once the constructor has finished every step. It turns false after close or after
     * an I/O failure in write, a non-timeout read failure, or available.
     */
    private boolean                 m_isValid;

    /** Static logger instance. */
    private static final MdmLogger	LOGGER	    = MdmLogger
	                                                    .getLogger(DataSocket.dataSocketClass != null
	                                                            ? DataSocket.dataSocketClass
	                                                            : (dataSocketClass = classForName("com.sap.mdm.internal.net.DataSocket")));

    /**
     * Create a new socket and it input and output streams.
     *
     * @param fact
     *            the <code>SocketFactory</code>, can be <code>null</code>
     * @param host
     *            the server connection is made to
     * @param port
     *            the socket port
     * @param timeout
     *            the receive timeout in milliseconds
     * @param connectTimeout
     *            the connect timeout in milliseconds
     * @throws IOException
     *             will be throws when a socket error occured
     */
    public DataSocket(
	    SocketFactory fact,
	    String host,
	    int port,
	    int timeout,
	    int connectTimeout) throws IOException {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("DataSocket", new Object[] { fact, host, new Integer(port), new Integer(timeout), new Integer(connectTimeout) });
	}

	m_timeout = timeout;

	// Port must be 0 to 65535 or this throws IllegalArgumentException. A host that cannot be
	// resolved makes connect fail with UnknownHostException.
	final InetSocketAddress addr = new InetSocketAddress(host, port);

	try {
	    // create required socket
	    if (fact == null) { //plain socket
		LOGGER.debug("creating plain socket.");

		m_socket = new Socket();

		// connectTimeout of 0 lets connect block until the OS gives up.
		m_socket.connect(addr, connectTimeout);

	    } else {
		LOGGER.debug("creating a socket from a socket factory.");

		if (fact instanceof MdmSecureSocketFactory && ((MdmSecureSocketFactory)fact).isSAPFactory()) {
		    // This path ignores addr, and connectTimeout cannot bound the connect itself.
		    m_socket = fact.createSocket(host, port);//if SAP factory uses a different method to create and connect - is specific to SAP
		    // Applied only as a read timeout, and replaced by m_timeout once the streams exist.
		    m_socket.setSoTimeout(connectTimeout);
		} else {
		    m_socket = fact.createSocket();
		    m_socket.connect(addr, connectTimeout);
		}
	    }
	    m_inputData = new DataInputStream(m_socket.getInputStream());
	    m_outputData = new DataOutputStream(m_socket.getOutputStream());
	    // Set last so the receive timeout, not connectTimeout, governs all later reads.
	    m_socket.setSoTimeout(m_timeout);

	} catch (IOException e) {
	    // The exception propagates out of the constructor, so no caller ever holds an instance in
	    // this state.
	    m_isValid = false;
	    throw e;
	}

	// update status
	m_isValid = true;

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("DataSocket");
	}
    }

    /**
     * This method is used to send binary data.
     *
     * @param data
     *            the buffer containing data to be sent
     * @param dataLength
     *            the length of data to be sent
     *
     * @throws IOException
     *             will be throws when a socket error occured
     */
    public void sendData(byte[] data, int dataLength) throws IOException {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("sendData", new Object[] { ArrayLogFormatter.toString(data), new Integer(dataLength) });
	}

	sendData(data, 0, dataLength);

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("sendData");
	}
    }

    /**
     * This method is used to send binary data with temporary timeout. Receive timeout value will be reset back to the
     * value set during the socket's creation
     *
     * @param data
     *            the buffer containing data to be sent
     * @param dataLength
     *            the length of data to be sent
     * @param timeout
     *            the temporary receive timeout
     *
     * @throws IOException
     *             will be throws when a socket error occured
     */
    public void sendDataWithTimeout(byte[] data, int dataLength, int timeout) throws IOException {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("sendDataWithTimeout", new Object[] { ArrayLogFormatter.toString(data), new Integer(dataLength), new Integer(timeout) });
	}

	// Restored in finally, so a failed send still leaves m_timeout in effect.
	m_socket.setSoTimeout(timeout);
	// the timeout is reset to m_timeout whether or not an exception happens.
	try {
	    sendData(data, 0, dataLength);
	} finally {
	    m_socket.setSoTimeout(m_timeout);
	}

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("sendDataWithTimeout");
	}
    }

    /**
     * This method is used to send binary data from a part of a buffer.
     *
     * @param data
     *            the buffer containing data to be sent
     * @param dataOffset
     *            the offset within the buffer
     * @param dataLength
     *            the length of data to be sent
     *
     * @throws IOException
     *             will be throws when a socket error occured
     */
    public synchronized void sendData(byte[] data, int dataOffset, int dataLength) throws IOException {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("sendData", new Object[] { ArrayLogFormatter.toString(data), new Integer(dataOffset), new Integer(dataLength) });
	}
	write(data, dataOffset, dataLength);

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("sendData");
	}
    }

    /**
     * This method is used to receive binary data.
     *
     * @param data
     *            the buffer where received data is to be put.
     * @param dataLength
     *            the length of data to be received
     *
     * @return number of received chars
     *
     * @throws IOException
     *             will be throws when a socket error occured
     */
    public int receiveData(byte[] data, int dataLength) throws IOException {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("receiveData", new Object[] { ArrayLogFormatter.toString(data), new Integer(dataLength) });
	}

	int retVal = receiveData(data, 0, dataLength);

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("receiveData", new Integer(retVal));
	}

	return retVal;
    }

    /**
     * This method is used to receive binary data into a part of a buffer. It reads until the requested length has
     * been received.
     *
     * @param data
     *            the buffer where received data is to be put.
     * @param dataOffset
     *            the offset within the buffer
     * @param dataLength
     *            the length of data to be received
     *
     * @return number of received chars
     *
     * @throws IOException
     *             will be throws when a socket error occured
     */
    public synchronized int receiveData(byte[] data, int dataOffset, int dataLength) throws IOException {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("receiveData", new Object[] { ArrayLogFormatter.toString(data), new Integer(dataOffset), new Integer(dataLength) });
	}

	// If dataLength is 0, the loop is skipped and 0 is returned without touching the socket.
	int totalRead = 0, totalRounds = 0;
	int receivedChars = -1;

	// Loops until exactly dataLength bytes arrive. For example, asking for 10 and getting 4 then 6
	// takes two rounds and returns 10.
	while (totalRead < dataLength) {
	    receivedChars = read(data, (dataOffset + totalRead), (dataLength - totalRead));
	    // A result of -1 (end of stream) or 0 ends the request with an IOException that carries
	    // bytes read, bytes wanted, the last result and the round count. Bytes already read remain
	    // in data.
	    if (receivedChars > 0) {
		totalRead += receivedChars;
		totalRounds++;
	    } else {
		// something went wrong
		String errMsg = MessageResolver.getExceptionMessage("APII_MSG_UnexpectedSocketRead", new Object[] { new Integer(totalRead), new Integer(dataLength),
			new Integer(receivedChars), new Integer(totalRounds) });
		throw new java.io.IOException(errMsg);
	    }
	}

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("receiveData", new Integer(totalRead));
	}

	return totalRead;
    }

    /**
     * This method is used to receive data with a temporary timeout.
     *
     * @param data
     *            the buffer where received data is to be put.
     * @param dataLength
     *            the length of data to be received
     * @param timeout
     *            the timeout in milliseconds
     *
     * @return number of received chars
     *
     * @throws IOException
     *             will be throws when a socket error occured
     */
    public synchronized int receiveDataWithTempTimeout(byte[] data, int dataLength, int timeout) throws IOException {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("receiveDataWithTempTimeout", new Object[] { ArrayLogFormatter.toString(data), new Integer(dataLength), new Integer(timeout) });
	}

	int retVal = 0;
	// Runs under this object's lock, and receiveData re-enters it. No other synchronized send or
	// receive can see the temporary timeout.
	m_socket.setSoTimeout(timeout);
	// the timeout is reset to m_timeout whether or not an exception happens.
	try {
	    retVal = receiveData(data, dataLength);
	} finally {
	    // Restored even when the read times out, so later reads use the creation-time timeout
	    // again.
	    m_socket.setSoTimeout(m_timeout);
	}

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("receiveDataWithTempTimeout", new Integer(retVal));
	}

	return retVal;
    }

    /**
     * This method is used to find the length of data that can be received without blocking.
     *
     * @return the length of data
     *
     * @throws IOException
     *             will be throws when a socket error occured
     */
    public int available() throws IOException {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("available");
	}

	int retVal = -1;
	try {
	    retVal = m_inputData.available();
	} catch (IOException e) {
	    m_isValid = false;
	    throw e;
	}

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("available", new Integer(retVal));
	}

	return retVal;
    }

    /**
     * This method tells whether the socket is still usable.
     *
     * @return <code>false</code> after an I/O error or after closing
     */
    public boolean isValid() {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("isValid");
	}

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("isValid", new Boolean(m_isValid));
	}

	// Not synchronized. It reports the flag as last written and does no probe of the socket.
	return m_isValid;
    }

    /**
     * This method is used to close the socket.
     *
     * @throws IOException
     *             will be throws when a socket error occured
     */
    public synchronized void close() throws IOException {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("close");
	}

	try {
	    // Streams are closed before the socket, and each field is nulled. A second close,
	    // including the one from finalize, is therefore a no-op. After close, any send or receive
	    // meets null streams.
	    if (m_inputData != null) {
		m_inputData.close();
		m_inputData = null;
	    }
	    if (m_outputData != null) {
		m_outputData.close();
		m_outputData = null;
	    }
	    if (m_socket != null) {
		m_socket.close();
		m_socket = null;
	    }
	} catch (IOException e) {
	    // A failed close still leaves the socket marked unusable.
	    m_isValid = false;
	    throw e;
	}

	m_isValid = false;

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("close");
	}
    }

    /**
     * Close socket at garbage collection time
     *
     * @see java.lang.Object#finalize()
     */
    protected void finalize() throws Throwable {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("finalize");
	}

	super.finalize();
	// Relies on close being idempotent, so an explicit close earlier does no harm.
	close();

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("finalize");
	}
    }

    /**
     * Writes the data to the output stream; the socket is marked invalid when writing fails.
     */
    private synchronized void write(byte[] data, int offset, int length) throws IOException {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("write", new Object[] { ArrayLogFormatter.toString(data), new Integer(offset), new Integer(length) });
	}

	try {
	    m_outputData.write(data, offset, length);
	} catch (IOException e) {
	    m_isValid = false;
	    throw e;
	}

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("write");
	}
    }

    /**
     *  A low-level method to read from a stream. Returns the number of transferred chars, otherwise -1.
     */
    private synchronized int read(byte[] data, int offset, int length) throws IOException {

	// method tracking
	if (LOG.bePath()) {
	    LOG.entering("read", new Object[] { ArrayLogFormatter.toString(data), new Integer(offset), new Integer(length) });
	}

	int retVal = -1;
	try {
	    retVal = m_inputData.read(data, offset, length);
	} catch (SocketTimeoutException ste) {
	    throw ste;
	} catch (IOException e) {
	    m_isValid = false;
	    throw e;
	}

	// method tracking
	if (LOG.bePath()) {
	    LOG.exiting("read", new Integer(retVal));
	}

	return retVal;
    }

    static Class classForName(
            String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class	dataSocketClass;
}
