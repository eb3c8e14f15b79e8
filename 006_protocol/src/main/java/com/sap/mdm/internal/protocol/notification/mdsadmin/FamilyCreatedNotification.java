/*
 * serializeOutput reads five values from an ArchiveReader: an int field id, an array of
 * FamilyField, an array of VariantLinks, one AlternativeDisplayFieldCache and an int lock version.
 * Getters return these values, or 0 and null before that call. The three Class objects the reader
 * needs are resolved by name once and cached in static fields shared by every instance, so only
 * the first call to serializeOutput pays for the lookups.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.families.AlternativeDisplayFieldCache;
import com.sap.mdm.internal.protocol.familylayout.FamilyField;
import com.sap.mdm.internal.protocol.imagevariant.VariantLinks;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class FamilyCreatedNotification extends
		AbstractMDSAdminClientRepositoryNotification {

	private int familyCatFieldId;

	private FamilyField[] familyFields;

	private VariantLinks[] variantLinks;

	private AlternativeDisplayFieldCache altFields;

	private int lockVersionOut;

	static Class familyFieldClass;

	static Class variantLinksClass;

	static Class alternativeDisplayFieldCacheClass;

	public void serializeOutput(ArchiveReader ar) {
		// The reads start and end with an int: the category field id comes first and the lock
		// version last. The arrays and the single cache object are read in between, in the order
		// written here.
		this.familyCatFieldId = ar.LoadInt();
		this.familyFields = (FamilyField[]) ar.LoadArray((familyFieldClass != null) ? familyFieldClass
				: (familyFieldClass = loadClass("com.sap.mdm.internal.protocol.familylayout.FamilyField")));
		this.variantLinks = (VariantLinks[]) ar.LoadArray((variantLinksClass != null) ? variantLinksClass
				: (variantLinksClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantLinks")));
		// A single object is read with Load, unlike the two arrays above it, which use LoadArray.
		this.altFields = (AlternativeDisplayFieldCache) ar
				.Load((alternativeDisplayFieldCacheClass != null) ? alternativeDisplayFieldCacheClass
						: (alternativeDisplayFieldCacheClass = loadClass("com.sap.mdm.internal.protocol.families.AlternativeDisplayFieldCache")));
		this.lockVersionOut = ar.LoadInt();
	}

	public int getFamilyCatFieldId() {
		return familyCatFieldId;
	}

	public FamilyField[] getFamilyFields() {
		return familyFields;
	}

	public VariantLinks[] getVariantLinks() {
		return variantLinks;
	}

	public AlternativeDisplayFieldCache getAltFields() {
		return altFields;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * Rethrows ClassNotFoundException as NoClassDefFoundError with the same message.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
