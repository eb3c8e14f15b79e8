/*
 * Carries one imported record. It holds three ints (import type, matrix record type, source record
 * id), two int arrays of destination record ids and change stamps, five arrays of modified field
 * data, and one QualifiedFieldIdToModifiedLinksMap. Store writes these eleven fields to an Archive
 * in a fixed order, and Load reads them back in the same order, so the two methods must change
 * together. The copy constructor and clone both fill a record through Copy, which uses
 * CloneHelper: int arrays go through cloneIntArray, object arrays through cloneArray with their
 * element class, and the map through clone. The six classes passed to CloneHelper and the archive
 * are resolved by name on first use and cached in static fields.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;

public class ImportRecord extends Archivable implements Cloneable
{
    /**
     * Every array starts empty and the map starts as a new instance, so a fresh record has no null
     * fields and can be stored at once.
     */
    public ImportRecord()
    {
        m_destRecordIds = new int[0];
        m_destChangeStamps = new int[0];
        m_modifiedFields = new ModifiedField[0];
        m_modifiedAttributes = new CatAttrData[0];
        m_modifiedApplicationFields = new ModifiedQualifiedLookupField[0];
        m_modifiedQualifierFieldsById = new QualifiedFieldIdToModifiedLinksMap();
        m_modifiedTupleFields = new ImportFieldValue[0];
        m_modifiedTupleFieldsById = new ModifiedTupleField[0];
    }

    /**
     * The defaults are set first and then overwritten by Copy; a null argument fails Copy's
     * instanceof test and throws IllegalArgumentException.
     */
    public ImportRecord(ImportRecord value)
    {
        m_destRecordIds = new int[0];
        m_destChangeStamps = new int[0];
        m_modifiedFields = new ModifiedField[0];
        m_modifiedAttributes = new CatAttrData[0];
        m_modifiedApplicationFields = new ModifiedQualifiedLookupField[0];
        m_modifiedQualifierFieldsById = new QualifiedFieldIdToModifiedLinksMap();
        m_modifiedTupleFields = new ImportFieldValue[0];
        m_modifiedTupleFieldsById = new ModifiedTupleField[0];
        Copy(value);
    }

    /**
     * The empty defaults set at the top are all replaced. The three ints are assigned directly,
     * and every array and the map go through the same CloneHelper calls that Copy uses, so a new
     * field has to be added in both places.
     */
    public ImportRecord(int importType, int matrixRecordType, int sourceRecordId, int destRecordIds[], int destChangeStamps[], ModifiedField modifiedFields[], CatAttrData modifiedAttributes[], ModifiedQualifiedLookupField modifiedApplicationFields[], 
            QualifiedFieldIdToModifiedLinksMap modifiedQualifierFieldsById, ImportFieldValue modifiedTupleFields[], ModifiedTupleField modifiedTupleFieldsById[])
    {
        m_destRecordIds = new int[0];
        m_destChangeStamps = new int[0];
        m_modifiedFields = new ModifiedField[0];
        m_modifiedAttributes = new CatAttrData[0];
        m_modifiedApplicationFields = new ModifiedQualifiedLookupField[0];
        m_modifiedQualifierFieldsById = new QualifiedFieldIdToModifiedLinksMap();
        m_modifiedTupleFields = new ImportFieldValue[0];
        m_modifiedTupleFieldsById = new ModifiedTupleField[0];
        m_importType = importType;
        m_matrixRecordType = matrixRecordType;
        m_sourceRecordId = sourceRecordId;
        // int arrays go through cloneIntArray, which needs no class argument because the element
        // type is the primitive int.
        m_destRecordIds = CloneHelper.cloneIntArray(destRecordIds);
        m_destChangeStamps = CloneHelper.cloneIntArray(destChangeStamps);
        // Each conditional caches its Class in a static field on first use; a missing class
        // surfaces as NoClassDefFoundError from loadClass.
        m_modifiedFields = (ModifiedField[])CloneHelper.cloneArray(modifiedFields, (modifiedFieldClass != null) ? modifiedFieldClass : (modifiedFieldClass = loadClass("com.sap.mdm.internal.protocol.modification.ModifiedField")));
        m_modifiedAttributes = (CatAttrData[])CloneHelper.cloneArray(modifiedAttributes, (catAttrDataClass != null) ? catAttrDataClass : (catAttrDataClass = loadClass("com.sap.mdm.internal.protocol.taxonomy.CatAttrData")));
        m_modifiedApplicationFields = (ModifiedQualifiedLookupField[])CloneHelper.cloneArray(modifiedApplicationFields, (modifiedQualifiedLookupFieldClass != null) ? modifiedQualifiedLookupFieldClass : (modifiedQualifiedLookupFieldClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ModifiedQualifiedLookupField")));
        // The map is a single object rather than an array, so it goes through CloneHelper.clone
        // with its own class instead of cloneArray.
        m_modifiedQualifierFieldsById = (QualifiedFieldIdToModifiedLinksMap)CloneHelper.clone(modifiedQualifierFieldsById, (qualifiedFieldIdToModifiedLinksMapClass != null) ? qualifiedFieldIdToModifiedLinksMapClass : (qualifiedFieldIdToModifiedLinksMapClass = loadClass("com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap")));
        m_modifiedTupleFields = (ImportFieldValue[])CloneHelper.cloneArray(modifiedTupleFields, (importFieldValueClass != null) ? importFieldValueClass : (importFieldValueClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportFieldValue")));
        m_modifiedTupleFieldsById = (ModifiedTupleField[])CloneHelper.cloneArray(modifiedTupleFieldsById, (modifiedTupleFieldClass != null) ? modifiedTupleFieldClass : (modifiedTupleFieldClass = loadClass("com.sap.mdm.internal.protocol.modification.ModifiedTupleField")));
    }

    public int getImportType()
    {
        return m_importType;
    }

    public void setImportType(int value)
    {
        m_importType = value;
    }

    public int getMatrixRecordType()
    {
        return m_matrixRecordType;
    }

    public void setMatrixRecordType(int value)
    {
        m_matrixRecordType = value;
    }

    public int getSourceRecordId()
    {
        return m_sourceRecordId;
    }

    public void setSourceRecordId(int value)
    {
        m_sourceRecordId = value;
    }

    /**
     * Returns the held array itself, so a caller that changes its elements changes this record;
     * the other array getters and the map getter behave the same way.
     */
    public int[] getDestRecordIds()
    {
        return m_destRecordIds;
    }

    /**
     * Keeps the given reference as it is, without the CloneHelper step used by the constructors
     * and Copy; every other setter here does the same.
     */
    public void setDestRecordIds(int value[])
    {
        m_destRecordIds = value;
    }

    public int[] getDestChangeStamps()
    {
        return m_destChangeStamps;
    }

    public void setDestChangeStamps(int value[])
    {
        m_destChangeStamps = value;
    }

    public ModifiedField[] getModifiedFields()
    {
        return m_modifiedFields;
    }

    public void setModifiedFields(ModifiedField value[])
    {
        m_modifiedFields = value;
    }

    public CatAttrData[] getModifiedAttributes()
    {
        return m_modifiedAttributes;
    }

    public void setModifiedAttributes(CatAttrData value[])
    {
        m_modifiedAttributes = value;
    }

    public ModifiedQualifiedLookupField[] getModifiedApplicationFields()
    {
        return m_modifiedApplicationFields;
    }

    public void setModifiedApplicationFields(ModifiedQualifiedLookupField value[])
    {
        m_modifiedApplicationFields = value;
    }

    /**
     * Returns the live map object, so changes made through it appear in this record and in
     * anything Store writes later.
     */
    public QualifiedFieldIdToModifiedLinksMap getModifiedQualifierFieldsById()
    {
        return m_modifiedQualifierFieldsById;
    }

    public void setModifiedQualifierFieldsById(QualifiedFieldIdToModifiedLinksMap value)
    {
        m_modifiedQualifierFieldsById = value;
    }

    public ImportFieldValue[] getModifiedTupleFields()
    {
        return m_modifiedTupleFields;
    }

    public void setModifiedTupleFields(ImportFieldValue value[])
    {
        m_modifiedTupleFields = value;
    }

    public ModifiedTupleField[] getModifiedTupleFieldsById()
    {
        return m_modifiedTupleFieldsById;
    }

    public void setModifiedTupleFieldsById(ModifiedTupleField value[])
    {
        m_modifiedTupleFieldsById = value;
    }

    /**
     * Anything that is not an ImportRecord, null included, ends in IllegalArgumentException.
     * Otherwise all eleven fields are overwritten, with the same per-type CloneHelper choice as
     * the full constructor.
     */
    public void Copy(Archivable value)
    {
        if(value instanceof ImportRecord)
        {
            ImportRecord arg = (ImportRecord)value;
            m_importType = arg.m_importType;
            m_matrixRecordType = arg.m_matrixRecordType;
            m_sourceRecordId = arg.m_sourceRecordId;
            m_destRecordIds = CloneHelper.cloneIntArray(arg.m_destRecordIds);
            m_destChangeStamps = CloneHelper.cloneIntArray(arg.m_destChangeStamps);
            m_modifiedFields = (ModifiedField[])CloneHelper.cloneArray(arg.m_modifiedFields, (modifiedFieldClass != null) ? modifiedFieldClass : (modifiedFieldClass = loadClass("com.sap.mdm.internal.protocol.modification.ModifiedField")));
            m_modifiedAttributes = (CatAttrData[])CloneHelper.cloneArray(arg.m_modifiedAttributes, (catAttrDataClass != null) ? catAttrDataClass : (catAttrDataClass = loadClass("com.sap.mdm.internal.protocol.taxonomy.CatAttrData")));
            m_modifiedApplicationFields = (ModifiedQualifiedLookupField[])CloneHelper.cloneArray(arg.m_modifiedApplicationFields, (modifiedQualifiedLookupFieldClass != null) ? modifiedQualifiedLookupFieldClass : (modifiedQualifiedLookupFieldClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ModifiedQualifiedLookupField")));
            m_modifiedQualifierFieldsById = (QualifiedFieldIdToModifiedLinksMap)CloneHelper.clone(arg.m_modifiedQualifierFieldsById, (qualifiedFieldIdToModifiedLinksMapClass != null) ? qualifiedFieldIdToModifiedLinksMapClass : (qualifiedFieldIdToModifiedLinksMapClass = loadClass("com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap")));
            m_modifiedTupleFields = (ImportFieldValue[])CloneHelper.cloneArray(arg.m_modifiedTupleFields, (importFieldValueClass != null) ? importFieldValueClass : (importFieldValueClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportFieldValue")));
            m_modifiedTupleFieldsById = (ModifiedTupleField[])CloneHelper.cloneArray(arg.m_modifiedTupleFieldsById, (modifiedTupleFieldClass != null) ? modifiedTupleFieldClass : (modifiedTupleFieldClass = loadClass("com.sap.mdm.internal.protocol.modification.ModifiedTupleField")));
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Builds the copy with the no-argument constructor and then Copy, not with Object.clone, so
     * every array and the map pass through CloneHelper.
     */
    public Object clone()
    {
        com.sap.mdm.internal.protocol.bulkimport.ImportRecord newArchivable = new com.sap.mdm.internal.protocol.bulkimport.ImportRecord();
        newArchivable.Copy(this);
        return newArchivable;
    }

    /**
     * An archive that is not in storing mode is rejected before anything is written. The order is
     * three ints, two int arrays, three object arrays, the map, then two more object arrays, and
     * Load must read them in exactly that order.
     */
    public void Store(Archive ar)
    {
        if(!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        } else
        {
            ar.StoreInt(m_importType);
            ar.StoreInt(m_matrixRecordType);
            ar.StoreInt(m_sourceRecordId);
            ar.StoreIntArray(m_destRecordIds);
            ar.StoreIntArray(m_destChangeStamps);
            ar.StoreArray(m_modifiedFields);
            ar.StoreArray(m_modifiedAttributes);
            ar.StoreArray(m_modifiedApplicationFields);
            // The map is written with Store, not StoreArray, because it is one object; Load reads
            // it back with Load and its class at the same position.
            ar.Store(m_modifiedQualifierFieldsById);
            ar.StoreArray(m_modifiedTupleFields);
            ar.StoreArray(m_modifiedTupleFieldsById);
            return;
        }
    }

    /**
     * An archive that is not in loading mode is rejected before any field changes. Otherwise each
     * field is replaced in turn, in the order Store wrote them.
     */
    public void Load(Archive ar)
    {
        if(!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_importType = ar.LoadInt();
            m_matrixRecordType = ar.LoadInt();
            m_sourceRecordId = ar.LoadInt();
            m_destRecordIds = ar.LoadIntArray();
            m_destChangeStamps = ar.LoadIntArray();
            // Each object array is read with its element class so the archive knows which type to
            // build; the cast then gives the typed array back to the field.
            m_modifiedFields = (ModifiedField[])ar.LoadArray((modifiedFieldClass != null) ? modifiedFieldClass : (modifiedFieldClass = loadClass("com.sap.mdm.internal.protocol.modification.ModifiedField")));
            m_modifiedAttributes = (CatAttrData[])ar.LoadArray((catAttrDataClass != null) ? catAttrDataClass : (catAttrDataClass = loadClass("com.sap.mdm.internal.protocol.taxonomy.CatAttrData")));
            m_modifiedApplicationFields = (ModifiedQualifiedLookupField[])ar.LoadArray((modifiedQualifiedLookupFieldClass != null) ? modifiedQualifiedLookupFieldClass : (modifiedQualifiedLookupFieldClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ModifiedQualifiedLookupField")));
            // The map position matches the single Store call in Store; reading it with LoadArray
            // instead would shift every later field.
            m_modifiedQualifierFieldsById = (QualifiedFieldIdToModifiedLinksMap)ar.Load((qualifiedFieldIdToModifiedLinksMapClass != null) ? qualifiedFieldIdToModifiedLinksMapClass : (qualifiedFieldIdToModifiedLinksMapClass = loadClass("com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap")));
            m_modifiedTupleFields = (ImportFieldValue[])ar.LoadArray((importFieldValueClass != null) ? importFieldValueClass : (importFieldValueClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportFieldValue")));
            m_modifiedTupleFieldsById = (ModifiedTupleField[])ar.LoadArray((modifiedTupleFieldClass != null) ? modifiedTupleFieldClass : (modifiedTupleFieldClass = loadClass("com.sap.mdm.internal.protocol.modification.ModifiedTupleField")));
            return;
        }
    }

    public int m_importType;
    public int m_matrixRecordType;
    public int m_sourceRecordId;
    /**
     * The ids and change stamps are separate arrays, and nothing in this class checks that their
     * lengths match.
     */
    public int m_destRecordIds[];
    public int m_destChangeStamps[];
    public ModifiedField m_modifiedFields[];
    public CatAttrData m_modifiedAttributes[];
    public ModifiedQualifiedLookupField m_modifiedApplicationFields[];
    public QualifiedFieldIdToModifiedLinksMap m_modifiedQualifierFieldsById;
    public ImportFieldValue m_modifiedTupleFields[];
    public ModifiedTupleField m_modifiedTupleFieldsById[];
    /**
     * Lazily filled caches shared by all instances, one for each non-primitive class that
     * CloneHelper or the archive needs.
     */
    static Class modifiedFieldClass;
    static Class catAttrDataClass;
    static Class modifiedQualifiedLookupFieldClass;
    static Class qualifiedFieldIdToModifiedLinksMapClass;
    static Class importFieldValueClass;
    static Class modifiedTupleFieldClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
     * constructors, Copy and Load need no throws clause for it.
     */
    static Class loadClass(String className)
    {
        Class cls;
        try
        {
            cls = Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return cls;
    }
}
