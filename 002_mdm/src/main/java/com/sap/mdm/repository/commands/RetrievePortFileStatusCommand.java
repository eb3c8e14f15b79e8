/*
 * Queries the server for the status of files on one port and reshapes the reply into one
 * PortFileStatus per file name. executeImpl first rejects a null port id, port type, remote system
 * id or file name pattern. It then reserves a connection, sends a PortGetFileStatusCommand and
 * releases the connection in a finally block, whether the call succeeds or throws. Only when the
 * protocol command reports success does parseFileInfo group the returned entries by file name into
 * lists of distinct direction values; buildPortFileStatus then turns that map into the array that
 * getPortFileStatus returns. The four setters must therefore be called before execution, and the
 * result is read afterwards.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.PortGetFileStatusCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.mdsadmin.PortFileInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RetrievePortFileStatusCommand extends AbstractRepositorySessionCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger(RetrievePortFileStatusCommand.class);

    private PortId                 _portId;

    private FilePortType           _filePortType;

    private RemoteSystemId         _remoteSystemId;

    private RegionalString         _pattern;

    /**
     * Holds the result of the last successful execution and stays null until then; a run whose
     * protocol command does not report success leaves the previous value in place.
     */
    private PortFileStatus         _PortFileStatus[];

    /**
     * Uses a caller-supplied connection accessor; unlike the session-context constructor it
     * declares no checked exceptions.
     */
    public RetrievePortFileStatusCommand(ConnectionAccessor connectionAccessor)
    {
        super(connectionAccessor);
        if (LOG.bePath())
            LOG.entering("RetrievePortFileStatusCommand", connectionAccessor);
        if (LOG.bePath())
            LOG.exiting("RetrievePortFileStatusCommand");
    }

    public RetrievePortFileStatusCommand(RepositorySessionContext sessionContext)
            throws ConnectionException,
                SessionException
    {
        super(sessionContext);
        if (LOG.bePath())
            LOG.entering("RetrievePortFileStatusCommand", sessionContext);
        if (LOG.bePath())
            LOG.exiting("RetrievePortFileStatusCommand");
    }

    protected void executeImpl()
            throws CommandException
    {
        if (LOG.bePath())
            LOG.entering("executeImpl");
        
        // All four inputs are preconditions checked before any connection is reserved, so a
        // missing input fails with MdmNullPointerException without any call to the server.
        if ( getPortId() == null )
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "PortId");

        if ( getFilePortType() == null )
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "FilePortType");

        if ( getRemoteSystemId() == null )
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "RemoteSystemId");

        if ( getFileNamePattern() == null )
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "FileNamePattern");

        if ( getFileNamePattern().toString() == null )
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "FileNamePattern");

        if ( getFileNamePattern().toString() == "" )
            throw new MdmNullPointerException("APII_MSG_InputParamZeroLength", "FileNamePattern");

        // command is declared outside the try so its reply can still be read after the finally
        // block has released the connection.
        PortGetFileStatusCommand command = null;
        ConnectionAccessor connectionAccessor = getConnection();
        boolean executed = false;

        try
        {
            // The reservation is tied to this command object, and the finally block releases it
            // under the same owner, also when execute throws.
            Connection connection = connectionAccessor.reserveConnection(this);
            command = new PortGetFileStatusCommand(connection);

            command.setSession(getSession());
            command.setPortId(getPortId().getIdValue());
            command.setPortType(getFilePortType().getID());
            command.setRemoteSystemId(getRemoteSystemId().getIdValue());
            command.setPattern(getFileNamePattern());

            // The boolean result decides whether the reply is parsed; a false result skips parsing
            // and leaves _PortFileStatus unchanged.
            executed = command.execute(this);
        }
        catch (ConnectionException ce)
        {
            // Connection and protocol failures are both wrapped in CommandException, the only
            // checked exception executeImpl declares.
            throw new CommandException(ce);
        }
        catch (ProtocolException pe)
        {
            throw new CommandException(pe);
        }
        finally
        {
            // ************************
            // Release the connection that was reserved for this request
            // *************************
            connectionAccessor.releaseConnection(this);
        }

        if (executed)
        {
            HashMap PortFileMap = parseFileInfo( command.getApfInfo() );
            buildPortFileStatus(PortFileMap);
        }

        if (LOG.bePath())
            LOG.exiting("executeImpl");

    }

    /**
     * Builds a map from file name to an ArrayList of Integer direction values, one list per
     * distinct name. Example: entries (a, 1), (a, 2), (a, 1), (b, 1) give a -> [1, 2] and b ->
     * [1], and the repeated (a, 1) is dropped. An empty input array yields an empty map.
     */
    private HashMap parseFileInfo(PortFileInfo[] PortFileInfo)
    {
        if (LOG.bePath())
            LOG.entering("parseFileInfo", ArrayLogFormatter.toString(PortFileInfo));
        //the following hash table with ArrayList is created to store the PortFileStatus structure content
        //each file is put into the hash table with the key being the filename, and the value of the hash table being
        //ArrayList storing all the directions

        HashMap PortFileMap = null;

        PortFileMap = new HashMap();  //hash table for constructing PortFileStatus[]
        // This initial list is never used, because each pass of the loop replaces it with the list
        // stored for the current name.
        ArrayList aList = new ArrayList();  //temp arraylist for maintaining the direction list

        for (int i = 0; i < PortFileInfo.length; i++ )
        {
            RegionalString rs = PortFileInfo[i].getSFileName();
            int iDist = PortFileInfo[i].getEDistDir();
            aList = getOrCreateArrayList(PortFileMap, rs);
            Integer iValue = new Integer(iDist);
            // Duplicates are filtered with Integer.equals, so each list holds distinct values in
            // the order in which they first appeared.
            if (!aList.contains(iValue) )
            {
                aList.add(iValue);
            }
        }

        if (LOG.bePath())
            LOG.exiting("parseFileInfo", PortFileMap);
        return PortFileMap;

    }

    /**
     * Returns the list already stored under rString, or stores and returns a new empty one, so
     * callers can append without checking first. Keys are matched through RegionalString equality
     * as HashMap uses it.
     */
    private ArrayList getOrCreateArrayList(HashMap pFileMap, RegionalString rString)
    {
        if (LOG.bePath())
            LOG.entering("getOrCreateArrayList", new Object[]{pFileMap, rString});

        ArrayList aList;

        if ( pFileMap.containsKey(rString) )
        {
            aList = (ArrayList) pFileMap.get(rString);
        }
        else
        {
            aList = new ArrayList();
            pFileMap.put(rString, aList);
        }
        
        if (LOG.bePath())
            LOG.exiting("getOrCreateArrayList", aList);
        return aList;
    }

    /**
     * Allocates the result with exactly one slot per map entry and fills it in HashMap iteration
     * order, which need not match the order in which the server listed the files.
     */
    private void buildPortFileStatus(HashMap PortFileMap)
    {
        if (LOG.bePath())
            LOG.entering("buildPortFileStatus", PortFileMap);
        Set set = PortFileMap.entrySet();
        Iterator i = set.iterator();
        int j = 0;
        _PortFileStatus = new PortFileStatus[PortFileMap.size()];

        while(i.hasNext())
        {
            Map.Entry pair = (Map.Entry)i.next();
            Object key = pair.getKey();
            Object value = pair.getValue();
            RegionalString FileNameRS = (RegionalString)key;
            ArrayList Direction_DistType = (ArrayList) value;
            _PortFileStatus[j] = new PortFileStatus(FileNameRS, convertToIntArray(Direction_DistType));
            j++;
        }
        
        if (LOG.bePath())
            LOG.exiting("buildPortFileStatus");
        
    }

    /**
     * Unboxes the Integer list into a primitive array of the same length and order, so [1, 2]
     * becomes {1, 2}.
     */
    private int[] convertToIntArray(ArrayList aList)
    {
        if (LOG.bePath())
            LOG.entering("convertToIntArray", aList);
        int retArray[] = new int[aList.size()];

        for (int i=0; i< aList.size(); i++)
        {
            retArray[i] = ((Integer) aList.get(i)).intValue();
        }

        if (LOG.bePath())
            LOG.exiting("convertToIntArray", ArrayLogFormatter.toString(retArray));
        return retArray;
    }



    /**
     * Returns the stored array itself rather than a copy, so callers share it with this command.
     */
    public PortFileStatus[] getPortFileStatus()
    {
        if (LOG.bePath())
            LOG.entering("getPortFileStatus");
        if (LOG.bePath())
            LOG.exiting("getPortFileStatus", ArrayLogFormatter.toString(_PortFileStatus));
        return _PortFileStatus;
    }

    public PortId getPortId()
    {
        if (LOG.bePath())
            LOG.entering("getPortId");
        if (LOG.bePath())
            LOG.exiting("getPortId", _portId);
        return _portId;
    }

    public void setPortId(PortId pPortId)
    {
        if (LOG.bePath())
            LOG.entering("setPortId", pPortId);
        _portId = pPortId;
        if (LOG.bePath())
            LOG.exiting("setPortId");
    }

    public FilePortType getFilePortType()
    {
        if (LOG.bePath())
            LOG.entering("getFilePortType");
        if (LOG.bePath())
            LOG.exiting("getFilePortType", _filePortType);
        return _filePortType;
    }

    public void setFilePortType(FilePortType pFilePortType)
    {
        if (LOG.bePath())
            LOG.entering("setFilePortType", pFilePortType);
        _filePortType = pFilePortType;
        if (LOG.bePath())
            LOG.exiting("setFilePortType");
    }

    public RegionalString getFileNamePattern()
    {
        if (LOG.bePath())
            LOG.entering("getFileNamePattern");
        if (LOG.bePath())
            LOG.exiting("getFileNamePattern", _pattern);
        return _pattern;
    }

    public void setFileNamePattern(RegionalString pPattern)
    {
        if (LOG.bePath())
            LOG.entering("setFileNamePattern", pPattern);
        _pattern = pPattern;
        if (LOG.bePath())
            LOG.exiting("setFileNamePattern");
    }
    
    public void setRemoteSystemId(RemoteSystemId ppRemoteSystemId)
    {
        if (LOG.bePath())
            LOG.entering("setRemoteSystemId", ppRemoteSystemId);
        _remoteSystemId = ppRemoteSystemId;
        if (LOG.bePath())
            LOG.exiting("setRemoteSystemId");
    }

    public RemoteSystemId getRemoteSystemId()
    {
        if (LOG.bePath())
            LOG.entering("getRemoteSystemId");
        if (LOG.bePath())
            LOG.exiting("getRemoteSystemId", _remoteSystemId);
        return _remoteSystemId;
    }
}
