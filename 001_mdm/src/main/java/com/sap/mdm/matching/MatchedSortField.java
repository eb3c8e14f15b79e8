/*
 * Closed set of two sort keys for matched-record results, CLASS and SCORE. Each pairs a name with
 * a negative numeric id. The private constructor stops any other instance being made.
 * MatchingSortDefinition.sortByMatchedField wraps the id in a FieldId to build a sort.
 */
package com.sap.mdm.matching;

import com.sap.mdm.logging.MdmLogger;

public class MatchedSortField {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(MatchedSortField.class);

	private int _id = 0;

	private String _name = "";

	/**
	 * Ids -4103 and -4104 are distinct from MatchingSortField's -4100 to -4102, so no key of one
	 * kind shares an id with the other.
	 */
	public static final MatchedSortField CLASS = new MatchedSortField("CLASS",
			-4103);

	public static final MatchedSortField SCORE = new MatchedSortField("SCORE",
			-4104);

	private MatchedSortField(String name, int id) {
		if (LOG.bePath())
			LOG.entering("MatchedSortField", new Object[] { name,
					new Integer(id) });
		this._name = name;
		this._id = id;
		if (LOG.bePath())
			LOG.exiting("MatchedSortField");
	}

	public int getID() {
		if (LOG.bePath())
			LOG.entering("getID");
		if (LOG.bePath())
			LOG.exiting("getID", new Integer(this._id));
		return this._id;
	}

	public String getName() {
		if (LOG.bePath())
			LOG.entering("getName");
		if (LOG.bePath())
			LOG.exiting("getName", this._name);
		return this._name;
	}
}
