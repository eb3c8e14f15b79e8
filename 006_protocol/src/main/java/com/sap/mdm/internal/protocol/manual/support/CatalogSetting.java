/*
 * Pairs an int setting code with a Value and archives them as a unit. Every constructor creates
 * m_value first because Copy, the value constructor and Load all write into that existing object
 * instead of replacing it. Store writes the int and then the value, and Load reads them in the
 * same order.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.logging.MdmLogger;

public class CatalogSetting extends Archivable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(CatalogSetting.selfClass == null ? (CatalogSetting.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.CatalogSetting")) : CatalogSetting.selfClass);
  public int m_setting;
  public Value m_value;
  static Class selfClass;

  public CatalogSetting()
  {
    if (LOG.bePath())
      LOG.entering("CatalogSetting");
    this.m_value = new Value();
    if (LOG.bePath())
      LOG.exiting("CatalogSetting");
  }

  public CatalogSetting(CatalogSetting setting)
  {
    if (LOG.bePath())
      LOG.entering("CatalogSetting", setting);
    this.m_value = new Value();
    // m_value must exist before this call, since Copy writes into it.
    Copy(setting);
    if (LOG.bePath())
      LOG.exiting("CatalogSetting");
  }

  public CatalogSetting(int setting, Value value)
  {
    if (LOG.bePath())
      LOG.entering("CatalogSetting", new Object[] { new Integer(setting), value });
    this.m_value = new Value();
    this.m_setting = setting;
    // Copies into this object's own Value rather than keeping the argument object.
    this.m_value.CopyValue(value);
    if (LOG.bePath())
      LOG.exiting("CatalogSetting");
  }

  public void Copy(Archivable archivable)
  {
    if (LOG.bePath())
      LOG.entering("Copy", archivable);
    // The argument must be a non-null CatalogSetting; anything else fails with ClassCastException
    // or NullPointerException.
    this.m_setting = ((CatalogSetting)archivable).m_setting;
    this.m_value.CopyValue(((CatalogSetting)archivable).m_value);
    if (LOG.bePath())
      LOG.exiting("Copy");
  }

  public void Store(Archive archive)
    throws RuntimeException
  {
    if (LOG.bePath())
      LOG.entering("Store", archive);
    if (!archive.IsStoring())
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
    archive.StoreInt(this.m_setting);
    archive.Store(this.m_value);
    if (LOG.bePath())
      LOG.exiting("Store");
  }

  public void Load(Archive archive)
  {
    if (LOG.bePath())
      LOG.entering("Load", archive);
    if (!archive.IsLoading())
      throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
    this.m_setting = archive.LoadInt();
    // Fills the existing Value in place, so any caller holding the public m_value sees the loaded
    // contents too.
    this.m_value.Load(archive);
    if (LOG.bePath())
      LOG.exiting("Load");
  }

  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
  }
}
