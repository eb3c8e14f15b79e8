package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmNullPointerException;

import java.util.ArrayList;

/**************************************************************************************************/
/**
 * FieldAssociationType is an enumerated class which implements searching for
 * field association types by id or name. 
 * 
 */
/**************************************************************************************************/
public class FieldAssociationType 
{
	/**
	 * Hand-made enumeration: each constant registers itself in m_list when the class initialises.
	 */
	private int m_id;
	private String m_name;
	/**
	 * Counts the constructed instances but is never read here.
	 */
	private static int enumId = 0;
	/**
	 * m_list is declared above the constants, so it already exists when their constructors add to
	 * it. Moving it below them would make the constructors hit a null list during class
	 * initialisation.
	 */
	private static ArrayList m_list = new ArrayList();
    
    /**********************************************************************************************/
    /**
     * <p>
	 * Get field association type by name
     * 
     * @param name name.
     * @return field association type associated with this name,
     * 		   <code>null</code> if no field association type was found.
     */
    /**********************************************************************************************/
    public static FieldAssociationType getFieldAssociationType(String name)
    {
        if(name == null)
        {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "name");
        }

		// Linear scan in declaration order. The match is exact and case-sensitive because
		// compareTo is used.
		FieldAssociationType type;    
        for(int i=0; i<m_list.size(); i++)
        {
            type = (FieldAssociationType)m_list.get(i);
            if(name.compareTo(type.getName()) == 0){
                return type;
            }
        }
        return null;
    }
	
	/**********************************************************************************************/
    /**
	 * Get field association type by id. 
     * 
     * @param id field association type id.
     * @return field association type associated with this id,
	 * 		   <code>null</code> if not found.
     */
    /**********************************************************************************************/
	public static FieldAssociationType getFieldAssociationType(int id)
	{
		FieldAssociationType type;
		// When two entries share an id, the first one declared is the one returned.
		for(int i=0; i<m_list.size(); i++){
			type = (FieldAssociationType)m_list.get(i);
			if(id == type.getID()){
				return type;
			}
		}
		return null;
	}
	
	/**********************************************************************************************/
    /**
	 * Actual field type
	 */
	/**********************************************************************************************/
	public static final FieldAssociationType ACTUAL = new FieldAssociationType("Actual", 1);	

	/**********************************************************************************************/
    /**
	 * Qualifier field type
	 */
	/**********************************************************************************************/
	public static final FieldAssociationType QUALIFIER = new FieldAssociationType("Qualifier", 2);	

	/**********************************************************************************************/
    /**
	 * Virtual field type
	 */
	/**********************************************************************************************/
	public static final FieldAssociationType VIRTUAL = new FieldAssociationType("Virtual", 3);	
 
   /**********************************************************************************************/
    /**
     * FieldAssociationType cannot be instantiated by the user
     */
    /**********************************************************************************************/
    private FieldAssociationType(String name, int id)
	{
		this.m_id = id;
		this.enumId ++;
		this.m_name = name;
		// Registration is what lets the lookups find this instance. Any new constant must be built
		// through this constructor.
		this.m_list.add(this);
	}

	/**********************************************************************************************/
	/**
	 * Get field association type id
	 * 
	 * @return field association type id
	 */
	/**********************************************************************************************/

	public int getID() 
	{
		return m_id;
	}

	/**********************************************************************************************/
	/**
	 * Get field association type name
	 * 
	 * @return field association type name
	 */
	/**********************************************************************************************/

	public String getName()
	{
		return m_name;
	}

	/**********************************************************************************************/
	/**
	 * Gets the string representation of this field type.
	 * 
	 * @return Returns the name of this field association type.
	 */
	/**********************************************************************************************/

	public String toString()
	{
		return getName();
	}
}
