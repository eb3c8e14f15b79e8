package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.protocol.modification.ModifiedFamilyTreeInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

/**
 * Each Copy method copies the given change record into a new instance of that record's type,
 * stores that instance in m_voidPtr and its type code in m_objectType, and returns this factory.
 */
public class ModifyInfoObjFactory extends Archivable
{
	/**
	 * Stores a copy of a CMLargeObjectRecordRemovedInfo under type code 17. Every overload below
	 * follows the same steps with its own fixed code, from 18 up to 74.
	 */
	public ModifyInfoObjFactory Copy(CMLargeObjectRecordRemovedInfo param)
	{
		CMLargeObjectRecordRemovedInfo objCopy = null;
		// objCopy is still null when this test runs, so the branch is always taken: every call
		// builds a new record and never reuses the one already held in m_voidPtr, even when
		// m_objectType is already 17.
		if ( 17 != m_objectType || objCopy == null )
		{
			objCopy = new CMLargeObjectRecordRemovedInfo();
			// The type code is written before objCopy.Copy(param) runs. If that copy throws,
			// m_objectType already says 17 while m_voidPtr still holds the previous record, so
			// readers that switch on m_objectType would see a code that does not match the object.
			m_objectType = 17;
		}
		// The fields are copied from param into the new instance, so later changes to param do not
		// reach the stored record. That holds only as deep as CMLargeObjectRecordRemovedInfo.Copy
		// copies its own contents.
		objCopy.Copy(param);
		// This replaces any record stored by an earlier Copy call. The factory holds one record at
		// a time, and the last call wins.
		m_voidPtr = objCopy;
		// Returning this lets a caller copy a record and pass the factory on in one expression,
		// for example handing factory.Copy(info) straight to a writer.
		return this;
	}

	public ModifyInfoObjFactory Copy(CMSetHierarchyInfo param)
	{
		CMSetHierarchyInfo objCopy = null;
		if ( 18 != m_objectType || objCopy == null )
		{
			objCopy = new CMSetHierarchyInfo();
			m_objectType = 18;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMSortedChildrenInfo param)
	{
		CMSortedChildrenInfo objCopy = null;
		if ( 19 != m_objectType || objCopy == null )
		{
			objCopy = new CMSortedChildrenInfo();
			m_objectType = 19;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMFamilyStatusChangedInfo param)
	{
		CMFamilyStatusChangedInfo objCopy = null;
		if ( 20 != m_objectType || objCopy == null )
		{
			objCopy = new CMFamilyStatusChangedInfo();
			m_objectType = 20;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMPublicationFamilyStatusChangedInfo param)
	{
		CMPublicationFamilyStatusChangedInfo objCopy = null;
		if ( 21 != m_objectType || objCopy == null )
		{
			objCopy = new CMPublicationFamilyStatusChangedInfo();
			m_objectType = 21;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMFamilyStatusConfigChangedInfo param)
	{
		CMFamilyStatusConfigChangedInfo objCopy = null;
		if ( 22 != m_objectType || objCopy == null )
		{
			objCopy = new CMFamilyStatusConfigChangedInfo();
			m_objectType = 22;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttrsAddedToCatInfo param)
	{
		CMAttrsAddedToCatInfo objCopy = null;
		if ( 23 != m_objectType || objCopy == null )
		{
			objCopy = new CMAttrsAddedToCatInfo();
			m_objectType = 23;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttrsUpdateLinkInfo param)
	{
		CMAttrsUpdateLinkInfo objCopy = null;
		if ( 24 != m_objectType || objCopy == null )
		{
			objCopy = new CMAttrsUpdateLinkInfo();
			m_objectType = 24;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttrsRemovedCatInfo param)
	{
		CMAttrsRemovedCatInfo objCopy = null;
		if ( 25 != m_objectType || objCopy == null )
		{
			objCopy = new CMAttrsRemovedCatInfo();
			m_objectType = 25;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttrsPrioritiesModifiedInfo param)
	{
		CMAttrsPrioritiesModifiedInfo objCopy = null;
		if ( 26 != m_objectType || objCopy == null )
		{
			objCopy = new CMAttrsPrioritiesModifiedInfo();
			m_objectType = 26;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMHasFamiliesInfo param)
	{
		CMHasFamiliesInfo objCopy = null;
		if ( 27 != m_objectType || objCopy == null )
		{
			objCopy = new CMHasFamiliesInfo();
			m_objectType = 27;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	/**
	 * ModifiedFamilyTreeInfo comes from the modification package, not this one, but it is still
	 * stored under its own code 28 like the notification records.
	 */
	public ModifyInfoObjFactory Copy(ModifiedFamilyTreeInfo param)
	{
		ModifiedFamilyTreeInfo objCopy = null;
		if ( 28 != m_objectType || objCopy == null )
		{
			// A new ModifiedFamilyTreeInfo is filled from param, so the factory never keeps the
			// caller's object itself.
			objCopy = new ModifiedFamilyTreeInfo();
			m_objectType = 28;
		}
		// Any failure inside ModifiedFamilyTreeInfo.Copy leaves m_objectType at 28 while m_voidPtr
		// keeps its earlier value.
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedFamiliesRecordValues param)
	{
		CMModifiedFamiliesRecordValues objCopy = null;
		if ( 29 != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedFamiliesRecordValues();
			m_objectType = 29;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttributeAddedInfo param)
	{
		CMAttributeAddedInfo objCopy = null;
		if ( 30 != m_objectType || objCopy == null )
		{
			objCopy = new CMAttributeAddedInfo();
			m_objectType = 30;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAttributesDeletedInfo param)
	{
		CMAttributesDeletedInfo objCopy = null;
		if ( 31 != m_objectType || objCopy == null )
		{
			objCopy = new CMAttributesDeletedInfo();
			m_objectType = 31;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	/**
	 * CMFieldInfo comes from the schema package and is stored under code 32. The same CMFieldInfo
	 * type may also be used outside notifications, so the code here is fixed by this overload, not
	 * by the class.
	 */
	public ModifyInfoObjFactory Copy(CMFieldInfo param)
	{
		CMFieldInfo objCopy = null;
		if ( 32 != m_objectType || objCopy == null )
		{
			// A fresh CMFieldInfo is built for each call, so two calls with the same param give
			// two separate stored objects.
			objCopy = new CMFieldInfo();
			m_objectType = 32;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddLocationInfo param)
	{
		CMAddLocationInfo objCopy = null;
		if ( 33 != m_objectType || objCopy == null )
		{
			objCopy = new CMAddLocationInfo();
			m_objectType = 33;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddDataGroupInfo param)
	{
		CMAddDataGroupInfo objCopy = null;
		if ( 34 != m_objectType || objCopy == null )
		{
			objCopy = new CMAddDataGroupInfo();
			m_objectType = 34;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRemoveDataGroupInfo param)
	{
		CMRemoveDataGroupInfo objCopy = null;
		if ( 35 != m_objectType || objCopy == null )
		{
			objCopy = new CMRemoveDataGroupInfo();
			m_objectType = 35;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRenameDataGroupInfo param)
	{
		CMRenameDataGroupInfo objCopy = null;
		if ( 36 != m_objectType || objCopy == null )
		{
			objCopy = new CMRenameDataGroupInfo();
			m_objectType = 36;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMSetDataGroupHierarchyInfo param)
	{
		CMSetDataGroupHierarchyInfo objCopy = null;
		if ( 37 != m_objectType || objCopy == null )
		{
			objCopy = new CMSetDataGroupHierarchyInfo();
			m_objectType = 37;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMMatchingSetAddedInfo param)
	{
		CMMatchingSetAddedInfo objCopy = null;
		if ( 38 != m_objectType || objCopy == null )
		{
			objCopy = new CMMatchingSetAddedInfo();
			m_objectType = 38;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMMatchingSetModifiedInfo param)
	{
		CMMatchingSetModifiedInfo objCopy = null;
		if ( 39 != m_objectType || objCopy == null )
		{
			objCopy = new CMMatchingSetModifiedInfo();
			m_objectType = 39;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRemoveMatchingSetInfo param)
	{
		CMRemoveMatchingSetInfo objCopy = null;
		if ( 40 != m_objectType || objCopy == null )
		{
			objCopy = new CMRemoveMatchingSetInfo();
			m_objectType = 40;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMReplaceThumbnail param)
	{
		CMReplaceThumbnail objCopy = null;
		if ( 41 != m_objectType || objCopy == null )
		{
			objCopy = new CMReplaceThumbnail();
			m_objectType = 41;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMImageAddedInfo param)
	{
		CMImageAddedInfo objCopy = null;
		if ( 42 != m_objectType || objCopy == null )
		{
			objCopy = new CMImageAddedInfo();
			m_objectType = 42;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMCropRotateImage param)
	{
		CMCropRotateImage objCopy = null;
		if ( 43 != m_objectType || objCopy == null )
		{
			objCopy = new CMCropRotateImage();
			m_objectType = 43;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifyImageInfo param)
	{
		CMModifyImageInfo objCopy = null;
		if ( 44 != m_objectType || objCopy == null )
		{
			objCopy = new CMModifyImageInfo();
			m_objectType = 44;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMPublisherModifyImage param)
	{
		CMPublisherModifyImage objCopy = null;
		if ( 45 != m_objectType || objCopy == null )
		{
			objCopy = new CMPublisherModifyImage();
			m_objectType = 45;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedPublisherDocWorkspace param)
	{
		CMModifiedPublisherDocWorkspace objCopy = null;
		if ( 46 != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedPublisherDocWorkspace();
			m_objectType = 46;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddPublication param)
	{
		CMAddPublication objCopy = null;
		if ( 47 != m_objectType || objCopy == null )
		{
			objCopy = new CMAddPublication();
			m_objectType = 47;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddPublicationNode param)
	{
		CMAddPublicationNode objCopy = null;
		if ( 48 != m_objectType || objCopy == null )
		{
			objCopy = new CMAddPublicationNode();
			m_objectType = 48;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddPublicationNodeSingleCallEvent param)
	{
		CMAddPublicationNodeSingleCallEvent objCopy = null;
		if ( 49 != m_objectType || objCopy == null )
		{
			objCopy = new CMAddPublicationNodeSingleCallEvent();
			m_objectType = 49;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddedPresentationItemToPages param)
	{
		CMAddedPresentationItemToPages objCopy = null;
		if ( 50 != m_objectType || objCopy == null )
		{
			objCopy = new CMAddedPresentationItemToPages();
			m_objectType = 50;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMPastedPublicationNode param)
	{
		CMPastedPublicationNode objCopy = null;
		if ( 51 != m_objectType || objCopy == null )
		{
			objCopy = new CMPastedPublicationNode();
			m_objectType = 51;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRevertMovedPresentationNodeId param)
	{
		CMRevertMovedPresentationNodeId objCopy = null;
		if ( 52 != m_objectType || objCopy == null )
		{
			objCopy = new CMRevertMovedPresentationNodeId();
			m_objectType = 52;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMAddSpreadItem param)
	{
		CMAddSpreadItem objCopy = null;
		if ( 53 != m_objectType || objCopy == null )
		{
			objCopy = new CMAddSpreadItem();
			m_objectType = 53;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMDeletePublication param)
	{
		CMDeletePublication objCopy = null;
		if ( 54 != m_objectType || objCopy == null )
		{
			objCopy = new CMDeletePublication();
			m_objectType = 54;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRenamePublication param)
	{
		CMRenamePublication objCopy = null;
		if ( 55 != m_objectType || objCopy == null )
		{
			objCopy = new CMRenamePublication();
			m_objectType = 55;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMDeletePublicationNode param)
	{
		CMDeletePublicationNode objCopy = null;
		if ( 56 != m_objectType || objCopy == null )
		{
			objCopy = new CMDeletePublicationNode();
			m_objectType = 56;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMInitAsIdOwnerNode param)
	{
		CMInitAsIdOwnerNode objCopy = null;
		if ( 57 != m_objectType || objCopy == null )
		{
			objCopy = new CMInitAsIdOwnerNode();
			m_objectType = 57;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMUninitAsIdOwnerNode param)
	{
		CMUninitAsIdOwnerNode objCopy = null;
		if ( 58 != m_objectType || objCopy == null )
		{
			objCopy = new CMUninitAsIdOwnerNode();
			m_objectType = 58;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMDeleteSpreadItem param)
	{
		CMDeleteSpreadItem objCopy = null;
		if ( 59 != m_objectType || objCopy == null )
		{
			objCopy = new CMDeleteSpreadItem();
			m_objectType = 59;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMChangedDocWorkspaceOwnership param)
	{
		CMChangedDocWorkspaceOwnership objCopy = null;
		if ( 60 != m_objectType || objCopy == null )
		{
			objCopy = new CMChangedDocWorkspaceOwnership();
			m_objectType = 60;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedPublicationNodeData param)
	{
		CMModifiedPublicationNodeData objCopy = null;
		if ( 61 != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedPublicationNodeData();
			m_objectType = 61;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedPublicationRecordSetStatus param)
	{
		CMModifiedPublicationRecordSetStatus objCopy = null;
		if ( 62 != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedPublicationRecordSetStatus();
			m_objectType = 62;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedPublicationRecordSetEvent param)
	{
		CMModifiedPublicationRecordSetEvent objCopy = null;
		if ( 63 != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedPublicationRecordSetEvent();
			m_objectType = 63;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMChangedNodeDataOwnership param)
	{
		CMChangedNodeDataOwnership objCopy = null;
		if ( 64 != m_objectType || objCopy == null )
		{
			objCopy = new CMChangedNodeDataOwnership();
			m_objectType = 64;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedNodeStyleData param)
	{
		CMModifiedNodeStyleData objCopy = null;
		if ( 65 != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedNodeStyleData();
			m_objectType = 65;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedPublisherNodeData param)
	{
		CMModifiedPublisherNodeData objCopy = null;
		if ( 66 != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedPublisherNodeData();
			m_objectType = 66;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedCachedLayoutItems param)
	{
		CMModifiedCachedLayoutItems objCopy = null;
		if ( 67 != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedCachedLayoutItems();
			m_objectType = 67;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMModifiedSpreadItemData param)
	{
		CMModifiedSpreadItemData objCopy = null;
		if ( 68 != m_objectType || objCopy == null )
		{
			objCopy = new CMModifiedSpreadItemData();
			m_objectType = 68;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMChangedSpreadItemDataOwnership param)
	{
		CMChangedSpreadItemDataOwnership objCopy = null;
		if ( 69 != m_objectType || objCopy == null )
		{
			objCopy = new CMChangedSpreadItemDataOwnership();
			m_objectType = 69;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMRenamePublicationNode param)
	{
		CMRenamePublicationNode objCopy = null;
		if ( 70 != m_objectType || objCopy == null )
		{
			objCopy = new CMRenamePublicationNode();
			m_objectType = 70;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMSectionSplitPublicationNode param)
	{
		CMSectionSplitPublicationNode objCopy = null;
		if ( 71 != m_objectType || objCopy == null )
		{
			objCopy = new CMSectionSplitPublicationNode();
			m_objectType = 71;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMSectionCombinePublicationNode param)
	{
		CMSectionCombinePublicationNode objCopy = null;
		if ( 72 != m_objectType || objCopy == null )
		{
			objCopy = new CMSectionCombinePublicationNode();
			m_objectType = 72;
		}
		objCopy.Copy(param);
		// The codes run in order of the overloads. This one is 72, and the last overload in the
		// class uses 74.
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMInjectPublicationNode param)
	{
		CMInjectPublicationNode objCopy = null;
		if ( 73 != m_objectType || objCopy == null )
		{
			objCopy = new CMInjectPublicationNode();
			m_objectType = 73;
		}
		objCopy.Copy(param);
		m_voidPtr = objCopy;
		return this;
	}

	public ModifyInfoObjFactory Copy(CMPluckPublicationNode param)
	{
		CMPluckPublicationNode objCopy = null;
		if ( 74 != m_objectType || objCopy == null )
		{
			objCopy = new CMPluckPublicationNode();
			m_objectType = 74;
		}
		objCopy.Copy(param);
		// This is the highest code handed out here, 74. Codes 0 to 16 are not written by any
		// overload in this class.
		m_voidPtr = objCopy;
		return this;
	}

	/**
	 * This is the type code of the record in m_voidPtr. It is 17 to 74 for the overloads in this
	 * class, and each overload always writes the same code. Adding a record type means adding an
	 * overload with a code not yet used, and keeping it matched to whatever decodes m_voidPtr by
	 * this number.
	 */
	protected int m_objectType;
	/**
	 * This holds the record from the latest Copy call, typed only as Object. Consumers cast it
	 * back to the class that m_objectType names, so the pair must always be updated together.
	 */
	protected Object m_voidPtr;
}
