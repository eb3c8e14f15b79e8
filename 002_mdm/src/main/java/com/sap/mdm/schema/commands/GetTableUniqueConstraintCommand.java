package com.sap.mdm.schema.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetUniqueConstraintsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.server.UniqueConstraintInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.TableUniqueConstraint;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * The GetTableUniqueConstraintCommand retrieves the unique constraints for the
 * table
 */
public class GetTableUniqueConstraintCommand extends
        AbstractRepositorySessionCommand {
    /**
     * Constructor of the <code>GetTableUniqueConstraintCommand</code> with a
     * connection accessor
     * 
     * @param connection
     *            the initial connection set for the command
     */
    public GetTableUniqueConstraintCommand(ConnectionAccessor connection) {
        super(connection);
        if (LOG.bePath()) {
            LOG.entering("GetTableUniqueConstraintCommand", connection);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetTableUniqueConstraintCommand");
        }
    }

    /**
     * Constructor of the <code>GetTableUniqueConstraintCommand</code> from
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
    public GetTableUniqueConstraintCommand(RepositorySessionContext context)
            throws ConnectionException, SessionException {
        super(context);
        if (LOG.bePath()) {
            LOG.entering("GetTableUniqueConstraintCommand", context);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetTableUniqueConstraintCommand");
        }
    }

    /**
     * Converts {@link UniqueConstraintInfo} to {@link TableUniqueConstraint}
     * 
     * @param from
     *            {@link UniqueConstraintInfo}
     * @return the table unique constraint
     */
    private static TableUniqueConstraint convertFrom(UniqueConstraintInfo from) {
        if (LOG.bePath()) {
            LOG.entering("convertFrom", from);
        }
        TableUniqueConstraint uc = new TableUniqueConstraint();

        // The target array has the same length as the raw id array, so field order and count are
        // kept one to one.
        FieldId[] fieldIds = new FieldId[from.getFieldIds().length];
        for (int i = 0; i < from.getFieldIds().length; i++) {
            // Each raw field id is wrapped in a new FieldId; a null id array from the info would
            // throw here.
            fieldIds[i] = new FieldId(from.getFieldIds()[i]);
        }
        uc.setFields(fieldIds);

        if (LOG.bePath()) {
            LOG.exiting("convertFrom", uc);
        }
        return uc;
    }

    /**
     * Converts {@link UniqueConstraintInfo}[] to {@link TableUniqueConstraint}
     * []
     * 
     * @param from
     *            {@link UniqueConstraintInfo}
     * @return the table unique constraint
     */
    private static TableUniqueConstraint[] convertFrom(
                    UniqueConstraintInfo[] from) {
        if (LOG.bePath()) {
            LOG.entering("convertFrom", ArrayLogFormatter.toString(from));
        }
        // Output keeps the input order, one constraint per info; a null input array throws a
        // NullPointerException.
        TableUniqueConstraint[] uc = new TableUniqueConstraint[from.length];

        for (int i = 0; i < from.length; i++) {
            uc[i] = convertFrom(from[i]);
        }

        if (LOG.bePath()) {
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(uc));
        }
        return uc;
    }

    /**
     * @see com.sap.mdm.session.AbstractRepositorySessionCommand#executeImpl()
     */
    @Override
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        // getTable() is not checked for null here, so an unset table fails with a
        // NullPointerException rather than the argument exception the modify commands raise.
        int tableId = getTable().id;

        ConnectionAccessor connection = getConnection();
        Connection reserve = null;
        GetUniqueConstraintsCommand command;
        boolean success;
        try {
            // The connection is reserved for this command only; the finally block releases it on
            // every path, including when reservation itself throws.
            reserve = connection.reserveConnection(this);
            command = new GetUniqueConstraintsCommand(
                            reserve);
            command.setSession(getSession());
            command.setTableId(tableId);
            // The protocol command's result is kept in a local because the connection is released
            // before the infos are converted.
            success = command.execute(this);
        } catch (ConnectionException e) {
            throw new CommandException(e);
        } catch (ProtocolException e) {
            throw new CommandException(e);
        } finally {
            // Release happens before the result is read, so getInfos must only be read from the
            // finished protocol command, not from the connection.
            connection.releaseConnection(this);
        }
        // On failure the constraints are left as they were, so getConstraints may return null or
        // the result of an earlier run.
        if (!success) {
            if (LOG.bePath()) {
                LOG.exiting("executeImpl");
            }
            return;
        }
        // This check always holds here, because the failure case has already returned.
        if (success) {
            // Each returned constraint info is turned into an API object; an empty info array
            // gives an empty constraint array, not null.
            setConstraints(convertFrom(command.getInfos()));
        }
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Getter for <code>table</code>
     * 
     * @return Returns the table.
     */
    public TableId getTable() {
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
    public void setTable(TableId table) {
        if (LOG.bePath()) {
            LOG.entering("setTable", table);
        }
        m_table = table;
        if (LOG.bePath()) {
            LOG.exiting("setTable");
        }
    }

    /**
     * Getter for <code>constraints</code>
     * 
     * @return Returns the constraints.
     */
    public TableUniqueConstraint[] getConstraints() {
        if (LOG.bePath()) {
            LOG.entering("getConstraints");
        }
        if (LOG.bePath()) {
            LOG.exiting("getConstraints", ArrayLogFormatter
                            .toString(m_constraints));
        }
        // Returns the array held by the command itself, so a caller that changes it changes what
        // later callers see.
        return m_constraints;
    }

    /**
     * Setter for <code>constraints</code>
     * 
     * @param constraints
     *            The constraints to set.
     */
    private void setConstraints(TableUniqueConstraint[] constraints) {
        if (LOG.bePath()) {
            LOG.entering("setConstraints", ArrayLogFormatter
                            .toString(constraints));
        }
        m_constraints = constraints;
        if (LOG.bePath()) {
            LOG.exiting("setConstraints");
        }
    }

    /*
     * Fields
     */

    /**
     * The logger for this class
     */
    private static final MdmLogger LOG = MdmLogger
                    .getLogger(GetTableUniqueConstraintCommand.class);

    /**
     * The TableId for the table to be updated
     */
    private TableId m_table;

    /**
     * The constraints for the table
     */
    private TableUniqueConstraint[] m_constraints;
}
