/*
 * Event for a remote system change, holding that system's properties alongside the event type,
 * repository name and identifier kept by RepositoryEvent. It is what the three remote system
 * callbacks of RepositoryListener receive.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.server.RepositoryIdentifier;

public class RemoteSystemEvent
    extends RepositoryEvent
{
    /**
     * Built during class initialization, when remoteSystemEventClass is still null, so loadClass
     * runs and its result is cached before the logger is created.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(RemoteSystemEvent.remoteSystemEventClass == null
        ? RemoteSystemEvent.remoteSystemEventClass =
            loadClass("com.sap.mdm.notification.event.RemoteSystemEvent")
        : RemoteSystemEvent.remoteSystemEventClass);

    private RemoteSystemProperties _remoteSystemProperties = null;
    static Class remoteSystemEventClass;
    public RemoteSystemEvent(int eventType, String repositoryName, RepositoryIdentifier repositoryId,
        RemoteSystemProperties props)
    {
        super(eventType, repositoryName, repositoryId);
        if (LOG.bePath())
        {
            LOG.entering("RemoteSystemEvent", new Object[] { new Integer(eventType),
                repositoryName, repositoryId, props });
        }
        // The reference is kept unchecked; a null props yields null from
        // getRemoteSystemProperties.
        _remoteSystemProperties = props;
        if (LOG.bePath())
        {
            LOG.exiting("RemoteSystemEvent");
        }
    }

    public RemoteSystemProperties getRemoteSystemProperties()
    {
        if (LOG.bePath())
        {
            LOG.entering("getRemoteSystemProperties");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getRemoteSystemProperties", _remoteSystemProperties);
        }
        return _remoteSystemProperties;
    }
    
    /**
     * A class that cannot be found surfaces as NoClassDefFoundError rather than a checked
     * exception.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
