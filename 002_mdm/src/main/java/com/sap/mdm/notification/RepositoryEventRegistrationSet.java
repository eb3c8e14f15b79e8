/*
 * Registration set for repository-level notifications that plugs four groups into the shared
 * AbstractEventRegistrationSet logic. The constants 0 to 3 name the groups and
 * getNumberOfRegistrationGroups reports their count. validateRegistrationSet rejects sets of
 * another kind, createInstance supplies new sets of this type, and isRegisteredForAll checks group
 * 0. Every method traces entry and exit through a class-wide logger, but only when its bePath
 * check passes.
 */
package com.sap.mdm.notification;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

public class RepositoryEventRegistrationSet
    extends AbstractEventRegistrationSet
{
    /**
     * The class is resolved by name through loadClass and cached in
     * repositoryEventRegistrationSetClass. That field has no initializer, so it is still null when
     * this logger is created and the lookup runs here.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryEventRegistrationSet.repositoryEventRegistrationSetClass == null
        ? RepositoryEventRegistrationSet.repositoryEventRegistrationSetClass =
            loadClass("com.sap.mdm.notification.RepositoryEventRegistrationSet")
        : RepositoryEventRegistrationSet.repositoryEventRegistrationSetClass);

    /**
     * Specifies all repository events.
     */
    public static final int ALL_REPOSITORY_EVENTS = 0;

    /**
     * Specifies all repository events except syndication and import events.
     */
    public static final int ALL_EXCEPT_SYNDICATION_AND_IMPORT_EVENTS = 1;

    /**
     * Specifies syndication events only.
     */
    public static final int SYNDICATION_EVENTS = 2;

    /**
     * Specifies import events only.
     */
    public static final int IMPORT_EVENTS = 3;

    /**
     * Equals the count of group constants 0 to 3 and is what getNumberOfRegistrationGroups
     * returns.
     */
    private static final int NUMBER_OF_REGISTRATION_GROUPS = 4;
    static Class repositoryEventRegistrationSetClass;

    public RepositoryEventRegistrationSet()
    {
        super();
        if (LOG.bePath())
        {
            LOG.entering("RepositoryEventRegistrationSet");
        }
        if (LOG.bePath())
        {
            LOG.exiting("RepositoryEventRegistrationSet");
        }
    }

    public RepositoryEventRegistrationSet(int eventType)
    {
        super(eventType);
        if (LOG.bePath())
        {
            LOG.entering("RepositoryEventRegistrationSet", new Integer(eventType));
        }
        if (LOG.bePath())
        {
            LOG.exiting("RepositoryEventRegistrationSet");
        }
    }

    public RepositoryEventRegistrationSet(RepositoryEventRegistrationSet eventRegistrationSet)
    {
        super(eventRegistrationSet);
        if (LOG.bePath())
        {
            LOG.entering("RepositoryEventRegistrationSet", eventRegistrationSet);
        }
        if (LOG.bePath())
        {
            LOG.exiting("RepositoryEventRegistrationSet");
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
        // Any object that is not a RepositoryEventRegistrationSet fails here, including null
        // because instanceof is false for null. For example, a ServerEventRegistrationSet passed
        // in is refused with MdmIllegalArgumentException.
        if (!(registrationSet instanceof RepositoryEventRegistrationSet))
        {
            throw new MdmIllegalArgumentException("APII_MSG_WrongEventRegType", "RepositoryEventRegistrationType");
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
            // The traced object is a separate new instance; the caller receives the one built on
            // the return line.
            LOG.exiting("createInstance", new RepositoryEventRegistrationSet());
        }
        return new RepositoryEventRegistrationSet();
    }

    protected boolean isRegisteredForAll()
    {
        if (LOG.bePath())
        {
            LOG.entering("isRegisteredForAll");
        }
        boolean isRegisteredForAll = false;

        // The result comes only from asking containsEventType for ALL_REPOSITORY_EVENTS (0); no
        // other group is checked here.
        isRegisteredForAll = containsEventType(ALL_REPOSITORY_EVENTS);

        if (LOG.bePath())
        {
            LOG.exiting("isRegisteredForAll", new Boolean(isRegisteredForAll));
        }
        return isRegisteredForAll;
    }
    
    /**
     * Turns the checked ClassNotFoundException from Class.forName into NoClassDefFoundError, an
     * unchecked Error, so it can be called from the static logger initializer above.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
