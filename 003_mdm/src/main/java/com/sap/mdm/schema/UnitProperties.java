package com.sap.mdm.schema;

import com.sap.mdm.ids.UnitId;

/**
 * Immutable properties of one unit of a dimension.
 */
public class UnitProperties
{
  /*
   * The unit id; unique only within its dimension.
   */
  private final UnitId id;

  /*
   * The name.
   */
  private final String name;

  /*
   * The unit's sort position in a list.
   */
  private final int sortPos;

  /*
   * The symbol written next to a value, for example " mm".
   */
  private final String suffix;

  /*
   * Flag that indicates if the suffix is written before the value instead of after it.
   */
  private final int isPrefix;

  /*
   * Other names of the unit, separated by semicolons.
   */
  private final String synonyms;

  /*
   * The id of the dimension the unit belongs to.
   */
  private final int dimensionId;

  /*
   * Factor that converts a value of this unit to the dimension's universal unit.
   */
  private final double factor;

  /*
   * Offset added to a value of this unit before it is multiplied by the factor.
   */
  private final double preoffset;

  /*
   * Flag that indicates if the conversion to the universal unit is logarithmic.
   */
  private final int isLog;

  /*
   * How fractions of a value are shown.
   */
  private final int fractionType;

  /**
   * Has no getter. It is read only by equals and hashCode.
   */
  private final int speich;

  /**
   * Like speich, it has no getter but takes part in equals and hashCode.
   */
  private final int displayDefault;

  /**
   * Constructor.
   * 
   * @param unitId
   *          The unit id.
   * @param name
   *          The name.
   * @param sortPos
   *          The unit's sort position.
   * @param suffix
   *          The symbol written next to a value.
   * @param isPrefix
   *          Flag (1 or 0) that indicates if the symbol goes before the value.
   * @param synonyms
   *          Other names of the unit.
   * @param dimensionId
   *          The id of the unit's dimension.
   * @param factor
   *          Factor to the universal unit.
   * @param preoffset
   *          Offset added before the factor is applied.
   * @param isLog
   *          Flag (1 or 0) that indicates a logarithmic conversion to the universal unit.
   * @param fractionType
   *          How fractions of a value are shown.
   * @param speich
   *          Kept as given.
   * @param displayDefault
   *          Kept as given.
   */
  public UnitProperties(int unitId, String name, int sortPos, String suffix, int isPrefix, String synonyms, int dimensionId,
      double factor, double preoffset, int isLog, int fractionType, int speich, int displayDefault)
  {
    // The raw int is wrapped once here, so getId always returns the same UnitId instance.
    this.id = new UnitId(unitId);
    // Strings are stored as given, null included. equals, hashCode and toString all accept null
    // for them.
    this.name = name;
    this.sortPos = sortPos;
    this.suffix = suffix;
    this.isPrefix = isPrefix;
    this.synonyms = synonyms;
    // dimensionId, sortPos and synonyms also have no getters, so they matter here only for
    // equality.
    this.dimensionId = dimensionId;
    this.factor = factor;
    this.preoffset = preoffset;
    this.isLog = isLog;
    this.fractionType = fractionType;
    this.speich = speich;
    this.displayDefault = displayDefault;
  }

  /**
   * Get the unit's id.
   * 
   * @return The unit id.
   */
  public UnitId getId()
  {
    return this.id;
  }

  /**
   * Get the unit's name.
   * 
   * @return The unit's name.
   */
  public String getName()
  {
    return this.name;
  }

  /**
   * Get the symbol written next to a value.
   * 
   * @return The suffix.
   */
  public String getSuffix()
  {
    return this.suffix;
  }

  /**
   * Tells whether the suffix is written before the value.
   * 
   * @return true if the suffix is a prefix.
   */
  public boolean isPrefix()
  {
    // Any non-zero value counts as true, not only 1. So 1 and 2 read alike, yet equals still tells
    // them apart.
    return this.isPrefix != 0;
  }

  /**
   * Get the factor that converts a value of this unit to the universal unit.
   * 
   * @return The factor.
   */
  public double getFactor()
  {
    return this.factor;
  }

  /**
   * Get the offset added to a value before the factor is applied.
   * 
   * @return The offset.
   */
  public double getPreoffset()
  {
    return this.preoffset;
  }

  /**
   * Tells whether the conversion to the universal unit is logarithmic.
   * 
   * @return true for a logarithmic unit.
   */
  public boolean isLogToUniversal()
  {
    // Same rule as isPrefix: any non-zero isLog reads as true.
    return this.isLog != 0;
  }

  /**
   * Get how fractions of a value are shown.
   * 
   * @return The fraction type.
   */
  public int getFractionType()
  {
    return this.fractionType;
  }

  /**
   * Get hash code of this.
   * 
   * @return the hashcode for this object
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    long temp;
    // Every field that equals compares is mixed in, in a fixed order, so equal objects always hash
    // alike.
    result = prime * result + this.dimensionId;
    result = prime * result + this.displayDefault;
    temp = Double.doubleToLongBits(this.factor);
    // Folds 64 bits into 32 as Double.hashCode does. Factor 1.0 has bits 0x3FF0000000000000, which
    // fold to 0x3FF00000.
    result = prime * result + (int) (temp ^ (temp >>> 32));
    result = prime * result + this.fractionType;
    // The constructor always sets id, so this null branch is never taken for a constructed object.
    result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
    result = prime * result + this.isLog;
    result = prime * result + this.isPrefix;
    result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
    temp = Double.doubleToLongBits(this.preoffset);
    result = prime * result + (int) (temp ^ (temp >>> 32));
    result = prime * result + this.sortPos;
    result = prime * result + this.speich;
    result = prime * result + ((this.suffix == null) ? 0 : this.suffix.hashCode());
    return prime * result + ((this.synonyms == null) ? 0 : this.synonyms.hashCode());
  }

  /**
   * Test whether this is equal to obj
   * 
   * @param obj
   *          object to compare
   * 
   * @return true if same
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    UnitProperties other = (UnitProperties) obj;
    if (this.dimensionId != other.dimensionId) return false;
    if (this.displayDefault != other.displayDefault) return false;
    // Compared bit for bit, like Double.equals, so the result agrees with hashCode.
    if (Double.doubleToLongBits(this.factor) != Double.doubleToLongBits(other.factor)) return false;
    if (this.fractionType != other.fractionType) return false;
    if (this.id == null)
    {
      if (other.id != null) return false;
    }
    else if (!this.id.equals(other.id)) return false;
    if (this.isLog != other.isLog) return false;
    if (this.isPrefix != other.isPrefix) return false;
    if (this.name == null)
    {
      if (other.name != null) return false;
    }
    else if (!this.name.equals(other.name)) return false;
    // Comparing bits makes NaN equal to NaN and makes 0.0 unequal to -0.0, unlike ==.
    if (Double.doubleToLongBits(this.preoffset) != Double.doubleToLongBits(other.preoffset)) return false;
    if (this.sortPos != other.sortPos) return false;
    if (this.speich != other.speich) return false;
    if (this.suffix == null)
    {
      if (other.suffix != null) return false;
    }
    else if (!this.suffix.equals(other.suffix)) return false;
    if (this.synonyms == null)
    {
      if (other.synonyms != null) return false;
    }
    else if (!this.synonyms.equals(other.synonyms)) return false;
    return true;
  }

  /**
   * Serialize this object to a string, for example "meters (U:3) ".
   * 
   * @return The serialized string.
   */
  @Override
  public String toString()
  {
    StringBuffer b = new StringBuffer();
    // A null name is appended as the text "null".
    b.append(this.name);
    b.append(" (");
    b.append(getId());
    b.append(") ");

    return (b.toString());
  }
}
