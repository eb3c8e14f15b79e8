package com.sap.mdm.workflow;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.WorkflowJobId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Date;

/**
 * 
 *         Represents the workflow job details.
 */
public class WorkflowJob {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(WorkflowJob.class);
	/**
	 * Fields are set only by the constructors and exposed read-only through getters.
	 */
	private WorkflowJobId _id;
	private String _name;
	private String _description;
	private TableId _tableId;
	private RecordId[] _recordIds;
	private Date _createTime;
	private String _owner;
	/**
	 * Default priority for jobs built with the seven-argument constructor, which leaves this field
	 * untouched; only the eight-argument constructor replaces it.
	 */
	private int _taskPriority = 2;

	/**
	 * 
	 * @param id
	 *            The identifier of the Workflow Job.
	 * @param name
	 *            The name of the Workflow Job.
	 * @param description
	 *            The description of the Workflow Job.
	 * @param tableId
	 *            Identifier of the table where workflow job was launched.
	 * @param recordIds
	 *            Identifiers of records that are associated with the Workflow
	 *            Job.
	 * @param createTime
	 *            date of job creation.
	 * @param owner
	 *            Owner of the job.
	 */
	public WorkflowJob(WorkflowJobId id, String name, String description,
			TableId tableId, RecordId[] recordIds, Date createTime, String owner) {
		// This constructor does not set _taskPriority, so getPriority() returns 2 for such jobs.
		if (LOG.bePath()) {
			LOG.entering("WorkflowJob", new Object[] { id, name, description,
					tableId, ArrayLogFormatter.toString(recordIds),
					createTime, owner });
		}
		_id = id;
		_name = name;
		_description = description;
		_tableId = tableId;
		// Record ids and create time are kept by reference; the caller's array and Date object
		// (Date is mutable) stay shared with this job.
		_recordIds = recordIds;
		_createTime = createTime;
		_owner = owner;
		if (LOG.bePath()) {
			LOG.exiting("WorkflowJob");
		}
	}

	/**
	 * 
	 * @param id
	 *            The identifier of the Workflow Job.
	 * @param name
	 *            The name of the Workflow Job.
	 * @param description
	 *            The description of the Workflow Job.
	 * @param tableId
	 *            Identifier of the table where workflow job was launched.
	 * @param recordIds
	 *            Identifiers of records that are associated with the Workflow
	 *            Job.
	 * @param createTime
	 *            date of job creation.
	 * @param owner
	 *            owner of the job.
	 * @param priority
	 *            task priority.
	 */
	public WorkflowJob(WorkflowJobId id, String name, String description,
			TableId tableId, RecordId[] recordIds, Date createTime,
			String owner, int priority) {
		if (LOG.bePath()) {
			LOG.entering("WorkflowJob", new Object[] { id, name, description,
					tableId, ArrayLogFormatter.toString(recordIds),
					createTime, owner, new Integer(priority) });
		}
		// Same assignments as the seven-argument constructor, plus the priority.
		_id = id;
		_name = name;
		_description = description;
		_tableId = tableId;
		_recordIds = recordIds;
		_createTime = createTime;
		_owner = owner;
		// Any int is accepted; the priority is not checked against a range.
		_taskPriority = priority;
		if (LOG.bePath()) {
			LOG.exiting("WorkflowJob");
		}
	}

	/**
	 * 
	 * @return identifier of workflow job.
	 */
	public WorkflowJobId getId() {
		if (LOG.bePath()) {
			LOG.entering("getId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getId", _id);
		}
		return _id;
	}

	/**
	 * 
	 * @return name of workflow job.
	 */
	public String getName() {
		if (LOG.bePath()) {
			LOG.entering("getName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getName", _name);
		}
		return _name;
	}

	/**
	 * 
	 * @return description of workflow job.
	 */
	public String getDescription() {
		if (LOG.bePath()) {
			LOG.entering("getDescription");
		}
		if (LOG.bePath()) {
			LOG.exiting("getDescription", _description);
		}
		return _description;
	}

	/**
	 * 
	 * @return identifier of table where workflow was launched.
	 */
	public TableId getTableId() {
		if (LOG.bePath()) {
			LOG.entering("getTableId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getTableId", _tableId);
		}
		return _tableId;
	}

	/**
	 * 
	 * @return list of records for this job.
	 */
	public RecordId[] getRecords() {
		if (LOG.bePath()) {
			LOG.entering("getRecords");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRecords", ArrayLogFormatter.toString(_recordIds));
		}
		// Returns the stored array, not a copy; it is null if null was passed in.
		return _recordIds;
	}

	/**
	 * 
	 * @return create time of workflow.
	 */
	public Date getCreateTime() {
		if (LOG.bePath()) {
			LOG.entering("getCreateTime");
		}
		if (LOG.bePath()) {
			LOG.exiting("getCreateTime", _createTime);
		}
		// The same Date instance is handed out, so a caller that modifies it changes this job's
		// create time.
		return _createTime;
	}

	/**
	 * 
	 * @return The owner of this workflow job.
	 */
	public String getJobOwner() {
		if (LOG.bePath()) {
			LOG.entering("getJobOwner");
		}
		if (LOG.bePath()) {
			LOG.exiting("getJobOwner", _owner);
		}
		return _owner;
	}

	/**
	 * 
	 * @return priority of this workflow job.
	 */
	public int getPriority() {
		if (LOG.bePath()) {
			LOG.entering("getPriority");
		}
		if (LOG.bePath()) {
			LOG.exiting("getPriority", new Integer(_taskPriority));
		}
		return _taskPriority;
	}
}
