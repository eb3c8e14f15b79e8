package com.sap.mdm.internal.data;

import com.sap.mdm.data.MultipleRecordsResult;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.protocol.bulkimport.ImportRecordFailed;
import com.sap.mdm.internal.protocol.bulkimport.ImportedRecord;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.HashMap;

/**
 * This class contains a utility method.
 */
public class MultipleRecordsResultHelper
{
    private static final MdmLogger LOG = MdmLogger.getLogger(MultipleRecordsResultHelper.multipleRecordsResultHelperClass == null ?
        MultipleRecordsResultHelper.multipleRecordsResultHelperClass =
        loadClass("com.sap.mdm.internal.data.MultipleRecordsResultHelper") :
        MultipleRecordsResultHelper.multipleRecordsResultHelperClass);

    /**
     * Private constructor.
     *
     */
    private MultipleRecordsResultHelper()
    {
        // Class only provides static helper methods.
    }

    /**
     * Helper method.  Converts a Record array and corresponding arrays of Imported Records
     * and Import Failed Records into a MultipleRecordsResult object.
     *
     * @param sourceRecords Input list of Records that caller wanted to import
     * @param results The list of successfully created and updated Records
     * @param failed The list of failed records
     *
     * @return A consolidated MultipleRecordsResult object.
     */
    public static MultipleRecordsResult convertFrom(Record[] sourceRecords, ImportedRecord[] results, ImportRecordFailed[] failed)
    {
        if (LOG.bePath())
        {
            LOG.entering("convertFrom", new Object[] {
                ArrayLogFormatter.toString(sourceRecords),
                ArrayLogFormatter.toString(results),
                ArrayLogFormatter.toString(failed)
            });
        }

        // importedIds[i] holds the caller's index for results[i], and each map is keyed by that
        // index. If the same index appears twice, the later entry replaces the earlier one in the
        // map.
        int[] importedIds = new int[results.length];
        HashMap importedTable = new HashMap();
        RecordImpl source = null;
        ImportedRecord dest = null;

        for (int i = 0; i < results.length; i++)
        {
            dest = results[i];

            // Add to the Map for the client to retrieve
            Integer intId = new Integer(dest.getSourceRecordId());
            importedIds[i] = intId.intValue();
            importedTable.put(intId, dest);

            // Update the change stamp on the source RecordImpl object
            if (dest.getDestChangeStamps().length == 1)
            {
                // The reported source id is used directly as an index into sourceRecords, so it
                // must lie within that array. The record there must be a RecordImpl, or the cast
                // throws.
                source = (RecordImpl)sourceRecords[intId.intValue()];

                // An id is assigned only to a record that has none, which is a newly created
                // record, and only when exactly one destination id came back.
                if (source.getId() == null)
                {
                    if (dest.getDestRecordIds().length == 1)
                    {
                        source.setId(new RecordId(dest.getDestRecordIds()[0]));
                    }
                }

                source.setChangeStamp(dest.getDestChangeStamps()[0]);
            }
        }

        // Failed records are only indexed; the source records are not changed for them.
        int[] failedIds = new int[failed.length];
        HashMap failedTable = new HashMap();

        for (int i = 0; i < failed.length; i++)
        {
            // Add to the Map for the client to retrieve
            Integer intId = new Integer(failed[i].getSourceRecordId());
            failedIds[i] = intId.intValue();
            failedTable.put(intId, failed[i]);
        }

        MultipleRecordsResult result = new MultipleRecordsResult(
            sourceRecords, importedIds, importedTable, failedIds, failedTable);

        if (LOG.bePath())
        {
            LOG.exiting("convertFrom", result);
        }

        return result;
    }


    // automatically generated
    static Class multipleRecordsResultHelperClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
