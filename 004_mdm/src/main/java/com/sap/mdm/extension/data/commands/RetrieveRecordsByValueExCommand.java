/*
 * Wraps retrieval of records by field value. executeImpl lets the parent run the query, passes its
 * result set and the session context to ExRecordCommandHelper.convertResultSet, and stores the
 * returned set in place of the original. The only thing added beyond the inherited command state
 * is a trace logger.
 */
package com.sap.mdm.extension.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.commands.RetrieveRecordsByValueCommand;
import com.sap.mdm.internal.extension.ExRecordCommandHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveRecordsByValueExCommand extends
		RetrieveRecordsByValueCommand {
	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveRecordsByValueExCommand.class);

	public RetrieveRecordsByValueExCommand(UserSessionContext sessionContext)
			throws ConnectionException, SessionException {

		super(sessionContext);

		if (LOG.bePath()) {
			LOG.entering("RetrieveRecordsByValueExCommand", sessionContext);
		}
		if (LOG.bePath()) {
			LOG.exiting("RetrieveRecordsByValueExCommand");
		}
	}

	@Override
	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}
		super.executeImpl();

		// A CommandException from super.executeImpl leaves before this point, so in that case the
		// parent's records stay unconverted.
		setRecords(ExRecordCommandHelper.convertResultSet(super.getRecords(),
				(UserSessionContext) getSessionContext()));
		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}
}
