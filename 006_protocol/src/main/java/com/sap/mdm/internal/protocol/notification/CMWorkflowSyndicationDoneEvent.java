/*
 * Carries a table id and a job id as ints, with accessors, copy and clone support, and Archive
 * serialization. Store and Load move the table id first and the job id second. The archive holds
 * no field names, so that order is what keeps the two values apart.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class CMWorkflowSyndicationDoneEvent
   extends Archivable
   implements Cloneable
{

	public int getTableId()
	{
		return m_tableId;
	}

	public void setTableId(int param)
	{
		this.m_tableId = param;
	}


	public int getJobId()
	{
		return m_jobId;
	}

	public void setJobId(int param)
	{
		this.m_jobId = param;
	}


    /**
     * Both ids start at 0 until set or loaded.
     */
    public CMWorkflowSyndicationDoneEvent()
    {
    }

    public CMWorkflowSyndicationDoneEvent(CMWorkflowSyndicationDoneEvent archivable)
    {
        // Copy rejects null and foreign types with IllegalArgumentException, so this constructor
        // fails for them.
        Copy(archivable);
    }

	public CMWorkflowSyndicationDoneEvent(
		int p_tableId,
		int p_jobId)
	{
		m_tableId = p_tableId;
		m_jobId = p_jobId;
	}

    /**
     * The type check runs before any assignment, so a rejected argument leaves this object as it
     * was.
     */
    public void Copy(Archivable archivable)
    {
        if(archivable instanceof CMWorkflowSyndicationDoneEvent)
        {
            CMWorkflowSyndicationDoneEvent obj = (CMWorkflowSyndicationDoneEvent)archivable;
            m_tableId = obj.m_tableId;
            m_jobId = obj.m_jobId;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Built on Copy rather than Object.clone, so the result is always exactly a
     * CMWorkflowSyndicationDoneEvent.
     */
    public Object clone()
    {
        Object obj = new CMWorkflowSyndicationDoneEvent();
        ((CMWorkflowSyndicationDoneEvent)obj).Copy(this);
        return obj;
    }

    /**
     * A loading archive is refused with RuntimeException before any value is written.
     */
    public void Store(Archive archive)
    {
        if(archive.IsStoring())
        {
            archive.StoreInt(m_tableId);
            archive.StoreInt(m_jobId);
        } else
        {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    /**
     * Must read in the same order Store writes, table id then job id, since values are taken by
     * position.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_tableId = archive.LoadInt();
        m_jobId = archive.LoadInt();
    }

    public int m_tableId;
    public int m_jobId;

}
