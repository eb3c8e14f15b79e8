/*
 * Builds one request that turns the remote keys of one agency into value ids within one attribute
 * of a taxonomy table. Callers set three ints and a RegionalString array. serializeInput writes
 * the ints, then the strings. serializeOutput reads the answer as a plain int array into keyIds.
 * Since the reply is only ints, this command needs no class lookup or cache.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Looks up the text attribute values that the given remote keys of one agency map to, and returns
 * their ids.
 */
public class GetInternalKeysFromTaxonomyTableCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetInternalKeysFromTaxonomyTable";

	private static final short COMMAND_ID = 49;

	private int agencyId;

	private int taxonomyTableId;

	private int attributeId;

	private RegionalString[] agencyKeyValues;

	private int[] keyIds;

	public GetInternalKeysFromTaxonomyTableCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setAgencyId(int agencyId) {
		this.agencyId = agencyId;
	}

	public void setTaxonomyTableId(int taxonomyTableId) {
		this.taxonomyTableId = taxonomyTableId;
	}

	public void setAttributeId(int attributeId) {
		this.attributeId = attributeId;
	}

	/**
	 * Keeps the caller's array itself, so changes made to it before serializeInput still go into
	 * the request.
	 */
	public void setAgencyKeyValues(RegionalString[] agencyKeyValues) {
		this.agencyKeyValues = agencyKeyValues;
	}

	/**
	 * Null until serializeOutput has read the reply.
	 */
	public int[] getKeyIds() {
		return this.keyIds;
	}

	/**
	 * Agency id, taxonomy table id, attribute id, then the key strings.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.agencyId);
		writer.StoreInt(this.taxonomyTableId);
		writer.StoreInt(this.attributeId);
		// The string array comes after the three ints and is the only non-int part of the request.
		writer.StoreArray(this.agencyKeyValues);
	}

	public void serializeOutput(ArchiveReader reader) {
		// LoadIntArray takes no element class, unlike the commands whose replies hold objects.
		this.keyIds = reader.LoadIntArray();
	}
}
