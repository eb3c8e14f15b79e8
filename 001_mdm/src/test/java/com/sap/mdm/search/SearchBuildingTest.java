/*
 * Assembles searches, search groups, tuple searches and result definitions, and checks that a
 * search survives a round trip through its serialised string. It also checks that invalid nesting,
 * grouping, values and sort settings are refused, each with its message key. The round-trip test
 * adds one item of each dimension and constraint kind it names, so that a single serialise and
 * deserialise covers them all. Equality, toString and a second serialise of the copy must all
 * match the original.
 */
package com.sap.mdm.search;

import static com.sap.mdm.Rejection.keyOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.data.SortField;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleRecordId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.NullValue;

import java.util.Calendar;

import org.junit.Test;

/** Searches composed of every dimension and constraint kind, serialised and read back; result definitions. */
public class SearchBuildingTest {

	/**
	 * Only distinct ids matter here, because building and serialising a search consults no schema.
	 */
	private static final TableId PRODUCTS = new TableId(1);
	private static final FieldId NAME = new FieldId(2), LENGTH = new FieldId(4), RELEASED = new FieldId(5),
			CATEGORY = new FieldId(6), PRICES = new FieldId(8), CURRENCY = new FieldId(7);

	@Test
	public void searchWithEveryKindOfItemIsReadBackFromItsSerialisedForm() {
		Calendar released = Calendar.getInstance();
		// A fixed instant, rather than the current time, keeps the serialised date constraint
		// identical on every run.
		released.setTimeInMillis(1700000000000L);
		PickListSearchConstraint anyOfMeters = new PickListSearchConstraint(
				new MdmValue[] { new MeasurementValue(1, new UnitId(3)), NullValue.NULL });
		// The pick list is combined with AND over the multi-valued attribute, and it holds
		// NullValue.NULL next to a measurement.
		anyOfMeters.setAndMultivaluedSearch(true);

		Search search = new Search(PRODUCTS);
		// The text contains a colon, a semicolon, a space and a percent sign, so the round trip
		// also checks that such characters come through the serialised form unchanged.
		search.addSearchItem(new FieldSearchDimension(NAME), new TextSearchConstraint("a:b;c %", TextSearchConstraint.CONTAINS));
		search.addSearchItem(KeywordSearchDimension.KEYWORD_SEARCH_DIMENSION, new KeywordSearchConstraint("bolt", KeywordSearchConstraint.STARTS_WITH));
		search.addSearchItem(new AttributeSearchDimension(CATEGORY, new AttributeId(9)), new NumericSearchConstraint(2.5, NumericSearchConstraint.GREATER_THAN));
		search.addSearchItem(new AttributeSearchDimension(CATEGORY, new AttributeId(10)), anyOfMeters);
		search.addSearchItem(new QualifierSearchDimension(PRICES, CURRENCY), new BooleanSearchConstraint(true));
		search.addSearchItem(MaskSearchDimension.MASK_SEARCH_DIMENSION,
				new PickListSearchConstraint(new MdmValue[] { new LookupValue(new RecordId(3)), new LookupValue(new RecordId(4)) }));
		search.addSearchItem(NamedSearchSearchDimension.NAMED_SEARCH_SEARCH_DIMENSION,
				new PickListSearchConstraint(new MdmValue[] { new LookupValue(new RecordId(5)) }));
		search.addSearchItem(RemoteSystemSearchDimension.REMOTE_SYSTEM_SEARCH_DIMENSION,
				new RemoteSystemSearchConstraint(new RemoteSystemId(2), RemoteSystemSearchConstraint.EQUALS));
		search.addSearchItem(RemoteKeySearchDimension.REMOTE_KEY_SEARCH_DIMENSION, new RemoteKeySearchConstraint("K-1", RemoteKeySearchConstraint.STARTS_WITH));
		search.addSearchItem(ExpressionSearchDimension.EXPRESSION_SEARCH_DIMENSION, new ExpressionSearchConstraint("[Price] > 3", true));
		search.addSearchItem(new FieldSearchDimension(RELEASED), new DateTimeSearchConstraint(released, DateTimeSearchConstraint.LESS_THAN));
		// This single dimension is a path of two fields, category and then name.
		search.addSearchItem(new FieldSearchDimension(new FieldId[] { CATEGORY, NAME }), new NullSearchConstraint(false));
		search.addSearchItem(new FieldSearchDimension(NAME), new RegionLayerSearchConstraint(RegionLayerSearchConstraint.REGION_LAYER_INHERITS_ANY));
		SearchGroup lengths = new SearchGroup(); // alternatives on one dimension
		lengths.setComparisonOperator(SearchGroup.OR_OPERATOR);
		lengths.addSearchItem(new FieldSearchDimension(LENGTH),
				new MeasurementSearchConstraint(new MeasurementValue(2, new UnitId(3)), MeasurementSearchConstraint.GREATER_THAN));
		lengths.addSearchItem(new FieldSearchDimension(LENGTH), new NullSearchConstraint(true));
		// Thirteen single items were added above, and this group makes fourteen, which is the
		// count expected after the round trip. The tuple filter is kept separately and is not
		// counted.
		search.addSearchItem(lengths);
		SearchGroup tupleFilter = new SearchGroup();
		tupleFilter.addSearchItem(new FieldSearchDimension(NAME), new TextSearchConstraint("x", TextSearchConstraint.EQUALS));
		search.addTupleFilteringItem(tupleFilter);
		search.setComparisonOperator(SearchGroup.OR_OPERATOR);
		search.setCheckoutSearchType(Search.CheckOutSearchType.ALL);
		search.setRegionLayer(2);

		String serialised = search.serialize();
		Search copy = Search.deserialize(serialised);
		assertEquals(search, copy);
		assertEquals(search.toString(), copy.toString());
		// Serialising the copy must give exactly the same string, so the serialised form is stable
		// and not merely equivalent.
		assertEquals(serialised, copy.serialize());
		assertEquals(14, copy.getSearchItems().length);
		assertEquals(tupleFilter, copy.getTupleFilteringItems()[0]);
		assertEquals(SearchGroup.OR_OPERATOR, copy.getComparisonOperator());

		// Because the tuple search is built with a TupleRecordId, after the round trip the tuple
		// record id is set and the plain record id reads null.
		TupleSearch tuples = new TupleSearch(PRODUCTS, new FieldId[] { new FieldId(11), new FieldId(12) }, new TupleRecordId(7));
		tuples.addSearchItem(new FieldSearchDimension(NAME), new TextSearchConstraint("x", TextSearchConstraint.EQUALS));
		TupleSearch tuplesCopy = (TupleSearch) TupleSearch.deserialize(tuples.serialize());
		assertEquals(tuples, tuplesCopy);
		assertEquals(new TupleRecordId(7), tuplesCopy.getTupleRecordId());
		assertEquals(null, tuplesCopy.getRecordId());
	}

	@Test
	public void nestingAndGroupingRulesAreEnforced() {
		Search search = new Search(PRODUCTS);
		SearchGroup group = new SearchGroup();
		// A group refuses a whole search, refuses another group because only one level of nesting
		// is allowed, and refuses the keyword dimension.
		assertEquals("APII_MSG_SearchWithinSearch", keyOf(() -> group.addSearchItem(new Search(PRODUCTS))));
		assertEquals("APII_MSG_OneLevelNestAllow", keyOf(() -> group.addSearchItem(new SearchGroup())));
		assertEquals("APII_MSG_DimNotInSearchGroup", keyOf(() -> group.addSearchItem(
				KeywordSearchDimension.KEYWORD_SEARCH_DIMENSION, new KeywordSearchConstraint("bolt", KeywordSearchConstraint.EQUALS))));
		// These two items are on different dimensions, NAME and LENGTH, so adding the group to a
		// search is refused and the search keeps zero items.
		group.addSearchItem(new FieldSearchDimension(NAME), new NullSearchConstraint(true));
		group.addSearchItem(new FieldSearchDimension(LENGTH), new NullSearchConstraint(true));
		assertEquals("APII_MSG_SameSearchDim", keyOf(() -> search.addSearchItem(group)));
		assertEquals(0, search.getSearchItems().length);
		// 7 is not one of the checkout search types, so it is refused.
		assertEquals("APII_MSG_IllegalCheckOutSearch", keyOf(() -> search.setCheckoutSearchType(7)));

		PickListSearchConstraint pickList = new PickListSearchConstraint(new MdmValue[] { new LookupValue(new RecordId(3)) });
		// Record 3 is already in the list, and a measurement cannot join a list of lookup values.
		assertEquals("APII_MSG_ValueExistInMValList", keyOf(() -> pickList.addValue(new LookupValue(new RecordId(3)))));
		assertEquals("APII_MSG_MValElemSameClass", keyOf(() -> pickList.addValue(new MeasurementValue(1, new UnitId(3)))));

		// Search.deserialize does not accept a tuple search string; it reports a version mismatch
		// instead of building a plain search.
		String tupleSearch = new TupleSearch(PRODUCTS, NAME, new RecordId(3)).serialize();
		assertEquals("APII_MSG_SerializeVerMismatch", keyOf(() -> Search.deserialize(tupleSearch)));
	}

	@Test
	public void resultDefinitionSelectsFieldsAndSortsByOneFieldPath() {
		ResultDefinition result = new ResultDefinition(PRODUCTS);
		// NAME is selected twice, yet the select list holds it only once, in the order of first
		// selection: NAME, then PRICES. The two calls that pass true match the two filtered fields
		// expected below.
		result.addSelectField(NAME);
		result.addSelectField(PRICES, true);
		result.addSelectField(NAME, true);
		// A sort path of two fields is accepted here, while a path of three fields is refused at
		// construction further down.
		result.setFieldSortingOrder(new SortDefinition(new SortField(new FieldId[] { CATEGORY, NAME }, false)));
		assertArrayEquals(new FieldId[] { NAME, PRICES }, result.getSelectFields());
		assertEquals(2, result.getFilteredFields().length);
		assertEquals(new SortField(new FieldId[] { CATEGORY, NAME }, false), result.getFieldSortingOrder().getSorting()[0]);

		SortDefinition byName = new SortDefinition();
		// This definition holds one sort field. Adding a second one is unsupported, and asking the
		// direction of a field that is not in it is refused.
		byName.addSortField(NAME, true);
		assertEquals(true, byName.isSortAscending(NAME));
		assertEquals("APII_MSG_FieldNotFound", keyOf(() -> byName.isSortAscending(LENGTH)));
		assertEquals(UnsupportedOperationException.class.getName(), keyOf(() -> byName.addSortField(LENGTH, false)));
		// Reading the sort fields through getSortFields is unsupported; getSorting, used above, is
		// the accessor that works.
		assertEquals(UnsupportedOperationException.class.getName(),
				keyOf(() -> result.getFieldSortingOrder().getSortFields()));
		assertEquals("APII_MSG_IllegalSortFieldPathLen", keyOf(() -> new SortField(new FieldId[] { CATEGORY, NAME, LENGTH }, true)));
		// A result definition is built from a table id, and a record id is refused.
		assertEquals("APII_MSG_IllegalInputParam", keyOf(() -> new ResultDefinition(new RecordId(3))));
	}
}
