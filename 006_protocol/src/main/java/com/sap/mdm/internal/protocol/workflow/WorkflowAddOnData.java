/*
 * Holds one workflow record: identifiers, names, drawing, owner, launch settings, limits, trigger
 * codes, shape entries, audit fields and administrator lists. It moves that record to and from an
 * Archive. Store writes every field to an archive in storing mode, and Load reads them back in the
 * same sequence from an archive in loading mode, so the two field orders must match. The full
 * constructor, the copy constructor, Copy and clone build copies of the object-valued fields
 * through CloneHelper, while the plain getters and setters hand field references in and out
 * directly. Class objects needed by CloneHelper and Archive are looked up by name once and cached
 * in static fields shared by all instances.
 */
package com.sap.mdm.internal.protocol.workflow;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.CompressedSysTime;
import com.sap.mdm.internal.util.Value;

/**
 * Implements Cloneable but builds copies in its own clone method instead of through Object.clone.
 * A field therefore appears in a copy only if Copy handles it, so a new field needs a line in Copy
 * as well as in Store and Load.
 */
public class WorkflowAddOnData extends com.sap.mdm.internal.io.Archivable
        implements Cloneable {
    /**
     * The only reference field that Copy and the full constructor assign directly instead of
     * passing through CloneHelper, so a copy and its source point at the same Region object. It
     * starts as null on a default-constructed instance.
     */
    public Region m_langId;
    public int m_workflowId;
    /**
     * Starts as an empty MultilingualString so a new instance has a non-null name. The
     * constructors, Copy, Load and setWorkflowName all replace the object rather than changing it
     * in place.
     */
    public MultilingualString m_workflowName = new MultilingualString();
    public Value m_workflowDrawing = new Value();
    public int m_useInTableId;
    public RegionalString m_owner = new RegionalString();
    public boolean m_isActive;
    public int m_launchType;
    public int m_maxRecords;
    public Value m_maxTime = new Value();
    /**
     * Starts as a zero-length array, like the other array fields, so a default-constructed
     * instance holds no null arrays; setters and Load can still put null or another array here.
     */
    public int[] m_triggerActionType = new int[0];
    public WorkflowAddOnShapeData[] m_workflowAddOnShapeDataArray = new WorkflowAddOnShapeData[0];

    public MultilingualString m_description = new MultilingualString();
    public RegionalString m_codeName = new RegionalString();
    public RegionalString m_createdBy = new RegionalString();
    public CompressedSysTime m_dateOfCreation = new CompressedSysTime();
    public RegionalString m_modifiedBy = new RegionalString();
    public CompressedSysTime m_lastModification = new CompressedSysTime();
    public RegionalString[] m_administratorUsers = new RegionalString[0];
    public RegionalString[] m_administratorRoles = new RegionalString[0];

    // lazily resolved class references, filled in through class$
    static Class cls$com$sap$mdm$data$MultilingualString;
    static Class cls$com$sap$mdm$internal$util$Value;
    static Class cls$com$sap$mdm$data$RegionalString;
    static Class cls$com$sap$mdm$internal$protocol$workflow$WorkflowAddOnShapeData;
    static Class cls$com$sap$mdm$internal$util$CompressedSysTime;

    /**
     * Leaves m_langId null and every other reference at its empty initial value. clone uses this
     * constructor and then overwrites every field through Copy.
     */
    public WorkflowAddOnData() {
    }

    /**
     * Delegates all work to Copy; passing null ends in the IllegalArgumentException thrown there,
     * because instanceof is false for null.
     */
    public WorkflowAddOnData(WorkflowAddOnData other) {
        Copy(other);
    }

    /**
     * Parameters follow the same order in which Store writes the fields. Object and array
     * arguments are passed through CloneHelper together with their class instead of being stored
     * as given, while the Region and the primitive values are assigned directly.
     */
    public WorkflowAddOnData(Region langId,
            int workflowId,
            MultilingualString workflowName,
            Value workflowDrawing,
            int useInTableId,
            RegionalString owner,
            boolean isActive,
            int launchType,
            int maxRecords,
            Value maxTime,
            int[] triggerActionType,
            WorkflowAddOnShapeData[] workflowAddOnShapeDataArray,
            MultilingualString description,
            RegionalString codeName,
            RegionalString createdBy,
            CompressedSysTime dateOfCreation,
            RegionalString modifiedBy,
            CompressedSysTime lastModification,
            RegionalString[] administratorUsers,
            RegionalString[] administratorRoles) {

        m_langId = langId;
        m_workflowId = workflowId;
        // The cached Class field is read, and when it is still null, class$ fills it inside the
        // same expression. Only the first use of each type pays for the name lookup; later uses
        // anywhere in the class reuse the cached object.
        m_workflowName = ((MultilingualString) CloneHelper.clone(workflowName,
                cls$com$sap$mdm$data$MultilingualString == null ? (cls$com$sap$mdm$data$MultilingualString = class$("com.sap.mdm.data.MultilingualString"))
                        : cls$com$sap$mdm$data$MultilingualString));

        m_workflowDrawing = ((Value) CloneHelper.clone(workflowDrawing,
                cls$com$sap$mdm$internal$util$Value == null ? (cls$com$sap$mdm$internal$util$Value = class$("com.sap.mdm.internal.util.Value"))
                        : cls$com$sap$mdm$internal$util$Value));

        m_useInTableId = useInTableId;
        m_owner = ((RegionalString) CloneHelper.clone(owner,
                cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));

        m_isActive = isActive;
        m_launchType = launchType;
        m_maxRecords = maxRecords;

        m_maxTime = ((Value) CloneHelper.clone(maxTime,
                cls$com$sap$mdm$internal$util$Value == null ? (cls$com$sap$mdm$internal$util$Value = class$("com.sap.mdm.internal.util.Value"))
                        : cls$com$sap$mdm$internal$util$Value));

        // The int array goes through cloneIntArray, which takes no Class argument, whereas the
        // object arrays use cloneArray with their element class, for example
        // WorkflowAddOnShapeData for the shape entries just below.
        m_triggerActionType = CloneHelper.cloneIntArray(triggerActionType);
        m_workflowAddOnShapeDataArray = ((WorkflowAddOnShapeData[]) CloneHelper.cloneArray(
                workflowAddOnShapeDataArray,
                cls$com$sap$mdm$internal$protocol$workflow$WorkflowAddOnShapeData == null ? (cls$com$sap$mdm$internal$protocol$workflow$WorkflowAddOnShapeData = class$("com.sap.mdm.internal.protocol.workflow.WorkflowAddOnShapeData"))
                        : cls$com$sap$mdm$internal$protocol$workflow$WorkflowAddOnShapeData));

        m_description = ((MultilingualString) CloneHelper.clone(description,
                cls$com$sap$mdm$data$MultilingualString == null ? (cls$com$sap$mdm$data$MultilingualString = class$("com.sap.mdm.data.MultilingualString"))
                        : cls$com$sap$mdm$data$MultilingualString));

        m_codeName = ((RegionalString) CloneHelper.clone(codeName,
                cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));

        m_createdBy = ((RegionalString) CloneHelper.clone(createdBy,
                cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));

        m_dateOfCreation = ((CompressedSysTime) CloneHelper.clone(dateOfCreation,
                cls$com$sap$mdm$internal$util$CompressedSysTime == null ? (cls$com$sap$mdm$internal$util$CompressedSysTime = class$("com.sap.mdm.internal.util.CompressedSysTime"))
                        : cls$com$sap$mdm$internal$util$CompressedSysTime));

        m_modifiedBy = ((RegionalString) CloneHelper.clone(modifiedBy,
                cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));

        m_lastModification = ((CompressedSysTime) CloneHelper.clone(lastModification,
                cls$com$sap$mdm$internal$util$CompressedSysTime == null ? (cls$com$sap$mdm$internal$util$CompressedSysTime = class$("com.sap.mdm.internal.util.CompressedSysTime"))
                        : cls$com$sap$mdm$internal$util$CompressedSysTime));

        m_administratorUsers = ((RegionalString[]) CloneHelper.cloneArray(administratorUsers,
                cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));

        m_administratorRoles = ((RegionalString[]) CloneHelper.cloneArray(administratorRoles,
                cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));
    }

    /**
     * Overwrites all twenty fields of this instance from the source and only reads the source. The
     * parameter is typed as the parent Archivable, but only a WorkflowAddOnData is accepted.
     */
    public void Copy(com.sap.mdm.internal.io.Archivable archivable) {
        // Both null and other Archivable subclasses fail this test and reach the exception below.
        // A subclass of WorkflowAddOnData passes, but only the fields declared here are copied.
        if ((archivable instanceof WorkflowAddOnData)) {
            WorkflowAddOnData other = (WorkflowAddOnData) archivable;

            // Assigned by reference, so this instance and the source share one Region afterwards,
            // unlike the object fields below that go through CloneHelper.
            m_langId = other.m_langId;
            m_workflowId = other.m_workflowId;
            m_workflowName = ((MultilingualString) CloneHelper.clone(other.m_workflowName,
                    cls$com$sap$mdm$data$MultilingualString == null ? (cls$com$sap$mdm$data$MultilingualString = class$("com.sap.mdm.data.MultilingualString"))
                            : cls$com$sap$mdm$data$MultilingualString));

            m_workflowDrawing = ((Value) CloneHelper.clone(other.m_workflowDrawing,
                    cls$com$sap$mdm$internal$util$Value == null ? (cls$com$sap$mdm$internal$util$Value = class$("com.sap.mdm.internal.util.Value"))
                            : cls$com$sap$mdm$internal$util$Value));

            m_useInTableId = other.m_useInTableId;
            m_owner = ((RegionalString) CloneHelper.clone(other.m_owner,
                    cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                            : cls$com$sap$mdm$data$RegionalString));

            m_isActive = other.m_isActive;
            m_launchType = other.m_launchType;
            m_maxRecords = other.m_maxRecords;

            m_maxTime = ((Value) CloneHelper.clone(other.m_maxTime,
                    cls$com$sap$mdm$internal$util$Value == null ? (cls$com$sap$mdm$internal$util$Value = class$("com.sap.mdm.internal.util.Value"))
                            : cls$com$sap$mdm$internal$util$Value));

            m_triggerActionType = CloneHelper.cloneIntArray(other.m_triggerActionType);
            m_workflowAddOnShapeDataArray = ((WorkflowAddOnShapeData[]) CloneHelper.cloneArray(
                    other.m_workflowAddOnShapeDataArray,
                    cls$com$sap$mdm$internal$protocol$workflow$WorkflowAddOnShapeData == null ? (cls$com$sap$mdm$internal$protocol$workflow$WorkflowAddOnShapeData = class$("com.sap.mdm.internal.protocol.workflow.WorkflowAddOnShapeData"))
                            : cls$com$sap$mdm$internal$protocol$workflow$WorkflowAddOnShapeData));

            m_description = ((MultilingualString) CloneHelper.clone(other.m_description,
                    cls$com$sap$mdm$data$MultilingualString == null ? (cls$com$sap$mdm$data$MultilingualString = class$("com.sap.mdm.data.MultilingualString"))
                            : cls$com$sap$mdm$data$MultilingualString));

            m_codeName = ((RegionalString) CloneHelper.clone(other.m_codeName,
                    cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                            : cls$com$sap$mdm$data$RegionalString));

            m_createdBy = ((RegionalString) CloneHelper.clone(other.m_createdBy,
                    cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                            : cls$com$sap$mdm$data$RegionalString));

            m_dateOfCreation = ((CompressedSysTime) CloneHelper.clone(other.m_dateOfCreation,
                    cls$com$sap$mdm$internal$util$CompressedSysTime == null ? (cls$com$sap$mdm$internal$util$CompressedSysTime = class$("com.sap.mdm.internal.util.CompressedSysTime"))
                            : cls$com$sap$mdm$internal$util$CompressedSysTime));

            m_modifiedBy = ((RegionalString) CloneHelper.clone(other.m_modifiedBy,
                    cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                            : cls$com$sap$mdm$data$RegionalString));

            m_lastModification = ((CompressedSysTime) CloneHelper.clone(other.m_lastModification,
                    cls$com$sap$mdm$internal$util$CompressedSysTime == null ? (cls$com$sap$mdm$internal$util$CompressedSysTime = class$("com.sap.mdm.internal.util.CompressedSysTime"))
                            : cls$com$sap$mdm$internal$util$CompressedSysTime));

            m_administratorUsers = ((RegionalString[]) CloneHelper.cloneArray(
                    other.m_administratorUsers,
                    cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                            : cls$com$sap$mdm$data$RegionalString));

            m_administratorRoles = ((RegionalString[]) CloneHelper.cloneArray(
                    other.m_administratorRoles,
                    cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                            : cls$com$sap$mdm$data$RegionalString));

        } else {
            // The type test runs before any assignment, so when this is thrown none of this
            // instance's fields has been changed.
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Returns a new instance filled through Copy. Object.clone is never called, so no
     * CloneNotSupportedException can arise, and the result holds exactly the fields Copy handles.
     */
    public Object clone() {
        WorkflowAddOnData other = new WorkflowAddOnData();
        // Runs on the fresh object with this as the source, so this instance is only read while
        // the copy is made.
        other.Copy(this);
        return other;
    }

    /**
     * Writes the twenty fields in a fixed sequence: Region first, then identifiers, name, drawing,
     * table id, owner, status flag, launch settings, limits, trigger codes and shapes, and finally
     * description, code name, audit fields and the two administrator arrays.
     */
    public void Store(Archive archive) {
        // The mode check comes before any write, so nothing is written to an archive in loading
        // mode.
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }

        // Each kind of value has its own call: StoreRegion for the Region, StoreInt and
        // StoreBoolean for primitives, Store for single objects, StoreIntArray for the int array
        // and StoreArray for object arrays. Load must use the matching call at each position.
        archive.StoreRegion(m_langId);
        archive.StoreInt(m_workflowId);
        archive.Store(m_workflowName);
        archive.Store(m_workflowDrawing);
        archive.StoreInt(m_useInTableId);
        archive.Store(m_owner);
        archive.StoreBoolean(m_isActive);
        archive.StoreInt(m_launchType);
        archive.StoreInt(m_maxRecords);
        archive.Store(m_maxTime);
        archive.StoreIntArray(m_triggerActionType);
        archive.StoreArray(m_workflowAddOnShapeDataArray);
        archive.Store(m_description);
        archive.Store(m_codeName);
        archive.Store(m_createdBy);
        archive.Store(m_dateOfCreation);
        archive.Store(m_modifiedBy);
        archive.Store(m_lastModification);
        archive.StoreArray(m_administratorUsers);
        archive.StoreArray(m_administratorRoles);
    }

    /**
     * Reads the fields in exactly the order Store writes them. Adding, removing or reordering a
     * field needs the same change in both methods, or every later field is read from the wrong
     * position. Each field is replaced by the object returned from the archive rather than being
     * filled in place.
     */
    public void Load(Archive archive) {
        // Checked before any field is assigned, so an archive in storing mode leaves this instance
        // unchanged.
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }

        m_langId = archive.LoadRegion(); // region
        m_workflowId = archive.LoadInt(); // IDs
        // The Class argument gives the archive the expected type. The cast throws
        // ClassCastException if the returned object is not a MultilingualString, and the same
        // holds for each typed Load call below.
        m_workflowName = ((MultilingualString) archive.Load(cls$com$sap$mdm$data$MultilingualString == null ? (cls$com$sap$mdm$data$MultilingualString = class$("com.sap.mdm.data.MultilingualString"))
                        : cls$com$sap$mdm$data$MultilingualString));
        m_workflowDrawing = ((Value) archive.Load(cls$com$sap$mdm$internal$util$Value == null ? (cls$com$sap$mdm$internal$util$Value = class$("com.sap.mdm.internal.util.Value"))
                        : cls$com$sap$mdm$internal$util$Value));
        m_useInTableId = archive.LoadInt();
        m_owner = ((RegionalString) archive.Load(cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));
        m_isActive = archive.LoadBoolean(); // statuses
        m_launchType = archive.LoadInt();
        m_maxRecords = archive.LoadInt();
        m_maxTime = ((Value) archive.Load(cls$com$sap$mdm$internal$util$Value == null ? (cls$com$sap$mdm$internal$util$Value = class$("com.sap.mdm.internal.util.Value"))
                        : cls$com$sap$mdm$internal$util$Value));
        m_triggerActionType = archive.LoadIntArray();
        // LoadArray receives the element class, and its Object result is cast to the typed array.
        // The two RegionalString arrays at the end are read the same way.
        m_workflowAddOnShapeDataArray = ((WorkflowAddOnShapeData[]) archive.LoadArray(cls$com$sap$mdm$internal$protocol$workflow$WorkflowAddOnShapeData == null ? (cls$com$sap$mdm$internal$protocol$workflow$WorkflowAddOnShapeData = class$("com.sap.mdm.internal.protocol.workflow.WorkflowAddOnShapeData"))
                        : cls$com$sap$mdm$internal$protocol$workflow$WorkflowAddOnShapeData));
        m_description = ((MultilingualString) archive.Load(cls$com$sap$mdm$data$MultilingualString == null ? (cls$com$sap$mdm$data$MultilingualString = class$("com.sap.mdm.data.MultilingualString"))
                        : cls$com$sap$mdm$data$MultilingualString));

        m_codeName = ((RegionalString) archive.Load(cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));
        m_createdBy = ((RegionalString) archive.Load(cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));
        m_dateOfCreation = ((CompressedSysTime) archive.Load(cls$com$sap$mdm$internal$util$CompressedSysTime == null ? (cls$com$sap$mdm$internal$util$CompressedSysTime = class$("com.sap.mdm.internal.util.CompressedSysTime"))
                        : cls$com$sap$mdm$internal$util$CompressedSysTime));
        m_modifiedBy = ((RegionalString) archive.Load(cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));
        m_lastModification = ((CompressedSysTime) archive.Load(cls$com$sap$mdm$internal$util$CompressedSysTime == null ? (cls$com$sap$mdm$internal$util$CompressedSysTime = class$("com.sap.mdm.internal.util.CompressedSysTime"))
                        : cls$com$sap$mdm$internal$util$CompressedSysTime));
        m_administratorUsers = ((RegionalString[]) archive.LoadArray(cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));
        m_administratorRoles = ((RegionalString[]) archive.LoadArray(cls$com$sap$mdm$data$RegionalString == null ? (cls$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
                        : cls$com$sap$mdm$data$RegionalString));
    }

    /**
     * This getter and all the others return the field itself, not a copy. Changes made through a
     * returned MultilingualString, Value, CompressedSysTime or array therefore change this
     * instance directly.
     */
    public Region getLangId() {
        return m_langId;
    }

    /**
     * This setter and all the others store the given reference as is, unlike the full constructor
     * and Copy. The caller and this instance share the object afterwards, and null is accepted and
     * kept until Store or Copy meets it.
     */
    public void setLangId(Region langId) {
        m_langId = langId;
    }

    public int getWorkflowId() {
        return m_workflowId;
    }

    public void setWorkflowId(int workflowId) {
        m_workflowId = workflowId;
    }

    public MultilingualString getWorkflowName() {
        return m_workflowName;
    }

    public void setWorkflowName(MultilingualString workflowName) {
        m_workflowName = workflowName;
    }

    public Value getWorkflowDrawing() {
        return m_workflowDrawing;
    }

    public void setWorkflowDrawing(Value workflowDrawing) {
        m_workflowDrawing = workflowDrawing;
    }

    public int getUseInTableId() {
        return m_useInTableId;
    }

    public void setUseInTableId(int useInTableId) {
        m_useInTableId = useInTableId;
    }

    public RegionalString getOwner() {
        return m_owner;
    }

    public void setOwner(RegionalString owner) {
        m_owner = owner;
    }

    public boolean getIsActive() {
        return m_isActive;
    }

    public void setIsActive(boolean isActive) {
        m_isActive = isActive;
    }

    public int getLaunchType() {
        return m_launchType;
    }

    public void setLaunchType(int launchType) {
        m_launchType = launchType;
    }

    public int getMaxRecords() {
        return m_maxRecords;
    }

    public void setMaxRecords(int maxRecords) {
        m_maxRecords = maxRecords;
    }

    public Value getMaxTime() {
        return m_maxTime;
    }

    public void setMaxTime(Value maxTime) {
        m_maxTime = maxTime;
    }

    /**
     * Returns the live array, so writing an element through the result changes this instance
     * without any setter call.
     */
    public int[] getTriggerActionType() {
        return m_triggerActionType;
    }

    /**
     * A zero-length array keeps the same state as a new instance. Unlike the constructor, no
     * cloneIntArray copy is made here.
     */
    public void setTriggerActionType(int[] triggerActionType) {
        m_triggerActionType = triggerActionType;
    }

    public WorkflowAddOnShapeData[] getWorkflowAddOnShapeDataArray() {
        return m_workflowAddOnShapeDataArray;
    }

    /**
     * Stores the caller's array itself. Replacing an element in that array later also replaces the
     * shape entry held here, because both names refer to one array.
     */
    public void setWorkflowAddOnShapeDataArray(WorkflowAddOnShapeData[] workflowAddOnShapeDataArray) {
        m_workflowAddOnShapeDataArray = workflowAddOnShapeDataArray;
    }

    public MultilingualString getDescription() {
        return m_description;
    }

    public void setDescription(MultilingualString description) {
        m_description = description;
    }

    public RegionalString getCodeName() {
        return m_codeName;
    }

    public void setCodeName(RegionalString codeName) {
        m_codeName = codeName;
    }

    public RegionalString getCreatedBy() {
        return m_createdBy;
    }

    public void setCreatedBy(RegionalString createdBy) {
        m_createdBy = createdBy;
    }

    public CompressedSysTime getDateOfCreation() {
        return m_dateOfCreation;
    }

    public void setDateOfCreation(CompressedSysTime dateOfCreation) {
        m_dateOfCreation = dateOfCreation;
    }

    public RegionalString getModifiedBy() {
        return m_modifiedBy;
    }

    public void setModifiedBy(RegionalString modifiedBy) {
        m_modifiedBy = modifiedBy;
    }

    public CompressedSysTime getLastModification() {
        return m_lastModification;
    }

    public void setLastModification(CompressedSysTime lastModification) {
        m_lastModification = lastModification;
    }

    public RegionalString[] getAdministratorUsers() {
        return m_administratorUsers;
    }

    public void setAdministratorUsers(RegionalString[] administratorUsers) {
        m_administratorUsers = administratorUsers;
    }

    public RegionalString[] getAdministratorRoles() {
        return m_administratorRoles;
    }

    public void setAdministratorRoles(RegionalString[] administratorRoles) {
        m_administratorRoles = administratorRoles;
    }

    /**
     * Resolves a fully qualified class name with Class.forName. A ClassNotFoundException becomes
     * NoClassDefFoundError, which is unchecked, so the caching expressions throughout the class
     * need no try block or throws clause.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            // The caught exception is not attached as a cause; only its message text is carried
            // into the error.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
