/*
 * Serializable subclass of A2iNonVirtualTreeItem with no state of its own; the constructor only
 * writes entry and exit trace records when path logging is on.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.util.A2iNonVirtualTreeItem;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class A2iNonVirtualTreeItemPtr extends A2iNonVirtualTreeItem
  implements Serializable
{
  /**
   * selfClass is still null when this runs, so classForName loads and caches the class before the
   * logger is created.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(A2iNonVirtualTreeItemPtr.selfClass == null ? (A2iNonVirtualTreeItemPtr.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.A2iNonVirtualTreeItemPtr")) : A2iNonVirtualTreeItemPtr.selfClass);
  static Class selfClass;

  public A2iNonVirtualTreeItemPtr()
  {
    if (LOG.bePath())
      LOG.entering("A2iNonVirtualTreeItemPtr");
    if (LOG.bePath())
      LOG.exiting("A2iNonVirtualTreeItemPtr");
  }

  static Class classForName(String className) {
    try { return Class.forName(className); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); }
  }
}
