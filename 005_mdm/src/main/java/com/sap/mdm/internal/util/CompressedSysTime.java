/*
 * Extends CompressedSystemTime and adds only entry and exit logging around the superclass
 * constructor. Its logger is built through loadClass, which caches the Class in
 * compressedSysTimeClass and turns a failed lookup into NoClassDefFoundError.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

public class CompressedSysTime extends CompressedSystemTime {
  private static final MdmLogger LOG =
      MdmLogger
          .getLogger((CompressedSysTime.compressedSysTimeClass == null) ? (CompressedSysTime.compressedSysTimeClass = loadClass("com.sap.mdm.internal.util.CompressedSysTime")) : CompressedSysTime.compressedSysTimeClass);

  static Class compressedSysTimeClass;

  public CompressedSysTime() {
    super();
    if (LOG.bePath())
      LOG.entering("CompressedSysTime");
    if (LOG.bePath())
      LOG.exiting("CompressedSysTime");
  }

  static Class loadClass(String className) {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
