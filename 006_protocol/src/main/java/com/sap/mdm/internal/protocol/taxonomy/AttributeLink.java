/*
 * Holds three ints as one record that can be copied, cloned, and written to or read from an
 * Archive. Store writes the fields in a fixed order and Load reads them back in the same order.
 * Changing the order or the type of any field in one method means changing the other to match.
 */
package com.sap.mdm.internal.protocol.taxonomy;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class AttributeLink extends Archivable implements Cloneable
{
  public int m_id;
  public int m_priority;
  public int m_attributeLinkType;

  public AttributeLink() { }
  public AttributeLink( AttributeLink source ) { Copy( source ); }
  public AttributeLink( int id, int priority, int attributeLinkType )
  {
    m_id = id;
    m_priority = priority;
    m_attributeLinkType = attributeLinkType;
  }

  public int getId() { return m_id; }
  public void setId( int value ) { m_id = value; }

  public int getPriority() { return m_priority; }
  public void setPriority( int value ) { m_priority = value; }

  public int getAttributeLinkType() { return m_attributeLinkType; }
  public void setAttributeLinkType( int value ) { m_attributeLinkType = value; }

  /**
   * Accepts only an AttributeLink. A null source or any other Archivable fails the instanceof test
   * and throws IllegalArgumentException without changing any field.
   */
  public void Copy( Archivable source )
  {
    if( source instanceof AttributeLink )
    {
      AttributeLink o = (AttributeLink)source;
      m_id = o.m_id;
      m_priority = o.m_priority;
      m_attributeLinkType = o.m_attributeLinkType;
    }
    else
    {
      throw new IllegalArgumentException( "Invalid arhivable object." );
    }
  }

  /**
   * Builds the copy from the no-arg constructor plus Copy rather than Object.clone, so no
   * CloneNotSupportedException can arise.
   */
  public Object clone()
  {
    AttributeLink copy = new AttributeLink();
    copy.Copy( this );
    return copy;
  }

  /**
   * Fails before writing anything when the archive is in loading mode.
   */
  public void Store( Archive stream )
  {
    if( !stream.IsStoring() )
      throw new RuntimeException( "Archive is not for storing" );
    stream.StoreInt( m_id );
    stream.StoreInt( m_priority );
    stream.StoreInt( m_attributeLinkType );
  }

  public void Load( Archive stream )
  {
    if( !stream.IsLoading() )
      throw new RuntimeException( "Archive is not for loading" );
    m_id = stream.LoadInt();
    m_priority = stream.LoadInt();
    m_attributeLinkType = stream.LoadInt();
  }
}
