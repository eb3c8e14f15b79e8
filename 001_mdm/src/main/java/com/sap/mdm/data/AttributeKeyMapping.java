package com.sap.mdm.data;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;

/**
 * Represents a mapping between the key for an MDMKeyMappingSet acquired through method getKeyMappings (see KeyMappingSet), and taxonomy
 * table id and attribute id with which it is associated. This is to be typically used while creating an UpdatableAttribute in the method
 * addAttributes of UpdateRecord.
 *
 *
 * @see KeyMappingSet
 */

public interface AttributeKeyMapping extends KeyMappingSet
{
    /**
     * Returns the table id of the taxonomy for this key mapping.
     *
     * @return the table id
     */

   public TableId getTaxonomyTableId();

    /**
     * Returns the id of the attribute for this key mapping.
     *
     * @return the attribute id
     */

   public AttributeId getAttributeId();

    /**
     * Returns the id of the attribute value for this key mapping.
     *
     * @return the attribute value id
     */

   public TextAttributeValueId getAttributeValueId();
}
