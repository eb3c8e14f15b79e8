package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.PortFileInfo;
import com.sap.mdm.net.Connection;

/**
 * Retrieves a list of files in the ActiveSync outbound port directory, and sets the status
 * of all retrieved to CmPFS.CmPFS_EXPORTING. If the port is open, it uses the pattern (if any).
 * If the port is closed, it uses the patterns of all open ports.
 */

public class PortGetFilesCommand extends AbstractRepositorySessionProtocolCommand
{

    //
    // Private members
    //

    private int                 remoteSystemId;
    private int                 portId;
    /**
     * The last input written. Unlike the other Port commands, there is no portType after it.
     */
    private RegionalString      pattern;
    /**
     * Null before serializeOutput. getApfInfo returns this array without copying.
     */
    private PortFileInfo [ ]    apfInfo;

    //
    // Constructors
    //

    /**
     * Constructs a PortGetFilesCommand
     *
     * @param connection The Connection for which this command will be used
     */

    public PortGetFilesCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Sets the remoteSystemId
     *
     * @param remoteSystemId Remote system ID;   0 is an ad-hoc session and > 1 is a
     *                       non-ad-hoc session (for example, as an ActiveSync client)
     */

    public void setRemoteSystemId(int remoteSystemId)
    {
        this.remoteSystemId = remoteSystemId;
    }

    /**
     * Sets the portId
     *
     * @param portId Port ID
     */

    public void setPortId(int portId)
    {
        this.portId = portId;
    }

    /**
     * Sets the pattern
     *
     * @param pattern File name filter
     */

    public void setPattern(RegionalString pattern)
    {
        this.pattern = pattern;
    }

    //
    // Command output properties
    //

    /**
     * Gets the apfInfo
     *
     * @return File information structures
     */

    public PortFileInfo [ ] getApfInfo()
    {
        // The internal array is returned as is, and later changes to it are shared with this
        // command.
        return apfInfo;
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "PortGetFiles";
    private static final short COMMAND_ID       = (short) 0x00CF;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.StoreInt(remoteSystemId);
        writer.StoreInt(portId);
        // The layout is remoteSystemId, portId, pattern. The two leading ints must not be swapped.
        writer.Store(pattern);

    }

    /**
     * The first call resolves and caches the element class, and later calls skip the lookup.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Read outbound properties

        apfInfo = (PortFileInfo [ ]) reader.LoadArray((portFileInfoClass == null ? (portFileInfoClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.PortFileInfo"))
                                                                                 : portFileInfoClass));

    }

    // Lazily resolved element class for the file information array
    static Class portFileInfoClass;

    /**
     * Wraps ClassNotFoundException in an Error so callers need not declare it. Only the message
     * survives.
     */
    static Class classForName(String className)
    {
        try
        {
            return(Class.forName(className));
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
