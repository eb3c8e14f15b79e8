package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Describes a mask by its id, parent id and main table id, plus a regional name. Unlike the other
 * classes here, its fields have no m_ prefix.
 */
public class MaskInfo extends Archivable implements Cloneable {
	static Class regionalStringClass;
	public int maskId;
	public int parentId;
	public int mainTableId;
	public RegionalString maskName = new RegionalString();

	public MaskInfo() {
	}

	/**
	 * Copy constructor.
	 * 
	 * Creates a new instance and initialiazes is from the object passed.
	 * 
	 * @param src
	 *            - MaskInfo to copy
	 */
	public MaskInfo(MaskInfo src) {
		Copy(src);
	}

	/**
	 * Full initialization constructor.
	 * 
	 * Creates a new instance and initialiazes it with the given values.
	 * 
	 * @param maskId
	 *            the maskId field
	 * @param parentId
	 *            the parentId field
	 * @param mainTableId
	 *            the mainTableId field
	 * @param maskName
	 *            the maskName field
	 */
	public MaskInfo(int maskId, int parentId, int mainTableId, RegionalString maskName) {
		this.maskId = maskId;
		this.parentId = parentId;
		this.mainTableId = mainTableId;
		// The name is cloned so the caller keeps sole ownership of the object it passed in.
		this.maskName = (RegionalString) CloneHelper.clone(maskName, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
	}

	/**
	 * Returns the maskId field.
	 * 
	 * @return The maskId field
	 */
	public int getMaskId() {
		return maskId;
	}

	public void setMaskId(int val) {
		maskId = val;
	}

	/**
	 * Returns the parentId field.
	 * 
	 * @return The parentId field
	 */
	public int getParentId() {
		return parentId;
	}

	public void setParentId(int val) {
		parentId = val;
	}

	/**
	 * Returns the mainTableId field.
	 * 
	 * @return The mainTableId field
	 */
	public int getMainTableId() {
		return mainTableId;
	}

	public void setMainTableId(int val) {
		mainTableId = val;
	}

	/**
	 * Returns the maskName field.
	 * 
	 * @return The maskName field
	 */
	public RegionalString getMaskName() {
		return maskName;
	}

	/**
	 * The setter shares the given reference rather than cloning it.
	 */
	public void setMaskName(RegionalString val) {
		maskName = val;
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

		// The type check also rejects null, because instanceof is false for null.
		if (!(src instanceof MaskInfo)) {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		MaskInfo obj = (MaskInfo) src;
		maskId = obj.maskId;
		parentId = obj.parentId;
		mainTableId = obj.mainTableId;
		maskName = (RegionalString) CloneHelper.clone(obj.maskName, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
	}

	/**
	 * Returns a copy of the instance.
	 * 
	 * Creates a new instance of MaskInfo and initialiazes is from the original.
	 * 
	 * @return object
	 */
	public Object clone() {
		MaskInfo clone = new MaskInfo();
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
			// Archive layout is maskId, parentId, mainTableId, then maskName. Load reads the three
			// ints in this same order, and swapping any two would mix up the ids silently, since
			// all three are ints.
			ar.StoreInt(maskId);
			ar.StoreInt(parentId);
			ar.StoreInt(mainTableId);
			ar.Store(maskName);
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
			maskId = ar.LoadInt();
			parentId = ar.LoadInt();
			mainTableId = ar.LoadInt();
			maskName = (RegionalString) ar.Load((regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		} else {
			throw new RuntimeException("Archive is not for loading");
		}
	}

	/**
	 * A failed lookup of the class name surfaces as NoClassDefFoundError carrying the original
	 * message.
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
