/*
 * Applies a transport delta, given as text, to the repository of a session. The caller sets the
 * delta with setDelta, runs the command, and then reads the server's report through getReport.
 * executeImpl checks the delta, reserves a connection from the accessor, and builds a
 * TransportApplyDeltaCommand that carries the session and the delta. It releases the connection in
 * a finally block. The report field is written only by executeImpl and only when the server call
 * succeeds, so it stays null until a successful run.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.commands.ServerCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.TransportApplyDeltaCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.RepositoryLogProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class ApplyTransportDeltaCommand extends AbstractRepositorySessionCommand
{
    /**
     * Shared logger; the entry and exit tracing in every method runs only while bePath() returns
     * true, so the trace arguments are not evaluated otherwise.
     */
    private final static MdmLogger LOG;
    /**
     * Delta text to send; it must be non-null and non-empty by the time executeImpl runs.
     */
    private String m_delta;
    /**
     * Report of the last successful run, written only through the private setReport.
     */
    private RepositoryLogProperties m_report;
    /**
     * Holds the Class looked up in the static block, so loadClass is called only when it is still
     * null.
     */
    static Class classRef;

    public ApplyTransportDeltaCommand(final ConnectionAccessor p_connAccessor)
    {
        super(p_connAccessor);
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.entering("ApplyTransportDeltaCommand", p_connAccessor);
        }
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.exiting("ApplyTransportDeltaCommand");
        }
    }

    public ApplyTransportDeltaCommand(final RepositorySessionContext p_sessionContext) throws ConnectionException, SessionException
    {
        super(p_sessionContext);
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.entering("ApplyTransportDeltaCommand", p_sessionContext);
        }
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.exiting("ApplyTransportDeltaCommand");
        }
    }

    protected void executeImpl() throws CommandException
    {
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.entering("executeImpl");
        }

        // The value is read through the getter, so an overriding getDelta supplies both the value
        // that is checked and the value that is sent.
        final String delta = this.getDelta();
        // A null delta and an empty delta are rejected with different exception types, and both
        // are rejected before any connection is reserved.
        if (delta == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "delta");
        }
        if (delta.length() == 0)
        {
            throw new MdmIllegalArgumentException("APII_MSG_ParameterCantBeEmpty", "delta");
        }
        boolean success = false;
        TransportApplyDeltaCommand cmd = null;
        final ConnectionAccessor accessor = this.getConnection();
        // The connection is reserved for this command and released in the finally block, so it
        // goes back to the accessor even when execute throws.
        try
        {
            final Connection cnx = accessor.reserveConnection(this);
            cmd = new TransportApplyDeltaCommand(cnx);
            cmd.setSession(this.getSession());
            // The is-filename flag is false, and the same string that passed the checks above is
            // wrapped as a RegionalString for the request.
            cmd.setDeltaIsFilename(false);
            cmd.setDelta(new RegionalString(delta));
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
        // On failure the report keeps its previous value. cmd is non-null here because success can
        // only be true after execute returned.
        if (success)
        {
            // Only the file-name part of the server's report name is kept, through
            // ServerCommandHelper.extractFileName.
            final String report = ServerCommandHelper.extractFileName(cmd.getReportName().getString());
            // Only the first property is filled; the other four are passed as null.
            this.setReport(new RepositoryLogProperties(report, null, null, null, null));
        }
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.exiting("executeImpl");
        }
    }

    public String getDelta()
    {
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.entering("getDelta");
        }
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.exiting("getDelta", this.m_delta);
        }
        return this.m_delta;
    }

    public void setDelta(final String p_delta)
    {
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.entering("setDelta", p_delta);
        }
        this.m_delta = p_delta;
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.exiting("setDelta");
        }
    }

    public RepositoryLogProperties getReport()
    {
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.entering("getReport");
        }
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.exiting("getReport", this.m_report);
        }
        return this.m_report;
    }

    private void setReport(final RepositoryLogProperties p_log)
    {
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.entering("setReport", p_log);
        }
        this.m_report = p_log;
        if (ApplyTransportDeltaCommand.LOG.bePath())
        {
            ApplyTransportDeltaCommand.LOG.exiting("setReport");
        }
    }

    static {
        // Looks up this class by name once, then creates the logger for it.
        LOG = MdmLogger.getLogger((ApplyTransportDeltaCommand.classRef == null) ? (ApplyTransportDeltaCommand.classRef = loadClass("com.sap.mdm.repository.commands.ApplyTransportDeltaCommand")) : ApplyTransportDeltaCommand.classRef);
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
