/*
 * Asks the server to recompute calculated fields for a chosen set of records in one table, and
 * records a result for each record. The caller sets the table id and record ids, optionally
 * switches to sliced mode with setSlice, and then executes. executeImpl validates the inputs,
 * converts the record ids to their int values, and sends either a plain or a sliced protocol
 * command over a reserved connection. Afterwards it builds a SliceHelper, which getFailedRecords,
 * getSucceededRecords and getReturnCode read, so those accessors depend on an execution having
 * reached that step.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.SliceHelper;
import com.sap.mdm.internal.protocol.commands.web.SlicedRefreshCalculatedFieldsCommand;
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

public class RefreshCalculatedFieldsCommand extends AbstractUserSessionCommand
{

	/**
	 * Constructor for use with a connection accessor
	 * 
	 * @param accessor
	 */
    public RefreshCalculatedFieldsCommand(ConnectionAccessor accessor)
    {
        super(accessor);
        if(LOG.bePath()) LOG.entering("RefreshCalculatedFieldsCommand",accessor);
        if(LOG.bePath()) LOG.exiting("RefreshCalculatedFieldsCommand");
    }
    
    /**
     * Constructor for use with UserSession
     * 
     * @param userSessionContext
     * @throws ConnectionException
     * @throws SessionException
     */
    public RefreshCalculatedFieldsCommand(UserSessionContext userSessionContext)
    	throws ConnectionException, SessionException
    {
        super(userSessionContext);
        if(LOG.bePath()) LOG.entering("RefreshCalculatedFieldsCommand",userSessionContext);
        if(LOG.bePath()) LOG.exiting("RefreshCalculatedFieldsCommand");
    }

    protected void executeImpl() throws CommandException
    {
    	if(LOG.bePath()) LOG.entering("executeImpl");
    	
        // Both inputs are required, but the setters accept null, so the check happens only here,
        // at execution time.
        if(getTableId() == null)
        {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "Table Id");
        }
        if(getRecordIds() == null)
        {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "Record Ids");
        }

        final TableId tableId = getTableId();
        // The ids are converted before the connection is reserved, so a bad element fails without
        // holding a connection.
        final int[] recordIds = convertFrom(getRecordIds());

        Connection connection = null;
        SlicedRefreshCalculatedFieldsCommand slicedCommand = null;
        ConnectionAccessor connectionAccessor = getConnection();
        try
        {
            connection = connectionAccessor.reserveConnection(this);
            // Only the sliced command's reference outlives the try block, because its slice errors
            // are read after the connection has been released.
            if(!isSlice())
            {
                com.sap.mdm.internal.protocol.commands.web.RefreshCalculatedFieldsCommand command =
                		new com.sap.mdm.internal.protocol.commands.web.RefreshCalculatedFieldsCommand(connection);
            	command.setSession(getSession());
                command.setTableId(tableId.getIdValue());
                command.setRecordIds(recordIds);
                command.execute(this);
            }
            else
            {
                slicedCommand = new SlicedRefreshCalculatedFieldsCommand(connection);
        		slicedCommand.setSession(getSession());
                slicedCommand.setTableId(tableId.getIdValue());
                slicedCommand.setRecordIds(recordIds);
                slicedCommand.execute(this);
            }
        }
        catch (ConnectionException e)
        {
            throw new CommandException(e);
        }
        catch (ServerException e)
        {
            // the server error code applies to all requested records
            m_sliceHelper =
                new SliceHelper(e.getErrorCode(), getRecordIds());
        	// The helper is set before rethrowing, so the result accessors stay usable after a
        	// server-side failure.
        	throw new CommandException(e);
       }
        catch (ProtocolException e)
        {
            // Connection failures and other protocol failures leave m_sliceHelper as it was: null
            // on a first run, or the previous run's helper.
            throw new CommandException(e);
        }
        finally
        {
            connectionAccessor.releaseConnection(this);
        }
        // This point is reached only when no exception escaped; the non-sliced helper is built
        // from the ids alone, while the sliced one also receives the slice errors that the server
        // reported.
        if(!isSlice())
        {
            m_sliceHelper =
                new SliceHelper(getRecordIds());
        }
        else
        {
            m_sliceHelper =
                new SliceHelper(getRecordIds(), slicedCommand.getSliceErrors());
        }

    	if(LOG.bePath()) LOG.exiting("executeImpl");
    }

    /**
     * Maps each RecordId to its int value in the same order; ids with values 5 and 9 give {5, 9}.
     * An empty array gives an empty array, and a null element throws.
     */
    private static int[] convertFrom(RecordId[] recordIds)
    { 
    	if(LOG.bePath()) LOG.entering("convertFrom",ArrayLogFormatter.toString(recordIds));
    	
        int[] res = new int[recordIds.length];
        for(int i = 0; i < recordIds.length; i++)
        {
            res[i] = recordIds[i].getIdValue();
        }

    	if(LOG.bePath()) LOG.exiting("convertFrom",ArrayLogFormatter.toString(res));
    	
        return res;
    }

    public RecordId[] getRecordIds()
    {
		if(LOG.bePath()) LOG.entering("getRecordIds");
		if(LOG.bePath()) LOG.exiting("getRecordIds",ArrayLogFormatter.toString(m_recordIds));
        return m_recordIds;
    }
    
    public void setRecordIds(RecordId[] recordIds)
    {
		if(LOG.bePath()) LOG.entering("setRecordIds",ArrayLogFormatter.toString(recordIds));
        m_recordIds = recordIds;
		if(LOG.bePath()) LOG.exiting("setRecordIds");
    }

    public TableId getTableId()
    {
		if(LOG.bePath()) LOG.entering("getTableId");
		if(LOG.bePath()) LOG.exiting("getTableId",m_tableId);
        return m_tableId;
    }
    
    public void setTableId(TableId tableId)
    {
		if(LOG.bePath()) LOG.entering("setTableId",tableId);
        m_tableId = tableId;
		if(LOG.bePath()) LOG.exiting("setTableId");
    }

    public void setSlice(boolean isSlice)
    {
		if(LOG.bePath()) LOG.entering("setSlice",new Boolean(isSlice));
        m_isSlice = isSlice;
		if(LOG.bePath()) LOG.exiting("setSlice");
    }

    public boolean isSlice()
    {
		if(LOG.bePath()) LOG.entering("isSlice");
		if(LOG.bePath()) LOG.exiting("isSlice",new Boolean(m_isSlice));
        return m_isSlice;
    }

    /**
     * Requires that executeImpl has already set m_sliceHelper; before that the field is null.
     */
    public RecordId[] getFailedRecords()
    {
		if(LOG.bePath()) LOG.entering("getFailedRecords");
		RecordId[] failed = m_sliceHelper.getFailed();
		if(LOG.bePath()) LOG.exiting("getFailedRecords",ArrayLogFormatter.toString(failed));
        return failed;
    }

    public RecordId[] getSucceededRecords()
    {
		if(LOG.bePath()) LOG.entering("getSucceededRecords");
		RecordId[] succeeded = m_sliceHelper.getSucceeded();
		if(LOG.bePath()) LOG.exiting("getSucceededRecords",ArrayLogFormatter.toString(succeeded));
        return succeeded;
    }

    /**
     * Looks up this record's code in the helper built by the most recent execution.
     */
    public Integer getReturnCode(RecordId recordId)
    {
		if(LOG.bePath()) LOG.entering("getReturnCode",recordId);
    	Integer code = m_sliceHelper.getReturnCode(recordId);
		if(LOG.bePath()) LOG.exiting("getReturnCode",code);
        return code;
    }

    private SliceHelper m_sliceHelper;
	private TableId m_tableId;
	private RecordId[] m_recordIds;
    /**
     * Defaults to the non-sliced protocol command.
     */
    private boolean m_isSlice = false;
    
    private static final MdmLogger LOG=MdmLogger.getLogger(RefreshCalculatedFieldsCommand.class);
}
