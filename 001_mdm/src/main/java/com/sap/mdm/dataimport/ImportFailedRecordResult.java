package com.sap.mdm.dataimport;

import com.sap.mdm.logging.MdmLogger;

/**
 * <p>Facilitates the association between a source record and error information in case that the record has failed to be imported.</p>
 * <p>Each record of this type contains the source record id (see <code>getSourceRecordId()</code>),
 * the import type (see <code>getImportType()</code>) and an error message (see <code>getErrorMessage()</code>).</p>
 * <p>You can retrieve ImportFailedRecordResult objects from the ImportResult object by calling
 * <code>ImportResult.getImportFailedRecordInfos()</code>.</p>
 * */
public class ImportFailedRecordResult
{
    /**
     * Constructor which sets the data describing a failed source record.
     * 
     * 
     * @param importType Import type for which the failure occurred.
     * @param recordSourceId Record source Id for which the failure occurred.
     * @param message Message that describes the failure.
     */
    public ImportFailedRecordResult(int importType, int recordSourceId, String message)
    {
        if( LOG.bePath() )
            LOG.entering("ImportFailedRecordResult", new Object[] {
                new Integer(importType), new Integer(recordSourceId), 
                message
            });

        // Values are stored as given; the message may be null and no id is checked.
        _importType = importType;
        _sourceRecordId = recordSourceId;
        _errorMessage = message;

        if( LOG.bePath() )
            LOG.exiting("ImportFailedRecordResult");
    }

    /**
     * <p>Accesses the importType property associated with the ImportFailedRecordResult object.</p>
     * <p>This is the value that identifies the operation that was being attempted when a failure occurred.</p>
     * 
     * 
     * @return the original import type.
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
     * Accesses the sourceRecordId property associated with the ImportFailedRecordResult object. This is the value that identifies the source record.
     * 
     * 
     * @return The source record Id of the failed record.
     */
    public int getSourceRecordId()
    {
        if( LOG.bePath() )
            LOG.entering("getSourceRecordId");
        if( LOG.bePath() )
            LOG.exiting("getSourceRecordId", new Integer(_sourceRecordId));

        return _sourceRecordId;
    }

    /**
     * Accesses the errorMessage property associated with the ImportFailedRecordResult object.
     * 
     * 
     * @return The error message that describes why a failure occurred for the current record.
     */
    public String getErrorMessage()
    {
        if( LOG.bePath() )
            LOG.entering("getErrorMessage");
        // The message is logged as given, including null.
        if( LOG.bePath() )
            LOG.exiting("getErrorMessage", _errorMessage);

        return _errorMessage;
    }

    static Class cachedClass;

    private static final MdmLogger LOG = MdmLogger.getLogger(cachedClass == null ? (cachedClass = loadClass(
                          "com.sap.mdm.dataimport.ImportFailedRecordResult")) : cachedClass);

    /**
     * The fields are set only by the constructor, so instances do not change after they are built.
     */
    private int _importType;
    private int _sourceRecordId;
    private String _errorMessage;

    static Class loadClass( String className ){
        try{
            return Class.forName( className );
        }catch( ClassNotFoundException ex ){
            // Turns the checked exception into an error so the static logger initialiser can call
            // this.
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
}
