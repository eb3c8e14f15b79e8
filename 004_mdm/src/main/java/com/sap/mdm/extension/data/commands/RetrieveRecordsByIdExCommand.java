/*
 * Runs the parent by-id record retrieval, then swaps its result for the set returned by
 * ExRecordCommandHelper.convertResultSet, so records read after execution come from the converted
 * set. The constructor only hands the session context to the parent and traces entry and exit.
 */
package com.sap.mdm.extension.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.commands.RetrieveRecordsByIdCommand;
import com.sap.mdm.internal.extension.ExRecordCommandHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveRecordsByIdExCommand extends RetrieveRecordsByIdCommand {
	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveRecordsByIdExCommand.class);

	public RetrieveRecordsByIdExCommand(UserSessionContext sessionContext)
			throws ConnectionException, SessionException {
		super(sessionContext);

		if (LOG.bePath()) {
			LOG.entering("RetrieveRecordsByIdExCommand", sessionContext);
		}
		if (LOG.bePath()) {
			LOG.exiting("RetrieveRecordsByIdExCommand");
		}
	}

	@Override
	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}
		super.executeImpl();

		// This must run after super.executeImpl, because the parent's fetched set is read from
		// super.getRecords. The cast matches the constructor, whose parameter is a
		// UserSessionContext.
		setRecords(ExRecordCommandHelper.convertResultSet(super.getRecords(),
				(UserSessionContext) getSessionContext()));
		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}
}
