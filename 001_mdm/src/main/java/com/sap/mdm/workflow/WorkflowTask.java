package com.sap.mdm.workflow;

import com.sap.mdm.ids.WorkflowStepId;

import java.util.Date;
import java.util.Locale;

/**
 * The WorkflowTask class represents a workflow task, its jobs, steps and related data for the <b>MDM Workflow</b>.
 * <br><br>
 * The Workflow Task object is used to search for specific workflow task based on specific search criteria.
 * After the list of workflow tasks are found, user can iterate through the list running actions or accessing data.
 * <br><br>
 * This class also holds <b>Status</b> and <b>Shape</b> constants that may be used in search criteria for finding workflow tasks.
 * Shape types indicate the step shape that the task is currently operating against.
 * Status types indicate the various states that the task may be in.
 * <br><br>
 * Depending on the status of the object, certain actions need to be available to the user.
 * Server determines what are the available actions for that workflow task, and are available
 * through <b>WorkflowTaskAction</b>.
 * Each action is made of a string key, and set of key/value pairs.
 * <br><br>
 * For example, ASSIGN action must have a set of parameters that indicate which user or
 * users the task is being assigned to. Each user must fully qualified network domain/username name:
 *   <ol><li>ActionName: "Assign"</li>
 *   <li>ActionParameters</li>
 *   <li>"Assign to: " "domain.example/user1"</li>
 *   <li>"Assign to: " "domain.example/user2"</li>
 *   </ol>
 *   After the list of actions are returned in <b>WorkflowTaskActionList</b>, one of these actions
 *   can be executed, using the <b>Workflow Task Service's</b> performing task API.
 *   <br><br>
 *   Following objects and related properties are returned, when <b>Workflow Task Service's</b> search is made:
 *   <ol>
 *   <li>Workflow Task unique ID</li>
 *   <li>Workflow Job object</li>
 *   <li>Job Status</li>
 *   <li>Name of Current step</li>
 *   <li>Shape Type of current step</li>
 *   <li>Description of current step</li>
 *   <li>Arrive time for current step</li>
 *   <li>Start time for current step</li>
 *   <li>End time for current step</li>
 *   <li>Reference to current step ID</li>
 *   </ol>
 */
public interface WorkflowTask {

    /**
     * ShapeType constants, that represent the shape of the step in the workflow step. Represents
     * the shape from publisher.
     */
    public interface ShapeType {
        /**
         * Marks a shape value that matches no known step shape; it is negative so it can never
         * collide with a real shape code, which start at 0.
         */
        static final int INVALID = -1;

        /** Represents all types */
        static final int ALL = -2;

        /** Represents "Start" action on a step */
        static final int START = 0;

        /** Represents "Process" action on a step */
        static final int PROCESS = 1;

        /** Represents "Branch" action on a step */
        static final int BRANCH = 2;

        /** Represents "Merge" action on a step */
        static final int MERGE = 3;

        /** VWHook - Hook into the vidual web */
        static final int HOOK = 4;

        /** Group action on a step */
        static final int GROUP = 5;

        /** ECNtra - starts other jobs and activities */
        static final int CONNECT = 6;

        /** Notify action on a step */
        static final int NOTIFY = 7;

        /** Validate action on a step */
        static final int VALIDATE = 8;

        /** Approve action on a step */
        static final int APPROVE = 9;

        /** Connect to action on a step */
        static final int CONNECT_TO = 10;

        /** Termination action on a step */
        static final int STOP = 11;

        /** ECNtra - merge a modified Job back into the original job that started it */
        static final int INTERNAL_MERGE = 12;

        /** Records Match action on a step */
        static final int MATCH_RECORDS = 13;

        /** Records Merge action on a step */
        static final int MERGE_RECORDS = 14;

        /** Set Values action on a step */
        static final int SET_VALUES = 15;

        /** Syndicate action on a step */
        static final int SYNDICATE = 16;

        /** EC Service */
        static final int EC_SERVICE = 18;
    };

    /**
     * Status constants, that represent current status of the workflow task.
     */
    public interface Status {
        /** Represent status - initialization task */
        static final int INIT = 0;

        /** Represent status - unlaunched task */
        static final int UNLAUNCHED = 1;

        /** Represent status - launch task */
        static final int LAUNCH = 2;

        /**
         * Represent status - available task indicate the number of users have accepted the step,
         * but not all - otherwise state is ACCEPT.
         */
        static final int AVAILABLE = 3;

        /**
         * Represent status - accept task indicate that the first user has accepted the step.
         */
        static final int ACCEPT = 4;

        /** Represent status - accept to user to work on this task for specific period */
        static final int ASSUME = 4000;

        /** Represent status - not accept task */
        static final int UNACCEPT = 5;

        /** Represent status - received task */
        static final int RECEIVED = 6;

        /** Represent status - send to next destination task */
        static final int RECEIVED_SEND_NEXT = 7;

        /** Represent status - send task */
        static final int SEND = 8;

        /** Represent status - repeat action on current task */
        static final int REPEAT = 9;

        /** Represent status - task done */
        static final int DONE = 10;

        /** Represent status - task delete */
        static final int DELETE = 11;

        /**
         * Represent status - undo delete action task
         */
        static final int UNDO_DELETE = 12;

        /** Represent status - merge task to another task */
        static final int MERGE = 13;

        /** Represent status - split task */
        static final int SPLIT = 14;

        /** Represent status - assign task */
        static final int ASSIGN = 15;

        /** Represent status - complete task */
        static final int COMPLETED = 16;

        /** Represent status - move task to trash bin */
        static final int TRASH = 17;

        /** Represent status - remove task from trash bin */
        static final int REMOVE_TRASH = 18;

        /** Represent status - validate task */
        static final int VALIDATE = 19;

        /** Represent status - checkin task and complete task */
        static final int COMPLETED_CHECHIN = 20;

        /** Represent status - send task to next user */
        static final int SEND_NEXT_USER = 21;

        /** Represent status - send task to next step */
        static final int SEND_NEXT_STEP = 22;

        /** Represent status - matching task */
        static final int MATCHING = 23;

        /** Represent status - error task */
        static final int ERROR = 24;

        /** Represent status - cascaded task */
        static final int CASCADED = 25;

        /** Represent status - archived task */
        static final int ARCHIVE = 30;

        /** Represent status - perform task */
        static final int PERFORM = 100;
    }

    /**
     * Type constants are a separate, coarser numbering from Status: the same word can carry a
     * different value here (RECEIVED is 3 as a type but 6 as a status), so the two must not be
     * mixed when building search criteria.
     */
    public interface Type {
        /** Represent type - all */
        static final int ALL = 0;

        /** Represent type - unlaunched task */
        static final int UNLAUNCHED = 1;

        /**
         * Represent type - available task indicate the number of user have accepted task,
         * but not all, otherwise state is ACCEPT.
         */
        static final int AVAILABLE = 2;

        /** Represent type - received task */
        static final int RECEIVED = 3;

        /** Represent type - complete task */
        static final int COMPLETED = 4;

        /** Represent type - move task to trash bin */
        static final int TRASH = 5;

        /** Represent type - send task to next user */
        static final int SEND_NEXT = 6;

        /** Represent type - error task */
        static final int ERROR = 7;

        /** Represent type - cascaded task */
        static final int CASCADED = 8;
    }

    /**
     * Priority constants that represent the various supported priorities of the workflow task
     */
    public interface Priority {
        /** represents lowest priority task */
        static final int LOWEST = 0;

        /** represents low priority task */
        static final int LOW= 1;

        /** represents normal priority task */
        static final int NORMAL= 2;

        /** represents high priority task */
        static final int HIGH= 3;

        /** represents highest priority task */
        static final int HIGHEST= 4;
    }

    /**
     * Returns the job this task belongs to; the accessors below describe the job's current step as
     * returned by the task search.
     */
    public WorkflowJob getJob();

    /**
     * Returns one of the Status constants; note that ASSUME is 4000, outside the otherwise small
     * range, so range checks on status values must allow for it.
     */
    public int getStatus();

    /**
     * Names of the users tied to this task, in the fully qualified domain/username form used by
     * assign actions.
     */
    public String[] getUserNames();

    /**
     * Time the task arrived at the current step; compare with getStartTime and getEndTime for the
     * same step.
     */
    public Date getArriveTime();

    public Date getEndTime();

    public Date getStartTime();

    public String getStepDescription();

    /**
     * Identifier of the current step; pairs with getStepName and getStepShapeType, which describe
     * the same step.
     */
    public WorkflowStepId getStepId();

    public String getStepName();

    /**
     * Returns one of the ShapeType constants; there is no shape 17, so code that walks the shapes
     * as a contiguous range will meet a gap between SYNDICATE and EC_SERVICE.
     */
    public int getStepShapeType();

    /**
     * Get the locale dependant name of the current status for this task. The default locale is used.
     *
     * @return - localized name of current status for this task
     */
    public String getStatusName();

    /**
     * Get the locale dependant name of the current status for this task.
     *
     * @return - localized name of current status for this task
     */
    public String getStatusName(Locale locale);
}
