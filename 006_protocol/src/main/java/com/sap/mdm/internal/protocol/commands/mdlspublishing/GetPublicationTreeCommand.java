/*
 * Retrieves the node tree of one publication as an array of PublicationNodeInfo through the
 * command GetPublicationTree. setPublicationId supplies the only request value, which
 * serializeInput writes as one int. serializeOutput reads an array whose element class is looked
 * up by name on first use and kept in a static field. getPublicationNodesArray returns that array
 * without copying.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.publicationnodeinfo.PublicationNodeInfo;
import com.sap.mdm.net.Connection;

public class GetPublicationTreeCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetPublicationTree";
	private static final short COMMAND_ID = 5;
	private int publicationId;
	/**
	 * Null until serializeOutput has run.
	 */
	private PublicationNodeInfo[] publicationNodesArray;
    static Class publicationNodeInfoClass;
	
	public GetPublicationTreeCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId) {
		this.publicationId = publicationId;
	}

	public PublicationNodeInfo[] getPublicationNodesArray() {
		return publicationNodesArray;
	}

	@Override
	public void serializeInput(ArchiveWriter archiveWriter) {
		archiveWriter.StoreInt(publicationId);
	}

	@Override
	public void serializeOutput(ArchiveReader archiveReader) {
		// LoadArray is given the element class, not an array class, and its result is cast to
		// PublicationNodeInfo[].
		this.publicationNodesArray = (PublicationNodeInfo[]) archiveReader.LoadArray(publicationNodeInfoClass != null ? publicationNodeInfoClass
						: (publicationNodeInfoClass = classForName("com.sap.mdm.internal.protocol.publicationnodeinfo.PublicationNodeInfo")));
	}

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
