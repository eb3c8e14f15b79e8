/*
 * Fetches a file's contents by name: setFileName supplies the name that serializeInput writes, and
 * serializeOutput loads one RegionalString, which getFileContents returns.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetFileCommand extends AbstractSessionlessProtocolCommand
{
    private static final int CRC = 0x139215E1;
    private static final String COMMAND_NAME = "GetFile";
    private static final short COMMAND_ID = 2;
    
    private RegionalString fileName;
    /**
     * Null until serializeOutput has run, so getFileContents returns null before the command
     * completes.
     */
    private RegionalString fileContents;

    public GetFileCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID,
                COMMAND_ID, CRC);
    }
    
    public void setFileName(RegionalString fileName ) {
        this.fileName = fileName;
    }
    
    public RegionalString getFileContents() {
        return fileContents;
    }

    @Override
    public void serializeInput(ArchiveWriter ar) {
        ar.Store(fileName);       
    }

    @Override
    public void serializeOutput(ArchiveReader ar) {
        // Loads by RegionalString.class directly rather than through a cached classForName lookup
        // as the archivable types do.
        fileContents = (RegionalString) ar.Load(RegionalString.class);
        
    }

}
