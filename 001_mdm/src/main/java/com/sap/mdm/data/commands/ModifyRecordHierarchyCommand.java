package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.SetHierarchyCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Modifies a hierarchical relationship between two records.
 */
public class ModifyRecordHierarchyCommand extends AbstractUserSessionCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger(ModifyRecordHierarchyCommand.class);

    // ------------------------------------------------------------------------
    // Member Variables
    // ------------------------------------------------------------------------

	private RecordId	_recordId;
	/**
	 * Record id and table id must both be set before execution; parent id and position are
	 * optional.
	 */
	private TableId		_tableId;
	private RecordId 	_parentRecordId = null;
	/**
	 * -1 marks the position as unset; executeImpl sends a position only when it is 0 or more.
	 */
	private int 		_position = -1;

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------

    /**
     * Constructs a ModifyRecordHierarchyCommand object.
     *
     * @param   connection      the ConnectionAccessor object to use for the command.
     */
    public ModifyRecordHierarchyCommand(ConnectionAccessor connection)
    {
        super(connection);

		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.entering("ModifyRecordHierarchyCommand", connection);
        }

        // Does nothing.

        if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.exiting("ModifyRecordHierarchyCommand");
        }
    }

    /**
     * Constructs a ModifyRecordHierarchyCommand object.
     * 
     * @param   sessionContext  the UserSessionContext object to use for the command.
     *
     * @throws  ConnectionException   if the command fails to connect.
     * @throws  SessionException      if the command fails to validate the session.
     */
    public ModifyRecordHierarchyCommand(UserSessionContext sessionContext)
        throws ConnectionException, SessionException
    {
        super(sessionContext);

		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.entering("ModifyRecordHierarchyCommand", sessionContext);
        }

        // Does nothing.

        if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.exiting("ModifyRecordHierarchyCommand");
        }
    }

    // ------------------------------------------------------------------------
    // Public Methods
    // ------------------------------------------------------------------------

	/**
	 * Gets the id of the modified record.
	 *
	 * @return the id of the modified record.
	 *
	 * @see	#setRecordId(RecordId)
	 */
	public RecordId getRecordId ()
	{
		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
           ModifyRecordHierarchyCommand.LOG.entering("getRecordId");
        }

		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.exiting("getRecordId", _recordId); // Possibly Null.
        }
		return _recordId;
	}

	/**
	 * Sets the id of the modified record. This is mandatory value.
	 * 
	 * @param	recordId	The id of the modified record.
	 *
	 * @see	#getRecordId()
	 */
	public void setRecordId (RecordId recordId)
	{
        if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.entering("setRecordId", recordId);
        }

		_recordId = recordId;

        if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.exiting("setRecordId");
        }
	}

	/**
	 * Gets the table Id of the modified record.
	 *
	 * @return the table Id of modified record.
	 *
	 * @see	#setTableId(TableId)
	 */
	public TableId getTableId ()
	{
		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.entering("getTableId");
        }

		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
			ModifyRecordHierarchyCommand.LOG.exiting("getTableId", _tableId); // Possibly Null.
        }
		return _tableId;
	}

	/**
	 * Sets the table id of the modified record. This is mandatory value.
	 * 
	 * @param	tableId	The table id of the modified record.
	 *
	 * @see	#getTableId()
	 */
	public void setTableId (TableId tableId)
	{
        if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.entering("setTableId", tableId);
        }

		_tableId = tableId;

        if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.exiting("setTableId");
        }
	}

	/**
	 * Gets the id of the parent record. If the parentRecordId is not set, no parent id
	 * is sent to the server.
	 * @return the id of the parent record.
	 *
	 * @see	#setParentRecordId(RecordId)
	 */
	public RecordId getParentRecordId ()
	{
		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.entering("getParentRecordId");
        }

		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.exiting("getParentRecordId", _parentRecordId); // Possibly Null.
        }
		return _parentRecordId;
	}

	/**
	 * Sets the id of the parent record. This parameter is optional.
	 * 
	 * @param	parentRecordId	The id of the parent record.
	 *
	 * @see	#getParentRecordId()
	 */
	public void setParentRecordId (RecordId parentRecordId)
	{
        if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.entering("setParentRecordId", parentRecordId);
        }

		_parentRecordId = parentRecordId;

        if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.exiting("setParentRecordId");
        }
	}

	 /**
	 * Gets the position of record relative to the other children of same parent.
	 * The position is 0-based.
	 *
	 * @return the position of the record.
	 *
	 * @see	#setPosition(int)
	 */
	public int getPosition()
	{
		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.entering("getPosition");
        }

		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.exiting("getPosition", new Integer(_position));
        }
		return _position;
	}

	/**
	 * Sets the position of the record relative to the other children of the same parent.
	 * A negative value leaves the position unset.
	 * 
	 * @param	position	The position of the record relative to other children.
	 *
	 * @see	#getPosition()
	 */
	public void setPosition(int position)
	{
		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.entering("setPosition", new Integer(position));
        }

		_position = position;

		if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.exiting("setPosition");
        }
	}


    // ------------------------------------------------------------------------
    // Overriding Methods
    // ------------------------------------------------------------------------

    protected void executeImpl()
        throws CommandException
    {
        if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.entering("executeImpl");
        }

		// Required inputs are checked before a connection is reserved, so a missing id never holds
		// a connection.
		if (_recordId == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", new String("_recordId"));
		}

		if (_tableId == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", new String("_tableId"));
		}

		ConnectionAccessor connection = getConnection();
		
        try
		{
			Connection con = connection.reserveConnection(this);

			SetHierarchyCommand cmd = new SetHierarchyCommand(con);

			cmd.setSession(getSession());
		
			cmd.setChildId(_recordId.getIdValue());
			cmd.setTableId(_tableId.getIdValue());
			// When no parent is given, no parent id is sent and the server decides how to treat
			// the relationship.
			if(_parentRecordId != null)
				cmd.setParentId(_parentRecordId.getIdValue());
			if(_position >= 0)
				cmd.setPosition(_position);
			// Validation warnings never block this change; unlike the single record modify, there
			// is no setter to turn this off.
			cmd.setCommitOnValidationWarning(true);
			if(!cmd.execute(this))
			{
				// The error message receives the record id, the parent id, which may be null, and
				// the raw position, which may be -1.
				Object[] args = new Object[3];
				args[0] = _recordId;
				args[1] = _parentRecordId;
				Integer pos = new Integer(_position);
				args[2] = pos;
				throw new CommandException("APII_MSG_HierStrctFail", args);
			}
		} 
        catch (ConnectionException e) 
		{
			throw new CommandException(e);	
		} 
        catch (ProtocolException e) 
		{
			throw new CommandException(e);	
		} finally
        {
            // The connection is released on every path, including the CommandException rethrows.
            connection.releaseConnection(this);
        }

        if (ModifyRecordHierarchyCommand.LOG.bePath())
        {
            ModifyRecordHierarchyCommand.LOG.exiting("executeImpl");
        }
    }
}
