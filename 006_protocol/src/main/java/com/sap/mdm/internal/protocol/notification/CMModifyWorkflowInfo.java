/*
 * Holds one change message about workflow data for records of a data table: a table id, four int
 * arrays and a WorkflowInfo. It can be built empty, from values or from another instance; the
 * value and copy paths pass each array and the WorkflowInfo through CloneHelper, whereas the
 * setters store the caller's reference directly. Store writes the six fields to an Archive in a
 * fixed sequence and Load reads them in that same sequence, so a field added or moved in one must
 * be matched in the other. clone and the copy constructor both delegate to Copy.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.WorkflowInfo;

public class CMModifyWorkflowInfo
extends Archivable
implements Cloneable
{
    public int m_dataTableId;
    public int[] m_dataIds;
    public int[] m_modifiedFieldIds;
    public WorkflowInfo m_workflowInfo;
    public int[] m_recordPositions;
    public int[] m_changeStamps;

    /**
     * Empty arrays and a new WorkflowInfo mean a default instance has no null fields to trip Store
     * or Copy; the table id is 0.
     */
    public CMModifyWorkflowInfo()
    {
        m_dataIds = new int[0];
        m_modifiedFieldIds = new int[0];
        m_workflowInfo = new WorkflowInfo();
        m_recordPositions = new int[0];
        m_changeStamps = new int[0];
    }

    /**
     * Defaults are replaced by Copy; a null or foreign argument makes Copy throw
     * IllegalArgumentException.
     */
    public CMModifyWorkflowInfo(CMModifyWorkflowInfo other)
    {
        m_dataIds = new int[0];
        m_modifiedFieldIds = new int[0];
        m_workflowInfo = new WorkflowInfo();
        m_recordPositions = new int[0];
        m_changeStamps = new int[0];
        Copy(other);
    }

    /**
     * The empty defaults are overwritten at once by the CloneHelper results for each argument.
     */
    public CMModifyWorkflowInfo(int dataTableId, int dataIds[], int modifiedFieldIds[], WorkflowInfo workflowInfo, int recordPositions[], int changeStamps[])
    {
        m_dataIds = new int[0];
        m_modifiedFieldIds = new int[0];
        m_workflowInfo = new WorkflowInfo();
        m_recordPositions = new int[0];
        m_changeStamps = new int[0];
        m_dataTableId = dataTableId;
        m_dataIds = CloneHelper.cloneIntArray(dataIds);
        m_modifiedFieldIds = CloneHelper.cloneIntArray(modifiedFieldIds);
        m_workflowInfo = (WorkflowInfo)CloneHelper.clone(workflowInfo, WorkflowInfo.class);
        m_recordPositions = CloneHelper.cloneIntArray(recordPositions);
        m_changeStamps = CloneHelper.cloneIntArray(changeStamps);
    }

    public int getDataTableId()
    {
        return m_dataTableId;
    }

    public void setDataTableId(int dataTableId)
    {
        m_dataTableId = dataTableId;
    }

    public int[] getDataIds()
    {
        return m_dataIds;
    }

    public void setDataIds(int dataIds[])
    {
        m_dataIds = dataIds;
    }

    public int[] getModifiedFieldIds()
    {
        return m_modifiedFieldIds;
    }

    public void setModifiedFieldIds(int modifiedFieldIds[])
    {
        m_modifiedFieldIds = modifiedFieldIds;
    }

    public WorkflowInfo getWorkflowInfo()
    {
        return m_workflowInfo;
    }

    /**
     * Keeps the given WorkflowInfo reference itself, so this object and the caller share it.
     */
    public void setWorkflowInfo(WorkflowInfo workflowInfo)
    {
        m_workflowInfo = workflowInfo;
    }

    public int[] getRecordPositions()
    {
        return m_recordPositions;
    }

    public void setRecordPositions(int recordPositions[])
    {
        m_recordPositions = recordPositions;
    }

    public int[] getChangeStamps()
    {
        return m_changeStamps;
    }

    public void setChangeStamps(int changeStamps[])
    {
        m_changeStamps = changeStamps;
    }

    /**
     * Only a CMModifyWorkflowInfo passes; anything else, null included, throws. All six fields are
     * overwritten.
     */
    public void Copy(Archivable archivableFrom)
    {
        if(archivableFrom instanceof CMModifyWorkflowInfo)
        {
            CMModifyWorkflowInfo from = (CMModifyWorkflowInfo)archivableFrom;
            m_dataTableId = from.m_dataTableId;
            m_dataIds = CloneHelper.cloneIntArray(from.m_dataIds);
            m_modifiedFieldIds = CloneHelper.cloneIntArray(from.m_modifiedFieldIds);
            m_workflowInfo = (WorkflowInfo)CloneHelper.clone(from.m_workflowInfo, WorkflowInfo.class);
            m_recordPositions = CloneHelper.cloneIntArray(from.m_recordPositions);
            m_changeStamps = CloneHelper.cloneIntArray(from.m_changeStamps);
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Produces a new default instance filled by Copy rather than using Object.clone.
     */
    public Object clone()
    {
        Archivable archivable = new CMModifyWorkflowInfo();
        archivable.Copy(this);
        return archivable;
    }

    /**
     * Checks the archive mode before writing anything. Example of the layout: table id, then data
     * ids, modified field ids, workflow info, record positions, change stamps.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreInt(m_dataTableId);
        archive.StoreIntArray(m_dataIds);
        archive.StoreIntArray(m_modifiedFieldIds);
        archive.Store(m_workflowInfo);
        archive.StoreIntArray(m_recordPositions);
        archive.StoreIntArray(m_changeStamps);
    }

    /**
     * Must read in Store's sequence; a mismatch shifts every later value into the wrong field. A
     * non-loading archive throws with no field changed.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_dataTableId = archive.LoadInt();
        m_dataIds = archive.LoadIntArray();
        m_modifiedFieldIds = archive.LoadIntArray();
        m_workflowInfo = (WorkflowInfo)archive.Load(com.sap.mdm.internal.protocol.objects.WorkflowInfo.class);
        m_recordPositions = archive.LoadIntArray();
        m_changeStamps = archive.LoadIntArray();
    }
}
