package com.sap.mdm.data.permanentid.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.FieldId;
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
 * This returns an array of FieldIds corresponding to the set of permanent Ids
 * passed into {@link #setPermanentIds(int[]) setPermanentIds()}. The
 * tableId of the table from which the field Ids are collected must be set
 * via {@link #setTableId(TableId) setTableId()} first.
 */
public class GetFieldIdsFromPermanentIdsCommand extends
		AbstractGetFromPermanentIdsCommand {

	/**
	 * Logger keyed by this class; cachedClass makes the name lookup run once.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(GetFieldIdsFromPermanentIdsCommand.cachedClass == null ? (GetFieldIdsFromPermanentIdsCommand.cachedClass = classForName("com.sap.mdm.data.permanentid.commands.GetFieldIdsFromPermanentIdsCommand"))
					: GetFieldIdsFromPermanentIdsCommand.cachedClass);

	/**
	 * Constructs the concrete command with a connection accessor.
	 * 
	 * @param connection
	 */
	public GetFieldIdsFromPermanentIdsCommand(
			ConnectionAccessor connection) {
		super(connection);
		if (LOG.bePath())
			LOG.entering("GetFieldIdsFromPermanentIdsCommand", connection);
		if (LOG.bePath())
			LOG.exiting("GetFieldIdsFromPermanentIdsCommand");
	}

	/**
	 * Constructs the concrete command with a user session context.
	 * 
	 * @param sessionContext
	 * @throws ConnectionException
	 * @throws SessionException
	 */
	public GetFieldIdsFromPermanentIdsCommand(
			UserSessionContext sessionContext) throws ConnectionException,
			SessionException {
		super(sessionContext);
		if (LOG.bePath())
			LOG.entering("GetFieldIdsFromPermanentIdsCommand", sessionContext);
		if (LOG.bePath())
			LOG.exiting("GetFieldIdsFromPermanentIdsCommand");
	}

	/**
	 * Executes the command. This command will query for fieldIds
	 * corresponding to the input permanent ids.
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
		ConnectionAccessor connection = getConnection();
		// Not initialized here; the compiler accepts it because every path that skips assignment
		// throws.
		boolean hasIds;
		try {
			Connection conn = connection.reserveConnection(this);
			cmd = new GetIdFromPermanentIdCommand(conn);
			cmd.setSession(getSession());
			cmd.setTableId(tableId.getIdValue());
			cmd.setPermanentIds(permIds);
			// id type 2 requests field ids
			cmd.setGetIdType(2);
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
			// example {4, 6} gives FieldId(4), FieldId(6).
			FieldId metaids[] = new FieldId[ids.length];
			for (int i = 0; i < metaids.length; i++)
				metaids[i] = new FieldId(ids[i]);
			setFieldIds(metaids);
		}
		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}

	/**
	 * Returns null until an execution reports ids; a later run that reports none keeps the earlier
	 * array.
	 */
	public FieldId[] getFieldIds() {
		if (LOG.bePath())
			LOG.entering("getFieldIds");
		if (LOG.bePath())
			LOG
					.exiting("getFieldIds", ArrayLogFormatter
							.toString(m_fieldIds));
		return m_fieldIds;
	}

	private void setFieldIds(FieldId[] fieldIds) {
		if (LOG.bePath())
			LOG.entering("setFieldIds", ArrayLogFormatter
					.toString(fieldIds));
		m_fieldIds = fieldIds;
		if (LOG.bePath())
			LOG.exiting("setFieldIds");
	}

	private FieldId m_fieldIds[];

	static Class cachedClass;
	

		static Class classForName(String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
}
