package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.PortPutFilesCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.mdsadmin.PortFileInfo;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.PortDataFile;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * This class represents the SubmitPortDataFilesCommand.
 * You use this command to transmit one or more data files that are to be imported by MDS.
 */

public class SubmitPortDataFilesCommand extends AbstractRepositorySessionCommand
{

    /**
     * Distribution directories a port data file can be placed in.
     */
    class DistributionDirectory
    {
        /**
         * These numbers are the codes sent as the distribution directory of a port file, so they
         * must match what the server expects and must not be renumbered.
         */
        public static final int ARCHIVE_DIR = 1;
        public static final int LOG_DIR = 2;
        public static final int READY_DIR = 3;
        public static final int EXCEPTION_DIR = 4;
        public static final int STRUCTURALX_DIR = 5;
        public static final int VALUEX_DIR = 6;
        public static final int IMPORTX_DIR = 7;
    }
    /*---------------------------------------------------------------------
     * Static members
     *---------------------------------------------------------------------
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(SubmitPortDataFilesCommand.class);

    /*---------------------------------------------------------------------
     * Constructors
     *---------------------------------------------------------------------
     */

    /**
     * Constructs a SubmitPortDataFilesCommand using the specified connection.
     * When you create a command using this constructor:
     * 1) Make sure that the command has a repository identifier string that has
     * serverName, port, repositoryName and languageCode, so that the command
     * itself can connect to the Connection Manager (using the server name and
     * port), and to the target repository.
     * 2) Check that you call setSession on the command object before
     * the execution of the command.
     *
     * @param connection the connection that this command will execute over
     * @see com.sap.mdm.commands.Command#setSession(Session)
     */
    public SubmitPortDataFilesCommand(ConnectionAccessor connection)
    {
        super(connection);
        if (LOG.bePath())
        {
            LOG.entering("SubmitPortDataFilesCommand", connection);
        }
        if (LOG.bePath())
        {
            LOG.exiting("SubmitPortDataFilesCommand");
        }
    }

    /**
     * Constructs a SubmitPortDataFilesCommand using the default connection, which is
     * created from the specified session context.
     *
     * @param context the session context with which this command was created
     *
     * @throws ConnectionException if there is an error while creating the connection
     * @throws SessionException if there is an error while getting the session
     */
    public SubmitPortDataFilesCommand( RepositorySessionContext context) throws ConnectionException, SessionException
    {
        super(context);
        if (LOG.bePath())
        {
            LOG.entering("SubmitPortDataFilesCommand", context);
        }
        if (LOG.bePath())
        {
            LOG.exiting("SubmitPortDataFilesCommand");
        }
    }

    /*---------------------------------------------------------------------
     * Protected and private methods
     *---------------------------------------------------------------------
     */

    /**
     * Executes the submit port data files command.  A connection is reserved first,
     * and then a low-level mds protocol port-put-files command object is built from the high-level command.
     * The mds command is then executed, where the actual communication with the server occurs.
     *
     * @throws CommandException if a protocol, connection-pool or connection error occurs
     *
     * @see com.sap.mdm.commands.Command#executeImpl()
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        // These three checks run before any connection is reserved, so a missing input fails
        // without touching the connection pool.
        if (getRemoteSystemId() == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "RemoteSystemId");
        }
        if (getPortId() == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "PortId");
        }
        if (getFiles() == null)
        {
            // A null array is rejected, but an empty array passes and is sent as zero files; a
            // null element inside the array fails later in convertFrom.
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Files");
        }

        Connection connection = null;

        // Files are converted before the reservation, so a bad file entry throws while no
        // connection is held and the finally block is not reached.
        final PortFileInfo[] portFilesInfo = convertFrom(getFiles());
        final ConnectionAccessor accessor = getConnection();
        try
        {
            connection = accessor.reserveConnection(this);
            final PortPutFilesCommand command = new PortPutFilesCommand(connection);
            command.setSession(getSession());

            // Only the raw id values go to the protocol command, not the id objects.
            command.setRemoteSystemId(getRemoteSystemId().getIdValue());
            command.setPortId(getPortId().getIdValue());
            command.setApfInfo(portFilesInfo);
            command.execute(this);
        }
        catch (final ConnectionException error)
        {
            throw new CommandException(error);
        }
        catch (final ProtocolException error)
        {
            throw new CommandException(error);
        }
        finally
        {
            accessor.releaseConnection(this);
        }
        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Method converting PortDataFile[] to PortFileInfo[].
     *
     * @param portDataFiles PortDataFile of files to be converted.
     * @return PortFileInfo[] containing all converted files from portDataFiles.
     */

    private static PortFileInfo[] convertFrom(PortDataFile[] portDataFiles)
    {
        if (LOG.bePath())
        {
            LOG.entering("convertFrom", ArrayLogFormatter.toString(portDataFiles));
        }
        // The output array has the same length and order as the input, one PortFileInfo per
        // PortDataFile; an empty input gives an empty result.
        final PortFileInfo[] portFileInfoArray = new PortFileInfo[portDataFiles.length];
        for (int i = 0; i < portFileInfoArray.length; i++ )
        {
            portFileInfoArray[i] = convertFrom(portDataFiles[i]);
        }
        if (LOG.bePath())
        {
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(portFileInfoArray));
        }
        return portFileInfoArray;
    }

    /**
     * Method converting PortDataFile to PortFileInfo.
     *
     * @param file PortDataFile to be converted.
     * @return PortFileInfo representing file containing the file in a converted form.
     */

    private static PortFileInfo convertFrom(PortDataFile file)
    {
        if (LOG.bePath())
        {
            LOG.entering("convertFrom", file);
        }
        // A null file throws a NullPointerException here rather than the MdmNullPointerException
        // used for the top-level inputs.
        final byte[] content = file.getContent();
        final String filename = file.getFilename();

        final Value contentDocument = new Value(content);
        final PortFileInfo portFileInfo = new PortFileInfo();
        portFileInfo.setSFileName(new RegionalString(filename));
        portFileInfo.setVBlob(contentDocument);

        // Every submitted file is always placed in the ready directory; the other
        // DistributionDirectory values are never set by this command.
        portFileInfo.setEDistDir(DistributionDirectory.READY_DIR);
        if (LOG.bePath())
        {
            LOG.exiting("convertFrom", portFileInfo);
        }
        return portFileInfo;
    }

    /*---------------------------------------------------------------------
     * Getters and setters
     *---------------------------------------------------------------------
     */

    /**
     * Gets the data files to the submitted to the MDS repository.
     *
     * @return the PortDataFile[] that was previously set in this command object,
     * or null if it hasn't been set yet.
     */
    public PortDataFile[] getFiles()
    {
        if (LOG.bePath())
        {
            LOG.entering("getFiles");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getFiles", ArrayLogFormatter.toString(m_files));
        }
        return m_files;
    }

    /**
     * Sets the data files to be submitted to the MDS repository.
     *
     * @param files the data files to use to update the repository
     */
    public void setFiles(PortDataFile[] files)
    {
        if (LOG.bePath())
        {
            LOG.entering("setFiles", ArrayLogFormatter.toString(files));
        }
        // The caller's array is stored by reference, so later changes to its elements affect what
        // executeImpl sends.
        m_files = files;
        if (LOG.bePath())
        {
            LOG.exiting("setFiles");
        }
    }

    /**
     * Gets the remote system identifier.
     *
     * @return remote system Identifier.
     */
    public RemoteSystemId getRemoteSystemId()
    {
        if (LOG.bePath())
        {
            LOG.entering("getRemoteSystemId");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getRemoteSystemId", m_remoteSystemId);
        }
        return m_remoteSystemId;
    }

    /**
     * Sets the remote system identifier.
     *
     * @param remoteSystemId unique Id for Remote Systems.
     */
    public void setRemoteSystemId(RemoteSystemId remoteSystemId)
    {
        if (LOG.bePath())
        {
            LOG.entering("setRemoteSystemId", remoteSystemId);
        }
        this.m_remoteSystemId = remoteSystemId;
        if (LOG.bePath())
        {
            LOG.exiting("setRemoteSystemId");
        }
    }

    /**
     * Gets the port identifier.
     *
     * @return port Id.
     */
    public PortId getPortId()
    {
        if (LOG.bePath())
        {
            LOG.entering("getPortId");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getPortId", m_portId);
        }
        return m_portId;
    }

    /**
     * Sets the port identifier.
     *
     * @param portId identifier for port.
     */
    public void setPortId(PortId portId)
    {
        if (LOG.bePath())
        {
            LOG.entering("setPortId", portId);
        }
        this.m_portId = portId;
        if (LOG.bePath())
        {
            LOG.exiting("setPortId");
        }
    }

    /*---------------------------------------------------------------------
     * Private members
     *---------------------------------------------------------------------
     */

    private RemoteSystemId m_remoteSystemId;
    private PortId m_portId;
    private PortDataFile[] m_files;

}
