/*
 * Holds the description of a repository catalog as one mutable record. It can be moved through an
 * Archive or copied between instances. Store writes the 24 instance fields in a fixed sequence and
 * Load reads them back in that same sequence, so together the two methods set the serialized
 * layout. Copy, the copying constructor, clone and the all-fields constructor pass each object and
 * array field through CloneHelper, while the plain getters and setters hand references over as
 * they are. The Class objects those calls need are resolved by name on first use and kept in
 * package-visible static fields that all instances share.
 */
package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.familylayout.FamilyField;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt;
import com.sap.mdm.internal.protocol.imagevariant.VariantLinks;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMTableDefinition;
import com.sap.mdm.internal.util.MeasurementInfoArray;

/**
 * Provides Copy, Store and Load for its own fields on top of Archivable, and declares Cloneable,
 * though clone below builds a new instance and fills it through Copy instead of calling
 * Object.clone.
 */
public class CatalogInfo extends Archivable implements Cloneable
{

  /**
   * All instance fields are public, so any code can replace them without the accessors, including
   * with null. Store then passes whatever each field holds to the archive without checking it.
   */
  public RepositoryTag m_repTag;
  public LanguageInheritance m_regionInheritance[];
  /**
   * Three separate arrays of the same element type. The constructors, Copy, Store and Load always
   * handle them in the order tables, data tables, tuples.
   */
  public CMTableDefinition m_tables[];
  public CMTableDefinition m_dataTables[];
  public CMTableDefinition m_tuples[];
  public int m_lockVersion;
  public RegionalString m_server;
  public int m_port;
  public RegionalString m_login;
  public RegionalString m_password;
  public int m_DbBrand;
  public CMCatalogStatus m_catalogStatus;
  public RegionalString m_catalogDescription;
  public int m_familyCatFieldId;
  public int m_variantStatus;
  public VariantInfoExt m_variantInfosExt[];
  public FamilyField m_familyFields[];
  /**
   * The only boolean field. It is archived with StoreBoolean and read with LoadBoolean at the same
   * position in the sequence.
   */
  public boolean m_relationshipsAreEnabled;
  public RelationshipInfo m_relationships[];
  /**
   * A two-dimensional array: the outer array holds rows, and each row is a UniqueConstraintInfo[]
   * that may differ in length from the others. Cloning and archiving treat each row as one
   * element.
   */
  public UniqueConstraintInfo m_constraintInfos[][];
  /**
   * A single MeasurementInfoArray object rather than a Java array. It therefore goes through
   * CloneHelper.clone and Archive.Store/Load, not the array variants.
   */
  public MeasurementInfoArray m_userDimensions;
  public RegionalString m_xcsBuildRevision;
  public VariantLinks m_variantLinks[];
  public CMFieldInfo m_reverseLookupMainFields[];
  /**
   * Class caches filled by loadClass the first time a constructor, Copy or Load needs them, then
   * reused. cmTableDefinitionClass serves three fields and regionalStringClass serves five.
   */
  static Class repositoryTagClass;
  static Class languageInheritanceClass;
  static Class cmTableDefinitionClass;
  static Class regionalStringClass;
  static Class cmCatalogStatusClass;
  static Class variantInfoExtClass;
  static Class familyFieldClass;
  static Class relationshipInfoClass;
  /**
   * Holds the array class UniqueConstraintInfo[], resolved from its binary array name, because the
   * elements of m_constraintInfos are whole rows rather than single objects.
   */
  static Class uniqueConstraintInfoArrayClass;
  static Class measurementInfoArrayClass;
  static Class variantLinksClass;
  static Class cmFieldInfoClass;

  /**
   * Gives every reference field a fresh empty array or a new default object, so a new instance has
   * no null fields and Store can run on it at once. The int fields and the boolean keep Java's
   * defaults of 0 and false.
   */
  public CatalogInfo()
  {
    // Each default object is created new per instance, so two default-built records never share a
    // field object.
    m_repTag = new RepositoryTag();
    m_regionInheritance = new LanguageInheritance[0];
    m_tables = new CMTableDefinition[0];
    m_dataTables = new CMTableDefinition[0];
    m_tuples = new CMTableDefinition[0];
    m_server = new RegionalString();
    m_login = new RegionalString();
    m_password = new RegionalString();
    m_catalogStatus = new CMCatalogStatus();
    m_catalogDescription = new RegionalString();
    m_variantInfosExt = new VariantInfoExt[0];
    m_familyFields = new FamilyField[0];
    m_relationships = new RelationshipInfo[0];
    // An outer array of length 0; with no rows, the second dimension sizes nothing.
    m_constraintInfos = new UniqueConstraintInfo[0][0];
    m_userDimensions = new MeasurementInfoArray();
    m_xcsBuildRevision = new RegionalString();
    m_variantLinks = new VariantLinks[0];
    m_reverseLookupMainFields = new CMFieldInfo[0];
  }

  /**
   * Sets the same defaults as the no-argument constructor, then lets Copy replace every field from
   * the given record. A null argument reaches Copy and makes it throw IllegalArgumentException,
   * because null is not an instance of CatalogInfo.
   */
  public CatalogInfo(CatalogInfo catalogInfo)
  {
    m_repTag = new RepositoryTag();
    m_regionInheritance = new LanguageInheritance[0];
    m_tables = new CMTableDefinition[0];
    m_dataTables = new CMTableDefinition[0];
    m_tuples = new CMTableDefinition[0];
    m_server = new RegionalString();
    m_login = new RegionalString();
    m_password = new RegionalString();
    m_catalogStatus = new CMCatalogStatus();
    m_catalogDescription = new RegionalString();
    m_variantInfosExt = new VariantInfoExt[0];
    m_familyFields = new FamilyField[0];
    m_relationships = new RelationshipInfo[0];
    m_constraintInfos = new UniqueConstraintInfo[0][0];
    m_userDimensions = new MeasurementInfoArray();
    m_xcsBuildRevision = new RegionalString();
    m_variantLinks = new VariantLinks[0];
    m_reverseLookupMainFields = new CMFieldInfo[0];
    // Copy assigns all 24 fields, primitives included, so none of the defaults above survive a
    // successful call.
    Copy(catalogInfo);
  }

  /**
   * Takes one argument per field, in the same order Store writes them. The three CMTableDefinition
   * arrays are tables, data tables and tuples, and the five RegionalString arguments are server,
   * login, password, description and build revision. The compiler cannot catch a swap among
   * same-typed arguments. No defaults are set first, so each field holds only what CloneHelper
   * returns for its argument.
   */
  public CatalogInfo(RepositoryTag repositorytag, LanguageInheritance alanguageinheritance[], CMTableDefinition acmtabledefinition[], CMTableDefinition acmtabledefinition1[], CMTableDefinition acmtabledefinition2[], int lockVersion, RegionalString regionalstring, int port, RegionalString regionalstring1, RegionalString regionalstring2, int dbBrand, CMCatalogStatus cmcatalogstatus, RegionalString regionalstring3,
      int familyCatFieldId, int variantStatus, VariantInfoExt avariantinfoext[], FamilyField afamilyfield[], boolean relationshipsAreEnabled, RelationshipInfo arelationshipinfo[], UniqueConstraintInfo ainfo[][], MeasurementInfoArray measurementinfoarray, RegionalString regionalstring4, VariantLinks avariantlinks[], CMFieldInfo acmfieldinfo[])
  {
    // The Class argument comes from its static cache. loadClass runs only while the cache is still
    // null, and the assignment inside the conditional both stores the loaded class and yields it
    // as the argument.
    m_repTag = (RepositoryTag)CloneHelper.clone(repositorytag, repositoryTagClass == null ? (repositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : repositoryTagClass);
    m_regionInheritance = (LanguageInheritance[])CloneHelper.cloneArray(alanguageinheritance, languageInheritanceClass == null ? (languageInheritanceClass = loadClass("com.sap.mdm.internal.protocol.regions.LanguageInheritance")) : languageInheritanceClass);
    m_tables = (CMTableDefinition[])CloneHelper.cloneArray(acmtabledefinition, cmTableDefinitionClass == null ? (cmTableDefinitionClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableDefinition")) : cmTableDefinitionClass);
    m_dataTables = (CMTableDefinition[])CloneHelper.cloneArray(acmtabledefinition1, cmTableDefinitionClass == null ? (cmTableDefinitionClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableDefinition")) : cmTableDefinitionClass);
    m_tuples = (CMTableDefinition[])CloneHelper.cloneArray(acmtabledefinition2, cmTableDefinitionClass == null ? (cmTableDefinitionClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableDefinition")) : cmTableDefinitionClass);
    m_lockVersion = lockVersion;
    m_server = (RegionalString)CloneHelper.clone(regionalstring, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    m_port = port;
    m_login = (RegionalString)CloneHelper.clone(regionalstring1, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    m_password = (RegionalString)CloneHelper.clone(regionalstring2, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    m_DbBrand = dbBrand;
    m_catalogStatus = (CMCatalogStatus)CloneHelper.clone(cmcatalogstatus, cmCatalogStatusClass == null ? (cmCatalogStatusClass = loadClass("com.sap.mdm.internal.protocol.server.CMCatalogStatus")) : cmCatalogStatusClass);
    m_catalogDescription = (RegionalString)CloneHelper.clone(regionalstring3, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    m_familyCatFieldId = familyCatFieldId;
    m_variantStatus = variantStatus;
    m_variantInfosExt = (VariantInfoExt[])CloneHelper.cloneArray(avariantinfoext, variantInfoExtClass == null ? (variantInfoExtClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt")) : variantInfoExtClass);
    m_familyFields = (FamilyField[])CloneHelper.cloneArray(afamilyfield, familyFieldClass == null ? (familyFieldClass = loadClass("com.sap.mdm.internal.protocol.familylayout.FamilyField")) : familyFieldClass);
    m_relationshipsAreEnabled = relationshipsAreEnabled;
    m_relationships = (RelationshipInfo[])CloneHelper.cloneArray(arelationshipinfo, relationshipInfoClass == null ? (relationshipInfoClass = loadClass("com.sap.mdm.internal.protocol.relationships.RelationshipInfo")) : relationshipInfoClass);
    // The row class is passed as the element type, so CloneHelper handles each
    // UniqueConstraintInfo[] row as one element of the outer array.
    m_constraintInfos = (UniqueConstraintInfo[][])CloneHelper.cloneArray(ainfo, uniqueConstraintInfoArrayClass == null ? (uniqueConstraintInfoArrayClass = loadClass("[Lcom.sap.mdm.internal.protocol.server.UniqueConstraintInfo;")) : uniqueConstraintInfoArrayClass);
    m_userDimensions = (MeasurementInfoArray)CloneHelper.clone(measurementinfoarray, measurementInfoArrayClass == null ? (measurementInfoArrayClass = loadClass("com.sap.mdm.internal.util.MeasurementInfoArray")) : measurementInfoArrayClass);
    m_xcsBuildRevision = (RegionalString)CloneHelper.clone(regionalstring4, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    m_variantLinks = (VariantLinks[])CloneHelper.cloneArray(avariantlinks, variantLinksClass == null ? (variantLinksClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantLinks")) : variantLinksClass);
    m_reverseLookupMainFields = (CMFieldInfo[])CloneHelper.cloneArray(acmfieldinfo, cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass);
  }

  /**
   * Returns the held object itself, not a copy, as every getter of an object or array field here
   * does, so changes made to the result change this record.
   */
  public RepositoryTag getRepTag()
  {
    return m_repTag;
  }

  /**
   * Stores the given reference itself, with no copy and no null check, as every setter below does.
   * Later changes made through the caller's reference show up in this record and in anything Store
   * writes afterwards.
   */
  public void setRepTag(RepositoryTag repositorytag)
  {
    m_repTag = repositorytag;
  }

  /**
   * Writing into the returned array changes m_regionInheritance directly, since no copy is made.
   */
  public LanguageInheritance[] getRegionInheritance()
  {
    return m_regionInheritance;
  }

  public void setRegionInheritance(LanguageInheritance alanguageinheritance[])
  {
    m_regionInheritance = alanguageinheritance;
  }

  public CMTableDefinition[] getTables()
  {
    return m_tables;
  }

  public void setTables(CMTableDefinition acmtabledefinition[])
  {
    m_tables = acmtabledefinition;
  }

  public CMTableDefinition[] getDataTables()
  {
    return m_dataTables;
  }

  public void setDataTables(CMTableDefinition acmtabledefinition[])
  {
    m_dataTables = acmtabledefinition;
  }

  public CMTableDefinition[] getTuples()
  {
    return m_tuples;
  }

  public void setTuples(CMTableDefinition acmtabledefinition[])
  {
    m_tuples = acmtabledefinition;
  }

  public int getLockVersion()
  {
    return m_lockVersion;
  }

  public void setLockVersion(int lockVersion)
  {
    m_lockVersion = lockVersion;
  }

  public RegionalString getServer()
  {
    return m_server;
  }

  public void setServer(RegionalString regionalstring)
  {
    m_server = regionalstring;
  }

  public int getPort()
  {
    return m_port;
  }

  /**
   * No range check is made: any int, negative or zero included, is kept and later archived as is.
   */
  public void setPort(int port)
  {
    m_port = port;
  }

  public RegionalString getLogin()
  {
    return m_login;
  }

  public void setLogin(RegionalString regionalstring)
  {
    m_login = regionalstring;
  }

  public RegionalString getPassword()
  {
    return m_password;
  }

  public void setPassword(RegionalString regionalstring)
  {
    m_password = regionalstring;
  }

  public int getDbBrand()
  {
    return m_DbBrand;
  }

  public void setDbBrand(int dbBrand)
  {
    m_DbBrand = dbBrand;
  }

  public CMCatalogStatus getCatalogStatus()
  {
    return m_catalogStatus;
  }

  public void setCatalogStatus(CMCatalogStatus cmcatalogstatus)
  {
    m_catalogStatus = cmcatalogstatus;
  }

  public RegionalString getCatalogDescription()
  {
    return m_catalogDescription;
  }

  public void setCatalogDescription(RegionalString regionalstring)
  {
    m_catalogDescription = regionalstring;
  }

  public int getFamilyCatFieldId()
  {
    return m_familyCatFieldId;
  }

  public void setFamilyCatFieldId(int familyCatFieldId)
  {
    m_familyCatFieldId = familyCatFieldId;
  }

  public int getVariantStatus()
  {
    return m_variantStatus;
  }

  public void setVariantStatus(int variantStatus)
  {
    m_variantStatus = variantStatus;
  }

  public VariantInfoExt[] getVariantInfosExt()
  {
    return m_variantInfosExt;
  }

  public void setVariantInfosExt(VariantInfoExt avariantinfoext[])
  {
    m_variantInfosExt = avariantinfoext;
  }

  public FamilyField[] getFamilyFields()
  {
    return m_familyFields;
  }

  public void setFamilyFields(FamilyField afamilyfield[])
  {
    m_familyFields = afamilyfield;
  }

  /**
   * The flag and m_relationships are set independently; nothing in this class keeps them
   * consistent with each other.
   */
  public boolean getRelationshipsAreEnabled()
  {
    return m_relationshipsAreEnabled;
  }

  public void setRelationshipsAreEnabled(boolean relationshipsAreEnabled)
  {
    m_relationshipsAreEnabled = relationshipsAreEnabled;
  }

  public RelationshipInfo[] getRelationships()
  {
    return m_relationships;
  }

  public void setRelationships(RelationshipInfo arelationshipinfo[])
  {
    m_relationships = arelationshipinfo;
  }

  public UniqueConstraintInfo[][] getConstraintInfos()
  {
    return m_constraintInfos;
  }

  /**
   * The outer array is kept as given. Rows may be of any length or null, and none of them is
   * checked.
   */
  public void setConstraintInfos(UniqueConstraintInfo aconstraintinfo[][])
  {
    m_constraintInfos = aconstraintinfo;
  }

  public MeasurementInfoArray getUserDimensions()
  {
    return m_userDimensions;
  }

  public void setUserDimensions(MeasurementInfoArray measurementinfoarray)
  {
    m_userDimensions = measurementinfoarray;
  }

  public RegionalString getXcsBuildRevision()
  {
    return m_xcsBuildRevision;
  }

  public void setXcsBuildRevision(RegionalString regionalstring)
  {
    m_xcsBuildRevision = regionalstring;
  }

  public VariantLinks[] getVariantLinks()
  {
    return m_variantLinks;
  }

  public void setVariantLinks(VariantLinks avariantlinks[])
  {
    m_variantLinks = avariantlinks;
  }

  public CMFieldInfo[] getReverseLookupMainFields()
  {
    return m_reverseLookupMainFields;
  }

  public void setReverseLookupMainFields(CMFieldInfo acmfieldinfo[])
  {
    m_reverseLookupMainFields = acmfieldinfo;
  }

  /**
   * Overwrites every field of this instance from another CatalogInfo. Each object and array field
   * goes through CloneHelper with its element class, and primitives are assigned directly. Any
   * other Archivable, and null, is rejected with IllegalArgumentException before any field
   * changes. Calling Copy(this) still works field by field, because each field is read just before
   * it is replaced.
   */
  public void Copy(Archivable archivable)
  {
    if(archivable instanceof CatalogInfo)
    {
      CatalogInfo catalogInfo = (CatalogInfo)archivable;
      m_repTag = (RepositoryTag)CloneHelper.clone(catalogInfo.m_repTag, repositoryTagClass == null ? (repositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : repositoryTagClass);
      m_regionInheritance = (LanguageInheritance[])CloneHelper.cloneArray(catalogInfo.m_regionInheritance, languageInheritanceClass == null ? (languageInheritanceClass = loadClass("com.sap.mdm.internal.protocol.regions.LanguageInheritance")) : languageInheritanceClass);
      m_tables = (CMTableDefinition[])CloneHelper.cloneArray(catalogInfo.m_tables, cmTableDefinitionClass == null ? (cmTableDefinitionClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableDefinition")) : cmTableDefinitionClass);
      m_dataTables = (CMTableDefinition[])CloneHelper.cloneArray(catalogInfo.m_dataTables, cmTableDefinitionClass == null ? (cmTableDefinitionClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableDefinition")) : cmTableDefinitionClass);
      m_tuples = (CMTableDefinition[])CloneHelper.cloneArray(catalogInfo.m_tuples, cmTableDefinitionClass == null ? (cmTableDefinitionClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableDefinition")) : cmTableDefinitionClass);
      // Primitive fields need no cloning and are copied by value.
      m_lockVersion = catalogInfo.m_lockVersion;
      m_server = (RegionalString)CloneHelper.clone(catalogInfo.m_server, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_port = catalogInfo.m_port;
      m_login = (RegionalString)CloneHelper.clone(catalogInfo.m_login, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_password = (RegionalString)CloneHelper.clone(catalogInfo.m_password, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_DbBrand = catalogInfo.m_DbBrand;
      m_catalogStatus = (CMCatalogStatus)CloneHelper.clone(catalogInfo.m_catalogStatus, cmCatalogStatusClass == null ? (cmCatalogStatusClass = loadClass("com.sap.mdm.internal.protocol.server.CMCatalogStatus")) : cmCatalogStatusClass);
      m_catalogDescription = (RegionalString)CloneHelper.clone(catalogInfo.m_catalogDescription, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_familyCatFieldId = catalogInfo.m_familyCatFieldId;
      m_variantStatus = catalogInfo.m_variantStatus;
      m_variantInfosExt = (VariantInfoExt[])CloneHelper.cloneArray(catalogInfo.m_variantInfosExt, variantInfoExtClass == null ? (variantInfoExtClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt")) : variantInfoExtClass);
      m_familyFields = (FamilyField[])CloneHelper.cloneArray(catalogInfo.m_familyFields, familyFieldClass == null ? (familyFieldClass = loadClass("com.sap.mdm.internal.protocol.familylayout.FamilyField")) : familyFieldClass);
      m_relationshipsAreEnabled = catalogInfo.m_relationshipsAreEnabled;
      m_relationships = (RelationshipInfo[])CloneHelper.cloneArray(catalogInfo.m_relationships, relationshipInfoClass == null ? (relationshipInfoClass = loadClass("com.sap.mdm.internal.protocol.relationships.RelationshipInfo")) : relationshipInfoClass);
      // Uses the same row class as the all-fields constructor, so each constraint row is cloned as
      // one element.
      m_constraintInfos = (UniqueConstraintInfo[][])CloneHelper.cloneArray(catalogInfo.m_constraintInfos, uniqueConstraintInfoArrayClass == null ? (uniqueConstraintInfoArrayClass = loadClass("[Lcom.sap.mdm.internal.protocol.server.UniqueConstraintInfo;")) : uniqueConstraintInfoArrayClass);
      m_userDimensions = (MeasurementInfoArray)CloneHelper.clone(catalogInfo.m_userDimensions, measurementInfoArrayClass == null ? (measurementInfoArrayClass = loadClass("com.sap.mdm.internal.util.MeasurementInfoArray")) : measurementInfoArrayClass);
      m_xcsBuildRevision = (RegionalString)CloneHelper.clone(catalogInfo.m_xcsBuildRevision, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_variantLinks = (VariantLinks[])CloneHelper.cloneArray(catalogInfo.m_variantLinks, variantLinksClass == null ? (variantLinksClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantLinks")) : variantLinksClass);
      m_reverseLookupMainFields = (CMFieldInfo[])CloneHelper.cloneArray(catalogInfo.m_reverseLookupMainFields, cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass);
    } else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Builds a defaults-filled instance and lets Copy replace every field, so this follows the same
   * CloneHelper path as the copying constructor. The result always has runtime class CatalogInfo,
   * even when clone is called on a subclass.
   */
  public Object clone()
  {
    CatalogInfo catalogInfo = new CatalogInfo();
    catalogInfo.Copy(this);
    return catalogInfo;
  }

  /**
   * Writes the 24 instance fields to the archive in a fixed sequence that Load reads back. Adding,
   * removing or reordering a field must be done the same way in both methods, or Load will assign
   * values to the wrong fields. An archive that is not in storing mode gets a RuntimeException
   * before anything is written.
   */
  public void Store(Archive archive)
  {
    if(!archive.IsStoring())
    {
      throw new RuntimeException("Archive is not for storing");
    } else
    {
      // Single objects go through Store, arrays through StoreArray, and primitives through the
      // typed StoreInt and StoreBoolean. Load uses the matching Load, LoadArray, LoadInt and
      // LoadBoolean at the same positions.
      archive.Store(m_repTag);
      archive.StoreArray(m_regionInheritance);
      archive.StoreArray(m_tables);
      archive.StoreArray(m_dataTables);
      archive.StoreArray(m_tuples);
      archive.StoreInt(m_lockVersion);
      archive.Store(m_server);
      archive.StoreInt(m_port);
      archive.Store(m_login);
      archive.Store(m_password);
      archive.StoreInt(m_DbBrand);
      archive.Store(m_catalogStatus);
      archive.Store(m_catalogDescription);
      archive.StoreInt(m_familyCatFieldId);
      archive.StoreInt(m_variantStatus);
      archive.StoreArray(m_variantInfosExt);
      archive.StoreArray(m_familyFields);
      archive.StoreBoolean(m_relationshipsAreEnabled);
      archive.StoreArray(m_relationships);
      // Passed as one array whose elements are UniqueConstraintInfo[] rows, matching the row class
      // that Load gives to LoadArray.
      archive.StoreArray(m_constraintInfos);
      archive.Store(m_userDimensions);
      archive.Store(m_xcsBuildRevision);
      archive.StoreArray(m_variantLinks);
      archive.StoreArray(m_reverseLookupMainFields);
      return;
    }
  }

  /**
   * Reads the fields in exactly the order Store wrote them and replaces each field with the value
   * the archive returns. The defaults from the constructor are discarded, so the loaded values are
   * exactly what the stream holds.
   */
  public void Load(Archive archive)
  {
    // The mode check runs before any field is touched, so an archive in the wrong mode leaves this
    // instance unchanged.
    if(!archive.IsLoading())
    {
      throw new RuntimeException("Archive is not for loading");
    } else
    {
      // Object and array reads pass the expected Class for each field, taken from the same lazily
      // filled caches the constructors and Copy use.
      m_repTag = (RepositoryTag)archive.Load(repositoryTagClass == null ? (repositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : repositoryTagClass);
      m_regionInheritance = (LanguageInheritance[])archive.LoadArray(languageInheritanceClass == null ? (languageInheritanceClass = loadClass("com.sap.mdm.internal.protocol.regions.LanguageInheritance")) : languageInheritanceClass);
      m_tables = (CMTableDefinition[])archive.LoadArray(cmTableDefinitionClass == null ? (cmTableDefinitionClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableDefinition")) : cmTableDefinitionClass);
      m_dataTables = (CMTableDefinition[])archive.LoadArray(cmTableDefinitionClass == null ? (cmTableDefinitionClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableDefinition")) : cmTableDefinitionClass);
      m_tuples = (CMTableDefinition[])archive.LoadArray(cmTableDefinitionClass == null ? (cmTableDefinitionClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableDefinition")) : cmTableDefinitionClass);
      // Ints are read with no Class argument, mirroring the StoreInt call at the same position in
      // Store.
      m_lockVersion = archive.LoadInt();
      m_server = (RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_port = archive.LoadInt();
      m_login = (RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_password = (RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_DbBrand = archive.LoadInt();
      m_catalogStatus = (CMCatalogStatus)archive.Load(cmCatalogStatusClass == null ? (cmCatalogStatusClass = loadClass("com.sap.mdm.internal.protocol.server.CMCatalogStatus")) : cmCatalogStatusClass);
      m_catalogDescription = (RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_familyCatFieldId = archive.LoadInt();
      m_variantStatus = archive.LoadInt();
      m_variantInfosExt = (VariantInfoExt[])archive.LoadArray(variantInfoExtClass == null ? (variantInfoExtClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt")) : variantInfoExtClass);
      m_familyFields = (FamilyField[])archive.LoadArray(familyFieldClass == null ? (familyFieldClass = loadClass("com.sap.mdm.internal.protocol.familylayout.FamilyField")) : familyFieldClass);
      m_relationshipsAreEnabled = archive.LoadBoolean();
      m_relationships = (RelationshipInfo[])archive.LoadArray(relationshipInfoClass == null ? (relationshipInfoClass = loadClass("com.sap.mdm.internal.protocol.relationships.RelationshipInfo")) : relationshipInfoClass);
      // The row class is given so that the outer array comes back as UniqueConstraintInfo[][],
      // matching the cast.
      m_constraintInfos = (UniqueConstraintInfo[][])archive.LoadArray(uniqueConstraintInfoArrayClass == null ? (uniqueConstraintInfoArrayClass = loadClass("[Lcom.sap.mdm.internal.protocol.server.UniqueConstraintInfo;")) : uniqueConstraintInfoArrayClass);
      m_userDimensions = (MeasurementInfoArray)archive.Load(measurementInfoArrayClass == null ? (measurementInfoArrayClass = loadClass("com.sap.mdm.internal.util.MeasurementInfoArray")) : measurementInfoArrayClass);
      m_xcsBuildRevision = (RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_variantLinks = (VariantLinks[])archive.LoadArray(variantLinksClass == null ? (variantLinksClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantLinks")) : variantLinksClass);
      // This is the last field Store writes. Load reads nothing after it, so the two methods stay
      // aligned only while both end here.
      m_reverseLookupMainFields = (CMFieldInfo[])archive.LoadArray(cmFieldInfoClass == null ? (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass);
      return;
    }
  }

  /**
   * Resolves a class by its binary name through Class.forName, which also initializes it. A
   * ClassNotFoundException is turned into NoClassDefFoundError, an Error, so the constructors,
   * Copy and Load need not declare or catch a checked exception. Callers cache the result, so each
   * static field normally triggers only one lookup.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      // Only the message is carried over; the ClassNotFoundException itself is not attached as the
      // cause.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
