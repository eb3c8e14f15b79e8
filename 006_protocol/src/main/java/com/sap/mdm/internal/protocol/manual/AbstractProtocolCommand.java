/*
 * Builds one request for a protocol command, sends it on a connection's main band, and collects
 * the reply through message-band callbacks. execute writes a fixed header (protocol id, command
 * id, CRC), then the passport and session context from prepareContext, then the subclass's context
 * and input. It registers this object for bands 0 and 2, sends, and unregisters in a finally
 * block. While registered, band 0 replies are parsed into a CommandStatus and subclass output, and
 * band 2 replies fill a byte buffer that subclasses take with detachStreamData. The fields
 * commandComplete, commandStatus, lastError and the blob state carry callback results back to
 * execute, which resets them at the start of each call and reads them once send returns.
 */
package com.sap.mdm.internal.protocol.manual;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmIllegalStateException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.Passport;
import com.sap.mdm.commands.PassportSupport;
import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.io.MemoryArchiveWriter;
import com.sap.mdm.internal.io.MemoryFile;
import com.sap.mdm.internal.net.MessageBandHandler;
import com.sap.mdm.internal.net.MessageBandProvider;
import com.sap.mdm.internal.util.Blob;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionException;

import java.io.IOException;

public abstract class AbstractProtocolCommand implements ProtocolCommand, MessageBandHandler
{
    /** The logger for this class. */
    private static final MdmLogger LOG =
        MdmLogger.getLogger(AbstractProtocolCommand.class);

    /** The logger for this class. */
    private static final MdmLogger LOGGER =
        MdmLogger.getLogger(AbstractProtocolCommand.class);
    /**
     * Same values as the literals in prepareContext: 128 is the tracing-byte flag for a trace
     * level, 64 the flag for a passport identifier, and 15 masks the trace level into the low four
     * bits.
     */
    private static final int MASK_PASSPORT_HAS_TRACELEVEL = 128;
    private static final int MASK_PASSPORT_HAS_GUID = 64;
    private static final int MASK_PASSPORT_TRACELEVEL = 15;
    /**
     * Set by casting the Connection given to the constructor, so that Connection must also
     * implement MessageBandProvider or construction fails with a ClassCastException.
     */
    private MessageBandProvider connection;
    /**
     * Set to true only by handleMainBandMessage and reset by execute, so it shows whether the
     * current call got its main reply.
     */
    private boolean commandComplete;
    private final short commandId;
    private final short protocolId;
    private final int commandCRC;
    private final String commandName;
    /**
     * -1 means no session; prepareContext then writes neither the session context byte nor the
     * session value.
     */
    private long session;
    /**
     * Stays null until the first main band reply, and getReturnCode throws until then.
     */
    private CommandStatus commandStatus;
    private PassportSupport passportSupport;
    /**
     * blobMarker counts the stream bytes received so far, and blobAmtToGet is the total announced
     * by the first stream message.
     */
    private int blobMarker;
    private int blobAmtToGet;
    private boolean firstTime;
    private Blob blob;
    /**
     * Recorded by handleError and turned into a ProtocolException by execute only when no main
     * reply completed the command.
     */
    private ConnectionException lastError;

    /**
     * The default writes nothing; an override can insert bytes between the passport data and the
     * session context.
     */
    protected void serializeBidirectionalFlag(ArchiveWriter archiveWriter)
    {
    }

    protected abstract void serializeContext(ArchiveWriter paramArchiveWriter);

    protected abstract void serializeInput(ArchiveWriter paramArchiveWriter);

    protected abstract void prepareOutput(ArchiveReader paramArchiveReader);

    protected abstract void serializeOutput(ArchiveReader paramArchiveReader);

    /**
     * OR-ed into the session context byte, which is sent only when a session is set, so these bits
     * are dropped for calls without a session.
     */
    protected abstract byte getContextBits();

    protected AbstractProtocolCommand(Connection connection, String commandName, short protocolId, short commandId, int commandCRC)
    {
        // A new command starts without a session.
        this.session = -1L;

        this.blobMarker = 0;
        this.blobAmtToGet = 0;
        this.firstTime = true;

        if (LOG.bePath()) LOG.entering("AbstractProtocolCommand", new Object[] { connection, commandName, new Short(protocolId), new Short(commandId), new Integer(commandCRC) });
        if ((connection == null) || (commandName == null))
        {
            throw new MdmNullPointerException("APII_MSG_CtorArgsCantBeNull");
        }
        this.connection = ((MessageBandProvider)connection);
        this.protocolId = protocolId;
        this.commandId = commandId;
        this.commandCRC = commandCRC;
        this.commandName = commandName;
        if (LOG.bePath()) LOG.exiting("AbstractProtocolCommand");
    }

    /**
     * handleMessage is synchronized on the same instance, so replies delivered on another thread
     * would wait until execute returns; execute checks commandComplete right after send and treats
     * a missing main reply as a failure.
     */
    public synchronized boolean execute(PassportSupport passportSupport)
        throws ProtocolException, ConnectionException
    {
        if (LOG.bePath()) LOG.entering("execute", passportSupport);
        long startTime = System.currentTimeMillis();
        LOGGER.entering("execute");
        // Clearing reply and stream state lets the same instance be executed again without seeing
        // the previous call's results.
        this.commandComplete = false;
        this.lastError = null;

        this.blobMarker = 0;
        this.blobAmtToGet = 0;
        this.firstTime = true;
        this.blob = null;

        this.passportSupport = passportSupport;

        MemoryArchiveWriter amw = new MemoryArchiveWriter(new MemoryFile());
        amw.empty();

        amw.StoreShort(getProtocolId());
        amw.StoreShort(getCommandId());
        amw.StoreInt(getCommandCRC());

        prepareContext(amw);

        serializeContext(amw);
        serializeInput(amw);
        amw.EndStore();
        try
        {
            // Handlers are registered before send so that replies on the main band (0) and the
            // stream band (2) are routed to this object.
            this.connection.registerMessageBandHandler(this, 0);
            this.connection.registerMessageBandHandler(this, 2);

            LOGGER.entering("send+receive");
            this.connection.send(0, amw.getBuffer(), amw.size());
            LOGGER.exiting("send+receive");
        }
        catch (IOException e) {
            throw new ConnectionException(e);
        } finally {
            long endTime = System.currentTimeMillis();
            LOGGER.debug("execute", MessageResolver.getLogMessage("APLI_LOG_TotalExecuteTime", new Long(endTime - startTime)));
            LOGGER.exiting("execute");
            // Unregistering in finally removes both handlers even when send throws.
            this.connection.unregisterMessageBandHandler(this, 0);
            this.connection.unregisterMessageBandHandler(this, 2);
        }

        // A completed command whose status reports failure becomes a ServerException carrying the
        // server's return code.
        if (this.commandComplete)
        {
            if (this.commandStatus.failed()) {
                throw new ServerException(this.commandStatus.getReturnCode());
            }
            if (LOG.bePath()) LOG.exiting("execute", new Boolean(this.commandComplete));
            return this.commandComplete;
        }

        // An error is reported only when no main reply arrived; it is cleared before it is thrown.
        if (this.lastError != null) {
            ProtocolException toReturn = new ProtocolException(this.lastError);
            this.lastError = null;
            throw toReturn;
        }

        // Reached when send returned without a main reply and without a recorded error.
        throw new ProtocolException(MessageResolver.getExceptionMessage("APII_MSG_ErrorOccuredDuringExec"));
    }

    /**
     * Writes the tracing byte: 0x80 when a trace level is present, that level in the low four
     * bits, and 0x40 when an identifier follows. For example, trace level 3 with an identifier
     * gives 0xC3 followed by the identifier string, and level 18 is masked to 2.
     */
    private void prepareContext(MemoryArchiveWriter amw)
    {
        if (LOG.bePath()) LOG.entering("prepareContext", amw);
        byte tracingByte = 0;
        Passport passport = this.passportSupport.getPassport();

        if (passport.hasTraceLevel())
        {
            tracingByte = (byte)(tracingByte | 0x80);
            int traceLevel = passport.getTraceLevel();
            traceLevel &= 15;

            byte bTrace = (byte)traceLevel;
            tracingByte = (byte)(tracingByte | bTrace);
        }

        if (passport.hasPassportIdentifier())
        {
            tracingByte = (byte)(tracingByte | 0x40);
        }
        amw.StoreByte(tracingByte);

        if (passport.hasPassportIdentifier())
        {
            amw.StoreString(passport.getpassportIdentifier());
        }

        serializeBidirectionalFlag(amw);

        // With session 42 and context bits 0x01, the byte 0x81 is written and then the long 42.
        // Without a session, both writes are skipped.
        boolean hasSession = getSession() != -1L;

        byte sessionContext = 0;
        if (hasSession)
        {
            sessionContext = (byte)(sessionContext | 0x80);
        }
        sessionContext = (byte)(sessionContext | getContextBits());

        if (hasSession)
        {
            amw.StoreByte(sessionContext);
        }

        if (hasSession)
        {
            amw.StoreLong(getSession());
        }

        if (LOG.bePath()) LOG.exiting("prepareContext");
    }

    public boolean isCommandComplete()
    {
        if (LOG.bePath()) LOG.entering("isCommandComplete");
        if (LOG.bePath()) LOG.exiting("isCommandComplete", new Boolean(this.commandComplete));
        return this.commandComplete;
    }

    /**
     * Valid only after a main band reply has been parsed; before that, it throws instead of
     * returning a default.
     */
    public int getReturnCode()
    {
        if (LOG.bePath()) LOG.entering("getReturnCode");
        if (this.commandStatus == null) {
            throw new MdmRuntimeException("APII_MSG_CommandStatusNotInit");
        }

        int toReturn = this.commandStatus.getReturnCode();
        if (LOG.bePath()) LOG.exiting("getReturnCode", new Integer(toReturn));
        return toReturn;
    }

    /**
     * Band 0 completes the command and band 2 adds stream data; any other band code is rejected
     * with an exception.
     */
    public synchronized void handleMessage(ArchiveReader archiveReader, int bandcode) throws ConnectionException
    {
        if (LOG.bePath()) LOG.entering("handleMessage", new Object[] { archiveReader, new Integer(bandcode) });
        LOGGER.entering("handleMessage");
        switch (bandcode)
        {
        case 0:
            handleMainBandMessage(archiveReader);
            break;
        case 2:
            handleStreamBandMessage(archiveReader);
            break;
        default:
            throw new MdmIllegalArgumentException("APII_MSG_BandNotSupported", new Integer(bandcode));
        }

        LOGGER.exiting("handleMessage");
        if (LOG.bePath()) LOG.exiting("handleMessage");
    }

    /**
     * The error is only stored, so a main reply that still arrives takes precedence in execute.
     */
    public void handleError(ConnectionException error)
    {
        if (LOG.bePath()) LOG.entering("handleError", error);
        this.lastError = error;
        if (LOG.bePath()) LOG.exiting("handleError");
    }

    public long getSession()
    {
        if (LOG.bePath()) LOG.entering("getSession");

        if (LOG.bePath()) LOG.exiting("getSession", new Long(this.session));
        return this.session;
    }

    public void setSession(long session)
    {
        if (LOG.bePath()) LOG.entering("setSession", new Long(session));

        this.session = session;
        if (LOG.bePath()) LOG.exiting("setSession");
    }

    /**
     * The text is turned into the numeric session by SessionConvertHelper, and -1 again means no
     * session.
     */
    public void setSession(String session)
    {
        if (LOG.bePath()) LOG.entering("setSession", session);

        this.session = SessionConvertHelper.convertToLong(session);
        if (LOG.bePath()) LOG.exiting("setSession");
    }

    protected short getCommandId() {
        if (LOG.bePath()) LOG.entering("getCommandId");
        if (LOG.bePath()) LOG.exiting("getCommandId", new Short(this.commandId));
        return this.commandId;
    }

    protected short getProtocolId() {
        if (LOG.bePath()) LOG.entering("getProtocolId");
        if (LOG.bePath()) LOG.exiting("getProtocolId", new Short(this.protocolId));
        return this.protocolId;
    }

    protected int getCommandCRC() {
        if (LOG.bePath()) LOG.entering("getCommandCRC");
        if (LOG.bePath()) LOG.exiting("getCommandCRC", new Integer(this.commandCRC));
        return this.commandCRC;
    }

    protected String getCommandName() {
        if (LOG.bePath()) LOG.entering("getCommandName");
        if (LOG.bePath()) LOG.exiting("getCommandName", this.commandName);
        return this.commandName;
    }

    /**
     * Hands the whole buffer to the caller and drops this object's reference, so a second call
     * returns an empty array. The buffer has the size announced by the first stream message, so
     * bytes that never arrived stay zero.
     */
    protected byte[] detachStreamData()
    {
        if (LOG.bePath()) LOG.entering("detachStreamData");
        byte[] streamData;
        if (this.blob != null)
        {
            streamData = this.blob.getData();
            this.blob = null;
            if (LOG.bePath()) LOG.exiting("detachStreamData", ArrayLogFormatter.toString(streamData));
            return streamData;
        }
        if (LOG.bePath()) LOG.exiting("detachStreamData", ArrayLogFormatter.toString(new byte[0]));
        return new byte[0];
    }

    /**
     * A second main reply for the same execution is rejected. The status is read first, and output
     * parameters are read only when the status does not say to skip them, with prepareOutput
     * before serializeOutput.
     */
    private synchronized void handleMainBandMessage(ArchiveReader amr)
    {
        if (LOG.bePath()) LOG.entering("handleMainBandMessage", amr);
        if (this.commandComplete) {
            throw new MdmIllegalStateException("APII_MSG_CantHandleMainMsg");
        }

        this.commandStatus = new CommandStatus(true);
        this.commandStatus.init(amr);

        if (!this.commandStatus.isSkipOutParameters())
        {
            prepareOutput(amr);
            serializeOutput(amr);
        }
        this.commandComplete = true;

        if (!LOG.bePath()) return; LOG.exiting("handleMainBandMessage");
    }

    private synchronized void handleStreamBandMessage(ArchiveReader amr)
    {
        if (LOG.bePath()) LOG.entering("handleStreamBandMessage", amr);
        if (this.commandComplete) {
            throw new MdmIllegalStateException("APII_MSG_CantHandleStreamMsg");
        }

        // The first stream message starts with the total size of the stream data
        if (this.firstTime)
        {
            this.firstTime = false;
            this.blobAmtToGet = amr.LoadInt();
            // A negative size cannot size the buffer, so it is rejected before allocation.
            if (this.blobAmtToGet < 0) {
                throw new MdmIllegalStateException("APII_MSG_CantHandleStreamMsg");
            }

            byte[] tmp = new byte[this.blobAmtToGet];
            this.blob = new Blob(tmp);
        }

        // The rest of each stream message is data, placed after what the earlier ones brought
        byte[] part = new byte[this.blobAmtToGet - this.blobMarker];
        // Only the count returned by Read is copied and added to blobMarker, so a message can
        // carry part of the data. For example, with a total of 10 and a first message carrying 6
        // bytes after the size, blobMarker becomes 6 and the next message's part array has 4
        // slots.
        int read = amr.Read(part, part.length);
        System.arraycopy(part, 0, this.blob.getData(), this.blobMarker, read);
        this.blobMarker += read;

        if (!LOG.bePath()) return; LOG.exiting("handleStreamBandMessage");
    }
}
