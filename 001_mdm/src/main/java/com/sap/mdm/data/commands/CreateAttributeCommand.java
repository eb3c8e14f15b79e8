/*
 * Creates a new attribute on the server from caller-supplied AttributeProperties. executeImpl
 * converts the properties to the protocol AttributeInfo form and sends them with an add-attribute
 * request on a reserved connection, which is released afterwards. On success it replaces the
 * stored properties with ones converted back from the server's reply. Callers therefore call
 * setAttribute before execute and read the created attribute through getAttribute afterwards.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.commands.web.AddAttributeCommand;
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

public class CreateAttributeCommand extends AbstractUserSessionCommand
{
	private static final MdmLogger	LOG	= MdmLogger.getLogger(CreateAttributeCommand.class);

	/**
	 * Serves as both input and output: it holds the request before execute and the server's
	 * version after a successful one.
	 */
	private AttributeProperties		attribute;

	/**
	 * Constructor.
	 * 
	 * @param connectionAccessor the connection context to MDM
	 */
	public CreateAttributeCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		
		if (LOG.bePath())
		{
			LOG.entering("CreateAttributeCommand", connectionAccessor);
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("CreateAttributeCommand");
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param userSessionContext the context of the user session
	 */
	public CreateAttributeCommand(UserSessionContext userSessionContext) throws ConnectionException, SessionException
	{
		super(userSessionContext);
		
		if (LOG.bePath())
		{
			LOG.entering("CreateAttributeCommand", userSessionContext);
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("CreateAttributeCommand");
		}
	}

	@Override
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl");
		}
		
		boolean executed = false;

		// Checked before any connection is reserved, so this unchecked exception needs no release.
		if (getAttribute() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "attribute");

		}
		AttributeInfo oi = AttributeInfoHelper.convertFrom(getAttribute());
		// The same table id feeds both the request and the conversion of the reply.
		TableId tableid = new TableId(getAttribute().getTableId().id);

		ConnectionAccessor connectionAccessor = getConnection();

		// Assigned only on the normal path, and both catches rethrow, so it is definitely set when
		// it is used below.
		AddAttributeCommand cmdNonSlicedCheckOutfromTransaction;
		try
		{
			// borrow the connection
			Connection connection = connectionAccessor.reserveConnection(this);

			cmdNonSlicedCheckOutfromTransaction = new AddAttributeCommand(connection);

			cmdNonSlicedCheckOutfromTransaction.setSession(getSession());
			cmdNonSlicedCheckOutfromTransaction.setTableId(tableid.id);
			cmdNonSlicedCheckOutfromTransaction.setAttrRequest(oi);

			executed = cmdNonSlicedCheckOutfromTransaction.execute(this);
		}
		catch (ConnectionException e) {
			throw new CommandException(e);
		}
		catch (ProtocolException e) {
			throw new CommandException(e);
		}
		finally
		{
			// return the connection
			connectionAccessor.releaseConnection(this);
		}
		// If the request reports that it did not execute, the attribute keeps the caller's input
		// unchanged.
		if (executed)
		{
			// Replaces the caller's input object rather than updating it, so any reference the
			// caller still holds to the old properties no longer matches what getAttribute
			// returns.
			setAttribute(AttributeInfoHelper.convertFrom(tableid, cmdNonSlicedCheckOutfromTransaction.getNewAttrInfo(),
					true));
		}

		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}

	public AttributeProperties getAttribute()
	{
		if (LOG.bePath())
		{
			LOG.entering("getAttribute");
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("getAttribute", attribute);
		}
		return attribute;
	}

	public void setAttribute(AttributeProperties apiAttribute)
	{
		if (LOG.bePath())
		{
			LOG.entering("setAttribute", apiAttribute);
		}
		
		this.attribute = apiAttribute;
		
		if (LOG.bePath())
		{
			LOG.exiting("setAttribute");
		}
	}
}
