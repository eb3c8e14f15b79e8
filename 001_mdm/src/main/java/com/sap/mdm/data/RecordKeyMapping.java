package com.sap.mdm.data;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;

/**
 * Represents the key mappings of a table record.
 */
public interface RecordKeyMapping extends KeyMappingSet
{
   /**
    * Returns the ID of the associated record.
    *
    * @return the RecordId of the associated record.
    */
   public RecordId getRecordId();

   /**
    * Returns the ID of the table to which the record and corresponding keys belong to.
    *
    * @return the TableId of the table to which the record belongs.
    */
   public TableId getTableId();

}
