/*
 * Archivable type with no fields or methods of its own besides a logger; all archiving comes from
 * AbstractArchivable.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class CachedLayoutItems extends AbstractArchivable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(CachedLayoutItems.selfClass == null ? (CachedLayoutItems.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.CachedLayoutItems")) : CachedLayoutItems.selfClass);
  static Class selfClass;

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError so the static logger initializer needs no
   * checked-exception handling.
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
