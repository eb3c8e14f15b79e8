/*
 * Read-only summary of matching one source record: the match count, the best score and class, and
 * each matched record's result.
 */
package com.sap.mdm.matching;

import com.sap.mdm.data.Record;

public abstract interface MatchingResult {
	public abstract int getMatchCount();

	public abstract Record getSourceRecord();

	public abstract int getHighestScore();

	public abstract int getHighestMatchingClass();

	public abstract MatchedRecordResult[] getMatchedRecordResults();
}
