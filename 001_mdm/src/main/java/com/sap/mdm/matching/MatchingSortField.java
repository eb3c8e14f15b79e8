/*
 * Closed set of three sort keys for matching results: COUNT, CLASS and SCORE. Each pairs a name
 * with a negative id. MatchingSortDefinition.sortByMatchingField wraps that id in a FieldId to
 * build a sort. The private constructor stops any other instance being made.
 */
package com.sap.mdm.matching;

import com.sap.mdm.logging.MdmLogger;

public class MatchingSortField {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(MatchingSortField.class);

	private int _id = 0;

	private String _name = "";

	/**
	 * Ids -4100 to -4102 do not overlap MatchedSortField's -4103 and -4104, so the two key kinds
	 * stay apart once turned into FieldIds.
	 */
	public static final MatchingSortField CLASS = new MatchingSortField(
			"CLASS", -4101);

	public static final MatchingSortField COUNT = new MatchingSortField(
			"COUNT", -4100);

	public static final MatchingSortField SCORE = new MatchingSortField(
			"SCORE", -4102);

	private MatchingSortField(String name, int id) {
		if (LOG.bePath())
			LOG.entering("MatchingSortField", new Object[] { name,
					new Integer(id) });
		this._name = name;
		this._id = id;
		if (LOG.bePath())
			LOG.exiting("MatchingSortField");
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
