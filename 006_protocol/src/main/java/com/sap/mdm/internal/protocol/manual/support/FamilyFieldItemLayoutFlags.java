/*
 * Serializable archivable type with no fields; its only code is a constructor that writes entry
 * and exit trace records when path logging is enabled.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class FamilyFieldItemLayoutFlags extends AbstractArchivable
  implements Serializable
{
  /**
   * selfClass is null while this initializer runs, so the class is loaded through classForName and
   * cached.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(FamilyFieldItemLayoutFlags.selfClass == null ? (FamilyFieldItemLayoutFlags.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.FamilyFieldItemLayoutFlags")) : FamilyFieldItemLayoutFlags.selfClass);
  static Class selfClass;

  public FamilyFieldItemLayoutFlags()
  {
    if (LOG.bePath())
      LOG.entering("FamilyFieldItemLayoutFlags");
    if (LOG.bePath())
      LOG.exiting("FamilyFieldItemLayoutFlags");
  }

  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
  }
}
