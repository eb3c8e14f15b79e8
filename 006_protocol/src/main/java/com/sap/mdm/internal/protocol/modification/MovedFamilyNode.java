package com.sap.mdm.internal.protocol.modification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Node moved in the family taxonomy
 *
 */
public class MovedFamilyNode extends Archivable implements Cloneable {

  // ---------------------------------------------------------------------------
  // Constructor(s)
  // ---------------------------------------------------------------------------

  /**
   * Constructs an instance of the object MovedFamilyNode.
   */
  public MovedFamilyNode() {
  }

  /**
   * Constructs an instance of the object MovedFamilyNode.
   *
   * @param copyFrom prototype object to be copied
   */
  public MovedFamilyNode(MovedFamilyNode copyFrom) {
    Copy(copyFrom);
  }

  /**
   * Constructs an instance of the object MovedFamilyNode.
   *
   * @param familyNodeId family unique id of family taxonomy node being moved
   * @param newParentFamilyNodeId family unique id of new parent node
   * @param newRelativePos new (sibling) position of node in the new parent node
   * @param newChangeStamp new change stamp in the Family table
   */
  public MovedFamilyNode(int familyNodeId, int newParentFamilyNodeId,
                         int newRelativePos, int newChangeStamp) {
    // The value is stored without any range check, and the same holds for the parent, position and
    // stamp below.
    m_familyNodeId = familyNodeId;
    m_newParentId = newParentFamilyNodeId;
    m_newRelativePos = newRelativePos;
    m_newChangeStamp = newChangeStamp;
  }

  // -----------------------------------------------------------------------------
  // Public Access - setters and getters
  // -----------------------------------------------------------------------------

  /**
   * Gets family unique id of family taxonomy node being moved
   * @return family unique id of family taxonomy node being moved
   */
  public int getFamilyNodeId() {
    return m_familyNodeId;
  }

  /**
   * Sets family unique id of family taxonomy node being moved
   * @param value family unique id of family taxonomy node being moved
   */
  public void setFamilyNodeId(int value) {
    m_familyNodeId = value;
  }

  /**
   * Gets family unique id of new parent node
   * @return family unique id of new parent node
   */
  public int getNewParentId() {
    return m_newParentId;
  }

  /**
   * Sets family unique id of new parent node
   * @param value family unique id of new parent node
   */
  public void setNewParentId(int value) {
    m_newParentId = value;
  }

  /**
   * Gets new (sibling) position of node in the new parent node
   * @return new (sibling) position of node in the new parent node
   */
  public int getNewRelativePos() {
    return m_newRelativePos;
  }

  /**
   * Sets new (sibling) position of node in the new parent node
   * @param value new (sibling) position of node in the new parent node
   */
  public void setNewRelativePos(int value) {
    m_newRelativePos = value;
  }

  /**
   * Gets new change stamp in the Family table
   * @return new change stamp in the Family table
   */
  public int getNewChangeStamp() {
    return m_newChangeStamp;
  }

  /**
   * Sets new change stamp in the Family table
   * @param value new change stamp in the Family table
   */
  public void setNewChangeStamp(int value) {
    m_newChangeStamp = value;
  }

  /**
   * Do a deep copy of an object
   *
   * @param arg Object to copy from
   */
  public void Copy(Archivable arg) {
    // Only a MovedFamilyNode is accepted, because the fields are read after the cast.
    if(!(arg instanceof MovedFamilyNode)) {
      throw new IllegalArgumentException("Invalid arhivable object.");
        }
    MovedFamilyNode copyFrom = (MovedFamilyNode)arg;
    // All fields are ints, so a plain field copy is already a complete deep copy.
    m_familyNodeId = copyFrom.m_familyNodeId;
    m_newParentId = copyFrom.m_newParentId;
    m_newRelativePos = copyFrom.m_newRelativePos;
    m_newChangeStamp = copyFrom.m_newChangeStamp;
  }

  /**
   * Returns a duplicate dynamically instantiated Object for the existing object.
   * The newly created object will have the exact same content.
   *
   * @return A cloned object.
   */
  public Object clone() {
    // Builds the clone through Copy instead of Object.clone.
    MovedFamilyNode cloned = new MovedFamilyNode();
    cloned.Copy(this);
    return cloned;
  }

  /**
   * Serialize an object.
   *
   * @param archive An archive stream to store an object content
   */
  public void Store(Archive archive) {
    // Rejects an archive that is in loading mode.
    if (!archive.IsStoring()) {
        throw new java.lang.RuntimeException("Archive is not for storing");}
    // The wire format is four ints in a fixed order: node, parent, position, stamp. Load must read
    // them in this same order.
    archive.StoreInt(m_familyNodeId);
    archive.StoreInt(m_newParentId);
    archive.StoreInt(m_newRelativePos);
    archive.StoreInt(m_newChangeStamp);
  }

  /**
   * UnSerialize an object.
   *
   * @param archive An archive stream to load object content
   */
  public void Load(Archive archive) {
    if (!archive.IsLoading()){
        throw new java.lang.RuntimeException("Archive is not for loading");
    }
    // Reads the four ints in the order Store wrote them. Swapping any two would silently mix up
    // the values.
    m_familyNodeId = ((int)(archive.LoadInt()));
    m_newParentId = ((int)(archive.LoadInt()));
    m_newRelativePos = ((int)(archive.LoadInt()));
    m_newChangeStamp = ((int)(archive.LoadInt()));
  }

  // -----------------------------------------------------------------------------
  // Serializable Members
  // -----------------------------------------------------------------------------

  public int m_familyNodeId;

  public int m_newParentId;

  /**
   * Sibling position under the new parent. No range is enforced here.
   */
  public int m_newRelativePos;

  public int m_newChangeStamp;
}
