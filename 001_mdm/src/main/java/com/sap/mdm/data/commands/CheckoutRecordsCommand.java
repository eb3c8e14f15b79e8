package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.commands.SliceHelper;
import com.sap.mdm.internal.protocol.commands.web.CheckOutRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.SlicedCheckOutRecordsByIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Checks out existing records by id, either all-or-nothing or sliced so that each record can fail
 * on its own.
 */
public class CheckoutRecordsCommand extends AbstractRecordsByIdCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger(CheckoutRecordsCommand.class);
    
	/**
	 * Specifies whether the records are to be checked out exclusively for the user or not
	 */
	private boolean              _isExclusive = true;
	/**
	 * False means one failing record fails the whole request; true runs the sliced protocol
	 * command.
	 */
	private boolean              _isSlice = false;

	/**
	 * The record ids of all records that were specified. Records which failed
	 * show INVALID_RECORD_ID.
	 */
	private RecordId[]           _checkOutRecordIds;
	
	/**
	 * Holds only the ids that were checked out; in sliced mode, entries whose returned id is not
	 * positive are left out.
	 */
	private RecordId[]				_checkOutRecordIdsSucceeded;

	/**
	 * Set only on some paths through executeImpl, so the per-record getters below throw a
	 * NullPointerException if called before a run that set it.
	 */
	private SliceHelper			_sliceHelper;

	/**
	 * Constructor.
	 * 
	 * @param connectionAccessor the connection context to MDM
	 */
	public CheckoutRecordsCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		
		if (LOG.bePath())
		{
			LOG.entering("CheckoutRecordsCommand", connectionAccessor);
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("CheckoutRecordsCommand");
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param userSessionContext the context of the user session
	 */
	public CheckoutRecordsCommand(UserSessionContext userSessionContext) throws ConnectionException, SessionException
	{
		super(userSessionContext);
		
		if (LOG.bePath())
		{
			LOG.entering("CheckoutRecordsCommand", userSessionContext);
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("CheckoutRecordsCommand");
		}
	}

	@Override
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl");
		}
		
		// The base class runs first, so table and record-id checks happen before a connection is
		// taken.
		super.executeImpl();

		boolean executed = false;

		CheckOutRecordsByIdCommand checkoutRecordsCommand = null;
		SlicedCheckOutRecordsByIdCommand checkoutRecordsCommandSliced = null;

		ConnectionAccessor connectionAccessor = getConnection();

		try
		{
			// borrow the connection
			Connection connection = connectionAccessor.reserveConnection(this);

			if (!isSlice())
			{
				checkoutRecordsCommand = new CheckOutRecordsByIdCommand(connection);

				checkoutRecordsCommand.setSession(getSession());
				checkoutRecordsCommand.setTableId(getTableId().getIdValue());
				checkoutRecordsCommand.setExclusive(_isExclusive);
				checkoutRecordsCommand.setRecordIds(getIntIds());

				executed = checkoutRecordsCommand.execute(this);
			} else
			{
				checkoutRecordsCommandSliced = new SlicedCheckOutRecordsByIdCommand(connection);

				checkoutRecordsCommandSliced.setSession(getSession());
				checkoutRecordsCommandSliced.setTableId(getTableId().getIdValue());
				checkoutRecordsCommandSliced.setExclusive(_isExclusive);
				checkoutRecordsCommandSliced.setRecordIds(getIntIds());
				// Sliced requests send empty user and role lists, never null.
				checkoutRecordsCommandSliced.setUserIds(new int[0]);
				checkoutRecordsCommandSliced.setRoleIds(new int[0]);

				executed = checkoutRecordsCommandSliced.execute(this);
			}
		} catch (ConnectionException e)
		{
			throw new CommandException(e);
		} catch (ServerException e)
		{
			// Server errors still record a result before rethrowing: every requested record is
			// marked failed with the server's error code, and the succeeded list is empty.
			_sliceHelper = new SliceHelper(e.getErrorCode(), getRecordIds());

			// Sized to the request, so each input position maps to INVALID_RECORD_ID.
			_checkOutRecordIds = new RecordId[getRecordIds().length];
			Arrays.fill(_checkOutRecordIds, RecordId.INVALID_RECORD_ID);

			_checkOutRecordIdsSucceeded = new RecordId[0];

			throw new CommandException(e);
		} catch (ProtocolException e)
		{
			throw new CommandException(e);
		} finally
		{
			// return the connection
			connectionAccessor.releaseConnection(this);
		}

		// If execute returns false, neither result array nor the slice helper is set by this run.
		if (executed)
		{
			if (!isSlice())
			{
				// In non-sliced mode success is all-or-nothing, so the helper is built from the
				// requested ids alone and every returned id also counts as succeeded.
				_sliceHelper = new SliceHelper(getRecordIds());

				int[] newIds = checkoutRecordsCommand.getNewRecordIds();

				_checkOutRecordIds = new RecordId[newIds.length];
				_checkOutRecordIdsSucceeded = new RecordId[newIds.length];

				for (int i = 0; i < newIds.length; i++)
				{
					_checkOutRecordIds[i] = new RecordId(newIds[i]);
					_checkOutRecordIdsSucceeded[i] = _checkOutRecordIds[i];
				}
			} else
			{
				int[] newIds = checkoutRecordsCommandSliced.getNewRecordIds();

				_checkOutRecordIds = new RecordId[newIds.length];

				// Collects only ids greater than zero; for example, returned ids {15, -1, 22} give
				// checkout ids of length 3 but a succeeded array {15, 22}.
				ArrayList l = new ArrayList(_checkOutRecordIds.length);

				for (int i = 0; i < newIds.length; i++)
				{
					_checkOutRecordIds[i] = new RecordId(newIds[i]);
					if (newIds[i] > 0)
						l.add(_checkOutRecordIds[i]);
				}

				_checkOutRecordIdsSucceeded = new RecordId[l.size()];
				l.toArray(_checkOutRecordIdsSucceeded);

				// Per-record errors come from the sliced response and are matched to the requested
				// ids.
				_sliceHelper = new SliceHelper(getRecordIds(), checkoutRecordsCommandSliced.getSliceErrors());

			}
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Returns the exclusive-flag. Default is true
	 * 
	 * @return boolean true iff records are checked out exclusively.
	 */

	public boolean isExclusive()
	{
		if (LOG.bePath())
		{
			LOG.entering("isExclusive");
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("isExclusive", new Boolean(_isExclusive));
		}
		return _isExclusive;
	}

	/**
	 * Sets the exclusive-flag. Default is true.
	 * 
	 * @param exclusive the new exclusive-flag
	 */
	public void setExclusive(boolean exclusive)
	{
		if (LOG.bePath())
		{
			LOG.entering("setExclusive", new Boolean(exclusive));
		}
		
		_isExclusive = exclusive;
		
		if (LOG.bePath())
		{
			LOG.exiting("setExclusive");
		}
	}

	/**
	 * Returns the check out record ids for the records that were specified.
	 * Those which failed are set to RecordId.INVALID_RECORD_ID
	 * 
	 * @return array of RecordId
	 */
	public RecordId[] getCheckOutRecordIds()
	{
		if (LOG.bePath())
		{
			LOG.entering("getCheckOutRecordIds");
		}
		
		RecordId [] recordIds = getCheckOutRecordIds(false);
		
		if (LOG.bePath())
		{
			LOG.exiting("getCheckOutRecordIds", ArrayLogFormatter.toString(recordIds));
		}
		return recordIds;
	}

	/**
	 * If succeeded is true, returns the check out record ids for the records
	 * that were checked out successfully. Else returns these for the records
	 * that were specified. Those which failed are set to
	 * RecordId.INVALID_RECORD_ID
	 * 
	 * @param succeeded true to get only the successfully checked out records
	 * @return array of RecordId
	 */

	public RecordId[] getCheckOutRecordIds(boolean succeeded)
	{
		if (LOG.bePath())
		{
			LOG.entering("getCheckOutRecordIds", new Boolean(succeeded));
		}
		
		if (succeeded)
		{
			if (LOG.bePath())
			{
				LOG.exiting("getCheckOutRecordIds", ArrayLogFormatter.toString(_checkOutRecordIdsSucceeded));
			}
			return _checkOutRecordIdsSucceeded;
		}
		else
		{
			if (LOG.bePath())
			{
				LOG.exiting("getCheckOutRecordIds", ArrayLogFormatter.toString(_checkOutRecordIds));
			}
			return _checkOutRecordIds;
		}
	}

	/**
	 * Sets whether the command should be executed as a sliced command This
	 * means the command will not fail if a single record fails, but mark the
	 * corresponding record as failed. In the end the user gets a list of failed
	 * records and a list of succeeded records. Default set to false.
	 * 
	 * @param slice set true to execute the command sliced
	 */
	public void setSlice(boolean slice)
	{
		if (LOG.bePath())
		{
			LOG.entering("setSlice", new Boolean(slice));
		}
		
		_isSlice = slice;
		
		if (LOG.bePath()) 
		{
			LOG.exiting("setSlice");
		}
	}

	/**
	 * Is the command executed sliced.
	 * 
	 * @return true iff the command is executed sliced.
	 */
	public boolean isSlice()
	{
		if (LOG.bePath())
		{
			LOG.entering("isSlice");
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("isSlice", new Boolean(_isSlice));
		}
		return _isSlice;
	}

	/**
	 * Gets the set of failed records of this command.
	 * 
	 * @return array of RecordId
	 */
	public RecordId[] getFailedRecords()
	{
		if (LOG.bePath())
		{
			LOG.entering("getFailedRecords");
		}
		
		// Throws if no execution has set the slice helper, including one where execute returned
		// false.
		RecordId [] failedRecords = _sliceHelper.getFailed();
		
		if (LOG.bePath())
		{
			LOG.exiting("getFailedRecords", ArrayLogFormatter.toString(failedRecords));
		}
		return failedRecords;
	}

	/**
	 * Gets the set of succeeded records of this command.
	 * 
	 * @return array of RecordId
	 */
	public RecordId[] getSucceededRecords()
	{
		if (LOG.bePath())
		{
			LOG.entering("getSucceededRecords");
		}
		
		RecordId [] succeededRecords = _sliceHelper.getSucceeded();
		
		if (LOG.bePath())
		{
			LOG.exiting("getSucceededRecords", ArrayLogFormatter.toString(succeededRecords));
		}
		return succeededRecords;
	}

	/**
	 * Gets the return code for a given record.
	 * 
	 * @param recordId the id to get the return code for.
	 * @return the integer return code for a given record
	 */
	public Integer getReturnCode(RecordId recordId)
	{
		if (LOG.bePath())
		{
			LOG.entering("getReturnCode", recordId);
		}
		
		// Relies on the slice helper built during the last execution; for ids that were not
		// requested the result depends on SliceHelper.
		Integer returnCode = _sliceHelper.getReturnCode(recordId);
		
		if (LOG.bePath())
		{
			LOG.exiting("getReturnCode", returnCode);
		}
		return returnCode;
	}
}
