/*
 * Declares lookups over attribute definitions, each scoped to a table given either as a TableId or
 * as a String, with TableId and String overloads for most queries. Attributes are addressed by
 * AttributeId or by String, and getAttributeCode and getAttributeId translate between those two
 * forms. getLinkedAttributes ties a table and a RecordId to LinkedAttribute values, which carry a
 * taxonomy table id, attribute properties, an attribute link and a category.
 */
package com.sap.mdm.extension.schema;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.repository.RepositoryProperties;
import com.sap.mdm.schema.AttributeProperties;

public abstract interface AttributeSchema {
	public abstract RepositoryProperties getRepositoryProperties();

	/**
	 * Taxonomy tables are offered both as String values and as TableId values, the same two forms
	 * the table argument takes in the lookups below.
	 */
	public abstract String[] getTaxonomyTableCodes();

	public abstract TableId[] getTaxonomyTableIds();

	/**
	 * Every lookup from here on declares IllegalArgumentException, which is unchecked, so callers
	 * are not forced to catch it when an implementation rejects a table or attribute argument.
	 */
	public abstract AttributeProperties[] getAttributes(TableId paramTableId)
			throws IllegalArgumentException;

	public abstract AttributeProperties getAttribute(TableId paramTableId,
			AttributeId paramAttributeId) throws IllegalArgumentException;

	public abstract AttributeProperties getAttribute(TableId paramTableId,
			String paramString) throws IllegalArgumentException;

	public abstract LinkedAttribute[] getLinkedAttributes(
			TableId paramTableId, RecordId paramRecordId)
			throws IllegalArgumentException;

	/**
	 * Only a TableId form of this conversion exists, so a caller holding a String table argument
	 * has no overload here, unlike getAttributeId just below.
	 */
	public abstract String getAttributeCode(TableId paramTableId,
			AttributeId paramAttributeId) throws IllegalArgumentException;

	public abstract AttributeId getAttributeId(TableId paramTableId,
			String paramString) throws IllegalArgumentException;

	public abstract AttributeProperties[] getAttributes(String paramString)
			throws IllegalArgumentException;

	public abstract AttributeProperties getAttribute(String paramString1,
			String paramString2) throws IllegalArgumentException;

	public abstract LinkedAttribute[] getLinkedAttributes(
			String paramString, RecordId paramRecordId)
			throws IllegalArgumentException;

	public abstract AttributeId getAttributeId(String paramString1,
			String paramString2) throws IllegalArgumentException;

	/**
	 * From here on, each method repeats an earlier lookup with an added boolean. What the flag
	 * changes is left to the implementation and is not fixed by this interface.
	 */
	public abstract AttributeProperties[] getAttributes(TableId paramTableId,
			boolean paramBoolean) throws IllegalArgumentException;

	public abstract AttributeProperties[] getAttributes(String paramString,
			boolean paramBoolean) throws IllegalArgumentException;

	public abstract AttributeProperties getAttribute(TableId paramTableId,
			AttributeId paramAttributeId, boolean paramBoolean)
			throws IllegalArgumentException;

	public abstract AttributeProperties getAttribute(String paramString1,
			String paramString2, boolean paramBoolean)
			throws IllegalArgumentException;

	public abstract AttributeProperties getAttribute(TableId paramTableId,
			String paramString, boolean paramBoolean)
			throws IllegalArgumentException;

	public abstract LinkedAttribute[] getLinkedAttributes(
			TableId paramTableId, RecordId paramRecordId, boolean paramBoolean)
			throws IllegalArgumentException;

	public abstract LinkedAttribute[] getLinkedAttributes(
			String paramString, RecordId paramRecordId, boolean paramBoolean)
			throws IllegalArgumentException;

}
