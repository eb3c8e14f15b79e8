package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetAndApplyMasterChangeRepCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetMasterChangesPendingInfoCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepStatusCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.StartRepCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.StopRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.util.RC;

/**
 *  Catches up a slave repository with its master repository by applying the pending master change reports.
 */
public class SynchronizeSlaveRepositoryCommand
extends AbstractRepositorySessionCommand
{
    /** The private logging mechanism */
    private static final MdmLogger LOG = MdmLogger.getLogger(SynchronizeSlaveRepositoryCommand.class);
    /**
     * Bounds enforced by setDelay; zero means no pause between applied change reports.
     */
    private static final int MINIMUM_DELAY = 0;         // in milliseconds
    /**
     * Upper bound of 600000 ms, that is ten minutes per pause.
     */
    private static final int MAXIMUM_DELAY = 600000;    // in milliseconds

    /** The ID of the master repository change command that is the last one applied to this slave repository database. */
    private int m_masterChangeId;
    /** The ID of the latest master change report that has been applied to this slave database. */
    private int m_slaveChangeId;
    /** True if there are change commands in the master repository change list that have not been applied. */
    private boolean m_moreChanges;

    /** Sleep time, in milliseconds between change command applications, to allow other processes to access the repository. */
    private long m_delay = 0;

    /**
     *  Creates an instance of this object with the particular connection accessor
     *
     *  @param  accessor    The connection accessor to be used for this command
     */
    public SynchronizeSlaveRepositoryCommand(ConnectionAccessor accessor)
    {
        super(accessor);

        if (LOG.bePath())
            LOG.entering("SynchronizeSlaveRepositoryCommand", accessor);

        if (LOG.bePath())
            LOG.exiting("SynchronizeSlaveRepositoryCommand");
    }

    /**
     *  Creates an instance of this object with the particular session context.
     *
     *  @param  context session context of this command
     *  @exception  ConnectionException when socket connection cannot be established
     *  @exception  SessionException when socket cannot be associated with session of servlet
     */
    public SynchronizeSlaveRepositoryCommand(RepositorySessionContext context)
    throws ConnectionException, SessionException
    {
        super(context);

        if (LOG.bePath())
            LOG.entering("SynchronizeSlaveRepositoryCommand", context);

        if (LOG.bePath())
            LOG.exiting("SynchronizeSlaveRepositoryCommand");
    }

    /**
     *  Detects the number of record changes that have been posted to a master repository
     *  to determine if any are missing on the slave repository.  Then the missing change
     *  report is fetched from the master and applied to the slave.
     */
    protected void executeImpl()
    throws CommandException
    {
        if (LOG.bePath())
            LOG.entering("executeImpl");

        // Holds the last protocol exception seen, so a later failing return code can be wrapped
        // with its cause; it may still be null when the failure came only from a return code.
        ProtocolException exc = null;
        int rc = 0;
        int startStatus = 0;
        int currentStatus = 0;
        int numberCommands = 0;
        int appliedCount = 0;
        // Read once so a concurrent setDelay cannot change the pause partway through the loop.
        long localDelay = this.getDelay();

        ConnectionAccessor connectionAccessor = getConnection();

        try
        {
            // The reservation is released in the finally block on every path, including each
            // CommandException thrown below.
            Connection connection = connectionAccessor.reserveConnection(this);

            GetMasterChangesPendingInfoCommand masterChangeInfoCommand = new GetMasterChangesPendingInfoCommand(connection);
            masterChangeInfoCommand.setSession(getSession());

            GetAndApplyMasterChangeRepCommand getAndApplyMasterChangeCommand = new GetAndApplyMasterChangeRepCommand(connection);
            getAndApplyMasterChangeCommand.setSession(getSession());

            GetRepStatusCommand getRepStatusCommand = new GetRepStatusCommand(connection);
            getRepStatusCommand.setSession(getSession());

            try
            {
                masterChangeInfoCommand.execute(this);
            }
            catch (ProtocolException e)
            {
                throw new CommandException(e);
            }
            // When this is zero nothing is applied and the more-changes flag is left as it was.
            numberCommands = masterChangeInfoCommand.getCommandsToApply();
            if (numberCommands == 0)
            {
                // There are no commands to apply.  We are already up to date.
            }
            else
            {
                // Get the status of the repository and keep track of it.
                try
                {
                    getRepStatusCommand.execute(this);
                }
                catch (ProtocolException e)
                {
                    exc = e;
                }
                rc = getRepStatusCommand.getReturnCode();
                if (RC.failed(rc))
                {
                    throw new CommandException(exc);
                }
                // Remembered so the repository can be put back into this state after any restart
                // or stop done while applying changes.
                startStatus =
                    getRepStatusCommand.getCatStatus().getStatus();
                currentStatus = startStatus;

                // Apply all pending commands
                appliedCount = 0;
                // Each pass applies at most one change report; the loop continues only while the
                // last step left rc at zero.
                while (0 == rc)
                {
                    try
                    {
                        getAndApplyMasterChangeCommand.execute(this);
                    }
                    catch (ProtocolException e)
                    {
                        exc = e;
                    }
                    rc = getAndApplyMasterChangeCommand.getReturnCode();
                    // This code ends the loop normally and is accepted by the check after the
                    // loop.
                    if (RC.RC_CM_TRANSACTIONID_NEXT == rc)
                    {
                        break;
                    }
                    else
                        if (-5512940 == rc)
                        {
                            throw new CommandException(exc);
                        }
                        else
                            if ((0 == rc) ||
                                (RC.RC_CM_TRANSACTION_MUSTLOAD == rc) ||
                                (RC.RC_CM_DB_DATABASE_NOTRUNNING == rc) ||
                                (RC.RC_CM_TRANSACTION_MUSTUNLOAD == rc) ||
                                (RC.RC_CM_DB_DATABASE_NOTSTOPPED == rc))
                            {
                                if (0 == rc)
                                {
                                    appliedCount++;
                                    // No sleep after the last expected report, so a run of 3
                                    // reports with a 1000 ms delay sleeps twice, not three times.
                                    if ((localDelay != 0) &&
                                        (appliedCount < numberCommands))
                                    {
                                        try
                                        {
                                            Thread.sleep(localDelay);
                                        }
                                        catch (InterruptedException ie)
                                        {
                                            // An interrupted sleep is only logged; applying
                                            // continues and the interrupt flag is not restored.
                                            LOG.debug("executeImpl", "APLI_LOG_InterruptedFromSleep", ie);
                                        }
                                    }
                                }

                                m_masterChangeId =
                                    getAndApplyMasterChangeCommand.getMastersLatestChangeId();
                                m_slaveChangeId =
                                    getAndApplyMasterChangeCommand.getSlavesLatestChangeId();
                                // Stops when the count from the pending-info query is reached, or
                                // when the master and slave report the same latest change ID after
                                // a success.
                                if ((appliedCount >= numberCommands) ||
                                       ((0 == rc)||(RC.RC_CM_TRANSACTIONID_NEXT == rc)) &&
                                        (m_masterChangeId == m_slaveChangeId))
                                {
                                    // No more commands left to apply
                                    break;
                                }
                                else
                                    if ((RC.RC_CM_TRANSACTION_MUSTLOAD == rc) ||
                                        (RC.RC_CM_DB_DATABASE_NOTRUNNING == rc))
                                    {
                                        // Re-start repository
                                        StartRepCommand startCommand =
                                            new StartRepCommand(connection);
                                        startCommand.setSession(getSession());
                                        startCommand.setUpdateIndices(true);
                                        startCommand.setUpdateTrex(true);
                                        // Fails rather than succeeds if the repository is already
                                        // running.
                                        startCommand.setOkayIfRunning(false);
                                        startCommand.setWaitForLoad(true);
                                        try
                                        {
                                            startCommand.execute(this);
                                        }
                                        catch (ProtocolException e)
                                        {
                                            exc = e;
                                        }
                                        rc = startCommand.getReturnCode();
                                        if (RC.failed(rc))
                                        {
                                            throw new CommandException(exc);
                                        }
                                        try
                                        {
                                            getRepStatusCommand.execute(this);
                                        }
                                        catch (ProtocolException e)
                                        {
                                            exc = e;
                                        }
                                        rc = getRepStatusCommand.getReturnCode();
                                        if (RC.failed(rc))
                                        {
                                            throw new CommandException(exc);
                                        }
                                        // Tracks the new status so the restore step after the loop
                                        // knows whether it differs from the start.
                                        currentStatus =
                                            getRepStatusCommand.getCatStatus().getStatus();
                                    }
                                    else
                                        if ((RC.RC_CM_TRANSACTION_MUSTUNLOAD == rc) ||
                                            (RC.RC_CM_DB_DATABASE_NOTSTOPPED == rc))
                                        {
                                            // shutdown repository
                                            StopRepCommand stopCommand =
                                                new StopRepCommand(connection);
                                            stopCommand.setSession(getSession());
                                            stopCommand.setDelayMinutes(0);
                                            try
                                            {
                                                stopCommand.execute(this);
                                            }
                                            catch (ProtocolException e)
                                            {
                                                exc = e;
                                            }
                                            rc = stopCommand.getReturnCode();
                                            if (RC.failed(rc))
                                            {
                                                throw new CommandException(exc);
                                            }
                                            // Wait while the repository reports status 7
                                            do
                                            {
                                                try
                                                {
                                                    Thread.sleep(2000);
                                                    getRepStatusCommand.execute(this);
                                                }
                                                catch (ProtocolException e)
                                                {
                                                    exc = e;
                                                }
                                                catch (InterruptedException ie)
                                                {
                                                    LOG.debug("executeImpl", "APLI_LOG_InterruptedFromSleep", ie);
                                                }
                                                rc = getRepStatusCommand.getReturnCode();
                                                if (RC.failed(rc))
                                                {
                                                    throw new CommandException(exc);
                                                }
                                                currentStatus =
                                                    getRepStatusCommand.getCatStatus().getStatus();

                                            }
                                            while (currentStatus == 7);

                                            // After stopping, any status other than 2 is treated
                                            // as a failure.
                                            if (currentStatus != 2)
                                            {
                                                throw new CommandException(
                                                    new ServerException(
                                                        -5512934));
                                            }
                                        }
                            }
                            else
                            {
                                // This is a failure; restore the original repository status before reporting it
                                if (startStatus != currentStatus)
                                {
                                    if (startStatus == 5)
                                    {
                                        // start repository
                                        StartRepCommand startCommand =
                                            new StartRepCommand(connection);
                                        startCommand.setSession(getSession());
                                        startCommand.setUpdateIndices(true);
                                        startCommand.setUpdateTrex(true);
                                        startCommand.setOkayIfRunning(false);
                                        startCommand.setWaitForLoad(true);
                                        try
                                        {
                                            startCommand.execute(this);
                                        }
                                        catch (ProtocolException e)
                                        {
                                            LOG.error("executeImpl", "APLI_LOG_UnableToStartRep", e, false);
                                        }
                                    }
                                    else
                                        if (startStatus == 2)
                                        {
                                            // shutdown repository
                                            StopRepCommand stopCommand =
                                                new StopRepCommand(connection);
                                            stopCommand.setSession(getSession());
                                            stopCommand.setDelayMinutes(0);
                                            try
                                            {
                                                stopCommand.execute(this);
                                            }
                                            catch (ProtocolException e)
                                            {
                                                LOG.error("executeImpl", "APLI_LOG_UnableToStopRep", e, false);
                                            }
                                        }
                                }
                                throw new CommandException(exc);
                            }

                }
                // The loop can also end when a restart or stop leaves rc non-zero but not failed;
                // that outcome is rejected here.
                if ((0 != rc) &&
                    (RC.RC_CM_TRANSACTIONID_NEXT != rc))
                {
                    throw new CommandException(exc);
                }

                // Restore the repository to the status it had before synchronizing.
                if (startStatus != currentStatus)
                {
                    if (startStatus == 2)
                    {
                        // shutdown repository
                        StopRepCommand stopCommand =
                            new StopRepCommand(connection);
                        stopCommand.setSession(getSession());
                        stopCommand.setDelayMinutes(0);
                        try
                        {
                            stopCommand.execute(this);
                        }
                        catch (ProtocolException e)
                        {
                            exc = e;
                        }
                        rc = stopCommand.getReturnCode();
                        if (RC.failed(rc))
                        {
                            throw new CommandException(exc);
                        }
                    }
                    else
                        if (startStatus == 5)
                        {
                            // start repository
                            StartRepCommand startCommand =
                                new StartRepCommand(connection);
                            startCommand.setSession(getSession());
                            startCommand.setUpdateIndices(true);
                            startCommand.setUpdateTrex(true);
                            startCommand.setOkayIfRunning(false);
                            startCommand.setWaitForLoad(true);
                            try
                            {
                                startCommand.execute(this);
                            }
                            catch (ProtocolException e)
                            {
                                exc = e;
                            }
                            rc = startCommand.getReturnCode();
                            if (RC.failed(rc))
                            {
                                throw new CommandException(exc);
                            }

                        }
                }

                // Check for more change reports to be applied
                try
                {
                    masterChangeInfoCommand.execute(this);
                }
                catch (ProtocolException e)
                {
                    throw new CommandException(e);
                }
                numberCommands = masterChangeInfoCommand.getCommandsToApply();

                setMoreChanges(numberCommands > 0);
            }
        }
        catch (ConnectionException e)
        {
            throw new CommandException(e);
        }
        finally
        {
            // Runs whether the command succeeded or threw.
            connectionAccessor.releaseConnection(this);
        }

        if (LOG.bePath())
            LOG.exiting("executeImpl");
    }

    /**
     *  Gets The ID of the last master repository change command that is the last one applied to this slave repository database.
     *
     *  This is for information purposes only.
     *
     *  @return The ID of the master repository change command that is the last one applied to this slave repository database.
     */
    public int getMasterChangeId()
    {
        if (LOG.bePath())
            LOG.entering("getMasterChangeId");

        if (LOG.bePath())
            LOG.exiting("getMasterChangeId", new Integer(m_masterChangeId));

        return m_masterChangeId;
    }

    /**
     *  Gets the ID of the latest master change report that has been applied to this slave database
     *
     *  This is for information purposes only.
     *
     *  @return The ID of the latest master change report that has been applied to this slave database.
     */
    public int getSlaveChangeId()
    {
        if (LOG.bePath())
            LOG.entering("getSlaveChangeId");

        if (LOG.bePath())
            LOG.exiting("getSlaveChangeId", new Integer(m_slaveChangeId));

        return m_slaveChangeId;
    }

    /**
     *  Gets true if there are change commands in the master repository change list that have not been applied.
     *
     *  After executing this command, the user should read this back to see if another request should be issued.
     *
     *  @return true if there are change commands in the master repository change list that have not been applied.
     */
    public boolean isMoreChanges()
    {
        if (LOG.bePath())
            LOG.entering("isMoreChanges");

        if (LOG.bePath())
            LOG.exiting("isMoreChanges", new Boolean(m_moreChanges));

        return m_moreChanges;
    }

    /**
     *  Sets the m_more changes flag to indicate more changes are pending on the master.
     *
     *  @param  moreChanges true if change commands on the master have not been applied yet.
     */
    private void setMoreChanges(boolean moreChanges)
    {
        if (LOG.bePath())
            LOG.entering("setMoreChanges", new Boolean(moreChanges));

        m_moreChanges = moreChanges;

        if (LOG.bePath())
            LOG.exiting("setMoreChanges");
    }

    /**
     *  Sets the sleep duration between application of change commands to allow
     *  other processes to query the repository while the synchronize is executing.  Defaults to zero.
     *
     *  @param  delay sleep duration in milliseconds
     */
    public void setDelay(long delay)
    {
        if (LOG.bePath())
            LOG.entering("setDelay", new Long(delay));

        // Accepts 0 to 600000 ms inclusive; any other value throws and leaves the previous delay
        // unchanged.
        if ((delay < MINIMUM_DELAY) || (delay > MAXIMUM_DELAY))
        {
            throw new MdmIllegalArgumentException(
                "APII_MSG_SupportedDelay",
                new Object[]
                {
                    new Integer(MINIMUM_DELAY),
                    new Integer(MAXIMUM_DELAY)
                });
        }

        m_delay = delay;

        if (LOG.bePath())
            LOG.exiting("setDelay");
    }

    /**
     *  Gets the sleep time, in milliseconds between change command applications
     *
     *  @return The sleep time
     */
    public long getDelay()
    {
        if (LOG.bePath())
            LOG.entering("getDelay");

        if (LOG.bePath())
            LOG.exiting("getDelay", new Long(m_delay));

        return m_delay;
    }

}
