/*
 * Stores a unit's two regional strings (name and affix), two flags, two doubles and two ints, and
 * moves them through an Archive. Store writes and Load reads the eight values in one fixed
 * sequence, so both methods must change together. Each kind of value comes in a pair of the same
 * type, so a reordering in only one method would swap values without any error. Constructors, Copy
 * and clone copy the strings through CloneHelper and the primitives by value; the setters keep
 * whatever reference they receive.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class UnitsOfMeasurementUnit
  extends Archivable
  implements Cloneable
{
  public RegionalString m_name;
  public RegionalString m_affix;
  public boolean m_affixIsPrefix;
  public double m_toUniversalFactor;
  public double m_toUniversalPreOffset;
  public boolean m_logFromUniversal;
  public int m_fractionType;
  public int m_sortPosition;
  
  /**
   * Creates both strings; the flags start false and the doubles and ints start at 0.
   */
  public UnitsOfMeasurementUnit()
  {
    this.m_name = new RegionalString();
    this.m_affix = new RegionalString();
  }
  
  /**
   * Copy sets all eight fields. A null argument fails its instanceof test and throws
   * IllegalArgumentException.
   */
  public UnitsOfMeasurementUnit(UnitsOfMeasurementUnit copyFrom)
  {
    Copy(copyFrom);
  }
  
  /**
   * The strings pass through CloneHelper while the six primitive arguments are stored directly.
   * setName and setAffix, by contrast, keep the caller's reference.
   */
  public UnitsOfMeasurementUnit(RegionalString name, RegionalString affix, boolean affixIsPrefix, double toUniversalFactor, double toUniversalPreOffset, boolean logFromUniversal, int fractionType, int sortPosition)
  {
    this.m_name = ((RegionalString)CloneHelper.clone(name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    this.m_affix = ((RegionalString)CloneHelper.clone(affix, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    this.m_affixIsPrefix = affixIsPrefix;
    this.m_toUniversalFactor = toUniversalFactor;
    this.m_toUniversalPreOffset = toUniversalPreOffset;
    this.m_logFromUniversal = logFromUniversal;
    this.m_fractionType = fractionType;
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
  
  public RegionalString getAffix()
  {
    return this.m_affix;
  }
  
  public void setAffix(RegionalString affix)
  {
    this.m_affix = affix;
  }
  
  public boolean getAffixIsPrefix()
  {
    return this.m_affixIsPrefix;
  }
  
  public void setAffixIsPrefix(boolean affixIsPrefix)
  {
    this.m_affixIsPrefix = affixIsPrefix;
  }
  
  public double getToUniversalFactor()
  {
    return this.m_toUniversalFactor;
  }
  
  public void setToUniversalFactor(double toUniversalFactor)
  {
    this.m_toUniversalFactor = toUniversalFactor;
  }
  
  public double getToUniversalPreOffset()
  {
    return this.m_toUniversalPreOffset;
  }
  
  public void setToUniversalPreOffset(double toUniversalPreOffset)
  {
    this.m_toUniversalPreOffset = toUniversalPreOffset;
  }
  
  public boolean getLogFromUniversal()
  {
    return this.m_logFromUniversal;
  }
  
  public void setLogFromUniversal(boolean logFromUniversal)
  {
    this.m_logFromUniversal = logFromUniversal;
  }
  
  public int getFractionType()
  {
    return this.m_fractionType;
  }
  
  public void setFractionType(int fractionType)
  {
    this.m_fractionType = fractionType;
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
   * Arguments that are not a UnitsOfMeasurementUnit, null included, throw before any field
   * changes; otherwise every field is replaced.
   */
  public void Copy(Archivable rhs)
  {
    if ((rhs instanceof UnitsOfMeasurementUnit))
    {
      UnitsOfMeasurementUnit srhs = (UnitsOfMeasurementUnit)rhs;
      this.m_name = ((RegionalString)CloneHelper.clone(srhs.m_name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_affix = ((RegionalString)CloneHelper.clone(srhs.m_affix, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_affixIsPrefix = srhs.m_affixIsPrefix;
      this.m_toUniversalFactor = srhs.m_toUniversalFactor;
      this.m_toUniversalPreOffset = srhs.m_toUniversalPreOffset;
      this.m_logFromUniversal = srhs.m_logFromUniversal;
      this.m_fractionType = srhs.m_fractionType;
      this.m_sortPosition = srhs.m_sortPosition;
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }
  
  /**
   * Built through the no-argument constructor and Copy, so it takes the same copying path as the
   * copy constructor.
   */
  public Object clone()
  {
    UnitsOfMeasurementUnit result = new UnitsOfMeasurementUnit();
    result.Copy(this);
    return result;
  }
  
  /**
   * Throws RuntimeException before writing if the archive is not in storing mode.
   */
  public void Store(Archive ar)
  {
    if (ar.IsStoring())
    {
      ar.Store(this.m_name);
      ar.Store(this.m_affix);
      ar.StoreBoolean(this.m_affixIsPrefix);
      // Example: a factor of 1000 and a pre-offset of 0 are written in that order. A Load that
      // read the offset first would yield factor 0 and offset 1000 with no error.
      ar.StoreDouble(this.m_toUniversalFactor);
      ar.StoreDouble(this.m_toUniversalPreOffset);
      ar.StoreBoolean(this.m_logFromUniversal);
      ar.StoreInt(this.m_fractionType);
      ar.StoreInt(this.m_sortPosition);
    }
    else
    {
      throw new RuntimeException("Archive is not for storing");
    }
  }
  
  public void Load(Archive ar)
  {
    // The eight reads mirror Store exactly: two strings, a flag, two doubles, a flag, two ints.
    if (ar.IsLoading())
    {
      this.m_name = ((RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_affix = ((RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
      this.m_affixIsPrefix = ar.LoadBoolean();
      this.m_toUniversalFactor = ar.LoadDouble();
      this.m_toUniversalPreOffset = ar.LoadDouble();
      this.m_logFromUniversal = ar.LoadBoolean();
      this.m_fractionType = ar.LoadInt();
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
   * Shared cache for the class used by both string fields; null until first needed.
   */
  static Class regionalStringClass = null;
}
