/*
 * Extends a field import definition with a map from attribute id to attribute import definition.
 * Callers store per-attribute settings with setAttributeImportDefinition and read them back with
 * getAttributeImportDefinition. Any id that has no stored definition gets one shared default
 * definition instead of null, so readers never need a null check.
 */
package com.sap.mdm.internal.dataimport;

import com.sap.mdm.dataimport.AttributeImportDefinition;
import com.sap.mdm.dataimport.FieldImportDefinition;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.logging.MdmLogger;

import java.util.HashMap;
import java.util.Map;

//:PRETRANSLATE
public class TaxonomyFieldImportDefinition extends FieldImportDefinition {
	
	final private static MdmLogger LOG = MdmLogger.getLogger(TaxonomyFieldImportDefinition.class);
	
	private Map _attributeDefinitions = new HashMap();
	/**
	 * One instance, created once and shared by every TaxonomyFieldImportDefinition, is returned
	 * for any id with no stored definition.
	 */
	private static final AttributeImportDefinition DEFAULT_ATTRIBUTE_IMPORT_DEFINITION = new AttributeImportDefinition();

	public TaxonomyFieldImportDefinition() {

		if (LOG.bePath())
			LOG.entering("TaxonomyFieldImportDefinition");

		if (LOG.bePath())
			LOG.exiting("TaxonomyFieldImportDefinition");
	}

	/**
	 * Copies only the modify type and the unit-only flag from fieldDef, and the attribute map
	 * starts empty.
	 */
	public TaxonomyFieldImportDefinition(FieldImportDefinition fieldDef) {

		super(fieldDef.getModifyType(), fieldDef.isModifyUnitOnly());

		if (LOG.bePath())
			LOG.entering("TaxonomyFieldImportDefinition", fieldDef);

		if (LOG.bePath())
			LOG.exiting("TaxonomyFieldImportDefinition");
	}

	public void setAttributeImportDefinition(AttributeId attributeId, AttributeImportDefinition attributeDef) {

		if (LOG.bePath())
			LOG.entering("setAttributeImportDefinition", new Object[] { attributeId, attributeDef });

		// Both set and get rebuild the key from its id value, so the map never holds the caller's
		// object. A later lookup finds the entry only through AttributeId's own equals and
		// hashCode. A null attributeId fails here with NullPointerException.
		AttributeId attributeIdCopy = new AttributeId(attributeId.getIdValue());
		this._attributeDefinitions.put(attributeIdCopy, attributeDef);

		if (LOG.bePath())
			LOG.exiting("setAttributeImportDefinition");
	}

	public AttributeImportDefinition getAttributeImportDefinition(AttributeId attributeId) {

		if (LOG.bePath())
			LOG.entering("getAttributeImportDefinition", attributeId);

		AttributeId attributeIdCopy = new AttributeId(attributeId.getIdValue());
		AttributeImportDefinition attributeDef = (AttributeImportDefinition) this._attributeDefinitions.get(attributeIdCopy);

		if (LOG.bePath())
			LOG.exiting("getAttributeImportDefinition",
					(attributeDef == null) ? DEFAULT_ATTRIBUTE_IMPORT_DEFINITION : attributeDef);

		// An id stored with a null definition also gets the default, because the lookup cannot
		// tell a null value from a missing key.
		return (attributeDef == null) ? DEFAULT_ATTRIBUTE_IMPORT_DEFINITION : attributeDef;
	}
}
