/*
 * Holds one bulk-import result for an attribute: an id, a change stamp, an array of
 * ImportedFeature entries, a return code and a RegionalString message, and moves it through the
 * Archive protocol. Store writes the fields in a fixed order and Load reads them back in the same
 * order, so the two must change together. The value constructor and Copy pass the array and the
 * message through CloneHelper, while the setters and getters hand over references as they are. The
 * Class objects needed by CloneHelper and Archive are looked up by name once and kept in static
 * fields.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ImportedFeatures extends Archivable implements Cloneable
{
	/**
	 * Starts with an empty feature array and an empty RegionalString rather than null, so a fresh
	 * object has no null fields when Copy or Store reads it.
	 */
	public ImportedFeatures()
	{
		m_newFeatures = new ImportedFeature[0];
		m_errMsg = new RegionalString();
	}

	/**
	 * Runs the default constructor first, then Copy replaces every field from obj; a null obj
	 * makes Copy throw IllegalArgumentException.
	 */
	public ImportedFeatures(ImportedFeatures obj)
	{
		this();
		Copy(obj);
	}

	public ImportedFeatures(int attrId, int changeStamp, ImportedFeature[] newFeatures, int rc, RegionalString errMsg)
	{
		m_attrId = attrId;
		m_changeStamp = changeStamp;
		// The ternary fills the static class cache on first use and reuses the stored Class on
		// later calls.
		m_newFeatures = (ImportedFeature[])CloneHelper.cloneArray(newFeatures, importedFeatureClass == null ? importedFeatureClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportedFeature") : importedFeatureClass);
		m_rc = rc;
		m_errMsg = (RegionalString)CloneHelper.clone(errMsg, regionalStringClass == null ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
	}

	public int getAttrId()
	{
		return m_attrId;
	}

	public void setAttrId(int value)
	{
		m_attrId = value;
	}

	public int getChangeStamp()
	{
		return m_changeStamp;
	}

	public void setChangeStamp(int value)
	{
		m_changeStamp = value;
	}

	public ImportedFeature[] getNewFeatures()
	{
		return m_newFeatures;
	}

	public void setNewFeatures(ImportedFeature[] value)
	{
		m_newFeatures = value;
	}

	public int getRc()
	{
		return m_rc;
	}

	public void setRc(int value)
	{
		m_rc = value;
	}

	public RegionalString getErrMsg()
	{
		return m_errMsg;
	}

	public void setErrMsg(RegionalString value)
	{
		m_errMsg = value;
	}

	/**
	 * Accepts only ImportedFeatures; any other Archivable, and null because instanceof is false
	 * for it, ends in IllegalArgumentException before any field changes.
	 */
	public void Copy(Archivable from)
	{
		if(from instanceof ImportedFeatures)
		{
			ImportedFeatures importedfeatures = (ImportedFeatures)from;
			m_attrId = importedfeatures.m_attrId;
			m_changeStamp = importedfeatures.m_changeStamp;
			m_newFeatures = (ImportedFeature[])CloneHelper.cloneArray(importedfeatures.m_newFeatures, importedFeatureClass == null ? importedFeatureClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportedFeature") : importedFeatureClass);
			m_rc = importedfeatures.m_rc;
			m_errMsg = (RegionalString)CloneHelper.clone(importedfeatures.m_errMsg, regionalStringClass == null ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
			return;
		} else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Builds the result through the default constructor and Copy instead of Object.clone, so the
	 * array and message go through CloneHelper just as in the copy constructor.
	 */
	public Object clone()
	{
		ImportedFeatures importedfeatures = new ImportedFeatures();
		importedfeatures.Copy(this);
		return importedfeatures;
	}

	/**
	 * Throws if the archive is in loading mode; the write order attrId, changeStamp, features, rc,
	 * errMsg is the layout Load reads back.
	 */
	public void Store(Archive archive)
	{
		if(!archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		archive.StoreInt(m_attrId);
		archive.StoreInt(m_changeStamp);
		archive.StoreArray(m_newFeatures);
		archive.StoreInt(m_rc);
		archive.Store(m_errMsg);
	}

	public void Load(Archive archive)
	{
		if(!archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_attrId = archive.LoadInt();
		m_changeStamp = archive.LoadInt();
		m_newFeatures = (ImportedFeature[])archive.LoadArray(importedFeatureClass == null ? importedFeatureClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportedFeature") : importedFeatureClass);
		m_rc = archive.LoadInt();
		m_errMsg = (RegionalString)archive.Load(regionalStringClass == null ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
	}

	/**
	 * Wraps Class.forName and turns the checked ClassNotFoundException into a
	 * NoClassDefFoundError, so the cache-filling expressions need no try block.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	public int m_attrId;
	public int m_changeStamp;
	public ImportedFeature m_newFeatures[];
	public int m_rc;
	public RegionalString m_errMsg;
	/**
	 * Null until the first lookup, then shared by every instance of this class.
	 */
	static Class importedFeatureClass;
	static Class regionalStringClass;
}
