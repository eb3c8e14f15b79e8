/*
 * Pairs an int with an array of AttributeData records and lets the pair be copied, cloned and
 * archived. Store writes the int and then the array, and Load reads them back in that order. The
 * AttributeData class is looked up by name once and cached for use with cloneArray and LoadArray.
 */
package com.sap.mdm.internal.protocol.taxonomy;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.attributevalues.AttributeData;

public class CatAttrData extends Archivable implements Cloneable
{
  public int m_categoryFieldId;
  /**
   * Empty by default, so a fresh instance holds a non-null array.
   */
  public AttributeData[] m_attributeData = new AttributeData[0];

  public CatAttrData() { }
  public CatAttrData( CatAttrData source ) { Copy( source ); }
  public CatAttrData( int categoryFieldId, AttributeData[] attributeData )
  {
    m_categoryFieldId = categoryFieldId;
    // Resolves the element class on the first call and reuses the cached value afterwards.
    m_attributeData = (AttributeData[])CloneHelper.cloneArray( attributeData, attributeDataClass!=null?attributeDataClass:( attributeDataClass=classForName( "com.sap.mdm.internal.protocol.attributevalues.AttributeData" ) ) );
  }

  public int getCategoryFieldId() { return m_categoryFieldId; }
  public void setCategoryFieldId( int value ) { m_categoryFieldId = value; }

  public AttributeData[] getAttributeData() { return m_attributeData; }
  /**
   * Keeps the caller's array reference as is. By contrast, the constructor and Copy go through
   * CloneHelper.cloneArray.
   */
  public void setAttributeData( AttributeData[] value ) { m_attributeData = value; }

  /**
   * A null source or one of another type fails the instanceof check and throws
   * IllegalArgumentException.
   */
  public void Copy( Archivable source )
  {
    if( source instanceof CatAttrData )
    {
      CatAttrData o = (CatAttrData)source;
      m_categoryFieldId = o.m_categoryFieldId;
      m_attributeData = (AttributeData[])CloneHelper.cloneArray( o.m_attributeData, attributeDataClass!=null?attributeDataClass:( attributeDataClass=classForName( "com.sap.mdm.internal.protocol.attributevalues.AttributeData" ) ) );
    }
    else
    {
      throw new IllegalArgumentException( "Invalid arhivable object." );
    }
  }

  public Object clone()
  {
    // Built with the no-arg constructor and Copy, so the clone's array comes from
    // CloneHelper.cloneArray.
    CatAttrData copy = new CatAttrData();
    copy.Copy( this );
    return copy;
  }

  public void Store( Archive stream )
  {
    if( !stream.IsStoring() )
      throw new RuntimeException( "Archive is not for storing" );
    stream.StoreInt( m_categoryFieldId );
    // The array must follow the int here, because Load reads in that same order.
    stream.StoreArray( m_attributeData );
  }

  public void Load( Archive stream )
  {
    if( !stream.IsLoading() )
      throw new RuntimeException( "Archive is not for loading" );
    m_categoryFieldId = stream.LoadInt();
    m_attributeData = (AttributeData[])stream.LoadArray( attributeDataClass!=null?attributeDataClass:( attributeDataClass=classForName( "com.sap.mdm.internal.protocol.attributevalues.AttributeData" ) ) );
  }

  // Element class, resolved lazily, used for cloning and loading arrays
  static Class attributeDataClass;
  static Class classForName( String name )
  {
    // Rethrows a missing class as NoClassDefFoundError, an unchecked Error, so callers declare
    // nothing.
    try { return Class.forName( name ); } catch( ClassNotFoundException e ) { throw new NoClassDefFoundError( e.getMessage() ); }
  }
}
