package com.sap.mdm.notification.event;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Class RepositorySettingsEvent is an event raised when a repository's settings have been changed.  
 */
public class RepositorySettingsEvent extends RepositoryEvent
{
    /**
     * Constructor RepositorySettingsEvent.
     *
     * @param int type
     * @param String serverName
     * @param idRepository
     * @param regionsInheritance
     */
    public RepositorySettingsEvent(int type, String serverName, RepositoryIdentifier idRepository, RegionInheritanceProperties[] regionsInheritance)
    {
        super(type, serverName, idRepository);

        // The regions argument appears only in the trace and is not stored anywhere.
        if (LOG.bePath()) LOG.entering("RepositorySettingsEvent", new Object[]{new Integer(type), serverName, idRepository, ArrayLogFormatter.toString(regionsInheritance)});

        if (LOG.bePath()) LOG.exiting("RepositorySettingsEvent");
    }

    /**
     * Method getNewInheritance.
     *
     * @return RegionInheritanceProperties[]
     */
    public RegionInheritanceProperties[] getNewInheritance()
    {
        if (LOG.bePath()) LOG.entering("getNewInheritance");
        // The literal "null" is logged because there is no field to report.
        if (LOG.bePath()) LOG.exiting("getNewInheritance", "null");

        // Always returns null whatever array was passed in, so callers must check for null.
        return null;
    }

    private static final MdmLogger LOG = MdmLogger.getLogger(RepositorySettingsEvent.class);
}
