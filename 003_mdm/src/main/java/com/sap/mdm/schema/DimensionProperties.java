package com.sap.mdm.schema;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.ids.DimensionId;

import java.util.Locale;

/**
 * Immutable dimension properties.
 */
public class DimensionProperties implements NamedRepositoryItem
{
  /*
   * The dimension id.
   */
  private final DimensionId id;

  /*
   * The name.
   */
  private final String name;

  /*
   * The field's sort position in a list.
   */
  private final int sortPos;

  /*
   * Flag that indicates if the dimension is a convertible dimension.
   */
  private final int isConvertible;

  /*
   * Flag that indicates if the dimension is of sub-type double.
   */
  private final int isDouble;

  /**
   * Constructor.
   * 
   * @param dimensionId
   *          The dimension id.
   * @param name
   *          The name.
   * @param sortPos
   *          The dimension's sort position.
   * @param isConvertible
   *          Flag that indicates if the dimension is a convertible dimension.
   * @param isDouble
   *          Flag that indicates if the dimension is of sub-type double.
   */
  public DimensionProperties(int dimensionId, String name, int sortPos, int isConvertible, int isDouble)
  {
    // The raw int is wrapped once here, so getId always returns the same DimensionId instance.
    this.id = new DimensionId(dimensionId);
    this.name = name;
    this.sortPos = sortPos;
    this.isConvertible = isConvertible;
    this.isDouble = isDouble;
  }

  /**
   * Not supported; dimensions have no code.
   * 
   * @throws UnsupportedOperationException always
   */
  @Override
  public String getCode()
  {
    // Callers that want a label must catch this and fall back to getName, as toString does.
    throw new UnsupportedOperationException();
  }

  /**
   * Get the dimension's id.
   * 
   * @return The dimension id.
   */
  public DimensionId getId()
  {
    return this.id;
  }

  /**
   * Get the dimension's name.
   * 
   * @param locale
   *          Ignored - not language-sensitive
   * 
   * @return The dimension's name.
   */
  public String getName(Locale locale)
  {
    // The locale is ignored, so null is accepted and every locale gets the same name.
    return this.name;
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
    // Every field that equals compares is mixed in, in a fixed order, so equal objects always hash
    // alike.
    result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
    result = prime * result + this.isConvertible;
    result = prime * result + this.isDouble;
    result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
    return prime * result + this.sortPos;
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
    // Exact class match rather than instanceof, so a subclass instance is never equal to a base
    // instance.
    if (getClass() != obj.getClass()) return false;
    DimensionProperties other = (DimensionProperties) obj;
    // A null id equals only another null id; name below follows the same rule.
    if (this.id == null)
    {
      if (other.id != null) return false;
    }
    else if (!this.id.equals(other.id)) return false;
    if (this.isConvertible != other.isConvertible) return false;
    if (this.isDouble != other.isDouble) return false;
    if (this.name == null)
    {
      if (other.name != null) return false;
    }
    else if (!this.name.equals(other.name)) return false;
    if (this.sortPos != other.sortPos) return false;
    return true;
  }

  /**
   * Serialize this object to a string. If this object only supports the
   * notation of a localized name, the logged name is language-dependent.
   * 
   * @return The serialized string.
   */
  @Override
  public String toString()
  {
    String name = null;
    try
    {
      // getCode always throws here, so the name always comes from getName(null).
      name = getCode();
    }
    catch (UnsupportedOperationException uoe)
    {
      name = getName(null);
    }

    StringBuffer b = new StringBuffer();
    // A null name is appended as the text "null". Output looks like "Length (id) " with a trailing
    // space.
    b.append(name);
    b.append(" (");
    b.append(getId());
    b.append(") ");

    return (b.toString());
  }
}
