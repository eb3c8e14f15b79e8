package com.sap.mdm.validation;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.ValidationId;

/**
 * Result of evaluating validations.
 */
public interface ValidationResult {
	/**
	 * Returns the validations which this object refers to.  
	 * Note: 
	 * <p>
	 * Some of the objects returned may not appear in the arrays returned from <i>getFailedValidations</i> of <code>ValidationResult</code>.
	 * 
	 * @return the array containing the validations
	 */
	ValidationProperties[] getValidations();

	/**
	 * Returns an array containing the RecordId of all records involved in the 
	 * validations for this object.
	 * 
	 * @return an array containing the Ids of the records involved.  Zero length array if no records are involved.
	 */
	RecordId[] getRecordIds();

	/**
	 * Returns an array containing the RecordId of all records that failed any validation 
	 * for this object.  For details on which validations failed for a specific record, use 
	 * getFailedValidations(RecordId).
	 *  
	 * @return an array containing the Ids of the records that failed validation.  Zero length array if no records failed.
	 */
	RecordId[] getFailedRecords();

	/**
	 * Returns an array containing the RecordId of all records that failed the specified 
	 * validation for this object.  
	 * 
	 * @param id the Id of the validation 
	 * 
	 * @return an array containing the Ids of the records that failed the specified validation.  Zero length array if no records failed.
	 */
	RecordId[] getFailedRecords(ValidationId id);

	/**
	 * Returns an array containing the validations that failed for the specified record.
	 * 
	 * @param id the Id of the record to check for failed validations.
	 * 
	 * @return an array containing the validations that failed for the specified record.
	 */
	ValidationProperties[] getFailedValidations(RecordId id);

	/**
	 * Returns an array containing all of the validations that failed that were involved 
	 * in the call for this object.
	 *  
	 * @return an array containing all of the validations that failed that were involved in the call for this object.
	 */
	ValidationProperties[] getFailedValidations();

	/**
	 * Returns the total number of validations that failed for this object.  
	 * This is different than getFailedRecords which returns the failed 
	 * records.
	 * 
	 * @return the total number of validations that failed for this object.
	 */
	int getTotalValidationsFailed();
	
	/**
	 * Returns if more details using getFailedXXX methods are available.
	 * 
	 * @return true if it has details, false otherwise
	 */
	boolean hasDetails();
}
