package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Class RepositoryNameEvent is an event raised when a repository has been renamed.  
 */
public class RepositoryNameEvent extends ServerEvent
{
    /**
     * Constructor RepositoryNameEvent.
     *
     * @param int type
     * @param String serverName
     * @param RepositoryIdentifier idRepository
     * @param String newName
     */
    public RepositoryNameEvent(int type, String serverName, RepositoryIdentifier idRepository, String newName)
    {
        // Unlike the other repository events, this one goes through ServerEvent, so it is not an
        // instance of RepositoryEvent.
        super(type, serverName, idRepository);

        if (LOG.bePath()) LOG.entering("RepositoryNameEvent", new Object[]{new Integer(type), serverName, idRepository, newName});

        // Stored as given; a null name is kept and returned by getNewName.
        m_newName = newName;

        if (LOG.bePath()) LOG.exiting("RepositoryNameEvent");
    }

    /**
     * Method getNewName.
     *
     * @return String
     */
    public String getNewName()
    {
        if (LOG.bePath()) LOG.entering("getNewName");
        if (LOG.bePath()) LOG.exiting("getNewName", m_newName);

        // The value returned is the same whether tracing is on or off.
        return m_newName;
    }

    private String m_newName;
    private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryNameEvent.class);
}
