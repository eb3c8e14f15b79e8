package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;

// Overloads that store a copy of a change-notification info object, tagged with its type code.
public class ModifyInfoObjFactory extends Archivable {
    /**
     * Each overload stores a new copy of src0 in m_voidPtr and sets m_objectType to that
     * overload's code, from 75 here up to 119 at the end. Codes rise by one per overload, so a new
     * overload needs an unused code. The overload is chosen by the static type of the argument, so
     * a value held as a supertype won't match these overloads.
     */
    public ModifyInfoObjFactory Copy(CMTextObjectAddedInfo src0) {
        CMTextObjectAddedInfo newObj = null;

        // newObj is always null at this point, so this branch always runs. Every call therefore
        // allocates a fresh instance and never reuses the previous m_voidPtr, even when the type
        // code already matches.
        if (75 != this.m_objectType || newObj == null) {
            newObj = new CMTextObjectAddedInfo();

            // The type code is written before m_voidPtr is replaced. If newObj.Copy below throws,
            // m_objectType already reads 75 while m_voidPtr still holds the previous object.
            this.m_objectType = 75;
        }

        // Whatever newObj.Copy does with a null or partly filled src0 decides what is stored here;
        // this method adds no check of its own.
        newObj.Copy(src0);

        // The previous payload is dropped, not merged. Afterwards m_voidPtr is a
        // CMTextObjectAddedInfo and m_objectType is 75, and the two must be kept in step.
        this.m_voidPtr = newObj;

        // Returns this so calls can be chained or used inline.
        return this;
    }

    public ModifyInfoObjFactory Copy(CMTextObjectModifiedInfo src0) {
        CMTextObjectModifiedInfo newObj = null;

        // As in every overload, newObj is null here, so a new instance is always created.
        if (76 != this.m_objectType || newObj == null) {
            newObj = new CMTextObjectModifiedInfo();

            this.m_objectType = 76;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMNumLinksToDataGroup src0) {
        CMNumLinksToDataGroup newObj = null;

        if (77 != this.m_objectType || newObj == null) {
            newObj = new CMNumLinksToDataGroup();

            this.m_objectType = 77;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMPDFDocumentAddedInfo src0) {
        CMPDFDocumentAddedInfo newObj = null;

        if (78 != this.m_objectType || newObj == null) {
            newObj = new CMPDFDocumentAddedInfo();

            this.m_objectType = 78;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifyPDFDocumentInfo src0) {
        CMModifyPDFDocumentInfo newObj = null;

        if (79 != this.m_objectType || newObj == null) {
            newObj = new CMModifyPDFDocumentInfo();

            this.m_objectType = 79;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMExtBlobAddedInfo src0) {
        CMExtBlobAddedInfo newObj = null;

        if (80 != this.m_objectType || newObj == null) {
            newObj = new CMExtBlobAddedInfo();

            this.m_objectType = 80;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifyExtBlobInfo src0) {
        CMModifyExtBlobInfo newObj = null;

        if (81 != this.m_objectType || newObj == null) {
            newObj = new CMModifyExtBlobInfo();

            this.m_objectType = 81;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMWorkflowAddedInfo src0) {
        CMWorkflowAddedInfo newObj = null;

        if (82 != this.m_objectType || newObj == null) {
            newObj = new CMWorkflowAddedInfo();

            this.m_objectType = 82;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifyWorkflowInfo src0) {
        CMModifyWorkflowInfo newObj = null;

        if (83 != this.m_objectType || newObj == null) {
            newObj = new CMModifyWorkflowInfo();

            this.m_objectType = 83;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMMainRecordsCountChange src0) {
        CMMainRecordsCountChange newObj = null;

        // Code 84 tags the CMMainRecordsCountChange payload. The pattern is the same as above: new
        // instance, code set, then copy.
        if (84 != this.m_objectType || newObj == null) {
            newObj = new CMMainRecordsCountChange();

            this.m_objectType = 84;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMAddedToRelationshipInfo src0) {
        CMAddedToRelationshipInfo newObj = null;

        if (85 != this.m_objectType || newObj == null) {
            newObj = new CMAddedToRelationshipInfo();

            this.m_objectType = 85;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRemovedFromRelationshipInfo src0) {
        CMRemovedFromRelationshipInfo newObj = null;

        if (86 != this.m_objectType || newObj == null) {
            newObj = new CMRemovedFromRelationshipInfo();

            this.m_objectType = 86;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRelationshipsModified src0) {
        CMRelationshipsModified newObj = null;

        if (87 != this.m_objectType || newObj == null) {
            newObj = new CMRelationshipsModified();

            this.m_objectType = 87;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMSplitFromRelationshipInfo src0) {
        CMSplitFromRelationshipInfo newObj = null;

        if (88 != this.m_objectType || newObj == null) {
            newObj = new CMSplitFromRelationshipInfo();

            this.m_objectType = 88;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMReorderChildrenInRelationshipInfo src0) {
        CMReorderChildrenInRelationshipInfo newObj = null;

        if (89 != this.m_objectType || newObj == null) {
            newObj = new CMReorderChildrenInRelationshipInfo();

            this.m_objectType = 89;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedRequiredInRelationshipInfo src0) {
        CMModifiedRequiredInRelationshipInfo newObj = null;

        if (90 != this.m_objectType || newObj == null) {
            newObj = new CMModifiedRequiredInRelationshipInfo();

            this.m_objectType = 90;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedQuantityInRelationshipInfo src0) {
        CMModifiedQuantityInRelationshipInfo newObj = null;

        if (91 != this.m_objectType || newObj == null) {
            newObj = new CMModifiedQuantityInRelationshipInfo();

            this.m_objectType = 91;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMMassModifiedRelationships src0) {
        CMMassModifiedRelationships newObj = null;

        if (92 != this.m_objectType || newObj == null) {
            newObj = new CMMassModifiedRelationships();

            this.m_objectType = 92;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedCatalogSettings src0) {
        CMModifiedCatalogSettings newObj = null;

        if (93 != this.m_objectType || newObj == null) {
            newObj = new CMModifiedCatalogSettings();

            this.m_objectType = 93;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMVariantImageSaved src0) {
        CMVariantImageSaved newObj = null;

        if (94 != this.m_objectType || newObj == null) {
            newObj = new CMVariantImageSaved();

            this.m_objectType = 94;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMVariantStatusModified src0) {
        CMVariantStatusModified newObj = null;

        if (95 != this.m_objectType || newObj == null) {
            newObj = new CMVariantStatusModified();

            this.m_objectType = 95;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedApplicationField src0) {
        CMModifiedApplicationField newObj = null;

        if (96 != this.m_objectType || newObj == null) {
            newObj = new CMModifiedApplicationField();

            this.m_objectType = 96;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMChangedRecordProtection src0) {
        CMChangedRecordProtection newObj = null;

        if (97 != this.m_objectType || newObj == null) {
            newObj = new CMChangedRecordProtection();

            this.m_objectType = 97;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedRoles src0) {
        CMModifiedRoles newObj = null;

        if (98 != this.m_objectType || newObj == null) {
            newObj = new CMModifiedRoles();

            this.m_objectType = 98;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMAddPubIndex src0) {
        CMAddPubIndex newObj = null;

        if (99 != this.m_objectType || newObj == null) {
            newObj = new CMAddPubIndex();

            this.m_objectType = 99;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMDeletePubIndex src0) {
        CMDeletePubIndex newObj = null;

        // From here on the codes have three digits. They still run on by one per overload, and
        // this is a plain int, so the width doesn't matter.
        if (100 != this.m_objectType || newObj == null) {
            newObj = new CMDeletePubIndex();

            this.m_objectType = 100;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRenamePubIndex src0) {
        CMRenamePubIndex newObj = null;

        if (101 != this.m_objectType || newObj == null) {
            newObj = new CMRenamePubIndex();

            this.m_objectType = 101;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMAddPubIndexSource src0) {
        CMAddPubIndexSource newObj = null;

        if (102 != this.m_objectType || newObj == null) {
            newObj = new CMAddPubIndexSource();

            this.m_objectType = 102;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMAddPubIndexPublisherSource src0) {
        CMAddPubIndexPublisherSource newObj = null;

        if (103 != this.m_objectType || newObj == null) {
            newObj = new CMAddPubIndexPublisherSource();

            this.m_objectType = 103;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMDeletePubIndexSource src0) {
        CMDeletePubIndexSource newObj = null;

        if (104 != this.m_objectType || newObj == null) {
            newObj = new CMDeletePubIndexSource();

            this.m_objectType = 104;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMDeletePubIndexPublisherSource src0) {
        CMDeletePubIndexPublisherSource newObj = null;

        if (105 != this.m_objectType || newObj == null) {
            newObj = new CMDeletePubIndexPublisherSource();

            this.m_objectType = 105;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedPubIndexData src0) {
        CMModifiedPubIndexData newObj = null;

        if (106 != this.m_objectType || newObj == null) {
            newObj = new CMModifiedPubIndexData();

            this.m_objectType = 106;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMNumbers src0) {
        CMNumbers newObj = null;

        if (107 != this.m_objectType || newObj == null) {
            newObj = new CMNumbers();

            this.m_objectType = 107;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CheckOutStates src0) {
        CheckOutStates newObj = null;

        // CheckOutStates is the one payload without the CM prefix. It still follows the same
        // numbering, and its code is 108.
        if (108 != this.m_objectType || newObj == null) {
            newObj = new CheckOutStates();

            this.m_objectType = 108;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMCheckOutJoinedChanged src0) {
        CMCheckOutJoinedChanged newObj = null;

        if (109 != this.m_objectType || newObj == null) {
            newObj = new CMCheckOutJoinedChanged();

            this.m_objectType = 109;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRecordsCheckedOut src0) {
        CMRecordsCheckedOut newObj = null;

        if (110 != this.m_objectType || newObj == null) {
            newObj = new CMRecordsCheckedOut();

            this.m_objectType = 110;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRecordsCheckedIn src0) {
        CMRecordsCheckedIn newObj = null;

        if (111 != this.m_objectType || newObj == null) {
            newObj = new CMRecordsCheckedIn();

            this.m_objectType = 111;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMRecordsRolledBack src0) {
        CMRecordsRolledBack newObj = null;

        if (112 != this.m_objectType || newObj == null) {
            newObj = new CMRecordsRolledBack();

            this.m_objectType = 112;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMChangeNormalizationInfos src0) {
        CMChangeNormalizationInfos newObj = null;

        if (113 != this.m_objectType || newObj == null) {
            newObj = new CMChangeNormalizationInfos();

            this.m_objectType = 113;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMChangeRuleInfos src0) {
        CMChangeRuleInfos newObj = null;

        if (114 != this.m_objectType || newObj == null) {
            newObj = new CMChangeRuleInfos();

            this.m_objectType = 114;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMChangeStrategyInfos src0) {
        CMChangeStrategyInfos newObj = null;

        if (115 != this.m_objectType || newObj == null) {
            newObj = new CMChangeStrategyInfos();

            this.m_objectType = 115;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMWorkflowRecordsUpdatedToJob src0) {
        CMWorkflowRecordsUpdatedToJob newObj = null;

        if (116 != this.m_objectType || newObj == null) {
            newObj = new CMWorkflowRecordsUpdatedToJob();

            this.m_objectType = 116;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMWorkflowSyndicationDoneEvent src0) {
        CMWorkflowSyndicationDoneEvent newObj = null;

        if (117 != this.m_objectType || newObj == null) {
            newObj = new CMWorkflowSyndicationDoneEvent();

            this.m_objectType = 117;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMWorkflowMatchingDoneEvent src0) {
        CMWorkflowMatchingDoneEvent newObj = null;

        if (118 != this.m_objectType || newObj == null) {
            newObj = new CMWorkflowMatchingDoneEvent();

            this.m_objectType = 118;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        return this;
    }

    public ModifyInfoObjFactory Copy(CMModifiedPublicationBookmarks src0) {
        CMModifiedPublicationBookmarks newObj = null;

        // 119 is the highest code set by this class. A payload added after this one would take 120
        // unless that code is already used elsewhere.
        if (119 != this.m_objectType || newObj == null) {
            newObj = new CMModifiedPublicationBookmarks();

            this.m_objectType = 119;
        }

        newObj.Copy(src0);

        this.m_voidPtr = newObj;

        // Like every overload, this returns this after m_voidPtr and m_objectType have both been
        // set to the CMModifiedPublicationBookmarks pair.
        return this;
    }

    /**
     * Type code of the payload in m_voidPtr. Every Copy overload sets it to a value from 75 to
     * 119. Before any Copy call it holds the int default of 0 unless a constructor or the
     * superclass sets it.
     */
    protected int m_objectType;

    /**
     * Payload for m_objectType. After any successful Copy it holds an instance of the class whose
     * overload set the current code. Before the first Copy it is null unless set elsewhere.
     */
    protected Object m_voidPtr;
}
