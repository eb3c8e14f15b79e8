package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Carries one job's id, type and status text. Instances are written to and read from an Archive
 * field by field, so Store and Load must keep the same order.
 */
public class CatalogJobStatus extends Archivable implements Cloneable {
	/**
	 * Lazily cached Class for RegionalString, filled by the first call that needs it. Concurrent
	 * first use may look it up twice, which is harmless because both get the same class.
	 */
	static Class regionalStringClass;
	public int m_jobID;
	public int m_jobType;
	public RegionalString m_statusStr = new RegionalString();

	public CatalogJobStatus() {
	}

	/**
	 * Copy constructor.
	 * 
	 * Creates a new instance and initialiazes is from the object passed.
	 * 
	 * @param src
	 *            - CatalogJobStatus to copy
	 */
	public CatalogJobStatus(CatalogJobStatus src) {
		Copy(src);
	}

	/**
	 * Full initialization constructor.
	 * 
	 * Creates a new instance and initialiazes it with the given values.
	 * 
	 * @param jobID
	 *            the jobID field
	 * @param jobType
	 *            the jobType field
	 * @param val
	 *            the statusStr field
	 */
	public CatalogJobStatus(int jobID, int jobType, RegionalString val) {
		m_jobID = jobID;
		m_jobType = jobType;
		// The incoming status string is cloned, so later changes to the caller's object do not
		// reach this instance.
		m_statusStr = (RegionalString) CloneHelper.clone(val,
				(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
	}

	/**
	 * Returns the jobID field.
	 * 
	 * @return The jobID field
	 */
	public int getJobID() {
		return m_jobID;
	}

	public void setJobID(int val) {
		m_jobID = val;
	}

	/**
	 * Returns the jobType field.
	 * 
	 * @return The jobType field
	 */
	public int getJobType() {
		return m_jobType;
	}

	public void setJobType(int val) {
		m_jobType = val;
	}

	/**
	 * Returns the statusStr field.
	 * 
	 * @return The statusStr field
	 */
	public RegionalString getStatusStr() {
		return m_statusStr;
	}

	/**
	 * Unlike the constructors and Copy, this keeps the caller's reference without cloning, so the
	 * object stays shared.
	 */
	public void setStatusStr(RegionalString val) {
		m_statusStr = val;
	}

	/**
	 * Copies from the object passed.
	 * 
	 * Can be used as a copy constructor.
	 * 
	 * @param src
	 *            - object to copy
	 */
	public void Copy(Archivable src) {

		// Rejects null and any other Archivable type before the cast below.
		if (!(src instanceof CatalogJobStatus)) {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		CatalogJobStatus obj = (CatalogJobStatus) src;
		m_jobID = obj.m_jobID;
		m_jobType = obj.m_jobType;
		m_statusStr = (RegionalString) CloneHelper.clone(obj.m_statusStr,
				(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
	}

	/**
	 * Returns a copy of the instance.
	 * 
	 * Creates a new instance of CatalogJobStatus and initialiazes is from the original.
	 * 
	 * @return object
	 */
	public Object clone() {
		CatalogJobStatus clone = new CatalogJobStatus();
		clone.Copy(this);
		return clone;
	}

	/**
	 * Stores the data in the object to the Archive.
	 * 
	 * @param ar
	 *            Archive to save data to.
	 */
	public void Store(Archive ar) {
		if (ar.IsStoring()) {
			// Wire order is job id, job type, then status string. Load reads in the same order, so
			// both must change together.
			ar.StoreInt(m_jobID);
			ar.StoreInt(m_jobType);
			ar.Store(m_statusStr);
		} else {
			throw new RuntimeException("Archive is not for storing");
		}
	}

	/**
	 * Loads the data in the object from the Archive.
	 * 
	 * @param ar
	 *            Archive to load data from.
	 */
	public void Load(Archive ar) {
		if (ar.IsLoading()) {
			m_jobID = ar.LoadInt();
			m_jobType = ar.LoadInt();
			m_statusStr = (RegionalString) ar.Load((regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString"))
					: regionalStringClass));
		} else {
			throw new RuntimeException("Archive is not for loading");
		}
	}

	/**
	 * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the inline
	 * lazy lookups can run inside expressions.
	 */
	static Class loadClass(String name) {
		Class clazz;
		try {
			clazz = Class.forName(name);
		} catch (ClassNotFoundException nfe) {
			throw new NoClassDefFoundError(nfe.getMessage());
		}
		return clazz;
	}

}
