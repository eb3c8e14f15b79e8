/*
 * Pairs an int id with a Value and reads or writes them through an Archive. The id goes first as
 * an int and the value after it, and Load mirrors the order of Store. Copy, the copy constructor
 * and clone pass the value through CloneHelper.clone, while setValue keeps the caller's reference.
 * The Value Class is found by name once and cached in valueClass for every later clone or load.
 */
package com.sap.mdm.internal.protocol;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

/*
 * This class represents Id/Value pair.
 */
public class ProtocolIdValue extends Archivable implements Cloneable
{
    //
    // Constructors
    //
    public ProtocolIdValue()
    {
        // m_id stays 0, which is Java's default for an int field.
        m_value = new Value();
    }
    
    public ProtocolIdValue(ProtocolIdValue source)
    {
        Copy(source);
    }
        
	public ProtocolIdValue(int id, Value value)
    {
        m_id = id;
        // valueClass is filled on the first call and reused afterwards.
        m_value = (Value)CloneHelper.clone(value, valueClass == null ? valueClass =loadClass("com.sap.mdm.internal.util.Value") : valueClass);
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

	/*! Returns value */
	public Value getValue()
	{
		return m_value;
	}

	/*! Sets value */
	public void setValue(Value val)
	{
		m_value = val;
	}
	
	public void Copy(Archivable source)
    {
		// A null source also fails this test and ends in the exception below.
		if (source instanceof ProtocolIdValue) {
            ProtocolIdValue src = (ProtocolIdValue)source;    
            
            m_id = src.m_id;
            m_value = (Value) CloneHelper.clone(src.m_value, valueClass == null ? valueClass = loadClass("com.sap.mdm.internal.util.Value") : valueClass);
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ProtocolIdValue cloneObj = new ProtocolIdValue();
        // Copy replaces the default instance's empty Value.
        cloneObj.Copy(this);
        return cloneObj;
    }
    
    /*!
     * Stores into Archive object.
     * @param arch Archive to be stored in.
     */
    public void Store(Archive arch)
    {
        // Storing through an archive opened for loading is refused with a RuntimeException before
        // anything is written.
        if (!arch.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
    	}
        
        arch.StoreInt(m_id);
        arch.Store(m_value);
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
        
        m_id = arch.LoadInt();
        // Read after the int, matching the order in Store.
        m_value = (Value) arch.Load(valueClass == null ? valueClass = loadClass("com.sap.mdm.internal.util.Value") : valueClass);
    }
    
    //
    // Fields
    //

    // Id
    public int m_id;

    // value
    public Value m_value;
    
    //
    // Helpers
    //
    static Class loadClass(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	static Class valueClass;
}
