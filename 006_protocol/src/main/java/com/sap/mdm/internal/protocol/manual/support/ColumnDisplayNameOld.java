/*
 * Serializable archivable type with no members besides its logger; archiving behaviour is entirely
 * inherited from AbstractArchivable.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class ColumnDisplayNameOld extends AbstractArchivable
  implements Serializable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(ColumnDisplayNameOld.selfClass == null ? (ColumnDisplayNameOld.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.ColumnDisplayNameOld")) : ColumnDisplayNameOld.selfClass);
  static Class selfClass;

  /**
   * Converts ClassNotFoundException into the unchecked NoClassDefFoundError so it can be called
   * from the static logger initializer.
   */
  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
  }
}
