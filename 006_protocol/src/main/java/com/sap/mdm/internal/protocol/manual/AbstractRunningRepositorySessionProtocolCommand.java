/*
 * Base for commands in a running repository session that send no session context: getContextBits
 * always returns zero, serializeContext writes nothing and prepareOutput reads nothing. Unlike in
 * the other two session bases, the two hooks are not final, so subclasses may override them, but
 * the context byte stays zero.
 */
package com.sap.mdm.internal.protocol.manual;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;

public abstract class AbstractRunningRepositorySessionProtocolCommand extends AbstractProtocolCommand
{
    /** The logger for this class. */
    private static final MdmLogger LOG =
        MdmLogger.getLogger(AbstractRunningRepositorySessionProtocolCommand.class);

    public AbstractRunningRepositorySessionProtocolCommand(Connection connection, String commandName, short protocolId, short commandId, int commandCRC)
    {
        super(connection, commandName, protocolId, commandId, commandCRC);
        if (LOG.bePath()) LOG.entering("AbstractRunningRepositorySessionProtocolCommand", new Object[] { connection, commandName, new Short(protocolId), new Short(commandId), new Integer(commandCRC) });
        if (!LOG.bePath()) return; LOG.exiting("AbstractRunningRepositorySessionProtocolCommand");
    }

    /**
     * Left open for subclasses; nothing is written here by default.
     */
    protected void serializeContext(ArchiveWriter archivewriter)
    {
    }

    protected void prepareOutput(ArchiveReader archivereader)
    {
    }

    /**
     * Final, so no subclass can report context bits even if it overrides serializeContext.
     */
    protected final byte getContextBits()
    {
        if (LOG.bePath()) LOG.entering("getContextBits");
        byte result = 0;
        if (LOG.bePath()) LOG.exiting("getContextBits", new Byte(result));
        return result;
    }
}
