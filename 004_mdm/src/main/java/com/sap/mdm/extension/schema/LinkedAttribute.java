/*
 * Holds one attribute as it relates to a taxonomy: the taxonomy table id, the attribute's
 * properties, its AttributeLink and a category RecordId. All four are set once in the constructor,
 * which stores them without checks. The getters return the stored references unchanged and trace
 * entry and exit when path tracing is on.
 */
package com.sap.mdm.extension.schema;

import com.sap.mdm.data.AttributeLink;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.AttributeProperties;

public class LinkedAttribute {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(LinkedAttribute.class);
	/**
	 * No method but the constructor assigns these private fields, so the values stay fixed after
	 * construction.
	 */
	private TableId _taxonomyTableId;
	private AttributeProperties _attr;
	private AttributeLink _attrLink;
	private RecordId _category;

	/**
	 * Any argument may be null; nothing here rejects it, so a null only shows up when a caller
	 * uses the matching getter's result.
	 */
	public LinkedAttribute(TableId tableId, AttributeProperties attr, AttributeLink attrLink, RecordId category) {
		if (LOG.bePath())
			LOG.entering("LinkedAttribute", new Object[] { tableId, attr,
					attrLink, category });
		this._taxonomyTableId = tableId;
		this._attr = attr;
		this._attrLink = attrLink;
		this._category = category;
		if (LOG.bePath()) LOG.exiting("LinkedAttribute");
	}

	public TableId getTaxonomyTableId() {
		if (LOG.bePath()) LOG.entering("getTaxonomyTableId");
		if (LOG.bePath()) LOG.exiting("getTaxonomyTableId", this._taxonomyTableId);
		return this._taxonomyTableId;
	}

	public AttributeLink getAttributeLink() {
		if (LOG.bePath()) LOG.entering("getAttributeLink");
		if (LOG.bePath()) LOG.exiting("getAttributeLink", this._attrLink);
		return this._attrLink;
	}

	public AttributeProperties getAttributeProperties() {
		if (LOG.bePath()) LOG.entering("getAttributeProperties");
		if (LOG.bePath()) LOG.exiting("getAttributeProperties", this._attr);
		return this._attr;
	}

	public RecordId getCategory() {
		if (LOG.bePath()) LOG.entering("getCategory");
		if (LOG.bePath()) LOG.exiting("getCategory", this._category);
		return this._category;
	}
}
