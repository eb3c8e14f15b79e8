package com.sap.mdm.workflow;

import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.WorkflowId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.DateTimeValue;
import com.sap.mdm.valuetypes.MeasurementValue;

import java.util.Arrays;

/**
 * 
 *         This class represents all properties of a workflow that are stored in
 *         the MDM Main in the <b>Workflow</b> table of a repository.
 *         Applications that need to view or modify properties of a workflow
 *         would utilize this class to represent the workflow within MDM Main
 *         workflow table.
 */
public class WorkflowProperties {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(WorkflowProperties.class);
	/**
	 * Fields are assigned only in the constructor and the class has no setters, so equals() and
	 * hashCode() change only if a stored array or object is modified from outside.
	 */
	private WorkflowId _id;
	private String _name;
	private String _code;
	private String _description;
	private String _owner;
	private TableId _tableId;
	private boolean _isActive;
	private int _launchType;
	private int[] _triggerActions;
	private int _maxRecords;
	private MeasurementValue _maxTime;
	private String _createdBy;
	private DateTimeValue _creationDate;
	private String _modifiedBy;
	private DateTimeValue _modificationDate;

	
	/**
	 * Allowed values for the launch type. The field and constructor take a plain int and never
	 * check it against these constants.
	 */
	public interface LaunchType {
		
		/**
		 * a value-based launch type for this workflow.
		 */
		int THRESHOLD = 0;
		
		/**
		 * a launch type that launches as soon as the conditions in {@link TriggerAction}
		 * are met.
		 */
		int IMMEDIATE = 1;
		
		/**
		 * This workflow will never be triggered
		 */
		int NONE = 2;
	}
	
	/**
	 * Allowed entries for the trigger action array; numbering starts at 1, so 0 is not a defined
	 * action.
	 */
	public interface TriggerAction {
		/**
		 * Trigger when records are imported, either newly added or replaced.
		 */
		int RECORD_IMPORT = 1;
		
		/**
		 * Trigger when a user issues a workflow job in manual fashion.
		 */
		int MANUAL = 2;
		
		/**
		 * Trigger when a record value changes.
		 */
		int RECORD_UPDATE = 3;
		
		/**
		 * Trigger when a record is added via manual editing.
		 */
		int RECORD_ADD = 4;
	}
	
	/**
	 * 
	 * @param id
	 *            The identifier of the Workflow.
	 * @param name
	 *            The name of the Workflow.
	 * @param code
	 *            The code of the Workflow.
	 * @param description
	 *            The description of the Workflow.
	 * @param tableId
	 *            The identifier of the MDM Main table that the workflow
	 *            operates on.
	 * @param owner
	 *            The owner for the workflow.
	 * @param isActive
	 *            The boolean flag indicating whether workflow is active or not.
	 * @param launchType
	 *            The launch type of the workflow, one of {@link LaunchType}.
	 * @param triggerActions
	 *            The set of actions which trigger MDM workflow, values of
	 *            {@link TriggerAction}.
	 * @param maxRecords
	 *            The maximum number of records which when exceeded, triggers an
	 *            automatic workflow launch.
	 * @param maxTime
	 *            The maximum time interval which when exceeded, triggers an
	 *            automatic workflow launch.
	 * @param createdBy
	 *            The user who created this workflow.
	 * @param creationDate
	 *            The creation date of this workflow.
	 * @param modifiedBy
	 *            The user ID who last modified this workflow.
	 * @param modificationDate
	 *            The date when this workflow was last modified or created.
	 */
	public WorkflowProperties(WorkflowId id, String name, String code,
			String description, TableId tableId, String owner,
			boolean isActive, int launchType, int[] triggerActions,
			int maxRecords, MeasurementValue maxTime, String createdBy,
			DateTimeValue creationDate, String modifiedBy,
			DateTimeValue modificationDate) {
		if (LOG.bePath()) {
			LOG.entering("WorkflowProperties", new Object[] { id, name, code,
					description, tableId, owner, new Boolean(isActive),
					new Integer(launchType),
					ArrayLogFormatter.toString(triggerActions),
					new Integer(maxRecords), maxTime, createdBy, creationDate,
					modifiedBy, modificationDate });
		}
		_id = id;
		_name = name;
		_code = code;
		_description = description;
		_tableId = tableId;
		_owner = owner;
		_isActive = isActive;
		// No validation: a value outside LaunchType is stored and later compared and hashed like
		// any other.
		_launchType = launchType;
		// Kept by reference. Equality and hash code read the array's contents, so changing it
		// after the object is placed in a hash-based collection leaves it under the wrong hash.
		_triggerActions = triggerActions;
		// Stored as given; no check that it is positive.
		_maxRecords = maxRecords;
		_maxTime = maxTime;
		_createdBy = createdBy;
		_creationDate = creationDate;
		_modifiedBy = modifiedBy;
		_modificationDate = modificationDate;
		if (LOG.bePath()) {
			LOG.exiting("WorkflowProperties");
		}
	}

	public WorkflowId getId() {
		if (LOG.bePath()) {
			LOG.entering("getId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getId", _id);
		}
		return _id;
	}

	public String getName() {
		if (LOG.bePath()) {
			LOG.entering("getName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getName", _name);
		}
		return _name;
	}

	public String getCode() {
		if (LOG.bePath()) {
			LOG.entering("getCode");
		}
		if (LOG.bePath()) {
			LOG.exiting("getCode", _code);
		}
		return _code;
	}

	public String getDescription() {
		if (LOG.bePath()) {
			LOG.entering("getDescription");
		}
		if (LOG.bePath()) {
			LOG.exiting("getDescription", _description);
		}
		return _description;
	}

	public TableId getTableId() {
		if (LOG.bePath()) {
			LOG.entering("getTableId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getTableId", _tableId);
		}
		return _tableId;
	}

	public String getWorkflowOwner() {
		if (LOG.bePath()) {
			LOG.entering("getWorkflowOwner");
		}
		if (LOG.bePath()) {
			LOG.exiting("getWorkflowOwner", _owner);
		}
		return _owner;
	}

	public boolean isActive() {
		if (LOG.bePath()) {
			LOG.entering("isActive");
		}
		if (LOG.bePath()) {
			LOG.exiting("isActive", new Boolean(_isActive));
		}
		return _isActive;
	}

	public int getLaunchType() {
		if (LOG.bePath()) {
			LOG.entering("getLaunchType");
		}
		if (LOG.bePath()) {
			LOG.exiting("getLaunchType", new Integer(_launchType));
		}
		return _launchType;
	}

	public int getMaxRecords() {
		if (LOG.bePath()) {
			LOG.entering("getMaxRecords");
		}
		if (LOG.bePath()) {
			LOG.exiting("getMaxRecords", new Integer(_maxRecords));
		}
		return _maxRecords;
	}

	public MeasurementValue getMaxTime() {
		if (LOG.bePath()) {
			LOG.entering("getMaxTime");
		}
		if (LOG.bePath()) {
			LOG.exiting("getMaxTime", _maxTime);
		}
		return _maxTime;
	}

	public int[] getTriggerActions() {
		if (LOG.bePath()) {
			LOG.entering("getTriggerActions");
		}
		if (LOG.bePath()) {
			LOG.exiting("getTriggerActions", ArrayLogFormatter
					.toString(_triggerActions));
		}
		return _triggerActions;
	}

	public String getCreatedBy() {
		if (LOG.bePath()) {
			LOG.entering("getCreatedBy");
		}
		if (LOG.bePath()) {
			LOG.exiting("getCreatedBy", _createdBy);
		}
		return _createdBy;
	}

	public DateTimeValue getCreationDate() {
		if (LOG.bePath()) {
			LOG.entering("getCreationDate");
		}
		if (LOG.bePath()) {
			LOG.exiting("getCreationDate", _creationDate);
		}
		return _creationDate;
	}

	public String getModifiedBy() {
		if (LOG.bePath()) {
			LOG.entering("getModifiedBy");
		}
		if (LOG.bePath()) {
			LOG.exiting("getModifiedBy", _modifiedBy);
		}
		return _modifiedBy;
	}

	public DateTimeValue getModificationDate() {
		if (LOG.bePath()) {
			LOG.entering("getModificationDate");
		}
		if (LOG.bePath()) {
			LOG.exiting("getModificationDate", _modificationDate);
		}
		return _modificationDate;
	}

	public String toString() {
		if (LOG.bePath()) {
			LOG.entering("toString");
		}
		// The result is the code, a space, the id in parentheses and a trailing space, e.g. code A
		// with an id printing as 7 gives "A (7) ". A null code is appended as the text null.
		String code = getCode();
		if (LOG.bePath()) {
			// The same string is built again for the return value; both must stay identical so the
			// trace shows what is returned.
			LOG.exiting("toString", new StringBuffer().append(code)
				.append(" (").append(getId()).append(") ").toString());
		}
		return new StringBuffer().append(code).append(" (")
				.append(getId()).append(") ").toString();
	}

	public int hashCode() {
		if (LOG.bePath()) {
			LOG.entering("hashCode");
		}
		// Every field that equals() compares is mixed in here, so equal objects get equal hashes.
		// A field added to one method must be added to the other.
		final int prime = 31;
		int result = 1;
		// Multiplying by 31 before adding each field makes the result depend on field order; int
		// overflow simply wraps, which is fine for a hash.
		result = prime * result + ((_code == null) ? 0 : _code.hashCode());
		result = prime * result
				+ ((_createdBy == null) ? 0 : _createdBy.hashCode());
		result = prime * result
				+ ((_creationDate == null) ? 0 : _creationDate.hashCode());
		result = prime * result
				+ ((_description == null) ? 0 : _description.hashCode());
		result = prime * result + ((_id == null) ? 0 : _id.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode() gives for true and false.
		result = prime * result + (_isActive ? 1231 : 1237);
		result = prime * result + _launchType;
		result = prime * result + _maxRecords;
		result = prime * result + ((_maxTime == null) ? 0 : _maxTime.hashCode());
		result = prime
				* result
				+ ((_modificationDate == null) ? 0 : _modificationDate
						.hashCode());
		result = prime * result
				+ ((_modifiedBy == null) ? 0 : _modifiedBy.hashCode());
		result = prime * result + ((_name == null) ? 0 : _name.hashCode());
		result = prime * result + ((_owner == null) ? 0 : _owner.hashCode());
		result = prime * result + ((_tableId == null) ? 0 : _tableId.hashCode());
		// Uses the private array hash so that it agrees with Arrays.equals() in equals(): arrays
		// with the same elements in the same order hash alike.
		result = prime * result + hashCode(_triggerActions);
		if (LOG.bePath()) {
			LOG.exiting("hashCode", new Integer(result));
		}
		return result;
	}

	public boolean equals(Object obj) {
		if (LOG.bePath()) {
			LOG.entering("equals", obj);
		}
		// Identity check first avoids comparing every field against itself.
		if (this == obj) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(true));
			}
			return true;
		}
		if (obj == null) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		// Exact class match rather than instanceof, so a subclass instance never equals a
		// WorkflowProperties; this keeps equals() symmetric.
		if (getClass() != obj.getClass()) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		// Fields are compared in the same order as in hashCode(); two null fields count as equal,
		// one null and one non-null as different.
		WorkflowProperties other = (WorkflowProperties) obj;
		if (_code == null) {
			if (other._code != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_code.equals(other._code)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_createdBy == null) {
			if (other._createdBy != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_createdBy.equals(other._createdBy)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_creationDate == null) {
			if (other._creationDate != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_creationDate.equals(other._creationDate)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_description == null) {
			if (other._description != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_description.equals(other._description)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_id == null) {
			if (other._id != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_id.equals(other._id)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_isActive != other._isActive) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_launchType != other._launchType) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_maxRecords != other._maxRecords) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_maxTime == null) {
			if (other._maxTime != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_maxTime.equals(other._maxTime)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_modificationDate == null) {
			if (other._modificationDate != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_modificationDate.equals(other._modificationDate)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_modifiedBy == null) {
			if (other._modifiedBy != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_modifiedBy.equals(other._modifiedBy)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_name == null) {
			if (other._name != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_name.equals(other._name)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_owner == null) {
			if (other._owner != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_owner.equals(other._owner)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (_tableId == null) {
			if (other._tableId != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!_tableId.equals(other._tableId)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		// Arrays.equals() treats two null arrays as equal, null and empty as different, and
		// compares element by element, so {1, 3} and {3, 1} differ.
		if (!Arrays.equals(_triggerActions, other._triggerActions)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		if (LOG.bePath()) {
			LOG.exiting("equals", new Boolean(true));
		}
		return true;
	}

	/**
	 * Same result as Arrays.hashCode(int[]): 0 for null and 1 for an empty array, so null and
	 * empty hash apart as they compare apart. For {1, 3}: 31*1+1 = 32, then 31*32+3 = 995.
	 */
	private static int hashCode(int[] array) {
		if (LOG.bePath()) {
			LOG.entering("hashCode", ArrayLogFormatter.toString(array));
		}
		if (array == null) {
			if (LOG.bePath()) {
				LOG.exiting("hashCode", new Integer(0));
			}
			return 0;
		}
		int result = 1;
		for (int i = 0; i < array.length; i++) {
			result = 31 * result + array[i];
		}
		if (LOG.bePath()) {
			LOG.exiting("hashCode", new Integer(result));
		}
		return result;
	}
}
