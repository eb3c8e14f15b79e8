/*
 * Asks the repository session command GetOrderingNodeProperties for the property bag of one node
 * in a publication, read back as a RegionalString. Callers set the publication and node ids before
 * serializeInput writes them as two ints. serializeOutput then loads the reply, and
 * getXmlPropertyBag returns null until it has run.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetOrderingNodePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetOrderingNodeProperties";
	private static final short COMMAND_ID = 42;
	private int publicationId;
	private int nodeId;
	private RegionalString xmlPropertyBag;
	/**
	 * Shared across instances and filled on first use, so the lookup in classForName runs only
	 * while this is still null.
	 */
	static Class regionalStringClass;

	public GetOrderingNodePropertiesCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId) {
		this.publicationId = publicationId;
	}

	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
	}

	public RegionalString getXmlPropertyBag() {
		return xmlPropertyBag;
	}

	@Override
	public void serializeInput(ArchiveWriter archiveWriter) {
		archiveWriter.StoreInt(publicationId);
		archiveWriter.StoreInt(nodeId);
	}

	@Override
	public void serializeOutput(ArchiveReader archiveReader) {

		this.xmlPropertyBag = (RegionalString) archiveReader.Load((regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
	}

    static Class classForName(String name)
    {
        try
        {
            return java.lang.Class.forName(name);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Turning the checked ClassNotFoundException into an Error lets serializeOutput keep
            // its signature without a throws clause.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
