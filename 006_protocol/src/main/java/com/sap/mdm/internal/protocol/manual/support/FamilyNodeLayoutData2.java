/*
 * Serializable archivable type with no members of its own besides a logger; all archiving comes
 * from AbstractArchivable.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class FamilyNodeLayoutData2 extends AbstractArchivable
  implements Serializable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(FamilyNodeLayoutData2.selfClass == null ? (FamilyNodeLayoutData2.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.FamilyNodeLayoutData2")) : FamilyNodeLayoutData2.selfClass);
  static Class selfClass;

  /**
   * A missing class surfaces as NoClassDefFoundError carrying the original exception's message.
   */
  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
  }
}
