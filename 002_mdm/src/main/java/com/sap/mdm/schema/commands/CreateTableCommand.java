package com.sap.mdm.schema.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddTableCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * This command creates a table in the MDM repository.
 * 
 * <BR>
 * <B>Usage:</B>
 * <OL>
 * <LI>The table-specific input parameters must be specified:
 * <ul>
 *     <li>table properties</li>
 * </ul>
 * </LI>
 * <LI>Use {@link #execute()} for executing the <i>CreateTableCommand</i> command.</LI>
 * <LI>Use the following data to get detailed information about the command execution results:
 * <ul>
 *     <li>{@link #getNewTableId()}</li>
 *     <li>{@link #getOutChangeStamp()}</li>
 *     <li>table properties (inside table)</li>
 * </ul></LI>
 * <LI>Use {@link TableProperties} to get table-specific information.</LI>
 * </OL>
 *
 * Correctness conditions:
 * <i>tableName</i> and <i>tableCode</i> must be set and not empty.
 */
public class CreateTableCommand extends AbstractRepositorySessionCommand
{
    /**
     * Method entry and exit are traced only when the logger's path level is on.
     */
    static private final MdmLogger LOG =
        com.sap.mdm.logging.MdmLogger.getLogger(CreateTableCommand.class);

    /**
     * The caller's properties object is kept by reference; a successful run writes the new table
     * ID back into it.
     */
    private TableProperties m_table;
    /**
     * Sent as the lock version with the add request; it stays 0 unless set before execute.
     */
    private int m_inChangeStamp;
    /**
     * Stays null until a run succeeds and is not reset between runs.
     */
    private TableId m_newTableId;
    private int m_outChangeStamp;

    /**
     * Creates the command for the given connection accessor.
     * 
     * @param connectionAccessor 
     *            ConnectionAccessor implementation.
     */
    public CreateTableCommand(ConnectionAccessor connectionAccessor)
    {
        super(connectionAccessor);
        if(LOG.bePath())
        {
            LOG.entering("CreateTableCommand", connectionAccessor);
        }

        if(LOG.bePath())
        {
            LOG.exiting("CreateTableCommand");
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
    public CreateTableCommand(RepositorySessionContext sessionContext)
            throws ConnectionException, SessionException
    {
        super(sessionContext);
        if(LOG.bePath())
        {
            LOG.entering("CreateTableCommand", sessionContext);
        }

        if(LOG.bePath())
        {
            LOG.exiting("CreateTableCommand");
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

        // Validation order is table, name, code. Any failure throws before a connection is
        // reserved.
        if(getTable() == null)
        {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg",
                "Table");
        }
        
        else if (getTable().getName().getStrings().length == 0)
        {
            // A name with zero strings is rejected. A null name object is not guarded and would
            // throw a NullPointerException.
            throw new MdmIllegalArgumentException("APII_MSG_ParameterCantBeEmpty",
            "Table Name");
        }

        if(getTable().getCode() == null)
        {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg",
                "TableCode");
        }
        
        else if (getTable().getCode().length() == 0)
        {
            throw new MdmIllegalArgumentException("APII_MSG_ParameterCantBeEmpty",
            "Table Code");
        }
        // Converted before the connection is reserved, so a conversion failure does not hold a
        // connection.
        CMTableInfo tableInfo = PropertiesHelper.convertFrom(getTable());
        AddTableCommand addTableCommand = null;
        boolean execute = false;
        ConnectionAccessor connectionAccessor = getConnection();
        try
        {
          // Released in finally on every path, including exceptions.
          Connection connection = connectionAccessor.reserveConnection(this);
          addTableCommand = new AddTableCommand(
                connection);
          addTableCommand.setSession(getSession());
          addTableCommand.setInfo(tableInfo);
          addTableCommand.setLockVersionIn(getInChangeStamp());              
          // A false result leaves the new ID and out stamp untouched.
          execute = addTableCommand.execute(this);             
        }
        catch(ConnectionException e)
        {
            // Both failure kinds become CommandException after the connection is released.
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
            // The table ID is built from the single new ID value, unlike fields, which also carry
            // a unique ID. It is also set on the caller's TableProperties.
            setNewTableId(new TableId(addTableCommand.getNewId()));
            ((TableProperties)getTable()).setId(getNewTableId());
            setOutChangeStamp(addTableCommand.getLockVersionOut());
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
     * the internal version number applied to the repository after
     * this command is executed can be retrieved.
     *
     * @return Internal version number applied to the repository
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
     * Gets the newly created table ID.
     * The {@link #execute()} method must be called before
     * the newly created table ID can be retrieved.
     *
     * @return ID for the newly created table 
     */
    public TableId getNewTableId()
    {
        if(LOG.bePath())
        {
            LOG.entering("getNewTableId");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getNewTableId", m_newTableId);
        }

        return m_newTableId;
    }

    /**
     * Sets the newly created table ID.
     * 
     * @param newTableId 
     *            Newly created table ID.
     */
    private void setNewTableId(TableId newTableId)
    {
        if(LOG.bePath())
        {
            LOG.entering("setNewTableId", newTableId);
        }

        m_newTableId = newTableId;
        if(LOG.bePath())
        {
            LOG.exiting("setNewTableId");
        }

    }

    /**
     * Gets the properties of the table to be created from a previous
     * data-gathering step.
     * 
     * @return TableProperties of the table to be created.
     */
    public TableProperties getTable()
    {
        if(LOG.bePath())
        {
            LOG.entering("getTable");
        }

        if(LOG.bePath())
        {
            LOG.exiting("getTable", m_table);
        }

        return m_table;
    }

    /**
     * Sets the properties of the table to be created based on a previous
     * data-gathering step.
     * 
     * @param table 
     *            TableProperties value to be set. 
     */
    public void setTable(TableProperties table)
    {
        if(LOG.bePath())
        {
            LOG.entering("setTable", table);
        }

        m_table = table;
        if(LOG.bePath())
        {
            LOG.exiting("setTable");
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
