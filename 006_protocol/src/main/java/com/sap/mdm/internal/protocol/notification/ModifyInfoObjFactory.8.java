package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.protocol.modification.ModifiedFamilyTreeInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

/**
 * Holds one notification object in m_voidPtr, tagged by m_objectType with a code from 1 to 119.
 * Every Copy overload keeps the two fields paired, so readers can cast m_voidPtr by the code.
 */
public class ModifyInfoObjFactory extends Archivable {
	/**
	 * Type tag for m_voidPtr. Zero, the Java default, matches no case, so copying from a fresh
	 * factory leaves the target unchanged.
	 */
	protected int m_objectType;
	/**
	 * Held notification object, whose concrete type is given by m_objectType. It is null until a
	 * typed Copy stores one.
	 */
	protected Object m_voidPtr;

	@Override
	public void Copy(Archivable p_object) {
		// The cast throws ClassCastException when the argument is any other kind of Archivable.
		// Only factory-to-factory copies are supported through this entry point.
		Copy((ModifyInfoObjFactory)p_object);
	}
	
	/**
	 * Copies the held object of another factory, dispatching on its type code.
	 * Unknown type codes leave this factory unchanged.
	 */
	public ModifyInfoObjFactory Copy(ModifyInfoObjFactory p_objFactory) {
		// Each code here must match the code that the typed overload stores next to its object,
		// for example 1 with CMModifiedShowChildrenStateInfo. If m_voidPtr is not of the type its
		// code names, the cast throws ClassCastException. A null m_voidPtr passes the cast and
		// reaches the typed overload as null.
		switch (p_objFactory.m_objectType) {
			case 1:
				// The cast picks the overload at compile time. Changing a cast type sends the copy
				// to a different typed Copy and so stores a different type code.
				Copy((CMModifiedShowChildrenStateInfo)(p_objFactory.m_voidPtr));
				break;
			case 2:
				Copy((CMUserAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case 3:
				Copy((CMUserRemovedInfo)(p_objFactory.m_voidPtr));
				break;
			case 4:
				Copy((CMUserRightsModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case 5:
				Copy((CMUserRightsExecuteWriteDeniedNotification)(p_objFactory.m_voidPtr));
				break;
			case 6:
				Copy((CMDocWorkspaceProtectedFromCheckoutNotification)(p_objFactory.m_voidPtr));
				break;
			case 7:
				Copy((CMNodeDataProtectedFromCheckoutNotification)(p_objFactory.m_voidPtr));
				break;
			case 8:
				Copy((CMSpreadItemProtectedFromCheckoutNotification)(p_objFactory.m_voidPtr));
				break;
			case 9:
				Copy((CMAttributeModifyInfo)(p_objFactory.m_voidPtr));
				break;
			case 10:
				Copy((CMAttributeSetKeyMappable)(p_objFactory.m_voidPtr));
				break;
			case 11:
				Copy((CMRecordAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case 12:
				Copy((CMRecordsModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case 13:
				Copy((CMRemoveFromRecords)(p_objFactory.m_voidPtr));
				break;
			case 14:
				Copy((CMRemoveFromFamilyRecords)(p_objFactory.m_voidPtr));
				break;
			case 15:
				Copy((CMMassModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case 16:
				Copy((CMRecordRemovedInfo)(p_objFactory.m_voidPtr));
				break;
			case 17:
				Copy((CMLargeObjectRecordRemovedInfo)(p_objFactory.m_voidPtr));
				break;
			case 18:
				Copy((CMSetHierarchyInfo)(p_objFactory.m_voidPtr));
				break;
			case 19:
				Copy((CMSortedChildrenInfo)(p_objFactory.m_voidPtr));
				break;
			case 20:
				Copy((CMFamilyStatusChangedInfo)(p_objFactory.m_voidPtr));
				break;
			case 21:
				Copy((CMPublicationFamilyStatusChangedInfo)(p_objFactory.m_voidPtr));
				break;
			case 22:
				Copy((CMFamilyStatusConfigChangedInfo)(p_objFactory.m_voidPtr));
				break;
			case 23:
				Copy((CMAttrsAddedToCatInfo)(p_objFactory.m_voidPtr));
				break;
			case 24:
				Copy((CMAttrsUpdateLinkInfo)(p_objFactory.m_voidPtr));
				break;
			case 25:
				Copy((CMAttrsRemovedCatInfo)(p_objFactory.m_voidPtr));
				break;
			case 26:
				Copy((CMAttrsPrioritiesModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case 27:
				Copy((CMHasFamiliesInfo)(p_objFactory.m_voidPtr));
				break;
			case 28:
				// This type comes from the modification package, while the other cases use this
				// package's types. Its code 28 must still match the code its typed overload
				// stores.
				Copy((ModifiedFamilyTreeInfo)(p_objFactory.m_voidPtr));
				break;
			case 29:
				Copy((CMModifiedFamiliesRecordValues)(p_objFactory.m_voidPtr));
				break;
			case 30:
				Copy((CMAttributeAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case 31:
				Copy((CMAttributesDeletedInfo)(p_objFactory.m_voidPtr));
				break;
			case 32:
				// The schema type is dispatched the same way as the notification types. Code 32 is
				// the only thing that marks the held object as a CMFieldInfo.
				Copy((CMFieldInfo)(p_objFactory.m_voidPtr));
				break;
			case 33:
				Copy((CMAddLocationInfo)(p_objFactory.m_voidPtr));
				break;
			case 34:
				Copy((CMAddDataGroupInfo)(p_objFactory.m_voidPtr));
				break;
			case 35:
				Copy((CMRemoveDataGroupInfo)(p_objFactory.m_voidPtr));
				break;
			case 36:
				Copy((CMRenameDataGroupInfo)(p_objFactory.m_voidPtr));
				break;
			case 37:
				Copy((CMSetDataGroupHierarchyInfo)(p_objFactory.m_voidPtr));
				break;
			case 38:
				Copy((CMMatchingSetAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case 39:
				Copy((CMMatchingSetModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case 40:
				Copy((CMRemoveMatchingSetInfo)(p_objFactory.m_voidPtr));
				break;
			case 41:
				Copy((CMReplaceThumbnail)(p_objFactory.m_voidPtr));
				break;
			case 42:
				Copy((CMImageAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case 43:
				Copy((CMCropRotateImage)(p_objFactory.m_voidPtr));
				break;
			case 44:
				Copy((CMModifyImageInfo)(p_objFactory.m_voidPtr));
				break;
			case 45:
				Copy((CMPublisherModifyImage)(p_objFactory.m_voidPtr));
				break;
			case 46:
				Copy((CMModifiedPublisherDocWorkspace)(p_objFactory.m_voidPtr));
				break;
			case 47:
				Copy((CMAddPublication)(p_objFactory.m_voidPtr));
				break;
			case 48:
				Copy((CMAddPublicationNode)(p_objFactory.m_voidPtr));
				break;
			case 49:
				Copy((CMAddPublicationNodeSingleCallEvent)(p_objFactory.m_voidPtr));
				break;
			case 50:
				Copy((CMAddedPresentationItemToPages)(p_objFactory.m_voidPtr));
				break;
			case 51:
				Copy((CMPastedPublicationNode)(p_objFactory.m_voidPtr));
				break;
			case 52:
				Copy((CMRevertMovedPresentationNodeId)(p_objFactory.m_voidPtr));
				break;
			case 53:
				Copy((CMAddSpreadItem)(p_objFactory.m_voidPtr));
				break;
			case 54:
				Copy((CMDeletePublication)(p_objFactory.m_voidPtr));
				break;
			case 55:
				Copy((CMRenamePublication)(p_objFactory.m_voidPtr));
				break;
			case 56:
				Copy((CMDeletePublicationNode)(p_objFactory.m_voidPtr));
				break;
			case 57:
				Copy((CMInitAsIdOwnerNode)(p_objFactory.m_voidPtr));
				break;
			case 58:
				Copy((CMUninitAsIdOwnerNode)(p_objFactory.m_voidPtr));
				break;
			case 59:
				Copy((CMDeleteSpreadItem)(p_objFactory.m_voidPtr));
				break;
			case 60:
				Copy((CMChangedDocWorkspaceOwnership)(p_objFactory.m_voidPtr));
				break;
			case 61:
				Copy((CMModifiedPublicationNodeData)(p_objFactory.m_voidPtr));
				break;
			case 62:
				Copy((CMModifiedPublicationRecordSetStatus)(p_objFactory.m_voidPtr));
				break;
			case 63:
				Copy((CMModifiedPublicationRecordSetEvent)(p_objFactory.m_voidPtr));
				break;
			case 64:
				Copy((CMChangedNodeDataOwnership)(p_objFactory.m_voidPtr));
				break;
			case 65:
				Copy((CMModifiedNodeStyleData)(p_objFactory.m_voidPtr));
				break;
			case 66:
				Copy((CMModifiedPublisherNodeData)(p_objFactory.m_voidPtr));
				break;
			case 67:
				Copy((CMModifiedCachedLayoutItems)(p_objFactory.m_voidPtr));
				break;
			case 68:
				Copy((CMModifiedSpreadItemData)(p_objFactory.m_voidPtr));
				break;
			case 69:
				Copy((CMChangedSpreadItemDataOwnership)(p_objFactory.m_voidPtr));
				break;
			case 70:
				Copy((CMRenamePublicationNode)(p_objFactory.m_voidPtr));
				break;
			case 71:
				Copy((CMSectionSplitPublicationNode)(p_objFactory.m_voidPtr));
				break;
			case 72:
				Copy((CMSectionCombinePublicationNode)(p_objFactory.m_voidPtr));
				break;
			case 73:
				Copy((CMInjectPublicationNode)(p_objFactory.m_voidPtr));
				break;
			case 74:
				Copy((CMPluckPublicationNode)(p_objFactory.m_voidPtr));
				break;
			case 75:
				Copy((CMTextObjectAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case 76:
				Copy((CMTextObjectModifiedInfo)(p_objFactory.m_voidPtr));
				break;
			case 77:
				Copy((CMNumLinksToDataGroup)(p_objFactory.m_voidPtr));
				break;
			case 78:
				Copy((CMPDFDocumentAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case 79:
				Copy((CMModifyPDFDocumentInfo)(p_objFactory.m_voidPtr));
				break;
			case 80:
				Copy((CMExtBlobAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case 81:
				Copy((CMModifyExtBlobInfo)(p_objFactory.m_voidPtr));
				break;
			case 82:
				Copy((CMWorkflowAddedInfo)(p_objFactory.m_voidPtr));
				break;
			case 83:
				Copy((CMModifyWorkflowInfo)(p_objFactory.m_voidPtr));
				break;
			case 84:
				Copy((CMMainRecordsCountChange)(p_objFactory.m_voidPtr));
				break;
			case 85:
				Copy((CMAddedToRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case 86:
				Copy((CMRemovedFromRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case 87:
				Copy((CMRelationshipsModified)(p_objFactory.m_voidPtr));
				break;
			case 88:
				Copy((CMSplitFromRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case 89:
				Copy((CMReorderChildrenInRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case 90:
				Copy((CMModifiedRequiredInRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case 91:
				Copy((CMModifiedQuantityInRelationshipInfo)(p_objFactory.m_voidPtr));
				break;
			case 92:
				Copy((CMMassModifiedRelationships)(p_objFactory.m_voidPtr));
				break;
			case 93:
				Copy((CMModifiedCatalogSettings)(p_objFactory.m_voidPtr));
				break;
			case 94:
				Copy((CMVariantImageSaved)(p_objFactory.m_voidPtr));
				break;
			case 95:
				Copy((CMVariantStatusModified)(p_objFactory.m_voidPtr));
				break;
			case 96:
				Copy((CMModifiedApplicationField)(p_objFactory.m_voidPtr));
				break;
			case 97:
				Copy((CMChangedRecordProtection)(p_objFactory.m_voidPtr));
				break;
			case 98:
				Copy((CMModifiedRoles)(p_objFactory.m_voidPtr));
				break;
			case 99:
				Copy((CMAddPubIndex)(p_objFactory.m_voidPtr));
				break;
			case 100:
				Copy((CMDeletePubIndex)(p_objFactory.m_voidPtr));
				break;
			case 101:
				Copy((CMRenamePubIndex)(p_objFactory.m_voidPtr));
				break;
			case 102:
				Copy((CMAddPubIndexSource)(p_objFactory.m_voidPtr));
				break;
			case 103:
				Copy((CMAddPubIndexPublisherSource)(p_objFactory.m_voidPtr));
				break;
			case 104:
				Copy((CMDeletePubIndexSource)(p_objFactory.m_voidPtr));
				break;
			case 105:
				Copy((CMDeletePubIndexPublisherSource)(p_objFactory.m_voidPtr));
				break;
			case 106:
				Copy((CMModifiedPubIndexData)(p_objFactory.m_voidPtr));
				break;
			case 107:
				Copy((CMNumbers)(p_objFactory.m_voidPtr));
				break;
			case 108:
				Copy((CheckOutStates)(p_objFactory.m_voidPtr));
				break;
			case 109:
				Copy((CMCheckOutJoinedChanged)(p_objFactory.m_voidPtr));
				break;
			case 110:
				Copy((CMRecordsCheckedOut)(p_objFactory.m_voidPtr));
				break;
			case 111:
				Copy((CMRecordsCheckedIn)(p_objFactory.m_voidPtr));
				break;
			case 112:
				Copy((CMRecordsRolledBack)(p_objFactory.m_voidPtr));
				break;
			case 113:
				Copy((CMChangeNormalizationInfos)(p_objFactory.m_voidPtr));
				break;
			case 114:
				Copy((CMChangeRuleInfos)(p_objFactory.m_voidPtr));
				break;
			case 115:
				Copy((CMChangeStrategyInfos)(p_objFactory.m_voidPtr));
				break;
			case 116:
				Copy((CMWorkflowRecordsUpdatedToJob)(p_objFactory.m_voidPtr));
				break;
			case 117:
				Copy((CMWorkflowSyndicationDoneEvent)(p_objFactory.m_voidPtr));
				break;
			case 118:
				Copy((CMWorkflowMatchingDoneEvent)(p_objFactory.m_voidPtr));
				break;
			case 119:
				Copy((CMModifiedPublicationBookmarks)(p_objFactory.m_voidPtr));
				break;
		}
		// Returns this in every case, including unknown codes, so calls can be chained whether or
		// not anything was copied.
		return this;
	}
	
	/**
	 * Stores a CMModifiedShowChildrenStateInfo under type code 1, replacing whatever this factory
	 * held. Returns this for chaining.
	 */
	public ModifyInfoObjFactory Copy(CMModifiedShowChildrenStateInfo p_object) {
		CMModifiedShowChildrenStateInfo voidPtr = null; 
		// voidPtr is a local that starts as null, so this test is always true. Every call
		// allocates a fresh instance and sets the type code; the previously held object is never
		// reused. Code that kept a reference to the old m_voidPtr still sees the old contents.
		if (1 != m_objectType || voidPtr == null) {
			voidPtr = new CMModifiedShowChildrenStateInfo();
			// This value must equal the switch case that casts to this type. Otherwise a later
			// factory copy casts to the wrong class.
			m_objectType = 1;
		}
		// The new instance is filled through the element's own Copy rather than storing p_object
		// itself, so this factory keeps its own object separate from the argument.
		voidPtr.Copy(p_object);
		// m_voidPtr is replaced only after the element's Copy returns. If that Copy throws,
		// m_objectType has already become 1 while m_voidPtr still holds the previous object, so
		// the code and the object no longer agree.
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMUserAddedInfo under type code 2. It follows the same allocate, tag, copy and
	 * store order as the code 1 overload.
	 */
	public ModifyInfoObjFactory Copy(CMUserAddedInfo p_object) {
		CMUserAddedInfo voidPtr = null; 
		if (2 != m_objectType || voidPtr == null) {
			voidPtr = new CMUserAddedInfo();
			m_objectType = 2;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMUserRemovedInfo under type code 3, using the same steps as the code 1 overload.
	 */
	public ModifyInfoObjFactory Copy(CMUserRemovedInfo p_object) {
		CMUserRemovedInfo voidPtr = null; 
		if (3 != m_objectType || voidPtr == null) {
			voidPtr = new CMUserRemovedInfo();
			m_objectType = 3;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMUserRightsModifiedInfo under type code 4, using the same steps as the code 1
	 * overload.
	 */
	public ModifyInfoObjFactory Copy(CMUserRightsModifiedInfo p_object) {
		CMUserRightsModifiedInfo voidPtr = null; 
		if (4 != m_objectType || voidPtr == null) {
			voidPtr = new CMUserRightsModifiedInfo();
			m_objectType = 4;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMUserRightsExecuteWriteDeniedNotification under type code 5.
	 */
	public ModifyInfoObjFactory Copy(CMUserRightsExecuteWriteDeniedNotification p_object) {
		CMUserRightsExecuteWriteDeniedNotification voidPtr = null; 
		if (5 != m_objectType || voidPtr == null) {
			voidPtr = new CMUserRightsExecuteWriteDeniedNotification();
			m_objectType = 5;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMDocWorkspaceProtectedFromCheckoutNotification under type code 6.
	 */
	public ModifyInfoObjFactory Copy(CMDocWorkspaceProtectedFromCheckoutNotification p_object) {
		CMDocWorkspaceProtectedFromCheckoutNotification voidPtr = null; 
		if (6 != m_objectType || voidPtr == null) {
			voidPtr = new CMDocWorkspaceProtectedFromCheckoutNotification();
			m_objectType = 6;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMNodeDataProtectedFromCheckoutNotification under type code 7.
	 */
	public ModifyInfoObjFactory Copy(CMNodeDataProtectedFromCheckoutNotification p_object) {
		CMNodeDataProtectedFromCheckoutNotification voidPtr = null; 
		if (7 != m_objectType || voidPtr == null) {
			voidPtr = new CMNodeDataProtectedFromCheckoutNotification();
			m_objectType = 7;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMSpreadItemProtectedFromCheckoutNotification under type code 8.
	 */
	public ModifyInfoObjFactory Copy(CMSpreadItemProtectedFromCheckoutNotification p_object) {
		CMSpreadItemProtectedFromCheckoutNotification voidPtr = null; 
		if (8 != m_objectType || voidPtr == null) {
			voidPtr = new CMSpreadItemProtectedFromCheckoutNotification();
			m_objectType = 8;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMAttributeModifyInfo under type code 9.
	 */
	public ModifyInfoObjFactory Copy(CMAttributeModifyInfo p_object) {
		CMAttributeModifyInfo voidPtr = null; 
		if (9 != m_objectType || voidPtr == null) {
			voidPtr = new CMAttributeModifyInfo();
			m_objectType = 9;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMAttributeSetKeyMappable under type code 10.
	 */
	public ModifyInfoObjFactory Copy(CMAttributeSetKeyMappable p_object) {
		CMAttributeSetKeyMappable voidPtr = null; 
		if (10 != m_objectType || voidPtr == null) {
			voidPtr = new CMAttributeSetKeyMappable();
			m_objectType = 10;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMRecordAddedInfo under type code 11.
	 */
	public ModifyInfoObjFactory Copy(CMRecordAddedInfo p_object) {
		CMRecordAddedInfo voidPtr = null; 
		if (11 != m_objectType || voidPtr == null) {
			voidPtr = new CMRecordAddedInfo();
			m_objectType = 11;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMRecordsModifiedInfo under type code 12.
	 */
	public ModifyInfoObjFactory Copy(CMRecordsModifiedInfo p_object) {
		CMRecordsModifiedInfo voidPtr = null; 
		if (12 != m_objectType || voidPtr == null) {
			voidPtr = new CMRecordsModifiedInfo();
			m_objectType = 12;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMRemoveFromRecords under type code 13.
	 */
	public ModifyInfoObjFactory Copy(CMRemoveFromRecords p_object) {
		CMRemoveFromRecords voidPtr = null; 
		if (13 != m_objectType || voidPtr == null) {
			voidPtr = new CMRemoveFromRecords();
			m_objectType = 13;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMRemoveFromFamilyRecords under type code 14.
	 */
	public ModifyInfoObjFactory Copy(CMRemoveFromFamilyRecords p_object) {
		CMRemoveFromFamilyRecords voidPtr = null; 
		if (14 != m_objectType || voidPtr == null) {
			voidPtr = new CMRemoveFromFamilyRecords();
			m_objectType = 14;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMMassModifiedInfo under type code 15.
	 */
	public ModifyInfoObjFactory Copy(CMMassModifiedInfo p_object) {
		CMMassModifiedInfo voidPtr = null; 
		if (15 != m_objectType || voidPtr == null) {
			voidPtr = new CMMassModifiedInfo();
			m_objectType = 15;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
	/**
	 * Stores a CMRecordRemovedInfo under type code 16. As in every typed overload, the code is set
	 * before the element copy runs.
	 */
	public ModifyInfoObjFactory Copy(CMRecordRemovedInfo p_object) {
		CMRecordRemovedInfo voidPtr = null; 
		if (16 != m_objectType || voidPtr == null) {
			voidPtr = new CMRecordRemovedInfo();
			m_objectType = 16;
		}
		voidPtr.Copy(p_object);
		m_voidPtr = voidPtr;
		return this;
	}
	
}
