/*
 * Carries the outcome of one modification of a qualified lookup field: a modify type code plus six
 * arrays covering affected links, affected record ids, changed qualifier fields, new qualified
 * lookup values, created links and deleted links. Object arrays are filled through
 * CloneHelper.cloneArray with a lazily cached element Class, and the int array through
 * CloneHelper.cloneIntArray. Both the full constructor and Copy work this way, and the copy
 * constructor and clone go through Copy. Store writes the int followed by the six arrays in field
 * order, and Load reads them in exactly that order, so any new field has to go at the same
 * position in both.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.modification.ModifiedField;

public class QualifiedLookupFieldModification extends Archivable implements
    Cloneable {
  /**
   * A plain int with no range check here; Load takes whatever integer the archive holds.
   */
  public int m_modifyType;

  /**
   * Every array field starts empty, not null, so an instance made by the no-argument constructor
   * has empty arrays until a setter or Load replaces them.
   */
  public QualifiedLinkInfo[] m_linksAffected = new QualifiedLinkInfo[0];

  /**
   * The only primitive array, so it goes through cloneIntArray, StoreIntArray and LoadIntArray
   * instead of the object-array calls.
   */
  public int[] m_recordIdsAffected = new int[0];

  /**
   * ModifiedField lives in the modification package, so its cached Class is looked up under that
   * package name.
   */
  public ModifiedField[] m_modifiedQualifiers = new ModifiedField[0];

  public QualifiedLookupValue[] m_newQualifiedLookupValues = new QualifiedLookupValue[0];

  /**
   * Created links are QualifiedLinkRecord elements, while affected and deleted links use
   * QualifiedLinkInfo.
   */
  public QualifiedLinkRecord[] m_linksCreated = new QualifiedLinkRecord[0];

  /**
   * Shares its element type and the cached qualifiedLinkInfoClass with m_linksAffected.
   */
  public QualifiedLinkInfo[] m_linksDeleted = new QualifiedLinkInfo[0];

  public QualifiedLookupFieldModification() {
  }

  public QualifiedLookupFieldModification(QualifiedLookupFieldModification qualifiedlookupfieldmodification) {
    Copy(qualifiedlookupfieldmodification);
  }

  /**
   * Unlike the setters, this constructor fills each field through a CloneHelper call instead of
   * keeping the reference passed in.
   */
  public QualifiedLookupFieldModification(int modifyType,
      QualifiedLinkInfo[] linksAffected, int[] recordIdsAffected,
      ModifiedField[] modifiedQualifiers,
      QualifiedLookupValue[] newQualifiedLookupValues,
      QualifiedLinkRecord[] linksCreated, QualifiedLinkInfo[] linksDeleted) {
    m_modifyType = modifyType;
    // qualifiedLinkInfoClass is set by the first lookup and then reused for both m_linksAffected
    // and m_linksDeleted in every later copy or load.
    m_linksAffected = ((QualifiedLinkInfo[]) CloneHelper.cloneArray(linksAffected,
        qualifiedLinkInfoClass == null ? (qualifiedLinkInfoClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinkInfo"))
            : qualifiedLinkInfoClass));
    m_recordIdsAffected = CloneHelper.cloneIntArray(recordIdsAffected);
    m_modifiedQualifiers = ((ModifiedField[]) CloneHelper.cloneArray(modifiedQualifiers,
        modifiedFieldClass == null ? (modifiedFieldClass = forClassName("com.sap.mdm.internal.protocol.modification.ModifiedField"))
            : modifiedFieldClass));
    m_newQualifiedLookupValues = ((QualifiedLookupValue[]) CloneHelper.cloneArray(newQualifiedLookupValues,
        qualifiedLookupValueClass == null ? (qualifiedLookupValueClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue"))
            : qualifiedLookupValueClass));
    m_linksCreated = ((QualifiedLinkRecord[]) CloneHelper.cloneArray(linksCreated,
        qualifiedLinkRecordClass == null ? (qualifiedLinkRecordClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinkRecord"))
            : qualifiedLinkRecordClass));
    m_linksDeleted = ((QualifiedLinkInfo[]) CloneHelper.cloneArray(linksDeleted,
        qualifiedLinkInfoClass == null ? (qualifiedLinkInfoClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinkInfo"))
            : qualifiedLinkInfoClass));
  }

  public int getModifyType() {
    return m_modifyType;
  }

  public void setModifyType(int modifyType) {
    m_modifyType = modifyType;
  }

  public QualifiedLinkInfo[] getLinksAffected() {
    // Returns the stored array itself, not a copy, so changes by the caller show in this object.
    return m_linksAffected;
  }

  public void setLinksAffected(QualifiedLinkInfo[] linksAffected) {
    // Keeps the given reference with no null check, so a null here reaches Store and Copy as is.
    m_linksAffected = linksAffected;
  }

  public int[] getRecordIdsAffected() {
    return m_recordIdsAffected;
  }

  public void setRecordIdsAffected(int[] recordIdsAffected) {
    m_recordIdsAffected = recordIdsAffected;
  }

  public ModifiedField[] getModifiedQualifiers() {
    return m_modifiedQualifiers;
  }

  public void setModifiedQualifiers(ModifiedField[] modifiedQualifiers) {
    m_modifiedQualifiers = modifiedQualifiers;
  }

  public QualifiedLookupValue[] getNewQualifiedLookupValues() {
    return m_newQualifiedLookupValues;
  }

  public void setNewQualifiedLookupValues(
      QualifiedLookupValue[] newQualifiedLookupValues) {
    m_newQualifiedLookupValues = newQualifiedLookupValues;
  }

  public QualifiedLinkRecord[] getLinksCreated() {
    return m_linksCreated;
  }

  public void setLinksCreated(QualifiedLinkRecord[] linksCreated) {
    m_linksCreated = linksCreated;
  }

  public QualifiedLinkInfo[] getLinksDeleted() {
    return m_linksDeleted;
  }

  public void setLinksDeleted(QualifiedLinkInfo[] linksDeleted) {
    m_linksDeleted = linksDeleted;
  }

  @Override
public void Copy(Archivable archivable) {
    // Rejects any other type and null alike, since instanceof is false for null.
    if (!(archivable instanceof QualifiedLookupFieldModification)) {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
    QualifiedLookupFieldModification qualifiedlookupfieldmodification = (QualifiedLookupFieldModification) archivable;
    // The modify type is a plain int and is assigned directly; each array then goes through the
    // same helper the full constructor uses.
    m_modifyType = qualifiedlookupfieldmodification.m_modifyType;
    m_linksAffected = ((QualifiedLinkInfo[]) CloneHelper.cloneArray(qualifiedlookupfieldmodification.m_linksAffected,
        qualifiedLinkInfoClass == null ? (qualifiedLinkInfoClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinkInfo"))
            : qualifiedLinkInfoClass));
    m_recordIdsAffected = CloneHelper.cloneIntArray(qualifiedlookupfieldmodification.m_recordIdsAffected);
    m_modifiedQualifiers = ((ModifiedField[]) CloneHelper.cloneArray(qualifiedlookupfieldmodification.m_modifiedQualifiers,
        modifiedFieldClass == null ? (modifiedFieldClass = forClassName("com.sap.mdm.internal.protocol.modification.ModifiedField"))
            : modifiedFieldClass));
    m_newQualifiedLookupValues = ((QualifiedLookupValue[]) CloneHelper.cloneArray(qualifiedlookupfieldmodification.m_newQualifiedLookupValues,
        qualifiedLookupValueClass == null ? (qualifiedLookupValueClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue"))
            : qualifiedLookupValueClass));
    m_linksCreated = ((QualifiedLinkRecord[]) CloneHelper.cloneArray(qualifiedlookupfieldmodification.m_linksCreated,
        qualifiedLinkRecordClass == null ? (qualifiedLinkRecordClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinkRecord"))
            : qualifiedLinkRecordClass));
    m_linksDeleted = ((QualifiedLinkInfo[]) CloneHelper.cloneArray(qualifiedlookupfieldmodification.m_linksDeleted,
        qualifiedLinkInfoClass == null ? (qualifiedLinkInfoClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinkInfo"))
            : qualifiedLinkInfoClass));
  }

  @Override
public Object clone() {
    QualifiedLookupFieldModification qualifiedlookupfieldmodification = new QualifiedLookupFieldModification();
    // Relies on the no-argument constructor plus Copy instead of Object.clone, so the arrays are
    // filled the same way as in the copy constructor.
    qualifiedlookupfieldmodification.Copy(this);
    return qualifiedlookupfieldmodification;
  }

  @Override
public void Store(Archive archive) {
    // Store refuses an archive that is not in storing mode before writing anything.
    if (!archive.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    // Write order is modify type, affected links, affected record ids, modified qualifiers, new
    // lookup values, created links, deleted links.
    archive.StoreInt(m_modifyType);
    archive.StoreArray(m_linksAffected);
    archive.StoreIntArray(m_recordIdsAffected);
    archive.StoreArray(m_modifiedQualifiers);
    archive.StoreArray(m_newQualifiedLookupValues);
    archive.StoreArray(m_linksCreated);
    archive.StoreArray(m_linksDeleted);
  }

  @Override
public void Load(Archive archive) {
    if (!archive.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    // Each read must stay at the same position as its write in Store, because the archive is read
    // in sequence and each LoadArray is given the element Class for that field.
    m_modifyType = archive.LoadInt();
    m_linksAffected = ((QualifiedLinkInfo[]) archive.LoadArray(qualifiedLinkInfoClass == null ? (qualifiedLinkInfoClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinkInfo"))
        : qualifiedLinkInfoClass));
    m_recordIdsAffected = archive.LoadIntArray();
    m_modifiedQualifiers = ((ModifiedField[]) archive.LoadArray(modifiedFieldClass == null ? (modifiedFieldClass = forClassName("com.sap.mdm.internal.protocol.modification.ModifiedField"))
        : modifiedFieldClass));
    m_newQualifiedLookupValues = ((QualifiedLookupValue[]) archive.LoadArray(qualifiedLookupValueClass == null ? (qualifiedLookupValueClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLookupValue"))
        : qualifiedLookupValueClass));
    m_linksCreated = ((QualifiedLinkRecord[]) archive.LoadArray(qualifiedLinkRecordClass == null ? (qualifiedLinkRecordClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinkRecord"))
        : qualifiedLinkRecordClass));
    m_linksDeleted = ((QualifiedLinkInfo[]) archive.LoadArray(qualifiedLinkInfoClass == null ? (qualifiedLinkInfoClass = forClassName("com.sap.mdm.internal.protocol.objects.QualifiedLinkInfo"))
        : qualifiedLinkInfoClass));
  }

  /**
   * Rethrows a missing class as NoClassDefFoundError, an Error, so the field initialisers and copy
   * paths need no checked exception handling.
   */
  private static Class forClassName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * One cache per element type, four in all; each starts null and is set by the first expression
   * that needs it.
   */
  private static Class qualifiedLinkInfoClass;

  private static Class modifiedFieldClass;

  private static Class qualifiedLookupValueClass;

  private static Class qualifiedLinkRecordClass;
}
