package com.sap.mdm.internal.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.fields.IntegerFieldProperties;
import com.sap.mdm.schema.fields.LargeTextFieldProperties;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.schema.fields.TupleFieldProperties;

/**
 * Field infos as the server describes them, converted the way SchemaHelper does for a table schema.
 */
public class PropertiesHelperFieldTest {

	/** Field flag bits of CMFieldInfo, as PropertiesHelper reads them. */
	private static final int NO_SORT_INDEX = 4;
	private static final int BIDIRECTIONAL_LOOKUP = 32;

	@Test
	public void lookupFieldsAnswerByTheirKindOfLookup() {
		// flat lookup into table 12, searchable back from the looked-up table
		LookupFieldProperties flat = (LookupFieldProperties) convert(FieldProperties.FLAT_LOOKUP_FIELD, "12", BIDIRECTIONAL_LOOKUP, 0);
		assertTrue(flat.isLookup());
		assertTrue(flat.isSortable());
		assertTrue(flat.isSearchable());
		assertTrue(flat.isPicklistSearchable());
		assertFalse(flat.isMultiValued());
		assertFalse(flat.isLargeObjectLookup());
		assertEquals(12, flat.getLookupTableId().getIdValue());
		assertTrue(flat.isReverseLookupEnabled());
		// A sortable field without the NO_SORT_INDEX flag gets sort index 1.
		assertEquals(1, flat.getSortIndex());

		// multi-valued lookup into an image table: a large object lookup, neither sortable nor searchable
		LookupFieldProperties images = (LookupFieldProperties) convert(FieldProperties.MULTIVALUE_IMAGE_FIELD, "4", 0, 0);
		assertTrue(images.isLookup());
		assertTrue(images.isLargeObjectLookup());
		assertTrue(images.isMultiValued());
		assertFalse(images.isSortable());
		assertFalse(images.isSearchable());
		assertFalse(images.isFreeFormSearchable());
		assertFalse(images.isReverseLookupEnabled());
		// A field that is not sortable reports sort index 0.
		assertEquals(0, images.getSortIndex());

		// main-table lookup: searchable, but not by picklist
		FieldProperties main = convert(FieldProperties.MAIN_LOOKUP_FIELD, "1", 0, 0);
		assertTrue(main.isSearchable());
		assertFalse(main.isPicklistSearchable());
		assertFalse(main.isSortable());

		// Qualified lookups report multi-valued even with no field flags set.
		FieldProperties qualified = convert(FieldProperties.QUALIFIED_FLAT_LOOKUP_FIELD, "9", 0, 0);
		assertTrue(qualified.isQualified());
		assertTrue(qualified.isMultiValued());
		assertFalse(qualified.isHierarchyLookup());
		assertTrue(convert(FieldProperties.HIER_LOOKUP_FIELD, "9", 0, 0).isHierarchyLookup());
		assertTrue(convert(FieldProperties.TAXONOMY_LOOKUP_FIELD, "9", 0, 0).isTaxonomyLookup());
	}

	@Test
	public void otherFieldsAnswerByTheirType() {
		// Types that are neither lookups nor tuples take an empty param.
		FieldProperties integer = convert(FieldProperties.INTEGER_FIELD, "", 0, 0);
		assertTrue(integer instanceof IntegerFieldProperties);
		assertFalse(integer.isLookup());
		assertTrue(integer.isSortable());
		assertFalse(integer.isSearchable());
		assertTrue(integer.isFreeFormSearchable());
		assertTrue(integer.isEditable());
		assertEquals("Integer", integer.getTypeName());

		// The type stays sortable when the field opts out of a sort index; only the index says so.
		FieldProperties unsorted = convert(FieldProperties.INTEGER_FIELD, "", NO_SORT_INDEX, 0);
		assertTrue(unsorted.isSortable());
		// NO_SORT_INDEX alone drops the index from 1 to 0.
		assertEquals(0, unsorted.getSortIndex());

		// a positive expression id makes the field calculated, and calculated fields are not editable
		FieldProperties calculated = convert(FieldProperties.INTEGER_FIELD, "", 0, 5);
		assertTrue(calculated.isCalculated());
		assertEquals(5, calculated.getCalculationId().getIdValue());
		assertFalse(calculated.isEditable());

		// the server fills create stamps itself
		assertFalse(convert(FieldProperties.CREATESTAMP_FIELD, "", 0, 0).isEditable());

		FieldProperties text = convert(FieldProperties.LARGE_TEXT_FIELD, "", 0, 0);
		assertTrue(text instanceof LargeTextFieldProperties);
		assertFalse(text.isSortable());
		assertTrue(text.isKeywordIndexable());
		assertTrue(text.isFreeFormSearchable());
		// convert marks every field multilingual, and the large text type keeps that flag.
		assertTrue(text.isMultiLingual());

		TupleFieldProperties tuples = (TupleFieldProperties) convert(FieldProperties.MULTIVALUE_TUPLE_FIELD, "3", 0, 0);
		assertTrue(tuples.isTuple());
		assertTrue(tuples.isMultiValued());
		assertFalse(tuples.isLookup());
		assertFalse(tuples.isSortable());
		// The tuple definition id is read from the param text, as the lookup table ids are.
		assertEquals(3, tuples.getTupleDefinitionId().getIdValue());
	}

	/**
	 * param carries a lookup table or tuple definition id as text, and an expressionId of 0 leaves
	 * the field uncalculated. Field id and table id are the same for every field.
	 */
	private static FieldProperties convert(int type, String param, int flags, int expressionId) {
		CMFieldInfo info = new CMFieldInfo();
		info.setFieldId(new UniqueId(7, 70));
		info.setTableId(2);
		info.setType(type);
		info.setParam(new RegionalString(param));
		info.setFieldFlags(flags);
		info.setExpressionId(expressionId);
		info.setIsMultiLingual(true);
		return PropertiesHelper.convertFrom(info, false);
	}
}
