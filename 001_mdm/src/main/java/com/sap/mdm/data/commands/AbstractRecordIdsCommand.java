package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.commands.RecordsCommandInputParameters;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Provides the superclass for all commands that operate on a list of record identifiers.
 */
public abstract class AbstractRecordIdsCommand extends AbstractUserSessionCommand {    

    /**
     * Shared parameter holder; subclasses read table and record identifiers from it, so every
     * setter here writes into the same object.
     */
    protected RecordsCommandInputParameters _inputParameters = new RecordsCommandInputParameters();

    private static final com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger
        .getLogger(AbstractRecordIdsCommand.class);

    /**
     * Creates and assigns <code>AbstractRecordIdsCommand<code>.
     *
     * No connection exception is thrown in the constructor.
     *
     * @param accessor
     *           The connection accessor.
     */
    public AbstractRecordIdsCommand(final ConnectionAccessor accessor) {
        super(accessor);


        if (LOG.bePath()) {
            LOG.entering("AbstractRecordIdsCommand", accessor);
        }

        if (LOG.bePath()) {

            LOG.exiting("AbstractRecordIdsCommand");
        }
    }

    /**
     * Creates and assigns <code>AbstractRecordIdsCommand<code>.
     *
     * @param context
     *           The user session context.
     *
     * @throws ConnectionException
     *            Any connection errors that might occur.
     * @throws SessionException
     *            Any session errors that might occur.
     */
    public AbstractRecordIdsCommand(final UserSessionContext context) throws ConnectionException,
        SessionException {
        super(context);


        if (LOG.bePath()) {
            LOG.entering("AbstractRecordIdsCommand", context);
        }

        if (LOG.bePath()) {

            LOG.exiting("AbstractRecordIdsCommand");
        }
    }

    /**
     * Executes the <code>AbstractRecordIdsCommand<code>.
     *
     * @exception CommandException
     *               on error.
     * @exception IllegalArgumentException
     *               if the <code>RecordId[]<code> is empty
     */
    protected void executeImpl() throws CommandException {


        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        //check for input parameters

        if (getRecordIds().length == 0) {

            // Only the empty case is checked here; the message key is resolved by the exception,
            // not shown text.
            throw new MdmIllegalArgumentException("APII_MSG_RecIDNotDefined");
        }

        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }


    /**
     * Sets the identifies of the records to be worked on.
     *
     * @param recordIds
     *           The record identifiers.
     */
    public void setRecordIds(final RecordId[] recordIds) {


        if (LOG.bePath()) {
            // The array is formatted only when tracing is on, so large identifier lists cost
            // nothing otherwise.
            LOG.entering("setRecordIds", ArrayLogFormatter.toString(recordIds));
        }

        // Replaces the whole list; later addRecordId and removeRecordId calls work on what is
        // stored here.
        _inputParameters.setRecordIds(recordIds);

        if (LOG.bePath()) {
            LOG.exiting("setRecordIds");
        }
    }

    /**
     *
     * Retrieves the record identifiers that are to be worked on.
     *
     * @return the record identifiers that are to be worked on, if any
     *
     */
    public RecordId[] getRecordIds() {


        if (LOG.bePath()) {
            LOG.entering("getRecordIds");
        }

        // The array comes straight from the parameter holder; executeImpl reads its length, so a
        // null here would end in NullPointerException rather than the argument error.
        final RecordId[] recordIds = _inputParameters.getRecordIds();


        if (LOG.bePath()) {
            LOG.exiting("getRecordIds", ArrayLogFormatter.toString(recordIds));
        }

        return recordIds;
    }

    /**
     * Adds a record identifier to the list to be worked on.
     *
     * @param recordId
     *           The record identifier to be added.
     */
    public void addRecordId(final RecordId recordId) {


        if (LOG.bePath()) {
            LOG.entering("addRecordId", recordId);
        }

        _inputParameters.addRecordId(recordId);

        if (LOG.bePath()) {
            LOG.exiting("addRecordId");
        }
    }

    /**
     * Removes the specified record identifier from the list to be worked on.
     *
     * @param recordId
     *           The record identifier to be removed.
     */
    public void removeRecordId(final RecordId recordId) {


        if (LOG.bePath()) {
            LOG.entering("removeRecordId", recordId);
        }

        _inputParameters.removeRecordId(recordId);

        if (LOG.bePath()) {
            LOG.exiting("removeRecordId");
        }
    }

    /**
     * Checks whether the specified record identifier is in the list to be worked on.
     *
     * @param recordId
     *           The record identifier to be checked.
     *
     * @return TRUE if it is in the list, FALSE if it is not in the list.
     */
    public boolean containsRecordId(final RecordId recordId) {


        if (LOG.bePath()) {
            LOG.entering("containsRecordId", recordId);
        }

        final boolean containsRecordId = _inputParameters.containsRecordId(recordId);


        if (LOG.bePath()) {
            LOG.exiting("containsRecordId", new Boolean(containsRecordId));
        }

        return containsRecordId;
    }


    /**
     * Clears the list of record identifiers to be worked on.
     *
     */
    public void clearRecordIds() {


        if (LOG.bePath()) {
            LOG.entering("clearRecordIds");
        }

        _inputParameters.clearRecordIds();

        if (LOG.bePath()) {
            LOG.exiting("clearRecordIds");
        }
    }


    /**
     * Integer form of the stored identifiers, for subclasses that send plain ints to the server.
     */
    protected int[] getIntIds() {


        if (LOG.bePath()) {
            LOG.entering("getIntIds");
        }

        final int[] intIds = _inputParameters.getIntIds();


        if (LOG.bePath()) {
            LOG.exiting("getIntIds", ArrayLogFormatter.toString(intIds));
        }

        return intIds;
    }
}
