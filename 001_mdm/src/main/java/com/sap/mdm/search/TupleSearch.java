package com.sap.mdm.search;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleRecordId;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;

/**
 * A tuple search conducts quick search using minimal information. The table Id, linked field path and record Id or
 * tuple record Id must be specified as input.
 */
@SuppressWarnings("unchecked")
public class TupleSearch extends Search {

	/**
	 * Constructs the tuple search with the specified table Id, field Id, and the linked record Id
	 * 
	 * @param tableId
	 *            the table Id of the table to search
	 * @param _fieldId
	 *            the field Id to search for
	 * @param _linkedRecordId
	 *            the record Id to search for
	 */
	public TupleSearch(TableId tableId, FieldId _fieldId, RecordId _linkedRecordId) {
		super(tableId);
		if (LOG.bePath()) {
			LOG.entering("TupleSearch", new Object[] { tableId, _fieldId, _linkedRecordId });
		}
		this.m_fieldPath = new FieldId[] { _fieldId };
		this.m_recordId = _linkedRecordId;
		if (LOG.bePath()) {
			LOG.exiting("TupleSearch");
		}
	}

	/**
	 * Constructs the tuple search with the specified table Id, field path Id, and the linked tuple record Id
	 * 
	 * @param _tblId
	 *            the table Id of the table to search
	 * @param _fldPathArray
	 *            the field path to search against
	 * @param _linkedTupleRecordId
	 *            the tuple record Id to search for
	 */
	public TupleSearch(TableId _tblId, FieldId[] _fldPathArray, TupleRecordId _linkedTupleRecordId) {
		super(_tblId);
		if (LOG.bePath()) {
			LOG.entering("TupleSearch", new Object[] { _tblId, ArrayLogFormatter.toString(_fldPathArray),
					_linkedTupleRecordId });
		}
		this.m_fieldPath = _fldPathArray;
		this.m_tupleRecordId = _linkedTupleRecordId;
		if (LOG.bePath()) {
			LOG.exiting("TupleSearch");
		}
	}

	/**
	 * Returns an array of field Ids associated with this search [ie. the linked field path of the table that is specified
	 * by the table Id in the search].
	 * 
	 * @return Returns the linked field path.
	 */
	public FieldId[] getFieldPath() {
		if (LOG.bePath()) {
			LOG.entering("getFieldPath");
		}
		FieldId[] tmp = m_fieldPath;
		if (LOG.bePath()) {
			LOG.exiting("getFieldPath", ArrayLogFormatter.toString(tmp));
		}
		return tmp;
	}

	/**
	 * Returns the record Id associated with the search.
	 * 
	 * @return Returns the associated record Id to match.
	 */
	public RecordId getRecordId() {
		if (LOG.bePath()) {
			LOG.entering("getRecordId");
		}
		RecordId rid = m_recordId;
		if (LOG.bePath()) {
			LOG.exiting("getRecordId", rid);
		}
		return rid;
	}

	public TupleRecordId getTupleRecordId() {
		if (LOG.bePath()) {
			LOG.entering("getTupleRecordId");
		}
		TupleRecordId trid = m_tupleRecordId;
		if (LOG.bePath()) {
			LOG.exiting("getTupleRecordId", trid);
		}
		return trid;
	}

	void serialize(ListIterator iterator) {
		if (LOG.bePath()) {
			LOG.entering("serialize", iterator);
		}

		// The length is written first because deserialize reads it back to size the array before
		// reading that many field Ids.
		SearchHelper.put(m_fieldPath.length, iterator);

		for (int ii = 0; ii < m_fieldPath.length; ii++) {
			SearchHelper.put(m_fieldPath[ii].toString(), iterator);
		}

		// A null record Id is written as the invalid marker so the token count stays fixed;
		// deserialize maps the marker back to null.
		RecordId rid = (m_recordId == null ? RecordId.INVALID_RECORD_ID : m_recordId);
		SearchHelper.put(rid.toString(), iterator);

		// Same placeholder rule as for the record Id, so exactly one token always follows the
		// record Id.
		TupleRecordId trid = (m_tupleRecordId == null ? TupleRecordId.INVALID_TUPLE_RECORD_ID : m_tupleRecordId);
		SearchHelper.put(trid.toString(), iterator);

		// Subclass fields come before the base fields, and deserialize must read them in this same
		// order.
		super.serialize(iterator);
		if (LOG.bePath()) {
			LOG.exiting("serialize");
		}
	}

	/**
	 * Reads tokens in the order serialize wrote them: path length, each field Id, record Id, tuple
	 * record Id, then base search fields.
	 */
	void deserialize(ListIterator iterator) {
		if (LOG.bePath()) {
			LOG.entering("deserialize", iterator);
		}
		int fldPathLen = SearchHelper.getInt(iterator);

		this.m_fieldPath = new FieldId[fldPathLen];

		for (int ii = 0; ii < fldPathLen; ii++) {
			this.m_fieldPath[ii] = new FieldId(SearchHelper.getString(iterator));
		}

		RecordId rid = new RecordId(SearchHelper.getString(iterator));
		// The invalid marker stands for an unset Id, so the field keeps its null value instead of
		// holding the marker.
		if (!rid.equals(RecordId.INVALID_RECORD_ID)) {
			this.m_recordId = rid;
		}

		TupleRecordId trid = new TupleRecordId(SearchHelper.getString(iterator));
		if (!trid.equals(TupleRecordId.INVALID_TUPLE_RECORD_ID)) {
			this.m_tupleRecordId = trid;
		}
		super.deserialize(iterator);
		if (LOG.bePath()) {
			LOG.exiting("deserialize");
		}
	}

	private void deserializeHelper(String input) {
		if (LOG.bePath()) {
			LOG.entering("deserializeHelper", input);
		}

		String decodedInput = SearchHelper.decode(input);
		// Colons are returned as tokens so that empty values can be told apart from missing ones.
		StringTokenizer tokenizer = new StringTokenizer(decodedInput, ":", true);
		List stringList = new ArrayList();

		while (tokenizer.hasMoreTokens()) {
			String str = tokenizer.nextToken();
			// A colon met directly means the value before it was empty, so an empty string keeps
			// the token positions aligned.
			if (str.compareTo(":") == 0) {
				stringList.add("");
			} else {
				stringList.add(str);
				// Every non-empty token is followed by its delimiter, which is consumed here so
				// the next token read is a value.
				tokenizer.nextToken();// skip next colon token
			}
		}

		ListIterator iter = stringList.listIterator();
		String ver = SearchHelper.getString(iter);
		// The version token must match exactly; data written in any other layout is rejected
		// instead of being misread.
		if (ver.compareTo(SERIALIZATION_VERSION) != 0) {
			throw new MdmIllegalArgumentException("APII_MSG_SerializeVerMismatch", new Object[] { SERIALIZATION_VERSION,
					ver });
		}
		deserialize(iter);
		if (LOG.bePath()) {
			LOG.exiting("deserializeHelper");
		}
	}

	/**
	 * Produces the version token followed by every field token, each ending with ':', encoded as
	 * one string; for example, two tokens "a" and "b" become "a:b:" before encoding.
	 */
	public String serialize() {
		if (LOG.bePath()) {
			LOG.entering("serialize");
		}

		List stringList = new ArrayList();
		// The iterator is created on the empty list, so each put adds the next token in order.
		ListIterator iter = stringList.listIterator();
		SearchHelper.put(SERIALIZATION_VERSION, iter);
		this.serialize(iter);

		StringBuffer buf = new StringBuffer();
		for (Iterator it = stringList.iterator(); it.hasNext();) {
			String str = (String) it.next();
			buf.append(str);
			buf.append(':'); // token delimiters

		}
		String tmp = SearchHelper.encode(buf.toString());
		if (LOG.bePath()) {
			LOG.exiting("serialize", tmp);
		}
		return tmp;
	}

	public static Search deserialize(String input) {
		if (LOG.bePath()) {
			LOG.entering("deserialize", input);
		}
		// Creates an empty instance whose fields are then overwritten by deserializeHelper; the
		// cast picks the single-field constructor.
		TupleSearch search = new TupleSearch(null, (FieldId) null, null);
		search.deserializeHelper(input);
		if (LOG.bePath()) {
			LOG.exiting("deserialize", search);
		}
		return search;
	}

	/**
	 * Element-wise hash of the field path, so equal paths in different arrays give the same value;
	 * a null array hashes to 0 and null elements count as 0.
	 */
	private static int hashCode(Object[] a) {
		if (LOG.bePath()) {
			LOG.entering("hashCode", ArrayLogFormatter.toString(a));
		}

		final int PRIME = 31;
		if (a == null) {
			if (LOG.bePath()) {
				LOG.exiting("hashCode", new Integer(0));
			}
			return 0;
		}

		int result = 1;

		for (int i = 0; i < a.length; i++) {
			result = PRIME * result + ((a[i] == null) ? 0 : a[i].hashCode());
		}
		if (LOG.bePath()) {
			LOG.exiting("hashCode", new Integer(result));
		}
		return result;
	}

	public int hashCode() {
		if (LOG.bePath()) {
			LOG.entering("hashCode");
		}

		final int PRIME = 31;
		int result = super.hashCode();
		// Hashes the field path by content to match the Arrays.equals check in equals.
		result = PRIME * result + hashCode(m_fieldPath);
		result = PRIME * result + ((m_recordId == null) ? 0 : m_recordId.hashCode());
		result = PRIME * result + ((m_tupleRecordId == null) ? 0 : m_tupleRecordId.hashCode());

		if (LOG.bePath()) {
			LOG.exiting("hashCode", new Integer(result));
		}
		return result;
	}

	public boolean equals(Object obj) {
		if (LOG.bePath()) {
			LOG.entering("equals", obj);
		}

		if (this == obj) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(true));
			}
			return true;
		}

		if (!super.equals(obj)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}

		// Exact class comparison keeps equals symmetric with other Search subclasses.
		if (getClass() != obj.getClass()) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}

		final TupleSearch other = (TupleSearch) obj;
		if (!Arrays.equals(m_fieldPath, other.m_fieldPath)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}

		if (m_recordId == null) {
			if (other.m_recordId != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!m_recordId.equals(other.m_recordId)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}

		if (m_tupleRecordId == null) {
			if (other.m_tupleRecordId != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else if (!m_tupleRecordId.equals(other.m_tupleRecordId)) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}

		if (LOG.bePath()) {
			LOG.exiting("equals", new Boolean(true));
		}
		return true;
	}

	/**
	 * The class object is cached in tupleSearchClass and loaded by name the first time.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(TupleSearch.tupleSearchClass == null ? (TupleSearch.tupleSearchClass = loadClass("com.sap.mdm.search.TupleSearch"))
			: TupleSearch.tupleSearchClass);
	private static final String SERIALIZATION_VERSION = "1.2t";
	private FieldId[] m_fieldPath;
	private RecordId m_recordId;
	private TupleRecordId m_tupleRecordId;
	static Class tupleSearchClass;

	/**
	 * Turns a missing class into a NoClassDefFoundError so it can be thrown from a static
	 * initializer.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
