package com.sap.mdm.internal.protocol.workflow;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Archivable key of job id, step id and user; the archive layout is two ints followed by one
 * RegionalString.
 */
public class JobKey extends Archivable implements Cloneable
{
  
  /** field for 'm_jobId' */
  public int m_jobId;
  
  /** field for 'm_stepId' */
  public int m_stepId;
  
  /** field for 'm_user' */
  public com.sap.mdm.data.RegionalString m_user = new com.sap.mdm.data.RegionalString();

	public JobKey()
	{
		
	}
	
	public JobKey(JobKey other)
	{
		Copy(other);
	}
	
  /**
   * The user string is cloned, so later changes to the argument do not reach this key; setUser, by
   * contrast, stores the reference as given.
   */
  public JobKey(int jobId, int stepId, com.sap.mdm.data.RegionalString user)
	{
    this.m_jobId = jobId;
    this.m_stepId = stepId;
    this.m_user = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(user, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
	}

  /**
   * Retrieves the 'm_jobId' field 
   * @return the value of the 'm_jobId' field 
   */
  public int getJobId()
  {
    return m_jobId;  
  }
  
  /**
   * Sets the 'm_jobId' field 
   * @param m_jobId the new value for the 'm_jobId' field 
   */
  public void setJobId(int m_jobId)
  {
    this.m_jobId = m_jobId; 
  }
  
  /**
   * Retrieves the 'm_stepId' field 
   * @return the value of the 'm_stepId' field 
   */
  public int getStepId()
  {
    return m_stepId;  
  }
  
  /**
   * Sets the 'm_stepId' field 
   * @param m_stepId the new value for the 'm_stepId' field 
   */
  public void setStepId(int m_stepId)
  {
    this.m_stepId = m_stepId; 
  }
  
  /**
   * Retrieves the 'm_user' field 
   * @return the value of the 'm_user' field 
   */
  public com.sap.mdm.data.RegionalString getUser()
  {
    return m_user;  
  }
  
  /**
   * Sets the 'm_user' field 
   * @param m_user the new value for the 'm_user' field 
   */
  public void setUser(com.sap.mdm.data.RegionalString m_user)
  {
    this.m_user = m_user; 
  }

  /**
   * Both ints are copied by value and the user is cloned, so the copy shares no RegionalString
   * with the source.
   */
  public void Copy(Archivable other)
  {
    if (other instanceof JobKey)
    {
      JobKey source = (JobKey)other;
      m_jobId = source.m_jobId;
      m_stepId = source.m_stepId;
      m_user = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(source.m_user, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    }
    else
      throw new IllegalArgumentException("Invalid arhivable object.");
  }
  
  public Object clone()
  {
    JobKey clone = new JobKey();
    clone.Copy(this);
    return clone;
  }
  
  public void Store(Archive ar)
  {
    if( ar.IsStoring() )
    {
      // Field order here is the wire format: job id, then step id, then user. Load reads the same
      // order, and reordering either side misreads every key.
      ar.StoreInt( m_jobId );
      ar.StoreInt( m_stepId );
      ar.Store(m_user);
    }
    else
      throw new RuntimeException("Archive is not for storing");
  }

  public void Load(Archive ar)
  {
    if( ar.IsLoading() )
    {
      // Must mirror Store exactly; the two ints are read before the RegionalString.
      m_jobId = ar.LoadInt();
      m_stepId = ar.LoadInt();
      m_user = (com.sap.mdm.data.RegionalString)ar.Load((regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    }
    else
      throw new RuntimeException("Archive is not for loading");
  }

  /**
   * Filled lazily on first use by the expressions that pass it to CloneHelper and Archive.Load.
   */
  static Class regionalStringClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
