/*
 * Carries a data table id, a WorkflowInfo, two flags and an int change stamp, with copy, clone and
 * Archive serialization. The WorkflowInfo goes through CloneHelper.clone in the value constructor
 * and in Copy, while its setter and the public field share references. Store and Load handle the
 * five fields in one fixed order: table id, workflow info, add-into flag, change stamp, owner
 * flag. The WorkflowInfo class is looked up lazily and cached in a static field used by all three
 * paths.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.WorkflowInfo;

public class CMWorkflowAddedInfo
   extends Archivable
   implements Cloneable
{

	public int getDataTableId()
	{
		return m_dataTableId;
	}

	public void setDataTableId(int param)
	{
		this.m_dataTableId = param;
	}


	public WorkflowInfo getWorkflowInfo()
	{
		return m_workflowInfo;
	}

	/**
	 * No CloneHelper step here, unlike the value constructor and Copy, so the caller's
	 * WorkflowInfo becomes this object's own.
	 */
	public void setWorkflowInfo(WorkflowInfo param)
	{
		this.m_workflowInfo = param;
	}


	public boolean getIsAddInto()
	{
		return m_isAddInto;
	}

	public void setIsAddInto(boolean param)
	{
		this.m_isAddInto = param;
	}


	public int getChangeStamp()
	{
		return m_changeStamp;
	}

	public void setChangeStamp(int param)
	{
		this.m_changeStamp = param;
	}


	public boolean getAmOwner()
	{
		return m_amOwner;
	}

	public void setAmOwner(boolean param)
	{
		this.m_amOwner = param;
	}


    public CMWorkflowAddedInfo()
    {
        // Starts with a fresh WorkflowInfo so getWorkflowInfo on a default instance is not null.
        // Flags start false and ints start at 0.
        m_workflowInfo = new WorkflowInfo();
    }

    public CMWorkflowAddedInfo(CMWorkflowAddedInfo archivable)
    {
        m_workflowInfo = new WorkflowInfo();
        // Copy replaces the placeholder WorkflowInfo. A null or foreign argument makes it throw
        // IllegalArgumentException.
        Copy(archivable);
    }

	public CMWorkflowAddedInfo(
		int p_dataTableId,
		WorkflowInfo p_workflowInfo,
		boolean p_isAddInto,
		int p_changeStamp,
		boolean p_amOwner)
	{
		m_dataTableId = p_dataTableId;
		m_workflowInfo = (WorkflowInfo)CloneHelper.clone(p_workflowInfo, workflowInfoClass == null ? workflowInfoClass = loadClass("com.sap.mdm.internal.protocol.objects.WorkflowInfo") : workflowInfoClass);
		m_isAddInto = p_isAddInto;
		m_changeStamp = p_changeStamp;
		m_amOwner = p_amOwner;
	}

    /**
     * Primitive fields are copied by value. Only the WorkflowInfo goes through CloneHelper.clone
     * with its resolved class and is then cast back.
     */
    public void Copy(Archivable archivable)
    {
        if(archivable instanceof CMWorkflowAddedInfo)
        {
            CMWorkflowAddedInfo obj = (CMWorkflowAddedInfo)archivable;
            m_dataTableId = obj.m_dataTableId;
            m_workflowInfo = (WorkflowInfo)CloneHelper.clone(obj.m_workflowInfo, workflowInfoClass == null ? workflowInfoClass = loadClass("com.sap.mdm.internal.protocol.objects.WorkflowInfo") : workflowInfoClass);
            m_isAddInto = obj.m_isAddInto;
            m_changeStamp = obj.m_changeStamp;
            m_amOwner = obj.m_amOwner;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Returns a default instance filled by Copy, not Object.clone, so the result is always exactly
     * a CMWorkflowAddedInfo.
     */
    public Object clone()
    {
        Object obj = new CMWorkflowAddedInfo();
        ((CMWorkflowAddedInfo)obj).Copy(this);
        return obj;
    }

    /**
     * Writes the fields in the order Load reads them, so any new field must be added at the same
     * position in both methods.
     */
    public void Store(Archive archive)
    {
        if(archive.IsStoring())
        {
            archive.StoreInt(m_dataTableId);
            archive.Store(m_workflowInfo);
            archive.StoreBoolean(m_isAddInto);
            archive.StoreInt(m_changeStamp);
            archive.StoreBoolean(m_amOwner);
        } else
        {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_dataTableId = archive.LoadInt();
        // The nested WorkflowInfo is read through the generic Load with its class and cast back.
        // Its position between the table id and the add-into flag must match Store.
        m_workflowInfo = (WorkflowInfo)archive.Load(workflowInfoClass == null ? workflowInfoClass = loadClass("com.sap.mdm.internal.protocol.objects.WorkflowInfo") : workflowInfoClass);
        m_isAddInto = archive.LoadBoolean();
        m_changeStamp = archive.LoadInt();
        m_amOwner = archive.LoadBoolean();
    }

    public int m_dataTableId;
    public WorkflowInfo m_workflowInfo;
    public boolean m_isAddInto;
    public int m_changeStamp;
    public boolean m_amOwner;
	/**
	 * Filled on first use by loadClass and then shared by the value constructor, Copy and Load.
	 */
	static Class workflowInfoClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError so the inline lookups can run without
	 * checked-exception handling.
	 */
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
