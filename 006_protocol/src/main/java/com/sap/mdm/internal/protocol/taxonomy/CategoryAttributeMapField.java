/*
 * Pairs an int with an array of CategoryAttributeMap records, each of which holds its own
 * AttributeLink array, giving a two-level structure. The record can be copied, cloned and
 * archived. Store writes the int and then the array, and Load reads them in the same order. The
 * CategoryAttributeMap class is resolved by name on first use and cached for cloneArray and
 * LoadArray.
 */
package com.sap.mdm.internal.protocol.taxonomy;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CategoryAttributeMapField extends Archivable implements Cloneable
{
  public int m_fieldId;
  /**
   * Empty by default, so a new instance never holds null here.
   */
  public CategoryAttributeMap[] m_catAttrLinks = new CategoryAttributeMap[0];

  public CategoryAttributeMapField() { }
  public CategoryAttributeMapField( CategoryAttributeMapField source ) { Copy( source ); }
  public CategoryAttributeMapField( int fieldId, CategoryAttributeMap[] catAttrLinks )
  {
    m_fieldId = fieldId;
    // On the first call this resolves and caches the element class, and later calls reuse it.
    m_catAttrLinks = (CategoryAttributeMap[])CloneHelper.cloneArray( catAttrLinks, categoryAttributeMapClass!=null?categoryAttributeMapClass:( categoryAttributeMapClass=classForName( "com.sap.mdm.internal.protocol.taxonomy.CategoryAttributeMap" ) ) );
  }

  public int getFieldId() { return m_fieldId; }
  public void setFieldId( int value ) { m_fieldId = value; }

  public CategoryAttributeMap[] getCatAttrLinks() { return m_catAttrLinks; }
  /**
   * Keeps the given reference unchanged, so the caller and this object share the array.
   */
  public void setCatAttrLinks( CategoryAttributeMap[] value ) { m_catAttrLinks = value; }

  /**
   * Accepts only a CategoryAttributeMapField. A null source or any other type throws
   * IllegalArgumentException before any field changes.
   */
  public void Copy( Archivable source )
  {
    if( source instanceof CategoryAttributeMapField )
    {
      CategoryAttributeMapField o = (CategoryAttributeMapField)source;
      m_fieldId = o.m_fieldId;
      m_catAttrLinks = (CategoryAttributeMap[])CloneHelper.cloneArray( o.m_catAttrLinks, categoryAttributeMapClass!=null?categoryAttributeMapClass:( categoryAttributeMapClass=classForName( "com.sap.mdm.internal.protocol.taxonomy.CategoryAttributeMap" ) ) );
    }
    else
    {
      throw new IllegalArgumentException( "Invalid arhivable object." );
    }
  }

  public Object clone()
  {
    // Goes through Copy, so the clone's top-level array comes from CloneHelper.cloneArray.
    CategoryAttributeMapField copy = new CategoryAttributeMapField();
    copy.Copy( this );
    return copy;
  }

  public void Store( Archive stream )
  {
    if( !stream.IsStoring() )
      throw new RuntimeException( "Archive is not for storing" );
    stream.StoreInt( m_fieldId );
    // The int must precede the array, matching the read order in Load.
    stream.StoreArray( m_catAttrLinks );
  }

  public void Load( Archive stream )
  {
    if( !stream.IsLoading() )
      throw new RuntimeException( "Archive is not for loading" );
    m_fieldId = stream.LoadInt();
    // Passes the element class so LoadArray can build a CategoryAttributeMap[] for the cast.
    m_catAttrLinks = (CategoryAttributeMap[])stream.LoadArray( categoryAttributeMapClass!=null?categoryAttributeMapClass:( categoryAttributeMapClass=classForName( "com.sap.mdm.internal.protocol.taxonomy.CategoryAttributeMap" ) ) );
  }

  // Element class, resolved lazily, used for cloning and loading arrays
  static Class categoryAttributeMapClass;
  static Class classForName( String name )
  {
    // Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError.
    try { return Class.forName( name ); } catch( ClassNotFoundException e ) { throw new NoClassDefFoundError( e.getMessage() ); }
  }
}
