/*
 * Sends a publication id, a search and a result table request to the command
 * GetPublisherNodesMatchingSearchResults and keeps the matching publication nodes as a
 * PublicationNodeInfo array. The three setters must be called before serializeInput. It writes the
 * id as an int and then passes both objects to archiveWriter.Store in that order. serializeOutput
 * reads the array back, with an element class looked up by name once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.publicationnodeinfo.PublicationNodeInfo;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.net.Connection;

public class GetPublisherNodesMatchingSearchResultsCommand extends AbstractRunningRepositorySessionProtocolCommand {
	
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetPublisherNodesMatchingSearchResults";
	private static final short COMMAND_ID = 3;
	private int publicationId;
	private ProtoSearch search;
	private ResultTableRequest resultTableRequest;
	private PublicationNodeInfo[] publicationNodesArray; 
	static Class publicationNodeInfoClass;
	
	public GetPublisherNodesMatchingSearchResultsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	public void setPublicationId(int publicationId) {
		this.publicationId = publicationId;
	}
	
	public void setSearch(ProtoSearch search) {
		this.search = search;
	}
	
	public void setResultTableRequest(ResultTableRequest resultTableRequest) {
		this.resultTableRequest = resultTableRequest;
	}
	
	public PublicationNodeInfo[] getPublicationNodesArray() {
		return this.publicationNodesArray;
	}

	public void serializeInput(ArchiveWriter archiveWriter) {
		archiveWriter.StoreInt(this.publicationId);
		// The search and the result table request are stored as whole objects after the id. The
		// order id, search, request is the message layout, and either field is still null if its
		// setter was not called.
		archiveWriter.Store(search);
		archiveWriter.Store(resultTableRequest);
	}

	@Override
	public void serializeOutput(ArchiveReader archiveReader) {
		this.publicationNodesArray = (PublicationNodeInfo[]) archiveReader.LoadArray(publicationNodeInfoClass != null ? publicationNodeInfoClass
				: (publicationNodeInfoClass = classForName("com.sap.mdm.internal.protocol.publicationnodeinfo.PublicationNodeInfo")));
	}

    static Class classForName(String name)
    {
        try
        {
            return java.lang.Class.forName(name);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
