package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.SliceHelper;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.protocol.commands.web.SlicedDeleteRecordsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This command is used to delete the records in the database.<br>
 * If slice mode is not set, the command aborts as soon as any error is detected. If slice mode is set, the command continues to delete all the records
 * and reports errors per record. It is possible that some record deletions succeed and some fail. 
 */
public class DeleteRecordsCommand
extends AbstractUserSessionCommand

{
	private static final MdmLogger	LOG					= MdmLogger.getLogger( (DeleteRecordsCommand.class$com$sap$mdm$data$commands$DeleteRecordsCommand == null)
																					 ? (DeleteRecordsCommand.class$com$sap$mdm$data$commands$DeleteRecordsCommand = class$("com.sap.mdm.data.commands.DeleteRecordsCommand"))
																							 : DeleteRecordsCommand.class$com$sap$mdm$data$commands$DeleteRecordsCommand );

	private TableId					_tableId;
	/**
	 * The set is insertion-ordered, so record ids go to the server in the order they were added,
	 * and adding an equal record twice sends it only once.
	 */
	private Set						_records			= new LinkedHashSet();
	private boolean					_isDeleteAnyway     = false;
	private boolean					_isSlice            = false;
	private SliceHelper             _sliceHelper;


	/**
	 * Constructor
	 * 
	 * @param connection the connection to be used to execute the command. The
	 *                   connection must be for the correct server.
	 */
	public DeleteRecordsCommand( final ConnectionAccessor connection )
	{
		super( connection );
		if( LOG.bePath() )
		{
			LOG.entering( "DeleteRecordsCommand", connection );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "DeleteRecordsCommand" );
		}
	}

	/**
	 * Constructor
	 * 
	 * @param userSession the user session to be used to execute the command.
	 * @throws SessionException 
	 * @throws ConnectionException 
	 */
	public DeleteRecordsCommand(UserSessionContext userSession )	throws ConnectionException, SessionException	
	{
		super( userSession );
		if( LOG.bePath() )
		{
			LOG.entering( "DeleteRecordsCommand", userSession );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "DeleteRecordsCommand" );
		}
	}

	/**
	 * Get the table from which the records are to be deleted.
	 * 
	 * @return the table that contains the records to be deleted
	 */
	public TableId getTable()
	{
		if( LOG.bePath() )
		{
			LOG.entering( "getTable" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "getTable", _tableId );
		}
		return _tableId;
	}

	/**
	 * Set the table from which the records are to be deleted.
	 * @param tableId the table that contains the records to be deleted
	 */
	public void setTable( final TableId tableId )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "setTable", tableId );
		}
		_tableId = tableId;
		if( LOG.bePath() )
		{
			LOG.exiting( "setTable" );
		}
	}

	/**
	 * Add records that are to be deleted.
	 * @param records the records to be deleted
	 */
	public void addRecords( final Record[] records )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "addRecords", ArrayLogFormatter.toString( records ) );
		}
		// The array is added element by element; a null array throws before anything is added.
		_records.addAll( Arrays.asList( records ) );
		if( LOG.bePath() )
		{
			LOG.exiting( "addRecords" );
		}
	}

	/**
	 * Add records that are to be deleted.
	 * @param records the records to be deleted
	 */
	public void addRecords( final RecordId[] records )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "addRecords", ArrayLogFormatter.toString( records ) );
		}
		for( int i = 0; i < records.length; i++ ){
			addRecord(records[i]);
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "addRecords" );
		}
	}
	/**
	 * Add a record that is to be deleted.
	 * @param record the record to be deleted
	 */
	public void addRecord( final Record record )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "addRecord", record );
		}
		_records.add( record );
		if( LOG.bePath() )
		{
			LOG.exiting( "addRecord" );
		}
	}

	/**
	 * Add a record that is to be deleted. Its change stamp is not checked.
	 * @param record the record to be deleted
	 */
	public void addRecord( final RecordId record )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "addRecord", record );
		}
		RecordImpl rec = new RecordImpl();
		rec.setId( record );
		// A change stamp of -3 is what executeImpl also sends when a stamp is negative or
		// delete-anyway is set, so this record is sent without its stamp being checked.
		rec.setChangeStamp( -3 );
		_records.add( rec );
		if( LOG.bePath() )
		{
			LOG.exiting( "addRecord" );
		}
	}
	
	/**
	 * If set to true, the records are deleted regardless of their change stamps.
	 * @param isDeleteAnyway
	 */
	public void setDeleteAnyway( boolean isDeleteAnyway )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "setDeleteAnyway", new Boolean( isDeleteAnyway ) );
		}
		this._isDeleteAnyway = isDeleteAnyway;
		if( LOG.bePath() )
		{
			LOG.exiting( "setDeleteAnyway" );
		}

	}
	
	/**
	 * @return true if the records are deleted regardless of their change stamps.
	 */
	public boolean isDeleteAnyway( )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "isDeleteAnyway" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "isDeleteAnyway", new Boolean( this._isDeleteAnyway ) );
		}
		return this._isDeleteAnyway;
	}

	/**
	 * If not set to true (default case), the command stops at the first error encountered.
	 * If set to true, the command continues to delete records when an error has been found;
	 * the result per record is available through getFailedRecords, getSucceededRecords and getReturnCode.
	 * @param isSlice
	 */
	public void setSlice( boolean isSlice )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "setSlice", new Boolean( isSlice ) );
		}
		this._isSlice = isSlice;
		if( LOG.bePath() )
		{
			LOG.exiting( "setSlice" );
		}
	}
	
	/**
	 * @return true if the command runs in slice mode.
	 */
	public boolean isSlice( )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "isSlice" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "isSlice", new Boolean( this._isSlice ) );
		}
		return this._isSlice;
	}

	/**
	 * @return the ids of the records whose deletion failed.
	 */
	public RecordId[] getFailedRecords()
	{
		if( LOG.bePath() )
		{
			LOG.entering( "getFailedRecords" );
		}
		// _sliceHelper is only set by executeImpl, so these result getters throw
		// NullPointerException before execute has run.
		RecordId[] failed = _sliceHelper.getFailed();
		if( LOG.bePath() )
		{
			LOG.exiting( "getFailedRecords", ArrayLogFormatter.toString( failed ) );
		}
		return failed;
	}

	/**
	 * @return the ids of the records that were deleted.
	 */
	public RecordId[] getSucceededRecords()
	{
		if( LOG.bePath() )
		{
			LOG.entering( "getSucceededRecords" );
		}
		RecordId[] succeeded = _sliceHelper.getSucceeded();
		if( LOG.bePath() )
		{
			LOG.exiting( "getSucceededRecords", ArrayLogFormatter.toString( succeeded ) );
		}
		return succeeded;
	}

	/**
	 * @param record
	 * @return the return code matching the record. see RC class.
	 */
	public Integer getReturnCode(RecordId record){
		if( LOG.bePath() )
		{
			LOG.entering( "getReturnCode", record );
		}
		Integer rc = _sliceHelper.getReturnCode( record );
		if( LOG.bePath() )
		{
			LOG.exiting( "getReturnCode", rc );
		}
		return rc;
	}

	/* (non-Javadoc)
	 * @see com.sap.mdm.session.AbstractUserSessionCommand#executeImpl()
	 */
	protected void executeImpl() throws CommandException
	{
		if( LOG.bePath() )
		{
			LOG.entering( "executeImpl" );
		}
		// With no records, the command returns before the table id is checked and no connection is
		// used, and _sliceHelper stays unset.
		if( _records.isEmpty() )
		{
			if( LOG.bePath() )
			{
				LOG.exiting( "executeImpl" );
			}
			return;
		}

		if( _tableId == null )
		{
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "tableId " );
		}
		
		// The three arrays share one index, so recordIds[i], changeStamps[i] and
		// succeededRecords[i] all describe the same record.
		final int[] recordIds = new int[_records.size()];
		final int[] changeStamps = new int[_records.size()];
		int i = 0;
		RecordId[] succeededRecords = new RecordId[_records.size()];
		for( Iterator it = _records.iterator(); it.hasNext(); )
		{
			Record rec = (Record)it.next();
			recordIds[i] = rec.getId().getIdValue();
			succeededRecords[i] = rec.getId();
			int changeStamp = rec.getChangeStamp();
			// Negative stamps and delete-anyway both become -3. For example stamps {5, -1, 7} are
			// sent as {5, -3, 7}, or as {-3, -3, -3} with delete-anyway.
			changeStamps[i ++] = ( changeStamp < 0 || this._isDeleteAnyway ) ? -3 : changeStamp;
		}

		Connection connection = null;
		SlicedDeleteRecordsCommand cmd = null;
		final ConnectionAccessor ca = getConnection();
		try
		{
			connection = ca.reserveConnection(this);
			// Without slice mode the plain protocol delete runs; with slice mode the sliced
			// command runs so errors can be reported per record.
			if( !isSlice() ){
				final com.sap.mdm.internal.protocol.commands.web.DeleteRecordsCommand delRecord = new com.sap.mdm.internal.protocol.commands.web.DeleteRecordsCommand(connection);
				delRecord.setSession(getSession());
				delRecord.setRecordIds(recordIds);
				delRecord.setChangeStamps(changeStamps);
				delRecord.setTableId(_tableId.getIdValue());
				delRecord.execute(this);
			}
			else
			{ 
				cmd = new SlicedDeleteRecordsCommand(connection);
				cmd.setSession(getSession());
				cmd.setRecordIds(recordIds);
				cmd.setChangeStamps(changeStamps);
				cmd.setTableId(_tableId.getIdValue() );
				cmd.execute(this);
			}
		}
		catch( final ConnectionException e )
		{
			throw new CommandException( e );
		}
		catch( final ServerException e )
		{
			// Only a server error records a result: the error code is applied to the prepared list
			// of record ids before the exception is rethrown. Connection and protocol errors leave
			// _sliceHelper as it was.
			_sliceHelper = new SliceHelper( e.getErrorCode(), succeededRecords );
			throw new CommandException( e );
		}
		catch( final ProtocolException e )
		{
			throw new CommandException( e );
		}
		finally
		{
			ca.releaseConnection(this);
		}

		if ( !isSlice() )
		{
			// Reaching this point without slice mode means the whole request succeeded, so every
			// record is reported as succeeded.
			_sliceHelper = new SliceHelper( succeededRecords );

		}
		else
		{
			// cmd is not null here because slice mode set it and any exception has already left
			// the method.
			_sliceHelper = new SliceHelper( succeededRecords, cmd.getSliceErrors() );
		}

		if( LOG.bePath() )
		{
			LOG.exiting( "executeImpl" );
		}
	}

	static  Class class$ (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	static Class class$com$sap$mdm$data$commands$DeleteRecordsCommand;
}
