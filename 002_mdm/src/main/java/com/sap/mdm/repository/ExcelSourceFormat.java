/*
 * Same pattern as AccessSourceFormat, returning its own type code. Clone, equals and hashCode add
 * only tracing, which is guarded by LOG.bePath().
 */
package com.sap.mdm.repository;

import com.sap.mdm.logging.MdmLogger;

public class ExcelSourceFormat extends AbstractSourceFormat
{
  @Override
public int getType() {
    if (LOG.bePath()) LOG.entering("getType");
    // This value distinguishes the format from AccessSourceFormat, which returns -6.
    int result = -5;
    if (LOG.bePath()) LOG.exiting("getType", new Integer(result));
    return result; }

  public Object clone()
    throws CloneNotSupportedException
  {
    if (LOG.bePath()) LOG.entering("clone");
    // Clone returns a new object rather than copying this one through super.clone.
    ExcelSourceFormat result = new ExcelSourceFormat();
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

  private static final MdmLogger LOG = MdmLogger.getLogger(ExcelSourceFormat.cachedClass == null ? ExcelSourceFormat.cachedClass = ExcelSourceFormat.loadClass("com.sap.mdm.repository.ExcelSourceFormat") : ExcelSourceFormat.cachedClass);
  static Class cachedClass;

  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Rethrows the failed lookup as an error, because the static LOG initializer cannot throw
      // the checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
