/*
 * Models a repository event whose payload is a RegionInheritanceProperties array. The constructor
 * passes type, server name and repository id up to RepositoryEvent, then keeps the array.
 * getNewInheritance throws instead of returning that array.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Class RepositoryRegionsInheritanceEvent is an event raised when a repository's regions inheritance has been changed.  
 */
public class RepositoryRegionsInheritanceEvent extends RepositoryEvent
{
    /**
     * Constructor RepositoryRegionsInheritanceEvent.
     *
     * @param int type
     * @param String serverName
     * @param idRepository
     * @param regions
     */
    public RepositoryRegionsInheritanceEvent(int type, String serverName, RepositoryIdentifier idRepository, RegionInheritanceProperties[] regions)
    {
        // Must come first; RepositoryEvent stores the server name and id that its getters return.
        super(type, serverName, idRepository);

        // Entry tracing runs only when bePath() is true, so the array is formatted only then.
        if (LOG.bePath()) LOG.entering("RepositoryRegionsInheritanceEvent", new Object[]{new Integer(type), serverName, idRepository, ArrayLogFormatter.toString(regions)});

        // Keeps the caller's array reference, so later changes by the caller show through.
        m_regionsInheritance = regions;

        if (LOG.bePath()) LOG.exiting("RepositoryRegionsInheritanceEvent");
    }

    /**
     * Method getNewInheritance.
     *
     * @return RegionInheritanceProperties[]
     */
    public RegionInheritanceProperties[] getNewInheritance()
    {
        if (LOG.bePath()) LOG.entering("getNewInheritance");
        // Every call ends here, so no exiting trace is written; callers must expect
        // MdmRuntimeException.
        throw new MdmRuntimeException("APII_MSG_NotSupportedYet", new Object[]{"RegionInheritanceProperties"});
    }

    private RegionInheritanceProperties[] m_regionsInheritance;
    private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryRegionsInheritanceEvent.class);
}
