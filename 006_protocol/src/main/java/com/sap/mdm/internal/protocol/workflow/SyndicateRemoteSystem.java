package com.sap.mdm.internal.protocol.workflow;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Archivable pair of agency id and port id, both plain ints, so Copy and clone need no deep
 * copying.
 */
public class SyndicateRemoteSystem extends Archivable implements Cloneable
{
  
  /** field for 'm_agencyId' */
  public int m_agencyId;
  
  /** field for 'm_portId' */
  public int m_portId;

	public SyndicateRemoteSystem()
	{
		
	}
	
	public SyndicateRemoteSystem(SyndicateRemoteSystem other)
	{
		Copy(other);
	}
	
  public SyndicateRemoteSystem(int agencyId, int portId)
	{
    this.m_agencyId = agencyId;
    this.m_portId = portId;
	}

  /**
   * Retrieves the 'm_agencyId' field 
   * @return the value of the 'm_agencyId' field 
   */
  public int getAgencyId()
  {
    return m_agencyId;  
  }
  
  /**
   * Sets the 'm_agencyId' field 
   * @param m_agencyId the new value for the 'm_agencyId' field 
   */
  public void setAgencyId(int m_agencyId)
  {
    this.m_agencyId = m_agencyId; 
  }
  
  /**
   * Retrieves the 'm_portId' field 
   * @return the value of the 'm_portId' field 
   */
  public int getPortId()
  {
    return m_portId;  
  }
  
  /**
   * Sets the 'm_portId' field 
   * @param m_portId the new value for the 'm_portId' field 
   */
  public void setPortId(int m_portId)
  {
    this.m_portId = m_portId; 
  }

  public void Copy(Archivable other)
  {
    // Only a SyndicateRemoteSystem source is accepted; other types raise IllegalArgumentException.
    if (other instanceof SyndicateRemoteSystem)
    {
      SyndicateRemoteSystem source = (SyndicateRemoteSystem)other;
      m_agencyId = source.m_agencyId;
      m_portId = source.m_portId;
    }
    else
      throw new IllegalArgumentException("Invalid arhivable object.");
  }
  
  public Object clone()
  {
    SyndicateRemoteSystem clone = new SyndicateRemoteSystem();
    clone.Copy(this);
    return clone;
  }
  
  public void Store(Archive ar)
  {
    if( ar.IsStoring() )
    {
      // Written as agency id then port id; Load reads them back in the same order, so swapping
      // either side silently exchanges the two values.
      ar.StoreInt( m_agencyId );
      ar.StoreInt( m_portId );
    }
    else
      throw new RuntimeException("Archive is not for storing");
  }

  /**
   * Throws RuntimeException unless the archive is in loading mode, matching the storing check in
   * Store.
   */
  public void Load(Archive ar)
  {
    if( ar.IsLoading() )
    {
      m_agencyId = ar.LoadInt();
      m_portId = ar.LoadInt();
    }
    else
      throw new RuntimeException("Archive is not for loading");
  }

}
