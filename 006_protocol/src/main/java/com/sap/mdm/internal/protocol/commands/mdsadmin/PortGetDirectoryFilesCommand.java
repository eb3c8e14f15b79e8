package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.PortFileInfo;
import com.sap.mdm.net.Connection;

/**
 * Returns file list of an ActiveSync port directory.
 */

public class PortGetDirectoryFilesCommand extends AbstractRepositorySessionProtocolCommand
{

    //
    // Private members
    //

    private int                 remoteSystemId;
    private int                 portId;
    /**
     * Written with Store rather than StoreInt, between portId and portType.
     */
    private RegionalString      pattern;
    /**
     * A CmPortType value passed as a raw int. Nothing here checks its range.
     */
    private int                 portType;
    private int                 directory;
    /**
     * Null until serializeOutput runs. getApfInfo hands out this same array.
     */
    private PortFileInfo [ ]    apfInfo;

    //
    // Constructors
    //

    /**
     * Constructs a PortGetDirectoryFilesCommand
     *
     * @param connection The Connection for which this command will be used
     */

    public PortGetDirectoryFilesCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Sets the remoteSystemId
     *
     * @param remoteSystemId Remote system ID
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

    /**
     * Sets the portType
     *
     * @param portType One of the following values from the enumerated type CmPortType
     */

    public void setPortType(int portType)
    {
        this.portType = portType;
    }

    /**
     * Sets the directory
     *
     * @param directory One of the following values from the enumerated type CmPortDirectory
     */

    public void setDirectory(int directory)
    {
        this.directory = directory;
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
        // Returns the internal array itself, not a copy, so caller changes show up in this
        // command's state.
        return apfInfo;
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "PortGetDirectoryFiles";
    private static final short COMMAND_ID       = (short) 0x00D0;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.StoreInt(remoteSystemId);
        writer.StoreInt(portId);
        writer.Store(pattern);
        // After pattern come two plain ints, portType and then directory. Swapping them would
        // still serialize, but the values would be read in the wrong roles.
        writer.StoreInt(portType);
        writer.StoreInt(directory);

    }

    /**
     * The element class is looked up on the first call and cached in portFileInfoClass, and later
     * calls reuse it. Two threads racing here may both look it up, and each stores the result.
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
     * Rethrows ClassNotFoundException as an Error, so serializeOutput needs no throws clause. Only
     * the message is kept; the original exception is not attached as the cause.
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
