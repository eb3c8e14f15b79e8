/*
 * Holds an int array of values plus a default bit, and archives them in a versioned layout. The
 * layout is a version marker, the default boolean, the element count, and then each int in order.
 * Load accepts only the Archive_Version_01 marker and rebuilds the array from the stored count.
 * Any other marker throws, and Copy always throws UnsupportedOperationException. The getters and
 * setters hand the array reference across directly.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

public class BitVectorUint32Set extends Archivable {
  private static final MdmLogger LOG =
      MdmLogger.getLogger((BitVectorUint32Set.bitVectorUint32SetClass == null) ? (BitVectorUint32Set.bitVectorUint32SetClass = loadClass("com.sap.mdm.internal.util.BitVectorUint32Set")) : BitVectorUint32Set.bitVectorUint32SetClass);

  /**
   * Written first by Store and checked first by Load to pick the layout.
   */
  private static final int Archive_Version_01 = 0x05AB0001;

  private int[] m_values;

  private boolean m_defaultBit;

  static Class bitVectorUint32SetClass;

  public BitVectorUint32Set() {
    if (LOG.bePath())
      LOG.entering("BitVectorUint32Set");
    // Starts with an empty array, so storing a fresh instance writes a count of 0.
    m_values = new int[0];
    m_defaultBit = false;
    if (LOG.bePath())
      LOG.exiting("BitVectorUint32Set");
  }

  public void Load(Archive p_archive)
  {
    if (LOG.bePath())
      LOG.entering("Load", p_archive);
    if( p_archive.IsLoading() == false )
    {
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
    }
    // An unknown version throws before any field is modified.
    int version = p_archive.LoadInt();
    switch( version )
    {
      case Archive_Version_01:
        {
          m_defaultBit = p_archive.LoadBoolean();
          int size = p_archive.LoadInt();
          // The stored count fixes the array length. A negative count makes Java throw
          // NegativeArraySizeException.
          m_values = new int[size];
          for( int i = 0; i < m_values.length; i++ )
          {
            m_values[i] = p_archive.LoadInt();
          }
          if (LOG.bePath())
            LOG.exiting("Load");
          // The exit log is emitted only on this successful path.
          return;
        }
      default:
        throw new MdmRuntimeException("APII_MSG_UnknownArchiveVersion");
    }
  }

  public void Store(Archive p_archive)
  {
    if (LOG.bePath())
      LOG.entering("Store", p_archive);
    if( p_archive.IsStoring() == false )
    {
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
    }
    p_archive.StoreInt( Archive_Version_01 );  // archive version number
    p_archive.StoreBoolean( m_defaultBit );
    // Writes the count ahead of the elements so that Load can allocate the array before reading
    // them.
    p_archive.StoreInt( m_values.length );
    for( int i = 0; i < m_values.length; i++ )
    {
      p_archive.StoreInt( m_values[i] );
    }
    if (LOG.bePath())
      LOG.exiting("Store");
  }

  public void Copy(Archivable p_source)
  {
    if (LOG.bePath())
      LOG.entering("Copy", p_source);
    throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_CopyMethodNotImpl"));
  }

  public int[] getValues() {
    if (LOG.bePath())
      LOG.entering("getValues");
    if (LOG.bePath())
      LOG.exiting("getValues", ArrayLogFormatter.toString(m_values));
    // Returns the internal array itself, so changes made by the caller alter this object and
    // whatever Store writes next.
    return m_values;
  }

  public void setValues( int[] values )
  {
    if (LOG.bePath())
      LOG.entering("setValues", ArrayLogFormatter.toString(values));
    // Keeps the caller's array by reference, without copying it.
    m_values = values;
    if (LOG.bePath())
      LOG.exiting("setValues");
  }

  public boolean getDefaultBit()
  {
    if (LOG.bePath())
      LOG.entering("getDefaultBit");
    if (LOG.bePath())
      LOG.exiting("getDefaultBit", new Boolean(m_defaultBit));
    return m_defaultBit;
  }

  public void setDefaultBit( boolean defaultBit )
  {
    if (LOG.bePath())
      LOG.entering("setDefaultBit", new Boolean(defaultBit));
    m_defaultBit = defaultBit;
    if (LOG.bePath())
      LOG.exiting("setDefaultBit");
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
