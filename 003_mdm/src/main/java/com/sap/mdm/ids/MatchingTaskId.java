package com.sap.mdm.ids;

/**
	<code>MatchingTaskId</code> is the IDs class that identifies a unique matching task by its internal 
	ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class MatchingTaskId extends AbstractUniqueId
{
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public MatchingTaskId(int id) 
	{
		// Only the int constructor exists, so uniqueId is always -1, and there is no string
		// parsing or clone.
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
		return Id.Type.MATCHING_TASK_ID;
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

	/** matching task id prefix */
	private static final String PREFIX = "MT"; //$NON-NLS-1$
}
