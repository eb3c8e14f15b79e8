package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * A class that serves to describe table structure.
 */
public class CMTableDefinition extends Archivable implements Cloneable
{

    public CMTableInfo    m_tableInfo  = new CMTableInfo();	
    public CMFieldInfo[]  m_fieldInfos = new CMFieldInfo[0];	

    
    /**
     * A default constructor.
     */
    public CMTableDefinition()
    {}

    /**
     * A copy constructor.
     * <p><b>Note</b>: The <code>other</code> object is not changed.</p>
     * @param other the info to copy
     */
    public CMTableDefinition(CMTableDefinition other)
    {
    	Copy(other);
    }    

    /**
     * The constructor takes parameters for all fields the class contains.
     * <p><b>Note</b>: All passed objects are cloned.</p>
     * @param tableInfo table information structure
     * @param fieldInfos array of <code>CMFieldInfo</code>
     */
    public CMTableDefinition(CMTableInfo tableInfo,  CMFieldInfo[] fieldInfos)
    {
    	// tableInfo and fieldInfos are cloned, so the new definition holds no references into the
    	// caller's objects.
    	m_tableInfo = (CMTableInfo) CloneHelper.clone(tableInfo, (cmTableInfoClass != null) ? cmTableInfoClass : (cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")));
    	m_fieldInfos = (CMFieldInfo[]) CloneHelper.cloneArray(fieldInfos, (cmFieldInfoClass != null) ? cmFieldInfoClass : (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
    }
    
	/**
     * Returns table information
     * @return table information
     */
	public CMTableInfo getTableInfo()
	{
		return m_tableInfo;
	}
	
	/**
	 * Set table information
	 * @param tableInfo [in]		Table information
	 */
	public void setTableInfo(CMTableInfo tableInfo)
	{
		this.m_tableInfo = tableInfo;
	}
	
	/**
	 * Returns array of table fieds information
	 * @return array of table fields information
	 */
	public CMFieldInfo[] getFieldInfos()
	{
		return m_fieldInfos;
	}
	
	/**
	 * Set array of table fields information
	 * @param fieldInfos	[in]	Array of fields information objects
	 */
	public void setFieldInfos(CMFieldInfo[] fieldInfos)
	{
		// Keeps the caller's array itself. Later edits to its entries change this definition.
		this.m_fieldInfos = fieldInfos;
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// Archivable overrides	
	/**
	  * Copies data from another archivable object
	  * @param	other	archivable object
	  */
    public void Copy(Archivable other)
	{
		// Only a CMTableDefinition is accepted. Any other Archivable, or null, ends in an
		// IllegalArgumentException. The array and its elements are cloned from other.
		if(other instanceof CMTableDefinition)
		{
			CMTableDefinition arc = (CMTableDefinition)other;
			m_tableInfo = (CMTableInfo) CloneHelper.clone(arc.m_tableInfo, (cmTableInfoClass != null) ? cmTableInfoClass : (cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")));
			m_fieldInfos = (CMFieldInfo[]) CloneHelper.cloneArray(arc.m_fieldInfos, (cmFieldInfoClass != null) ? cmFieldInfoClass : (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

	}

	/**
	 * Clones the object
	 * @return	cloned object
	 */
	public Object clone()
	{
		CMTableDefinition obj = new CMTableDefinition();
		obj.Copy(this);
		return obj;
	}

	/**
	 * Stores the object to archive
	 * @param	archive	archive object
	 */
	public void Store(Archive archive)
	{
		if (!archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
			
		// The table info is written first and then the array of field infos, and Load reads them
		// back in the same order.
		archive.Store(m_tableInfo);
		archive.StoreArray(m_fieldInfos);
	}

	/**
	 * Loads the object from archive
	 * @param	archive	archive object
	 */
	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");
			
		m_tableInfo = (CMTableInfo) archive.Load((cmTableInfoClass != null) ? cmTableInfoClass : (cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")));
		// The array comes back with whatever length was stored. An object that was never loaded or
		// assigned starts with a zero-length array, not null.
		m_fieldInfos = (CMFieldInfo[]) archive.LoadArray((cmFieldInfoClass != null) ? cmFieldInfoClass : (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
	}	
	
	//////////////////////////////////////////////////////////////////////////////////////
	// utility section
	private static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}	
	
	private static Class cmTableInfoClass = null;    
	private static Class cmFieldInfoClass = null;    
}
