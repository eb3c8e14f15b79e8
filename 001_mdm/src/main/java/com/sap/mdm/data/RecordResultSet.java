/*
 * Wraps an array of records for one table together with the table id and, optionally, the
 * repository schema needed to look up that table's metadata. Records are stored in and read back
 * from the inherited result-item store, so getRecords and getRecord cast the generic repository
 * items back to Record. Metadata is resolved on each call: getRecordMetadata asks the schema for
 * the table id, getMetadata returns that result, and both yield null when the schema or the table
 * id is missing.
 */
package com.sap.mdm.data;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.MetadataItem;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableSchema;

public class RecordResultSet extends AbstractResultSet{
  /**
   * Trace logger; each entering/exiting call sits behind LOG.bePath(), so argument arrays,
   * formatted record lists and boxed values are built only when path tracing is on.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(RecordResultSet.class);
  
  /**
   * Schema used to resolve the table's metadata; stays null for the no-argument and (Record[],
   * TableId) constructors, which makes getRecordMetadata return null.
   */
  private RepositorySchema _repositoryMetadata = null;
  private TableId _tableId = null;
  
	/**
	 * Leaves schema and table id null and keeps whatever record store the superclass sets up by
	 * default.
	 */
	public RecordResultSet(){
		if (LOG.bePath()) {
			LOG.entering("RecordResultSet");
		}
		if (LOG.bePath()) {
			LOG.exiting("RecordResultSet");
		}

	}

  
	public RecordResultSet(RepositorySchema repositoryMetadata, TableId tableId){
		if (LOG.bePath()) {
			LOG.entering("RecordResultSet", new Object[] {repositoryMetadata,  tableId});
		}
    _repositoryMetadata = repositoryMetadata;
    _tableId = tableId;
		if (LOG.bePath()) {
			LOG.exiting("RecordResultSet");
		}

	}

  
	public RecordResultSet(Record[] records, TableId tableId){
    super(records);
		if (LOG.bePath()) {
			LOG.entering("RecordResultSet", new Object[] {ArrayLogFormatter.toString(records),  tableId});
		}
		_tableId = tableId;
		if (LOG.bePath()) {
			LOG.exiting("RecordResultSet");
		}

	}

  
	public RecordResultSet(Record[] records, RepositorySchema repositoryMetadata, TableId tableId) {
  super(records);
		if (LOG.bePath()) {
			LOG.entering("RecordResultSet", new Object[] {ArrayLogFormatter.toString(records),  repositoryMetadata,  tableId});
		}
    _repositoryMetadata = repositoryMetadata;
    _tableId = tableId;
		if (LOG.bePath()) {
			LOG.exiting("RecordResultSet");
		}
	}
  
	/**
	 * Builds a new result set that reuses the records and table id of resultSet but takes
	 * repositoryMetadata as its schema, for example to attach a schema to a set built only from
	 * records and a table id.
	 */
	public RecordResultSet(RecordResultSet resultSet, RepositorySchema repositoryMetadata) {
  super(resultSet.getRecords());
	if (LOG.bePath()) {
		LOG.entering("RecordResultSet",new Object[] {resultSet, repositoryMetadata});
	}
  _repositoryMetadata = repositoryMetadata;
  _tableId = resultSet.getTableId();
  if (LOG.bePath()) {
    LOG.exiting("RecordResultSet");
  }
  }

	public Record[] getRecords(){
		if (LOG.bePath()) {
			LOG.entering("getRecords");
		}
    // Copies the inherited items into a fresh Record array one by one; an item that is not a
    // Record raises ClassCastException at the cast, and an empty store yields a zero-length array.
    RepositoryItem[] repositoryItems = super.getResultItems();
    int size = repositoryItems.length;
    Record[] records = new Record[size];
    for(int i = 0; i < size; i++)
    {
      Record record = (Record)repositoryItems[i];
      records[i] = record;
    }
		if (LOG.bePath()) {
			LOG.exiting("getRecords",ArrayLogFormatter.toString(records));
		}
 			
		return records;
	}

  
	/**
	 * Delegates the index lookup to the superclass and casts the item to Record.
	 */
	public Record getRecord(int index) throws IllegalArgumentException{
		if (LOG.bePath()) {
			LOG.entering("getRecord",new Integer(index));
		}
		if (LOG.bePath()) {
			LOG.exiting("getRecord",(Record) super.getResultItem(index));
		}
		return (Record) super.getResultItem(index);
	}
  
	public TableSchema getRecordMetadata(){
		if (LOG.bePath()) {
			LOG.entering("getRecordMetadata");
		}
    TableSchema metadata = null;

    // Both pieces are needed: for a set built via (Record[], TableId) the schema is null, so the
    // lookup is skipped and null is returned.
    if(_repositoryMetadata != null && _tableId != null){
      metadata = _repositoryMetadata.getTableSchema(_tableId);
      if (LOG.bePath()) {
        LOG.exiting("getRecordMetadata",metadata);
      }
		  return metadata;
    }
		if (LOG.bePath()) {
			LOG.exiting("getRecordMetadata","null");
		}
		return null;
	}
  
	public MetadataItem getMetadata(){
		if (LOG.bePath()) {
			LOG.entering("getMetadata");
		}
		MetadataItem mdi = getRecordMetadata();
		if (LOG.bePath()) {
			LOG.exiting("getMetadata",mdi);
		}
		return mdi;
	}

	public void setRecords(Record[] records){
		if (LOG.bePath()) {
			LOG.entering("setRecords",ArrayLogFormatter.toString(records));
		}
    // Replaces the inherited item store; later getRecords calls read from the new array.
    super.setResultItems(records);
		if (LOG.bePath()) {
			LOG.exiting("setRecords");
		}
	}

	public TableId getTableId(){
		if (LOG.bePath()) {
			LOG.entering("getTableId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getTableId",_tableId);
		}
		return _tableId;
	}
}
