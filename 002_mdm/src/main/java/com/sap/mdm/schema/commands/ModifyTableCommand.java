package com.sap.mdm.schema.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ReplaceTableLookupCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.SetTableKeyMappableCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * 
 * Command to change the properties of a table, update the appropriate system
 * tables, and create the table's dependents, if necessary.
 */
public class ModifyTableCommand extends AbstractRepositorySessionCommand {
    /**
     * Constructor of the <code>ModifyTableCommand</code> with a connection
     * accessor
     * 
     * @param connection
     *            the initial connection set for the command
     */
    public ModifyTableCommand(ConnectionAccessor connection) {
        super(connection);
        if (LOG.bePath()) {
            LOG.entering("ModifyTableCommand", connection);
        }
        if (LOG.bePath()) {
            LOG.exiting("ModifyTableCommand");
        }
    }

    /**
     * Constructor of the <code>ModifyTableCommand</code> with a
     * <code>RepositorySessionContext</code>
     * 
     * @param context
     *            the initial connection set for the command
     * @throws ConnectionException
     *             if there is an error obtaining a connection from the
     *             {@link RepositorySessionContext}
     * @throws SessionException
     *             if there is an error obtaining session information from the
     *             {@link RepositorySessionContext}
     */
    public ModifyTableCommand(RepositorySessionContext context)
            throws ConnectionException, SessionException {
        super(context);
        if (LOG.bePath()) {
            LOG.entering("ModifyTableCommand", context);
        }
        if (LOG.bePath()) {
            LOG.exiting("ModifyTableCommand");
        }
    }

    /**
     * @see com.sap.mdm.session.AbstractRepositorySessionCommand#executeImpl()
     */
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        // The table properties are required; a missing table is reported as a non-optional
        // argument named "Table".
        if (getTable() == null) {
            throw new MdmIllegalArgumentException(
                    "APII_MSG_NotOptionalCmdArg", "Table"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        CMTableInfo info = PropertiesHelper.convertFrom(getTable());
        boolean success = false;
        // Starts at -1 and is stored only when the last step succeeds.
        int outChangeStamp = -1;

        ConnectionAccessor connection = getConnection();
        Connection reserve = null;
        try {
            reserve = connection.reserveConnection(this);

            // The three server calls are chained by change stamp: each step sends the stamp the
            // step before it returned.
            int stampIn = getInChangeStamp();
            com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyTableCommand command = new com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyTableCommand(
                    reserve);
            command.setSession(getSession());
            command.setInfo(info);
            command.setLockVersionIn(stampIn);

            // The result of this call is ignored; the chain goes on and passes along whatever
            // stamp the command reports.
            command.execute(this);
            // Passing the new stamp on keeps the following update from being refused as stale
            // after the first change.
            stampIn = command.getLockVersionOut();
            ReplaceTableLookupCommand command2 = new ReplaceTableLookupCommand(
                    reserve);
            command2.setSession(getSession());
            command2.setTableId(info.getId());
            command2.setPrimaryDisplayField(info.getPrimaryDisplayField());
            command2.setLookupField(info.getLookup());
            command2.setLockVersionIn(stampIn);

            // This result is ignored as well; only the key mapping step decides success.
            command2.execute(this);
            stampIn = command2.getLockVersionOut();

            SetTableKeyMappableCommand command3 = new SetTableKeyMappableCommand(
                    reserve);
            command3.setSession(getSession());
            command3.setInfo(info);
            command3.setLockVersionIn(stampIn);

            // Success reflects this last call alone, so an earlier step that did not succeed
            // without throwing is not reported.
            success = command3.execute(this);
            outChangeStamp = command3.getLockVersionOut();

        } catch (ConnectionException e) {
            throw new CommandException(e);
        } catch (ProtocolException e) {
            throw new CommandException(e);
        } finally {
            // All three calls share one reserved connection, which is released once after the
            // whole chain.
            connection.releaseConnection(this);
        }
        if (success) {
            // On failure the out stamp keeps its earlier value, so callers should check success
            // before reading it.
            setOutChangeStamp(outChangeStamp);
        }

        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Getter for <code>inChangeStamp</code>
     * 
     * @return Returns the inChangeStamp.
     */
    public int getInChangeStamp() {
        if (LOG.bePath()) {
            LOG.entering("getInChangeStamp");
        }
        if (LOG.bePath()) {
            LOG.exiting("getInChangeStamp", new Integer(m_inChangeStamp));
        }
        return m_inChangeStamp;
    }

    /**
     * Setter for <code>inChangeStamp</code>
     * 
     * @param inChangeStamp
     *            The inChangeStamp to set.
     */
    public void setInChangeStamp(int inChangeStamp) {
        if (LOG.bePath()) {
            LOG.entering("setInChangeStamp", new Integer(inChangeStamp));
        }
        m_inChangeStamp = inChangeStamp;
        if (LOG.bePath()) {
            LOG.exiting("setInChangeStamp");
        }
    }

    /**
     * Getter for <code>outChangeStamp</code>
     * 
     * @return Returns the outChangeStamp.
     */
    public int getOutChangeStamp() {
        if (LOG.bePath()) {
            LOG.entering("getOutChangeStamp");
        }
        if (LOG.bePath()) {
            LOG.exiting("getOutChangeStamp", new Integer(m_outChangeStamp));
        }
        return m_outChangeStamp;
    }

    /**
     * Setter for <code>outChangeStamp</code>
     * 
     * @param outChangeStamp
     *            The outChangeStamp to set.
     */
    private void setOutChangeStamp(int outChangeStamp) {
        if (LOG.bePath()) {
            LOG.entering("setOutChangeStamp", new Integer(outChangeStamp));
        }
        m_outChangeStamp = outChangeStamp;
        if (LOG.bePath()) {
            LOG.exiting("setOutChangeStamp");
        }
    }

    /**
     * Getter for <code>table</code>
     * 
     * @return Returns the table.
     */
    public TableProperties getTable() {
        if (LOG.bePath()) {
            LOG.entering("getTable");
        }
        if (LOG.bePath()) {
            LOG.exiting("getTable", m_table);
        }
        return m_table;
    }

    /**
     * Setter for <code>table</code>
     * 
     * @param table
     *            The table to set.
     */
    public void setTable(TableProperties table) {
        if (LOG.bePath()) {
            LOG.entering("setTable", table);
        }
        m_table = table;
        if (LOG.bePath()) {
            LOG.exiting("setTable");
        }
    }

    /*
     * Fields
     */

    /**
     * The logger for this class
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(ModifyTableCommand.class);

    /**
     * The table to be updated
     */
    private TableProperties m_table;

    /**
     * The timestamp of the client cached item.
     */
    private int m_inChangeStamp;

    /**
     * The timestamp of the updated item.
     */
    private int m_outChangeStamp;

}
