/*
 * Runs a repository repair on the server and keeps its result counts for callers. executeImpl
 * reserves a connection from the accessor and builds a protocol repair command with the session, a
 * blocking wait and fixed verify, repair and leave-user-objects settings. It executes the command,
 * then releases the connection in a finally block. Only when execution reports success are the log
 * file path and the six found/fixed counts copied into private fields, which the public getters
 * return. Until such a run the getters return the field defaults, null and zero, and a later
 * failed run leaves earlier values in place.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RepairRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * Results are meaningful only after executeImpl has completed with a true result from the protocol
 * command.
 */
public class RepairRepositoryCommand extends AbstractRepositorySessionCommand
{
    /**
     * Every logging call in the class is guarded by bePath(), so arguments such as the new Integer
     * boxes are built only when that check passes.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(RepairRepositoryCommand.class);
    
    /**
     * Only delegates to the base constructor. Unlike the session-context constructor, it declares
     * no checked exceptions.
     */
    public RepairRepositoryCommand(final ConnectionAccessor connectionAccessor)
    {
        super(connectionAccessor);
        if (LOG.bePath()) LOG.entering("RepairRepositoryCommand", connectionAccessor);
        if (LOG.bePath()) LOG.exiting("RepairRepositoryCommand");
    }

    /**
     * The declared ConnectionException and SessionException can only come from the base
     * constructor, since the rest of the body only logs.
     */
    public RepairRepositoryCommand(final RepositorySessionContext repositorySessionContext)
            throws ConnectionException,
                SessionException
    {
        super(repositorySessionContext);
        if (LOG.bePath()) LOG.entering("RepairRepositoryCommand", repositorySessionContext);
        if (LOG.bePath()) LOG.exiting("RepairRepositoryCommand");
    }

    protected void executeImpl()
            throws CommandException
    {
        if (LOG.bePath()) LOG.entering("executeImpl");
        
        // Declared outside the try so the results can be read after the connection is released. It
        // is dereferenced only when executionResult is true, which can only happen after it has
        // been assigned.
        RepairRepCommand cmd = null;
        ConnectionAccessor connectionAccessor = getConnection();
        boolean executionResult = false;
        
        try
        {
            // The command instance itself is the key passed to both reserveConnection and
            // releaseConnection, so the two calls must use the same object.
            Connection connection = connectionAccessor.reserveConnection(this);
            cmd = new RepairRepCommand(connection);
            cmd.setSession(getSession());
            cmd.setWait(BLOCKING);
            cmd.setFixLevel(REPAIR_LEVEL);
            cmd.setVerifyLevel(VERIFY_LEVEL);
            cmd.setLeaveUserObjects(LEAVE_USER_OBJECTS);
            // A false result throws nothing. It just skips the result copy below, leaving every
            // result field at its previous value.
            executionResult = cmd.execute(this);
        }
        catch (ConnectionException e)
        {
            // Connection and protocol failures are both wrapped, so callers handle only
            // CommandException. The finally block still releases the connection before the
            // exception propagates.
            throw new CommandException(e);
        }
        catch (ProtocolException e)
        {
            throw new CommandException(e);
        }
        finally
        {
            // Runs on success, on either wrapped exception and when execute returns false, so a
            // reserved connection is never left held by this command.
            connectionAccessor.releaseConnection(this);
        }
        
        // The results are read from the protocol command object after the connection has been
        // released. No server call is needed at this point.
        if (executionResult) 
        {
            // The path arrives as a wrapped string and is unwrapped here, so the stored name is a
            // plain String.
            setLogFileName(cmd.getLogFilePath().getString());
            // Elements 1, 2 and 3 of the found array go to the fatal, non-fatal and warning
            // counts, and element 0 is not read. For example, an array {0, 2, 5, 7} gives 2 fatal,
            // 5 non-fatal and 7 warnings.
            setFatalErrorsFound(cmd.getErrorsFound()[1]);
            setNonFatalErrorsFound(cmd.getErrorsFound()[2]);
            setWarningsFound(cmd.getErrorsFound()[3]);
            // The corrected array uses the same index layout as the found array: 1 for fatal, 2
            // for non-fatal and 3 for warnings.
            setFatalErrorsFixed(cmd.getErrorsCorrected()[1]);
            setNonFatalErrorsFixed(cmd.getErrorsCorrected()[2]);
            setWarningsFixed(cmd.getErrorsCorrected()[3]);
        } 
        
        if (LOG.bePath()) LOG.exiting("executeImpl");
    }

    /**
     * Returns null until a successful execution has set the name.
     */
    public String getLogFileName()
    {
        if (LOG.bePath()) LOG.entering("getLogFileName");
        if (LOG.bePath()) LOG.exiting("getLogFileName", m_logFileName);
        return m_logFileName;
    }

    /**
     * Private, so only executeImpl can change the name. The same applies to every count setter
     * below.
     */
    private void setLogFileName(final String logFileName)
    {
        if (LOG.bePath()) LOG.entering("setLogFileName", logFileName);
        m_logFileName = logFileName;
        if (LOG.bePath()) LOG.exiting("setLogFileName");
    }

    /**
     * Zero until a successful run copies element 1 of the found array.
     */
    public int getFatalErrorsFound()
    {
        if (LOG.bePath()) LOG.entering("getFatalErrorsFound");
        if (LOG.bePath()) LOG.exiting("getFatalErrorsFound", new Integer(m_fatalErrorsFound));
        return m_fatalErrorsFound;
    }

    private void setFatalErrorsFound(final int fatalErrorsFound)
    {
        if (LOG.bePath()) LOG.entering("setFatalErrorsFound", new Integer(fatalErrorsFound));
        m_fatalErrorsFound = fatalErrorsFound;
        if (LOG.bePath()) LOG.exiting("setFatalErrorsFound");
    }

    public int getNonFatalErrorsFound()
    {
        if (LOG.bePath()) LOG.entering("getNonFatalErrorsFound");
        if (LOG.bePath()) LOG.exiting("getNonFatalErrorsFound", new Integer(m_nonFatalErrorsFound));
        return m_nonFatalErrorsFound;
    }

    private void setNonFatalErrorsFound(final int nonFatalErrorsFound)
    {
        if (LOG.bePath()) LOG.entering("setNonFatalErrorsFound", new Integer(nonFatalErrorsFound));
        m_nonFatalErrorsFound = nonFatalErrorsFound;
        if (LOG.bePath()) LOG.exiting("setNonFatalErrorsFound");
    }

    public int getWarningsFound()
    {
        if (LOG.bePath()) LOG.entering("getWarningsFound");
        if (LOG.bePath()) LOG.exiting("getWarningsFound", new Integer(m_warningsFound));
        return m_warningsFound;
    }

    private void setWarningsFound(final int warningsFound)
    {
        if (LOG.bePath()) LOG.entering("setWarningsFound", new Integer(warningsFound));
        m_warningsFound = warningsFound;
        if (LOG.bePath()) LOG.exiting("setWarningsFound");
    }

    /**
     * Fixed counts come from the corrected array, not the found array, so a found count and its
     * fixed count can differ.
     */
    public int getFatalErrorsFixed()
    {
        if (LOG.bePath()) LOG.entering("getFatalErrorsFixed");
        if (LOG.bePath()) LOG.exiting("getFatalErrorsFixed", new Integer(m_fatalErrorsFixed));
        return m_fatalErrorsFixed;
    }

    private void setFatalErrorsFixed(final int fatalErrorsFixed)
    {
        if (LOG.bePath()) LOG.entering("setFatalErrorsFixed", new Integer(fatalErrorsFixed));
        m_fatalErrorsFixed = fatalErrorsFixed;
        if (LOG.bePath()) LOG.exiting("setFatalErrorsFixed");
    }

    public int getNonFatalErrorsFixed()
    {
        if (LOG.bePath()) LOG.entering("getNonFatalErrorsFixed");
        if (LOG.bePath()) LOG.exiting("getNonFatalErrorsFixed", new Integer(m_nonFatalErrorsFixed));
        return m_nonFatalErrorsFixed;
    }

    private void setNonFatalErrorsFixed(final int nonFatalErrorsFixed)
    {
        if (LOG.bePath()) LOG.entering("setNonFatalErrorsFixed", new Integer(nonFatalErrorsFixed));
        m_nonFatalErrorsFixed = nonFatalErrorsFixed;
        if (LOG.bePath()) LOG.exiting("setNonFatalErrorsFixed");
    }

    public int getWarningsFixed()
    {
        if (LOG.bePath()) LOG.entering("getWarningsFixed");
        if (LOG.bePath()) LOG.exiting("getWarningsFixed", new Integer(m_warningsFixed));
        return m_warningsFixed;
    }

    /**
     * The last value written by executeImpl. It is assigned after the other six fields.
     */
    private void setWarningsFixed(final int warningsFixed)
    {
        if (LOG.bePath()) LOG.entering("setWarningsFixed", new Integer(warningsFixed));
        m_warningsFixed = warningsFixed;
        if (LOG.bePath()) LOG.exiting("setWarningsFixed");
    }

    

    /**
     * The log file name.
     */
    private String m_logFileName;
    
    /**
     * The number of fatal errors found.
     */
    private int m_fatalErrorsFound;
    
    /**
     * The number of non-fatal errors found.
     */
    private int m_nonFatalErrorsFound;
    
    /**
     * The number of warnings found.
     */
    private int m_warningsFound;
    
    /**
     * The number of fatal errors fixed.
     */
    private int m_fatalErrorsFixed;
    
    /**
     * The number of non-fatal errors fixed.
     */
    private int m_nonFatalErrorsFixed;
    
    /**
     * The number of warnings fixed.
     */
    private int m_warningsFixed;
    
    /**
     * The level to verify to.
     */
    private static final int VERIFY_LEVEL = 3;
    
    /**
     * The error level to fix.
     */
    private static final int REPAIR_LEVEL = 3;
    
    /**
     * Whether or not the repair should leave user objects in place.
     */
    private static final boolean LEAVE_USER_OBJECTS = true;
    
    /**
     * Whether or not the Repair should block the executing thread until it completes.
     */
    private static final boolean BLOCKING = true;
}
