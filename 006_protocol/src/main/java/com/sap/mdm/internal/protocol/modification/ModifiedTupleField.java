package com.sap.mdm.internal.protocol.modification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Modifications to tuple field
 *
 */
public class ModifiedTupleField extends Archivable implements Cloneable {

  // ---------------------------------------------------------------------------
  // Constructor(s)
  // ---------------------------------------------------------------------------

  /**
   * Constructs an instance of the object ModifiedTupleField.
   */
  public ModifiedTupleField() {
  }

  /**
   * Constructs an instance of the object ModifiedTupleField.
   *
   * @param copyFrom prototype object to be copied
   */
  public ModifiedTupleField(ModifiedTupleField copyFrom) {
    Copy(copyFrom);
  }

  /**
   * Constructs an instance of the object ModifiedTupleField.
   *
   * @param fieldId id of tuple property field
   * @param deletedRecordIds array of deleted nested records
   * @param addedRecords array of added nested records
   * @param modifiedRecords array of new values of the modified nested records
   */
  public ModifiedTupleField(int fieldId,
                            int[] deletedRecordIds,
                            ModifiedNestedRecord[] addedRecords,
                            ModifiedNestedRecord[] modifiedRecords) {
    m_fieldId = fieldId;
    // Copies the caller's array so later edits to it do not reach this object.
    m_deletedRecordIds = CloneHelper.cloneIntArray(deletedRecordIds);
    // The element class is looked up once and cached in modifiedNestedRecordClass, so the cloned
    // array keeps the ModifiedNestedRecord[] type the cast needs.
    m_addedRecords =
        (ModifiedNestedRecord[])CloneHelper.cloneArray(addedRecords,
                                                       modifiedNestedRecordClass == null ?
                                                       modifiedNestedRecordClass =
                                                       loadClass("com.sap.mdm.internal.protocol.modification.ModifiedNestedRecord") :
                                                       modifiedNestedRecordClass);
    m_modifiedRecords =
        (ModifiedNestedRecord[])CloneHelper.cloneArray(modifiedRecords,
                                                       modifiedNestedRecordClass == null ?
                                                       modifiedNestedRecordClass =
                                                       loadClass("com.sap.mdm.internal.protocol.modification.ModifiedNestedRecord") :
                                                       modifiedNestedRecordClass);
  }

  // -----------------------------------------------------------------------------
  // Public Access - setters and getters
  // -----------------------------------------------------------------------------

  /**
   * Gets id of tuple property field
   * @return id of tuple property field
   */
  public int getFieldId() {
    return m_fieldId;
  }

  /**
   * Sets id of tuple property field
   * @param value id of tuple property field
   */
  public void setFieldId(int value) {
    m_fieldId = value;
  }

  /**
   * Gets array of deleted nested records
   * @return array of deleted nested records
   */
  public int[] getDeletedRecordIds() {
    // Returns the live array, not a copy, so changes by the caller alter this object.
    return m_deletedRecordIds;
  }

  /**
   * Sets array of deleted nested records
   * @param value array of deleted nested records
   */
  public void setDeletedRecordIds(int[] value) {
    // Stores the reference as given. A null value makes IsEmpty throw and departs from the
    // empty-array default.
    m_deletedRecordIds = value;
  }

  /**
   * Gets array of added nested records
   * @return array of added nested records
   */
  public ModifiedNestedRecord[] getAddedRecords() {
    return m_addedRecords;
  }

  /**
   * Sets array of added nested records
   * @param value array of added nested records
   */
  public void setAddedRecords(ModifiedNestedRecord[] value) {
    m_addedRecords = value;
  }

  /**
   * Gets array of new values of the modified nested records
   * @return array of new values of the modified nested records
   */
  public ModifiedNestedRecord[] getModifiedRecords() {
    return m_modifiedRecords;
  }

  /**
   * Sets array of new values of the modified nested records
   * @param value array of new values of the modified nested records
   */
  public void setModifiedRecords(ModifiedNestedRecord[] value) {
    m_modifiedRecords = value;
  }

  /**
   * Do a deep copy of an object
   *
   * @param arg Object to copy from
   */
  public void Copy(Archivable arg) {
    // Only a ModifiedTupleField is accepted, because the fields are read from the argument after
    // the cast.
    if(!(arg instanceof ModifiedTupleField)) {
      throw new IllegalArgumentException("Invalid arhivable object.");
        }
    ModifiedTupleField copyFrom = (ModifiedTupleField)arg;
    m_fieldId = copyFrom.m_fieldId;
    // Each array is cloned so that the copy and the source never share storage.
    m_deletedRecordIds = CloneHelper.cloneIntArray(copyFrom.m_deletedRecordIds);
    m_addedRecords =
        (ModifiedNestedRecord[])CloneHelper.cloneArray(copyFrom.m_addedRecords,
                                                       modifiedNestedRecordClass == null ?
                                                       modifiedNestedRecordClass =
                                                       loadClass("com.sap.mdm.internal.protocol.modification.ModifiedNestedRecord") :
                                                       modifiedNestedRecordClass);
    m_modifiedRecords =
        (ModifiedNestedRecord[])CloneHelper.cloneArray(copyFrom.m_modifiedRecords,
                                                       modifiedNestedRecordClass == null ?
                                                       modifiedNestedRecordClass =
                                                       loadClass("com.sap.mdm.internal.protocol.modification.ModifiedNestedRecord") :
                                                       modifiedNestedRecordClass);
  }

  /**
   * Returns a duplicate dynamically instantiated Object for the existing object.
   * The newly created object will have the exact same content.
   *
   * @return A cloned object.
   */
  public Object clone() {
    // Builds through the no-argument constructor and Copy rather than Object.clone, so the arrays
    // are duplicated and not shared.
    ModifiedTupleField cloned = new ModifiedTupleField();
    cloned.Copy(this);
    return cloned;
  }

  /**
   * Serialize an object.
   *
   * @param archive An archive stream to store an object content
   */
  public void Store(Archive archive) {
    // Fails fast if the archive is in loading mode, instead of writing into it.
    if (!archive.IsStoring()) {
        throw new java.lang.RuntimeException("Archive is not for storing");}
    // The write order here is the wire format: field id, deleted ids, added records, modified
    // records. Load must read in the same order, and any change must be made in both methods.
    archive.StoreInt(m_fieldId);
    archive.StoreIntArray(m_deletedRecordIds);
    archive.StoreArray(m_addedRecords);
    archive.StoreArray(m_modifiedRecords);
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
    // Reads in the same order Store writes. Reordering either method breaks round trips.
    m_fieldId = ((int)(archive.LoadInt()));
    m_deletedRecordIds = ((int[])(archive.LoadIntArray()));
    m_addedRecords = (ModifiedNestedRecord[])archive.LoadArray(modifiedNestedRecordClass == null ?
                                                               modifiedNestedRecordClass =
                                                               loadClass("com.sap.mdm.internal.protocol.modification.ModifiedNestedRecord") :
                                                               modifiedNestedRecordClass);
    m_modifiedRecords = (ModifiedNestedRecord[])archive.LoadArray(modifiedNestedRecordClass == null ?
                                                                   modifiedNestedRecordClass =
                                                                   loadClass("com.sap.mdm.internal.protocol.modification.ModifiedNestedRecord") :
                                                                   modifiedNestedRecordClass);
  }

  // -----------------------------------------------------------------------------
  // Additional functions
  // -----------------------------------------------------------------------------

  public boolean IsEmpty() {
    // True only when there are no deletions, additions or modifications. Each array must be
    // non-null here, or this throws NullPointerException.
    return m_deletedRecordIds.length == 0 && m_addedRecords.length == 0 &&
            m_modifiedRecords.length == 0;
  }

  // -----------------------------------------------------------------------------
  // Serializable Members
  // -----------------------------------------------------------------------------

  public int m_fieldId;

  /**
   * Arrays start empty rather than null, so IsEmpty and Store work on a freshly built instance.
   */
  public int[] m_deletedRecordIds = new int[0];

  public ModifiedNestedRecord[] m_addedRecords = new ModifiedNestedRecord[0];

  public ModifiedNestedRecord[] m_modifiedRecords =
      new ModifiedNestedRecord[0];

  /**
   * Lazily filled cache of the element class, shared by all instances. If two threads fill it at
   * once, both store the same Class object.
   */
  static Class modifiedNestedRecordClass;

  /**
   * A missing class is raised as NoClassDefFoundError, an Error, so callers do not have to handle
   * a checked exception.
   */
  static Class loadClass(String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

}
