package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.protocol.modification.ModifiedFamilyTreeInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

/**
 * Wraps one modification payload of any of the types listed in the constructor. The payload is
 * held as a plain Object, and m_objectType is the only record of its concrete class.
 */
public class ModifyInfoObjFactory extends Archivable
{
  // Copies the object type and number, then deep-copies the wrapped modification object
  // into a new instance of the concrete class that matches the object type.
  public ModifyInfoObjFactory(ModifyInfoObjFactory src)
  {
    m_objectNum = src.m_objectNum;
    m_objectType = src.m_objectType;

    // The switch reads m_objectType, so the type must be copied before it. If an earlier line is
    // reordered below the switch, the field is still 0, no case matches, and the payload is
    // dropped.
    switch (m_objectType)
    {
      // Every case follows one pattern: build a new instance of the class tied to this tag, let it
      // copy from the source payload, then store it. To add a type, add a case with a new tag
      // number and its class. Without that case, copies of that type come out with a null payload.
      case 1:
      {
        // The target is always a fresh instance, so this object never holds the same payload
        // reference as src. What is shared below that level depends on each class's Copy.
        CMModifiedShowChildrenStateInfo copy = new CMModifiedShowChildrenStateInfo();
        // The cast only works when src.m_objectType matches the class actually stored in
        // src.m_voidPtr. A mismatch throws ClassCastException partway through construction,
        // leaving this instance with its number and type set but no payload.
        copy.Copy((CMModifiedShowChildrenStateInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 2:
      {
        CMUserAddedInfo copy = new CMUserAddedInfo();
        copy.Copy((CMUserAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 3:
      {
        CMUserRemovedInfo copy = new CMUserRemovedInfo();
        copy.Copy((CMUserRemovedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 4:
      {
        CMUserRightsModifiedInfo copy = new CMUserRightsModifiedInfo();
        copy.Copy((CMUserRightsModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 5:
      {
        CMUserRightsExecuteWriteDeniedNotification copy = new CMUserRightsExecuteWriteDeniedNotification();
        copy.Copy((CMUserRightsExecuteWriteDeniedNotification)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 6:
      {
        CMDocWorkspaceProtectedFromCheckoutNotification copy = new CMDocWorkspaceProtectedFromCheckoutNotification();
        copy.Copy((CMDocWorkspaceProtectedFromCheckoutNotification)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 7:
      {
        CMNodeDataProtectedFromCheckoutNotification copy = new CMNodeDataProtectedFromCheckoutNotification();
        copy.Copy((CMNodeDataProtectedFromCheckoutNotification)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 8:
      {
        CMSpreadItemProtectedFromCheckoutNotification copy = new CMSpreadItemProtectedFromCheckoutNotification();
        copy.Copy((CMSpreadItemProtectedFromCheckoutNotification)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 9:
      {
        CMAttributeModifyInfo copy = new CMAttributeModifyInfo();
        copy.Copy((CMAttributeModifyInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 10:
      {
        CMAttributeSetKeyMappable copy = new CMAttributeSetKeyMappable();
        copy.Copy((CMAttributeSetKeyMappable)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 11:
      {
        CMRecordAddedInfo copy = new CMRecordAddedInfo();
        copy.Copy((CMRecordAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 12:
      {
        CMRecordsModifiedInfo copy = new CMRecordsModifiedInfo();
        copy.Copy((CMRecordsModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 13:
      {
        CMRemoveFromRecords copy = new CMRemoveFromRecords();
        copy.Copy((CMRemoveFromRecords)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 14:
      {
        CMRemoveFromFamilyRecords copy = new CMRemoveFromFamilyRecords();
        copy.Copy((CMRemoveFromFamilyRecords)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 15:
      {
        CMMassModifiedInfo copy = new CMMassModifiedInfo();
        copy.Copy((CMMassModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 16:
      {
        CMRecordRemovedInfo copy = new CMRecordRemovedInfo();
        copy.Copy((CMRecordRemovedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 17:
      {
        CMLargeObjectRecordRemovedInfo copy = new CMLargeObjectRecordRemovedInfo();
        copy.Copy((CMLargeObjectRecordRemovedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 18:
      {
        CMSetHierarchyInfo copy = new CMSetHierarchyInfo();
        copy.Copy((CMSetHierarchyInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 19:
      {
        CMSortedChildrenInfo copy = new CMSortedChildrenInfo();
        copy.Copy((CMSortedChildrenInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 20:
      {
        CMFamilyStatusChangedInfo copy = new CMFamilyStatusChangedInfo();
        copy.Copy((CMFamilyStatusChangedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 21:
      {
        CMPublicationFamilyStatusChangedInfo copy = new CMPublicationFamilyStatusChangedInfo();
        copy.Copy((CMPublicationFamilyStatusChangedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 22:
      {
        CMFamilyStatusConfigChangedInfo copy = new CMFamilyStatusConfigChangedInfo();
        copy.Copy((CMFamilyStatusConfigChangedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 23:
      {
        CMAttrsAddedToCatInfo copy = new CMAttrsAddedToCatInfo();
        copy.Copy((CMAttrsAddedToCatInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 24:
      {
        CMAttrsUpdateLinkInfo copy = new CMAttrsUpdateLinkInfo();
        copy.Copy((CMAttrsUpdateLinkInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 25:
      {
        CMAttrsRemovedCatInfo copy = new CMAttrsRemovedCatInfo();
        copy.Copy((CMAttrsRemovedCatInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 26:
      {
        CMAttrsPrioritiesModifiedInfo copy = new CMAttrsPrioritiesModifiedInfo();
        copy.Copy((CMAttrsPrioritiesModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 27:
      {
        CMHasFamiliesInfo copy = new CMHasFamiliesInfo();
        copy.Copy((CMHasFamiliesInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 28:
      {
        // This tag maps to a class from the modification package instead of this one. Moving or
        // renaming that class means updating the import as well as this case.
        ModifiedFamilyTreeInfo copy = new ModifiedFamilyTreeInfo();
        copy.Copy((ModifiedFamilyTreeInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 29:
      {
        CMModifiedFamiliesRecordValues copy = new CMModifiedFamiliesRecordValues();
        copy.Copy((CMModifiedFamiliesRecordValues)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 30:
      {
        CMAttributeAddedInfo copy = new CMAttributeAddedInfo();
        copy.Copy((CMAttributeAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 31:
      {
        CMAttributesDeletedInfo copy = new CMAttributesDeletedInfo();
        copy.Copy((CMAttributesDeletedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 32:
      {
        // This tag maps to the schema package's field info class, imported above, not a
        // notification class.
        CMFieldInfo copy = new CMFieldInfo();
        copy.Copy((CMFieldInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 33:
      {
        CMAddLocationInfo copy = new CMAddLocationInfo();
        copy.Copy((CMAddLocationInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 34:
      {
        CMAddDataGroupInfo copy = new CMAddDataGroupInfo();
        copy.Copy((CMAddDataGroupInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 35:
      {
        CMRemoveDataGroupInfo copy = new CMRemoveDataGroupInfo();
        copy.Copy((CMRemoveDataGroupInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 36:
      {
        CMRenameDataGroupInfo copy = new CMRenameDataGroupInfo();
        copy.Copy((CMRenameDataGroupInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 37:
      {
        CMSetDataGroupHierarchyInfo copy = new CMSetDataGroupHierarchyInfo();
        copy.Copy((CMSetDataGroupHierarchyInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 38:
      {
        CMMatchingSetAddedInfo copy = new CMMatchingSetAddedInfo();
        copy.Copy((CMMatchingSetAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 39:
      {
        CMMatchingSetModifiedInfo copy = new CMMatchingSetModifiedInfo();
        copy.Copy((CMMatchingSetModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 40:
      {
        CMRemoveMatchingSetInfo copy = new CMRemoveMatchingSetInfo();
        copy.Copy((CMRemoveMatchingSetInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 41:
      {
        CMReplaceThumbnail copy = new CMReplaceThumbnail();
        copy.Copy((CMReplaceThumbnail)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 42:
      {
        CMImageAddedInfo copy = new CMImageAddedInfo();
        copy.Copy((CMImageAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 43:
      {
        CMCropRotateImage copy = new CMCropRotateImage();
        copy.Copy((CMCropRotateImage)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 44:
      {
        CMModifyImageInfo copy = new CMModifyImageInfo();
        copy.Copy((CMModifyImageInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 45:
      {
        CMPublisherModifyImage copy = new CMPublisherModifyImage();
        copy.Copy((CMPublisherModifyImage)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 46:
      {
        CMModifiedPublisherDocWorkspace copy = new CMModifiedPublisherDocWorkspace();
        copy.Copy((CMModifiedPublisherDocWorkspace)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 47:
      {
        CMAddPublication copy = new CMAddPublication();
        copy.Copy((CMAddPublication)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 48:
      {
        CMAddPublicationNode copy = new CMAddPublicationNode();
        copy.Copy((CMAddPublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 49:
      {
        CMAddPublicationNodeSingleCallEvent copy = new CMAddPublicationNodeSingleCallEvent();
        copy.Copy((CMAddPublicationNodeSingleCallEvent)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 50:
      {
        CMAddedPresentationItemToPages copy = new CMAddedPresentationItemToPages();
        copy.Copy((CMAddedPresentationItemToPages)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 51:
      {
        CMPastedPublicationNode copy = new CMPastedPublicationNode();
        copy.Copy((CMPastedPublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 52:
      {
        CMRevertMovedPresentationNodeId copy = new CMRevertMovedPresentationNodeId();
        copy.Copy((CMRevertMovedPresentationNodeId)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 53:
      {
        CMAddSpreadItem copy = new CMAddSpreadItem();
        copy.Copy((CMAddSpreadItem)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 54:
      {
        CMDeletePublication copy = new CMDeletePublication();
        copy.Copy((CMDeletePublication)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 55:
      {
        CMRenamePublication copy = new CMRenamePublication();
        copy.Copy((CMRenamePublication)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 56:
      {
        CMDeletePublicationNode copy = new CMDeletePublicationNode();
        copy.Copy((CMDeletePublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 57:
      {
        CMInitAsIdOwnerNode copy = new CMInitAsIdOwnerNode();
        copy.Copy((CMInitAsIdOwnerNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 58:
      {
        CMUninitAsIdOwnerNode copy = new CMUninitAsIdOwnerNode();
        copy.Copy((CMUninitAsIdOwnerNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 59:
      {
        CMDeleteSpreadItem copy = new CMDeleteSpreadItem();
        copy.Copy((CMDeleteSpreadItem)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 60:
      {
        CMChangedDocWorkspaceOwnership copy = new CMChangedDocWorkspaceOwnership();
        copy.Copy((CMChangedDocWorkspaceOwnership)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 61:
      {
        CMModifiedPublicationNodeData copy = new CMModifiedPublicationNodeData();
        copy.Copy((CMModifiedPublicationNodeData)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 62:
      {
        CMModifiedPublicationRecordSetStatus copy = new CMModifiedPublicationRecordSetStatus();
        copy.Copy((CMModifiedPublicationRecordSetStatus)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 63:
      {
        CMModifiedPublicationRecordSetEvent copy = new CMModifiedPublicationRecordSetEvent();
        copy.Copy((CMModifiedPublicationRecordSetEvent)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 64:
      {
        CMChangedNodeDataOwnership copy = new CMChangedNodeDataOwnership();
        copy.Copy((CMChangedNodeDataOwnership)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 65:
      {
        CMModifiedNodeStyleData copy = new CMModifiedNodeStyleData();
        copy.Copy((CMModifiedNodeStyleData)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 66:
      {
        CMModifiedPublisherNodeData copy = new CMModifiedPublisherNodeData();
        copy.Copy((CMModifiedPublisherNodeData)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 67:
      {
        CMModifiedCachedLayoutItems copy = new CMModifiedCachedLayoutItems();
        copy.Copy((CMModifiedCachedLayoutItems)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 68:
      {
        CMModifiedSpreadItemData copy = new CMModifiedSpreadItemData();
        copy.Copy((CMModifiedSpreadItemData)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 69:
      {
        CMChangedSpreadItemDataOwnership copy = new CMChangedSpreadItemDataOwnership();
        copy.Copy((CMChangedSpreadItemDataOwnership)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 70:
      {
        CMRenamePublicationNode copy = new CMRenamePublicationNode();
        copy.Copy((CMRenamePublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 71:
      {
        CMSectionSplitPublicationNode copy = new CMSectionSplitPublicationNode();
        copy.Copy((CMSectionSplitPublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 72:
      {
        CMSectionCombinePublicationNode copy = new CMSectionCombinePublicationNode();
        copy.Copy((CMSectionCombinePublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 73:
      {
        CMInjectPublicationNode copy = new CMInjectPublicationNode();
        copy.Copy((CMInjectPublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 74:
      {
        CMPluckPublicationNode copy = new CMPluckPublicationNode();
        copy.Copy((CMPluckPublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 75:
      {
        CMTextObjectAddedInfo copy = new CMTextObjectAddedInfo();
        copy.Copy((CMTextObjectAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 76:
      {
        CMTextObjectModifiedInfo copy = new CMTextObjectModifiedInfo();
        copy.Copy((CMTextObjectModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 77:
      {
        CMNumLinksToDataGroup copy = new CMNumLinksToDataGroup();
        copy.Copy((CMNumLinksToDataGroup)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 78:
      {
        CMPDFDocumentAddedInfo copy = new CMPDFDocumentAddedInfo();
        copy.Copy((CMPDFDocumentAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 79:
      {
        CMModifyPDFDocumentInfo copy = new CMModifyPDFDocumentInfo();
        copy.Copy((CMModifyPDFDocumentInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 80:
      {
        CMExtBlobAddedInfo copy = new CMExtBlobAddedInfo();
        copy.Copy((CMExtBlobAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 81:
      {
        CMModifyExtBlobInfo copy = new CMModifyExtBlobInfo();
        copy.Copy((CMModifyExtBlobInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 82:
      {
        CMWorkflowAddedInfo copy = new CMWorkflowAddedInfo();
        copy.Copy((CMWorkflowAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 83:
      {
        CMModifyWorkflowInfo copy = new CMModifyWorkflowInfo();
        copy.Copy((CMModifyWorkflowInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 84:
      {
        CMMainRecordsCountChange copy = new CMMainRecordsCountChange();
        copy.Copy((CMMainRecordsCountChange)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 85:
      {
        CMAddedToRelationshipInfo copy = new CMAddedToRelationshipInfo();
        copy.Copy((CMAddedToRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 86:
      {
        CMRemovedFromRelationshipInfo copy = new CMRemovedFromRelationshipInfo();
        copy.Copy((CMRemovedFromRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 87:
      {
        CMRelationshipsModified copy = new CMRelationshipsModified();
        copy.Copy((CMRelationshipsModified)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 88:
      {
        CMSplitFromRelationshipInfo copy = new CMSplitFromRelationshipInfo();
        copy.Copy((CMSplitFromRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 89:
      {
        CMReorderChildrenInRelationshipInfo copy = new CMReorderChildrenInRelationshipInfo();
        copy.Copy((CMReorderChildrenInRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 90:
      {
        CMModifiedRequiredInRelationshipInfo copy = new CMModifiedRequiredInRelationshipInfo();
        copy.Copy((CMModifiedRequiredInRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 91:
      {
        CMModifiedQuantityInRelationshipInfo copy = new CMModifiedQuantityInRelationshipInfo();
        copy.Copy((CMModifiedQuantityInRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 92:
      {
        CMMassModifiedRelationships copy = new CMMassModifiedRelationships();
        copy.Copy((CMMassModifiedRelationships)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 93:
      {
        CMModifiedCatalogSettings copy = new CMModifiedCatalogSettings();
        copy.Copy((CMModifiedCatalogSettings)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 94:
      {
        CMVariantImageSaved copy = new CMVariantImageSaved();
        copy.Copy((CMVariantImageSaved)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 95:
      {
        CMVariantStatusModified copy = new CMVariantStatusModified();
        copy.Copy((CMVariantStatusModified)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 96:
      {
        CMModifiedApplicationField copy = new CMModifiedApplicationField();
        copy.Copy((CMModifiedApplicationField)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 97:
      {
        CMChangedRecordProtection copy = new CMChangedRecordProtection();
        copy.Copy((CMChangedRecordProtection)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 98:
      {
        CMModifiedRoles copy = new CMModifiedRoles();
        copy.Copy((CMModifiedRoles)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 99:
      {
        CMAddPubIndex copy = new CMAddPubIndex();
        copy.Copy((CMAddPubIndex)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 100:
      {
        CMDeletePubIndex copy = new CMDeletePubIndex();
        copy.Copy((CMDeletePubIndex)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 101:
      {
        CMRenamePubIndex copy = new CMRenamePubIndex();
        copy.Copy((CMRenamePubIndex)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 102:
      {
        CMAddPubIndexSource copy = new CMAddPubIndexSource();
        copy.Copy((CMAddPubIndexSource)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 103:
      {
        CMAddPubIndexPublisherSource copy = new CMAddPubIndexPublisherSource();
        copy.Copy((CMAddPubIndexPublisherSource)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 104:
      {
        CMDeletePubIndexSource copy = new CMDeletePubIndexSource();
        copy.Copy((CMDeletePubIndexSource)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 105:
      {
        CMDeletePubIndexPublisherSource copy = new CMDeletePubIndexPublisherSource();
        copy.Copy((CMDeletePubIndexPublisherSource)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 106:
      {
        CMModifiedPubIndexData copy = new CMModifiedPubIndexData();
        copy.Copy((CMModifiedPubIndexData)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 107:
      {
        CMNumbers copy = new CMNumbers();
        copy.Copy((CMNumbers)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 108:
      {
        CheckOutStates copy = new CheckOutStates();
        copy.Copy((CheckOutStates)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 109:
      {
        CMCheckOutJoinedChanged copy = new CMCheckOutJoinedChanged();
        copy.Copy((CMCheckOutJoinedChanged)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 110:
      {
        CMRecordsCheckedOut copy = new CMRecordsCheckedOut();
        copy.Copy((CMRecordsCheckedOut)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 111:
      {
        CMRecordsCheckedIn copy = new CMRecordsCheckedIn();
        copy.Copy((CMRecordsCheckedIn)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 112:
      {
        CMRecordsRolledBack copy = new CMRecordsRolledBack();
        copy.Copy((CMRecordsRolledBack)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 113:
      {
        CMChangeNormalizationInfos copy = new CMChangeNormalizationInfos();
        copy.Copy((CMChangeNormalizationInfos)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 114:
      {
        CMChangeRuleInfos copy = new CMChangeRuleInfos();
        copy.Copy((CMChangeRuleInfos)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 115:
      {
        CMChangeStrategyInfos copy = new CMChangeStrategyInfos();
        copy.Copy((CMChangeStrategyInfos)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 116:
      {
        CMWorkflowRecordsUpdatedToJob copy = new CMWorkflowRecordsUpdatedToJob();
        copy.Copy((CMWorkflowRecordsUpdatedToJob)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 117:
      {
        CMWorkflowSyndicationDoneEvent copy = new CMWorkflowSyndicationDoneEvent();
        copy.Copy((CMWorkflowSyndicationDoneEvent)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 118:
      {
        CMWorkflowMatchingDoneEvent copy = new CMWorkflowMatchingDoneEvent();
        copy.Copy((CMWorkflowMatchingDoneEvent)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case 119:
      {
        CMModifiedPublicationBookmarks copy = new CMModifiedPublicationBookmarks();
        copy.Copy((CMModifiedPublicationBookmarks)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }
    }
  }

  /**
   * The tag that picks the payload class. The constructor handles only values 1 through 119. Any
   * other value, including 0, leaves m_voidPtr null after copying.
   */
  protected int m_objectType;
  /**
   * Copied by value, unchanged, alongside the type. The constructor places no range or meaning on
   * it.
   */
  protected int m_objectNum;
  /**
   * The payload's runtime class must stay in step with m_objectType. Code that sets one of these
   * fields without the other breaks the casts in the copy constructor.
   */
  protected Object m_voidPtr;
}
