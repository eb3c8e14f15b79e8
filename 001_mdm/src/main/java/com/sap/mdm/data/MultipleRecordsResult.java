package com.sap.mdm.data;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.protocol.bulkimport.ImportRecordFailed;
import com.sap.mdm.internal.protocol.bulkimport.ImportedRecord;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.HashMap;

/**
 * Holds the result of creating multiple records.
 */
public class MultipleRecordsResult {
  /**
   * The class is resolved by name once and stored in cachedClass, and the logger is built from it.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger( MultipleRecordsResult.cachedClass == null ?
    (
      MultipleRecordsResult.cachedClass = MultipleRecordsResult.loadClass( "com.sap.mdm.data.MultipleRecordsResult")
    ) : MultipleRecordsResult.cachedClass);

  /**
   * All arrays and maps are kept as passed in, with no copy, so the getters return the caller's
   * own objects.
   */
  private Record[] m_records;

  private int[] m_createdRecords;
  private int[] m_failedRecords;
  /**
   * Keyed by Integer originSN; the values must be ImportedRecord, because the lookups cast them to
   * that type.
   */
  private HashMap m_succeededRecordsMap;
  /**
   * Keyed by Integer originSN; the values must be ImportRecordFailed, because
   * getFailedRecordMessage casts them to that type.
   */
  private HashMap m_failedRecordsMap;
  static Class cachedClass;
  /**
   * Creates multiple records result.
   *
   * @param records the created records.
   * @param createdRecords the successful created records' <code>SN</code>.
   * @param succeededRecordsMap a <code>HashMap</code> between <code>originSN</code> and <code>ImportedRecord</code> object which contains the new RecordId.
   * @param failedRecords the failed created records' <code>originSN</code>.
   * @param failedRecordsMap a <code>HashMap</code> between <code>originSN</code> and <code>ImportRecordFailed</code> object which contains the message.
   */
  public MultipleRecordsResult( Record[] records, int[] createdRecords, HashMap succeededRecordsMap,  int[] failedRecords,
    HashMap failedRecordsMap) {

    super();
    if ( LOG.bePath()  ) LOG.entering( "MultipleRecordsResult", new Object[] {
                                                         ArrayLogFormatter.toString(records), ArrayLogFormatter.toString(createdRecords), succeededRecordsMap,
                                                         ArrayLogFormatter.toString(failedRecords), failedRecordsMap } );

    m_records = records;
    m_createdRecords = createdRecords;
    m_failedRecords = failedRecords;
    m_succeededRecordsMap = succeededRecordsMap;
    m_failedRecordsMap = failedRecordsMap;
    if ( LOG.bePath()  ) LOG.exiting( "MultipleRecordsResult" );
  }
  /**
   * Gets Records array.
   *
   * @return Record[].
   */
  public Record[] getRecords()
  {
     if ( LOG.bePath()  ) LOG.entering( "getRecords" );
     if ( LOG.bePath()  ) LOG.exiting( "getRecords", ArrayLogFormatter.toString(m_records));
     return m_records;
  }

  /**
   * Gets created records' <code>SN</code>.
   *
   * @return <code>int[]</code> that contains created records' <code>SN</code>.
   */
  public int[] getSucceededRecords()
  {
     if ( LOG.bePath()  ) LOG.entering( "getSucceededRecords" );
     if ( LOG.bePath()  ) LOG.exiting( "getSucceededRecords", ArrayLogFormatter.toString(m_createdRecords));
     return m_createdRecords;
  }

  /**
   * Gets failed records' <code>SN</code>.
   *
   * @return <code>int[]</code> that contains failed records' <code>SN</code>.
   */
  public int[] getFailedRecords()
  {
     if ( LOG.bePath()  ) LOG.entering( "getFailedRecords" );
     if ( LOG.bePath()  ) LOG.exiting( "getFailedRecords", ArrayLogFormatter.toString(m_failedRecords));
     return m_failedRecords;
  }

  /**
   * Gets the failing message of the record with <code>originSN</code>.
   *
   * @return the failing message of the failed record.
   */
  public String getFailedRecordMessage( int originSN) {
    if ( LOG.bePath()  ) LOG.entering( "getFailedRecordMessage", new Integer( originSN) );
    // The int key is boxed to Integer so that it matches the map's keys; an unknown originSN gives
    // null.
    ImportRecordFailed importFailed = (ImportRecordFailed) m_failedRecordsMap.get( new Integer( originSN));
    if (importFailed == null) {
      if ( LOG.bePath()  ) LOG.exiting( "getFailedRecordMessage", "null");
      return null;
    }
    String failedMessage = importFailed.getErrMsg().getString();
    if ( LOG.bePath()  ) LOG.exiting( "getFailedRecordMessage", failedMessage);
    return failedMessage;
  }

  /**
   * Gets the created record which its origin<code>SN</code> is mapped to <code>originSN</code> in the Qurey Document.
   *
   * @param originSN the document <code>SN</code> which is mapped to the the create record.
   * @return The created record if found in the record list else <code>null</code>.
   * @see Record#getId()
   * @see Record#getChangeStamp()
   */
  public RecordId getSucceededRecord( int originSN) {
    if ( LOG.bePath()  ) LOG.entering( "getSucceededRecord", new Integer(originSN));
    ImportedRecord importedRec = (ImportedRecord) m_succeededRecordsMap.get( new Integer( originSN ) );
    if ( importedRec == null ) {
      if ( LOG.bePath()  ) LOG.exiting( "getSucceededRecord", "null");
      return null;
     }
     // Only the first destination id is used; an empty id array would throw
     // ArrayIndexOutOfBoundsException.
     RecordId recordId = new RecordId( importedRec.getDestRecordIds()[0] );
     if ( LOG.bePath()  ) LOG.exiting( "getSucceededRecord", recordId);
     return recordId;
  }

  /**
   * Gets the created record's change id which its origin<code>SN</code> is mapped to <code>originSN</code> in the Query Document.
   *
   * @param originSN the <code>SN</code> in the Qurey Document.
   * @return The created record's change id if the record found else <code>-1</code>.
   * @see Record#getId()
   * @see Record#getChangeStamp()
   */
  public int getSucceededRecordChangeStamp( int originSN)
  {
    if ( LOG.bePath()  ) LOG.entering( "getSucceededRecordChangeStamp", new Integer(originSN));
    ImportedRecord importedRec = (ImportedRecord) m_succeededRecordsMap.get(new Integer( originSN));
    if (importedRec == null) {
      if ( LOG.bePath()  ) LOG.exiting( "getSucceededRecordChangeStamp", new Integer( -1));
      // -1 marks "not found"; callers must not read it as a real change stamp.
      return -1;
    }
    if ( LOG.bePath()  ) LOG.exiting( "getSucceededRecordChangeStamp", new Integer(importedRec.getDestChangeStamps()[0]));
    // As with getSucceededRecord, only index 0 is read, so at least one change stamp must be
    // present.
    return importedRec.getDestChangeStamps()[0];
  }
  static Class loadClass( String className )
  {
     try
     {
        return Class.forName( className );
     }
     catch ( java.lang.ClassNotFoundException e )
     {
        throw new java.lang.NoClassDefFoundError( e.getMessage() );
     }
  }

}
