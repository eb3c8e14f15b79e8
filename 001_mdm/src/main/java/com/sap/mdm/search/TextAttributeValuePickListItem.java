package com.sap.mdm.search;

import com.sap.mdm.valuetypes.TextAttributeValue;

/**
 * A specialized PickList item for a Text attribute value PickList object.
 * 
 */
public interface TextAttributeValuePickListItem extends AttributeValuePickListItem {
    /**
     * Returns the <code>TextAttributeValue</code> in this pick list item.
     * 
     * @return Returns the <code>TextAttributeValue</code> in this pick list
     *         item.
     */
    TextAttributeValue getValue();
}
