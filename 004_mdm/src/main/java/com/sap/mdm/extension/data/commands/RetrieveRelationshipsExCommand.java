/*
 * Retrieves relationships through the parent command. When isLoadRecords is true, it then replaces
 * the parent's relationship group with one converted by
 * ExRecordCommandHelper.convertRelationshipGroup using the same user session. Otherwise the group
 * is left exactly as the parent produced it.
 */
package com.sap.mdm.extension.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.commands.RetrieveRelationshipsCommand;
import com.sap.mdm.internal.extension.ExRecordCommandHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveRelationshipsExCommand extends RetrieveRelationshipsCommand {
	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveRelationshipsExCommand.class);

	public RetrieveRelationshipsExCommand(UserSessionContext sessionContext) throws ConnectionException, SessionException {
		super(sessionContext);

		if (LOG.bePath()) LOG.entering("RetrieveRelationshipsExCommand", sessionContext);
		if (LOG.bePath()) LOG.exiting("RetrieveRelationshipsExCommand");
	}

	@Override
	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) LOG.entering("executeImpl");

			super.executeImpl();

			// When isLoadRecords is false the conversion is skipped and the parent's group is
			// kept. The exit trace is repeated here because this return bypasses the one at the
			// end of the method.
			if (!isLoadRecords()) {
				if (LOG.bePath()) LOG.exiting("executeImpl");

				return;
			}

			setRelationshipGroup(ExRecordCommandHelper.convertRelationshipGroup(super.getRelationshipGroup(), (UserSessionContext)getSessionContext()));
		if (LOG.bePath()) LOG.exiting("executeImpl");
	}
}
