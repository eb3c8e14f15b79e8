/*
 * Holds the metadata of one relationship: its id, code, names, a type code from the four
 * constants, the parent, child and sibling table ids, and three flags plus a position. The type
 * has no setter, so it is chosen in the constructor and every other field is filled through
 * setters. The copy constructor and clone both build a new object whose two MultilingualString
 * names are cloned, while the ids and the code are shared. equals and hashCode use the same
 * fields, which leave out the code and the sibling table id.
 */
package com.sap.mdm.schema;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.ids.TableId;

public class RelationshipProperties
  implements NamedRepositoryItem, MetadataItem
{
  /**
   * Type codes stored in _type; getTypeName maps exactly these four values to their names.
   */
  public static final int PARENT_CHILD = 5;
  public static final int SIBLING = 1;
  public static final int CHILD = 10;
  public static final int PARENT = 11;
  private RelationshipId _id;
  private MultilingualString _name;
  private String _code;
  private boolean _nameIsParent;
  private MultilingualString _subName;
  private int _type;
  private TableId _parentTableId;
  private TableId _childTableId;
  private TableId _siblingTableId;
  private boolean _hasPosition;
  private boolean _hasQuantity;
  private boolean _hasRequired;
  private int _position;

  /**
   * Only the type is set here. The ids, names and code start null, the flags false and the
   * position 0 until the setters fill them.
   */
  public RelationshipProperties(int type)
  {
    this._type = type;
  }

  public RelationshipProperties(RelationshipProperties properties)
  {
    this._id = properties.getId();
    // Names are cloned so the copy can be changed without touching the source; ids are shared
    // references.
    this._name = (properties.getName() == null ? null : (MultilingualString)properties.getName().clone());
    this._code = properties.getCode();
    this._nameIsParent = properties.isNameIsParent();
    this._subName = (properties.getSubName() == null ? null : (MultilingualString)properties.getSubName().clone());
    this._type = properties.getType();
    this._parentTableId = properties.getParentTableId();
    this._childTableId = properties.getChildTableId();
    this._siblingTableId = properties.getSiblingTableId();
    this._hasPosition = properties.hasPosition();
    this._hasQuantity = properties.hasQuantity();
    this._hasRequired = properties.hasRequired();
    this._position = properties.getPosition();
  }

  public String getCode()
  {
    return this._code;
  }

  public void setCode(String code) {
    this._code = code;
  }

  public TableId getChildTableId() {
    return this._childTableId;
  }

  public void setChildTableId(TableId id) {
    this._childTableId = id;
  }

  public TableId getSiblingTableId() {
    return this._siblingTableId;
  }

  public void setSiblingTableId(TableId id) {
    this._siblingTableId = id;
  }

  public boolean hasPosition() {
    return this._hasPosition;
  }

  public void setHasPosition(boolean hasPosition) {
    this._hasPosition = hasPosition;
  }

  public boolean hasQuantity() {
    return this._hasQuantity;
  }

  public void setHasQuantity(boolean hasQuantity) {
    this._hasQuantity = hasQuantity;
  }

  public boolean hasRequired() {
    return this._hasRequired;
  }

  public void setHasRequired(boolean hasReq) {
    this._hasRequired = hasReq;
  }

  public RelationshipId getId() {
    return this._id;
  }

  public void setId(RelationshipId id) {
    this._id = id;
  }

  /**
   * Returns the stored object itself, so changes made to it show in this instance and in its hash
   * code.
   */
  public MultilingualString getName() {
    return this._name;
  }

  public void setName(MultilingualString name) {
    this._name = name;
  }

  public boolean isNameIsParent() {
    return this._nameIsParent;
  }

  public void setNameIsParent(boolean nameIsParent) {
    this._nameIsParent = nameIsParent;
  }

  public TableId getParentTableId() {
    return this._parentTableId;
  }

  public void setParentTableId(TableId id) {
    this._parentTableId = id;
  }

  public int getPosition() {
    return this._position;
  }

  public void setPosition(int position) {
    this._position = position;
  }

  public MultilingualString getSubName() {
    return this._subName;
  }

  public void setSubName(MultilingualString subName) {
    this._subName = subName;
  }

  public int getType() {
    return this._type;
  }

  public String getTypeName()
  {
    return getTypeName(this._type);
  }

  /**
   * The type is compared with the constants above; a new type code must be added
   * here too or it names as null.
   */
  public static String getTypeName(int type) {
    String result = null;
    if (type == CHILD)
      result = "CHILD";
    else if (type == PARENT)
      result = "PARENT";
    else if (type == SIBLING)
      result = "SIBLING";
    else if (type == PARENT_CHILD)
      result = "PARENT_CHILD";
    return result;
  }

  /**
   * Starts at 1 and folds in each field as 31 * result + part, with null counted as 0 and booleans
   * as 1231 for true and 1237 for false. For example, a null _childTableId followed by a true
   * _hasPosition gives 31 * (31 * 1 + 0) + 1231 = 2192 so far; int overflow wraps as usual.
   */
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (this._childTableId == null ? 0 : this._childTableId.hashCode());
    result = 31 * result + (this._hasPosition ? 1231 : 1237);
    result = 31 * result + (this._hasQuantity ? 1231 : 1237);
    result = 31 * result + (this._hasRequired ? 1231 : 1237);
    result = 31 * result + (this._id == null ? 0 : this._id.hashCode());
    result = 31 * result + (this._name == null ? 0 : this._name.hashCode());
    result = 31 * result + (this._nameIsParent ? 1231 : 1237);
    result = 31 * result + (this._parentTableId == null ? 0 : this._parentTableId.hashCode());
    result = 31 * result + this._position;
    result = 31 * result + (this._subName == null ? 0 : this._subName.hashCode());
    result = 31 * result + this._type;
    return result;
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a plain
   * RelationshipProperties. Nullable fields match when both are null or when equals says so.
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
    RelationshipProperties other = (RelationshipProperties)obj;
    if (this._childTableId == null) {
      if (other._childTableId != null)
        return false;
    }
    else if (!this._childTableId.equals(other._childTableId)) {
      return false;
    }if (this._hasPosition != other._hasPosition)
      return false;
    if (this._hasQuantity != other._hasQuantity)
      return false;
    if (this._hasRequired != other._hasRequired)
      return false;
    if (this._id == null) {
      if (other._id != null)
        return false;
    }
    else if (!this._id.equals(other._id)) {
      return false;
    }if (this._name == null) {
      if (other._name != null)
        return false;
    }
    else if (!this._name.equals(other._name)) {
      return false;
    }if (this._nameIsParent != other._nameIsParent)
      return false;
    if (this._parentTableId == null) {
      if (other._parentTableId != null)
        return false;
    }
    else if (!this._parentTableId.equals(other._parentTableId)) {
      return false;
    }if (this._position != other._position)
      return false;
    if (this._subName == null) {
      if (other._subName != null)
        return false;
    }
    else if (!this._subName.equals(other._subName)) {
      return false;
    }if (this._type != other._type)
      return false;
    return true;
  }

  /**
   * Builds "code (id) " with a trailing space, and StringBuffer.append writes a null code or id as
   * "null". For example, code "Parts" with a null id gives "Parts (null) ".
   */
  public String toString()
  {
    String value = getCode();
    StringBuffer buffer = new StringBuffer();
    buffer.append(value);
    buffer.append(' ');
    buffer.append('(');
    buffer.append(getId());
    buffer.append(')');
    buffer.append(' ');
    return buffer.toString();
  }

  /**
   * Object.clone makes a shallow copy, then both names are replaced by clones so they are not
   * shared. A CloneNotSupportedException is turned into an AssertionError.
   */
  public Object clone()
  {
    try
    {
      RelationshipProperties clon = (RelationshipProperties)super.clone();
      clon._name = (this._name == null ? null : (MultilingualString)this._name.clone());
      clon._subName = (this._subName == null ? null : (MultilingualString)this._subName.clone());

      return clon;
    } catch (CloneNotSupportedException err) {
      throw new AssertionError(err);
    }
  }
}
