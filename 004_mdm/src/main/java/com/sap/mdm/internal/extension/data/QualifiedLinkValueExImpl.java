/*
 * Extends a qualified link value with a required table schema, used to turn qualifier field codes
 * into field ids and back. Each constructor passes its arguments to the matching superclass
 * constructor and then rejects a null schema. Every method keyed by field code asks the schema for
 * the field and then delegates to the overload that takes a FieldId. toString lists the qualifier
 * values in the order of their field codes.
 */
package com.sap.mdm.internal.extension.data;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.Record;
import com.sap.mdm.extension.data.QualifiedLinkValueEx;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.QualifiedLinkId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.valuetypes.QualifiedLinkValueImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.QualifiedLinkValue;

import java.util.LinkedHashMap;
import java.util.Map;

public class QualifiedLinkValueExImpl extends QualifiedLinkValueImpl implements
		QualifiedLinkValueEx {
	private static final MdmLogger LOG = MdmLogger
			.getLogger((QualifiedLinkValueExImpl.ownClass == null ? (QualifiedLinkValueExImpl.ownClass = loadClass("com.sap.mdm.internal.extension.data.QualifiedLinkValueExImpl"))
					: QualifiedLinkValueExImpl.ownClass));

	/**
	 * Set once by whichever constructor runs and never changed afterwards; getMetadata returns it
	 * as is.
	 */
	private TableSchema _tableMetadata = null;

	public QualifiedLinkValueExImpl(final QualifiedLinkId linkId,
			final RecordId targetRecord, final Map qualifiers,
			final TableSchema tableMetadata) {
		super(linkId, targetRecord, qualifiers);
		if(LOG.bePath()){LOG.entering("QualifiedLinkValueExImpl",new Object[]{linkId,targetRecord,qualifiers,tableMetadata});}
		// The superclass constructor has already run by this point, but a null schema still aborts
		// construction with MdmNullPointerException.
		if (tableMetadata == null) {
			throw new MdmNullPointerException(
					"APII_MSG_InputParamMustNtBeNull", "tableMetadata");
		}

		_tableMetadata = tableMetadata;
		if(LOG.bePath()){LOG.exiting("QualifiedLinkValueExImpl");}
	}
	public QualifiedLinkValueExImpl(RecordId targetRecord, TableSchema
	tableMetadata) {
	super(targetRecord);
	if (LOG.bePath()) {LOG.entering("QualifiedLinkValueExImpl", new
	Object[]{targetRecord,tableMetadata});}
			if (tableMetadata == null) {
				throw new MdmNullPointerException(
						"APII_MSG_InputParamMustNtBeNull", "tableMetadata");
			}
	_tableMetadata=tableMetadata;
			if (LOG.bePath()) {LOG.exiting("QualifiedLinkValueExImpl");}
		}
	public QualifiedLinkValueExImpl(RecordId trgRec, Map qualifiers,
	TableSchema tableMetadata) {
	super(trgRec,qualifiers);
	if (LOG.bePath()) {LOG.entering("QualifiedLinkValueExImpl", new
	Object[]{trgRec,qualifiers,tableMetadata});}
			if (tableMetadata == null) {
				throw new MdmNullPointerException(
						"APII_MSG_InputParamMustNtBeNull", "tableMetadata");
			}
	_tableMetadata=tableMetadata;
			if (LOG.bePath()) {LOG.exiting("QualifiedLinkValueExImpl");}
		}
	public QualifiedLinkValueExImpl(QualifiedLinkValue other,
	TableSchema tableMetadata) {
	// The link id is read from the other value and passed on separately to the superclass
	// constructor.
	super(other,other.getLinkId());
	if (LOG.bePath()) {LOG.entering("QualifiedLinkValueExImpl", new
	Object[]{other,tableMetadata});}
			if (tableMetadata == null) {
				throw new MdmNullPointerException(
						"APII_MSG_InputParamMustNtBeNull", "tableMetadata");
			}
	_tableMetadata=tableMetadata;
			if (LOG.bePath()) {LOG.exiting("QualifiedLinkValueExImpl");}
		}
	public String[] getQualifierFieldCodes() {
	if (LOG.bePath()) {LOG.entering("getQualifierFieldCodes");}
		// Codes come out in the same order as the field ids, so index i of the result names the
		// field at index i of getQualifierFields.
		FieldId[] ids = getQualifierFields();
		String[] codes = new String[ids.length];
		for (int i = 0; i < ids.length; ++i) {
			// Each id is resolved through the schema, so a qualifier field that the schema does
			// not know fails here.
			codes[i] = getMetadata().getField(ids[i]).getCode();
		}
	if (LOG.bePath()) {LOG.exiting("getQualifierFieldCodes",ArrayLogFormatter.toString(codes));}
		return codes;
	}

	public MdmValue getQualifierValue(String fieldCode)
			throws IllegalArgumentException {
	if (LOG.bePath()) {LOG.entering("getQualifierValue",fieldCode);}
		// Unlike the two methods below, this resolves the code to a field object first and then
		// takes its id.
		MdmValue values = getQualifierValue(getMetadata().getField(fieldCode).getId());
	if (LOG.bePath()) {LOG.exiting("getQualifierValue",values);}
		
		return values;
	}

	public Record[] findLookupRecords(String fieldCode)
			throws IllegalArgumentException {
	if (LOG.bePath()) {LOG.entering("findLookupRecords",fieldCode);}
		// Only the code-to-id lookup happens here; the records themselves come from the FieldId
		// overload.
		FieldId fieldID = getMetadata().getFieldId(fieldCode);
		Record[] findLookupRecords = findLookupRecords(fieldID);
	if (LOG.bePath()) {LOG.exiting("findLookupRecords",ArrayLogFormatter.toString(findLookupRecords));}
		return findLookupRecords;
	}

	public String getLookupDisplayValue(String fieldCode)
			throws IllegalArgumentException {
	if (LOG.bePath()) {LOG.entering("getLookupDisplayValue",fieldCode);}
		FieldId fieldid = getMetadata().getFieldId(fieldCode);
		String display = getLookupDisplayValue(fieldid);
	if (LOG.bePath()) {LOG.exiting("getLookupDisplayValue",display);}
		return display;
	}

	public String toString() {
	if (LOG.bePath()) {LOG.entering("toString");}
		final String[] codes = getQualifierFieldCodes();
		// LinkedHashMap keeps the qualifiers in field-code order, so the printed Qualifiers part
		// is stable.
		final Map vals = new LinkedHashMap();
		for (int i = 0; i < codes.length; ++i) {
			final MdmValue value = getQualifierValue(codes[i]);
			vals.put(codes[i], value);

		}
		final QualifiedLinkId linkId = getLinkId();
		// A value built without a link id prints as [Null] in front of the colon.
		final String linkName = linkId == null ? "[Null]" : linkId.toString();
	// With path logging on, the full string is built twice, once for the log and once for the
	// return value.
	if (LOG.bePath()) {LOG.exiting("toString",new StringBuffer().append(linkName).append(":").append(super.toString()).append(
				" Qualifiers=").append(vals).toString());}
		return new StringBuffer().append(linkName).append(":").append(
				super.toString()).append(" Qualifiers=").append(vals)
				.toString();
	}

	private TableSchema getMetadata() {
	if (LOG.bePath()) {LOG.entering("getMetadata");}
	if (LOG.bePath()) {LOG.exiting("getMetadata",_tableMetadata);}
		return _tableMetadata;
	}
	static Class ownClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
