package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Class RepositoryPortEvent is an event raised when a repository port has been
 * modified.  
 */
public class RepositoryPortEvent extends RepositoryEvent
{
    /**
     * Constructor RepositoryPortEvent.
     *
     * @param int type
     * @param String serverName
     * @param idRepository
     * @param newPort
     */
    public RepositoryPortEvent(int type, String serverName, RepositoryIdentifier idRepository, int newPort)
    {
        super(type, serverName, idRepository);

        // The int port is boxed only to fit the Object array used for tracing.
        if (LOG.bePath()) LOG.entering("RepositoryPortEvent", new Object[]{new Integer(type), serverName, idRepository, new Integer(newPort)});

        // No range check is made, so any int, including zero or a negative number, is kept.
        m_newPort = newPort;

        if (LOG.bePath()) LOG.exiting("RepositoryPortEvent");
    }

    /**
     * Method getNewPort.
     *
     * @return int
     */
    public int getNewPort()
    {
        if (LOG.bePath()) LOG.entering("getNewPort");
        if (LOG.bePath()) LOG.exiting("getNewPort", new Integer(m_newPort));

        // Returns exactly the value given to the constructor.
        return m_newPort;
    }

    private int m_newPort;
    private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryPortEvent.class);
}
