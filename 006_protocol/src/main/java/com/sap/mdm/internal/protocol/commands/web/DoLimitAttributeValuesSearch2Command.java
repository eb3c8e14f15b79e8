/*
 * Carries one exchange that narrows a single attribute's values against a search. Setters fill
 * five request fields, serializeInput writes them in a fixed order, and serializeOutput reads the
 * reply into six result fields that the getters expose. Every result stays zero, false or null
 * until serializeOutput has run, so callers read results only after the exchange. Both serialize
 * methods are positional: swapping any two reads or writes would misalign every value after them.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.attributevalues.AttributeValue;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.resultset.AttributeValueResultCount;
import com.sap.mdm.net.Connection;

public class DoLimitAttributeValuesSearch2Command extends
		AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;
	private static final short COMMAND_ID = 171;
	private static final String COMMAND_NAME = "DoLimitAttributeValuesSearch2";
	private int attrFieldId;
	private int attrId;
	private int rating;
	private ProtoSearch search;
	private boolean retrieveResultCount;
	private int numMainTableMatches;
	private AttributeInfo attrInfo;
	private AttributeValue[] attrValues;
	private AttributeValue[] coupledAttrValues;
	private boolean includeNullSelections;
	private AttributeValueResultCount[] resultCounts;
	/**
	 * Static caches of the Class objects handed to reader.Load and LoadArray; each stays null
	 * until serializeOutput first needs it, then holds the class resolved by class$.
	 */
	static Class class$com$sap$mdm$internal$protocol$attributes$AttributeInfo;
	static Class class$com$sap$mdm$internal$protocol$attributevalues$AttributeValue;
	static Class class$com$sap$mdm$internal$protocol$resultset$AttributeValueResultCount;

	public DoLimitAttributeValuesSearch2Command(Connection connection) {
		// Identifies the command by its name, id 171 and Protocol.ID, plus the same CRC constant
		// that each of the commands here passes.
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setAttrFieldId(int attrFieldId) {
		this.attrFieldId = attrFieldId;
	}

	public void setAttrId(int attrId) {
		this.attrId = attrId;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setSearch(ProtoSearch search) {
		this.search = search;
	}

	public void setRetrieveResultCount(boolean retrieveResultCount) {
		this.retrieveResultCount = retrieveResultCount;
	}

	public int getNumMainTableMatches() {
		return numMainTableMatches;
	}

	public AttributeInfo getAttrInfo() {
		return attrInfo;
	}

	public AttributeValue[] getAttrValues() {
		return attrValues;
	}

	public AttributeValue[] getCoupledAttrValues() {
		return coupledAttrValues;
	}

	public boolean getIncludeNullSelections() {
		return includeNullSelections;
	}

	public AttributeValueResultCount[] getResultCounts() {
		return resultCounts;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(attrFieldId);
		writer.StoreInt(attrId);
		writer.StoreInt(rating);
		// The search object sits between rating and retrieveResultCount in the request layout, so
		// it must be written third, after three ints.
		writer.Store(search);
		writer.StoreBoolean(retrieveResultCount);
	}

	public void serializeOutput(ArchiveReader reader) {
		numMainTableMatches = reader.LoadInt();
		// A single AttributeInfo is read with Load, not LoadArray, and must follow the match count
		// directly.
		attrInfo = (AttributeInfo) reader
				.Load(class$com$sap$mdm$internal$protocol$attributes$AttributeInfo == null ? (class$com$sap$mdm$internal$protocol$attributes$AttributeInfo = class$("com.sap.mdm.internal.protocol.attributes.AttributeInfo"))
						: class$com$sap$mdm$internal$protocol$attributes$AttributeInfo);
		// The cached AttributeValue class resolved here is reused for coupledAttrValues on the
		// next read, so the name lookup normally runs only once.
		attrValues = (AttributeValue[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$attributevalues$AttributeValue == null ? (class$com$sap$mdm$internal$protocol$attributevalues$AttributeValue = class$("com.sap.mdm.internal.protocol.attributevalues.AttributeValue"))
						: class$com$sap$mdm$internal$protocol$attributevalues$AttributeValue);
		coupledAttrValues = (AttributeValue[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$attributevalues$AttributeValue == null ? (class$com$sap$mdm$internal$protocol$attributevalues$AttributeValue = class$("com.sap.mdm.internal.protocol.attributevalues.AttributeValue"))
						: class$com$sap$mdm$internal$protocol$attributevalues$AttributeValue);

		// includeNullSelections arrives after both value arrays and before the counts, so this
		// read must stay in this position.
		includeNullSelections = reader.LoadBoolean();
		// The reader consumes this array slot whatever retrieveResultCount was set to, so the
		// reply layout always includes it.
		resultCounts = (AttributeValueResultCount[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$resultset$AttributeValueResultCount == null ? (class$com$sap$mdm$internal$protocol$resultset$AttributeValueResultCount = class$("com.sap.mdm.internal.protocol.resultset.AttributeValueResultCount"))
						: class$com$sap$mdm$internal$protocol$resultset$AttributeValueResultCount);
	}

	/**
	 * Resolves a class by its fully qualified name for the caches above and turns a
	 * ClassNotFoundException into NoClassDefFoundError, keeping its message, so callers need not
	 * declare a checked exception.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
