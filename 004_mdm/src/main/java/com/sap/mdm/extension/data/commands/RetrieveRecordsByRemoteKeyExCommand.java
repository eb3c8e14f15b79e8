/*
 * Extends remote-key record retrieval. The parent command performs the lookup, and executeImpl
 * then replaces the records it stored with those converted by
 * ExRecordCommandHelper.convertResultSet for the same user session. Construction just forwards the
 * session context and writes trace output.
 */
package com.sap.mdm.extension.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.commands.RetrieveRecordsByRemoteKeyCommand;
import com.sap.mdm.internal.extension.ExRecordCommandHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveRecordsByRemoteKeyExCommand extends
		RetrieveRecordsByRemoteKeyCommand {
	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveRecordsByRemoteKeyExCommand.class);

	public RetrieveRecordsByRemoteKeyExCommand(UserSessionContext sessionContext)
			throws ConnectionException, SessionException {
		super(sessionContext);

		if (LOG.bePath()) {
			LOG.entering("RetrieveRecordsByRemoteKeyExCommand", sessionContext);
		}
		if (LOG.bePath()) {
			LOG.exiting("RetrieveRecordsByRemoteKeyExCommand");
		}
	}

	@Override
	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}
		super.executeImpl();

		// Reads the parent's stored set, which is filled by super.executeImpl just above, and
		// overwrites it with the converted set. Callers reading records after execution see only
		// the result of the conversion.
		setRecords(ExRecordCommandHelper.convertResultSet(super.getRecords(),
				(UserSessionContext) getSessionContext()));
		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}
}
