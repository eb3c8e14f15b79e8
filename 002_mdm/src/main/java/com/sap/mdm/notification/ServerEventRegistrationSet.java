/*
 * Fills in the AbstractEventRegistrationSet hooks for server-level notifications with a single
 * group, ALL_SERVER_EVENTS (0). The group count is 1, only sets of this class pass validation, and
 * createInstance builds new sets of this class. isRegisteredForAll checks for group 0. Tracing
 * around each method runs only when the logger's bePath check is true.
 */
package com.sap.mdm.notification;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

/**
 * The ServerEventRegistrationSet class organizes all available server events within one
 * registration group.
 */
public class ServerEventRegistrationSet
    extends AbstractEventRegistrationSet
{
    /**
     * At class initialization serverEventRegistrationSetClass is still null, so loadClass resolves
     * this class by name and stores it in that field. The logger is then created for that class.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(ServerEventRegistrationSet.serverEventRegistrationSetClass == null
        ? ServerEventRegistrationSet.serverEventRegistrationSetClass =
            loadClass("com.sap.mdm.notification.ServerEventRegistrationSet")
        : ServerEventRegistrationSet.serverEventRegistrationSetClass);

    /**
     * Specifies all server events.
     */
    public static final int ALL_SERVER_EVENTS = 0;

    /**
     * One group, matching the single constant ALL_SERVER_EVENTS.
     */
    private static final int NUMBER_OF_REGISTRATION_GROUPS = 1;

    static Class serverEventRegistrationSetClass;

    public ServerEventRegistrationSet()
    {
        super();
        if (LOG.bePath())
        {
            LOG.entering("ServerEventRegistrationSet");
        }
        if (LOG.bePath())
        {
            LOG.exiting("ServerEventRegistrationSet");
        }
    }

    public ServerEventRegistrationSet(int eventType)
    {
        super(eventType);
        if (LOG.bePath())
        {
            LOG.entering("ServerEventRegistrationSet", new Integer(eventType));
        }
        if (LOG.bePath())
        {
            LOG.exiting("ServerEventRegistrationSet");
        }
    }

    public ServerEventRegistrationSet(ServerEventRegistrationSet eventRegistrationSet)
    {
        super(eventRegistrationSet);
        if (LOG.bePath())
        {
            LOG.entering("ServerEventRegistrationSet", eventRegistrationSet);
        }
        if (LOG.bePath())
        {
            LOG.exiting("ServerEventRegistrationSet");
        }
    }

    protected int getNumberOfRegistrationGroups()
    {
        if (LOG.bePath())
        {
            LOG.entering("getNumberOfRegistrationGroups");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getNumberOfRegistrationGroups", new Integer(NUMBER_OF_REGISTRATION_GROUPS));
        }
        return NUMBER_OF_REGISTRATION_GROUPS;
    }

    protected void validateRegistrationSet(MdmEventRegistrationSet registrationSet)
    {
        if (LOG.bePath())
        {
            LOG.entering("validateRegistrationSet", registrationSet);
        }
        // Rejects null and any other set type, for example a RepositoryEventRegistrationSet, with
        // MdmIllegalArgumentException.
        if (!(registrationSet instanceof ServerEventRegistrationSet))
        {
            throw new MdmIllegalArgumentException("APII_MSG_WrongEventRegType", "ServerEventRegistrationType");
        }
        if (LOG.bePath())
        {
            LOG.exiting("validateRegistrationSet");
        }
    }

    protected MdmEventRegistrationSet createInstance()
    {
        if (LOG.bePath())
        {
            LOG.entering("createInstance");
        }

        if (LOG.bePath())
        {
            // Logs a separate instance; the set handed back is the one constructed on the return
            // line.
            LOG.exiting("createInstance", new ServerEventRegistrationSet());
        }
        return new ServerEventRegistrationSet();
    }

    protected boolean isRegisteredForAll()
    {
        if (LOG.bePath())
        {
            LOG.entering("isRegisteredForAll");
        }
        boolean isRegisteredForAll = false;

        // The answer is whatever containsEventType reports for ALL_SERVER_EVENTS (0).
        isRegisteredForAll = containsEventType(ALL_SERVER_EVENTS);

        if (LOG.bePath())
        {
            LOG.exiting("isRegisteredForAll", new Boolean(isRegisteredForAll));
        }
        return isRegisteredForAll;
    }
    
    
    /**
     * Wraps Class.forName so a missing class becomes a NoClassDefFoundError, which the static
     * initializer of LOG can throw without declaring a checked exception.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }    
}
