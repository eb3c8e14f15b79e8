package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;

public class ModifyInfoObjFactory extends Archivable {
    /**
     * Type codes run from 1 to 119 with no gaps or repeats, and -1 is the invalid marker. Each
     * code is a compile-time constant, so its value is copied into every class that uses it.
     * Renumbering an entry would need all those classes rebuilt, and it would change the meaning
     * of any code already stored or exchanged. New types belong at the end with the next free
     * number.
     */
    public static final int ObjType_CMModifiedShowChildrenStateInfo=1;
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
    public static final int ObjType_ModifiedFamilyTreeInfo=28;
    public static final int ObjType_CMModifiedFamiliesRecordValues=29;
    public static final int ObjType_CMAttributeAddedInfo=30;
    public static final int ObjType_CMAttributesDeletedInfo=31;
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
    public static final int ObjType_CMModifiedPublicationBookmarks=119;
    /**
     * This is the only negative code. It sits outside the 1..119 range, so a check for a value of
     * at least 1 is enough to separate real types from it.
     */
    public static final int ObjType_Invalid=-1;

    /**
     * This is meant to hold one of the ObjType_ codes. Nothing here checks the value, so code that
     * reads it should expect ObjType_Invalid or an unknown number.
     */
    protected int m_objectType;
    /**
     * This holds the object that m_objectType describes. It is typed as Object, so callers have to
     * cast it based on m_objectType, and a mismatched pair will fail at that cast.
     */
    protected Object m_voidPtr;
    /**
     * This number is separate from m_objectType. The no-argument constructor sets it to -1, and
     * only SetObjectNum changes it afterwards.
     */
    protected int m_objectNum;

    public ModifyInfoObjFactory() {
        // The no-argument constructor delegates to another constructor with a
        // CMModifiedShowChildrenStateInfo instance, so a default-built factory starts out holding
        // that kind of object rather than nothing.
        this(new CMModifiedShowChildrenStateInfo());
        // This runs after the delegated constructor, so -1 overrides any object number that
        // constructor may have set. Callers should treat -1 as "no number assigned yet" until
        // SetObjectNum is called.
        m_objectNum = -1;
    }
	
    public int GetObjectNum() {
		return m_objectNum;
	}
	/**
	 * Any int is accepted, including -1 and other negative values. Passing -1 puts the factory
	 * back into the same "no number assigned" state it had after the no-argument constructor.
	 */
	public void SetObjectNum(int objectNum) {
		m_objectNum = objectNum;
	}
	
}
