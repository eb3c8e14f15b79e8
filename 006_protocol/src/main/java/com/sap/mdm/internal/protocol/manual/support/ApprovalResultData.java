/*
 * Workflow result that adds a regional user name to the data held by WorkflowResultData. Store
 * writes the superclass part and then the name, and Load reads them back in that same order, so
 * the two must change together. clone builds a fresh instance and fills it through Copy, which
 * replaces the name with the value CloneHelper returns for the source's name.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.logging.MdmLogger;

public class ApprovalResultData extends WorkflowResultData
  implements Cloneable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(ApprovalResultData.selfClass == null ? (ApprovalResultData.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.ApprovalResultData")) : ApprovalResultData.selfClass);

  private RegionalString m_userName = null;
  static Class selfClass;
  /**
   * Cached RegionalString class, resolved lazily by the first Copy or Load that needs it.
   */
  static Class regionalStringClass;

  public ApprovalResultData()
  {
    if (LOG.bePath())
      LOG.entering("ApprovalResultData");
    this.m_userName = new RegionalString();
    if (LOG.bePath())
      LOG.exiting("ApprovalResultData");
  }

  public void Copy(Archivable archivable)
  {
    if (LOG.bePath())
      LOG.entering("Copy", archivable);
    // Any other argument type, including null, is ignored: neither the superclass fields nor the
    // name change.
    if ((archivable instanceof ApprovalResultData)) {
      super.Copy(archivable);
      this.m_userName = ((RegionalString)CloneHelper.clone(((ApprovalResultData)archivable).m_userName, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    }
    if (LOG.bePath())
      LOG.exiting("Copy");
  }

  public Object clone()
  {
    if (LOG.bePath())
      LOG.entering("clone");
    // The constructor's empty RegionalString is discarded when Copy overwrites the name.
    ApprovalResultData _clone = new ApprovalResultData();
    _clone.Copy(this);
    if (LOG.bePath())
      LOG.exiting("clone", _clone);
    return _clone;
  }

  public void Load(Archive archive)
  {
    if (LOG.bePath())
      LOG.entering("Load", archive);
    if (!archive.IsLoading())
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
    super.Load(archive);
    // Replaces the name object rather than filling the existing one, so references taken earlier
    // through getUserName still point at the old object.
    this.m_userName = ((RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    if (LOG.bePath())
      LOG.exiting("Load");
  }

  public void Store(Archive archive)
  {
    if (LOG.bePath())
      LOG.entering("Store", archive);
    if (!archive.IsStoring())
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
    super.Store(archive);
    archive.Store(this.m_userName);
    if (LOG.bePath())
      LOG.exiting("Store");
  }

  public RegionalString getUserName()
  {
    if (LOG.bePath())
      LOG.entering("getUserName");
    if (LOG.bePath())
      LOG.exiting("getUserName", this.m_userName);
    // Returns the field itself, so changes the caller makes to it show up in this object.
    return this.m_userName;
  }

  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
  }
}
