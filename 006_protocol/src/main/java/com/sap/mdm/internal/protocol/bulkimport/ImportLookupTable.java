/*
 * Holds one table id, a boolean flag and two arrays (lookup records and features), and moves them
 * through an Archive. Store writes the four fields in a fixed order, and Load reads them back in
 * that same order. The copy constructor and clone both go through Copy, which takes every field
 * from another ImportLookupTable and passes each array to CloneHelper.cloneArray along with its
 * element class. Those element classes are looked up by name once, through loadClass, and kept in
 * two static fields shared by all instances.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ImportLookupTable extends Archivable implements Cloneable
{
    /**
     * Both arrays start empty rather than null, so a table built this way can be stored or copied
     * before any setter runs.
     */
    public ImportLookupTable()
    {
        m_records = new ImportLookupRecord[0];
        m_features = new ImportFeatures[0];
    }

    /**
     * Copy rejects null because null fails its instanceof test, so passing null here ends in
     * IllegalArgumentException.
     */
    public ImportLookupTable(ImportLookupTable value)
    {
        m_records = new ImportLookupRecord[0];
        m_features = new ImportFeatures[0];
        Copy(value);
    }

    public ImportLookupTable(int tableId, boolean isLOBTable, ImportLookupRecord records[], ImportFeatures features[])
    {
        // These empty defaults are replaced a few lines below by the cloneArray results; only the
        // two scalars are taken directly from the arguments.
        m_records = new ImportLookupRecord[0];
        m_features = new ImportFeatures[0];
        m_tableId = tableId;
        m_isLOBTable = isLOBTable;
        // The conditional fills importLookupRecordClass on first use only, and later calls reuse
        // the cached Class.
        m_records = (ImportLookupRecord[])CloneHelper.cloneArray(records, (importLookupRecordClass != null) ? importLookupRecordClass : (importLookupRecordClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportLookupRecord")));
        m_features = (ImportFeatures[])CloneHelper.cloneArray(features, (importFeaturesClass != null) ? importFeaturesClass : (importFeaturesClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportFeatures")));
    }

    public int getTableId()
    {
        return m_tableId;
    }

    public void setTableId(int value)
    {
        m_tableId = value;
    }

    public boolean getIsLOBTable()
    {
        return m_isLOBTable;
    }

    public void setIsLOBTable(boolean value)
    {
        m_isLOBTable = value;
    }

    /**
     * Returns the held array itself, so a caller that changes its elements changes this table.
     */
    public ImportLookupRecord[] getRecords()
    {
        return m_records;
    }

    /**
     * Keeps the given reference as it is, without the CloneHelper step that the constructors and
     * Copy apply.
     */
    public void setRecords(ImportLookupRecord value[])
    {
        m_records = value;
    }

    public ImportFeatures[] getFeatures()
    {
        return m_features;
    }

    public void setFeatures(ImportFeatures value[])
    {
        m_features = value;
    }

    /**
     * Anything that is not an ImportLookupTable, null included, ends in IllegalArgumentException;
     * otherwise all four fields are overwritten.
     */
    public void Copy(Archivable value)
    {
        if(value instanceof ImportLookupTable)
        {
            ImportLookupTable arg = (ImportLookupTable)value;
            m_tableId = arg.m_tableId;
            m_isLOBTable = arg.m_isLOBTable;
            m_records = (ImportLookupRecord[])CloneHelper.cloneArray(arg.m_records, (importLookupRecordClass != null) ? importLookupRecordClass : (importLookupRecordClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportLookupRecord")));
            m_features = (ImportFeatures[])CloneHelper.cloneArray(arg.m_features, (importFeaturesClass != null) ? importFeaturesClass : (importFeaturesClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportFeatures")));
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Builds the copy with the no-argument constructor and then Copy, not with Object.clone, so
     * the arrays pass through CloneHelper exactly as in the copy constructor.
     */
    public Object clone()
    {
        com.sap.mdm.internal.protocol.bulkimport.ImportLookupTable newArchivable = new com.sap.mdm.internal.protocol.bulkimport.ImportLookupTable();
        newArchivable.Copy(this);
        return newArchivable;
    }

    /**
     * The write order is int, boolean, records, features, and Load must read in exactly that
     * order; changing one method alone would make Load assign values to the wrong fields.
     */
    public void Store(Archive ar)
    {
        if(!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        } else
        {
            ar.StoreInt(m_tableId);
            ar.StoreBoolean(m_isLOBTable);
            ar.StoreArray(m_records);
            ar.StoreArray(m_features);
            return;
        }
    }

    /**
     * An archive that is not in loading mode is rejected before any field changes; each array is
     * read with its element class so the archive knows which type to build.
     */
    public void Load(Archive ar)
    {
        if(!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_tableId = ar.LoadInt();
            m_isLOBTable = ar.LoadBoolean();
            m_records = (ImportLookupRecord[])ar.LoadArray((importLookupRecordClass != null) ? importLookupRecordClass : (importLookupRecordClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportLookupRecord")));
            m_features = (ImportFeatures[])ar.LoadArray((importFeaturesClass != null) ? importFeaturesClass : (importFeaturesClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportFeatures")));
            return;
        }
    }

    public int m_tableId;
    public boolean m_isLOBTable;
    public ImportLookupRecord m_records[];
    public ImportFeatures m_features[];
    /**
     * Lazily filled caches of the element classes, shared by every instance and set through the
     * conditionals that call loadClass.
     */
    static Class importLookupRecordClass;
    static Class importFeaturesClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so none of the
     * callers needs to declare or catch it.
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
