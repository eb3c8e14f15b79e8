/*
 * Archivable wrapper around one int bit field. Store writes it as a single int and Load reads it
 * back, each first checking that the archive is in the matching mode; getBitField exposes the
 * loaded value, and copying is not supported.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

public class CatMgrDatabaseBitField extends Archivable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(CatMgrDatabaseBitField.selfClass == null ? (CatMgrDatabaseBitField.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.CatMgrDatabaseBitField")) : CatMgrDatabaseBitField.selfClass);
  /**
   * Starts at 0 until Load fills it; there is no setter, so Load is the only way to change it.
   */
  private int m_bitField;
  static Class selfClass;

  public void Copy(Archivable archivable)
  {
    if (LOG.bePath())
      LOG.entering("Copy", archivable);
    // Every call throws, so generic copying through Archivable cannot be used with this type.
    throw new UnsupportedOperationException();
  }

  public void Store(Archive archive)
  {
    if (LOG.bePath())
      LOG.entering("Store", archive);
    if (!archive.IsStoring())
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
    archive.StoreInt(this.m_bitField);
    if (LOG.bePath())
      LOG.exiting("Store");
  }

  public void Load(Archive archive)
  {
    if (LOG.bePath())
      LOG.entering("Load", archive);
    // Rejects an archive opened for storing before anything is read.
    if (!archive.IsLoading())
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
    this.m_bitField = archive.LoadInt();
    if (LOG.bePath())
      LOG.exiting("Load");
  }

  public int getBitField()
  {
    if (LOG.bePath())
      LOG.entering("getBitField");
    if (LOG.bePath())
      LOG.exiting("getBitField", new Integer(this.m_bitField));
    return this.m_bitField;
  }

  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
  }
}
