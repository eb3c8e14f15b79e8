package com.sap.mdm.notification.event;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Class RepositoryRegionsEvent is an event raised when a repository's regions have been changed.  
 */
public class RepositoryRegionsEvent extends RepositoryEvent
{
    /**
     * Constructor RepositoryRegionsEvent.
     *
     * @param int type
     * @param String serverName
     * @param idRepository
     * @param regions
     */
    public RepositoryRegionsEvent(int type, String serverName, RepositoryIdentifier idRepository, RegionProperties[] regions)
    {
        super(type, serverName, idRepository);

        // The array is turned into text for the trace only, and only when tracing is on.
        if (LOG.bePath()) LOG.entering("RepositoryRegionsEvent", new Object[]{new Integer(type), serverName, idRepository, ArrayLogFormatter.toString(regions)});

        // The array reference is kept as it is, so changes the caller makes to its elements later
        // show through getNewRegions.
        m_regions = regions;

        if (LOG.bePath()) LOG.exiting("RepositoryRegionsEvent");
    }

    /**
     * Method getNewRegions.
     *
     * @return RegionProperties[]
     */
    public RegionProperties[] getNewRegions()
    {
        if (LOG.bePath()) LOG.entering("getNewRegions");
        if (LOG.bePath()) LOG.exiting("getNewRegions", ArrayLogFormatter.toString(m_regions));

        // Returns the same array that was stored, so a caller can change the contents this event
        // holds.
        return m_regions;
    }

    private RegionProperties[] m_regions;
    private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryRegionsEvent.class);
}
