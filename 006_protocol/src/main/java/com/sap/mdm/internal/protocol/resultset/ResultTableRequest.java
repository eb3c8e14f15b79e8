/*
 * Holds every parameter of a request for search results laid out as a table, and moves those
 * parameters in and out of an Archive. The copy constructor, clone() and the field-by-field
 * constructor all pass the arrays and the bit vector through CloneHelper. The setters store the
 * given reference as is. Store writes the fields in one fixed sequence and Load reads them back in
 * the same sequence, so the two methods must always change together. Class objects for
 * ReverseLookup and BitVector are resolved on first use by classForName and kept in two static
 * fields that all instances share.
 */
package com.sap.mdm.internal.protocol.resultset;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.search.ReverseLookup;
import com.sap.mdm.internal.util.BitVector;

/**
 * Request for a search result as a table: the fields to return, their order,
 * sorting, paging and reverse lookups.
 */
public class ResultTableRequest extends Archivable implements Cloneable{

    /**
     * Leaves the field initializers in effect: empty int and ReverseLookup arrays, a new
     * BitVector, zero ints and false flags. clone() relies on this constructor before it calls
     * Copy.
     */
    public ResultTableRequest() {

    }

	/**
	 * Creates a new ResultTableRequest object.
	 * 
	 * @param rrtr
	 */
	public ResultTableRequest(ResultTableRequest rrtr) {
		// Delegates to Copy. Because the parameter type is ResultTableRequest, the only argument
		// that fails Copy's instanceof check is null, which leads to IllegalArgumentException
		// rather than NullPointerException.
		Copy(rrtr);
	}

    /**
     * Creates a new ResultTableRequest object.
     *
     * @param lookupFieldIdPath
     * @param startPos
     * @param maxToRetrieve
     * @param sortFieldPath
     * @param sortAscending
     * @param fieldIds
     * @param reverseLookupFieldIds
     * @param retrieveAtributeValues
     * @param maxAttributePriority
     * @param retrieveQualifiedLinks
     * @param filterLinks
     * @param retrieveHierarchy
     * @param returnLeavesOnly
     * @param includeNullIfValid
     * @param retieveDisplayValue
     * @param retrieveRecordType
     * @param retrieveRecordStatus
     * @param retrieveFullTupleValues
     * @param filteredTupleFields
     * @param retrieveResultCount
     * @param matchingTaskId
     * @param matchedSourceRecordId
     * @param hierarchyDisplayMode
     */
    public ResultTableRequest(int[] lookupFieldIdPath, int startPos,
                              int maxToRetrieve, int[] sortFieldPath, boolean sortAscending, int[] fieldIds,
                              ReverseLookup[] reverseLookupFieldIds, boolean retrieveAtributeValues, int maxAttributePriority,
                              boolean retrieveQualifiedLinks, boolean filterLinks, boolean retrieveHierarchy,
                              boolean returnLeavesOnly, boolean includeNullIfValid, boolean retieveDisplayValue,
                              boolean retrieveRecordType, boolean retrieveRecordStatus, boolean retrieveFullTupleValues,
                              BitVector filteredTupleFields, boolean retrieveResultCount, int matchingTaskId,
                              int matchedSourceRecordId, int hierarchyDisplayMode) {
        // Each array argument goes through CloneHelper here. The matching setters below store the
        // caller's reference directly instead.
        m_lookupFieldIdPath = CloneHelper.cloneIntArray(lookupFieldIdPath);
        m_startPos = startPos;
        m_maxToRetrieve = maxToRetrieve;
        m_sortFieldPath = CloneHelper
                .cloneIntArray(sortFieldPath);
        m_sortAscending = sortAscending;
        m_fieldIds = CloneHelper.cloneIntArray(fieldIds);
        // The conditional fills the static reverseLookupClass on its first use and reuses it
        // afterwards. If two threads both see null, each calls classForName for the same name and
        // stores the same Class result.
        m_reverseLookupFieldIds = ((ReverseLookup[]) CloneHelper
                .cloneArray(reverseLookupFieldIds,
                        reverseLookupClass == null ? (reverseLookupClass = classForName("com.sap.mdm.internal.protocol.search.ReverseLookup"))
                                : reverseLookupClass));
        m_retrieveAtributeValues = retrieveAtributeValues;
        m_maxAttributePriority = maxAttributePriority;
        m_retrieveQualifiedLinks = retrieveQualifiedLinks;
        m_filterLinks = filterLinks;
        m_retrieveHierarchy = retrieveHierarchy;
        m_returnLeavesOnly = returnLeavesOnly;
        m_includeNullIfValid = includeNullIfValid;
        m_retieveDisplayValue = retieveDisplayValue;
        m_retrieveRecordType = retrieveRecordType;
        m_retrieveRecordStatus = retrieveRecordStatus;
        m_retrieveFullTupleValues = retrieveFullTupleValues;
        // The bit vector is handled like the reverse lookup array, with its Class cached in
        // bitVectorClass on first use.
        m_filteredTupleFields = ((BitVector) CloneHelper
                .clone(filteredTupleFields,
                        bitVectorClass == null ? (bitVectorClass = classForName("com.sap.mdm.internal.util.BitVector"))
                                : bitVectorClass));
        m_retrieveResultCount = retrieveResultCount;
        m_matchingTaskId = matchingTaskId;
        m_matchedSourceRecordId = matchedSourceRecordId;
        m_hierarchyDisplayMode = hierarchyDisplayMode;
    }

    /**
     * Returns the field itself, so changing an element of the returned array changes this request
     * and what Store later writes.
     */
    public int[] getLookupFieldIdPath() {
        return m_lookupFieldIdPath;
    }

    /**
     * Stores the given reference without CloneHelper. Later edits the caller makes to that array
     * stay visible here.
     */
    public void setLookupFieldIdPath(int[] m_lookupFieldIdPath) {
        this.m_lookupFieldIdPath = m_lookupFieldIdPath;
    }

    public int getStartPos() {
        return m_startPos;
    }

    /**
     * No range check is made. Any int, including a negative one, is kept and archived unchanged.
     */
    public void setStartPos(int m_startPos) {
        this.m_startPos = m_startPos;
    }

    public int getMaxToRetrieve() {
        return m_maxToRetrieve;
    }

    /**
     * Like the start position, this accepts any int value without a check.
     */
    public void setMaxToRetrieve(int m_maxToRetrieve) {
        this.m_maxToRetrieve = m_maxToRetrieve;
    }

    public int[] getSortFieldPath() {
        return m_sortFieldPath;
    }

    public void setSortFieldPath(int[] m_sortFieldPath) {
        this.m_sortFieldPath = m_sortFieldPath;
    }

    public boolean getSortAscending() {
        return m_sortAscending;
    }

    public void setSortAscending(boolean m_sortAscending) {
        this.m_sortAscending = m_sortAscending;
    }

    public int[] getFieldIds() {
        return m_fieldIds;
    }

    public void setFieldIds(int[] m_fieldIds) {
        this.m_fieldIds = m_fieldIds;
    }

    /**
     * Returns the internal array, not a copy produced through CloneHelper as in the constructors.
     */
    public ReverseLookup[] getReverseLookupFieldIds() {
        return m_reverseLookupFieldIds;
    }

    /**
     * Stores the caller's array reference. Elements replaced afterwards in that array appear in
     * this request.
     */
    public void setReverseLookupFieldIds(
            ReverseLookup[] m_reverseLookupFieldIds) {
        this.m_reverseLookupFieldIds = m_reverseLookupFieldIds;
    }

    public boolean getRetrieveAtributeValues() {
        return m_retrieveAtributeValues;
    }

    public void setRetrieveAtributeValues(boolean m_retrieveAtributeValues) {
        this.m_retrieveAtributeValues = m_retrieveAtributeValues;
    }

    public int getMaxAttributePriority() {
        return m_maxAttributePriority;
    }

    public void setMaxAttributePriority(int m_maxAttributePriority) {
        this.m_maxAttributePriority = m_maxAttributePriority;
    }

    public boolean getRetrieveQualifiedLinks() {
        return m_retrieveQualifiedLinks;
    }

    public void setRetrieveQualifiedLinks(boolean m_retrieveQualifiedLinks) {
        this.m_retrieveQualifiedLinks = m_retrieveQualifiedLinks;
    }

    public boolean getFilterLinks() {
        return m_filterLinks;
    }

    public void setFilterLinks(boolean m_filterLinks) {
        this.m_filterLinks = m_filterLinks;
    }

    public boolean getRetrieveHierarchy() {
        return m_retrieveHierarchy;
    }

    public void setRetrieveHierarchy(boolean m_retrieveHierarchy) {
        this.m_retrieveHierarchy = m_retrieveHierarchy;
    }

    public boolean getReturnLeavesOnly() {
        return m_returnLeavesOnly;
    }

    public void setReturnLeavesOnly(boolean m_returnLeavesOnly) {
        this.m_returnLeavesOnly = m_returnLeavesOnly;
    }

    public boolean getIncludeNullIfValid() {
        return m_includeNullIfValid;
    }

    public void setIncludeNullIfValid(boolean m_includeNullIfValid) {
        this.m_includeNullIfValid = m_includeNullIfValid;
    }

    public boolean getRetieveDisplayValue() {
        return m_retieveDisplayValue;
    }

    public void setRetieveDisplayValue(boolean m_retieveDisplayValue) {
        this.m_retieveDisplayValue = m_retieveDisplayValue;
    }

    public boolean getRetrieveRecordType() {
        return m_retrieveRecordType;
    }

    public void setRetrieveRecordType(boolean m_retrieveRecordType) {
        this.m_retrieveRecordType = m_retrieveRecordType;
    }

    public boolean getRetrieveRecordStatus() {
        return m_retrieveRecordStatus;
    }

    public void setRetrieveRecordStatus(boolean m_retrieveRecordStatus) {
        this.m_retrieveRecordStatus = m_retrieveRecordStatus;
    }

    public boolean getRetrieveFullTupleValues() {
        return m_retrieveFullTupleValues;
    }

    public void setRetrieveFullTupleValues(boolean m_retrieveFullTupleValues) {
        this.m_retrieveFullTupleValues = m_retrieveFullTupleValues;
    }

    /**
     * Returns the internal BitVector instance that Store writes.
     */
    public BitVector getFilteredTupleFields() {
        return m_filteredTupleFields;
    }

    /**
     * Keeps the given BitVector reference. Unlike the constructors, it does not go through
     * CloneHelper.
     */
    public void setFilteredTupleFields(BitVector m_filteredTupleFields) {
        this.m_filteredTupleFields = m_filteredTupleFields;
    }

    public boolean getRetrieveResultCount() {
        return m_retrieveResultCount;
    }

    public void setRetrieveResultCount(boolean m_retrieveResultCount) {
        this.m_retrieveResultCount = m_retrieveResultCount;
    }

    public int getMatchingTaskId() {
        return m_matchingTaskId;
    }

    public void setMatchingTaskId(int m_matchingTaskId) {
        this.m_matchingTaskId = m_matchingTaskId;
    }

    public int getMatchedSourceRecordId() {
        return m_matchedSourceRecordId;
    }

    public void setMatchedSourceRecordId(int m_matchedSourceRecordId) {
        this.m_matchedSourceRecordId = m_matchedSourceRecordId;
    }

    public int getHierarchyDisplayMode() {
        return m_hierarchyDisplayMode;
    }

    public void setHierarchyDisplayMode(int m_hierarchyDisplayMode) {
        this.m_hierarchyDisplayMode = m_hierarchyDisplayMode;
    }

    /**
     * Overwrites every field of this object from another ResultTableRequest. The type check comes
     * before any assignment, so for null or any other Archivable the exception is thrown with this
     * object left untouched.
     */
    public void Copy(Archivable rrtr) {
		if ((rrtr instanceof ResultTableRequest)) {
			ResultTableRequest other = (ResultTableRequest) rrtr;
			// The three int arrays and, below, the reverse lookups and bit vector go through
			// CloneHelper. The ints and flags are plain value assignments.
			m_lookupFieldIdPath = CloneHelper.cloneIntArray(other.m_lookupFieldIdPath);
			m_startPos = other.m_startPos;
			m_maxToRetrieve = other.m_maxToRetrieve;
			m_sortFieldPath = CloneHelper.cloneIntArray(other.m_sortFieldPath);
			m_sortAscending = other.m_sortAscending;
			m_fieldIds = CloneHelper.cloneIntArray(other.m_fieldIds);
			m_reverseLookupFieldIds = ((ReverseLookup[])CloneHelper.cloneArray(other.m_reverseLookupFieldIds,
					reverseLookupClass == null ? (reverseLookupClass = classForName("com.sap.mdm.internal.protocol.search.ReverseLookup")) : reverseLookupClass));
			m_retrieveAtributeValues = other.m_retrieveAtributeValues;
			m_maxAttributePriority = other.m_maxAttributePriority;
			m_retrieveQualifiedLinks = other.m_retrieveQualifiedLinks;
			m_filterLinks = other.m_filterLinks;
			m_retrieveHierarchy = other.m_retrieveHierarchy;
			m_returnLeavesOnly = other.m_returnLeavesOnly;
			m_includeNullIfValid = other.m_includeNullIfValid;
			m_retieveDisplayValue = other.m_retieveDisplayValue;
			m_retrieveRecordType = other.m_retrieveRecordType;
			m_retrieveRecordStatus = other.m_retrieveRecordStatus;
			m_retrieveFullTupleValues = other.m_retrieveFullTupleValues;
			m_filteredTupleFields = ((BitVector) CloneHelper
                    .clone(
                            other.m_filteredTupleFields,
                            bitVectorClass == null ? (bitVectorClass = classForName("com.sap.mdm.internal.util.BitVector"))
                                    : bitVectorClass));
			m_retrieveResultCount = other.m_retrieveResultCount;
			m_matchingTaskId = other.m_matchingTaskId;
            m_matchedSourceRecordId = other.m_matchedSourceRecordId;
            m_hierarchyDisplayMode = other.m_hierarchyDisplayMode;
			// Returning here is the only way past the throw below. Every ResultTableRequest input
			// ends at this line.
			return;
		}
		throw new IllegalArgumentException("Invalid arhivable object.");
	}

	/**
	 * Builds a fresh instance with the no-arg constructor and fills it through Copy. The returned
	 * object therefore gets its arrays and bit vector through CloneHelper, just as the copy
	 * constructor does.
	 */
	public Object clone() {
		ResultTableRequest rrtr = new ResultTableRequest();
		rrtr.Copy(this);
		return rrtr;
	}

	/**
	 * Writes all twenty-three fields in a fixed sequence: lookup path, start position, maximum
	 * count, sort path, sort direction, field ids, reverse lookups, and so on down to the
	 * hierarchy display mode. Moving, adding or removing one write without the same change in Load
	 * shifts every later value that Load reads.
	 */
	public void Store(Archive archive) {
		// Checked before any write, so an archive opened for loading gets nothing written to it.
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		archive.StoreIntArray(m_lookupFieldIdPath);
		archive.StoreInt(m_startPos);
		archive.StoreInt(m_maxToRetrieve);
		archive.StoreIntArray(m_sortFieldPath);
		archive.StoreBoolean(m_sortAscending);
		archive.StoreIntArray(m_fieldIds);
		// The reverse lookup array is written through the generic array method. Load reads it back
		// by passing the ReverseLookup Class.
		archive.StoreArray(m_reverseLookupFieldIds);
		archive.StoreBoolean(m_retrieveAtributeValues);
		archive.StoreInt(m_maxAttributePriority);
		archive.StoreBoolean(m_retrieveQualifiedLinks);
		archive.StoreBoolean(m_filterLinks);
		archive.StoreBoolean(m_retrieveHierarchy);
		archive.StoreBoolean(m_returnLeavesOnly);
		archive.StoreBoolean(m_includeNullIfValid);
		archive.StoreBoolean(m_retieveDisplayValue);
		archive.StoreBoolean(m_retrieveRecordType);
		archive.StoreBoolean(m_retrieveRecordStatus);
		archive.StoreBoolean(m_retrieveFullTupleValues);
		// The bit vector goes through the general Store call, between the full-tuple flag and the
		// result-count flag. Load reads it in that same position by passing the BitVector Class.
		archive.Store(m_filteredTupleFields);
		archive.StoreBoolean(m_retrieveResultCount);
		archive.StoreInt(m_matchingTaskId);
		archive.StoreInt(m_matchedSourceRecordId);
		archive.StoreInt(m_hierarchyDisplayMode);
	}

	/**
	 * Reads the fields in exactly the sequence Store wrote them and replaces each current value as
	 * it goes. If a read fails partway, the fields read before the failure already hold their new
	 * values.
	 */
	public void Load(Archive archive) {
		// Checked before any read, so an archive opened for storing leaves this object unchanged.
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_lookupFieldIdPath = archive.LoadIntArray();
		m_startPos = archive.LoadInt();
		m_maxToRetrieve = archive.LoadInt();
		m_sortFieldPath = archive.LoadIntArray();
		m_sortAscending = archive.LoadBoolean();
		m_fieldIds = archive.LoadIntArray();
		// LoadArray is given the element Class, resolved and cached just as in the constructors
		// and Copy, so it can build a ReverseLookup array.
		m_reverseLookupFieldIds = (ReverseLookup[]) archive
				.LoadArray(reverseLookupClass == null ? (reverseLookupClass = classForName("com.sap.mdm.internal.protocol.search.ReverseLookup"))
						: reverseLookupClass);
		m_retrieveAtributeValues = archive.LoadBoolean();
		m_maxAttributePriority = archive.LoadInt();
		m_retrieveQualifiedLinks = archive.LoadBoolean();
		m_filterLinks = archive.LoadBoolean();
		m_retrieveHierarchy = archive.LoadBoolean();
		m_returnLeavesOnly = archive.LoadBoolean();
		m_includeNullIfValid = archive.LoadBoolean();
		m_retieveDisplayValue = archive.LoadBoolean();
		m_retrieveRecordType = archive.LoadBoolean();
		m_retrieveRecordStatus = archive.LoadBoolean();
		m_retrieveFullTupleValues = archive.LoadBoolean();
		// The BitVector Class, taken from the cache or resolved on first use, tells Load which
		// type to read at this point in the stream.
		m_filteredTupleFields = ((BitVector) archive
				.Load(bitVectorClass == null ? (bitVectorClass = classForName("com.sap.mdm.internal.util.BitVector"))
						: bitVectorClass));
		m_retrieveResultCount = archive.LoadBoolean();
		m_matchingTaskId = archive.LoadInt();
		m_matchedSourceRecordId = archive.LoadInt();
		m_hierarchyDisplayMode = archive.LoadInt();
	}

	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError, which is an Error. The
	 * constructors, Copy and Load can therefore use it without declaring a checked exception. Only
	 * the message of the original exception is carried over.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e
					.getMessage());
		}
	}

    /**
     * Lookup field id path
     */
	public int[] m_lookupFieldIdPath = new int[0];

    /**
     * First row to return
     */
	public int m_startPos;

    /**
     * Maximum number of rows to return
     */
	public int m_maxToRetrieve;

    /**
     * Field path to sort by
     */
	public int[] m_sortFieldPath = new int[0];

    /**
     * Direction of the sort
     */
	public boolean m_sortAscending;

    /**
     * Ids of the fields to return
     */
	public int[] m_fieldIds = new int[0];

    /**
     * Reverse lookup fields to return
     */
	public ReverseLookup[] m_reverseLookupFieldIds = new ReverseLookup[0];

    /**
     * Whether to retrieve attribute values or not
     */
	public boolean m_retrieveAtributeValues;

    /**
     * If retrieving attribute values, the highest attribute priority to retrieve
     */
	public int m_maxAttributePriority;

    /**
     * Whether to retrieve qualified links
     */
	public boolean m_retrieveQualifiedLinks;

    /**
     * Return only links matching filter conditions
     */
	public boolean m_filterLinks;

    /**
     * If retrieve hierarchy
     */
	public boolean m_retrieveHierarchy;

    /**
     * Return only hierarchy leaves
     */
	public boolean m_returnLeavesOnly;

    /**
     * Whether to include null if valid
     */
	public boolean m_includeNullIfValid;

    /**
     * Whether to retrieve display values
     */
	public boolean m_retieveDisplayValue;

    /**
     * Whether to retrieve the record type
     */
	public boolean m_retrieveRecordType;

    /**
     * return RecordStatus along with other fields.
     */
	public boolean m_retrieveRecordStatus;

    /**
     * If a full tuple should be returned.
     */
	public boolean m_retrieveFullTupleValues;
	/**
	 * Starts as an empty BitVector built by its no-arg constructor. The constructors and Copy pass
	 * it through CloneHelper, while the setter stores the given instance.
	 */
	public BitVector m_filteredTupleFields = new BitVector();

    /**
     * Whether to retrieve the result count
     */
	public boolean m_retrieveResultCount;

    /**
     * Id of the matching task
     */
	public int m_matchingTaskId;

    /**
     * Id of the matched source record
     */
	public int m_matchedSourceRecordId;

    /**
     * Hierarchy display mode
     */
	public int m_hierarchyDisplayMode;
	/**
	 * Cache for the ReverseLookup Class. It stays null until the first constructor, Copy or Load
	 * call that needs it, and is then shared by every instance.
	 */
	static Class reverseLookupClass;
	/**
	 * Cache for the BitVector Class, filled on first use in the same way as reverseLookupClass.
	 */
	static Class bitVectorClass;
}
