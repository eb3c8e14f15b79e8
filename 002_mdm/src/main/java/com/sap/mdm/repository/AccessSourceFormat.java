/*
 * Reports a fixed source-format type code and defers equality and hashing to AbstractSourceFormat.
 * Each method is traced on entry and exit only while LOG.bePath() is true.
 */
package com.sap.mdm.repository;

import com.sap.mdm.logging.MdmLogger;

public class AccessSourceFormat extends AbstractSourceFormat
{
  @Override
public int getType() {
    if (LOG.bePath()) LOG.entering("getType");
    // A fixed code; ExcelSourceFormat returns -5, so the two formats differ by this value.
    int result = -6;
    if (LOG.bePath()) LOG.exiting("getType", new Integer(result));
    return result; }

  public Object clone()
    throws CloneNotSupportedException
  {
    if (LOG.bePath()) LOG.entering("clone");
    // Builds a new instance instead of calling super.clone, so the declared exception is never
    // thrown here.
    AccessSourceFormat result = new AccessSourceFormat();
    if (LOG.bePath()) LOG.exiting("clone", result);
    return result;
  }

  public boolean equals(Object o)
  {
    if (LOG.bePath()) LOG.entering("equals", o);
    boolean result = super.equals(o);
    if (LOG.bePath()) LOG.exiting("equals", new Boolean(result));
    return result;
  }

  public int hashCode()
  {
    if (LOG.bePath()) LOG.entering("hashCode");
    int result = super.hashCode();
    if (LOG.bePath()) LOG.exiting("hashCode", new Integer(result));
    return result;
  }

  /**
   * cachedClass is still null at this point, so the ternary loads the class once, stores it, and
   * then creates the logger.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(AccessSourceFormat.cachedClass == null ? AccessSourceFormat.cachedClass = AccessSourceFormat.loadClass("com.sap.mdm.repository.AccessSourceFormat") : AccessSourceFormat.cachedClass);
  static Class cachedClass;

  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
