/*
 * Holds one column's display entry, made of an int column id, a field flag, an int rating and a
 * RegionalString name, and moves it through an Archive. Store writes the four values in a fixed
 * order and Load reads them back in that same order, so the two methods must change together. Each
 * direction throws a RuntimeException when the archive is in the other mode. Copy and clone
 * duplicate all four values, passing the name through CloneHelper, while IsSameColumn compares
 * only the three scalar values.
 */
package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ColumnDisplayNameOld extends Archivable implements Cloneable {

  public int m_columnId;

  public boolean m_isField;

  public int m_rating;

  public RegionalString m_displayName;

  /**
   * Starts with a new RegionalString, so getDisplayName returns an object until setDisplayName or
   * Load replaces it.
   */
  public ColumnDisplayNameOld() {
    m_displayName = new RegionalString();
  }

  /**
   * Delegates to Copy, so a null argument fails the instanceof test there and throws
   * IllegalArgumentException.
   */
  public ColumnDisplayNameOld(ColumnDisplayNameOld value) {
    m_displayName = new RegionalString();
    Copy(value);
  }

  public ColumnDisplayNameOld(int columnId, boolean isField, int rating,
      RegionalString displayName) {
    m_displayName = new RegionalString();
    m_columnId = columnId;
    m_isField = isField;
    m_rating = rating;
    // The name goes through CloneHelper.clone with the RegionalString class, which class$ looks up
    // once and the static field then keeps; the scalar values are assigned directly.
    m_displayName = (RegionalString) CloneHelper.clone(displayName,
        class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
            : class$com$sap$mdm$data$RegionalString);
  }

  public int getColumnId() {
    return m_columnId;
  }

  public void setColumnId(int columnId) {
    m_columnId = columnId;
  }

  public boolean getIsField() {
    return m_isField;
  }

  public void setIsField(boolean isField) {
    m_isField = isField;
  }

  public int getRating() {
    return m_rating;
  }

  public void setRating(int rating) {
    m_rating = rating;
  }

  public RegionalString getDisplayName() {
    return m_displayName;
  }

  /**
   * Keeps the reference it is given, unlike the constructors and Copy, which pass the name through
   * CloneHelper.
   */
  public void setDisplayName(RegionalString displayName) {
    m_displayName = displayName;
  }

  public void Copy(Archivable source) {
    // A null source also fails this instanceof test, so it ends in IllegalArgumentException rather
    // than a NullPointerException, and no field is changed.
    if (source instanceof ColumnDisplayNameOld) {
      ColumnDisplayNameOld srcobj = (ColumnDisplayNameOld) source;
      m_columnId = srcobj.m_columnId;
      m_isField = srcobj.m_isField;
      m_rating = srcobj.m_rating;
      m_displayName = (RegionalString) CloneHelper.clone(srcobj.m_displayName,
          class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
              : class$com$sap$mdm$data$RegionalString);
    } else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    ColumnDisplayNameOld result = new ColumnDisplayNameOld();
    result.Copy(this);
    return result;
  }

  /**
   * Writes columnId, isField, rating, then the name; Load must read in exactly this order, or
   * every later value in the archive is read as the wrong type.
   */
  public void Store(Archive archive) {
    if (archive.IsStoring()) {
      archive.StoreInt(m_columnId);
      archive.StoreBoolean(m_isField);
      archive.StoreInt(m_rating);
      archive.Store(m_displayName);
    } else {
      throw new RuntimeException("Archive is not for storing");
    }
  }

  public void Load(Archive archive) {
    if (archive.IsLoading()) {
      m_columnId = archive.LoadInt();
      m_isField = archive.LoadBoolean();
      m_rating = archive.LoadInt();
      m_displayName = (RegionalString) archive
          .Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
              : class$com$sap$mdm$data$RegionalString);
    } else {
      throw new RuntimeException("Archive is not for loading");
    }
  }

  /**
   * Ignores the display name: two entries with id 5, isField true and rating 2 match even when
   * their names differ. A null argument throws NullPointerException on the first field access.
   */
  public boolean IsSameColumn(ColumnDisplayNameOld otherColumn) {
    return (m_columnId == otherColumn.m_columnId)
        && (m_isField == otherColumn.m_isField)
        && (m_rating == otherColumn.m_rating);
  }

  /**
   * Looks up a class by name for the lazily filled Class field, turning ClassNotFoundException
   * into NoClassDefFoundError so the inline lookups need no try block.
   */
  static Class class$(String class_name) {
    try {
      return Class.forName(class_name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Null until the first expression that needs it calls class$; every later use reads the stored
   * Class.
   */
  static Class class$com$sap$mdm$data$RegionalString;
}
