/*
 * Value object for one matching rule: its id, multilingual name, description, and success, failure
 * and default scores. It has no setters, so every field is fixed once a constructor returns.
 * equals and hashCode use the same six fields, so instances built from equal values compare equal
 * and hash alike. getCode is not supported. toString prints only the id's own string.
 */
package com.sap.mdm.matching;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.MatchingRuleId;
import com.sap.mdm.logging.MdmLogger;

public class MatchingRuleProperties implements NamedRepositoryItem {
	private MatchingRuleId m_id;
	private MultilingualString m_name;
	private String m_description;
	private int m_successScore;
	private int m_failureScore;
	private int m_defaultScore;
	private static final MdmLogger LOG = MdmLogger
			.getLogger(MatchingRuleProperties.class);

	/**
	 * Only the id is set. Name and description stay null and the three scores stay 0, which equals
	 * and hashCode handle through their null checks.
	 */
	public MatchingRuleProperties(MatchingRuleId id) {
		if (LOG.bePath())
			LOG.entering("MatchingRuleProperties", id);
		this.m_id = id;
		if (LOG.bePath())
			LOG.exiting("MatchingRuleProperties");
	}

	/**
	 * The names string is written to the trace log only. The stored name comes from the
	 * MultilingualString argument.
	 */
	public MatchingRuleProperties(MatchingRuleId id, String names,
			MultilingualString name, String description, int successScore,
			int failureScore, int defaultScore) {
		if (LOG.bePath())
			LOG.entering("MatchingRuleProperties", new Object[] { id, names,
					name, description, new Integer(successScore),
					new Integer(failureScore), new Integer(defaultScore) });
		this.m_id = id;
		this.m_name = name;
		this.m_description = description;
		this.m_successScore = successScore;
		this.m_failureScore = failureScore;
		this.m_defaultScore = defaultScore;
		if (LOG.bePath())
			LOG.exiting("MatchingRuleProperties");
	}

	public String getCode() {
		if (LOG.bePath())
			LOG.entering("getCode");
		// Every call ends in UnsupportedOperationException, so the exiting trace is never written.
		throw new UnsupportedOperationException();
	}

	public MatchingRuleId getId() {
		if (LOG.bePath())
			LOG.entering("getId");
		if (LOG.bePath())
			LOG.exiting("getId", this.m_id);

		return this.m_id;
	}

	public MultilingualString getName() {
		if (LOG.bePath())
			LOG.entering("getName");
		if (LOG.bePath())
			LOG.exiting("getName", this.m_name);

		return this.m_name;
	}

	public int getDefaultScore() {
		if (LOG.bePath())
			LOG.entering("getDefaultScore");
		if (LOG.bePath())
			LOG.exiting("getDefaultScore", new Integer(this.m_defaultScore));

		return this.m_defaultScore;
	}

	public String getDescription() {
		if (LOG.bePath())
			LOG.entering("getDescription");
		if (LOG.bePath())
			LOG.exiting("getDescription", this.m_description);

		return this.m_description;
	}

	public int getFailureScore() {
		if (LOG.bePath())
			LOG.entering("getFailureScore");
		if (LOG.bePath())
			LOG.exiting("getFailureScore", new Integer(this.m_failureScore));

		return this.m_failureScore;
	}

	public int getSuccessScore() {
		if (LOG.bePath())
			LOG.entering("getSuccessScore");
		if (LOG.bePath())
			LOG.exiting("getSuccessScore", new Integer(this.m_successScore));

		return this.m_successScore;
	}

	/**
	 * Folds the six fields that equals compares, multiplying by 31 at each step, with null
	 * references adding 0. Example: with every field null or 0, the result is 31 multiplied six
	 * times, 887503681. Large scores wrap silently in int arithmetic.
	 */
	public int hashCode() {
		if (LOG.bePath())
			LOG.entering("hashCode");
		int result = 1;
		result = 31 * result + this.m_defaultScore;
		result = 31 * result
				+ (this.m_description == null ? 0 : this.m_description
						.hashCode());

		result = 31 * result + this.m_failureScore;
		result = 31 * result
				+ (this.m_id == null ? 0 : this.m_id.hashCode());

		result = 31 * result
				+ (this.m_name == null ? 0 : this.m_name.hashCode());

		result = 31 * result + this.m_successScore;
		if (LOG.bePath())
			LOG.exiting("hashCode", new Integer(result));

		return result;
	}

	public boolean equals(Object obj) {
		if (LOG.bePath())
			LOG.entering("equals", obj);
		if (this == obj) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(true));
			return true;
		}
		if (obj == null) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		// Requires the exact same class rather than instanceof. A subclass instance never equals a
		// base instance, even with equal fields.
		if (getClass() != obj.getClass()) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		MatchingRuleProperties other = (MatchingRuleProperties) obj;
		if (this.m_defaultScore != other.m_defaultScore) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		// Null-safe comparison: both descriptions null counts as a match, one null and one not
		// does not.
		if (this.m_description == null) {
			if (other.m_description != null) {
				if (LOG.bePath())
					LOG.exiting("equals", new Boolean(false));
				return false;
			}
		} else if (!this.m_description.equals(other.m_description)) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if (this.m_failureScore != other.m_failureScore) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if (this.m_id == null) {
			if (other.m_id != null) {
				if (LOG.bePath())
					LOG.exiting("equals", new Boolean(false));
				return false;
			}
		} else if (!this.m_id.equals(other.m_id)) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if (this.m_name == null) {
			if (other.m_name != null) {
				if (LOG.bePath())
					LOG.exiting("equals", new Boolean(false));
				return false;
			}
		} else if (!this.m_name.equals(other.m_name)) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if (this.m_successScore != other.m_successScore) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if (LOG.bePath())
			LOG.exiting("equals", new Boolean(true));
		return true;
	}

	public String toString() {
		if (LOG.bePath())
			LOG.entering("toString");
		// m_id is dereferenced directly, so an instance built with a null id throws
		// NullPointerException here.
		String result = this.m_id.toString();
		if (LOG.bePath())
			LOG.exiting("toString", result);
		return result;
	}
}
