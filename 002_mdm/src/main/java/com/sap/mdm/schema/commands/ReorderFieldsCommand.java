/*
 * Moves every field of one table into a new order given as an array of field ids. executeImpl runs
 * two server requests on separately reserved connections: the first reads the table's current
 * field records, then the code checks that the requested order names each existing field and
 * writes each field's index in that array into its record as the new position. The second request
 * sends the updated records with the incoming change stamp, and the returned lock version is
 * stored for getOutChangeStamp only when it succeeds. Table id, order and in stamp must be set
 * before execution.
 */
package com.sap.mdm.schema.commands;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetTableFieldsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.PositionFieldsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * Command is used to reorder fields in the repository.
 */

public class ReorderFieldsCommand
	extends AbstractRepositorySessionCommand
{
	private static final MdmLogger LOG = MdmLogger
		.getLogger(ReorderFieldsCommand.class);

	/**
	 * Constructor ReorderFieldsCommand.
	 * 
	 * @param accessor
	 *            - ConnectionAccessor.
	 */
	public ReorderFieldsCommand(final ConnectionAccessor accessor)
	{
		super(accessor);

		if (LOG.bePath())
			LOG.entering("ReorderFieldsCommand", accessor);

		if (LOG.bePath())
			LOG.exiting("ReorderFieldsCommand");
	}

	/**
	 * Constructor ReorderFieldsCommand.
	 * 
	 * @param context
	 *            - RepositorySessionContext.
	 * @exception ConnectionException
	 * @exception SessionException
	 */
	public ReorderFieldsCommand(final RepositorySessionContext context)
		throws ConnectionException, SessionException
	{
		super(context);

		if (LOG.bePath())
			LOG.entering("ReorderFieldsCommand", context);

		if (LOG.bePath())
			LOG.exiting("ReorderFieldsCommand");
	}

	protected void executeImpl()
		throws CommandException
	{
		if (LOG.bePath())
			LOG.entering("executeImpl");

		// There is no null check: an unset table id fails with NullPointerException at getIdValue
		// below, and the finally block still releases the connection.
		final TableId tableId = getTableId();

		final GetTableFieldsCommand getTableFieldsCommand;

		boolean success = false;
		CMFieldInfo[] fieldInfos = null;

		final ConnectionAccessor connection = getConnection();
		try
		{
			final Connection conn = connection.reserveConnection(this);
			getTableFieldsCommand = new GetTableFieldsCommand(conn);
			getTableFieldsCommand.setSession(getSession());
			getTableFieldsCommand.setTableId(tableId.getIdValue());

			// When the read reports failure, fieldInfos stays null and the whole reorder below is
			// skipped, so no error is raised and the out stamp keeps its previous value.
			success = getTableFieldsCommand.execute(this);
			if (success)
			{
				fieldInfos = getTableFieldsCommand.getInfos();
			}
		}
		catch (final ConnectionException ce)
		{
			throw new CommandException(ce);
		}
		catch (final ProtocolException pe)
		{
			throw new CommandException(pe);
		}
		finally
		{
			// The first connection is released before validation, so it is not held while the
			// order is checked; a second one is reserved for the write.
			connection.releaseConnection(this);
		}

		if (success)
		{
			final FieldId[] fieldsOrder = getFieldsOrder();

			// The count check comes first: order [10, 20] against a table with fields 10, 20 and
			// 30 is rejected here, with the requested count in the message.
			if (fieldInfos.length != fieldsOrder.length)
			{

				throw new MdmRuntimeException("APII_MSG_InvalidNumOfFlds", //$NON-NLS-1$
					new Integer(fieldsOrder.length));
			}

			final BitVector found = new BitVector();
			// For each server field, the loop finds its index in the order array and uses that
			// index as the new position; fields 10 and 20 with order [20, 10] give field 10
			// position 1 and field 20 position 0.
			for (int i = 0; i < fieldInfos.length; i++)
			{
				boolean fieldIsSpecifiedByIdInFieldsOrderArray = false;

				for (int j = 0; j < fieldsOrder.length; j++)
				{
					if (fieldInfos[i].getFieldId().getId() == fieldsOrder[j]
						.getIdValue())
					{
						fieldInfos[i].setPosition(j);
						// Marks index j as claimed; the break takes the first match, so a
						// duplicated id in the order only ever claims its first index.
						found.SetBit(j);
						fieldIsSpecifiedByIdInFieldsOrderArray = true;
						break;
					}
				}
				// A server field missing from the order stops the command; fields 10 and 20 with
				// order [10, 10] fail here for field 20, since 10 matched index 0 and nothing
				// matched 20.
				if (!fieldIsSpecifiedByIdInFieldsOrderArray)
				{
					final FieldId fi = new FieldId(fieldInfos[i].getFieldId()
						.getId());
					// some fieldIds were bad
					throw new MdmRuntimeException(
						"APII_MSG_FldIdNotSpecForReorder", fi); //$NON-NLS-1$
				}
			}
			// The second pass confirms that every index of the order array was claimed by some
			// server field, so no position is left unassigned.
			for (int i = 0; i < fieldsOrder.length; i++)
			{
				if (!found.IsBitSet(i))
				{
					// some fieldIds were bad
					throw new MdmRuntimeException("APII_MSG_FldIdsWereInvalid"); //$NON-NLS-1$
				}
			}

			// execute the re-position field command

			final int lvIn = getInChangeStamp();

			PositionFieldsCommand positionFieldCommand;

			try
			{
				final Connection conn = connection.reserveConnection(this);
				positionFieldCommand = new PositionFieldsCommand(conn);
				positionFieldCommand.setSession(getSession());
				positionFieldCommand.setInfos(fieldInfos);
				positionFieldCommand.setLockVersionIn(lvIn);

				// The outgoing lock version is read and stored only on success; a reported failure
				// returns normally with the out stamp untouched.
				if (positionFieldCommand.execute(this))
				{
					final int lvOut = positionFieldCommand.getLockVersionOut();
					setOutChangeStamp(lvOut);

				}

			}
			catch (final ConnectionException ce)
			{
				throw new CommandException(ce);
			}
			catch (final ProtocolException pe)
			{
				throw new CommandException(pe);
			}
			finally
			{
				connection.releaseConnection(this);
			}

		}

		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}

	/**
	 * Requested order, where index j is the new position of the field whose id sits at j; its
	 * length must equal the table's field count. The setter stores the caller's array reference.
	 */
	private FieldId[]	m_fieldIds;

	/**
	 * Gets the fieldsOrder.
	 * 
	 * @return FieldId[]
	 */
	public FieldId[] getFieldsOrder()
	{
		if (LOG.bePath())
			LOG.entering("getFieldsOrder");

		if (LOG.bePath())
			LOG.exiting("getFieldsOrder", ArrayLogFormatter.toString(m_fieldIds)); //$NON-NLS-1$

		return m_fieldIds;
	}

	/**
	 * Sets the fieldsOrder.
	 * 
	 * @param fieldsOrder
	 *            The fieldsOrder to set.
	 */
	public void setFieldsOrder(final FieldId[] fieldsOrder)
	{
		if (LOG.bePath())
			LOG.entering("setFieldsOrder", ArrayLogFormatter.toString(fieldsOrder)); //$NON-NLS-1$

		m_fieldIds = fieldsOrder;

		if (LOG.bePath())
			LOG.exiting("setFieldsOrder"); //$NON-NLS-1$
	}

	/**
	 * Incoming change stamp; it is sent with the position request only, not with the field read.
	 */
	private int	m_inChangeStamp;
	/**
	 * Lock version returned by a successful position request; it stays 0 until one succeeds.
	 */
	private int	m_outChangeStamp;

	/**
	 * Gets the inChangeStamp.
	 * 
	 * @return int
	 */
	public int getInChangeStamp()
	{
		if (LOG.bePath())
			LOG.entering("getInChangeStamp");

		if (LOG.bePath())
			LOG.exiting("getInChangeStamp", new Integer(m_inChangeStamp)); //$NON-NLS-1$

		return m_inChangeStamp;
	}

	/**
	 * Sets the inChangeStamp.
	 * 
	 * @param inChangeStamp
	 *            The inChangeStamp to set.
	 */
	public void setInChangeStamp(final int inChangeStamp)
	{
		if (LOG.bePath())
			LOG.entering("setInChangeStamp", new Integer(inChangeStamp)); //$NON-NLS-1$

		m_inChangeStamp = inChangeStamp;

		if (LOG.bePath())
			LOG.exiting("setInChangeStamp"); //$NON-NLS-1$
	}

	/**
	 * Gets the outChangeStamp.
	 * 
	 * @return int
	 */
	public int getOutChangeStamp()
	{
		if (LOG.bePath())
			LOG.entering("getOutChangeStamp");

		if (LOG.bePath())
			LOG.exiting("getOutChangeStamp", new Integer(m_outChangeStamp)); //$NON-NLS-1$

		return m_outChangeStamp;
	}

	/**
	 * Sets the outChangeStamp.
	 * 
	 * @param outChangeStamp
	 *            The outChangeStamp to set.
	 */
	private void setOutChangeStamp(final int outChangeStamp)
	{
		if (LOG.bePath())
			LOG.entering("setOutChangeStamp", new Integer(outChangeStamp)); //$NON-NLS-1$

		m_outChangeStamp = outChangeStamp;

		if (LOG.bePath())
			LOG.exiting("setOutChangeStamp"); //$NON-NLS-1$
	}

	/**
	 * Table whose fields are reordered; it must be set before execution.
	 */
	private TableId	m_tableId;

	/**
	 * Gets the tableId.
	 * 
	 * @return TableId
	 */
	public TableId getTableId()
	{
		if (LOG.bePath())
			LOG.entering("getTableId"); //$NON-NLS-1$

		if (LOG.bePath())
			LOG.exiting("getTableId", m_tableId); //$NON-NLS-1$

		return m_tableId;
	}

	/**
	 * Sets the tableId.
	 * 
	 * @param tableId
	 *            The tableId to set.
	 */
	public void setTableId(final TableId tableId)
	{
		if (LOG.bePath())
			LOG.entering("setTableId", tableId); //$NON-NLS-1$

		m_tableId = tableId;

		if (LOG.bePath())
			LOG.exiting("setTableId"); //$NON-NLS-1$
	}
}
