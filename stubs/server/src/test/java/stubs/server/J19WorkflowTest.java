package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.server.Fixtures.PRODUCTS;
import static stubs.server.Fixtures.product;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.WorkflowId;
import com.sap.mdm.ids.WorkflowJobId;
import com.sap.mdm.util.RC;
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

import java.util.Properties;

import org.junit.Test;

/** J19: a workflow job holds the records added to it and walks through its workflow's steps. */
public class J19WorkflowTest extends WithUser {

    @Override
    protected Properties data() throws Exception {
        return StubServer.loadData(null);
    }

    private WorkflowTask task(WorkflowJobId job) throws Exception {
        RetrieveWorkflowTasksCommand tasks = new RetrieveWorkflowTasksCommand(user);
        tasks.setTableId(PRODUCTS);
        tasks.execute();
        for (WorkflowTask t : tasks.getWorkflowTasks())
            if (t.getJob().getId().equals(job)) return t;
        return null;
    }

    private WorkflowTaskAction action(WorkflowTask task, int type) throws Exception {
        RetrieveWorkflowTaskActionsCommand actions = new RetrieveWorkflowTaskActionsCommand(user);
        actions.setWorkflowTask(task);
        actions.execute();
        for (WorkflowTaskAction a : actions.getWorkflowTaskActions())
            if (a.getType() == type) return a;
        return null;
    }

    @Test
    public void jobWalksThroughTheWorkflow() throws Exception {
        RecordId bolt = product(user, "Bolt"), nut = product(user, "Nut"), screw = product(user, "Screw");

        RetrieveWorkflowsCommand list = new RetrieveWorkflowsCommand(user);
        list.setTableId(PRODUCTS);
        list.execute();
        WorkflowProperties[] workflows = list.getWorkflows();
        assertEquals(1, workflows.length);
        assertEquals("Product approval", workflows[0].getName());

        CreateWorkflowJobCommand create = new CreateWorkflowJobCommand(user);
        create.setWorkflowId(workflows[0].getId());
        create.setRecordIds(new RecordId[] {bolt});
        create.execute();
        WorkflowJobId job = create.getWorkflowJobId();

        AddRecordsToWorkflowJobCommand add = new AddRecordsToWorkflowJobCommand(user);
        add.setWorkflowJobId(job);
        add.setRecordIds(new RecordId[] {nut, screw});
        add.execute();

        WorkflowTask unlaunched = task(job);
        assertTrue(unlaunched instanceof InactiveWorkflowTask);
        assertArrayEquals(new RecordId[] {bolt, nut, screw}, unlaunched.getJob().getRecords());
        assertEquals("CLII_LST_Unlaunched", unlaunched.getStatusName());

        LaunchWorkflowJobCommand launch = new LaunchWorkflowJobCommand(user);
        launch.setJobId(job);
        launch.execute();
        WorkflowTask review = task(job);
        assertTrue(review instanceof ActiveWorkflowTask);
        assertEquals("Review", ((ActiveWorkflowTask) review).getStepName());

        GetActiveWorkflowTasksCommand active = new GetActiveWorkflowTasksCommand(user);
        active.setTableId(PRODUCTS);
        active.setShapeType(WorkflowTask.ShapeType.ALL);
        active.execute();
        assertEquals(1, active.getActiveWorkflowTasks().length);

        SplitWorkflowJobCommand split = new SplitWorkflowJobCommand(user);
        split.setWorkflowTask(review);
        split.setRecordIds(new RecordId[] {screw});
        split.execute();
        assertEquals(1, split.getNewJobIds().length);
        assertArrayEquals(new RecordId[] {screw}, task(split.getNewJobIds()[0]).getJob().getRecords());
        DeleteWorkflowJobCommand delete = new DeleteWorkflowJobCommand(user);
        delete.setJobId(split.getNewJobIds()[0]);
        delete.execute();
        assertEquals(null, task(split.getNewJobIds()[0]));

        RemoveRecordsFromWorkflowJobCommand remove = new RemoveRecordsFromWorkflowJobCommand(user);
        remove.setWorkflowJobId(job);
        remove.setRecordIds(new RecordId[] {nut});
        remove.execute();
        review = task(job);
        assertArrayEquals(new RecordId[] {bolt}, review.getJob().getRecords());

        SetWorkflowTaskPriorityCommand priority = new SetWorkflowTaskPriorityCommand(user);
        priority.setWorkflowTask(review);
        priority.setPriority(WorkflowTask.Priority.HIGH);
        priority.execute();
        SetWorkflowRecordDoneStateCommand done = new SetWorkflowRecordDoneStateCommand(user);
        done.setWorkflowTask(review);
        done.setRecordIds(new RecordId[] {bolt});
        done.setAsDone(true);
        done.execute();
        review = task(job);
        assertEquals(WorkflowTask.Priority.HIGH, review.getJob().getPriority());

        // "done" moves the job on to the approval step
        ExecuteWorkflowTaskActionCommand execute = new ExecuteWorkflowTaskActionCommand(user);
        execute.setAction(action(review, WorkflowTaskAction.DONE));
        execute.execute();
        WorkflowTask approve = task(job);
        assertTrue(approve instanceof ApprovalWorkflowTask);
        SetWorkflowRecordApproveStateCommand approval = new SetWorkflowRecordApproveStateCommand(user);
        approval.setWorkflowTask(approve);
        approval.setRecordIds(new RecordId[] {bolt});
        approval.setApproveState(ApprovalWorkflowTask.APPROVED_STATE);
        approval.execute();
        approve = task(job);
        assertArrayEquals(new RecordId[] {bolt}, ((ApprovalWorkflowTask) approve).getApprovalData()[0].getApprovedRecords());

        ExecuteWorkflowTaskActionCommand history = new ExecuteWorkflowTaskActionCommand(user);
        history.setAction(action(approve, WorkflowTaskAction.SHOW_HISTORY));
        history.execute();
        assertTrue(history.getHistoryMessage().contains("launched"));

        execute = new ExecuteWorkflowTaskActionCommand(user);
        execute.setAction(action(approve, WorkflowTaskAction.DONE));
        execute.execute();
        WorkflowTask completed = task(job);
        assertTrue(completed instanceof InactiveWorkflowTask);
        assertEquals("CLII_LST_Completed", completed.getStatusName());
        assertFalse(action(completed, WorkflowTaskAction.DONE).isEnable());
    }

    @Test
    public void unknownWorkflowIsRefused() throws Exception {
        CreateWorkflowJobCommand create = new CreateWorkflowJobCommand(user);
        create.setWorkflowId(new WorkflowId(99));
        create.setRecordIds(new RecordId[0]);
        Fixtures.refused(RC.RC_NOTFOUND, "a job of an unknown workflow was created", create::execute);
    }
}
