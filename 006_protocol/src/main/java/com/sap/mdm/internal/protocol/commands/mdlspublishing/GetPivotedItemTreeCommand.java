/*
 * Asks the command GetPivotedItemTree for the pivoted item tree of one node in a publication and
 * keeps the reply, a RegionalString, for getStrXmlOutput. The request is two ints and a boolean,
 * written by serializeInput from the values the setters stored. serializeOutput loads the reply
 * using a Class found by name once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetPivotedItemTreeCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetPivotedItemTree";
	private static final short COMMAND_ID = 8;
	private int publicationId;
	private int nodeId;
	private boolean bUseCached;
	private RegionalString strXmlOutput;
    static Class regionalStringClass;
	
	public GetPivotedItemTreeCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId) {
		this.publicationId = publicationId;
	}

	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
	}

	public void setBUseCached(boolean bUseCached) {
		this.bUseCached = bUseCached;
	}
	
	public RegionalString getStrXmlOutput() {
		return strXmlOutput;
	}

	@Override
	public void serializeInput(ArchiveWriter archiveWriter) {
		archiveWriter.StoreInt(publicationId);
		archiveWriter.StoreInt(nodeId);
		// The boolean comes last, after both ids; if setBUseCached is never called it is sent as
		// false.
		archiveWriter.StoreBoolean(bUseCached);		
	}

	@Override
	public void serializeOutput(ArchiveReader archiveReader) {
		this.strXmlOutput = (RegionalString) archiveReader.Load((regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
	}

    static Class classForName(String name)
    {
        try
        {
            return java.lang.Class.forName(name);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing RegionalString class surfaces as a NoClassDefFoundError thrown from
            // serializeOutput.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
