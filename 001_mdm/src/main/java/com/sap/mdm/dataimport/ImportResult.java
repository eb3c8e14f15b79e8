package com.sap.mdm.dataimport;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>Represents the results of the Import Data Command.</p>
 * <p>The imported and the failed records are kept by their source record ids.</p>
 **/ 
public class ImportResult
{
    /**
     * Get all of the ImportedRecordResult objects associated with the ImportResult instance.
     * The ImportedRecordResult objects represent the results of the data import.
     * 
     * 
     * @return An array of the ImportedRecordResult objects associated with the ImportResult instance.
     */
    public ImportedRecordResult[] getImportedRecordInfos()
    {
        if( LOG.bePath() )
            LOG.entering("getImportedRecordInfos");
        if( LOG.bePath() )
            LOG.exiting("getImportedRecordInfos", ArrayLogFormatter.toString(
                (ImportedRecordResult[]) _importedRecords.values().toArray(
                    new ImportedRecordResult[_importedRecords.values().size()])));

        // A fresh array is built on each call, so callers may change it without touching the map;
        // the order is unspecified.
        return (ImportedRecordResult[]) _importedRecords.values().toArray(
            new ImportedRecordResult[_importedRecords.values().size()]);
    }

    /**
     * Get an array of Ids representing the Source Records successfully imported.
     * 
     * 
     * @return An array of integers representing the Source Records successfully imported.
     */
    public int[] getImportedRecordsSourceIds()
    {
        if( LOG.bePath() )
            LOG.entering("getImportedRecordsSourceIds");

        // Key order follows HashMap iteration, so the ids come back in no set order, and this
        // order need not match getImportedRecordInfos.
        int[] result = convert(new ArrayList(_importedRecords.keySet()));

        if( LOG.bePath() )
            LOG.exiting("getImportedRecordsSourceIds", ArrayLogFormatter.toString(
                result));

        return result;
    }

    /**
     * Search the Source Imported Records for an ImportedRecordResult. The search is based on a Source Record Id specified as a parameter.
     * 
     * 
     * @param sourceRecordId The Source Record Id to be used for search.
     * @return The ImportedRecordResult object associated with the specified Source Record Id. If an
     * ImportedRecordResult object for the sourceRecordId is not found, the result is null.
     */
    public ImportedRecordResult getImportedRecordInfo(int sourceRecordId)
    {
        if( LOG.bePath() )
            LOG.entering("getImportedRecordInfo", new Integer(sourceRecordId));
        if( LOG.bePath() )
            LOG.exiting("getImportedRecordInfo", 
            (ImportedRecordResult) _importedRecords.get(
                new Integer(sourceRecordId)));

        // Returns null for unknown ids.
        return (ImportedRecordResult) _importedRecords.get(new Integer(
                    sourceRecordId));
    }

    /**
     * <p>Get all of the ImportFailedRecordResult objects associated with the ImportResult object.</p>
     * <p>The ImportFailedRecordResult objects represent all of the failed Source Records operations for a given execution of an Import Data Command.</p>
     * 
     * 
     * @return An array of ImportFailedRecordResult objects associated with the ImportResult object.
     */
    public ImportFailedRecordResult[] getImportFailedRecordInfos()
    {
        if( LOG.bePath() )
            LOG.entering("getImportFailedRecordInfos");
        if( LOG.bePath() )
            LOG.exiting("getImportFailedRecordInfos", ArrayLogFormatter.toString(
                (ImportFailedRecordResult[]) _importFailedRecords.values().toArray(
                    new ImportFailedRecordResult[_importFailedRecords.values().size()])));

        return (ImportFailedRecordResult[]) _importFailedRecords.values().toArray(
            new ImportFailedRecordResult[_importFailedRecords.values().size()]);
    }

    /**
     * Get an array of Source Record Ids associated with the failed Source Record operations.
     * 
     * 
     * @return An array of Ids for the Source Records associated with failed Source Record operations.
     */
    public int[] getImportFailedRecordsSourceIds()
    {
        if( LOG.bePath() )
            LOG.entering("getImportFailedRecordsSourceIds");

        int[] result = convert(new ArrayList(_importFailedRecords.keySet()));

        if( LOG.bePath() )
            LOG.exiting("getImportFailedRecordsSourceIds", ArrayLogFormatter.toString(
                result));

        return result;
    }

    /**
     * Search the failed records for the given Source Record Id.
     * 
     * 
     * @param sourceId The Source Record Id to be used for search.
     * @return The record found for the Source Record Id, or null if there is none.
     */
    public ImportFailedRecordResult getImportFailedRecordInfo(int sourceId)
    {
        if( LOG.bePath() )
            LOG.entering("getImportFailedRecordInfo", new Integer(sourceId));
        if( LOG.bePath() )
            LOG.exiting("getImportFailedRecordInfo", 
            (ImportFailedRecordResult) _importFailedRecords.get(
                new Integer(sourceId)));

        return (ImportFailedRecordResult) _importFailedRecords.get(new Integer(
                    sourceId));
    }

    /**
     * <p>Constructor.</p>
     * <p>The ImportResult constructor receives 2 arrays, one of successfully imported Source Record objects and another
     * of the failed ones, and maps each of them by its source record id.</p>
     * 
     * 
     * @param importedRecordsArray The array of ImportedRecordResult objects.
     * @param importFailedRecordsArray The array of ImportFailedRecordResult objects.
     */
    public ImportResult(ImportedRecordResult[] importedRecordsArray, ImportFailedRecordResult[] importFailedRecordsArray)
    {
        if( LOG.bePath() )
            LOG.entering("ImportResult", new Object[] {
                ArrayLogFormatter.toString(importedRecordsArray), 
                ArrayLogFormatter.toString(importFailedRecordsArray)
            });

        _importedRecords = new HashMap();

        // A null array throws NullPointerException here; when two records share a source id, the
        // later one replaces the earlier, so the counts can be lower than the input lengths.
        for (int i = 0; i < importedRecordsArray.length; ++i) 
        {
            ImportedRecordResult inforec = importedRecordsArray[i];
            _importedRecords.put(new Integer(inforec.getSourceRecordId()), inforec);
        }

        _importFailedRecords = new HashMap();

        for (int j = 0; j < importFailedRecordsArray.length; ++j) 
        {
            ImportFailedRecordResult inforec = importFailedRecordsArray[j];
            // Keyed separately from the imported records, so the same source id may appear in both
            // maps.
            _importFailedRecords.put(new Integer(inforec.getSourceRecordId()), inforec);
        }

        if( LOG.bePath() )
            LOG.exiting("ImportResult");
    }

    private int[] convert(List p_set)
    {
        if( LOG.bePath() )
            LOG.entering("convert", p_set);

        int[] result = new int[p_set.size()];
        int count = 0;

        // The counter moves forward with the iterator, so the array is filled in the list's
        // iteration order; each element must be an Integer.
        for (Iterator i = p_set.iterator(); i.hasNext(); ++count) 
            result[count] = ((Integer) i.next()).intValue();

        if( LOG.bePath() )
            LOG.exiting("convert", ArrayLogFormatter.toString(result));

        return result;
    }

    static Class cachedClass;

    private static final MdmLogger LOG = MdmLogger.getLogger(cachedClass == null ? (cachedClass = loadClass(
                          "com.sap.mdm.dataimport.ImportResult")) : cachedClass);

    private Map _importedRecords;
    private Map _importFailedRecords;

    static Class loadClass( String className ){
        try{
            return Class.forName( className );
        }catch( ClassNotFoundException ex ){
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
}
