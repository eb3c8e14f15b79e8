package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Class RepositoryDescriptionEvent is an event raised when a repository description has been
 * modified.  
 */
public class RepositoryDescriptionEvent extends RepositoryEvent
{
    /**
     * Constructor RepositoryDescriptionEvent.
     *
     * @param int type
     * @param String serverName
     * @param idRepository
     * @param newDescription
     */
    public RepositoryDescriptionEvent(int type, String serverName, RepositoryIdentifier idRepository, String newDescription)
    {
        super(type, serverName, idRepository);

        // The trace call runs after super, so the base class logs its own entry before this one.
        if (LOG.bePath()) LOG.entering("RepositoryDescriptionEvent", new Object[]{new Integer(type), serverName, idRepository, newDescription});

        // Stored as given; null is kept and later returned unchanged by getNewDescription.
        m_newDescription = newDescription;

        if (LOG.bePath()) LOG.exiting("RepositoryDescriptionEvent");
    }

    /**
     * Method getNewDescription.
     *
     * @return String
     */
    public String getNewDescription()
    {
        if (LOG.bePath()) LOG.entering("getNewDescription");
        if (LOG.bePath()) LOG.exiting("getNewDescription", m_newDescription);

        // The trace calls only log, so the stored value comes back the same whether tracing is on
        // or off.
        return m_newDescription;
    }

    private String m_newDescription;
    private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryDescriptionEvent.class);
}
