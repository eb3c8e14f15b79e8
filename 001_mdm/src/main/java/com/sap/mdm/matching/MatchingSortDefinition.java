/*
 * Static factory that turns the fixed matching and matched sort keys into single-field
 * SortDefinition objects. Both public methods reject null, then share getSortDefinition, which
 * wraps the key's id in a FieldId. For example, MatchingSortField.SCORE becomes a sort on FieldId
 * -4102. The private constructor leaves only the static methods usable.
 */
package com.sap.mdm.matching;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.data.SortField;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.logging.MdmLogger;

public class MatchingSortDefinition {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(MatchingSortDefinition.class);

	private MatchingSortDefinition() {
	}

	public static SortDefinition sortByMatchingField(MatchingSortField field,
			boolean ascending) {
		if (LOG.bePath())
			LOG.entering("sortByMatchingField", new Object[] { field,
					new Boolean(ascending) });
		// A null key is reported as an illegal argument naming the parameter, not as a
		// NullPointerException.
		if (field == null) {
			throw new MdmIllegalArgumentException(
					"APII_MSG_NotOptionalParameter",
					"Matching sort field");
		}

		SortDefinition result = getSortDefinition(field.getID(), ascending);
		if (LOG.bePath())
			LOG.exiting("sortByMatchingField", result);
		return result;
	}

	public static SortDefinition sortByMatchedField(MatchedSortField field,
			boolean ascending) {
		if (LOG.bePath())
			LOG.entering("sortByMatchedField", new Object[] { field,
					new Boolean(ascending) });
		if (field == null) {
			throw new MdmIllegalArgumentException(
					"APII_MSG_NotOptionalParameter",
					"Matched sort field");
		}

		SortDefinition result = getSortDefinition(field.getID(), ascending);
		if (LOG.bePath())
			LOG.exiting("sortByMatchedField", result);
		return result;
	}

	private static SortDefinition getSortDefinition(int id, boolean ascending) {
		if (LOG.bePath())
			LOG.entering("getSortDefinition", new Object[] { new Integer(id),
					new Boolean(ascending) });
		// Each result holds exactly one SortField. Passing ascending as false gives descending
		// order for that key.
		SortField sField = new SortField(new FieldId(id), ascending);
		SortDefinition result = new SortDefinition(sField);
		if (LOG.bePath())
			LOG.exiting("getSortDefinition", result);
		return result;
	}
}
