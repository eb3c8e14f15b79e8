package com.sap.mdm.data.permanentid.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetIdFromPermanentIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * This is the concrete class which returns a set of AttributeIds from
 * the permanent Ids passed in.
 */
public class GetAttributeIdsFromPermanentIdsCommand extends
		AbstractGetFromPermanentIdsCommand {

	/**
	 * Logger keyed by this class; cachedClass makes the name lookup run once.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(GetAttributeIdsFromPermanentIdsCommand.cachedClass == null ? (GetAttributeIdsFromPermanentIdsCommand.cachedClass = classForName("com.sap.mdm.data.permanentid.commands.GetAttributeIdsFromPermanentIdsCommand"))
					: GetAttributeIdsFromPermanentIdsCommand.cachedClass);

	/**
	 * Constructs the concrete command with a connection accessor.
	 * 
	 * @param connection
	 */
	public GetAttributeIdsFromPermanentIdsCommand(
			ConnectionAccessor connection) {
		super(connection);
		if (LOG.bePath())
			LOG.entering("GetAttributeIdsFromPermanentIdsCommand", connection);
		if (LOG.bePath())
			LOG.exiting("GetAttributeIdsFromPermanentIdsCommand");
	}

	/**
	 * Constructs the concrete command with a user session context.
	 * 
	 * @param sessionContext
	 * @throws ConnectionException
	 * @throws SessionException
	 */
	public GetAttributeIdsFromPermanentIdsCommand(
			UserSessionContext sessionContext) throws ConnectionException,
			SessionException {
		super(sessionContext);
		if (LOG.bePath())
			LOG.entering("GetAttributeIdsFromPermanentIdsCommand", sessionContext);
		if (LOG.bePath())
			LOG.exiting("GetAttributeIdsFromPermanentIdsCommand");
	}

	/**
	 * Executes the command. This command will query for AttributeIds
	 * corresponding to the input permanent Ids.
	 * 
	 * @throws CommandException
	 */
	protected void executeImpl() throws CommandException {
		if (LOG.bePath())
			LOG.entering("executeImpl");
		TableId tableId = getTableId();
		// The table id is checked again here because it stays null if setTableId was never called.
		if (tableId == null) {
			throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull","tableId");
		}

		int permIds[] = getPermanentIds();
		// This check raises MdmNullPointerException, while the missing table id raises
		// MdmIllegalArgumentException.
		if (permIds == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull","permanentIds");
		}

		GetIdFromPermanentIdCommand cmd = null;
		// Stays false if the server call does not report ids, so no results are set.
		boolean hasIds = false;
		ConnectionAccessor connection = getConnection();
		try {
			Connection conn = connection.reserveConnection(this);
			cmd = new GetIdFromPermanentIdCommand(conn);
			cmd.setSession(getSession());
			cmd.setTableId(tableId.getIdValue());
			cmd.setPermanentIds(permIds);
			// id type 3 requests attribute ids
			cmd.setGetIdType(3);
			hasIds = cmd.execute(this);
		}
		// translate the exceptions
		catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			connection.releaseConnection(this);
		}

		// Results are read only after the connection has been released; cmd is non-null here
		// because every failure path above throws.
		if (hasIds) {
			int ids[] = cmd.getIds();
			// Each int is wrapped in order, so output position i matches permanent id i, for
			// example {4, 6} gives AttributeId(4), AttributeId(6).
			AttributeId[] metaids = new AttributeId[ids.length];
			for (int i = 0; i < metaids.length; i++)
				metaids[i] = new AttributeId(ids[i]);
			setAttributeIds(metaids);
		}
		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}

	/**
	 * This is used to return the AttributeIds extracted from the passed in
	 * permanent Ids.
	 * 
	 * @return The array of attributeIds resulting from the permanentIds query.
	 */
	public AttributeId[] getAttributeIds() {
		if (LOG.bePath())
			LOG.entering("getAttributeIds");
		if (LOG.bePath())
			LOG.exiting("getAttributeIds", ArrayLogFormatter
					.toString(m_attrIds));
		// Null until an execution reports ids; a run that reports none leaves any earlier result
		// unchanged.
		return m_attrIds;
	}

	/**
	 * Set the results of the getAttributeIds() command using the incoming data
	 * This is used to prepare the output of the command.
	 * 
	 * @param attributeIds
	 *            The array of attributeIds
	 */
	private void setAttributeIds(AttributeId attributeIds[]) {
		if (LOG.bePath())
			LOG.entering("setAttributeIds", ArrayLogFormatter
					.toString(attributeIds));
		m_attrIds = attributeIds;
		if (LOG.bePath())
			LOG.exiting("setAttributeIds");
	}

	private AttributeId m_attrIds[];

	static Class cachedClass;
	

		static Class classForName(String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}

	
}
