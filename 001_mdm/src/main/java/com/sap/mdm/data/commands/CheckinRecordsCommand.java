package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.commands.SliceHelper;
import com.sap.mdm.internal.protocol.commands.web.CheckInRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.SlicedCheckInRecordsByIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Checks in records by id. It can work sliced, so each record gets its own result; the per-record
 * result getters read _sliceHelper.
 */
public class CheckinRecordsCommand extends AbstractRecordsByIdCommand{

	//---------------------------------------------------------------------------
	private static final MdmLogger LOG = MdmLogger.getLogger(CheckinRecordsCommand.class);

	// Private data ..............................................................
	private boolean _isSlice = false;
	/**
	 * This stays null until executeImpl either succeeds or fails with a ServerException. Before
	 * that, the result getters throw NullPointerException.
	 */
	private SliceHelper _sliceHelper;
 
	
	//---------------------------------------------------------------------------
	/**
	 * Creates a new <code>CheckinRecordsCommand</code> without associating a connection or
	 * session to the command. Use this constructor when:
	 * <ul>
	 * <li>you wish to use a specific <code>Connection</code></li>
	 * <li>you wish to manage its persistence yourself.</li>
	 * </ul>
	 * The other conditions are:
	 * <ul>
	 * <li>You need to address all the necessary information with Ids instead of names.</li> 
	 * <li>The same connection is used for the session. </li>
	 * </ul>
	 * The connection is reserved for the duration of the command's execution and there is no session support. 
	 * 
	 * @param connection  
	 * 			   Reference to object of {@link ConnectionAccessor} to share among commands.
	 */
	public CheckinRecordsCommand(ConnectionAccessor connection) {
		super(connection);
		if(LOG.bePath()) 
			LOG.entering("CheckinRecordsCommand", connection);
		
		if(LOG.bePath()) 
			LOG.exiting("CheckinRecordsCommand");
	}

	/**
	 * Creates a new <code>CheckinRecordsCommand</code> associated with the <code>UserSessionContext</code> object.
	 * Use this constructor when:
	 * <ul>
	 * <li>you do not need to share a connection outside of this session</li>
	 * <li>the session keeps its connection alive</li>
	 * <li>you need to address all the necessary information with Ids instead of names.</li>
	 * <li>The same connection is used for the session.</li>
	 * </ul>
	 * 
	 * @param UserSessionContext 
	 *   The context of the session through which this command must operate.
	 * @throws  ConnectionException
	 *             Thrown if connection information is missing, unknown host, no connection, no access to the host, or
	 *             connection is lost.
	 * @throws SessionException
	 *             Thrown if problems arise with session ids.
	 */
	public CheckinRecordsCommand(UserSessionContext UserSessionContext) throws ConnectionException, SessionException {
		super(UserSessionContext);
		if(LOG.bePath()) 
			LOG.entering("CheckinRecordsCommand", UserSessionContext);
		
		if(LOG.bePath()) 
			LOG.exiting("CheckinRecordsCommand");
	}

	
	/**
	 * Executes the command.
	 * 
	 * @throws CommandException
	 *             Thrown if problems occur during command's execution.
	 * */

	@Override
	protected void executeImpl()  throws CommandException {
		if(LOG.bePath()) 
			LOG.entering("executeImpl");
		
		super.executeImpl();
		// Status stays false unless execute returns normally. It decides whether the helper is
		// rebuilt after the try block.
		boolean status = false;
		CheckInRecordsByIdCommand cmd = null;
		SlicedCheckInRecordsByIdCommand slicedCmd = null;
		
		final ConnectionAccessor accessor = getConnection();
		try {
			Connection connection = accessor.reserveConnection(this);
			
			// Both branches send the same table and ids. Only the sliced command reports errors
			// for each record.
			if(!isSlice()) {
				cmd = new CheckInRecordsByIdCommand(connection);
				cmd.setSession(getSession());
				cmd.setTableId(getTableId().getIdValue());
				cmd.setRecordIds(getIntIds());
				status = cmd.execute(this);
			} else {
				slicedCmd = new SlicedCheckInRecordsByIdCommand(connection);
				slicedCmd.setSession(getSession());
				slicedCmd.setTableId(getTableId().getIdValue());
				slicedCmd.setRecordIds(getIntIds());
				status = slicedCmd.execute(this);
			}
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ServerException e) {
			// This catch comes before the ProtocolException catch. That order is needed if
			// ServerException is a subtype of ProtocolException, because otherwise the error code
			// would not be kept.
			_sliceHelper = new SliceHelper(e.getErrorCode(), getRecordIds());
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			accessor.releaseConnection(this);
		}
		// When execute returns false and throws nothing, the helper from any earlier run is kept,
		// so results from that run can show.
		if (status) {
			if(!isSlice()) {
				// In non-sliced mode, success marks every record as succeeded.
				_sliceHelper = new SliceHelper(getRecordIds());
			} else {
				// slicedCmd cannot be null here: isSlice() chose the sliced branch and it returned
				// normally. If setSlice is called on another thread between these checks, this
				// could fail.
				_sliceHelper = new SliceHelper(getRecordIds(), slicedCmd.getSliceErrors());
			}
		}
		if(LOG.bePath()) 
			LOG.exiting("executeImpl");
	}

	

	/**
	 * Indicates whether a sliced command is to be used. By default, slicing is not being used. If this flag is
	 * set to true, the 'getXXXRecords' methods will be available in order to gain addition information.
	 * 
	 * @param slice 'true' denotes sliced command, otherwise 'false'.
	 * 	 
	 */
	public void setSlice(boolean slice) {
		if(LOG.bePath()) 
			LOG.entering("setSlice", new Boolean(slice));
		
		_isSlice = slice;
		if(LOG.bePath()) 
			LOG.exiting("setSlice");
	}

	/**
	 * @return The value of the
	 *         flag that determines if this is a sliced command. The default is <code>false</code>.
	 */
	public boolean isSlice() {
		if(LOG.bePath()) 
			LOG.entering("isSlice");
		
		if(LOG.bePath()) 
			LOG.exiting("isSlice", new Boolean(_isSlice));
		return _isSlice;
	}
	
	/**
	 * Gets the list of records that failed on this command execution.
	 * 
	 * @return The list of records which this command was not able to
	 *         check in successfully.
	 */
	public RecordId[] getFailedRecords() {
		if(LOG.bePath()) 
			LOG.entering("getFailedRecords");
		RecordId[] records =  _sliceHelper.getFailed();
		if(LOG.bePath()) 
			LOG.exiting("getFailedRecords", ArrayLogFormatter.toString(records));
		return records;
	}

	/**
	 * Gets the list of records that successfully checkin on this command execution.
	 * 
	 * @return The list of records which were successfully checked in.
	 */
	public RecordId[] getSucceededRecords() {
		if(LOG.bePath()) 
			LOG.entering("getSucceededRecords");
		RecordId[] records =  _sliceHelper.getSucceeded();
		if(LOG.bePath()) 
			LOG.exiting("getSucceededRecords", ArrayLogFormatter.toString(records));
		return records;
	}

	/**
	 * Gets the return code for a specific record on this command execution.
	 * 
	 * @param recordId The record for which this command returned the status.
	 * @return The return code for the given 'recordId'.
	 */
	public Integer getReturnCode(RecordId recordId) {
		if(LOG.bePath()) 
			LOG.entering("getReturnCode", recordId);
		
		Integer returnCode =_sliceHelper.getReturnCode(recordId);
		
		if(LOG.bePath()) 
			LOG.exiting("getReturnCode", returnCode);
		return returnCode;
	}

}
