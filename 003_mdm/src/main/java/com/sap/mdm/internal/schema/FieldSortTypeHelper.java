/*
 * Provides three sort type values as static constants with unique ids 1 to 3, each registered in a
 * shared list by the private constructor. Lookup by name throws on null. Lookup by name or id
 * returns null when nothing matches, for example for id 0.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.MdmNullPointerException;

import java.util.ArrayList;

public class FieldSortTypeHelper 
{
    private int m_id;
    private String m_name;
    private static int enumId = 0;
    /**
     * This list is initialized before the constants below because initializers run in text order.
     * The constructor adds to it, so it must not move beneath them.
     */
    private static ArrayList m_list = new ArrayList();
    
    public static FieldSortTypeHelper getFieldSortType(String name)
    {
        if(name == null)
        {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "name");
        }
 
        FieldSortTypeHelper type;
        for(int i=0; i<m_list.size(); i++)
        {
            type = (FieldSortTypeHelper)m_list.get(i);
            // compareTo returns 0 only for identical strings, so the match is case-sensitive:
            // "numeric" does not find NUMERIC.
            if(name.compareTo(type.getName()) == 0)
            {
                return type;
            }
        }
        return null;
    }
    
    public static FieldSortTypeHelper getFieldSortType(int id)
    {
        FieldSortTypeHelper type;
        for(int i=0; i<m_list.size(); i++)
        {
            type = (FieldSortTypeHelper)m_list.get(i);
            if(id == type.getID())
            {
                return type;
            }
        }
        return null;
    }
    
	public static final FieldSortTypeHelper CASE_INSENSITIVE = new FieldSortTypeHelper("Case Insensitive", 1);
	public static final FieldSortTypeHelper CASE_SENSITIVE = new FieldSortTypeHelper("Case Sensitive", 2);
	public static final FieldSortTypeHelper NUMERIC = new FieldSortTypeHelper("Numeric", 3);

    
    private FieldSortTypeHelper(String name, int id)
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
