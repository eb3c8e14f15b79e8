package com.sap.mdm.schema;

import com.sap.mdm.internal.schema.FieldSortTypeHelper;

/**
 * An enumeration representing the type of sorting for a field.
 */
public class FieldSortType
{
	/**
	 * Holds only constants and cannot be instantiated. The values are read from
	 * FieldSortTypeHelper when the class initializes, so they are not compile-time constants.
	 */
	private FieldSortType()
	{
	}

	/**
	 * The field should be sorted as per the case insensitive method
	 */
	public static final int CASE_INSENSITIVE = FieldSortTypeHelper.CASE_INSENSITIVE.getID();

	/**
	 * The field should be sorted as per the case sensitive method.
	 */
	public static final int CASE_SENSITIVE = FieldSortTypeHelper.CASE_SENSITIVE.getID();

	/**
	 * The field should be sorted in a numeric ascending order.
	 */
	public static final int NUMERIC = FieldSortTypeHelper.NUMERIC.getID();
}
