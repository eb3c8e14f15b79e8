/*
 * Holds one publication column's id, access type, rating and regional display name, and writes and
 * reads them through an Archive in the order id, access type, rating, display name. The
 * constructors start the id and the name as new empty objects; the full-argument constructor then
 * replaces them with CloneHelper.clone results. Store and Load must keep the same order of values.
 */
package com.sap.mdm.internal.protocol.publications;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

public class PublicationColumnData extends Archivable
  implements Cloneable
{
  /**
   * Unlike the other data fields this one is private, so outside code reaches it only through
   * getId and setId.
   */
  private UniqueId m_id;

  public int m_accessType;

  public int m_rating;

  public RegionalString m_displayName;

  /**
   * Cached Class objects, null until class$ resolves them on first use in the constructor or in
   * Load.
   */
  static Class class$com$sap$mdm$internal$protocol$UniqueId;

  static Class class$com$sap$mdm$data$RegionalString;

  public PublicationColumnData()
  {
    this.m_id = new UniqueId();
    this.m_displayName = new RegionalString();
  }

  public PublicationColumnData(PublicationColumnData other) {
    this.m_id = new UniqueId();
    this.m_displayName = new RegionalString();

    Copy(other);
  }

  public PublicationColumnData(UniqueId id, int accessType, int rating, RegionalString displayName)
  {
    this.m_id = new UniqueId();
    this.m_displayName = new RegionalString();

    // The id and display name go through CloneHelper.clone, replacing the empty objects set just
    // above; the two ints are assigned directly.
    this.m_id = ((UniqueId)CloneHelper.clone(id, class$com$sap$mdm$internal$protocol$UniqueId == null ? (class$com$sap$mdm$internal$protocol$UniqueId = class$("com.sap.mdm.internal.protocol.UniqueId")) : class$com$sap$mdm$internal$protocol$UniqueId));

    this.m_accessType = accessType;
    this.m_rating = rating;
    this.m_displayName = ((RegionalString)CloneHelper.clone(displayName, class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString));
  }

  /**
   * Returns the stored UniqueId itself, and setId stores the given reference as is, with no clone
   * step.
   */
  public UniqueId getId()
  {
    return this.m_id;
  }

  public void setId(UniqueId id)
  {
    this.m_id = id;
  }

  public int getAccessType()
  {
    return this.m_accessType;
  }

  public void setAccessType(int accessType)
  {
    this.m_accessType = accessType;
  }

  public int getRating()
  {
    return this.m_rating;
  }

  public void setRating(int rating)
  {
    this.m_rating = rating;
  }

  /**
   * Like the id accessors, these hand out and take the stored RegionalString reference directly.
   */
  public RegionalString getDisplayName()
  {
    return this.m_displayName;
  }

  public void setDisplayName(RegionalString displayName)
  {
    this.m_displayName = displayName;
  }

  /**
   * Fails with a RuntimeException unless the archive is storing; the two nested objects come first
   * and last, around the two ints.
   */
  public void Store(Archive archive) {
    if (!archive.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    archive.Store(this.m_id);
    archive.StoreInt(this.m_accessType);
    archive.StoreInt(this.m_rating);
    archive.Store(this.m_displayName);
  }

  /**
   * Fails unless the archive is loading, then reads the id, the two ints and the display name in
   * the order Store wrote them.
   */
  public void Load(Archive archive)
  {
    if (!archive.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    this.m_id = ((UniqueId)archive.Load(class$com$sap$mdm$internal$protocol$UniqueId == null ? (class$com$sap$mdm$internal$protocol$UniqueId = class$("com.sap.mdm.internal.protocol.UniqueId")) : class$com$sap$mdm$internal$protocol$UniqueId));

    this.m_accessType = archive.LoadInt();
    this.m_rating = archive.LoadInt();
    this.m_displayName = ((RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")) : class$com$sap$mdm$data$RegionalString));
  }

  public void Copy(Archivable archivable)
  {
    throw new UnsupportedOperationException("Copy not yet implemented");
  }

  // Resolves a class by name for the cached class fields above.
  static Class class$(String className) {
    try {
      // Turns a ClassNotFoundException into an unchecked NoClassDefFoundError so the lazy class
      // lookups need no try block.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
