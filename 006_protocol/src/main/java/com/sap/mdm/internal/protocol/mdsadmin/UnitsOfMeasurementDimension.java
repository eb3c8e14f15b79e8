/*
 * Holds a regional-string name, a convertibility flag and an int sort position, and writes or
 * reads them through an Archive in the order name, flag, position. Load must follow Store's order
 * exactly, since the archive calls are sequential. Copy and the constructors copy the name through
 * CloneHelper and the primitives by value. Clone builds a fresh instance and calls Copy on it.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class UnitsOfMeasurementDimension
  extends Archivable
  implements Cloneable
{
  public RegionalString m_name;
  public boolean m_isConvertible;
  public int m_sortPosition;
  
  /**
   * Only the name is created; the flag starts false and the sort position starts at 0.
   */
  public UnitsOfMeasurementDimension()
  {
    this.m_name = new RegionalString();
  }
  
  /**
   * Copy assigns all three fields. Passing null reaches its instanceof check and throws
   * IllegalArgumentException.
   */
  public UnitsOfMeasurementDimension(UnitsOfMeasurementDimension copyFrom)
  {
    Copy(copyFrom);
  }
  
  public UnitsOfMeasurementDimension(RegionalString name, boolean isConvertible, int sortPosition)
  {
    this.m_name = ((RegionalString)CloneHelper.clone(name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    this.m_isConvertible = isConvertible;
    this.m_sortPosition = sortPosition;
  }
  
  public RegionalString getName()
  {
    return this.m_name;
  }
  
  public void setName(RegionalString name)
  {
    this.m_name = name;
  }
  
  public boolean getIsConvertible()
  {
    return this.m_isConvertible;
  }
  
  public void setIsConvertible(boolean isConvertible)
  {
    this.m_isConvertible = isConvertible;
  }
  
  public int getSortPosition()
  {
    return this.m_sortPosition;
  }
  
  public void setSortPosition(int sortPosition)
  {
    this.m_sortPosition = sortPosition;
  }
  
  /**
   * Rejects any argument that is not a UnitsOfMeasurementDimension, null included, before touching
   * a field.
   */
  public void Copy(Archivable rhs)
  {
    if ((rhs instanceof UnitsOfMeasurementDimension))
    {
      UnitsOfMeasurementDimension srhs = (UnitsOfMeasurementDimension)rhs;
      this.m_name = ((RegionalString)CloneHelper.clone(srhs.m_name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_isConvertible = srhs.m_isConvertible;
      this.m_sortPosition = srhs.m_sortPosition;
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }
  
  public Object clone()
  {
    UnitsOfMeasurementDimension result = new UnitsOfMeasurementDimension();
    result.Copy(this);
    return result;
  }
  
  /**
   * Throws RuntimeException without writing anything if the archive is not set for storing.
   */
  public void Store(Archive ar)
  {
    if (ar.IsStoring())
    {
      ar.Store(this.m_name);
      ar.StoreBoolean(this.m_isConvertible);
      ar.StoreInt(this.m_sortPosition);
    }
    else
    {
      throw new RuntimeException("Archive is not for storing");
    }
  }
  
  /**
   * Reads the name, then the boolean, then the int, matching the three writes in Store.
   */
  public void Load(Archive ar)
  {
    if (ar.IsLoading())
    {
      this.m_name = ((RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_isConvertible = ar.LoadBoolean();
      this.m_sortPosition = ar.LoadInt();
    }
    else
    {
      throw new RuntimeException("Archive is not for loading");
    }
  }
  
  // Resolves a class by name; a missing class is rethrown as an error.
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  /**
   * Shared across instances and filled by the first call that needs it.
   */
  static Class regionalStringClass = null;
}
