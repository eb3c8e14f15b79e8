/*
 * Event carrying the properties of one relationship together with the event type, repository name
 * and identifier handed to RepositoryEvent. RepositoryListener's relationshipAdded,
 * relationshipModified and relationshipRemoved receive it.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.server.RepositoryIdentifier;

public class RelationshipEvent
    extends RepositoryEvent
{
    /**
     * The class is resolved by name through loadClass on first use, cached in
     * relationshipEventClass, and used to obtain the logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(RelationshipEvent.relationshipEventClass == null
        ? RelationshipEvent.relationshipEventClass =
            loadClass("com.sap.mdm.notification.event.RelationshipEvent")
        : RelationshipEvent.relationshipEventClass);

    private RelationshipProperties _relationshipProperties = null;
    static Class relationshipEventClass;
    public RelationshipEvent(int eventType, String repositoryName, RepositoryIdentifier repositoryId,
        RelationshipProperties props)
    {
        super(eventType, repositoryName, repositoryId);
        if (LOG.bePath())
        {
            LOG.entering("RelationshipEvent", new Object[] {
                new Integer(eventType), repositoryName, repositoryId, props });
        }
        // Stored as given with no null check, so getRelationshipProperties returns null if the
        // caller passed null.
        _relationshipProperties = props;
        if (LOG.bePath())
        {
            LOG.exiting("RelationshipEvent");
        }
    }

    public RelationshipProperties getRelationshipProperties()
    {
        if (LOG.bePath())
        {
            LOG.entering("getRelationshipProperties");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getRelationshipProperties", _relationshipProperties);
        }
        return _relationshipProperties;
    }

    /**
     * Converts ClassNotFoundException to NoClassDefFoundError so the static LOG initializer needs
     * no checked exception handling.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
