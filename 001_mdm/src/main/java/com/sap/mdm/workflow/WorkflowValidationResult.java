package com.sap.mdm.workflow;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.ValidationId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 *   Class that defines the return results for workflow validations. Validation may be automatically
 *   executed against the records during the <b>PERFORM</b> on the step. If step has validation rules
 *   defined for the step, the validations are automatically applied to the records in this step.
 *   For a validation it holds all records it was applied to, the records that failed it and the
 *   records that passed it.
 */
public class WorkflowValidationResult {

    private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowValidationResult.class);

    private ValidationId _validationId;
	private RecordId []  _allRecords;
    private RecordId []  _successRecords;
    private RecordId []  _failedRecords;

	/**
	 * allRids and failRids are kept as given and both must be non-null; failRids is expected to
	 * hold only entries of allRids with no repeats.
	 */
	public WorkflowValidationResult(ValidationId vid, RecordId [] allRids, RecordId [] failRids) {
	    if ( LOG.bePath()) {
            LOG.entering("WorkflowValidationResult", new Object[] { vid, ArrayLogFormatter.toString(allRids),
                    ArrayLogFormatter.toString(failRids) });
        }

	    _validationId = vid;
		_allRecords = allRids;
		_failedRecords = failRids;
		// The success array is sized by subtraction, e.g. 5 records with 2 failed gives 3 slots;
		// if failRids holds ids not in allRids or duplicates, the loop below writes past the end
		// and throws ArrayIndexOutOfBoundsException, and if allRids repeats a failed id the
		// trailing slots stay null.
		_successRecords = new RecordId[_allRecords.length - _failedRecords.length];
		int successIndex = 0;

	    // successful records are all records not contained in the failed list
	    for (int indexI = 0; indexI < _allRecords.length; indexI++) {
	    	boolean isMatch = false;
	    	RecordId allRecord = _allRecords[indexI];

	    	// Linear search per record makes this O(all x failed); records are compared with
	    	// equals, so RecordId equality defines which records failed.
	    	for (int indexJ = 0; indexJ < _failedRecords.length; indexJ++)	{
	    		RecordId failRecord = _failedRecords[indexJ];

	    		if (allRecord.equals(failRecord)){
	    			isMatch = true;

	    			break;
	    		}
	    	}

	    	// Success records keep the order they have in allRids.
	    	if (!isMatch) {
	    		_successRecords[successIndex] = allRecord;
	    		successIndex++;
	    	}
	    }

	    if ( LOG.bePath()) {
            LOG.exiting("WorkflowValidationResult");
        }
	}

    public RecordId[] getAllRecords() {
        if ( LOG.bePath()) {
            LOG.entering("getAllRecords");
        }

        if ( LOG.bePath()) {
            LOG.exiting("getAllRecords", ArrayLogFormatter.toString(_allRecords));
        }

        return _allRecords;
    }

    public RecordId[] getFailedRecords() {
        if ( LOG.bePath()) {
            LOG.entering("getFailedRecords");
        }

        if ( LOG.bePath()) {
            LOG.exiting("getFailedRecords", ArrayLogFormatter.toString(_failedRecords));
        }

        return _failedRecords;
    }

    public RecordId[] getSuccessRecords() {
        if ( LOG.bePath()) {
            LOG.entering("getSuccessRecords");
        }

        if ( LOG.bePath()) {
            LOG.exiting("getSuccessRecords", ArrayLogFormatter.toString(_successRecords));
        }

        return _successRecords;
    }

    public ValidationId getValidationId() {
        if ( LOG.bePath()) {
            LOG.entering("getValidationId");
        }

        if ( LOG.bePath()) {
            LOG.exiting("getValidationId", _validationId);
        }

        return _validationId;
    }
}
