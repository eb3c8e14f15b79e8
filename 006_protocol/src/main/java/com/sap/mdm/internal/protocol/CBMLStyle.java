/*
 * Holds a style's identifier and its multilingual names, and moves them through the archive layer.
 * Store writes the id and then the names, and Load reads them back in that same order, so the two
 * methods must change together. Copy, the copy constructor and clone all pass the fields through
 * CloneHelper.clone, while the setters keep the reference they are given. The Class objects handed
 * to CloneHelper and Archive are looked up once by name and cached in static fields.
 */
package com.sap.mdm.internal.protocol;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/*
 * This class represents CBMLStyle Info.
 */
public class CBMLStyle extends Archivable implements Cloneable
{
    //
    // Constructors
    //
    public CBMLStyle()
    {
    	// A new UniqueId starts with both its id and unique id set to ID_NOT_ASSIGNED, which is
    	// -1, so a default style has no identity until one is set.
    	m_styleId = new UniqueId();
    	m_names = new MultilingualString(); 
    }
    
    public CBMLStyle(CBMLStyle source)
    {
        // Copy accepts only a CBMLStyle, and instanceof is false for null, so a null source ends
        // in IllegalArgumentException here.
        Copy(source);
    }
        
	public CBMLStyle(UniqueId styleId, MultilingualString names)
    {
		// The Class for UniqueId is loaded on first use and kept in uniqueIdClass, and later calls
		// reuse it.
		m_styleId = (UniqueId) CloneHelper.clone(styleId, uniqueIdClass == null ? uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
		m_names = (MultilingualString) CloneHelper.clone(names, multilingualStringClass == null ? multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString") : multilingualStringClass);
    }


	//
	// Public methods
	//	
	/*! Returns style Id */
	public UniqueId getStyleId()
	{
		return m_styleId;
	}

	/*! Sets style Id */
	public void setStyleId(UniqueId val)
	{
		m_styleId = val;
	}

	/*! Returns style names */
	public MultilingualString getNames()
	{
		return m_names;
	}

	/*! Sets style names */
	public void setNames(MultilingualString val)
	{
		m_names = val;
	}
	
	public void Copy(Archivable source)
    {
		if (source instanceof CBMLStyle) {
            CBMLStyle src = (CBMLStyle)source; 

            m_styleId = (UniqueId) CloneHelper.clone(src.m_styleId, uniqueIdClass == null ? uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
            m_names = (MultilingualString) CloneHelper.clone(src.m_names, multilingualStringClass == null ? multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString") : multilingualStringClass);
        } else {
            // Reached for null as well as for any other Archivable subtype.
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        CBMLStyle cloneObj = new CBMLStyle();
        // clone starts from a default instance and lets Copy overwrite both of its fields.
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
        
    	arch.Store(m_styleId);
        arch.Store(m_names);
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
        
        // Reads in the order Store wrote, with the style id first and the names second.
        m_styleId = (UniqueId) arch.Load(uniqueIdClass == null ? uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        m_names = (MultilingualString) arch.Load(multilingualStringClass == null ? multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString") : multilingualStringClass);
    }
    
    //
    // Fields
    //

    //Identification of the style.
    public UniqueId m_styleId;

    // Names of the style
    public MultilingualString m_names;
    
    //
    // Helpers
    //
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an Error, so callers see NoClassDefFoundError rather
            // than a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	static Class uniqueIdClass;
	static Class multilingualStringClass;
}
