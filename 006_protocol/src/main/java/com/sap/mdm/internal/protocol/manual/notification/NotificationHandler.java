/*
 * Receives notification messages from a connection, decodes each one with a resolver chosen by its
 * protocol id, and queues the results so they can be processed later. retrieveNotification
 * registers this handler for band 1 around one pollEvent call. handleMessage reads the header,
 * unpacks the body and appends an entry to m_queue, and processNextNotification takes the oldest
 * entry back to the same resolver. The resolver table is guarded by its own lock; the queue and
 * the last-warning time are guarded by the queue's lock.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.net.MessageBandHandler;
import com.sap.mdm.internal.net.MessageBandProvider;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.logging.Logger;

public class NotificationHandler implements MessageBandHandler
{
	/**
	 * Queue size above which warnings are logged; the queue code below writes it as the literal
	 * 1000, so both must change together.
	 */
	private final int NOTIFICATION_THRESHOLD_COUNT = 1000;
	/**
	 * Minimum gap in milliseconds (ten minutes) between warnings from processNextNotification,
	 * written there as 600000L.
	 */
	private final int NOTIFICATION_WARNING_INTERVAL = 600000;
	static Class class$com$sap$mdm$internal$protocol$manual$notification$NotificationHandler;
	private static final String CLASS_NAME = (class$com$sap$mdm$internal$protocol$manual$notification$NotificationHandler == null ? (class$com$sap$mdm$internal$protocol$manual$notification$NotificationHandler = class$("com.sap.mdm.internal.protocol.manual.notification.NotificationHandler")) : class$com$sap$mdm$internal$protocol$manual$notification$NotificationHandler).getName();
	private static final Logger LOGGER = Logger.getLogger(CLASS_NAME);
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
	private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$protocol$manual$notification$NotificationHandler == null ? (class$com$sap$mdm$internal$protocol$manual$notification$NotificationHandler = class$("com.sap.mdm.internal.protocol.manual.notification.NotificationHandler")) : class$com$sap$mdm$internal$protocol$manual$notification$NotificationHandler);
	/**
	 * Maps a boxed Short protocol id to its resolver; the first resolver registered for an id
	 * keeps it.
	 */
	private Hashtable m_protocolResolverList = new Hashtable();
	/**
	 * FIFO of NotificationHelper entries: handleMessage appends at the end,
	 * processNextNotification removes from the front, each while holding this list's lock.
	 */
	private LinkedList m_queue = new LinkedList();
	/**
	 * Time of the last queue-size warning, touched only under m_queue's lock; starting at
	 * construction time means processNextNotification waits ten minutes before its first warning.
	 */
	private long m_lastNotificationReported;

	public NotificationHandler()
	{
		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.entering("NotificationHandler");
		m_lastNotificationReported = System.currentTimeMillis();
		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.exiting("NotificationHandler");
	}

	public synchronized boolean retrieveNotification(Connection connection)
			throws ProtocolException, SocketTimeoutException
	{
		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.entering("retrieveNotification", connection);
		MessageBandProvider provider = (MessageBandProvider)connection;

		boolean receivedNotification = false;
		try
		{
			// This handler is registered for band 1 only for the single poll; the finally block
			// removes it whether pollEvent returns or throws.
			provider.registerMessageBandHandler(this, 1);
			receivedNotification = provider.pollEvent();
		}
		catch (SocketTimeoutException ste)
		{
			// SocketTimeoutException is an IOException, so it is caught first to reach the caller
			// unwrapped; any other IOException becomes a ProtocolException.
			throw ste;
		}
		catch (IOException ioex)
		{
			throw new ProtocolException(ioex);
		}
		finally
		{
			provider.unregisterMessageBandHandler(this, 1);
		}

		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.exiting("retrieveNotification", new Boolean(receivedNotification));
		return receivedNotification;
	}

	public void handleError(ConnectionException error)
	{
	}

	/**
	 * The message must start with two shorts, the protocol id and then the notification id,
	 * followed by a long and a string that are consumed so the reader sits at the body when the
	 * resolver unpacks it.
	 */
	public void handleMessage(ArchiveReader message, int bandId)
			throws ConnectionException
	{
		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.entering("handleMessage", new Object[] { message, new Integer(bandId) });
		MdmLogger notificationLogger = MdmLogger.getLogger(getClass());
		Short protocolId = new Short(message.LoadShort());
		Short notificationId = new Short(message.LoadShort());
		notificationLogger.path("handleMessage", MessageResolver.getLogMessage("APLI_LOG_ProtocolIdNotifId", new Object[] { protocolId, notificationId }));

		// These values are read but not used.
		message.LoadLong();
		message.LoadString();

		NotificationResolver resolver = null;
		try
		{
			// If the lookup throws a RuntimeException, for example for an unregistered protocol
			// id, it is logged and resolver stays null, so the message is dropped unqueued.
			resolver = getNotificationResolver(protocolId);
		}
		catch (RuntimeException re)
		{
			String msg = MessageFormat.format("No notification resolver found for protocol Id {0}.", new Object[] { protocolId });
			NotificationHandler.LOG.error(msg, re);
		}

		if (resolver != null)
		{
			NotificationContext manageNotifContext = null;
			AbstractNotification notification = resolver.unpack(notificationId.shortValue(), message, manageNotifContext);

			NotificationHelper event = new NotificationHelper(protocolId, notificationId, notification);

			synchronized (m_queue)
			{
				// This is the size before the new entry is added. With 1000 entries the event is
				// appended silently; with 1001 a warning with the count and the times of the
				// oldest, newest and incoming entries is logged, then the event is appended,
				// giving 1002.
				int notificationCount = m_queue.size();
				long timeNow = notificationCount > 1000 ? System.currentTimeMillis() : 0L;

				if (notificationCount <= 1000)
				{
					m_queue.addLast(event);
				}
				else
				{
					NotificationHelper firstEvent = (NotificationHelper)m_queue.getFirst();
					NotificationHelper lastEvent = (NotificationHelper)m_queue.getLast();

					String msg = MessageFormat.format("The notification queue contains {0} notifications [{1} {2} {3}].", new Object[] { new Long(notificationCount), DATE_FORMAT.format(new Date(firstEvent.getTimeStamp())), DATE_FORMAT.format(new Date(lastEvent.getTimeStamp())), DATE_FORMAT.format(new Date(event.getTimeStamp())) });
					LOGGER.warning(msg);
					m_lastNotificationReported = timeNow;
					// Both branches append, so the threshold only governs logging and the queue
					// has no size cap; each warning here also resets the time
					// processNextNotification measures from.
					m_queue.addLast(event);
				}
			}
		}

		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.exiting("handleMessage");
	}

	/**
	 * Processes at most one entry: returns false at once when the queue is empty, true after the
	 * oldest entry has been handed to its resolver.
	 */
	public boolean processNextNotification()
	{
		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.entering("processNextNotification");
		NotificationHelper event = null;
		int notificationCount;
		// Only removal and the warning bookkeeping hold the queue lock; resolving and processing
		// run outside it, so handleMessage can keep queuing meanwhile.
		synchronized (m_queue)
		{
			notificationCount = m_queue.size();
			if (notificationCount == 0)
			{
				if (NotificationHandler.LOG.bePath())
					NotificationHandler.LOG.exiting("processNextNotification", new Boolean(false));
				return false;
			}
			event = (NotificationHelper)m_queue.removeFirst();

			long timeNow = System.currentTimeMillis();
			// notificationCount is the size before removal, so at least 1000 entries remain and
			// getLast below has an entry to return.
			if (notificationCount > 1000)
			{
				// At most one warning per ten minutes: with the last report at 0 and now at 600001
				// it logs; at exactly 600000 it does not.
				if (m_lastNotificationReported + 600000L < timeNow)
				{
					NotificationHelper lastEvent = (NotificationHelper)m_queue.getLast();

					String msg = MessageFormat.format("The notification queue contains {0} notifications [{1} {2}].", new Object[] { new Long(notificationCount), DATE_FORMAT.format(new Date(event.getTimeStamp())), DATE_FORMAT.format(new Date(lastEvent.getTimeStamp())) });
					LOGGER.warning(msg);
					m_lastNotificationReported = timeNow;
				}

			}

		}

		NotificationContext manageNotifContext = null;
		// The resolver is looked up again here; if it was unregistered after the entry was queued,
		// the exception reaches the caller and the entry is already removed.
		NotificationResolver resolver = getNotificationResolver(event.getProtocolId());
		resolver.process(event.getNotificationId().shortValue(), event.getNotification(), manageNotifContext);

		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.exiting("processNextNotification", new Boolean(true));
		return true;
	}

	/**
	 * Throws MdmRuntimeException carrying the id when no resolver is registered; handleMessage
	 * catches it, while processNextNotification lets it pass.
	 */
	private NotificationResolver getNotificationResolver(Short protocolId)
	{
		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.entering("getNotificationResolver", new Short(protocolId.shortValue()));
		synchronized (m_protocolResolverList)
		{
			Object notificationResolver = m_protocolResolverList.get(protocolId);
			if (notificationResolver == null)
				throw new MdmRuntimeException("APII_MSG_UnexpProtocolId", protocolId);
			if (NotificationHandler.LOG.bePath())
				NotificationHandler.LOG.exiting("getNotificationResolver", (NotificationResolver)notificationResolver);
			return (NotificationResolver)notificationResolver;
		}
	}

	/**
	 * Registers the resolver under the id it reports; if that id already has a resolver, the new
	 * one is silently ignored, so replacing one requires unregisterResolver first.
	 */
	public void registerResolver(NotificationResolver resolver)
	{
		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.entering("registerResolver", resolver);
		Short protocolId = new Short(resolver.getProtocolId());
		synchronized (m_protocolResolverList)
		{
			if (m_protocolResolverList.get(protocolId) == null)
				m_protocolResolverList.put(protocolId, resolver);
		}
		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.exiting("registerResolver");
	}

	/**
	 * Does nothing if no resolver is registered for the id.
	 */
	public void unregisterResolver(Short protocolId)
	{
		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.entering("unregisterResolver", new Short(protocolId.shortValue()));
		synchronized (m_protocolResolverList)
		{
			m_protocolResolverList.remove(protocolId);
		}
		if (NotificationHandler.LOG.bePath())
			NotificationHandler.LOG.exiting("unregisterResolver");
	}

	static Class class$(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Queue entry pairing a decoded notification with its ids and its creation time, with all
	 * fields final; as an inner class, each instance also refers to its enclosing handler.
	 */
	public class NotificationHelper
	{
		private final Short m_protocolId;
		private final Short m_notificationId;
		private final AbstractNotification m_notification;
		private final long m_timeStamp;

		public NotificationHelper(Short protocolId, Short notificationId, AbstractNotification notification)
		{
			if (NotificationHandler.LOG.bePath())
				NotificationHandler.LOG.entering("NotificationHelper", new Object[] { new Short(protocolId.shortValue()), new Short(notificationId.shortValue()), notification });
			m_protocolId = protocolId;
			m_notificationId = notificationId;
			m_notification = notification;
			m_timeStamp = System.currentTimeMillis();
			if (NotificationHandler.LOG.bePath())
				NotificationHandler.LOG.exiting("NotificationHelper");
		}

		public Short getProtocolId()
		{
			if (NotificationHandler.LOG.bePath())
				NotificationHandler.LOG.entering("getProtocolId");
			if (NotificationHandler.LOG.bePath())
				NotificationHandler.LOG.exiting("getProtocolId", new Short(m_protocolId.shortValue()));
			return m_protocolId;
		}

		public Short getNotificationId()
		{
			if (NotificationHandler.LOG.bePath())
				NotificationHandler.LOG.entering("getNotificationId");
			if (NotificationHandler.LOG.bePath())
				NotificationHandler.LOG.exiting("getNotificationId", new Short(m_notificationId.shortValue()));
			return m_notificationId;
		}

		public AbstractNotification getNotification()
		{
			if (NotificationHandler.LOG.bePath())
				NotificationHandler.LOG.entering("getNotification");
			if (NotificationHandler.LOG.bePath())
				NotificationHandler.LOG.exiting("getNotification", m_notification);
			return m_notification;
		}

		public long getTimeStamp()
		{
			if (NotificationHandler.LOG.bePath())
				NotificationHandler.LOG.entering("getTimeStamp");
			if (NotificationHandler.LOG.bePath())
				NotificationHandler.LOG.exiting("getTimeStamp", new Long(m_timeStamp));
			return m_timeStamp;
		}
	}
}
