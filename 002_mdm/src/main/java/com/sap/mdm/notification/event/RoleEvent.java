package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Class RoleEvent is an event raised when new role has been created.  
 */
public class RoleEvent extends RepositoryEvent
{
    /**
     * Constructor RoleEvent.
     *
     * @param int type
     * @param String serverName
     * @param repositoryId
     * @param roleProperty
     */
    public RoleEvent(int type, String serverName, RepositoryIdentifier repositoryId, RoleProperties roleProperty)
    {
        super(type, serverName, repositoryId);

        // The properties are logged through the Object array before being stored.
        if (LOG.bePath()) LOG.entering("RoleEvent", new Object[]{new Integer(type), serverName, repositoryId, roleProperty});

        // Only the reference is kept, so later changes to the same RoleProperties object show
        // through this event.
        m_roleProperties = roleProperty;

        if (LOG.bePath()) LOG.exiting("RoleEvent");
    }

    /**
     * Get the event's role properties related to this event.
     *
     * @return RoleProperties related to the event
     */
    public RoleProperties getRoleProperties()
    {
        if (LOG.bePath()) LOG.entering("getRoleProperties");
        if (LOG.bePath()) LOG.exiting("getRoleProperties", m_roleProperties);

        // May be null if the constructor was given null.
        return m_roleProperties;
    }

    //members
    private RoleProperties m_roleProperties;

    private static final MdmLogger LOG = MdmLogger.getLogger(RoleEvent.class);
}
