/*
 * Wraps one modification payload object together with an integer type code and an object number,
 * so that objects of 119 different payload classes can travel through a single Archivable type.
 * Each typed constructor and each typed Copy overload pairs one payload class with one fixed code,
 * and that code then drives every later switch: the copy constructor, the typed getters,
 * GetTypeString, Store, Load and Copy(ModifyInfoObjFactory). Store writes the number, then the
 * code, then the payload, and Load reads them back in that order. The getters rely on the code and
 * the payload having been set together, and cast without checking the object's class.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.protocol.modification.ModifiedFamilyTreeInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

/**
 * Extends Archivable and supplies the Store, Load and Copy members that let a factory be written
 * to and read back from an Archive. Copy(Archivable) is the override that accepts another factory.
 * An instance holds at most one payload at a time, and any typed constructor or typed Copy
 * overload replaces both the code and the reference together.
 */
public class ModifyInfoObjFactory extends Archivable {
    /**
     * Codes 1 to 119 are consecutive, and each belongs to the payload class whose simple name
     * follows the ObjType_ prefix. Store writes the code as a plain int and Load switches on the
     * int it reads. Renumbering a constant therefore changes how records written earlier are
     * decoded, so a new payload type needs a new number rather than a reused one.
     */
    public static final int ObjType_CMModifiedShowChildrenStateInfo=1;
    /**
     * Every constant from here to 119 appears as a case label in the same switches. Giving two
     * constants one value would put a duplicate label into those switches and the class would not
     * compile, so a clash shows up at build time.
     */
    public static final int ObjType_CMUserAddedInfo=2;
    public static final int ObjType_CMUserRemovedInfo=3;
    public static final int ObjType_CMUserRightsModifiedInfo=4;
    public static final int ObjType_CMUserRightsExecuteWriteDeniedNotification=5;
    public static final int ObjType_CMDocWorkspaceProtectedFromCheckoutNotification=6;
    public static final int ObjType_CMNodeDataProtectedFromCheckoutNotification=7;
    public static final int ObjType_CMSpreadItemProtectedFromCheckoutNotification=8;
    public static final int ObjType_CMAttributeModifyInfo=9;
    public static final int ObjType_CMAttributeSetKeyMappable=10;
    public static final int ObjType_CMRecordAddedInfo=11;
    public static final int ObjType_CMRecordsModifiedInfo=12;
    public static final int ObjType_CMRemoveFromRecords=13;
    public static final int ObjType_CMRemoveFromFamilyRecords=14;
    public static final int ObjType_CMMassModifiedInfo=15;
    public static final int ObjType_CMRecordRemovedInfo=16;
    public static final int ObjType_CMLargeObjectRecordRemovedInfo=17;
    public static final int ObjType_CMSetHierarchyInfo=18;
    public static final int ObjType_CMSortedChildrenInfo=19;
    public static final int ObjType_CMFamilyStatusChangedInfo=20;
    public static final int ObjType_CMPublicationFamilyStatusChangedInfo=21;
    public static final int ObjType_CMFamilyStatusConfigChangedInfo=22;
    public static final int ObjType_CMAttrsAddedToCatInfo=23;
    public static final int ObjType_CMAttrsUpdateLinkInfo=24;
    public static final int ObjType_CMAttrsRemovedCatInfo=25;
    public static final int ObjType_CMAttrsPrioritiesModifiedInfo=26;
    public static final int ObjType_CMHasFamiliesInfo=27;
    /**
     * Code 28 is the one payload class taken from the modification package, and one of two names
     * without the CM prefix. Load resolves it by its full name in that package, not in this one.
     */
    public static final int ObjType_ModifiedFamilyTreeInfo=28;
    public static final int ObjType_CMModifiedFamiliesRecordValues=29;
    public static final int ObjType_CMAttributeAddedInfo=30;
    public static final int ObjType_CMAttributesDeletedInfo=31;
    /**
     * Code 32 pairs with CMFieldInfo, imported from the schema package. Load looks that class up
     * by a string holding the schema package name, so the string has to change with the class if
     * the class ever moves; otherwise Load fails with NoClassDefFoundError for this code.
     */
    public static final int ObjType_CMFieldInfo=32;
    public static final int ObjType_CMAddLocationInfo=33;
    public static final int ObjType_CMAddDataGroupInfo=34;
    public static final int ObjType_CMRemoveDataGroupInfo=35;
    public static final int ObjType_CMRenameDataGroupInfo=36;
    public static final int ObjType_CMSetDataGroupHierarchyInfo=37;
    public static final int ObjType_CMMatchingSetAddedInfo=38;
    public static final int ObjType_CMMatchingSetModifiedInfo=39;
    public static final int ObjType_CMRemoveMatchingSetInfo=40;
    public static final int ObjType_CMReplaceThumbnail=41;
    public static final int ObjType_CMImageAddedInfo=42;
    public static final int ObjType_CMCropRotateImage=43;
    public static final int ObjType_CMModifyImageInfo=44;
    public static final int ObjType_CMPublisherModifyImage=45;
    public static final int ObjType_CMModifiedPublisherDocWorkspace=46;
    public static final int ObjType_CMAddPublication=47;
    public static final int ObjType_CMAddPublicationNode=48;
    public static final int ObjType_CMAddPublicationNodeSingleCallEvent=49;
    public static final int ObjType_CMAddedPresentationItemToPages=50;
    public static final int ObjType_CMPastedPublicationNode=51;
    public static final int ObjType_CMRevertMovedPresentationNodeId=52;
    public static final int ObjType_CMAddSpreadItem=53;
    public static final int ObjType_CMDeletePublication=54;
    public static final int ObjType_CMRenamePublication=55;
    public static final int ObjType_CMDeletePublicationNode=56;
    public static final int ObjType_CMInitAsIdOwnerNode=57;
    public static final int ObjType_CMUninitAsIdOwnerNode=58;
    public static final int ObjType_CMDeleteSpreadItem=59;
    public static final int ObjType_CMChangedDocWorkspaceOwnership=60;
    public static final int ObjType_CMModifiedPublicationNodeData=61;
    public static final int ObjType_CMModifiedPublicationRecordSetStatus=62;
    public static final int ObjType_CMModifiedPublicationRecordSetEvent=63;
    public static final int ObjType_CMChangedNodeDataOwnership=64;
    public static final int ObjType_CMModifiedNodeStyleData=65;
    public static final int ObjType_CMModifiedPublisherNodeData=66;
    public static final int ObjType_CMModifiedCachedLayoutItems=67;
    public static final int ObjType_CMModifiedSpreadItemData=68;
    public static final int ObjType_CMChangedSpreadItemDataOwnership=69;
    public static final int ObjType_CMRenamePublicationNode=70;
    public static final int ObjType_CMSectionSplitPublicationNode=71;
    public static final int ObjType_CMSectionCombinePublicationNode=72;
    public static final int ObjType_CMInjectPublicationNode=73;
    public static final int ObjType_CMPluckPublicationNode=74;
    public static final int ObjType_CMTextObjectAddedInfo=75;
    public static final int ObjType_CMTextObjectModifiedInfo=76;
    public static final int ObjType_CMNumLinksToDataGroup=77;
    public static final int ObjType_CMPDFDocumentAddedInfo=78;
    public static final int ObjType_CMModifyPDFDocumentInfo=79;
    public static final int ObjType_CMExtBlobAddedInfo=80;
    public static final int ObjType_CMModifyExtBlobInfo=81;
    public static final int ObjType_CMWorkflowAddedInfo=82;
    public static final int ObjType_CMModifyWorkflowInfo=83;
    public static final int ObjType_CMMainRecordsCountChange=84;
    public static final int ObjType_CMAddedToRelationshipInfo=85;
    public static final int ObjType_CMRemovedFromRelationshipInfo=86;
    public static final int ObjType_CMRelationshipsModified=87;
    public static final int ObjType_CMSplitFromRelationshipInfo=88;
    public static final int ObjType_CMReorderChildrenInRelationshipInfo=89;
    public static final int ObjType_CMModifiedRequiredInRelationshipInfo=90;
    public static final int ObjType_CMModifiedQuantityInRelationshipInfo=91;
    public static final int ObjType_CMMassModifiedRelationships=92;
    public static final int ObjType_CMModifiedCatalogSettings=93;
    public static final int ObjType_CMVariantImageSaved=94;
    public static final int ObjType_CMVariantStatusModified=95;
    public static final int ObjType_CMModifiedApplicationField=96;
    public static final int ObjType_CMChangedRecordProtection=97;
    public static final int ObjType_CMModifiedRoles=98;
    public static final int ObjType_CMAddPubIndex=99;
    public static final int ObjType_CMDeletePubIndex=100;
    public static final int ObjType_CMRenamePubIndex=101;
    public static final int ObjType_CMAddPubIndexSource=102;
    public static final int ObjType_CMAddPubIndexPublisherSource=103;
    public static final int ObjType_CMDeletePubIndexSource=104;
    public static final int ObjType_CMDeletePubIndexPublisherSource=105;
    public static final int ObjType_CMModifiedPubIndexData=106;
    public static final int ObjType_CMNumbers=107;
    /**
     * Code 108 pairs with CheckOutStates, the other name without the CM prefix. Its getter and its
     * Store case spell the type with the full package name, which names this same package's class.
     */
    public static final int ObjType_CheckOutStates=108;
    public static final int ObjType_CMCheckOutJoinedChanged=109;
    public static final int ObjType_CMRecordsCheckedOut=110;
    public static final int ObjType_CMRecordsCheckedIn=111;
    public static final int ObjType_CMRecordsRolledBack=112;
    public static final int ObjType_CMChangeNormalizationInfos=113;
    public static final int ObjType_CMChangeRuleInfos=114;
    public static final int ObjType_CMChangeStrategyInfos=115;
    public static final int ObjType_CMWorkflowRecordsUpdatedToJob=116;
    public static final int ObjType_CMWorkflowSyndicationDoneEvent=117;
    public static final int ObjType_CMWorkflowMatchingDoneEvent=118;
    /**
     * Code 119 is the highest code in use. The copy constructor, GetTypeString, Store, Load and
     * Copy(ModifyInfoObjFactory) all end their case lists here. A new code needs a case in all
     * five switches, plus a constructor, a getter and a Copy overload.
     */
    public static final int ObjType_CMModifiedPublicationBookmarks=119;
    /**
     * Minus one matches no case label in any switch. A factory carrying it stores only its two
     * ints, GetTypeString reports the unknown-type text, and every typed getter returns null. No
     * constructor or Copy overload in this class assigns it.
     */
    public static final int ObjType_Invalid=-1;

    /**
     * Current payload code, read by every switch and compared by every typed getter. Typed
     * constructors and typed Copy overloads set it together with m_voidPtr. Load sets it to
     * whatever int the archive holds, which may match no constant.
     */
    protected int m_objectType;
    /**
     * Typed as Object so that one field can hold any of the 119 payload classes; its real class is
     * known only through m_objectType. A typed getter casts it after comparing the code. An object
     * whose class differs from the class paired with the current code makes that getter throw
     * ClassCastException.
     */
    protected Object m_voidPtr;
    /**
     * Caller-assigned number carried beside the payload. Every constructor except the copy
     * constructor starts it at -1, SetObjectNum replaces it, and Store writes it before anything
     * else. Nothing in this class reads its value for any decision.
     */
    protected int m_objectNum;

    /**
     * Builds a factory that starts with an empty CMModifiedShowChildrenStateInfo under code 1. A
     * default instance therefore never begins with a null payload, and
     * GetCMModifiedShowChildrenStateInfo returns an object until the payload is replaced.
     */
    public ModifyInfoObjFactory() {
        // Delegates to the code-1 typed constructor, which fills a second fresh instance from this
        // temporary one; the temporary object is not kept.
        this(new CMModifiedShowChildrenStateInfo());
        // Sets again the -1 that the delegated constructor already assigned, so the outcome is the
        // same with or without this line.
        m_objectNum = -1;
    }
	
    /**
     * Returns -1 for a factory built by a typed or the default constructor until SetObjectNum or
     * Load changes it. The copy constructor takes over the source's number instead.
     */
    public int GetObjectNum() {
		return m_objectNum;
	}
	/**
	 * Accepts any int, negatives included, without a check; the next Store writes it unchanged as
	 * the first value of the record.
	 */
	public void SetObjectNum(int objectNum) {
		m_objectNum = objectNum;
	}

  // Copies the object type and number, then deep-copies the wrapped modification object
  // into a new instance of the concrete class that matches the object type.
  public ModifyInfoObjFactory(ModifyInfoObjFactory src)
  {
    // Taken before the switch so the new factory keeps the source's number, unlike the typed
    // constructors, which reset it to -1.
    m_objectNum = src.m_objectNum;
    // The code is copied even when it matches no case. In that situation m_voidPtr stays null,
    // every typed getter returns null and Store writes only the two ints.
    m_objectType = src.m_objectType;

    // Each case casts the source's payload to the class paired with its code. A source whose
    // payload does not match its code throws ClassCastException here, and a null source payload is
    // passed straight to the new instance's Copy method.
    switch (m_objectType)
    {
      case ObjType_CMModifiedShowChildrenStateInfo:
      {
        // Case 1, the payload type also used by the default constructor. A new instance is filled
        // from the source, so the two factories never hold the same top-level payload object.
        CMModifiedShowChildrenStateInfo copy = new CMModifiedShowChildrenStateInfo();
        copy.Copy((CMModifiedShowChildrenStateInfo)src.m_voidPtr);
        m_voidPtr = copy;
        // Each break stops fall-through. Without it, control would run into the next case, which
        // casts the same source payload to a different class and throws ClassCastException.
        break;
      }

      case ObjType_CMUserAddedInfo:
      {
        // Code 2 follows the same three steps as case 1. The code itself was already copied above
        // the switch, so each case only supplies the payload.
        CMUserAddedInfo copy = new CMUserAddedInfo();
        copy.Copy((CMUserAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMUserRemovedInfo:
      {
        CMUserRemovedInfo copy = new CMUserRemovedInfo();
        copy.Copy((CMUserRemovedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMUserRightsModifiedInfo:
      {
        CMUserRightsModifiedInfo copy = new CMUserRightsModifiedInfo();
        copy.Copy((CMUserRightsModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMUserRightsExecuteWriteDeniedNotification:
      {
        CMUserRightsExecuteWriteDeniedNotification copy = new CMUserRightsExecuteWriteDeniedNotification();
        copy.Copy((CMUserRightsExecuteWriteDeniedNotification)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMDocWorkspaceProtectedFromCheckoutNotification:
      {
        CMDocWorkspaceProtectedFromCheckoutNotification copy = new CMDocWorkspaceProtectedFromCheckoutNotification();
        copy.Copy((CMDocWorkspaceProtectedFromCheckoutNotification)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMNodeDataProtectedFromCheckoutNotification:
      {
        CMNodeDataProtectedFromCheckoutNotification copy = new CMNodeDataProtectedFromCheckoutNotification();
        copy.Copy((CMNodeDataProtectedFromCheckoutNotification)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMSpreadItemProtectedFromCheckoutNotification:
      {
        CMSpreadItemProtectedFromCheckoutNotification copy = new CMSpreadItemProtectedFromCheckoutNotification();
        copy.Copy((CMSpreadItemProtectedFromCheckoutNotification)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAttributeModifyInfo:
      {
        CMAttributeModifyInfo copy = new CMAttributeModifyInfo();
        copy.Copy((CMAttributeModifyInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAttributeSetKeyMappable:
      {
        CMAttributeSetKeyMappable copy = new CMAttributeSetKeyMappable();
        copy.Copy((CMAttributeSetKeyMappable)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRecordAddedInfo:
      {
        // Code 11. The new CMRecordAddedInfo starts with whatever its no-argument constructor
        // sets, and then its Copy method fills it from the source's payload.
        CMRecordAddedInfo copy = new CMRecordAddedInfo();
        copy.Copy((CMRecordAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRecordsModifiedInfo:
      {
        CMRecordsModifiedInfo copy = new CMRecordsModifiedInfo();
        copy.Copy((CMRecordsModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRemoveFromRecords:
      {
        CMRemoveFromRecords copy = new CMRemoveFromRecords();
        copy.Copy((CMRemoveFromRecords)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRemoveFromFamilyRecords:
      {
        CMRemoveFromFamilyRecords copy = new CMRemoveFromFamilyRecords();
        copy.Copy((CMRemoveFromFamilyRecords)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMMassModifiedInfo:
      {
        CMMassModifiedInfo copy = new CMMassModifiedInfo();
        copy.Copy((CMMassModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRecordRemovedInfo:
      {
        CMRecordRemovedInfo copy = new CMRecordRemovedInfo();
        copy.Copy((CMRecordRemovedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMLargeObjectRecordRemovedInfo:
      {
        CMLargeObjectRecordRemovedInfo copy = new CMLargeObjectRecordRemovedInfo();
        copy.Copy((CMLargeObjectRecordRemovedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMSetHierarchyInfo:
      {
        // Code 18. A null source payload is not filtered out: it reaches CMSetHierarchyInfo.Copy
        // as null, and what happens then depends on that method.
        CMSetHierarchyInfo copy = new CMSetHierarchyInfo();
        copy.Copy((CMSetHierarchyInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMSortedChildrenInfo:
      {
        CMSortedChildrenInfo copy = new CMSortedChildrenInfo();
        copy.Copy((CMSortedChildrenInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMFamilyStatusChangedInfo:
      {
        CMFamilyStatusChangedInfo copy = new CMFamilyStatusChangedInfo();
        copy.Copy((CMFamilyStatusChangedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMPublicationFamilyStatusChangedInfo:
      {
        CMPublicationFamilyStatusChangedInfo copy = new CMPublicationFamilyStatusChangedInfo();
        copy.Copy((CMPublicationFamilyStatusChangedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMFamilyStatusConfigChangedInfo:
      {
        CMFamilyStatusConfigChangedInfo copy = new CMFamilyStatusConfigChangedInfo();
        copy.Copy((CMFamilyStatusConfigChangedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAttrsAddedToCatInfo:
      {
        CMAttrsAddedToCatInfo copy = new CMAttrsAddedToCatInfo();
        copy.Copy((CMAttrsAddedToCatInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAttrsUpdateLinkInfo:
      {
        CMAttrsUpdateLinkInfo copy = new CMAttrsUpdateLinkInfo();
        copy.Copy((CMAttrsUpdateLinkInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAttrsRemovedCatInfo:
      {
        CMAttrsRemovedCatInfo copy = new CMAttrsRemovedCatInfo();
        copy.Copy((CMAttrsRemovedCatInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAttrsPrioritiesModifiedInfo:
      {
        CMAttrsPrioritiesModifiedInfo copy = new CMAttrsPrioritiesModifiedInfo();
        copy.Copy((CMAttrsPrioritiesModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMHasFamiliesInfo:
      {
        CMHasFamiliesInfo copy = new CMHasFamiliesInfo();
        copy.Copy((CMHasFamiliesInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_ModifiedFamilyTreeInfo:
      {
        // Code 28 builds a ModifiedFamilyTreeInfo, the one case whose class comes from the
        // modification package import.
        ModifiedFamilyTreeInfo copy = new ModifiedFamilyTreeInfo();
        copy.Copy((ModifiedFamilyTreeInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedFamiliesRecordValues:
      {
        CMModifiedFamiliesRecordValues copy = new CMModifiedFamiliesRecordValues();
        copy.Copy((CMModifiedFamiliesRecordValues)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAttributeAddedInfo:
      {
        CMAttributeAddedInfo copy = new CMAttributeAddedInfo();
        copy.Copy((CMAttributeAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAttributesDeletedInfo:
      {
        CMAttributesDeletedInfo copy = new CMAttributesDeletedInfo();
        copy.Copy((CMAttributesDeletedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMFieldInfo:
      {
        // Code 32 builds a CMFieldInfo from the schema package import. The copy is filled through
        // that class's Copy, just as the notification classes are.
        CMFieldInfo copy = new CMFieldInfo();
        copy.Copy((CMFieldInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAddLocationInfo:
      {
        CMAddLocationInfo copy = new CMAddLocationInfo();
        copy.Copy((CMAddLocationInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAddDataGroupInfo:
      {
        CMAddDataGroupInfo copy = new CMAddDataGroupInfo();
        copy.Copy((CMAddDataGroupInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRemoveDataGroupInfo:
      {
        CMRemoveDataGroupInfo copy = new CMRemoveDataGroupInfo();
        copy.Copy((CMRemoveDataGroupInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRenameDataGroupInfo:
      {
        CMRenameDataGroupInfo copy = new CMRenameDataGroupInfo();
        copy.Copy((CMRenameDataGroupInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMSetDataGroupHierarchyInfo:
      {
        CMSetDataGroupHierarchyInfo copy = new CMSetDataGroupHierarchyInfo();
        copy.Copy((CMSetDataGroupHierarchyInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMMatchingSetAddedInfo:
      {
        CMMatchingSetAddedInfo copy = new CMMatchingSetAddedInfo();
        copy.Copy((CMMatchingSetAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMMatchingSetModifiedInfo:
      {
        CMMatchingSetModifiedInfo copy = new CMMatchingSetModifiedInfo();
        copy.Copy((CMMatchingSetModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRemoveMatchingSetInfo:
      {
        CMRemoveMatchingSetInfo copy = new CMRemoveMatchingSetInfo();
        copy.Copy((CMRemoveMatchingSetInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMReplaceThumbnail:
      {
        CMReplaceThumbnail copy = new CMReplaceThumbnail();
        copy.Copy((CMReplaceThumbnail)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMImageAddedInfo:
      {
        // Code 42. If the source's payload is of some other class, the cast fails here with
        // ClassCastException and the new factory is never handed back to the caller.
        CMImageAddedInfo copy = new CMImageAddedInfo();
        copy.Copy((CMImageAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMCropRotateImage:
      {
        CMCropRotateImage copy = new CMCropRotateImage();
        copy.Copy((CMCropRotateImage)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifyImageInfo:
      {
        CMModifyImageInfo copy = new CMModifyImageInfo();
        copy.Copy((CMModifyImageInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMPublisherModifyImage:
      {
        CMPublisherModifyImage copy = new CMPublisherModifyImage();
        copy.Copy((CMPublisherModifyImage)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedPublisherDocWorkspace:
      {
        CMModifiedPublisherDocWorkspace copy = new CMModifiedPublisherDocWorkspace();
        copy.Copy((CMModifiedPublisherDocWorkspace)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAddPublication:
      {
        CMAddPublication copy = new CMAddPublication();
        copy.Copy((CMAddPublication)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAddPublicationNode:
      {
        CMAddPublicationNode copy = new CMAddPublicationNode();
        copy.Copy((CMAddPublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAddPublicationNodeSingleCallEvent:
      {
        CMAddPublicationNodeSingleCallEvent copy = new CMAddPublicationNodeSingleCallEvent();
        copy.Copy((CMAddPublicationNodeSingleCallEvent)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAddedPresentationItemToPages:
      {
        CMAddedPresentationItemToPages copy = new CMAddedPresentationItemToPages();
        copy.Copy((CMAddedPresentationItemToPages)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMPastedPublicationNode:
      {
        CMPastedPublicationNode copy = new CMPastedPublicationNode();
        copy.Copy((CMPastedPublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRevertMovedPresentationNodeId:
      {
        CMRevertMovedPresentationNodeId copy = new CMRevertMovedPresentationNodeId();
        copy.Copy((CMRevertMovedPresentationNodeId)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAddSpreadItem:
      {
        CMAddSpreadItem copy = new CMAddSpreadItem();
        copy.Copy((CMAddSpreadItem)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMDeletePublication:
      {
        CMDeletePublication copy = new CMDeletePublication();
        copy.Copy((CMDeletePublication)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRenamePublication:
      {
        CMRenamePublication copy = new CMRenamePublication();
        copy.Copy((CMRenamePublication)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMDeletePublicationNode:
      {
        CMDeletePublicationNode copy = new CMDeletePublicationNode();
        copy.Copy((CMDeletePublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMInitAsIdOwnerNode:
      {
        CMInitAsIdOwnerNode copy = new CMInitAsIdOwnerNode();
        copy.Copy((CMInitAsIdOwnerNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMUninitAsIdOwnerNode:
      {
        CMUninitAsIdOwnerNode copy = new CMUninitAsIdOwnerNode();
        copy.Copy((CMUninitAsIdOwnerNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMDeleteSpreadItem:
      {
        CMDeleteSpreadItem copy = new CMDeleteSpreadItem();
        copy.Copy((CMDeleteSpreadItem)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMChangedDocWorkspaceOwnership:
      {
        CMChangedDocWorkspaceOwnership copy = new CMChangedDocWorkspaceOwnership();
        copy.Copy((CMChangedDocWorkspaceOwnership)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedPublicationNodeData:
      {
        CMModifiedPublicationNodeData copy = new CMModifiedPublicationNodeData();
        copy.Copy((CMModifiedPublicationNodeData)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedPublicationRecordSetStatus:
      {
        CMModifiedPublicationRecordSetStatus copy = new CMModifiedPublicationRecordSetStatus();
        copy.Copy((CMModifiedPublicationRecordSetStatus)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedPublicationRecordSetEvent:
      {
        CMModifiedPublicationRecordSetEvent copy = new CMModifiedPublicationRecordSetEvent();
        copy.Copy((CMModifiedPublicationRecordSetEvent)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMChangedNodeDataOwnership:
      {
        CMChangedNodeDataOwnership copy = new CMChangedNodeDataOwnership();
        copy.Copy((CMChangedNodeDataOwnership)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedNodeStyleData:
      {
        CMModifiedNodeStyleData copy = new CMModifiedNodeStyleData();
        copy.Copy((CMModifiedNodeStyleData)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedPublisherNodeData:
      {
        CMModifiedPublisherNodeData copy = new CMModifiedPublisherNodeData();
        copy.Copy((CMModifiedPublisherNodeData)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedCachedLayoutItems:
      {
        CMModifiedCachedLayoutItems copy = new CMModifiedCachedLayoutItems();
        copy.Copy((CMModifiedCachedLayoutItems)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedSpreadItemData:
      {
        // Code 68. This matches the first typed constructor in the file; both routes end with a
        // fresh CMModifiedSpreadItemData filled from another instance.
        CMModifiedSpreadItemData copy = new CMModifiedSpreadItemData();
        copy.Copy((CMModifiedSpreadItemData)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMChangedSpreadItemDataOwnership:
      {
        CMChangedSpreadItemDataOwnership copy = new CMChangedSpreadItemDataOwnership();
        copy.Copy((CMChangedSpreadItemDataOwnership)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRenamePublicationNode:
      {
        CMRenamePublicationNode copy = new CMRenamePublicationNode();
        copy.Copy((CMRenamePublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMSectionSplitPublicationNode:
      {
        CMSectionSplitPublicationNode copy = new CMSectionSplitPublicationNode();
        copy.Copy((CMSectionSplitPublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMSectionCombinePublicationNode:
      {
        CMSectionCombinePublicationNode copy = new CMSectionCombinePublicationNode();
        copy.Copy((CMSectionCombinePublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMInjectPublicationNode:
      {
        CMInjectPublicationNode copy = new CMInjectPublicationNode();
        copy.Copy((CMInjectPublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMPluckPublicationNode:
      {
        // Code 74. Dispatch depends only on the case labels, so the order in which cases are
        // written has no effect on which one runs.
        CMPluckPublicationNode copy = new CMPluckPublicationNode();
        copy.Copy((CMPluckPublicationNode)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMTextObjectAddedInfo:
      {
        CMTextObjectAddedInfo copy = new CMTextObjectAddedInfo();
        copy.Copy((CMTextObjectAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMTextObjectModifiedInfo:
      {
        CMTextObjectModifiedInfo copy = new CMTextObjectModifiedInfo();
        copy.Copy((CMTextObjectModifiedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMNumLinksToDataGroup:
      {
        CMNumLinksToDataGroup copy = new CMNumLinksToDataGroup();
        copy.Copy((CMNumLinksToDataGroup)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMPDFDocumentAddedInfo:
      {
        CMPDFDocumentAddedInfo copy = new CMPDFDocumentAddedInfo();
        copy.Copy((CMPDFDocumentAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifyPDFDocumentInfo:
      {
        CMModifyPDFDocumentInfo copy = new CMModifyPDFDocumentInfo();
        copy.Copy((CMModifyPDFDocumentInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMExtBlobAddedInfo:
      {
        CMExtBlobAddedInfo copy = new CMExtBlobAddedInfo();
        copy.Copy((CMExtBlobAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifyExtBlobInfo:
      {
        CMModifyExtBlobInfo copy = new CMModifyExtBlobInfo();
        copy.Copy((CMModifyExtBlobInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMWorkflowAddedInfo:
      {
        CMWorkflowAddedInfo copy = new CMWorkflowAddedInfo();
        copy.Copy((CMWorkflowAddedInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifyWorkflowInfo:
      {
        CMModifyWorkflowInfo copy = new CMModifyWorkflowInfo();
        copy.Copy((CMModifyWorkflowInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMMainRecordsCountChange:
      {
        // Code 84. After this case runs, GetType on the new factory returns 84 and
        // GetCMMainRecordsCountChange returns the fresh copy rather than the source's object.
        CMMainRecordsCountChange copy = new CMMainRecordsCountChange();
        copy.Copy((CMMainRecordsCountChange)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAddedToRelationshipInfo:
      {
        CMAddedToRelationshipInfo copy = new CMAddedToRelationshipInfo();
        copy.Copy((CMAddedToRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRemovedFromRelationshipInfo:
      {
        CMRemovedFromRelationshipInfo copy = new CMRemovedFromRelationshipInfo();
        copy.Copy((CMRemovedFromRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRelationshipsModified:
      {
        CMRelationshipsModified copy = new CMRelationshipsModified();
        copy.Copy((CMRelationshipsModified)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMSplitFromRelationshipInfo:
      {
        CMSplitFromRelationshipInfo copy = new CMSplitFromRelationshipInfo();
        copy.Copy((CMSplitFromRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMReorderChildrenInRelationshipInfo:
      {
        CMReorderChildrenInRelationshipInfo copy = new CMReorderChildrenInRelationshipInfo();
        copy.Copy((CMReorderChildrenInRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedRequiredInRelationshipInfo:
      {
        CMModifiedRequiredInRelationshipInfo copy = new CMModifiedRequiredInRelationshipInfo();
        copy.Copy((CMModifiedRequiredInRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedQuantityInRelationshipInfo:
      {
        CMModifiedQuantityInRelationshipInfo copy = new CMModifiedQuantityInRelationshipInfo();
        copy.Copy((CMModifiedQuantityInRelationshipInfo)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMMassModifiedRelationships:
      {
        CMMassModifiedRelationships copy = new CMMassModifiedRelationships();
        copy.Copy((CMMassModifiedRelationships)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedCatalogSettings:
      {
        CMModifiedCatalogSettings copy = new CMModifiedCatalogSettings();
        copy.Copy((CMModifiedCatalogSettings)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMVariantImageSaved:
      {
        CMVariantImageSaved copy = new CMVariantImageSaved();
        copy.Copy((CMVariantImageSaved)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMVariantStatusModified:
      {
        CMVariantStatusModified copy = new CMVariantStatusModified();
        copy.Copy((CMVariantStatusModified)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedApplicationField:
      {
        CMModifiedApplicationField copy = new CMModifiedApplicationField();
        copy.Copy((CMModifiedApplicationField)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMChangedRecordProtection:
      {
        CMChangedRecordProtection copy = new CMChangedRecordProtection();
        copy.Copy((CMChangedRecordProtection)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedRoles:
      {
        CMModifiedRoles copy = new CMModifiedRoles();
        copy.Copy((CMModifiedRoles)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAddPubIndex:
      {
        // Code 99. The new factory's payload is independent of the source's top-level object, so a
        // later Copy overload on either factory does not touch the other.
        CMAddPubIndex copy = new CMAddPubIndex();
        copy.Copy((CMAddPubIndex)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMDeletePubIndex:
      {
        CMDeletePubIndex copy = new CMDeletePubIndex();
        copy.Copy((CMDeletePubIndex)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRenamePubIndex:
      {
        CMRenamePubIndex copy = new CMRenamePubIndex();
        copy.Copy((CMRenamePubIndex)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAddPubIndexSource:
      {
        CMAddPubIndexSource copy = new CMAddPubIndexSource();
        copy.Copy((CMAddPubIndexSource)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMAddPubIndexPublisherSource:
      {
        CMAddPubIndexPublisherSource copy = new CMAddPubIndexPublisherSource();
        copy.Copy((CMAddPubIndexPublisherSource)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMDeletePubIndexSource:
      {
        CMDeletePubIndexSource copy = new CMDeletePubIndexSource();
        copy.Copy((CMDeletePubIndexSource)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMDeletePubIndexPublisherSource:
      {
        CMDeletePubIndexPublisherSource copy = new CMDeletePubIndexPublisherSource();
        copy.Copy((CMDeletePubIndexPublisherSource)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedPubIndexData:
      {
        CMModifiedPubIndexData copy = new CMModifiedPubIndexData();
        copy.Copy((CMModifiedPubIndexData)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMNumbers:
      {
        CMNumbers copy = new CMNumbers();
        copy.Copy((CMNumbers)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CheckOutStates:
      {
        // Code 108 uses the simple name CheckOutStates; it is the same class that the later getter
        // spells with its full package.
        CheckOutStates copy = new CheckOutStates();
        copy.Copy((CheckOutStates)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMCheckOutJoinedChanged:
      {
        CMCheckOutJoinedChanged copy = new CMCheckOutJoinedChanged();
        copy.Copy((CMCheckOutJoinedChanged)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRecordsCheckedOut:
      {
        CMRecordsCheckedOut copy = new CMRecordsCheckedOut();
        copy.Copy((CMRecordsCheckedOut)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRecordsCheckedIn:
      {
        CMRecordsCheckedIn copy = new CMRecordsCheckedIn();
        copy.Copy((CMRecordsCheckedIn)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMRecordsRolledBack:
      {
        CMRecordsRolledBack copy = new CMRecordsRolledBack();
        copy.Copy((CMRecordsRolledBack)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMChangeNormalizationInfos:
      {
        CMChangeNormalizationInfos copy = new CMChangeNormalizationInfos();
        copy.Copy((CMChangeNormalizationInfos)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMChangeRuleInfos:
      {
        CMChangeRuleInfos copy = new CMChangeRuleInfos();
        copy.Copy((CMChangeRuleInfos)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMChangeStrategyInfos:
      {
        CMChangeStrategyInfos copy = new CMChangeStrategyInfos();
        copy.Copy((CMChangeStrategyInfos)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMWorkflowRecordsUpdatedToJob:
      {
        CMWorkflowRecordsUpdatedToJob copy = new CMWorkflowRecordsUpdatedToJob();
        copy.Copy((CMWorkflowRecordsUpdatedToJob)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMWorkflowSyndicationDoneEvent:
      {
        CMWorkflowSyndicationDoneEvent copy = new CMWorkflowSyndicationDoneEvent();
        copy.Copy((CMWorkflowSyndicationDoneEvent)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMWorkflowMatchingDoneEvent:
      {
        CMWorkflowMatchingDoneEvent copy = new CMWorkflowMatchingDoneEvent();
        copy.Copy((CMWorkflowMatchingDoneEvent)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }

      case ObjType_CMModifiedPublicationBookmarks:
      {
        // Code 119 is the last case. Zero, -1 or any code above 119 skips every case and leaves
        // m_voidPtr null.
        CMModifiedPublicationBookmarks copy = new CMModifiedPublicationBookmarks();
        copy.Copy((CMModifiedPublicationBookmarks)src.m_voidPtr);
        m_voidPtr = copy;
        break;
      }
    }
  }

  /**
   * Pairs CMModifiedSpreadItemData with code 68. The typed constructors run 68 to 71, then 1 to
   * 67, then 72 to 119. Each pairs one payload class with one code by the same four steps.
   */
  public ModifyInfoObjFactory(CMModifiedSpreadItemData paramData)
  {
    // The code is assigned before the payload is built. If the payload's Copy throws, the
    // constructor fails and no half-built factory reaches the caller.
    this.m_objectType = ObjType_CMModifiedSpreadItemData;
    CMModifiedSpreadItemData localData = new CMModifiedSpreadItemData();
    // The argument is only read, through the payload class's own Copy. The factory keeps the fresh
    // instance and never the caller's reference itself.
    localData.Copy(paramData);
    this.m_voidPtr = localData;
    // Typed constructors always start the number at -1; a caller that needs another number calls
    // SetObjectNum afterwards.
    this.m_objectNum = -1;
  }
  
  /**
   * Code 69. On the result, GetCMChangedSpreadItemDataOwnership returns the held copy and every
   * other typed getter returns null.
   */
  public ModifyInfoObjFactory(CMChangedSpreadItemDataOwnership paramOwnership)
  {
    this.m_objectType = ObjType_CMChangedSpreadItemDataOwnership;
    CMChangedSpreadItemDataOwnership localOwnership = new CMChangedSpreadItemDataOwnership();
    localOwnership.Copy(paramOwnership);
    this.m_voidPtr = localOwnership;
    this.m_objectNum = -1;
  }
  
  /**
   * Code 70. GetTypeString on the result returns "CMRenamePublicationNode", the simple name of
   * this parameter's class.
   */
  public ModifyInfoObjFactory(CMRenamePublicationNode paramNode)
  {
    this.m_objectType = ObjType_CMRenamePublicationNode;
    CMRenamePublicationNode localNode = new CMRenamePublicationNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  /**
   * Tag 71 is paired with CMSectionSplitPublicationNode, the highest tag in this block; tags 72 to
   * 119 follow in the next block of constructors.
   */
  public ModifyInfoObjFactory(CMSectionSplitPublicationNode paramNode)
  {
    this.m_objectType = ObjType_CMSectionSplitPublicationNode;
    CMSectionSplitPublicationNode localNode = new CMSectionSplitPublicationNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  /**
   * Code 1. The default constructor delegates here, passing a freshly made
   * CMModifiedShowChildrenStateInfo.
   */
  public ModifyInfoObjFactory(CMModifiedShowChildrenStateInfo paramInfo)
  {
    this.m_objectType = ObjType_CMModifiedShowChildrenStateInfo;
    CMModifiedShowChildrenStateInfo localInfo = new CMModifiedShowChildrenStateInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  /**
   * Code 2. Worked trace: build from a CMUserAddedInfo u and Store writes -1, then 2, then the
   * held copy of u. Load on that record reads -1 and then 2, resolves CMUserAddedInfo, and takes
   * the archive's returned object as the payload.
   */
  public ModifyInfoObjFactory(CMUserAddedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMUserAddedInfo;
    CMUserAddedInfo localInfo = new CMUserAddedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMUserRemovedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMUserRemovedInfo;
    CMUserRemovedInfo localInfo = new CMUserRemovedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMUserRightsModifiedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMUserRightsModifiedInfo;
    CMUserRightsModifiedInfo localInfo = new CMUserRightsModifiedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMUserRightsExecuteWriteDeniedNotification paramNotification)
  {
    this.m_objectType = ObjType_CMUserRightsExecuteWriteDeniedNotification;
    CMUserRightsExecuteWriteDeniedNotification localNotification = new CMUserRightsExecuteWriteDeniedNotification();
    localNotification.Copy(paramNotification);
    this.m_voidPtr = localNotification;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMDocWorkspaceProtectedFromCheckoutNotification paramNotification)
  {
    this.m_objectType = ObjType_CMDocWorkspaceProtectedFromCheckoutNotification;
    CMDocWorkspaceProtectedFromCheckoutNotification localNotification = new CMDocWorkspaceProtectedFromCheckoutNotification();
    localNotification.Copy(paramNotification);
    this.m_voidPtr = localNotification;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMNodeDataProtectedFromCheckoutNotification paramNotification)
  {
    this.m_objectType = ObjType_CMNodeDataProtectedFromCheckoutNotification;
    CMNodeDataProtectedFromCheckoutNotification localNotification = new CMNodeDataProtectedFromCheckoutNotification();
    localNotification.Copy(paramNotification);
    this.m_voidPtr = localNotification;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMSpreadItemProtectedFromCheckoutNotification paramNotification)
  {
    this.m_objectType = ObjType_CMSpreadItemProtectedFromCheckoutNotification;
    CMSpreadItemProtectedFromCheckoutNotification localNotification = new CMSpreadItemProtectedFromCheckoutNotification();
    localNotification.Copy(paramNotification);
    this.m_voidPtr = localNotification;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttributeModifyInfo paramInfo)
  {
    this.m_objectType = ObjType_CMAttributeModifyInfo;
    CMAttributeModifyInfo localInfo = new CMAttributeModifyInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttributeSetKeyMappable paramMappable)
  {
    this.m_objectType = ObjType_CMAttributeSetKeyMappable;
    CMAttributeSetKeyMappable localMappable = new CMAttributeSetKeyMappable();
    localMappable.Copy(paramMappable);
    this.m_voidPtr = localMappable;
    this.m_objectNum = -1;
  }
  
  /**
   * Code 11. Overload resolution picks the constructor from the argument's static type. A
   * CMRecordAddedInfo held in an Object variable matches none of these constructors and will not
   * compile without a cast.
   */
  public ModifyInfoObjFactory(CMRecordAddedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMRecordAddedInfo;
    CMRecordAddedInfo localInfo = new CMRecordAddedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRecordsModifiedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMRecordsModifiedInfo;
    CMRecordsModifiedInfo localInfo = new CMRecordsModifiedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRemoveFromRecords paramRecords)
  {
    this.m_objectType = ObjType_CMRemoveFromRecords;
    CMRemoveFromRecords localRecords = new CMRemoveFromRecords();
    localRecords.Copy(paramRecords);
    this.m_voidPtr = localRecords;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRemoveFromFamilyRecords paramRecords)
  {
    this.m_objectType = ObjType_CMRemoveFromFamilyRecords;
    CMRemoveFromFamilyRecords localRecords = new CMRemoveFromFamilyRecords();
    localRecords.Copy(paramRecords);
    this.m_voidPtr = localRecords;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMMassModifiedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMMassModifiedInfo;
    CMMassModifiedInfo localInfo = new CMMassModifiedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRecordRemovedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMRecordRemovedInfo;
    CMRecordRemovedInfo localInfo = new CMRecordRemovedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMLargeObjectRecordRemovedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMLargeObjectRecordRemovedInfo;
    CMLargeObjectRecordRemovedInfo localInfo = new CMLargeObjectRecordRemovedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMSetHierarchyInfo paramInfo)
  {
    this.m_objectType = ObjType_CMSetHierarchyInfo;
    CMSetHierarchyInfo localInfo = new CMSetHierarchyInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMSortedChildrenInfo paramInfo)
  {
    this.m_objectType = ObjType_CMSortedChildrenInfo;
    CMSortedChildrenInfo localInfo = new CMSortedChildrenInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMFamilyStatusChangedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMFamilyStatusChangedInfo;
    CMFamilyStatusChangedInfo localInfo = new CMFamilyStatusChangedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMPublicationFamilyStatusChangedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMPublicationFamilyStatusChangedInfo;
    CMPublicationFamilyStatusChangedInfo localInfo = new CMPublicationFamilyStatusChangedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMFamilyStatusConfigChangedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMFamilyStatusConfigChangedInfo;
    CMFamilyStatusConfigChangedInfo localInfo = new CMFamilyStatusConfigChangedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttrsAddedToCatInfo paramInfo)
  {
    this.m_objectType = ObjType_CMAttrsAddedToCatInfo;
    CMAttrsAddedToCatInfo localInfo = new CMAttrsAddedToCatInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttrsUpdateLinkInfo paramInfo)
  {
    this.m_objectType = ObjType_CMAttrsUpdateLinkInfo;
    CMAttrsUpdateLinkInfo localInfo = new CMAttrsUpdateLinkInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttrsRemovedCatInfo paramInfo)
  {
    this.m_objectType = ObjType_CMAttrsRemovedCatInfo;
    CMAttrsRemovedCatInfo localInfo = new CMAttrsRemovedCatInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttrsPrioritiesModifiedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMAttrsPrioritiesModifiedInfo;
    CMAttrsPrioritiesModifiedInfo localInfo = new CMAttrsPrioritiesModifiedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMHasFamiliesInfo paramInfo)
  {
    this.m_objectType = ObjType_CMHasFamiliesInfo;
    CMHasFamiliesInfo localInfo = new CMHasFamiliesInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  /**
   * Code 28, the only constructor whose parameter class comes from the modification package.
   */
  public ModifyInfoObjFactory(ModifiedFamilyTreeInfo paramInfo)
  {
    this.m_objectType = ObjType_ModifiedFamilyTreeInfo;
    ModifiedFamilyTreeInfo localInfo = new ModifiedFamilyTreeInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedFamiliesRecordValues paramValues)
  {
    this.m_objectType = ObjType_CMModifiedFamiliesRecordValues;
    CMModifiedFamiliesRecordValues localValues = new CMModifiedFamiliesRecordValues();
    localValues.Copy(paramValues);
    this.m_voidPtr = localValues;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttributeAddedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMAttributeAddedInfo;
    CMAttributeAddedInfo localInfo = new CMAttributeAddedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAttributesDeletedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMAttributesDeletedInfo;
    CMAttributesDeletedInfo localInfo = new CMAttributesDeletedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  /**
   * Code 32, the only constructor whose parameter class comes from the schema package.
   */
  public ModifyInfoObjFactory(CMFieldInfo paramInfo)
  {
    this.m_objectType = ObjType_CMFieldInfo;
    CMFieldInfo localInfo = new CMFieldInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddLocationInfo paramInfo)
  {
    this.m_objectType = ObjType_CMAddLocationInfo;
    CMAddLocationInfo localInfo = new CMAddLocationInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddDataGroupInfo paramInfo)
  {
    this.m_objectType = ObjType_CMAddDataGroupInfo;
    CMAddDataGroupInfo localInfo = new CMAddDataGroupInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRemoveDataGroupInfo paramInfo)
  {
    this.m_objectType = ObjType_CMRemoveDataGroupInfo;
    CMRemoveDataGroupInfo localInfo = new CMRemoveDataGroupInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRenameDataGroupInfo paramInfo)
  {
    this.m_objectType = ObjType_CMRenameDataGroupInfo;
    CMRenameDataGroupInfo localInfo = new CMRenameDataGroupInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMSetDataGroupHierarchyInfo paramInfo)
  {
    this.m_objectType = ObjType_CMSetDataGroupHierarchyInfo;
    CMSetDataGroupHierarchyInfo localInfo = new CMSetDataGroupHierarchyInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMMatchingSetAddedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMMatchingSetAddedInfo;
    CMMatchingSetAddedInfo localInfo = new CMMatchingSetAddedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMMatchingSetModifiedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMMatchingSetModifiedInfo;
    CMMatchingSetModifiedInfo localInfo = new CMMatchingSetModifiedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRemoveMatchingSetInfo paramInfo)
  {
    this.m_objectType = ObjType_CMRemoveMatchingSetInfo;
    CMRemoveMatchingSetInfo localInfo = new CMRemoveMatchingSetInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  /**
   * Code 41. Like every typed constructor, it never reads or keeps a previous payload, because a
   * freshly constructed factory has none.
   */
  public ModifyInfoObjFactory(CMReplaceThumbnail paramThumbnail)
  {
    this.m_objectType = ObjType_CMReplaceThumbnail;
    CMReplaceThumbnail localThumbnail = new CMReplaceThumbnail();
    localThumbnail.Copy(paramThumbnail);
    this.m_voidPtr = localThumbnail;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMImageAddedInfo paramInfo)
  {
    this.m_objectType = ObjType_CMImageAddedInfo;
    CMImageAddedInfo localInfo = new CMImageAddedInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMCropRotateImage paramImage)
  {
    this.m_objectType = ObjType_CMCropRotateImage;
    CMCropRotateImage localImage = new CMCropRotateImage();
    localImage.Copy(paramImage);
    this.m_voidPtr = localImage;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifyImageInfo paramInfo)
  {
    this.m_objectType = ObjType_CMModifyImageInfo;
    CMModifyImageInfo localInfo = new CMModifyImageInfo();
    localInfo.Copy(paramInfo);
    this.m_voidPtr = localInfo;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMPublisherModifyImage paramImage)
  {
    this.m_objectType = ObjType_CMPublisherModifyImage;
    CMPublisherModifyImage localImage = new CMPublisherModifyImage();
    localImage.Copy(paramImage);
    this.m_voidPtr = localImage;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedPublisherDocWorkspace paramWorkspace)
  {
    this.m_objectType = ObjType_CMModifiedPublisherDocWorkspace;
    CMModifiedPublisherDocWorkspace localWorkspace = new CMModifiedPublisherDocWorkspace();
    localWorkspace.Copy(paramWorkspace);
    this.m_voidPtr = localWorkspace;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddPublication paramPublication)
  {
    this.m_objectType = ObjType_CMAddPublication;
    CMAddPublication localPublication = new CMAddPublication();
    localPublication.Copy(paramPublication);
    this.m_voidPtr = localPublication;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddPublicationNode paramNode)
  {
    this.m_objectType = ObjType_CMAddPublicationNode;
    CMAddPublicationNode localNode = new CMAddPublicationNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddPublicationNodeSingleCallEvent paramEvent)
  {
    this.m_objectType = ObjType_CMAddPublicationNodeSingleCallEvent;
    CMAddPublicationNodeSingleCallEvent localEvent = new CMAddPublicationNodeSingleCallEvent();
    localEvent.Copy(paramEvent);
    this.m_voidPtr = localEvent;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMAddedPresentationItemToPages paramPages)
  {
    this.m_objectType = ObjType_CMAddedPresentationItemToPages;
    CMAddedPresentationItemToPages localPages = new CMAddedPresentationItemToPages();
    localPages.Copy(paramPages);
    this.m_voidPtr = localPages;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMPastedPublicationNode paramNode)
  {
    this.m_objectType = ObjType_CMPastedPublicationNode;
    CMPastedPublicationNode localNode = new CMPastedPublicationNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRevertMovedPresentationNodeId paramId)
  {
    this.m_objectType = ObjType_CMRevertMovedPresentationNodeId;
    CMRevertMovedPresentationNodeId localId = new CMRevertMovedPresentationNodeId();
    localId.Copy(paramId);
    this.m_voidPtr = localId;
    this.m_objectNum = -1;
  }
  
  /**
   * Code 53. A null argument is handed to CMAddSpreadItem.Copy unchanged; whether that throws
   * depends on that method.
   */
  public ModifyInfoObjFactory(CMAddSpreadItem paramItem)
  {
    this.m_objectType = ObjType_CMAddSpreadItem;
    CMAddSpreadItem localItem = new CMAddSpreadItem();
    localItem.Copy(paramItem);
    this.m_voidPtr = localItem;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMDeletePublication paramPublication)
  {
    this.m_objectType = ObjType_CMDeletePublication;
    CMDeletePublication localPublication = new CMDeletePublication();
    localPublication.Copy(paramPublication);
    this.m_voidPtr = localPublication;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMRenamePublication paramPublication)
  {
    this.m_objectType = ObjType_CMRenamePublication;
    CMRenamePublication localPublication = new CMRenamePublication();
    localPublication.Copy(paramPublication);
    this.m_voidPtr = localPublication;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMDeletePublicationNode paramNode)
  {
    this.m_objectType = ObjType_CMDeletePublicationNode;
    CMDeletePublicationNode localNode = new CMDeletePublicationNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMInitAsIdOwnerNode paramNode)
  {
    this.m_objectType = ObjType_CMInitAsIdOwnerNode;
    CMInitAsIdOwnerNode localNode = new CMInitAsIdOwnerNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMUninitAsIdOwnerNode paramNode)
  {
    this.m_objectType = ObjType_CMUninitAsIdOwnerNode;
    CMUninitAsIdOwnerNode localNode = new CMUninitAsIdOwnerNode();
    localNode.Copy(paramNode);
    this.m_voidPtr = localNode;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMDeleteSpreadItem paramItem)
  {
    this.m_objectType = ObjType_CMDeleteSpreadItem;
    CMDeleteSpreadItem localItem = new CMDeleteSpreadItem();
    localItem.Copy(paramItem);
    this.m_voidPtr = localItem;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMChangedDocWorkspaceOwnership paramOwnership)
  {
    this.m_objectType = ObjType_CMChangedDocWorkspaceOwnership;
    CMChangedDocWorkspaceOwnership localOwnership = new CMChangedDocWorkspaceOwnership();
    localOwnership.Copy(paramOwnership);
    this.m_voidPtr = localOwnership;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedPublicationNodeData paramData)
  {
    this.m_objectType = ObjType_CMModifiedPublicationNodeData;
    CMModifiedPublicationNodeData localData = new CMModifiedPublicationNodeData();
    localData.Copy(paramData);
    this.m_voidPtr = localData;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedPublicationRecordSetStatus paramStatus)
  {
    this.m_objectType = ObjType_CMModifiedPublicationRecordSetStatus;
    CMModifiedPublicationRecordSetStatus localStatus = new CMModifiedPublicationRecordSetStatus();
    localStatus.Copy(paramStatus);
    this.m_voidPtr = localStatus;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedPublicationRecordSetEvent paramEvent)
  {
    this.m_objectType = ObjType_CMModifiedPublicationRecordSetEvent;
    CMModifiedPublicationRecordSetEvent localEvent = new CMModifiedPublicationRecordSetEvent();
    localEvent.Copy(paramEvent);
    this.m_voidPtr = localEvent;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMChangedNodeDataOwnership paramOwnership)
  {
    this.m_objectType = ObjType_CMChangedNodeDataOwnership;
    CMChangedNodeDataOwnership localOwnership = new CMChangedNodeDataOwnership();
    localOwnership.Copy(paramOwnership);
    this.m_voidPtr = localOwnership;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedNodeStyleData paramData)
  {
    this.m_objectType = ObjType_CMModifiedNodeStyleData;
    CMModifiedNodeStyleData localData = new CMModifiedNodeStyleData();
    localData.Copy(paramData);
    this.m_voidPtr = localData;
    this.m_objectNum = -1;
  }
  
  public ModifyInfoObjFactory(CMModifiedPublisherNodeData paramData)
  {
    this.m_objectType = ObjType_CMModifiedPublisherNodeData;
    CMModifiedPublisherNodeData localData = new CMModifiedPublisherNodeData();
    localData.Copy(paramData);
    this.m_voidPtr = localData;
    this.m_objectNum = -1;
  }
  
  /**
   * Code 67, the last constructor of the run that began with code 1 above.
   */
  public ModifyInfoObjFactory(CMModifiedCachedLayoutItems paramItems)
  {
    this.m_objectType = ObjType_CMModifiedCachedLayoutItems;
    CMModifiedCachedLayoutItems localItems = new CMModifiedCachedLayoutItems();
    localItems.Copy(paramItems);
    this.m_voidPtr = localItems;
    this.m_objectNum = -1;
  }

	/**
	 * Code 72 opens the last run of typed constructors, which continues without gaps up to 119.
	 */
	public ModifyInfoObjFactory(CMSectionCombinePublicationNode rhs)
	{
		m_objectType = ObjType_CMSectionCombinePublicationNode;
		// dupArch is the copy the factory keeps; rhs is only read, through dupArch's Copy method.
		CMSectionCombinePublicationNode dupArch = new CMSectionCombinePublicationNode();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

    public ModifyInfoObjFactory(CMInjectPublicationNode rhs)
    {
        m_objectType = ObjType_CMInjectPublicationNode;
        CMInjectPublicationNode dupArch = new CMInjectPublicationNode();
        dupArch.Copy(rhs);
        m_voidPtr = dupArch;
        m_objectNum = -1;
    }

    public ModifyInfoObjFactory(CMPluckPublicationNode rhs)
    {
        m_objectType = ObjType_CMPluckPublicationNode;
        CMPluckPublicationNode dupArch = new CMPluckPublicationNode();
        dupArch.Copy(rhs);
        m_voidPtr = dupArch;
        m_objectNum = -1;
    }

	public ModifyInfoObjFactory(CMTextObjectAddedInfo rhs)
	{
		m_objectType = ObjType_CMTextObjectAddedInfo;
		CMTextObjectAddedInfo dupArch = new CMTextObjectAddedInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMTextObjectModifiedInfo rhs)
	{
		m_objectType = ObjType_CMTextObjectModifiedInfo;
		CMTextObjectModifiedInfo dupArch = new CMTextObjectModifiedInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMNumLinksToDataGroup rhs)
	{
		m_objectType = ObjType_CMNumLinksToDataGroup;
		CMNumLinksToDataGroup dupArch = new CMNumLinksToDataGroup();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMPDFDocumentAddedInfo rhs)
	{
		m_objectType = ObjType_CMPDFDocumentAddedInfo;
		CMPDFDocumentAddedInfo dupArch = new CMPDFDocumentAddedInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifyPDFDocumentInfo rhs)
	{
		m_objectType = ObjType_CMModifyPDFDocumentInfo;
		CMModifyPDFDocumentInfo dupArch = new CMModifyPDFDocumentInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMExtBlobAddedInfo rhs)
	{
		m_objectType = ObjType_CMExtBlobAddedInfo;
		CMExtBlobAddedInfo dupArch = new CMExtBlobAddedInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifyExtBlobInfo rhs)
	{
		m_objectType = ObjType_CMModifyExtBlobInfo;
		CMModifyExtBlobInfo dupArch = new CMModifyExtBlobInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMWorkflowAddedInfo rhs)
	{
		m_objectType = ObjType_CMWorkflowAddedInfo;
		CMWorkflowAddedInfo dupArch = new CMWorkflowAddedInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifyWorkflowInfo rhs)
	{
		m_objectType = ObjType_CMModifyWorkflowInfo;
		CMModifyWorkflowInfo dupArch = new CMModifyWorkflowInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	/**
	 * Code 84. A factory built here and one built by Copy(CMMainRecordsCountChange) hold the same
	 * code, but only the constructor sets the number to -1.
	 */
	public ModifyInfoObjFactory(CMMainRecordsCountChange rhs)
	{
		m_objectType = ObjType_CMMainRecordsCountChange;
		CMMainRecordsCountChange dupArch = new CMMainRecordsCountChange();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMAddedToRelationshipInfo rhs)
	{
		m_objectType = ObjType_CMAddedToRelationshipInfo;
		CMAddedToRelationshipInfo dupArch = new CMAddedToRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMRemovedFromRelationshipInfo rhs)
	{
		m_objectType = ObjType_CMRemovedFromRelationshipInfo;
		CMRemovedFromRelationshipInfo dupArch = new CMRemovedFromRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMRelationshipsModified rhs)
	{
		m_objectType = ObjType_CMRelationshipsModified;
		CMRelationshipsModified dupArch = new CMRelationshipsModified();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMSplitFromRelationshipInfo rhs)
	{
		m_objectType = ObjType_CMSplitFromRelationshipInfo;
		CMSplitFromRelationshipInfo dupArch = new CMSplitFromRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMReorderChildrenInRelationshipInfo rhs)
	{
		m_objectType = ObjType_CMReorderChildrenInRelationshipInfo;
		CMReorderChildrenInRelationshipInfo dupArch = new CMReorderChildrenInRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedRequiredInRelationshipInfo rhs)
	{
		m_objectType = ObjType_CMModifiedRequiredInRelationshipInfo;
		CMModifiedRequiredInRelationshipInfo dupArch = new CMModifiedRequiredInRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedQuantityInRelationshipInfo rhs)
	{
		m_objectType = ObjType_CMModifiedQuantityInRelationshipInfo;
		CMModifiedQuantityInRelationshipInfo dupArch = new CMModifiedQuantityInRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMMassModifiedRelationships rhs)
	{
		m_objectType = ObjType_CMMassModifiedRelationships;
		CMMassModifiedRelationships dupArch = new CMMassModifiedRelationships();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedCatalogSettings rhs)
	{
		m_objectType = ObjType_CMModifiedCatalogSettings;
		CMModifiedCatalogSettings dupArch = new CMModifiedCatalogSettings();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMVariantImageSaved rhs)
	{
		m_objectType = ObjType_CMVariantImageSaved;
		CMVariantImageSaved dupArch = new CMVariantImageSaved();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMVariantStatusModified rhs)
	{
		m_objectType = ObjType_CMVariantStatusModified;
		CMVariantStatusModified dupArch = new CMVariantStatusModified();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedApplicationField rhs)
	{
		m_objectType = ObjType_CMModifiedApplicationField;
		CMModifiedApplicationField dupArch = new CMModifiedApplicationField();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMChangedRecordProtection rhs)
	{
		m_objectType = ObjType_CMChangedRecordProtection;
		CMChangedRecordProtection dupArch = new CMChangedRecordProtection();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedRoles rhs)
	{
		m_objectType = ObjType_CMModifiedRoles;
		CMModifiedRoles dupArch = new CMModifiedRoles();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	/**
	 * Code 99, the code whose getter carries the note about the if-else and conditional getter
	 * shapes.
	 */
	public ModifyInfoObjFactory(CMAddPubIndex rhs)
	{
		m_objectType = ObjType_CMAddPubIndex;
		CMAddPubIndex dupArch = new CMAddPubIndex();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMDeletePubIndex rhs)
	{
		m_objectType = ObjType_CMDeletePubIndex;
		CMDeletePubIndex dupArch = new CMDeletePubIndex();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMRenamePubIndex rhs)
	{
		m_objectType = ObjType_CMRenamePubIndex;
		CMRenamePubIndex dupArch = new CMRenamePubIndex();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMAddPubIndexSource rhs)
	{
		m_objectType = ObjType_CMAddPubIndexSource;
		CMAddPubIndexSource dupArch = new CMAddPubIndexSource();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMAddPubIndexPublisherSource rhs)
	{
		m_objectType = ObjType_CMAddPubIndexPublisherSource;
		CMAddPubIndexPublisherSource dupArch = new CMAddPubIndexPublisherSource();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMDeletePubIndexSource rhs)
	{
		m_objectType = ObjType_CMDeletePubIndexSource;
		CMDeletePubIndexSource dupArch = new CMDeletePubIndexSource();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMDeletePubIndexPublisherSource rhs)
	{
		m_objectType = ObjType_CMDeletePubIndexPublisherSource;
		CMDeletePubIndexPublisherSource dupArch = new CMDeletePubIndexPublisherSource();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedPubIndexData rhs)
	{
		m_objectType = ObjType_CMModifiedPubIndexData;
		CMModifiedPubIndexData dupArch = new CMModifiedPubIndexData();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	/**
	 * Code 107. Worked trace: GetType gives 107, GetTypeString gives "CMNumbers", GetCMNumbers
	 * gives the held copy and GetCMRecordsCheckedIn gives null.
	 */
	public ModifyInfoObjFactory(CMNumbers rhs)
	{
		m_objectType = ObjType_CMNumbers;
		CMNumbers dupArch = new CMNumbers();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	/**
	 * Code 108, for the CheckOutStates class in this package.
	 */
	public ModifyInfoObjFactory(CheckOutStates rhs)
	{
		m_objectType = ObjType_CheckOutStates;
		CheckOutStates dupArch = new CheckOutStates();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMCheckOutJoinedChanged rhs)
	{
		m_objectType = ObjType_CMCheckOutJoinedChanged;
		CMCheckOutJoinedChanged dupArch = new CMCheckOutJoinedChanged();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	/**
	 * Code 110. After a Store and a matching Load, the loaded factory reports 110 again, and its
	 * payload is the object the archive returned for CMRecordsCheckedOut.
	 */
	public ModifyInfoObjFactory(CMRecordsCheckedOut rhs)
	{
		m_objectType = ObjType_CMRecordsCheckedOut;
		CMRecordsCheckedOut dupArch = new CMRecordsCheckedOut();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMRecordsCheckedIn rhs)
	{
		m_objectType = ObjType_CMRecordsCheckedIn;
		CMRecordsCheckedIn dupArch = new CMRecordsCheckedIn();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMRecordsRolledBack rhs)
	{
		m_objectType = ObjType_CMRecordsRolledBack;
		CMRecordsRolledBack dupArch = new CMRecordsRolledBack();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMChangeNormalizationInfos rhs)
	{
		m_objectType = ObjType_CMChangeNormalizationInfos;
		CMChangeNormalizationInfos dupArch = new CMChangeNormalizationInfos();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMChangeRuleInfos rhs)
	{
		m_objectType = ObjType_CMChangeRuleInfos;
		CMChangeRuleInfos dupArch = new CMChangeRuleInfos();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMChangeStrategyInfos rhs)
	{
		m_objectType = ObjType_CMChangeStrategyInfos;
		CMChangeStrategyInfos dupArch = new CMChangeStrategyInfos();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMWorkflowRecordsUpdatedToJob rhs)
	{
		m_objectType = ObjType_CMWorkflowRecordsUpdatedToJob;
		CMWorkflowRecordsUpdatedToJob dupArch = new CMWorkflowRecordsUpdatedToJob();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMWorkflowSyndicationDoneEvent rhs)
	{
		m_objectType = ObjType_CMWorkflowSyndicationDoneEvent;
		CMWorkflowSyndicationDoneEvent dupArch = new CMWorkflowSyndicationDoneEvent();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMWorkflowMatchingDoneEvent rhs)
	{
		m_objectType = ObjType_CMWorkflowMatchingDoneEvent;
		CMWorkflowMatchingDoneEvent dupArch = new CMWorkflowMatchingDoneEvent();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	/**
	 * Code 119, the last constructor. A payload class added later needs its own constructor in
	 * this same shape with its own new code.
	 */
	public ModifyInfoObjFactory(CMModifiedPublicationBookmarks rhs)
	{
		m_objectType = ObjType_CMModifiedPublicationBookmarks;
		CMModifiedPublicationBookmarks dupArch = new CMModifiedPublicationBookmarks();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

    /**
     * Returns the numeric code set at construction. Each code in the 1 to 119 range is paired
     * with exactly one payload class.
     */
    public int GetType()
    {
        // After Load this can be any int read from the archive, including values outside 1 to 119.
        // The typed constructors and typed Copy overloads only ever produce codes 1 to 119.
        return m_objectType;
    }

    // The codes are the m_objectType values that the constructors assign.
    public String GetTypeString()
    {
        // Lookup only, no state change. Every typed constructor assigns a code from 1 to 119, and
        // each of those cases returns the simple name of that constructor's parameter type. For
        // example, the constructor taking a CMRecordsCheckedIn sets 111, and case 111 returns
        // "CMRecordsCheckedIn". When adding a payload type, give it the next free code (120), add
        // the matching case, and keep both numbers identical.
        switch(m_objectType)
        {
            // Each returned text equals the simple name of the class that the typed constructor
            // for that code takes.
            case ObjType_CMModifiedShowChildrenStateInfo: return "CMModifiedShowChildrenStateInfo";
            case ObjType_CMUserAddedInfo: return "CMUserAddedInfo";
            case ObjType_CMUserRemovedInfo: return "CMUserRemovedInfo";
            case ObjType_CMUserRightsModifiedInfo: return "CMUserRightsModifiedInfo";
            case ObjType_CMUserRightsExecuteWriteDeniedNotification: return "CMUserRightsExecuteWriteDeniedNotification";
            case ObjType_CMDocWorkspaceProtectedFromCheckoutNotification: return "CMDocWorkspaceProtectedFromCheckoutNotification";
            case ObjType_CMNodeDataProtectedFromCheckoutNotification: return "CMNodeDataProtectedFromCheckoutNotification";
            case ObjType_CMSpreadItemProtectedFromCheckoutNotification: return "CMSpreadItemProtectedFromCheckoutNotification";
            case ObjType_CMAttributeModifyInfo: return "CMAttributeModifyInfo";
            case ObjType_CMAttributeSetKeyMappable: return "CMAttributeSetKeyMappable";
            case ObjType_CMRecordAddedInfo: return "CMRecordAddedInfo";
            case ObjType_CMRecordsModifiedInfo: return "CMRecordsModifiedInfo";
            case ObjType_CMRemoveFromRecords: return "CMRemoveFromRecords";
            case ObjType_CMRemoveFromFamilyRecords: return "CMRemoveFromFamilyRecords";
            case ObjType_CMMassModifiedInfo: return "CMMassModifiedInfo";
            case ObjType_CMRecordRemovedInfo: return "CMRecordRemovedInfo";
            case ObjType_CMLargeObjectRecordRemovedInfo: return "CMLargeObjectRecordRemovedInfo";
            case ObjType_CMSetHierarchyInfo: return "CMSetHierarchyInfo";
            case ObjType_CMSortedChildrenInfo: return "CMSortedChildrenInfo";
            case ObjType_CMFamilyStatusChangedInfo: return "CMFamilyStatusChangedInfo";
            case ObjType_CMPublicationFamilyStatusChangedInfo: return "CMPublicationFamilyStatusChangedInfo";
            case ObjType_CMFamilyStatusConfigChangedInfo: return "CMFamilyStatusConfigChangedInfo";
            case ObjType_CMAttrsAddedToCatInfo: return "CMAttrsAddedToCatInfo";
            case ObjType_CMAttrsUpdateLinkInfo: return "CMAttrsUpdateLinkInfo";
            case ObjType_CMAttrsRemovedCatInfo: return "CMAttrsRemovedCatInfo";
            case ObjType_CMAttrsPrioritiesModifiedInfo: return "CMAttrsPrioritiesModifiedInfo";
            case ObjType_CMHasFamiliesInfo: return "CMHasFamiliesInfo";
            // Code 28 returns "ModifiedFamilyTreeInfo" without the CM prefix; the package is not
            // part of the text.
            case ObjType_ModifiedFamilyTreeInfo: return "ModifiedFamilyTreeInfo";
            case ObjType_CMModifiedFamiliesRecordValues: return "CMModifiedFamiliesRecordValues";
            case ObjType_CMAttributeAddedInfo: return "CMAttributeAddedInfo";
            case ObjType_CMAttributesDeletedInfo: return "CMAttributesDeletedInfo";
            case ObjType_CMFieldInfo: return "CMFieldInfo";
            case ObjType_CMAddLocationInfo: return "CMAddLocationInfo";
            case ObjType_CMAddDataGroupInfo: return "CMAddDataGroupInfo";
            case ObjType_CMRemoveDataGroupInfo: return "CMRemoveDataGroupInfo";
            case ObjType_CMRenameDataGroupInfo: return "CMRenameDataGroupInfo";
            case ObjType_CMSetDataGroupHierarchyInfo: return "CMSetDataGroupHierarchyInfo";
            case ObjType_CMMatchingSetAddedInfo: return "CMMatchingSetAddedInfo";
            case ObjType_CMMatchingSetModifiedInfo: return "CMMatchingSetModifiedInfo";
            case ObjType_CMRemoveMatchingSetInfo: return "CMRemoveMatchingSetInfo";
            case ObjType_CMReplaceThumbnail: return "CMReplaceThumbnail";
            case ObjType_CMImageAddedInfo: return "CMImageAddedInfo";
            case ObjType_CMCropRotateImage: return "CMCropRotateImage";
            case ObjType_CMModifyImageInfo: return "CMModifyImageInfo";
            case ObjType_CMPublisherModifyImage: return "CMPublisherModifyImage";
            case ObjType_CMModifiedPublisherDocWorkspace: return "CMModifiedPublisherDocWorkspace";
            case ObjType_CMAddPublication: return "CMAddPublication";
            case ObjType_CMAddPublicationNode: return "CMAddPublicationNode";
            case ObjType_CMAddPublicationNodeSingleCallEvent: return "CMAddPublicationNodeSingleCallEvent";
            case ObjType_CMAddedPresentationItemToPages: return "CMAddedPresentationItemToPages";
            case ObjType_CMPastedPublicationNode: return "CMPastedPublicationNode";
            case ObjType_CMRevertMovedPresentationNodeId: return "CMRevertMovedPresentationNodeId";
            case ObjType_CMAddSpreadItem: return "CMAddSpreadItem";
            case ObjType_CMDeletePublication: return "CMDeletePublication";
            case ObjType_CMRenamePublication: return "CMRenamePublication";
            case ObjType_CMDeletePublicationNode: return "CMDeletePublicationNode";
            case ObjType_CMInitAsIdOwnerNode: return "CMInitAsIdOwnerNode";
            case ObjType_CMUninitAsIdOwnerNode: return "CMUninitAsIdOwnerNode";
            case ObjType_CMDeleteSpreadItem: return "CMDeleteSpreadItem";
            case ObjType_CMChangedDocWorkspaceOwnership: return "CMChangedDocWorkspaceOwnership";
            case ObjType_CMModifiedPublicationNodeData: return "CMModifiedPublicationNodeData";
            case ObjType_CMModifiedPublicationRecordSetStatus: return "CMModifiedPublicationRecordSetStatus";
            case ObjType_CMModifiedPublicationRecordSetEvent: return "CMModifiedPublicationRecordSetEvent";
            case ObjType_CMChangedNodeDataOwnership: return "CMChangedNodeDataOwnership";
            case ObjType_CMModifiedNodeStyleData: return "CMModifiedNodeStyleData";
            case ObjType_CMModifiedPublisherNodeData: return "CMModifiedPublisherNodeData";
            case ObjType_CMModifiedCachedLayoutItems: return "CMModifiedCachedLayoutItems";
            case ObjType_CMModifiedSpreadItemData: return "CMModifiedSpreadItemData";
            case ObjType_CMChangedSpreadItemDataOwnership: return "CMChangedSpreadItemDataOwnership";
            case ObjType_CMRenamePublicationNode: return "CMRenamePublicationNode";
            case ObjType_CMSectionSplitPublicationNode: return "CMSectionSplitPublicationNode";
            case ObjType_CMSectionCombinePublicationNode: return "CMSectionCombinePublicationNode";
            case ObjType_CMInjectPublicationNode: return "CMInjectPublicationNode";
            case ObjType_CMPluckPublicationNode: return "CMPluckPublicationNode";
            case ObjType_CMTextObjectAddedInfo: return "CMTextObjectAddedInfo";
            case ObjType_CMTextObjectModifiedInfo: return "CMTextObjectModifiedInfo";
            case ObjType_CMNumLinksToDataGroup: return "CMNumLinksToDataGroup";
            case ObjType_CMPDFDocumentAddedInfo: return "CMPDFDocumentAddedInfo";
            case ObjType_CMModifyPDFDocumentInfo: return "CMModifyPDFDocumentInfo";
            case ObjType_CMExtBlobAddedInfo: return "CMExtBlobAddedInfo";
            case ObjType_CMModifyExtBlobInfo: return "CMModifyExtBlobInfo";
            case ObjType_CMWorkflowAddedInfo: return "CMWorkflowAddedInfo";
            case ObjType_CMModifyWorkflowInfo: return "CMModifyWorkflowInfo";
            case ObjType_CMMainRecordsCountChange: return "CMMainRecordsCountChange";
            case ObjType_CMAddedToRelationshipInfo: return "CMAddedToRelationshipInfo";
            case ObjType_CMRemovedFromRelationshipInfo: return "CMRemovedFromRelationshipInfo";
            case ObjType_CMRelationshipsModified: return "CMRelationshipsModified";
            case ObjType_CMSplitFromRelationshipInfo: return "CMSplitFromRelationshipInfo";
            case ObjType_CMReorderChildrenInRelationshipInfo: return "CMReorderChildrenInRelationshipInfo";
            case ObjType_CMModifiedRequiredInRelationshipInfo: return "CMModifiedRequiredInRelationshipInfo";
            case ObjType_CMModifiedQuantityInRelationshipInfo: return "CMModifiedQuantityInRelationshipInfo";
            case ObjType_CMMassModifiedRelationships: return "CMMassModifiedRelationships";
            case ObjType_CMModifiedCatalogSettings: return "CMModifiedCatalogSettings";
            case ObjType_CMVariantImageSaved: return "CMVariantImageSaved";
            case ObjType_CMVariantStatusModified: return "CMVariantStatusModified";
            case ObjType_CMModifiedApplicationField: return "CMModifiedApplicationField";
            case ObjType_CMChangedRecordProtection: return "CMChangedRecordProtection";
            case ObjType_CMModifiedRoles: return "CMModifiedRoles";
            case ObjType_CMAddPubIndex: return "CMAddPubIndex";
            case ObjType_CMDeletePubIndex: return "CMDeletePubIndex";
            case ObjType_CMRenamePubIndex: return "CMRenamePubIndex";
            case ObjType_CMAddPubIndexSource: return "CMAddPubIndexSource";
            case ObjType_CMAddPubIndexPublisherSource: return "CMAddPubIndexPublisherSource";
            case ObjType_CMDeletePubIndexSource: return "CMDeletePubIndexSource";
            case ObjType_CMDeletePubIndexPublisherSource: return "CMDeletePubIndexPublisherSource";
            case ObjType_CMModifiedPubIndexData: return "CMModifiedPubIndexData";
            case ObjType_CMNumbers: return "CMNumbers";
            // Code 108 returns "CheckOutStates", again without the CM prefix.
            case ObjType_CheckOutStates: return "CheckOutStates";
            case ObjType_CMCheckOutJoinedChanged: return "CMCheckOutJoinedChanged";
            case ObjType_CMRecordsCheckedOut: return "CMRecordsCheckedOut";
            case ObjType_CMRecordsCheckedIn: return "CMRecordsCheckedIn";
            case ObjType_CMRecordsRolledBack: return "CMRecordsRolledBack";
            case ObjType_CMChangeNormalizationInfos: return "CMChangeNormalizationInfos";
            case ObjType_CMChangeRuleInfos: return "CMChangeRuleInfos";
            case ObjType_CMChangeStrategyInfos: return "CMChangeStrategyInfos";
            case ObjType_CMWorkflowRecordsUpdatedToJob: return "CMWorkflowRecordsUpdatedToJob";
            case ObjType_CMWorkflowSyndicationDoneEvent: return "CMWorkflowSyndicationDoneEvent";
            case ObjType_CMWorkflowMatchingDoneEvent: return "CMWorkflowMatchingDoneEvent";
            case ObjType_CMModifiedPublicationBookmarks: return "CMModifiedPublicationBookmarks";
        }
        // Reached for 0, -1, any other negative value and any code above 119, including such a
        // value set by Load. The text is fixed and does not include the number.
        return "Unknown ModifyInfoObjFactory";
    }

	/**
	 * Returns the held payload object itself, not a copy, so changes made through it show up in
	 * the next Store. For any other code it returns null without looking at m_voidPtr.
	 */
	public CMModifiedShowChildrenStateInfo GetCMModifiedShowChildrenStateInfo() {
		// Comparing the code first is what keeps the cast on the next line from failing, as long
		// as the code and the payload were set together.
		if ( ObjType_CMModifiedShowChildrenStateInfo == m_objectType ) {
			return (CMModifiedShowChildrenStateInfo)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 2. A null from this getter means the factory holds some other type, which GetType or
	 * GetTypeString can name.
	 */
	public CMUserAddedInfo GetCMUserAddedInfo() {
		if ( ObjType_CMUserAddedInfo == m_objectType ) {
			return (CMUserAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMUserRemovedInfo GetCMUserRemovedInfo() {
		if ( ObjType_CMUserRemovedInfo == m_objectType ) {
			return (CMUserRemovedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMUserRightsModifiedInfo GetCMUserRightsModifiedInfo() {
		if ( ObjType_CMUserRightsModifiedInfo == m_objectType ) {
			return (CMUserRightsModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMUserRightsExecuteWriteDeniedNotification GetCMUserRightsExecuteWriteDeniedNotification() {
		if ( ObjType_CMUserRightsExecuteWriteDeniedNotification == m_objectType ) {
			return (CMUserRightsExecuteWriteDeniedNotification)m_voidPtr;
		}
		else return null;
	}

	public CMDocWorkspaceProtectedFromCheckoutNotification GetCMDocWorkspaceProtectedFromCheckoutNotification() {
		if ( ObjType_CMDocWorkspaceProtectedFromCheckoutNotification == m_objectType ) {
			return (CMDocWorkspaceProtectedFromCheckoutNotification)m_voidPtr;
		}
		else return null;
	}

	public CMNodeDataProtectedFromCheckoutNotification GetCMNodeDataProtectedFromCheckoutNotification() {
		if ( ObjType_CMNodeDataProtectedFromCheckoutNotification == m_objectType ) {
			return (CMNodeDataProtectedFromCheckoutNotification)m_voidPtr;
		}
		else return null;
	}

	public CMSpreadItemProtectedFromCheckoutNotification GetCMSpreadItemProtectedFromCheckoutNotification() {
		if ( ObjType_CMSpreadItemProtectedFromCheckoutNotification == m_objectType ) {
			return (CMSpreadItemProtectedFromCheckoutNotification)m_voidPtr;
		}
		else return null;
	}

	public CMAttributeModifyInfo GetCMAttributeModifyInfo() {
		if ( ObjType_CMAttributeModifyInfo == m_objectType ) {
			return (CMAttributeModifyInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAttributeSetKeyMappable GetCMAttributeSetKeyMappable() {
		if ( ObjType_CMAttributeSetKeyMappable == m_objectType ) {
			return (CMAttributeSetKeyMappable)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 11. Worked check: a factory built from a CMRecordAddedInfo returns its held copy here,
	 * while GetCMRecordRemovedInfo, code 16, returns null on the same factory.
	 */
	public CMRecordAddedInfo GetCMRecordAddedInfo() {
		if ( ObjType_CMRecordAddedInfo == m_objectType ) {
			return (CMRecordAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRecordsModifiedInfo GetCMRecordsModifiedInfo() {
		if ( ObjType_CMRecordsModifiedInfo == m_objectType ) {
			return (CMRecordsModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRemoveFromRecords GetCMRemoveFromRecords() {
		if ( ObjType_CMRemoveFromRecords == m_objectType ) {
			return (CMRemoveFromRecords)m_voidPtr;
		}
		else return null;
	}

	public CMRemoveFromFamilyRecords GetCMRemoveFromFamilyRecords() {
		if ( ObjType_CMRemoveFromFamilyRecords == m_objectType ) {
			return (CMRemoveFromFamilyRecords)m_voidPtr;
		}
		else return null;
	}

	public CMMassModifiedInfo GetCMMassModifiedInfo() {
		if ( ObjType_CMMassModifiedInfo == m_objectType ) {
			return (CMMassModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRecordRemovedInfo GetCMRecordRemovedInfo() {
		if ( ObjType_CMRecordRemovedInfo == m_objectType ) {
			return (CMRecordRemovedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMLargeObjectRecordRemovedInfo GetCMLargeObjectRecordRemovedInfo() {
		if ( ObjType_CMLargeObjectRecordRemovedInfo == m_objectType ) {
			return (CMLargeObjectRecordRemovedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMSetHierarchyInfo GetCMSetHierarchyInfo() {
		if ( ObjType_CMSetHierarchyInfo == m_objectType ) {
			return (CMSetHierarchyInfo)m_voidPtr;
		}
		else return null;
	}

	public CMSortedChildrenInfo GetCMSortedChildrenInfo() {
		if ( ObjType_CMSortedChildrenInfo == m_objectType ) {
			return (CMSortedChildrenInfo)m_voidPtr;
		}
		else return null;
	}

	public CMFamilyStatusChangedInfo GetCMFamilyStatusChangedInfo() {
		if ( ObjType_CMFamilyStatusChangedInfo == m_objectType ) {
			return (CMFamilyStatusChangedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMPublicationFamilyStatusChangedInfo GetCMPublicationFamilyStatusChangedInfo() {
		if ( ObjType_CMPublicationFamilyStatusChangedInfo == m_objectType ) {
			return (CMPublicationFamilyStatusChangedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMFamilyStatusConfigChangedInfo GetCMFamilyStatusConfigChangedInfo() {
		if ( ObjType_CMFamilyStatusConfigChangedInfo == m_objectType ) {
			return (CMFamilyStatusConfigChangedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAttrsAddedToCatInfo GetCMAttrsAddedToCatInfo() {
		if ( ObjType_CMAttrsAddedToCatInfo == m_objectType ) {
			return (CMAttrsAddedToCatInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAttrsUpdateLinkInfo GetCMAttrsUpdateLinkInfo() {
		if ( ObjType_CMAttrsUpdateLinkInfo == m_objectType ) {
			return (CMAttrsUpdateLinkInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAttrsRemovedCatInfo GetCMAttrsRemovedCatInfo() {
		if ( ObjType_CMAttrsRemovedCatInfo == m_objectType ) {
			return (CMAttrsRemovedCatInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAttrsPrioritiesModifiedInfo GetCMAttrsPrioritiesModifiedInfo() {
		if ( ObjType_CMAttrsPrioritiesModifiedInfo == m_objectType ) {
			return (CMAttrsPrioritiesModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMHasFamiliesInfo GetCMHasFamiliesInfo() {
		if ( ObjType_CMHasFamiliesInfo == m_objectType ) {
			return (CMHasFamiliesInfo)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 28 returns the class from the modification package; the test has the same shape as the
	 * getters for notification classes.
	 */
	public ModifiedFamilyTreeInfo GetModifiedFamilyTreeInfo() {
		if ( ObjType_ModifiedFamilyTreeInfo == m_objectType ) {
			return (ModifiedFamilyTreeInfo)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedFamiliesRecordValues GetCMModifiedFamiliesRecordValues() {
		if ( ObjType_CMModifiedFamiliesRecordValues == m_objectType ) {
			return (CMModifiedFamiliesRecordValues)m_voidPtr;
		}
		else return null;
	}

	public CMAttributeAddedInfo GetCMAttributeAddedInfo() {
		if ( ObjType_CMAttributeAddedInfo == m_objectType ) {
			return (CMAttributeAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAttributesDeletedInfo GetCMAttributesDeletedInfo() {
		if ( ObjType_CMAttributesDeletedInfo == m_objectType ) {
			return (CMAttributesDeletedInfo)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 32 returns the schema package's CMFieldInfo.
	 */
	public CMFieldInfo GetCMFieldInfo() {
		if ( ObjType_CMFieldInfo == m_objectType ) {
			return (CMFieldInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAddLocationInfo GetCMAddLocationInfo() {
		if ( ObjType_CMAddLocationInfo == m_objectType ) {
			return (CMAddLocationInfo)m_voidPtr;
		}
		else return null;
	}

	public CMAddDataGroupInfo GetCMAddDataGroupInfo() {
		if ( ObjType_CMAddDataGroupInfo == m_objectType ) {
			return (CMAddDataGroupInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRemoveDataGroupInfo GetCMRemoveDataGroupInfo() {
		if ( ObjType_CMRemoveDataGroupInfo == m_objectType ) {
			return (CMRemoveDataGroupInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRenameDataGroupInfo GetCMRenameDataGroupInfo() {
		if ( ObjType_CMRenameDataGroupInfo == m_objectType ) {
			return (CMRenameDataGroupInfo)m_voidPtr;
		}
		else return null;
	}

	public CMSetDataGroupHierarchyInfo GetCMSetDataGroupHierarchyInfo() {
		if ( ObjType_CMSetDataGroupHierarchyInfo == m_objectType ) {
			return (CMSetDataGroupHierarchyInfo)m_voidPtr;
		}
		else return null;
	}

	public CMMatchingSetAddedInfo GetCMMatchingSetAddedInfo() {
		if ( ObjType_CMMatchingSetAddedInfo == m_objectType ) {
			return (CMMatchingSetAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMMatchingSetModifiedInfo GetCMMatchingSetModifiedInfo() {
		if ( ObjType_CMMatchingSetModifiedInfo == m_objectType ) {
			return (CMMatchingSetModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRemoveMatchingSetInfo GetCMRemoveMatchingSetInfo() {
		if ( ObjType_CMRemoveMatchingSetInfo == m_objectType ) {
			return (CMRemoveMatchingSetInfo)m_voidPtr;
		}
		else return null;
	}

	public CMReplaceThumbnail GetCMReplaceThumbnail() {
		if ( ObjType_CMReplaceThumbnail == m_objectType ) {
			return (CMReplaceThumbnail)m_voidPtr;
		}
		else return null;
	}

	public CMImageAddedInfo GetCMImageAddedInfo() {
		if ( ObjType_CMImageAddedInfo == m_objectType ) {
			return (CMImageAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMCropRotateImage GetCMCropRotateImage() {
		if ( ObjType_CMCropRotateImage == m_objectType ) {
			return (CMCropRotateImage)m_voidPtr;
		}
		else return null;
	}

	public CMModifyImageInfo GetCMModifyImageInfo() {
		if ( ObjType_CMModifyImageInfo == m_objectType ) {
			return (CMModifyImageInfo)m_voidPtr;
		}
		else return null;
	}

	public CMPublisherModifyImage GetCMPublisherModifyImage() {
		if ( ObjType_CMPublisherModifyImage == m_objectType ) {
			return (CMPublisherModifyImage)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedPublisherDocWorkspace GetCMModifiedPublisherDocWorkspace() {
		if ( ObjType_CMModifiedPublisherDocWorkspace == m_objectType ) {
			return (CMModifiedPublisherDocWorkspace)m_voidPtr;
		}
		else return null;
	}

	public CMAddPublication GetCMAddPublication() {
		if ( ObjType_CMAddPublication == m_objectType ) {
			return (CMAddPublication)m_voidPtr;
		}
		else return null;
	}

	public CMAddPublicationNode GetCMAddPublicationNode() {
		if ( ObjType_CMAddPublicationNode == m_objectType ) {
			return (CMAddPublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMAddPublicationNodeSingleCallEvent GetCMAddPublicationNodeSingleCallEvent() {
		if ( ObjType_CMAddPublicationNodeSingleCallEvent == m_objectType ) {
			return (CMAddPublicationNodeSingleCallEvent)m_voidPtr;
		}
		else return null;
	}

	public CMAddedPresentationItemToPages GetCMAddedPresentationItemToPages() {
		if ( ObjType_CMAddedPresentationItemToPages == m_objectType ) {
			return (CMAddedPresentationItemToPages)m_voidPtr;
		}
		else return null;
	}

	public CMPastedPublicationNode GetCMPastedPublicationNode() {
		if ( ObjType_CMPastedPublicationNode == m_objectType ) {
			return (CMPastedPublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMRevertMovedPresentationNodeId GetCMRevertMovedPresentationNodeId() {
		if ( ObjType_CMRevertMovedPresentationNodeId == m_objectType ) {
			return (CMRevertMovedPresentationNodeId)m_voidPtr;
		}
		else return null;
	}

	public CMAddSpreadItem GetCMAddSpreadItem() {
		if ( ObjType_CMAddSpreadItem == m_objectType ) {
			return (CMAddSpreadItem)m_voidPtr;
		}
		else return null;
	}

	public CMDeletePublication GetCMDeletePublication() {
		if ( ObjType_CMDeletePublication == m_objectType ) {
			return (CMDeletePublication)m_voidPtr;
		}
		else return null;
	}

	public CMRenamePublication GetCMRenamePublication() {
		if ( ObjType_CMRenamePublication == m_objectType ) {
			return (CMRenamePublication)m_voidPtr;
		}
		else return null;
	}

	public CMDeletePublicationNode GetCMDeletePublicationNode() {
		if ( ObjType_CMDeletePublicationNode == m_objectType ) {
			return (CMDeletePublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMInitAsIdOwnerNode GetCMInitAsIdOwnerNode() {
		if ( ObjType_CMInitAsIdOwnerNode == m_objectType ) {
			return (CMInitAsIdOwnerNode)m_voidPtr;
		}
		else return null;
	}

	public CMUninitAsIdOwnerNode GetCMUninitAsIdOwnerNode() {
		if ( ObjType_CMUninitAsIdOwnerNode == m_objectType ) {
			return (CMUninitAsIdOwnerNode)m_voidPtr;
		}
		else return null;
	}

	public CMDeleteSpreadItem GetCMDeleteSpreadItem() {
		if ( ObjType_CMDeleteSpreadItem == m_objectType ) {
			return (CMDeleteSpreadItem)m_voidPtr;
		}
		else return null;
	}

	public CMChangedDocWorkspaceOwnership GetCMChangedDocWorkspaceOwnership() {
		if ( ObjType_CMChangedDocWorkspaceOwnership == m_objectType ) {
			return (CMChangedDocWorkspaceOwnership)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedPublicationNodeData GetCMModifiedPublicationNodeData() {
		if ( ObjType_CMModifiedPublicationNodeData == m_objectType ) {
			return (CMModifiedPublicationNodeData)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedPublicationRecordSetStatus GetCMModifiedPublicationRecordSetStatus() {
		if ( ObjType_CMModifiedPublicationRecordSetStatus == m_objectType ) {
			return (CMModifiedPublicationRecordSetStatus)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedPublicationRecordSetEvent GetCMModifiedPublicationRecordSetEvent() {
		if ( ObjType_CMModifiedPublicationRecordSetEvent == m_objectType ) {
			return (CMModifiedPublicationRecordSetEvent)m_voidPtr;
		}
		else return null;
	}

	public CMChangedNodeDataOwnership GetCMChangedNodeDataOwnership() {
		if ( ObjType_CMChangedNodeDataOwnership == m_objectType ) {
			return (CMChangedNodeDataOwnership)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedNodeStyleData GetCMModifiedNodeStyleData() {
		if ( ObjType_CMModifiedNodeStyleData == m_objectType ) {
			return (CMModifiedNodeStyleData)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedPublisherNodeData GetCMModifiedPublisherNodeData() {
		if ( ObjType_CMModifiedPublisherNodeData == m_objectType ) {
			return (CMModifiedPublisherNodeData)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedCachedLayoutItems GetCMModifiedCachedLayoutItems() {
		if ( ObjType_CMModifiedCachedLayoutItems == m_objectType ) {
			return (CMModifiedCachedLayoutItems)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 68. Getters never create a payload, so a factory that Load left with an unknown code
	 * answers null here even if m_voidPtr still refers to an object.
	 */
	public CMModifiedSpreadItemData GetCMModifiedSpreadItemData() {
		if ( ObjType_CMModifiedSpreadItemData == m_objectType ) {
			return (CMModifiedSpreadItemData)m_voidPtr;
		}
		else return null;
	}

	public CMChangedSpreadItemDataOwnership GetCMChangedSpreadItemDataOwnership() {
		if ( ObjType_CMChangedSpreadItemDataOwnership == m_objectType ) {
			return (CMChangedSpreadItemDataOwnership)m_voidPtr;
		}
		else return null;
	}

	public CMRenamePublicationNode GetCMRenamePublicationNode() {
		if ( ObjType_CMRenamePublicationNode == m_objectType ) {
			return (CMRenamePublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMSectionSplitPublicationNode GetCMSectionSplitPublicationNode() {
		if ( ObjType_CMSectionSplitPublicationNode == m_objectType ) {
			return (CMSectionSplitPublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMSectionCombinePublicationNode GetCMSectionCombinePublicationNode() {
		if ( ObjType_CMSectionCombinePublicationNode == m_objectType ) {
			return (CMSectionCombinePublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMInjectPublicationNode GetCMInjectPublicationNode() {
		if ( ObjType_CMInjectPublicationNode == m_objectType ) {
			return (CMInjectPublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMPluckPublicationNode GetCMPluckPublicationNode() {
		if ( ObjType_CMPluckPublicationNode == m_objectType ) {
			return (CMPluckPublicationNode)m_voidPtr;
		}
		else return null;
	}

	public CMTextObjectAddedInfo GetCMTextObjectAddedInfo() {
		if ( ObjType_CMTextObjectAddedInfo == m_objectType ) {
			return (CMTextObjectAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMTextObjectModifiedInfo GetCMTextObjectModifiedInfo() {
		if ( ObjType_CMTextObjectModifiedInfo == m_objectType ) {
			return (CMTextObjectModifiedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMNumLinksToDataGroup GetCMNumLinksToDataGroup() {
		if ( ObjType_CMNumLinksToDataGroup == m_objectType ) {
			return (CMNumLinksToDataGroup)m_voidPtr;
		}
		else return null;
	}

	public CMPDFDocumentAddedInfo GetCMPDFDocumentAddedInfo() {
		if ( ObjType_CMPDFDocumentAddedInfo == m_objectType ) {
			return (CMPDFDocumentAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMModifyPDFDocumentInfo GetCMModifyPDFDocumentInfo() {
		if ( ObjType_CMModifyPDFDocumentInfo == m_objectType ) {
			return (CMModifyPDFDocumentInfo)m_voidPtr;
		}
		else return null;
	}

	public CMExtBlobAddedInfo GetCMExtBlobAddedInfo() {
		if ( ObjType_CMExtBlobAddedInfo == m_objectType ) {
			return (CMExtBlobAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMModifyExtBlobInfo GetCMModifyExtBlobInfo() {
		if ( ObjType_CMModifyExtBlobInfo == m_objectType ) {
			return (CMModifyExtBlobInfo)m_voidPtr;
		}
		else return null;
	}

	public CMWorkflowAddedInfo GetCMWorkflowAddedInfo() {
		if ( ObjType_CMWorkflowAddedInfo == m_objectType ) {
			return (CMWorkflowAddedInfo)m_voidPtr;
		}
		else return null;
	}

	public CMModifyWorkflowInfo GetCMModifyWorkflowInfo() {
		if ( ObjType_CMModifyWorkflowInfo == m_objectType ) {
			return (CMModifyWorkflowInfo)m_voidPtr;
		}
		else return null;
	}

	public CMMainRecordsCountChange GetCMMainRecordsCountChange() {
		if ( ObjType_CMMainRecordsCountChange == m_objectType ) {
			return (CMMainRecordsCountChange)m_voidPtr;
		}
		else return null;
	}

	public CMAddedToRelationshipInfo GetCMAddedToRelationshipInfo() {
		if ( ObjType_CMAddedToRelationshipInfo == m_objectType ) {
			return (CMAddedToRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRemovedFromRelationshipInfo GetCMRemovedFromRelationshipInfo() {
		if ( ObjType_CMRemovedFromRelationshipInfo == m_objectType ) {
			return (CMRemovedFromRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	public CMRelationshipsModified GetCMRelationshipsModified() {
		if ( ObjType_CMRelationshipsModified == m_objectType ) {
			return (CMRelationshipsModified)m_voidPtr;
		}
		else return null;
	}

	public CMSplitFromRelationshipInfo GetCMSplitFromRelationshipInfo() {
		if ( ObjType_CMSplitFromRelationshipInfo == m_objectType ) {
			return (CMSplitFromRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	public CMReorderChildrenInRelationshipInfo GetCMReorderChildrenInRelationshipInfo() {
		if ( ObjType_CMReorderChildrenInRelationshipInfo == m_objectType ) {
			return (CMReorderChildrenInRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedRequiredInRelationshipInfo GetCMModifiedRequiredInRelationshipInfo() {
		if ( ObjType_CMModifiedRequiredInRelationshipInfo == m_objectType ) {
			return (CMModifiedRequiredInRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedQuantityInRelationshipInfo GetCMModifiedQuantityInRelationshipInfo() {
		if ( ObjType_CMModifiedQuantityInRelationshipInfo == m_objectType ) {
			return (CMModifiedQuantityInRelationshipInfo)m_voidPtr;
		}
		else return null;
	}

	public CMMassModifiedRelationships GetCMMassModifiedRelationships() {
		if ( ObjType_CMMassModifiedRelationships == m_objectType ) {
			return (CMMassModifiedRelationships)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedCatalogSettings GetCMModifiedCatalogSettings() {
		if ( ObjType_CMModifiedCatalogSettings == m_objectType ) {
			return (CMModifiedCatalogSettings)m_voidPtr;
		}
		else return null;
	}

	public CMVariantImageSaved GetCMVariantImageSaved() {
		if ( ObjType_CMVariantImageSaved == m_objectType ) {
			return (CMVariantImageSaved)m_voidPtr;
		}
		else return null;
	}

	public CMVariantStatusModified GetCMVariantStatusModified() {
		if ( ObjType_CMVariantStatusModified == m_objectType ) {
			return (CMVariantStatusModified)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedApplicationField GetCMModifiedApplicationField() {
		if ( ObjType_CMModifiedApplicationField == m_objectType ) {
			return (CMModifiedApplicationField)m_voidPtr;
		}
		else return null;
	}

	public CMChangedRecordProtection GetCMChangedRecordProtection() {
		if ( ObjType_CMChangedRecordProtection == m_objectType ) {
			return (CMChangedRecordProtection)m_voidPtr;
		}
		else return null;
	}

	public CMModifiedRoles GetCMModifiedRoles() {
		if ( ObjType_CMModifiedRoles == m_objectType ) {
			return (CMModifiedRoles)m_voidPtr;
		}
		else return null;
	}

	/**
	 * Code 99 is the highest code checked in this form; the getters for 100 to 119 follow below.
	 * A new payload type needs its own unused code and a getter with the same shape, or its getter
	 * would return another type's payload or throw on the cast.
	 */
	public CMAddPubIndex GetCMAddPubIndex() {
		if ( ObjType_CMAddPubIndex == m_objectType ) {
			return (CMAddPubIndex)m_voidPtr;
		}
		else return null;
	}

  //Getters
  public CMDeletePubIndex GetCMDeletePubIndex()
  {
    // Same test as the earlier getters, written as a conditional expression. The result is the
    // held payload when the code is 100 and null otherwise.
    return(ObjType_CMDeletePubIndex == m_objectType) ? (CMDeletePubIndex)m_voidPtr : null;
  }
  
  public CMRenamePubIndex GetCMRenamePubIndex()
  {
    return(ObjType_CMRenamePubIndex == m_objectType) ? (CMRenamePubIndex)m_voidPtr : null;
  }
  
  public CMAddPubIndexSource GetCMAddPubIndexSource()
  {
    return(ObjType_CMAddPubIndexSource == m_objectType) ? (CMAddPubIndexSource)m_voidPtr : null;
  }
  
  public CMAddPubIndexPublisherSource GetCMAddPubIndexPublisherSource()
  {
    return(ObjType_CMAddPubIndexPublisherSource == m_objectType) ? (CMAddPubIndexPublisherSource)m_voidPtr : null;
  }

  public CMDeletePubIndexSource GetCMDeletePubIndexSource()
  {
    return(ObjType_CMDeletePubIndexSource == m_objectType) ? (CMDeletePubIndexSource)m_voidPtr : null;
  }
  
  public CMDeletePubIndexPublisherSource GetCMDeletePubIndexPublisherSource()
  {
    return(ObjType_CMDeletePubIndexPublisherSource == m_objectType) ? (CMDeletePubIndexPublisherSource)m_voidPtr : null;
  }
  
  public CMModifiedPubIndexData GetCMModifiedPubIndexData()
  {
    return(ObjType_CMModifiedPubIndexData == m_objectType) ? (CMModifiedPubIndexData)m_voidPtr : null;
  }
  
  public CMNumbers GetCMNumbers()
  {
    return(ObjType_CMNumbers == m_objectType) ? (CMNumbers)m_voidPtr : null;
  }
  
  public com.sap.mdm.internal.protocol.notification.CheckOutStates GetCheckOutStates()
  {
    // The fully qualified name refers to CheckOutStates in this same package, the same class that
    // the simple name refers to in the other members.
    return(ObjType_CheckOutStates == m_objectType) ? (com.sap.mdm.internal.protocol.notification.CheckOutStates)m_voidPtr : null;
  }
  

  public CMCheckOutJoinedChanged GetCMCheckOutJoinedChanged()
  {
    return(ObjType_CMCheckOutJoinedChanged == m_objectType) ? (CMCheckOutJoinedChanged)m_voidPtr : null;
  }
  
  public CMRecordsCheckedOut GetCMRecordsCheckedOut()
  {
    return(ObjType_CMRecordsCheckedOut == m_objectType) ? (CMRecordsCheckedOut)m_voidPtr : null;
  }
  
  public CMRecordsCheckedIn GetCMRecordsCheckedIn()
  {
    return(ObjType_CMRecordsCheckedIn == m_objectType) ? (CMRecordsCheckedIn)m_voidPtr : null;
  }
  
  public CMRecordsRolledBack GetCMRecordsRolledBack()
  {
    return(ObjType_CMRecordsRolledBack == m_objectType) ? (CMRecordsRolledBack)m_voidPtr : null;
  }
  
  public CMChangeNormalizationInfos GetCMChangeNormalizationInfos()
  {
    // Code 113. The getter does not recheck the payload's class, so it depends on the code and
    // payload pairing kept by the constructors and Copy overloads.
    return(ObjType_CMChangeNormalizationInfos == m_objectType) ? (CMChangeNormalizationInfos)m_voidPtr : null;
  }
  
  public CMChangeRuleInfos GetCMChangeRuleInfos()
  {
    return(ObjType_CMChangeRuleInfos == m_objectType) ? (CMChangeRuleInfos)m_voidPtr : null;
  }
  
  public CMChangeStrategyInfos GetCMChangeStrategyInfos()
  {
    return(ObjType_CMChangeStrategyInfos == m_objectType) ? (CMChangeStrategyInfos)m_voidPtr : null;
  }
  
  public CMWorkflowRecordsUpdatedToJob GetCMWorkflowRecordsUpdatedToJob()
  {
    return(ObjType_CMWorkflowRecordsUpdatedToJob == m_objectType) ? (CMWorkflowRecordsUpdatedToJob)m_voidPtr : null;
  }
  
  public CMWorkflowSyndicationDoneEvent GetCMWorkflowSyndicationDoneEvent()
  {
    return(ObjType_CMWorkflowSyndicationDoneEvent == m_objectType) ? (CMWorkflowSyndicationDoneEvent)m_voidPtr : null;
  }
  
  public CMWorkflowMatchingDoneEvent GetCMWorkflowMatchingDoneEvent()
  {
    return(ObjType_CMWorkflowMatchingDoneEvent == m_objectType) ? (CMWorkflowMatchingDoneEvent)m_voidPtr : null;
  }
  
  public CMModifiedPublicationBookmarks GetCMModifiedPublicationBookmarks()
  {
    // Code 119, the last getter. A getter for a new code follows this shape and compares against
    // its own constant.
    return(ObjType_CMModifiedPublicationBookmarks == m_objectType) ? (CMModifiedPublicationBookmarks)m_voidPtr : null;
  }    
  
  //Storing
  public void Store(Archive ar)
  throws RuntimeException
  {
    // Checks the archive's mode first, so nothing is written to an archive that is not in storing
    // mode.
    if (ar.IsStoring() == false)
    {
      // An unchecked exception. The throws clause names RuntimeException, but callers are not
      // forced to catch it.
      throw new RuntimeException("Archive is not for storing");
    }
    
    // Number first and code second, matching the read order in Load. Swapping these two lines
    // would make Load treat the number as the code.
    ar.StoreInt(m_objectNum);
    // Worked trace: a factory built from a CMUserRemovedInfo and given SetObjectNum(5) writes 5,
    // then 3, then its payload.
    ar.StoreInt(m_objectType);
    // Each case casts the payload to its paired class before handing it to the archive. If the
    // payload does not match the code, the cast throws after both ints have already been written.
    switch (m_objectType)
    {
	  case ObjType_CMModifiedShowChildrenStateInfo:
	    // A null payload under a known code is passed on as null; what happens then is up to the
	    // archive's Store.
	    ar.Store((CMModifiedShowChildrenStateInfo)m_voidPtr);
	    break;
	  case ObjType_CMUserAddedInfo:
	    ar.Store((CMUserAddedInfo)m_voidPtr);
	    break;
	  case ObjType_CMUserRemovedInfo:
	    ar.Store((CMUserRemovedInfo)m_voidPtr);
	    break;
	  case ObjType_CMUserRightsModifiedInfo:
	    ar.Store((CMUserRightsModifiedInfo)m_voidPtr);
	    break;
	  case ObjType_CMUserRightsExecuteWriteDeniedNotification:
	    ar.Store((CMUserRightsExecuteWriteDeniedNotification)m_voidPtr);
	    break;
	  case ObjType_CMDocWorkspaceProtectedFromCheckoutNotification:
	    ar.Store((CMDocWorkspaceProtectedFromCheckoutNotification)m_voidPtr);
	    break;
	  case ObjType_CMNodeDataProtectedFromCheckoutNotification:
	    ar.Store((CMNodeDataProtectedFromCheckoutNotification)m_voidPtr);
	    break;
	  case ObjType_CMSpreadItemProtectedFromCheckoutNotification:
	    ar.Store((CMSpreadItemProtectedFromCheckoutNotification)m_voidPtr);
	    break;
	  case ObjType_CMAttributeModifyInfo:
	    ar.Store((CMAttributeModifyInfo)m_voidPtr);
	    break;
      case ObjType_CMAttributeSetKeyMappable:
        // Code 10. It is handled like every other case; only the indentation differs from the
        // neighbouring lines.
        ar.Store((CMAttributeSetKeyMappable)m_voidPtr);
        break;
	  case ObjType_CMRecordAddedInfo:
	    ar.Store((CMRecordAddedInfo)m_voidPtr);
	    break;
	  case ObjType_CMRecordsModifiedInfo:
	    ar.Store((CMRecordsModifiedInfo)m_voidPtr);
	    break;
	  case ObjType_CMRemoveFromRecords:
	    ar.Store((CMRemoveFromRecords)m_voidPtr);
	    break;
	  case ObjType_CMRemoveFromFamilyRecords:
	    ar.Store((CMRemoveFromFamilyRecords)m_voidPtr);
	    break;
	  case ObjType_CMMassModifiedInfo:
	    ar.Store((CMMassModifiedInfo)m_voidPtr);
	    break;
	  case ObjType_CMRecordRemovedInfo:
	    ar.Store((CMRecordRemovedInfo)m_voidPtr);
	    break;
	  case ObjType_CMLargeObjectRecordRemovedInfo:
	    ar.Store((CMLargeObjectRecordRemovedInfo)m_voidPtr);
	    break;
	  case ObjType_CMSetHierarchyInfo:
	    ar.Store((CMSetHierarchyInfo)m_voidPtr);
	    break;
	  case ObjType_CMSortedChildrenInfo:
	    ar.Store((CMSortedChildrenInfo)m_voidPtr);
	    break;
	  case ObjType_CMFamilyStatusChangedInfo:
	    ar.Store((CMFamilyStatusChangedInfo)m_voidPtr);
	    break;
	  case ObjType_CMPublicationFamilyStatusChangedInfo:
	    ar.Store((CMPublicationFamilyStatusChangedInfo)m_voidPtr);
	    break;
	  case ObjType_CMFamilyStatusConfigChangedInfo:
	    ar.Store((CMFamilyStatusConfigChangedInfo)m_voidPtr);
	    break;
	  case ObjType_CMAttrsAddedToCatInfo:
	    ar.Store((CMAttrsAddedToCatInfo)m_voidPtr);
	    break;
	  case ObjType_CMAttrsUpdateLinkInfo:
	    ar.Store((CMAttrsUpdateLinkInfo)m_voidPtr);
	    break;
	  case ObjType_CMAttrsRemovedCatInfo:
	    ar.Store((CMAttrsRemovedCatInfo)m_voidPtr);
	    break;
	  case ObjType_CMAttrsPrioritiesModifiedInfo:
	    ar.Store((CMAttrsPrioritiesModifiedInfo)m_voidPtr);
	    break;
	  case ObjType_CMHasFamiliesInfo:
	    ar.Store((CMHasFamiliesInfo)m_voidPtr);
	    break;
	  case ObjType_ModifiedFamilyTreeInfo:
	    // Code 28 hands over the modification package's class with the same call as the
	    // notification classes.
	    ar.Store((ModifiedFamilyTreeInfo)m_voidPtr);
	    break;
	  case ObjType_CMModifiedFamiliesRecordValues:
	    ar.Store((CMModifiedFamiliesRecordValues)m_voidPtr);
	    break;
	  case ObjType_CMAttributeAddedInfo:
	    ar.Store((CMAttributeAddedInfo)m_voidPtr);
	    break;
	  case ObjType_CMAttributesDeletedInfo:
	    ar.Store((CMAttributesDeletedInfo)m_voidPtr);
	    break;
	  case ObjType_CMFieldInfo:
	    // Code 32 hands over the schema package's CMFieldInfo.
	    ar.Store((CMFieldInfo)m_voidPtr);
	    break;
	  case ObjType_CMAddLocationInfo:
	    ar.Store((CMAddLocationInfo)m_voidPtr);
	    break;
	  case ObjType_CMAddDataGroupInfo:
	    ar.Store((CMAddDataGroupInfo)m_voidPtr);
	    break;
	  case ObjType_CMRemoveDataGroupInfo:
	    ar.Store((CMRemoveDataGroupInfo)m_voidPtr);
	    break;
	  case ObjType_CMRenameDataGroupInfo:
	    ar.Store((CMRenameDataGroupInfo)m_voidPtr);
	    break;
	  case ObjType_CMSetDataGroupHierarchyInfo:
	    ar.Store((CMSetDataGroupHierarchyInfo)m_voidPtr);
	    break;
	  case ObjType_CMMatchingSetAddedInfo:
	    ar.Store((CMMatchingSetAddedInfo)m_voidPtr);
	    break;
	  case ObjType_CMMatchingSetModifiedInfo:
	    ar.Store((CMMatchingSetModifiedInfo)m_voidPtr);
	    break;
	  case ObjType_CMRemoveMatchingSetInfo:
	    ar.Store((CMRemoveMatchingSetInfo)m_voidPtr);
	    break;
	  case ObjType_CMReplaceThumbnail:
	    ar.Store((CMReplaceThumbnail)m_voidPtr);
	    break;
	  case ObjType_CMImageAddedInfo:
	    ar.Store((CMImageAddedInfo)m_voidPtr);
	    break;
	  case ObjType_CMCropRotateImage:
	    ar.Store((CMCropRotateImage)m_voidPtr);
	    break;
	  case ObjType_CMModifyImageInfo:
	    ar.Store((CMModifyImageInfo)m_voidPtr);
	    break;
	  case ObjType_CMPublisherModifyImage:
	    ar.Store((CMPublisherModifyImage)m_voidPtr);
	    break;
	  case ObjType_CMModifiedPublisherDocWorkspace:
	    ar.Store((CMModifiedPublisherDocWorkspace)m_voidPtr);
	    break;
	  case ObjType_CMAddPublication:
	    ar.Store((CMAddPublication)m_voidPtr);
	    break;
	  case ObjType_CMAddPublicationNode:
	    ar.Store((CMAddPublicationNode)m_voidPtr);
	    break;
	  case ObjType_CMAddPublicationNodeSingleCallEvent:
	    ar.Store((CMAddPublicationNodeSingleCallEvent)m_voidPtr);
	    break;
	  case ObjType_CMAddedPresentationItemToPages:
	    ar.Store((CMAddedPresentationItemToPages)m_voidPtr);
	    break;
	  case ObjType_CMPastedPublicationNode:
	    ar.Store((CMPastedPublicationNode)m_voidPtr);
	    break;
	  case ObjType_CMRevertMovedPresentationNodeId:
	    ar.Store((CMRevertMovedPresentationNodeId)m_voidPtr);
	    break;
	  case ObjType_CMAddSpreadItem:
	    ar.Store((CMAddSpreadItem)m_voidPtr);
	    break;
	  case ObjType_CMDeletePublication:
	    ar.Store((CMDeletePublication)m_voidPtr);
	    break;
	  case ObjType_CMRenamePublication:
	    ar.Store((CMRenamePublication)m_voidPtr);
	    break;
	  case ObjType_CMDeletePublicationNode:
	    ar.Store((CMDeletePublicationNode)m_voidPtr);
	    break;
	  case ObjType_CMInitAsIdOwnerNode:
	    ar.Store((CMInitAsIdOwnerNode)m_voidPtr);
	    break;
	  case ObjType_CMUninitAsIdOwnerNode:
	    ar.Store((CMUninitAsIdOwnerNode)m_voidPtr);
	    break;
	  case ObjType_CMDeleteSpreadItem:
	    ar.Store((CMDeleteSpreadItem)m_voidPtr);
	    break;
	  case ObjType_CMChangedDocWorkspaceOwnership:
	    ar.Store((CMChangedDocWorkspaceOwnership)m_voidPtr);
	    break;
	  case ObjType_CMModifiedPublicationNodeData:
	    ar.Store((CMModifiedPublicationNodeData)m_voidPtr);
	    break;
	  case ObjType_CMModifiedPublicationRecordSetStatus:
	    ar.Store((CMModifiedPublicationRecordSetStatus)m_voidPtr);
	    break;
	  case ObjType_CMModifiedPublicationRecordSetEvent:
	    ar.Store((CMModifiedPublicationRecordSetEvent)m_voidPtr);
	    break;
	  case ObjType_CMChangedNodeDataOwnership:
	    ar.Store((CMChangedNodeDataOwnership)m_voidPtr);
	    break;
	  case ObjType_CMModifiedNodeStyleData:
	    ar.Store((CMModifiedNodeStyleData)m_voidPtr);
	    break;
	  case ObjType_CMModifiedPublisherNodeData:
	    ar.Store((CMModifiedPublisherNodeData)m_voidPtr);
	    break;
	  case ObjType_CMModifiedCachedLayoutItems:
	    ar.Store((CMModifiedCachedLayoutItems)m_voidPtr);
	    break;
	  case ObjType_CMModifiedSpreadItemData:
	    ar.Store((CMModifiedSpreadItemData)m_voidPtr);
	    break;
	  case ObjType_CMChangedSpreadItemDataOwnership:
	    ar.Store((CMChangedSpreadItemDataOwnership)m_voidPtr);
	    break;
	  case ObjType_CMRenamePublicationNode:
	    ar.Store((CMRenamePublicationNode)m_voidPtr);
	    break;
	  case ObjType_CMSectionSplitPublicationNode:
	    ar.Store((CMSectionSplitPublicationNode)m_voidPtr);
	    break;
	  case ObjType_CMSectionCombinePublicationNode:
	    ar.Store((CMSectionCombinePublicationNode)m_voidPtr);
	    break;
	  case ObjType_CMInjectPublicationNode:
	    ar.Store((CMInjectPublicationNode)m_voidPtr);
	    break;
	  case ObjType_CMPluckPublicationNode:
	    ar.Store((CMPluckPublicationNode)m_voidPtr);
	    break;
	  case ObjType_CMTextObjectAddedInfo:
	    ar.Store((CMTextObjectAddedInfo)m_voidPtr);
	    break;
	  case ObjType_CMTextObjectModifiedInfo:
	    ar.Store((CMTextObjectModifiedInfo)m_voidPtr);
	    break;
	  case ObjType_CMNumLinksToDataGroup:
	    ar.Store((CMNumLinksToDataGroup)m_voidPtr);
	    break;
	  case ObjType_CMPDFDocumentAddedInfo:
	    ar.Store((CMPDFDocumentAddedInfo)m_voidPtr);
	    break;
	  case ObjType_CMModifyPDFDocumentInfo:
	    ar.Store((CMModifyPDFDocumentInfo)m_voidPtr);
	    break;
	  case ObjType_CMExtBlobAddedInfo:
	    ar.Store((CMExtBlobAddedInfo)m_voidPtr);
	    break;
	  case ObjType_CMModifyExtBlobInfo:
	    ar.Store((CMModifyExtBlobInfo)m_voidPtr);
	    break;
	  case ObjType_CMWorkflowAddedInfo:
	    ar.Store((CMWorkflowAddedInfo)m_voidPtr);
	    break;
	  case ObjType_CMModifyWorkflowInfo:
	    ar.Store((CMModifyWorkflowInfo)m_voidPtr);
	    break;
	  case ObjType_CMMainRecordsCountChange:
	    ar.Store((CMMainRecordsCountChange)m_voidPtr);
	    break;
	  case ObjType_CMAddedToRelationshipInfo:
	    ar.Store((CMAddedToRelationshipInfo)m_voidPtr);
	    break;
	  case ObjType_CMRemovedFromRelationshipInfo:
	    ar.Store((CMRemovedFromRelationshipInfo)m_voidPtr);
	    break;
	  case ObjType_CMRelationshipsModified:
	    ar.Store((CMRelationshipsModified)m_voidPtr);
	    break;
	  case ObjType_CMSplitFromRelationshipInfo:
	    ar.Store((CMSplitFromRelationshipInfo)m_voidPtr);
	    break;
	  case ObjType_CMReorderChildrenInRelationshipInfo:
	    ar.Store((CMReorderChildrenInRelationshipInfo)m_voidPtr);
	    break;
	  case ObjType_CMModifiedRequiredInRelationshipInfo:
	    ar.Store((CMModifiedRequiredInRelationshipInfo)m_voidPtr);
	    break;
	  case ObjType_CMModifiedQuantityInRelationshipInfo:
	    ar.Store((CMModifiedQuantityInRelationshipInfo)m_voidPtr);
	    break;
	  case ObjType_CMMassModifiedRelationships:
	    ar.Store((CMMassModifiedRelationships)m_voidPtr);
	    break;
	  case ObjType_CMModifiedCatalogSettings:
	    ar.Store((CMModifiedCatalogSettings)m_voidPtr);
	    break;
	  case ObjType_CMVariantImageSaved:
	    ar.Store((CMVariantImageSaved)m_voidPtr);
	    break;
	  case ObjType_CMVariantStatusModified:
	    ar.Store((CMVariantStatusModified)m_voidPtr);
	    break;
	  case ObjType_CMModifiedApplicationField:
	    ar.Store((CMModifiedApplicationField)m_voidPtr);
	    break;
	  case ObjType_CMChangedRecordProtection:
	    ar.Store((CMChangedRecordProtection)m_voidPtr);
        break;
      case ObjType_CMModifiedRoles:
        ar.Store((CMModifiedRoles)m_voidPtr);
        break;
	  case ObjType_CMAddPubIndex:
	    ar.Store((CMAddPubIndex)m_voidPtr);
	    break;
	  case ObjType_CMDeletePubIndex:
	    ar.Store((CMDeletePubIndex)m_voidPtr);
	    break;
	  case ObjType_CMRenamePubIndex:
	    ar.Store((CMRenamePubIndex)m_voidPtr);
	    break;
	  case ObjType_CMAddPubIndexSource:
	    ar.Store((CMAddPubIndexSource)m_voidPtr);
	    break;
	  case ObjType_CMAddPubIndexPublisherSource:
	    ar.Store((CMAddPubIndexPublisherSource)m_voidPtr);
	    break;
	  case ObjType_CMDeletePubIndexSource:
	    ar.Store((CMDeletePubIndexSource)m_voidPtr);
	    break;
	  case ObjType_CMDeletePubIndexPublisherSource:
	    ar.Store((CMDeletePubIndexPublisherSource)m_voidPtr);
	    break;
	  case ObjType_CMModifiedPubIndexData:
	    ar.Store((CMModifiedPubIndexData)m_voidPtr);
	    break;
	  case ObjType_CMNumbers:
	    ar.Store((CMNumbers)m_voidPtr);
	    break;
	  case ObjType_CheckOutStates:
	    // The same class as the simple name CheckOutStates; the full name is only a different
	    // spelling.
	    ar.Store((com.sap.mdm.internal.protocol.notification.CheckOutStates)m_voidPtr);
	    break;
	  case ObjType_CMCheckOutJoinedChanged:
	    ar.Store((CMCheckOutJoinedChanged)m_voidPtr);
	    break;
	  case ObjType_CMRecordsCheckedOut:
	    ar.Store((CMRecordsCheckedOut)m_voidPtr);
	    break;
	  case ObjType_CMRecordsCheckedIn:
	    ar.Store((CMRecordsCheckedIn)m_voidPtr);
	    break;
	  case ObjType_CMRecordsRolledBack:
	    ar.Store((CMRecordsRolledBack)m_voidPtr);
	    break;
	  case ObjType_CMChangeNormalizationInfos:
	    ar.Store((CMChangeNormalizationInfos)m_voidPtr);
	    break;
	  case ObjType_CMChangeRuleInfos:
	    ar.Store((CMChangeRuleInfos)m_voidPtr);
	    break;
	  case ObjType_CMChangeStrategyInfos:
	    ar.Store((CMChangeStrategyInfos)m_voidPtr);
	    break;
	  case ObjType_CMWorkflowRecordsUpdatedToJob:
	    ar.Store((CMWorkflowRecordsUpdatedToJob)m_voidPtr);
	    break;
	  case ObjType_CMWorkflowSyndicationDoneEvent:
	    ar.Store((CMWorkflowSyndicationDoneEvent)m_voidPtr);
	    break;
	  case ObjType_CMWorkflowMatchingDoneEvent:
	    ar.Store((CMWorkflowMatchingDoneEvent)m_voidPtr);
	    break;
	  case ObjType_CMModifiedPublicationBookmarks:
	    // Code 119, the last case that writes a payload.
	    ar.Store((CMModifiedPublicationBookmarks)m_voidPtr);
	    break;
    // Codes outside 1 to 119 write no payload, leaving a record of two ints. Load's default case
    // reads exactly those two ints and no payload, so reading stays in step for whatever follows
    // in the archive.
    default:
      break;
    }
  }

	/**
	 * One lazily filled Class cache per payload class. Each starts null, is set by Load the first
	 * time its code is read, and is reused on later loads of that code.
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
	 * Named after the modification package because ModifiedFamilyTreeInfo lives there; Load fills
	 * it for code 28.
	 */
	static Class class$com$sap$mdm$internal$protocol$modification$ModifiedFamilyTreeInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedFamiliesRecordValues;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAttributeAddedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAttributesDeletedInfo;
	/**
	 * Named after the schema package because CMFieldInfo lives there; Load fills it for code 32.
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
	static Class class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNode;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNodeSingleCallEvent;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAddedPresentationItemToPages;
	static Class class$com$sap$mdm$internal$protocol$notification$CMPastedPublicationNode;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRevertMovedPresentationNodeId;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAddSpreadItem;
	static Class class$com$sap$mdm$internal$protocol$notification$CMDeletePublication;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRenamePublication;
	static Class class$com$sap$mdm$internal$protocol$notification$CMDeletePublicationNode;
	static Class class$com$sap$mdm$internal$protocol$notification$CMInitAsIdOwnerNode;
	static Class class$com$sap$mdm$internal$protocol$notification$CMUninitAsIdOwnerNode;
	static Class class$com$sap$mdm$internal$protocol$notification$CMDeleteSpreadItem;
	static Class class$com$sap$mdm$internal$protocol$notification$CMChangedDocWorkspaceOwnership;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationNodeData;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetStatus;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetEvent;
	static Class class$com$sap$mdm$internal$protocol$notification$CMChangedNodeDataOwnership;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedNodeStyleData;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherNodeData;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedCachedLayoutItems;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedSpreadItemData;
	static Class class$com$sap$mdm$internal$protocol$notification$CMChangedSpreadItemDataOwnership;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRenamePublicationNode;
	static Class class$com$sap$mdm$internal$protocol$notification$CMSectionSplitPublicationNode;
	static Class class$com$sap$mdm$internal$protocol$notification$CMSectionCombinePublicationNode;
	static Class class$com$sap$mdm$internal$protocol$notification$CMInjectPublicationNode;
	static Class class$com$sap$mdm$internal$protocol$notification$CMPluckPublicationNode;
	static Class class$com$sap$mdm$internal$protocol$notification$CMTextObjectAddedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMTextObjectModifiedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMNumLinksToDataGroup;
	static Class class$com$sap$mdm$internal$protocol$notification$CMPDFDocumentAddedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifyPDFDocumentInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMExtBlobAddedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifyExtBlobInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMWorkflowAddedInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifyWorkflowInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMMainRecordsCountChange;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAddedToRelationshipInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRemovedFromRelationshipInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRelationshipsModified;
	static Class class$com$sap$mdm$internal$protocol$notification$CMSplitFromRelationshipInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMReorderChildrenInRelationshipInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedRequiredInRelationshipInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedQuantityInRelationshipInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMMassModifiedRelationships;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedCatalogSettings;
	static Class class$com$sap$mdm$internal$protocol$notification$CMVariantImageSaved;
	static Class class$com$sap$mdm$internal$protocol$notification$CMVariantStatusModified;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedApplicationField;
	static Class class$com$sap$mdm$internal$protocol$notification$CMChangedRecordProtection;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedRoles;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAddPubIndex;
	static Class class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndex;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRenamePubIndex;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexSource;
	static Class class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexPublisherSource;
	static Class class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexSource;
	static Class class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexPublisherSource;
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedPubIndexData;
	static Class class$com$sap$mdm$internal$protocol$notification$CMNumbers;
	/**
	 * Cache for CheckOutStates in this package, filled by Load for code 108.
	 */
	static Class class$com$sap$mdm$internal$protocol$notification$CheckOutStates;
	static Class class$com$sap$mdm$internal$protocol$notification$CMCheckOutJoinedChanged;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedOut;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedIn;
	static Class class$com$sap$mdm$internal$protocol$notification$CMRecordsRolledBack;
	static Class class$com$sap$mdm$internal$protocol$notification$CMChangeNormalizationInfos;
	static Class class$com$sap$mdm$internal$protocol$notification$CMChangeRuleInfos;
	static Class class$com$sap$mdm$internal$protocol$notification$CMChangeStrategyInfos;
	static Class class$com$sap$mdm$internal$protocol$notification$CMWorkflowRecordsUpdatedToJob;
	static Class class$com$sap$mdm$internal$protocol$notification$CMWorkflowSyndicationDoneEvent;
	static Class class$com$sap$mdm$internal$protocol$notification$CMWorkflowMatchingDoneEvent;
	/**
	 * Cache for code 119, the last of the 119 fields, one for each case in Load.
	 */
	static Class class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationBookmarks;

	// Reads the object number and type, then loads the payload class that matches the type.
	public void Load(Archive in) throws RuntimeException
	{
		// Checks the mode before reading, so an archive that is not loading is rejected before
		// anything is read.
		boolean isLoading = in.IsLoading();
		if (!isLoading)
		{
			throw new RuntimeException("Archive is not for loading");
		}
	    // Overwrites the number even when the code read next turns out to be unknown.
	    m_objectNum = in.LoadInt();
		// The code replaces the old one at once, so from here on every typed getter answers for
		// the new code, even before the payload below has been loaded.
		m_objectType = in.LoadInt();
		// Stays null for an unknown code; it is only used inside the case that sets it.
		Class objClass = null;
		switch (m_objectType)
		{
		case ObjType_CMModifiedShowChildrenStateInfo:
			// On the first load of code 1 the cache is null. class$ resolves the class by its full
			// name and the same expression stores it in the field, so later loads take the cached
			// Class directly.
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedShowChildrenStateInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedShowChildrenStateInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifiedShowChildrenStateInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifiedShowChildrenStateInfo;
			// The archive receives the class, and its return value becomes the payload without a
			// check here. GetCMModifiedShowChildrenStateInfo casts it later, so the archive must
			// return an instance of that class.
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMUserAddedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMUserAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMUserAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMUserAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMUserAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMUserRemovedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMUserRemovedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMUserRemovedInfo = class$("com.sap.mdm.internal.protocol.notification.CMUserRemovedInfo") : class$com$sap$mdm$internal$protocol$notification$CMUserRemovedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMUserRightsModifiedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMUserRightsModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMUserRightsModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMUserRightsModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMUserRightsModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMUserRightsExecuteWriteDeniedNotification:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMUserRightsExecuteWriteDeniedNotification == null ? class$com$sap$mdm$internal$protocol$notification$CMUserRightsExecuteWriteDeniedNotification = class$("com.sap.mdm.internal.protocol.notification.CMUserRightsExecuteWriteDeniedNotification") : class$com$sap$mdm$internal$protocol$notification$CMUserRightsExecuteWriteDeniedNotification;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMDocWorkspaceProtectedFromCheckoutNotification:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDocWorkspaceProtectedFromCheckoutNotification == null ? class$com$sap$mdm$internal$protocol$notification$CMDocWorkspaceProtectedFromCheckoutNotification = class$("com.sap.mdm.internal.protocol.notification.CMDocWorkspaceProtectedFromCheckoutNotification") : class$com$sap$mdm$internal$protocol$notification$CMDocWorkspaceProtectedFromCheckoutNotification;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMNodeDataProtectedFromCheckoutNotification:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMNodeDataProtectedFromCheckoutNotification == null ? class$com$sap$mdm$internal$protocol$notification$CMNodeDataProtectedFromCheckoutNotification = class$("com.sap.mdm.internal.protocol.notification.CMNodeDataProtectedFromCheckoutNotification") : class$com$sap$mdm$internal$protocol$notification$CMNodeDataProtectedFromCheckoutNotification;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMSpreadItemProtectedFromCheckoutNotification:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSpreadItemProtectedFromCheckoutNotification == null ? class$com$sap$mdm$internal$protocol$notification$CMSpreadItemProtectedFromCheckoutNotification = class$("com.sap.mdm.internal.protocol.notification.CMSpreadItemProtectedFromCheckoutNotification") : class$com$sap$mdm$internal$protocol$notification$CMSpreadItemProtectedFromCheckoutNotification;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAttributeModifyInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttributeModifyInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttributeModifyInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttributeModifyInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttributeModifyInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAttributeSetKeyMappable:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttributeSetKeyMappable == null ? class$com$sap$mdm$internal$protocol$notification$CMAttributeSetKeyMappable = class$("com.sap.mdm.internal.protocol.notification.CMAttributeSetKeyMappable") : class$com$sap$mdm$internal$protocol$notification$CMAttributeSetKeyMappable;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRecordAddedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMRecordAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMRecordAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRecordsModifiedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordsModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordsModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMRecordsModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMRecordsModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRemoveFromRecords:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRemoveFromRecords == null ? class$com$sap$mdm$internal$protocol$notification$CMRemoveFromRecords = class$("com.sap.mdm.internal.protocol.notification.CMRemoveFromRecords") : class$com$sap$mdm$internal$protocol$notification$CMRemoveFromRecords;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRemoveFromFamilyRecords:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRemoveFromFamilyRecords == null ? class$com$sap$mdm$internal$protocol$notification$CMRemoveFromFamilyRecords = class$("com.sap.mdm.internal.protocol.notification.CMRemoveFromFamilyRecords") : class$com$sap$mdm$internal$protocol$notification$CMRemoveFromFamilyRecords;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMMassModifiedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMMassModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMMassModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMMassModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMMassModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRecordRemovedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordRemovedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordRemovedInfo = class$("com.sap.mdm.internal.protocol.notification.CMRecordRemovedInfo") : class$com$sap$mdm$internal$protocol$notification$CMRecordRemovedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMLargeObjectRecordRemovedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMLargeObjectRecordRemovedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMLargeObjectRecordRemovedInfo = class$("com.sap.mdm.internal.protocol.notification.CMLargeObjectRecordRemovedInfo") : class$com$sap$mdm$internal$protocol$notification$CMLargeObjectRecordRemovedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMSetHierarchyInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSetHierarchyInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMSetHierarchyInfo = class$("com.sap.mdm.internal.protocol.notification.CMSetHierarchyInfo") : class$com$sap$mdm$internal$protocol$notification$CMSetHierarchyInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMSortedChildrenInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSortedChildrenInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMSortedChildrenInfo = class$("com.sap.mdm.internal.protocol.notification.CMSortedChildrenInfo") : class$com$sap$mdm$internal$protocol$notification$CMSortedChildrenInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMFamilyStatusChangedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusChangedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusChangedInfo = class$("com.sap.mdm.internal.protocol.notification.CMFamilyStatusChangedInfo") : class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusChangedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMPublicationFamilyStatusChangedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMPublicationFamilyStatusChangedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMPublicationFamilyStatusChangedInfo = class$("com.sap.mdm.internal.protocol.notification.CMPublicationFamilyStatusChangedInfo") : class$com$sap$mdm$internal$protocol$notification$CMPublicationFamilyStatusChangedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMFamilyStatusConfigChangedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusConfigChangedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusConfigChangedInfo = class$("com.sap.mdm.internal.protocol.notification.CMFamilyStatusConfigChangedInfo") : class$com$sap$mdm$internal$protocol$notification$CMFamilyStatusConfigChangedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAttrsAddedToCatInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttrsAddedToCatInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttrsAddedToCatInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttrsAddedToCatInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttrsAddedToCatInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAttrsUpdateLinkInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttrsUpdateLinkInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttrsUpdateLinkInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttrsUpdateLinkInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttrsUpdateLinkInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAttrsRemovedCatInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttrsRemovedCatInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttrsRemovedCatInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttrsRemovedCatInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttrsRemovedCatInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAttrsPrioritiesModifiedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttrsPrioritiesModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttrsPrioritiesModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttrsPrioritiesModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttrsPrioritiesModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMHasFamiliesInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMHasFamiliesInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMHasFamiliesInfo = class$("com.sap.mdm.internal.protocol.notification.CMHasFamiliesInfo") : class$com$sap$mdm$internal$protocol$notification$CMHasFamiliesInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_ModifiedFamilyTreeInfo:
			// Code 28 resolves the class under the modification package name, matching its cache
			// field.
			objClass = class$com$sap$mdm$internal$protocol$modification$ModifiedFamilyTreeInfo == null ? class$com$sap$mdm$internal$protocol$modification$ModifiedFamilyTreeInfo = class$("com.sap.mdm.internal.protocol.modification.ModifiedFamilyTreeInfo") : class$com$sap$mdm$internal$protocol$modification$ModifiedFamilyTreeInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedFamiliesRecordValues:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedFamiliesRecordValues == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedFamiliesRecordValues = class$("com.sap.mdm.internal.protocol.notification.CMModifiedFamiliesRecordValues") : class$com$sap$mdm$internal$protocol$notification$CMModifiedFamiliesRecordValues;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAttributeAddedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttributeAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttributeAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttributeAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttributeAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAttributesDeletedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAttributesDeletedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAttributesDeletedInfo = class$("com.sap.mdm.internal.protocol.notification.CMAttributesDeletedInfo") : class$com$sap$mdm$internal$protocol$notification$CMAttributesDeletedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMFieldInfo:
			// Code 32 resolves the class under the schema package name, matching its cache field.
			objClass = class$com$sap$mdm$internal$protocol$schema$CMFieldInfo == null ? class$com$sap$mdm$internal$protocol$schema$CMFieldInfo = class$("com.sap.mdm.internal.protocol.schema.CMFieldInfo") : class$com$sap$mdm$internal$protocol$schema$CMFieldInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAddLocationInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddLocationInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAddLocationInfo = class$("com.sap.mdm.internal.protocol.notification.CMAddLocationInfo") : class$com$sap$mdm$internal$protocol$notification$CMAddLocationInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAddDataGroupInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddDataGroupInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAddDataGroupInfo = class$("com.sap.mdm.internal.protocol.notification.CMAddDataGroupInfo") : class$com$sap$mdm$internal$protocol$notification$CMAddDataGroupInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRemoveDataGroupInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRemoveDataGroupInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRemoveDataGroupInfo = class$("com.sap.mdm.internal.protocol.notification.CMRemoveDataGroupInfo") : class$com$sap$mdm$internal$protocol$notification$CMRemoveDataGroupInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRenameDataGroupInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRenameDataGroupInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRenameDataGroupInfo = class$("com.sap.mdm.internal.protocol.notification.CMRenameDataGroupInfo") : class$com$sap$mdm$internal$protocol$notification$CMRenameDataGroupInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMSetDataGroupHierarchyInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSetDataGroupHierarchyInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMSetDataGroupHierarchyInfo = class$("com.sap.mdm.internal.protocol.notification.CMSetDataGroupHierarchyInfo") : class$com$sap$mdm$internal$protocol$notification$CMSetDataGroupHierarchyInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMMatchingSetAddedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMMatchingSetAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMMatchingSetAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMMatchingSetAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMMatchingSetAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMMatchingSetModifiedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMMatchingSetModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMMatchingSetModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMMatchingSetModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMMatchingSetModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRemoveMatchingSetInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRemoveMatchingSetInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRemoveMatchingSetInfo = class$("com.sap.mdm.internal.protocol.notification.CMRemoveMatchingSetInfo") : class$com$sap$mdm$internal$protocol$notification$CMRemoveMatchingSetInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMReplaceThumbnail:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMReplaceThumbnail == null ? class$com$sap$mdm$internal$protocol$notification$CMReplaceThumbnail = class$("com.sap.mdm.internal.protocol.notification.CMReplaceThumbnail") : class$com$sap$mdm$internal$protocol$notification$CMReplaceThumbnail;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMImageAddedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMImageAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMImageAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMImageAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMImageAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMCropRotateImage:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMCropRotateImage == null ? class$com$sap$mdm$internal$protocol$notification$CMCropRotateImage = class$("com.sap.mdm.internal.protocol.notification.CMCropRotateImage") : class$com$sap$mdm$internal$protocol$notification$CMCropRotateImage;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifyImageInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifyImageInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifyImageInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifyImageInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifyImageInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMPublisherModifyImage:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMPublisherModifyImage == null ? class$com$sap$mdm$internal$protocol$notification$CMPublisherModifyImage = class$("com.sap.mdm.internal.protocol.notification.CMPublisherModifyImage") : class$com$sap$mdm$internal$protocol$notification$CMPublisherModifyImage;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedPublisherDocWorkspace:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherDocWorkspace == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherDocWorkspace = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublisherDocWorkspace") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherDocWorkspace;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAddPublication:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPublication == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPublication = class$("com.sap.mdm.internal.protocol.notification.CMAddPublication") : class$com$sap$mdm$internal$protocol$notification$CMAddPublication;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAddPublicationNode:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMAddPublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAddPublicationNodeSingleCallEvent:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNodeSingleCallEvent == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNodeSingleCallEvent = class$("com.sap.mdm.internal.protocol.notification.CMAddPublicationNodeSingleCallEvent") : class$com$sap$mdm$internal$protocol$notification$CMAddPublicationNodeSingleCallEvent;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAddedPresentationItemToPages:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddedPresentationItemToPages == null ? class$com$sap$mdm$internal$protocol$notification$CMAddedPresentationItemToPages = class$("com.sap.mdm.internal.protocol.notification.CMAddedPresentationItemToPages") : class$com$sap$mdm$internal$protocol$notification$CMAddedPresentationItemToPages;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMPastedPublicationNode:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMPastedPublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMPastedPublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMPastedPublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMPastedPublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRevertMovedPresentationNodeId:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRevertMovedPresentationNodeId == null ? class$com$sap$mdm$internal$protocol$notification$CMRevertMovedPresentationNodeId = class$("com.sap.mdm.internal.protocol.notification.CMRevertMovedPresentationNodeId") : class$com$sap$mdm$internal$protocol$notification$CMRevertMovedPresentationNodeId;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAddSpreadItem:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddSpreadItem == null ? class$com$sap$mdm$internal$protocol$notification$CMAddSpreadItem = class$("com.sap.mdm.internal.protocol.notification.CMAddSpreadItem") : class$com$sap$mdm$internal$protocol$notification$CMAddSpreadItem;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMDeletePublication:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeletePublication == null ? class$com$sap$mdm$internal$protocol$notification$CMDeletePublication = class$("com.sap.mdm.internal.protocol.notification.CMDeletePublication") : class$com$sap$mdm$internal$protocol$notification$CMDeletePublication;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRenamePublication:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRenamePublication == null ? class$com$sap$mdm$internal$protocol$notification$CMRenamePublication = class$("com.sap.mdm.internal.protocol.notification.CMRenamePublication") : class$com$sap$mdm$internal$protocol$notification$CMRenamePublication;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMDeletePublicationNode:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeletePublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMDeletePublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMDeletePublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMDeletePublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMInitAsIdOwnerNode:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMInitAsIdOwnerNode == null ? class$com$sap$mdm$internal$protocol$notification$CMInitAsIdOwnerNode = class$("com.sap.mdm.internal.protocol.notification.CMInitAsIdOwnerNode") : class$com$sap$mdm$internal$protocol$notification$CMInitAsIdOwnerNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMUninitAsIdOwnerNode:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMUninitAsIdOwnerNode == null ? class$com$sap$mdm$internal$protocol$notification$CMUninitAsIdOwnerNode = class$("com.sap.mdm.internal.protocol.notification.CMUninitAsIdOwnerNode") : class$com$sap$mdm$internal$protocol$notification$CMUninitAsIdOwnerNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMDeleteSpreadItem:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeleteSpreadItem == null ? class$com$sap$mdm$internal$protocol$notification$CMDeleteSpreadItem = class$("com.sap.mdm.internal.protocol.notification.CMDeleteSpreadItem") : class$com$sap$mdm$internal$protocol$notification$CMDeleteSpreadItem;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMChangedDocWorkspaceOwnership:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangedDocWorkspaceOwnership == null ? class$com$sap$mdm$internal$protocol$notification$CMChangedDocWorkspaceOwnership = class$("com.sap.mdm.internal.protocol.notification.CMChangedDocWorkspaceOwnership") : class$com$sap$mdm$internal$protocol$notification$CMChangedDocWorkspaceOwnership;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedPublicationNodeData:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationNodeData == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationNodeData = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublicationNodeData") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationNodeData;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedPublicationRecordSetStatus:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetStatus == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetStatus = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublicationRecordSetStatus") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetStatus;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedPublicationRecordSetEvent:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetEvent == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetEvent = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublicationRecordSetEvent") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationRecordSetEvent;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMChangedNodeDataOwnership:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangedNodeDataOwnership == null ? class$com$sap$mdm$internal$protocol$notification$CMChangedNodeDataOwnership = class$("com.sap.mdm.internal.protocol.notification.CMChangedNodeDataOwnership") : class$com$sap$mdm$internal$protocol$notification$CMChangedNodeDataOwnership;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedNodeStyleData:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedNodeStyleData == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedNodeStyleData = class$("com.sap.mdm.internal.protocol.notification.CMModifiedNodeStyleData") : class$com$sap$mdm$internal$protocol$notification$CMModifiedNodeStyleData;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedPublisherNodeData:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherNodeData == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherNodeData = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublisherNodeData") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublisherNodeData;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedCachedLayoutItems:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedCachedLayoutItems == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedCachedLayoutItems = class$("com.sap.mdm.internal.protocol.notification.CMModifiedCachedLayoutItems") : class$com$sap$mdm$internal$protocol$notification$CMModifiedCachedLayoutItems;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedSpreadItemData:
			// Code 68 loads the same class that the first typed constructor and
			// Copy(CMModifiedSpreadItemData) create, so all three routes leave
			// GetCMModifiedSpreadItemData non-null when the archive returns an object.
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedSpreadItemData == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedSpreadItemData = class$("com.sap.mdm.internal.protocol.notification.CMModifiedSpreadItemData") : class$com$sap$mdm$internal$protocol$notification$CMModifiedSpreadItemData;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMChangedSpreadItemDataOwnership:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangedSpreadItemDataOwnership == null ? class$com$sap$mdm$internal$protocol$notification$CMChangedSpreadItemDataOwnership = class$("com.sap.mdm.internal.protocol.notification.CMChangedSpreadItemDataOwnership") : class$com$sap$mdm$internal$protocol$notification$CMChangedSpreadItemDataOwnership;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRenamePublicationNode:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRenamePublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMRenamePublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMRenamePublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMRenamePublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMSectionSplitPublicationNode:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSectionSplitPublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMSectionSplitPublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMSectionSplitPublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMSectionSplitPublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMSectionCombinePublicationNode:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSectionCombinePublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMSectionCombinePublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMSectionCombinePublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMSectionCombinePublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMInjectPublicationNode:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMInjectPublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMInjectPublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMInjectPublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMInjectPublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMPluckPublicationNode:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMPluckPublicationNode == null ? class$com$sap$mdm$internal$protocol$notification$CMPluckPublicationNode = class$("com.sap.mdm.internal.protocol.notification.CMPluckPublicationNode") : class$com$sap$mdm$internal$protocol$notification$CMPluckPublicationNode;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMTextObjectAddedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMTextObjectAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMTextObjectAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMTextObjectAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMTextObjectAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMTextObjectModifiedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMTextObjectModifiedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMTextObjectModifiedInfo = class$("com.sap.mdm.internal.protocol.notification.CMTextObjectModifiedInfo") : class$com$sap$mdm$internal$protocol$notification$CMTextObjectModifiedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMNumLinksToDataGroup:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMNumLinksToDataGroup == null ? class$com$sap$mdm$internal$protocol$notification$CMNumLinksToDataGroup = class$("com.sap.mdm.internal.protocol.notification.CMNumLinksToDataGroup") : class$com$sap$mdm$internal$protocol$notification$CMNumLinksToDataGroup;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMPDFDocumentAddedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMPDFDocumentAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMPDFDocumentAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMPDFDocumentAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMPDFDocumentAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifyPDFDocumentInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifyPDFDocumentInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifyPDFDocumentInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifyPDFDocumentInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifyPDFDocumentInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMExtBlobAddedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMExtBlobAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMExtBlobAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMExtBlobAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMExtBlobAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifyExtBlobInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifyExtBlobInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifyExtBlobInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifyExtBlobInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifyExtBlobInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMWorkflowAddedInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMWorkflowAddedInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMWorkflowAddedInfo = class$("com.sap.mdm.internal.protocol.notification.CMWorkflowAddedInfo") : class$com$sap$mdm$internal$protocol$notification$CMWorkflowAddedInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifyWorkflowInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifyWorkflowInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifyWorkflowInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifyWorkflowInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifyWorkflowInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMMainRecordsCountChange:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMMainRecordsCountChange == null ? class$com$sap$mdm$internal$protocol$notification$CMMainRecordsCountChange = class$("com.sap.mdm.internal.protocol.notification.CMMainRecordsCountChange") : class$com$sap$mdm$internal$protocol$notification$CMMainRecordsCountChange;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAddedToRelationshipInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddedToRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMAddedToRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMAddedToRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMAddedToRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRemovedFromRelationshipInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRemovedFromRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMRemovedFromRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMRemovedFromRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMRemovedFromRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRelationshipsModified:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRelationshipsModified == null ? class$com$sap$mdm$internal$protocol$notification$CMRelationshipsModified = class$("com.sap.mdm.internal.protocol.notification.CMRelationshipsModified") : class$com$sap$mdm$internal$protocol$notification$CMRelationshipsModified;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMSplitFromRelationshipInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMSplitFromRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMSplitFromRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMSplitFromRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMSplitFromRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMReorderChildrenInRelationshipInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMReorderChildrenInRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMReorderChildrenInRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMReorderChildrenInRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMReorderChildrenInRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedRequiredInRelationshipInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedRequiredInRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedRequiredInRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifiedRequiredInRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifiedRequiredInRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedQuantityInRelationshipInfo:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedQuantityInRelationshipInfo == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedQuantityInRelationshipInfo = class$("com.sap.mdm.internal.protocol.notification.CMModifiedQuantityInRelationshipInfo") : class$com$sap$mdm$internal$protocol$notification$CMModifiedQuantityInRelationshipInfo;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMMassModifiedRelationships:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMMassModifiedRelationships == null ? class$com$sap$mdm$internal$protocol$notification$CMMassModifiedRelationships = class$("com.sap.mdm.internal.protocol.notification.CMMassModifiedRelationships") : class$com$sap$mdm$internal$protocol$notification$CMMassModifiedRelationships;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedCatalogSettings:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedCatalogSettings == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedCatalogSettings = class$("com.sap.mdm.internal.protocol.notification.CMModifiedCatalogSettings") : class$com$sap$mdm$internal$protocol$notification$CMModifiedCatalogSettings;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMVariantImageSaved:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMVariantImageSaved == null ? class$com$sap$mdm$internal$protocol$notification$CMVariantImageSaved = class$("com.sap.mdm.internal.protocol.notification.CMVariantImageSaved") : class$com$sap$mdm$internal$protocol$notification$CMVariantImageSaved;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMVariantStatusModified:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMVariantStatusModified == null ? class$com$sap$mdm$internal$protocol$notification$CMVariantStatusModified = class$("com.sap.mdm.internal.protocol.notification.CMVariantStatusModified") : class$com$sap$mdm$internal$protocol$notification$CMVariantStatusModified;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedApplicationField:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedApplicationField == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedApplicationField = class$("com.sap.mdm.internal.protocol.notification.CMModifiedApplicationField") : class$com$sap$mdm$internal$protocol$notification$CMModifiedApplicationField;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMChangedRecordProtection:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangedRecordProtection == null ? class$com$sap$mdm$internal$protocol$notification$CMChangedRecordProtection = class$("com.sap.mdm.internal.protocol.notification.CMChangedRecordProtection") : class$com$sap$mdm$internal$protocol$notification$CMChangedRecordProtection;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedRoles:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedRoles == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedRoles = class$("com.sap.mdm.internal.protocol.notification.CMModifiedRoles") : class$com$sap$mdm$internal$protocol$notification$CMModifiedRoles;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAddPubIndex:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPubIndex == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPubIndex = class$("com.sap.mdm.internal.protocol.notification.CMAddPubIndex") : class$com$sap$mdm$internal$protocol$notification$CMAddPubIndex;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMDeletePubIndex:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndex == null ? class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndex = class$("com.sap.mdm.internal.protocol.notification.CMDeletePubIndex") : class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndex;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRenamePubIndex:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRenamePubIndex == null ? class$com$sap$mdm$internal$protocol$notification$CMRenamePubIndex = class$("com.sap.mdm.internal.protocol.notification.CMRenamePubIndex") : class$com$sap$mdm$internal$protocol$notification$CMRenamePubIndex;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAddPubIndexSource:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexSource == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexSource = class$("com.sap.mdm.internal.protocol.notification.CMAddPubIndexSource") : class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexSource;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMAddPubIndexPublisherSource:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexPublisherSource == null ? class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexPublisherSource = class$("com.sap.mdm.internal.protocol.notification.CMAddPubIndexPublisherSource") : class$com$sap$mdm$internal$protocol$notification$CMAddPubIndexPublisherSource;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMDeletePubIndexSource:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexSource == null ? class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexSource = class$("com.sap.mdm.internal.protocol.notification.CMDeletePubIndexSource") : class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexSource;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMDeletePubIndexPublisherSource:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexPublisherSource == null ? class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexPublisherSource = class$("com.sap.mdm.internal.protocol.notification.CMDeletePubIndexPublisherSource") : class$com$sap$mdm$internal$protocol$notification$CMDeletePubIndexPublisherSource;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedPubIndexData:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPubIndexData == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPubIndexData = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPubIndexData") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPubIndexData;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMNumbers:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMNumbers == null ? class$com$sap$mdm$internal$protocol$notification$CMNumbers = class$("com.sap.mdm.internal.protocol.notification.CMNumbers") : class$com$sap$mdm$internal$protocol$notification$CMNumbers;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CheckOutStates:
			// Code 108 resolves CheckOutStates in this package.
			objClass = class$com$sap$mdm$internal$protocol$notification$CheckOutStates == null ? class$com$sap$mdm$internal$protocol$notification$CheckOutStates = class$("com.sap.mdm.internal.protocol.notification.CheckOutStates") : class$com$sap$mdm$internal$protocol$notification$CheckOutStates;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMCheckOutJoinedChanged:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMCheckOutJoinedChanged == null ? class$com$sap$mdm$internal$protocol$notification$CMCheckOutJoinedChanged = class$("com.sap.mdm.internal.protocol.notification.CMCheckOutJoinedChanged") : class$com$sap$mdm$internal$protocol$notification$CMCheckOutJoinedChanged;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRecordsCheckedOut:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedOut == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedOut = class$("com.sap.mdm.internal.protocol.notification.CMRecordsCheckedOut") : class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedOut;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRecordsCheckedIn:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedIn == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedIn = class$("com.sap.mdm.internal.protocol.notification.CMRecordsCheckedIn") : class$com$sap$mdm$internal$protocol$notification$CMRecordsCheckedIn;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMRecordsRolledBack:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMRecordsRolledBack == null ? class$com$sap$mdm$internal$protocol$notification$CMRecordsRolledBack = class$("com.sap.mdm.internal.protocol.notification.CMRecordsRolledBack") : class$com$sap$mdm$internal$protocol$notification$CMRecordsRolledBack;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMChangeNormalizationInfos:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangeNormalizationInfos == null ? class$com$sap$mdm$internal$protocol$notification$CMChangeNormalizationInfos = class$("com.sap.mdm.internal.protocol.notification.CMChangeNormalizationInfos") : class$com$sap$mdm$internal$protocol$notification$CMChangeNormalizationInfos;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMChangeRuleInfos:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangeRuleInfos == null ? class$com$sap$mdm$internal$protocol$notification$CMChangeRuleInfos = class$("com.sap.mdm.internal.protocol.notification.CMChangeRuleInfos") : class$com$sap$mdm$internal$protocol$notification$CMChangeRuleInfos;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMChangeStrategyInfos:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMChangeStrategyInfos == null ? class$com$sap$mdm$internal$protocol$notification$CMChangeStrategyInfos = class$("com.sap.mdm.internal.protocol.notification.CMChangeStrategyInfos") : class$com$sap$mdm$internal$protocol$notification$CMChangeStrategyInfos;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMWorkflowRecordsUpdatedToJob:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMWorkflowRecordsUpdatedToJob == null ? class$com$sap$mdm$internal$protocol$notification$CMWorkflowRecordsUpdatedToJob = class$("com.sap.mdm.internal.protocol.notification.CMWorkflowRecordsUpdatedToJob") : class$com$sap$mdm$internal$protocol$notification$CMWorkflowRecordsUpdatedToJob;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMWorkflowSyndicationDoneEvent:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMWorkflowSyndicationDoneEvent == null ? class$com$sap$mdm$internal$protocol$notification$CMWorkflowSyndicationDoneEvent = class$("com.sap.mdm.internal.protocol.notification.CMWorkflowSyndicationDoneEvent") : class$com$sap$mdm$internal$protocol$notification$CMWorkflowSyndicationDoneEvent;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMWorkflowMatchingDoneEvent:
			objClass = class$com$sap$mdm$internal$protocol$notification$CMWorkflowMatchingDoneEvent == null ? class$com$sap$mdm$internal$protocol$notification$CMWorkflowMatchingDoneEvent = class$("com.sap.mdm.internal.protocol.notification.CMWorkflowMatchingDoneEvent") : class$com$sap$mdm$internal$protocol$notification$CMWorkflowMatchingDoneEvent;
			this.m_voidPtr = in.Load(objClass);
			break;
		case ObjType_CMModifiedPublicationBookmarks:
			// Code 119, the last case that loads a payload.
			objClass = class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationBookmarks == null ? class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationBookmarks = class$("com.sap.mdm.internal.protocol.notification.CMModifiedPublicationBookmarks") : class$com$sap$mdm$internal$protocol$notification$CMModifiedPublicationBookmarks;
			this.m_voidPtr = in.Load(objClass);
			break;
		// An unknown code keeps whatever m_voidPtr held before this call while m_objectType holds
		// the new value. No typed getter returns that old object, and a later Store writes only
		// the two ints.
		default:
			break;
		}
	}

	/**
	 * Resolves a payload class by name for Load, turning a missing class into
	 * NoClassDefFoundError. Load keeps the result in the matching cache field above.
	 */
	static Class class$(String className)
	{
		try
		{
			// Class.forName with a name only loads and initializes the class through the loader of
			// this class.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Only the message of the ClassNotFoundException is kept; the original exception is
			// not attached as a cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The Archivable Copy hook. Code that holds only the Archivable type reaches the typed
	 * dispatch through here.
	 */
	@Override
	public void Copy(Archivable p_object) {
		// The cast throws ClassCastException for any other Archivable. A null argument fails
		// inside the called overload when its code is read. The returned factory is dropped
		// because this signature returns void.
		Copy((ModifyInfoObjFactory)p_object);
	}
	
	/**
	 * Copies the held object of another factory, dispatching on its type code.
	 * Unknown type codes leave this factory unchanged.
	 */
	public ModifyInfoObjFactory Copy(ModifyInfoObjFactory p_objFactory) {
		// Only the payload and its code are copied; m_objectNum keeps this factory's own value,
		// unlike the copy constructor, which takes the source's number. A null argument throws
		// NullPointerException when its code is read here.
		switch (p_objFactory.m_objectType) {
			case ObjType_CMModifiedShowChildrenStateInfo:
				// Calls the typed overload, which replaces this factory's payload with a fresh
				// copy. The new instance is built before m_voidPtr is reassigned, so copying a
				// factory onto itself also works.
				Copy((CMModifiedShowChildrenStateInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMUserAddedInfo:
				Copy((CMUserAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMUserRemovedInfo:
				Copy((CMUserRemovedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMUserRightsModifiedInfo:
				Copy((CMUserRightsModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMUserRightsExecuteWriteDeniedNotification:
				Copy((CMUserRightsExecuteWriteDeniedNotification)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMDocWorkspaceProtectedFromCheckoutNotification:
				Copy((CMDocWorkspaceProtectedFromCheckoutNotification)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMNodeDataProtectedFromCheckoutNotification:
				Copy((CMNodeDataProtectedFromCheckoutNotification)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMSpreadItemProtectedFromCheckoutNotification:
				Copy((CMSpreadItemProtectedFromCheckoutNotification)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAttributeModifyInfo:
				Copy((CMAttributeModifyInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAttributeSetKeyMappable:
				Copy((CMAttributeSetKeyMappable)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRecordAddedInfo:
				Copy((CMRecordAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRecordsModifiedInfo:
				Copy((CMRecordsModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRemoveFromRecords:
				Copy((CMRemoveFromRecords)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRemoveFromFamilyRecords:
				Copy((CMRemoveFromFamilyRecords)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMMassModifiedInfo:
				Copy((CMMassModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRecordRemovedInfo:
				Copy((CMRecordRemovedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMLargeObjectRecordRemovedInfo:
				Copy((CMLargeObjectRecordRemovedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMSetHierarchyInfo:
				Copy((CMSetHierarchyInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMSortedChildrenInfo:
				Copy((CMSortedChildrenInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMFamilyStatusChangedInfo:
				Copy((CMFamilyStatusChangedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMPublicationFamilyStatusChangedInfo:
				Copy((CMPublicationFamilyStatusChangedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMFamilyStatusConfigChangedInfo:
				Copy((CMFamilyStatusConfigChangedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAttrsAddedToCatInfo:
				Copy((CMAttrsAddedToCatInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAttrsUpdateLinkInfo:
				Copy((CMAttrsUpdateLinkInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAttrsRemovedCatInfo:
				Copy((CMAttrsRemovedCatInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAttrsPrioritiesModifiedInfo:
				Copy((CMAttrsPrioritiesModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMHasFamiliesInfo:
				Copy((CMHasFamiliesInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_ModifiedFamilyTreeInfo:
				// Code 28 dispatches to the overload taking the modification package's class.
				Copy((ModifiedFamilyTreeInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedFamiliesRecordValues:
				Copy((CMModifiedFamiliesRecordValues)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAttributeAddedInfo:
				Copy((CMAttributeAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAttributesDeletedInfo:
				Copy((CMAttributesDeletedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMFieldInfo:
				// Code 32 dispatches to the overload taking the schema package's class.
				Copy((CMFieldInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAddLocationInfo:
				Copy((CMAddLocationInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAddDataGroupInfo:
				Copy((CMAddDataGroupInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRemoveDataGroupInfo:
				Copy((CMRemoveDataGroupInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRenameDataGroupInfo:
				Copy((CMRenameDataGroupInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMSetDataGroupHierarchyInfo:
				Copy((CMSetDataGroupHierarchyInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMMatchingSetAddedInfo:
				Copy((CMMatchingSetAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMMatchingSetModifiedInfo:
				Copy((CMMatchingSetModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRemoveMatchingSetInfo:
				Copy((CMRemoveMatchingSetInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMReplaceThumbnail:
				Copy((CMReplaceThumbnail)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMImageAddedInfo:
				Copy((CMImageAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMCropRotateImage:
				Copy((CMCropRotateImage)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifyImageInfo:
				Copy((CMModifyImageInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMPublisherModifyImage:
				Copy((CMPublisherModifyImage)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedPublisherDocWorkspace:
				Copy((CMModifiedPublisherDocWorkspace)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAddPublication:
				Copy((CMAddPublication)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAddPublicationNode:
				Copy((CMAddPublicationNode)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAddPublicationNodeSingleCallEvent:
				Copy((CMAddPublicationNodeSingleCallEvent)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAddedPresentationItemToPages:
				Copy((CMAddedPresentationItemToPages)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMPastedPublicationNode:
				Copy((CMPastedPublicationNode)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRevertMovedPresentationNodeId:
				Copy((CMRevertMovedPresentationNodeId)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAddSpreadItem:
				Copy((CMAddSpreadItem)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMDeletePublication:
				Copy((CMDeletePublication)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRenamePublication:
				Copy((CMRenamePublication)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMDeletePublicationNode:
				Copy((CMDeletePublicationNode)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMInitAsIdOwnerNode:
				Copy((CMInitAsIdOwnerNode)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMUninitAsIdOwnerNode:
				Copy((CMUninitAsIdOwnerNode)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMDeleteSpreadItem:
				Copy((CMDeleteSpreadItem)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMChangedDocWorkspaceOwnership:
				Copy((CMChangedDocWorkspaceOwnership)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedPublicationNodeData:
				Copy((CMModifiedPublicationNodeData)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedPublicationRecordSetStatus:
				Copy((CMModifiedPublicationRecordSetStatus)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedPublicationRecordSetEvent:
				Copy((CMModifiedPublicationRecordSetEvent)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMChangedNodeDataOwnership:
				Copy((CMChangedNodeDataOwnership)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedNodeStyleData:
				Copy((CMModifiedNodeStyleData)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedPublisherNodeData:
				Copy((CMModifiedPublisherNodeData)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedCachedLayoutItems:
				Copy((CMModifiedCachedLayoutItems)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedSpreadItemData:
				// Code 68. After this call, this factory's payload is a new
				// CMModifiedSpreadItemData, not the source factory's object, so later changes to
				// either factory's payload stay separate.
				Copy((CMModifiedSpreadItemData)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMChangedSpreadItemDataOwnership:
				Copy((CMChangedSpreadItemDataOwnership)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRenamePublicationNode:
				Copy((CMRenamePublicationNode)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMSectionSplitPublicationNode:
				Copy((CMSectionSplitPublicationNode)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMSectionCombinePublicationNode:
				Copy((CMSectionCombinePublicationNode)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMInjectPublicationNode:
				Copy((CMInjectPublicationNode)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMPluckPublicationNode:
				Copy((CMPluckPublicationNode)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMTextObjectAddedInfo:
				Copy((CMTextObjectAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMTextObjectModifiedInfo:
				Copy((CMTextObjectModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMNumLinksToDataGroup:
				Copy((CMNumLinksToDataGroup)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMPDFDocumentAddedInfo:
				Copy((CMPDFDocumentAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifyPDFDocumentInfo:
				Copy((CMModifyPDFDocumentInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMExtBlobAddedInfo:
				Copy((CMExtBlobAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifyExtBlobInfo:
				Copy((CMModifyExtBlobInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMWorkflowAddedInfo:
				Copy((CMWorkflowAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifyWorkflowInfo:
				Copy((CMModifyWorkflowInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMMainRecordsCountChange:
				Copy((CMMainRecordsCountChange)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAddedToRelationshipInfo:
				Copy((CMAddedToRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRemovedFromRelationshipInfo:
				Copy((CMRemovedFromRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRelationshipsModified:
				Copy((CMRelationshipsModified)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMSplitFromRelationshipInfo:
				Copy((CMSplitFromRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMReorderChildrenInRelationshipInfo:
				Copy((CMReorderChildrenInRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedRequiredInRelationshipInfo:
				Copy((CMModifiedRequiredInRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedQuantityInRelationshipInfo:
				Copy((CMModifiedQuantityInRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMMassModifiedRelationships:
				Copy((CMMassModifiedRelationships)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedCatalogSettings:
				Copy((CMModifiedCatalogSettings)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMVariantImageSaved:
				Copy((CMVariantImageSaved)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMVariantStatusModified:
				Copy((CMVariantStatusModified)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedApplicationField:
				Copy((CMModifiedApplicationField)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMChangedRecordProtection:
				Copy((CMChangedRecordProtection)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedRoles:
				Copy((CMModifiedRoles)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAddPubIndex:
				Copy((CMAddPubIndex)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMDeletePubIndex:
				Copy((CMDeletePubIndex)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRenamePubIndex:
				Copy((CMRenamePubIndex)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAddPubIndexSource:
				Copy((CMAddPubIndexSource)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMAddPubIndexPublisherSource:
				Copy((CMAddPubIndexPublisherSource)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMDeletePubIndexSource:
				Copy((CMDeletePubIndexSource)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMDeletePubIndexPublisherSource:
				Copy((CMDeletePubIndexPublisherSource)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedPubIndexData:
				Copy((CMModifiedPubIndexData)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMNumbers:
				Copy((CMNumbers)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CheckOutStates:
				// Code 108 dispatches with the simple name CheckOutStates, the same class used
				// everywhere else for that code.
				Copy((CheckOutStates)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMCheckOutJoinedChanged:
				Copy((CMCheckOutJoinedChanged)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRecordsCheckedOut:
				Copy((CMRecordsCheckedOut)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRecordsCheckedIn:
				Copy((CMRecordsCheckedIn)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMRecordsRolledBack:
				Copy((CMRecordsRolledBack)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMChangeNormalizationInfos:
				Copy((CMChangeNormalizationInfos)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMChangeRuleInfos:
				Copy((CMChangeRuleInfos)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMChangeStrategyInfos:
				Copy((CMChangeStrategyInfos)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMWorkflowRecordsUpdatedToJob:
				Copy((CMWorkflowRecordsUpdatedToJob)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMWorkflowSyndicationDoneEvent:
				Copy((CMWorkflowSyndicationDoneEvent)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMWorkflowMatchingDoneEvent:
				Copy((CMWorkflowMatchingDoneEvent)(p_objFactory.m_voidPtr));
				break;
			case ObjType_CMModifiedPublicationBookmarks:
				// Code 119, the last dispatch case; a source with any other code reaches the
				// return below with nothing changed.
				Copy((CMModifiedPublicationBookmarks)(p_objFactory.m_voidPtr));
				break;
		}
		// Returns this so calls can be chained. A source with an unknown code reaches here without
		// any change to this factory.
		return this;
	}
	
	/**
	 * Replaces this factory's payload with a fresh copy of the argument under code 1, whatever
	 * type it held before.
	 */
	public ModifyInfoObjFactory Copy(CMModifiedShowChildrenStateInfo p_object) {
		// The local starts as null, so the condition below is always true. Every call builds a new
		// instance and sets code 1, and the previous payload object is replaced, not refilled.
		CMModifiedShowChildrenStateInfo voidPtr = null; 
		if (ObjType_CMModifiedShowChildrenStateInfo != m_objectType || voidPtr == null) {
			voidPtr = new CMModifiedShowChildrenStateInfo();
			// The code changes before the payload is filled. If the payload's Copy throws,
			// m_objectType already reads 1 while m_voidPtr still refers to the earlier payload.
			m_objectType = ObjType_CMModifiedShowChildrenStateInfo;
		}
		// Fills the new instance from the argument through that class's own Copy; the argument
		// reference itself is never stored.
		voidPtr.Copy(p_object);
		// Assigned last, so a self-copy reads the old payload before replacing it.
		m_voidPtr = voidPtr;
		// Returns this for chaining; m_objectNum has not been touched by this overload.
		return this;
	}
	
	/**
	 * Code 2. Like every typed Copy overload, it leaves m_objectNum alone, unlike the constructor
	 * for the same class, which sets it to -1.
	 */
	public ModifyInfoObjFactory Copy(CMUserAddedInfo p_object) {
		CMUserAddedInfo voidPtr = null; 
		if (ObjType_CMUserAddedInfo != m_objectType || voidPtr == null) {
			voidPtr = new CMUserAddedInfo();
			m_objectType = ObjType_CMUserAddedInfo;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMUserRemovedInfo p_object) {
		CMUserRemovedInfo voidPtr = null; 
		if (ObjType_CMUserRemovedInfo != m_objectType || voidPtr == null) {
			voidPtr = new CMUserRemovedInfo();
			m_objectType = ObjType_CMUserRemovedInfo;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMUserRightsModifiedInfo p_object) {
		CMUserRightsModifiedInfo voidPtr = null; 
		if (ObjType_CMUserRightsModifiedInfo != m_objectType || voidPtr == null) {
			voidPtr = new CMUserRightsModifiedInfo();
			m_objectType = ObjType_CMUserRightsModifiedInfo;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMUserRightsExecuteWriteDeniedNotification p_object) {
		CMUserRightsExecuteWriteDeniedNotification voidPtr = null; 
		if (ObjType_CMUserRightsExecuteWriteDeniedNotification != m_objectType || voidPtr == null) {
			voidPtr = new CMUserRightsExecuteWriteDeniedNotification();
			m_objectType = ObjType_CMUserRightsExecuteWriteDeniedNotification;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMDocWorkspaceProtectedFromCheckoutNotification p_object) {
		CMDocWorkspaceProtectedFromCheckoutNotification voidPtr = null; 
		if (ObjType_CMDocWorkspaceProtectedFromCheckoutNotification != m_objectType || voidPtr == null) {
			voidPtr = new CMDocWorkspaceProtectedFromCheckoutNotification();
			m_objectType = ObjType_CMDocWorkspaceProtectedFromCheckoutNotification;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMNodeDataProtectedFromCheckoutNotification p_object) {
		CMNodeDataProtectedFromCheckoutNotification voidPtr = null; 
		if (ObjType_CMNodeDataProtectedFromCheckoutNotification != m_objectType || voidPtr == null) {
			voidPtr = new CMNodeDataProtectedFromCheckoutNotification();
			m_objectType = ObjType_CMNodeDataProtectedFromCheckoutNotification;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMSpreadItemProtectedFromCheckoutNotification p_object) {
		CMSpreadItemProtectedFromCheckoutNotification voidPtr = null; 
		if (ObjType_CMSpreadItemProtectedFromCheckoutNotification != m_objectType || voidPtr == null) {
			voidPtr = new CMSpreadItemProtectedFromCheckoutNotification();
			m_objectType = ObjType_CMSpreadItemProtectedFromCheckoutNotification;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMAttributeModifyInfo p_object) {
		CMAttributeModifyInfo voidPtr = null; 
		if (ObjType_CMAttributeModifyInfo != m_objectType || voidPtr == null) {
			voidPtr = new CMAttributeModifyInfo();
			m_objectType = ObjType_CMAttributeModifyInfo;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMAttributeSetKeyMappable p_object) {
		CMAttributeSetKeyMappable voidPtr = null; 
		if (ObjType_CMAttributeSetKeyMappable != m_objectType || voidPtr == null) {
			voidPtr = new CMAttributeSetKeyMappable();
			m_objectType = ObjType_CMAttributeSetKeyMappable;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Code 11. A factory that held code 16 before this call now answers null from
	 * GetCMRecordRemovedInfo and returns the new copy from GetCMRecordAddedInfo.
	 */
	public ModifyInfoObjFactory Copy(CMRecordAddedInfo p_object) {
		CMRecordAddedInfo voidPtr = null; 
		if (ObjType_CMRecordAddedInfo != m_objectType || voidPtr == null) {
			voidPtr = new CMRecordAddedInfo();
			m_objectType = ObjType_CMRecordAddedInfo;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMRecordsModifiedInfo p_object) {
		CMRecordsModifiedInfo voidPtr = null; 
		if (ObjType_CMRecordsModifiedInfo != m_objectType || voidPtr == null) {
			voidPtr = new CMRecordsModifiedInfo();
			m_objectType = ObjType_CMRecordsModifiedInfo;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMRemoveFromRecords p_object) {
		CMRemoveFromRecords voidPtr = null; 
		if (ObjType_CMRemoveFromRecords != m_objectType || voidPtr == null) {
			voidPtr = new CMRemoveFromRecords();
			m_objectType = ObjType_CMRemoveFromRecords;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMRemoveFromFamilyRecords p_object) {
		CMRemoveFromFamilyRecords voidPtr = null; 
		if (ObjType_CMRemoveFromFamilyRecords != m_objectType || voidPtr == null) {
			voidPtr = new CMRemoveFromFamilyRecords();
			m_objectType = ObjType_CMRemoveFromFamilyRecords;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMMassModifiedInfo p_object) {
		CMMassModifiedInfo voidPtr = null; 
		if (ObjType_CMMassModifiedInfo != m_objectType || voidPtr == null) {
			voidPtr = new CMMassModifiedInfo();
			m_objectType = ObjType_CMMassModifiedInfo;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	public ModifyInfoObjFactory Copy(CMRecordRemovedInfo p_object) {
		CMRecordRemovedInfo voidPtr = null; 
		if (ObjType_CMRecordRemovedInfo != m_objectType || voidPtr == null) {
			voidPtr = new CMRecordRemovedInfo();
			m_objectType = ObjType_CMRecordRemovedInfo;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}

	/**
	 * Stores a copy of a CMLargeObjectRecordRemovedInfo under type code 17. Every overload below
	 * follows the same steps with its own fixed code, from 18 up to 119.
	 */
	public ModifyInfoObjFactory Copy(CMLargeObjectRecordRemovedInfo param)
	{
		CMLargeObjectRecordRemovedInfo objCopy = null;
		if ( ObjType_CMLargeObjectRecordRemovedInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMLargeObjectRecordRemovedInfo();
			m_objectType = ObjType_CMLargeObjectRecordRemovedInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMSetHierarchyInfo param)
	{
		CMSetHierarchyInfo objCopy = null;
		if ( ObjType_CMSetHierarchyInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMSetHierarchyInfo();
			m_objectType = ObjType_CMSetHierarchyInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMSortedChildrenInfo param)
	{
		CMSortedChildrenInfo objCopy = null;
		if ( ObjType_CMSortedChildrenInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMSortedChildrenInfo();
			m_objectType = ObjType_CMSortedChildrenInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMFamilyStatusChangedInfo param)
	{
		CMFamilyStatusChangedInfo objCopy = null;
		if ( ObjType_CMFamilyStatusChangedInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMFamilyStatusChangedInfo();
			m_objectType = ObjType_CMFamilyStatusChangedInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMPublicationFamilyStatusChangedInfo param)
	{
		CMPublicationFamilyStatusChangedInfo objCopy = null;
		if ( ObjType_CMPublicationFamilyStatusChangedInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMPublicationFamilyStatusChangedInfo();
			m_objectType = ObjType_CMPublicationFamilyStatusChangedInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMFamilyStatusConfigChangedInfo param)
	{
		CMFamilyStatusConfigChangedInfo objCopy = null;
		if ( ObjType_CMFamilyStatusConfigChangedInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMFamilyStatusConfigChangedInfo();
			m_objectType = ObjType_CMFamilyStatusConfigChangedInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttrsAddedToCatInfo param)
	{
		CMAttrsAddedToCatInfo objCopy = null;
		if ( ObjType_CMAttrsAddedToCatInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMAttrsAddedToCatInfo();
			m_objectType = ObjType_CMAttrsAddedToCatInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttrsUpdateLinkInfo param)
	{
		CMAttrsUpdateLinkInfo objCopy = null;
		if ( ObjType_CMAttrsUpdateLinkInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMAttrsUpdateLinkInfo();
			m_objectType = ObjType_CMAttrsUpdateLinkInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttrsRemovedCatInfo param)
	{
		CMAttrsRemovedCatInfo objCopy = null;
		if ( ObjType_CMAttrsRemovedCatInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMAttrsRemovedCatInfo();
			m_objectType = ObjType_CMAttrsRemovedCatInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttrsPrioritiesModifiedInfo param)
	{
		CMAttrsPrioritiesModifiedInfo objCopy = null;
		if ( ObjType_CMAttrsPrioritiesModifiedInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMAttrsPrioritiesModifiedInfo();
			m_objectType = ObjType_CMAttrsPrioritiesModifiedInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMHasFamiliesInfo param)
	{
		CMHasFamiliesInfo objCopy = null;
		if ( ObjType_CMHasFamiliesInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMHasFamiliesInfo();
			m_objectType = ObjType_CMHasFamiliesInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	/**
	 * Code 28, taking the modification package's class.
	 */
	public ModifyInfoObjFactory Copy(ModifiedFamilyTreeInfo param)
	{
		ModifiedFamilyTreeInfo objCopy = null;
		if ( ObjType_ModifiedFamilyTreeInfo != m_objectType || objCopy == null )
		{
			objCopy = new ModifiedFamilyTreeInfo();
			m_objectType = ObjType_ModifiedFamilyTreeInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedFamiliesRecordValues param)
	{
		CMModifiedFamiliesRecordValues objCopy = null;
		if ( ObjType_CMModifiedFamiliesRecordValues != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedFamiliesRecordValues();
			m_objectType = ObjType_CMModifiedFamiliesRecordValues;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttributeAddedInfo param)
	{
		CMAttributeAddedInfo objCopy = null;
		if ( ObjType_CMAttributeAddedInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMAttributeAddedInfo();
			m_objectType = ObjType_CMAttributeAddedInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttributesDeletedInfo param)
	{
		CMAttributesDeletedInfo objCopy = null;
		if ( ObjType_CMAttributesDeletedInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMAttributesDeletedInfo();
			m_objectType = ObjType_CMAttributesDeletedInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	/**
	 * Code 32, taking the schema package's CMFieldInfo.
	 */
	public ModifyInfoObjFactory Copy(CMFieldInfo param)
	{
		CMFieldInfo objCopy = null;
		if ( ObjType_CMFieldInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMFieldInfo();
			m_objectType = ObjType_CMFieldInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddLocationInfo param)
	{
		CMAddLocationInfo objCopy = null;
		if ( ObjType_CMAddLocationInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMAddLocationInfo();
			m_objectType = ObjType_CMAddLocationInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddDataGroupInfo param)
	{
		CMAddDataGroupInfo objCopy = null;
		if ( ObjType_CMAddDataGroupInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMAddDataGroupInfo();
			m_objectType = ObjType_CMAddDataGroupInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRemoveDataGroupInfo param)
	{
		CMRemoveDataGroupInfo objCopy = null;
		if ( ObjType_CMRemoveDataGroupInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMRemoveDataGroupInfo();
			m_objectType = ObjType_CMRemoveDataGroupInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRenameDataGroupInfo param)
	{
		CMRenameDataGroupInfo objCopy = null;
		if ( ObjType_CMRenameDataGroupInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMRenameDataGroupInfo();
			m_objectType = ObjType_CMRenameDataGroupInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMSetDataGroupHierarchyInfo param)
	{
		CMSetDataGroupHierarchyInfo objCopy = null;
		if ( ObjType_CMSetDataGroupHierarchyInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMSetDataGroupHierarchyInfo();
			m_objectType = ObjType_CMSetDataGroupHierarchyInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMMatchingSetAddedInfo param)
	{
		CMMatchingSetAddedInfo objCopy = null;
		if ( ObjType_CMMatchingSetAddedInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMMatchingSetAddedInfo();
			m_objectType = ObjType_CMMatchingSetAddedInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMMatchingSetModifiedInfo param)
	{
		CMMatchingSetModifiedInfo objCopy = null;
		if ( ObjType_CMMatchingSetModifiedInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMMatchingSetModifiedInfo();
			m_objectType = ObjType_CMMatchingSetModifiedInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRemoveMatchingSetInfo param)
	{
		CMRemoveMatchingSetInfo objCopy = null;
		if ( ObjType_CMRemoveMatchingSetInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMRemoveMatchingSetInfo();
			m_objectType = ObjType_CMRemoveMatchingSetInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMReplaceThumbnail param)
	{
		CMReplaceThumbnail objCopy = null;
		if ( ObjType_CMReplaceThumbnail != m_objectType || objCopy == null )
		{
			objCopy = new CMReplaceThumbnail();
			m_objectType = ObjType_CMReplaceThumbnail;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMImageAddedInfo param)
	{
		CMImageAddedInfo objCopy = null;
		if ( ObjType_CMImageAddedInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMImageAddedInfo();
			m_objectType = ObjType_CMImageAddedInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMCropRotateImage param)
	{
		CMCropRotateImage objCopy = null;
		if ( ObjType_CMCropRotateImage != m_objectType || objCopy == null )
		{
			objCopy = new CMCropRotateImage();
			m_objectType = ObjType_CMCropRotateImage;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifyImageInfo param)
	{
		CMModifyImageInfo objCopy = null;
		if ( ObjType_CMModifyImageInfo != m_objectType || objCopy == null )
		{
			objCopy = new CMModifyImageInfo();
			m_objectType = ObjType_CMModifyImageInfo;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMPublisherModifyImage param)
	{
		CMPublisherModifyImage objCopy = null;
		if ( ObjType_CMPublisherModifyImage != m_objectType || objCopy == null )
		{
			objCopy = new CMPublisherModifyImage();
			m_objectType = ObjType_CMPublisherModifyImage;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedPublisherDocWorkspace param)
	{
		CMModifiedPublisherDocWorkspace objCopy = null;
		if ( ObjType_CMModifiedPublisherDocWorkspace != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedPublisherDocWorkspace();
			m_objectType = ObjType_CMModifiedPublisherDocWorkspace;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddPublication param)
	{
		CMAddPublication objCopy = null;
		if ( ObjType_CMAddPublication != m_objectType || objCopy == null )
		{
			objCopy = new CMAddPublication();
			m_objectType = ObjType_CMAddPublication;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddPublicationNode param)
	{
		CMAddPublicationNode objCopy = null;
		if ( ObjType_CMAddPublicationNode != m_objectType || objCopy == null )
		{
			objCopy = new CMAddPublicationNode();
			m_objectType = ObjType_CMAddPublicationNode;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddPublicationNodeSingleCallEvent param)
	{
		CMAddPublicationNodeSingleCallEvent objCopy = null;
		if ( ObjType_CMAddPublicationNodeSingleCallEvent != m_objectType || objCopy == null )
		{
			objCopy = new CMAddPublicationNodeSingleCallEvent();
			m_objectType = ObjType_CMAddPublicationNodeSingleCallEvent;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddedPresentationItemToPages param)
	{
		CMAddedPresentationItemToPages objCopy = null;
		if ( ObjType_CMAddedPresentationItemToPages != m_objectType || objCopy == null )
		{
			objCopy = new CMAddedPresentationItemToPages();
			m_objectType = ObjType_CMAddedPresentationItemToPages;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMPastedPublicationNode param)
	{
		CMPastedPublicationNode objCopy = null;
		if ( ObjType_CMPastedPublicationNode != m_objectType || objCopy == null )
		{
			objCopy = new CMPastedPublicationNode();
			m_objectType = ObjType_CMPastedPublicationNode;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRevertMovedPresentationNodeId param)
	{
		CMRevertMovedPresentationNodeId objCopy = null;
		if ( ObjType_CMRevertMovedPresentationNodeId != m_objectType || objCopy == null )
		{
			objCopy = new CMRevertMovedPresentationNodeId();
			m_objectType = ObjType_CMRevertMovedPresentationNodeId;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddSpreadItem param)
	{
		CMAddSpreadItem objCopy = null;
		if ( ObjType_CMAddSpreadItem != m_objectType || objCopy == null )
		{
			objCopy = new CMAddSpreadItem();
			m_objectType = ObjType_CMAddSpreadItem;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMDeletePublication param)
	{
		CMDeletePublication objCopy = null;
		if ( ObjType_CMDeletePublication != m_objectType || objCopy == null )
		{
			objCopy = new CMDeletePublication();
			m_objectType = ObjType_CMDeletePublication;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRenamePublication param)
	{
		CMRenamePublication objCopy = null;
		if ( ObjType_CMRenamePublication != m_objectType || objCopy == null )
		{
			objCopy = new CMRenamePublication();
			m_objectType = ObjType_CMRenamePublication;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMDeletePublicationNode param)
	{
		CMDeletePublicationNode objCopy = null;
		if ( ObjType_CMDeletePublicationNode != m_objectType || objCopy == null )
		{
			objCopy = new CMDeletePublicationNode();
			m_objectType = ObjType_CMDeletePublicationNode;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMInitAsIdOwnerNode param)
	{
		CMInitAsIdOwnerNode objCopy = null;
		if ( ObjType_CMInitAsIdOwnerNode != m_objectType || objCopy == null )
		{
			objCopy = new CMInitAsIdOwnerNode();
			m_objectType = ObjType_CMInitAsIdOwnerNode;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMUninitAsIdOwnerNode param)
	{
		CMUninitAsIdOwnerNode objCopy = null;
		if ( ObjType_CMUninitAsIdOwnerNode != m_objectType || objCopy == null )
		{
			objCopy = new CMUninitAsIdOwnerNode();
			m_objectType = ObjType_CMUninitAsIdOwnerNode;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMDeleteSpreadItem param)
	{
		CMDeleteSpreadItem objCopy = null;
		if ( ObjType_CMDeleteSpreadItem != m_objectType || objCopy == null )
		{
			objCopy = new CMDeleteSpreadItem();
			m_objectType = ObjType_CMDeleteSpreadItem;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMChangedDocWorkspaceOwnership param)
	{
		CMChangedDocWorkspaceOwnership objCopy = null;
		if ( ObjType_CMChangedDocWorkspaceOwnership != m_objectType || objCopy == null )
		{
			objCopy = new CMChangedDocWorkspaceOwnership();
			m_objectType = ObjType_CMChangedDocWorkspaceOwnership;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedPublicationNodeData param)
	{
		CMModifiedPublicationNodeData objCopy = null;
		if ( ObjType_CMModifiedPublicationNodeData != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedPublicationNodeData();
			m_objectType = ObjType_CMModifiedPublicationNodeData;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedPublicationRecordSetStatus param)
	{
		CMModifiedPublicationRecordSetStatus objCopy = null;
		if ( ObjType_CMModifiedPublicationRecordSetStatus != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedPublicationRecordSetStatus();
			m_objectType = ObjType_CMModifiedPublicationRecordSetStatus;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedPublicationRecordSetEvent param)
	{
		CMModifiedPublicationRecordSetEvent objCopy = null;
		if ( ObjType_CMModifiedPublicationRecordSetEvent != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedPublicationRecordSetEvent();
			m_objectType = ObjType_CMModifiedPublicationRecordSetEvent;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMChangedNodeDataOwnership param)
	{
		CMChangedNodeDataOwnership objCopy = null;
		if ( ObjType_CMChangedNodeDataOwnership != m_objectType || objCopy == null )
		{
			objCopy = new CMChangedNodeDataOwnership();
			m_objectType = ObjType_CMChangedNodeDataOwnership;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedNodeStyleData param)
	{
		CMModifiedNodeStyleData objCopy = null;
		if ( ObjType_CMModifiedNodeStyleData != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedNodeStyleData();
			m_objectType = ObjType_CMModifiedNodeStyleData;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedPublisherNodeData param)
	{
		CMModifiedPublisherNodeData objCopy = null;
		if ( ObjType_CMModifiedPublisherNodeData != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedPublisherNodeData();
			m_objectType = ObjType_CMModifiedPublisherNodeData;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedCachedLayoutItems param)
	{
		CMModifiedCachedLayoutItems objCopy = null;
		if ( ObjType_CMModifiedCachedLayoutItems != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedCachedLayoutItems();
			m_objectType = ObjType_CMModifiedCachedLayoutItems;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	/**
	 * Code 68, the Copy counterpart of the first typed constructor; unlike that constructor, it
	 * keeps the current m_objectNum.
	 */
	public ModifyInfoObjFactory Copy(CMModifiedSpreadItemData param)
	{
		CMModifiedSpreadItemData objCopy = null;
		if ( ObjType_CMModifiedSpreadItemData != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedSpreadItemData();
			m_objectType = ObjType_CMModifiedSpreadItemData;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMChangedSpreadItemDataOwnership param)
	{
		CMChangedSpreadItemDataOwnership objCopy = null;
		if ( ObjType_CMChangedSpreadItemDataOwnership != m_objectType || objCopy == null )
		{
			objCopy = new CMChangedSpreadItemDataOwnership();
			m_objectType = ObjType_CMChangedSpreadItemDataOwnership;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRenamePublicationNode param)
	{
		CMRenamePublicationNode objCopy = null;
		if ( ObjType_CMRenamePublicationNode != m_objectType || objCopy == null )
		{
			objCopy = new CMRenamePublicationNode();
			m_objectType = ObjType_CMRenamePublicationNode;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMSectionSplitPublicationNode param)
	{
		CMSectionSplitPublicationNode objCopy = null;
		if ( ObjType_CMSectionSplitPublicationNode != m_objectType || objCopy == null )
		{
			objCopy = new CMSectionSplitPublicationNode();
			m_objectType = ObjType_CMSectionSplitPublicationNode;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMSectionCombinePublicationNode param)
	{
		CMSectionCombinePublicationNode objCopy = null;
		if ( ObjType_CMSectionCombinePublicationNode != m_objectType || objCopy == null )
		{
			objCopy = new CMSectionCombinePublicationNode();
			m_objectType = ObjType_CMSectionCombinePublicationNode;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMInjectPublicationNode param)
	{
		CMInjectPublicationNode objCopy = null;
		if ( ObjType_CMInjectPublicationNode != m_objectType || objCopy == null )
		{
			objCopy = new CMInjectPublicationNode();
			m_objectType = ObjType_CMInjectPublicationNode;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMPluckPublicationNode param)
	{
		CMPluckPublicationNode objCopy = null;
		if ( ObjType_CMPluckPublicationNode != m_objectType || objCopy == null )
		{
			objCopy = new CMPluckPublicationNode();
			m_objectType = ObjType_CMPluckPublicationNode;
		}
		objCopy.Copy(param);
		// This is the highest code handed out in this block, 74; the overloads for 75 to 119
		// follow. Code 0 is not written by any overload.
		m_voidPtr = objCopy;
		return this;
	}

    /**
     * Code 75. From here the overloads use blank lines and the this. prefix, but the steps are the
     * same as in the overloads above.
     */
    public ModifyInfoObjFactory Copy(CMTextObjectAddedInfo src0) {
        CMTextObjectAddedInfo newObj = null;

        // newObj is null at this point, so this branch always runs; the type test on its left
        // never decides the outcome.
        if (ObjType_CMTextObjectAddedInfo != this.m_objectType || newObj == null) {
            newObj = new CMTextObjectAddedInfo();

            this.m_objectType = ObjType_CMTextObjectAddedInfo;
        }

        // src0 is only read; a null src0 is passed straight to CMTextObjectAddedInfo.Copy.
        newObj.Copy(src0);

        // The previous payload object, if any, is no longer referenced by this factory after this
        // assignment.
        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMTextObjectModifiedInfo src0) {
        CMTextObjectModifiedInfo newObj = null;

        if (ObjType_CMTextObjectModifiedInfo != this.m_objectType || newObj == null) {
            newObj = new CMTextObjectModifiedInfo();

            this.m_objectType = ObjType_CMTextObjectModifiedInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMNumLinksToDataGroup src0) {
        CMNumLinksToDataGroup newObj = null;

        if (ObjType_CMNumLinksToDataGroup != this.m_objectType || newObj == null) {
            newObj = new CMNumLinksToDataGroup();

            this.m_objectType = ObjType_CMNumLinksToDataGroup;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMPDFDocumentAddedInfo src0) {
        CMPDFDocumentAddedInfo newObj = null;

        if (ObjType_CMPDFDocumentAddedInfo != this.m_objectType || newObj == null) {
            newObj = new CMPDFDocumentAddedInfo();

            this.m_objectType = ObjType_CMPDFDocumentAddedInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifyPDFDocumentInfo src0) {
        CMModifyPDFDocumentInfo newObj = null;

        if (ObjType_CMModifyPDFDocumentInfo != this.m_objectType || newObj == null) {
            newObj = new CMModifyPDFDocumentInfo();

            this.m_objectType = ObjType_CMModifyPDFDocumentInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMExtBlobAddedInfo src0) {
        CMExtBlobAddedInfo newObj = null;

        if (ObjType_CMExtBlobAddedInfo != this.m_objectType || newObj == null) {
            newObj = new CMExtBlobAddedInfo();

            this.m_objectType = ObjType_CMExtBlobAddedInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifyExtBlobInfo src0) {
        CMModifyExtBlobInfo newObj = null;

        if (ObjType_CMModifyExtBlobInfo != this.m_objectType || newObj == null) {
            newObj = new CMModifyExtBlobInfo();

            this.m_objectType = ObjType_CMModifyExtBlobInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMWorkflowAddedInfo src0) {
        CMWorkflowAddedInfo newObj = null;

        if (ObjType_CMWorkflowAddedInfo != this.m_objectType || newObj == null) {
            newObj = new CMWorkflowAddedInfo();

            this.m_objectType = ObjType_CMWorkflowAddedInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifyWorkflowInfo src0) {
        CMModifyWorkflowInfo newObj = null;

        if (ObjType_CMModifyWorkflowInfo != this.m_objectType || newObj == null) {
            newObj = new CMModifyWorkflowInfo();

            this.m_objectType = ObjType_CMModifyWorkflowInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMMainRecordsCountChange src0) {
        CMMainRecordsCountChange newObj = null;

        if (ObjType_CMMainRecordsCountChange != this.m_objectType || newObj == null) {
            newObj = new CMMainRecordsCountChange();

            this.m_objectType = ObjType_CMMainRecordsCountChange;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMAddedToRelationshipInfo src0) {
        CMAddedToRelationshipInfo newObj = null;

        if (ObjType_CMAddedToRelationshipInfo != this.m_objectType || newObj == null) {
            newObj = new CMAddedToRelationshipInfo();

            this.m_objectType = ObjType_CMAddedToRelationshipInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRemovedFromRelationshipInfo src0) {
        CMRemovedFromRelationshipInfo newObj = null;

        if (ObjType_CMRemovedFromRelationshipInfo != this.m_objectType || newObj == null) {
            newObj = new CMRemovedFromRelationshipInfo();

            this.m_objectType = ObjType_CMRemovedFromRelationshipInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRelationshipsModified src0) {
        CMRelationshipsModified newObj = null;

        if (ObjType_CMRelationshipsModified != this.m_objectType || newObj == null) {
            newObj = new CMRelationshipsModified();

            this.m_objectType = ObjType_CMRelationshipsModified;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMSplitFromRelationshipInfo src0) {
        CMSplitFromRelationshipInfo newObj = null;

        if (ObjType_CMSplitFromRelationshipInfo != this.m_objectType || newObj == null) {
            newObj = new CMSplitFromRelationshipInfo();

            this.m_objectType = ObjType_CMSplitFromRelationshipInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMReorderChildrenInRelationshipInfo src0) {
        CMReorderChildrenInRelationshipInfo newObj = null;

        if (ObjType_CMReorderChildrenInRelationshipInfo != this.m_objectType || newObj == null) {
            newObj = new CMReorderChildrenInRelationshipInfo();

            this.m_objectType = ObjType_CMReorderChildrenInRelationshipInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedRequiredInRelationshipInfo src0) {
        CMModifiedRequiredInRelationshipInfo newObj = null;

        if (ObjType_CMModifiedRequiredInRelationshipInfo != this.m_objectType || newObj == null) {
            newObj = new CMModifiedRequiredInRelationshipInfo();

            this.m_objectType = ObjType_CMModifiedRequiredInRelationshipInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedQuantityInRelationshipInfo src0) {
        CMModifiedQuantityInRelationshipInfo newObj = null;

        if (ObjType_CMModifiedQuantityInRelationshipInfo != this.m_objectType || newObj == null) {
            newObj = new CMModifiedQuantityInRelationshipInfo();

            this.m_objectType = ObjType_CMModifiedQuantityInRelationshipInfo;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMMassModifiedRelationships src0) {
        CMMassModifiedRelationships newObj = null;

        if (ObjType_CMMassModifiedRelationships != this.m_objectType || newObj == null) {
            newObj = new CMMassModifiedRelationships();

            this.m_objectType = ObjType_CMMassModifiedRelationships;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedCatalogSettings src0) {
        CMModifiedCatalogSettings newObj = null;

        if (ObjType_CMModifiedCatalogSettings != this.m_objectType || newObj == null) {
            newObj = new CMModifiedCatalogSettings();

            this.m_objectType = ObjType_CMModifiedCatalogSettings;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMVariantImageSaved src0) {
        CMVariantImageSaved newObj = null;

        if (ObjType_CMVariantImageSaved != this.m_objectType || newObj == null) {
            newObj = new CMVariantImageSaved();

            this.m_objectType = ObjType_CMVariantImageSaved;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMVariantStatusModified src0) {
        CMVariantStatusModified newObj = null;

        if (ObjType_CMVariantStatusModified != this.m_objectType || newObj == null) {
            newObj = new CMVariantStatusModified();

            this.m_objectType = ObjType_CMVariantStatusModified;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedApplicationField src0) {
        CMModifiedApplicationField newObj = null;

        if (ObjType_CMModifiedApplicationField != this.m_objectType || newObj == null) {
            newObj = new CMModifiedApplicationField();

            this.m_objectType = ObjType_CMModifiedApplicationField;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMChangedRecordProtection src0) {
        CMChangedRecordProtection newObj = null;

        if (ObjType_CMChangedRecordProtection != this.m_objectType || newObj == null) {
            newObj = new CMChangedRecordProtection();

            this.m_objectType = ObjType_CMChangedRecordProtection;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedRoles src0) {
        CMModifiedRoles newObj = null;

        if (ObjType_CMModifiedRoles != this.m_objectType || newObj == null) {
            newObj = new CMModifiedRoles();

            this.m_objectType = ObjType_CMModifiedRoles;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMAddPubIndex src0) {
        CMAddPubIndex newObj = null;

        if (ObjType_CMAddPubIndex != this.m_objectType || newObj == null) {
            newObj = new CMAddPubIndex();

            this.m_objectType = ObjType_CMAddPubIndex;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMDeletePubIndex src0) {
        CMDeletePubIndex newObj = null;

        if (ObjType_CMDeletePubIndex != this.m_objectType || newObj == null) {
            newObj = new CMDeletePubIndex();

            this.m_objectType = ObjType_CMDeletePubIndex;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRenamePubIndex src0) {
        CMRenamePubIndex newObj = null;

        if (ObjType_CMRenamePubIndex != this.m_objectType || newObj == null) {
            newObj = new CMRenamePubIndex();

            this.m_objectType = ObjType_CMRenamePubIndex;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMAddPubIndexSource src0) {
        CMAddPubIndexSource newObj = null;

        if (ObjType_CMAddPubIndexSource != this.m_objectType || newObj == null) {
            newObj = new CMAddPubIndexSource();

            this.m_objectType = ObjType_CMAddPubIndexSource;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMAddPubIndexPublisherSource src0) {
        CMAddPubIndexPublisherSource newObj = null;

        if (ObjType_CMAddPubIndexPublisherSource != this.m_objectType || newObj == null) {
            newObj = new CMAddPubIndexPublisherSource();

            this.m_objectType = ObjType_CMAddPubIndexPublisherSource;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMDeletePubIndexSource src0) {
        CMDeletePubIndexSource newObj = null;

        if (ObjType_CMDeletePubIndexSource != this.m_objectType || newObj == null) {
            newObj = new CMDeletePubIndexSource();

            this.m_objectType = ObjType_CMDeletePubIndexSource;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMDeletePubIndexPublisherSource src0) {
        CMDeletePubIndexPublisherSource newObj = null;

        if (ObjType_CMDeletePubIndexPublisherSource != this.m_objectType || newObj == null) {
            newObj = new CMDeletePubIndexPublisherSource();

            this.m_objectType = ObjType_CMDeletePubIndexPublisherSource;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedPubIndexData src0) {
        CMModifiedPubIndexData newObj = null;

        if (ObjType_CMModifiedPubIndexData != this.m_objectType || newObj == null) {
            newObj = new CMModifiedPubIndexData();

            this.m_objectType = ObjType_CMModifiedPubIndexData;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    /**
     * Code 107. Worked trace: a factory holding code 42 that receives Copy(CMNumbers n) ends with
     * code 107 and a fresh CMNumbers filled from n. GetCMImageAddedInfo then returns null,
     * GetCMNumbers returns the new object, and m_objectNum is unchanged.
     */
    public ModifyInfoObjFactory Copy(CMNumbers src0) {
        CMNumbers newObj = null;

        if (ObjType_CMNumbers != this.m_objectType || newObj == null) {
            newObj = new CMNumbers();

            this.m_objectType = ObjType_CMNumbers;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    /**
     * Code 108, for CheckOutStates in this package.
     */
    public ModifyInfoObjFactory Copy(CheckOutStates src0) {
        CheckOutStates newObj = null;

        if (ObjType_CheckOutStates != this.m_objectType || newObj == null) {
            newObj = new CheckOutStates();

            this.m_objectType = ObjType_CheckOutStates;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMCheckOutJoinedChanged src0) {
        CMCheckOutJoinedChanged newObj = null;

        if (ObjType_CMCheckOutJoinedChanged != this.m_objectType || newObj == null) {
            newObj = new CMCheckOutJoinedChanged();

            this.m_objectType = ObjType_CMCheckOutJoinedChanged;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRecordsCheckedOut src0) {
        CMRecordsCheckedOut newObj = null;

        if (ObjType_CMRecordsCheckedOut != this.m_objectType || newObj == null) {
            newObj = new CMRecordsCheckedOut();

            this.m_objectType = ObjType_CMRecordsCheckedOut;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRecordsCheckedIn src0) {
        CMRecordsCheckedIn newObj = null;

        if (ObjType_CMRecordsCheckedIn != this.m_objectType || newObj == null) {
            newObj = new CMRecordsCheckedIn();

            this.m_objectType = ObjType_CMRecordsCheckedIn;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRecordsRolledBack src0) {
        CMRecordsRolledBack newObj = null;

        if (ObjType_CMRecordsRolledBack != this.m_objectType || newObj == null) {
            newObj = new CMRecordsRolledBack();

            this.m_objectType = ObjType_CMRecordsRolledBack;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMChangeNormalizationInfos src0) {
        CMChangeNormalizationInfos newObj = null;

        if (ObjType_CMChangeNormalizationInfos != this.m_objectType || newObj == null) {
            newObj = new CMChangeNormalizationInfos();

            this.m_objectType = ObjType_CMChangeNormalizationInfos;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMChangeRuleInfos src0) {
        CMChangeRuleInfos newObj = null;

        if (ObjType_CMChangeRuleInfos != this.m_objectType || newObj == null) {
            newObj = new CMChangeRuleInfos();

            this.m_objectType = ObjType_CMChangeRuleInfos;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMChangeStrategyInfos src0) {
        CMChangeStrategyInfos newObj = null;

        if (ObjType_CMChangeStrategyInfos != this.m_objectType || newObj == null) {
            newObj = new CMChangeStrategyInfos();

            this.m_objectType = ObjType_CMChangeStrategyInfos;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMWorkflowRecordsUpdatedToJob src0) {
        CMWorkflowRecordsUpdatedToJob newObj = null;

        if (ObjType_CMWorkflowRecordsUpdatedToJob != this.m_objectType || newObj == null) {
            newObj = new CMWorkflowRecordsUpdatedToJob();

            this.m_objectType = ObjType_CMWorkflowRecordsUpdatedToJob;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMWorkflowSyndicationDoneEvent src0) {
        CMWorkflowSyndicationDoneEvent newObj = null;

        if (ObjType_CMWorkflowSyndicationDoneEvent != this.m_objectType || newObj == null) {
            newObj = new CMWorkflowSyndicationDoneEvent();

            this.m_objectType = ObjType_CMWorkflowSyndicationDoneEvent;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMWorkflowMatchingDoneEvent src0) {
        CMWorkflowMatchingDoneEvent newObj = null;

        if (ObjType_CMWorkflowMatchingDoneEvent != this.m_objectType || newObj == null) {
            newObj = new CMWorkflowMatchingDoneEvent();

            this.m_objectType = ObjType_CMWorkflowMatchingDoneEvent;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    /**
     * Code 119, the last Copy overload; a new payload class needs its own overload in this shape
     * with its own new code.
     */
    public ModifyInfoObjFactory Copy(CMModifiedPublicationBookmarks src0) {
        CMModifiedPublicationBookmarks newObj = null;

        if (ObjType_CMModifiedPublicationBookmarks != this.m_objectType || newObj == null) {
            newObj = new CMModifiedPublicationBookmarks();

            this.m_objectType = ObjType_CMModifiedPublicationBookmarks;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        // Returns this, now holding code 119 and a new CMModifiedPublicationBookmarks, with the
        // number unchanged.
        return this;
    }
}
