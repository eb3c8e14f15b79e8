package com.sap.mdm.search;

/**
 * Identifies a class whose subclasses are used to specify the parameters
 * for a search.
 * 
 * @see SearchParameter
 * @see BooleanSearchConstraint
 * @see DateTimeSearchConstraint
 * @see KeywordSearchConstraint
 * @see MeasurementSearchConstraint
 * @see NullSearchConstraint
 * @see NumericSearchConstraint
 * @see PickListSearchConstraint
 * @see TextSearchConstraint
 * @see RegionLayerSearchConstraint
 * @see RemoteKeySearchConstraint
 * @see RemoteSystemSearchConstraint
 */
public interface SearchConstraint extends Cloneable
{
	/**
	 * Gets the type of the object. This identifies which subclass
	 * is being used when the type of this interface is being queried. 
	 * Valid values are:
	 * <li>{@link #BOOLEAN_SEARCH_CONSTRAINT}
	 * <li>{@link #DATE_TIME_SEARCH_CONSTRAINT}
	 * <li>{@link #KEYWORD_SEARCH_CONSTRAINT}
	 * <li>{@link #MEASUREMENT_SEARCH_CONSTRAINT}
	 * <li>{@link #NULL_SEARCH_CONSTRAINT}
	 * <li>{@link #NUMERIC_SEARCH_CONSTRAINT}
	 * <li>{@link #PICK_LIST_SEARCH_CONSTRAINT}
	 * <li>{@link #TEXT_SEARCH_CONSTRAINT}
	 * <li>{@link #REGION_LAYER_SEARCH_CONSTRAINT}
	 * <li>{@link #EXPRESSION_SEARCH_CONSTRAINT}
	 * <li>{@link #REMOTE_KEY_SEARCH_CONSTRAINT}
	 * <li>{@link #REMOTE_SYSTEM_SEARCH_CONSTRAINT}
	 * 
	 * @return object type
	 */
	int getType();

	/**
	 * Creates a copy of this object.
	 * 
	 * @return clone
	 */
	Object clone();

	/**
	 * Boolean search.
	 *  
	 * @see BooleanSearchConstraint
	 */

	static final int BOOLEAN_SEARCH_CONSTRAINT = 1;

	/**
	 * Datetime search.
   *
	 * @see DateTimeSearchConstraint
	 */

	static final int DATE_TIME_SEARCH_CONSTRAINT = 2;

	/**
	 * Keyword search. 
	 * 
	 * @see KeywordSearchConstraint
	 */

	static final int KEYWORD_SEARCH_CONSTRAINT = 3;

	/**
	 * Measurement search.
	 * 
	 * @see MeasurementSearchConstraint
	 */

	static final int MEASUREMENT_SEARCH_CONSTRAINT = 4;

	/**
	 * Null search.
	 * 
	 * @see NullSearchConstraint
	 */

	static final int NULL_SEARCH_CONSTRAINT = 5;
	
	/**
	 * Numeric search.
	 * 
	 * @see NumericSearchConstraint
	 */

	static final int NUMERIC_SEARCH_CONSTRAINT = 6;
	 
	/**
	 * Pick list search.
	 * 
	 * @see PickListSearchConstraint
	 */

	static final int PICK_LIST_SEARCH_CONSTRAINT = 7;
	
	/**
	 * Text search.
	 * 
	 * @see TextSearchConstraint
	 */

	static final int TEXT_SEARCH_CONSTRAINT = 8;

    /** 
     * Region search.
     * 
     * @see RegionLayerSearchConstraint
     */
    
    static final int REGION_LAYER_SEARCH_CONSTRAINT = 9;

	/** 
	 * Expression search.
	 * 
	 * @see ExpressionSearchConstraint
	 */
	
	static final int EXPRESSION_SEARCH_CONSTRAINT = 10;

    /**
     * Remote System Identifier search.
     * 
     * @see RemoteSystemSearchConstraint
     */
    
    static final int REMOTE_SYSTEM_SEARCH_CONSTRAINT = 11;

    /**
    * Remote Key search.
    * 
    * @see RemoteKeySearchConstraint
    */
    
    static final int REMOTE_KEY_SEARCH_CONSTRAINT = 12;

}
