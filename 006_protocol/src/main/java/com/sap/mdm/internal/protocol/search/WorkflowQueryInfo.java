/*
 * Identifies a workflow position by workflow, job and step ids, plus a user RegionalString. The
 * copy constructor and clone both fill the fields through Copy, which passes the user through
 * CloneHelper.clone. Store writes the three ids and then the user, and Load reads them back in
 * that same order.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
* Workflow query info
*
*/
public class WorkflowQueryInfo extends Archivable implements Cloneable
{
   public WorkflowQueryInfo()
   {
      // Only this constructor starts the user as an empty RegionalString; the others set it from
      // an argument or a source object.
      m_user = new RegionalString();
   }
   public int m_workflowId;

   public int getWorkflowId()
   {
      return m_workflowId;
   }
   public void setWorkflowId(int value)
   {
      m_workflowId = value;
   }
   public int m_jobId;

   public int getJobId()
   {
      return m_jobId;
   }
   public void setJobId(int value)
   {
      m_jobId = value;
   }
   public int m_stepId;

   public int getStepId()
   {
      return m_stepId;
   }
   public void setStepId(int value)
   {
      m_stepId = value;
   }
   public RegionalString m_user;

   public RegionalString getUser()
   {
      return m_user;
   }
   public void setUser(RegionalString value)
   {
      m_user = value;
   }
   public WorkflowQueryInfo(WorkflowQueryInfo item)
   {
      // The other constructors are not called here, so every field gets its value from Copy, which
      // throws if item is null or of another type.
      Copy(item);
   }
   public WorkflowQueryInfo(int workflowId, int jobId, int stepId, RegionalString user)
   {
      m_workflowId = workflowId;
      m_jobId = jobId;
      m_stepId = stepId;
      // The user goes through CloneHelper.clone, unlike setUser, which keeps the reference it is
      // given.
      m_user = (RegionalString)CloneHelper.clone(user, RegionalString.class);
   }
   public void Copy(Archivable obj)
   {
      if(obj instanceof WorkflowQueryInfo)
      {
         WorkflowQueryInfo item=(WorkflowQueryInfo)obj;
         m_workflowId = item.m_workflowId;
         m_jobId = item.m_jobId;
         m_stepId = item.m_stepId;
         m_user = (RegionalString)CloneHelper.clone(item.m_user, RegionalString.class);
      }
      else
         throw new IllegalArgumentException("Invalid arhivable object.");
   }
   public Object clone()
   {
      // A default instance is built first and then overwritten, so all four fields come from this
      // object.
      WorkflowQueryInfo item=new WorkflowQueryInfo();
      item.Copy(this);
      return item;
   }
   public void Store(Archive packer)
   {
      if (!packer.IsStoring())
         throw new RuntimeException("Archive is not for storing");
      // The three ids are written as ints ahead of the user, matching the read order in Load.
      packer.StoreInt(m_workflowId);
      packer.StoreInt(m_jobId);
      packer.StoreInt(m_stepId);
      packer.Store(m_user);
   }
   public void Load(Archive packer)
   {
      if (!packer.IsLoading())
         throw new RuntimeException("Archive is not for loading");
      m_workflowId = packer.LoadInt();
      m_jobId = packer.LoadInt();
      m_stepId = packer.LoadInt();
      // The user is read last because Store writes it last; a different order would misread the
      // stream.
      m_user = (RegionalString)packer.Load(RegionalString.class);
   }
}
