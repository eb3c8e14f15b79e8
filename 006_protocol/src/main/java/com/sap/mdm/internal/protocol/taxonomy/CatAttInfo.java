/*
 * Bundles four ints, two booleans and an array of AttributeLink records into one Archivable that
 * can be copied, cloned and round-tripped through an Archive. The constructor and Copy pass the
 * array through CloneHelper.cloneArray, while setAttrLinks keeps the caller's array as given.
 * Store and Load walk the fields in one shared sequence, with the array sitting between position
 * and displayLevels.
 */
package com.sap.mdm.internal.protocol.taxonomy;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CatAttInfo extends Archivable implements Cloneable
{
  public int m_id;
  public int m_parentId;
  public int m_position;
  /**
   * Starts as an empty array, so a default-constructed instance never holds null here.
   */
  public AttributeLink[] m_attrLinks = new AttributeLink[0];
  public int m_displayLevels;
  public int m_originalId;
  public boolean m_showChildren;
  public boolean m_isInternalLeaf;

  public CatAttInfo() { }
  public CatAttInfo( CatAttInfo source ) { Copy( source ); }
  public CatAttInfo( int id, int parentId, int position, AttributeLink[] attrLinks, int displayLevels, int originalId, boolean showChildren, boolean isInternalLeaf )
  {
    m_id = id;
    m_parentId = parentId;
    m_position = position;
    // The conditional resolves the element class on first use and reuses the cached static value
    // afterwards.
    m_attrLinks = (AttributeLink[])CloneHelper.cloneArray( attrLinks, attributeLinkClass!=null?attributeLinkClass:( attributeLinkClass=classForName( "com.sap.mdm.internal.protocol.taxonomy.AttributeLink" ) ) );
    m_displayLevels = displayLevels;
    m_originalId = originalId;
    m_showChildren = showChildren;
    m_isInternalLeaf = isInternalLeaf;
  }

  public int getId() { return m_id; }
  public void setId( int value ) { m_id = value; }

  public int getParentId() { return m_parentId; }
  public void setParentId( int value ) { m_parentId = value; }

  public int getPosition() { return m_position; }
  public void setPosition( int value ) { m_position = value; }

  /**
   * Returns the held array itself, so edits made through it change this object.
   */
  public AttributeLink[] getAttrLinks() { return m_attrLinks; }
  /**
   * Stores the given reference as is, so the caller and this object share the array.
   */
  public void setAttrLinks( AttributeLink[] value ) { m_attrLinks = value; }

  public int getDisplayLevels() { return m_displayLevels; }
  public void setDisplayLevels( int value ) { m_displayLevels = value; }

  public int getOriginalId() { return m_originalId; }
  public void setOriginalId( int value ) { m_originalId = value; }

  public boolean getShowChildren() { return m_showChildren; }
  public void setShowChildren( boolean value ) { m_showChildren = value; }

  public boolean getIsInternalLeaf() { return m_isInternalLeaf; }
  public void setIsInternalLeaf( boolean value ) { m_isInternalLeaf = value; }

  /**
   * Only a CatAttInfo is accepted. A null source or one of another type throws
   * IllegalArgumentException before any field is touched.
   */
  public void Copy( Archivable source )
  {
    if( source instanceof CatAttInfo )
    {
      CatAttInfo o = (CatAttInfo)source;
      m_id = o.m_id;
      m_parentId = o.m_parentId;
      m_position = o.m_position;
      m_attrLinks = (AttributeLink[])CloneHelper.cloneArray( o.m_attrLinks, attributeLinkClass!=null?attributeLinkClass:( attributeLinkClass=classForName( "com.sap.mdm.internal.protocol.taxonomy.AttributeLink" ) ) );
      m_displayLevels = o.m_displayLevels;
      m_originalId = o.m_originalId;
      m_showChildren = o.m_showChildren;
      m_isInternalLeaf = o.m_isInternalLeaf;
    }
    else
    {
      throw new IllegalArgumentException( "Invalid arhivable object." );
    }
  }

  public Object clone()
  {
    // Because the copy goes through Copy, its array comes from CloneHelper.cloneArray rather than
    // being the same reference.
    CatAttInfo copy = new CatAttInfo();
    copy.Copy( this );
    return copy;
  }

  public void Store( Archive stream )
  {
    if( !stream.IsStoring() )
      throw new RuntimeException( "Archive is not for storing" );
    // This write sequence is the serialized layout: ints, then the array, then ints, then
    // booleans. Load must read the same types in the same order, or every later field is misread.
    stream.StoreInt( m_id );
    stream.StoreInt( m_parentId );
    stream.StoreInt( m_position );
    stream.StoreArray( m_attrLinks );
    stream.StoreInt( m_displayLevels );
    stream.StoreInt( m_originalId );
    stream.StoreBoolean( m_showChildren );
    stream.StoreBoolean( m_isInternalLeaf );
  }

  public void Load( Archive stream )
  {
    if( !stream.IsLoading() )
      throw new RuntimeException( "Archive is not for loading" );
    m_id = stream.LoadInt();
    m_parentId = stream.LoadInt();
    m_position = stream.LoadInt();
    // LoadArray is given the element class so it can build a typed array, which is then cast back
    // to AttributeLink[].
    m_attrLinks = (AttributeLink[])stream.LoadArray( attributeLinkClass!=null?attributeLinkClass:( attributeLinkClass=classForName( "com.sap.mdm.internal.protocol.taxonomy.AttributeLink" ) ) );
    m_displayLevels = stream.LoadInt();
    m_originalId = stream.LoadInt();
    m_showChildren = stream.LoadBoolean();
    m_isInternalLeaf = stream.LoadBoolean();
  }

  // Element class, resolved lazily, used for cloning and loading arrays
  static Class attributeLinkClass;
  static Class classForName( String name )
  {
    // Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lazy lookups
    // inside expressions need no try block.
    try { return Class.forName( name ); } catch( ClassNotFoundException e ) { throw new NoClassDefFoundError( e.getMessage() ); }
  }
}
