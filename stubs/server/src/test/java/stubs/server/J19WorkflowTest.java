package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.commands.CreateRecordCommand;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.WorkflowId;
import com.sap.mdm.ids.WorkflowJobId;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;
import com.sap.mdm.valuetypes.StringValue;
import com.sap.mdm.workflow.ActiveWorkflowTask;
import com.sap.mdm.workflow.ApprovalWorkflowTask;
import com.sap.mdm.workflow.InactiveWorkflowTask;
import com.sap.mdm.workflow.WorkflowProperties;
import com.sap.mdm.workflow.WorkflowTask;
import com.sap.mdm.workflow.WorkflowTaskAction;
import com.sap.mdm.workflow.commands.AddRecordsToWorkflowJobCommand;
import com.sap.mdm.workflow.commands.CreateWorkflowJobCommand;
import com.sap.mdm.workflow.commands.DeleteWorkflowJobCommand;
import com.sap.mdm.workflow.commands.ExecuteWorkflowTaskActionCommand;
import com.sap.mdm.workflow.commands.GetActiveWorkflowTasksCommand;
import com.sap.mdm.workflow.commands.LaunchWorkflowJobCommand;
import com.sap.mdm.workflow.commands.RemoveRecordsFromWorkflowJobCommand;
import com.sap.mdm.workflow.commands.RetrieveWorkflowTaskActionsCommand;
import com.sap.mdm.workflow.commands.RetrieveWorkflowTasksCommand;
import com.sap.mdm.workflow.commands.RetrieveWorkflowsCommand;
import com.sap.mdm.workflow.commands.SetWorkflowRecordApproveStateCommand;
import com.sap.mdm.workflow.commands.SetWorkflowRecordDoneStateCommand;
import com.sap.mdm.workflow.commands.SetWorkflowTaskPriorityCommand;
import com.sap.mdm.workflow.commands.SplitWorkflowJobCommand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J19: a workflow job holds the records added to it and walks through its workflow's steps. */
public class J19WorkflowTest {

    static final TableId PRODUCTS = new TableId(1);
    static final FieldId NAME = new FieldId(1);

    private StubServer server;
    private UserSessionContext ctx;

    @Before
    public void setUp() throws Exception {
        server = J01ConnectTest.start();
        ctx = new UserSessionContext("localhost:" + server.getPort(), "Demo", "English [US]", "Admin");
        SessionManager.getInstance().createSession(ctx, SessionTypes.USER_SESSION_TYPE, "");
    }

    @After
    public void tearDown() throws Exception {
        SessionManager.getInstance().destroySessions(ctx);
        server.close();
    }

    static RecordId product(UserSessionContext ctx, String name) throws Exception {
        Record r = RecordFactory.createEmptyRecord(PRODUCTS);
        r.setFieldValue(NAME, new StringValue(name));
        CreateRecordCommand create = new CreateRecordCommand(ctx);
        create.setRecord(r);
        create.execute();
        return create.getRecord().getId();
    }

    private WorkflowTask task(WorkflowJobId job) throws Exception {
        RetrieveWorkflowTasksCommand tasks = new RetrieveWorkflowTasksCommand(ctx);
        tasks.setTableId(PRODUCTS);
        tasks.execute();
        for (WorkflowTask t : tasks.getWorkflowTasks())
            if (t.getJob().getId().equals(job)) return t;
        return null;
    }

    private WorkflowTaskAction action(WorkflowTask task, int type) throws Exception {
        RetrieveWorkflowTaskActionsCommand actions = new RetrieveWorkflowTaskActionsCommand(ctx);
        actions.setWorkflowTask(task);
        actions.execute();
        for (WorkflowTaskAction a : actions.getWorkflowTaskActions())
            if (a.getType() == type) return a;
        return null;
    }

    @Test
    public void jobWalksThroughTheWorkflow() throws Exception {
        RecordId bolt = product(ctx, "Bolt"), nut = product(ctx, "Nut"), screw = product(ctx, "Screw");

        RetrieveWorkflowsCommand list = new RetrieveWorkflowsCommand(ctx);
        list.setTableId(PRODUCTS);
        list.execute();
        WorkflowProperties[] workflows = list.getWorkflows();
        assertEquals(1, workflows.length);
        assertEquals("Product approval", workflows[0].getName());

        CreateWorkflowJobCommand create = new CreateWorkflowJobCommand(ctx);
        create.setWorkflowId(workflows[0].getId());
        create.setRecordIds(new RecordId[] {bolt});
        create.execute();
        WorkflowJobId job = create.getWorkflowJobId();

        AddRecordsToWorkflowJobCommand add = new AddRecordsToWorkflowJobCommand(ctx);
        add.setWorkflowJobId(job);
        add.setRecordIds(new RecordId[] {nut, screw});
        add.execute();

        WorkflowTask unlaunched = task(job);
        assertTrue(unlaunched instanceof InactiveWorkflowTask);
        assertArrayEquals(new RecordId[] {bolt, nut, screw}, unlaunched.getJob().getRecords());
        assertEquals("CLII_LST_Unlaunched", unlaunched.getStatusName());

        LaunchWorkflowJobCommand launch = new LaunchWorkflowJobCommand(ctx);
        launch.setJobId(job);
        launch.execute();
        WorkflowTask review = task(job);
        assertTrue(review instanceof ActiveWorkflowTask);
        assertEquals("Review", ((ActiveWorkflowTask) review).getStepName());

        GetActiveWorkflowTasksCommand active = new GetActiveWorkflowTasksCommand(ctx);
        active.setTableId(PRODUCTS);
        active.setShapeType(WorkflowTask.ShapeType.ALL);
        active.execute();
        assertEquals(1, active.getActiveWorkflowTasks().length);

        SplitWorkflowJobCommand split = new SplitWorkflowJobCommand(ctx);
        split.setWorkflowTask(review);
        split.setRecordIds(new RecordId[] {screw});
        split.execute();
        assertEquals(1, split.getNewJobIds().length);
        assertArrayEquals(new RecordId[] {screw}, task(split.getNewJobIds()[0]).getJob().getRecords());
        DeleteWorkflowJobCommand delete = new DeleteWorkflowJobCommand(ctx);
        delete.setJobId(split.getNewJobIds()[0]);
        delete.execute();
        assertEquals(null, task(split.getNewJobIds()[0]));

        RemoveRecordsFromWorkflowJobCommand remove = new RemoveRecordsFromWorkflowJobCommand(ctx);
        remove.setWorkflowJobId(job);
        remove.setRecordIds(new RecordId[] {nut});
        remove.execute();
        review = task(job);
        assertArrayEquals(new RecordId[] {bolt}, review.getJob().getRecords());

        SetWorkflowTaskPriorityCommand priority = new SetWorkflowTaskPriorityCommand(ctx);
        priority.setWorkflowTask(review);
        priority.setPriority(WorkflowTask.Priority.HIGH);
        priority.execute();
        SetWorkflowRecordDoneStateCommand done = new SetWorkflowRecordDoneStateCommand(ctx);
        done.setWorkflowTask(review);
        done.setRecordIds(new RecordId[] {bolt});
        done.setAsDone(true);
        done.execute();
        review = task(job);
        assertEquals(WorkflowTask.Priority.HIGH, review.getJob().getPriority());

        // "done" moves the job on to the approval step
        ExecuteWorkflowTaskActionCommand execute = new ExecuteWorkflowTaskActionCommand(ctx);
        execute.setAction(action(review, WorkflowTaskAction.DONE));
        execute.execute();
        WorkflowTask approve = task(job);
        assertTrue(approve instanceof ApprovalWorkflowTask);
        SetWorkflowRecordApproveStateCommand approval = new SetWorkflowRecordApproveStateCommand(ctx);
        approval.setWorkflowTask(approve);
        approval.setRecordIds(new RecordId[] {bolt});
        approval.setApproveState(ApprovalWorkflowTask.APPROVED_STATE);
        approval.execute();
        approve = task(job);
        assertArrayEquals(new RecordId[] {bolt}, ((ApprovalWorkflowTask) approve).getApprovalData()[0].getApprovedRecords());

        ExecuteWorkflowTaskActionCommand history = new ExecuteWorkflowTaskActionCommand(ctx);
        history.setAction(action(approve, WorkflowTaskAction.SHOW_HISTORY));
        history.execute();
        assertTrue(history.getHistoryMessage().contains("launched"));

        execute = new ExecuteWorkflowTaskActionCommand(ctx);
        execute.setAction(action(approve, WorkflowTaskAction.DONE));
        execute.execute();
        WorkflowTask completed = task(job);
        assertTrue(completed instanceof InactiveWorkflowTask);
        assertEquals("CLII_LST_Completed", completed.getStatusName());
        assertFalse(action(completed, WorkflowTaskAction.DONE).isEnable());
    }

    @Test
    public void unknownWorkflowIsRefused() throws Exception {
        CreateWorkflowJobCommand create = new CreateWorkflowJobCommand(ctx);
        create.setWorkflowId(new WorkflowId(99));
        create.setRecordIds(new RecordId[0]);
        try {
            create.execute();
            fail("a job of an unknown workflow was created");
        } catch (CommandException e) {
            assertEquals(RC.RC_NOTFOUND, ((ServerException) e.getCause()).getErrorCode());
        }
    }
}
