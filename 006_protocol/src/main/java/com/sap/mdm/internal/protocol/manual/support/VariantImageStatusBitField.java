package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

/**
 * Status flags of one image variant, kept as a single int bit field and archived as one int.
 */
public class VariantImageStatusBitField extends Archivable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(VariantImageStatusBitField.selfClass == null ? (VariantImageStatusBitField.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitField")) : VariantImageStatusBitField.selfClass);
  private int m_bitField;
  static Class selfClass;

  public void Copy(Archivable archivable)
  {
    if (LOG.bePath())
      LOG.entering("Copy", archivable);
    if (!(archivable instanceof VariantImageStatusBitField))
      throw new MdmIllegalArgumentException("APII_MSG_InvalArchivableObject");
    this.m_bitField = ((VariantImageStatusBitField)archivable).m_bitField;
    if (LOG.bePath())
      LOG.exiting("Copy");
  }

  public void Store(Archive archive)
  {
    if (LOG.bePath())
      LOG.entering("Store", archive);
    if (!archive.IsStoring())
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
    // The whole field goes out as one int; Load reads exactly one int back.
    archive.StoreInt(this.m_bitField);
    if (LOG.bePath())
      LOG.exiting("Store");
  }

  public void Load(Archive archive)
  {
    if (LOG.bePath())
      LOG.entering("Load", archive);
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

  public void setBitField(int bitField)
  {
    if (LOG.bePath())
      LOG.entering("setBitField", new Integer(bitField));
    this.m_bitField = bitField;
    if (LOG.bePath())
      LOG.exiting("setBitField");
  }

  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
  }
}
