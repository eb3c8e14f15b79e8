package com.sap.mdm.internal.workflow;

import com.sap.mdm.ids.WorkflowStepId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.workflow.ActiveWorkflowTask;
import com.sap.mdm.workflow.WorkflowJob;

import java.util.Date;

/**
 * An active workflow task that also carries an EC service port name and a state code, both fixed
 * at construction.
 */
public class ECServiceWorkflowTask extends ActiveWorkflowTask
{
    /**
     * State codes for the state argument. PROCESSING and PROCESSED sit well apart from AVAILABLE,
     * so they do not collide with the small values.
     */
    public interface State
    {
        //~ Constants ----------------------------------------------------------

        /**
	 * <p>The workflow process is available.</p>
	 */
        final int AVAILABLE = 1;
        /**
	 * <p>The EC Service is in the middle of processing the associated records.</p>
	 */
        final int PROCESSING = 1000;
        /**
	 * <p>The EC Service has finished processing the associated records.</p>
	 */
        final int PROCESSED = 1001;
    }

    /**
     * <p>Create a <code>ECServiceWorkflowTask</code> object that represents an EC Service-based
     * workflow task in an MDM client solution.</p>
     * @param wfj <code>WorkflowJob</code> associated with this <code>ECServiceWorkflowTask</code>.
     * @param taskID The id of the active workflow task.
     * @param stepID The <code>WorkflowStepId</code> of the workflow step to process in the given workflow.
     * @param message The message to associate with the processing of this active workflow.
     * @param taskState The state of this active workflow task. See
     * <code>com.sap.mdm.workflow.TaskState</code> for the list of possible states.
     * @param created The date/time corresponding to when the workflow task was created.
     * @param started The date/time corresponding to when the workflow task was started.
     * @param finished The date/time corresponding to when the workflow task was finished.
     * @param priority Default priority of this active workflow task.
     * @param portCodeName The name of the EC service process port.
     * @param state The state of the workflow task.
     * @see com.sap.mdm.workflow.ActiveWorkflowTask
     * @see com.sap.mdm.workflow.TaskState
     */
    public ECServiceWorkflowTask(WorkflowJob wfj, int taskID, String[] args, WorkflowStepId stepID, String message, String taskState, int workflowTaskState, Date created, Date started, Date finished, int priority, String portCodeName, int state)
    {
        // The superclass must be built first, so the entry trace below is written only after the
        // base fields are already set.
        super(wfj, taskID, args, stepID, message, taskState, workflowTaskState, created, started, finished, priority);
        if (LOG.bePath())
        {
            // The array argument is formatted through ArrayLogFormatter so the trace shows its
            // contents rather than an array reference; primitives are boxed because the logger
            // takes objects.
            LOG.entering("ECServiceWorkflowTask", new Object[] {wfj, new Integer(taskID), ArrayLogFormatter.toString(args), stepID, message, taskState, new Integer(workflowTaskState), created, started, finished, new Integer(priority), portCodeName, new Integer(state)});
        }
        // Both fields are final and stored as given, with no range or null check; state is not
        // limited to the State constants.
        _portCodeName = portCodeName;
        _state = state;
        if (LOG.bePath())
        {
            LOG.exiting("ECServiceWorkflowTask");
        }
    }

    /**
     * <p>Return the name of the EC Service process port.
     * @return <code>String</code> containing the name of the EC Service process port.  
     */
    public String getPortCodeName()
    {
        if (LOG.bePath())
        {
            LOG.entering("getPortCodeName");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getPortCodeName", _portCodeName);
        }
        return _portCodeName;
    }

    /**
     * <p>Return the state of the workflow task. 
     * @return <code>int</code> containing the state of the workflow task.
     */
    public int getState()
    {
        // Returns the stored state unchanged; it may be any int passed to the constructor, not
        // only a State value.
        if (LOG.bePath())
        {
            LOG.entering("getState");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getState", new Integer(_state));
        }
        return _state;
    }

    /**
     * The logger is resolved by class name through the cached Class field in the same way as in
     * TypeUtils; the first use sets ecServiceWorkflowTaskClass.
     */
    static private final MdmLogger LOG = MdmLogger.getLogger(ECServiceWorkflowTask.ecServiceWorkflowTaskClass == null ? (ECServiceWorkflowTask.ecServiceWorkflowTaskClass = classForName("com.sap.mdm.internal.workflow.ECServiceWorkflowTask")) : ECServiceWorkflowTask.ecServiceWorkflowTaskClass);

    //~ Instance fields ----------------------------------------------------------------------------

    private final String _portCodeName;
    private final int _state;

    static Class ecServiceWorkflowTaskClass;

    /**
     * Turns a missing class into NoClassDefFoundError so the static LOG initialiser can call it;
     * such a failure makes the class unusable.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
