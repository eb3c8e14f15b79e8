/*
 * Archivable type that declares no fields or methods beyond a class-scoped logger, so all
 * archiving behaviour comes from AbstractArchivable.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class A2iUint32List extends AbstractArchivable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(A2iUint32List.selfClass == null ? (A2iUint32List.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.A2iUint32List")) : A2iUint32List.selfClass);
  static Class selfClass;

  /**
   * Rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked error, so the static
   * logger initializer can call it.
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
