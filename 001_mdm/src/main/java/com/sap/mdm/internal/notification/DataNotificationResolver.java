/*
 * Turns notifications pushed by the server to a web client into data events and passes each one to
 * the single listener given at construction. The two modified-data handlers build a repository
 * identifier from the notification's repository tag. They then walk its array of modify-info
 * objects and translate each recognised numeric modify type into one or more events stamped with
 * the stored server name. Types that are not recognised are dropped. Checkout-style and blob
 * changes go through two helper builders, and the remaining handlers only write a log entry.
 * Events reach the listener in list order, so for an update-link entry the per-link priority
 * events arrive before the linked-attributes event.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.AttributeLink;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.AttributeLinkHelper;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.notification.CMAttributeAddedInfo;
import com.sap.mdm.internal.protocol.notification.CMAttributeModifyInfo;
import com.sap.mdm.internal.protocol.notification.CMAttributeSetKeyMappable;
import com.sap.mdm.internal.protocol.notification.CMAttributesDeletedInfo;
import com.sap.mdm.internal.protocol.notification.CMAttrsAddedToCatInfo;
import com.sap.mdm.internal.protocol.notification.CMAttrsPrioritiesModifiedInfo;
import com.sap.mdm.internal.protocol.notification.CMAttrsRemovedCatInfo;
import com.sap.mdm.internal.protocol.notification.CMAttrsUpdateLinkInfo;
import com.sap.mdm.internal.protocol.notification.CMChangedRecordProtection;
import com.sap.mdm.internal.protocol.notification.CMLargeObjectRecordRemovedInfo;
import com.sap.mdm.internal.protocol.notification.CMModifyExtBlobInfo;
import com.sap.mdm.internal.protocol.notification.CMModifyImageInfo;
import com.sap.mdm.internal.protocol.notification.CMModifyPDFDocumentInfo;
import com.sap.mdm.internal.protocol.notification.CMRecordAddedInfo;
import com.sap.mdm.internal.protocol.notification.CMRecordCheckoutInfo;
import com.sap.mdm.internal.protocol.notification.CMRecordRemovedInfo;
import com.sap.mdm.internal.protocol.notification.CMRecordsCheckedIn;
import com.sap.mdm.internal.protocol.notification.CMRecordsCheckedOut;
import com.sap.mdm.internal.protocol.notification.CMRecordsModifiedInfo;
import com.sap.mdm.internal.protocol.notification.CMRecordsRolledBack;
import com.sap.mdm.internal.protocol.notification.CMTextObjectModifiedInfo;
import com.sap.mdm.internal.protocol.notification.CMVariantImageSaved;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.notification.web.AbstractWebClientNotificationResolver;
import com.sap.mdm.internal.protocol.notification.web.BadCRCToServerNotification;
import com.sap.mdm.internal.protocol.notification.web.ModifiedMLNotification;
import com.sap.mdm.internal.protocol.notification.web.ModifiedNotification;
import com.sap.mdm.internal.protocol.notification.web.PingNotification;
import com.sap.mdm.internal.protocol.notification.web.ShutdownNotification;
import com.sap.mdm.internal.protocol.notification.web.TimeoutOccurredNotification;
import com.sap.mdm.internal.protocol.notification.web.UnhandledExceptionOnServerNotification;
import com.sap.mdm.internal.schema.AttributeInfoHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.event.AttributeEvent;
import com.sap.mdm.notification.event.AttributesEvent;
import com.sap.mdm.notification.event.AttributesKeyMapableEvent;
import com.sap.mdm.notification.event.AttributesPriorityEvent;
import com.sap.mdm.notification.event.BlobsEvent;
import com.sap.mdm.notification.event.CategoryAttributesEvent;
import com.sap.mdm.notification.event.DataEvent;
import com.sap.mdm.notification.event.LinkedAttributesEvent;
import com.sap.mdm.notification.event.RecordEvent;
import com.sap.mdm.notification.event.RecordsCheckInEvent;
import com.sap.mdm.notification.event.RecordsCheckOutEvent;
import com.sap.mdm.notification.event.RecordsEvent;
import com.sap.mdm.notification.event.RecordsRollbackEvent;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the two fields set in the constructor, so the event_ methods share
 * nothing between calls except those values.
 */
public class DataNotificationResolver extends AbstractWebClientNotificationResolver {
	/** Used for logging and tracing */
	private static final MdmLogger LOG = MdmLogger.getLogger(DataNotificationResolver.class); 

	/**
	 * Copied into every event this resolver builds, so listeners can tell which server an event
	 * came from.
	 */
	private String _serverName;
	/**
	 * Gets every event built from a modified notification; it is called without a null check, so a
	 * null listener fails only once such a notification yields at least one event.
	 */
	private InternalEventDispatcher.AllEventListener _allEventListener;

	/**
	 * Stores both arguments as given, without validation.
	 */
	public DataNotificationResolver(String serverName, InternalEventDispatcher.AllEventListener allEventListener) {
		if (LOG.bePath()) {
			LOG.entering("DataNotificationResolver", new Object[] {serverName, allEventListener});
		}

		_serverName = serverName;
		_allEventListener = allEventListener;

		if (LOG.bePath()) {
			LOG.exiting("DataNotificationResolver");
		}
	}

	/**
	 * Only logs at error level; no event is built and the listener is not called.
	 */
	public void event_BadCRCToServerNotification(BadCRCToServerNotification notification) {
		if (LOG.bePath()) {
			LOG.entering("event_BadCRCToServerNotification", notification);
		}

        LOG.error("event_BadCRCToServerNotification", "BadCRCToServerNotification");
		
		if (LOG.bePath()) {
			LOG.exiting("event_BadCRCToServerNotification");
		}
	}

	public void event_ModifiedNotification(ModifiedNotification notification) {
		if (LOG.bePath()) {
			LOG.entering("event_ModifiedNotification", notification);
		}

		// The helper returns an array built from a list, possibly empty; an empty array leads to
		// no listener call.
		DataEvent[] dataEvents = createDataEvents(notification);
		if (dataEvents != null && dataEvents.length > 0) {
			// Dispatch is synchronous and in the order the events were built, so a listener
			// exception stops delivery of the remaining events in this notification.
			for (int i = 0; i < dataEvents.length; i++) {
				_allEventListener.eventOccur(dataEvents[i]);
			}
		}
		
		if (LOG.bePath()) {
			LOG.exiting("event_ModifiedNotification");
		}
	}

	/**
	 * Logged at debug level only; no event is built and nothing is sent back.
	 */
	public void event_PingNotification(PingNotification notification) {
		if (LOG.bePath()) {
			LOG.entering("event_PingNotification", notification);
		}

        LOG.debug("event_PingNotification", "PingNotification");
		
		if (LOG.bePath()) {
			LOG.exiting("event_PingNotification");
		}
	}

	/**
	 * Only logged; the listener is not told about a shutdown.
	 */
	public void event_ShutdownNotification(ShutdownNotification notification) {
		if (LOG.bePath()) {
			LOG.entering("event_ShutdownNotification", notification);
		}

        LOG.debug("event_ShutdownNotification", "ShutdownNotification");
		
		if (LOG.bePath()) {
			LOG.exiting("event_ShutdownNotification");
		}
	}

	/**
	 * Only logged; the listener is not told about the timeout.
	 */
	public void event_TimeoutOccurredNotification(TimeoutOccurredNotification notification) {
		if (LOG.bePath()) {
			LOG.entering("event_TimeoutOccurredNotification", notification);
		}

        LOG.debug("event_TimeoutOccurredNotification", "TimeoutOccurredNotification");
		
		if (LOG.bePath()) {
			LOG.exiting("event_TimeoutOccurredNotification");
		}
	}

	/**
	 * Logged at error level; nothing is forwarded to the listener.
	 */
	public void event_UnhandledExceptionOnServerNotification(UnhandledExceptionOnServerNotification notification) {
		if (LOG.bePath()) {
			LOG.entering("event_UnhandledExceptionOnServerNotification", notification);
		}

        LOG.error("event_UnhandledExceptionOnServerNotification", "UnhandledExceptionOnServerNotification");

		if (LOG.bePath()) {
			LOG.exiting("event_UnhandledExceptionOnServerNotification");
		}
	}
	
	/**
	 * Takes the same path as event_ModifiedNotification and differs only in the notification type
	 * it unwraps.
	 */
	public void event_ModifiedMLNotification(ModifiedMLNotification notification) {
		if (LOG.bePath()) {
			LOG.entering("event_ModifiedMLNotification", notification);
		}

		DataEvent[] dataEvents = createDataEvents(notification);
		if (dataEvents != null && dataEvents.length > 0) {
			for (int i = 0; i < dataEvents.length; i++) {
				_allEventListener.eventOccur(dataEvents[i]);
			}
		}

		if (LOG.bePath()) {
			LOG.exiting("event_ModifiedMLNotification");
		}
	}

	/**
	 * The DBMS type is looked up from the tag's database brand code, and the repository name and
	 * host name are read as strings. When path logging is on, a second identifier with the same
	 * arguments is built just for the log.
	 */
	private RepositoryIdentifier createRepositoryId(RepositoryTag repTag) {
		if (LOG.bePath()) {
			LOG.entering("createRepositoryId", repTag);
		}

		DBMSType dbmsType = DBMSType.getDBMSType(repTag.getDbms().getDbBrand());
		if (LOG.bePath()) {
			LOG.exiting("createRepositoryId",
					new RepositoryIdentifier(repTag.getRepName().getString(), repTag.getDbms().getHostName().getString(), dbmsType));
		}

		return new RepositoryIdentifier(repTag.getRepName().getString(), repTag.getDbms().getHostName().getString(), dbmsType);
	}

	/**
	 * Unwraps the repository tag and modified-data array and delegates to the shared builder; it
	 * adds nothing but logging.
	 */
	private DataEvent[] createDataEvents(ModifiedNotification notification) {
		if (LOG.bePath()) {
			LOG.entering("createDataEvents", notification);
		}

		DataEvent[] datEvents = createDataEvents(createRepositoryId(notification.getRepTag()), notification.getModifiedData());

		if (LOG.bePath()) {
			LOG.exiting("createDataEvents", ArrayLogFormatter.toString(datEvents));
		}

		return datEvents;
	}

	/**
	 * Same delegation as the overload above, for the multi-language notification type.
	 */
	private DataEvent[] createDataEvents(ModifiedMLNotification notification) {
		if (LOG.bePath()) {
			LOG.entering("createDataEvents", notification);
		}

		DataEvent[] dataEvents = createDataEvents(createRepositoryId(notification.getRepTag()), notification.getModifiedData());

		if (LOG.bePath()) {
			LOG.exiting("createDataEvents", ArrayLogFormatter.toString(dataEvents));
		}

		return dataEvents;
	}

	/**
	 * Example: entries of types 11, 999 and 24 (with two links) give a record event, nothing for
	 * 999, two priority events, then one linked-attributes event, for four events in that order. A
	 * null data array would throw here.
	 */
	private DataEvent[] createDataEvents(RepositoryIdentifier repId, ModifyInfoObjFactory[] data) {
		if (LOG.bePath()) {
			LOG.entering("createDataEvents", new Object[] {repId, ArrayLogFormatter.toString(data)});
		}

		// Raw list that collects events in build order; the update-link case also appends to it
		// directly.
		List eventList = new ArrayList();
		
		for (int i = 0; i < data.length; i++) {
			ModifyInfoObjFactory dataObj = data[i];
			int eventType = dataObj.GetType();
			// The -1 is a placeholder; every matched case overwrites it before building an event.
			int eventId = -1;
			DataEvent dataEvent = null;
			
			// maps the server modify type to the matching data event
			switch (eventType) {
			// Attribute ids are read from the converted links in the same order, so
			// attributeIds[j] always belongs to links[j].
			case 23:
			{
				eventId = 3104;
				CMAttrsAddedToCatInfo infoObj = dataObj.GetCMAttrsAddedToCatInfo();
				AttributeLink[] links = AttributeLinkHelper.convertFrom(infoObj.getAttributeLinks());
				int attributeIds[] = new int[links.length];
				for (int j = 0; j < links.length; j++) {
					attributeIds[j] = links[j].getId().getIdValue();
				}
				dataEvent = new LinkedAttributesEvent(eventId, _serverName, repId, infoObj.getTableId(), attributeIds, infoObj.getCategoryId(),
						links);
			}
				break;
			// The removed-from-category info already carries plain attribute ids, so no link
			// conversion is needed.
			case 25:
			{
				eventId = 3105;
				CMAttrsRemovedCatInfo infoObj = dataObj.GetCMAttrsRemovedCatInfo();
				dataEvent = new CategoryAttributesEvent(eventId, _serverName, repId, infoObj.getTableId(), infoObj.getAttributeIds(), infoObj.getCategoryId());
			}
				break;
			// One priority event covers all attribute ids in the entry, with a single priority
			// value.
			case 26:
			{
				eventId = 3107;
				CMAttrsPrioritiesModifiedInfo infoObj = dataObj.GetCMAttrsPrioritiesModifiedInfo();
				dataEvent = new AttributesPriorityEvent(eventId, _serverName, repId, infoObj.getTableId(), infoObj.getAttributeIds(), infoObj.getCategoryId(),
						infoObj.getPriority());
			}
				break;
			// Example: links for attributes 7 and 9 with priorities 2 and 5 add (3107, [7], 2) and
			// (3107, [9], 5) to the list at once. The 3106 linked event is only added after the
			// switch, so it follows them.
			case 24:
			{ 
				eventId = 3106;
				CMAttrsUpdateLinkInfo infoObj = dataObj.GetCMAttrsUpdateLinkInfo();
				AttributeLink[] links = AttributeLinkHelper.convertFrom(infoObj.getAttributeLinks());
				final int tableId = infoObj.getTableId();
				final int catId = infoObj.getCategoryId();
				int attributeIds[] = new int[links.length];
				for (int j = 0; j < links.length; j++) {
					attributeIds[j] = links[j].getId().getIdValue();
				}
				dataEvent = new LinkedAttributesEvent(eventId, _serverName, repId, tableId, attributeIds, catId, links);
				
				// one additional priority event per link
				eventId = 3107;
				for (int j = 0; j < links.length; j++) {
					AttributeLink link = links[j];
					final int priority = link.getPriority();
					eventList.add(new AttributesPriorityEvent(eventId, _serverName, repId, tableId, new int[] {attributeIds[j]}, catId, priority));
				}
			}
				break;
			// The added attribute is converted with its table id. The indicator array stays null
			// unless the converted base type is 1.
			case 30:
			{ 
				eventId = 3100;
				CMAttributeAddedInfo infoObj = dataObj.GetCMAttributeAddedInfo();
				
				final int tableId = infoObj.getTableId();
				AttributeInfo info = infoObj.getAttributeInfo();
				
				AttributeProperties base = AttributeInfoHelper.convertFrom(new TableId(tableId), info, true);
				AttributeProperties[] indicator = null;
				
				// attributes of type 1 also get their indicator properties
				if (base.getType() == 1) {
					indicator = AttributeInfoHelper.convertFrom(new TableId(tableId), info, true, true);
				}

				dataEvent = new AttributeEvent(eventId, _serverName, repId, base, indicator);
			}
				break;
			// Deleted attributes are reported by table id and id array only, with no property
			// conversion.
			case 31:
			{ 
				eventId = 3102;
				CMAttributesDeletedInfo infoObj = dataObj.GetCMAttributesDeletedInfo();
				
				dataEvent = new AttributesEvent(eventId, _serverName, repId, infoObj.getTableId(), infoObj.getAttributeIds());
			}
				break;
			// Uses the same conversion as the added-attribute case; only the event id 3101
			// differs.
			case 9:
			{
				eventId = 3101;
				CMAttributeModifyInfo infoObj = dataObj.GetCMAttributeModifyInfo();
				
				final int tableId = infoObj.getTableId();
				AttributeInfo info = infoObj.getAttributeInfo();
				
				AttributeProperties base = AttributeInfoHelper.convertFrom(new TableId(tableId), info, true);
				AttributeProperties[] indicator = null;
				
				// attributes of type 1 also get their indicator properties
				if (base.getType() == 1) {
					indicator = AttributeInfoHelper.convertFrom(new TableId(tableId), info, true, true);
				}

				dataEvent = new AttributeEvent(eventId, _serverName, repId, base, indicator);
			}
				break;
			// The table id comes from the taxonomy-table field, and one key-mappable flag applies
			// to all listed attribute ids.
			case 10:
			{
				eventId = 3103;
				CMAttributeSetKeyMappable infoObj = dataObj.GetCMAttributeSetKeyMappable();
				
				dataEvent = new AttributesKeyMapableEvent(eventId, _serverName, repId, infoObj.getTaxonomyTableId(), infoObj.getAttributeIds(),
						infoObj.getIsKeyMappable());
			}
				break;
			// Protection changes are reported as a plain records event with their own id, 3006.
			case 97:
			{
				eventId = 3006;
				CMChangedRecordProtection infoObj = dataObj.GetCMChangedRecordProtection();
				dataEvent = new RecordsEvent(eventId, _serverName, repId, infoObj.getTableId(), infoObj.getRecordIds());
			}
				break;	
			// A single added record gives a single-record event; the modified and removed cases
			// below carry id arrays.
			case 11:
			{
				eventId = 3000;
				CMRecordAddedInfo infoObj = dataObj.GetCMRecordAddedInfo();
				dataEvent = new RecordEvent(eventId, _serverName, repId, infoObj.getTableId(), infoObj.getRecordId());
			}
				break;
			case 12:
			{
				eventId = 3001;
				CMRecordsModifiedInfo infoObj = dataObj.GetCMRecordsModifiedInfo();
				dataEvent = new RecordsEvent(eventId, _serverName, repId, infoObj.getTableId(), infoObj.getRecordIds());
			}
				break;
			case 16:
			{
				eventId = 3002;
				CMRecordRemovedInfo infoObj = dataObj.GetCMRecordRemovedInfo();
				dataEvent = new RecordsEvent(eventId, _serverName, repId, infoObj.getTableId(), infoObj.getRecordIds());
			}
				break;
			// Large-object removal builds a blobs event with null variant ids, unlike the image
			// cases further down.
			case 17:
			{
				eventId = 3201;
				CMLargeObjectRecordRemovedInfo infoObj = dataObj.GetCMLargeObjectRecordRemovedInfo();
				dataEvent = new BlobsEvent(eventId, _serverName, repId, infoObj.getTableId(), infoObj.getRecordIds(), null);
			}
				break;
			// Checkout, check-in and rollback share one helper, which picks the event class from
			// the id passed here.
			case 110:
			{
				eventId = 3003;
				CMRecordsCheckedOut infoObj = dataObj.GetCMRecordsCheckedOut();
				dataEvent = createRecordsCheckoutEvent(eventId, _serverName, repId, infoObj.getTableId(), infoObj.getRecordInfo());}
				break;
			case 111:
			{
				eventId = 3004;
				CMRecordsCheckedIn infoObj = dataObj.GetCMRecordsCheckedIn();
				dataEvent = createRecordsCheckoutEvent(eventId, _serverName, repId, infoObj.getTableId(), infoObj.getRecordInfo());}
				break;
			case 112:
			{
				eventId = 3005;
				CMRecordsRolledBack infoObj = dataObj.GetCMRecordsRolledBack();
				dataEvent = createRecordsCheckoutEvent(eventId, _serverName, repId, infoObj.getTableId(), infoObj.getRecordInfo());}
				break;
				
			// Image and PDF changes ask for variant ids. The helper returns null unless a field id
			// is -100, and then this entry adds no event.
			case 44:
			{
				eventId = 3200;
				CMModifyImageInfo infoObj = dataObj.GetCMModifyImageInfo();
				dataEvent = this.createBlobsModifyEvent(eventId, _serverName, repId, infoObj.getDataTableId(), infoObj.getModifiedFieldIds(), infoObj.getDataIds(), true);
			}
				break;
			case 79:
			{
				eventId = 3200;
				CMModifyPDFDocumentInfo infoObj = dataObj.GetCMModifyPDFDocumentInfo();
				dataEvent = this.createBlobsModifyEvent(eventId, _serverName, repId, infoObj.getDataTableId(), infoObj.getModifiedFieldIds(), infoObj.getDataIds(), true);
			}
				break;
			// External blob and text-object changes pass false, so their events carry null variant
			// ids.
			case 81:
			{
				eventId = 3200;
				CMModifyExtBlobInfo infoObj = dataObj.GetCMModifyExtBlobInfo();
				dataEvent = this.createBlobsModifyEvent(eventId, _serverName, repId, infoObj.getDataTableId(), infoObj.getModifiedFieldIds(), infoObj.getDataIds(), false);
			}
				break;
			case 76:
			{
				eventId = 3200;
				CMTextObjectModifiedInfo infoObj = dataObj.GetCMTextObjectModifiedInfo();
				dataEvent = this.createBlobsModifyEvent(eventId, _serverName, repId, infoObj.getDataTableId(), infoObj.getModifiedFieldIds(), infoObj.getDataIds(), false);
			}
				break;
			// A saved variant image names exactly one image and one variant, read from public
			// fields of the info object.
			case 94:
			{
				eventId = 3200;
				CMVariantImageSaved infoObj = dataObj.GetCMVariantImageSaved();
				dataEvent = new BlobsEvent(eventId, _serverName, repId, infoObj.m_dataTableId, new int[] {infoObj.m_imageId}, new int[] {infoObj.m_variantId});
			}
				break;
			// Any other modify type is dropped here without logging.
			default:
				break;
			}
			
			// A null event here comes from the default branch or from the blob helper finding no
			// -100 field id.
			if (dataEvent != null) {
				eventList.add(dataEvent);
			}
		}
		
		if (LOG.bePath()) {
			LOG.exiting("createDataEvents", ArrayLogFormatter.toString((DataEvent[]) eventList.toArray(new DataEvent[eventList.size()])));
		}

		// Returns a new array each call; when data is empty it has length zero.
		return (DataEvent[]) eventList.toArray(new DataEvent[eventList.size()]);
	}

	
	/**
	 * Each entry gives a checkout id and a golden id, which is its first original id or -1 when it
	 * has none. Example: entries (40, [12, 13]) and (41, []) give checkoutIds [40, 41] and
	 * goldenIds [12, -1]. An empty recordInfo gives empty arrays.
	 */
	private DataEvent createRecordsCheckoutEvent(int eventId, String serverName, RepositoryIdentifier repId, int tableId, CMRecordCheckoutInfo[] recordInfo) {
		if (LOG.bePath()) {
			LOG.entering("createRecordsCheckoutEvent", new Object[] {new Integer(eventId), serverName, repId, new Integer(tableId), ArrayLogFormatter.toString(recordInfo)});
		}

		int count = recordInfo.length;
		int[] checkoutIds = new int[count], goldenIds = new int[count];
		DataEvent dataEvent = null;
		
		for (int i = 0; i < count; i++) {
			checkoutIds[i] = recordInfo[i].getCheckoutId();
			int[] originalIds = recordInfo[i].getOriginalIds().getValues();
			
			if (originalIds.length > 0) {
				goldenIds[i] = originalIds[0]; // first original ID
			} else {
				goldenIds[i] = -1;
			}
		}
		
		// Only 3003, 3004 and 3005 are accepted, and these are the only values the shared builder
		// passes; any other id throws MdmIllegalArgumentException.
		switch (eventId) {
		case 3003:
			dataEvent = new RecordsCheckOutEvent(eventId, serverName, repId, tableId, checkoutIds, goldenIds);
			break;
		case 3004:
			dataEvent = new RecordsCheckInEvent(eventId, serverName, repId, tableId, checkoutIds, goldenIds);
			break;
		case 3005:
			dataEvent = new RecordsRollbackEvent(eventId, serverName, repId, tableId, checkoutIds, goldenIds);
			break;
		default:
			throw new MdmIllegalArgumentException("APII_MSG_NeverShouldHappen");
		}

		if (LOG.bePath()) {
			LOG.exiting("createRecordsCheckoutEvent", dataEvent);
		}

		return dataEvent;
	}

	/**
	 * The table and data ids are passed through unchanged. Whether variant ids are attached
	 * depends only on includeVariants.
	 */
	private DataEvent createBlobsModifyEvent(int eventId, String serverName, RepositoryIdentifier repId, int tableId, int[] fieldIds, int[] dataIds, boolean includeVariants) {
		if (LOG.bePath()) {
			LOG.entering("createBlobsModifyEvent", new Object[] {new Integer(eventId), serverName, repId, new Integer(tableId), ArrayLogFormatter.toString(fieldIds), ArrayLogFormatter.toString(dataIds), new Boolean(includeVariants)});
		}

		// an event is only created if one of the modified field ids is -100
		int count = 0;
		// Example: fieldIds [5, -100] stops at count 1, which is below the length 2, so an event
		// is built. [5, 6] runs count up to 2 and returns null, and an empty array returns null at
		// once.
		for (count = 0; count < fieldIds.length; count++) {
			if (fieldIds[count] == -100) {
				break;
			}
		}
		if (count >= fieldIds.length) {
			if (LOG.bePath()) {
				LOG.exiting("createBlobsModifyEvent", "null");
			}
			return null;
		}
		
		int[] variantIds = null;
		// With variants, the event lists the thumbnail and original variant ids; without them,
		// variantIds stays null.
		if (includeVariants) {
			variantIds = new int[] {ImageVariantId.THUMBNAIL.getIdValue(), ImageVariantId.ORIGINAL.getIdValue()};
		}
		
		if (LOG.bePath()) {
			// The logged event is a separate instance built with the same arguments as the one
			// returned.
			LOG.exiting("createBlobsModifyEvent", new BlobsEvent(eventId, serverName, repId, tableId, dataIds, variantIds));
		}
		
		return new BlobsEvent(eventId, serverName, repId, tableId, dataIds, variantIds);
	}
	
}
