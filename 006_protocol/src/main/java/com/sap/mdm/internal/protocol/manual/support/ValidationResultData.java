package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

/**
 * Extends workflow result data with the record id of the validation expression that produced it;
 * Copy, Load and Store each call the superclass first so inherited fields come before the id.
 */
public class ValidationResultData extends WorkflowResultData
  implements Cloneable
{
  /**
   * selfClass has no initializer, so the value stored in it here is not reset when static
   * initialization reaches its declaration.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(ValidationResultData.selfClass == null ? (ValidationResultData.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.ValidationResultData")) : ValidationResultData.selfClass);

  private int m_expressionRecordId;
  static Class selfClass;

  public ValidationResultData()
  {
    if (LOG.bePath())
      LOG.entering("ValidationResultData");
    if (LOG.bePath())
      LOG.exiting("ValidationResultData");
  }

  public void Copy(Archivable archivable)
  {
    if (LOG.bePath())
      LOG.entering("Copy", archivable);
    // Any other Archivable is ignored silently, as in ApprovalResultData.
    if ((archivable instanceof ValidationResultData)) {
      super.Copy(archivable);
      this.m_expressionRecordId = ((ValidationResultData)archivable).m_expressionRecordId;
    }
    if (LOG.bePath())
      LOG.exiting("Copy");
  }

  public Object clone()
  {
    if (LOG.bePath())
      LOG.entering("clone");
    ValidationResultData _clone = new ValidationResultData();
    _clone.Copy(this);
    if (LOG.bePath())
      LOG.exiting("clone", _clone);
    return _clone;
  }

  public void Load(Archive archive)
  {
    if (LOG.bePath())
      LOG.entering("Load", archive);
    // A storing archive is rejected before anything is read, so this object is left unchanged.
    if (!archive.IsLoading())
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
    // The superclass fields are read before the id, in the order Store writes them.
    super.Load(archive);
    this.m_expressionRecordId = archive.LoadInt();
    if (LOG.bePath())
      LOG.exiting("Load");
  }

  public void Store(Archive archive)
  {
    if (LOG.bePath())
      LOG.entering("Store", archive);
    if (!archive.IsStoring())
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
    // Superclass fields go before the id, mirroring Load; changing one order without the other
    // shifts every later value in the stream.
    super.Store(archive);
    archive.StoreInt(this.m_expressionRecordId);
    if (LOG.bePath())
      LOG.exiting("Store");
  }

  /**
   * 0 until Load or Copy sets it.
   */
  public int getExpressionRecordId()
  {
    if (LOG.bePath())
      LOG.entering("getExpressionRecordId");
    if (LOG.bePath())
      LOG.exiting("getExpressionRecordId", new Integer(this.m_expressionRecordId));
    return this.m_expressionRecordId;
  }

  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
  }
}
