/*
 * Archivable type with no state or behaviour of its own beyond a class-scoped logger;
 * AbstractArchivable supplies its archiving.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class IdToHasSettingsMap extends AbstractArchivable
{
  /**
   * selfClass is null at this point, so classForName loads the class and stores it for later use.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(IdToHasSettingsMap.selfClass == null ? (IdToHasSettingsMap.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.IdToHasSettingsMap")) : IdToHasSettingsMap.selfClass);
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
