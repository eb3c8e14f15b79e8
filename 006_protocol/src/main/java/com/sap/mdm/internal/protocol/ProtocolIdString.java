/*
 * Pairs an int id with a RegionalString and serialises them through an Archive. Store writes the
 * id as an int and then the string, and Load reads them back in that order. Copy, the copy
 * constructor and clone pass the string through CloneHelper.clone, whereas setString and getString
 * hand the field reference in and out unchanged. The RegionalString Class is resolved by name on
 * first use and cached in a static field.
 */
package com.sap.mdm.internal.protocol;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/*
 * This class represents Id/String pair.
 */
public class ProtocolIdString extends Archivable implements Cloneable
{
    //
    // Constructors
    //
    public ProtocolIdString()
    {
        // m_id keeps Java's default of 0 here.
        m_string = new RegionalString();
    }
    
    public ProtocolIdString(ProtocolIdString source)
    {
        // Throws IllegalArgumentException when source is null or not a ProtocolIdString, because
        // Copy tests it with instanceof.
        Copy(source);
    }
        
	public ProtocolIdString(int id, RegionalString string)
    {
        m_id = id;
        m_string = (RegionalString) CloneHelper.clone(string, regionalStringClass == null ? regionalStringClass =loadClass("com.sap.mdm.data.RegionalString") : regionalStringClass);
    }


	//
	// Public methods
	//	
	/*! Returns id */
	public int getId()
	{
		return m_id;
	}

	/*! Sets id */
	public void setId(int val)
	{
		m_id = val;
	}

	/*! Returns string */
	public RegionalString getString()
	{
		return m_string;
	}

	/*! Sets string */
	public void setString(RegionalString val)
	{
		// Unlike the constructor, this stores the given object as it is, so later changes made by
		// the caller show through.
		m_string = val;
	}
	
	public void Copy(Archivable source)
    {
		if (source instanceof ProtocolIdString) {
            ProtocolIdString src = (ProtocolIdString)source;    
            
            m_id = src.m_id;
            m_string = (RegionalString) CloneHelper.clone(src.m_string, regionalStringClass == null ? regionalStringClass = loadClass("com.sap.mdm.data.RegionalString") : regionalStringClass);
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ProtocolIdString cloneObj = new ProtocolIdString();
        // Copy replaces the fresh RegionalString made by the default constructor.
        cloneObj.Copy(this);
        return cloneObj;
    }
    
    /*!
     * Stores into Archive object.
     * @param arch Archive to be stored in.
     */
    public void Store(Archive arch)
    {
        if (!arch.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
    	}
        
        arch.StoreInt(m_id);
        arch.Store(m_string);
    }


    /*!
     * Loads from Archive object.
     *
     * @param arch Archive to be loaded from.
     */
    public void Load(Archive arch)
    {
        if (!arch.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
    	}
        
        // Must stay in the same order as Store, with the int id first and the string after it.
        m_id = arch.LoadInt();
        m_string = (RegionalString) arch.Load(regionalStringClass == null ? regionalStringClass = loadClass("com.sap.mdm.data.RegionalString") : regionalStringClass);
    }
    
    //
    // Fields
    //

    // Id
    public int m_id;

    // Regional string
    public RegionalString m_string;
    
    //
    // Helpers
    //
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	static Class regionalStringClass;
}
