/*
 * Event carrying properties for several fields at once as an array, alongside the type, repository
 * name and identifier held by RepositoryEvent. It is what fieldsPositioned and
 * tupleFieldsPositioned receive.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.server.RepositoryIdentifier;

public class FieldsEvent
    extends RepositoryEvent
{
    private static final MdmLogger LOG = MdmLogger.getLogger(FieldsEvent.fieldsEventClass == null
        ? FieldsEvent.fieldsEventClass =
            loadClass("com.sap.mdm.notification.event.FieldsEvent")
        : FieldsEvent.fieldsEventClass);

    /**
     * Holds the caller's array itself, not a copy, so later changes to that array show through
     * getFieldsProperties.
     */
    private FieldProperties[] _fieldsProperties = null;
    static Class fieldsEventClass;
    public FieldsEvent(int eventType, String repositoryName, RepositoryIdentifier repositoryId,
        FieldProperties[] props)
    {
        super(eventType, repositoryName, repositoryId);
        if (LOG.bePath())
        {
            // The array goes through ArrayLogFormatter.toString for tracing, both here and in the
            // getter, instead of being logged as a raw array object.
            LOG.entering("FieldsEvent", new Object[] {
                new Integer(eventType), repositoryName, repositoryId,
                ArrayLogFormatter.toString(props) });
        }
        _fieldsProperties = props;
        if (LOG.bePath())
        {
            LOG.exiting("FieldsEvent");
        }
    }

    public FieldProperties[] getFieldsProperties()
    {
        if (LOG.bePath())
        {
            LOG.entering("getFieldsProperties");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getFieldsProperties", ArrayLogFormatter.toString(_fieldsProperties));
        }
        // Returns null when the constructor received null; no check is made.
        return _fieldsProperties;
    }
    
    
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
