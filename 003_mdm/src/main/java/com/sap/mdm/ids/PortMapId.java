package com.sap.mdm.ids;

/**
 * This ID class represents a port map within a repository.
 * Id's from this class are identified by the prefix ("PM").
 *
 */
public class PortMapId extends AbstractId
{
	/**
	 * special port ID for an invalid port map ID.
	 */
	public static final PortMapId INVALID_PORT_MAP_ID = new PortMapId(-1);

	/**
	 * creates an instance by its internal ID value
	 * @param id The internal ID value
	 */
	public PortMapId(int id)
	{
		// There is no copy constructor or clone override here, unlike most other id classes.
		super(id);
	}

	/**
	 * constructs a port map id instance from the given String.
	 * @param value The composed String.
	 * @throws IllegalArgumentException The supplied String is invalid.
	 */
	public PortMapId(String value) throws IllegalArgumentException
	{
		super(value);
	}
	
	/**
	 * Method returns the prefix used in the string representation of PortMapId's	
	 * @return String The prefix
	 */
    protected String getPrefix()
    {
        return PREFIX;
    }

    /**
	 * Returns the ID type of this ID.
	 * 
	 * @see Id.Type
	 * 
	 * @return int the ID type value of this ID.
	 */
	public int getType()
	{
		return Id.Type.PORT_MAP_ID;
	}
    
    /**
     * Prefix for port map ID's
     */
    private static final String PREFIX = "PM";
}
