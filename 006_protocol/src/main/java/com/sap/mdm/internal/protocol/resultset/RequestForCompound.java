/*
 * Holds the paging window and the retrieval flags that a request for compound results carries, and
 * moves them through the archive protocol. Values enter through the full constructor, the setters
 * or Copy, and leave through Store. Load fills an existing instance from an archive. Store and
 * Load handle the two int fields and then the nine boolean fields in one fixed order, so the two
 * methods must stay in step with each other and with whatever reads the stream. Copy is the one
 * copy path, and both the copy constructor and clone go through it.
 */
package com.sap.mdm.internal.protocol.resultset;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Archivable set of parameters that controls which parts of a compound
 * result are retrieved.
 */
public class RequestForCompound extends Archivable implements Cloneable {
	/**
	 * The fields are public and are read directly by Copy, Store and Load. No setter or
	 * constructor checks a range, so any int, negative or zero included, is kept and later
	 * archived exactly as given.
	 */
	public int m_startPos;
	public int m_maxToRetrieve;
	public boolean m_retrieveQualifiedLinks;
	public boolean m_filterLinks;
	public boolean m_retrieveHierarchy;
	public boolean m_returnLeavesOnly;
	public boolean m_includeNullIfValid;
	public boolean m_retieveDisplayValue;
	public boolean m_retrieveRecordType;
	public boolean m_retrieveRecordStatus;
	public boolean m_retrieveResultCount;

	/**
	 * Leaves both ints at 0 and every flag false until something sets them.
	 */
	public RequestForCompound() {
	}

	/**
	 * Delegates to Copy, so a null argument raises IllegalArgumentException rather than
	 * NullPointerException, because instanceof is false for null.
	 */
	public RequestForCompound(RequestForCompound compound) {
		Copy(compound);
	}

	/**
	 * Assigns all eleven values directly, in the same order that Store later writes them; no
	 * argument is validated.
	 */
	public RequestForCompound(int startPos, int maxToRetrieve, boolean retrieveQualifiedLinks,
			boolean filterLinks, boolean retrieveHierarchy, boolean returnLeavesOnly,
			boolean includeNullIfValid, boolean retieveDisplayValue, boolean retrieveRecordType,
			boolean retrieveRecordStatus, boolean retrieveResultCount) {
		m_startPos = startPos;
		m_maxToRetrieve = maxToRetrieve;
		m_retrieveQualifiedLinks = retrieveQualifiedLinks;
		m_filterLinks = filterLinks;
		m_retrieveHierarchy = retrieveHierarchy;
		m_returnLeavesOnly = returnLeavesOnly;
		m_includeNullIfValid = includeNullIfValid;
		m_retieveDisplayValue = retieveDisplayValue;
		m_retrieveRecordType = retrieveRecordType;
		m_retrieveRecordStatus = retrieveRecordStatus;
		m_retrieveResultCount = retrieveResultCount;
	}

	public int getStartPos() {
		return m_startPos;
	}

	public void setStartPos(int startPos) {
		m_startPos = startPos;
	}

	public int getMaxToRetrieve() {
		return m_maxToRetrieve;
	}

	public void setMaxToRetrieve(int maxToRetrieve) {
		m_maxToRetrieve = maxToRetrieve;
	}

	public boolean getRetrieveQualifiedLinks() {
		return m_retrieveQualifiedLinks;
	}

	public void setRetrieveQualifiedLinks(boolean retrieveQualifiedLinks) {
		m_retrieveQualifiedLinks = retrieveQualifiedLinks;
	}
	
	public boolean getFilterLinks() {
		return m_filterLinks;
	}
	
	public void setFilterLinks(boolean filterLinks) {
		m_filterLinks = filterLinks;
	}

	public boolean getRetrieveHierarchy() {
		return m_retrieveHierarchy;
	}

	public void setRetrieveHierarchy(boolean retrieveHierarchy) {
		m_retrieveHierarchy = retrieveHierarchy;
	}

	public boolean getReturnLeavesOnly() {
		return m_returnLeavesOnly;
	}

	public void setReturnLeavesOnly(boolean returnLeavesOnly) {
		m_returnLeavesOnly = returnLeavesOnly;
	}

	public boolean getIncludeNullIfValid() {
		return m_includeNullIfValid;
	}

	public void setIncludeNullIfValid(boolean includeNullIfValid) {
		m_includeNullIfValid = includeNullIfValid;
	}
	
	public boolean getRetieveDisplayValue() {
		return m_retieveDisplayValue;
	}

	public void setRetieveDisplayValue(boolean retieveDisplayValue) {
		m_retieveDisplayValue = retieveDisplayValue;
	}	
	
	public boolean getRetrieveRecordType(){
		return m_retrieveRecordType;
	}

	public void setRetrieveRecordType(boolean retrieveRecordType) {
		this.m_retrieveRecordType = retrieveRecordType;
	}

	public boolean getRetrieveRecordStatus() {
		return m_retrieveRecordStatus;
	}

	public void setRetrieveRecordStatus(boolean retrieveRecordStatus) {
		this.m_retrieveRecordStatus = retrieveRecordStatus;
	}
	
	public boolean getRetrieveResultCount() {
		return m_retrieveResultCount;
	}
	
	public void setRetrieveResultCount(boolean retrieveResultCount) {
		this.m_retrieveResultCount = retrieveResultCount;
	}

	/**
	 * Accepts this class or a subclass and copies only the fields declared here. Any other
	 * Archivable, or null, skips the block and reaches the IllegalArgumentException below.
	 */
	public void Copy(Archivable object) {
		if(object instanceof RequestForCompound) {
			final RequestForCompound other = (RequestForCompound) object;
			m_startPos = other.m_startPos;
			m_maxToRetrieve = other.m_maxToRetrieve;
			m_retrieveQualifiedLinks = other.m_retrieveQualifiedLinks;
			m_filterLinks = other.m_filterLinks;
			m_retrieveHierarchy = other.m_retrieveHierarchy;
			m_returnLeavesOnly = other.m_returnLeavesOnly;
			m_includeNullIfValid = other.m_includeNullIfValid;
			m_retieveDisplayValue = other.m_retieveDisplayValue;
			m_retrieveRecordType = other.m_retrieveRecordType;
			m_retrieveRecordStatus = other.m_retrieveRecordStatus;
			m_retrieveResultCount = other.m_retrieveResultCount;

			return;
		}
		throw new IllegalArgumentException("Invalid arhivable object.");
	}

	/**
	 * Builds a fresh instance through the no-arg constructor and Copy instead of super.clone().
	 * The result is therefore always exactly a RequestForCompound, and Object.clone's
	 * CloneNotSupportedException path never arises.
	 */
	public Object clone() {
		final RequestForCompound compound = new RequestForCompound();
		compound.Copy(this);
		return compound;
	}

	public void Store(Archive arch) {
		// Rejects an archive opened for reading before anything is written, so nothing partial
		// reaches the stream.
		if (!arch.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		// This order is the wire layout: two ints, then nine booleans. Adding, removing or
		// reordering a field must be mirrored exactly in Load, or every later value is read into
		// the wrong field.
		arch.StoreInt(m_startPos);
		arch.StoreInt(m_maxToRetrieve);
		arch.StoreBoolean(m_retrieveQualifiedLinks);
		arch.StoreBoolean(m_filterLinks);
		arch.StoreBoolean(m_retrieveHierarchy);
		arch.StoreBoolean(m_returnLeavesOnly);
		arch.StoreBoolean(m_includeNullIfValid);
		arch.StoreBoolean(m_retieveDisplayValue);
		arch.StoreBoolean(m_retrieveRecordType);
		arch.StoreBoolean(m_retrieveRecordStatus);
		arch.StoreBoolean(m_retrieveResultCount);

		return;
	}

	public void Load(Archive arch) {
		// Rejects an archive opened for writing before any field of this instance is touched.
		if (!arch.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		// Reads in exactly the order Store writes. Every field is overwritten, so no earlier value
		// of this instance survives a load.
		m_startPos = arch.LoadInt();
		m_maxToRetrieve = arch.LoadInt();
		m_retrieveQualifiedLinks = arch.LoadBoolean();
		m_filterLinks = arch.LoadBoolean();
		m_retrieveHierarchy = arch.LoadBoolean();
		m_returnLeavesOnly = arch.LoadBoolean();
		m_includeNullIfValid = arch.LoadBoolean();
		m_retieveDisplayValue = arch.LoadBoolean();
		m_retrieveRecordType = arch.LoadBoolean();
		m_retrieveRecordStatus = arch.LoadBoolean();
		m_retrieveResultCount = arch.LoadBoolean();

		return;
	}
}
