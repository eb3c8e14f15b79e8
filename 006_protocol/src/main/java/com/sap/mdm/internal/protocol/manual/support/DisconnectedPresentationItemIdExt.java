/*
 * Archivable type that holds no data of its own and relies on AbstractArchivable for all
 * archiving; it only sets up a logger.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class DisconnectedPresentationItemIdExt extends AbstractArchivable
{
  /**
   * Resolves the class through classForName on first use and caches it in selfClass.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(DisconnectedPresentationItemIdExt.selfClass == null ? (DisconnectedPresentationItemIdExt.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.DisconnectedPresentationItemIdExt")) : DisconnectedPresentationItemIdExt.selfClass);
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
