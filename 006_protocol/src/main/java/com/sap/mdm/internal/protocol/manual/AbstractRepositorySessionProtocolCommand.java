/*
 * Carries an optional repository session context for a protocol command and turns it into a flag
 * byte plus the matching archive fields. getContextBits reports which of the repository tag and
 * authorization are present, and serializeContext writes those same values; both read the one
 * context field set through setCommandContext, so the context should be set before either is
 * called. A null context yields a zero byte and no written data.
 */
package com.sap.mdm.internal.protocol.manual;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;

public abstract class AbstractRepositorySessionProtocolCommand extends AbstractProtocolCommand
{
    /** The logger for this class. */
    private static final MdmLogger LOG =
        MdmLogger.getLogger(AbstractRepositorySessionProtocolCommand.class);
    /**
     * Null until setCommandContext is called, and it may be set back to null; every reader of this
     * field checks for null first.
     */
    private RepositorySessionCommandContext context;

    protected final void serializeContext(ArchiveWriter amw)
    {
        if (LOG.bePath()) LOG.entering("serializeContext", amw);
        // With no context there is nothing to write, which matches the zero byte getContextBits
        // returns in the same case.
        if (this.context == null) {
            if (LOG.bePath()) LOG.exiting("serializeContext");
            return;
        }

        // The tag is written before the authorization, and each is written only when its has-flag
        // is set, so the written fields follow the same flags as the bits in getContextBits.
        if (this.context.isHasRepositoryTag()) {
            amw.Store(this.context.getRepositoryTag());
        }

        if (this.context.isHasAuthorization()) {
            amw.Store(this.context.getAuthorization());
        }
        if (LOG.bePath()) LOG.exiting("serializeContext");
    }

    protected final void prepareOutput(ArchiveReader amr)
    {
    }

    public AbstractRepositorySessionProtocolCommand(Connection connection, String commandName, short protocolId, short commandId, int commandCRC)
    {
        super(connection, commandName, protocolId, commandId, commandCRC);
        if (LOG.bePath()) LOG.entering("AbstractRepositorySessionProtocolCommand", new Object[] { connection, commandName, new Short(protocolId), new Short(commandId), new Integer(commandCRC) });
        if (LOG.bePath()) LOG.exiting("AbstractRepositorySessionProtocolCommand");
    }

    public RepositorySessionCommandContext getCommandContext()
    {
        if (LOG.bePath()) LOG.entering("getCommandContext");
        if (LOG.bePath()) LOG.exiting("getCommandContext", this.context);
        return this.context;
    }

    public void setCommandContext(RepositorySessionCommandContext context)
    {
        if (LOG.bePath()) LOG.entering("setCommandContext", context);
        this.context = context;
        if (LOG.bePath()) LOG.exiting("setCommandContext");
    }

    /**
     * The byte is built by OR-ing one bit per present value: with both a tag and an authorization
     * it is 0x40 | 0x20 = 0x60; with only an authorization it is 0x20.
     */
    protected final byte getContextBits()
    {
        if (LOG.bePath()) LOG.entering("getContextBits");
        byte ctxByte = 0;

        if (this.context == null) {
            if (LOG.bePath()) LOG.exiting("getContextBits", new Byte(ctxByte));
            return ctxByte;
        }

        if (this.context.isHasRepositoryTag()) {
            ctxByte = (byte)(ctxByte | 0x40);
        }
        if (this.context.isHasAuthorization()) {
            ctxByte = (byte)(ctxByte | 0x20);
        }
        if (LOG.bePath()) LOG.exiting("getContextBits", new Byte(ctxByte));
        return ctxByte;
    }
}
