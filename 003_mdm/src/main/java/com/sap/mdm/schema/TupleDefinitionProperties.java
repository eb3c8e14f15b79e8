/*
 * Holds one tuple definition's metadata as a mutable bean: display field ids, id, multilingual
 * name, code and description. The constructor fills every field but the id, so the name, code,
 * description and display array start non-null. equals and hashCode use the same five fields, and
 * the display field arrays are compared by content. clone gives a copy with its own name clone and
 * its own display array. toString prints only the code and the id.
 */
package com.sap.mdm.schema;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TupleDefinitionId;

import java.util.Arrays;

/**
 * Metadata for one tuple definition: the tuple counterpart of TableProperties, without a table
 * type, mask table or key mapping flags.
 */
public class TupleDefinitionProperties
  implements NamedRepositoryItem
{
  /**
   * One empty array shared by all instances; the constructor and setDisplayFieldIds(null) store it
   * as the "no display fields" value.
   */
  private static final FieldId[] NOT_INIT_DISPLAY_FIELDS = new FieldId[0];

  private FieldId[] displayFieldIds;
  private TupleDefinitionId id;
  private MultilingualString name;
  private String code;
  private String description;

  /**
   * All string fields start non-null; the id stays null until setId is called.
   */
  public TupleDefinitionProperties()
  {
    this.displayFieldIds = NOT_INIT_DISPLAY_FIELDS;
    this.name = new MultilingualString();
    this.code = "";
    this.description = "";
  }

  public FieldId[] getDisplayFieldIds()
  {
    if (this.displayFieldIds == null) {
      this.displayFieldIds = new FieldId[0];
    }
    // Returns the stored array itself, not a copy, so a caller that writes into it changes this
    // object and its hash code.
    return this.displayFieldIds;
  }

  public void setDisplayFieldIds(FieldId[] displayFieldIds)
  {
    // A null argument becomes the shared empty array; any other array is kept by reference.
    if (displayFieldIds == null)
      this.displayFieldIds = NOT_INIT_DISPLAY_FIELDS;
    else
      this.displayFieldIds = displayFieldIds;
  }

  public TupleDefinitionId getId() {
    return this.id;
  }

  public void setId(TupleDefinitionId id) {
    this.id = id;
  }

  public MultilingualString getName() {
    return this.name;
  }

  public void setName(MultilingualString name) {
    this.name = name;
  }

  public String getCode() {
    return this.code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getDescription()
  {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String toString()
  {
    // For code "Color" the result is "Color (" plus the id's text plus ") ", with a trailing
    // space; a null id is appended as "null".
    StringBuffer buffer = new StringBuffer();
    buffer.append(getCode());
    buffer.append(' ');
    buffer.append('(');
    buffer.append(getId());
    buffer.append(')');
    buffer.append(' ');
    return buffer.toString();
  }

  /**
   * Gives the same result as Arrays.hashCode: 0 for a null array, 1 for an empty one, and for one
   * element with hash 7 it gives 31*1+7 = 38.
   */
  private static int hashCode(Object[] array) {
    if (array == null) {
      return 0;
    }
    int result = 1;
    for (int i = 0; i < array.length; i++) {
      result = 31 * result + (array[i] == null ? 0 : array[i].hashCode());
    }
    return result;
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects get equal hashes; the array is
   * hashed by content, not identity.
   */
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (this.code == null ? 0 : this.code.hashCode());
    result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
    result = 31 * result + hashCode(this.displayFieldIds);
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
    return result;
  }

  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // The exact class must match, so an instance of a subclass is never equal to a plain
    // TupleDefinitionProperties.
    if (getClass() != obj.getClass()) {
      return false;
    }
    TupleDefinitionProperties other = (TupleDefinitionProperties)obj;
    if (this.code == null) {
      if (other.code != null)
        return false;
    }
    else if (!this.code.equals(other.code)) {
      return false;
    }
    if (this.description == null) {
      if (other.description != null)
        return false;
    }
    else if (!this.description.equals(other.description)) {
      return false;
    }
    // True when both arrays are null, or when they have the same length and equal elements at each
    // position.
    if (!Arrays.equals(this.displayFieldIds, other.displayFieldIds))
      return false;
    if (this.id == null) {
      if (other.id != null)
        return false;
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }
    if (this.name == null) {
      if (other.name != null)
        return false;
    }
    else if (!this.name.equals(other.name)) {
      return false;
    }
    return true;
  }

  public Object clone()
  {
    try
    {
      // super.clone copies every field shallowly, so the id, code and description stay shared; the
      // name and the array are replaced next.
      TupleDefinitionProperties tupleDefinition = (TupleDefinitionProperties)super.clone();
      tupleDefinition.name = (this.name == null ? null : (MultilingualString)this.name.clone());
      if (this.displayFieldIds != null) {
        tupleDefinition.displayFieldIds = new FieldId[this.displayFieldIds.length];
        // Only the array is new; the FieldId objects in it are the same ones the original holds.
        System.arraycopy(this.displayFieldIds, 0, tupleDefinition.displayFieldIds, 0, this.displayFieldIds.length);
      }
      return tupleDefinition;
    } catch (CloneNotSupportedException err) {
      // Turns the checked exception into an AssertionError, so clone declares no exception to
      // callers.
      throw new AssertionError(err);
    }
  }
}
