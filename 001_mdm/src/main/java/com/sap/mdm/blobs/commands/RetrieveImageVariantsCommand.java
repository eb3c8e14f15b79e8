/*
 * Reads the list of image variant definitions for the session; it takes no inputs besides the
 * session. executeImpl reserves a connection, runs a GetVariantInfoExtListCommand carrying the
 * session and releases the connection. On success, it converts the protocol results into
 * ImageVariantProperties through SchemaHelper, and getImageVariants then returns them.
 */
package com.sap.mdm.blobs.commands;

import com.sap.mdm.blobs.ImageVariantProperties;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.web.GetVariantInfoExtListCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.schema.SchemaHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveImageVariantsCommand extends AbstractUserSessionCommand {
	private static final MdmLogger LOG;
	/**
	 * Null until a run succeeds.
	 */
	private ImageVariantProperties m_imageVariants[];

	static {
		LOG = MdmLogger.getLogger(RetrieveImageVariantsCommand.class);
	}

	public RetrieveImageVariantsCommand(ConnectionAccessor connectionAccessor) {
		super(connectionAccessor);
		if (LOG.bePath())
			LOG.entering("RetrieveImageVariantsCommand", connectionAccessor);
		if (LOG.bePath())
			LOG.exiting("RetrieveImageVariantsCommand");
	}

	public RetrieveImageVariantsCommand(UserSessionContext userSessionContext)
			throws ConnectionException, SessionException {
		super(userSessionContext);
		if (LOG.bePath())
			LOG.entering("RetrieveImageVariantsCommand", userSessionContext);
		if (LOG.bePath())
			LOG.exiting("RetrieveImageVariantsCommand");
	}

	protected void executeImpl() throws CommandException {
		if (LOG.bePath())
			LOG.entering("executeImpl");
		ConnectionAccessor connectionAccessor;
		Connection connection;
		GetVariantInfoExtListCommand command;
		boolean runResult;
		connectionAccessor = getConnection();
		// Connection and protocol failures are rethrown as CommandException. The finally block
		// releases the connection on every path, including when reserving it fails.
		try {
			connection = connectionAccessor
					.reserveConnection(this);
			command = new GetVariantInfoExtListCommand(connection);
			command.setSession(getSession());
			runResult = command.execute(this);
		} catch (ConnectionException ce) {
			throw new CommandException(ce);
		} catch (ProtocolException pe) {
			throw new CommandException(pe);
		} finally {
			connectionAccessor.releaseConnection(this);
		}
		// A false result from the protocol command leaves the stored variants as they were,
		// possibly from an earlier run.
		if (runResult)
			setImageVariants(SchemaHelper
					.convertFrom(command.getVariantInfoExts()));
		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}

	/**
	 * Returns the stored array itself, so changes the caller makes to it show in later calls.
	 */
	public ImageVariantProperties[] getImageVariants() {
		if (LOG.bePath())
			LOG.entering("getImageVariants");
		if (LOG.bePath())
			LOG.exiting("getImageVariants", ArrayLogFormatter
					.toString(m_imageVariants));
		return m_imageVariants;
	}

	/**
	 * Private, so the variants can only be set by executeImpl.
	 */
	private void setImageVariants(ImageVariantProperties imageVariants[]) {
		if (LOG.bePath())
			LOG.entering("setImageVariants", ArrayLogFormatter
					.toString(imageVariants));
		m_imageVariants = imageVariants;
		if (LOG.bePath())
			LOG.exiting("setImageVariants");
	}
}
