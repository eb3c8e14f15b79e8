package com.sap.mdm.ids;

/**
	<code>MatchingRuleId</code> is the IDs class that identifies a unique matching rule by its internal 
	ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class MatchingRuleId extends AbstractUniqueId 
{
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public MatchingRuleId(int id) 
	{
		// Only the int constructor exists, so these ids are never parsed from strings and never
		// carry a unique id.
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
		return Id.Type.MATCHING_RULE_ID;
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

	/** matching rule prefix */
	private static final String PREFIX = "MR"; //$NON-NLS-1$
}
