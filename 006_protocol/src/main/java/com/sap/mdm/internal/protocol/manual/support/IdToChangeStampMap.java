/*
 * Archivable type declaring no fields or methods beyond a logger, so all archiving behaviour is
 * inherited from AbstractArchivable.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class IdToChangeStampMap extends AbstractArchivable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(IdToChangeStampMap.selfClass == null ? (IdToChangeStampMap.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.IdToChangeStampMap")) : IdToChangeStampMap.selfClass);
  static Class selfClass;

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError so the static initializer can call it
   * without a try block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
