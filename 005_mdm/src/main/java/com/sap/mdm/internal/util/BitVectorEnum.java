/*
 * Represents a bit set as an A2iSortedIntArray of positions, together with a byte size and a
 * default flag. It is the ENUMERATED form used by BVFacade. An instance is built either empty or
 * from a BitVector by collecting the positions of its set bits by rank. Archives hold the size
 * int, then the default boolean, then the array object, and Load reads them in that same order.
 * clone goes through Copy, Add inserts into the array, and getValues copies the array out.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

public class BitVectorEnum extends Archivable implements Cloneable{
  private static final MdmLogger LOG =
      MdmLogger.getLogger((BitVectorEnum.bitVectorEnumClass == null) ? (BitVectorEnum.bitVectorEnumClass = loadClass("com.sap.mdm.internal.util.BitVectorEnum")) : BitVectorEnum.bitVectorEnumClass);

  private int m_size;

  private boolean m_default;

  private A2iSortedIntArray m_uint32Array;

  static Class bitVectorEnumClass;

  static Class a2iSortedIntArrayClass;

  public BitVectorEnum() {
    if (LOG.bePath())
      LOG.entering("BitVectorEnum");
    m_uint32Array = new A2iSortedIntArray();
    if (LOG.bePath())
      LOG.exiting("BitVectorEnum");
  }

  public BitVectorEnum(BitVector bitVector)
  {
    if (LOG.bePath())
      LOG.entering("BitVectorEnum", bitVector);
    // Records the source's size in bytes, not in bits.
    m_size = bitVector.SizeInBytes();
    m_default = bitVector.IsBitSet(bitVector.SizeInBits() + 32);
    int nBits = bitVector.NumBitsSet();
    A2iSortedIntArray uint32Array = new A2iSortedIntArray();
    // Sizes the array to the number of set bits up front, so that SetAt can write slot i directly.
    uint32Array.SetSize(nBits);
    BVPosData posData = new BVPosData();

    for ( int i = 0; i < nBits; i++ )
    {
      int pos = bitVector.PosOfNthSet(i+1, posData);
      uint32Array.SetAt(i, pos);
    }
    // Assigns the field only after every slot has been filled.
    m_uint32Array = uint32Array;

    if (LOG.bePath())
      LOG.exiting("BitVectorEnum");
  }

  public void Copy(Archivable p_source)
  {
    if (LOG.bePath())
      LOG.entering("Copy", p_source);
    // A source that is not a BitVectorEnum is ignored without an exception, and this object stays
    // unchanged.
    if( p_source instanceof BitVectorEnum )
    {
      BitVectorEnum source = (BitVectorEnum) p_source;
      m_size = source.m_size;
      m_default = source.m_default;
      // Obtains the array through CloneHelper.clone with the A2iSortedIntArray class, which is
      // loaded once and cached in a2iSortedIntArrayClass.
      m_uint32Array = (A2iSortedIntArray)CloneHelper.clone(source.m_uint32Array, (a2iSortedIntArrayClass == null) ? (a2iSortedIntArrayClass = loadClass("com.sap.mdm.internal.util.A2iSortedIntArray")) : a2iSortedIntArrayClass);
    }
    if (LOG.bePath())
      LOG.exiting("Copy");
  }

  /**
   * Builds an empty instance and fills it through Copy.
   */
  public Object clone()
  {
  	if (LOG.bePath())
  	  LOG.entering("clone");
    BitVectorEnum bitVectorEnum = new BitVectorEnum();
    bitVectorEnum.Copy( this );
    if (LOG.bePath())
      LOG.exiting("clone", bitVectorEnum);
    return bitVectorEnum;
  }

  public void Load(Archive p_archive)
  {
    if (LOG.bePath())
      LOG.entering("Load", p_archive);
    // Refuses an archive that is not in loading mode before reading anything.
    if( p_archive.IsLoading() == false )
    {
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
    }
    // Reads the fields in the order Store writes them. Any change to one method must be mirrored
    // in the other.
    m_size = p_archive.LoadInt();
    m_default = p_archive.LoadBoolean();
    m_uint32Array = (A2iSortedIntArray) p_archive.Load((a2iSortedIntArrayClass == null) ? (a2iSortedIntArrayClass = loadClass("com.sap.mdm.internal.util.A2iSortedIntArray")) : a2iSortedIntArrayClass);
    if (LOG.bePath())
      LOG.exiting("Load");
  }

  public void Store(Archive p_archive)
  {
    if (LOG.bePath())
      LOG.entering("Store", p_archive);
    if( p_archive.IsStoring() == false )
    {
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
    }
    p_archive.StoreInt( m_size );
    p_archive.StoreBoolean( m_default );
    p_archive.Store( m_uint32Array );
    if (LOG.bePath())
      LOG.exiting("Store");
  }

  public void Add(int value)
  {
    if (LOG.bePath())
      LOG.entering("Add", new Integer(value));
    m_uint32Array.Add( value );
    if (LOG.bePath())
      LOG.exiting("Add");
  }

  public int[] getValues() {
    if (LOG.bePath())
      LOG.entering("getValues");
    // Allocates a new int array on each call, so changes the caller makes to the result do not
    // reach m_uint32Array.
    int[] values = new int[m_uint32Array.GetSize()];
    for ( int i = 0; i < values.length; i++ )
    {
      values[i] = m_uint32Array.GetAt(i);
    }
    if (LOG.bePath())
      LOG.exiting("getValues", ArrayLogFormatter.toString(values));
    return values;
  }

  static Class loadClass(String className) {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
