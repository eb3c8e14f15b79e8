package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.data.RegionalString;

/**
 * Groups a DistributionPortInfo with two RegionalString values, and supports copying them or
 * moving them through an Archive. The field constructor and Copy both run each incoming object
 * through CloneHelper.clone, while the setters keep whatever reference they are given. Store
 * writes the port info and then the two strings as nested objects through archive.Store. Load must
 * read them back with archive.Load in that same order and with matching classes.
 */
public class SyndicationDataSourceInfo extends com.sap.mdm.internal.io.Archivable implements Cloneable
{

	// ------------------------------------------------------------------
	// data members
	// ------------------------------------------------------------------

	public DistributionPortInfo m_portInfo = new DistributionPortInfo();
	/**
	 * Like m_portInfo, starts as a new object rather than null, so a default instance gives the
	 * getters and Store non-null values.
	 */
	public RegionalString m_filePrefix = new RegionalString();
	public RegionalString m_fileExtensionIn = new RegionalString();


	// ------------------------------------------------------------------
	// constructors
	// ------------------------------------------------------------------

	public SyndicationDataSourceInfo(){
	}

	public SyndicationDataSourceInfo(SyndicationDataSourceInfo rhs){
		super();
		// Copy throws IllegalArgumentException when rhs is null, because null fails its instanceof
		// check.
		Copy(rhs);
	}

	public SyndicationDataSourceInfo(DistributionPortInfo portInfo, RegionalString filePrefix, RegionalString fileExtensionIn){
		// Each argument is passed with its class to CloneHelper.clone, the same route Copy uses.
		m_portInfo = (DistributionPortInfo)com.sap.mdm.internal.io.CloneHelper.clone(portInfo, com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo.class);
		m_filePrefix = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(filePrefix, com.sap.mdm.data.RegionalString.class);
		m_fileExtensionIn = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(fileExtensionIn, com.sap.mdm.data.RegionalString.class);
	}
	// ------------------------------------------------------------------
	// properties
	// ------------------------------------------------------------------

	public DistributionPortInfo getPortInfo()
	{
		return m_portInfo;
	}
	
	public void setPortInfo(DistributionPortInfo portInfo)
	{
		// Keeps the caller's object as is, so later changes made through that reference show up
		// here.
		m_portInfo = portInfo;
	}

	public RegionalString getFilePrefix()
	{
		return m_filePrefix;
	}
	
	public void setFilePrefix(RegionalString filePrefix)
	{
		m_filePrefix = filePrefix;
	}

	public RegionalString getFileExtensionIn()
	{
		return m_fileExtensionIn;
	}
	
	public void setFileExtensionIn(RegionalString fileExtensionIn)
	{
		m_fileExtensionIn = fileExtensionIn;
	}

	// ------------------------------------------------------------------
	// clone
	// ------------------------------------------------------------------

	public void Copy(com.sap.mdm.internal.io.Archivable rhs)
	{
		// Any other type, and also null, falls to the else branch.
		if (rhs instanceof SyndicationDataSourceInfo)
		{
			SyndicationDataSourceInfo _rhs = (SyndicationDataSourceInfo)rhs;

			m_portInfo = (DistributionPortInfo)com.sap.mdm.internal.io.CloneHelper.clone(_rhs.m_portInfo, com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo.class);
			m_filePrefix = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(_rhs.m_filePrefix, com.sap.mdm.data.RegionalString.class);
			m_fileExtensionIn = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(_rhs.m_fileExtensionIn, com.sap.mdm.data.RegionalString.class);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		// Created through the no-arg constructor; Copy then replaces all three of its default
		// fields.
		SyndicationDataSourceInfo result = new SyndicationDataSourceInfo();
		result.Copy(this);
		return result;
	}
	
	// ------------------------------------------------------------------
	// serialization
	// ------------------------------------------------------------------

	public void Store(com.sap.mdm.internal.io.Archive archive)
	{
		if (!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		} //end of if
		// Nested objects are written in the order port, prefix, extension; Load casts what it
		// reads to DistributionPortInfo and then to RegionalString twice, so this order must not
		// change.
		archive.Store(m_portInfo);
		archive.Store(m_filePrefix);
		archive.Store(m_fileExtensionIn);
	}

	public void Load(com.sap.mdm.internal.io.Archive archive)
	{
		if (!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		} //end of if
		// Each Load call names the class to read, and that class must match the object Store wrote
		// at that position.
		m_portInfo = (DistributionPortInfo)archive.Load(com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo.class);
		m_filePrefix = (RegionalString)archive.Load(com.sap.mdm.data.RegionalString.class);
		m_fileExtensionIn = (RegionalString)archive.Load(com.sap.mdm.data.RegionalString.class);
	}

}
