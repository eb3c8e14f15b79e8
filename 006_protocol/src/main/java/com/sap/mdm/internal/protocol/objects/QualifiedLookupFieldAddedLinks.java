/*
 * Holds one qualified lookup field id together with an array of QualifiedLookupValue entries, and
 * moves that pair in and out of an Archive. The two-argument constructor, the copy constructor and
 * clone all fill the array through CloneHelper.cloneArray, while the getter and setter hand over
 * the array reference as it is. Store writes the id and then the array, and Load reads them back
 * in that same order, so the two methods must change together.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class QualifiedLookupFieldAddedLinks extends Archivable implements
    Cloneable {
  public int m_qualifiedLookupFieldId;

  /**
   * Starts as an empty array rather than null, so an instance from the no-argument constructor has
   * an array before any setter or Load runs.
   */
  public QualifiedLookupValue[] m_addedLinks = new QualifiedLookupValue[0];

  public QualifiedLookupFieldAddedLinks() {
  }

  public QualifiedLookupFieldAddedLinks(QualifiedLookupFieldAddedLinks qualifiedlookupfieldaddedlinks) {
    Copy(qualifiedlookupfieldaddedlinks);
  }

  public QualifiedLookupFieldAddedLinks(int qualifiedLookupFieldId,
      QualifiedLookupValue[] addedLinks) {
    m_qualifiedLookupFieldId = qualifiedLookupFieldId;
    // The element Class is looked up by name on first use and kept in the static
    // qualifiedLookupValueClass, and later copies and loads reuse the cached value.
    m_addedLinks = ((QualifiedLookupValue[]) CloneHelper.cloneArray(addedLinks,
        qualifiedLookupValueClass == null ? (qualifiedLookupValueClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue"))
            : qualifiedLookupValueClass));
  }

  public int getQualifiedLookupFieldId() {
    return m_qualifiedLookupFieldId;
  }

  public void setQualifiedLookupFieldId(int qualifiedLookupFieldId) {
    m_qualifiedLookupFieldId = qualifiedLookupFieldId;
  }

  public QualifiedLookupValue[] getAddedLinks() {
    // Returns the stored array itself, so a caller that changes its elements changes this object.
    return m_addedLinks;
  }

  public void setAddedLinks(QualifiedLookupValue[] addedLinks) {
    m_addedLinks = addedLinks;
  }

  @Override
public void Copy(Archivable archivable) {
    // Any other type is rejected, and so is null, because instanceof is false for null.
    if (!(archivable instanceof QualifiedLookupFieldAddedLinks)) {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
    QualifiedLookupFieldAddedLinks qualifiedlookupfieldaddedlinks = (QualifiedLookupFieldAddedLinks) archivable;
    m_qualifiedLookupFieldId = qualifiedlookupfieldaddedlinks.m_qualifiedLookupFieldId;
    m_addedLinks = ((QualifiedLookupValue[]) CloneHelper.cloneArray(qualifiedlookupfieldaddedlinks.m_addedLinks,
        qualifiedLookupValueClass == null ? (qualifiedLookupValueClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue"))
            : qualifiedLookupValueClass));
  }

  @Override
public Object clone() {
    // Builds through the no-argument constructor and Copy rather than Object.clone, so the array
    // is filled the same way as in the copy constructor.
    QualifiedLookupFieldAddedLinks qualifiedlookupfieldaddedlinks = new QualifiedLookupFieldAddedLinks();
    qualifiedlookupfieldaddedlinks.Copy(this);
    return qualifiedlookupfieldaddedlinks;
  }

  @Override
public void Store(Archive archive) {
    // Store refuses an archive that is not in storing mode before writing anything.
    if (!archive.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    archive.StoreInt(m_qualifiedLookupFieldId);
    archive.StoreArray(m_addedLinks);
  }

  @Override
public void Load(Archive archive) {
    if (!archive.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    // Reads the id first and the array second, matching the order Store writes them.
    m_qualifiedLookupFieldId = archive.LoadInt();
    m_addedLinks = ((QualifiedLookupValue[]) archive.LoadArray(qualifiedLookupValueClass == null ? (qualifiedLookupValueClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue"))
        : qualifiedLookupValueClass));
  }

  /**
   * Rethrows a missing class as NoClassDefFoundError, an Error, so callers need no checked
   * exception handling.
   */
  private static Class forClassName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static Class qualifiedLookupValueClass;
}
