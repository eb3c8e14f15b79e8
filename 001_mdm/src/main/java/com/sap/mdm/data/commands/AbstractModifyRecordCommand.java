package com.sap.mdm.data.commands;

import com.sap.mdm.data.Record;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Provides the superclass for all commands that modify individual records.
 */
public abstract class AbstractModifyRecordCommand extends AbstractUserSessionCommand {


    private static final com.sap.mdm.logging.MdmLogger LOG = com.sap.mdm.logging.MdmLogger
        .getLogger(AbstractModifyRecordCommand.class);

    /**
     * Creates and assigns <code>AbstractModifyRecordCommand</code>.
     * 
     * No connection exception is thrown in the constructor.
     * 
     * @param accessor
     *           The connection accessor.
     */
    public AbstractModifyRecordCommand(final ConnectionAccessor accessor) {
        super(accessor);


        // Trace calls are guarded so the argument is not formatted when path tracing is off.
        if (LOG.bePath()) {
            LOG.entering("AbstractModifyRecordCommand", accessor);
        }

        if (LOG.bePath()) {

            LOG.exiting("AbstractModifyRecordCommand");
        }
    }

    /**
     * Creates and assigns the provided <code>UserSessionContext</code>.
     * 
     * @param context
     *           The user session context.
     * @throws ConnectionException
     *            Any connection errors that might occur.
     * @throws SessionException
     *            Any session errors that might occur.
     */
    public AbstractModifyRecordCommand(final UserSessionContext context) throws ConnectionException, SessionException {
        super(context);


        if (LOG.bePath()) {
            LOG.entering("AbstractModifyRecordCommand", context);
        }

        if (LOG.bePath()) {

            LOG.exiting("AbstractModifyRecordCommand");
        }
    }

    /**
     * Retrieves the record to be created or replicated.
     * 
     * @return the record that is to be created or modified
     */
    public Record getRecord() {


        if (LOG.bePath()) {
            LOG.entering("getRecord");
        }

        if (LOG.bePath()) {
            // Returns whatever was last set, or null if setRecord was never called.
            LOG.exiting("getRecord", _record);
        }

        return _record;
    }

    /**
     * Sets the record to be created or modified (replicated). 
     *
     * @param record
     *           The record, which must be a <code>RecordImpl</code>.
     */
    public void setRecord(final Record record) {


        if (LOG.bePath()) {
            LOG.entering("setRecord", record);
        }

        // The cast fails with ClassCastException for any Record that is not a RecordImpl; null
        // passes through and clears the stored record.
        _record = (RecordImpl) record;

        if (LOG.bePath()) {
            LOG.exiting("setRecord");
        }
    }


    /**
     * Holds only RecordImpl instances, since setRecord casts on the way in; null until setRecord
     * is called.
     */
    private RecordImpl _record = null;
}
