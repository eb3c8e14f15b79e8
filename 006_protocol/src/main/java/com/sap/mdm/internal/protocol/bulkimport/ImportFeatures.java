/*
 * Groups an array of new ImportFeature entries and an array of ImportUpdateFeature entries under
 * an attribute id and a change stamp, and moves the whole group through an Archive or into another
 * instance. Store writes attrId, changeStamp, the new array and then the modified array; Load
 * reads the same four in the same order, so that sequence is part of the layout. The four-argument
 * constructor and Copy pass both arrays through CloneHelper.cloneArray. The element classes are
 * resolved by name on first use and cached in static fields.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ImportFeatures extends Archivable
	implements Cloneable
{
	public ImportFeatures()
	{
		// A fresh instance holds zero-length arrays rather than null when it is stored, copied or
		// read through the getters.
		m_newFeatures       = new ImportFeature[0];
		m_modifiedFeatures = new ImportUpdateFeature[0];
	}

	public ImportFeatures(ImportFeatures src)
	{
		Copy((Archivable)src);
	}

	public ImportFeatures(int attrId,int changeStamp,ImportFeature[] newFeatures,ImportUpdateFeature[] modifiedFeatures)
	{	
		m_attrId	        = attrId;
		m_changeStamp       = changeStamp;
		m_newFeatures       = (ImportFeature[])CloneHelper.cloneArray(newFeatures, importFeatureClass != null ? importFeatureClass : (importFeatureClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportFeature")));
		m_modifiedFeatures  = (ImportUpdateFeature[])CloneHelper.cloneArray(modifiedFeatures, importUpdateFeatureClass != null ? importUpdateFeatureClass : (importUpdateFeatureClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportUpdateFeature")));
	}	

	public int							getAttrId()						{ return m_attrId;			}
	public void							setAttrId(int attrId)			{ m_attrId			= attrId;		}

	public int							getChangeStamp()						{ return m_changeStamp;               }
	public void							setChangeStamp(int changeStamp)			{ m_changeStamp			= changeStamp;		}

	public ImportFeature[]				getNewFeatures()						{ return m_newFeatures;               }
	/**
	 * The setters keep the array passed in, so later changes to it by the caller show up here; the
	 * constructor and Copy go through CloneHelper.cloneArray instead.
	 */
	public void 						setNewFeatures(ImportFeature[] newFeatures) { m_newFeatures = newFeatures;      }

	public ImportUpdateFeature[]		getModifiedFeatures()						{ return m_modifiedFeatures;               }
	public void							setModifiedFeatures(ImportUpdateFeature[] modifiedFeatures) { m_modifiedFeatures = modifiedFeatures;      }
   
	public void Copy(Archivable from)
	{
		if (!(from instanceof ImportFeatures))
			throw new IllegalArgumentException("Invalid arhivable object.");

		ImportFeatures src = (ImportFeatures)from;
		m_attrId           = src.m_attrId;
		m_changeStamp      = src.m_changeStamp;
		m_newFeatures      = (ImportFeature[])CloneHelper.cloneArray(src.m_newFeatures, importFeatureClass != null ? importFeatureClass : (importFeatureClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportFeature")));
		m_modifiedFeatures = (ImportUpdateFeature[])CloneHelper.cloneArray(src.m_modifiedFeatures, importUpdateFeatureClass != null ? importUpdateFeatureClass : (importUpdateFeatureClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportUpdateFeature")));
	}

	public Object clone()
	{
		ImportFeatures result = new ImportFeatures();
		result.Copy((Archivable)this);

		return result;
	}

	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");

		ar.StoreInt(m_attrId);
		ar.StoreInt(m_changeStamp);
		ar.StoreArray(m_newFeatures);
		ar.StoreArray(m_modifiedFeatures);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		m_attrId           = ar.LoadInt();
		m_changeStamp      = ar.LoadInt();
		// Each LoadArray call is given the element class of the array it fills, and its result is
		// cast to that array type.
		m_newFeatures      = (ImportFeature[])ar.LoadArray(importFeatureClass != null ? importFeatureClass : (importFeatureClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportFeature")));
		m_modifiedFeatures = (ImportUpdateFeature[])ar.LoadArray(importUpdateFeatureClass != null ? importUpdateFeatureClass : (importUpdateFeatureClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportUpdateFeature")));
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage()); 
		}
	}


	public int        	m_attrId;	
	public int			m_changeStamp;
	public ImportFeature[] m_newFeatures;
	public ImportUpdateFeature[] m_modifiedFeatures;
	/**
	 * These are resolved lazily by the ternaries in the constructor, Copy and Load, and then
	 * reused by every instance.
	 */
	static Class importFeatureClass;
	static Class importUpdateFeatureClass;
}
