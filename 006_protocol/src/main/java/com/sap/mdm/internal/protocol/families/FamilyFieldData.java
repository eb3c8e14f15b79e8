/*
 * Pairs one UniqueId for a family field with an array of record UniqueIds and moves the pair
 * through an Archive. Store writes the single id first and then the array, and Load reads them
 * back in that order. Each direction throws a RuntimeException when the archive is in the other
 * mode. The full constructor passes both values through CloneHelper, while the setters keep the
 * references they are given.
 */
package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

public class FamilyFieldData extends Archivable implements Cloneable {

  private UniqueId m_familyFieldId;

  private UniqueId[] m_recordIds;

  /**
   * Starts with a fresh id and an empty array, so the getters return non-null values before any
   * setter or Load runs.
   */
  public FamilyFieldData() {
    m_familyFieldId = new UniqueId();
    m_recordIds = new UniqueId[0];
  }

  public FamilyFieldData(FamilyFieldData value) {
    m_familyFieldId = new UniqueId();
    m_recordIds = new UniqueId[0];
    Copy(value);
  }

  /**
   * The field id uses CloneHelper.clone and the array uses CloneHelper.cloneArray. Both receive
   * the UniqueId class, which class$ looks up once and the static field then keeps.
   */
  public FamilyFieldData(UniqueId familyFieldId, UniqueId[] recordIds) {
    m_familyFieldId = new UniqueId();
    m_recordIds = new UniqueId[0];
    m_familyFieldId = (UniqueId) CloneHelper.clone(familyFieldId,
        class$com$sap$mdm$internal$protocol$UniqueId == null ? (class$com$sap$mdm$internal$protocol$UniqueId = class$("com.sap.mdm.internal.protocol.UniqueId"))
            : class$com$sap$mdm$internal$protocol$UniqueId);
    m_recordIds = (UniqueId[]) CloneHelper.cloneArray(recordIds,
        class$com$sap$mdm$internal$protocol$UniqueId == null ? (class$com$sap$mdm$internal$protocol$UniqueId = class$("com.sap.mdm.internal.protocol.UniqueId"))
            : class$com$sap$mdm$internal$protocol$UniqueId);
  }

  public UniqueId getFamilyFieldId() {
    return m_familyFieldId;
  }

  public void setFamilyFieldId(UniqueId familyFieldId) {
    m_familyFieldId = familyFieldId;
  }

  /**
   * Returns the stored array itself, so a caller writing to its elements changes this object's
   * data.
   */
  public UniqueId[] getRecordIds() {
    return m_recordIds;
  }

  public void setRecordIds(UniqueId[] recordIds) {
    m_recordIds = recordIds;
  }

  /**
   * The id is written before the array, and Load depends on this order.
   */
  public void Store(Archive archive) {
    if (archive.IsStoring()) {
      archive.Store(m_familyFieldId);
      archive.StoreArray(m_recordIds);
    } else {
      throw new RuntimeException("Archive is not for storing");
    }
  }

  public void Load(Archive archive) {
    if (archive.IsLoading()) {
      m_familyFieldId = (UniqueId) archive
          .Load(class$com$sap$mdm$internal$protocol$UniqueId == null ? (class$com$sap$mdm$internal$protocol$UniqueId = class$("com.sap.mdm.internal.protocol.UniqueId"))
              : class$com$sap$mdm$internal$protocol$UniqueId);
      // LoadArray is given the element class and its result is cast to UniqueId[], so an archive
      // yielding any other array type fails here with ClassCastException.
      m_recordIds = (UniqueId[]) archive
          .LoadArray(class$com$sap$mdm$internal$protocol$UniqueId == null ? (class$com$sap$mdm$internal$protocol$UniqueId = class$("com.sap.mdm.internal.protocol.UniqueId"))
              : class$com$sap$mdm$internal$protocol$UniqueId);
    } else {
      throw new RuntimeException("Archive is not for loading");
    }
  }

  public void Copy(Archivable source) {
    throw new UnsupportedOperationException("Copy not yet implemented");
  }

  /**
   * Resolves a class by name and rethrows a missing class as the unchecked NoClassDefFoundError.
   */
  static Class class$(String class_name) {
    try {
      return Class.forName(class_name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Holds the UniqueId class, null until its first use assigns it.
   */
  static Class class$com$sap$mdm$internal$protocol$UniqueId;
}
