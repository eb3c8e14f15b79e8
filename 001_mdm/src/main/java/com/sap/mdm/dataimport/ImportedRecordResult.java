package com.sap.mdm.dataimport;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.logging.MdmLogger;

/**
  * <p>Contains information about a specific source record that was successfully imported and the destination records it relates to.</p>
  */
public class ImportedRecordResult
{
    /**
     * Constructor.
     * 
     * 
     * @param importType Import type for this imported type.
     * @param srcRecordId Record source Id for this type.
     * @param destRecordRIds The internal Ids of the imported records.
     * @param destRecordChangeStamps Change stamps on the imported records.
     */
    public ImportedRecordResult(int importType, int srcRecordId, RecordId[] destRecordRIds, int[] destRecordChangeStamps)
    {
        if( LOG.bePath() )
            LOG.entering("ImportedRecordResult", new Object[] {
                new Integer(importType), new Integer(srcRecordId), 
                ArrayLogFormatter.toString(destRecordRIds),
                ArrayLogFormatter.toString(
                    destRecordChangeStamps)
            });

        _importType = importType;
        _sourceRecordId = srcRecordId;
        // The arrays are stored by reference; later changes by the caller show through the
        // getters.
        _destRecordIds = destRecordRIds;
        // Nothing checks that the change stamps have the same length as the record ids.
        _destChangeStamps = destRecordChangeStamps;

        if( LOG.bePath() )
            LOG.exiting("ImportedRecordResult");
    }

    /**
     * Get the destination change stamps associated with the ImportedRecordResult object.
     * 
     * 
     * @return The change stamps on the destination records.
     */
    public int[] getDestChangeStamps()
    {
        if( LOG.bePath() )
            LOG.entering("getDestChangeStamps");
        if( LOG.bePath() )
            LOG.exiting("getDestChangeStamps", ArrayLogFormatter.toString(
                _destChangeStamps));

        // Returns the stored array itself, so writes by the caller change this result.
        return _destChangeStamps;
    }

    /**
     * <p>Accesses the destination RecordIds property associated with the ImportedRecordResult object.</p>
     * <p>A source record may correspond to one or more destination records.</p>
     * 
     * 
     * @return An array of RecordId values.
     */
    public RecordId[] getDestRecordIds()
    {
        if( LOG.bePath() )
            LOG.entering("getDestRecordIds");
        if( LOG.bePath() )
            LOG.exiting("getDestRecordIds", 
            ArrayLogFormatter.toString(_destRecordIds));

        // The same array that was passed to the constructor, shared rather than copied.
        return _destRecordIds;
    }

    /**
     * <p>Accesses the importType property associated with the ImportedRecordResult object.</p>
     * <p>This is the value that identifies the operation that was performed.</p>
     * 
     * 
     * @return The import type for this record.
     */
    public int getImportType()
    {
        if( LOG.bePath() )
            LOG.entering("getImportType");
        if( LOG.bePath() )
            LOG.exiting("getImportType", new Integer(_importType));

        return _importType;
    }

    /**
     * <p>Accesses the sourceRecordId property associated with the ImportedRecordResult object.</p>
     * <p>This is the value that identifies the source record.</p>
     * 
     * 
     * @return The record Id for this record.
     */
    public int getSourceRecordId()
    {
        if( LOG.bePath() )
            LOG.entering("getSourceRecordId");
        if( LOG.bePath() )
            LOG.exiting("getSourceRecordId", new Integer(_sourceRecordId));

        return _sourceRecordId;
    }

    static Class cachedClass;

    private static final MdmLogger LOG = MdmLogger.getLogger(cachedClass == null ? (cachedClass = loadClass(
                          "com.sap.mdm.dataimport.ImportedRecordResult")) : cachedClass);

    private int _importType;
    private int _sourceRecordId;
    private RecordId[] _destRecordIds;
    private int[] _destChangeStamps;

    static Class loadClass( String className ){
        try{
            return Class.forName( className );
        }catch( ClassNotFoundException ex ){
            // Lets the static logger initialiser fail with an error instead of a checked
            // exception.
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
}
