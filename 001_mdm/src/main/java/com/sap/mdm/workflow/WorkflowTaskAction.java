package com.sap.mdm.workflow;

import com.sap.mdm.internal.langstrings.StringResolver;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Locale;

/**
 * The WorkflowTaskAction contains information about action that are available to be executed on specific
 * workflow task. The <b>WorkflowTaskAction</b> list is returned from <b>Workflow Task Service</b>.
 * <br><br>
 * This class also holds <b>Action</b>, that indicate the various action executed against the current step for
 * the workflow task. Actions are associated with the current status of the current step in the job.
 * Action also may have associated parameter list that can further define the action to be executed.
 */
public class WorkflowTaskAction {

    /**
     * Represents the Action constants, that may be executed against a workflow
     * task. The same action may be associated with multiple statuses.
     */
    public static final int LAUNCH = 2;
    /**
     * Most action codes share their value with the matching WorkflowTask.Status constant (DELETE
     * 11, ASSUME 4000, PERFORM 100), so a status value can be compared directly with an action
     * type; SET_PRIORITY and SHOW_HISTORY have no status counterpart.
     */
    public static final int DELETE = 11;
    public static final int UNDELETE = 12;
    /**
     * Uses the value of Status.REMOVE_TRASH, not Status.TRASH.
     */
    public static final int EMPTY_TRASH = 18;
    public static final int ACCEPT = 4;
    public static final int ASSUME = 4000;
    public static final int ASSIGN = 15;
    public static final int DONE = 10;
    public static final int SEND_NEXT_USER = 21;
    public static final int SEND_NEXT_STEP = 22;
    public static final int REPEAT_STEP = 9;
    public static final int UNACCEPT = 5;
    public static final int MERGE = 13;
    public static final int SPLIT = 14;
    public static final int VALIDATE = 19;
    public static final int PERFORM = 100;
    public static final int SET_PRIORITY = 201;
    public static final int SHOW_HISTORY = 202;
    public static final int ARCHIVE = 30;

    /**
     * All logging in this class is wrapped in bePath checks so the argument objects for entering
     * and exiting are only built when path tracing is on.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowTaskAction.class);

    private WorkflowTask _task;
	private int         _actionType;
	private boolean     _isEnable;
	/**
	 * Stored as given, without copying; callers and getActionParameters share the same array, and
	 * it may be null when the action takes no parameters.
	 */
	private WorkflowActionMenuNode[] _actionParameters;

    /**
     * Create a new a WorkflowTaskAction instance.
     *
     *  @param - the task that is associated with this action.
     *  @param - the type of task action.
     *  @param - indicate whether this action currently enabled for this task.
     *  @param - action parameters.
     */
    public WorkflowTaskAction(WorkflowTask task, int actionType, boolean enable, WorkflowActionMenuNode[] nodes) {
        if ( LOG.bePath()) {
            LOG.entering("WorkflowTaskAction", new Object[] { task, new Integer(actionType),
                    new Boolean(enable), ArrayLogFormatter.toString(nodes) });
        }

        // Fields are fixed at construction; the class has no setters, so isEnable reflects the
        // state when the server built the action.
        _task = task;
        _actionType = actionType;
        _isEnable = enable;
        _actionParameters = nodes;

        if ( LOG.bePath()) {
            LOG.exiting("WorkflowTaskAction");
        }
    }

	/**
	 * Get associated workflow task. This is the task that was associated
	 * with this action when the action was created. This will always return
	 * the associated workflow task. This property is intended for use by
	 * applications that manage list of actions and tasks.
	 *
	 * @return - workflow task associated with this action.
	 */
    public WorkflowTask getWorkflowTask() {
        if ( LOG.bePath()) {
            LOG.entering("getWorkflowTask");
        }

        if ( LOG.bePath()) {
            LOG.exiting("getWorkflowTask", _task);
        }

        return _task;
    }

	/**
	 * Get the kind of type for this action. This is the action type that was
	 * associated with this action when it as created. This will always return
	 * the associated action type.
	 *
	 * @return - action type associated with this action.
	 */
	public int getType() {
	    if ( LOG.bePath()) {
            LOG.entering("getType");
        }

        if ( LOG.bePath()) {
            LOG.exiting("getType", new Integer(_actionType));
        }

		return _actionType;
	}

	/**
	 * Indicates if this action is available at the time it was created. This is the status for the action associated with the task.
	 * It is possible for this to change over time.
	 *
	 * @return - status of this action associated with a task.
	 */
    public boolean isEnable() {
        if ( LOG.bePath()) {
            LOG.entering("isEnable");
        }

        if ( LOG.bePath()) {
            LOG.exiting("isEnable", new Boolean(_isEnable));
        }

        return _isEnable;
    }

    /**
     * Parameters for this action.  This is the parameters that were associated with this action
     * when it was created. This will always return the associated parameters. May return null, if kind this
     * action has no parameters. This can be parameters for user name for assign task, or priority number if
     * this is priority task.
     *
     * @return - list of parameters associated with this action.
     */
    public WorkflowActionMenuNode[] getActionParameters() {
        if ( LOG.bePath()) {
            LOG.entering("getActionParameters");
        }

        if ( LOG.bePath()) {
            LOG.exiting("getActionParameters", ArrayLogFormatter.toString(_actionParameters));
        }

        return _actionParameters;
    }

    /**
     * Get name of the action type for this action.
     * This is the same as calling <b>getTypeName(null)</b>.
     *
     * @return - name of the action type
     */
    public String getTypeName()
    {
        if ( LOG.bePath()) {
            LOG.entering("getTypeName");
        }

        // A null locale is replaced by the default locale in getTypeName(Locale), so this is the
        // default-locale form.
        String typeName = getTypeName(null);

        if ( LOG.bePath()) {
            LOG.exiting("getTypeName", typeName);
        }

        return typeName;
    }

    /**
     * Get locale dependant name of the action type for this action.
     *
     * @param - locale to use
     * @return - name of the action type
     */
    public String getTypeName(Locale locale) {
        if ( LOG.bePath()) {
            LOG.entering("getTypeName", locale);
        }

        if (locale == null) {
            locale = Locale.getDefault();
        }

        // bundle stays null only on the default branch, where name is empty and the lookup is
        // skipped.
        String bundle = null, name;

        // Every action type except DONE resolves from the same bundle; DONE's text lives in a
        // separate common bundle, so a new action must name its own bundle and key here.
        switch (_actionType) {
        case LAUNCH:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_Launch";
            break;
        case ACCEPT:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_Accept";
            break;
        case ASSUME:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_Assume";
            break;
        case ASSIGN:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_Assign";
            break;
        case DELETE:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_Delete";
            break;
        case DONE:
            bundle = "com.sap.mdm.langstrings.RichClientCommon";
            name = "CCOI_MIT_Done";
            break;
        case REPEAT_STEP:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_RepeatStep";
            break;
        case UNACCEPT:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_Unaccept";
            break;
        case MERGE:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_Merge";
            break;
        case SPLIT:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_Split";
            break;
        case SHOW_HISTORY:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_ShowHistory";
            break;
        case VALIDATE:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_Validations";
            break;
        case PERFORM:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_PerformTask";
            break;
        case UNDELETE:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_UndoDelete";
            break;
        case SEND_NEXT_USER:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_SendUser";
            break;
        case SEND_NEXT_STEP:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_NextStep";
            break;
        case EMPTY_TRASH:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_RemoveTrash";
            break;
        case SET_PRIORITY:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_SetPriority";
            break;
        case ARCHIVE:
            bundle = "com.sap.mdm.langstrings.CatMgrClient";
            name = "CLII_MIT_WFArchive";
            break;
        // Unknown action types, and codes with no case here, yield an empty string rather than
        // failing.
        default:
            name = "";
            break;
        }

        if ( LOG.bePath()) {
            // The string is resolved here for the trace and again for the return value, so only
            // when tracing is on is the lookup done twice.
            LOG.exiting("getTypeName", name.equals("") ? "" : StringResolver.getString(locale, bundle, name));
        }

        return name.equals("") ? "" : StringResolver.getString(locale, bundle, name);
    }

    /**
     * Get the name of the action type for this workflow task action.
     *
     * @return - name of the action type
     */
    public String toString() {
        if ( LOG.bePath()) {
            LOG.entering("toString");
        }

        // toString returns the localized type name in the default locale, so it is empty for
        // action types not handled by getTypeName.
        String typeName = getTypeName();

        if ( LOG.bePath()) {
            LOG.exiting("toString", typeName);
        }

        return typeName;
    }
}
