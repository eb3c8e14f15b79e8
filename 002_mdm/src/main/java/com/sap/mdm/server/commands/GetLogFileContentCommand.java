/*
 * Fetches the text of one log file from the server: either a repository report log or a server
 * log. The caller picks the file with one of the two setLogFile overloads. Each overload clears
 * the other field, so at most one file is set at a time. executeImpl turns the chosen file into a
 * file type code and name and sends a GetFileCommand on a reserved connection, releasing the
 * connection in all cases. On success the returned contents are stored for getContent.
 */
package com.sap.mdm.server.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetFileCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.RepositoryLogProperties;
import com.sap.mdm.server.ServerLogProperties;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

public class GetLogFileContentCommand extends AbstractServerSessionCommand {
    private static final MdmLogger LOG = MdmLogger.getLogger(GetLogFileContentCommand.class);

    /**
     * File type codes sent in the request; executeImpl chooses one according to which setLogFile
     * overload was last called.
     */
    private static final int SERVER_LOG=0;
    private static final int REPORT_LOG=1;

    /**
     * This field and m_serverFile are exclusive: each setter clears the other one.
     */
    private RepositoryLogProperties m_reportFile;

    private ServerLogProperties m_serverFile;

    /**
     * Holds the last successfully fetched file text; null until a request succeeds.
     */
    private String m_content;

    public GetLogFileContentCommand(ConnectionAccessor accessor) {
        super(accessor);
        if (LOG.bePath()) {
            LOG.entering("GetLogFileContentCommand", accessor);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetLogFileContentCommand");
        }
    }

    public GetLogFileContentCommand(ServerSessionContext context) throws ConnectionException, SessionException {
        super(context);
        if (LOG.bePath()) {
            LOG.entering("GetLogFileContentCommand", context);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetLogFileContentCommand");
        }
    }

    protected void executeImpl() throws CommandException {

        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        // The -1 start value never reaches the request, because the null check below throws unless
        // one of the two files is set, and either branch then sets the type to 0 or 1.
        int type = -1;
        RegionalString fileName = null;

        // getLogFile returns null only when both fields are null, so this is the check for "no
        // file chosen"; it fails before any connection is reserved.
        if (getLogFile() == null) {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "LogFile");
        }

        // Only the file name is taken from the properties object; the type code tells the server
        // which kind of log the name refers to.
        if (m_reportFile != null) {
            fileName = new RegionalString(m_reportFile.getFileName());
            type = REPORT_LOG;
        } else if (m_serverFile != null) {
            fileName = new RegionalString(m_serverFile.getFileName());
            type = SERVER_LOG;
        }

        ConnectionAccessor connectionAccessor =  getConnection();
        Connection connection = null;
        GetFileCommand command;
        boolean success = false;

        try {
            // The connection is keyed by this command, and the finally block releases it on
            // success and on failure alike.
            connection = connectionAccessor.reserveConnection(this);
            command = new GetFileCommand(connection);
            command.setSession(getSession());

            command.setFileType(type);
            command.setFileName(fileName);

            success = command.execute(this);
        }
        catch (ConnectionException e) {
            throw new CommandException(e);
        }
        catch (ProtocolException e) {
            throw new CommandException(e);
        }
        finally {
            connectionAccessor.releaseConnection(this);
        }

        // A false result leaves m_content holding whatever an earlier run stored.
        if (success) {
            setContent(command.getFileContents().getString());
        }

        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }


    /**
     * Choosing a report log discards any server log set earlier; the last setter call wins.
     */
    public void setLogFile(RepositoryLogProperties reportFile) {
        if (LOG.bePath()) {
            LOG.entering("setLogFile", reportFile);
        }
        m_reportFile = reportFile;
        m_serverFile = null;
        if (LOG.bePath()) {
            LOG.exiting("setLogFile");
        }
    }

    /**
     * Choosing a server log discards any report log set earlier.
     */
    public void setLogFile(ServerLogProperties serverFile) {
        if (LOG.bePath()) {
            LOG.entering("setLogFile", serverFile);
        }
        m_serverFile = serverFile;
        m_reportFile = null;
        if (LOG.bePath()) {
            LOG.exiting("setLogFile");
        }
    }

    /**
     * Returns whichever file is set, typed as Object because it may be either properties class;
     * callers must test its type.
     */
    public Object getLogFile() {
        if (LOG.bePath()) {
            LOG.entering("getLogFile");
        }
        if (m_reportFile != null) {
            if (LOG.bePath()) {
                LOG.exiting("getLogFile", m_reportFile);
            }
            return m_reportFile;
        }
        else if (m_serverFile != null) {
            if (LOG.bePath()) {
                LOG.exiting("getLogFile", m_serverFile);
            }
            return m_serverFile;
        }
        else {
            if (LOG.bePath()) {
                LOG.exiting("getLogFile", "null");
            }
            return null;
        }
    }

    private void setContent(String content) {
        if (LOG.bePath()) {
            LOG.entering("setContent", content);
        }
        m_content = content;
        if (LOG.bePath()) {
            LOG.exiting("setContent");
        }
    }

    public String getContent() {
        if (LOG.bePath()) {
            LOG.entering("getContent");
        }
        if (LOG.bePath()) {
            LOG.exiting("getContent", m_content);
        }
        return m_content;
    }
}
