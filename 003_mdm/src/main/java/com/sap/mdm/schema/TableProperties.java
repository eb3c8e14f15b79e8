/*
 * Holds the metadata of one table: id, code, name, description, a type code, an optional mask
 * table id, the ordered display field ids and two key-mapping flags. The type is fixed at
 * construction. The type tests, the type name and both flag setters all ask CMTableType about it,
 * so a flag can only take values that the type allows. The constructors and setDisplayFieldIds
 * never leave the display field array null, and getDisplayFieldIds replaces a null with an empty
 * array.
 */
package com.sap.mdm.schema;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.schema.CMTableType;

import java.util.Arrays;

public class TableProperties
  implements NamedRepositoryItem
{
  public static final int MAIN = 0;
  public static final int FLAT = 1;
  public static final int HIERARCHY = 2;
  public static final int TAXONOMY = 4;
  public static final int OBJECT_TEXT = 5;
  public static final int OBJECT_IMAGE = 6;
  public static final int OBJECT_SOUND = 7;
  public static final int OBJECT_VIDEO = 8;
  public static final int OBJECT_EXTERNAL = 10;
  public static final int MASK = 11;
  public static final int OBJECT_LOCATIONS = 14;
  public static final int OBJECT_GROUPS = 15;
  public static final int OBJECT_MEDIA_TYPES = 16;
  public static final int FAMILY = 17;
  public static final int OBJECT_ACROBAT = 18;
  public static final int OBJECT_VARIANT = 19;
  public static final int OBJECT_HTML = 20;
  public static final int RELATIONSHIP = 21;
  public static final int QUALIFIED_FLAT = 22;
  public static final int SECURITY = 23;
  public static final int SECURITY_ROLE = 24;
  public static final int SECURITY_USER = 25;
  public static final int SECURITY_LOGIN = 26;
  public static final int CHANGE_TRACKING = 27;
  public static final int WORKFLOW = 30;
  public static final int OBJECT_COPY_BLOCK = 38;
  /**
   * QUALIFIED_HIERARCHY and QUALIFIED_TAXONOMY share the value -1, so getType alone cannot tell
   * them apart.
   */
  public static final int QUALIFIED_HIERARCHY = -1;
  public static final int QUALIFIED_TAXONOMY = -1;
  public static final int NAMED_SEARCHES = 42;
  /**
   * Shared empty array that stands for "no display fields"; because it is empty, every instance
   * can share it.
   */
  private static final FieldId[] NOT_INIT_DISPLAY_FIELDS = new FieldId[0];

  private static final boolean DEFAULT_IS_KEY_MAPPABLE = false;

  private static final boolean DEFAULT_IS_ATTRIBUTE_DEFINITIONS_KEY_MAPPABLE = false;
  private FieldId[] displayFieldIds;
  private TableId id;
  private TableId maskTableId;
  private MultilingualString name;
  private String code;
  private boolean keyMappable;
  private boolean attributeDefinitionsKeyMappable;
  private String description;
  private int type;

  /**
   * Defaults give an empty name, code and description and no display fields. The id and mask table
   * id stay null until set.
   */
  public TableProperties(int type)
  {
    this.type = type;
    this.displayFieldIds = NOT_INIT_DISPLAY_FIELDS;
    this.name = new MultilingualString();
    this.code = "";
    this.description = "";
    this.keyMappable = false;
    this.attributeDefinitionsKeyMappable = false;
  }

  /**
   * Flags go through the setters, so they are filtered against the copied type, which is assigned
   * first.
   */
  public TableProperties(TableProperties other)
  {
    this.type = other.getType();
    this.code = other.getCode();
    this.description = other.getDescription();
    // A fresh array, so later changes to either object's display ids do not reach the other; the
    // FieldId elements themselves are shared.
    this.displayFieldIds = new FieldId[other.getDisplayFieldIds().length];
    System.arraycopy(other.getDisplayFieldIds(), 0, this.displayFieldIds, 0, this.displayFieldIds.length);
    this.id = other.getId();
    setKeyMappable(other.isKeyMappable());
    setAttributeDefinitionsKeyMappable(other.isAttributeDefinitionsKeyMappable());
    this.maskTableId = other.getMaskTableId();
    this.name = (other.getName() == null ? null : (MultilingualString)other.getName().clone());
  }

  /**
   * Returns the first display field, or null when there is none; for example, ids {A, B} give A
   * and an empty array gives null.
   */
  public FieldId getDisplayFieldId()
  {
    return ((this.displayFieldIds == null) || (this.displayFieldIds.length <= 0) ? null : this.displayFieldIds[0]);
  }

  public FieldId[] getDisplayFieldIds()
  {
    if (this.displayFieldIds == null) {
      this.displayFieldIds = new FieldId[0];
    }
    return this.displayFieldIds;
  }

  public TableId getId() {
    return this.id;
  }

  public TableId getMaskTableId() {
    return this.maskTableId;
  }

  public void setMaskTableId(TableId maskTableId) {
    this.maskTableId = maskTableId;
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

  /**
   * The name comes from CMTableType for the stored type code.
   */
  public String getTableTypeName() {
    return CMTableType.toString(this.type);
  }

  public int getType()
  {
    return this.type;
  }

  public boolean hasAttributes() {
    return CMTableType.hasAttributes(this.type);
  }

  public boolean hasHierarchy() {
    return CMTableType.hasHierarchy(this.type);
  }

  public boolean hasLargeObjects() {
    return CMTableType.hasLargeObjects(this.type);
  }

  public boolean isEditable() {
    return CMTableType.isEditable(this.type);
  }

  /**
   * A null argument becomes the shared empty array. Any other array is stored without a copy, so
   * later writes to it by the caller change this object and its hash code.
   */
  public void setDisplayFieldIds(FieldId[] displayFieldIds)
  {
    if (displayFieldIds == null)
      this.displayFieldIds = NOT_INIT_DISPLAY_FIELDS;
    else
      this.displayFieldIds = displayFieldIds;
  }

  /**
   * Converting the text is left to the TableId constructor.
   */
  public void setId(String id) throws IllegalArgumentException
  {
    this.id = new TableId(id);
  }

  public void setId(TableId id) {
    this.id = id;
  }

  public String toString()
  {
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
   * Forwards to isKeyMappable; setKeyMapable likewise forwards to setKeyMappable and its type
   * filter.
   */
  public boolean isKeyMapable()
  {
    return isKeyMappable();
  }

  public void setKeyMapable(boolean mapable)
  {
    setKeyMappable(mapable);
  }

  public boolean isKeyMappable() {
    return this.keyMappable;
  }

  /**
   * Ignored for types that CMTableType counts as holding large objects, the same test isBlobTable
   * uses. Since the type is fixed and the flag starts false, those tables always report false
   * here.
   */
  public void setKeyMappable(boolean mapable) {
    if (CMTableType.hasLargeObjects(this.type)) {
      return;
    }
    this.keyMappable = mapable;
  }

  public boolean isAttributeDefinitionsKeyMappable()
  {
    return this.attributeDefinitionsKeyMappable;
  }

  /**
   * Only types that CMTableType reports as having attributes accept a value; for other types the
   * flag stays at its false default.
   */
  public void setAttributeDefinitionsKeyMappable(boolean mapable)
  {
    if (!CMTableType.hasAttributes(this.type)) {
      return;
    }
    this.attributeDefinitionsKeyMappable = mapable;
  }

  public String getDescription()
  {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Same result as Arrays.hashCode: null gives 0, an empty array gives 1, and a single null
   * element gives 31 * 1 + 0 = 31. It pairs with the Arrays.equals content test in equals.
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
   * Hashes the same nine fields that equals compares, with the display ids taken by content.
   */
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (this.code == null ? 0 : this.code.hashCode());
    result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
    result = 31 * result + hashCode(this.displayFieldIds);
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    result = 31 * result + (this.keyMappable ? 1231 : 1237);
    result = 31 * result + (this.attributeDefinitionsKeyMappable ? 1231 : 1237);
    result = 31 * result + (this.maskTableId == null ? 0 : this.maskTableId.hashCode());
    result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
    result = 31 * result + this.type;
    return result;
  }

  /**
   * Requires an exact runtime class match. Display field ids are compared element by element with
   * Arrays.equals, so two arrays holding the same ids in the same order match.
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass()) {
      return false;
    }
    TableProperties other = (TableProperties)obj;
    if (this.code == null) {
      if (other.code != null)
        return false;
    }
    else if (!this.code.equals(other.code)) {
      return false;
    }if (this.description == null) {
      if (other.description != null)
        return false;
    }
    else if (!this.description.equals(other.description)) {
      return false;
    }if (!Arrays.equals(this.displayFieldIds, other.displayFieldIds))
      return false;
    if (this.id == null) {
      if (other.id != null)
        return false;
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }
    if (this.keyMappable != other.keyMappable)
      return false;
    if  (this.attributeDefinitionsKeyMappable != other.attributeDefinitionsKeyMappable)
      return false;
    if (this.maskTableId == null) {
      if (other.maskTableId != null)
        return false;
    }
    else if (!this.maskTableId.equals(other.maskTableId)) {
      return false;
    }if (this.name == null) {
      if (other.name != null)
        return false;
    }
    else if (!this.name.equals(other.name)) {
      return false;
    }if (this.type != other.type)
      return false;
    return true;
  }

  public boolean isBlobTable()
  {
    return CMTableType.hasLargeObjects(getType());
  }

  /**
   * Makes a shallow copy, then clones the name and copies the display array so neither is shared.
   * The id and mask table id stay shared references, and the flags are copied directly without the
   * setters' type filter.
   */
  public Object clone()
  {
    try
    {
      TableProperties table = (TableProperties)super.clone();
      table.name = (this.name == null ? null : (MultilingualString)this.name.clone());
      if (this.displayFieldIds != null) {
        table.displayFieldIds = new FieldId[this.displayFieldIds.length];
        System.arraycopy(this.displayFieldIds, 0, table.displayFieldIds, 0, this.displayFieldIds.length);
      }
      return table;
    } catch (CloneNotSupportedException err) {
      throw new AssertionError(err);
    }
  }
}
