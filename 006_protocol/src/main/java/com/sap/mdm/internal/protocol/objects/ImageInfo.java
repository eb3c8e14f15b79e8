/*
 * Extends CommonDataInfo with an array of ImageLanguageSpecificInfo entries. Store, Load and Copy
 * each hand the inherited part to CommonDataInfo first and then handle this array, so in an
 * archive the base data always comes before the per-language entries. The element class used by
 * CloneHelper and Archive.LoadArray is resolved by name on first use and cached in a static field.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * information about an image file both physical and specific information
 */
public class ImageInfo extends CommonDataInfo implements Cloneable {
	/**
	 * Empty by default, so an ImageInfo built with no arguments has no entries rather than null.
	 */
	private ImageLanguageSpecificInfo[] m_physicalInfos = new ImageLanguageSpecificInfo [0];

	public void Copy(Archivable src) {
		super.Copy(src);
		if (src instanceof ImageInfo) {
			this.m_physicalInfos = (ImageLanguageSpecificInfo[]) CloneHelper.cloneArray(((ImageInfo) src).m_physicalInfos, imageLanguageSpecificInfoClass == null ? imageLanguageSpecificInfoClass = loadClass("com.sap.mdm.internal.protocol.objects.ImageLanguageSpecificInfo") : imageLanguageSpecificInfoClass);
		} else {
			throw new java.lang.IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		ImageInfo out = new ImageInfo();
		out.Copy(this);
		return out;
	}

	/**
	 * Lets the base class write its data first and then appends the per-language array; Load must
	 * read back in this same order.
	 */
	public void Store(Archive arc) {
		super.Store(arc);
		if (!(arc.IsStoring())) {
			throw new java.lang.RuntimeException("Archive is not for storing");
		}
		arc.StoreArray(m_physicalInfos);
	}

	/**
	 * Must mirror Store: the base fields are read first, then the array.
	 */
	public void Load(Archive arc) {
		super.Load(arc);
		if (!(arc.IsLoading())) {
			throw new java.lang.RuntimeException("Archive is not for loading");
		}
		m_physicalInfos = (ImageLanguageSpecificInfo[]) arc.LoadArray(imageLanguageSpecificInfoClass == null ? imageLanguageSpecificInfoClass = loadClass("com.sap.mdm.internal.protocol.objects.ImageLanguageSpecificInfo") : imageLanguageSpecificInfoClass);
	}

	static Class imageLanguageSpecificInfoClass = null;

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, so the lazy lookups in Copy, Load and
	 * the constructor need no checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException exc) {
			throw new java.lang.NoClassDefFoundError(exc.getMessage());
		}
	}

	public ImageInfo() {
	}

	public ImageInfo(ImageInfo predecessor) {
		Copy(predecessor);
	}

	public ImageInfo(CommonDataInfo baseObj, ImageLanguageSpecificInfo[] physicalInfos) {
		this.m_physicalInfos = (ImageLanguageSpecificInfo[]) CloneHelper.cloneArray(physicalInfos, imageLanguageSpecificInfoClass == null ? imageLanguageSpecificInfoClass = loadClass("com.sap.mdm.internal.protocol.objects.ImageLanguageSpecificInfo") : imageLanguageSpecificInfoClass);
	}

	public ImageLanguageSpecificInfo[] getPhysicalInfos() {
		return m_physicalInfos;
	}

	/**
	 * Keeps the array reference it is given, unlike the two-argument constructor, which passes its
	 * array through CloneHelper.
	 */
	public void setPhysicalInfos(ImageLanguageSpecificInfo[] value) {
		m_physicalInfos = value;
	}
}
