/*
 * Holds the metadata of one remote system: id, name, code, a direction type from the three
 * constants, and a KeyGeneration setting. The type is fixed by the constructor and decides whether
 * setKeyGeneration takes effect. The copy constructor, which clone also uses, clones the name and
 * the KeyGeneration but shares the id. equals and hashCode cover the code, id, key generation,
 * name and type.
 */
package com.sap.mdm.schema;

import com.sap.mdm.NamedRepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.RemoteSystemId;

public class RemoteSystemProperties
  implements NamedRepositoryItem, MetadataItem
{
  public static final int INBOUND = 0;
  public static final int OUTBOUND = 1;
  public static final int INBOUND_OUTBOUND = 2;
  private RemoteSystemId _id;
  private MultilingualString _name;
  private String _code;
  private int _type;
  private KeyGeneration _keyGeneration;

  /**
   * Starts from an empty name, an empty code and a KeyGeneration built with 0, so none of these is
   * null until a setter stores null.
   */
  public RemoteSystemProperties(int type)
  {
    this._type = type;
    this._name = new MultilingualString();
    this._code = "";
    this._keyGeneration = new KeyGeneration(0);
  }

  public RemoteSystemProperties(RemoteSystemProperties other)
  {
    this._id = other.getId();
    this._name = (other.getName() == null ? null : (MultilingualString)other.getName().clone());
    this._code = other.getCode();
    this._type = other.getType();
    try {
      // The source's KeyGeneration must not be null here. A CloneNotSupportedException is rethrown
      // as an AssertionError.
      this._keyGeneration = ((KeyGeneration)other._keyGeneration.clone());
    }
    catch (CloneNotSupportedException err)
    {
      throw new AssertionError(err);
    }
  }

  public RemoteSystemId getId() {
    return this._id;
  }

  public void setId(RemoteSystemId id) {
    this._id = id;
  }

  public MultilingualString getName() {
    return this._name;
  }

  public void setName(MultilingualString name) {
    this._name = name;
  }

  public String getCode() {
    return this._code;
  }

  public void setCode(String code) {
    this._code = code;
  }

  public int getType() {
    return this._type;
  }

  public KeyGeneration getKeyGeneration()
  {
    return this._keyGeneration;
  }

  /**
   * Ignored when the type is 0, the INBOUND code, so an inbound system keeps the KeyGeneration it
   * was built with. For other types a null argument is stored as is.
   */
  public void setKeyGeneration(KeyGeneration keyGeneration)
  {
    if (getType() == 0) {
      return;
    }
    this._keyGeneration = keyGeneration;
  }

  public String getTypeName()
  {
    return getTypeName(this._type);
  }

  /**
   * Returns null for any value other than 0, 1 and 2.
   */
  public static String getTypeName(int type)
  {
    String result = null;
    if (type == 0)
      result = "INBOUND";
    else if (type == 1)
      result = "OUTBOUND";
    else if (type == 2)
      result = "INBOUND_OUTBOUND";
    return result;
  }

  /**
   * Gives "code (id) " with a trailing space; a null code or id is written as "null".
   */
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

  public Object clone()
  {
    return new RemoteSystemProperties(this);
  }

  /**
   * Hashes the same five fields that equals compares, with the 31 multiplier and null counted as
   * 0.
   */
  public int hashCode()
  {
    int result = 1;
    result = 31 * result + (this._code == null ? 0 : this._code.hashCode());
    result = 31 * result + (this._id == null ? 0 : this._id.hashCode());
    result = 31 * result + (this._keyGeneration == null ? 0 : this._keyGeneration.hashCode());
    result = 31 * result + (this._name == null ? 0 : this._name.hashCode());
    result = 31 * result + this._type;
    return result;
  }

  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass()) {
      return false;
    }
    RemoteSystemProperties other = (RemoteSystemProperties)obj;
    if (this._code == null) {
      if (other._code != null)
        return false;
    }
    else if (!this._code.equals(other._code)) {
      return false;
    }if (this._id == null) {
      if (other._id != null)
        return false;
    }
    else if (!this._id.equals(other._id)) {
      return false;
    }if (this._keyGeneration == null) {
      if (other._keyGeneration != null)
        return false;
    }
    else if (!this._keyGeneration.equals(other._keyGeneration)) {
      return false;
    }if (this._name == null) {
      if (other._name != null)
        return false;
    }
    else if (!this._name.equals(other._name)) {
      return false;
    }if (this._type != other._type)
      return false;
    return true;
  }
}
