/*
 * Value object for one link between an anchor record and a member record, carrying the
 * relationship type plus an optional quantity and required flag. Each optional value is paired
 * with a has-flag: the main constructor stores quantity -1 and required false when the matching
 * flag is off, and toString prints a value only when its flag is on. The Record objects are
 * optional companions to the ids; equals and hashCode compare type, both ids, the flags, quantity
 * and required, and ignore the Record objects. clone and the copy constructor produce a new
 * instance sharing the same id and Record references.
 */
package com.sap.mdm.data;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.RelationshipProperties;

public class Relationship
  implements RepositoryItem, Cloneable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(Relationship.class);
  private int _type;
  /**
   * Id of the anchor record; part of equals and hashCode.
   */
  private RecordId _anchorRecordId;
  /**
   * Optional anchor Record, set by the Record-based constructor or copied by the copy constructor,
   * null otherwise, and ignored by equals and hashCode.
   */
  private Record _anchorRecord;
  private RecordId _memberRecordId;
  private Record _memberRecord;
  /**
   * When false, toString omits the quantity and the main constructor forces _quantity to -1.
   */
  private boolean _hasQuantity;
  private boolean _hasRequired;
  /**
   * Holds -1 after the main constructor runs with hasQuantity false.
   */
  private int _quantity;
  private boolean _isRequired;

  /**
   * Normalises the optional values: hasQuantity=false with quantity=5 stores -1, and
   * hasRequired=false with isRequired=true stores false; the Record references stay null.
   */
  public Relationship(int type, RecordId anchorRecordId, RecordId memberRecordId, boolean hasQuantity, int quantity, boolean hasRequired, boolean isRequired)
  {
    this._anchorRecord = null;

    this._memberRecord = null;

    this._hasQuantity = true;

    this._hasRequired = true;

    this._quantity = -1;

    if (LOG.bePath()) {
      LOG.entering("Relationship", new Object[] { new Integer(type), anchorRecordId, memberRecordId, new Boolean(hasQuantity), new Integer(quantity), new Boolean(hasRequired), new Boolean(isRequired) });
    }

    this._type = type;

    this._anchorRecordId = anchorRecordId;

    this._memberRecordId = memberRecordId;

    this._hasQuantity = hasQuantity;

    // The quantity argument is kept only when hasQuantity is true, otherwise -1.
    this._quantity = (hasQuantity ? quantity : -1);

    this._hasRequired = hasRequired;

    // The required argument is kept only when hasRequired is true, otherwise false.
    this._isRequired = (hasRequired ? isRequired : false);

    if (LOG.bePath()) {
      LOG.exiting("Relationship");
    }
  }

  /**
   * Takes the ids from the records via getId, so a null record throws NullPointerException before
   * anything is stored, then keeps the Record objects alongside their ids.
   */
  public Relationship(int type, Record anchorRecord, Record memberRecord, boolean hasQuantity, int quantity, boolean hasRequired, boolean isRequired)
  {
    this(type, anchorRecord.getId(), memberRecord.getId(), hasQuantity, quantity, hasRequired, isRequired);

    if (LOG.bePath()) {
      LOG.entering("Relationship", new Object[] { new Integer(type), anchorRecord, memberRecord, new Boolean(hasQuantity), new Integer(quantity), new Boolean(hasRequired), new Boolean(isRequired) });
    }

    this._anchorRecord = anchorRecord;

    this._memberRecord = memberRecord;

    if (LOG.bePath()) {
      LOG.exiting("Relationship");
    }
  }

  /**
   * Copies every field, including the references to the id and Record objects, without re-applying
   * the -1/false normalisation; clone relies on this.
   */
  public Relationship(Relationship relationship)
  {
    this._anchorRecord = null;

    this._memberRecord = null;

    this._hasQuantity = true;

    this._hasRequired = true;

    this._quantity = -1;

    if (LOG.bePath()) {
      LOG.entering("Relationship", relationship);
    }

    this._type = relationship._type;

    this._anchorRecordId = relationship._anchorRecordId;

    this._anchorRecord = relationship._anchorRecord;

    this._memberRecordId = relationship._memberRecordId;

    this._memberRecord = relationship._memberRecord;

    this._hasQuantity = relationship._hasQuantity;

    this._quantity = relationship._quantity;

    this._hasRequired = relationship._hasRequired;

    this._isRequired = relationship._isRequired;

    if (LOG.bePath()) {
      LOG.exiting("Relationship");
    }
  }

  public int getType()
  {
    if (LOG.bePath()) {
      LOG.entering("getType");
    }
    if (LOG.bePath()) {
      LOG.exiting("getType", new Integer(this._type));
    }

    return this._type;
  }

  public RecordId getAnchorRecordId()
  {
    if (LOG.bePath()) {
      LOG.entering("getAnchorRecordId");
    }
    if (LOG.bePath()) {
      LOG.exiting("getAnchorRecordId", this._anchorRecordId);
    }

    return this._anchorRecordId;
  }

  public RecordId getMemberRecordId()
  {
    if (LOG.bePath()) {
      LOG.entering("getMemberRecordId");
    }
    if (LOG.bePath()) {
      LOG.exiting("getMemberRecordId", this._memberRecordId);
    }

    return this._memberRecordId;
  }

  public Record getAnchorRecord()
  {
    if (LOG.bePath()) {
      LOG.entering("getAnchorRecord");
    }
    if (LOG.bePath()) {
      LOG.exiting("getAnchorRecord", this._anchorRecord);
    }

    return this._anchorRecord;
  }

  public Record getMemberRecord()
  {
    if (LOG.bePath()) {
      LOG.entering("getMemberRecord");
    }
    if (LOG.bePath()) {
      LOG.exiting("getMemberRecord", this._memberRecord);
    }

    return this._memberRecord;
  }

  public boolean hasQuantity()
  {
    if (LOG.bePath()) {
      LOG.entering("hasQuantity");
    }
    if (LOG.bePath()) {
      LOG.exiting("hasQuantity", new Boolean(this._hasQuantity));
    }

    return this._hasQuantity;
  }
  /**
   * Changes only the flag; _quantity keeps its value, so after construction with hasQuantity
   * false, setHasQuantity(true) makes getQuantity report -1 until setQuantity is called.
   */
  public void setHasQuantity(boolean hasQuantity){
    if (LOG.bePath()) {
      LOG.entering("setHasQuantity", new Boolean(hasQuantity));
    }
    this._hasQuantity = hasQuantity;
    if (LOG.bePath()) {
      LOG.exiting("setHasQuantity");
    }
  }

  public int getQuantity()
  {
    if (LOG.bePath()) {
      LOG.entering("getQuantity");
    }
    if (LOG.bePath()) {
      LOG.exiting("getQuantity", new Integer(this._quantity));
    }

    return this._quantity;
  }

  /**
   * Stores the value as given whatever _hasQuantity is; toString still shows it only when the flag
   * is on.
   */
  public void setQuantity(int quantity)
  {
    if (LOG.bePath()) {
      LOG.entering("setQuantity", new Integer(quantity));
    }

    this._quantity = quantity;

    if (LOG.bePath()) {
      LOG.exiting("setQuantity");
    }
  }
  
  public boolean hasREquired(){
    if (LOG.bePath()) {
      LOG.entering("hasREquired");
    }
    if (LOG.bePath()) {
      LOG.exiting("hasREquired", new Boolean(this._hasRequired));
    }

    return this._hasRequired;
  }
  /**
   * Changes only the flag; _isRequired keeps its current value.
   */
  public void setHasRequired(boolean hasRequired){
    if (LOG.bePath()) {
      LOG.entering("setHasRequired", new Boolean(hasRequired));
    }

    _hasRequired = hasRequired;

    if (LOG.bePath()) {
      LOG.exiting("setHasRequired");
    }
  }
  
  
  public boolean isRequired()
  {
    if (LOG.bePath()) {
      LOG.entering("isRequired");
    }
    if (LOG.bePath()) {
      LOG.exiting("isRequired", new Boolean(this._isRequired));
    }

    return this._isRequired;
  }

  /**
   * Stores the value as given whatever _hasRequired is.
   */
  public void setRequired(boolean required)
  {
    if (LOG.bePath()) {
      LOG.entering("setRequired", new Boolean(required));
    }

    this._isRequired = required;

    if (LOG.bePath()) {
      LOG.exiting("setRequired");
    }
  }

  /**
   * Mixes the same seven fields that equals compares using the 31-multiplier scheme; booleans add
   * 1231 or 1237 as Boolean.hashCode does, and a null id adds 0. Record objects are left out, so a
   * relationship built from records hashes like one built from those records' ids with the same
   * other values.
   */
  public int hashCode()
  {
    if (LOG.bePath()) {
      LOG.entering("hashCode");
    }

    int result = 1;
    result = 31 * result + (this._anchorRecordId == null ? 0 : this._anchorRecordId.hashCode());result = 31 * result + (this._hasQuantity ? 1231 : 1237);result = 31 * result + (this._hasRequired ? 1231 : 1237);result = 31 * result + (this._isRequired ? 1231 : 1237);result = 31 * result + (this._memberRecordId == null ? 0 : this._memberRecordId.hashCode());result = 31 * result + this._quantity;result = 31 * result + this._type;
    if (LOG.bePath()) {
      LOG.exiting("hashCode", new Integer(result));
    }

    return result;
  }

  /**
   * Requires exactly the same class, so an instance of a subclass never equals a plain
   * Relationship; ids are compared with equals and count as equal when both are null.
   */
  public boolean equals(Object obj)
  {
    if (LOG.bePath()) {
      LOG.entering("equals", obj);
    }

    if (this == obj)
    {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(true));
      }

      return true;
    }
    if (obj == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }

      return false;
    }

    if (getClass() != obj.getClass())
    {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }

      return false;
    }

    Relationship other = (Relationship)obj;
    if (this._anchorRecordId == null)
    {
      if (other._anchorRecordId != null)
      {
        if (LOG.bePath()) {
          LOG.exiting("equals", new Boolean(false));
        }

        return false;
      }
    }
    else if (!this._anchorRecordId.equals(other._anchorRecordId))
    {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }

      return false;
    }
    if (this._hasQuantity != other._hasQuantity)
    {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }

      return false;
    }
    if (this._hasRequired != other._hasRequired)
    {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }

      return false;
    }
    if (this._isRequired != other._isRequired)
    {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }

      return false;
    }

    if (this._memberRecordId == null)
    {
      if (other._memberRecordId != null)
      {
        if (LOG.bePath()) {
          LOG.exiting("equals", new Boolean(false));
        }

        return false;
      }
    }
    else if (!this._memberRecordId.equals(other._memberRecordId))
    {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }

      return false;
    }
    if (this._quantity != other._quantity)
    {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }

      return false;
    }
    if (this._type != other._type)
    {
      if (LOG.bePath()) {
        LOG.exiting("equals", new Boolean(false));
      }

      return false;
    }
    if (LOG.bePath()) {
      LOG.exiting("equals", new Boolean(true));
    }

    return true;
  }

  /**
   * Produces for example Relationship{Anchor ID=<id> Member ID=<id> Type=<name> Quantity=3
   * Required=true}, where Quantity and Required appear only when their has-flags are set and Type
   * is the name RelationshipProperties.getTypeName returns for _type.
   */
  public String toString()
  {
    if (LOG.bePath()) {
      LOG.entering("toString");
    }

    StringBuffer sBuffer = new StringBuffer();
    sBuffer.append(Relationship.class.getSimpleName()).append("{").append("Anchor ID=").append(this._anchorRecordId).append(" Member ID=").append(this._memberRecordId).append(" Type=").append(RelationshipProperties.getTypeName(this._type));

    if (this._hasQuantity)
    {
      sBuffer.append(" Quantity=").append(this._quantity);
    }

    if (this._hasRequired)
    {
      sBuffer.append(" Required=").append(this._isRequired);
    }

    sBuffer.append("}");

    String returnString = sBuffer.toString();
    if (LOG.bePath()) {
      LOG.exiting("toString", returnString);
    }

    return returnString;
  }

  /**
   * Built through the copy constructor rather than Object.clone, so the result shares the id and
   * Record references with this instance.
   */
  public Object clone()
  {
    if (LOG.bePath()) {
      LOG.entering("clone");
    }
    if (LOG.bePath()) {
      LOG.exiting("clone", new Relationship(this));
    }

    return new Relationship(this);
  }
}
