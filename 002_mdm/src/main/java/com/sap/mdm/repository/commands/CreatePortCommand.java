/*
 * Creates a port in the repository of a session from a caller-supplied PortProperties and reports
 * back the new id and change stamp. The caller sets the port, may set an input change stamp, runs
 * the command, and then reads getOutChangeStamp. executeImpl converts the port to a
 * DistributionPortInfo and sends it in an AddPortCommand, with the input stamp as the lock
 * version, over a reserved connection that it releases in finally. On success it writes the new
 * PortId into the same PortProperties object the caller passed in, so the run changes the caller's
 * object.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.internal.commands.RepositoryCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddPortCommand;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class CreatePortCommand extends AbstractRepositorySessionCommand
{
    private final static MdmLogger LOG;
    /**
     * Lock version sent with the request; 0 unless set.
     */
    private int m_inChangeStamp;
    /**
     * Port to create; after a successful run it holds its new id.
     */
    private PortProperties m_port;
    /**
     * Lock version returned by the server, set only by executeImpl through the private setter.
     */
    private int m_outChangeStamp;
    static Class classRef;

    public CreatePortCommand(final ConnectionAccessor p_connAccessor)
    {
        super(p_connAccessor);
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.entering("CreatePortCommand", p_connAccessor);
        }
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.exiting("CreatePortCommand");
        }
    }

    public CreatePortCommand(final RepositorySessionContext p_sessionContext) throws ConnectionException, SessionException
    {
        super(p_sessionContext);
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.entering("CreatePortCommand", p_sessionContext);
        }
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.exiting("CreatePortCommand");
        }
    }

    public int getInChangeStamp()
    {
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.entering("getInChangeStamp");
        }
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.exiting("getInChangeStamp", new Integer(this.m_inChangeStamp));
        }
        return this.m_inChangeStamp;
    }

    public void setInChangeStamp(final int p_stamp)
    {
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.entering("setInChangeStamp", new Integer(p_stamp));
        }
        this.m_inChangeStamp = p_stamp;
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.exiting("setInChangeStamp");
        }
    }

    public int getOutChangeStamp()
    {
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.entering("getOutChangeStamp");
        }
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.exiting("getOutChangeStamp", new Integer(this.m_outChangeStamp));
        }
        return this.m_outChangeStamp;
    }

    /**
     * Private, so only a successful executeImpl can change the output stamp.
     */
    private void setOutChangeStamp(final int p_stamp)
    {
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.entering("setOutChangeStamp", new Integer(p_stamp));
        }
        this.m_outChangeStamp = p_stamp;
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.exiting("setOutChangeStamp");
        }
    }

    public PortProperties getPort()
    {
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.entering("getPort");
        }
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.exiting("getPort", this.m_port);
        }
        return this.m_port;
    }

    /**
     * The object is kept by reference, not copied, so its id is updated in place on success.
     */
    public void setPort(final PortProperties p_port)
    {
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.entering("setPort", p_port);
        }
        this.m_port = p_port;
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.exiting("setPort");
        }
    }

    protected void executeImpl() throws CommandException
    {
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.entering("executeImpl");
        }

        // A null port fails before any connection is reserved.
        final PortProperties port = this.getPort();
        if (port == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "port");
        }

        // The conversion happens before the connection is reserved, so the request carries the
        // port's state as of this point.
        final DistributionPortInfo portInfo = RepositoryCommandHelper.convertFrom(port);

        boolean success = false;
        AddPortCommand cmd = null;
        final ConnectionAccessor accessor = this.getConnection();
        try
        {
            final Connection cnx = accessor.reserveConnection(this);
            cmd = new AddPortCommand(cnx);
            cmd.setSession(this.getSession());
            cmd.setInfo(portInfo);
            // The input stamp goes out as the lock version. On success, the lock version the
            // server returns becomes the output stamp.
            cmd.setLockVersionIn(this.getInChangeStamp());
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
        // On failure neither the port id nor the output stamp is touched. cmd is non-null here
        // because success is only true after execute returned.
        if (success)
        {
            // The raw id from the server is wrapped in a PortId and stored on the caller's port
            // object.
            port.setId(new PortId(cmd.getNewId()));
            this.setOutChangeStamp(cmd.getLockVersionOut());
        }
        if (CreatePortCommand.LOG.bePath())
        {
            CreatePortCommand.LOG.exiting("executeImpl");
        }
    }

    static {
        // Looks up this class by name once, then creates the logger for it.
        LOG = MdmLogger.getLogger((CreatePortCommand.classRef == null) ? (CreatePortCommand.classRef = loadClass("com.sap.mdm.repository.commands.CreatePortCommand")) : CreatePortCommand.classRef);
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
