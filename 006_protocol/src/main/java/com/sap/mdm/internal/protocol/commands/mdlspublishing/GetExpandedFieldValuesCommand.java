/*
 * Builds GetExpandedFieldValues from a publication id, a node id and an array of
 * LiidAndQualifiedFamilyRecord entries, written in that order. serializeOutput reads the reply as
 * an array of ValueStringWrapper through LoadArray. The element class is looked up once by name
 * and cached in a static field, so the getter returns the array only after the reply has been
 * read.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdlspublishing.LiidAndQualifiedFamilyRecord;
import com.sap.mdm.internal.protocol.mdlspublishing.ValueStringWrapper;
import com.sap.mdm.net.Connection;

public class GetExpandedFieldValuesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetExpandedFieldValues";
	private static final short COMMAND_ID = 51;
	private int publicationId;
	private int nodeId;
	/**
	 * Kept by reference as given, and null unless the setter is called before serializeInput.
	 */
	private LiidAndQualifiedFamilyRecord[] liidAndRecordArray;
	private ValueStringWrapper[] stringValues;
	/**
	 * Static cache of the element class passed to LoadArray, filled by the first serializeOutput
	 * call across all instances.
	 */
	static Class valueStringWrapperClass;

	public GetExpandedFieldValuesCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId)
	{
		this.publicationId = publicationId;
	}

	public void setNodeId(int nodeId)
	{
		this.nodeId = nodeId;
	}

	public void setLiidAndRecordArray(LiidAndQualifiedFamilyRecord[] liidAndRecordArray)
	{
		this.liidAndRecordArray = liidAndRecordArray;
	}

	/**
	 * Returns the caller the same array that serializeOutput stored, or null before then.
	 */
	public ValueStringWrapper[] getStringValues()
	{
		return this.stringValues;
	}

	public void serializeInput(ArchiveWriter writer)
	{
		writer.StoreInt(this.publicationId);
		writer.StoreInt(this.nodeId);
		// Uses StoreArray for the object array, while the two ids above use StoreInt. The order
		// publication, node, records is the request layout.
		writer.StoreArray(this.liidAndRecordArray);
	}

	public void serializeOutput(ArchiveReader reader)
	{
		// Resolves ValueStringWrapper on first use, hands it to LoadArray as the element type, and
		// casts the result to ValueStringWrapper[].
		this.stringValues = ((ValueStringWrapper[])reader.LoadArray(valueStringWrapperClass == null ? (valueStringWrapperClass = resolveClass("com.sap.mdm.internal.protocol.mdlspublishing.ValueStringWrapper")) : valueStringWrapperClass));
	}

	// Loads a class by name; a missing class is reported as NoClassDefFoundError.
	static Class resolveClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
