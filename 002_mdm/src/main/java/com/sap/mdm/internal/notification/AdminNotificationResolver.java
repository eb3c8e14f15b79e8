/*
 * Turns notifications from an MDM admin server into client event objects and hands each one to a
 * single listener. Each event_ handler reads the repository tag and payload from its notification
 * and converts the protocol info objects into properties objects through helper converters or the
 * private create* builders. It then builds an event carrying the stored server name and a numeric
 * event type, and calls eventOccur. A few notifications produce a public event followed by an
 * internal event, always in that order. Every handler reads the server name and listener set once
 * by the constructor. Handlers with empty bodies emit nothing.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.RoleId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.ids.UserId;
import com.sap.mdm.internal.RegionDefinitionHelper;
import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.commands.RepositoryCommandHelper;
import com.sap.mdm.internal.commands.SecurityCommandHelper;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.keymapping.AgencyInfo;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.keymapping.ImportFileStatusInfo;
import com.sap.mdm.internal.protocol.keymapping.SyndicationDataSourceInfo;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.notification.mdsadmin.AbstractMDSAdminClientNotificationResolver;
import com.sap.mdm.internal.protocol.notification.mdsadmin.AgencyAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.AgencyModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.AgencyRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.AlternativeDisplayFieldAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.AlternativeDisplayFieldRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.AlternativeDisplayFieldRenamedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.AlternativeDisplayFieldsUpdatedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.BadCRCToServerNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ChangeTrackingListSetNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.DbmsSettingsSetNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.DuplicateRecordsLabelledAgaintUniqueConstraintsExNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.DuplicateRecordsLabelledAgaintUniqueConstraintsNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ExpressionAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.FamilyCreatedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.FamilyDeletedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.FamilyFieldAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.FamilyFieldModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.FamilyFieldRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.FieldCreatedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.FieldModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.FieldRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.FieldTypeModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.FieldsPositionedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.FileDeletedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ImageVariantAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ImageVariantLinkedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ImageVariantModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ImageVariantRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ImageVariantUnlinkedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ImportDataSourceProcessedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ImportExportMapCreatedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ImportExportMapsRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.JobFinishedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.JobRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.JobStartedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.JobStatusChangeNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.PerformanceTracingSetNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.PortAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.PortFileReceivedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.PortModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.PortRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.PortsModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ProgressNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RegionsInheritanceSetNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RelationshipAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RelationshipModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RelationshipRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RepConnectInfoSetNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RepDescriptionSetNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RepRegionsUpdatedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RepSettingsSetNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RepositoryDeletedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RepositoryMountedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RepositoryNormalizedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RepositoryOverwriteStartedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RepositoryRenamedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RepositoryUnmountedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RepositoryUpdatedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RoleAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RoleModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.RoleRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.SchemaMergedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.ServerStoppedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.SessionExpirationImminentNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.SessionExpiredNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.StatusChangeNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.SyndicationDataSourceErrorNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.SyndicationDataSourceProcessedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TableAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TableKeySetMappableNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TableLookupReplacedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TableModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TableRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TimeoutOccurredNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TupleAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TupleFieldCreatedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TupleFieldModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TupleFieldRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TupleFieldsPositionedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TupleLookupReplacedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TupleModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.TupleRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.URLAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.URLModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.URLRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.UnhandledExceptionOnServerNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.UniqueConstraintAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.UniqueConstraintRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.UserAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.UserDimensionsModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.UserModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.UserRemovedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.XMLSchemaAddedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.XMLSchemaModifiedNotification;
import com.sap.mdm.internal.protocol.notification.mdsadmin.XMLSchemaRemovedNotification;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.security.UserInfo;
import com.sap.mdm.internal.protocol.server.CMCatalogStatus;
import com.sap.mdm.internal.protocol.server.CatalogJobStatus;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.internal.util.Utils;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.notification.event.FieldEvent;
import com.sap.mdm.notification.event.FieldsEvent;
import com.sap.mdm.notification.event.ImportEvent;
import com.sap.mdm.notification.event.RelationshipEvent;
import com.sap.mdm.notification.event.RemoteSystemEvent;
import com.sap.mdm.notification.event.RepositoryDescriptionEvent;
import com.sap.mdm.notification.event.RepositoryEvent;
import com.sap.mdm.notification.event.RepositoryNameEvent;
import com.sap.mdm.notification.event.RepositoryPortEvent;
import com.sap.mdm.notification.event.RepositoryRegionsEvent;
import com.sap.mdm.notification.event.RepositoryRegionsInheritanceEvent;
import com.sap.mdm.notification.event.RepositoryStatusEvent;
import com.sap.mdm.notification.event.RoleEvent;
import com.sap.mdm.notification.event.ServerEvent;
import com.sap.mdm.notification.event.SyndicationErrorEvent;
import com.sap.mdm.notification.event.SyndicationEvent;
import com.sap.mdm.notification.event.TableEvent;
import com.sap.mdm.notification.event.TupleDefinitionEvent;
import com.sap.mdm.notification.event.UserEvent;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.RepositoryStatus;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.schema.TupleDefinitionProperties;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.security.UserProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one callback per admin notification type, each named event_ followed by the notification
 * class. Every non-empty callback ends by passing one or more events to the same listener. The
 * private create* builders below keep the repository-identifier and properties conversion in one
 * place. Because each builder makes new objects per call, no handler keeps any state between
 * notifications.
 */
public class AdminNotificationResolver extends AbstractMDSAdminClientNotificationResolver {

	/**
	 * Server name stamped on every event this resolver builds, so listeners can tell which server
	 * a notification came from; it is set only in the constructor.
	 */
	private String _serverName;

	/**
	 * Sole receiver of every event built here, both the public events and the internal server and
	 * session events; it is set once in the constructor and never reassigned in this class.
	 */
	private InternalEventDispatcher.AllEventListener _allEventListener;

	/**
	 * Class-wide logger; each method checks bePath before tracing entry and exit, so the trace
	 * argument arrays are only built when path tracing is on.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(AdminNotificationResolver.class);

	/**
	 * Stores the server name and listener as given, with no null check; a null listener would only
	 * fail with a NullPointerException at the first handler that dispatches an event.
	 */
	public AdminNotificationResolver(String serverName, InternalEventDispatcher.AllEventListener allEvent) {
		if (LOG.bePath()) {
			LOG.entering("AdminNotificationResolver", new Object[] { serverName, allEvent });
		}

		_serverName = serverName;
		_allEventListener = allEvent;

		if (LOG.bePath()) {
			LOG.exiting("AdminNotificationResolver");
		}
	}

	/**
	 * Sends two events for one server stop: public ServerEvent 1002 first, then
	 * InternalServerEvent 9002. Both go through the same listener, so the internal listeners see
	 * the stop after the public ones have been told.
	 */
	public void event_ServerStoppedNotification(ServerStoppedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_ServerStoppedNotification", notification);
		}

		// A server stop concerns no single repository, so this ServerEvent is built without a
		// repository identifier, unlike the mount, unmount and delete handlers below.
		ServerEvent srvEvent = new ServerEvent(1002, _serverName);
		_allEventListener.eventOccur(srvEvent);

		// The internal event follows the public one; swapping the two calls would change the order
		// in which listeners observe the stop.
		InternalServerEvent internalSrvEvent = new InternalServerEvent(9002, _serverName);
		_allEventListener.eventOccur(internalSrvEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_ServerStoppedNotification");
		}
	}

	/**
	 * Pairs public ServerEvent 1003 with InternalServerEvent 9001 for the same repository
	 * identifier, both built from the notification's repository tag.
	 */
	public void event_RepositoryMountedNotification(RepositoryMountedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RepositoryMountedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepTag();
		// The identifier is built once and shared by both events, so the public and internal
		// events name exactly the same repository.
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		ServerEvent srvEvent = new ServerEvent(1003, _serverName, repositoryIdentifier);
		_allEventListener.eventOccur(srvEvent);

		InternalServerEvent internalSrvEvent = new InternalServerEvent(9001, _serverName, repositoryIdentifier);
		_allEventListener.eventOccur(internalSrvEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RepositoryMountedNotification");
		}
	}

	/**
	 * Same two-event pattern as mounting: public ServerEvent 1004, then InternalServerEvent 9101,
	 * both for the repository named by the tag.
	 */
	public void event_RepositoryUnmountedNotification(RepositoryUnmountedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RepositoryUnmountedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		ServerEvent srvEvent = new ServerEvent(1004, _serverName, repositoryIdentifier);
		_allEventListener.eventOccur(srvEvent);

		InternalServerEvent internalSrvEvent = new InternalServerEvent(9101, _serverName, repositoryIdentifier);
		_allEventListener.eventOccur(internalSrvEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RepositoryUnmountedNotification");
		}
	}

	/**
	 * Public ServerEvent 1005 followed by InternalServerEvent 9104; the identifier comes from the
	 * tag of the repository being deleted.
	 */
	public void event_RepositoryDeletedNotification(RepositoryDeletedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RepositoryDeletedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		ServerEvent srvEvent = new ServerEvent(1005, _serverName, repositoryIdentifier);
		_allEventListener.eventOccur(srvEvent);

		InternalServerEvent internalSrvEvent = new InternalServerEvent(9104, _serverName, repositoryIdentifier);
		_allEventListener.eventOccur(internalSrvEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RepositoryDeletedNotification");
		}
	}

	/**
	 * Only a public RepositoryNameEvent 1006 is sent; no internal event accompanies a rename.
	 */
	public void event_RepositoryRenamedNotification(RepositoryRenamedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RepositoryRenamedNotification", notification);
		}

		// The identifier is built from the old tag, so listeners can still match the event to the
		// repository under its previous name and read the new name from the event.
		RepositoryTag oldRepTag = notification.getOldRepTag();
		RepositoryIdentifier oldRepositoryIdentifier = createRepositoryId(oldRepTag);
		// getNewName() must be non-null here, or getString() throws before any event is sent.
		String repositoryNewName = notification.getNewName().getString();

		RepositoryNameEvent repNameEvent = new RepositoryNameEvent(1006, _serverName, oldRepositoryIdentifier,
			repositoryNewName);
		_allEventListener.eventOccur(repNameEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RepositoryRenamedNotification");
		}
	}

	/**
	 * Emits ServerEvent 1007 for the repository in the tag. The job-finished handler below sends
	 * the same event type, so listeners cannot tell the two sources apart by type.
	 */
	public void event_RepositoryUpdatedNotification(RepositoryUpdatedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RepositoryUpdatedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		ServerEvent srvEvent = new ServerEvent(1007, _serverName, repositoryIdentifier);
		_allEventListener.eventOccur(srvEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RepositoryUpdatedNotification");
		}
	}

	/**
	 * The body is empty, so a file-deleted notification reaches no listener; the DBMS-settings
	 * handler below behaves the same way.
	 */
	public void event_FileDeletedNotification(FileDeletedNotification notification) {
	}

	public void event_DbmsSettingsSetNotification(DbmsSettingsSetNotification notification) {
	}

	/**
	 * Scans every job status carried in the notification's repository status and sends ServerEvent
	 * 1007 once for each job whose type is 2048.
	 */
	public void event_JobFinishedNotification(JobFinishedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_JobFinishedNotification", notification);
		}

		CMCatalogStatus repositoryStatus = notification.getRepositoryStatus();
		// getJobStatuses() must return a non-null array; an empty array simply skips the loop and
		// sends nothing.
		CatalogJobStatus[] jobStatuses = repositoryStatus.getJobStatuses();
		for (int i = 0; i < jobStatuses.length; i++) {
			// The loop does not stop at the first match. For job types [2048, 4, 2048] two
			// identical 1007 events are sent, and with no 2048 entry none is sent.
			if (jobStatuses[i].getJobType() == 2048) {
				RepositoryTag repTag = notification.getRepTag();
				// The identifier is rebuilt on every match rather than hoisted out of the loop, so
				// each dispatched event gets its own identifier object.
				RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

				ServerEvent srvEvent = new ServerEvent(1007, _serverName, repositoryIdentifier);
				_allEventListener.eventOccur(srvEvent);
			}
		}

		if (LOG.bePath()) {
			LOG.exiting("event_JobFinishedNotification");
		}
	}

	/**
	 * The job removed, started and status-change handlers here have empty bodies, so those
	 * notifications produce no event.
	 */
	public void event_JobRemovedNotification(JobRemovedNotification notification) {
	}

	public void event_JobStartedNotification(JobStartedNotification notification) {
	}

	public void event_JobStatusChangeNotification(JobStatusChangeNotification notification) {
	}

	/**
	 * Sends RepositoryEvent 2000 for the repository in the tag; this notification exposes it
	 * through getRepositoryTag rather than getRepTag.
	 */
	public void event_RepositoryNormalizedNotification(RepositoryNormalizedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RepositoryNormalizedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		RepositoryEvent repositoryEvent = new RepositoryEvent(2000, _serverName, repositoryIdentifier);
		_allEventListener.eventOccur(repositoryEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RepositoryNormalizedNotification");
		}
	}

	/**
	 * Always sends RepositoryStatusEvent 2001 first, then at most one internal event chosen by the
	 * status value.
	 */
	public void event_StatusChangeNotification(StatusChangeNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_StatusChangeNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		CMCatalogStatus repositoryStatus = notification.getRepositoryStatus();
		// The wire status object is copied into a RepositoryStatus of status code and text, and
		// that copy is what both the public event and the checks below use.
		RepositoryStatus oneRepositoryStatus = new RepositoryStatus(repositoryStatus.getStatus(),
			repositoryStatus.getStatusStr().getString());

		RepositoryStatusEvent repositoryStatusEvent = new RepositoryStatusEvent(2001, _serverName,
			repositoryIdentifier, oneRepositoryStatus);
		_allEventListener.eventOccur(repositoryStatusEvent);

		// Status 5 adds InternalServerEvent 9003. For example, status 5 yields 2001 then 9003,
		// while status 3 yields only 2001.
		if (oneRepositoryStatus.getStatus() == 5) {

			InternalServerEvent internalSrvEvent = new InternalServerEvent(9003, _serverName, repositoryIdentifier);
			_allEventListener.eventOccur(internalSrvEvent);
		}

		// Status 2 adds InternalServerEvent 9103 after the public event. The two checks are
		// independent ifs, but one value cannot equal both 5 and 2, so at most one internal event
		// is sent.
		if (oneRepositoryStatus.getStatus() == 2) {
			InternalServerEvent internalSrvEvent = new InternalServerEvent(9103, _serverName, repositoryIdentifier);
			_allEventListener.eventOccur(internalSrvEvent);
		}

		if (LOG.bePath()) {
			LOG.exiting("event_StatusChangeNotification");
		}
	}

	/**
	 * Forwards the port from the notification unchanged in RepositoryPortEvent 2002, alongside the
	 * repository identifier.
	 */
	public void event_RepConnectInfoSetNotification(RepConnectInfoSetNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RepConnectInfoSetNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		RepositoryPortEvent repositoryPortEvent = new RepositoryPortEvent(2002, _serverName, repositoryIdentifier,
			notification.getPort());
		_allEventListener.eventOccur(repositoryPortEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RepConnectInfoSetNotification");
		}
	}

	/**
	 * Unwraps the description to a String and sends it in RepositoryDescriptionEvent 2003; a null
	 * description object would throw before dispatch.
	 */
	public void event_RepDescriptionSetNotification(RepDescriptionSetNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RepDescriptionSetNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);
		String repDescription = notification.getDescription().getString();

		RepositoryDescriptionEvent repositoryDescriptionEvent = new RepositoryDescriptionEvent(2003, _serverName,
			repositoryIdentifier, repDescription);
		_allEventListener.eventOccur(repositoryDescriptionEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RepDescriptionSetNotification");
		}
	}

	/**
	 * Converts each updated region definition and sends the whole array in one
	 * RepositoryRegionsEvent 2004.
	 */
	public void event_RepRegionsUpdatedNotification(RepRegionsUpdatedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RepRegionsUpdatedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		RegionDefinition[] regionDefinitions = notification.getUpdatedRegions();
		// The converted array has the same length and order as the received definitions. Three
		// definitions give regions[0..2], each built by RegionDefinitionHelper.convertFrom from
		// the entry at the same index; an empty array sends an event with no regions.
		int numReg = regionDefinitions.length;

		RegionProperties[] regions = new RegionProperties[numReg];
		RegionDefinition regionDefinition;

		for (int i = 0; i < numReg; i++) {
			regionDefinition = regionDefinitions[i];
			regions[i] = RegionDefinitionHelper.convertFrom(regionDefinition);
		}

		RepositoryRegionsEvent repositoryRegionsEvent = new RepositoryRegionsEvent(2004, _serverName,
			repositoryIdentifier, regions);
		_allEventListener.eventOccur(repositoryRegionsEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RepRegionsUpdatedNotification");
		}
	}

	/**
	 * Sends RepositoryRegionsInheritanceEvent 2005 with null as its last constructor argument;
	 * only the repository tag of the notification is forwarded.
	 */
	public void event_RegionsInheritanceSetNotification(RegionsInheritanceSetNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RegionsInheritanceSetNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		RepositoryRegionsInheritanceEvent repositoryRegionsInheritanceEvent = new RepositoryRegionsInheritanceEvent(
			2005, _serverName, repositoryIdentifier, null);
		_allEventListener.eventOccur(repositoryRegionsInheritanceEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RegionsInheritanceSetNotification");
		}
	}

	/**
	 * Empty body; repository-settings notifications produce no event.
	 */
	public void event_RepSettingsSetNotification(RepSettingsSetNotification notification) {
	}

	/**
	 * Converts the table info through PropertiesHelper inside createTableEvent and sends
	 * TableEvent 2051.
	 */
	public void event_TableAddedNotification(TableAddedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TableAddedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMTableInfo tableInfo = notification.getInfo();

		TableEvent tableEvent = createTableEvent(repTag, tableInfo, 2051);
		_allEventListener.eventOccur(tableEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TableAddedNotification");
		}
	}

	/**
	 * Same path as table-added, but sends type 2052 so listeners can tell modification apart.
	 */
	public void event_TableModifiedNotification(TableModifiedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TableModifiedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMTableInfo tableInfo = notification.getInfo();

		TableEvent tableEvent = createTableEvent(repTag, tableInfo, 2052);
		_allEventListener.eventOccur(tableEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TableModifiedNotification");
		}
	}

	/**
	 * Removal also carries full table info, so it uses the same converting builder and sends type
	 * 2053.
	 */
	public void event_TableRemovedNotification(TableRemovedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TableRemovedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMTableInfo tableInfo = notification.getInfo();

		TableEvent tableEvent = createTableEvent(repTag, tableInfo, 2053);
		_allEventListener.eventOccur(tableEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TableRemovedNotification");
		}
	}

	/**
	 * This notification carries only a table id and a lookup field string, not full table info, so
	 * the id-only builder is used and TableEvent 2054 is sent.
	 */
	public void event_TableLookupReplacedNotification(TableLookupReplacedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TableLookupReplacedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		// The lookup field string is parsed into an int array of field ids by Utils.parseIdString,
		// and the order of ids is kept when they become FieldIds.
		int[] displayFieldIds = Utils.parseIdString(notification.getLookupField().getString());

		TableEvent tableEvent = createTableEvent(repTag, notification.getTableId(), displayFieldIds, 2054);
		_allEventListener.eventOccur(tableEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TableLookupReplacedNotification");
		}
	}

	/**
	 * Same full-info path as table-added, sent as TableEvent 2055.
	 */
	public void event_TableKeySetMappableNotification(TableKeySetMappableNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TableKeySetMappableNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMTableInfo tableInfo = notification.getInfo();

		TableEvent tableEvent = createTableEvent(repTag, tableInfo, 2055);
		_allEventListener.eventOccur(tableEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TableKeySetMappableNotification");
		}
	}

	/**
	 * Field events for plain tables pass isTupleField false into the converter; the tuple-field
	 * handlers further down pass true.
	 */
	public void event_FieldCreatedNotification(FieldCreatedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_FieldCreatedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMFieldInfo fieldInfo = notification.getInfo();

		// Type 2056 for creation; modification, removal and type change use 2057, 2058 and 2060,
		// while 2059 is used by the positioned handler.
		FieldEvent fieldEvent = createFieldEvent(repTag, fieldInfo, 2056, false);
		_allEventListener.eventOccur(fieldEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_FieldCreatedNotification");
		}
	}

	public void event_FieldModifiedNotification(FieldModifiedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_FieldModifiedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMFieldInfo fieldInfo = notification.getInfo();

		FieldEvent fieldEvent = createFieldEvent(repTag, fieldInfo, 2057, false);
		_allEventListener.eventOccur(fieldEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_FieldModifiedNotification");
		}
	}

	public void event_FieldRemovedNotification(FieldRemovedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_FieldRemovedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMFieldInfo fieldInfo = notification.getInfo();

		FieldEvent fieldEvent = createFieldEvent(repTag, fieldInfo, 2058, false);
		_allEventListener.eventOccur(fieldEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_FieldRemovedNotification");
		}
	}

	/**
	 * A type change is reported as a separate FieldEvent 2060, not as a generic modification, so
	 * listeners that only watch 2057 will miss it.
	 */
	public void event_FieldTypeModifiedNotification(FieldTypeModifiedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_FieldTypeModifiedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMFieldInfo fieldInfo = notification.getInfo();

		FieldEvent fieldEvent = createFieldEvent(repTag, fieldInfo, 2060, false);
		_allEventListener.eventOccur(fieldEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_FieldTypeModifiedNotification");
		}
	}

	/**
	 * Repositioning reports every affected field together, so it sends one FieldsEvent 2059 with
	 * an array instead of one FieldEvent per field.
	 */
	public void event_FieldsPositionedNotification(FieldsPositionedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_FieldsPositionedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMFieldInfo[] fieldInfos = notification.getInfos();

		FieldsEvent fieldsEvent = createFieldsEvent(repTag, fieldInfos, 2059, false);
		_allEventListener.eventOccur(fieldsEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_FieldsPositionedNotification");
		}
	}

	/**
	 * Converts the relationship info and sends RelationshipEvent 2061; modification uses the same
	 * path with 2062.
	 */
	public void event_RelationshipAddedNotification(RelationshipAddedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RelationshipAddedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		RelationshipInfo relationshipInfo = notification.getInfo();

		RelationshipEvent relationshipEvent = createRelationshipEvent(repTag, relationshipInfo, 2061);
		_allEventListener.eventOccur(relationshipEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RelationshipAddedNotification");
		}
	}

	public void event_RelationshipModifiedNotification(RelationshipModifiedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RelationshipModifiedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		RelationshipInfo relationshipInfo = notification.getInfo();

		RelationshipEvent relationshipEvent = createRelationshipEvent(repTag, relationshipInfo, 2062);
		_allEventListener.eventOccur(relationshipEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RelationshipModifiedNotification");
		}
	}

	/**
	 * Only the numeric id of the removed relationship is available, so the id-only builder creates
	 * properties with just that id set before sending type 2063.
	 */
	public void event_RelationshipRemovedNotification(RelationshipRemovedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RelationshipRemovedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		int id = notification.getId();

		RelationshipEvent relationshipEvent = createRelationshipEvent(repTag, id, 2063);
		_allEventListener.eventOccur(relationshipEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RelationshipRemovedNotification");
		}
	}

	/**
	 * Agency info is converted to RemoteSystemProperties and sent as RemoteSystemEvent 2064;
	 * modification uses 2065.
	 */
	public void event_AgencyAddedNotification(AgencyAddedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_AgencyAddedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		AgencyInfo agencyInfo = notification.getInfo();

		RemoteSystemEvent remoteSystemEvent = createRemoteSystemEvent(repTag, agencyInfo, 2064);
		_allEventListener.eventOccur(remoteSystemEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_AgencyAddedNotification");
		}
	}

	public void event_AgencyModifiedNotification(AgencyModifiedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_AgencyModifiedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		AgencyInfo agencyInfo = notification.getInfo();

		RemoteSystemEvent remoteSystemEvent = createRemoteSystemEvent(repTag, agencyInfo, 2065);
		_allEventListener.eventOccur(remoteSystemEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_AgencyModifiedNotification");
		}
	}

	/**
	 * Removal carries only the agency id, which becomes a RemoteSystemId on otherwise bare
	 * properties in RemoteSystemEvent 2066.
	 */
	public void event_AgencyRemovedNotification(AgencyRemovedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_AgencyRemovedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		int id = notification.getId();

		RemoteSystemEvent remoteSystemEvent = createRemoteSystemEvent(repTag, id, 2066);
		_allEventListener.eventOccur(remoteSystemEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_AgencyRemovedNotification");
		}
	}

	/**
	 * User info is converted by SecurityCommandHelper and sent as UserEvent 2067; modification
	 * uses 2068.
	 */
	public void event_UserAddedNotification(UserAddedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_UserAddedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		UserInfo userInfo = notification.getInfo();

		UserEvent userEvent = createUserEvent(repTag, userInfo, 2067);
		_allEventListener.eventOccur(userEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_UserAddedNotification");
		}
	}

	public void event_UserModifiedNotification(UserModifiedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_UserModifiedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		UserInfo userInfo = notification.getInfo();

		UserEvent userEvent = createUserEvent(repTag, userInfo, 2068);
		_allEventListener.eventOccur(userEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_UserModifiedNotification");
		}
	}

	/**
	 * Only the user id is known on removal, so UserEvent 2069 carries properties with just the id
	 * set.
	 */
	public void event_UserRemovedNotification(UserRemovedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_UserRemovedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		int id = notification.getId();

		UserEvent userEvent = createUserEvent(repTag, id, 2069);
		_allEventListener.eventOccur(userEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_UserRemovedNotification");
		}
	}

	/**
	 * Sends RoleEvent 2070. The role-info builder copies only the role id, so listeners get no
	 * more for an added or modified role than for a removed one.
	 */
	public void event_RoleAddedNotification(RoleAddedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RoleAddedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		RoleInfo roleInfo = notification.getInfo();

		RoleEvent roleEvent = createRoleEvent(repTag, roleInfo, 2070);
		_allEventListener.eventOccur(roleEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RoleAddedNotification");
		}
	}

	public void event_RoleModifiedNotification(RoleModifiedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RoleModifiedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		RoleInfo roleInfo = notification.getInfo();

		RoleEvent roleEvent = createRoleEvent(repTag, roleInfo, 2071);
		_allEventListener.eventOccur(roleEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RoleModifiedNotification");
		}
	}

	/**
	 * Removed roles arrive as a bare id and are sent as RoleEvent 2072 through the int overload.
	 */
	public void event_RoleRemovedNotification(RoleRemovedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_RoleRemovedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		int id = notification.getId();

		RoleEvent roleEvent = createRoleEvent(repTag, id, 2072);
		_allEventListener.eventOccur(roleEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_RoleRemovedNotification");
		}
	}

	/**
	 * Reports a processed import port: it logs the port and each file's status at debug level,
	 * then sends ImportEvent 2007 with the converted port, the port status and one
	 * ImportFileStatus per file.
	 */
	public void event_ImportDataSourceProcessedNotification(ImportDataSourceProcessedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_ImportDataSourceProcessedNotification", notification);
		}

		// The port info and the file list both come from getImportInfo(), so that call must return
		// non-null for both uses.
		DistributionPortInfo importInfo = notification.getImportInfo().getPortInfo();
		// The port status is read before conversion and passed to the event as its own argument,
		// apart from the PortProperties.
		int status = importInfo.getStatus();
		PortProperties port = RepositoryCommandHelper.convertFrom(importInfo);
		// The message takes the port's technical name and id; new Integer boxes the id for the
		// Object[] argument array.
		String importDataSourceProcessedMsg = MessageResolver.getLogMessage("APLI_LOG_ImportDataSrcProcPort",
			new Object[] { importInfo.getTechName().getString(), new Integer(importInfo.getId()) });
		LOG.debug("event_ImportDataSourceProcessedNotification", importDataSourceProcessedMsg, null, null);

		ImportFileStatusInfo[] importFileStatusInfos = notification.getImportInfo().getImportFiles();
		// The status array is sized to the file list and filled by index, so importFileStatuses[i]
		// always matches importFileStatusInfos[i]; an empty list gives a zero-length array and an
		// empty log list.
		ImportFileStatus[] importFileStatuses = new ImportFileStatus[importFileStatusInfos.length];
		List fileNameAndStatusList = new ArrayList();
		for (int i = 0; i < importFileStatusInfos.length; i++) {
			ImportFileStatusInfo importFileStatusInfo = importFileStatusInfos[i];
			String fileName = importFileStatusInfo.getSFileName().getString();
			// The per-file status comes from getEDistDir and is copied as an int into both the
			// event entry and the log text.
			int importDataSourceStatus = importFileStatusInfo.getEDistDir();
			ImportFileStatus importFileStatus = new ImportFileStatus(fileName, importDataSourceStatus);
			importFileStatuses[i] = importFileStatus;
			// The log text pairs name and status with a colon. Files a.csv with 1 and b.csv with 0
			// give the list [a.csv:1, b.csv:0].
			fileNameAndStatusList.add(fileName + ":" + importDataSourceStatus);
		}
		String importFileStatusesMsg = MessageResolver.getLogMessage("APLI_LOG_StatusesOfImportedFiles",
			new Object[] { fileNameAndStatusList });
		LOG.debug("event_ImportDataSourceProcessedNotification", importFileStatusesMsg, null, null);

		RepositoryTag repTag = notification.getRepositoryTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		// The event is sent only after both debug messages are built, so the logs always come
		// before listeners run.
		ImportEvent importDataSourceProcessedEvent = new ImportEvent(2007, _serverName, repositoryIdentifier, port,
			status, importFileStatuses);
		_allEventListener.eventOccur(importDataSourceProcessedEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_ImportDataSourceProcessedNotification");
		}
	}

	/**
	 * Logs the processed syndication port and sends SyndicationEvent 2008 with the converted port,
	 * the file prefix, the file extension and the file count from the notification.
	 */
	public void event_SyndicationDataSourceProcessedNotification(SyndicationDataSourceProcessedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_SyndicationDataSourceProcessedNotification", notification);
		}

		SyndicationDataSourceInfo syndicationDataSourceInfo = notification.getSyncInfo();
		DistributionPortInfo syncInfo = syndicationDataSourceInfo.getPortInfo();
		syncInfo.getStatus();
		// RepositoryCommandHelper converts the distribution port info into the PortProperties used
		// by the event.
		PortProperties port = RepositoryCommandHelper.convertFrom(syncInfo);
		// The message gets the port's technical name, its boxed id and the prefix object itself,
		// while the event below receives the prefix unwrapped with getString.
		String importDataSourceProcessedMsg = MessageResolver.getLogMessage("APLI_LOG_SyndDataSrcProcPort",
			new Object[] { syncInfo.getTechName().getString(), new Integer(syncInfo.getId()),
				syndicationDataSourceInfo.getFilePrefix() });
		LOG.debug("event_SyndicationDataSourceProcessedNotification", importDataSourceProcessedMsg, null, null);

		RepositoryTag repTag = notification.getRepositoryTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		// Prefix and extension are unwrapped to Strings, so either one being null throws before
		// the event is dispatched.
		SyndicationEvent syndicationDataSourceProcessedEvent = new SyndicationEvent(2008, _serverName,
			repositoryIdentifier, port, syndicationDataSourceInfo.getFilePrefix().getString(),
			syndicationDataSourceInfo.getFileExtensionIn().getString(), notification.getNumFiles());
		_allEventListener.eventOccur(syndicationDataSourceProcessedEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_SyndicationDataSourceProcessedNotification");
		}
	}

	/**
	 * Reports a syndication failure: it sends SyndicationErrorEvent 2009 with the port, its
	 * status, the file prefix and the server's return code.
	 */
	public void event_SyndicationDataSourceErrorNotification(SyndicationDataSourceErrorNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_SyndicationDataSourceErrorNotification", notification);
		}

		// Unlike the processed handler, this notification exposes the port info and file prefix
		// directly, not through a nested data-source info object.
		DistributionPortInfo portInfo = notification.getPortInfo();
		PortProperties port = RepositoryCommandHelper.convertFrom(portInfo);
		// The status is taken from the raw port info, not from the converted PortProperties, and
		// passed to the event as a separate int.
		int status = portInfo.getStatus();
		String syndicationDataSourceErrorMsg = MessageResolver.getLogMessage("APLI_LOG_SyndErrorProcPort",
			new Object[] { portInfo.getTechName().getString(), new Integer(portInfo.getId()),
				notification.getFilePrefix() });
		LOG.debug("event_SyndicationDataSourceErrorNotification", syndicationDataSourceErrorMsg, null, null);

		RepositoryTag repTag = notification.getRepositoryTag();
		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		SyndicationErrorEvent syndicationDataSourceErrorEvent = new SyndicationErrorEvent(2009, _serverName,
			repositoryIdentifier, port, status, notification.getFilePrefix().getString(),
			notification.getReturnCode());
		_allEventListener.eventOccur(syndicationDataSourceErrorEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_SyndicationDataSourceErrorNotification");
		}
	}

	/**
	 * This handler and every one through the PortsModified handler below have empty bodies; none
	 * of those notifications reaches the listener.
	 */
	public void event_AlternativeDisplayFieldAddedNotification(AlternativeDisplayFieldAddedNotification notification) {
	}

	public void event_AlternativeDisplayFieldRemovedNotification(AlternativeDisplayFieldRemovedNotification notification) {
	}

	public void event_AlternativeDisplayFieldRenamedNotification(AlternativeDisplayFieldRenamedNotification notification) {
	}

	public void event_AlternativeDisplayFieldsUpdatedNotification(AlternativeDisplayFieldsUpdatedNotification notification) {
	}

	public void event_BadCRCToServerNotification(BadCRCToServerNotification notification) {
	}

	public void event_ChangeTrackingListSetNotification(ChangeTrackingListSetNotification notification) {
	}

	public void event_DuplicateRecordsLabelledAgaintUniqueConstraintsExNotification(
		DuplicateRecordsLabelledAgaintUniqueConstraintsExNotification notification) {
	}

	public void event_DuplicateRecordsLabelledAgaintUniqueConstraintsNotification(
		DuplicateRecordsLabelledAgaintUniqueConstraintsNotification notification) {
	}

	public void event_ExpressionAddedNotification(ExpressionAddedNotification notification) {
	}

	public void event_FamilyFieldAddedNotification(FamilyFieldAddedNotification notification) {
	}

	public void event_FamilyFieldModifiedNotification(FamilyFieldModifiedNotification notification) {
	}

	public void event_FamilyFieldRemovedNotification(FamilyFieldRemovedNotification notification) {
	}

	public void event_ImageVariantAddedNotification(ImageVariantAddedNotification notification) {
	}

	public void event_ImageVariantLinkedNotification(ImageVariantLinkedNotification notification) {
	}

	public void event_ImageVariantModifiedNotification(ImageVariantModifiedNotification notification) {
	}

	public void event_ImageVariantRemovedNotification(ImageVariantRemovedNotification notification) {
	}

	public void event_ImageVariantUnlinkedNotification(ImageVariantUnlinkedNotification notification) {
	}

	public void event_PortAddedNotification(PortAddedNotification notification) {
	}

	public void event_PortModifiedNotification(PortModifiedNotification notification) {
	}

	public void event_PortRemovedNotification(PortRemovedNotification notification) {
	}

	public void event_ProgressNotification(ProgressNotification notification) {
	}

	public void event_SchemaMergedNotification(SchemaMergedNotification notification) {
	}

	public void event_TimeoutOccurredNotification(TimeoutOccurredNotification notification) {
	}

	public void event_URLAddedNotification(URLAddedNotification notification) {
	}

	public void event_URLModifiedNotification(URLModifiedNotification notification) {
	}

	public void event_URLRemovedNotification(URLRemovedNotification notification) {
	}

	public void event_UnhandledExceptionOnServerNotification(UnhandledExceptionOnServerNotification notification) {
	}

	public void event_UniqueConstraintAddedNotification(UniqueConstraintAddedNotification notification) {
	}

	public void event_UniqueConstraintRemovedNotification(UniqueConstraintRemovedNotification notification) {
	}

	public void event_XMLSchemaAddedNotification(XMLSchemaAddedNotification notification) {
	}

	public void event_XMLSchemaModifiedNotification(XMLSchemaModifiedNotification notification) {
	}

	public void event_XMLSchemaRemovedNotification(XMLSchemaRemovedNotification notification) {
	}

	public void event_FamilyCreatedNotification(FamilyCreatedNotification notification) {
	}

	public void event_FamilyDeletedNotification(FamilyDeletedNotification notification) {
	}

	public void event_PortsModifiedNotification(PortsModifiedNotification notification) {
	}

	/**
	 * Builds the RepositoryIdentifier used by every repository-scoped event from the tag's
	 * repository name, the DBMS host name and the DBMS type. A null tag or DBMS entry throws a
	 * NullPointerException here.
	 */
	private RepositoryIdentifier createRepositoryId(RepositoryTag repTag) {

		if (LOG.bePath()) {
			LOG.entering("createRepositoryId", repTag);
		}

		int dbBrand = repTag.getDbms().getDbBrand();
		// The database brand number from the tag is mapped to a DBMSType through
		// DBMSType.getDBMSType rather than stored as a raw int.
		DBMSType dbmsType = DBMSType.getDBMSType(dbBrand);
		// The exit trace logs a separate identifier with the same values, built only when path
		// tracing is on, so tracing has no effect on the returned object.
		if (LOG.bePath()) {
			LOG.exiting("createRepositoryId", new RepositoryIdentifier(repTag.getRepName().getString(), repTag
				.getDbms().getHostName().getString(), dbmsType));
		}

		return new RepositoryIdentifier(repTag.getRepName().getString(), repTag.getDbms().getHostName().getString(),
			dbmsType);
	}

	/**
	 * Builds a TableEvent from full table info, using PropertiesHelper for conversion. Used by the
	 * table added, modified, removed and key-set-mappable handlers.
	 */
	private TableEvent createTableEvent(RepositoryTag repTag, CMTableInfo tableInfo, int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createTableEvent", new Object[] { repTag, tableInfo, new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);
		TableProperties newTableProperties = PropertiesHelper.convertFrom(tableInfo);

		// As in every builder here, the traced event is a second instance made from the same
		// values; the caller gets the one built on the return line.
		if (LOG.bePath()) {
			LOG.exiting("createTableEvent", new TableEvent(eventType, _serverName, repositoryIdentifier,
				newTableProperties));
		}

		return new TableEvent(eventType, _serverName, repositoryIdentifier, newTableProperties);

	}

	/**
	 * Builds a TableEvent when only a table id and display field ids are known. The properties
	 * carry just the id and the display fields.
	 */
	private TableEvent createTableEvent(RepositoryTag repTag, int tableId, int[] displayFieldIds, int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createTableEvent", new Object[] { repTag, new Integer(tableId),
				ArrayLogFormatter.toString(displayFieldIds), new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		// Created with the argument -1, like the other id-only builders here; only the id and
		// display fields are set afterwards.
		TableProperties newTableProperties = new TableProperties(-1);
		newTableProperties.setId(new TableId(tableId));

		// Each parsed int becomes a FieldId at the same index, so the display field order from the
		// lookup string is kept; an empty array sets an empty display list.
		int len = displayFieldIds.length;
		FieldId[] fieldIds = new FieldId[len];
		for (int i = 0; i < len; i++) {
			fieldIds[i] = new FieldId(displayFieldIds[i]);
		}
		newTableProperties.setDisplayFieldIds(fieldIds);

		if (LOG.bePath()) {
			LOG.exiting("createTableEvent", new TableEvent(eventType, _serverName, repositoryIdentifier,
				newTableProperties));
		}

		return new TableEvent(eventType, _serverName, repositoryIdentifier, newTableProperties);
	}

	/**
	 * Converts one field info into FieldProperties with PropertiesHelper. The isTupleField flag
	 * passed by the caller decides which conversion applies: false for table fields and true for
	 * tuple fields.
	 */
	private FieldEvent createFieldEvent(RepositoryTag repTag, CMFieldInfo fieldInfo, int eventType,
		boolean isTupleField) {

		if (LOG.bePath()) {
			LOG.entering("createFieldEvent", new Object[] { repTag, fieldInfo, new Integer(eventType),
				new Boolean(isTupleField) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		FieldProperties fieldProperties = PropertiesHelper.convertFrom(fieldInfo, isTupleField);

		if (LOG.bePath()) {
			LOG.exiting("createFieldEvent", new FieldEvent(eventType, _serverName, repositoryIdentifier,
				fieldProperties));
		}

		return (new FieldEvent(eventType, _serverName, repositoryIdentifier, fieldProperties));
	}

	/**
	 * Tuple counterpart of the table-info builder, using convertToTupleDefinition, and used by the
	 * tuple added, modified and removed handlers.
	 */
	private TupleDefinitionEvent createTupleDefinitionEvent(RepositoryTag repTag, CMTableInfo tableInfo, int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createTupleDefinitionEvent", new Object[] { repTag, tableInfo, new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);
		TupleDefinitionProperties newTupleDefinitionProperties = PropertiesHelper.convertToTupleDefinition(tableInfo);

		if (LOG.bePath()) {
			LOG.exiting("createTupleDefinitionEvent", new TupleDefinitionEvent(eventType, _serverName,
				repositoryIdentifier, newTupleDefinitionProperties));
		}

		return new TupleDefinitionEvent(eventType, _serverName, repositoryIdentifier, newTupleDefinitionProperties);

	}

	/**
	 * Builds a tuple-definition event when only the tuple id and lookup display fields are known,
	 * mirroring the table id-only builder.
	 */
	private TupleDefinitionEvent createTupleDefinitionEvent(RepositoryTag repTag, int tupleDefId, int[] displayFieldIds,
		int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createTupleDefinitionEvent", new Object[] { repTag, new Integer(tupleDefId),
				ArrayLogFormatter.toString(displayFieldIds), new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		// Unlike TableProperties, TupleDefinitionProperties is built with the no-argument
		// constructor before the id is set.
		TupleDefinitionProperties newTupleDefinitionProperties = new TupleDefinitionProperties();
		newTupleDefinitionProperties.setId(new TupleDefinitionId(tupleDefId));

		// The same index-by-index copy as the table overload turns each int into a FieldId in
		// order.
		int len = displayFieldIds.length;
		FieldId[] fieldIds = new FieldId[len];
		for (int i = 0; i < len; i++) {
			fieldIds[i] = new FieldId(displayFieldIds[i]);
		}
		newTupleDefinitionProperties.setDisplayFieldIds(fieldIds);

		if (LOG.bePath()) {
			LOG.exiting("createTupleDefinitionEvent", new TupleDefinitionEvent(eventType, _serverName,
				repositoryIdentifier, newTupleDefinitionProperties));
		}

		return new TupleDefinitionEvent(eventType, _serverName, repositoryIdentifier, newTupleDefinitionProperties);

	}

	/**
	 * Converts every field info with the same isTupleField flag into one array and wraps it in a
	 * single FieldsEvent.
	 */
	private FieldsEvent createFieldsEvent(RepositoryTag repTag, CMFieldInfo[] fieldInfos, int eventType,
		boolean isTupleField) {

		if (LOG.bePath()) {
			// ArrayLogFormatter renders the info array for the entry trace, since the array itself
			// would not print its contents.
			LOG.entering("createFieldsEvent", new Object[] { repTag, ArrayLogFormatter.toString(fieldInfos),
				new Integer(eventType), new Boolean(isTupleField) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		// The output array keeps the input order and length, so positions are reported as
		// received; an empty input gives an event with no fields.
		int len = fieldInfos.length;
		FieldProperties[] fieldsProperties = new FieldProperties[len];
		for (int i = 0; i < len; i++) {
			fieldsProperties[i] = PropertiesHelper.convertFrom(fieldInfos[i], isTupleField);
		}

		if (LOG.bePath()) {
			LOG.exiting("createFieldsEvent", new FieldsEvent(eventType, _serverName, repositoryIdentifier,
				fieldsProperties));
		}

		return new FieldsEvent(eventType, _serverName, repositoryIdentifier, fieldsProperties);
	}

	/**
	 * Converts full relationship info through PropertiesHelper for the added and modified
	 * handlers.
	 */
	private RelationshipEvent createRelationshipEvent(RepositoryTag repTag, RelationshipInfo relationshipInfo,
		int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createRelationshipEvent", new Object[] { repTag, relationshipInfo, new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		RelationshipProperties relationshipProperties = PropertiesHelper.convertFrom(relationshipInfo);

		if (LOG.bePath()) {
			LOG.exiting("createRelationshipEvent", new RelationshipEvent(eventType, _serverName, repositoryIdentifier,
				relationshipProperties));
		}

		return (new RelationshipEvent(eventType, _serverName, repositoryIdentifier, relationshipProperties));
	}

	/**
	 * Builds a relationship event from an id alone, used when the server reports only the removed
	 * relationship's id.
	 */
	private RelationshipEvent createRelationshipEvent(RepositoryTag repTag, int relationshipId, int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createRelationshipEvent", new Object[] { repTag, new Integer(relationshipId),
				new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);

		// The -1 argument matches the table and remote-system id-only builders; the id is then set
		// from the given int.
		RelationshipProperties relationshipProperties = new RelationshipProperties(-1);
		relationshipProperties.setId(new RelationshipId(relationshipId));

		if (LOG.bePath()) {
			LOG.exiting("createRelationshipEvent", new RelationshipEvent(eventType, _serverName, repositoryIdentifier,
				relationshipProperties));
		}

		return (new RelationshipEvent(eventType, _serverName, repositoryIdentifier, relationshipProperties));
	}

	/**
	 * Converts agency info into RemoteSystemProperties for the agency added and modified handlers.
	 */
	private RemoteSystemEvent createRemoteSystemEvent(RepositoryTag repTag, AgencyInfo agencyInfo, int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createRemoteSystemEvent", new Object[] { repTag, agencyInfo, new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);
		RemoteSystemProperties remoteSystemProperties = PropertiesHelper.convertFrom(agencyInfo);

		if (LOG.bePath()) {
			LOG.exiting("createRemoteSystemEvent", new RemoteSystemEvent(eventType, _serverName, repositoryIdentifier,
				remoteSystemProperties));
		}

		return (new RemoteSystemEvent(eventType, _serverName, repositoryIdentifier, remoteSystemProperties));
	}

	/**
	 * Id-only variant for removed agencies; the remote-system id wraps the int given by the
	 * notification.
	 */
	private RemoteSystemEvent createRemoteSystemEvent(RepositoryTag repTag, int remoteSystemId, int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createRemoteSystemEvent", new Object[] { repTag, new Integer(remoteSystemId),
				new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);
		RemoteSystemProperties remoteSystemProperties = new RemoteSystemProperties(-1);
		remoteSystemProperties.setId(new RemoteSystemId(remoteSystemId));

		if (LOG.bePath()) {
			LOG.exiting("createRemoteSystemEvent", new RemoteSystemEvent(eventType, _serverName, repositoryIdentifier,
				remoteSystemProperties));
		}

		return (new RemoteSystemEvent(eventType, _serverName, repositoryIdentifier, remoteSystemProperties));
	}

	/**
	 * Although it receives full role info, this builder copies only getRoleId() into the
	 * properties, the same result the int overload produces.
	 */
	private RoleEvent createRoleEvent(RepositoryTag repTag, RoleInfo roleInfo, int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createRoleEvent", new Object[] { repTag, roleInfo, new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);
		RoleProperties roleProperties = new RoleProperties();
		roleProperties.setId(new RoleId(roleInfo.getRoleId()));

		if (LOG.bePath()) {
			LOG.exiting("createRoleEvent", new RoleEvent(eventType, _serverName, repositoryIdentifier, roleProperties));
		}

		return (new RoleEvent(eventType, _serverName, repositoryIdentifier, roleProperties));
	}

	/**
	 * Builds a role event from a bare role id, used for removals.
	 */
	private RoleEvent createRoleEvent(RepositoryTag repTag, int roleId, int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createRoleEvent", new Object[] { repTag, new Integer(roleId), new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);
		RoleProperties roleProperties = new RoleProperties();
		roleProperties.setId(new RoleId(roleId));

		if (LOG.bePath()) {
			LOG.exiting("createRoleEvent", new RoleEvent(eventType, _serverName, repositoryIdentifier, roleProperties));
		}

		return (new RoleEvent(eventType, _serverName, repositoryIdentifier, roleProperties));
	}

	/**
	 * Full user info is converted through SecurityCommandHelper, not PropertiesHelper, for the
	 * user added and modified handlers.
	 */
	private UserEvent createUserEvent(RepositoryTag repTag, UserInfo userInfo, int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createUserEvent", new Object[] { repTag, userInfo, new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);
		UserProperties userProperties = SecurityCommandHelper.convertFrom(userInfo);

		if (LOG.bePath()) {
			LOG.exiting("createUserEvent", new UserEvent(eventType, _serverName, repositoryIdentifier, userProperties));
		}

		return (new UserEvent(eventType, _serverName, repositoryIdentifier, userProperties));
	}

	/**
	 * Removed users arrive as a bare id, so only the UserId is set on new UserProperties.
	 */
	private UserEvent createUserEvent(RepositoryTag repTag, int userId, int eventType) {

		if (LOG.bePath()) {
			LOG.entering("createUserEvent", new Object[] { repTag, new Integer(userId), new Integer(eventType) });
		}

		RepositoryIdentifier repositoryIdentifier = createRepositoryId(repTag);
		UserProperties userProperties = new UserProperties();
		userProperties.setId(new UserId(userId));

		if (LOG.bePath()) {
			LOG.exiting("createUserEvent", new UserEvent(eventType, _serverName, repositoryIdentifier, userProperties));
		}

		return (new UserEvent(eventType, _serverName, repositoryIdentifier, userProperties));
	}

	/**
	 * The repository-overwrite and import/export map handlers here have empty bodies and emit
	 * nothing.
	 */
	public void event_RepositoryOverwriteStartedNotification(RepositoryOverwriteStartedNotification notification) {
	}

	public void event_ImportExportMapCreatedNotification(ImportExportMapCreatedNotification notification) {
	}

	public void event_ImportExportMapsRemovedNotification(ImportExportMapsRemovedNotification notification) {
	}

	/**
	 * Tuple definitions arrive as CMTableInfo, the same type as tables, but are converted into
	 * tuple-definition properties and sent as TupleDefinitionEvent 2082.
	 */
	public void event_TupleAddedNotification(TupleAddedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TupleAddedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMTableInfo tableInfo = notification.getInfo();

		TupleDefinitionEvent tupleDefinitionEvent = createTupleDefinitionEvent(repTag, tableInfo, 2082);
		_allEventListener.eventOccur(tupleDefinitionEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TupleAddedNotification");
		}
	}

	/**
	 * Like the table lookup case, only the tuple id and a lookup field string are known. The
	 * string is parsed into display field ids and sent as type 2083.
	 */
	public void event_TupleLookupReplacedNotification(TupleLookupReplacedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TupleLookupReplacedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		int[] displayFieldIds = Utils.parseIdString(notification.getLookupField().getString());

		TupleDefinitionEvent tupleDefinitionEvent = createTupleDefinitionEvent(repTag, notification.getTupleId(),
			displayFieldIds, 2083);
		_allEventListener.eventOccur(tupleDefinitionEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TupleLookupReplacedNotification");
		}
	}

	/**
	 * Modification uses the table-info builder path with type 2084.
	 */
	public void event_TupleModifiedNotification(TupleModifiedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TupleModifiedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMTableInfo tableInfo = notification.getInfo();

		TupleDefinitionEvent tupleDefinitionEvent = createTupleDefinitionEvent(repTag, tableInfo, 2084);
		_allEventListener.eventOccur(tupleDefinitionEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TupleModifiedNotification");
		}
	}

	/**
	 * Removal also carries full tuple info and is sent as type 2085.
	 */
	public void event_TupleRemovedNotification(TupleRemovedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TupleRemovedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMTableInfo tableInfo = notification.getInfo();

		TupleDefinitionEvent tupleDefinitionEvent = createTupleDefinitionEvent(repTag, tableInfo, 2085);
		_allEventListener.eventOccur(tupleDefinitionEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TupleRemovedNotification");
		}
	}

	/**
	 * Tuple fields share the field-event path with plain fields; only the true isTupleField flag
	 * and type 2086 differ.
	 */
	public void event_TupleFieldCreatedNotification(TupleFieldCreatedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TupleFieldCreatedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMFieldInfo fieldInfo = notification.getInfo();

		FieldEvent fieldEvent = createFieldEvent(repTag, fieldInfo, 2086, true);
		_allEventListener.eventOccur(fieldEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TupleFieldCreatedNotification");
		}
	}

	/**
	 * Tuple-field modification: flag true, type 2087.
	 */
	public void event_TupleFieldModifiedNotification(TupleFieldModifiedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TupleFieldModifiedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMFieldInfo fieldInfo = notification.getInfo();

		FieldEvent fieldEvent = createFieldEvent(repTag, fieldInfo, 2087, true);
		_allEventListener.eventOccur(fieldEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TupleFieldModifiedNotification");
		}
	}

	/**
	 * Tuple-field removal: flag true, type 2088.
	 */
	public void event_TupleFieldRemovedNotification(TupleFieldRemovedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TupleFieldRemovedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMFieldInfo fieldInfo = notification.getInfo();

		FieldEvent fieldEvent = createFieldEvent(repTag, fieldInfo, 2088, true);
		_allEventListener.eventOccur(fieldEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TupleFieldRemovedNotification");
		}
	}

	/**
	 * Empty body; received port files produce no event.
	 */
	public void event_PortFileReceivedNotification(PortFileReceivedNotification notification) {
	}

	/**
	 * Tuple counterpart of the fields-positioned handler: one FieldsEvent 2089 with every
	 * converted field and the tuple flag set.
	 */
	public void event_TupleFieldsPositionedNotification(TupleFieldsPositionedNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_TupleFieldsPositionedNotification", notification);
		}

		RepositoryTag repTag = notification.getRepositoryTag();
		CMFieldInfo[] fieldInfos = notification.getInfos();

		FieldsEvent fieldsEvent = createFieldsEvent(repTag, fieldInfos, 2089, true);
		_allEventListener.eventOccur(fieldsEvent);

		if (LOG.bePath()) {
			LOG.exiting("event_TupleFieldsPositionedNotification");
		}
	}

	/**
	 * Sends InternalSessionEvent 8000 for a session about to expire, identified by its id
	 * converted to a String.
	 */
	public void event_SessionExpirationImminentNotification(SessionExpirationImminentNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_SessionExpirationImminentNotification", notification);
		}

		long sessionId = notification.getSessionId();
		// A session id of 0 is treated as missing: a warning is logged and the method returns
		// without dispatching anything.
		if (sessionId == 0) {
			String expiredSessionLongValueMissing = MessageResolver
				.getLogMessage("APLI_LOG_NoValueOfExpiringSess");
			LOG.warning(expiredSessionLongValueMissing);

			// The early return needs its own exit trace so entry and exit stay paired when tracing
			// is on.
			if (LOG.bePath()) {
				LOG.exiting("event_SessionExpirationImminentNotification");
			}
			return;
		}

		// SessionConvertHelper turns the long id into the String form that InternalSessionEvent
		// takes, so listeners match sessions by that string.
		String expiredSessionId = SessionConvertHelper.convertToString(sessionId);
		InternalSessionEvent sessionExpEvt = new InternalSessionEvent(8000, _serverName, expiredSessionId);
		_allEventListener.eventOccur(sessionExpEvt);

		if (LOG.bePath()) {
			LOG.exiting("event_SessionExpirationImminentNotification");
		}
	}

	/**
	 * Same shape as the imminent-expiry handler, but sends InternalSessionEvent 8001 and logs a
	 * different message when the id is missing.
	 */
	public void event_SessionExpiredNotification(SessionExpiredNotification notification) {

		if (LOG.bePath()) {
			LOG.entering("event_SessionExpiredNotification", notification);
		}

		long sessionId = notification.getSessionId();
		// Id 0 again means no usable session: a warning is logged, no event is sent and the method
		// returns early.
		if (sessionId == 0) {
			String expiredSessionLongValueMissing = MessageResolver.getLogMessage("APLI_LOG_NoValueOfExpiredSess");
			LOG.warning(expiredSessionLongValueMissing);

			if (LOG.bePath()) {
				LOG.exiting("event_SessionExpiredNotification");
			}
			return;
		}

		String expiredSessionId = SessionConvertHelper.convertToString(sessionId);
		// Only nonzero ids reach this point, so every dispatched 8001 event names a real session
		// id string.
		InternalSessionEvent sessionExpiredEvt = new InternalSessionEvent(8001, _serverName, expiredSessionId);
		_allEventListener.eventOccur(sessionExpiredEvt);

		if (LOG.bePath()) {
			LOG.exiting("event_SessionExpiredNotification");
		}
	}

	/**
	 * The performance-tracing and user-dimensions handlers have empty bodies, so those
	 * notifications reach no listener.
	 */
	public void event_PerformanceTracingSetNotification(PerformanceTracingSetNotification notification) {
	}

	public void event_UserDimensionsModifiedNotification(UserDimensionsModifiedNotification notification) {
	}
}
