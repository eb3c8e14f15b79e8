/*
 * Builds records, key mappings, relationship groups and values in memory through the public
 * factories. It checks both the accepted paths and the message keys of refused calls, which it
 * reads through Rejection.keyOf. Each test builds its own objects, so the id constants are the
 * only state the tests share. Several tests assert after a refusal that the object still holds its
 * earlier contents.
 */
package com.sap.mdm.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.sap.mdm.Rejection.keyOf;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.data.RelationshipGroupImpl;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.IntegerValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MdmValueFactory;
import com.sap.mdm.valuetypes.MdmValueFormatException;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.MultiValue;
import com.sap.mdm.valuetypes.StringValue;
import com.sap.mdm.valuetypes.TextAttributeValue;
import com.sap.mdm.valuetypes.TupleValue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/** Ids, records, key mappings, relationship groups and values built in memory. */
public class LocalRecordBuildingTest {

	/**
	 * These ids are plain numbers and no schema is consulted, so they only need to differ from
	 * each other and from field id 99, which stands for an absent field.
	 */
	private static final TableId PRODUCTS = new TableId(1);
	private static final FieldId NAME = new FieldId(2);
	private static final FieldId STOCK = new FieldId(3);
	private static final FieldId LENGTHS = new FieldId(4);

	@Test
	public void fieldValuesSetOnAnEmptyRecordAreReadBackAndTrackedAsModified() throws Exception {
		// The record id is given in its text form "R17", and the next assertion expects it to
		// equal the numeric id 17.
		Record record = RecordFactory.createEmptyRecord(PRODUCTS, new RecordId("R17"));
		assertEquals(new RecordId(17), record.getId());
		assertEquals(PRODUCTS, record.getTable());

		// Both elements are MeasurementValue on purpose, because a multi-value whose elements are
		// of different classes is refused, as the next test shows.
		MultiValue lengths = new MultiValue(new MeasurementValue[] {
				new MeasurementValue(2.5, new UnitId(3)), new MeasurementValue(1, new UnitId(6)) });
		record.setFieldValue(NAME, new StringValue("Bolt"));
		record.setFieldValue(STOCK, MdmValueFactory.createIntegerValue("42"));
		record.setFieldValue(LENGTHS, lengths);

		assertEquals(new StringValue("Bolt"), record.getFieldValue(NAME));
		assertEquals(42, ((IntegerValue) record.getFieldValue(STOCK)).getInt());
		assertEquals(lengths, record.getFieldValue(LENGTHS));
		// The fields are compared as sets so the test does not depend on the order in which
		// getFields returns them.
		assertEquals(new HashSet(Arrays.asList(new FieldId[] { NAME, STOCK, LENGTHS })),
				new HashSet(Arrays.asList(record.getFields())));
		// Three distinct fields were set once each, so three modified fields are expected. The
		// cast reaches the implementation view that tracks the changes.
		assertEquals(3, ((RecordImpl) record).getModifiedFields().length);
		assertTrue(record.containsField(STOCK));
		assertFalse(record.containsField(new FieldId(99)));
	}

	@Test
	public void aValueSetOnAnEmptyRecordIsShownAsText() throws Exception {
		Record record = RecordFactory.createEmptyRecord(PRODUCTS);
		record.setFieldValue(NAME, new StringValue("Bolt"));
		assertEquals("Bolt", record.toString(NAME));
	}

	@Test
	public void valuesARecordCannotHoldAreRejected() {
		// Nothing is ever stored on this record, so reading NAME is refused. At the end NAME is
		// still absent even though two assignments to it were attempted.
		Record record = RecordFactory.createEmptyRecord(PRODUCTS);
		MeasurementValue oneMeter = new MeasurementValue(1, new UnitId(3));
		// coupled measurements and text attribute values belong to attributes, not fields
		assertEquals("APII_MSG_CntAssignFieldVal",
				keyOf(() -> record.setFieldValue(NAME, new CoupledMeasurementValue(oneMeter, oneMeter))));
		assertEquals("APII_MSG_CntAssignFieldVal",
				keyOf(() -> record.setFieldValue(NAME, new TextAttributeValue(new TextAttributeValueId(5)))));
		assertEquals("APII_MSG_FieldNotExist", keyOf(() -> record.getFieldValue(NAME)));
		TupleValue tuple = MdmValueFactory.createTupleValue();
		// The tuple is placed inside itself, which makes a cycle that setFieldValue must reject
		// before the value is stored.
		tuple.setFieldValue(NAME, tuple);
		assertEquals("APII_MSG_IllegalCycTuple", keyOf(() -> record.setFieldValue(LENGTHS, tuple)));
		assertEquals("APII_MSG_MValElemSameClass",
				keyOf(() -> new MultiValue(new MdmValue[] { oneMeter, new StringValue("1 m") })));
		// 2147483648 is one more than Integer.MAX_VALUE, so the conversion to an integer value is
		// refused rather than wrapping around.
		assertEquals("APII_MSG_CantConvertStrToInt", keyOf(() -> MdmValueFactory.createIntegerValue("2147483648")));
		// Unlike "R17" for a record id, the text "F1" is not accepted as a table id.
		assertEquals("APII_MSG_InvalidIdFormat", keyOf(() -> new TableId("F1")));
		assertFalse(record.containsField(NAME));
	}

	@Test
	public void keyMappingKeepsItsDefaultKeyAmongItsKeys() {
		RemoteSystemId erp = new RemoteSystemId(1);
		// The mapping starts with the keys A-1 and A-2, with A-2 as its default. A-3 is then
		// appended, and getKeys keeps the order in which the keys were added.
		KeyMapping mapping = KeyMappingFactory.createKeyMapping(erp, new String[] { "A-1", "A-2" }, "A-2");
		mapping.addKey("A-3");
		RecordKeyMapping recordMapping = KeyMappingFactory.createRecordKeyMapping(PRODUCTS, new RecordId(17),
				new KeyMapping[] { mapping });
		// A record key mapping created from another one is expected to be equal to it.
		assertEquals(recordMapping, KeyMappingFactory.createRecordKeyMapping(recordMapping));
		assertArrayEquals(new String[] { "A-1", "A-2", "A-3" }, mapping.getKeys());

		// Removing the default key also clears the default, so getDefaultKey gives null. B-1
		// cannot become the default because it is not one of the keys, A-1 cannot be added twice,
		// and A-2 cannot be removed a second time.
		mapping.removeKey("A-2");
		assertEquals(null, mapping.getDefaultKey());
		assertEquals("APII_MSG_CannotSetDefaultKey", keyOf(() -> mapping.setDefaultKey("B-1")));
		assertEquals("APII_MSG_KeyAlreadyExist", keyOf(() -> mapping.addKey("A-1")));
		assertEquals("APII_MSG_RemoveKeyNotExist", keyOf(() -> mapping.removeKey("A-2")));
		assertEquals("APII_MSG_NullRemoteSys", keyOf(() -> KeyMappingFactory.createKeyMapping((RemoteSystemId) null)));
	}

	@Test
	public void relationshipGroupChecksItsMembersAndTracksChanges() {
		// The metadata fixes the group's id, its child table 2, and that members carry a position
		// and a quantity. Each refused addition below breaks one of these rules or the anchor.
		RelationshipProperties metadata = new RelationshipProperties(RelationshipProperties.CHILD);
		metadata.setId(new RelationshipId(1));
		metadata.setChildTableId(new TableId(2));
		metadata.setHasPosition(true);
		metadata.setHasQuantity(true);
		RecordId anchor = new RecordId(10);
		// Members 5 and 6 both hang from anchor 10, at positions 1 and 2.
		Relationship[] members = {
				RelationshipFactory.createRelationship(RelationshipProperties.CHILD, anchor, new RecordId(5), true, 1, false, false),
				RelationshipFactory.createRelationship(RelationshipProperties.CHILD, anchor, new RecordId(6), true, 2, false, false) };
		RelationshipGroup group = RelationshipFactory.createRelationshipGroupForUpdate(metadata,
				RelationshipProperties.CHILD, anchor, members);

		// The test adds 7, changes the quantity of 6 and removes 5. It then expects the member
		// order 7, then 6, position 1 for record 6, and exactly one entry in each of the added,
		// modified and removed lists.
		group.addMember(new RecordId(7), 3, false, 0);
		group.setQuantity(new RecordId(6), 4);
		group.removeMember(new RecordId(5));
		assertArrayEquals(new RecordId[] { new RecordId(7), new RecordId(6) }, group.getMemberRecordIds());
		assertEquals(1, group.getPosition(new RecordId(6)));
		assertEquals(4, group.getQuantity(new RecordId(6)));
		RelationshipGroupImpl changes = (RelationshipGroupImpl) group; // what an update command reads
		assertEquals(new RecordId(7), changes.getAddedMembers()[0].getMemberRecordId());
		assertEquals(new RecordId(6), changes.getModifiedMembers()[0].getMemberRecordId());
		assertEquals(new RecordId(5), changes.getRemovedMembers()[0].getMemberRecordId());

		// Record 6 is already a member, so adding it again is refused.
		assertEquals("APII_MSG_RelationShipExist", keyOf(() -> group.addMember(new RecordId(6), 1, false, 0)));
		// This relationship's anchor is 11, not the group's anchor 10.
		assertEquals("APII_MSG_InvalidRelMemberAnch", keyOf(() -> group.addMember(RelationshipFactory.createRelationship(
				RelationshipProperties.CHILD, new RecordId(11), new RecordId(8), true, 1, false, false), 0)));
		// A PARENT relationship cannot join a CHILD group.
		assertEquals("APII_MSG_InvalidRelMemberGroup", keyOf(() -> group.addMember(RelationshipFactory.createRelationship(
				RelationshipProperties.PARENT, anchor, new RecordId(8), true, 1, false, false), 0)));
		Record anchorRecord = RecordFactory.createEmptyRecord(PRODUCTS, anchor);
		// This record belongs to table 9, not to the child table 2 named in the metadata.
		Record stranger = RecordFactory.createEmptyRecord(new TableId(9), new RecordId(8));
		assertEquals("APII_MSG_InvalidRelMemberChild", keyOf(() -> group.addMember(
				new Relationship(RelationshipProperties.CHILD, anchorRecord, stranger, true, 1, false, false), 0)));
		// The group still has two members, so none of the four refused additions changed it.
		assertEquals(2, group.getMembersCount());
	}
}
