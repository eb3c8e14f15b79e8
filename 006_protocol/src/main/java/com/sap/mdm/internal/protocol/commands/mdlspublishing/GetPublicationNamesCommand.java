/*
 * Fetches the ids and names of the publications through the command GetPublicationNames, which
 * takes no arguments. serializeInput writes nothing to the archive. serializeOutput loads a
 * PublicationIdsAndNames object that getPublicationNames returns; it returns null before then.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdlspublishing.PublicationIdsAndNames;
import com.sap.mdm.net.Connection;

public class GetPublicationNamesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = 86220032;
    private static final String COMMAND_NAME = "GetPublicationNames";
    private static final short COMMAND_ID = 4;
    private PublicationIdsAndNames publicationNames;
    static Class publicationIdsAndNamesClass;
    
	public GetPublicationNamesCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	public PublicationIdsAndNames getPublicationNames() {
		return publicationNames;
	}

	/**
	 * The command has no parameters, so nothing is written.
	 */
	@Override
	public void serializeInput(ArchiveWriter archiveWriter) {
	}

	@Override
	public void serializeOutput(ArchiveReader archiveReader) {
		// The ternary reads the cached Class when it is set. Otherwise it looks the class up by
		// name and stores it in the same expression, so the lookup happens only while the static
		// field is null.
		this.publicationNames = (PublicationIdsAndNames) archiveReader.Load(publicationIdsAndNamesClass != null ? publicationIdsAndNamesClass : (publicationIdsAndNamesClass = classForName("com.sap.mdm.internal.protocol.mdlspublishing.PublicationIdsAndNames")));		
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
