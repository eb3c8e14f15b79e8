/*
 * Lists the files in a port directory on the server whose names fit a pattern, and returns each
 * one as a PortDataFile holding its name and blob content. Callers set five inputs through the
 * public setters, then execution validates them and throws MdmNullPointerException for the first
 * missing one, before any connection is reserved. A protocol command carries the converted ids and
 * the pattern, and the connection is released in a finally block. On success the returned
 * PortFileInfo array is converted element by element and stored for getPortDataFile, which returns
 * null until then.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.PortGetDirectoryFilesCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.mdsadmin.PortFileInfo;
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
 * Inputs and the last result live in plain fields. Re-executing an instance replaces the result
 * only when the new run succeeds.
 */
public class RetrievePortDirectoryFileContentCommand extends AbstractRepositorySessionCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger(RetrievePortDirectoryFileContentCommand.class);
    
    /**
     * Sent to the server as its getIdValue() value.
     */
    private PortId _portId;

    /**
     * Sent to the server as its getID() value.
     */
    private FilePortType _filePortType;
    
    /**
     * Passed to the protocol command as the RegionalString object itself, with no conversion.
     */
    private RegionalString _pattern;
    
    private PortDirectory _portDirectory;
    
    /**
     * Sent to the server through its id field.
     */
    private RemoteSystemId _remoteSystemId;
    
    /**
     * Holds the converted result. It is null until a successful execution and is replaced by each
     * later successful one.
     */
    private PortDataFile[] _portDataFile;

    /**
     * Inputs are not taken here. They must be supplied through the setters before execution.
     */
    public RetrievePortDirectoryFileContentCommand(final ConnectionAccessor connectionAccessor)
    {
        super(connectionAccessor);
        if (LOG.bePath()) LOG.entering("RetrievePortDirectoryFileContentCommand", connectionAccessor);
        if (LOG.bePath()) LOG.exiting("RetrievePortDirectoryFileContentCommand");
    }

    public RetrievePortDirectoryFileContentCommand(final RepositorySessionContext repositorySessionContext)
            throws ConnectionException,
                SessionException
    {
        super(repositorySessionContext);
        if (LOG.bePath()) LOG.entering("RetrievePortDirectoryFileContentCommand", repositorySessionContext);
        if (LOG.bePath()) LOG.exiting("RetrievePortDirectoryFileContentCommand");
    }

    protected void executeImpl()
            throws CommandException
    {
        if (LOG.bePath()) LOG.entering("executeImpl");
        // The checks run in this order and the first failure wins. For example, with both the port
        // id and the pattern null, the exception names PortId. A failure here happens before any
        // connection is reserved.
        if (getPortId() == null) throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "PortId");
        if (getFilePortType() == null) throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "FilePortType");
        if (getFileNamePattern() == null) throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "FileNamePattern");
        // A pattern object whose toString() is null is rejected with the same null message as a
        // missing pattern.
        if (getFileNamePattern().toString() == null) throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "FileNamePattern");
        if (getFileNamePattern().toString() == "") throw new MdmNullPointerException("APII_MSG_InputParamZeroLength", "FileNamePattern");
        if (getPortDirectory() == null) throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "PortDirectory");
        if (getRemoteSystemId() == null) throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "RemoteSystemId");
    
        // Declared outside the try so the result can be read after the finally block.
        PortGetDirectoryFilesCommand cmd = null;
        ConnectionAccessor connectionAccessor = getConnection();
        boolean executionResult = false;
        try
        {
            Connection connection = connectionAccessor.reserveConnection(this);
            cmd = new PortGetDirectoryFilesCommand(connection);
            cmd.setSession(getSession());
            cmd.setPortId(getPortId().getIdValue());
            cmd.setPortType(getFilePortType().getID());
            cmd.setDirectory(getPortDirectory().getID());
            cmd.setPattern(getFileNamePattern());
            cmd.setRemoteSystemId(getRemoteSystemId().id);
            // A false result throws nothing and leaves _portDataFile unchanged.
            executionResult = cmd.execute(this);
        }
        catch (ConnectionException e)
        {
            // Both checked failures are wrapped in CommandException. The finally block still
            // releases the connection first.
            throw new CommandException(e);
        }
        catch (ProtocolException e)
        {
            throw new CommandException(e);
        }
        finally
        {
            // Releases under the same key used to reserve, on every exit path from the try.
            connectionAccessor.releaseConnection(this);
        }
        
        if (executionResult)
        {
            // Read after the connection is released. The conversion dereferences the array, so a
            // null array would fail at its length.
            final PortFileInfo[] portFileInfo = cmd.getApfInfo();
            setFiles(convertFrom(portFileInfo));
        }
        
        if (LOG.bePath()) LOG.exiting("executeImpl");
    }

    /**
     * Builds an output array of the same length and order, mapping element i to element i. For
     * example, three infos give three PortDataFiles, and an empty array gives an empty array.
     */
    private static PortDataFile[] convertFrom(final PortFileInfo[] portFileInfo)
    {
        if (LOG.bePath()) LOG.entering("convertFrom", ArrayLogFormatter.toString(portFileInfo));
        final PortDataFile[] portDataFile = new PortDataFile[portFileInfo.length];
        for (int i = 0; i < portFileInfo.length; i++)
        {
            portDataFile[i] = convertFrom(portFileInfo[i]);
        }
        if (LOG.bePath()) LOG.exiting("convertFrom", ArrayLogFormatter.toString(portDataFile));
        return portDataFile;
    }

    /**
     * Takes the name from getSFileName().getString() and the content from getVBlob().getBlob(). A
     * null element or a null part fails with a NullPointerException.
     */
    private static PortDataFile convertFrom(final PortFileInfo portFileInfo)
    {
        if (LOG.bePath()) LOG.entering("convertFrom", portFileInfo);
        final PortDataFile portDataFile = new PortDataFile(portFileInfo.getSFileName()
                .getString(), portFileInfo.getVBlob()
                .getBlob());
        if (LOG.bePath()) LOG.exiting("convertFrom", portDataFile);
        return portDataFile;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements are seen by later
     * calls.
     */
    public PortDataFile[] getPortDataFile()
    {
        if (LOG.bePath()) LOG.entering("getPortDataFile");
        if (LOG.bePath()) LOG.exiting("getPortDataFile", ArrayLogFormatter.toString(_portDataFile));
        return _portDataFile;
    }
    
    public PortId getPortId()
    {
        if (LOG.bePath()) LOG.entering("getPortId");
        if (LOG.bePath()) LOG.exiting("getPortId", _portId);
        return _portId;
    }
    
    /**
     * No validation happens here. Null is accepted and rejected only when the command executes.
     */
    public void setPortId(final PortId portId)
    {
        if (LOG.bePath()) LOG.entering("setPortId", portId);
        _portId = portId;
        if (LOG.bePath()) LOG.exiting("setPortId");
    }
    
    public FilePortType getFilePortType()
    {
        if (LOG.bePath()) LOG.entering("getFilePortType");
        if (LOG.bePath()) LOG.exiting("getFilePortType", _filePortType);
        return _filePortType;
    }
    
    public void setFilePortType(final FilePortType filePortType)
    {
        if (LOG.bePath()) LOG.entering("setFilePortType", filePortType);
        _filePortType = filePortType;
        if (LOG.bePath()) LOG.exiting("setFilePortType");
    }
    
    public RegionalString getFileNamePattern()
    {
        if (LOG.bePath()) LOG.entering("getFileNamePattern");
        if (LOG.bePath()) LOG.exiting("getFileNamePattern", _pattern);
        return _pattern;
    }
    
    /**
     * The pattern's toString() is what the execution checks test. The object itself is what is
     * sent.
     */
    public void setFileNamePattern(final RegionalString pattern)
    {
        if (LOG.bePath()) LOG.entering("setFileNamePattern", pattern);
        _pattern = pattern;
        if (LOG.bePath()) LOG.exiting("setFileNamePattern");
    }
    
    public PortDirectory getPortDirectory()
    {
        if (LOG.bePath()) LOG.entering("getPortDirectory");
        if (LOG.bePath()) LOG.exiting("getPortDirectory", _portDirectory);
        return _portDirectory;
    }
    
    public void setPortDirectory(final PortDirectory portDirectory)
    {
        if (LOG.bePath()) LOG.entering("setPortDirectory", portDirectory);
        _portDirectory = portDirectory;
        if (LOG.bePath()) LOG.exiting("setPortDirectory");
    }
    
    public RemoteSystemId getRemoteSystemId()
    {
        if (LOG.bePath()) LOG.entering("getRemoteSystemId");
        if (LOG.bePath()) LOG.exiting("getRemoteSystemId", _remoteSystemId);
        return _remoteSystemId;
    }
    
    /**
     * Like the other setters, this only stores the value. Its id field is read at execution.
     */
    public void setRemoteSystemId(RemoteSystemId remoteSystemId)
    {
        if (LOG.bePath()) LOG.entering("setRemoteSystemId", remoteSystemId);
        _remoteSystemId = remoteSystemId;
        if (LOG.bePath()) LOG.exiting("setRemoteSystemId");
    }
    
    /**
     * Private, so the result changes only through executeImpl.
     */
    private void setFiles(final PortDataFile[] portDataFile)
    {
        if (LOG.bePath()) LOG.entering("setFiles", ArrayLogFormatter.toString(portDataFile));
        _portDataFile = portDataFile;
        if (LOG.bePath()) LOG.exiting("setFiles");
    }
}
