package com.sap.mdm.schema.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.CreateTupleMemberFieldCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * This command creates a field in MDM repository that can belong to a table or a tuple.
 * 
 * <BR>
 * <B>Usage:</B>
 * <OL>
 * <LI>The field-specific input parameters must be specified:
 * <ul><li>field properties</li></ul>
 * If the type of the {@link FieldProperties#getContainerId()} value is 0, the field is created in a table,
 * otherwise it is created in a tuple
 * </LI>
 * <LI>Use {@link #execute()} to execute the <i>CreateFieldCommand</i> command.</LI>
 * <LI>Use the following data to get detailed information about the command execution results:
 * <ul><li>{@link #getNewFieldId()}</li>
 *     <li>{@link #getNewPosition()}</li>
 *     <li>{@link #getOutChangeStamp()}</li>
 *     <li><code>fieldProperties</code> (provided inside {@link FieldProperties})</li>
 * </ul></LI>
 * <LI>Use {@link FieldProperties} to get field-specific information.</LI>
 * </OL>
 *
 * Correctness conditions:
 * <i>fieldName</i> and <i>fieldCode</i> must be set and not empty.
 */
public class CreateFieldCommand extends AbstractRepositorySessionCommand
{
    /**
     * Method entry and exit are traced only when the logger's path level is on, so the checks cost
     * nothing in normal runs.
     */
    static private final MdmLogger LOG =
        com.sap.mdm.logging.MdmLogger.getLogger(CreateFieldCommand.class);

    /**
     * The caller's properties object is kept by reference, not copied; after a successful run the
     * new field ID is written back into this same object.
     */
    private FieldProperties m_field;
    /**
     * Sent to the server as the lock version; it stays 0 unless the caller sets it before execute.
     */
    private int m_inChangeStamp;
 
    /**
     * These three stay null or 0 until a run succeeds, and they are never cleared, so reusing the
     * command keeps values from an earlier successful run.
     */
    private FieldId m_newFieldId;
    private int m_newPosition;
    private int m_outChangeStamp;

    
    /**
     * Creates the command for the given connection accessor.
     * 
     * @param connectionAccessor 
     *            ConnectionAccessor implementation.
     */
    public CreateFieldCommand(ConnectionAccessor connectionAccessor)
    {
        // The connection accessor passed in here is the one executeImpl later reserves a
        // connection from.
        super(connectionAccessor);
        if(LOG.bePath())
        {
            LOG.entering("CreateFieldCommand", connectionAccessor);
        }

        if(LOG.bePath())
        {
            LOG.exiting("CreateFieldCommand");
        }
    }

    
    /**
     * Creates the command bound to the given session context.
     * 
     * @param sessionContext 
     *            RepositorySessionContext implementation.
     * @exception ConnectionException 
     *            In case of invalid connection accessor.
     * @exception SessionException  
     *            In case of invalid session context.
     */
    public CreateFieldCommand(RepositorySessionContext sessionContext)
            throws ConnectionException, SessionException
    {
        // The superclass may throw ConnectionException or SessionException while binding to the
        // session context; nothing is logged here when it does.
        super(sessionContext);
        if(LOG.bePath())
        {
            LOG.entering("CreateFieldCommand", sessionContext);
        }

        if(LOG.bePath())
        {
            LOG.exiting("CreateFieldCommand");
        }
    }

    
    /**
     * Executes the command.
     * 
     * @exception CommandException 
     *             In case of a connection or protocol error.
     */
    protected void executeImpl() throws CommandException
    {
        if(LOG.bePath())
        {
            LOG.entering("executeImpl");
        }

        // Checks run in order: properties, name, code. The first failure throws before any
        // connection is reserved, so bad input never reaches the server.
        if(getField() == null)
        {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg",
                "Field");
        }	
        else if (getField().getName().getStrings().length == 0)
        {
            // A name with zero localized strings counts as empty. A null name object is not
            // checked and would fail here with a NullPointerException.
            throw new MdmIllegalArgumentException("APII_MSG_ParameterCantBeEmpty",
                    "Field Name");
        }
        if(getField().getCode() == null)
        {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg",
                "FieldCode");
        }
        else if(getField().getCode().length() == 0)
        {
            throw new MdmIllegalArgumentException("APII_MSG_ParameterCantBeEmpty",
                    "Field Code");
        }
        // Conversion to the wire format happens once, before branching, so table fields and tuple
        // member fields are sent the same info.
        CMFieldInfo fieldInfo = PropertiesHelper.convertFrom(getField());
        com.sap.mdm.internal.protocol.commands.mdsadmin.CreateFieldCommand createFieldCommand = null;
        CreateTupleMemberFieldCommand createTupleMemberFieldCommand = null;
        boolean execute = false;
        // This starting value is always overwritten by the container-type test below.
        boolean tableField = true;
        
        // container type 0 is a table, anything else a tuple
        if(m_field.getContainerId().getType() == 0)
        {
        	tableField = true;
        }
        else
        {
        	tableField = false;
        }
        // Reserved in the try and released in finally, so the connection is handed back on
        // success, on protocol errors, and on runtime exceptions.
        ConnectionAccessor connectionAccessor = getConnection();
        try
        {
            Connection connection = connectionAccessor.reserveConnection(this);
            if (tableField){
            	createFieldCommand = new com.sap.mdm.internal.protocol.commands.mdsadmin.CreateFieldCommand(
            			connection);
            	createFieldCommand.setSession(getSession());
            	createFieldCommand.setInfo(fieldInfo);
            	createFieldCommand.setLockVersionIn(getInChangeStamp());	                
            	// A false result skips every result setter below, so the ID, position and change
            	// stamp keep their earlier values.
            	execute = createFieldCommand.execute(this);
            }
            else
            {
            	createTupleMemberFieldCommand = new CreateTupleMemberFieldCommand(
            			connection);
            	createTupleMemberFieldCommand.setSession(getSession());
            	createTupleMemberFieldCommand.setInfo(fieldInfo);
            	createTupleMemberFieldCommand.setLockVersionIn(getInChangeStamp());
            	execute = createTupleMemberFieldCommand.execute(this);	   
            }
        }
        catch(ConnectionException e)
        {
            // Connection and protocol failures are both wrapped in CommandException; the finally
            // block still releases the connection first.
            throw new CommandException(e);
        }
        catch(ProtocolException e)
        {
            throw new CommandException(e);
        }
        finally
        {
            connectionAccessor.releaseConnection(this);
        }
        // Results are read only after the connection is released; they come from the protocol
        // command object, not the connection.
        if(execute)
        {
            if (tableField)
            {
            	// The new ID is stored on the command and also set on the caller's
            	// FieldProperties, so the caller's object now refers to the created field.
            	setNewFieldId(new FieldId(createFieldCommand.getNewId().getId(),
                        createFieldCommand.getNewId().getUniqueId()));
            	((FieldProperties)getField()).setId(getNewFieldId());
            	setNewPosition(createFieldCommand.getPosition());
            	setOutChangeStamp(createFieldCommand.getLockVersionOut());    	           	
            }
            else
            {
            	// Same result handling as the table branch, but read from the tuple member
            	// command.
            	setNewFieldId(new FieldId(createTupleMemberFieldCommand.getNewId().getId(),
                        createTupleMemberFieldCommand.getNewId().getUniqueId()));
            	((FieldProperties)getField()).setId(getNewFieldId());
            	setNewPosition(createTupleMemberFieldCommand.getPosition());
            	setOutChangeStamp(createTupleMemberFieldCommand.getLockVersionOut());            
            }
        }
        if(LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Gets the properties of the field to be created from a previous
     *  data-gathering step.
     * The new field ID is set on these properties after field creation.
     * 
     * @return The field properties
     */    
    public FieldProperties getField()
    {
        if(LOG.bePath())
        {
            LOG.entering("getField");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getField", m_field);
        }

        return m_field;
    }

    /**
     * Set the properties of the field to be created based on a previous data-gathering step.
     * The new field ID is set on these properties after field creation.
     * 
     * @param field 
     *             FieldProperties to be set.
     */    
    public void setField(FieldProperties field)
    {
        if(LOG.bePath())
        {
            LOG.entering("setField", field);
        }

        m_field = field;
        if(LOG.bePath())
        {
            LOG.exiting("setField");
        }
    }

    /**
     * Gets the internal version number applied to the repository before
     * this command is executed.
     * 
     * @return Internal version number applied to the repository
     */
    public int getInChangeStamp()
    {
        if(LOG.bePath())
        {
            LOG.entering("getInChangeStamp");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getInChangeStamp", new Integer(m_inChangeStamp));
        }

        return m_inChangeStamp;
    }

    /**
     * Sets the internal version number applied to the repository before
     * this command is executed.
     * 
     * @param inChangeStamp 
     *             Internal version number to be set. 
     */
    public void setInChangeStamp(int inChangeStamp)
    {
        if(LOG.bePath())
        {
            LOG.entering("setInChangeStamp", new Integer(inChangeStamp));
        }

        m_inChangeStamp = inChangeStamp;
        if(LOG.bePath())
        {
            LOG.exiting("setInChangeStamp");
        }
    }

    /**
     * Gets the newly created field ID.
     * The {@link #execute()} method must be called before
     * the newly created field ID can be retrieved.
     * 
     * @return The newly created field ID
     */
    public FieldId getNewFieldId()
    {
        if(LOG.bePath())
        {
            LOG.entering("getNewFieldId");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getNewFieldId", m_newFieldId);
        }

        return m_newFieldId;
    }

    /**
     * Set the newly created field ID.
     * 
     * @param newFieldId 
     *            Newly created field ID. 
     */
    private void setNewFieldId(FieldId newFieldId)
    {
        if(LOG.bePath())
        {
            LOG.entering("setNewFieldId", newFieldId);
        }

        m_newFieldId = newFieldId;
        if(LOG.bePath())
        {
            LOG.exiting("setNewFieldId");
        }
    }

    /**
     * Gets the position of newly created field inside the entire collection of table fields.
     * The {@link #execute()} method must be called before the newly created  
     * position can be retrieved.
     * 
     * @return Position of newly created field inside the entire collection of table fields.
     */
    public int getNewPosition()
    {
        if(LOG.bePath())
        {
            LOG.entering("getNewPosition");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getNewPosition", new Integer(m_newPosition));
        }

        return m_newPosition;
    }

    /**
     * Set the position of newly created field inside the entire collection of table fields.
     * 
     * @param newPosition 
     *            Position to be set. 
     */
    private void setNewPosition(int newPosition)
    {
        if(LOG.bePath())
        {
            LOG.entering("setNewPosition", new Integer(newPosition));
        }

        m_newPosition = newPosition;
        if(LOG.bePath())
        {
            LOG.exiting("setNewPosition");
        }
    }

    /**
     * Gets the internal version number of the repository after
     * this command is executed.
     * The execute method must be called before
     * the internal version number of the repository after
     * this command is executed can be retrieved.
     * 
     * @return Internal version number of the repository
     */
    public int getOutChangeStamp()
    {
        if(LOG.bePath())
        {
            LOG.entering("getOutChangeStamp");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getOutChangeStamp", new Integer(m_outChangeStamp));
        }

        return m_outChangeStamp;
    }

    /**
     * Set the internal version number of the repository after
     * this command is executed.
     * 
     * @param outChangeStamp 
     *            Version number to be set. 
     */
    private void setOutChangeStamp(int outChangeStamp)
    {
        if(LOG.bePath())
        {
            LOG.entering("setOutChangeStamp", new Integer(outChangeStamp));
        }

        m_outChangeStamp = outChangeStamp;
        if(LOG.bePath())
        {
            LOG.exiting("setOutChangeStamp");
        }
    }

    /**
     * Looks up a class by name, turning ClassNotFoundException into NoClassDefFoundError. Nothing
     * in this class calls it.
     */
    static Class class$(String x)
    {
            try
            {
                return Class.forName(x);
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
    }
}
