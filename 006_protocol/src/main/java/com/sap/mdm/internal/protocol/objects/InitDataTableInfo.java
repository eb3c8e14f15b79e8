/*
 * Bundles the data sent to initialise one table: its CMTableInfo, virtual field definitions, per
 * data-group link counts, per-language data ids and regional names. The full constructor and Copy
 * make copies through CloneHelper, while the getters and setters hand out and keep the caller's
 * references. Store writes the five parts in a fixed order and Load reads them back in the same
 * order, and each checks the archive's direction before touching it. The element Class objects
 * needed for cloning and loading are resolved by name once and cached in static fields.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;

public class InitDataTableInfo extends Archivable
  implements Cloneable
{
  public InitDataTableInfo()
  {
  }

  public InitDataTableInfo(InitDataTableInfo info)
  {
    Copy(info);
  }

  /**
   * Every argument goes through CloneHelper rather than being assigned directly, unlike the
   * setters below.
   */
  public InitDataTableInfo(CMTableInfo tableInfo, CMFieldInfo[] virtualFields, int[] dataGroupLinkCounts, LangDataIds[] dataIdsInLang, RegionalString[] names)
  {
    this.m_tableInfo = ((CMTableInfo)CloneHelper.clone(tableInfo, cmTableInfoClass == null ? (cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass));

    this.m_virtualFields = ((CMFieldInfo[])CloneHelper.cloneArray(virtualFields, cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

    this.m_dataGroupLinkCounts = CloneHelper.cloneIntArray(dataGroupLinkCounts);

    this.m_dataIdsInLang = ((LangDataIds[])CloneHelper.cloneArray(dataIdsInLang, langDataIdsClass == null ? (langDataIdsClass = loadClass("com.sap.mdm.internal.protocol.objects.LangDataIds")) : langDataIdsClass));

    this.m_names = ((RegionalString[])CloneHelper.cloneArray(names, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }

  public CMTableInfo getTableInfo()
  {
    return this.m_tableInfo;
  }

  /**
   * Stores the reference as given, without the copy that the constructor and Copy make, so the
   * caller and this object share the same table info; the other setters behave the same way.
   */
  public void setTableInfo(CMTableInfo tableInfo)
  {
    this.m_tableInfo = tableInfo;
  }

  public CMFieldInfo[] getVirtualFields()
  {
    return this.m_virtualFields;
  }

  public void setVirtualFields(CMFieldInfo[] virtualFields)
  {
    this.m_virtualFields = virtualFields;
  }

  public int[] getDataGroupLinkCounts()
  {
    return this.m_dataGroupLinkCounts;
  }

  public void setDataGroupLinkCounts(int[] dataGroupLinkCounts)
  {
    this.m_dataGroupLinkCounts = dataGroupLinkCounts;
  }

  public LangDataIds[] getDataIdsInLang()
  {
    return this.m_dataIdsInLang;
  }

  public void setDataIdsInLang(LangDataIds[] dataIdsInLang)
  {
    this.m_dataIdsInLang = dataIdsInLang;
  }

  public RegionalString[] getNames()
  {
    return this.m_names;
  }

  public void setNames(RegionalString[] names)
  {
    this.m_names = names;
  }

  /**
   * Replaces all five fields with CloneHelper copies of the source's; any other Archivable type is
   * rejected with IllegalArgumentException before anything is changed.
   */
  public void Copy(Archivable archivable)
  {
    if (archivable instanceof InitDataTableInfo)
    {
      InitDataTableInfo info = (InitDataTableInfo)archivable;
      this.m_tableInfo = ((CMTableInfo)CloneHelper.clone(info.m_tableInfo, cmTableInfoClass == null ? (cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass));

      this.m_virtualFields = ((CMFieldInfo[])CloneHelper.cloneArray(info.m_virtualFields, cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

      this.m_dataGroupLinkCounts = CloneHelper.cloneIntArray(info.m_dataGroupLinkCounts);

      this.m_dataIdsInLang = ((LangDataIds[])CloneHelper.cloneArray(info.m_dataIdsInLang, langDataIdsClass == null ? (langDataIdsClass = loadClass("com.sap.mdm.internal.protocol.objects.LangDataIds")) : langDataIdsClass));

      this.m_names = ((RegionalString[])CloneHelper.cloneArray(info.m_names, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * clone goes through Copy on a fresh instance, so its parts are CloneHelper copies rather than
   * this object's references.
   */
  public Object clone()
  {
    Object obj = new InitDataTableInfo();
    ((InitDataTableInfo)obj).Copy(this);
    return obj;
  }

  public void Store(Archive archive)
  {
    // The direction check comes before any write, so an archive set up for loading receives
    // nothing.
    if (!archive.IsStoring())
    {
      throw new RuntimeException("Archive is not for storing");
    }

    // The table info is written as a single object and the rest as arrays; Load must read the same
    // five parts in this order.
    archive.Store(this.m_tableInfo);
    archive.StoreArray(this.m_virtualFields);
    archive.StoreIntArray(this.m_dataGroupLinkCounts);
    archive.StoreArray(this.m_dataIdsInLang);
    archive.StoreArray(this.m_names);
  }

  public void Load(Archive archive)
  {
    if (!archive.IsLoading())
    {
      throw new RuntimeException("Archive is not for loading");
    }

    // Each result is cast to the type named by the Class argument, so the two must match, and the
    // read order repeats Store.
    this.m_tableInfo = ((CMTableInfo)archive.Load(cmTableInfoClass == null ? (cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass));

    this.m_virtualFields = ((CMFieldInfo[])archive.LoadArray(cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

    this.m_dataGroupLinkCounts = archive.LoadIntArray();

    this.m_dataIdsInLang = ((LangDataIds[])archive.LoadArray(langDataIdsClass == null ? (langDataIdsClass = loadClass("com.sap.mdm.internal.protocol.objects.LangDataIds")) : langDataIdsClass));

    this.m_names = ((RegionalString[])archive.LoadArray(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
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
      // NoClassDefFoundError is unchecked, so the lazy lookups placed inside expressions need no
      // try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The defaults are a fresh table info and empty arrays, so a new instance stores empty parts
   * rather than nulls.
   */
  public CMTableInfo m_tableInfo = new CMTableInfo();
  public CMFieldInfo[] m_virtualFields = new CMFieldInfo[0];
  public int[] m_dataGroupLinkCounts = new int[0];
  public LangDataIds[] m_dataIdsInLang = new LangDataIds[0];
  public RegionalString[] m_names = new RegionalString[0];
  /**
   * Null until the first lookup for that type; once set, later calls reuse the cached Class
   * instead of calling Class.forName again.
   */
  private static Class cmTableInfoClass;
  private static Class cmFieldInfoClass;
  private static Class langDataIdsClass;
  private static Class regionalStringClass;
}
