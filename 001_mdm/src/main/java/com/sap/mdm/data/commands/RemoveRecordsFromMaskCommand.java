/*
 * Removes a list of records from a mask on the server. The main table id and the record ids come
 * from the inherited getTableId and getIntIds, while the mask's table id and the mask id are set
 * here. executeImpl runs the inherited executeImpl first and then checks the mask fields. It then
 * sends a ModifyMaskByRecordIdsCommand over a reserved connection and releases the connection
 * afterwards.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.ModifyMaskByRecordIdsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RemoveRecordsFromMaskCommand extends AbstractRecordsByIdCommand
{
	/**
	 * Constructor for use with a connection accessor
	 * 
	 * @param accessor
	 */
    public RemoveRecordsFromMaskCommand(ConnectionAccessor accessor)
    {
        super(accessor);
        if(LOG.bePath()) LOG.entering("RemoveRecordsFromMaskCommand",accessor);
        if(LOG.bePath()) LOG.exiting("RemoveRecordsFromMaskCommand");
    }
    
    /**
     * Constructor for use with UserSession
     * 
     * @param userSessionContext
     * @throws ConnectionException
     * @throws SessionException
     */
    public RemoveRecordsFromMaskCommand(UserSessionContext userSessionContext)
    	throws ConnectionException, SessionException
    {
        super(userSessionContext);
        if(LOG.bePath()) LOG.entering("RemoveRecordsFromMaskCommand",userSessionContext);
        if(LOG.bePath()) LOG.exiting("RemoveRecordsFromMaskCommand");
    }

    protected void executeImpl() throws CommandException
    {
    	if(LOG.bePath()) LOG.entering("executeImpl");
        // This runs first, so anything the inherited step throws takes precedence over the mask
        // checks below.
        super.executeImpl();

        if(getMaskTableId() == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull","masks table Id");
        }
        if(getMaskId() == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull","mask Id");
        }

        // All ids are unwrapped to ints before the connection is reserved, so a missing value
        // fails without holding a connection.
        int maskTableId = getMaskTableId().getIdValue();
        int maskId = getMaskId().getIdValue();
        int mainTableId = getTableId().getIdValue();
        int[] intIds = getIntIds();
        
        // The protocol command takes a direction flag, and this class always sends false.
        boolean isAddingIds = false;

        Connection connection = null;
        ConnectionAccessor connectionAccessor = getConnection();
        try
        {
            connection = connectionAccessor.reserveConnection(this);
            ModifyMaskByRecordIdsCommand command = 
            		new ModifyMaskByRecordIdsCommand(connection);
            command.setSession(getSession());
        	command.setMaskTableId(maskTableId);
            command.setMaskId(maskId);
            command.setMainTableId(mainTableId);
            command.setIsAddingIds(isAddingIds);
            command.setIds(intIds);
            command.execute(this);
        }
        catch (ConnectionException e)
        {
        	// Both failure kinds are wrapped in CommandException; the finally block returns the
        	// connection before the exception leaves the method.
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
    	if(LOG.bePath()) LOG.exiting("executeImpl");
    }
    
	/**
	 * The setter does not validate, so a null mask table id is caught only when executeImpl runs.
	 */
	public TableId getMaskTableId()
	{
    	if(LOG.bePath()) LOG.entering("getMaskTableId");
    	if(LOG.bePath()) LOG.exiting("getMaskTableId",m_maskTableId);
		return m_maskTableId;
	}

	public void setMaskTableId(TableId maskTableId)
	{
    	if(LOG.bePath()) LOG.entering("setMaskTableId",maskTableId);
		this.m_maskTableId = maskTableId;
    	if(LOG.bePath()) LOG.exiting("setMaskTableId");
	}

	public RecordId getMaskId()
	{
    	if(LOG.bePath()) LOG.entering("getMaskId");
    	if(LOG.bePath()) LOG.exiting("getMaskId",m_maskId);
		return m_maskId;
	}

	public void setMaskId(RecordId maskId)
	{
    	if(LOG.bePath()) LOG.entering("setMaskId",maskId);
		this.m_maskId = maskId;
    	if(LOG.bePath()) LOG.exiting("setMaskId");
	}

	private TableId m_maskTableId;
    /**
     * Typed as a RecordId; only its int value is sent to the server.
     */
    private RecordId m_maskId;
    
    private static final MdmLogger LOG=MdmLogger.getLogger(RemoveRecordsFromMaskCommand.class);
}
