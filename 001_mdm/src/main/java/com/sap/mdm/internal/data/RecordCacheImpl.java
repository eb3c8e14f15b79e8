package com.sap.mdm.internal.data;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.data.Record;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TableSchema;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 
 *  RecordCacheImpl is the internal implementation of cache of retrieved records.
 */

public class RecordCacheImpl implements RecordCache {

    /**
     * Keyed by InternalRecordId; the values are records or other repository items. The constructor
     * wraps it as a synchronized map.
     */
    private Map _recordCache = null;
    
    /**
     * When set, each record added through addToCache(Record) receives the table schema for its
     * table.
     */
    private RepositorySchema _repositoryMetadata = null;

    /**
     * This method gets the record for the internal recordId using the recordCache.
     * 
     * @param recordId  the RecordId for which the Record is to be retrieved.
     * @return com.sap.mdm.data.Record  the relevant Record object.
     * 
     */

    public Record getFromCache( InternalRecordId recordId) {
        
        if (LOG.bePath()) {
            LOG.entering("getFromCache", recordId);
        }
   
         // The lookup is done twice when tracing is on; an absent id gives null.
         if (LOG.bePath()) {
            LOG.exiting("getFromCache", (Record) _recordCache.get(recordId));
        }
       return (Record) _recordCache.get(recordId);
   }
  

    /**
     * This method will add the given record to the the recordCache.
     * 
     * @param record the Record to be added to the cache.
     */

   public void addToCache(Record record) {
        
        if (LOG.bePath()) {
            LOG.entering("addToCache", record);
        }
        
       // The key pairs the record id with its table, so equal record ids in different tables do
       // not collide.
       InternalRecordId iRecordId =
           new InternalRecordId(record.getId(),(((Record)record).getTable()));
 
       // The cast assumes every record added through this path is a RecordImpl once a schema is
       // present.
       if( _repositoryMetadata != null) {
           TableSchema tableSchema = _repositoryMetadata.getTableSchema( record.getTable() );
           ((RecordImpl) record).setMetadata(tableSchema);
       }
        addToCache( iRecordId, record );
        
        
        if (LOG.bePath()) {
            LOG.exiting("addToCache" );
        }

   }
  
   /**
    * This method will add the given record to the the recordCache.
    * @param recordId the RecordId corresponding to the record to be added to the cache.
    * @param record  the RepositoryItem associated with the RecordId.
    */
   
   public void addToCache( InternalRecordId recordId, RepositoryItem record) {
        
        if (LOG.bePath()) {
            LOG.entering("addToCache",new Object[]{recordId,record});
        }
        
        // Re-adding an id that is already cached marks it as overridden; the new item still
        // replaces the old one.
        if( _recordCache.containsKey( recordId ) )
            _overrideRecords.add(recordId);
        
        _recordCache.put(recordId, record);
        
        if (LOG.bePath()) {
            LOG.exiting("addToCache" );
        }
   }
  
    /**
     * This constructor initializes an empty recordCache.
     * @param defaultRegion the default region code.
     */
  
   public RecordCacheImpl(String defaultRegion) {
       
        if (LOG.bePath()) {
            LOG.entering("RecordCacheImpl",defaultRegion);
        }
       
        _defaultRegionCode = defaultRegion;
       // The synchronized wrapper guards single calls only; the override set is a plain HashSet
       // and is not synchronized.
       _recordCache = Collections.synchronizedMap( new HashMap());
 
       if (LOG.bePath()) {
           LOG.exiting("RecordCacheImpl" );
       }
   }
 
   
    /**
     * This constructor is user for initializing the recordCache with an array of records.
     * @param defaultRegion the default region code.
     * @param records The records to be used to initialize the cache.
     */

   public RecordCacheImpl(String defaultRegion, Record[] records) {
       
        // Delegating first creates the map before any record is added.
        this(defaultRegion);
            
        if (LOG.bePath()) {
            LOG.entering("RecordCacheImpl",new Object[] {defaultRegion, ArrayLogFormatter.toString(records)});
        }
       
       for( int i = 0; i < records.length ; i++ )
           addToCache( records[i] );
       
       if (LOG.bePath()) {
           LOG.exiting("RecordCacheImpl" );
       }
   }

   /**
    * This constructor is used for initializing the recordCache with repository metadata.
    * @param defaultRegion the default region code.
    * @param schema the RepositorySchema to associate to all records
    */

  public RecordCacheImpl(String defaultRegion, RepositorySchema schema) {
      
       this(defaultRegion);
      
      if (LOG.bePath()) {
          LOG.entering("RecordCacheImpl",new Object[] {defaultRegion, schema});
      }
     
     // Assigned after this() returns, so only records added later receive the schema.
     _repositoryMetadata = schema;
      
      if (LOG.bePath()) {
          LOG.exiting("RecordCacheImpl" );
      }
  }


  /**
   * Initialize the cache using the passed Records 
   * @param records the Records to use in the cache
   */
  
  public void setRecords(Record[] records) {
      
      if (LOG.bePath()) {
          LOG.entering("setRecords",ArrayLogFormatter.toString(records));
      }
      
      // The override set is not cleared here, so marks from before the reset remain.
      _recordCache.clear();
      for( int i = 0; i < records.length ; i++ )
          addToCache( records[i] );
      
      if (LOG.bePath()) {
          LOG.exiting("setRecords" );
      }
      
      
      
  }
  
  /**
   * Retrieve all Records currently in the cache.
   * @return all Records in cache
   */
  
  public Record[] getAllCache() {
      
      if (LOG.bePath()) {
          LOG.entering("getAllCache");
      }
     
     if (LOG.bePath()) {
         LOG.exiting("getAllCache",ArrayLogFormatter.toString((Record[])_recordCache.values().toArray(new Record[_recordCache.values().size()])));
     }
     // The array is a snapshot taken when the method is called; later cache changes do not show up
     // in it.
     return  (Record[])_recordCache.values().toArray(new Record[_recordCache.values().size()]);
  }

  /**
   * Returns true if record is in cache   
   * @param recordId the InternalRecordId to look for
   * @return true if record is in cache   , false otherwise
   */
  
  public boolean containsInCache ( InternalRecordId recordId ) {
      
      if (LOG.bePath()) {
          LOG.entering("containsInCache",recordId);
      }
        boolean exists =  _recordCache.containsKey(recordId);
      if (LOG.bePath()) {
          LOG.exiting("containsInCache",new Boolean(exists));
      }
      
      return exists;
  }
  
  
  /**
   * Removes the specified Record from the cache
   * @param recordId the Record to remove
   */
  
  public void removeFromCache(InternalRecordId recordId) {
      
      if (LOG.bePath()) {
          LOG.entering("removeFromCache",recordId);
      }
      
      _recordCache.remove(recordId);
      // Removing clears the override mark as well, so a later add of the same id does not count as
      // an override.
      _overrideRecords.remove(recordId);
      
      if (LOG.bePath()) {
          LOG.exiting("removeFromCache");
      }
      
  }
  
  
  /**
   * Returns true if cache is empty
   * @return true if cache is empty, false otherwise
   */
  
    public boolean isEmpty() {
      
        if (LOG.bePath()) {
          LOG.entering("isEmpty");
      }
        
        boolean isEmpty = _recordCache.isEmpty();
      
        if (LOG.bePath()) {
          LOG.exiting("isEmpty",new Boolean(isEmpty));
       }
      
        return isEmpty;
    }

    /**  Gets the default region.
    *
    * @return String
    */
    
     public String getDefaultRegionCode()
     {
         
         if (LOG.bePath())
         {
             LOG.entering("getDefaultRegionCode");
         }

         if (LOG.bePath())
         {
             LOG.exiting("getDefaultRegionCode", _defaultRegionCode);
         }
 
         return _defaultRegionCode;
     }
    
    /**
     * Indicated whether or not the specified recordId was overridden by a call to addToCache
     * @param recordId
     * @return true if the record was overridden, false otherwise
     */

     public boolean isRecordOverride(InternalRecordId recordId)
     {
         
         if (LOG.bePath())
         {
             LOG.entering("isRecordOverride", recordId);
         }

         // True only if the id was added again while still cached and has not been removed since.
         boolean ovrr = _overrideRecords.contains(recordId);
         
         if (LOG.bePath())
         {
             LOG.exiting("isRecordOverride",new Boolean(ovrr));
         }
         
         return ovrr;    
     }

     /** The default region code **/

     private String _defaultRegionCode;
     
     private Set _overrideRecords = new HashSet();
     
     static Class recordCacheImplClass;

     /**
      * Logger instance for the class
      */

     private static final MdmLogger LOG = MdmLogger.getLogger(recordCacheImplClass != null ? recordCacheImplClass
              : (recordCacheImplClass = classForName("com.sap.mdm.internal.data.RecordCacheImpl")));

          
     /**
      *  Allow ALL other methods to throw java.lang.NoClassDefFoundError
      *  when resolving this class literal.
      *  Rather than requiring every other method to catch java.lang.ClassNotFoundException .
      * 
     *  @param s [ String ] - name of class.
     *  @return Class [ java.lang.Class ] 
      */
              
     static Class classForName(String s)
     {
         try
         {
             return Class.forName(s);
         }
         catch (ClassNotFoundException classnotfoundexception)
         {
             throw new NoClassDefFoundError( classnotfoundexception.getMessage());
         }
     }
}
