/*
 * Marks records of one table as protected on the server by sending a ProtectRecordsByIdCommand
 * over a reserved web adapter connection. The table and record ids come from the parent class,
 * whose executeImpl runs first. Connection and protocol errors are rethrown as CommandException,
 * and the connection is released in a finally block.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.web.ProtectRecordsByIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * <p> ProtectRecordsCommand is for protecting records. </p>
 */
public class ProtectRecordsCommand extends AbstractRecordsByIdCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger(ProtectRecordsCommand.class);

    public ProtectRecordsCommand(ConnectionAccessor inConnectionAccessor)
    {
        super(inConnectionAccessor);

        if (LOG.bePath())
        {
            LOG.entering("ProtectRecordsCommand", inConnectionAccessor);
        }

        if (LOG.bePath())
        {
            LOG.exiting("ProtectRecordsCommand");
        }
    }

    public ProtectRecordsCommand(UserSessionContext inSessionContext) throws ConnectionException, SessionException
    {
        super(inSessionContext);
        if (LOG.bePath())
        {
            LOG.entering("ProtectRecordsCommand", inSessionContext);
        }

        if (LOG.bePath())
        {
            LOG.exiting("ProtectRecordsCommand");
        }
    }

    /**
     * <p> Executes the request. </p>
     * 
     * @throws CommandException The command failed to execute
     */

    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        // Runs before a connection is reserved, so anything it throws leaves no connection to
        // release.
        super.executeImpl();

        ConnectionAccessor aConnectionA = getConnection();

        try
        {
            Connection aWA = aConnectionA.reserveConnection(this); // get a web adapter

            ProtectRecordsByIdCommand aC = new ProtectRecordsByIdCommand(aWA);
            aC.setSession(getSession());

            aC.setTableId(getTableId().getIdValue());
            // The table and ids come from the parent's getters and are sent as plain int id
            // values.
            aC.setRecordIds(getIntIds());

            aC.execute(this); // execute the command on the web adapter
        }
        catch (ConnectionException aCE)
        {
            throw new CommandException(aCE);
        }
        catch (ProtocolException aPE)
        {
            throw new CommandException(aPE);
        }
        finally
        {
            // Runs even when execute throws, so a failed protection does not keep holding the web
            // adapter.
            aConnectionA.releaseConnection(this); // must give the web adapter back
        }

        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

}
