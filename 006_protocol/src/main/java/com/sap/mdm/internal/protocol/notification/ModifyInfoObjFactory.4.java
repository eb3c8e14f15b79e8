package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;

/*
 * Each constructor stores a copy of the given notification payload together with its type code.
 * GetTypeString maps a type code to the payload's name.
 */
public class ModifyInfoObjFactory extends Archivable
{

	public ModifyInfoObjFactory(CMSectionCombinePublicationNode rhs)
	{
		// Each constructor follows the same four steps: set the type code, create an empty payload
		// of the argument's class, fill it from the argument through Copy, then store it. The code
		// must stay equal to the number that GetTypeString maps to this class name (72 here). A
		// mismatch would make the name and the later cast disagree with the stored object.
		m_objectType = 72;
		// A new instance is created instead of keeping rhs. This way the stored object is a
		// distinct instance owned by this wrapper.
		CMSectionCombinePublicationNode dupArch = new CMSectionCombinePublicationNode();
		// Whatever Copy does with a null rhs happens here, before any payload is stored. m_voidPtr
		// and m_objectNum are assigned only if this call returns normally.
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		// The same -1 is set by every constructor. Keep it consistent when adding a constructor.
		m_objectNum = -1;
	}

    /**
     * Code 73. This constructor follows the same copy-then-store pattern as the 72 constructor.
     */
    public ModifyInfoObjFactory(CMInjectPublicationNode rhs)
    {
        m_objectType = 73;
        CMInjectPublicationNode dupArch = new CMInjectPublicationNode();
        dupArch.Copy(rhs);
        m_voidPtr = dupArch;
        m_objectNum = -1;
    }

    public ModifyInfoObjFactory(CMPluckPublicationNode rhs)
    {
        m_objectType = 74;
        CMPluckPublicationNode dupArch = new CMPluckPublicationNode();
        dupArch.Copy(rhs);
        m_voidPtr = dupArch;
        m_objectNum = -1;
    }

	/**
	 * Codes from here through 119 continue in consecutive steps of one, each set in the order its
	 * constructor appears.
	 */
	public ModifyInfoObjFactory(CMTextObjectAddedInfo rhs)
	{
		m_objectType = 75;
		CMTextObjectAddedInfo dupArch = new CMTextObjectAddedInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMTextObjectModifiedInfo rhs)
	{
		m_objectType = 76;
		CMTextObjectModifiedInfo dupArch = new CMTextObjectModifiedInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMNumLinksToDataGroup rhs)
	{
		m_objectType = 77;
		CMNumLinksToDataGroup dupArch = new CMNumLinksToDataGroup();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMPDFDocumentAddedInfo rhs)
	{
		m_objectType = 78;
		CMPDFDocumentAddedInfo dupArch = new CMPDFDocumentAddedInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifyPDFDocumentInfo rhs)
	{
		m_objectType = 79;
		CMModifyPDFDocumentInfo dupArch = new CMModifyPDFDocumentInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMExtBlobAddedInfo rhs)
	{
		m_objectType = 80;
		CMExtBlobAddedInfo dupArch = new CMExtBlobAddedInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifyExtBlobInfo rhs)
	{
		m_objectType = 81;
		CMModifyExtBlobInfo dupArch = new CMModifyExtBlobInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMWorkflowAddedInfo rhs)
	{
		m_objectType = 82;
		CMWorkflowAddedInfo dupArch = new CMWorkflowAddedInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifyWorkflowInfo rhs)
	{
		m_objectType = 83;
		CMModifyWorkflowInfo dupArch = new CMModifyWorkflowInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMMainRecordsCountChange rhs)
	{
		m_objectType = 84;
		CMMainRecordsCountChange dupArch = new CMMainRecordsCountChange();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMAddedToRelationshipInfo rhs)
	{
		m_objectType = 85;
		CMAddedToRelationshipInfo dupArch = new CMAddedToRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMRemovedFromRelationshipInfo rhs)
	{
		m_objectType = 86;
		CMRemovedFromRelationshipInfo dupArch = new CMRemovedFromRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMRelationshipsModified rhs)
	{
		m_objectType = 87;
		CMRelationshipsModified dupArch = new CMRelationshipsModified();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMSplitFromRelationshipInfo rhs)
	{
		m_objectType = 88;
		CMSplitFromRelationshipInfo dupArch = new CMSplitFromRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMReorderChildrenInRelationshipInfo rhs)
	{
		m_objectType = 89;
		CMReorderChildrenInRelationshipInfo dupArch = new CMReorderChildrenInRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedRequiredInRelationshipInfo rhs)
	{
		m_objectType = 90;
		CMModifiedRequiredInRelationshipInfo dupArch = new CMModifiedRequiredInRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedQuantityInRelationshipInfo rhs)
	{
		m_objectType = 91;
		CMModifiedQuantityInRelationshipInfo dupArch = new CMModifiedQuantityInRelationshipInfo();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMMassModifiedRelationships rhs)
	{
		m_objectType = 92;
		CMMassModifiedRelationships dupArch = new CMMassModifiedRelationships();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedCatalogSettings rhs)
	{
		m_objectType = 93;
		CMModifiedCatalogSettings dupArch = new CMModifiedCatalogSettings();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMVariantImageSaved rhs)
	{
		m_objectType = 94;
		CMVariantImageSaved dupArch = new CMVariantImageSaved();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMVariantStatusModified rhs)
	{
		m_objectType = 95;
		CMVariantStatusModified dupArch = new CMVariantStatusModified();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedApplicationField rhs)
	{
		m_objectType = 96;
		CMModifiedApplicationField dupArch = new CMModifiedApplicationField();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMChangedRecordProtection rhs)
	{
		m_objectType = 97;
		CMChangedRecordProtection dupArch = new CMChangedRecordProtection();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedRoles rhs)
	{
		m_objectType = 98;
		CMModifiedRoles dupArch = new CMModifiedRoles();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMAddPubIndex rhs)
	{
		m_objectType = 99;
		CMAddPubIndex dupArch = new CMAddPubIndex();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMDeletePubIndex rhs)
	{
		m_objectType = 100;
		CMDeletePubIndex dupArch = new CMDeletePubIndex();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMRenamePubIndex rhs)
	{
		m_objectType = 101;
		CMRenamePubIndex dupArch = new CMRenamePubIndex();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMAddPubIndexSource rhs)
	{
		m_objectType = 102;
		CMAddPubIndexSource dupArch = new CMAddPubIndexSource();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMAddPubIndexPublisherSource rhs)
	{
		m_objectType = 103;
		CMAddPubIndexPublisherSource dupArch = new CMAddPubIndexPublisherSource();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMDeletePubIndexSource rhs)
	{
		m_objectType = 104;
		CMDeletePubIndexSource dupArch = new CMDeletePubIndexSource();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMDeletePubIndexPublisherSource rhs)
	{
		m_objectType = 105;
		CMDeletePubIndexPublisherSource dupArch = new CMDeletePubIndexPublisherSource();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMModifiedPubIndexData rhs)
	{
		m_objectType = 106;
		CMModifiedPubIndexData dupArch = new CMModifiedPubIndexData();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	/**
	 * Code 107. The switch maps it to "CMNumbers", so it must stay paired with this parameter
	 * type.
	 */
	public ModifyInfoObjFactory(CMNumbers rhs)
	{
		m_objectType = 107;
		CMNumbers dupArch = new CMNumbers();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	/**
	 * Code 108. The parameter type has no CM prefix, and the switch entry for 108 uses the same
	 * unprefixed name.
	 */
	public ModifyInfoObjFactory(CheckOutStates rhs)
	{
		m_objectType = 108;
		CheckOutStates dupArch = new CheckOutStates();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMCheckOutJoinedChanged rhs)
	{
		m_objectType = 109;
		CMCheckOutJoinedChanged dupArch = new CMCheckOutJoinedChanged();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMRecordsCheckedOut rhs)
	{
		m_objectType = 110;
		CMRecordsCheckedOut dupArch = new CMRecordsCheckedOut();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMRecordsCheckedIn rhs)
	{
		m_objectType = 111;
		CMRecordsCheckedIn dupArch = new CMRecordsCheckedIn();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMRecordsRolledBack rhs)
	{
		m_objectType = 112;
		CMRecordsRolledBack dupArch = new CMRecordsRolledBack();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMChangeNormalizationInfos rhs)
	{
		m_objectType = 113;
		CMChangeNormalizationInfos dupArch = new CMChangeNormalizationInfos();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMChangeRuleInfos rhs)
	{
		m_objectType = 114;
		CMChangeRuleInfos dupArch = new CMChangeRuleInfos();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMChangeStrategyInfos rhs)
	{
		m_objectType = 115;
		CMChangeStrategyInfos dupArch = new CMChangeStrategyInfos();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMWorkflowRecordsUpdatedToJob rhs)
	{
		m_objectType = 116;
		CMWorkflowRecordsUpdatedToJob dupArch = new CMWorkflowRecordsUpdatedToJob();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMWorkflowSyndicationDoneEvent rhs)
	{
		m_objectType = 117;
		CMWorkflowSyndicationDoneEvent dupArch = new CMWorkflowSyndicationDoneEvent();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	public ModifyInfoObjFactory(CMWorkflowMatchingDoneEvent rhs)
	{
		m_objectType = 118;
		CMWorkflowMatchingDoneEvent dupArch = new CMWorkflowMatchingDoneEvent();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	/**
	 * This constructor holds the highest code assigned in this class, 119, which is also the last
	 * case in GetTypeString.
	 */
	public ModifyInfoObjFactory(CMModifiedPublicationBookmarks rhs)
	{
		m_objectType = 119;
		CMModifiedPublicationBookmarks dupArch = new CMModifiedPublicationBookmarks();
		dupArch.Copy(rhs);
		m_voidPtr = dupArch;
		m_objectNum = -1;
	}

	/**
	 * Holds the code that says which concrete class m_voidPtr refers to. Each constructor sets it
	 * and nothing in this class changes it afterwards, so the code and the payload always agree.
	 * Code that reads m_voidPtr should cast based on this value.
	 */
	protected int m_objectType;
	/**
	 * Typed as Object so one field can carry any of the payload classes. The only link to the real
	 * class is m_objectType. The constructors always store a freshly created instance here, never
	 * the argument they were given.
	 */
	protected Object m_voidPtr;
	/**
	 * Every constructor shown sets this to -1, and no other code in this class assigns it.
	 */
	protected int m_objectNum;
	
    /**
     * Returns the numeric code set at construction. Each code in the 72 to 119 range is paired
     * with exactly one payload class.
     */
    public int GetType()
    {
        return m_objectType;
    }

    // The codes are the m_objectType values that the constructors assign.
    public String GetTypeString()
    {
        // Lookup only, no state change. Every constructor in this class assigns a code from 72 to
        // 119, and each of those cases returns the simple name of that constructor's parameter
        // type. For example, the constructor taking a CMRecordsCheckedIn sets 111, and case 111
        // returns "CMRecordsCheckedIn". Codes 1 to 71 have names here, but no constructor in this
        // class assigns them. When adding a payload type, give it the next free code (120), add
        // the matching case, and keep both numbers identical.
        switch(m_objectType)
        {
            case 1: return "CMModifiedShowChildrenStateInfo";
            case 2: return "CMUserAddedInfo";
            case 3: return "CMUserRemovedInfo";
            case 4: return "CMUserRightsModifiedInfo";
            case 5: return "CMUserRightsExecuteWriteDeniedNotification";
            case 6: return "CMDocWorkspaceProtectedFromCheckoutNotification";
            case 7: return "CMNodeDataProtectedFromCheckoutNotification";
            case 8: return "CMSpreadItemProtectedFromCheckoutNotification";
            case 9: return "CMAttributeModifyInfo";
            case 10: return "CMAttributeSetKeyMappable";
            case 11: return "CMRecordAddedInfo";
            case 12: return "CMRecordsModifiedInfo";
            case 13: return "CMRemoveFromRecords";
            case 14: return "CMRemoveFromFamilyRecords";
            case 15: return "CMMassModifiedInfo";
            case 16: return "CMRecordRemovedInfo";
            case 17: return "CMLargeObjectRecordRemovedInfo";
            case 18: return "CMSetHierarchyInfo";
            case 19: return "CMSortedChildrenInfo";
            case 20: return "CMFamilyStatusChangedInfo";
            case 21: return "CMPublicationFamilyStatusChangedInfo";
            case 22: return "CMFamilyStatusConfigChangedInfo";
            case 23: return "CMAttrsAddedToCatInfo";
            case 24: return "CMAttrsUpdateLinkInfo";
            case 25: return "CMAttrsRemovedCatInfo";
            case 26: return "CMAttrsPrioritiesModifiedInfo";
            case 27: return "CMHasFamiliesInfo";
            case 28: return "ModifiedFamilyTreeInfo";
            case 29: return "CMModifiedFamiliesRecordValues";
            case 30: return "CMAttributeAddedInfo";
            case 31: return "CMAttributesDeletedInfo";
            case 32: return "CMFieldInfo";
            case 33: return "CMAddLocationInfo";
            case 34: return "CMAddDataGroupInfo";
            case 35: return "CMRemoveDataGroupInfo";
            case 36: return "CMRenameDataGroupInfo";
            case 37: return "CMSetDataGroupHierarchyInfo";
            case 38: return "CMMatchingSetAddedInfo";
            case 39: return "CMMatchingSetModifiedInfo";
            case 40: return "CMRemoveMatchingSetInfo";
            case 41: return "CMReplaceThumbnail";
            case 42: return "CMImageAddedInfo";
            case 43: return "CMCropRotateImage";
            case 44: return "CMModifyImageInfo";
            case 45: return "CMPublisherModifyImage";
            case 46: return "CMModifiedPublisherDocWorkspace";
            case 47: return "CMAddPublication";
            case 48: return "CMAddPublicationNode";
            case 49: return "CMAddPublicationNodeSingleCallEvent";
            case 50: return "CMAddedPresentationItemToPages";
            case 51: return "CMPastedPublicationNode";
            case 52: return "CMRevertMovedPresentationNodeId";
            case 53: return "CMAddSpreadItem";
            case 54: return "CMDeletePublication";
            case 55: return "CMRenamePublication";
            case 56: return "CMDeletePublicationNode";
            case 57: return "CMInitAsIdOwnerNode";
            case 58: return "CMUninitAsIdOwnerNode";
            case 59: return "CMDeleteSpreadItem";
            case 60: return "CMChangedDocWorkspaceOwnership";
            case 61: return "CMModifiedPublicationNodeData";
            case 62: return "CMModifiedPublicationRecordSetStatus";
            case 63: return "CMModifiedPublicationRecordSetEvent";
            case 64: return "CMChangedNodeDataOwnership";
            case 65: return "CMModifiedNodeStyleData";
            case 66: return "CMModifiedPublisherNodeData";
            case 67: return "CMModifiedCachedLayoutItems";
            case 68: return "CMModifiedSpreadItemData";
            case 69: return "CMChangedSpreadItemDataOwnership";
            case 70: return "CMRenamePublicationNode";
            case 71: return "CMSectionSplitPublicationNode";
            case 72: return "CMSectionCombinePublicationNode";
            case 73: return "CMInjectPublicationNode";
            case 74: return "CMPluckPublicationNode";
            case 75: return "CMTextObjectAddedInfo";
            case 76: return "CMTextObjectModifiedInfo";
            case 77: return "CMNumLinksToDataGroup";
            case 78: return "CMPDFDocumentAddedInfo";
            case 79: return "CMModifyPDFDocumentInfo";
            case 80: return "CMExtBlobAddedInfo";
            case 81: return "CMModifyExtBlobInfo";
            case 82: return "CMWorkflowAddedInfo";
            case 83: return "CMModifyWorkflowInfo";
            case 84: return "CMMainRecordsCountChange";
            case 85: return "CMAddedToRelationshipInfo";
            case 86: return "CMRemovedFromRelationshipInfo";
            case 87: return "CMRelationshipsModified";
            case 88: return "CMSplitFromRelationshipInfo";
            case 89: return "CMReorderChildrenInRelationshipInfo";
            case 90: return "CMModifiedRequiredInRelationshipInfo";
            case 91: return "CMModifiedQuantityInRelationshipInfo";
            case 92: return "CMMassModifiedRelationships";
            case 93: return "CMModifiedCatalogSettings";
            case 94: return "CMVariantImageSaved";
            case 95: return "CMVariantStatusModified";
            case 96: return "CMModifiedApplicationField";
            case 97: return "CMChangedRecordProtection";
            case 98: return "CMModifiedRoles";
            case 99: return "CMAddPubIndex";
            case 100: return "CMDeletePubIndex";
            case 101: return "CMRenamePubIndex";
            case 102: return "CMAddPubIndexSource";
            case 103: return "CMAddPubIndexPublisherSource";
            case 104: return "CMDeletePubIndexSource";
            case 105: return "CMDeletePubIndexPublisherSource";
            case 106: return "CMModifiedPubIndexData";
            case 107: return "CMNumbers";
            case 108: return "CheckOutStates";
            case 109: return "CMCheckOutJoinedChanged";
            case 110: return "CMRecordsCheckedOut";
            case 111: return "CMRecordsCheckedIn";
            case 112: return "CMRecordsRolledBack";
            case 113: return "CMChangeNormalizationInfos";
            case 114: return "CMChangeRuleInfos";
            case 115: return "CMChangeStrategyInfos";
            case 116: return "CMWorkflowRecordsUpdatedToJob";
            case 117: return "CMWorkflowSyndicationDoneEvent";
            case 118: return "CMWorkflowMatchingDoneEvent";
            case 119: return "CMModifiedPublicationBookmarks";
        }
        // Any code without a case lands here, including zero and negative values, instead of
        // throwing. Callers that need to tell known from unknown types must compare against this
        // exact text.
        return "Unknown ModifyInfoObjFactory";
    }

}
