/*
 * Describes changes to the links of one qualified lookup field: links to add, existing links that
 * were modified, ids of links to delete, and a flag to drop all old links. InitVars gives every
 * array an empty value and runs first in each constructor, so the copy constructor and the
 * field-by-field constructor only overwrite what they receive. Copy fills the arrays through
 * CloneHelper, and clone builds on the no-argument constructor plus Copy. Store and Load move the
 * five fields through an Archive in one fixed order.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class QualifiedLookupFieldModifiedLinks extends Archivable implements
    Cloneable {
  /**
   * All three constructors call this first; the fields are declared without initialisers at the
   * bottom of the class, so without this call the arrays would start as null.
   */
  private void InitVars() {
    m_addedLinks = new QualifiedLinksToAdd[0];
    m_modifiedLinks = new QualifiedLink[0];
    m_deletedLinksIds = new int[0];
  }

  public QualifiedLookupFieldModifiedLinks(QualifiedLookupFieldModifiedLinks qualifiedlookupfieldmodifiedlinks) {
    InitVars();
    // Copy then replaces all five fields, so the empty arrays from InitVars are overwritten
    // straight away.
    Copy(qualifiedlookupfieldmodifiedlinks);
  }

  /**
   * Fills addedLinks and modifiedLinks through cloneArray and deletedLinksIds through
   * cloneIntArray; the id and flag are plain values and are assigned directly.
   */
  public QualifiedLookupFieldModifiedLinks(int qualifiedLookupFieldId,
      QualifiedLinksToAdd[] addedLinks, QualifiedLink[] modifiedLinks,
      boolean deleteAllOldLinks, int[] deletedLinksIds) {
    InitVars();
    m_qualifiedLookupFieldId = qualifiedLookupFieldId;
    // The element Class is cached in qualifiedLinksToAddClass on first use and reused by Copy and
    // Load.
    m_addedLinks = ((QualifiedLinksToAdd[]) CloneHelper.cloneArray(addedLinks,
        qualifiedLinksToAddClass == null ? (qualifiedLinksToAddClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinksToAdd"))
            : qualifiedLinksToAddClass));
    m_modifiedLinks = ((QualifiedLink[]) CloneHelper.cloneArray(modifiedLinks,
        qualifiedLinkClass == null ? (qualifiedLinkClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLink"))
            : qualifiedLinkClass));
    m_deleteAllOldLinks = deleteAllOldLinks;
    m_deletedLinksIds = CloneHelper.cloneIntArray(deletedLinksIds);
  }

  public int getQualifiedLookupFieldId() {
    return m_qualifiedLookupFieldId;
  }

  public void setQualifiedLookupFieldId(int qualifiedLookupFieldId) {
    m_qualifiedLookupFieldId = qualifiedLookupFieldId;
  }

  public QualifiedLinksToAdd[] getAddedLinks() {
    return m_addedLinks;
  }

  public void setAddedLinks(QualifiedLinksToAdd[] addedLinks) {
    m_addedLinks = addedLinks;
  }

  public QualifiedLink[] getModifiedLinks() {
    return m_modifiedLinks;
  }

  public void setModifiedLinks(QualifiedLink[] modifiedLinks) {
    m_modifiedLinks = modifiedLinks;
  }

  /**
   * The boolean getter is named with get rather than is.
   */
  public boolean getDeleteAllOldLinks() {
    return m_deleteAllOldLinks;
  }

  public void setDeleteAllOldLinks(boolean deleteAllOldLinks) {
    m_deleteAllOldLinks = deleteAllOldLinks;
  }

  public int[] getDeletedLinksIds() {
    // Returns the stored int array itself, so changes by the caller show in this object.
    return m_deletedLinksIds;
  }

  public void setDeletedLinksIds(int[] deletedLinksIds) {
    m_deletedLinksIds = deletedLinksIds;
  }

  @Override
public void Copy(Archivable archivable) {
    // Rejects any other type and null alike, since instanceof is false for null.
    if (!(archivable instanceof QualifiedLookupFieldModifiedLinks)) {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
    QualifiedLookupFieldModifiedLinks qualifiedlookupfieldmodifiedlinks = (QualifiedLookupFieldModifiedLinks) archivable;
    m_qualifiedLookupFieldId = qualifiedlookupfieldmodifiedlinks.m_qualifiedLookupFieldId;
    m_addedLinks = ((QualifiedLinksToAdd[]) CloneHelper.cloneArray(qualifiedlookupfieldmodifiedlinks.m_addedLinks,
        qualifiedLinksToAddClass == null ? (qualifiedLinksToAddClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinksToAdd"))
            : qualifiedLinksToAddClass));
    m_modifiedLinks = ((QualifiedLink[]) CloneHelper.cloneArray(qualifiedlookupfieldmodifiedlinks.m_modifiedLinks,
        qualifiedLinkClass == null ? (qualifiedLinkClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLink"))
            : qualifiedLinkClass));
    // The flag is copied as a plain value, and the id array goes through cloneIntArray as in the
    // constructor.
    m_deleteAllOldLinks = qualifiedlookupfieldmodifiedlinks.m_deleteAllOldLinks;
    m_deletedLinksIds = CloneHelper.cloneIntArray(qualifiedlookupfieldmodifiedlinks.m_deletedLinksIds);
  }

  @Override
public Object clone() {
    // The no-argument constructor runs InitVars and clears the flag, then Copy overwrites every
    // field with this object's values.
    QualifiedLookupFieldModifiedLinks qualifiedLookupFieldModifiedLinks = new QualifiedLookupFieldModifiedLinks();
    qualifiedLookupFieldModifiedLinks.Copy(this);
    return qualifiedLookupFieldModifiedLinks;
  }

  @Override
public void Store(Archive archive) {
    if (!archive.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    // Write order is field id, added links, modified links, delete-all flag, deleted link ids.
    archive.StoreInt(m_qualifiedLookupFieldId);
    archive.StoreArray(m_addedLinks);
    archive.StoreArray(m_modifiedLinks);
    // The flag sits between the two object arrays and the int array in the stream, and Load reads
    // it at the same point.
    archive.StoreBoolean(m_deleteAllOldLinks);
    archive.StoreIntArray(m_deletedLinksIds);
  }

  @Override
public void Load(Archive archive) {
    if (!archive.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    // Reads in the same order Store writes, since the archive is consumed in sequence.
    m_qualifiedLookupFieldId = archive.LoadInt();
    m_addedLinks = ((QualifiedLinksToAdd[]) archive.LoadArray(qualifiedLinksToAddClass == null ? (qualifiedLinksToAddClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinksToAdd"))
        : qualifiedLinksToAddClass));
    m_modifiedLinks = ((QualifiedLink[]) archive.LoadArray(qualifiedLinkClass == null ? (qualifiedLinkClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLink"))
        : qualifiedLinkClass));
    m_deleteAllOldLinks = archive.LoadBoolean();
    m_deletedLinksIds = archive.LoadIntArray();
  }

  private static Class forClassName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static Class qualifiedLinksToAddClass;

  private static Class qualifiedLinkClass;

  /**
   * The id is left at its default of 0, and the flag is set to false explicitly.
   */
  public QualifiedLookupFieldModifiedLinks() {
    InitVars();
    m_deleteAllOldLinks = false;
  }

  /**
   * These fields have no initialisers; InitVars supplies the starting arrays in every constructor.
   */
  public int m_qualifiedLookupFieldId;
  public QualifiedLinksToAdd[] m_addedLinks;
  public QualifiedLink[] m_modifiedLinks;
  public boolean m_deleteAllOldLinks;
  public int[] m_deletedLinksIds;
}
