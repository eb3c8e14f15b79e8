package com.sap.mdm.internal.data;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.valuetypes.FieldValuesBasedRepositoryItem;

/**
 * The RecordInitData interface provides data that is used to initialize records.
 * The information is divided into the following categories:
 * 1. Record information: Attributes like the CheckInOutStatus, MatrixType, etc. of a Record.
 * 2. Field information: The information here consists of information about Fields. This includes
 * attributes like the display value.
 */

public interface RecordInitData {

	/**
	 * Returns the record id attribute of the record
	 * @return recordId the id associated with the record
	 */
	RecordId getRecordId();

	/**
	 * Returns the change stamp attribute of the record
	 * @return timeStamp the stamp representing the last change on the record
	 */
	int getChangeStamp();

	/**
	 * Returns whether or the record is protected
	 * @return boolean  yes if the record is protected, false otherwise
	 */
	boolean isProtected();

	/**
	 * Returns whether or the record is in workflow
	 * @return boolean yes if the record is in workflow, false otherwise
	 */
	boolean isInWorkflow();

	/**
	 * Returns the check-in-out status of the record
	 * @return int the check-in-out status
	 */
	int getCheckInOutStatus();

	/**
	 * Returns the matrix type associated with the record 
	 * @return int the matrix type
	 */
	int getMatrixType();

	/**
	 * Moves to the next field in the record
	 * @return boolean yes if the next field exists, false otherwise
	 */
	boolean nextField();

	/**
	 * Returns the value for the current field in the record initialized with the specified caching
	 * @param cache a memory cache for lookup records
	 * @param items the current record's internal representation
	 * @return value the value to associate with the current record
	 * @throws IllegalStateException
	 */

	FieldData getFieldData(RecordCache cache, FieldValuesBasedRepositoryItem items) throws IllegalStateException;

	/**
	 * Returns the value of the display value for the current field in the record
	 * @return displayValue the display value associated with the current record
	 */
	String getDisplayValue();

	/**
	 * Returns the default region code
	 * @return defaultRegionCode the region code for the current record
	 */
	String getDefaultRegionCode();

	/**
	 * Returns the reverse lookup information
	 * @return reverseLookup the data used to restore reverse lookup field values
	 */
	ReverseLookupHelper getReverseLookup();
}
