/*
 * Pairs a workflow job id with an owner string and moves the pair to and from an Archive, writing
 * the id and then the owner, and reading them back in that order. The value constructor, Copy and
 * clone pass the owner through CloneHelper, while the setter and getter use the stored reference
 * directly. The RegionalString Class is looked up by name on first need and cached in a static
 * field.
 */
package com.sap.mdm.internal.protocol.workflow;

import com.sap.mdm.data.RegionalString;

/**
 * This class holds the information about a workflow job that is in use.
 */
public class WorkflowJobInUse extends com.sap.mdm.internal.io.Archivable implements Cloneable {
    
    /**
     * Null until a constructor, Copy or Load first needs it; then shared by all instances.
     */
    private static Class regionalStringClass;

    public int m_jobId;

    public RegionalString m_owner = new RegionalString();

    public WorkflowJobInUse() {
    }

    public WorkflowJobInUse(WorkflowJobInUse wji) {
        Copy(wji);
    }

    public WorkflowJobInUse(int jobId, RegionalString owner) {
        m_jobId = jobId;
        m_owner = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(owner,
                regionalStringClass != null ? regionalStringClass 
                        : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
    }

    public int getJobId() {
        return m_jobId;
    }

    public void setJobId(int jobId) {
        m_jobId = jobId;
    }

    public RegionalString getOwner() {
        return m_owner;
    }

    public void setOwner(RegionalString owner) {
        m_owner = owner;
    }

    /**
     * Only a WorkflowJobInUse or a subclass is accepted. Null or any other Archivable throws
     * IllegalArgumentException.
     */
    public void Copy(com.sap.mdm.internal.io.Archivable obj) {
        if (obj instanceof WorkflowJobInUse) {
            WorkflowJobInUse other = (WorkflowJobInUse) obj;
            m_jobId = other.m_jobId;
            m_owner = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(
                    other.m_owner, regionalStringClass != null ? regionalStringClass 
                            : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Copies into a new base-type instance rather than calling Object.clone.
     */
    public Object clone() {
        WorkflowJobInUse result = new WorkflowJobInUse();
        result.Copy(this);
        return result;
    }

    public void Store(com.sap.mdm.internal.io.Archive ar) {
        if (!ar.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        ar.StoreInt(m_jobId);
        ar.Store(m_owner);
    }

    /**
     * Must mirror Store: the int id first, then the owner read as a RegionalString.
     */
    public void Load(com.sap.mdm.internal.io.Archive ar) {
        if (!ar.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        m_jobId = ar.LoadInt();
        m_owner = (RegionalString) ar.Load(regionalStringClass != null ? regionalStringClass 
                : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
    }
    
    /**
     * Wraps the checked lookup failure in NoClassDefFoundError so the lazy field expressions can
     * call it inline.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
