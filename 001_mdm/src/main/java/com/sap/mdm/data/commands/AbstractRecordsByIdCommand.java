package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Provides the superclass for data management commands that work on records
 * of a table identified by their record identifiers.
 */
public abstract class AbstractRecordsByIdCommand extends AbstractRecordIdsCommand {
    
    private static final com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger
        .getLogger(AbstractRecordsByIdCommand.class);

    /**
     * Creates and assigns <code>AbstractRecordsByIdCommand</code>.
     *
     * No connection exception is thrown in the constructor.
     *
     * @param accessor
     *           The connection accessor.
     */
    public AbstractRecordsByIdCommand(final ConnectionAccessor accessor) {
        super(accessor);


        if (LOG.bePath()) {
            LOG.entering("AbstractRecordsByIdCommand", accessor);
        }

        if (LOG.bePath()) {

            LOG.exiting("AbstractRecordsByIdCommand");
        }
    }

    /**
     * Creates and assigns <code>AbstractRecordsByIdCommand</code>.
     *
     * @param context
     *           The user session context.
     *
     * @throws ConnectionException
     *            Any connection errors that might occur.
     * @throws SessionException
     *            Any session errors that might occur.
     */
    public AbstractRecordsByIdCommand(final UserSessionContext context) throws ConnectionException,
        SessionException {
        super(context);


        if (LOG.bePath()) {
            LOG.entering("AbstractRecordsByIdCommand", context);
        }

        if (LOG.bePath()) {

            LOG.exiting("AbstractRecordsByIdCommand");
        }
    }

    /**
     * Executes the <code>AbstractRecordsByIdCommand<code>.
     *
     * @exception CommandException
     *               on error.
     *
     * @exception NullPointerException
     *               if <code>TableId</code> is <code>null</code>
     */
    protected void executeImpl() throws CommandException {


        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        // Runs the record identifier check first, so an empty list is reported before a missing
        // table.
        super.executeImpl();

        /*
         * Check for table id value
         */
        if (getTableId() == null) {

            // Thrown as a null-pointer error naming the missing parameter, matching the documented
            // contract.
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "TableId");
        }


        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Gets the table id value that specifies the table in which the records are
     * located
     *
     * @return the table identifier
     */
    public TableId getTableId() {


        if (LOG.bePath()) {
            LOG.entering("getTableId");
        }

        // Reads the same holder the record identifiers live in, so table and identifiers always
        // travel together.
        final TableId tableId = _inputParameters.getTableId();


        if (LOG.bePath()) {
            LOG.exiting("getTableId", tableId);
        }

        return tableId;
    }

    /**
     * Sets the table id value that specifies the table in which the records are
     * located
     *
     * @param tableId
     *           The table identifier
     */
    public void setTableId(final TableId tableId) {


        if (LOG.bePath()) {
            LOG.entering("setTableId", tableId);
        }

        // Null is accepted here; it is only rejected when the command executes.
        _inputParameters.setTableId(tableId);

        if (LOG.bePath()) {
            LOG.exiting("setTableId");
        }
    }
}
