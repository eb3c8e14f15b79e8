package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.PortFileInfo;
import com.sap.mdm.net.Connection;

/**
 * Returns information about files in the ActiveSync outbound port directory available
 * for upload.
 */

public class PortGetFileStatusCommand extends AbstractRepositorySessionProtocolCommand
{

    //
    // Private members
    //

    private int                 remoteSystemId;
    /**
     * Sent second, right after remoteSystemId. Both are plain ints, so their order matters.
     */
    private int                 portId;
    private RegionalString      pattern;
    /**
     * A raw CmPortType int, sent without validation.
     */
    private int                 portType;
    /**
     * Null until serializeOutput runs. The getter returns this reference directly.
     */
    private PortFileInfo [ ]    apfInfo;

    //
    // Constructors
    //

    /**
     * Constructs a PortGetFileStatusCommand
     *
     * @param connection The Connection for which this command will be used
     */

    public PortGetFileStatusCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Sets the remoteSystemId
     *
     * @param remoteSystemId Remote system ID;  0 is an ad-hoc session and > 1 is a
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

    /**
     * Sets the portType
     *
     * @param portType One of the following values from the enumerated type CmPortType
     */

    public void setPortType(int portType)
    {
        this.portType = portType;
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
        // The caller receives the internal array itself, so writing into it changes this command's
        // result.
        return apfInfo;
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "PortGetFileStatus";
    private static final short COMMAND_ID       = (short) 0x00D1;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.StoreInt(remoteSystemId);
        writer.StoreInt(portId);
        // The pattern sits between portId and portType, written with Store rather than StoreInt.
        writer.Store(pattern);
        writer.StoreInt(portType);

    }

    /**
     * The PortFileInfo class is resolved once into portFileInfoClass and then reused on every
     * later call.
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
     * Turns the checked lookup failure into NoClassDefFoundError. The message is preserved but the
     * cause is not.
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
