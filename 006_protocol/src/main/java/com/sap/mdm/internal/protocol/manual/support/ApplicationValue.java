/*
 * Serializable archivable type with no fields or methods beyond its logger; loading, storing and
 * copying all come from AbstractArchivable.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class ApplicationValue extends AbstractArchivable
  implements Serializable
{
  /**
   * The first evaluation finds selfClass null and fills it through classForName, so the class is
   * resolved once.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(ApplicationValue.selfClass == null ? (ApplicationValue.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.ApplicationValue")) : ApplicationValue.selfClass);
  static Class selfClass;

  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
  }
}
