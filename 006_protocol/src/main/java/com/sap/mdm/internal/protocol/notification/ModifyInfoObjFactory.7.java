package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Archivable wrapper for one modification notification. The stream holds an object number, then an
 * integer type code, then a payload whose class is chosen by that code. Load only reads, so
 * anything that writes this record has to produce the same three parts in the same order.
 */
public class ModifyInfoObjFactory extends Archivable
{
	/**
	 * Type code read from the archive. Codes 1 through 119 each select one payload class in Load.
	 * Any other value leaves the payload unread.
	 */
	protected int m_objectType;
	/**
	 * Payload object built by in.Load for the class picked by m_objectType, held as a plain
	 * Object. Callers must cast it to the class that matches m_objectType. It is replaced only
	 * when the type code is recognised; otherwise it keeps its previous value, which is null on a
	 * fresh instance.
	 */
	protected Object m_voidPtr;
	/**
	 * Object number, read from the archive before the type code.
	 */
	protected int m_objectNum;
	/**
	 * Per-class cache of Class objects, one static field per payload type. Each field starts null
	 * and is filled the first time its case runs in Load. Later loads of the same type reuse it
	 * instead of resolving the class by name again.
	 */
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedShowChildrenStateInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMUserAddedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMUserRemovedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMUserRightsModifiedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMUserRightsExecuteWriteDeniedNotification;
	static Class class$com$sap$mdm$internal$protocol$notification$CMDocWorkspaceProtectedFromCheckoutNotification;
	static Class class$com$sap$mdm$internal$protocol$notification$CMNodeDataProtectedFromCheckoutNotification;
	static Class class$com$sap$mdm$internal$protocol$notification$CMSpreadItemProtectedFromCheckoutNotification;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAttributeModifyInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAttributeSetKeyMappable;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRecordAddedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRecordsModifiedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRemoveFromRecords;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRemoveFromFamilyRecords;
	static Class class$com$sap$mdm$internal$protocol$notification$CMMassModifiedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRecordRemovedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMLargeObjectRecordRemovedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMSetHierarchyInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMSortedChildrenInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusChangedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMPublicationFamilyStatusChangedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusConfigChangedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAttrsAddedToCatInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAttrsUpdateLinkInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAttrsRemovedCatInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAttrsPrioritiesModifiedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMHasFamiliesInfo;
	/**
	 * This payload class sits in the modification package, not in the notification package like
	 * most of its neighbours. Its case in Load resolves it by that full package name.
	 */
	static Class class$com$sap$mdm$internal$protocol$modification$ModifiedFamilyTreeInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedFamiliesRecordValues;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAttributeAddedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAttributesDeletedInfo;
	/**
	 * This payload class sits in the schema package, and its case in Load resolves it by that full
	 * package name. Moving the class to another package means changing both the name string and
	 * this field.
	 */
	static Class class$com$sap$mdm$internal$protocol$schema$CMFieldInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAddLocationInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAddDataGroupInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRemoveDataGroupInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRenameDataGroupInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMSetDataGroupHierarchyInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMMatchingSetAddedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMMatchingSetModifiedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRemoveMatchingSetInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMReplaceThumbnail;
	static Class class$com$sap$mdm$internal$protocol$notification$CMImageAddedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMCropRotateImage;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifyImageInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMPublisherModifyImage;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherDocWorkspace;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAddPublication;

	// Reads the object number and type, then loads the payload class that matches the type.
	public void Load(Archive in) throws RuntimeException
	{
		// Load works only on an archive opened for reading. The check runs before anything is
		// read, so a wrong archive leaves all three fields untouched.
		boolean isLoading = in.IsLoading();
		if (!isLoading)
		{
			// Unchecked exception, so callers that catch only checked exceptions will not stop it.
			throw new RuntimeException("Archive is not for loading");
		}
	    // The object number comes first in the stream and the type code second. Swapping these two
	    // reads would treat the object number as the type code and pick the wrong payload class.
	    m_objectNum = in.LoadInt();
		// This value alone decides how the rest of the record is read. For example, a 2 here makes
		// the next bytes load as CMUserAddedInfo, and a 32 makes them load as CMFieldInfo from the
		// schema package.
		m_objectType = in.LoadInt();
		// Stays null when the type code matches no case, and nothing further is read from the
		// archive in that case.
		Class objClass = null;
		// Each code maps to exactly one payload class, and the codes run densely from 1 to 119
		// with no gaps. Renumbering a case changes how existing streams are decoded, so a new type
		// should take a new code rather than reuse one.
		switch (m_objectType)
		{
		// Every case follows the same two steps. First, take the cached Class, or resolve it by
		// its full name through class$ and store it in the static field. Second, read the payload
		// with in.Load. The name string must match the field's class exactly, or the cache and the
		// name would refer to different types.
		case 1:
			// The conditional expression both fills the cache and returns its value. Only the
			// first call for this type resolves the class by name.
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedShowChildrenStateInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedShowChildrenStateInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifiedShowChildrenStateInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifiedShowChildrenStateInfo;
			// The payload is read right after the type code, with no length prefix. The class
			// returned by in.Load for this type therefore has to consume exactly the bytes that
			// were written for it.
			this.m_voidPtr = in.Load(objClass);
			break;
		case 2:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMUserAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMUserAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMUserAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMUserAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 3:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMUserRemovedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMUserRemovedInfo = class$("com.sap.mdm.internal.protocol.notification.CMUserRemovedInfo") : class$com$sap$mdm$internal$protocol$notification$CMUserRemovedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 4:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMUserRightsModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMUserRightsModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMUserRightsModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMUserRightsModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 5:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMUserRightsExecuteWriteDeniedNotification == null ? class$com$sap$mdm$internal$protocol$notification$CMUserRightsExecuteWriteDeniedNotification = class$("com.sap.mdm.internal.protocol.notification.CMUserRightsExecuteWriteDeniedNotification") : class$com$sap$mdm$internal$protocol$notification$CMUserRightsExecuteWriteDeniedNotification;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 6:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDocWorkspaceProtectedFromCheckoutNotification == null ? class$com$sap$mdm$internal$protocol$notification$CMDocWorkspaceProtectedFromCheckoutNotification = class$("com.sap.mdm.internal.protocol.notification.CMDocWorkspaceProtectedFromCheckoutNotification") : class$com$sap$mdm$internal$protocol$notification$CMDocWorkspaceProtectedFromCheckoutNotification;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 7:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMNodeDataProtectedFromCheckoutNotification == null ? class$com$sap$mdm$internal$protocol$notification$CMNodeDataProtectedFromCheckoutNotification = class$("com.sap.mdm.internal.protocol.notification.CMNodeDataProtectedFromCheckoutNotification") : class$com$sap$mdm$internal$protocol$notification$CMNodeDataProtectedFromCheckoutNotification;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 8:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSpreadItemProtectedFromCheckoutNotification == null ? class$com$sap$mdm$internal$protocol$notification$CMSpreadItemProtectedFromCheckoutNotification = class$("com.sap.mdm.internal.protocol.notification.CMSpreadItemProtectedFromCheckoutNotification") : class$com$sap$mdm$internal$protocol$notification$CMSpreadItemProtectedFromCheckoutNotification;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 9:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttributeModifyInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttributeModifyInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttributeModifyInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttributeModifyInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 10:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttributeSetKeyMappable == null ? class$com$sap$mdm$internal$protocol$notification$CMAttributeSetKeyMappable = class$("com.sap.mdm.internal.protocol.notification.CMAttributeSetKeyMappable") : class$com$sap$mdm$internal$protocol$notification$CMAttributeSetKeyMappable;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 11:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMRecordAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMRecordAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 12:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordsModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordsModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMRecordsModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMRecordsModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 13:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRemoveFromRecords == null ? class$com$sap$mdm$internal$protocol$notification$CMRemoveFromRecords = class$("com.sap.mdm.internal.protocol.notification.CMRemoveFromRecords") : class$com$sap$mdm$internal$protocol$notification$CMRemoveFromRecords;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 14:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRemoveFromFamilyRecords == null ? class$com$sap$mdm$internal$protocol$notification$CMRemoveFromFamilyRecords = class$("com.sap.mdm.internal.protocol.notification.CMRemoveFromFamilyRecords") : class$com$sap$mdm$internal$protocol$notification$CMRemoveFromFamilyRecords;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 15:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMMassModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMMassModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMMassModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMMassModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 16:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordRemovedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordRemovedInfo = class$("com.sap.mdm.internal.protocol.notification.CMRecordRemovedInfo") : class$com$sap$mdm$internal$protocol$notification$CMRecordRemovedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 17:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMLargeObjectRecordRemovedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMLargeObjectRecordRemovedInfo = class$("com.sap.mdm.internal.protocol.notification.CMLargeObjectRecordRemovedInfo") : class$com$sap$mdm$internal$protocol$notification$CMLargeObjectRecordRemovedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 18:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSetHierarchyInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMSetHierarchyInfo = class$("com.sap.mdm.internal.protocol.notification.CMSetHierarchyInfo") : class$com$sap$mdm$internal$protocol$notification$CMSetHierarchyInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 19:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSortedChildrenInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMSortedChildrenInfo = class$("com.sap.mdm.internal.protocol.notification.CMSortedChildrenInfo") : class$com$sap$mdm$internal$protocol$notification$CMSortedChildrenInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 20:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusChangedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusChangedInfo = class$("com.sap.mdm.internal.protocol.notification.CMFamilyStatusChangedInfo") : class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusChangedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 21:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMPublicationFamilyStatusChangedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMPublicationFamilyStatusChangedInfo = class$("com.sap.mdm.internal.protocol.notification.CMPublicationFamilyStatusChangedInfo") : class$com$sap$mdm$internal$protocol$notification$CMPublicationFamilyStatusChangedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 22:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusConfigChangedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusConfigChangedInfo = class$("com.sap.mdm.internal.protocol.notification.CMFamilyStatusConfigChangedInfo") : class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusConfigChangedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 23:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttrsAddedToCatInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttrsAddedToCatInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttrsAddedToCatInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttrsAddedToCatInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 24:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttrsUpdateLinkInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttrsUpdateLinkInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttrsUpdateLinkInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttrsUpdateLinkInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 25:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttrsRemovedCatInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttrsRemovedCatInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttrsRemovedCatInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttrsRemovedCatInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 26:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttrsPrioritiesModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttrsPrioritiesModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttrsPrioritiesModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttrsPrioritiesModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 27:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMHasFamiliesInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMHasFamiliesInfo = class$("com.sap.mdm.internal.protocol.notification.CMHasFamiliesInfo") : class$com$sap$mdm$internal$protocol$notification$CMHasFamiliesInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		// Code 28 is the one entry whose class comes from the modification package. Its name
		// string and cache field both use that package.
		case 28:
			objClass = class$com$sap$mdm$internal$protocol$modification$ModifiedFamilyTreeInfo == null ? class$com$sap$mdm$internal$protocol$modification$ModifiedFamilyTreeInfo = class$("com.sap.mdm.internal.protocol.modification.ModifiedFamilyTreeInfo") : class$com$sap$mdm$internal$protocol$modification$ModifiedFamilyTreeInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 29:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedFamiliesRecordValues == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedFamiliesRecordValues = class$("com.sap.mdm.internal.protocol.notification.CMModifiedFamiliesRecordValues") : class$com$sap$mdm$internal$protocol$notification$CMModifiedFamiliesRecordValues;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 30:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttributeAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttributeAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttributeAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttributeAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 31:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttributesDeletedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttributesDeletedInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttributesDeletedInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttributesDeletedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		// Code 32 loads a schema-package class. Its name string and cache field both use that
		// package.
		case 32:
			objClass = class$com$sap$mdm$internal$protocol$schema$CMFieldInfo == null ? class$com$sap$mdm$internal$protocol$schema$CMFieldInfo = class$("com.sap.mdm.internal.protocol.schema.CMFieldInfo") : class$com$sap$mdm$internal$protocol$schema$CMFieldInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 33:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddLocationInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAddLocationInfo = class$("com.sap.mdm.internal.protocol.notification.CMAddLocationInfo") : class$com$sap$mdm$internal$protocol$notification$CMAddLocationInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 34:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddDataGroupInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAddDataGroupInfo = class$("com.sap.mdm.internal.protocol.notification.CMAddDataGroupInfo") : class$com$sap$mdm$internal$protocol$notification$CMAddDataGroupInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 35:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRemoveDataGroupInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRemoveDataGroupInfo = class$("com.sap.mdm.internal.protocol.notification.CMRemoveDataGroupInfo") : class$com$sap$mdm$internal$protocol$notification$CMRemoveDataGroupInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 36:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRenameDataGroupInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRenameDataGroupInfo = class$("com.sap.mdm.internal.protocol.notification.CMRenameDataGroupInfo") : class$com$sap$mdm$internal$protocol$notification$CMRenameDataGroupInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 37:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSetDataGroupHierarchyInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMSetDataGroupHierarchyInfo = class$("com.sap.mdm.internal.protocol.notification.CMSetDataGroupHierarchyInfo") : class$com$sap$mdm$internal$protocol$notification$CMSetDataGroupHierarchyInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 38:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMMatchingSetAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMMatchingSetAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMMatchingSetAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMMatchingSetAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 39:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMMatchingSetModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMMatchingSetModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMMatchingSetModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMMatchingSetModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 40:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRemoveMatchingSetInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRemoveMatchingSetInfo = class$("com.sap.mdm.internal.protocol.notification.CMRemoveMatchingSetInfo") : class$com$sap$mdm$internal$protocol$notification$CMRemoveMatchingSetInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 41:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMReplaceThumbnail == null ? class$com$sap$mdm$internal$protocol$notification$CMReplaceThumbnail = class$("com.sap.mdm.internal.protocol.notification.CMReplaceThumbnail") : class$com$sap$mdm$internal$protocol$notification$CMReplaceThumbnail;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 42:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMImageAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMImageAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMImageAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMImageAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 43:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMCropRotateImage == null ? class$com$sap$mdm$internal$protocol$notification$CMCropRotateImage = class$("com.sap.mdm.internal.protocol.notification.CMCropRotateImage") : class$com$sap$mdm$internal$protocol$notification$CMCropRotateImage;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 44:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifyImageInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifyImageInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifyImageInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifyImageInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 45:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMPublisherModifyImage == null ? class$com$sap$mdm$internal$protocol$notification$CMPublisherModifyImage = class$("com.sap.mdm.internal.protocol.notification.CMPublisherModifyImage") : class$com$sap$mdm$internal$protocol$notification$CMPublisherModifyImage;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 46:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherDocWorkspace == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherDocWorkspace = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublisherDocWorkspace") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherDocWorkspace;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 47:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPublication == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPublication = class$("com.sap.mdm.internal.protocol.notification.CMAddPublication") : class$com$sap$mdm$internal$protocol$notification$CMAddPublication;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 48:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMAddPublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 49:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNodeSingleCallEvent == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNodeSingleCallEvent = class$("com.sap.mdm.internal.protocol.notification.CMAddPublicationNodeSingleCallEvent") : class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNodeSingleCallEvent;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 50:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddedPresentationItemToPages == null ? class$com$sap$mdm$internal$protocol$notification$CMAddedPresentationItemToPages = class$("com.sap.mdm.internal.protocol.notification.CMAddedPresentationItemToPages") : class$com$sap$mdm$internal$protocol$notification$CMAddedPresentationItemToPages;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 51:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMPastedPublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMPastedPublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMPastedPublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMPastedPublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 52:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRevertMovedPresentationNodeId == null ? class$com$sap$mdm$internal$protocol$notification$CMRevertMovedPresentationNodeId = class$("com.sap.mdm.internal.protocol.notification.CMRevertMovedPresentationNodeId") : class$com$sap$mdm$internal$protocol$notification$CMRevertMovedPresentationNodeId;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 53:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddSpreadItem == null ? class$com$sap$mdm$internal$protocol$notification$CMAddSpreadItem = class$("com.sap.mdm.internal.protocol.notification.CMAddSpreadItem") : class$com$sap$mdm$internal$protocol$notification$CMAddSpreadItem;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 54:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeletePublication == null ? class$com$sap$mdm$internal$protocol$notification$CMDeletePublication = class$("com.sap.mdm.internal.protocol.notification.CMDeletePublication") : class$com$sap$mdm$internal$protocol$notification$CMDeletePublication;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 55:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRenamePublication == null ? class$com$sap$mdm$internal$protocol$notification$CMRenamePublication = class$("com.sap.mdm.internal.protocol.notification.CMRenamePublication") : class$com$sap$mdm$internal$protocol$notification$CMRenamePublication;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 56:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeletePublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMDeletePublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMDeletePublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMDeletePublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 57:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMInitAsIdOwnerNode == null ? class$com$sap$mdm$internal$protocol$notification$CMInitAsIdOwnerNode = class$("com.sap.mdm.internal.protocol.notification.CMInitAsIdOwnerNode") : class$com$sap$mdm$internal$protocol$notification$CMInitAsIdOwnerNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 58:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMUninitAsIdOwnerNode == null ? class$com$sap$mdm$internal$protocol$notification$CMUninitAsIdOwnerNode = class$("com.sap.mdm.internal.protocol.notification.CMUninitAsIdOwnerNode") : class$com$sap$mdm$internal$protocol$notification$CMUninitAsIdOwnerNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 59:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeleteSpreadItem == null ? class$com$sap$mdm$internal$protocol$notification$CMDeleteSpreadItem = class$("com.sap.mdm.internal.protocol.notification.CMDeleteSpreadItem") : class$com$sap$mdm$internal$protocol$notification$CMDeleteSpreadItem;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 60:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangedDocWorkspaceOwnership == null ? class$com$sap$mdm$internal$protocol$notification$CMChangedDocWorkspaceOwnership = class$("com.sap.mdm.internal.protocol.notification.CMChangedDocWorkspaceOwnership") : class$com$sap$mdm$internal$protocol$notification$CMChangedDocWorkspaceOwnership;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 61:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationNodeData == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationNodeData = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublicationNodeData") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationNodeData;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 62:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetStatus == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetStatus = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublicationRecordSetStatus") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetStatus;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 63:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetEvent == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetEvent = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublicationRecordSetEvent") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetEvent;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 64:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangedNodeDataOwnership == null ? class$com$sap$mdm$internal$protocol$notification$CMChangedNodeDataOwnership = class$("com.sap.mdm.internal.protocol.notification.CMChangedNodeDataOwnership") : class$com$sap$mdm$internal$protocol$notification$CMChangedNodeDataOwnership;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 65:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedNodeStyleData == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedNodeStyleData = class$("com.sap.mdm.internal.protocol.notification.CMModifiedNodeStyleData") : class$com$sap$mdm$internal$protocol$notification$CMModifiedNodeStyleData;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 66:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherNodeData == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherNodeData = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublisherNodeData") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherNodeData;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 67:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedCachedLayoutItems == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedCachedLayoutItems = class$("com.sap.mdm.internal.protocol.notification.CMModifiedCachedLayoutItems") : class$com$sap$mdm$internal$protocol$notification$CMModifiedCachedLayoutItems;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 68:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedSpreadItemData == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedSpreadItemData = class$("com.sap.mdm.internal.protocol.notification.CMModifiedSpreadItemData") : class$com$sap$mdm$internal$protocol$notification$CMModifiedSpreadItemData;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 69:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangedSpreadItemDataOwnership == null ? class$com$sap$mdm$internal$protocol$notification$CMChangedSpreadItemDataOwnership = class$("com.sap.mdm.internal.protocol.notification.CMChangedSpreadItemDataOwnership") : class$com$sap$mdm$internal$protocol$notification$CMChangedSpreadItemDataOwnership;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 70:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRenamePublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMRenamePublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMRenamePublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMRenamePublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 71:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSectionSplitPublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMSectionSplitPublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMSectionSplitPublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMSectionSplitPublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 72:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSectionCombinePublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMSectionCombinePublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMSectionCombinePublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMSectionCombinePublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 73:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMInjectPublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMInjectPublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMInjectPublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMInjectPublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 74:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMPluckPublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMPluckPublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMPluckPublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMPluckPublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 75:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMTextObjectAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMTextObjectAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMTextObjectAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMTextObjectAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 76:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMTextObjectModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMTextObjectModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMTextObjectModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMTextObjectModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 77:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMNumLinksToDataGroup == null ? class$com$sap$mdm$internal$protocol$notification$CMNumLinksToDataGroup = class$("com.sap.mdm.internal.protocol.notification.CMNumLinksToDataGroup") : class$com$sap$mdm$internal$protocol$notification$CMNumLinksToDataGroup;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 78:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMPDFDocumentAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMPDFDocumentAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMPDFDocumentAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMPDFDocumentAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 79:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifyPDFDocumentInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifyPDFDocumentInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifyPDFDocumentInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifyPDFDocumentInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 80:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMExtBlobAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMExtBlobAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMExtBlobAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMExtBlobAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 81:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifyExtBlobInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifyExtBlobInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifyExtBlobInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifyExtBlobInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 82:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMWorkflowAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMWorkflowAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMWorkflowAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMWorkflowAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 83:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifyWorkflowInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifyWorkflowInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifyWorkflowInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifyWorkflowInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 84:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMMainRecordsCountChange == null ? class$com$sap$mdm$internal$protocol$notification$CMMainRecordsCountChange = class$("com.sap.mdm.internal.protocol.notification.CMMainRecordsCountChange") : class$com$sap$mdm$internal$protocol$notification$CMMainRecordsCountChange;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 85:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddedToRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAddedToRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMAddedToRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMAddedToRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 86:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRemovedFromRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRemovedFromRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMRemovedFromRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMRemovedFromRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 87:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRelationshipsModified == null ? class$com$sap$mdm$internal$protocol$notification$CMRelationshipsModified = class$("com.sap.mdm.internal.protocol.notification.CMRelationshipsModified") : class$com$sap$mdm$internal$protocol$notification$CMRelationshipsModified;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 88:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSplitFromRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMSplitFromRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMSplitFromRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMSplitFromRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 89:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMReorderChildrenInRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMReorderChildrenInRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMReorderChildrenInRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMReorderChildrenInRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 90:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedRequiredInRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedRequiredInRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifiedRequiredInRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifiedRequiredInRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 91:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedQuantityInRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedQuantityInRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifiedQuantityInRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifiedQuantityInRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 92:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMMassModifiedRelationships == null ? class$com$sap$mdm$internal$protocol$notification$CMMassModifiedRelationships = class$("com.sap.mdm.internal.protocol.notification.CMMassModifiedRelationships") : class$com$sap$mdm$internal$protocol$notification$CMMassModifiedRelationships;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 93:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedCatalogSettings == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedCatalogSettings = class$("com.sap.mdm.internal.protocol.notification.CMModifiedCatalogSettings") : class$com$sap$mdm$internal$protocol$notification$CMModifiedCatalogSettings;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 94:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMVariantImageSaved == null ? class$com$sap$mdm$internal$protocol$notification$CMVariantImageSaved = class$("com.sap.mdm.internal.protocol.notification.CMVariantImageSaved") : class$com$sap$mdm$internal$protocol$notification$CMVariantImageSaved;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 95:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMVariantStatusModified == null ? class$com$sap$mdm$internal$protocol$notification$CMVariantStatusModified = class$("com.sap.mdm.internal.protocol.notification.CMVariantStatusModified") : class$com$sap$mdm$internal$protocol$notification$CMVariantStatusModified;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 96:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedApplicationField == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedApplicationField = class$("com.sap.mdm.internal.protocol.notification.CMModifiedApplicationField") : class$com$sap$mdm$internal$protocol$notification$CMModifiedApplicationField;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 97:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangedRecordProtection == null ? class$com$sap$mdm$internal$protocol$notification$CMChangedRecordProtection = class$("com.sap.mdm.internal.protocol.notification.CMChangedRecordProtection") : class$com$sap$mdm$internal$protocol$notification$CMChangedRecordProtection;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 98:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedRoles == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedRoles = class$("com.sap.mdm.internal.protocol.notification.CMModifiedRoles") : class$com$sap$mdm$internal$protocol$notification$CMModifiedRoles;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 99:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPubIndex == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPubIndex = class$("com.sap.mdm.internal.protocol.notification.CMAddPubIndex") : class$com$sap$mdm$internal$protocol$notification$CMAddPubIndex;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 100:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndex == null ? class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndex = class$("com.sap.mdm.internal.protocol.notification.CMDeletePubIndex") : class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndex;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 101:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRenamePubIndex == null ? class$com$sap$mdm$internal$protocol$notification$CMRenamePubIndex = class$("com.sap.mdm.internal.protocol.notification.CMRenamePubIndex") : class$com$sap$mdm$internal$protocol$notification$CMRenamePubIndex;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 102:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexSource == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexSource = class$("com.sap.mdm.internal.protocol.notification.CMAddPubIndexSource") : class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexSource;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 103:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexPublisherSource == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexPublisherSource = class$("com.sap.mdm.internal.protocol.notification.CMAddPubIndexPublisherSource") : class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexPublisherSource;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 104:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexSource == null ? class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexSource = class$("com.sap.mdm.internal.protocol.notification.CMDeletePubIndexSource") : class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexSource;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 105:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexPublisherSource == null ? class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexPublisherSource = class$("com.sap.mdm.internal.protocol.notification.CMDeletePubIndexPublisherSource") : class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexPublisherSource;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 106:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPubIndexData == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPubIndexData = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPubIndexData") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPubIndexData;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 107:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMNumbers == null ? class$com$sap$mdm$internal$protocol$notification$CMNumbers = class$("com.sap.mdm.internal.protocol.notification.CMNumbers") : class$com$sap$mdm$internal$protocol$notification$CMNumbers;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 108:
			objClass = class$com$sap$mdm$internal$protocol$notification$CheckOutStates == null ? class$com$sap$mdm$internal$protocol$notification$CheckOutStates = class$("com.sap.mdm.internal.protocol.notification.CheckOutStates") : class$com$sap$mdm$internal$protocol$notification$CheckOutStates;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 109:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMCheckOutJoinedChanged == null ? class$com$sap$mdm$internal$protocol$notification$CMCheckOutJoinedChanged = class$("com.sap.mdm.internal.protocol.notification.CMCheckOutJoinedChanged") : class$com$sap$mdm$internal$protocol$notification$CMCheckOutJoinedChanged;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 110:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedOut == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedOut = class$("com.sap.mdm.internal.protocol.notification.CMRecordsCheckedOut") : class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedOut;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 111:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedIn == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedIn = class$("com.sap.mdm.internal.protocol.notification.CMRecordsCheckedIn") : class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedIn;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 112:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordsRolledBack == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordsRolledBack = class$("com.sap.mdm.internal.protocol.notification.CMRecordsRolledBack") : class$com$sap$mdm$internal$protocol$notification$CMRecordsRolledBack;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 113:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangeNormalizationInfos == null ? class$com$sap$mdm$internal$protocol$notification$CMChangeNormalizationInfos = class$("com.sap.mdm.internal.protocol.notification.CMChangeNormalizationInfos") : class$com$sap$mdm$internal$protocol$notification$CMChangeNormalizationInfos;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 114:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangeRuleInfos == null ? class$com$sap$mdm$internal$protocol$notification$CMChangeRuleInfos = class$("com.sap.mdm.internal.protocol.notification.CMChangeRuleInfos") : class$com$sap$mdm$internal$protocol$notification$CMChangeRuleInfos;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 115:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangeStrategyInfos == null ? class$com$sap$mdm$internal$protocol$notification$CMChangeStrategyInfos = class$("com.sap.mdm.internal.protocol.notification.CMChangeStrategyInfos") : class$com$sap$mdm$internal$protocol$notification$CMChangeStrategyInfos;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 116:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMWorkflowRecordsUpdatedToJob == null ? class$com$sap$mdm$internal$protocol$notification$CMWorkflowRecordsUpdatedToJob = class$("com.sap.mdm.internal.protocol.notification.CMWorkflowRecordsUpdatedToJob") : class$com$sap$mdm$internal$protocol$notification$CMWorkflowRecordsUpdatedToJob;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 117:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMWorkflowSyndicationDoneEvent == null ? class$com$sap$mdm$internal$protocol$notification$CMWorkflowSyndicationDoneEvent = class$("com.sap.mdm.internal.protocol.notification.CMWorkflowSyndicationDoneEvent") : class$com$sap$mdm$internal$protocol$notification$CMWorkflowSyndicationDoneEvent;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 118:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMWorkflowMatchingDoneEvent == null ? class$com$sap$mdm$internal$protocol$notification$CMWorkflowMatchingDoneEvent = class$("com.sap.mdm.internal.protocol.notification.CMWorkflowMatchingDoneEvent") : class$com$sap$mdm$internal$protocol$notification$CMWorkflowMatchingDoneEvent;
			this.m_voidPtr = in.Load(objClass);
			break;
		case 119:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationBookmarks == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationBookmarks = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublicationBookmarks") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationBookmarks;
			this.m_voidPtr = in.Load(objClass);
			break;
		// An unknown code is ignored without any error. The payload bytes stay unread in the
		// archive and m_voidPtr is not updated, so a caller cannot tell this outcome from a
		// successful load except by checking m_objectType against the known range of 1 to 119.
		default:
			break;
		}
	}
}
