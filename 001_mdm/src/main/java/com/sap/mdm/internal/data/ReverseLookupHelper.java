/*
 * Builds, in the constructor, a map from reverse lookup ids to the raw value arrays that one
 * record carries in its virtual reverse lookup fields, and later turns one of those arrays into
 * records. The constructor pairs each requested field id with the record cell at the same
 * position, walks every entry of the reverse lookup map, and keeps only the entries whose raw
 * field info belongs to the given table id. getReverseLookups lists the kept ids in the order they
 * were met. findReverseLookupRecords reads the stored values for one id and builds one record per
 * value, filling tuple fields along the id's field path. isReverseLookup consults only the raw
 * field info map passed in.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleRecordId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.ids.ReverseLookupImpl;
import com.sap.mdm.internal.protocol.resultset.Record;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVF;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.internal.valuetypes.TupleValueImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MultiTupleValue;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Maps the reverse lookup values of a raw record to reverse lookup ids and
 * builds the records they refer to.
 */
public class ReverseLookupHelper {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(ReverseLookupHelper.class);

	/**
	 * Shared zero-length array stored for reverse lookups whose cell holds no values, so callers
	 * get an empty array rather than null.
	 */
	private static final Value[] EMPTY_VALUE = new Value[0];

	private final RecordMetadata m_recordMetadata;

	/**
	 * Insertion-ordered, so getReverseLookups returns ids in the order the constructor enumerated
	 * them.
	 */
	private final Map m_reverseLookupToValues;

	private final Map m_fieldIdToValues;

	private final Map m_fieldIdToReverseLookup;

	/**
	 * The same map the caller passes as rlFieldToCMInfos, keyed by virtual FieldId with
	 * CMFieldInfo values.
	 */
	private final Map m_fieldIdToRawReverseLookup;

	public ReverseLookupHelper(RecordMetadata recordMetadata,
			Map rlFieldToCMInfos, int tableId, Record record, int[] fieldIds,
			ReverseLookupWithVFMap reverseLookupsAndVF) {
		if (LOG.bePath()) {
			LOG.entering("ReverseLookupHelper", //$NON-NLS-1$
					new Object[] {
							recordMetadata,
							rlFieldToCMInfos,
							new Integer(tableId),
							record,
							ArrayLogFormatter.toString(fieldIds),
							reverseLookupsAndVF });
		}

		m_recordMetadata = recordMetadata;
		m_fieldIdToRawReverseLookup = rlFieldToCMInfos;

		// Relies on fieldIds and the record's cells being aligned by position: with fieldIds {5,
		// 9}, FieldId 5 maps to cell 0 and FieldId 9 to cell 1.
		Map fieldIdToCellValue = new HashMap();
		for (int i = 0; i < fieldIds.length; i++) {
			fieldIdToCellValue.put(new FieldId(fieldIds[i]), record.getFields()[i]);
		}

		Map reverseLookupToValues = new LinkedHashMap();

		m_reverseLookupToValues = reverseLookupToValues;

		Map fieldIdToValues = new HashMap();

		m_fieldIdToValues = fieldIdToValues;

		Map fieldIdToReverseLookup = new HashMap();

		m_fieldIdToReverseLookup = fieldIdToReverseLookup;

		Enumeration simpleRLs = reverseLookupsAndVF.GetKeys();
		while (simpleRLs.hasMoreElements()) {
			ReverseLookupWithVF reverseLookupWithVF = ((ReverseLookupWithVF) reverseLookupsAndVF
					.Get((Integer) simpleRLs.nextElement()));

			TableId reverseLookupTableId = new TableId(reverseLookupWithVF
					.getTableId());

			int[] path = reverseLookupWithVF.getFieldIds();

			FieldId rlFId = new FieldId(reverseLookupWithVF.getVirtualFieldId());

			// Filled for every reverse lookup, before the table check below.
			fieldIdToReverseLookup.put(rlFId, reverseLookupWithVF);

			CMFieldInfo rlRawInfo = (CMFieldInfo) rlFieldToCMInfos.get(rlFId);
			// Reverse lookups whose virtual field belongs to another table are left out of both
			// value maps.
			if (rlRawInfo.getTableId() == tableId) {
				FieldId[] fieldIdPath = IdsHelper.convertToFieldIds(path);

				ReverseLookupId rlId = new ReverseLookupImpl(
						reverseLookupTableId, fieldIdPath);

				// A reverse lookup field that was not among the fetched fieldIds yields null here
				// and is skipped.
				Value value = (Value) fieldIdToCellValue.get(rlFId);
				if (value != null) {
					Value[] ret = EMPTY_VALUE;

					// type 17 maps to no values, type 18 carries the value array
					if (value.getType() == 17) {
						reverseLookupToValues.put(rlId, ret);
					} else if (value.getType() == 18) {
						Value[] reverseLookups = value.getValueArray();
						reverseLookupToValues.put(rlId, reverseLookups);
						ret = reverseLookups;
					} else {
						// Any other value type leaves the reverse lookup out of both maps, so
						// getReverseLookups will not list it.
						continue;
					}

					fieldIdToValues.put(rlFId, ret);
				}
			}
		}

		if (LOG.bePath()) {
			LOG.exiting("ReverseLookupHelper"); //$NON-NLS-1$
		}
	}

	public boolean isReverseLookup(FieldId fieldId) {
		if (LOG.bePath()) {
			LOG.entering("isReverseLookup", fieldId); //$NON-NLS-1$
		}

		// Answers from the raw info map alone, so a field counts even when its table differed or
		// its cell was missing.
		Object ret = m_fieldIdToRawReverseLookup.get(fieldId);

		if (LOG.bePath()) {
			LOG.exiting("isReverseLookup", new Boolean(ret != null)); //$NON-NLS-1$
		}

		return ret != null;
	}

	public ReverseLookupId[] getReverseLookups() {
		if (LOG.bePath()) {
			LOG.entering("getReverseLookups"); //$NON-NLS-1$
		}

		Set keySet = m_reverseLookupToValues.keySet();

		ReverseLookupId[] ret = new ReverseLookupId[keySet.size()];
		keySet.toArray(ret);

		if (LOG.bePath()) {
			LOG.exiting("getReverseLookups", ArrayLogFormatter.toString(ret)); //$NON-NLS-1$
		}

		return ret;
	}

	@SuppressWarnings("boxing")
	public com.sap.mdm.data.Record[] findReverseLookupRecords(
			ReverseLookupId reverseLookupId) {
		if (LOG.bePath()) {
			LOG.entering("findReverseLookupRecords", reverseLookupId); //$NON-NLS-1$
		}

		Value[] reverseLookups = (Value[]) m_reverseLookupToValues
				.get(reverseLookupId);

		// Null only for ids the constructor did not store; a stored empty array gives an empty
		// record array instead.
		if (reverseLookups == null) {
			if (LOG.bePath()) {
				LOG.exiting("findReverseLookupRecords", "null"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			return null;
		}

		com.sap.mdm.data.Record[] ret = new com.sap.mdm.data.Record[reverseLookups.length];

		for (int j = 0; j < reverseLookups.length; j++) {
			// Record:
			Value pathDeepestFirstValue = reverseLookups[j];

			// Every element must itself be an array value; anything else raises
			// IllegalArgumentException naming the type.
			if (pathDeepestFirstValue.getType() != 18) {
				throw new IllegalArgumentException(
						MessageFormat
								.format(
										"findReverseLookupRecords: Unknown value type {0}.", //$NON-NLS-1$
										new Object[] { new Integer(
												pathDeepestFirstValue.getType()) }));
			}

			// [[29_1, 29_2], [306, [29_1, 29_2]]]:
			Value[] pathElements = pathDeepestFirstValue.getValueArray();

			// [29_1, 29_2]:
			Value value = pathElements[0];
			// The first path element holds the record id, read as an int, followed by its display
			// value.
			Value[] recordValuesArray = value.getValueArray();

			RecordId recordId = new RecordId(recordValuesArray[0]
					.getIntValue());
			String displayValue = recordValuesArray[1].getStringValue();

			RecordImpl record = new RecordImpl(reverseLookupId.getTableId());
			record
					.setMetadata(m_recordMetadata.getTableSchema(reverseLookupId
							.getTableId()));
			record.setId(recordId);

			record.setDisplayValue(displayValue);

			FieldId[] fieldIds = reverseLookupId.getFieldPath();

			// Walks every path field except the last, taking pathElements[i + 1] as the tuple id
			// and display value for field i, and stops at the first non-tuple field; with path
			// [f1, f2, f3] where f1 is a tuple and f2 is not, only f1 is set, from
			// pathElements[1].
			for (int i = 0; i < fieldIds.length - 1; i++) {
				FieldId fieldId = fieldIds[i];

				FieldProperties field = m_recordMetadata.getField(
						reverseLookupId.getTableId(), fieldId);

				if (!field.isTuple()) {
					break;
				}

				Value tupleValue = pathElements[i + 1];
				Value[] valuesArray = tupleValue.getValueArray();

				TupleRecordId tupleId = new TupleRecordId(valuesArray[0]
						.getIntValue());
				displayValue = valuesArray[1].getStringValue();

				TupleValueImpl tuple = new TupleValueImpl(tupleId, null, null);

				tuple.setDisplayValue(displayValue);

				tuple.setInitial();

				MdmValue tv = null;
				// A multi-valued tuple field gets a MultiTupleValue wrapping just this one tuple;
				// both values are marked initial.
				if (field.isMultiValued()) {
					tv = new MultiTupleValue();

					((MultiTupleValue) tv).addValue(tuple);
					((MultiTupleValue) tv).setInitial();
				} else {
					tv = tuple;
				}

				// Both exceptions from setting the value are rethrown wrapped in RuntimeException.
				try {
					record.setFieldValue(field.getId(), tv);
				} catch (IllegalArgumentException ex) {
					throw new RuntimeException(ex);
				} catch (MdmValueTypeException ex) {
					throw new RuntimeException(ex);
				}
			}

			ret[j] = record;
		}

		if (LOG.bePath()) {
			LOG.exiting("findReverseLookupRecords", //$NON-NLS-1$
					ArrayLogFormatter.toString(ret));
		}

		return ret;
	}

}
