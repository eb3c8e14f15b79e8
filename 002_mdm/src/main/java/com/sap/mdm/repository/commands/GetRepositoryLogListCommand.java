/*
 * Lists the repository log files reported by the server as RepositoryLogProperties. executeImpl
 * reserves a connection, runs a GetReportLogsCommand under the current session, and then releases
 * the connection. On success it turns each returned report log tag into one entry: the log's file
 * name, timestamp and operation name, plus identifiers for up to two repositories. The converted
 * array is stored through the private setter and read with getRepositoryLogs. A separate
 * repository identifier property has its own setter and getter.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.commands.ServerCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetReportLogsCommand;
import com.sap.mdm.internal.protocol.commontags.ReportLogTag;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.RepositoryLogProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * The GetRepositoryLogListCommand class represents the command that returns a list of repository log files.
 */
public class GetRepositoryLogListCommand
    extends AbstractRepositorySessionCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger( GetRepositoryLogListCommand.class );
    /**
     * Repository identifier stored by setRepositoryIdentifier and returned as is by
     * getRepositoryIdentifier.
     */
    private RepositoryIdentifier m_reposId;
    /**
     * Null until a successful execution. A run whose request reports no execution leaves it
     * unchanged.
     */
    private RepositoryLogProperties[] m_repositoryLogs;

    //[-------------------CTORS/DTOR+INIT------------------------]
    /**
     * Constructor.
     *
     * @param session
     *            The connection accessor
     */
    public GetRepositoryLogListCommand(ConnectionAccessor session)
    {
        super(session);
        if (LOG.bePath()) { LOG.entering("GetRepositoryLogListCommand", session); }
        if (LOG.bePath()) { LOG.exiting("GetRepositoryLogListCommand"); }
    }

    /**
     * Constructor.
     *
     * @param context RepositorySessionContext
     * @throws ConnectionException ConnectionException
     * @throws SessionException SessionException
     */
    public GetRepositoryLogListCommand(RepositorySessionContext context) throws ConnectionException, SessionException
    {
        super(context);
        if (LOG.bePath()) { LOG.entering("GetRepositoryLogListCommand", context); }
        if (LOG.bePath()) { LOG.exiting("GetRepositoryLogListCommand"); }
    }

    //[-------------------PROTECTED METHODS----------------------]
    /**
     * Executes the command.
     *
     * @throws CommandException if the connection or the protocol fails.
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath()) { LOG.entering("executeImpl"); }
        Connection c = null;
        GetReportLogsCommand internalCommand = null;
        ConnectionAccessor ca = super.getConnection();
        boolean executed;

        try
        {
            // The reserved connection is released in the finally block on every path, including
            // when the request throws.
            c = ca.reserveConnection(this);

            internalCommand = new GetReportLogsCommand(c);
            internalCommand.setSession(getSession());

            executed = internalCommand.execute(this);
        }
        catch (ConnectionException e)
        {
            // Connection failures and protocol failures are both wrapped in CommandException for
            // the caller.
            throw new CommandException(e);
        }
        catch (ProtocolException e)
        {
            throw new CommandException(e);
        }
        finally
        {
            ca.releaseConnection(this);
        }
        if (executed)
        {
            final ReportLogTag[] tags = internalCommand.getReportLogTags();

            RepositoryLogProperties[] logs = null;

            // One entry per tag, in the server's order. Zero tags produce an empty array rather
            // than null.
            logs = new RepositoryLogProperties[tags.length];

            for (int i = 0; i < tags.length; i++)
            {
                RepositoryTag rt = tags[i].getRepTag();
                // The database brand code is mapped to a DBMSType. The repository name, the host
                // name and that type then build the identifier of the first repository.
                DBMSType dbmsType = DBMSType.getDBMSType(rt.getDbms().getDbBrand());
                RepositoryIdentifier url1 =
                    new RepositoryIdentifier(rt.getRepName().getString(), rt.getDbms().getHostName().getString(),
                        dbmsType);
                RepositoryIdentifier url2 = null;
                RepositoryTag rt1 = tags[i].getRepTag2();
                // The second repository tag is read for every log, but it yields an identifier
                // only when its name is non-empty. A log for an operation on a single repository
                // therefore gets a null second identifier.
                if (rt1.getRepName().getString().length() > 0)
                {
                    DBMSType dbmsType1 = DBMSType.getDBMSType(rt1.getDbms().getDbBrand());
                    url2 =
                        new RepositoryIdentifier(rt1.getRepName().getString(), rt1.getDbms().getHostName()
                            .getString(), dbmsType1);
                }

                // keep only the file name of the log path
                String logPath = ServerCommandHelper.extractFileName(tags[i].getFileName().getString());
                // The timestamp and operation name are passed on as the server's strings without
                // parsing.
                logs[i] =
                    new RepositoryLogProperties(logPath, tags[i].getTimestamp().getString(), tags[i]
                        .getOperationName().getString(), url1, url2);
            }

            // The new array replaces the previous result only after every tag has been converted,
            // so an exception inside the loop leaves the earlier list in place.
            setRepositoryLogs(logs);
        }
        if (LOG.bePath()) { LOG.exiting("executeImpl"); }
    }

    //[-------------------PUBLIC METHODS-------------------------]
    /**
     * Sets source repository identifier.
     *
     * @param value - source repository identifier
     *
     */
    public void setRepositoryIdentifier(RepositoryIdentifier value)
    {
        if (LOG.bePath()) { LOG.entering("setRepositoryIdentifier", value); }
        m_reposId = value;
        if (LOG.bePath()) { LOG.exiting("setRepositoryIdentifier"); }
    }

    /**
     * Returns source repository identifier.
     *
     * @return source repository identifier
     */
    public RepositoryIdentifier getRepositoryIdentifier()
    {
        if (LOG.bePath()) { LOG.entering("getRepositoryIdentifier"); }
        if (LOG.bePath()) { LOG.exiting("getRepositoryIdentifier", m_reposId); }
        return m_reposId;
    }

    /**
     * Returns the list of repository logs.
     *
     * @return An array of RepositoryLogProperties objects, one per log file.
     */
    public RepositoryLogProperties[] getRepositoryLogs()
    {
        if (LOG.bePath()) { LOG.entering("getRepositoryLogs"); }
        if (LOG.bePath()) { LOG.exiting("getRepositoryLogs", ArrayLogFormatter.toString(m_repositoryLogs)); }
        return m_repositoryLogs;
    }

    /**
     * Sets the repository log array.
     *
     * @param value The array of RepositoryLogProperties objects.
     */
    private void setRepositoryLogs(RepositoryLogProperties[] value)
    {
        if (LOG.bePath()) { LOG.entering("setRepositoryLogs", ArrayLogFormatter.toString(value)); }
        m_repositoryLogs = value;
        if (LOG.bePath()) { LOG.exiting("setRepositoryLogs"); }
    }
}
