package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Class for describing how changing the quantity value in relationship affected a given repository record in it. 
 */
public class CMModifiedQuantityInRelationshipInfo
    extends Archivable
    implements Cloneable
{
  /**
   * The ID of the relationship.
   */
  public int m_relationshipId;
  /**
   * The table ID of the anchor record.
   */
  public int m_anchorTableId;
  /**
   * The ID of the anchor record.
   */
  public int m_anchorRecordId;
  /**
   * An array of IDs of records that have been modified (old previews of them have been fired).
   */
  public int[] m_recordIdsModified = {};
/**
   * Indicates if the records are in the children or the parent context in the relationship.
   */
  public boolean m_modifiedAsChildren;
  /**
   * The new quantity value in the relationship.
   */
  public int m_quantity;

  /**
   * The default constructor
   */
  public CMModifiedQuantityInRelationshipInfo()
  {
  }

  /**
   * The copy constructor
   *
   * @param source The source object
   */
  public CMModifiedQuantityInRelationshipInfo(CMModifiedQuantityInRelationshipInfo source)
  {
    // Copy throws IllegalArgumentException for a null or foreign source.
    Copy(source);
  }
  
  /**
   * The parametrized constructor
   * 
   * @param relationshipId The ID of the relationship.
   * @param anchorTableId The table ID of the anchor record.
   * @param anchorRecordId The ID of the anchor record.
   * @param recordIdsModified An array of IDs of records that have been modified (old previews of them have been fired).
   * @param modifiedAsChildren Indicates if the records are in the children or the parent context in the relationship.
   * @param quantity The new quantity value in the relationship.
   */
  public CMModifiedQuantityInRelationshipInfo(int relationshipId, int anchorTableId, int anchorRecordId, int[] recordIdsModified, boolean modifiedAsChildren, int quantity)
  {
    m_relationshipId = relationshipId;
    m_anchorTableId = anchorTableId;
    m_anchorRecordId = anchorRecordId;
    // The caller's array is copied so later edits to it do not change the modified-record list
    // held here.
    m_recordIdsModified = CloneHelper.cloneIntArray(recordIdsModified);
    m_modifiedAsChildren = modifiedAsChildren;
    m_quantity = quantity;
  }

  /**
   * Accessor method for the property m_relationshipId
   *
   * @return m_relationshipId
   *
   */
  public int getRelationshipId()
  {
    return m_relationshipId;
  }

  /**
   * Accessor method for the property m_relationshipId
   *
   * @param value The new value of the property m_relationshipId
   *
   */
  public void setRelationshipId(int value)
  {
    m_relationshipId = value;
  }
  
  /**
   * Accessor method for the property m_anchorTableId
   *
   * @return m_anchorTableId
   *
   */
  public int getAnchorTableId()
  {
    return m_anchorTableId;
  }

  /**
   * Accessor method for the property m_anchorTableId
   *
   * @param value The new value of the property m_anchorTableId
   *
   */
  public void setAnchorTableId(int value)
  {
    m_anchorTableId = value;
  }

  /**
   * Accessor method for the property m_anchorRecordId
   *
   * @return m_anchorRecordId
   *
   */
  public int getAnchorRecordId()
  {
    return m_anchorRecordId;
  }

  /**
   * Accessor method for the property m_anchorRecordId
   *
   * @param value The new value of the property m_anchorRecordId
   *
   */
  public void setAnchorRecordId(int value)
  {
    m_anchorRecordId = value;
  }

  /**
   * Accessor method for the property m_recordIdsModified
   *
   * @return m_recordIdsModified
   *
   */
  public int[] getRecordIdsModified()
  {
    // This returns the internal array itself, so writes by the caller change this object.
    return m_recordIdsModified;
  }

  /**
   * Accessor method for the property m_recordIdsModified
   *
   * @param value The new value of the property m_recordIdsModified
   *
   */
  public void setRecordIdsModified(int[] value)
  {
    // The given array is kept without a copy, so it stays shared with the caller.
    m_recordIdsModified = value;
  }

  /**
   * Accessor method for the property m_modifiedAsChildren
   *
   * @return m_modifiedAsChildren
   *
   */
  public boolean getModifiedAsChildren()
  {
    return m_modifiedAsChildren;
  }

  /**
   * Accessor method for the property m_modifiedAsChildren
   *
   * @param value The new value of the property m_modifiedAsChildren
   *
   */
  public void setModifiedAsChildren(boolean value)
  {
    m_modifiedAsChildren = value;
  }

  /**
   * Accessor method for the property m_quantity
   *
   * @return m_quantity
   *
   */
  public int getQuantity()
  {
    return m_quantity;
  }

  /**
   * Accessor method for the property m_quantity
   *
   * @param value The new value of the property m_quantity
   *
   */
  public void setQuantity(int value)
  {
    m_quantity = value;
  }

  /**
   * Copies an archivable object into the current object.
   *
   * @param source The source object to copy.
   */
  public void Copy(Archivable source)
  {
      if (source instanceof CMModifiedQuantityInRelationshipInfo) {
          CMModifiedQuantityInRelationshipInfo input = (CMModifiedQuantityInRelationshipInfo)source;
          m_relationshipId = input.m_relationshipId;
          m_anchorTableId = input.m_anchorTableId;
          m_anchorRecordId = input.m_anchorRecordId;
          // The array is copied so the clone and the source can be changed independently.
          m_recordIdsModified = CloneHelper.cloneIntArray(input.m_recordIdsModified);
          m_modifiedAsChildren = input.m_modifiedAsChildren;
          m_quantity = input.m_quantity;

          return;
      }
      else {
          // Only this class or a subclass can be copied from; the check comes first so no field is
          // changed on failure.
          throw new IllegalArgumentException("Invalid arhivable object.");              
      }
  }

  /**
   * Clones the object
   */
  public Object clone()
  {
    CMModifiedQuantityInRelationshipInfo cloned = new CMModifiedQuantityInRelationshipInfo();
    cloned.Copy(this);
    return cloned;
  }

  /**
   * Archives the object. Please see base class.
   *
   * @param archive The archive that is used for archiving
   */
  public void Store(Archive archive)
  {
    if (archive.IsStoring())
    {
      // The order is three ints, the int array, a boolean, then an int. Load reads in this same
      // sequence, so any change here must be made in both places or the variable-length array will
      // misplace every field after it.
      archive.StoreInt(m_relationshipId);
      archive.StoreInt(m_anchorTableId);
      archive.StoreInt(m_anchorRecordId);
      archive.StoreIntArray(m_recordIdsModified);
      archive.StoreBoolean(m_modifiedAsChildren);
      archive.StoreInt(m_quantity);
    }
    else
    {
      throw new RuntimeException("Archive is not for storing");
    }
  }

  /**
   * Loads the object. Please see base class.
   * 
   * @param archive The archive that is used for loading.
   */
  public void Load(Archive archive)
  {
    if (archive.IsLoading())
    {
      m_relationshipId = archive.LoadInt();
      m_anchorTableId = archive.LoadInt();
      m_anchorRecordId = archive.LoadInt();
      // The array is read in the same position Store wrote it, between the anchor record id and
      // the children flag.
      m_recordIdsModified = archive.LoadIntArray();
      m_modifiedAsChildren = archive.LoadBoolean();
      m_quantity = archive.LoadInt();
    }
    else
    {
      throw new RuntimeException("Archive is not for loading");
    }
  }
}
