/*
 * Turns the tables of a result set into record objects and fills a shared record cache with them.
 * Every public constructor ends in the seven-argument one. That constructor first gathers field
 * infos of one field type from the schema. It then walks the result tables: rows of the first
 * table become the returned records, either table records or tuple values as the tableTuple flag
 * decides, while rows of later tables are only built and put into the cache. RecordLoader supplies
 * each row's data, and createRecord picks the record class.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.AbstractId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.ids.TupleRecordId;
import com.sap.mdm.internal.blobs.BinaryBlobRecordImpl;
import com.sap.mdm.internal.blobs.ImageBlobRecordImpl;
import com.sap.mdm.internal.blobs.PdfBlobRecordImpl;
import com.sap.mdm.internal.blobs.TextBlobRecordImpl;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableData;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.internal.valuetypes.TupleValueImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.valuetypes.TupleValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecordsLoader
{
  private static final MdmLogger LOG = MdmLogger
      .getLogger( RecordsLoader.class );

  /**
   * A cache to hold the loaded records.
   */
  private RecordCache m_recordCache;
  /**
   * The list with the loaded records.
   */
  private List m_records;
  /**
   * The repository schema used to resolve the tables of the loaded records.
   */
  private RepositorySchema m_reposSchema;

  /**
   * Uses a fresh RecordCacheImpl for the given language and treats the first result table as a
   * regular table (tableTuple true), so the loaded records are RecordImpl objects.
   */
  public RecordsLoader( ResultSet rs, RecordMetadata metadata,
      ReverseLookupWithVFMap rlCache, String language, int engageMode )
  {
    this( new RecordCacheImpl( language), rs, metadata, rlCache, language, engageMode, true );
    if( LOG.bePath() )
    {
      LOG.entering( "RecordsLoader", new Object[] { rs, metadata, rlCache,
          language, new Integer( engageMode ) } );
    }
    if( LOG.bePath() )
    {
      LOG.exiting( "RecordsLoader" );
    }
  }

  /**
   * Like the constructor above with a fresh cache, but the caller chooses between table records
   * (true) and tuple values (false) for the first result table.
   */
  public RecordsLoader( ResultSet rs, RecordMetadata metadata,
      ReverseLookupWithVFMap rlCache, String language, int engageMode, boolean tableTuple )
  {
    this( new RecordCacheImpl( language), rs, metadata, rlCache, language, engageMode, tableTuple );
    if( LOG.bePath() )
    {
      LOG.entering( "RecordsLoader", new Object[] { rs, metadata, rlCache,
          language, new Integer( engageMode ) ,new Boolean( tableTuple ) } );
    }
    if( LOG.bePath() )
    {
      LOG.exiting( "RecordsLoader" );
    }
  }
  
  /**
   * Builds an empty record for the table, with its class chosen by the table's type value; any
   * type value not listed falls to a plain RecordImpl. The record is bound to the given cache but
   * not added to it here.
   */
  private static RecordImpl createRecord( TableProperties table,
      RecordCache cache )
  {
    if( LOG.bePath() )
    {
      LOG.entering( "createRecord", new Object[] { table, cache } );
    }
    RecordImpl r = null;
    // the table type decides which blob record class is used
    switch( table.getType() )
    {
      case 18:
        r = new PdfBlobRecordImpl( table.getId(), cache );
        break;
      case 6:
        r = new ImageBlobRecordImpl( table.getId(), cache );
        break;
      case 5:
      case 20:
      case 38:
        r = new TextBlobRecordImpl( table.getId(), cache );
        break;
      case 7:
      case 8:
      case 10:
        r = new BinaryBlobRecordImpl( table.getId(), cache );
        break;
      default:
        r = new RecordImpl( table.getId(), cache );
    }
    if( LOG.bePath() )
    {
      LOG.exiting( "createRecord", r );
    }
    return r;
  }
  /**
   * Reuses a caller-supplied cache, so records already in it are updated in place rather than
   * duplicated; the first table is treated as a regular table.
   */
  public RecordsLoader( RecordCache cache, ResultSet rs, RecordMetadata metadata,
			ReverseLookupWithVFMap rlCache, String language,
			int engageMode )
  {
	  this( cache, rs, metadata, rlCache, language, engageMode, true );
	    if( LOG.bePath() )
	    {
	      LOG.entering( "RecordsLoader", new Object[] { cache, rs, metadata, rlCache,
	          language, new Integer( engageMode ) } );
	    }
	    if( LOG.bePath() )
	    {
	      LOG.exiting( "RecordsLoader" );
	    }
	  
  }
  
  /**
   * Core constructor, which the others call: it does all loading, so the loaded records and the
   * filled cache exist as soon as construction returns.
   */
  public RecordsLoader( RecordCache cache, ResultSet rs, RecordMetadata metadata,
                        ReverseLookupWithVFMap rlCache, String language,
                        int engageMode, boolean tableTuple )
  {
    if( LOG.bePath() )
    {
      LOG.entering( "RecordsLoader", new Object[] { cache, rs, metadata, rlCache,
          language, new Integer( engageMode),new Boolean( tableTuple ) } );
    }
    // A null cache or null metadata fails at once, before any field is set, so no half-built
    // loader is returned.
    if( cache == null )
    {
      throw new NullPointerException();
    }
    if( metadata == null )
    {
      throw new NullPointerException();
    }
    // A missing reverse-lookup map is replaced by an empty one so RecordLoader always receives a
    // non-null map.
    if( rlCache == null )
    {
      rlCache = new ReverseLookupWithVFMap();
    }

    m_recordCache = cache;
    m_records = new ArrayList();
    m_reposSchema = metadata;

    // Built once and shared by every RecordLoader below instead of scanning the schema per row.
    HashMap cmFieldInfos = convertFrom( metadata.getSchema() );

    ResultTableData[] tables = rs.getTables();

    for( int i = 0; i < tables.length; i++ )
    {
      ResultTableData tableData = tables[i];
      int nRecords = tableData.getRecords().length;

      // the first table holds the requested records, the others only fill the cache
      boolean mainTable = (i == 0) ? true : false;
      if(mainTable) {
	      AbstractId tableId = null;
	      // The same numeric id is wrapped as a TableId or a TupleDefinitionId; the cast later in
	      // the loop relies on this choice matching tableTuple.
	      if(tableTuple)
	    	  tableId = new TableId( tableData.getId() );
	      else
	    	  tableId = new TupleDefinitionId( tableData.getId() );
	      for( int j = 0; j < nRecords; j++ )
	      {
	    	AbstractId recordId = null;
	    	if(tableTuple)
	    		recordId = new RecordId( tableData.getRecords()[j].getId() );
	    	else
	    		recordId = new TupleRecordId( tableData.getRecords()[j].getId() );

	        InternalRecordId internalId =  new InternalRecordId( recordId, tableId);
	        // The cache key pairs the record id with the table id, so equal record ids in
	        // different tables stay distinct.
	        RepositoryItem record = m_recordCache.getFromCache( internalId );
	        RecordInitData record_data =
	            new RecordLoader( tableData.getRecords()[j], tableData.getId(),
	                tableData.getFieldIds(), metadata, rlCache, cmFieldInfos,
	                language, engageMode, tableTuple );
	        // True when the cache already held this record; that object is then reused and
	        // reloaded with the new row data.
	        boolean created = (record != null);
	        if( record == null )
	        {
	        	if(tableTuple)
	        		record =
	        			createRecord( m_reposSchema.getTable( (TableId)tableId ), m_recordCache );
	        	else
                    record =
                        new TupleValueImpl( (TupleRecordId)recordId, m_reposSchema.getTupleDefinitionSchema((TupleDefinitionId)tableId), m_recordCache );
	        }
	        // The schema is attached before loadData, so the record has its metadata in place when
	        // it takes in the row values.
	        if(tableTuple) {
	        	RecordImpl r = (RecordImpl)record;
	        	r.setMetadata( m_reposSchema.getTableSchema( (TableId)tableId ) );
	        	r.loadData( record_data );
	        }
	        else {
                TupleValueImpl v = (TupleValueImpl)record;
                v.loadData(record_data);
	        }
	        m_records.add( record );
	        // Only newly built records are added, so an object already cached is never entered a
	        // second time.
	        if( !created )
	        {
	          m_recordCache.addToCache( internalId, record );
	        }
	      }
      } else {
    	  // Rows of secondary tables are not returned; each is built fresh and cached, and its id
    	  // comes from the loaded row data rather than from a lookup.
    	  for(int j=0;j<nRecords;j++) {
		      RecordInitData recordData =
		          new RecordLoader( tableData.getRecords()[j], tableData.getId(),
		              tableData.getFieldIds(), metadata, rlCache, cmFieldInfos,
		              language, engageMode );
		      TableId tableId = new TableId( tableData.getId() );
		      RecordId recordId = recordData.getRecordId();
		      InternalRecordId internalId
		      = new InternalRecordId(recordId,tableId);
		      RecordImpl record
		      = createRecord( m_reposSchema.getTable( tableId ), m_recordCache );
		      record.loadData( recordData );
		      record.setMetadata( m_reposSchema.getTableSchema( tableId ) );
		      m_recordCache.addToCache(  record );
    	  }
      }
    }
    if( LOG.bePath() )
    {
      LOG.exiting( "RecordsLoader" );
    }
  }

  /**
   * Collects, across all tables, the field infos whose type value is 114, keyed by a new FieldId
   * made from the field's id and unique id. A later field info with an equal FieldId replaces the
   * earlier one; an empty table array yields an empty map.
   */
  private HashMap convertFrom( TableMeta[] tables )
  {

    if( LOG.bePath() )
    {
      LOG.entering( "convertFrom", ArrayLogFormatter.toString( tables ) );
    }
    HashMap map = new HashMap();

    for( int j = 0; j < tables.length; j++ )
    {
      CMFieldInfo[] fi = tables[j].getFieldInfos();
      for( int i = 0; i < fi.length; i++ )
      {
        CMFieldInfo temp = fi[i];
        if( temp.getType() == 114 )
        {
          FieldId id =
              new FieldId( temp.getFieldId().getId(), temp.getFieldId()
                  .getUniqueId() );
          map.put( id, temp );
        }
      }
    }
    if( LOG.bePath() )
    {
      LOG.exiting( "convertFrom", map );
    }
    return map;
  }

  /**
   * Returns all loaded records
   * 
   * @return Array containing all from the result set loaded records.
   */
  public Record[] getRecords()
  {
    if( LOG.bePath() )
    {
      LOG.entering( "getRecords" );
    }
    if( LOG.bePath() )
    {
      LOG.exiting( "getRecords", ArrayLogFormatter.toString( (Record[])m_records
          .toArray( new Record[m_records.size()] ) ) );
    }
    return (Record[])m_records.toArray( new Record[m_records.size()] );
  }
  /**
   * Returns all loaded records as tuple values
   * 
   * @return Array containing all from the result set loaded records.
   */
  public TupleValue[] getTupleRecords()
  {
    if( LOG.bePath() )
    {
      LOG.entering( "getTupleRecords" );
    }
    if( LOG.bePath() )
    {
      LOG.exiting( "getTupleRecords", ArrayLogFormatter.toString( (TupleValue[])m_records
          .toArray( new TupleValue[m_records.size()] ) ) );
    }
    return (TupleValue[])m_records.toArray( new TupleValue[m_records.size()] );
  }

  /**
   * Gets the cache with the loaded records
   * 
   * @return A RecordCache object
   */
  public RecordCache getRecordCache()
  {
    if( LOG.bePath() )
    {
      LOG.entering( "getRecordCache" );
    }
    if( LOG.bePath() )
    {
      LOG.exiting( "getRecordCache", m_recordCache );
    }
    return m_recordCache;
  }

  /**
   * Returns the information about the repository.
   * 
   * @return The repository schema used for loading the records.
   */
  public RepositorySchema getRepositorySchema()
  {
    if( LOG.bePath() )
    {
      LOG.entering( "getRepositorySchema" );
    }
    if( LOG.bePath() )
    {
      LOG.exiting( "getRepositorySchema", m_reposSchema );
    }
    return m_reposSchema;
  }
}
