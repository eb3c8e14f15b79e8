package com.sap.mdm.internal.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.protocol.bulkimport.ImportFieldSchema;
import com.sap.mdm.internal.protocol.bulkimport.ImportFieldValue;
import com.sap.mdm.internal.protocol.bulkimport.TupleRecordUpdate;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedNestedRecord;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MultiTupleValue;
import com.sap.mdm.valuetypes.NullValue;
import com.sap.mdm.valuetypes.TupleValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * 
 * <p>
 * Helper methods for Tuple values.
 */
public class TupleValueHelper
{

	/** Logger for this class */
	private static final MdmLogger LOG = MdmLogger.getLogger(TupleValueHelper.class);

	/** Create the tuple. */
	public static final int CREATE_RECORD = 1;

	/** Modify an existing tuple. */
	public static final int MODIFY_RECORD = 2;

	/** Placeholder for toArray */
	private static final ModifiedField[] MODIFIED_FIELD_PLACE_HOLDER = new ModifiedField[0];

	/** Placeholder for toArray */
	private static final ModifiedTupleField[] MODIFIED_TUPLE_FIELD_PLACE_HOLDER = new ModifiedTupleField[0];

	/**
	 * <p>
	 * Converts to a proto object.
	 * 
	 * @param value the MDM value to convert
	 * @param mode whether to work on create or modify mode (see CREATE_RECORD and MODIFY_RECORD)
	 * @return a ModifiedTupleField object
	 */
	public static ModifiedTupleField convert(final MdmValue value, final int mode)
	{

		if (LOG.bePath())
		{
			LOG.entering("convert", new Object[] { value, new Integer(mode) });
		}

		ModifiedTupleField result = null;

		// 20 is the tuple value type
		if (value.getType() != 20)
		{
			final Object[] msgParams = new Object[2];
			msgParams[0] = new Integer(value.getType());
			msgParams[1] = new Integer(20);
			throw new MdmIllegalArgumentException("APII_MSG_UnexMdmValueTypeExpect", msgParams);
		}
		else if (value.isMultivalue())
		{

			result = getProtoValues((MultiTupleValue) value, mode);

		}
		else
		{
			TupleValue timpl = (TupleValue) value;
			// The single-valued path casts to TupleValueImpl, so any other TupleValue
			// implementation fails here with a ClassCastException.
			result = getProtoValues((TupleValueImpl) timpl, mode);
		}

		if (LOG.bePath())
		{
			LOG.exiting("convert", result);
		}

		return result;
	}

	private static ModifiedTupleField getProtoValues(final TupleValue tuplevalue, final int mode)
	{
		if (LOG.bePath())
		{
			LOG.entering("getProtoValues", new Object[] { tuplevalue, new Integer(mode) });
		}

		final ModifiedNestedRecord protoValues = convert(tuplevalue, mode);
		final ModifiedTupleField result = new ModifiedTupleField();

		// A mode other than CREATE_RECORD or MODIFY_RECORD leaves both record arrays unset, so the
		// result carries no records.
		if (mode == CREATE_RECORD)
		{
			result.setAddedRecords(new ModifiedNestedRecord[] { protoValues });
		}

		if (mode == MODIFY_RECORD)
		{
			result.setModifiedRecords(new ModifiedNestedRecord[] { protoValues });
		}

		if (LOG.bePath())
		{
			LOG.exiting("getProtoValues", result);
		}

		return result;

	}

	/**
	 * Run through the value array converting each entry to a protocol buffer object.
	 * 
	 * @param values an array of tuple values
	 * @param mode whether to work on CREATE_RECORD or MODIFY_RECORD
	 * @return an array of ModifiedNestedRecord objects
	 */
	private static ModifiedNestedRecord[] convert(final MdmValue[] values, final int mode)
	{
		if (LOG.bePath())
		{
			LOG.entering("convert", new Object[] { ArrayLogFormatter.toString(values), new Integer(mode) });
		}

		final ModifiedNestedRecord[] protoValues = new ModifiedNestedRecord[values.length];

		for (int i = 0; i < protoValues.length; i++)
		{
			protoValues[i] = convert((TupleValue) values[i], mode);
		}

		if (LOG.bePath())
		{
			LOG.exiting("convert", ArrayLogFormatter.toString(protoValues));
		}

		return protoValues;
	}

	private static ModifiedTupleField getProtoValues(final MultiTupleValue tupleValues, final int mode)
	{
		if (LOG.bePath())
		{
			LOG.entering("getProtoValues", new Object[] { tupleValues, new Integer(mode) });
		}

		final ModifiedTupleField result = new ModifiedTupleField();
		final ModifiedNestedRecord[] added = convert(tupleValues.getNewTupleRecords(), mode);
		final ModifiedNestedRecord[] removed = convert(tupleValues.getRemoveTupleRecords(), mode);
		final ModifiedNestedRecord[] changed = convert(tupleValues.getModifyTupleRecords(), mode);
		final ModifiedNestedRecord[] untouched = convert(tupleValues.getUntouchTupleRecords(), mode);
		// Removed records are converted in full only to read their record ids; a deletion carries
		// just the id.
		final int[] removedIds = new int[removed.length];

		for (int i = 0; i < removed.length; i++)
		{
			removedIds[i] = removed[i].getRecordId();
		}

		if (mode == CREATE_RECORD)
		{

			// copy all the arrays into the added
			final ModifiedNestedRecord[] tmpAdd = new ModifiedNestedRecord[added.length + untouched.length + changed.length];
			// In CREATE_RECORD mode every record is sent as new: untouched and changed records are
			// appended after the added ones, in that order. Removed records are dropped because
			// there is nothing to delete on a record being created.
			System.arraycopy(added, 0, tmpAdd, 0, added.length);
			System.arraycopy(untouched, 0, tmpAdd, added.length, untouched.length);
			System.arraycopy(changed, 0, tmpAdd, (added.length + untouched.length), changed.length);

			result.setAddedRecords(tmpAdd);
		}

		// In MODIFY_RECORD mode untouched records are not sent at all; only additions, deletions
		// by record id and changed records go out.
		if (mode == MODIFY_RECORD)
		{
			result.setAddedRecords(added);
			result.setDeletedRecordIds(removedIds);
			result.setModifiedRecords(changed);
		}

		if (LOG.bePath())
		{
			LOG.exiting("getProtoValues", result);
		}

		return result;
	}

	/**
	 * Convert the tuple value to a ModifiedNestedRecord
	 * 
	 * @param tuple a single record's worth of data.
	 * @param mode whether to work on CREATE_RECORD or MODIFY_RECORD
	 * @return a ModifiedNestedRecord object
	 */
	private static ModifiedNestedRecord convert(final TupleValue tuple, final int mode)
	{

		if (LOG.bePath())
		{
			LOG.entering("convert", new Object[] { tuple, new Integer(mode) });
		}

		final ArrayList singleValueFields = new ArrayList();
		final ArrayList tupleValueFields = new ArrayList();
		TupleValueImpl miTuple = (TupleValueImpl) tuple;
		MdmValue element = null;
		FieldId[] fields = null;
		ModifiedNestedRecord result = null;

		if (mode == CREATE_RECORD)
		{
			// CREATE_RECORD sends the fields set for creation; any other mode sends only the
			// modified fields, so unchanged fields of an existing tuple are left out.
			fields = miTuple.getCreateValues();
		}
		else
		{
			fields = miTuple.getModifiedValues();
		}

		for (int i = 0; i < fields.length; i++)
		{

			element = miTuple.getRawFieldValue(fields[i]);
			ModifiedField mField;

			switch (element.getType())
			{

			// Type 20 is a tuple value. Nested tuples recurse with the same mode and are tagged
			// with the field id, so a nested record can hold its own nested tuple fields.
			case 20:

				ModifiedTupleField modifiedTuple = null;

				if (element.isMultivalue())
				{
					modifiedTuple = getProtoValues((MultiTupleValue) element, mode);
				}
				else
				{
					modifiedTuple = getProtoValues((TupleValue) element, mode);
				}

				modifiedTuple.setFieldId(fields[i].getIdValue());

				tupleValueFields.add(modifiedTuple);

				break;

			default:

				mField = new ModifiedField();
				mField.setFieldId(fields[i].getIdValue());

				Value pv = ValueConverter.createProtoValue(element);
				mField.setValue(pv);

				singleValueFields.add(mField);
			}
		}

		ModifiedField[] simple = (ModifiedField[]) singleValueFields.toArray(MODIFIED_FIELD_PLACE_HOLDER);
		ModifiedTupleField[] multi = (ModifiedTupleField[]) tupleValueFields.toArray(MODIFIED_TUPLE_FIELD_PLACE_HOLDER);

		result = new ModifiedNestedRecord();
		// The record id is sent in both modes; in MODIFY_RECORD mode it identifies the existing
		// tuple record being changed.
		result.setRecordId(miTuple.getTupleRecordId().getIdValue());
		result.setSimpleFields(simple);
		result.setTupleFields(multi);

		if (LOG.bePath())
		{
			LOG.exiting("convert", result);
		}

		return result;

	}

	/**
	 * Checks whether the stack of values already contains the given value (by identity). This function is used by the
	 * helper to determine if the tuple value forms a cycle
	 * 
	 * @param stack of values of type tuple
	 * @param value other values in the tree of type tuple
	 * @return indication of whether the value is already in the stack indicating a cycle.
	 */
	private static boolean containsTuple(final Stack stack, final MdmValue value)
	{
		if (LOG.bePath())
		{
			LOG.entering("containsTuple", new Object[] { stack, value });
		}

		boolean result = false;
		final Iterator i = stack.iterator();
		MdmValue current;

		while (i.hasNext())
		{
			current = (MdmValue) i.next();
			// Comparison is by reference, not equals(), so two equal but distinct tuples are not
			// treated as a cycle; only the same object reached again on the current path is.
			if (current == value)
			{
				result = true;
				break;
			}
		}

		if (LOG.bePath())
		{
			LOG.exiting("containsTuple", new Boolean(result));
		}

		return result;
	}

	/**
	 * Checks for a cycle in the tuple tree. A depth-first search traversal is done until there are no more tuple values
	 * left to be traversed. If at any point a value is already present in the stack then there is a cycle
	 * 
	 * @param stack a stack of tuple values on the current path
	 * @param value an mdm value
	 * @return indication of whether a cycle was found
	 */
	private static boolean isTupleCycleHelper(final Stack stack, final MdmValue value)
	{
		if (LOG.bePath())
		{
			LOG.entering("isTupleCycleHelper", new Object[] { stack, value });
		}

		boolean result = false;

		// The helper is only called with single tuples; multi-valued tuples are expanded by the
		// caller into their single values first.
		if (value.getType() != 20)
		{
			throw new MdmIllegalArgumentException("APII_MSG_UnexpectMDMValue", new Integer(value.getType()));
		}

		if (value.isMultivalue())
		{
			throw new MdmIllegalArgumentException("APII_MSG_UnexpMultiValueTuple");
		}

		// A value already on the stack is an ancestor on the current path, so it is a cycle. A
		// value shared by two sibling branches is not, because it is popped before the next branch
		// is visited.
		if (containsTuple(stack, value))
		{
			result = true;
		}
		else
		{
			// The value stays on the stack only while its children are visited. The finally block
			// pops it even when recursion throws, so the stack is consistent for the caller.
			stack.push(value);

			try
			{
				TupleValueImpl miUn = (TupleValueImpl) value;
				FieldId[] fields = miUn.getFields();
				MdmValue current;

				outer: for (int i = 0; i < fields.length; i++)
				{
					current = miUn.getRawFieldValue(fields[i]);

					if (current.getType() == 20)
					{

						if (current.isMultivalue())
						{
							final MultiTupleValue multiTupleValue = (MultiTupleValue) current;
							final MdmValue[] values = multiTupleValue.getValues();

							for (int j = 0; j < values.length; j++)
							{
								// The first cycle found ends the whole search at once; the
								// remaining fields are not visited.
								if (isTupleCycleHelper(stack, values[j]))
								{
									result = true;
									break outer;
								}
							}
						}
						else
						{
							if (isTupleCycleHelper(stack, current))
							{
								result = true;
								break outer;
							}

						}

					}

				}
			}
			finally
			{
				stack.pop();
			}
		}

		if (LOG.bePath())
		{
			LOG.exiting("isTupleCycleHelper", new Boolean(result));
		}

		return result;

	}

	/**
	 * Determines if a tuple has a cycle in them.
	 * 
	 * @param value a tuple value that contains tuple values
	 * @return indication of whether the tuple contains a cycle
	 */
	public static boolean isTupleCycle(MdmValue value)
	{
		if (LOG.bePath())
		{
			LOG.entering("isTupleCycle", value);
		}

		if (value.getType() != 20)
		{
			throw new MdmIllegalArgumentException("APII_MSG_UnexpectMDMValue", new Integer(value.getType()));
		}

		boolean result = false;
		// The stack starts empty for each call, so each member of a multi-valued tuple is checked
		// as its own root.
		Stack tupleStack = new Stack();

		if (value.isMultivalue())
		{

			MultiTupleValue multiTupleValue = (MultiTupleValue) value;
			MdmValue[] mdmValues = multiTupleValue.getValues();

			for (int i = 0; i < mdmValues.length; i++)
			{

				result = isTupleCycleHelper(tupleStack, mdmValues[i]);

				if (result)
				{
					break;
				}
			}
		}
		else
		{
			result = isTupleCycleHelper(tupleStack, value);
		}

		if (LOG.bePath())
		{
			LOG.exiting("isTupleCycle", new Boolean(result));
		}

		return result;
	}

	/**
	 * <p>
	 * Converts to a proto object value.
	 * 
	 * @param value the MDM value to convert
	 * @param schema the field schema for the attribute being imported
	 * @return a import tuple field object
	 */
	public static ImportFieldValue convert(final MdmValue value, final ImportFieldSchema schema)
	{
		if (LOG.bePath())
		{
			LOG.entering("convert", new Object[] { value, schema });
		}

		TupleRecordUpdate[] updates = null;

		// A null value is returned as an empty import value with no tuple updates, before the type
		// check, so a null of any type is accepted.
		if (value.isNull())
		{
			// just send this back.
			final ImportFieldValue result = new ImportFieldValue();
			if (LOG.bePath())
			{
				LOG.exiting("convert", result);
			}
			return result;
		}

		if (value.getType() != 20)
		{
			final Object[] msgParams = new Object[2];
			msgParams[0] = new Integer(value.getType());
			msgParams[1] = new Integer(20);
			throw new MdmIllegalArgumentException("APII_MSG_UnexMdmValueTypeExpect", msgParams);
		}
		else if (value.isMultivalue())
		{
			updates = getProtoValues((MultiTupleValue) value, schema);
		}
		else
		{
			TupleValueImpl tupleValueImpl = (TupleValueImpl) value;
			updates = getProtoValues(tupleValueImpl, schema.getUpdateTupleRecordSchema().getUpdateFields());
		}

		ImportFieldValue result = new ImportFieldValue();
		// The scalar part of the result is marked null because the data travels in the tuple
		// record updates.
		result.getValue().setNull();
		result.setUpdateTupleRecords(updates);
		result.getValue().setNull();

		if (LOG.bePath())
		{
			LOG.exiting("convert", result);
		}

		return result;
	}

	/**
	 * Converts the new, untouched and modified records of a multi-valued tuple into one array of import updates.
	 */
	private static TupleRecordUpdate[] getProtoValues(final MultiTupleValue tupleValues, final ImportFieldSchema schema)
	{
		if (LOG.bePath())
		{
			LOG.entering("getProtoValues", new Object[] { tupleValues, schema });
		}

		final TupleRecordUpdate[] added = convert(tupleValues.getNewTupleRecords(), schema.getUpdateTupleRecordSchema().getUpdateFields());
		final TupleRecordUpdate[] untouched = convert(tupleValues.getUntouchTupleRecords(), schema.getUpdateTupleRecordSchema().getUpdateFields());
		final TupleRecordUpdate[] modified = convert(tupleValues.getModifyTupleRecords(), schema.getUpdateTupleRecordSchema().getUpdateFields());
		// Import has no deletions: added, untouched and modified records are all sent as updates
		// in that order. Example: 2 new, 1 untouched, 3 modified gives 6 entries, with the
		// modified ones at indexes 3 to 5.
		final TupleRecordUpdate[] all = new TupleRecordUpdate[added.length + untouched.length + modified.length];

		System.arraycopy(added, 0, all, 0, added.length);
		System.arraycopy(untouched, 0, all, added.length, untouched.length);
		System.arraycopy(modified, 0, all, added.length + untouched.length, modified.length);

		if (LOG.bePath())
		{
			LOG.exiting("getProtoValues", ArrayLogFormatter.toString(all));
		}

		return all;
	}

	/**
	 * Converts each tuple value into a single import update using the given field schemas.
	 */
	private static TupleRecordUpdate[] convert(final MdmValue[] values, final ImportFieldSchema[] schemas)
	{
		if (LOG.bePath())
		{
			LOG.entering("convert", new Object[] { ArrayLogFormatter.toString(values), ArrayLogFormatter.toString(schemas) });
		}

		final TupleRecordUpdate[] updates = new TupleRecordUpdate[values.length];

		for (int i = 0; i < updates.length; i++)
		{
			// Each call returns a one-element array, so element 0 is the whole update for that
			// tuple.
			updates[i] = getProtoValues((TupleValueImpl) values[i], schemas)[0];
		}

		if (LOG.bePath())
		{
			LOG.exiting("convert", ArrayLogFormatter.toString(updates));
		}

		return updates;
	}

	/**
	 * Builds a one-element update array holding the tuple's values for each schema field; fields missing from the
	 * tuple are sent as null.
	 */
	private static TupleRecordUpdate[] getProtoValues(final TupleValueImpl tupleValue, final ImportFieldSchema[] schema)
	{
		if (LOG.bePath())
		{
			LOG.entering("getProtoValues", new Object[] { tupleValue, ArrayLogFormatter.toString(schema) });
		}

		final ImportFieldValue[] fieldValues = new ImportFieldValue[schema.length];
		ImportFieldValue currFieldVal = null;
		FieldId fid = null;
		MdmValue mdmValue = null;

		for (int i = 0; i < schema.length; i++)
		{

			fid = new FieldId(schema[i].getFieldId());
			mdmValue = null;

			try
			{
				mdmValue = tupleValue.getRawFieldValue(fid);
			}
			catch (final IllegalArgumentException iae)
			{
				mdmValue = NullValue.NULL;
			}

			currFieldVal = null;

			// A nested tuple field recurses through the public convert with that field's own
			// schema, so its null handling and type check apply again.
			if (mdmValue.getType() == 20)
			{
				currFieldVal = convert(mdmValue, schema[i]);
			}
			else
			{
				final Value value = ValueConverter.createProtoValue(mdmValue);
				currFieldVal = new ImportFieldValue();
				currFieldVal.setValue(value);
			}

			// set the field value
			fieldValues[i] = currFieldVal;
		}

		final TupleRecordUpdate tupleRecordUpdate = new TupleRecordUpdate();
		// The update holds one row of field values, in schema order, so index i matches schema[i].
		tupleRecordUpdate.setUpdateFields(new ImportFieldValue[][] { fieldValues });

		final TupleRecordUpdate[] result = new TupleRecordUpdate[] { tupleRecordUpdate };

		if (LOG.bePath())
		{
			LOG.exiting("getProtoValues", ArrayLogFormatter.toString(result));
		}

		return result;
	}
}
