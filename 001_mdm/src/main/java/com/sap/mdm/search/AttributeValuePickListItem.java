package com.sap.mdm.search;

/**
 * Represents an item in a pick list for any of a set of conditions
 *
 */
public interface AttributeValuePickListItem extends PickListItem {
}
