/*
 * Dispatches internal session events to a fixed set of session listener types and builds the admin
 * notification resolver, both through reflection. createNotificationResolver looks up a resolver
 * class by name and calls its constructor taking a String and an AllEventListener. handleEvent
 * ignores any event that is not an InternalSessionEvent. For each qualifying listener it maps
 * event type 8000 to a sessionExpiring method and 8001 to sessionExpired, then invokes that method
 * with the event. The Class objects these lookups need are loaded on first use through loadClass
 * and cached in static fields that both methods share.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;
import com.sap.mdm.internal.session.InternalSessionManager;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.MdmEvent;
import com.sap.mdm.notification.MdmListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class InternalSessionEventHandler
    implements EventHandler
{

    public InternalSessionEventHandler()
    {
    }

    /**
     * Any failure in the class lookup, constructor match or instantiation, including an exception
     * thrown by the constructor itself, surfaces as MdmRuntimeException carrying the resolver
     * class name and the original cause.
     */
    public NotificationResolver createNotificationResolver(String strSessionKey, InternalEventDispatcher.AllEventListener listener)
    {
        if(LOG.bePath())
            LOG.entering("createNotificationResolver", new Object[] {
                strSessionKey, listener
            });
        try
        {
            // The parameter types must match the resolver constructor exactly; the String and
            // AllEventListener Class objects are cached in static fields after the first call.
            Constructor cons = Class.forName("com.sap.mdm.internal.notification.AdminNotificationResolver").getConstructor(new Class[] {
                (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (allEventListenerClass != null) ? allEventListenerClass : (allEventListenerClass = loadClass("com.sap.mdm.internal.notification.InternalEventDispatcher$AllEventListener"))
            });
            NotificationResolver resolver = (NotificationResolver)cons.newInstance(new Object[] {
                strSessionKey, listener
            });
            if(LOG.bePath())
                LOG.exiting("createNotificationResolver", resolver);
            return resolver;
        }
        catch(Exception e)
        {
            throw new MdmRuntimeException("APII_MSG_CantCreateOfNotifResolv", new Object[] {
                "com.sap.mdm.internal.notification.AdminNotificationResolver"
            }, e);
        }
    }

    public void handleEvent(MdmEvent mdmEv, List listeners)
    {
        if(LOG.bePath())
            LOG.entering("handleEvent", new Object[] {
                mdmEv, listeners
            });
        // Events of any other class return before the list is touched, so a null listener list is
        // only tolerated in that case.
        if(!(mdmEv instanceof InternalSessionEvent))
        {
            if(LOG.bePath())
                LOG.exiting("handleEvent");
            return;
        }
        Iterator i = listeners.iterator();
        // The loop ends when the iterator is exhausted; listeners that fail all three checks below
        // are passed over without any call.
        do
        {
            if(!i.hasNext())
                break;
            MdmListener l = (MdmListener)i.next();
            // Only internal session listeners are notified; their handler methods are invoked reflectively
            if((l instanceof NotificationRegistrar.InternalSessionListener) || (l instanceof InternalSessionManager.InternalSessionListener) || l.getClass().getName().equals("com.sap.mdm.internal.blobs.BlobCacheImpl$InternalSessionListener"))
            {
                Method method = null;
                // An unsupported event type only fails once a qualifying listener is reached, so a
                // list with no such listener accepts any type without error.
                switch(mdmEv.getType())
                {
                case 8000:
                    try
                    {
                        // getDeclaredMethod sees only methods declared on the listener's own
                        // class, not inherited ones; if none matches, the break leaves the switch
                        // and the listener is skipped silently.
                        method = l.getClass().getDeclaredMethod("sessionExpiring", new Class[] {
                            (internalSessionEventClass != null) ? internalSessionEventClass : (internalSessionEventClass = loadClass("com.sap.mdm.internal.notification.InternalSessionEvent"))
                        });
                    }
                    catch(NoSuchMethodException e)
                    {
                        break;
                    }
                    try
                    {
                        // Any failure from the call, including an exception thrown inside the
                        // listener, ends the loop with MdmRuntimeException naming the method and
                        // listener class, so later listeners in the list are not notified.
                        method.invoke(l, new Object[] {
                            (InternalSessionEvent)mdmEv
                        });
                    }
                    catch(Exception e)
                    {
                        throw new MdmRuntimeException("APII_MSG_SessionEventInvoke", new Object[] {
                            "sessionExpiring", l.getClass().getName()
                        });
                    }
                    break;

                case 8001:
                    try
                    {
                        method = l.getClass().getDeclaredMethod("sessionExpired", new Class[] {
                            (internalSessionEventClass != null) ? internalSessionEventClass : (internalSessionEventClass = loadClass("com.sap.mdm.internal.notification.InternalSessionEvent"))
                        });
                    }
                    catch(NoSuchMethodException e)
                    {
                        break;
                    }
                    try
                    {
                        method.invoke(l, new Object[] {
                            (InternalSessionEvent)mdmEv
                        });
                    }
                    catch(Exception e)
                    {
                        throw new MdmRuntimeException("APII_MSG_SessionEventInvoke", new Object[] {
                            "sessionExpired", l.getClass().getName()
                        });
                    }
                    break;

                default:
                    throw new MdmRuntimeException("APII_MSG_IntSessionEvIsNotTreat", new Object[] {
                        new Integer(mdmEv.getType())
                    });
                }
            }
        } while(true);
        if(LOG.bePath())
            LOG.exiting("handleEvent");
    }

    /**
     * Wraps Class.forName for the static Class caches, turning a missing class into a
     * NoClassDefFoundError instead of a checked exception.
     */
    static Class loadClass(String className)
    {
        Class c;
        try
        {
            c = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return c;
    }

    private static final MdmLogger LOG;
    private static final String ADMIN_RESOLVER_NAME = "com.sap.mdm.internal.notification.AdminNotificationResolver";
    private static final String SESSION_EXPIRING_METHOD = "sessionExpiring";
    private static final String SESSION_EXPIRED_METHOD = "sessionExpired";
    static Class selfClass;
    static Class stringClass;
    static Class allEventListenerClass;
    static Class internalSessionEventClass;

    static 
    {
        // Runs when the class is initialized; selfClass is still null at this point, so it is
        // loaded by name and cached before the logger is created.
        LOG = MdmLogger.getLogger(selfClass != null ? selfClass : (selfClass = loadClass("com.sap.mdm.internal.notification.InternalSessionEventHandler")));
    }
}
