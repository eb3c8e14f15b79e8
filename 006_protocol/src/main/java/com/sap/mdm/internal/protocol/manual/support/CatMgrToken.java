/*
 * Archivable type declaring nothing but a class-scoped logger, so every archiving operation is
 * inherited from AbstractArchivable.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class CatMgrToken extends AbstractArchivable
{
  /**
   * selfClass is null during static initialization, so classForName resolves the class here and
   * caches it.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(CatMgrToken.selfClass == null ? (CatMgrToken.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.CatMgrToken")) : CatMgrToken.selfClass);
  static Class selfClass;

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
