package com.sap.mdm.internal.protocol.modification;

import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;

/**
 * Modifications to fields for the specified language
 *
 */
public class ModifiedValuesML extends Archivable implements Cloneable {

  // ---------------------------------------------------------------------------
  // Constructor(s)
  // ---------------------------------------------------------------------------

  /**
   * Constructs an instance of the object ModifiedValuesML.
   */
  public ModifiedValuesML() {
  }

  /**
   * Constructs an instance of the object ModifiedValuesML.
   *
   * @param copyFrom prototype object to be copied
   */
  public ModifiedValuesML(ModifiedValuesML copyFrom) {
    Copy(copyFrom);
  }

  /**
   * Constructs an instance of the object ModifiedValuesML.
   *
   * @param languageId language for which values are being modified
   * @param modifiedFields array of modified field data
   * @param modifiedAttrValues array of modified attribute value data
   */
  public ModifiedValuesML(Region languageId, ModifiedField[] modifiedFields,
                          CatAttrData[] modifiedAttrValues) {
    // The Region reference is kept as given and is not copied.
    m_languageId = languageId;
    // The arrays are cloned through CloneHelper with a cached element class, so the result keeps
    // its ModifiedField[] or CatAttrData[] type.
    m_modifiedFields = (ModifiedField[])CloneHelper.cloneArray(modifiedFields,
                                                               modifiedFieldClass == null ?
                                                               modifiedFieldClass =
                                                               loadClass("com.sap.mdm.internal.protocol.modification.ModifiedField") :
                                                               modifiedFieldClass);
    m_modifiedAttrValues =
        (CatAttrData[])CloneHelper.cloneArray(modifiedAttrValues,
                                              catAttrDataClass == null ?
                                              catAttrDataClass =
                                              loadClass("com.sap.mdm.internal.protocol.taxonomy.CatAttrData") :
                                              catAttrDataClass);
  }

  // -----------------------------------------------------------------------------
  // Public Access - setters and getters
  // -----------------------------------------------------------------------------

  /**
   * Gets language for which values are being modified
   * @return language for which values are being modified
   */
  public Region getLanguageId() {
    return m_languageId;
  }

  /**
   * Sets language for which values are being modified
   * @param value language for which values are being modified
   */
  public void setLanguageId(Region value) {
    m_languageId = value;
  }

  /**
   * Gets array of modified field data
   * @return array of modified field data
   */
  public ModifiedField[] getModifiedFields() {
    // Returns the live array. Edits made through it change this object.
    return m_modifiedFields;
  }

  /**
   * Sets array of modified field data
   * @param value array of modified field data
   */
  public void setModifiedFields(ModifiedField[] value) {
    m_modifiedFields = value;
  }

  /**
   * Gets array of modified attribute value data
   * @return array of modified attribute value data
   */
  public CatAttrData[] getModifiedAttrValues() {
    return m_modifiedAttrValues;
  }

  /**
   * Sets array of modified attribute value data
   * @param value array of modified attribute value data
   */
  public void setModifiedAttrValues(CatAttrData[] value) {
    m_modifiedAttrValues = value;
  }

  /**
   * Do a deep copy of an object
   *
   * @param arg Object to copy from
   */
  public void Copy(Archivable arg) {
    // Only a ModifiedValuesML is accepted, because the cast that follows relies on it.
    if(!(arg instanceof ModifiedValuesML)) {
      throw new IllegalArgumentException("Invalid arhivable object.");
        }
    ModifiedValuesML copyFrom = (ModifiedValuesML)arg;
    // Only the region reference is shared. Both arrays are cloned below.
    m_languageId = copyFrom.m_languageId;
    m_modifiedFields =
        (ModifiedField[])CloneHelper.cloneArray(copyFrom.m_modifiedFields,
                                                modifiedFieldClass == null ?
                                                modifiedFieldClass =
                                                loadClass("com.sap.mdm.internal.protocol.modification.ModifiedField") :
                                                modifiedFieldClass);
    m_modifiedAttrValues =
        (CatAttrData[])CloneHelper.cloneArray(copyFrom.m_modifiedAttrValues,
                                              catAttrDataClass == null ?
                                              catAttrDataClass =
                                              loadClass("com.sap.mdm.internal.protocol.taxonomy.CatAttrData") :
                                              catAttrDataClass);
  }

  /**
   * Returns a duplicate dynamically instantiated Object for the existing object.
   * The newly created object will have the exact same content.
   *
   * @return A cloned object.
   */
  public Object clone() {
    // The clone is built with Copy, so the arrays are duplicated rather than shared with this
    // object.
    ModifiedValuesML cloned = new ModifiedValuesML();
    cloned.Copy(this);
    return cloned;
  }

  /**
   * Serialize an object.
   *
   * @param archive An archive stream to store an object content
   */
  public void Store(Archive archive) {
    if (!archive.IsStoring()) {
        throw new java.lang.RuntimeException("Archive is not for storing");}
    // The wire order is region, then fields, then attribute values. Load reads the same sequence,
    // so both methods must change together.
    archive.StoreRegion(m_languageId);
    archive.StoreArray(m_modifiedFields);
    archive.StoreArray(m_modifiedAttrValues);
  }

  /**
   * UnSerialize an object.
   *
   * @param archive An archive stream to load object content
   */
  public void Load(Archive archive) {
    if (!archive.IsLoading()){
        throw new java.lang.RuntimeException("Archive is not for loading");
    }
    // Reads in exactly the order Store writes.
    m_languageId = ((Region)(archive.LoadRegion()));
    m_modifiedFields = (ModifiedField[])archive.LoadArray(modifiedFieldClass ==
                                                          null ?
                                                          modifiedFieldClass =
                                                          loadClass("com.sap.mdm.internal.protocol.modification.ModifiedField") :
                                                          modifiedFieldClass);
    m_modifiedAttrValues = (CatAttrData[])archive.LoadArray(catAttrDataClass ==
                                                            null ?
                                                            catAttrDataClass =
                                                            loadClass("com.sap.mdm.internal.protocol.taxonomy.CatAttrData") :
                                                            catAttrDataClass);
  }

  // -----------------------------------------------------------------------------
  // Serializable Members
  // -----------------------------------------------------------------------------

  public Region m_languageId;

  /**
   * The arrays default to empty instead of null, so an instance that was never loaded can still be
   * stored.
   */
  public ModifiedField[] m_modifiedFields = new ModifiedField[0];

  public CatAttrData[] m_modifiedAttrValues = new CatAttrData[0];

  /**
   * The element classes are cached per class on first use. Concurrent first use only stores the
   * same value twice.
   */
  static Class modifiedFieldClass;

  static Class catAttrDataClass;

  /**
   * Turns ClassNotFoundException into the unchecked NoClassDefFoundError.
   */
  static Class loadClass(String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

}
