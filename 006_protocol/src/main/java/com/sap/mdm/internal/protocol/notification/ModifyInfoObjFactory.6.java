package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.protocol.modification.ModifiedFamilyTreeInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

/**
 * This class holds one Modify Info object of any type together with its object type.
 * The getters hide the cast of the stored object: each returns it only if the object type matches, otherwise null.
 */
public class ModifyInfoObjFactory
extends Archivable
{
  /**
   * Type code that selects the payload class. Store handles codes 1 to 119, while the getters
   * below cover only 100 to 119.
   */
  protected int m_objectType;
  /**
   * Payload of the class matching m_objectType. It is kept untyped, so every read must cast it.
   */
  protected Object m_voidPtr;
  /**
   * Written to the archive ahead of the type code. It is not otherwise used in this class.
   */
  protected int m_objectNum;

  //Getters
  public CMDeletePubIndex GetCMDeletePubIndex()
  {
    // Each getter returns null both when the type code does not match and when the stored payload
    // itself is null. A null result therefore does not prove the type differs.
    return(100 == m_objectType) ? (CMDeletePubIndex)m_voidPtr : null;
  }
  
  public CMRenamePubIndex GetCMRenamePubIndex()
  {
    return(101 == m_objectType) ? (CMRenamePubIndex)m_voidPtr : null;
  }
  
  public CMAddPubIndexSource GetCMAddPubIndexSource()
  {
    return(102 == m_objectType) ? (CMAddPubIndexSource)m_voidPtr : null;
  }
  
  public CMAddPubIndexPublisherSource GetCMAddPubIndexPublisherSource()
  {
    return(103 == m_objectType) ? (CMAddPubIndexPublisherSource)m_voidPtr : null;
  }

  public CMDeletePubIndexSource GetCMDeletePubIndexSource()
  {
    return(104 == m_objectType) ? (CMDeletePubIndexSource)m_voidPtr : null;
  }
  
  public CMDeletePubIndexPublisherSource GetCMDeletePubIndexPublisherSource()
  {
    return(105 == m_objectType) ? (CMDeletePubIndexPublisherSource)m_voidPtr : null;
  }
  
  public CMModifiedPubIndexData GetCMModifiedPubIndexData()
  {
    return(106 == m_objectType) ? (CMModifiedPubIndexData)m_voidPtr : null;
  }
  
  public CMNumbers GetCMNumbers()
  {
    return(107 == m_objectType) ? (CMNumbers)m_voidPtr : null;
  }
  
  public com.sap.mdm.internal.protocol.notification.CheckOutStates GetCheckOutStates()
  {
    // The fully qualified return type matches the cast used for type 108 in Store.
    return(108 == m_objectType) ? (com.sap.mdm.internal.protocol.notification.CheckOutStates)m_voidPtr : null;
  }
  

  public CMCheckOutJoinedChanged GetCMCheckOutJoinedChanged()
  {
    return(109 == m_objectType) ? (CMCheckOutJoinedChanged)m_voidPtr : null;
  }
  
  public CMRecordsCheckedOut GetCMRecordsCheckedOut()
  {
    return(110 == m_objectType) ? (CMRecordsCheckedOut)m_voidPtr : null;
  }
  
  public CMRecordsCheckedIn GetCMRecordsCheckedIn()
  {
    return(111 == m_objectType) ? (CMRecordsCheckedIn)m_voidPtr : null;
  }
  
  public CMRecordsRolledBack GetCMRecordsRolledBack()
  {
    return(112 == m_objectType) ? (CMRecordsRolledBack)m_voidPtr : null;
  }
  
  public CMChangeNormalizationInfos GetCMChangeNormalizationInfos()
  {
    return(113 == m_objectType) ? (CMChangeNormalizationInfos)m_voidPtr : null;
  }
  
  public CMChangeRuleInfos GetCMChangeRuleInfos()
  {
    return(114 == m_objectType) ? (CMChangeRuleInfos)m_voidPtr : null;
  }
  
  public CMChangeStrategyInfos GetCMChangeStrategyInfos()
  {
    return(115 == m_objectType) ? (CMChangeStrategyInfos)m_voidPtr : null;
  }
  
  public CMWorkflowRecordsUpdatedToJob GetCMWorkflowRecordsUpdatedToJob()
  {
    return(116 == m_objectType) ? (CMWorkflowRecordsUpdatedToJob)m_voidPtr : null;
  }
  
  public CMWorkflowSyndicationDoneEvent GetCMWorkflowSyndicationDoneEvent()
  {
    return(117 == m_objectType) ? (CMWorkflowSyndicationDoneEvent)m_voidPtr : null;
  }
  
  public CMWorkflowMatchingDoneEvent GetCMWorkflowMatchingDoneEvent()
  {
    return(118 == m_objectType) ? (CMWorkflowMatchingDoneEvent)m_voidPtr : null;
  }
  
  public CMModifiedPublicationBookmarks GetCMModifiedPublicationBookmarks()
  {
    // Type 119 is the highest code handled by Store and by the getters.
    return(119 == m_objectType) ? (CMModifiedPublicationBookmarks)m_voidPtr : null;
  }    
  
  //Storing
  public void Store(Archive ar)
  throws RuntimeException
  {
    // The mode is checked before anything is written, so a loading archive gets an exception and
    // no partial output.
    if (ar.IsStoring() == false)
    {
      throw new RuntimeException("Archive is not for storing");
    }
    
    // The object number is written first, then the type code, then the payload. Reordering these
    // three writes changes the byte layout, so anything reading the archive would mis-read every
    // later value.
    ar.StoreInt(m_objectNum);
    ar.StoreInt(m_objectType);
    // The type code picks the cast for the payload. If m_voidPtr does not hold the class that
    // belongs to m_objectType, the cast throws ClassCastException at run time, after both integers
    // have already been written.
    switch (m_objectType)
    {
	  case 1:
	    // Each case casts to one class so that the matching Store overload of Archive is chosen at
	    // compile time. Adding a type code requires a new case here, and a getter too if callers
	    // need typed access.
	    ar.Store((CMModifiedShowChildrenStateInfo)m_voidPtr);
	    break;
	  case 2:
	    ar.Store((CMUserAddedInfo)m_voidPtr);
	    break;
	  case 3:
	    ar.Store((CMUserRemovedInfo)m_voidPtr);
	    break;
	  case 4:
	    ar.Store((CMUserRightsModifiedInfo)m_voidPtr);
	    break;
	  case 5:
	    ar.Store((CMUserRightsExecuteWriteDeniedNotification)m_voidPtr);
	    break;
	  case 6:
	    ar.Store((CMDocWorkspaceProtectedFromCheckoutNotification)m_voidPtr);
	    break;
	  case 7:
	    ar.Store((CMNodeDataProtectedFromCheckoutNotification)m_voidPtr);
	    break;
	  case 8:
	    ar.Store((CMSpreadItemProtectedFromCheckoutNotification)m_voidPtr);
	    break;
	  case 9:
	    ar.Store((CMAttributeModifyInfo)m_voidPtr);
	    break;
      // Every code from 1 to 119 has exactly one case. A duplicate case label would not compile,
      // so each code maps to a single class.
      case 10:
        ar.Store((CMAttributeSetKeyMappable)m_voidPtr);
        break;
	  case 11:
	    ar.Store((CMRecordAddedInfo)m_voidPtr);
	    break;
	  case 12:
	    ar.Store((CMRecordsModifiedInfo)m_voidPtr);
	    break;
	  case 13:
	    ar.Store((CMRemoveFromRecords)m_voidPtr);
	    break;
	  case 14:
	    ar.Store((CMRemoveFromFamilyRecords)m_voidPtr);
	    break;
	  case 15:
	    ar.Store((CMMassModifiedInfo)m_voidPtr);
	    break;
	  case 16:
	    ar.Store((CMRecordRemovedInfo)m_voidPtr);
	    break;
	  case 17:
	    ar.Store((CMLargeObjectRecordRemovedInfo)m_voidPtr);
	    break;
	  case 18:
	    ar.Store((CMSetHierarchyInfo)m_voidPtr);
	    break;
	  case 19:
	    ar.Store((CMSortedChildrenInfo)m_voidPtr);
	    break;
	  case 20:
	    ar.Store((CMFamilyStatusChangedInfo)m_voidPtr);
	    break;
	  case 21:
	    ar.Store((CMPublicationFamilyStatusChangedInfo)m_voidPtr);
	    break;
	  case 22:
	    ar.Store((CMFamilyStatusConfigChangedInfo)m_voidPtr);
	    break;
	  case 23:
	    ar.Store((CMAttrsAddedToCatInfo)m_voidPtr);
	    break;
	  case 24:
	    ar.Store((CMAttrsUpdateLinkInfo)m_voidPtr);
	    break;
	  case 25:
	    ar.Store((CMAttrsRemovedCatInfo)m_voidPtr);
	    break;
	  case 26:
	    ar.Store((CMAttrsPrioritiesModifiedInfo)m_voidPtr);
	    break;
	  case 27:
	    ar.Store((CMHasFamiliesInfo)m_voidPtr);
	    break;
	  case 28:
	    // This class comes from the modification package, not from notification, which is why it
	    // is imported.
	    ar.Store((ModifiedFamilyTreeInfo)m_voidPtr);
	    break;
	  case 29:
	    ar.Store((CMModifiedFamiliesRecordValues)m_voidPtr);
	    break;
	  case 30:
	    ar.Store((CMAttributeAddedInfo)m_voidPtr);
	    break;
	  case 31:
	    ar.Store((CMAttributesDeletedInfo)m_voidPtr);
	    break;
	  case 32:
	    // This class comes from the schema package and is imported for this one case.
	    ar.Store((CMFieldInfo)m_voidPtr);
	    break;
	  case 33:
	    ar.Store((CMAddLocationInfo)m_voidPtr);
	    break;
	  case 34:
	    ar.Store((CMAddDataGroupInfo)m_voidPtr);
	    break;
	  case 35:
	    ar.Store((CMRemoveDataGroupInfo)m_voidPtr);
	    break;
	  case 36:
	    ar.Store((CMRenameDataGroupInfo)m_voidPtr);
	    break;
	  case 37:
	    ar.Store((CMSetDataGroupHierarchyInfo)m_voidPtr);
	    break;
	  case 38:
	    ar.Store((CMMatchingSetAddedInfo)m_voidPtr);
	    break;
	  case 39:
	    ar.Store((CMMatchingSetModifiedInfo)m_voidPtr);
	    break;
	  case 40:
	    ar.Store((CMRemoveMatchingSetInfo)m_voidPtr);
	    break;
	  case 41:
	    ar.Store((CMReplaceThumbnail)m_voidPtr);
	    break;
	  case 42:
	    ar.Store((CMImageAddedInfo)m_voidPtr);
	    break;
	  case 43:
	    ar.Store((CMCropRotateImage)m_voidPtr);
	    break;
	  case 44:
	    ar.Store((CMModifyImageInfo)m_voidPtr);
	    break;
	  case 45:
	    ar.Store((CMPublisherModifyImage)m_voidPtr);
	    break;
	  case 46:
	    ar.Store((CMModifiedPublisherDocWorkspace)m_voidPtr);
	    break;
	  case 47:
	    ar.Store((CMAddPublication)m_voidPtr);
	    break;
	  case 48:
	    ar.Store((CMAddPublicationNode)m_voidPtr);
	    break;
	  case 49:
	    ar.Store((CMAddPublicationNodeSingleCallEvent)m_voidPtr);
	    break;
	  case 50:
	    ar.Store((CMAddedPresentationItemToPages)m_voidPtr);
	    break;
	  case 51:
	    ar.Store((CMPastedPublicationNode)m_voidPtr);
	    break;
	  case 52:
	    ar.Store((CMRevertMovedPresentationNodeId)m_voidPtr);
	    break;
	  case 53:
	    ar.Store((CMAddSpreadItem)m_voidPtr);
	    break;
	  case 54:
	    ar.Store((CMDeletePublication)m_voidPtr);
	    break;
	  case 55:
	    ar.Store((CMRenamePublication)m_voidPtr);
	    break;
	  case 56:
	    ar.Store((CMDeletePublicationNode)m_voidPtr);
	    break;
	  case 57:
	    ar.Store((CMInitAsIdOwnerNode)m_voidPtr);
	    break;
	  case 58:
	    ar.Store((CMUninitAsIdOwnerNode)m_voidPtr);
	    break;
	  case 59:
	    ar.Store((CMDeleteSpreadItem)m_voidPtr);
	    break;
	  case 60:
	    ar.Store((CMChangedDocWorkspaceOwnership)m_voidPtr);
	    break;
	  case 61:
	    ar.Store((CMModifiedPublicationNodeData)m_voidPtr);
	    break;
	  case 62:
	    ar.Store((CMModifiedPublicationRecordSetStatus)m_voidPtr);
	    break;
	  case 63:
	    ar.Store((CMModifiedPublicationRecordSetEvent)m_voidPtr);
	    break;
	  case 64:
	    ar.Store((CMChangedNodeDataOwnership)m_voidPtr);
	    break;
	  case 65:
	    ar.Store((CMModifiedNodeStyleData)m_voidPtr);
	    break;
	  case 66:
	    ar.Store((CMModifiedPublisherNodeData)m_voidPtr);
	    break;
	  case 67:
	    ar.Store((CMModifiedCachedLayoutItems)m_voidPtr);
	    break;
	  case 68:
	    ar.Store((CMModifiedSpreadItemData)m_voidPtr);
	    break;
	  case 69:
	    ar.Store((CMChangedSpreadItemDataOwnership)m_voidPtr);
	    break;
	  case 70:
	    ar.Store((CMRenamePublicationNode)m_voidPtr);
	    break;
	  case 71:
	    ar.Store((CMSectionSplitPublicationNode)m_voidPtr);
	    break;
	  case 72:
	    ar.Store((CMSectionCombinePublicationNode)m_voidPtr);
	    break;
	  case 73:
	    ar.Store((CMInjectPublicationNode)m_voidPtr);
	    break;
	  case 74:
	    ar.Store((CMPluckPublicationNode)m_voidPtr);
	    break;
	  case 75:
	    ar.Store((CMTextObjectAddedInfo)m_voidPtr);
	    break;
	  case 76:
	    ar.Store((CMTextObjectModifiedInfo)m_voidPtr);
	    break;
	  case 77:
	    ar.Store((CMNumLinksToDataGroup)m_voidPtr);
	    break;
	  case 78:
	    ar.Store((CMPDFDocumentAddedInfo)m_voidPtr);
	    break;
	  case 79:
	    ar.Store((CMModifyPDFDocumentInfo)m_voidPtr);
	    break;
	  case 80:
	    ar.Store((CMExtBlobAddedInfo)m_voidPtr);
	    break;
	  case 81:
	    ar.Store((CMModifyExtBlobInfo)m_voidPtr);
	    break;
	  case 82:
	    ar.Store((CMWorkflowAddedInfo)m_voidPtr);
	    break;
	  case 83:
	    ar.Store((CMModifyWorkflowInfo)m_voidPtr);
	    break;
	  case 84:
	    ar.Store((CMMainRecordsCountChange)m_voidPtr);
	    break;
	  case 85:
	    ar.Store((CMAddedToRelationshipInfo)m_voidPtr);
	    break;
	  case 86:
	    ar.Store((CMRemovedFromRelationshipInfo)m_voidPtr);
	    break;
	  case 87:
	    ar.Store((CMRelationshipsModified)m_voidPtr);
	    break;
	  case 88:
	    ar.Store((CMSplitFromRelationshipInfo)m_voidPtr);
	    break;
	  case 89:
	    ar.Store((CMReorderChildrenInRelationshipInfo)m_voidPtr);
	    break;
	  case 90:
	    ar.Store((CMModifiedRequiredInRelationshipInfo)m_voidPtr);
	    break;
	  case 91:
	    ar.Store((CMModifiedQuantityInRelationshipInfo)m_voidPtr);
	    break;
	  case 92:
	    ar.Store((CMMassModifiedRelationships)m_voidPtr);
	    break;
	  case 93:
	    ar.Store((CMModifiedCatalogSettings)m_voidPtr);
	    break;
	  case 94:
	    ar.Store((CMVariantImageSaved)m_voidPtr);
	    break;
	  case 95:
	    ar.Store((CMVariantStatusModified)m_voidPtr);
	    break;
	  case 96:
	    ar.Store((CMModifiedApplicationField)m_voidPtr);
	    break;
	  case 97:
	    ar.Store((CMChangedRecordProtection)m_voidPtr);
        break;
      case 98:
        ar.Store((CMModifiedRoles)m_voidPtr);
        break;
	  case 99:
	    ar.Store((CMAddPubIndex)m_voidPtr);
	    break;
	  case 100:
	    ar.Store((CMDeletePubIndex)m_voidPtr);
	    break;
	  case 101:
	    ar.Store((CMRenamePubIndex)m_voidPtr);
	    break;
	  case 102:
	    ar.Store((CMAddPubIndexSource)m_voidPtr);
	    break;
	  case 103:
	    ar.Store((CMAddPubIndexPublisherSource)m_voidPtr);
	    break;
	  case 104:
	    ar.Store((CMDeletePubIndexSource)m_voidPtr);
	    break;
	  case 105:
	    ar.Store((CMDeletePubIndexPublisherSource)m_voidPtr);
	    break;
	  case 106:
	    ar.Store((CMModifiedPubIndexData)m_voidPtr);
	    break;
	  case 107:
	    ar.Store((CMNumbers)m_voidPtr);
	    break;
	  case 108:
	    // The class name is fully qualified to this package, so it names the same class as the
	    // getter of type 108.
	    ar.Store((com.sap.mdm.internal.protocol.notification.CheckOutStates)m_voidPtr);
	    break;
	  case 109:
	    ar.Store((CMCheckOutJoinedChanged)m_voidPtr);
	    break;
	  case 110:
	    ar.Store((CMRecordsCheckedOut)m_voidPtr);
	    break;
	  case 111:
	    ar.Store((CMRecordsCheckedIn)m_voidPtr);
	    break;
	  case 112:
	    ar.Store((CMRecordsRolledBack)m_voidPtr);
	    break;
	  case 113:
	    ar.Store((CMChangeNormalizationInfos)m_voidPtr);
	    break;
	  case 114:
	    ar.Store((CMChangeRuleInfos)m_voidPtr);
	    break;
	  case 115:
	    ar.Store((CMChangeStrategyInfos)m_voidPtr);
	    break;
	  case 116:
	    ar.Store((CMWorkflowRecordsUpdatedToJob)m_voidPtr);
	    break;
	  case 117:
	    ar.Store((CMWorkflowSyndicationDoneEvent)m_voidPtr);
	    break;
	  case 118:
	    ar.Store((CMWorkflowMatchingDoneEvent)m_voidPtr);
	    break;
	  case 119:
	    ar.Store((CMModifiedPublicationBookmarks)m_voidPtr);
	    break;
    // An unknown type code, including 0 or a negative value, writes only the number and the type
    // and no payload. No error is raised.
    default:
      break;
    }
  }
}
