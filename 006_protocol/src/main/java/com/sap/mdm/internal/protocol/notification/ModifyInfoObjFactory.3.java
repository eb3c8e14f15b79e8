package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.protocol.modification.ModifiedFamilyTreeInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

/**
 * Wraps one modification payload in an Archivable holder, pairing a numeric type tag with a
 * private copy of the payload. Each constructor accepts one payload class and always assigns that
 * class its own tag, so the tag alone tells which concrete type sits in m_voidPtr. The tags used
 * here run from 1 to 71 with no repeats, and 0 is never assigned. A new payload type needs a new
 * constructor with an unused number, because reusing a tag would make code that casts by tag pick
 * the wrong class.
 */
public class ModifyInfoObjFactory
  extends Archivable
{
	/**
	 * Selects the concrete class stored in m_voidPtr. It is set once per constructor and must stay
	 * in step with what m_voidPtr holds; changing one without the other breaks any cast made from
	 * the tag.
	 */
	protected int m_objectType;
	
	/**
	 * Declared as Object so a single field can hold any of the payload classes. Code reading it
	 * has to cast according to m_objectType; the field type itself gives no check that the two
	 * agree.
	 */
	protected Object m_voidPtr;
	
	/**
	 * Every constructor starts this at -1, so -1 is the value of a holder that has just been built
	 * from a payload.
	 */
	protected int m_objectNum;
	
  /**
   * Tags 68 to 71 appear first in the file, but their order in the file has no effect. Only the
   * number paired with each class matters.
   */
  public ModifyInfoObjFactory(CMModifiedSpreadItemData paramData)
  {
    // Tag 68 marks a CMModifiedSpreadItemData payload.
    this.m_objectType = 68;
    // A fresh instance is filled through Copy rather than storing the argument itself. Later
    // changes the caller makes to its own object then do not reach the holder, as far as Copy
    // copies the fields.
    CMModifiedSpreadItemData localData = new CMModifiedSpreadItemData();
    localData.Copy(paramData);
    this.m_voidPtr = localData;
    // -1 is the starting value here, as in every other constructor.
    this.m_objectNum = -1;
  }
  
  /**
   * Tag 69 is paired with CMChangedSpreadItemDataOwnership.
   */
  public ModifyInfoObjFactory(CMChangedSpreadItemDataOwnership paramOwnership)
  {
    this.m_objectType = 69;
    CMChangedSpreadItemDataOwnership localOwnership = new CMChangedSpreadItemDataOwnership();
    localOwnership.Copy(paramOwnership);
    this.m_voidPtr = localOwnership;
    this.m_objectNum = -1;
  }
  
  /**
   * Tag 70 is paired with CMRenamePublicationNode.
   */
  public ModifyInfoObjFactory(CMRenamePublicationNode paramNode)
  {
    this.m_objectType = 70;
    CMRenamePublicationNode localNode = new CMRenamePublicationNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  /**
   * Tag 71 is paired with CMSectionSplitPublicationNode, the highest tag in this class.
   */
  public ModifyInfoObjFactory(CMSectionSplitPublicationNode paramNode)
  {
    this.m_objectType = 71;
    CMSectionSplitPublicationNode localNode = new CMSectionSplitPublicationNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  /**
   * Tag 1, the lowest one assigned, is paired with CMModifiedShowChildrenStateInfo. From here on
   * the constructors run in tag order up to 67.
   */
  public ModifyInfoObjFactory(CMModifiedShowChildrenStateInfo paramInfo)
  {
    this.m_objectType = 1;
    CMModifiedShowChildrenStateInfo localInfo = new CMModifiedShowChildrenStateInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMUserAddedInfo paramInfo)
  {
    this.m_objectType = 2;
    CMUserAddedInfo localInfo = new CMUserAddedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMUserRemovedInfo paramInfo)
  {
    this.m_objectType = 3;
    CMUserRemovedInfo localInfo = new CMUserRemovedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMUserRightsModifiedInfo paramInfo)
  {
    this.m_objectType = 4;
    CMUserRightsModifiedInfo localInfo = new CMUserRightsModifiedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMUserRightsExecuteWriteDeniedNotification paramNotification)
  {
    this.m_objectType = 5;
    CMUserRightsExecuteWriteDeniedNotification localNotification = new CMUserRightsExecuteWriteDeniedNotification();
    localNotification.Copy(paramNotification);
    this.m_voidPtr = localNotification;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMDocWorkspaceProtectedFromCheckoutNotification paramNotification)
  {
    this.m_objectType = 6;
    CMDocWorkspaceProtectedFromCheckoutNotification localNotification = new CMDocWorkspaceProtectedFromCheckoutNotification();
    localNotification.Copy(paramNotification);
    this.m_voidPtr = localNotification;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMNodeDataProtectedFromCheckoutNotification paramNotification)
  {
    this.m_objectType = 7;
    CMNodeDataProtectedFromCheckoutNotification localNotification = new CMNodeDataProtectedFromCheckoutNotification();
    localNotification.Copy(paramNotification);
    this.m_voidPtr = localNotification;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMSpreadItemProtectedFromCheckoutNotification paramNotification)
  {
    this.m_objectType = 8;
    CMSpreadItemProtectedFromCheckoutNotification localNotification = new CMSpreadItemProtectedFromCheckoutNotification();
    localNotification.Copy(paramNotification);
    this.m_voidPtr = localNotification;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttributeModifyInfo paramInfo)
  {
    this.m_objectType = 9;
    CMAttributeModifyInfo localInfo = new CMAttributeModifyInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttributeSetKeyMappable paramMappable)
  {
    this.m_objectType = 10;
    CMAttributeSetKeyMappable localMappable = new CMAttributeSetKeyMappable();
    localMappable.Copy(paramMappable);
    this.m_voidPtr = localMappable;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRecordAddedInfo paramInfo)
  {
    this.m_objectType = 11;
    CMRecordAddedInfo localInfo = new CMRecordAddedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRecordsModifiedInfo paramInfo)
  {
    this.m_objectType = 12;
    CMRecordsModifiedInfo localInfo = new CMRecordsModifiedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRemoveFromRecords paramRecords)
  {
    this.m_objectType = 13;
    CMRemoveFromRecords localRecords = new CMRemoveFromRecords();
    localRecords.Copy(paramRecords);
    this.m_voidPtr = localRecords;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRemoveFromFamilyRecords paramRecords)
  {
    this.m_objectType = 14;
    CMRemoveFromFamilyRecords localRecords = new CMRemoveFromFamilyRecords();
    localRecords.Copy(paramRecords);
    this.m_voidPtr = localRecords;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMMassModifiedInfo paramInfo)
  {
    this.m_objectType = 15;
    CMMassModifiedInfo localInfo = new CMMassModifiedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRecordRemovedInfo paramInfo)
  {
    this.m_objectType = 16;
    CMRecordRemovedInfo localInfo = new CMRecordRemovedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMLargeObjectRecordRemovedInfo paramInfo)
  {
    this.m_objectType = 17;
    CMLargeObjectRecordRemovedInfo localInfo = new CMLargeObjectRecordRemovedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMSetHierarchyInfo paramInfo)
  {
    this.m_objectType = 18;
    CMSetHierarchyInfo localInfo = new CMSetHierarchyInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMSortedChildrenInfo paramInfo)
  {
    this.m_objectType = 19;
    CMSortedChildrenInfo localInfo = new CMSortedChildrenInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMFamilyStatusChangedInfo paramInfo)
  {
    this.m_objectType = 20;
    CMFamilyStatusChangedInfo localInfo = new CMFamilyStatusChangedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMPublicationFamilyStatusChangedInfo paramInfo)
  {
    this.m_objectType = 21;
    CMPublicationFamilyStatusChangedInfo localInfo = new CMPublicationFamilyStatusChangedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMFamilyStatusConfigChangedInfo paramInfo)
  {
    this.m_objectType = 22;
    CMFamilyStatusConfigChangedInfo localInfo = new CMFamilyStatusConfigChangedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttrsAddedToCatInfo paramInfo)
  {
    this.m_objectType = 23;
    CMAttrsAddedToCatInfo localInfo = new CMAttrsAddedToCatInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttrsUpdateLinkInfo paramInfo)
  {
    this.m_objectType = 24;
    CMAttrsUpdateLinkInfo localInfo = new CMAttrsUpdateLinkInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttrsRemovedCatInfo paramInfo)
  {
    this.m_objectType = 25;
    CMAttrsRemovedCatInfo localInfo = new CMAttrsRemovedCatInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttrsPrioritiesModifiedInfo paramInfo)
  {
    this.m_objectType = 26;
    CMAttrsPrioritiesModifiedInfo localInfo = new CMAttrsPrioritiesModifiedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMHasFamiliesInfo paramInfo)
  {
    this.m_objectType = 27;
    CMHasFamiliesInfo localInfo = new CMHasFamiliesInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  /**
   * Tag 28 takes ModifiedFamilyTreeInfo from the modification package. It follows the same
   * copy-then-store pattern as the payload classes in this package.
   */
  public ModifyInfoObjFactory(ModifiedFamilyTreeInfo paramInfo)
  {
    this.m_objectType = 28;
    ModifiedFamilyTreeInfo localInfo = new ModifiedFamilyTreeInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedFamiliesRecordValues paramValues)
  {
    this.m_objectType = 29;
    CMModifiedFamiliesRecordValues localValues = new CMModifiedFamiliesRecordValues();
    localValues.Copy(paramValues);
    this.m_voidPtr = localValues;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttributeAddedInfo paramInfo)
  {
    this.m_objectType = 30;
    CMAttributeAddedInfo localInfo = new CMAttributeAddedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttributesDeletedInfo paramInfo)
  {
    this.m_objectType = 31;
    CMAttributesDeletedInfo localInfo = new CMAttributesDeletedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  /**
   * Tag 32 takes CMFieldInfo from the schema package, copied the same way as the other payloads.
   */
  public ModifyInfoObjFactory(CMFieldInfo paramInfo)
  {
    this.m_objectType = 32;
    CMFieldInfo localInfo = new CMFieldInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddLocationInfo paramInfo)
  {
    this.m_objectType = 33;
    CMAddLocationInfo localInfo = new CMAddLocationInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddDataGroupInfo paramInfo)
  {
    this.m_objectType = 34;
    CMAddDataGroupInfo localInfo = new CMAddDataGroupInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRemoveDataGroupInfo paramInfo)
  {
    this.m_objectType = 35;
    CMRemoveDataGroupInfo localInfo = new CMRemoveDataGroupInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRenameDataGroupInfo paramInfo)
  {
    this.m_objectType = 36;
    CMRenameDataGroupInfo localInfo = new CMRenameDataGroupInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMSetDataGroupHierarchyInfo paramInfo)
  {
    this.m_objectType = 37;
    CMSetDataGroupHierarchyInfo localInfo = new CMSetDataGroupHierarchyInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMMatchingSetAddedInfo paramInfo)
  {
    this.m_objectType = 38;
    CMMatchingSetAddedInfo localInfo = new CMMatchingSetAddedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMMatchingSetModifiedInfo paramInfo)
  {
    this.m_objectType = 39;
    CMMatchingSetModifiedInfo localInfo = new CMMatchingSetModifiedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRemoveMatchingSetInfo paramInfo)
  {
    this.m_objectType = 40;
    CMRemoveMatchingSetInfo localInfo = new CMRemoveMatchingSetInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMReplaceThumbnail paramThumbnail)
  {
    this.m_objectType = 41;
    CMReplaceThumbnail localThumbnail = new CMReplaceThumbnail();
    localThumbnail.Copy(paramThumbnail);
    this.m_voidPtr = localThumbnail;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMImageAddedInfo paramInfo)
  {
    this.m_objectType = 42;
    CMImageAddedInfo localInfo = new CMImageAddedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMCropRotateImage paramImage)
  {
    this.m_objectType = 43;
    CMCropRotateImage localImage = new CMCropRotateImage();
    localImage.Copy(paramImage);
    this.m_voidPtr = localImage;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifyImageInfo paramInfo)
  {
    this.m_objectType = 44;
    CMModifyImageInfo localInfo = new CMModifyImageInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMPublisherModifyImage paramImage)
  {
    this.m_objectType = 45;
    CMPublisherModifyImage localImage = new CMPublisherModifyImage();
    localImage.Copy(paramImage);
    this.m_voidPtr = localImage;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedPublisherDocWorkspace paramWorkspace)
  {
    this.m_objectType = 46;
    CMModifiedPublisherDocWorkspace localWorkspace = new CMModifiedPublisherDocWorkspace();
    localWorkspace.Copy(paramWorkspace);
    this.m_voidPtr = localWorkspace;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddPublication paramPublication)
  {
    this.m_objectType = 47;
    CMAddPublication localPublication = new CMAddPublication();
    localPublication.Copy(paramPublication);
    this.m_voidPtr = localPublication;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddPublicationNode paramNode)
  {
    this.m_objectType = 48;
    CMAddPublicationNode localNode = new CMAddPublicationNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  /**
   * Tag 49 is kept separate from tag 48 even though both concern adding a publication node. Each
   * has its own payload class, so the two must never share a number.
   */
  public ModifyInfoObjFactory(CMAddPublicationNodeSingleCallEvent paramEvent)
  {
    this.m_objectType = 49;
    CMAddPublicationNodeSingleCallEvent localEvent = new CMAddPublicationNodeSingleCallEvent();
    localEvent.Copy(paramEvent);
    this.m_voidPtr = localEvent;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddedPresentationItemToPages paramPages)
  {
    this.m_objectType = 50;
    CMAddedPresentationItemToPages localPages = new CMAddedPresentationItemToPages();
    localPages.Copy(paramPages);
    this.m_voidPtr = localPages;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMPastedPublicationNode paramNode)
  {
    this.m_objectType = 51;
    CMPastedPublicationNode localNode = new CMPastedPublicationNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRevertMovedPresentationNodeId paramId)
  {
    this.m_objectType = 52;
    CMRevertMovedPresentationNodeId localId = new CMRevertMovedPresentationNodeId();
    localId.Copy(paramId);
    this.m_voidPtr = localId;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddSpreadItem paramItem)
  {
    this.m_objectType = 53;
    CMAddSpreadItem localItem = new CMAddSpreadItem();
    localItem.Copy(paramItem);
    this.m_voidPtr = localItem;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMDeletePublication paramPublication)
  {
    this.m_objectType = 54;
    CMDeletePublication localPublication = new CMDeletePublication();
    localPublication.Copy(paramPublication);
    this.m_voidPtr = localPublication;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRenamePublication paramPublication)
  {
    this.m_objectType = 55;
    CMRenamePublication localPublication = new CMRenamePublication();
    localPublication.Copy(paramPublication);
    this.m_voidPtr = localPublication;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMDeletePublicationNode paramNode)
  {
    this.m_objectType = 56;
    CMDeletePublicationNode localNode = new CMDeletePublicationNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMInitAsIdOwnerNode paramNode)
  {
    this.m_objectType = 57;
    CMInitAsIdOwnerNode localNode = new CMInitAsIdOwnerNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMUninitAsIdOwnerNode paramNode)
  {
    this.m_objectType = 58;
    CMUninitAsIdOwnerNode localNode = new CMUninitAsIdOwnerNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMDeleteSpreadItem paramItem)
  {
    this.m_objectType = 59;
    CMDeleteSpreadItem localItem = new CMDeleteSpreadItem();
    localItem.Copy(paramItem);
    this.m_voidPtr = localItem;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMChangedDocWorkspaceOwnership paramOwnership)
  {
    this.m_objectType = 60;
    CMChangedDocWorkspaceOwnership localOwnership = new CMChangedDocWorkspaceOwnership();
    localOwnership.Copy(paramOwnership);
    this.m_voidPtr = localOwnership;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedPublicationNodeData paramData)
  {
    this.m_objectType = 61;
    CMModifiedPublicationNodeData localData = new CMModifiedPublicationNodeData();
    localData.Copy(paramData);
    this.m_voidPtr = localData;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedPublicationRecordSetStatus paramStatus)
  {
    this.m_objectType = 62;
    CMModifiedPublicationRecordSetStatus localStatus = new CMModifiedPublicationRecordSetStatus();
    localStatus.Copy(paramStatus);
    this.m_voidPtr = localStatus;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedPublicationRecordSetEvent paramEvent)
  {
    this.m_objectType = 63;
    CMModifiedPublicationRecordSetEvent localEvent = new CMModifiedPublicationRecordSetEvent();
    localEvent.Copy(paramEvent);
    this.m_voidPtr = localEvent;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMChangedNodeDataOwnership paramOwnership)
  {
    this.m_objectType = 64;
    CMChangedNodeDataOwnership localOwnership = new CMChangedNodeDataOwnership();
    localOwnership.Copy(paramOwnership);
    this.m_voidPtr = localOwnership;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedNodeStyleData paramData)
  {
    this.m_objectType = 65;
    CMModifiedNodeStyleData localData = new CMModifiedNodeStyleData();
    localData.Copy(paramData);
    this.m_voidPtr = localData;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedPublisherNodeData paramData)
  {
    this.m_objectType = 66;
    CMModifiedPublisherNodeData localData = new CMModifiedPublisherNodeData();
    localData.Copy(paramData);
    this.m_voidPtr = localData;
    this.m_objectNum = -1;
  }
  
  /**
   * Tag 67 is the last in sequential order. The next tags, 68 to 71, are the constructors at the
   * top of the class.
   */
  public ModifyInfoObjFactory(CMModifiedCachedLayoutItems paramItems)
  {
    this.m_objectType = 67;
    CMModifiedCachedLayoutItems localItems = new CMModifiedCachedLayoutItems();
    localItems.Copy(paramItems);
    this.m_voidPtr = localItems;
    this.m_objectNum = -1;
  }
}
