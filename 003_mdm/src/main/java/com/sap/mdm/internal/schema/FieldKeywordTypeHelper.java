/*
 * Acts as a closed set of keyword type values, each a private instance built once as a static
 * constant. The constructor appends every instance to the shared static list. Both lookup methods
 * scan that list in insertion order and return the first match, or null if nothing matches.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmNullPointerException;

import java.util.ArrayList;

public class FieldKeywordTypeHelper 
{
    private int m_id;
    private String m_name;
    private static int enumId = 0;
    /**
     * This list must stay declared above the constants. Static initializers run in text order, so
     * a constant placed before it would call add on a list that is still null.
     */
    private static ArrayList m_list = new ArrayList();
    
    public static FieldKeywordTypeHelper getFieldKeywordType(String name)
    {
        if(name == null)
        {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "name");
        }
 
        FieldKeywordTypeHelper type;
        for(int i=0; i<m_list.size(); i++)
        {
            type = (FieldKeywordTypeHelper)m_list.get(i);
            if(name.compareTo(type.getName()) == 0)
            {
                return type;
            }
        }
        return null;
    }
    
    public static FieldKeywordTypeHelper getFieldKeywordType(int id)
    {
        FieldKeywordTypeHelper type;
        for(int i=0; i<m_list.size(); i++)
        {
            type = (FieldKeywordTypeHelper)m_list.get(i);
            if(id == type.getID())
            {
                return type;
            }
        }
        return null;
    }
    
	public static final FieldKeywordTypeHelper NONE = new FieldKeywordTypeHelper("None", 0);
	public static final FieldKeywordTypeHelper NO_STEMMER = new FieldKeywordTypeHelper("No Stemmer", 1);
	public static final FieldKeywordTypeHelper NORMAL = new FieldKeywordTypeHelper("Normal", 2);
	/**
	 * STEMMER shares id 2 with NORMAL, so a lookup by id 2 always returns NORMAL, the earlier
	 * entry. STEMMER can only be reached by name or directly through this constant.
	 */
	public static final FieldKeywordTypeHelper STEMMER = new FieldKeywordTypeHelper("Stemmer", 2);

    
    private FieldKeywordTypeHelper(String name, int id)
    {
        this.m_id = id;
        this.enumId ++;
        this.m_name = name;
        this.m_list.add(this);
    }

	public int getID() 
	{
		return m_id;
	}

	public String getName()
	{
		return m_name;
	}

	public String toString()
	{
		return getName();
	}
}
