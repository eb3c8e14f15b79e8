package com.sap.mdm.internal.protocol.commontags;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

/**
 * Named setting with a value and an inherited flag, archived in that order.
 */
public class ServerSetting 
	extends Archivable
	implements Cloneable
{
	/**
	 * Name of the setting.
	 */
	public RegionalString m_name;
	
	/**
	 * Value of the setting.
	 */
	public Value m_value;
	
	/**
	 * A flag indicating whether or not the setting is inherited.
	 */
	public boolean m_isInherited;

	/*** Constructors. ***/
	
	public ServerSetting() 
	{
		// m_isInherited is not set here, so a default setting is not inherited.
		m_name = new RegionalString();
		m_value = new Value();
	}

	public ServerSetting(final ServerSetting other)
	{
		// Throws IllegalArgumentException when other is null or not a ServerSetting.
		Copy(other);
	}
	
	public ServerSetting(RegionalString p_name, Value p_value, boolean p_isInherited)
	{
		m_name = (RegionalString)CloneHelper.clone(p_name, RegionalString.class);
		m_value = (Value)CloneHelper.clone(p_value, Value.class);
		m_isInherited = p_isInherited;
	}

	/*** Accessor/Mutator methods. ***/

	/**
	 * Get the name of the setting.
	 */
	public RegionalString getName() {
		return m_name;
	}	

	/**
	 * Set the name of the setting.
	 */
	public void setName(RegionalString name) {
		m_name = name;
	}

	/**
	 * Get the value of the setting.
	 */
	public Value getValue() {
		return m_value;
	}	

	/**
	 * Set the value of the setting.
	 */
	public void setValue(Value value) {
		m_value = value;
	}

	/**
	 * Get the flag indicating whether or not the setting is inherited.
	 */
	public boolean getIsInherited() {
		return m_isInherited;
	}	

	/**
	 * Set the flag indicating whether or not the setting is inherited.
	 */
	public void setIsInherited(boolean isInherited) {
		m_isInherited = isInherited;
	}

	/*** Cloning. ***/
	public void Copy(final Archivable other)
	{
		if (other instanceof ServerSetting) 
		{
			ServerSetting serverSetting = (ServerSetting) other;
			m_name = (RegionalString)CloneHelper.clone(serverSetting.m_name, RegionalString.class);
			m_value = (Value)CloneHelper.clone(serverSetting.m_value, Value.class);
			// The flag is a primitive and is copied directly, unlike the cloned name and value.
			m_isInherited = serverSetting.m_isInherited;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}
	
	public Object clone()
	{
		ServerSetting clonedObject = new ServerSetting();
		clonedObject.Copy(this);
		return clonedObject;
	}

    /*** Archiving. ***/
    public void Store(Archive archive)
    {
        if (! archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");

        archive.Store(m_name);
        archive.Store(m_value);
        // The flag is written as a boolean after the two objects; Load must read it last with
        // LoadBoolean.
        archive.StoreBoolean(m_isInherited);
    }

    public void Load(Archive archive)
    {
        if (! archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");

        m_name = (RegionalString)archive.Load(RegionalString.class);
        m_value = (Value)archive.Load(Value.class);
        m_isInherited = archive.LoadBoolean();
    }
}
