package com.sap.mdm.search;

import com.sap.mdm.data.Record;

/**
 * <p>
 * Pick list item backed by a <code>Record</code>.
 * <br>
 * In case of hierarchical pick lists, an item may have parent or child relations with other items. 
 * In order to navigate these relations, additional methods are provided.
 *
 * @see com.sap.mdm.data.Record
 * @see com.sap.mdm.search.PickListItem
 *
 */
public interface RecordPickListItem extends PickListItem {

    /**
     * Method to get the Record  for this item
     *
     * @return <code>Record</code>.
     */
    public Record getRecord();

    /**
     * Method to get the parent item.
     *
     * @return parent <code>RecordPickListItem</code>
     */
    public RecordPickListItem getParent();

    /**
     * Method to get children items.
     *
     * @return array of children <code>RecordPickListItem</code>
     */
    public RecordPickListItem[] getChildren();

}
