package com.sap.mdm.search;

/**
 * Identifies a class whose subclasses are used to specify the dimension
 * of a search.
 * 
 * @see SearchParameter
 * @see AttributeSearchDimension
 * @see FieldSearchDimension
 * @see KeywordSearchDimension
 * @see MaskSearchDimension
 * @see QualifierSearchDimension
 * @see NamedSearchSearchDimension
 * @see RemoteSystemSearchDimension
 * @see RemoteKeySearchDimension
 */
public interface SearchDimension extends Cloneable
{
	/**
	 * Gets the type of the object. This identifies which subclass
	 * is being used when the type of this interface is being queried. 
	 * Valid values are:
	 * <li>{@link #ATTRIBUTE}
	 * <li>{@link #FIELD}
	 * <li>{@link #KEYWORD}
	 * <li>{@link #MASK}
	 * <li>{@link #QUALIFIER}
	 * <li>{@link #NAMED_SEARCH}
	 * <li>{@link #EXPRESSION}
	 * <li>{@link #REMOTE_SYSTEM}
	 * <li>{@link #REMOTE_KEY}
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
	 * Specifies an attribute dimension.
	 * 
	 * @see AttributeSearchDimension
	 */

	static final int ATTRIBUTE = 1;

	/**
	 * Specifies a field dimension.
	 * 
	 * @see FieldSearchDimension
	 */

	static final int FIELD = 2;
	
	/**
	 * Specifies a keyword dimension.
	 * 
	 * @see KeywordSearchDimension
	 */

	static final int KEYWORD = 3;
	
	/**
	 * Specifies a mask dimension.
	 * 
	 * @see MaskSearchDimension
	 */

	static final int MASK = 4;
	 
	/**
	 * Specifies a qualifier/validation table dimension.
	 * 
	 * @see QualifierSearchDimension
	 */

	static final int QUALIFIER = 5;

	/**
	 * Specifies a named search dimension.
	 * 
	 * @see NamedSearchSearchDimension
	 */

	static final int NAMED_SEARCH = 6;

	/**
	 * Specifies an expression dimension.
	 * 
	 * @see ExpressionSearchDimension
	 */

	static final int EXPRESSION = 7;

	/**
	 *  Specifies a remote system identifier dimension.
	 * 
	 * @see RemoteSystemSearchDimension
	 */

   static final int REMOTE_SYSTEM = 8;

   /**
    * Specifies a remote key dimension.
    * 
    * @see RemoteKeySearchDimension
    */

   static final int REMOTE_KEY = 9;
}
