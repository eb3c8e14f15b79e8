/*
 * Sends a changed attribute definition to the server. The caller sets an AttributeProperties
 * object and executes; executeImpl converts it to the protocol's AttributeInfo, takes the table id
 * from the same object, and sends both through the protocol-level modify command over a reserved
 * connection, released on every exit. Nothing is read back from the server, so a successful call
 * returns no data.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.schema.AttributeInfoHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Command to modify an attribute.
 */
public class ModifyAttributeCommand extends AbstractUserSessionCommand {
	private static final MdmLogger LOG = MdmLogger.getLogger(ModifyAttributeCommand.class);

	/**
	 * The only input; it supplies both the attribute definition and the id of the table it belongs
	 * to.
	 */
	private AttributeProperties attribute;

	public ModifyAttributeCommand(final ConnectionAccessor connAccess) {
		super(connAccess);
		if (LOG.bePath()) {
			LOG.entering("ModifyAttributeCommand", connAccess);
		}

		if (LOG.bePath()) {
			LOG.exiting("ModifyAttributeCommand");
		}
	}

	public ModifyAttributeCommand(final UserSessionContext context) throws ConnectionException, SessionException {
		super(context);
		if (LOG.bePath()) {
			LOG.entering("ModifyAttributeCommand", context);
		}

		if (LOG.bePath()) {
			LOG.exiting("ModifyAttributeCommand");
		}
	}

	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		// Checked before any conversion or connection reservation, so a missing attribute fails
		// without contacting the server.
		if (null == getAttribute()) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "attribute");
		}

		// Converted before the connection is reserved, so a conversion failure leaves no
		// connection held.
		AttributeInfo info = AttributeInfoHelper.convertFrom(getAttribute());
		TableId tableId = getAttribute().getTableId();

		ConnectionAccessor connAccess = getConnection();
		try {
			Connection connection = connAccess.reserveConnection(this);
			// get an instance of the protocol command and set the params
			com.sap.mdm.internal.protocol.commands.web.ModifyAttributeCommand command = new com.sap.mdm.internal.protocol.commands.web.ModifyAttributeCommand(connection);
			command.setSession(getSession());
			// Uses the table id's public id field directly instead of getIdValue.
			command.setTableId(tableId.id);
			command.setAttribute(info);
			// execute the command
			command.execute(this);
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			// Runs on success and on every exception, so the reserved connection is always handed
			// back.
			connAccess.releaseConnection(this);
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}

	public AttributeProperties getAttribute() {
		if (LOG.bePath()) {
			LOG.entering("getAttribute");
		}

		if (LOG.bePath()) {
			LOG.exiting("getAttribute", attribute);
		}
		return attribute;
	}

	public void setAttribute(final AttributeProperties attribute) {
		if (LOG.bePath()) {
			LOG.entering("setAttribute", attribute);
		}

		this.attribute = attribute;

		if (LOG.bePath()) {
			LOG.exiting("setAttribute");
		}
	}

}
