package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.protocol.modification.ModifiedFamilyTreeInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

// Typed accessors that return the stored payload only when the type code matches,
// and null otherwise.
public class ModifyInfoObjFactory extends Archivable
{

	/**
	 * Type code that selects which getter may return the payload. Each value from 1 through 99
	 * belongs to exactly one getter below. Zero, negative values and values above 99 match none of
	 * them, so every getter returns null. Changing a number here or in a getter changes how a
	 * stored payload is read, so the numbers must stay one per type.
	 */
	protected int m_objectType;
	/**
	 * Payload held as a plain Object. Its runtime type must match m_objectType, because each
	 * getter casts it once the code matches. A mismatched pair throws ClassCastException from the
	 * getter rather than returning null. The getters return this same reference and make no copy,
	 * so a caller that changes the result changes what later getters return.
	 */
	protected Object m_voidPtr;


	/**
	 * Code 1 is the lowest code used. A matching code with a null payload also yields null, so a
	 * null result does not show that the code differed. Callers that need to tell the two apart
	 * must read m_objectType from a subclass or this package.
	 */
	public CMModifiedShowChildrenStateInfo GetCMModifiedShowChildrenStateInfo() {
		if ( 1 == m_objectType ) {
			return (CMModifiedShowChildrenStateInfo)m_voidPtr;
		}
		else return null;
	}

	public CMUserAddedInfo GetCMUserAddedInfo() {
		if ( 2 == m_objectType ) {
			return (CMUserAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMUserRemovedInfo GetCMUserRemovedInfo() {
		if ( 3 == m_objectType ) {
			return (CMUserRemovedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMUserRightsModifiedInfo GetCMUserRightsModifiedInfo() {
		if ( 4 == m_objectType ) {
			return (CMUserRightsModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 5. Returns the payload only when the stored code is 5 and null for any other code.
	 */
	public CMUserRightsExecuteWriteDeniedNotification GetCMUserRightsExecuteWriteDeniedNotification() {
		if ( 5 == m_objectType ) {
			return (CMUserRightsExecuteWriteDeniedNotification)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 6. The cast succeeds only if the payload stored with code 6 is this type.
	 */
	public CMDocWorkspaceProtectedFromCheckoutNotification GetCMDocWorkspaceProtectedFromCheckoutNotification() {
		if ( 6 == m_objectType ) {
			return (CMDocWorkspaceProtectedFromCheckoutNotification)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 7. Returns null for any other code, including 6 and 8, which carry related checkout
	 * payloads.
	 */
	public CMNodeDataProtectedFromCheckoutNotification GetCMNodeDataProtectedFromCheckoutNotification() {
		if ( 7 == m_objectType ) {
			return (CMNodeDataProtectedFromCheckoutNotification)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 8. Codes 6, 7 and 8 are separate types, so a payload filed under the wrong one of these
	 * codes fails the cast.
	 */
	public CMSpreadItemProtectedFromCheckoutNotification GetCMSpreadItemProtectedFromCheckoutNotification() {
		if ( 8 == m_objectType ) {
			return (CMSpreadItemProtectedFromCheckoutNotification)m_voidPtr;
		}
		else return null;
	}

	public CMAttributeModifyInfo GetCMAttributeModifyInfo() {
		if ( 9 == m_objectType ) {
			return (CMAttributeModifyInfo)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 10. The only check is an integer compare, so this costs the same as the other getters
	 * whichever code is stored.
	 */
	public CMAttributeSetKeyMappable GetCMAttributeSetKeyMappable() {
		if ( 10 == m_objectType ) {
			return (CMAttributeSetKeyMappable)m_voidPtr;
		}
		else return null;
	}

	public CMRecordAddedInfo GetCMRecordAddedInfo() {
		if ( 11 == m_objectType ) {
			return (CMRecordAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRecordsModifiedInfo GetCMRecordsModifiedInfo() {
		if ( 12 == m_objectType ) {
			return (CMRecordsModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRemoveFromRecords GetCMRemoveFromRecords() {
		if ( 13 == m_objectType ) {
			return (CMRemoveFromRecords)m_voidPtr;
		}
		else return null;
	}

	public CMRemoveFromFamilyRecords GetCMRemoveFromFamilyRecords() {
		if ( 14 == m_objectType ) {
			return (CMRemoveFromFamilyRecords)m_voidPtr;
		}
		else return null;
	}

	public CMMassModifiedInfo GetCMMassModifiedInfo() {
		if ( 15 == m_objectType ) {
			return (CMMassModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRecordRemovedInfo GetCMRecordRemovedInfo() {
		if ( 16 == m_objectType ) {
			return (CMRecordRemovedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMLargeObjectRecordRemovedInfo GetCMLargeObjectRecordRemovedInfo() {
		if ( 17 == m_objectType ) {
			return (CMLargeObjectRecordRemovedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMSetHierarchyInfo GetCMSetHierarchyInfo() {
		if ( 18 == m_objectType ) {
			return (CMSetHierarchyInfo)m_voidPtr;
		}
		else return null;
	}

	public CMSortedChildrenInfo GetCMSortedChildrenInfo() {
		if ( 19 == m_objectType ) {
			return (CMSortedChildrenInfo)m_voidPtr;
		}
		else return null;
	}

	public CMFamilyStatusChangedInfo GetCMFamilyStatusChangedInfo() {
		if ( 20 == m_objectType ) {
			return (CMFamilyStatusChangedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMPublicationFamilyStatusChangedInfo GetCMPublicationFamilyStatusChangedInfo() {
		if ( 21 == m_objectType ) {
			return (CMPublicationFamilyStatusChangedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMFamilyStatusConfigChangedInfo GetCMFamilyStatusConfigChangedInfo() {
		if ( 22 == m_objectType ) {
			return (CMFamilyStatusConfigChangedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAttrsAddedToCatInfo GetCMAttrsAddedToCatInfo() {
		if ( 23 == m_objectType ) {
			return (CMAttrsAddedToCatInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAttrsUpdateLinkInfo GetCMAttrsUpdateLinkInfo() {
		if ( 24 == m_objectType ) {
			return (CMAttrsUpdateLinkInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAttrsRemovedCatInfo GetCMAttrsRemovedCatInfo() {
		if ( 25 == m_objectType ) {
			return (CMAttrsRemovedCatInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAttrsPrioritiesModifiedInfo GetCMAttrsPrioritiesModifiedInfo() {
		if ( 26 == m_objectType ) {
			return (CMAttrsPrioritiesModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMHasFamiliesInfo GetCMHasFamiliesInfo() {
		if ( 27 == m_objectType ) {
			return (CMHasFamiliesInfo)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 28 casts to a type from the modification package rather than this notification package.
	 * Moving or renaming that class must keep this getter and its import in step.
	 */
	public ModifiedFamilyTreeInfo GetModifiedFamilyTreeInfo() {
		if ( 28 == m_objectType ) {
			return (ModifiedFamilyTreeInfo)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 29. The payload is shared by reference, as with every getter here.
	 */
	public CMModifiedFamiliesRecordValues GetCMModifiedFamiliesRecordValues() {
		if ( 29 == m_objectType ) {
			return (CMModifiedFamiliesRecordValues)m_voidPtr;
		}
		else return null;
	}

	public CMAttributeAddedInfo GetCMAttributeAddedInfo() {
		if ( 30 == m_objectType ) {
			return (CMAttributeAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAttributesDeletedInfo GetCMAttributesDeletedInfo() {
		if ( 31 == m_objectType ) {
			return (CMAttributesDeletedInfo)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 32 returns a schema type imported from another package. It is checked and cast the same
	 * way as the notification types, so the payload must be a CMFieldInfo whenever the code is 32.
	 */
	public CMFieldInfo GetCMFieldInfo() {
		if ( 32 == m_objectType ) {
			return (CMFieldInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAddLocationInfo GetCMAddLocationInfo() {
		if ( 33 == m_objectType ) {
			return (CMAddLocationInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAddDataGroupInfo GetCMAddDataGroupInfo() {
		if ( 34 == m_objectType ) {
			return (CMAddDataGroupInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRemoveDataGroupInfo GetCMRemoveDataGroupInfo() {
		if ( 35 == m_objectType ) {
			return (CMRemoveDataGroupInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRenameDataGroupInfo GetCMRenameDataGroupInfo() {
		if ( 36 == m_objectType ) {
			return (CMRenameDataGroupInfo)m_voidPtr;
		}
		else return null;
	}

	public CMSetDataGroupHierarchyInfo GetCMSetDataGroupHierarchyInfo() {
		if ( 37 == m_objectType ) {
			return (CMSetDataGroupHierarchyInfo)m_voidPtr;
		}
		else return null;
	}

	public CMMatchingSetAddedInfo GetCMMatchingSetAddedInfo() {
		if ( 38 == m_objectType ) {
			return (CMMatchingSetAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMMatchingSetModifiedInfo GetCMMatchingSetModifiedInfo() {
		if ( 39 == m_objectType ) {
			return (CMMatchingSetModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRemoveMatchingSetInfo GetCMRemoveMatchingSetInfo() {
		if ( 40 == m_objectType ) {
			return (CMRemoveMatchingSetInfo)m_voidPtr;
		}
		else return null;
	}

	public CMReplaceThumbnail GetCMReplaceThumbnail() {
		if ( 41 == m_objectType ) {
			return (CMReplaceThumbnail)m_voidPtr;
		}
		else return null;
	}

	public CMImageAddedInfo GetCMImageAddedInfo() {
		if ( 42 == m_objectType ) {
			return (CMImageAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMCropRotateImage GetCMCropRotateImage() {
		if ( 43 == m_objectType ) {
			return (CMCropRotateImage)m_voidPtr;
		}
		else return null;
	}

	public CMModifyImageInfo GetCMModifyImageInfo() {
		if ( 44 == m_objectType ) {
			return (CMModifyImageInfo)m_voidPtr;
		}
		else return null;
	}

	public CMPublisherModifyImage GetCMPublisherModifyImage() {
		if ( 45 == m_objectType ) {
			return (CMPublisherModifyImage)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedPublisherDocWorkspace GetCMModifiedPublisherDocWorkspace() {
		if ( 46 == m_objectType ) {
			return (CMModifiedPublisherDocWorkspace)m_voidPtr;
		}
		else return null;
	}

	public CMAddPublication GetCMAddPublication() {
		if ( 47 == m_objectType ) {
			return (CMAddPublication)m_voidPtr;
		}
		else return null;
	}

	public CMAddPublicationNode GetCMAddPublicationNode() {
		if ( 48 == m_objectType ) {
			return (CMAddPublicationNode)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 49 is a separate code from 48. A payload of this type stored under 48 would fail the
	 * cast in the code-48 getter.
	 */
	public CMAddPublicationNodeSingleCallEvent GetCMAddPublicationNodeSingleCallEvent() {
		if ( 49 == m_objectType ) {
			return (CMAddPublicationNodeSingleCallEvent)m_voidPtr;
		}
		else return null;
	}

	public CMAddedPresentationItemToPages GetCMAddedPresentationItemToPages() {
		if ( 50 == m_objectType ) {
			return (CMAddedPresentationItemToPages)m_voidPtr;
		}
		else return null;
	}

	public CMPastedPublicationNode GetCMPastedPublicationNode() {
		if ( 51 == m_objectType ) {
			return (CMPastedPublicationNode)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 52. Returns null unless the code is exactly 52.
	 */
	public CMRevertMovedPresentationNodeId GetCMRevertMovedPresentationNodeId() {
		if ( 52 == m_objectType ) {
			return (CMRevertMovedPresentationNodeId)m_voidPtr;
		}
		else return null;
	}

	public CMAddSpreadItem GetCMAddSpreadItem() {
		if ( 53 == m_objectType ) {
			return (CMAddSpreadItem)m_voidPtr;
		}
		else return null;
	}

	public CMDeletePublication GetCMDeletePublication() {
		if ( 54 == m_objectType ) {
			return (CMDeletePublication)m_voidPtr;
		}
		else return null;
	}

	public CMRenamePublication GetCMRenamePublication() {
		if ( 55 == m_objectType ) {
			return (CMRenamePublication)m_voidPtr;
		}
		else return null;
	}

	public CMDeletePublicationNode GetCMDeletePublicationNode() {
		if ( 56 == m_objectType ) {
			return (CMDeletePublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMInitAsIdOwnerNode GetCMInitAsIdOwnerNode() {
		if ( 57 == m_objectType ) {
			return (CMInitAsIdOwnerNode)m_voidPtr;
		}
		else return null;
	}

	public CMUninitAsIdOwnerNode GetCMUninitAsIdOwnerNode() {
		if ( 58 == m_objectType ) {
			return (CMUninitAsIdOwnerNode)m_voidPtr;
		}
		else return null;
	}

	public CMDeleteSpreadItem GetCMDeleteSpreadItem() {
		if ( 59 == m_objectType ) {
			return (CMDeleteSpreadItem)m_voidPtr;
		}
		else return null;
	}

	public CMChangedDocWorkspaceOwnership GetCMChangedDocWorkspaceOwnership() {
		if ( 60 == m_objectType ) {
			return (CMChangedDocWorkspaceOwnership)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedPublicationNodeData GetCMModifiedPublicationNodeData() {
		if ( 61 == m_objectType ) {
			return (CMModifiedPublicationNodeData)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedPublicationRecordSetStatus GetCMModifiedPublicationRecordSetStatus() {
		if ( 62 == m_objectType ) {
			return (CMModifiedPublicationRecordSetStatus)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedPublicationRecordSetEvent GetCMModifiedPublicationRecordSetEvent() {
		if ( 63 == m_objectType ) {
			return (CMModifiedPublicationRecordSetEvent)m_voidPtr;
		}
		else return null;
	}

	public CMChangedNodeDataOwnership GetCMChangedNodeDataOwnership() {
		if ( 64 == m_objectType ) {
			return (CMChangedNodeDataOwnership)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedNodeStyleData GetCMModifiedNodeStyleData() {
		if ( 65 == m_objectType ) {
			return (CMModifiedNodeStyleData)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedPublisherNodeData GetCMModifiedPublisherNodeData() {
		if ( 66 == m_objectType ) {
			return (CMModifiedPublisherNodeData)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedCachedLayoutItems GetCMModifiedCachedLayoutItems() {
		if ( 67 == m_objectType ) {
			return (CMModifiedCachedLayoutItems)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedSpreadItemData GetCMModifiedSpreadItemData() {
		if ( 68 == m_objectType ) {
			return (CMModifiedSpreadItemData)m_voidPtr;
		}
		else return null;
	}

	public CMChangedSpreadItemDataOwnership GetCMChangedSpreadItemDataOwnership() {
		if ( 69 == m_objectType ) {
			return (CMChangedSpreadItemDataOwnership)m_voidPtr;
		}
		else return null;
	}

	public CMRenamePublicationNode GetCMRenamePublicationNode() {
		if ( 70 == m_objectType ) {
			return (CMRenamePublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMSectionSplitPublicationNode GetCMSectionSplitPublicationNode() {
		if ( 71 == m_objectType ) {
			return (CMSectionSplitPublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMSectionCombinePublicationNode GetCMSectionCombinePublicationNode() {
		if ( 72 == m_objectType ) {
			return (CMSectionCombinePublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMInjectPublicationNode GetCMInjectPublicationNode() {
		if ( 73 == m_objectType ) {
			return (CMInjectPublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMPluckPublicationNode GetCMPluckPublicationNode() {
		if ( 74 == m_objectType ) {
			return (CMPluckPublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMTextObjectAddedInfo GetCMTextObjectAddedInfo() {
		if ( 75 == m_objectType ) {
			return (CMTextObjectAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMTextObjectModifiedInfo GetCMTextObjectModifiedInfo() {
		if ( 76 == m_objectType ) {
			return (CMTextObjectModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMNumLinksToDataGroup GetCMNumLinksToDataGroup() {
		if ( 77 == m_objectType ) {
			return (CMNumLinksToDataGroup)m_voidPtr;
		}
		else return null;
	}

	public CMPDFDocumentAddedInfo GetCMPDFDocumentAddedInfo() {
		if ( 78 == m_objectType ) {
			return (CMPDFDocumentAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMModifyPDFDocumentInfo GetCMModifyPDFDocumentInfo() {
		if ( 79 == m_objectType ) {
			return (CMModifyPDFDocumentInfo)m_voidPtr;
		}
		else return null;
	}

	public CMExtBlobAddedInfo GetCMExtBlobAddedInfo() {
		if ( 80 == m_objectType ) {
			return (CMExtBlobAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMModifyExtBlobInfo GetCMModifyExtBlobInfo() {
		if ( 81 == m_objectType ) {
			return (CMModifyExtBlobInfo)m_voidPtr;
		}
		else return null;
	}

	public CMWorkflowAddedInfo GetCMWorkflowAddedInfo() {
		if ( 82 == m_objectType ) {
			return (CMWorkflowAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMModifyWorkflowInfo GetCMModifyWorkflowInfo() {
		if ( 83 == m_objectType ) {
			return (CMModifyWorkflowInfo)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 84. Returns null for any other code, even when the payload happens to be this type.
	 */
	public CMMainRecordsCountChange GetCMMainRecordsCountChange() {
		if ( 84 == m_objectType ) {
			return (CMMainRecordsCountChange)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Codes 85 through 92 cover the relationship payloads, one code per type. Each getter checks
	 * only its own number.
	 */
	public CMAddedToRelationshipInfo GetCMAddedToRelationshipInfo() {
		if ( 85 == m_objectType ) {
			return (CMAddedToRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRemovedFromRelationshipInfo GetCMRemovedFromRelationshipInfo() {
		if ( 86 == m_objectType ) {
			return (CMRemovedFromRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRelationshipsModified GetCMRelationshipsModified() {
		if ( 87 == m_objectType ) {
			return (CMRelationshipsModified)m_voidPtr;
		}
		else return null;
	}

	public CMSplitFromRelationshipInfo GetCMSplitFromRelationshipInfo() {
		if ( 88 == m_objectType ) {
			return (CMSplitFromRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	public CMReorderChildrenInRelationshipInfo GetCMReorderChildrenInRelationshipInfo() {
		if ( 89 == m_objectType ) {
			return (CMReorderChildrenInRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedRequiredInRelationshipInfo GetCMModifiedRequiredInRelationshipInfo() {
		if ( 90 == m_objectType ) {
			return (CMModifiedRequiredInRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedQuantityInRelationshipInfo GetCMModifiedQuantityInRelationshipInfo() {
		if ( 91 == m_objectType ) {
			return (CMModifiedQuantityInRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 92 is the last of the relationship codes. A mass change under this code is not visible
	 * through the single-change getters for 85 through 91.
	 */
	public CMMassModifiedRelationships GetCMMassModifiedRelationships() {
		if ( 92 == m_objectType ) {
			return (CMMassModifiedRelationships)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedCatalogSettings GetCMModifiedCatalogSettings() {
		if ( 93 == m_objectType ) {
			return (CMModifiedCatalogSettings)m_voidPtr;
		}
		else return null;
	}

	public CMVariantImageSaved GetCMVariantImageSaved() {
		if ( 94 == m_objectType ) {
			return (CMVariantImageSaved)m_voidPtr;
		}
		else return null;
	}

	public CMVariantStatusModified GetCMVariantStatusModified() {
		if ( 95 == m_objectType ) {
			return (CMVariantStatusModified)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedApplicationField GetCMModifiedApplicationField() {
		if ( 96 == m_objectType ) {
			return (CMModifiedApplicationField)m_voidPtr;
		}
		else return null;
	}

	public CMChangedRecordProtection GetCMChangedRecordProtection() {
		if ( 97 == m_objectType ) {
			return (CMChangedRecordProtection)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedRoles GetCMModifiedRoles() {
		if ( 98 == m_objectType ) {
			return (CMModifiedRoles)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 99 is the highest code checked. A new payload type needs its own unused code and a
	 * getter with the same shape, or its getter would return another type's payload or throw on
	 * the cast.
	 */
	public CMAddPubIndex GetCMAddPubIndex() {
		if ( 99 == m_objectType ) {
			return (CMAddPubIndex)m_voidPtr;
		}
		else return null;
	}

}
