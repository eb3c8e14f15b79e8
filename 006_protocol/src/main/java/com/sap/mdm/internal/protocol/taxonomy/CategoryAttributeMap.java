/*
 * Pairs an int with an array of AttributeLink records and supports copying, cloning and archive
 * round trips. Store writes the int and then the array, and Load restores them in that same order.
 * The element class used by cloneArray and LoadArray is resolved by name once and cached in a
 * static field.
 */
package com.sap.mdm.internal.protocol.taxonomy;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CategoryAttributeMap extends Archivable implements Cloneable
{
  public int m_categoryId;
  /**
   * Starts empty rather than null, so a default instance can be stored or copied straight away.
   */
  public AttributeLink[] m_attributeIds = new AttributeLink[0];

  public CategoryAttributeMap() { }
  public CategoryAttributeMap( CategoryAttributeMap source ) { Copy( source ); }
  public CategoryAttributeMap( int categoryId, AttributeLink[] attributeIds )
  {
    m_categoryId = categoryId;
    // The conditional looks up the class only while the static field is still null.
    m_attributeIds = (AttributeLink[])CloneHelper.cloneArray( attributeIds, attributeLinkClass!=null?attributeLinkClass:( attributeLinkClass=classForName( "com.sap.mdm.internal.protocol.taxonomy.AttributeLink" ) ) );
  }

  public int getCategoryId() { return m_categoryId; }
  public void setCategoryId( int value ) { m_categoryId = value; }

  public AttributeLink[] getAttributeIds() { return m_attributeIds; }
  /**
   * Assigns the caller's array directly, without the CloneHelper pass that the constructor and
   * Copy apply.
   */
  public void setAttributeIds( AttributeLink[] value ) { m_attributeIds = value; }

  /**
   * Throws IllegalArgumentException for a null source or any non-CategoryAttributeMap source,
   * leaving this object unchanged.
   */
  public void Copy( Archivable source )
  {
    if( source instanceof CategoryAttributeMap )
    {
      CategoryAttributeMap o = (CategoryAttributeMap)source;
      m_categoryId = o.m_categoryId;
      m_attributeIds = (AttributeLink[])CloneHelper.cloneArray( o.m_attributeIds, attributeLinkClass!=null?attributeLinkClass:( attributeLinkClass=classForName( "com.sap.mdm.internal.protocol.taxonomy.AttributeLink" ) ) );
    }
    else
    {
      throw new IllegalArgumentException( "Invalid arhivable object." );
    }
  }

  public Object clone()
  {
    // Cloning reuses Copy, so the clone's array is produced by CloneHelper.cloneArray.
    CategoryAttributeMap copy = new CategoryAttributeMap();
    copy.Copy( this );
    return copy;
  }

  public void Store( Archive stream )
  {
    if( !stream.IsStoring() )
      throw new RuntimeException( "Archive is not for storing" );
    stream.StoreInt( m_categoryId );
    stream.StoreArray( m_attributeIds );
  }

  public void Load( Archive stream )
  {
    if( !stream.IsLoading() )
      throw new RuntimeException( "Archive is not for loading" );
    m_categoryId = stream.LoadInt();
    // The element class lets LoadArray build a typed array, which is then cast to AttributeLink[].
    m_attributeIds = (AttributeLink[])stream.LoadArray( attributeLinkClass!=null?attributeLinkClass:( attributeLinkClass=classForName( "com.sap.mdm.internal.protocol.taxonomy.AttributeLink" ) ) );
  }

  // Element class, resolved lazily, used for cloning and loading arrays
  static Class attributeLinkClass;
  static Class classForName( String name )
  {
    // Wraps ClassNotFoundException in NoClassDefFoundError so the lazy lookup can sit inside an
    // expression.
    try { return Class.forName( name ); } catch( ClassNotFoundException e ) { throw new NoClassDefFoundError( e.getMessage() ); }
  }
}
