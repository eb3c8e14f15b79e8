package com.sap.mdm.ids;

/**
	<code>MatchingStrategyId</code> is the IDs class that identifies a unique matching strategy by its 
	internal ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class MatchingStrategyId extends AbstractUniqueId 
{
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public MatchingStrategyId(int id) 
	{
		// Only the int constructor exists, so uniqueId is always -1 and equals reduces to class
		// and id.
		super(id);		
	}

	/**
	 * 	Returns the ID type of this ID.
	 * 
	 * @see Id.Type
	 * 
	 * @return int the ID type value of this ID.
	 */
	public int getType()
	{
		return Id.Type.MATCHING_STRATEGY_ID;
	}

	/**
	*
	Returns the ID type specific prefix.
	*
	*
	@return the string prefix of this type.
	*
	*/
    protected String getPrefix()
    {
        return PREFIX;
    }

	/** matching strategy id prefix */
	private static final String PREFIX = "MS"; //$NON-NLS-1$
}
