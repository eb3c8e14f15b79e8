package com.sap.mdm.data;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.schema.MetadataItem;

/**
 * The result set that matches a specified query.
 */
public interface ResultSet {
    /**
     * Retrieves the count of result items in the result set.
     * @return The count of result items in the result set.
     */
    int getCount();

    /**
     * Retrieves the indication of if the result set contains no result items.
     * @return true If the result set has zero result items.
     */
    boolean isEmpty();

    /**
     * Retrieves all result items.
     * @return The array of result items in the result set.
     */
    RepositoryItem[] getResultItems();

    /**
     * Retrieves the result item at the specified index.
     * @param tuple The index of the result item to return,
     *              where index 0 specifies the first item in the result set.
     * @return One result item in the result set.
     * @throws java.lang.IllegalArgumentException if the specified index is not valid in the result set.
     */
    RepositoryItem getResultItem(int tuple) throws IllegalArgumentException;

    /**
     * Retrieves the metadata for the result set.
     * @return The metadata item.
     */
    MetadataItem getMetadata();
}
