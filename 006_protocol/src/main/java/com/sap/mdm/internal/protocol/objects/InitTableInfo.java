/*
 * Bundles the data sent to initialise a table together with its content: its CMTableInfo, field
 * definitions, a separate list of reversed-lookup main fields, display records and parent-id maps.
 * The constructor and Copy copy each part through CloneHelper, while the getters and setters pass
 * references through unchanged. Store and Load serialise the five parts in one fixed order after
 * checking the archive direction, so the two methods must change together. The Class objects used
 * for typed cloning and loading are looked up by name on first use and cached statically, and both
 * field arrays share one cached CMFieldInfo class.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.DisplayRecord;
import com.sap.mdm.internal.protocol.schema.ParentIdMap;

public class InitTableInfo extends Archivable
  implements Cloneable
{
  public InitTableInfo()
  {
  }

  public InitTableInfo(InitTableInfo info)
  {
    Copy(info);
  }

  /**
   * Each argument goes through CloneHelper rather than being assigned, unlike the setters.
   */
  public InitTableInfo(CMTableInfo tableInfo, CMFieldInfo[] fields, CMFieldInfo[] reversedLookupMainFields, DisplayRecord[] records, ParentIdMap[] parentIds)
  {
    this.m_tableInfo = ((CMTableInfo)CloneHelper.clone(tableInfo, cmTableInfoClass == null ? (cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass));

    this.m_fields = ((CMFieldInfo[])CloneHelper.cloneArray(fields, cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

    // Reuses the CMFieldInfo class cached by the line above, so only the first of the two lookups
    // can reach Class.forName.
    this.m_reversedLookupMainFields = ((CMFieldInfo[])CloneHelper.cloneArray(reversedLookupMainFields, cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

    this.m_records = ((DisplayRecord[])CloneHelper.cloneArray(records, displayRecordClass == null ? (displayRecordClass = loadClass("com.sap.mdm.internal.protocol.schema.DisplayRecord")) : displayRecordClass));

    this.m_parentIds = ((ParentIdMap[])CloneHelper.cloneArray(parentIds, parentIdMapClass == null ? (parentIdMapClass = loadClass("com.sap.mdm.internal.protocol.schema.ParentIdMap")) : parentIdMapClass));
  }

  public CMTableInfo getTableInfo()
  {
    return this.m_tableInfo;
  }

  public void setTableInfo(CMTableInfo tableInfo)
  {
    this.m_tableInfo = tableInfo;
  }

  public CMFieldInfo[] getFields()
  {
    return this.m_fields;
  }

  /**
   * Keeps the caller's array itself, so later changes to it are seen here and in anything stored
   * afterwards.
   */
  public void setFields(CMFieldInfo[] fields)
  {
    this.m_fields = fields;
  }

  public CMFieldInfo[] getReversedLookupMainFields()
  {
    return this.m_reversedLookupMainFields;
  }

  public void setReversedLookupMainFields(CMFieldInfo[] reversedLookupMainFields)
  {
    this.m_reversedLookupMainFields = reversedLookupMainFields;
  }

  public DisplayRecord[] getRecords()
  {
    return this.m_records;
  }

  public void setRecords(DisplayRecord[] records)
  {
    this.m_records = records;
  }

  public ParentIdMap[] getParentIds()
  {
    return this.m_parentIds;
  }

  public void setParentIds(ParentIdMap[] parentIds)
  {
    this.m_parentIds = parentIds;
  }

  /**
   * Rejects anything other than an InitTableInfo with IllegalArgumentException before changing a
   * field; otherwise all five parts are replaced by CloneHelper copies of the source's.
   */
  public void Copy(Archivable archivable)
  {
    if (archivable instanceof InitTableInfo)
    {
      InitTableInfo info = (InitTableInfo)archivable;
      this.m_tableInfo = ((CMTableInfo)CloneHelper.clone(info.m_tableInfo, cmTableInfoClass == null ? (cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass));

      this.m_fields = ((CMFieldInfo[])CloneHelper.cloneArray(info.m_fields, cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

      this.m_reversedLookupMainFields = ((CMFieldInfo[])CloneHelper.cloneArray(info.m_reversedLookupMainFields, cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

      this.m_records = ((DisplayRecord[])CloneHelper.cloneArray(info.m_records, displayRecordClass == null ? (displayRecordClass = loadClass("com.sap.mdm.internal.protocol.schema.DisplayRecord")) : displayRecordClass));

      this.m_parentIds = ((ParentIdMap[])CloneHelper.cloneArray(info.m_parentIds, parentIdMapClass == null ? (parentIdMapClass = loadClass("com.sap.mdm.internal.protocol.schema.ParentIdMap")) : parentIdMapClass));
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Copy on a fresh instance does the work, so the clone holds its own copies rather than this
   * object's references.
   */
  public Object clone()
  {
    Object obj = new InitTableInfo();
    ((InitTableInfo)obj).Copy(this);
    return obj;
  }

  public void Store(Archive archive)
  {
    // Checked before any write, so nothing reaches an archive set up for loading.
    if (!archive.IsStoring())
    {
      throw new RuntimeException("Archive is not for storing");
    }

    // The stored order is table info, fields, reversed-lookup main fields, records, parent ids;
    // the two CMFieldInfo arrays are told apart only by their position.
    archive.Store(this.m_tableInfo);
    archive.StoreArray(this.m_fields);
    archive.StoreArray(this.m_reversedLookupMainFields);
    archive.StoreArray(this.m_records);
    archive.StoreArray(this.m_parentIds);
  }

  public void Load(Archive archive)
  {
    if (!archive.IsLoading())
    {
      throw new RuntimeException("Archive is not for loading");
    }

    // Reads in the order Store writes, and each result is cast to the type named by its Class
    // argument; swapping the two CMFieldInfo reads would silently exchange the field arrays.
    this.m_tableInfo = ((CMTableInfo)archive.Load(cmTableInfoClass == null ? (cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass));

    this.m_fields = ((CMFieldInfo[])archive.LoadArray(cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

    this.m_reversedLookupMainFields = ((CMFieldInfo[])archive.LoadArray(cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

    this.m_records = ((DisplayRecord[])archive.LoadArray(displayRecordClass == null ? (displayRecordClass = loadClass("com.sap.mdm.internal.protocol.schema.DisplayRecord")) : displayRecordClass));

    this.m_parentIds = ((ParentIdMap[])archive.LoadArray(parentIdMapClass == null ? (parentIdMapClass = loadClass("com.sap.mdm.internal.protocol.schema.ParentIdMap")) : parentIdMapClass));
  }

  // Resolves a class by name, turning a missing class into a linkage error
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // An unchecked error lets the lookups sit inside expressions without a try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The starting values are a fresh table info and empty arrays, so a newly built instance stores
   * empty parts.
   */
  public CMTableInfo m_tableInfo = new CMTableInfo();
  public CMFieldInfo[] m_fields = new CMFieldInfo[0];
  public CMFieldInfo[] m_reversedLookupMainFields = new CMFieldInfo[0];
  public DisplayRecord[] m_records = new DisplayRecord[0];
  public ParentIdMap[] m_parentIds = new ParentIdMap[0];
  /**
   * Each stays null until its first lookup and is then reused; cmFieldInfoClass serves both field
   * arrays.
   */
  private static Class cmTableInfoClass;
  private static Class cmFieldInfoClass;
  private static Class displayRecordClass;
  private static Class parentIdMapClass;
}
