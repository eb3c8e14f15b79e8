/*
 * Compacts the repository of the current repository session and records the log file path that the
 * server returns. executeImpl needs no caller input beyond the session. It reserves a connection,
 * sends a CompactRepCommand with the wait flag set to true and the keep-old-record-id flag set to
 * false, and releases the connection in a finally block. getLogFileName returns null until a run
 * has succeeded, and a failed run leaves the previous value in place.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.CompactRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class CompactRepositoryCommand extends AbstractRepositorySessionCommand
{
    private static final MdmLogger LOG;
    private static final boolean BLOCKING = true;
    private static final boolean KEEP_OLD_IDs = false;
    /**
     * Log file path from the last successful run.
     */
    private String m_logFileName;
    static Class classRef;

    public CompactRepositoryCommand(final ConnectionAccessor p_connAccessor)
    {
        super(p_connAccessor);
        if (CompactRepositoryCommand.LOG.bePath())
        {
            CompactRepositoryCommand.LOG.entering("CompactRepositoryCommand", p_connAccessor);
        }
        if (CompactRepositoryCommand.LOG.bePath())
        {
            CompactRepositoryCommand.LOG.exiting("CompactRepositoryCommand");
        }
    }

    public CompactRepositoryCommand(final RepositorySessionContext p_sessionContext) throws ConnectionException, SessionException
    {
        super(p_sessionContext);
        if (CompactRepositoryCommand.LOG.bePath())
        {
            CompactRepositoryCommand.LOG.entering("CompactRepositoryCommand", p_sessionContext);
        }
        if (CompactRepositoryCommand.LOG.bePath())
        {
            CompactRepositoryCommand.LOG.exiting("CompactRepositoryCommand");
        }
    }

    protected void executeImpl() throws CommandException
    {
        if (CompactRepositoryCommand.LOG.bePath())
        {
            CompactRepositoryCommand.LOG.entering("executeImpl");
        }
        boolean success = false;
        CompactRepCommand cmd = null;
        final ConnectionAccessor accessor = this.getConnection();
        // The reserved connection is returned in finally, even if execute throws.
        try
        {
            final Connection cnx = accessor.reserveConnection(this);
            cmd = new CompactRepCommand(cnx);
            cmd.setSession(this.getSession());
            // Both flags are fixed literals, so callers cannot change how the compaction request
            // is built.
            cmd.setWait(true);
            cmd.setKeepOldRecordIdField(false);
            success = cmd.execute(this);
        }
        catch (ConnectionException exception)
        {
            throw new CommandException(exception);
        }
        catch (ProtocolException exception2)
        {
            throw new CommandException(exception2);
        }
        finally
        {
            accessor.releaseConnection(this);
        }
        // cmd is non-null here because success can only be true after execute returned.
        if (success)
        {
            this.m_logFileName = cmd.getLogFilePath().getString();
        }
        if (CompactRepositoryCommand.LOG.bePath())
        {
            CompactRepositoryCommand.LOG.exiting("executeImpl");
        }
    }

    public String getLogFileName()
    {
        if (CompactRepositoryCommand.LOG.bePath())
        {
            CompactRepositoryCommand.LOG.entering("getLogFileName");
        }
        if (CompactRepositoryCommand.LOG.bePath())
        {
            CompactRepositoryCommand.LOG.exiting("getLogFileName", this.m_logFileName);
        }
        return this.m_logFileName;
    }

    static {
        // Looks up this class by name once, then creates the logger for it.
        LOG = MdmLogger.getLogger((CompactRepositoryCommand.classRef == null) ? (CompactRepositoryCommand.classRef = loadClass("com.sap.mdm.repository.commands.CompactRepositoryCommand")) : CompactRepositoryCommand.classRef);
    }

    /**
     * Resolves a class by name and turns ClassNotFoundException into a NoClassDefFoundError that
     * keeps only the message.
     */
    static Class loadClass(final String who) {
        try {
            return Class.forName(who);
        }
        catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
