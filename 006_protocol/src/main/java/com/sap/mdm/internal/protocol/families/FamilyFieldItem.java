/*
 * Carries one field entry of a family: an int field id, an access type, a rating and a
 * FamilyFieldItemLayoutFlags object, all moved through an Archive. Store writes the three ints and
 * then the flags object, and Load reads them in that same sequence, so adding or moving a value
 * means changing both methods together. Each direction throws a RuntimeException if the archive is
 * in the wrong mode. The full constructor passes the flags through CloneHelper, while
 * setLayoutFlags keeps the reference it is given.
 */
package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.FamilyFieldItemLayoutFlags;

public class FamilyFieldItem extends Archivable implements Cloneable {

  public int m_fieldId;

  public int m_accessType;

  public int m_rating;

  public FamilyFieldItemLayoutFlags m_layoutFlags;

  /**
   * Creates a flags object up front, so getLayoutFlags does not return null before a setter or
   * Load runs.
   */
  public FamilyFieldItem() {
    m_layoutFlags = new FamilyFieldItemLayoutFlags();
  }

  public FamilyFieldItem(FamilyFieldItem value) {
    m_layoutFlags = new FamilyFieldItemLayoutFlags();
    Copy(value);
  }

  public FamilyFieldItem(int fieldId, int accessType, int rating,
      FamilyFieldItemLayoutFlags layoutFlags) {
    m_layoutFlags = new FamilyFieldItemLayoutFlags();
    m_fieldId = fieldId;
    m_accessType = accessType;
    m_rating = rating;
    // The flags class is resolved through class$ on first use and kept in the static field at the
    // end of the class; the three ints are plain assignments.
    m_layoutFlags = (FamilyFieldItemLayoutFlags) CloneHelper
        .clone(
            layoutFlags,
            class$com$sap$mdm$internal$protocol$manual$support$FamilyFieldItemLayoutFlags == null ? (class$com$sap$mdm$internal$protocol$manual$support$FamilyFieldItemLayoutFlags = class$("com.sap.mdm.internal.protocol.manual.support.FamilyFieldItemLayoutFlags"))
                : class$com$sap$mdm$internal$protocol$manual$support$FamilyFieldItemLayoutFlags);
  }

  public int getFieldId() {
    return m_fieldId;
  }

  public void setFieldId(int fieldId) {
    m_fieldId = fieldId;
  }

  public int getAccessType() {
    return m_accessType;
  }

  public void setAccessType(int accessType) {
    m_accessType = accessType;
  }

  public int getRating() {
    return m_rating;
  }

  public void setRating(int rating) {
    m_rating = rating;
  }

  public FamilyFieldItemLayoutFlags getLayoutFlags() {
    return m_layoutFlags;
  }

  public void setLayoutFlags(FamilyFieldItemLayoutFlags layoutFlags) {
    m_layoutFlags = layoutFlags;
  }

  /**
   * The order is fieldId, accessType, rating, then the flags, and Load reads the same sequence.
   */
  public void Store(Archive archive) {
    if (archive.IsStoring()) {
      archive.StoreInt(m_fieldId);
      archive.StoreInt(m_accessType);
      archive.StoreInt(m_rating);
      archive.Store(m_layoutFlags);
    } else {
      throw new RuntimeException("Archive is not for storing");
    }
  }

  public void Load(Archive archive) {
    if (archive.IsLoading()) {
      m_fieldId = archive.LoadInt();
      m_accessType = archive.LoadInt();
      m_rating = archive.LoadInt();
      // The loaded object is cast to FamilyFieldItemLayoutFlags, so an archive holding another
      // type at this position fails with ClassCastException.
      m_layoutFlags = (FamilyFieldItemLayoutFlags) archive
          .Load(class$com$sap$mdm$internal$protocol$manual$support$FamilyFieldItemLayoutFlags == null ? (class$com$sap$mdm$internal$protocol$manual$support$FamilyFieldItemLayoutFlags = class$("com.sap.mdm.internal.protocol.manual.support.FamilyFieldItemLayoutFlags"))
              : class$com$sap$mdm$internal$protocol$manual$support$FamilyFieldItemLayoutFlags);
    } else {
      throw new RuntimeException("Archive is not for loading");
    }
  }

  public void Copy(Archivable source) {
    throw new UnsupportedOperationException("Copy not yet implemented");
  }

  /**
   * Turns a failed name lookup into NoClassDefFoundError, an unchecked error, so the inline class
   * lookups need no try block.
   */
  static Class class$(String class_name) {
    try {
      return Class.forName(class_name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Null until the first lookup stores the flags class; later uses reuse it.
   */
  static Class class$com$sap$mdm$internal$protocol$manual$support$FamilyFieldItemLayoutFlags;
}
