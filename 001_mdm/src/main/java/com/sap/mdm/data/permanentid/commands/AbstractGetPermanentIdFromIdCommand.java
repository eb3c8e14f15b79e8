package com.sap.mdm.data.permanentid.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.AbstractId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetPermanentIdFromIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Base class for commands that look up the permanent Ids of a set of ids
 * within a single table. Subclasses supply the id type to query.
 */
public abstract class AbstractGetPermanentIdFromIdCommand extends
		AbstractUserSessionCommand {

	/**
	 * Logger keyed by this class; cachedClass makes the name lookup run once.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(AbstractGetPermanentIdFromIdCommand.cachedClass == null ? (AbstractGetPermanentIdFromIdCommand.cachedClass = classForName("com.sap.mdm.data.permanentid.commands.AbstractGetPermanentIdFromIdCommand"))
					: AbstractGetPermanentIdFromIdCommand.cachedClass);

	/**
	 * Constructor that creates the AbstractGetPermanentIdFromIdCommand with a
	 * connection accessor.
	 * 
	 * @param connection
	 */
	public AbstractGetPermanentIdFromIdCommand(ConnectionAccessor connection) {
		super(connection);
		if (LOG.bePath())
			LOG.entering(
					"AbstractGetPermanentIdFromIdCommand", connection);
		if (LOG.bePath())
			LOG.exiting("AbstractGetPermanentIdFromIdCommand");
	}

	/**
	 * Constructor that creates the AbstractGetPermanentIdFromIdCommand for
	 * the specified session context.
	 * 
	 * @param ctx
	 * @throws SessionException
	 * @throws ConnectionException
	 */
	public AbstractGetPermanentIdFromIdCommand(UserSessionContext ctx)
			throws SessionException, ConnectionException {
		super(ctx);
		if (LOG.bePath())
			LOG.entering(
					"AbstractGetPermanentIdFromIdCommand", ctx);
		if (LOG.bePath())
			LOG.exiting("AbstractGetPermanentIdFromIdCommand");
	}

	/**
	 * Sets the ids whose permanent Ids are looked up.
	 * 
	 * @param ids
	 *            -- the array of ids
	 * @see #getIds()
	 */
	protected void setIds(AbstractId[] ids) {
		if (LOG.bePath())
			LOG.entering("setIds", ArrayLogFormatter.toString(ids));
		// No null check here; a null array is rejected only when the command executes.
		_entityIds = ids;
		if (LOG.bePath())
			LOG.exiting("setIds");
	}

	/**
	 * Get the array of ids for this task.
	 * 
	 * @return AbstractId[] -- the array of supplied ids
	 * @see #setIds(AbstractId[])
	 */
	protected AbstractId[] getIds() {
		if (LOG.bePath())
			LOG.entering("getIds");
		if (LOG.bePath())
			LOG.exiting("getIds", ArrayLogFormatter
					.toString(_entityIds));
		return _entityIds;
	}

	/**
	 * Sets the table Id of the table which contains the entity Ids
	 * corresponding to this permanent Id query. Must be set before executing
	 * the command.
	 * 
	 * @param tableId
	 *            TableId -- the Id identifying the table to which the entity
	 *            id belongs
	 */
	public void setTableId(TableId tableId) {
		if (LOG.bePath())
			LOG.entering("setTableId", tableId);
		// Null is accepted here and rejected only at execution.
		_tableId = tableId;
		if (LOG.bePath())
			LOG.exiting("setTableId");
	}

	/**
	 * Query the table Id of the table containing the ids being looked up.
	 * 
	 * @return TableId -- the Id identifying the table of the entity Ids
	 * @see #setTableId(TableId) setTableId()
	 */
	public TableId getTableId() {
		if (LOG.bePath())
			LOG.entering("getTableId");
		if (LOG.bePath())
			LOG.exiting("getTableId", _tableId);
		return _tableId;
	}

	protected void executeImpl() throws CommandException {
		if (LOG.bePath())
			LOG.entering("executeImpl");
		// Both inputs are checked before a connection is reserved, so a missing input never holds
		// a connection.
		if (getIds() == null) {
			throw new MdmIllegalArgumentException(
					"APII_MSG_InputParamMustNtBeNull", "ids");
		}
		if (getTableId() == null) {
			throw new MdmIllegalArgumentException(
					"APII_MSG_InputParamMustNtBeNull", "Table id");
		}
		ConnectionAccessor connection = getConnection();
		GetPermanentIdFromIdCommand cmd = null;
		try {
			Connection conn = connection.reserveConnection(this);
			cmd = new GetPermanentIdFromIdCommand(conn);
			cmd.setSession(getSession());
			cmd.setTableId(getTableId().getIdValue());
			// The id objects are unwrapped into ints in the same order, so result positions match
			// input positions, for example ids {7, 9} become {7, 9}.
			int newIds[] = new int[getIds().length];
			for (int i = 0; i < newIds.length; i++) {
				// A null element in the ids array throws NullPointerException here, after the
				// connection is reserved; the finally block still releases it.
				newIds[i] = getIds()[i].getIdValue();
			}
			cmd.setIds(newIds);
			// The subclass chooses the id type sent to the server.
			cmd.setGetIdType(getIdType());
			cmd.execute(this);
			int resultIds[] = cmd.getPermanentIds();
			// A null result leaves the earlier value, the empty array or a result from an earlier
			// run, in place.
			if (resultIds != null)
				setPermanentIds(resultIds);
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			// The connection is released on every path, including thrown exceptions.
			connection.releaseConnection(this);
		}
		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}

	protected abstract int getIdType();

	private void setPermanentIds(int[] permanentIds) {
		if (LOG.bePath())
			LOG.entering("setPermanentIds", ArrayLogFormatter
					.toString(permanentIds));
		_permanentIds = permanentIds;
		if (LOG.bePath())
			LOG.exiting("setPermanentIds");
	}

	/**
	 * Returns the permanent Ids found after executing with the ids set via
	 * {@link #setIds(AbstractId[]) setIds()}.
	 * 
	 * @return int[] -- the array containing the permanent Ids
	 */
	public int[] getPermanentIds() {
		if (LOG.bePath())
			LOG.entering("getPermanentIds");
		if (LOG.bePath())
			LOG.exiting("getPermanentIds", ArrayLogFormatter
					.toString(_permanentIds));
		return _permanentIds;
	}

	private AbstractId[] _entityIds = null;

	private TableId _tableId = null;

	/**
	 * Starts as an empty array, so getPermanentIds returns empty rather than null before a
	 * successful execution.
	 */
	private int _permanentIds[] = new int[0];

	static Class cachedClass;
	

		static Class classForName(String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
}
