/*
 * Event for an import, combining three things: the port it concerns, a PortStatus built from that
 * port's id and an int status, and a lookup of per-file import statuses keyed by file name. The
 * constructor rejects a null port, then fills all of these. The getters return them or derive
 * flags (ready, exception, blocked, locked) by delegating to the PortStatus.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.internal.notification.ImportFileStatus;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.PortStatus;
import com.sap.mdm.server.RepositoryIdentifier;

import java.util.HashMap;
import java.util.Map;

/**
 * Needed because _fileStatuses is a raw Map, so the puts would otherwise raise unchecked warnings.
 */
@SuppressWarnings("unchecked")
public class ImportEvent
    extends RepositoryEvent
{
    private static final MdmLogger LOG = MdmLogger.getLogger(ImportEvent.importEventClass == null
        ? ImportEvent.importEventClass =
            loadClass("com.sap.mdm.notification.event.ImportEvent")
        : ImportEvent.importEventClass);

    private PortProperties _port = null;
    private PortStatus _portStatus = null;
    /**
     * Maps file name to its ImportFileStatus. If a name appears twice in the input, only the later
     * entry is kept: given first and second entries for one file, the second replaces the first.
     */
    private Map _fileStatuses = new HashMap();
    static Class importEventClass;
    public ImportEvent(int eventType, String repositoryName, RepositoryIdentifier repositoryId,
        PortProperties port, int portStatus, ImportFileStatus[] files)
    {
        super(eventType, repositoryName, repositoryId);
        if (LOG.bePath())
        {
            LOG.entering("ImportEvent", new Object[] { new Integer(eventType),
                repositoryName, repositoryId, port, new Integer(portStatus),
                ArrayLogFormatter.toString(files) });
        }
        // Checked before anything else touches port, because the next step calls port.getId().
        if (port == null)
        {
            throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", "port");
        }
        _portStatus = new PortStatus(port.getId(), portStatus);
        _port = port;
        // files must not be null, since its length is read directly. An empty array leaves the map
        // empty, and getFileNames then returns an empty array.
        for (int i = 0; i < files.length; i++)
        {
            _fileStatuses.put(files[i].getFileName(), files[i]);
        }
        if (LOG.bePath())
        {
            LOG.exiting("ImportEvent");
        }
    }

    public PortProperties getPortProperties()
    {
        if (LOG.bePath())
        {
            LOG.entering("getPortProperties");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getPortProperties", _port);
        }
        return _port;
    }

    public String[] getFileNames()
    {
        if (LOG.bePath())
        {
            LOG.entering("getFileNames");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getFileNames", ArrayLogFormatter.toString((String[])_fileStatuses
                .keySet().toArray(new String[_fileStatuses.keySet().size()])));
        }
        // Names come from the HashMap key set, so their order is not the order of the files array.
        return (String[])_fileStatuses.keySet().toArray(new String[_fileStatuses.keySet().size()]);
    }

    public int getImportStatus(String fileName)
    {
        if (LOG.bePath())
        {
            LOG.entering("getImportStatus", fileName);
        }
        // For a name not in the map, get returns null and the getStatus call throws
        // NullPointerException, so pass only names from getFileNames.
        int st = ((ImportFileStatus)_fileStatuses.get(fileName)).getStatus();
        if (LOG.bePath())
        {
            LOG.exiting("getImportStatus", new Integer(st));
        }
        return st;
    }

    public PortStatus getPortStatus()
    {
        if (LOG.bePath())
        {
            LOG.entering("getPortStatus");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getPortStatus", _portStatus);
        }
        return _portStatus;
    }

    public boolean isPortHasReady()
    {
        if (LOG.bePath())
        {
            LOG.entering("isPortHasReady");
        }
        // This and the three flag getters below read _portStatus, which the constructor always
        // sets before returning normally, so the field is not null here.
        boolean ready = _portStatus.hasData();
        if (LOG.bePath())
        {
            LOG.exiting("isPortHasReady", new Boolean(ready));
        }
        return ready;
    }

    public boolean isPortHasException()
    {
        if (LOG.bePath())
        {
            LOG.entering("isPortHasException");
        }
        boolean hasEx = _portStatus.hasException();
        if (LOG.bePath())
        {
            LOG.exiting("isPortHasException", new Boolean(hasEx));
        }
        return hasEx;
    }

    public boolean isPortBlocked()
    {
        if (LOG.bePath())
        {
            LOG.entering("isPortBlocked");
        }
        boolean blocked = _portStatus.isBlocked();
        if (LOG.bePath())
        {
            LOG.exiting("isPortBlocked", new Boolean(blocked));
        }
        return blocked;
    }

    public boolean isPortLocked()
    {
        if (LOG.bePath())
        {
            LOG.entering("isPortLocked");
        }
        boolean locked = _portStatus.isLocked();
        if (LOG.bePath())
        {
            LOG.exiting("isPortLocked", new Boolean(locked));
        }
        return locked;
    }

    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
