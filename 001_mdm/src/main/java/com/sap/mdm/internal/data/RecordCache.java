package com.sap.mdm.internal.data;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.data.Record;

/**
 * 
 * Interface for cache of retrieved records The RecordCache is used to cache records in various operations.
 */

public interface RecordCache {
  
    /**
     * Retrieve the Record with the specified Internal RecordId
     * 
     * @param recordId [ InternalRecordId ] 
     * @return Record [ com.sap.mdm.data.Record ] 
     */

    Record getFromCache( InternalRecordId recordId);
    
    /**
     * Adds the record to the cache
     * 
     * @param record the record to cache
     */

    void addToCache(Record record);

    
    /**
     * Adds the retrieved RepositoryItem to cache as a Record 
     * @param recordId the InternalRecordId of the item
     * @param recordItem the RepositoryItem representing the record data
     */
  
    void addToCache( InternalRecordId recordId, RepositoryItem recordItem);
    

    /**
     * Retrieve all Records currently in the cache.
     * @return all Records in cache
     */
    
    public Record[] getAllCache();
    
    
    /**
     * Initialize the cache using the passed Records 
     * @param records the Records to use in the cache
     */
    
    public void setRecords(Record[] records);

    /**
     * Returns true if record is in cache   
     * @param recordId the InternalRecordId to look for
     * @return true if record is in cache   , false otherwise
     */
    
    public boolean containsInCache ( InternalRecordId recordId );
    
    /**
     * Removes the specified Record from the cache
     * @param recordId the Record to remove
     */
    
    public void removeFromCache(InternalRecordId recordId);
    
    /**
     * Returns true if cache is empty
     * @return true if cache is empty, false otherwise
     */
    
    public boolean isEmpty();
    
    /**
     * Returns the default region
     * @return the default region
     */
    
    public String getDefaultRegionCode();
    
}
