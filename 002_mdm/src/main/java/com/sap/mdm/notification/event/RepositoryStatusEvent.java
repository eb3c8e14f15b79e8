package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.RepositoryStatus;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Class RepositoryStatusEvent is an event raised when a repository's status code has been changed.  
 */
public class RepositoryStatusEvent extends RepositoryEvent
{
    /**
     * Constructor RepositoryStatusEvent.
     *
     * @param int type
     * @param String serverName
     * @param idRepository
     * @param status
     */
    public RepositoryStatusEvent(int type, String serverName, RepositoryIdentifier idRepository, RepositoryStatus status)
    {
        super(type, serverName, idRepository);

        // super runs first, so the base class trace appears before this one.
        if (LOG.bePath()) LOG.entering("RepositoryStatusEvent", new Object[]{new Integer(type), serverName, idRepository, status});

        // Stored as given; a null status is kept and returned by getStatus.
        m_status = status;

        if (LOG.bePath()) LOG.exiting("RepositoryStatusEvent");
    }

    /**
     * Method getStatus.
     *
     * @return RepositoryStatus
     */
    public RepositoryStatus getStatus()
    {
        if (LOG.bePath()) LOG.entering("getStatus");
        if (LOG.bePath()) LOG.exiting("getStatus", m_status);

        // Returns exactly the value given to the constructor.
        return m_status;
    }

    private RepositoryStatus m_status;
    private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryStatusEvent.class);
}
