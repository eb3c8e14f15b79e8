package com.sap.mdm.schema.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddTupleCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.TupleDefinitionProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * This command creates a tuple definition in the MDM repository.
 * 
 * <BR>
 * <B>Usage:</B>
 * <OL>
 * <LI>The tuple-specific input parameters must be specified:
 * <ul>
 *     <li>tuple definition properties</li>
 * </ul>
 * </LI>
 * <LI>Use {@link #execute()} for executing the <i>CreateTupleDefinitionCommand</i> command.</LI>
 * <LI>Use the following data to get detailed information about the command execution results:
 * <ul><li>{@link #getNewTupleDefinitionId()}</li>
 *     <li>{@link #getOutChangeStamp()}</li>
 *     <li>tuple definition properties (inside tupleDefinition)</li>
 * </ul></LI>
 * <LI>Use {@link TupleDefinitionProperties} to get tupleDefinition-specific information.</LI>
 * </OL>
 *
 * Correctness conditions:
 * <i>tupleDefinitionName</i> and <i>tupleDefinitionCode</i> must be set 
 * and not empty.
 */
public class CreateTupleDefinitionCommand extends AbstractRepositorySessionCommand
{
    /**
     * Method entry and exit are traced only when the logger's path level is on.
     */
    static private final MdmLogger LOG =
        com.sap.mdm.logging.MdmLogger.getLogger(CreateTupleDefinitionCommand.class);

    /**
     * Held by reference; a successful run sets the new tuple definition ID on this same object.
     */
    private TupleDefinitionProperties m_tupleDefinition;
    /**
     * Passed as the lock version on the add request; it stays 0 unless set before execute.
     */
    private int m_inChangeStamp;
    /**
     * Stays null until a run succeeds and is not cleared afterward.
     */
    private TupleDefinitionId m_newTupleDefinitionId;
    private int m_outChangeStamp;

    /**
     * Creates the command for the given connection accessor.
     * 
     * @param connectionAccessor 
     *            ConnectionAccessor implementation.
     */
    public CreateTupleDefinitionCommand(ConnectionAccessor connectionAccessor)
    {
        super(connectionAccessor);
        if(LOG.bePath())
        {
            LOG.entering("CreateTupleDefinitionCommand", connectionAccessor);
        }

        if(LOG.bePath())
        {
            LOG.exiting("CreateTupleDefinitionCommand");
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
    public CreateTupleDefinitionCommand(RepositorySessionContext sessionContext)
            throws ConnectionException, SessionException
    {
        super(sessionContext);
        if(LOG.bePath())
        {
            LOG.entering("CreateTupleDefinitionCommand", sessionContext);
        }

        if(LOG.bePath())
        {
            LOG.exiting("CreateTupleDefinitionCommand");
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

        // Validation order is definition, name, code. Any failure throws before a connection is
        // reserved.
        if(getTupleDefinition() == null)
        {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg",
                "TupleDefinition");
        }
        
        else if (getTupleDefinition().getName().getStrings().length == 0)
        {
            // Zero name strings count as empty. A null name object is not guarded and would throw
            // a NullPointerException.
            throw new MdmIllegalArgumentException("APII_MSG_ParameterCantBeEmpty",
                "TupleDefinition Name");
        }

        if(getTupleDefinition().getCode() == null)
        {
            // The null and empty checks report the same "TupleDefinition Code" label, so the
            // message key is what tells the two cases apart.
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg",
                "TupleDefinition Code");
        }
        
        else if (getTupleDefinition().getCode().length() == 0)
        {
            throw new MdmIllegalArgumentException("APII_MSG_ParameterCantBeEmpty",
                "TupleDefinition Code");
        }

        // A tuple definition is converted into the same table-info wire type used for tables, then
        // sent through the tuple-specific add command.
        CMTableInfo tableInfo = PropertiesHelper.convertFrom(getTupleDefinition());
        AddTupleCommand addTupleCommand = null;
        boolean execute = false;
        ConnectionAccessor connectionAccessor = getConnection();
        try
        {
        	// Released in finally on every path, so a failed add never holds the connection.
        	Connection connection = connectionAccessor.reserveConnection(this);
        	addTupleCommand = new AddTupleCommand(connection);
        	addTupleCommand.setSession(getSession());
        	addTupleCommand.setTupleInfo(tableInfo);
        	addTupleCommand.setLockVersionIn(getInChangeStamp());	         
        	// A false result skips the result setters, so earlier values stay in place.
        	execute = addTupleCommand.execute(this);            
        }
        catch(ConnectionException e)
        {
            // Both failure kinds are wrapped in CommandException after the connection is released.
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
        if(execute)
        {
            // The ID is built from the single new ID value and also written into the caller's
            // TupleDefinitionProperties.
            setNewTupleDefinitionId(new TupleDefinitionId(addTupleCommand.getNewId()));
            ((TupleDefinitionProperties)getTupleDefinition()).setId(getNewTupleDefinitionId());
            setOutChangeStamp(addTupleCommand.getLockVersionOut());
        }
        if(LOG.bePath())
        {
            LOG.exiting("executeImpl");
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
     * Set the internal version number applied to the repository before
     * this command is executed.
     * 
     * @param inChangeStamp 
     *            Internal version number to be set. 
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
     * Gets the internal version number applied to the repository after
     * this command is executed.
     * The {@link #execute()} method must be called before
     * the internal version number after this command is executed can be retrieved.
     *
     * @return Internal version number applied to the repository after
     *         this command is executed.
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
     * Set the internal version number applied to the repository after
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
     * Gets the newly created tuple definition ID.
     * The {@link #execute()} method must be called before the newly created tuple
     * definition ID can be retrieved.
     *
     * @return ID for the newly created tupleDefinition 
     */
    public TupleDefinitionId getNewTupleDefinitionId()
    {
        if(LOG.bePath())
        {
            LOG.entering("getNewTupleDefinitionId");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getNewTupleDefinitionId", m_newTupleDefinitionId);
        }

        return m_newTupleDefinitionId;
    }

    /**
     * Sets the newly created tuple definition ID.
     * 
     * @param newTupleDefinitionId 
     *            Newly created tupleDefinition ID.
     */
    private void setNewTupleDefinitionId(TupleDefinitionId newTupleDefinitionId)
    {
        if(LOG.bePath())
        {
            LOG.entering("setNewTupleDefinitionId", newTupleDefinitionId);
        }

        m_newTupleDefinitionId = newTupleDefinitionId;
        if(LOG.bePath())
        {
            LOG.exiting("setNewTupleDefinitionId");
        }

    }

    /**
     * Gets the properties of the tuple to be created from a previous
     * data-gathering step.
     * 
     * @return TupleDefinitionProperties of the tuple to be created.
     */
    public TupleDefinitionProperties getTupleDefinition()
    {
        if(LOG.bePath())
        {
            LOG.entering("getTupleDefinition");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getTupleDefinition", m_tupleDefinition);
        }

        return m_tupleDefinition;
    }

    /**
     * Sets the properties of the tuple to be created based on a previous
     * data-gathering step.
     * 
     * @param tupleDefinition 
     *            TupleDefinitionProperties value to be set. 
     */
    public void setTupleDefinition(TupleDefinitionProperties tupleDefinition)
    {
        if(LOG.bePath())
        {
            LOG.entering("setTupleDefinition", tupleDefinition);
        }

        m_tupleDefinition = tupleDefinition;
        if(LOG.bePath())
        {
            LOG.exiting("setTupleDefinition");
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
