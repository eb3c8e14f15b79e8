/*
 * Fetches the page workspace property bag of a publication, as a RegionalString, through the
 * command GetPageWorkspaceProperties. Only the publication id goes out, as a single int, which is
 * 0 if setPublicationId was never called. serializeOutput loads the reply into the field that
 * getXmlPropertyBag returns. It looks up the RegionalString class by name the first time and
 * reuses the cached Class afterwards.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetPageWorkspacePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetPageWorkspaceProperties";
	private static final short COMMAND_ID = 28;
	private int publicationId;
	private RegionalString xmlPropertyBag;
    /**
     * Null until the first reply is read, then holds the Class passed to archiveReader.Load.
     */
    static Class regionalStringClass;
	
	public GetPageWorkspacePropertiesCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId) {
		this.publicationId = publicationId;
	}

	public RegionalString getXmlPropertyBag() {
		return xmlPropertyBag;
	}

	@Override
	public void serializeInput(ArchiveWriter archiveWriter) {
		archiveWriter.StoreInt(publicationId);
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
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
