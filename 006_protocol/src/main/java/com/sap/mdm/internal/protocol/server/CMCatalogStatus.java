/*
 * Holds a catalog status record: an int status code, a regional status string, several boolean
 * flags, a worker-thread count, a bit field, and arrays of job and external-host statuses. Store
 * writes the fields to an Archive in a fixed order, and Load reads them back in that same order,
 * so the two methods must always change together. The copy constructor, the full-argument
 * constructor, Copy and clone pass every object and array field through CloneHelper, while getters
 * and setters hand references over as they are. The four static Class fields are resolved by name
 * once through classForName and then shared by every copying and loading path.
 */
package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.CatMgrDatabaseBitField;

/**
 * <p><b><font color="#FF0000">NOTE: THIS CLASS IS FOR INTERNAL USE ONLY.</font></b></p>
 * 
 */
public class CMCatalogStatus extends Archivable implements Cloneable {

    /**
     * <p><b><font color="#FF0000">NOTE: THIS FIELD IS FOR INTERNAL USE ONLY.</font></b></p>
     * 
     */
    public int m_status;

    /**
     * <p><b><font color="#FF0000">NOTE: THIS FIELD IS FOR INTERNAL USE ONLY.</font></b></p>
     * 
     */
    public RegionalString m_statusStr;

    /**
     * <p><b><font color="#FF0000">NOTE: THIS FIELD IS FOR INTERNAL USE ONLY.</font></b></p>
     * 
     */
    public boolean m_isStemmed;

    /**
     * <p><b><font color="#FF0000">NOTE: THIS FIELD IS FOR INTERNAL USE ONLY.</font></b></p>
     * 
     */
    public boolean m_readOnlyShared;

    /**
     * <p><b><font color="#FF0000">NOTE: THIS FIELD IS FOR INTERNAL USE ONLY.</font></b></p>
     * 
     */
    public boolean m_isSlave;

    /**
     * <p><b><font color="#FF0000">NOTE: THIS FIELD IS FOR INTERNAL USE ONLY.</font></b></p>
     * 
     */
    public int m_numWorkerThreads;

    /**
     * <p><b><font color="#FF0000">NOTE: THIS FIELD IS FOR INTERNAL USE ONLY.</font></b></p>
     * 
     */
    public CatMgrDatabaseBitField m_bitField;

    /**
     * <p><b><font color="#FF0000">NOTE: THIS FIELD IS FOR INTERNAL USE ONLY.</font></b></p>
     * 
     */
    public CatalogJobStatus m_jobStatuses[];

    /**
     * <p><b><font color="#FF0000">NOTE: THIS FIELD IS FOR INTERNAL USE ONLY.</font></b></p>
     * 
     */
    public CatalogExtHostStatus m_extHostStatuses[];

    /**
     * <p><b><font color="#FF0000">NOTE: THIS FIELD IS FOR INTERNAL USE ONLY.</font></b></p>
     * 
     */
    public boolean m_isSchemaCorrupt;

    // Lazily resolved Class objects, looked up by name on first use
    static Class regionalStringClass;

    /**
     * Like regionalStringClass, this stays null until the first constructor, Copy or Load call
     * assigns it inside a conditional expression.
     */
    static Class catMgrDatabaseBitFieldClass;

    static Class catalogJobStatusClass;

    static Class catalogExtHostStatusClass;

    /**
     * Gives the object fields non-null starting values, with both arrays at length zero, so a
     * default-constructed instance can be stored or copied before Load or Copy fills it. Only the
     * no-argument constructor calls it.
     */
    private void InitVars() {
        m_statusStr = new RegionalString();
        m_bitField = new CatMgrDatabaseBitField();
        m_jobStatuses = new CatalogJobStatus[0];
        m_extHostStatuses = new CatalogExtHostStatus[0];
    }

    /**
     * Sets the same empty defaults as InitVars, then lets Copy overwrite every field from inOrig.
     * A null inOrig fails the instanceof test in Copy, so construction ends with
     * IllegalArgumentException.
     */
    public CMCatalogStatus(CMCatalogStatus inOrig) {
        m_statusStr = new RegionalString();
        m_bitField = new CatMgrDatabaseBitField();
        m_jobStatuses = new CatalogJobStatus[0];
        m_extHostStatuses = new CatalogExtHostStatus[0];
        Copy(inOrig);
    }

    /**
     * Primitive arguments are assigned directly. The four object and array arguments go through
     * CloneHelper rather than being assigned, and the empty defaults set first are replaced by
     * those results.
     */
    public CMCatalogStatus(int inStatus, RegionalString inStatusStr, boolean inIsStemmed, boolean inReadOnlyShared, boolean inIsSlave, int inNumWorkerThreads, CatMgrDatabaseBitField inBitField, CatalogJobStatus inJobStatuses[], CatalogExtHostStatus inExtHostStatuses[], boolean inIsSchemaCorrupt) {
        m_statusStr = new RegionalString();
        m_bitField = new CatMgrDatabaseBitField();
        m_jobStatuses = new CatalogJobStatus[0];
        m_extHostStatuses = new CatalogExtHostStatus[0];
        m_status = inStatus;
        // The conditional looks the Class up by name only while the static field is still null,
        // caches it there, and reuses the cached value on later calls.
        m_statusStr = (RegionalString) CloneHelper.clone(inStatusStr, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_isStemmed = inIsStemmed;
        m_readOnlyShared = inReadOnlyShared;
        m_isSlave = inIsSlave;
        m_numWorkerThreads = inNumWorkerThreads;
        m_bitField = (CatMgrDatabaseBitField) CloneHelper.clone(inBitField, catMgrDatabaseBitFieldClass == null ? (catMgrDatabaseBitFieldClass = classForName("com.sap.mdm.internal.protocol.manual.support.CatMgrDatabaseBitField")) : catMgrDatabaseBitFieldClass);
        m_jobStatuses = (CatalogJobStatus[]) CloneHelper.cloneArray(inJobStatuses, catalogJobStatusClass == null ? (catalogJobStatusClass = classForName("com.sap.mdm.internal.protocol.server.CatalogJobStatus")) : catalogJobStatusClass);
        m_extHostStatuses = (CatalogExtHostStatus[]) CloneHelper.cloneArray(inExtHostStatuses, catalogExtHostStatusClass == null ? (catalogExtHostStatusClass = classForName("com.sap.mdm.internal.protocol.server.CatalogExtHostStatus")) : catalogExtHostStatusClass);
        m_isSchemaCorrupt = inIsSchemaCorrupt;
    }

    public int getStatus() {
        return m_status;
    }

    public void setStatus(int inStatus) {
        m_status = inStatus;
    }

    public RegionalString getStatusStr() {
        return m_statusStr;
    }

    /**
     * Unlike the constructors and Copy, this stores the caller's reference without CloneHelper, so
     * later changes to that RegionalString show up in this instance.
     */
    public void setStatusStr(RegionalString inStatusStr) {
        m_statusStr = inStatusStr;
    }

    public boolean getIsStemmed() {
        return m_isStemmed;
    }

    public void setIsStemmed(boolean inIsStemmed) {
        m_isStemmed = inIsStemmed;
    }

    public boolean getReadOnlyShared() {
        return m_readOnlyShared;
    }

    public void setReadOnlyShared(boolean inReadOnlyShared) {
        m_readOnlyShared = inReadOnlyShared;
    }

    public boolean getIsSlave() {
        return m_isSlave;
    }

    public void setIsSlave(boolean inIsSlave) {
        m_isSlave = inIsSlave;
    }

    public int getNumWorkerThreads() {
        return m_numWorkerThreads;
    }

    public void setNumWorkerThreads(int inNumWorkerThreads) {
        m_numWorkerThreads = inNumWorkerThreads;
    }

    public CatMgrDatabaseBitField getBitField() {
        return m_bitField;
    }

    /**
     * Stores the given reference as is, with no CloneHelper copy.
     */
    public void setBitField(CatMgrDatabaseBitField inBitField) {
        m_bitField = inBitField;
    }

    /**
     * Returns the internal array itself, so writing to its elements changes this instance.
     */
    public CatalogJobStatus[] getJobStatuses() {
        return m_jobStatuses;
    }

    /**
     * Keeps the caller's array reference. Passing null replaces the zero-length default with null,
     * and Store then passes that null to StoreArray.
     */
    public void setJobStatuses(CatalogJobStatus inJobStatuses[]) {
        m_jobStatuses = inJobStatuses;
    }

    public CatalogExtHostStatus[] getExtHostStatuses() {
        return m_extHostStatuses;
    }

    public void setExtHostStatuses(CatalogExtHostStatus inExtHostStatuses[]) {
        m_extHostStatuses = inExtHostStatuses;
    }

    public boolean getIsSchemaCorrupt() {
        return m_isSchemaCorrupt;
    }

    public void setIsSchemaCorrupt(boolean inIsSchemaCorrupt) {
        m_isSchemaCorrupt = inIsSchemaCorrupt;
    }

    /**
     * Accepts any Archivable but works only on a CMCatalogStatus. Any other object, null included,
     * throws before a single field is changed. Fields are copied in the same order Store writes
     * them.
     */
    public void Copy(Archivable inOrig) {
        if (inOrig instanceof CMCatalogStatus) {
            CMCatalogStatus orig = (CMCatalogStatus) inOrig;
            m_status = orig.m_status;
            // Each object field is replaced by what CloneHelper returns for the source's field, so
            // this instance does not keep the source's references directly.
            m_statusStr = (RegionalString) CloneHelper.clone(orig.m_statusStr, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
            m_isStemmed = orig.m_isStemmed;
            m_readOnlyShared = orig.m_readOnlyShared;
            m_isSlave = orig.m_isSlave;
            m_numWorkerThreads = orig.m_numWorkerThreads;
            m_bitField = (CatMgrDatabaseBitField) CloneHelper.clone(orig.m_bitField, catMgrDatabaseBitFieldClass == null ? (catMgrDatabaseBitFieldClass = classForName("com.sap.mdm.internal.protocol.manual.support.CatMgrDatabaseBitField")) : catMgrDatabaseBitFieldClass);
            m_jobStatuses = (CatalogJobStatus[]) CloneHelper.cloneArray(orig.m_jobStatuses, catalogJobStatusClass == null ? (catalogJobStatusClass = classForName("com.sap.mdm.internal.protocol.server.CatalogJobStatus")) : catalogJobStatusClass);
            m_extHostStatuses = (CatalogExtHostStatus[]) CloneHelper.cloneArray(orig.m_extHostStatuses, catalogExtHostStatusClass == null ? (catalogExtHostStatusClass = classForName("com.sap.mdm.internal.protocol.server.CatalogExtHostStatus")) : catalogExtHostStatusClass);
            m_isSchemaCorrupt = orig.m_isSchemaCorrupt;
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Builds a default instance and runs Copy from this, so a clone goes through the same
     * CloneHelper path as the copy constructor. Object.clone is never called here.
     */
    public Object clone() {
        Object obj = new CMCatalogStatus();
        ((CMCatalogStatus) obj).Copy(this);
        return obj;
    }

    /**
     * Writes ten values in this order: int, RegionalString, three booleans, int, bit field,
     * job-status array, external-host array, boolean. Load reads exactly this sequence, so
     * inserting, removing or reordering a step on one side only misaligns every field read after
     * it.
     */
    public void Store(Archive inOut) {
        if (!inOut.IsStoring()) {
            // Calling Store on an archive that is not in storing mode is rejected before anything
            // is written.
            throw new RuntimeException("Archive is not for storing");
        } else {
            inOut.StoreInt(m_status);
            inOut.Store(m_statusStr);
            inOut.StoreBoolean(m_isStemmed);
            inOut.StoreBoolean(m_readOnlyShared);
            inOut.StoreBoolean(m_isSlave);
            inOut.StoreInt(m_numWorkerThreads);
            inOut.Store(m_bitField);
            inOut.StoreArray(m_jobStatuses);
            inOut.StoreArray(m_extHostStatuses);
            inOut.StoreBoolean(m_isSchemaCorrupt);
            return;
        }
    }

    /**
     * Mirrors Store step for step. The cached Class objects tell the archive which type to build
     * for the single objects and for the array elements.
     */
    public void Load(Archive inOut) {
        if (!inOut.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        } else {
            m_status = inOut.LoadInt();
            // The field is replaced by whatever the archive returns, so the defaults from InitVars
            // are not kept once Load has run.
            m_statusStr = (RegionalString) inOut.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
            m_isStemmed = inOut.LoadBoolean();
            m_readOnlyShared = inOut.LoadBoolean();
            m_isSlave = inOut.LoadBoolean();
            m_numWorkerThreads = inOut.LoadInt();
            m_bitField = (CatMgrDatabaseBitField) inOut.Load(catMgrDatabaseBitFieldClass == null ? (catMgrDatabaseBitFieldClass = classForName("com.sap.mdm.internal.protocol.manual.support.CatMgrDatabaseBitField")) : catMgrDatabaseBitFieldClass);
            m_jobStatuses = (CatalogJobStatus[]) inOut.LoadArray(catalogJobStatusClass == null ? (catalogJobStatusClass = classForName("com.sap.mdm.internal.protocol.server.CatalogJobStatus")) : catalogJobStatusClass);
            m_extHostStatuses = (CatalogExtHostStatus[]) inOut.LoadArray(catalogExtHostStatusClass == null ? (catalogExtHostStatusClass = classForName("com.sap.mdm.internal.protocol.server.CatalogExtHostStatus")) : catalogExtHostStatusClass);
            m_isSchemaCorrupt = inOut.LoadBoolean();
            return;
        }
    }

    /**
     * The explicit zero and false assignments match Java's defaults. The effective setup is
     * InitVars, which leaves all object fields non-null. clone relies on this constructor.
     */
    public CMCatalogStatus() {
        InitVars();
        m_status = 0;
        m_isStemmed = false;
        m_readOnlyShared = false;
        m_isSlave = false;
        m_numWorkerThreads = 0;
        m_isSchemaCorrupt = false;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error.
     * Constructors, Copy and Load therefore need no throws clause, and a missing class shows up as
     * an error the first time it is looked up.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
