/*
 * Runs a request/reply protocol over one socket. initConnection opens the socket and exchanges an
 * init packet on band 3, and it must be called first because the other exchanges use the socket it
 * creates. send writes at most one packet and ping writes one packet, while pollEvent writes none;
 * each then reads framed packets until one arrives on the band it waits for. Every packet begins
 * with a 12-byte header: a fixed signature int, a band word whose low 8 bits name the band, and a
 * body length int. Incoming packets are routed by band to handlers in a 32-slot table, and the
 * shared receiving and sendingBand fields allow only one outstanding exchange.
 */
package com.sap.mdm.internal.net;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmIllegalStateException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ByteArray;
import com.sap.mdm.internal.io.MemoryArchiveReader;
import com.sap.mdm.internal.io.MemoryArchiveWriter;
import com.sap.mdm.internal.io.MemoryFile;
import com.sap.mdm.internal.io.SocketFile;
import com.sap.mdm.internal.util.SequentialIdentifier;
import com.sap.mdm.internal.util.Version;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.SocketFactory;

/**
 * The socket-based connection implementation.
 */
class ConnectionImpl implements Connection,MessageBandProvider, MessageBandHandler
{
    /**
     * LOG is used only behind bePath checks for entry and exit traces, while LOGGER is called
     * unguarded for info, path, debug and error messages as well as some entry and exit traces.
     */
    private static final MdmLogger LOG=MdmLogger.getLogger(ConnectionImpl.class);
    private static final MdmLogger LOGGER = MdmLogger.getLogger(ConnectionImpl.class);

    /**
     * Separates the caller's connect id from the API version appended in initConnection; an id
     * "abc" is sent as "abc", then this delimiter, then the version.
     */
    private static final String VERSION_DELIMITER = "@@@";

    /**
     * Fallbacks applied by the constructor when a negative timeout is passed; the ping timeout is
     * used for ping replies whatever request timeout was configured.
     */
    private static final int DEFAULT_REQUEST_TIMEOUT = 0;
    private static final int DEFAULT_INIT_CONNECTION_TIMEOUT = 60000;
    private static final int DEFAULT_PING_TIMEOUT = 10000;

    /**
     * Buffer threshold of the archive reader, in bytes.
     */
    static int ARCHIVE_READER_BUFFER_THRESHOLD = 1024 * 1024;

    private final String host;
    private final int port;
    private final int timeOut;
    private final int newConnectionTimeOut;
    /**
     * Drawn from the shared static sequence once at construction and never changed afterwards;
     * getId returns it.
     */
    private final int id = sequence.nextId();
    private final SocketFactory socketFactory;

    /**
     * Set at construction and refreshed only after a send, pollEvent or ping completes; a failed
     * exchange leaves the previous value.
     */
    private long timestamp;

    /**
     * True from the moment a request is written, or pollEvent starts waiting, until a packet
     * arrives on sendingBand. While it is true, send, pollEvent and ping refuse to start. Their
     * monitor is reentrant, so this flag is what stops a handler running inside receiveMessage
     * from opening a second exchange on the same thread.
     */
    private boolean receiving = false;
    /**
     * Band whose arrival ends the current wait in receiveMessage: the caller's band for send, OOB
     * for pollEvent and PING for ping.
     */
    private int sendingBand = 0;

    /**
     * Handler table indexed directly by band number; bands 32 and above have no slot, so
     * getListenerForMessageBand returns null for them and their packets are discarded.
     */
    private MessageBandHandler[] listeners = new MessageBandHandler[32];
    /**
     * Null until initConnection creates it and again after disconnect; isValidConnection treats
     * null as not connected.
     */
    private DataSocket socket;

    /**
     * Creates a connection to the given host and port.
     */
    public ConnectionImpl(SocketFactory socketFactory, String host, int port,
                          int requestTimeout, int initConnectionTimeout)
    {
        // Only stores settings; no socket is opened until initConnection. Negative timeouts fall
        // back to the defaults, so a requestTimeout of -1 becomes 0 and an initConnectionTimeout
        // of -5 becomes 60000, while zero and positive values pass through unchanged.
        if (LOG.bePath())
        {
            LOG.entering("ConnectionImpl",
                       new Object[] { socketFactory,
                                      host,
                                      new Integer(port),
                                      new Integer(requestTimeout),
                                      new Integer(initConnectionTimeout) });
        }

        this.host = host;
        this.port = port;

        this.timeOut =
            (requestTimeout >= 0) ? requestTimeout : DEFAULT_REQUEST_TIMEOUT;

        this.newConnectionTimeOut =
            (initConnectionTimeout >= 0) ? initConnectionTimeout
                                         : DEFAULT_INIT_CONNECTION_TIMEOUT;

        this.timestamp = System.currentTimeMillis();
        this.socketFactory = socketFactory;

        if (LOG.bePath()) { LOG.exiting("ConnectionImpl"); }
    }

    /**
     *  All managed connections must be disconnected prior to destruction.
     */
    protected void finalize() throws Throwable
    {
        if (LOG.bePath()) { LOG.entering("finalize"); }
        // A connection collected while its socket is still open is logged and closed here; one
        // already disconnected goes straight to the superclass.
        if (socket != null)
        {
            String msg = MessageResolver.getLogMessage(
                                "APLI_LOG_DisconnectNotCalled");
            LOGGER.info("finalize", msg);
            disconnect();
        }

        super.finalize();
        if (LOG.bePath()) { LOG.exiting("finalize"); }
    }

    /**
     *  {@see Connection#disconnect()}
     */
    public synchronized void disconnect() throws IOException
    {
        if (LOG.bePath()) { LOG.entering("disconnect"); }
        LOGGER.entering("disconnect");
        try
        {
            // Once the socket is closed and nulled, a second call finds null and does nothing, so
            // the error paths in this class can call it without first checking state.
            if (socket != null)
            {
                String msg = MessageResolver.getLogMessage(
                                    "APLI_LOG_ClosingConnection");
                LOGGER.path("disconnect", msg);
                socket.close();
                socket = null;
            }
        }
        finally
        {
            LOGGER.exiting("disconnect");
        }
        if (LOG.bePath()) { LOG.exiting("disconnect"); }
    }


    /**
     * Returns the sequential identifier of this connection.
     */
    public int getId()
    {
        if (LOG.bePath()) { LOG.entering("getId"); }
        if (LOG.bePath()) { LOG.exiting("getId", new Integer(id)); }
        return id;
    }

    public String getHost()
    {
        if (LOG.bePath()) { LOG.entering("getHost"); }
        if (LOG.bePath()) { LOG.exiting("getHost", host); }
        return host;
    }

    /**
     * Send the message.
     *
     * @param bandToSendOn The result of the request must arrive at this
     *                     message band.
     * @param message      The request to be sent.
     * @param messageLen   The length of the request to be sent.
     */
    public synchronized void send(int bandToSendOn,byte[] message, int messageLen)
        throws IOException
    {
        if (LOG.bePath())
        {
            LOG.entering("send",
                         new Object[]
                         {
                           new Integer(bandToSendOn),
                           ArrayLogFormatter.toString(message),
                           new Integer(messageLen)
                         });
        }
        // Rejects a new request while an earlier one is still waiting for its reply, including a
        // nested call made from a handler.
        if (receiving)
        {
            String msg = MessageResolver.getLogMessage(
                             "APLI_LOG_PrevSentNotYetComplete");
            LOGGER.error("send", msg);
            throw new MdmIllegalStateException("APII_MSG_PrevSentNotYetComplete");
        }

        // bandToSendOn is not written into the packet, which always goes out with the zero band of
        // normalHeaderBytes; it only decides which reply band ends the wait below.
        sendingBand = bandToSendOn;
        try
        {
            sendMessage(message, messageLen);
        }
        catch(IOException e)
        {
            LOGGER.error("send", e.getMessage(), e);
            throw e;
        }

        // sendMessage has set receiving, so this loop reads packets, dispatching each one to its
        // band's handler or discarding it, until receiveMessage sees a packet on sendingBand and
        // clears the flag.
        while (receiving)
        {
            try
            {
                receiveMessage(timeOut);
            }
            catch (IOException e)
            {
                // The flag is cleared so a later call is not rejected by the receiving check, and
                // the socket is closed so isValidConnection reports false before the error is
                // rethrown.
                receiving=false;
                LOGGER.error("send", e.getMessage(), e);
                disconnect();
                throw e;
            }
            catch (OutOfMemoryError e)
            {
                // Running out of memory while reading a reply is handled like an I/O failure: the
                // flag is cleared, the socket is closed and the error is rethrown.
                receiving=false;
                LOGGER.error("send", e.getMessage(), e);
                disconnect();
                throw e;
            }
        }

        timestamp = System.currentTimeMillis();

        if (receiving)
        {
            String msg = MessageResolver.getLogMessage(
                             "APLI_LOG_RcvNotCompleteSyncSnd");
            LOGGER.error("send", msg);
            throw new MdmIllegalStateException("APII_MSG_RcvNotCompleteSyncSnd");
        }
        if (LOG.bePath()) { LOG.exiting("send"); }
    }

    /** See method Connection#pollEvent() @ Connection. */
    public synchronized boolean pollEvent()
        throws IOException
    {
        if (LOG.bePath()) { LOG.entering("pollEvent"); }
        if (receiving)
        {
            String msg = MessageResolver.getLogMessage(
                             "APLI_LOG_PrevSentNotYetComplete");
            LOGGER.error("pollEvent", msg);
            throw new MdmIllegalStateException("APII_MSG_PrevSentNotYetComplete");
        }

        // Nothing is sent here. The method waits for the next OOB packet and dispatches any
        // packets on other bands along the way. It returns true once the OOB packet arrives, and
        // failures throw rather than returning false.
        sendingBand = MessageBand.OOB;
        receiving = true; // Receive binary data

        while (receiving)
        {
            try
            {
                receiveMessage(timeOut);
            }
            catch (SocketTimeoutException timeOutException)
            {
                // A timeout only means no event arrived in time, so the socket stays open and the
                // caller can poll again; any other I/O failure below closes it.
                receiving=false;
                throw timeOutException;
            }
            catch (IOException e)
            {
                receiving=false;
                LOGGER.error("pollEvent", e.getMessage(), e);
                disconnect();
                throw e;
            }
        }

        timestamp = System.currentTimeMillis();

        if (receiving)
        {
            String msg = MessageResolver.getLogMessage(
                             "APLI_LOG_RcvNotCompleteSyncSnd");
            LOGGER.error("pollEvent", msg);
            throw new MdmIllegalStateException("APII_MSG_RcvNotCompleteSyncSnd");
        }
        if (LOG.bePath()) { LOG.exiting("pollEvent", new Boolean(true)); }
        return true;
    }

    public synchronized void ping() throws IOException
    {
        if (LOG.bePath()) { LOG.entering("ping"); }

        if (receiving)
        {
            String msg = MessageResolver.getLogMessage(
                             "APLI_LOG_PrevSentNotYetComplete");
            LOGGER.error("ping", msg);
            throw new MdmIllegalStateException("APII_MSG_PrevSentNotYetComplete");
        }

        // The connection registers itself as the PING handler for the length of the call. If
        // another handler already holds the PING slot, registration throws before anything is
        // sent, and because this happens outside the try block nothing is unregistered.
        sendingBand = MessageBand.PING;
        registerMessageBandHandler(this, sendingBand);
        LOGGER.entering("ping");

        try
        {
            try
            {
                // Writes the prebuilt 12-byte ping packet and sets receiving, so the loop below
                // waits for the reply.
                pingMessage();
            }
            catch (IOException e)
            {
                receiving=false;
                LOGGER.error("ping", e.getMessage(), e);
                disconnect();
                throw e;
            }

            while (receiving)
            {
                try
                {
                    // Uses DEFAULT_PING_TIMEOUT instead of the request timeout that was passed to
                    // the constructor.
                    receiveMessage(DEFAULT_PING_TIMEOUT);
                }
                catch (IOException exception)
                {
                    receiving=false;
                    LOGGER.error("ping", exception.getMessage(), exception);
                    disconnect();
                    throw exception;
                }
            }
        }
        finally
        {
            // Frees the PING slot whether the exchange succeeded or failed, so the next ping can
            // register again.
            unregisterMessageBandHandler(this, sendingBand);
            LOGGER.exiting("ping");
        }

        timestamp = System.currentTimeMillis();

        if (receiving)
        {
            String msg = MessageResolver.getLogMessage(
                             "APLI_LOG_RcvNotCompleteSyncSnd");
            LOGGER.error("ping", msg);
            throw new MdmIllegalStateException("APII_MSG_RcvNotCompleteSyncSnd");
        }
        if (LOG.bePath()) { LOG.exiting("ping"); }
    }

    /**
     * Register a MessageBandHandler for a specific message band. This
     * MessageBandHandler will receive all messages targeted at this messageBand
     * until it is unregistered.
     *
     * @param  listener the listener for this message band.
     * @param  band     the message band the listener is targeted at.
     * @throws MdmIllegalStateException if a handler is already registered at
     *         this message band.
     */
    public void registerMessageBandHandler(MessageBandHandler listener, int band)
    {
        if (LOG.bePath())
        {
            LOG.entering("registerMessageBandHandler",
                         new Object[] { listener, new Integer(band) });
        }
        // A band holds at most one handler, and a second registration on a taken band throws
        // instead of replacing it. The band indexes the 32-slot array directly, so valid bands are
        // 0 to 31 and others raise an array index exception.
        if (listeners[band] != null)
        {
            MdmIllegalStateException exception =
                new MdmIllegalStateException(
                        "APII_MSG_HndlerAlreadyRegThisBnd");

            LOGGER.error("registerMessageBandHandler",
                         exception.getMessage(),
                         exception);
            throw exception;
        }
        listeners[band] = listener;
        if (LOG.bePath()) { LOG.exiting("registerMessageBandHandler"); }
    }

    /**
     * Unregister a MessageBandHandler for a specific message band.
     *
     * @param listener the listener for this message Band.
     * @param messageBand the message Band the listener is listening for.
     */
    public void unregisterMessageBandHandler(MessageBandHandler listener,
                                             int messageBand)
    {
        if (LOG.bePath())
        {
            LOG.entering("unregisterMessageBandHandler",
                         new Object[] { listener, new Integer(messageBand) });
        }
        // Compares by identity: passing a handler other than the one registered leaves the slot
        // untouched and returns without error.
        if (listeners[messageBand] != listener)
        {
            if (LOG.bePath()) { LOG.exiting("unregisterMessageBandHandler"); }
            return;
        }

        listeners[messageBand] = null;
        if (LOG.bePath()) { LOG.exiting("unregisterMessageBandHandler"); }
    }

    /**
     * Opens a new socket and runs the init handshake, using newConnectionTimeOut for the socket,
     * the send and every read. It returns the connect path carried in the server's reply when the
     * reply flags include SOURCE_TAG_SENT; otherwise it returns the connectId passed in, which may
     * be null. On IOException or ConnectionException the socket is closed and the exception is
     * rethrown.
     */
    public synchronized String initConnection(String connectId,
                         boolean canAcceptOutOfBand )
           throws IOException, ConnectionException
    {
        if (LOG.bePath())
        {
            LOG.entering("initConnection",
                         new Object[] { connectId,
                                        new Boolean(canAcceptOutOfBand) });
        }
        LOGGER.entering("initConnection");

        String connectPath = connectId;
        try
        {
            String msg = MessageResolver.getLogMessage(
                                "APLI_LOG_OpenSocketHstPortTime",
                                new Object[] { host,
                                               new Integer(port),
                                               new Integer(timeOut),
                                               new Integer(newConnectionTimeOut)
                                             });
            LOGGER.debug("initConnection", msg);
            socket = new DataSocket(socketFactory,
                                    host,
                                    port,
                                    timeOut,
                                    newConnectionTimeOut);

            // The three header ints are written as zero placeholders so the body starts at offset
            // 12; they are overwritten once the packet size is known.
            MemoryArchiveWriter bufferWriter =
                new MemoryArchiveWriter(new MemoryFile());

            //
            // Create the header for the init packet being sent
            //
            bufferWriter.StoreInt(0); // Header signature : set below
            bufferWriter.StoreInt(0); // Band flag : set below
            bufferWriter.StoreInt(0); // Packet size : set at the end when we know it.

            String msg1 = MessageResolver.getLogMessage(
                                "APLI_LOG_SettingUpConnection");
            LOGGER.debug("initConnection", msg1);

            // append APIs version information to the connect id
            String sourceTag = VERSION_DELIMITER + Version.getAPIVersion();
            // The version tag is always appended, so a null id is sent as the tag alone.
            String taggedConnectId;
            if (connectId == null)
                taggedConnectId = sourceTag;
            else
                taggedConnectId = connectId + sourceTag;

            // A null or empty id marks a first connection. A first connection sends flags 1|2 = 3,
            // or 7 when out-of-band is allowed. An existing id sends 2, or 6 when out-of-band is
            // allowed. Both branches then write the tagged id.
            if ((connectId != null) && (connectId.length() != 0))
            {
                byte writerFlag = InitBits.SOURCE_TAG_SENT;
                if (canAcceptOutOfBand)
                {
                    writerFlag |= InitBits.ALLOW_OUT_OF_BAND;
                }

                bufferWriter.StoreByte(writerFlag);
                bufferWriter.StoreString(taggedConnectId);
            }
            else
            {
                byte writerFlag =
                    InitBits.FIRST_CONNECTION | InitBits.SOURCE_TAG_SENT;
                if (canAcceptOutOfBand)
                {
                       writerFlag |= InitBits.ALLOW_OUT_OF_BAND;
                }

                bufferWriter.StoreByte(writerFlag);
                bufferWriter.StoreString(taggedConnectId);
            }

            // The size field excludes the 12 header bytes, so a 40-byte buffer gets 28. The band
            // word is BAND_FLAG with INIT in its low byte, 0x41326900 | 3 = 0x41326903.
            int packetSize = bufferWriter.size();
            byte[] gatherBuffer = bufferWriter.getBuffer();
            ByteArray.PutToByteArray(gatherBuffer, 0, (int) PacketSignature.HEADER); // PACKET_HEADER
            ByteArray.PutToByteArray(gatherBuffer, 4, (int) (PacketSignature.BAND_FLAG | MessageBand.INIT));
            ByteArray.PutToByteArray(gatherBuffer, 8, packetSize - 12);  // packet size

            // send packet to the connection point (usually a server)
            socket.sendDataWithTimeout(gatherBuffer,
                                  packetSize,
                                  newConnectionTimeOut);

            // process the response
            int packetHead = readInt(socket, newConnectionTimeOut);
            // The reply must start with the same signature, then a band word whose upper 24 bits
            // equal BAND_FLAG and whose low byte is INIT, then a body length. Anything else raises
            // ConnectionException, and the catch below closes the socket.
            if (packetHead != PacketSignature.HEADER)
            {
                String msg2 = MessageResolver.getLogMessage(
                                    "APLI_LOG_UnexpHeaderSign");
                LOGGER.error("initConnection", msg2);
                throw new ConnectionException("APII_MSG_UnexpHeaderSign");
            }

            packetHead = readInt(socket, newConnectionTimeOut);
            if ((packetHead & PacketSignature.BAND_FLAG_MASK) != (PacketSignature.BAND_FLAG))
            {
                String msg2 = MessageResolver.getLogMessage(
                                    "APLI_LOG_UnexpHeaderBand");
                LOGGER.error("initConnection", msg2);
                throw new ConnectionException("APII_MSG_UnexpHeaderBand");
            }
            int rcvMessageBand = packetHead & PacketSignature.MSG_BAND_MASK;
            if (rcvMessageBand != MessageBand.INIT)
            {
                String msg2 = MessageResolver.getLogMessage(
                                    "APLI_LOG_UnexpHeaderBand");
                LOGGER.error("initConnection", msg2);
                throw new ConnectionException("APII_MSG_UnexpHeaderBand");
            }

            // create Buffer for received packet ...
            int initMessageLength = readInt(socket, newConnectionTimeOut);
            // readBytes rejects a negative length and reads the body in bounded chunks, consuming
            // exactly the declared number of bytes.
            byte[] dataBuffer = readBytes(socket,
                                          initMessageLength,
                                          newConnectionTimeOut);

            MemoryFile tempMemFile = new MemoryFile(dataBuffer);
            MemoryArchiveReader bufferReader = new MemoryArchiveReader(tempMemFile);

            // The first body byte holds the reply flags. CONNECT_FAILED (8) aborts the handshake,
            // and SOURCE_TAG_SENT (2) means a string follows that becomes the returned connect
            // path.
            byte initFlags = bufferReader.LoadByte();
            if ((initFlags & InitBits.CONNECT_FAILED) != 0)
            {
                String failureInfo = "Unexpected connect failure.";
                String msg2 = MessageResolver.getLogMessage(
                                    "APLI_LOG_UnexpConnFailure");
                LOGGER.error("initConnection", msg2);
                throw new ConnectionException("APII_MSG_UnexpConnFailure");
            }

            if ((initFlags & InitBits.SOURCE_TAG_SENT) != 0)
            {
                connectPath = bufferReader.LoadString();
            }
        }
        catch (IOException e)
        {
            // Any failure after the socket was created closes it, so isValidConnection reports
            // false and the next initConnection starts over.
            disconnect();
            throw e;
        }
        catch (ConnectionException e)
        {
            disconnect();
            throw e;
        }
        finally
        {
            LOGGER.exiting("initConnection");
        }
        if (LOG.bePath()) { LOG.exiting("initConnection", connectPath); }
        return connectPath;
    }

    /**
     * Unlike registerMessageBandHandler, this checks the array bound. Bands arrive masked to
     * 0..255, so bands 32 to 255, ERROR among them, yield null and receiveMessage discards their
     * packets.
     */
    private MessageBandHandler getListenerForMessageBand(int messageBand)
    {
        if (LOG.bePath())
        {
            LOG.entering("getListenerForMessageBand", new Integer(messageBand));
        }
        MessageBandHandler listener =
            (messageBand < listeners.length) ? listeners[messageBand] : null;
        if (LOG.bePath())
        {
            LOG.exiting("getListenerForMessageBand",
                        listener);
        }
        return listener;
    }

    // Private inner classes

    /**
     * Holds an incoming message.
     */
    private class Message
    {
        /**
         * length is the body size from the third header int and bandReceived is the low byte of
         * the band word. receiveBufferReader reads the body from a SocketFile over the socket,
         * limited to length bytes.
         */
        int length;
        int bandReceived;
        MemoryArchiveReader receiveBufferReader;
    }




    /**
     * Define flags used in message headers.
     */
    private class PacketSignature
    {
        /**
         * HEADER must match the first int of every packet exactly. A band word is valid when its
         * top 24 bits, selected by BAND_FLAG_MASK, equal BAND_FLAG, whose low byte is zero so that
         * ORing in any band 0..255 keeps the check intact. MSG_BAND_MASK then extracts the band.
         */
        private static final int HEADER = 0xa2941269;
        private static final int BAND_FLAG = 0x41326900;
        private static final int BAND_FLAG_MASK = 0xffffff00;
        private static final int MSG_BAND_MASK = 0xff;
    }

    /**
     * Define bit flags used while initializing a connection
     */
    private class InitBits
    {
        /**
         * Distinct single bits (1, 2, 4, 8), so they combine with OR in the init flag byte and are
         * tested with AND.
         */
        private static final byte FIRST_CONNECTION = 1;
        private static final byte SOURCE_TAG_SENT = 2;
        private static final byte CONNECT_FAILED = 8;
        private static final byte ALLOW_OUT_OF_BAND = 4;
    }

    /**
     * Message bands a packet can be sent on.
     */
    class MessageBand
    {
        /**
         * Band numbers fit in the low byte of the band word. INIT is used only by the handshake,
         * NORMAL (zero) is the band of every packet sendMessage writes, and ERROR lies beyond the
         * 32 handler slots.
         */
        static final int NORMAL = 0;
        static final int OOB = 1;
        static final int RAW = 2;
        static final int INIT = 3;
        static final int PING = 4;
        static final int ERROR = 255;
    }

    /**
     * Reads exactly four bytes and converts them with ByteArray. A non-negative timeout is passed
     * to receiveDataWithTempTimeout, while a negative one uses the socket's plain receiveData.
     */
    private static int readInt(final DataSocket     connectionSocket,
                               final int            timeOutSeconds)
        throws IOException
    {
        if (LOG.bePath())
        {
            LOG.entering("readInt",
                         new Object[] { connectionSocket,
                                        new Integer(timeOutSeconds) });
        }
        byte buf[] = new byte[4];
        if (timeOutSeconds >= 0)
        {
            connectionSocket.receiveDataWithTempTimeout(buf, 4, timeOutSeconds);
        }
        else
        {
            connectionSocket.receiveData(buf, 4);
        }

        int retVal = ByteArray.GetIntFromByteArray(buf);
        if (LOG.bePath()) { LOG.exiting("readInt", new Integer(retVal)); }
        return retVal;
    }

    /**
     * Reads length bytes in chunks of at most 4096 into a growing stream, so a large declared
     * length does not allocate its full buffer up front. For 10000 bytes the reads are 4096, 4096
     * and 1808. For 0 the loop is skipped and an empty array is returned, and a negative length
     * throws IOException.
     */
    private static byte[] readBytes(final DataSocket connectionSocket,
                                    final int length,
                                    final int timeOutSeconds)
        throws IOException
    {
        if (length < 0)
        {
            throw new IOException("Invalid packet size " + length);
        }
        int chunkSize = Math.min(length, 4096);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0)
        {
            int n = Math.min(remaining, chunk.length);
            connectionSocket.receiveDataWithTempTimeout(chunk, n, timeOutSeconds);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }


    /**
     * Shared by all instances; each constructor call takes the next id from it when the instance
     * field is initialised.
     */
    private static final SequentialIdentifier sequence = new SequentialIdentifier();

    private final static int INTEGER_SIZE= 4;

    /**
     * First eight bytes of every request packet: HEADER then BAND_FLAG with a zero band, each
     * written least significant byte first.
     */
    private final static byte[] normalHeaderBytes = new byte[8];
    static
    {
        int offset =0;
        normalHeaderBytes[offset++] = (byte) ((PacketSignature.HEADER >> 0 ) & 0xff);
        normalHeaderBytes[offset++] = (byte) ((PacketSignature.HEADER >> 8) & 0xff);
        normalHeaderBytes[offset++] = (byte) ((PacketSignature.HEADER >> 16) & 0xff);
        normalHeaderBytes[offset++] = (byte) ((PacketSignature.HEADER >> 24) & 0xff);

        normalHeaderBytes[offset++] = (byte) ((PacketSignature.BAND_FLAG >> 0) & 0xff);
        normalHeaderBytes[offset++] = (byte) ((PacketSignature.BAND_FLAG >> 8) & 0xff);
        normalHeaderBytes[offset++] = (byte) ((PacketSignature.BAND_FLAG >> 16) & 0xff);
        normalHeaderBytes[offset++] = (byte) ((PacketSignature.BAND_FLAG >> 24) & 0xff);
    }

    /**
     * Same layout as normalHeaderBytes, but with PING ORed into the low byte of the band word.
     */
    private final static byte[] pingHeaderBytes = new byte[8];
    static
    {
        int offset =0;
        pingHeaderBytes[offset++] = (byte) ((PacketSignature.HEADER >> 0 ) & 0xff);
        pingHeaderBytes[offset++] = (byte) ((PacketSignature.HEADER >> 8) & 0xff);
        pingHeaderBytes[offset++] = (byte) ((PacketSignature.HEADER >> 16) & 0xff);
        pingHeaderBytes[offset++] = (byte) ((PacketSignature.HEADER >> 24) & 0xff);

        pingHeaderBytes[offset++] = (byte) (((PacketSignature.BAND_FLAG | MessageBand.PING) >> 0) & 0xff);
        pingHeaderBytes[offset++] = (byte) (((PacketSignature.BAND_FLAG | MessageBand.PING)>> 8) & 0xff);
        pingHeaderBytes[offset++] = (byte) (((PacketSignature.BAND_FLAG | MessageBand.PING)>> 16) & 0xff);
        pingHeaderBytes[offset++] = (byte) (((PacketSignature.BAND_FLAG | MessageBand.PING)>> 24) & 0xff);
    }
    /**
     * Four zero bytes used as the ping packet's length field, so the 12-byte ping packet carries
     * no body.
     */
    private final static byte[] pingBuf = new byte[INTEGER_SIZE];
    private final static byte[] pingPacket = new byte[pingHeaderBytes.length+pingBuf.length];
    static
    {
        System.arraycopy(pingHeaderBytes, 0, pingPacket, 0, pingHeaderBytes.length);
        System.arraycopy(pingBuf, 0, pingPacket, pingHeaderBytes.length, pingBuf.length);
    }

    /**
     * Send a message to the connection.
     */
    private synchronized void sendMessage(byte[] buffer,int messageLen) throws IOException
    {
        // Frames a request as the 8 fixed header bytes, a 4-byte length written least significant
        // byte first, then messageLen bytes of buffer. A messageLen of 100 gives one 112-byte
        // write. A messageLen of 5000 gives three writes of 8, 4 and 5000 bytes, which avoids
        // copying the large buffer.
        if (LOG.bePath())
        {
            LOG.entering("sendMessage",
                         new Object[] { ArrayLogFormatter.toString(buffer),
                                        new Integer(messageLen) });
        }
        // if there is something to send, add a 12 bytes header in front.
        if (buffer.length > 0)
        {
            int headerOffset = 0;
            byte header[] = new byte[INTEGER_SIZE]; //put lenght of the packet here
            header[headerOffset++] = (byte) (messageLen >> 0 & 0xff);
            header[headerOffset++] = (byte) (messageLen >> 8 & 0xff);
            header[headerOffset++] = (byte) (messageLen >> 16 & 0xff);
            header[headerOffset++] = (byte) (messageLen >> 24 & 0xff);

            LOGGER.entering("sendMessage");

            // if there's lots of data to send, do it without an intermediate buffer too.
            if (messageLen > 4096)
            {
                socket.sendData(normalHeaderBytes, normalHeaderBytes.length);
                socket.sendData(header,header.length);
                socket.sendData(buffer, messageLen);
            }
            else
            {
                byte[] msg = new byte[normalHeaderBytes.length+header.length+messageLen];
                System.arraycopy(normalHeaderBytes, 0, msg, 0, normalHeaderBytes.length);
                System.arraycopy(header, 0, msg, normalHeaderBytes.length, header.length);
                System.arraycopy(buffer, 0, msg, normalHeaderBytes.length+header.length, messageLen);
                socket.sendData(msg, msg.length);
            }
            LOGGER.exiting("sendMessage");
        }
        // Set even when buffer is empty and nothing was written, so send still waits for a reply
        // on its band.
        receiving = true;
        if (LOG.bePath()) { LOG.exiting("sendMessage"); }
    }

    /**
     * Send a ping message to the connection.
     */
    private synchronized void pingMessage() throws IOException
    {
        if (LOG.bePath()) { LOG.entering("pingMessage"); }
        // The ping packet is built once by the static initialisers and reused; only the write and
        // the flag happen per call.
        socket.sendData(pingPacket, pingPacket.length);
        receiving = true;
        if (LOG.bePath()) { LOG.exiting("pingMessage"); }
    }

    /**
     * Reads and drops the body of a packet no handler accepts, 2048 bytes at a time, counting down
     * from message.length until none remain.
     */
    private static void discardMessage(Message message)
    {
        if (LOG.bePath())
        {
            LOG.entering("discardMessage", message);
        }
        boolean done = false;
        int bytesRemaining = message.length;
        String msg = MessageResolver.getLogMessage(
                         "APLI_LOG_DiscardMsgTotalBytes",
                         new Object[]
                         {new Integer(message.length)});
        LOGGER.path("discardMessage", msg);
        byte[] temp = new byte[2048];
        do
        {
            int read = message.receiveBufferReader.Read(temp,
                                    Math.min(bytesRemaining, temp.length));
            bytesRemaining -= read;
            if (bytesRemaining <= 0) { done = true; }
        } while (! done);
        if (LOG.bePath()) { LOG.exiting("discardMessage"); }
    }

    /**
     * Reads one packet and hands its body to the handler for its band. A handler's
     * ConnectionException is passed to that handler's handleError, and the exchange continues. A
     * runtime exception from reading or handling instead clears receiving, closes the socket and
     * is rethrown.
     */
    private synchronized void receiveMessage(int timeOutSeconds) throws IOException
    {
        if (LOG.bePath())
        {
            LOG.entering("receiveMessage", new Integer(timeOutSeconds));
        }
        Message message = null;
        try
        {
            message = nextMessage(timeOutSeconds);
        }
        catch (RuntimeException rte)
        {
            rte.printStackTrace();
            receiving=false;
            disconnect();
            throw rte;
        }

        MessageBandHandler listener = getListenerForMessageBand(message.bandReceived);

        // With no handler, the body is still read out through discardMessage so the next header
        // read starts after it, and the current stack is dumped.
        if (listener == null)
        {
            String msg = MessageResolver.getLogMessage(
                             "APLI_LOG_NoMsgBandHndler",
                             new Object[]
                             {new Integer(message.bandReceived)});
            LOGGER.error("receiveMessage", msg);
            discardMessage(message);
            Thread.dumpStack();
        }
        else
        {
            try
            {
                listener.handleMessage(message.receiveBufferReader, message.bandReceived);
            }
            catch (ConnectionException connectionException)
            {
                listener.handleError(connectionException);
            }
            catch (RuntimeException rte)
            {
                rte.printStackTrace();
                receiving=false;
                disconnect();
                throw rte;
            }
        }

        // Check to see if done sending command to server...
        if (message.bandReceived == sendingBand)
        {
            // The wait ends only when a packet arrives on the band the current call is waiting
            // for. Packets on other bands leave receiving set, so the caller's loop reads again.
            receiving=false;
        }
        if (LOG.bePath()) { LOG.exiting("receiveMessage"); }
    }

    /**
     * Get the next message from the connection.
     *
     * @param timeOutSeconds The message must be read within this timeout
     * @return the message which was read in.
     */
    private synchronized Message nextMessage(final int timeOutSeconds)
        throws IOException
    {
        // Reads the 12-byte header as three ints (signature, band word, body length) and throws
        // MdmRuntimeException when the signature or the band flag bits do not match. The body
        // itself is not read here; it is left to the returned reader.
        if (LOG.bePath())
        {
            LOG.entering("nextMessage", new Integer(timeOutSeconds));
        }

        LOGGER.entering("nextMessage");
        int packetHead = readInt(socket, timeOutSeconds);
        if (packetHead != PacketSignature.HEADER)
        {
            String msg = MessageResolver.getLogMessage(
                              "APLI_LOG_UnexpHeaderSign");
            LOGGER.error("nextMessage", msg);
            throw new MdmRuntimeException("APII_MSG_UnexpHeaderSign");
        }

        packetHead = readInt(socket, timeOutSeconds);
        if ((packetHead & PacketSignature.BAND_FLAG_MASK) != PacketSignature.BAND_FLAG)
        {
            String msg = MessageResolver.getLogMessage(
                             "APLI_LOG_UnexpHeaderBand");
            LOGGER.error("nextMessage", msg);
            throw new MdmRuntimeException("APII_MSG_UnexpHeaderBand");
        }

        Message message = new Message();
        message.bandReceived = packetHead & PacketSignature.MSG_BAND_MASK;

        message.length = readInt(socket, timeOutSeconds);

        String msg = new StringBuffer().
                         append("Data size ").
                         append(message.length).
                         toString();
        LOGGER.debug("nextMessage", msg);

        SocketFile mappedFile = new SocketFile(socket, message.length);
        message.receiveBufferReader = new MemoryArchiveReader(mappedFile);
        LOGGER.exiting("nextMessage");
        if (LOG.bePath()) { LOG.exiting("nextMessage", message); }
        return message;
    }

    /**
     * False before initConnection and after disconnect; otherwise the result comes from the
     * socket's own isValid.
     */
    public boolean isValidConnection(){
        if (LOG.bePath()) { LOG.entering("isValidConnection"); }
        if (socket == null) {
            if (LOG.bePath()) { LOG.exiting("isValidConnection", new Boolean(false)); }
            return false;
        } else {
            boolean b = socket.isValid();
            if (LOG.bePath()) { LOG.exiting("isValidConnection", new Boolean(b)); }
            return b;
        }

    }

    //========================================
    // MessageBandHandler method implementation
    //========================================
    /**
     * This callback is used when an error occurs while processing
     * a message.
     *
     * @param exception the message that is associated with this
     *                  error.
     */
    public void handleError(ConnectionException exception)
    {
        // Only logs entry and exit; the exception passed in is not acted on.
        if (LOG.bePath()) { LOG.entering("handleError", exception); }
        LOGGER.entering("handleError");
        LOGGER.exiting("handleError");
        if (LOG.bePath()) { LOG.exiting("handleError"); }
    }

    /**
     * This callback is used when a message arrives on a band this
     * connection handles; only the ping band is supported.
     *
     * @param  receiveBuffer the data received for this message Band.
     * @param  messageBand   the message Band this message was received on.
     *
     * @see    MessageBand
     * @see    com.sap.mdm.internal.io.ArchiveReader
     */
    public void handleMessage(ArchiveReader receiveBuffer, int messageBand) throws ConnectionException{
        if (LOG.bePath()) {
            LOG.entering("handleMessage",
                         new Object[] { receiveBuffer,
                                        new Integer(messageBand) });
        }

        // Only PING is accepted. Any other band is logged and raises MdmIllegalArgumentException
        // carrying the band number.
        switch (messageBand)
        {
            case MessageBand.PING:
                handlePingBandMessage(receiveBuffer);
                if (LOG.bePath()) { LOG.exiting("handleMessage"); }
                return;
            default:
                Integer integer = new Integer(messageBand);
                String msg = MessageResolver.getLogMessage(
                                 "APLI_LOG_BandNotSupported",
                                 integer);
                LOGGER.error("handleMessage", msg);
                throw new MdmIllegalArgumentException("APII_MSG_BandNotSupported",
                                                      integer);
        }
    }

    private void handlePingBandMessage(ArchiveReader receiveBuffer)
    {
        if (LOG.bePath()) { LOG.entering("handlePingBandMessage",
                                         receiveBuffer); }
        // One byte of the reply body is consumed, and its value is ignored.
        receiveBuffer.LoadByte();
        if (LOG.bePath()) { LOG.exiting("handlePingBandMessage"); }
    }

    /** See method Connection#getTimeStamp() @ Connection. */
    public long getTimeStamp()
    {
        // Milliseconds from System.currentTimeMillis, taken at construction or after the last
        // completed send, pollEvent or ping.
        if (LOG.bePath()) { LOG.entering("getTimeStamp"); }
        if (LOG.bePath()) { LOG.exiting("getTimeStamp",
                                        new Long(timestamp)); }
        return timestamp;
    }
}
