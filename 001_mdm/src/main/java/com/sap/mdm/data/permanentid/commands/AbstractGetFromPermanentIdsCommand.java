package com.sap.mdm.data.permanentid.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * This is the abstract class used to do a lookup on a permanent id. This
 * lookup is identical for finding an AttributeId or a FieldId from a permanent
 * id, with only the IdType requested changing. It outputs the array of
 * corresponding ids.<br>
 * <br>
 * This class cannot be used directly.
 */
public abstract class AbstractGetFromPermanentIdsCommand extends
		AbstractUserSessionCommand {

	/**
	 * Logger keyed by this class; the cachedClass field is set on first use so the name lookup is
	 * not repeated.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(AbstractGetFromPermanentIdsCommand.cachedClass == null ? (AbstractGetFromPermanentIdsCommand.cachedClass = classForName("com.sap.mdm.data.permanentid.commands.AbstractGetFromPermanentIdsCommand"))
					: AbstractGetFromPermanentIdsCommand.cachedClass);

	/**
	 * Instantiates an AbstractGetFromPermanentIdsCommand with a connection
	 * accessor.
	 * 
	 * @param connection
	 */
	public AbstractGetFromPermanentIdsCommand(ConnectionAccessor connection) {
		super(connection);
		if (LOG.bePath())
			LOG.entering(
					"AbstractGetFromPermanentIdsCommand", connection);
		if (LOG.bePath())
			LOG.exiting("AbstractGetFromPermanentIdsCommand");
	}

	/**
	 * Instantiates an AbstractGetFromPermanentIdsCommand for the specified
	 * session context.
	 * 
	 * @param sessionContext
	 * @throws ConnectionException
	 * @throws SessionException
	 */
	public AbstractGetFromPermanentIdsCommand(UserSessionContext sessionContext)
			throws ConnectionException, SessionException {
		super(sessionContext);
		if (LOG.bePath())
			LOG.entering(
					"AbstractGetFromPermanentIdsCommand",
					sessionContext);
		if (LOG.bePath())
			LOG.exiting("AbstractGetFromPermanentIdsCommand");
	}

	/**
	 * Returns the TableId corresponding to permanentIds passed to
	 * {@link #setPermanentIds(int[]) setPermanentIds()}
	 * 
	 * @return TableId -- the Table Id corresponding to the permanent Id list
	 * @see #setPermanentIds(int[])
	 */
	public TableId getTableId() {
		if (LOG.bePath())
			LOG.entering("getTableId");
		if (LOG.bePath())
			LOG.exiting("getTableId", m_tableId);
		return m_tableId;
	}

	/**
	 * Sets the Id of the table which contains all the fields being looked up
	 * through this command.
	 * 
	 * @param tableId
	 *            TableId -- the Id of the table for the fields which are
	 *            being queried
	 * @exception MdmIllegalArgumentException
	 *                when the table Id passed in is <code>null</code> .
	 * @see #getTableId()
	 */
	public void setTableId(TableId tableId) {
		if (LOG.bePath())
			LOG.entering("setTableId", tableId);
		// A null table id is rejected here, so once set, m_tableId is never null; before any set
		// it is still null.
		if (tableId != null) {
			m_tableId = tableId;
			if (LOG.bePath())
			LOG.exiting("setTableId");
		} else {
			// The message key and parameter name identify which input was null.
			throw new MdmIllegalArgumentException(
					"APII_MSG_InputParamMustNtBeNull", "tableId");
		}
	}

	/**
	 * Returns the array of permanentIds describing the Ids on which queries are
	 * to be done.
	 * 
	 * @return int[] -- the array of permanent Ids on which to do the search
	 * @see #setPermanentIds(int[])
	 * @see #getTableId()
	 */
	public int[] getPermanentIds() {
		if (LOG.bePath())
			LOG.entering("getPermanentIds");
		if (LOG.bePath())
			LOG.exiting("getPermanentIds", ArrayLogFormatter
					.toString(m_permIds));
		// The stored array itself is returned, so a caller changing its elements changes what the
		// command will query.
		return m_permIds;
	}

	/**
	 * Sets the specified permanent Ids as the items being looked up. Must be
	 * used in conjunction with a tableId describing from within which table
	 * the permanent Ids must be resolved.
	 * 
	 * @param permanentIds
	 *            int[] -- the array of permanent Ids which need to be looked up
	 * @exception MdmIllegalArgumentException
	 *                when the permanentIds passed in is <code>null</code> .
	 * @see #getPermanentIds()
	 * @see #setTableId(TableId)
	 */
	public void setPermanentIds(int[] permanentIds) {
		if (LOG.bePath())
			LOG.entering("setPermanentIds", ArrayLogFormatter
					.toString(permanentIds));
		// Null is rejected, but an empty array is accepted and stored as is.
		if (permanentIds != null) {
			// The caller's array is kept by reference, not copied.
			m_permIds = permanentIds;
			if (LOG.bePath())
			LOG.exiting("setPermanentIds");
		} else {
			throw new MdmIllegalArgumentException(
					"APII_MSG_InputParamMustNtBeNull", "permanentIds");
		}
	}

	/**
	 * Stays null until setTableId is called; subclasses check for that before executing.
	 */
	private TableId m_tableId;

	/**
	 * Stays null until setPermanentIds is called; subclasses check for that before executing.
	 */
	private int m_permIds[];

	static Class cachedClass;
	

		static Class classForName(String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
}
