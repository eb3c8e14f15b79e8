/*
 * Reads the logging filter setting from the server: the request carries no arguments, and
 * serializeOutput loads one LoggingFilterSetting, which getLoggingFilterSetting returns.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.internal.protocol.manual.support.LoggingFilterSetting;
import com.sap.mdm.net.Connection;

public class GetLoggingFilterSettingCommand extends AbstractSessionlessProtocolCommand
{
    private static final int CRC = 0x139215E1;
    private static final String COMMAND_NAME = "GetLoggingFilterSetting";
    private static final short COMMAND_ID = 9;
    
    /**
     * Null until serializeOutput has loaded the reply.
     */
    private LoggingFilterSetting loggingFilterSetting;

    public GetLoggingFilterSettingCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID,
                COMMAND_ID, CRC);
    }
    
    /**
     * Returns the loaded object itself, so changes a caller makes to it show up in later calls.
     */
    public LoggingFilterSetting getLoggingFilterSetting() {
        return loggingFilterSetting;
    }
    @Override
    public void serializeInput(ArchiveWriter ar) {
        // getLoggingFilterSetting no input
        
    }

    @Override
    public void serializeOutput(ArchiveReader ar) {
        // The class literal tells ar.Load which type to build from the reply.
        loggingFilterSetting = (LoggingFilterSetting) ar.Load(LoggingFilterSetting.class);
        
    }
}
