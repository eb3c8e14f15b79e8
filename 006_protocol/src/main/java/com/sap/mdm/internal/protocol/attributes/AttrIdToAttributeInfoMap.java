package com.sap.mdm.internal.protocol.attributes;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.util.Map;

/**
 * Map of attribute IDs to AttributeInfo entries; elements read from an archive are created as
 * AttributeInfo.
 */
public class AttrIdToAttributeInfoMap extends Map {
	/**
	 * AttrIdToAttributeInfoMapT default constructor
	 */
	public AttrIdToAttributeInfoMap() {
	}

	/**
	 * AttrIdToAttributeInfoMapT low level method creating an element object of the archived array (internal method, used by template container)
	 * 
	 * @return new element object
	 */
	public Archivable CreateArrayObject() {
		return new AttributeInfo();
	}
}
