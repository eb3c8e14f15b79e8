/*
 * Read-only view of one record found as a match: the record, its total and per-rule scores, the
 * rules applied and its matching class.
 */
package com.sap.mdm.matching;

import com.sap.mdm.data.Record;
import com.sap.mdm.ids.MatchingRuleId;

public abstract interface MatchedRecordResult {
	public abstract Record getMatchedRecord();

	public abstract int getTotalScore();

	public abstract MatchingRuleProperties[] getRules();

	public abstract int getRuleScore(MatchingRuleId ruleId);

	public abstract int getMatchingClass();
}
