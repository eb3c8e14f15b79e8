package com.sap.mdm.search;

/**
 * Represents a boolean item in a pick list for any of a set of conditions
 *
 */
public interface BooleanPickListItem extends PickListItem {

    /**
     * Returns the value of this boolean list item
     *
     * @return the value of this boolean list item
     */
    Boolean getValue();
}
