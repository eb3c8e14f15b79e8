/*
 * Holds one status bit field per variant image and moves them through an Archive. Load replaces
 * the array with whatever LoadArray reads, Store writes it back with StoreArray, and Copy
 * deep-copies another vector's array. The element class is resolved by name on first use and
 * cached in the static bitFieldClass, which Copy and Load share.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.logging.MdmLogger;

/**
 * A vector of VariantImageStatusBitField values, one per variant image, archived as an int count
 * followed by the elements.
 */
public class VariantImageStatusBitVector extends Archivable
{
  /**
   * The class is looked up by name through classForName and cached in selfClass before the logger
   * is made.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(VariantImageStatusBitVector.selfClass == null ? (VariantImageStatusBitVector.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitVector")) : VariantImageStatusBitVector.selfClass);
  private VariantImageStatusBitField[] m_bitFields;
  static Class selfClass;
  static Class bitFieldClass;

  public VariantImageStatusBitVector()
  {
    if (LOG.bePath())
      LOG.entering("VariantImageStatusBitVector");
    // Empty rather than null, so Store works on an instance that was never loaded.
    this.m_bitFields = new VariantImageStatusBitField[0];
    if (LOG.bePath())
      LOG.exiting("VariantImageStatusBitVector");
  }

  public void Copy(Archivable archivable)
  {
    if (LOG.bePath())
      LOG.entering("Copy", archivable);
    // Any other Archivable type throws MdmIllegalArgumentException; it is not ignored.
    if (!(archivable instanceof VariantImageStatusBitVector))
      throw new MdmIllegalArgumentException("APII_MSG_InvalArchivableObject");
    // Each element is cloned, so the copy shares no bit field with the source.
    this.m_bitFields = (VariantImageStatusBitField[])CloneHelper.cloneArray(((VariantImageStatusBitVector)archivable).m_bitFields, bitFieldClass == null ? (bitFieldClass = classForName("com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitField")) : bitFieldClass);
    if (LOG.bePath())
      LOG.exiting("Copy");
  }

  public void Store(Archive archive)
  {
    if (LOG.bePath())
      LOG.entering("Store", archive);
    // The mode is checked before anything is written, so an archive opened for reading is left
    // untouched.
    if (!archive.IsStoring())
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
    archive.StoreArray(this.m_bitFields);
    if (LOG.bePath())
      LOG.exiting("Store");
  }

  public void Load(Archive archive)
  {
    if (LOG.bePath())
      LOG.entering("Load", archive);
    if (!archive.IsLoading())
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
    // The whole array is replaced, so earlier elements are dropped and the length becomes the
    // count read back.
    this.m_bitFields = (VariantImageStatusBitField[])archive.LoadArray(bitFieldClass == null ? (bitFieldClass = classForName("com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitField")) : bitFieldClass);
    if (LOG.bePath())
      LOG.exiting("Load");
  }

  /**
   * The unchecked NoClassDefFoundError lets this call sit in the static LOG initializer, which
   * cannot throw a checked exception.
   */
  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
  }
}
