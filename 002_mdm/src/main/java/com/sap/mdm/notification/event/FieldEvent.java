/*
 * Event carrying the properties of one field, read back through getFieldProperties. It is built
 * with an event type, repository name and identifier, which are passed up to RepositoryEvent.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.server.RepositoryIdentifier;

public class FieldEvent
    extends RepositoryEvent
{
    private static final MdmLogger LOG = MdmLogger.getLogger(FieldEvent.fieldEventClass == null
        ? FieldEvent.fieldEventClass =
            loadClass("com.sap.mdm.notification.event.FieldEvent")
        : FieldEvent.fieldEventClass);

    /**
     * Set once in the constructor from props without a null check, so it is null if the caller
     * passed null.
     */
    private FieldProperties _fieldProperties = null;
    static Class fieldEventClass;
    public FieldEvent(int eventType, String repositoryName, RepositoryIdentifier repositoryId,
        FieldProperties props)
    {
        super(eventType, repositoryName, repositoryId);
        if (LOG.bePath())
        {
            LOG.entering("FieldEvent", new Object[] { new Integer(eventType),
                repositoryName, repositoryId, props });
        }
        _fieldProperties = props;
        if (LOG.bePath())
        {
            LOG.exiting("FieldEvent");
        }
    }

    /**
     * Returns the stored reference itself; the LOG calls around it only trace and do not change
     * the result.
     */
    public FieldProperties getFieldProperties()
    {
        if (LOG.bePath())
        {
            LOG.entering("getFieldProperties");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getFieldProperties", _fieldProperties);
        }
        return _fieldProperties;
    }

    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
