/*
 * Checks out one brand-new record of a table by sending the special record id -2 through a
 * protocol-level check-out-by-id command. The caller sets the table id and, if needed, the
 * exclusive flag, then runs the command. executeImpl reserves a connection, sends the request and
 * releases the connection whether or not the request succeeds. On success it stores the server's
 * new id as a one-element array, which getCheckOutRecordIds returns.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.CheckOutRecordsByIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class CheckoutRecordsAsNewCommand extends AbstractUserSessionCommand
{
	private static final MdmLogger LOG = MdmLogger.getLogger(CheckoutRecordsAsNewCommand.class);

	private TableId				m_tableId;

	/**
	 * Exclusive check-out is the default, and executeImpl passes the current value unchanged to
	 * the protocol command.
	 */
	private boolean				m_isExclusive	= true;

	/**
	 * Holds the result of the last successful execute. It stays null until then and is left
	 * unchanged when the protocol command reports that it did not execute.
	 */
	private RecordId[]			m_recordIds;

	public CheckoutRecordsAsNewCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);

		if (LOG.bePath())
		{
			LOG.entering("CheckoutRecordsAsNewCommand", connectionAccessor);
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("CheckoutRecordsAsNewCommand");
		}
	}

	public CheckoutRecordsAsNewCommand(UserSessionContext userSessionContext) throws ConnectionException, SessionException
	{
		super(userSessionContext);

		if (LOG.bePath())
		{
			LOG.entering("CheckoutRecordsAsNewCommand", userSessionContext);
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("CheckoutRecordsAsNewCommand");
		}
	}

	@Override
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl");
		}
		
		TableId tableId = getTableId();
		// The table id is required and is checked before a connection is reserved, so this
		// unchecked failure leaves nothing to release.
		if (tableId == null)
		{
			throw new MdmRuntimeException("APII_MSG_NotOptionalParameter", "table Id");
		}
		// special record id used to check out a new record
		int[] recordIds = new int[1];
		recordIds[0] = -2;

		ConnectionAccessor connectionAccessor = getConnection();

		// Both are assigned only on the normal path through the try block, and every catch
		// rethrows, so the compiler treats them as set after the block.
		boolean executed;
		CheckOutRecordsByIdCommand checkoutRecordsCommand;
		try
		{
			// The connection is reserved with this command as owner and must be released with the
			// same owner, which the finally block does on success and failure alike.
			Connection connection = connectionAccessor.reserveConnection(this);

			checkoutRecordsCommand = new CheckOutRecordsByIdCommand(connection);
			checkoutRecordsCommand.setSession(getSession());
			checkoutRecordsCommand.setTableId(tableId.getIdValue());
			checkoutRecordsCommand.setRecordIds(recordIds);
			checkoutRecordsCommand.setExclusive(isExclusive());

			executed = checkoutRecordsCommand.execute(this);
		}
		catch (ConnectionException e)
		{
			// Connection and protocol failures are both wrapped in the checked CommandException,
			// so callers handle a single exception type.
			throw new CommandException(e);
		}
		catch (ProtocolException e)
		{
			throw new CommandException(e);
		}
		finally
		{
			connectionAccessor.releaseConnection(this);
		}

		if (executed)
		{
			// Only one id was sent, so only the first returned id is used; for example, a reply of
			// {1234} yields a one-element array holding RecordId 1234.
			int[] newRecordIds = checkoutRecordsCommand.getNewRecordIds();
			RecordId recordId = new RecordId(newRecordIds[0]);
			RecordId[] arryRecordId = { recordId };

			setCheckOutRecordIds(arryRecordId);
		}

		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}

	public TableId getTableId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getTableId");
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("getTableId", m_tableId);
		}
		return m_tableId;
	}

	public void setTableId(TableId tableId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setTableId", tableId);
		}
		
		m_tableId = tableId;
		
		if (LOG.bePath())
		{
			LOG.exiting("setTableId");
		}
	}

	public boolean isExclusive()
	{
		if (LOG.bePath())
		{
			LOG.entering("isExclusive");
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("isExclusive", Boolean.valueOf(m_isExclusive));
		}
		return m_isExclusive;
	}

	public void setExclusive(boolean isExclusive)
	{
		if (LOG.bePath())
		{
			LOG.entering("setExclusive", Boolean.valueOf(isExclusive));
		}
		
		m_isExclusive = isExclusive;
		
		if (LOG.bePath())
		{
			LOG.exiting("setExclusive");
		}
	}

	public RecordId[] getCheckOutRecordIds()
	{
		if (LOG.bePath())
		{
			LOG.entering("getCheckOutRecordIds");
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("getCheckOutRecordIds", ArrayLogFormatter.toString(m_recordIds));
		}
		return m_recordIds;
	}

	/**
	 * Private, so the result can only be set by executeImpl.
	 */
	private void setCheckOutRecordIds(RecordId[] recordIds)
	{
		if (LOG.bePath())
		{
			LOG.entering("setCheckOutRecordIds", ArrayLogFormatter.toString(recordIds));
		}
		
		m_recordIds = recordIds;
		
		if (LOG.bePath())
		{
			LOG.exiting("setCheckOutRecordIds");
		}
	}
}
