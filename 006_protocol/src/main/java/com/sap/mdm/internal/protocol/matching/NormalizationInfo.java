/*
 * Describes a normalization setup for a field. It holds an id, a regional name, the field's
 * UniqueId, the UniqueIds of tuple parent fields, a language Region, and arrays of Substitution
 * and Synonym entries. The full constructor and Copy pass every object field except the Region
 * through CloneHelper, using class objects resolved by name on first use and cached in four static
 * fields. Store writes the seven fields in declaration order, using Store for single objects,
 * StoreArray for arrays and StoreRegion for the language. Load reads them back with the matching
 * calls in the same order.
 */
package com.sap.mdm.internal.protocol.matching;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.protocol.UniqueId;

public class NormalizationInfo extends Archivable implements Cloneable {

  public NormalizationInfo() {
  }

  public NormalizationInfo(NormalizationInfo anObj) {
    // Copy only accepts another NormalizationInfo; null lands in its else branch and throws
    // IllegalArgumentException.
    Copy(anObj);
  }

  public NormalizationInfo(int id, RegionalString name, UniqueId fieldId, UniqueId[] tupleParentFieldIds, Region langId, Substitution[] substitutions, Synonym[] synonyms) {
    m_id = id;
    // Single objects go through CloneHelper.clone, while the arrays below use cloneArray; both
    // calls receive the element class.
    m_name = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(name, regionalStringClass == null ? regionalStringClass=loadClass("com.sap.mdm.data.RegionalString") : regionalStringClass);
    m_fieldId = (com.sap.mdm.internal.protocol.UniqueId) com.sap.mdm.internal.io.CloneHelper.clone(fieldId, uniqueIdClass == null ? uniqueIdClass=loadClass("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
    // The field id above shares uniqueIdClass with this line, so whichever lookup runs first
    // resolves it and the other reuses the cached value.
    m_tupleParentFieldIds = (com.sap.mdm.internal.protocol.UniqueId[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(tupleParentFieldIds, uniqueIdClass == null ? uniqueIdClass=loadClass("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
    // The Region is assigned as given, not passed through CloneHelper like the other object
    // fields.
    m_langId = langId;
    m_substitutions = (com.sap.mdm.internal.protocol.matching.Substitution[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(substitutions, substitutionClass == null ? substitutionClass=loadClass("com.sap.mdm.internal.protocol.matching.Substitution") : substitutionClass);
    m_synonyms = (com.sap.mdm.internal.protocol.matching.Synonym[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(synonyms, synonymClass == null ? synonymClass=loadClass("com.sap.mdm.internal.protocol.matching.Synonym") : synonymClass);
  }

  public int getId() {
    return m_id;
  }

  public void setId(int id) {
    m_id = id;
  }

  public RegionalString getName() {
    return m_name;
  }

  public void setName(RegionalString name) {
    // The setters keep the caller's references unchanged; only the full constructor and Copy route
    // values through CloneHelper.
    m_name = name;
  }

  public UniqueId getFieldId() {
    return m_fieldId;
  }

  public void setFieldId(UniqueId fieldId) {
    m_fieldId = fieldId;
  }

  public UniqueId[] getTupleParentFieldIds() {
    return m_tupleParentFieldIds;
  }

  public void setTupleParentFieldIds(UniqueId[] tupleParentFieldIds) {
    m_tupleParentFieldIds = tupleParentFieldIds;
  }

  public Region getLangId() {
    return m_langId;
  }

  public void setLangId(Region langId) {
    m_langId = langId;
  }

  public Substitution[] getSubstitutions() {
    return m_substitutions;
  }

  public void setSubstitutions(Substitution[] substitutions) {
    m_substitutions = substitutions;
  }

  public Synonym[] getSynonyms() {
    return m_synonyms;
  }

  public void setSynonyms(Synonym[] synonyms) {
    m_synonyms = synonyms;
  }

  // Members
  public int m_id;
  /**
   * The defaults are a new RegionalString, a new UniqueId and empty arrays, so on a
   * default-constructed object only m_langId starts out null.
   */
  public RegionalString m_name = new RegionalString();
  public UniqueId m_fieldId = new UniqueId();
  public UniqueId[] m_tupleParentFieldIds = new UniqueId[0];
  public Region m_langId;
  public Substitution[] m_substitutions = new Substitution[0];
  public Synonym[] m_synonyms = new Synonym[0];

  // Methods

  public void Copy(com.sap.mdm.internal.io.Archivable anObj) {
    if (anObj instanceof NormalizationInfo) {
      NormalizationInfo aSource = (NormalizationInfo) anObj;
      m_id = aSource.m_id;
      m_name = (com.sap.mdm.data.RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(aSource.m_name, regionalStringClass == null ? regionalStringClass=loadClass("com.sap.mdm.data.RegionalString") : regionalStringClass);
      m_fieldId = (com.sap.mdm.internal.protocol.UniqueId) com.sap.mdm.internal.io.CloneHelper.clone(aSource.m_fieldId, uniqueIdClass == null ? uniqueIdClass=loadClass("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
      m_tupleParentFieldIds = (com.sap.mdm.internal.protocol.UniqueId[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(aSource.m_tupleParentFieldIds, uniqueIdClass == null ? uniqueIdClass=loadClass("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
      // After Copy, source and destination hold the same Region reference.
      m_langId = aSource.m_langId;
      m_substitutions = (com.sap.mdm.internal.protocol.matching.Substitution[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(aSource.m_substitutions, substitutionClass == null ? substitutionClass=loadClass("com.sap.mdm.internal.protocol.matching.Substitution") : substitutionClass);
      m_synonyms = (com.sap.mdm.internal.protocol.matching.Synonym[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(aSource.m_synonyms, synonymClass == null ? synonymClass=loadClass("com.sap.mdm.internal.protocol.matching.Synonym") : synonymClass);
    }
    else
      throw new IllegalArgumentException("Invalid arhivable object.");
  }

  /**
   * clone builds through Copy, so the result follows the same rules: CloneHelper for every object
   * field except the shared Region.
   */
  public Object clone() {
    NormalizationInfo aDest = new NormalizationInfo();
    aDest.Copy(this);
    return aDest;
  }

  public void Store(com.sap.mdm.internal.io.Archive out) {
    if (out.IsStoring()) {
      out.StoreInt(m_id);
      out.Store(m_name);
      out.Store(m_fieldId);
      out.StoreArray(m_tupleParentFieldIds);
      // The language goes through the archive's Region-specific call rather than the generic
      // Store, and Load uses LoadRegion at the same position.
      out.StoreRegion(m_langId);
      out.StoreArray(m_substitutions);
      out.StoreArray(m_synonyms);
    }
    else
      throw new RuntimeException("Archive is not for storing");
  }

  /**
   * Reads must mirror Store exactly: int, RegionalString, UniqueId, UniqueId array, Region,
   * Substitution array, Synonym array; any reordering misreads every later field.
   */
  public void Load(com.sap.mdm.internal.io.Archive in) {
    if (in.IsLoading()) {
      m_id = in.LoadInt();
      m_name = (com.sap.mdm.data.RegionalString) in.Load(regionalStringClass == null ? regionalStringClass=loadClass("com.sap.mdm.data.RegionalString") : regionalStringClass);
      m_fieldId = (com.sap.mdm.internal.protocol.UniqueId) in.Load(uniqueIdClass == null ? uniqueIdClass=loadClass("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
      // The single field id above and this array are both built with the one cached UniqueId
      // class.
      m_tupleParentFieldIds = (com.sap.mdm.internal.protocol.UniqueId[]) in.LoadArray(uniqueIdClass == null ? uniqueIdClass=loadClass("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
      m_langId = in.LoadRegion();
      m_substitutions = (com.sap.mdm.internal.protocol.matching.Substitution[]) in.LoadArray(substitutionClass == null ? substitutionClass=loadClass("com.sap.mdm.internal.protocol.matching.Substitution") : substitutionClass);
      m_synonyms = (com.sap.mdm.internal.protocol.matching.Synonym[]) in.LoadArray(synonymClass == null ? synonymClass=loadClass("com.sap.mdm.internal.protocol.matching.Synonym") : synonymClass);
    }
    else
      throw new RuntimeException("Archive is not for loading");
  }

  static Class regionalStringClass = null;
  static Class uniqueIdClass = null;
  static Class substitutionClass = null;
  /**
   * Each cache starts null and is filled by loadClass the first time the matching ternary runs.
   */
  static Class synonymClass = null;
  // Resolves a class by name, rethrowing a missing class as NoClassDefFoundError
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      // A class that cannot be found surfaces as NoClassDefFoundError, an Error, so it escapes
      // ordinary Exception handlers around Copy, Store or Load.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
