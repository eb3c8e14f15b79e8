package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractNotification;
import com.sap.mdm.internal.protocol.manual.notification.NotificationContext;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;

/**
 * It resolves generic notification parameters into typed events.
 *
 */
public abstract class AbstractMDSAdminClientNotificationResolver implements NotificationResolver
{
    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TimeoutOccurredNotification(TimeoutOccurredNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_BadCRCToServerNotification(BadCRCToServerNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_UnhandledExceptionOnServerNotification(UnhandledExceptionOnServerNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ServerStoppedNotification(ServerStoppedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_FileDeletedNotification(FileDeletedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_DbmsSettingsSetNotification(DbmsSettingsSetNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_PerformanceTracingSetNotification(PerformanceTracingSetNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RepositoryRenamedNotification(RepositoryRenamedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RepositoryMountedNotification(RepositoryMountedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RepositoryUnmountedNotification(RepositoryUnmountedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RepositoryDeletedNotification(RepositoryDeletedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RepositoryNormalizedNotification(RepositoryNormalizedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RepositoryUpdatedNotification(RepositoryUpdatedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RepRegionsUpdatedNotification(RepRegionsUpdatedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RegionsInheritanceSetNotification(RegionsInheritanceSetNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RepConnectInfoSetNotification(RepConnectInfoSetNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RepDescriptionSetNotification(RepDescriptionSetNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RepSettingsSetNotification(RepSettingsSetNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ChangeTrackingListSetNotification(ChangeTrackingListSetNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_StatusChangeNotification(StatusChangeNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ProgressNotification(ProgressNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_JobStartedNotification(JobStartedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_JobStatusChangeNotification(JobStatusChangeNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_JobFinishedNotification(JobFinishedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_JobRemovedNotification(JobRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RepositoryOverwriteStartedNotification(RepositoryOverwriteStartedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RoleAddedNotification(RoleAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RoleModifiedNotification(RoleModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RoleRemovedNotification(RoleRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_UserAddedNotification(UserAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_UserModifiedNotification(UserModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_UserRemovedNotification(UserRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RelationshipAddedNotification(RelationshipAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RelationshipModifiedNotification(RelationshipModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_RelationshipRemovedNotification(RelationshipRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_AgencyAddedNotification(AgencyAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_AgencyModifiedNotification(AgencyModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_AgencyRemovedNotification(AgencyRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_PortAddedNotification(PortAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_PortModifiedNotification(PortModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_PortsModifiedNotification(PortsModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_PortRemovedNotification(PortRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_URLAddedNotification(URLAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_URLModifiedNotification(URLModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_URLRemovedNotification(URLRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ImageVariantAddedNotification(ImageVariantAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ImageVariantModifiedNotification(ImageVariantModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ImageVariantRemovedNotification(ImageVariantRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ImageVariantLinkedNotification(ImageVariantLinkedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ImageVariantUnlinkedNotification(ImageVariantUnlinkedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_XMLSchemaAddedNotification(XMLSchemaAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_XMLSchemaModifiedNotification(XMLSchemaModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_XMLSchemaRemovedNotification(XMLSchemaRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TableLookupReplacedNotification(TableLookupReplacedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TableKeySetMappableNotification(TableKeySetMappableNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_DuplicateRecordsLabelledAgaintUniqueConstraintsNotification(DuplicateRecordsLabelledAgaintUniqueConstraintsNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_DuplicateRecordsLabelledAgaintUniqueConstraintsExNotification(DuplicateRecordsLabelledAgaintUniqueConstraintsExNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_UserDimensionsModifiedNotification(UserDimensionsModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TableAddedNotification(TableAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TableModifiedNotification(TableModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TableRemovedNotification(TableRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_FieldCreatedNotification(FieldCreatedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_FieldModifiedNotification(FieldModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_FieldTypeModifiedNotification(FieldTypeModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_FieldRemovedNotification(FieldRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_FieldsPositionedNotification(FieldsPositionedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_UniqueConstraintAddedNotification(UniqueConstraintAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_UniqueConstraintRemovedNotification(UniqueConstraintRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_FamilyCreatedNotification(FamilyCreatedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_FamilyDeletedNotification(FamilyDeletedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_FamilyFieldAddedNotification(FamilyFieldAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_FamilyFieldModifiedNotification(FamilyFieldModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_FamilyFieldRemovedNotification(FamilyFieldRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_AlternativeDisplayFieldAddedNotification(AlternativeDisplayFieldAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_AlternativeDisplayFieldRenamedNotification(AlternativeDisplayFieldRenamedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_AlternativeDisplayFieldRemovedNotification(AlternativeDisplayFieldRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_AlternativeDisplayFieldsUpdatedNotification(AlternativeDisplayFieldsUpdatedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ExpressionAddedNotification(ExpressionAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_SchemaMergedNotification(SchemaMergedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TupleAddedNotification(TupleAddedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TupleModifiedNotification(TupleModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TupleRemovedNotification(TupleRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TupleLookupReplacedNotification(TupleLookupReplacedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TupleFieldCreatedNotification(TupleFieldCreatedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TupleFieldRemovedNotification(TupleFieldRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TupleFieldModifiedNotification(TupleFieldModifiedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_TupleFieldsPositionedNotification(TupleFieldsPositionedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ImportDataSourceProcessedNotification(ImportDataSourceProcessedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_SyndicationDataSourceProcessedNotification(SyndicationDataSourceProcessedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_SyndicationDataSourceErrorNotification(SyndicationDataSourceErrorNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ImportExportMapCreatedNotification(ImportExportMapCreatedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_ImportExportMapsRemovedNotification(ImportExportMapsRemovedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_PortFileReceivedNotification(PortFileReceivedNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_SessionExpirationImminentNotification(SessionExpirationImminentNotification notification);

    /**
     * Implements the abstract event to update the member in the subclass.
     * @param notification
     */
    public abstract void event_SessionExpiredNotification(SessionExpiredNotification notification);

    /**
     * Fixed protocol number for this resolver. The same value is returned by getProtocolId and
     * appears in both "unknown id" messages, so a change here must keep the two switch tables
     * below in step with it.
     */
    private static final int PROTOCOL_ID = 2;

    /* (non-Javadoc)
     * @see com.sap.mdm.internal.protocol.manual.notification.NotificationResolver#getProtocolId()
     */
    public short getProtocolId()
    {
        // The constant is an int but the interface returns a short. The cast keeps the value as
        // long as it stays within the short range. A value above 32767 would wrap to a negative
        // number.
        return (short) PROTOCOL_ID;
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.internal.protocol.manual.notification.NotificationResolver#unpack(short, com.sap.mdm.internal.io.ArchiveReader, com.sap.mdm.internal.protocol.manual.notification.NotificationContext)
     */
    public AbstractNotification unpack(short id, ArchiveReader reader, NotificationContext notificationContext)
    {
        // Left unassigned on purpose. Every case either assigns it or throws, so the compiler can
        // prove it is set before prepareOutput is called. A new case that forgets to assign will
        // fail to compile instead of reaching a null at runtime.
        AbstractNotification notification;

        // Maps each wire id to a fresh, empty notification object. The numbering must match the
        // numbering in process(): the same id has to name the same class in both switches. If they
        // drift, the cast in process() throws ClassCastException. Ids are dense from 0 to 94.
        switch (id)
        {
            // Each case only creates the object. Reading its fields from the stream happens once,
            // after the switch, for every type alike.
            case 0:
                notification = new TimeoutOccurredNotification();
                break;
            case 1:
                notification = new BadCRCToServerNotification();
                break;
            case 2:
                notification = new UnhandledExceptionOnServerNotification();
                break;
            case 3:
                notification = new ServerStoppedNotification();
                break;
            case 4:
                notification = new FileDeletedNotification();
                break;
            case 5:
                notification = new DbmsSettingsSetNotification();
                break;
            case 6:
                notification = new PerformanceTracingSetNotification();
                break;
            case 7:
                notification = new RepositoryRenamedNotification();
                break;
            case 8:
                notification = new RepositoryMountedNotification();
                break;
            case 9:
                notification = new RepositoryUnmountedNotification();
                break;
            case 10:
                notification = new RepositoryDeletedNotification();
                break;
            case 11:
                notification = new RepositoryNormalizedNotification();
                break;
            case 12:
                notification = new RepositoryUpdatedNotification();
                break;
            case 13:
                notification = new RepRegionsUpdatedNotification();
                break;
            case 14:
                notification = new RegionsInheritanceSetNotification();
                break;
            case 15:
                notification = new RepConnectInfoSetNotification();
                break;
            case 16:
                notification = new RepDescriptionSetNotification();
                break;
            // Ids are positional wire values and must never be renumbered. Shifting one entry
            // moves every later id onto a different class.
            case 17:
                notification = new RepSettingsSetNotification();
                break;
            case 18:
                notification = new ChangeTrackingListSetNotification();
                break;
            case 19:
                notification = new StatusChangeNotification();
                break;
            case 20:
                notification = new ProgressNotification();
                break;
            case 21:
                notification = new JobStartedNotification();
                break;
            case 22:
                notification = new JobStatusChangeNotification();
                break;
            case 23:
                notification = new JobFinishedNotification();
                break;
            case 24:
                notification = new JobRemovedNotification();
                break;
            case 25:
                notification = new RepositoryOverwriteStartedNotification();
                break;
            case 26:
                notification = new RoleAddedNotification();
                break;
            case 27:
                notification = new RoleModifiedNotification();
                break;
            case 28:
                notification = new RoleRemovedNotification();
                break;
            case 29:
                notification = new UserAddedNotification();
                break;
            case 30:
                notification = new UserModifiedNotification();
                break;
            case 31:
                notification = new UserRemovedNotification();
                break;
            case 32:
                notification = new RelationshipAddedNotification();
                break;
            case 33:
                notification = new RelationshipModifiedNotification();
                break;
            case 34:
                notification = new RelationshipRemovedNotification();
                break;
            case 35:
                notification = new AgencyAddedNotification();
                break;
            case 36:
                notification = new AgencyModifiedNotification();
                break;
            case 37:
                notification = new AgencyRemovedNotification();
                break;
            case 38:
                notification = new PortAddedNotification();
                break;
            case 39:
                notification = new PortModifiedNotification();
                break;
            case 40:
                notification = new PortsModifiedNotification();
                break;
            case 41:
                notification = new PortRemovedNotification();
                break;
            case 42:
                notification = new URLAddedNotification();
                break;
            case 43:
                notification = new URLModifiedNotification();
                break;
            case 44:
                notification = new URLRemovedNotification();
                break;
            case 45:
                notification = new ImageVariantAddedNotification();
                break;
            case 46:
                notification = new ImageVariantModifiedNotification();
                break;
            case 47:
                notification = new ImageVariantRemovedNotification();
                break;
            case 48:
                notification = new ImageVariantLinkedNotification();
                break;
            case 49:
                notification = new ImageVariantUnlinkedNotification();
                break;
            case 50:
                notification = new XMLSchemaAddedNotification();
                break;
            case 51:
                notification = new XMLSchemaModifiedNotification();
                break;
            case 52:
                notification = new XMLSchemaRemovedNotification();
                break;
            case 53:
                notification = new TableLookupReplacedNotification();
                break;
            case 54:
                notification = new TableKeySetMappableNotification();
                break;
            case 55:
                // The class names for ids 55 and 56 are spelled as they stand. Renaming them also
                // means renaming the matching event_ methods and the cast targets in process().
                notification = new DuplicateRecordsLabelledAgaintUniqueConstraintsNotification();
                break;
            case 56:
                // Id 56 is a separate type from id 55, not an alias. Each has its own class, its
                // own case in both switches and its own abstract handler.
                notification = new DuplicateRecordsLabelledAgaintUniqueConstraintsExNotification();
                break;
            case 57:
                notification = new UserDimensionsModifiedNotification();
                break;
            case 58:
                notification = new TableAddedNotification();
                break;
            case 59:
                notification = new TableModifiedNotification();
                break;
            case 60:
                notification = new TableRemovedNotification();
                break;
            case 61:
                notification = new FieldCreatedNotification();
                break;
            case 62:
                notification = new FieldModifiedNotification();
                break;
            case 63:
                notification = new FieldTypeModifiedNotification();
                break;
            case 64:
                notification = new FieldRemovedNotification();
                break;
            case 65:
                notification = new FieldsPositionedNotification();
                break;
            case 66:
                notification = new UniqueConstraintAddedNotification();
                break;
            case 67:
                notification = new UniqueConstraintRemovedNotification();
                break;
            case 68:
                notification = new FamilyCreatedNotification();
                break;
            case 69:
                notification = new FamilyDeletedNotification();
                break;
            case 70:
                notification = new FamilyFieldAddedNotification();
                break;
            case 71:
                notification = new FamilyFieldModifiedNotification();
                break;
            case 72:
                notification = new FamilyFieldRemovedNotification();
                break;
            case 73:
                notification = new AlternativeDisplayFieldAddedNotification();
                break;
            case 74:
                notification = new AlternativeDisplayFieldRenamedNotification();
                break;
            case 75:
                notification = new AlternativeDisplayFieldRemovedNotification();
                break;
            case 76:
                notification = new AlternativeDisplayFieldsUpdatedNotification();
                break;
            case 77:
                notification = new ExpressionAddedNotification();
                break;
            case 78:
                notification = new SchemaMergedNotification();
                break;
            case 79:
                notification = new TupleAddedNotification();
                break;
            case 80:
                notification = new TupleModifiedNotification();
                break;
            case 81:
                notification = new TupleRemovedNotification();
                break;
            case 82:
                notification = new TupleLookupReplacedNotification();
                break;
            case 83:
                notification = new TupleFieldCreatedNotification();
                break;
            case 84:
                notification = new TupleFieldRemovedNotification();
                break;
            case 85:
                notification = new TupleFieldModifiedNotification();
                break;
            case 86:
                notification = new TupleFieldsPositionedNotification();
                break;
            case 87:
                notification = new ImportDataSourceProcessedNotification();
                break;
            case 88:
                notification = new SyndicationDataSourceProcessedNotification();
                break;
            case 89:
                notification = new SyndicationDataSourceErrorNotification();
                break;
            case 90:
                notification = new ImportExportMapCreatedNotification();
                break;
            case 91:
                notification = new ImportExportMapsRemovedNotification();
                break;
            case 92:
                notification = new PortFileReceivedNotification();
                break;
            case 93:
                notification = new SessionExpirationImminentNotification();
                break;
            // Id 94 is the highest known id. A new notification added to the protocol needs a case
            // here, a case with the same number in process(), and a new abstract event_ method.
            case 94:
                notification = new SessionExpiredNotification();
                break;
            // Any id outside 0..94, including negative shorts, ends here. No notification object
            // is built and nothing is read from the reader. The exception is unchecked, so it
            // propagates to whoever called unpack.
            default:
                // The message carries both the notification id and the protocol id, so the failing
                // pair can be identified from the text alone.
                throw new RuntimeException("Unknown notification Id " + id + " for protocol Id " + PROTOCOL_ID);
        }

        // Runs before serializeOutput on the same reader, for every notification type. The order
        // of these two calls must be kept, since both act on the object just created and on the
        // stream in sequence.
        notification.prepareOutput(reader);
        // Fills the notification from the reader. It runs only after a known id has produced an
        // object; an unknown id has already thrown above, so the stream is not touched for it.
        notification.serializeOutput(reader);

        // Returns the filled but not yet dispatched notification. No event_ method is called
        // during unpack; dispatch happens only in process().
        return notification;
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.internal.protocol.manual.notification.NotificationResolver#process(short, com.sap.mdm.internal.protocol.manual.notification.AbstractNotification, com.sap.mdm.internal.protocol.manual.notification.NotificationContext)
     */
    public AbstractNotification process(short id, AbstractNotification notification, NotificationContext notificationContext)
    {

        // Dispatches by id to the one handler that matches the concrete type. The id here must be
        // the same id that was passed to unpack for this object. The notificationContext argument
        // is not used by any case.
        switch (id)
        {
            // Every case follows one pattern: cast, call the matching abstract handler, return the
            // same instance. The returned object is the argument itself, not a copy.
            case 0:
            {
                // The cast checks that the object really is of the type this id names. A
                // notification built for a different id throws ClassCastException here, before the
                // handler runs.
                TimeoutOccurredNotification typedNotification = (TimeoutOccurredNotification) notification;
                // Subclasses implement each handler. Whatever the handler changes on the object is
                // visible to the caller, because the same reference is returned.
                event_TimeoutOccurredNotification(typedNotification);
                // Returning inside the block ends the method, so no case can fall through into the
                // next one.
                return typedNotification;
            }
            case 1:
            {
                BadCRCToServerNotification typedNotification = (BadCRCToServerNotification) notification;
                event_BadCRCToServerNotification(typedNotification);
                return typedNotification;
            }
            case 2:
            {
                UnhandledExceptionOnServerNotification typedNotification = (UnhandledExceptionOnServerNotification) notification;
                event_UnhandledExceptionOnServerNotification(typedNotification);
                return typedNotification;
            }
            case 3:
            {
                ServerStoppedNotification typedNotification = (ServerStoppedNotification) notification;
                event_ServerStoppedNotification(typedNotification);
                return typedNotification;
            }
            case 4:
            {
                FileDeletedNotification typedNotification = (FileDeletedNotification) notification;
                event_FileDeletedNotification(typedNotification);
                return typedNotification;
            }
            case 5:
            {
                DbmsSettingsSetNotification typedNotification = (DbmsSettingsSetNotification) notification;
                event_DbmsSettingsSetNotification(typedNotification);
                return typedNotification;
            }
            case 6:
            {
                PerformanceTracingSetNotification typedNotification = (PerformanceTracingSetNotification) notification;
                event_PerformanceTracingSetNotification(typedNotification);
                return typedNotification;
            }
            case 7:
            {
                RepositoryRenamedNotification typedNotification = (RepositoryRenamedNotification) notification;
                event_RepositoryRenamedNotification(typedNotification);
                return typedNotification;
            }
            case 8:
            {
                RepositoryMountedNotification typedNotification = (RepositoryMountedNotification) notification;
                event_RepositoryMountedNotification(typedNotification);
                return typedNotification;
            }
            case 9:
            {
                RepositoryUnmountedNotification typedNotification = (RepositoryUnmountedNotification) notification;
                event_RepositoryUnmountedNotification(typedNotification);
                return typedNotification;
            }
            case 10:
            {
                RepositoryDeletedNotification typedNotification = (RepositoryDeletedNotification) notification;
                event_RepositoryDeletedNotification(typedNotification);
                return typedNotification;
            }
            case 11:
            {
                RepositoryNormalizedNotification typedNotification = (RepositoryNormalizedNotification) notification;
                event_RepositoryNormalizedNotification(typedNotification);
                return typedNotification;
            }
            case 12:
            {
                RepositoryUpdatedNotification typedNotification = (RepositoryUpdatedNotification) notification;
                event_RepositoryUpdatedNotification(typedNotification);
                return typedNotification;
            }
            case 13:
            {
                RepRegionsUpdatedNotification typedNotification = (RepRegionsUpdatedNotification) notification;
                event_RepRegionsUpdatedNotification(typedNotification);
                return typedNotification;
            }
            case 14:
            {
                RegionsInheritanceSetNotification typedNotification = (RegionsInheritanceSetNotification) notification;
                event_RegionsInheritanceSetNotification(typedNotification);
                return typedNotification;
            }
            case 15:
            {
                RepConnectInfoSetNotification typedNotification = (RepConnectInfoSetNotification) notification;
                event_RepConnectInfoSetNotification(typedNotification);
                return typedNotification;
            }
            case 16:
            {
                RepDescriptionSetNotification typedNotification = (RepDescriptionSetNotification) notification;
                event_RepDescriptionSetNotification(typedNotification);
                return typedNotification;
            }
            case 17:
            {
                RepSettingsSetNotification typedNotification = (RepSettingsSetNotification) notification;
                event_RepSettingsSetNotification(typedNotification);
                return typedNotification;
            }
            case 18:
            {
                ChangeTrackingListSetNotification typedNotification = (ChangeTrackingListSetNotification) notification;
                event_ChangeTrackingListSetNotification(typedNotification);
                return typedNotification;
            }
            // Status and progress ids 19 and 20 share the dispatch pattern of every other id. No
            // id is treated specially or filtered here.
            case 19:
            {
                StatusChangeNotification typedNotification = (StatusChangeNotification) notification;
                event_StatusChangeNotification(typedNotification);
                return typedNotification;
            }
            case 20:
            {
                ProgressNotification typedNotification = (ProgressNotification) notification;
                event_ProgressNotification(typedNotification);
                return typedNotification;
            }
            case 21:
            {
                JobStartedNotification typedNotification = (JobStartedNotification) notification;
                event_JobStartedNotification(typedNotification);
                return typedNotification;
            }
            case 22:
            {
                JobStatusChangeNotification typedNotification = (JobStatusChangeNotification) notification;
                event_JobStatusChangeNotification(typedNotification);
                return typedNotification;
            }
            case 23:
            {
                JobFinishedNotification typedNotification = (JobFinishedNotification) notification;
                event_JobFinishedNotification(typedNotification);
                return typedNotification;
            }
            case 24:
            {
                JobRemovedNotification typedNotification = (JobRemovedNotification) notification;
                event_JobRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 25:
            {
                RepositoryOverwriteStartedNotification typedNotification = (RepositoryOverwriteStartedNotification) notification;
                event_RepositoryOverwriteStartedNotification(typedNotification);
                return typedNotification;
            }
            case 26:
            {
                RoleAddedNotification typedNotification = (RoleAddedNotification) notification;
                event_RoleAddedNotification(typedNotification);
                return typedNotification;
            }
            case 27:
            {
                RoleModifiedNotification typedNotification = (RoleModifiedNotification) notification;
                event_RoleModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 28:
            {
                RoleRemovedNotification typedNotification = (RoleRemovedNotification) notification;
                event_RoleRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 29:
            {
                UserAddedNotification typedNotification = (UserAddedNotification) notification;
                event_UserAddedNotification(typedNotification);
                return typedNotification;
            }
            case 30:
            {
                UserModifiedNotification typedNotification = (UserModifiedNotification) notification;
                event_UserModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 31:
            {
                UserRemovedNotification typedNotification = (UserRemovedNotification) notification;
                event_UserRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 32:
            {
                RelationshipAddedNotification typedNotification = (RelationshipAddedNotification) notification;
                event_RelationshipAddedNotification(typedNotification);
                return typedNotification;
            }
            case 33:
            {
                RelationshipModifiedNotification typedNotification = (RelationshipModifiedNotification) notification;
                event_RelationshipModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 34:
            {
                RelationshipRemovedNotification typedNotification = (RelationshipRemovedNotification) notification;
                event_RelationshipRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 35:
            {
                AgencyAddedNotification typedNotification = (AgencyAddedNotification) notification;
                event_AgencyAddedNotification(typedNotification);
                return typedNotification;
            }
            case 36:
            {
                AgencyModifiedNotification typedNotification = (AgencyModifiedNotification) notification;
                event_AgencyModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 37:
            {
                AgencyRemovedNotification typedNotification = (AgencyRemovedNotification) notification;
                event_AgencyRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 38:
            {
                PortAddedNotification typedNotification = (PortAddedNotification) notification;
                event_PortAddedNotification(typedNotification);
                return typedNotification;
            }
            case 39:
            {
                PortModifiedNotification typedNotification = (PortModifiedNotification) notification;
                event_PortModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 40:
            {
                PortsModifiedNotification typedNotification = (PortsModifiedNotification) notification;
                event_PortsModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 41:
            {
                PortRemovedNotification typedNotification = (PortRemovedNotification) notification;
                event_PortRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 42:
            {
                URLAddedNotification typedNotification = (URLAddedNotification) notification;
                event_URLAddedNotification(typedNotification);
                return typedNotification;
            }
            case 43:
            {
                URLModifiedNotification typedNotification = (URLModifiedNotification) notification;
                event_URLModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 44:
            {
                URLRemovedNotification typedNotification = (URLRemovedNotification) notification;
                event_URLRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 45:
            {
                ImageVariantAddedNotification typedNotification = (ImageVariantAddedNotification) notification;
                event_ImageVariantAddedNotification(typedNotification);
                return typedNotification;
            }
            case 46:
            {
                ImageVariantModifiedNotification typedNotification = (ImageVariantModifiedNotification) notification;
                event_ImageVariantModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 47:
            {
                ImageVariantRemovedNotification typedNotification = (ImageVariantRemovedNotification) notification;
                event_ImageVariantRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 48:
            {
                ImageVariantLinkedNotification typedNotification = (ImageVariantLinkedNotification) notification;
                event_ImageVariantLinkedNotification(typedNotification);
                return typedNotification;
            }
            case 49:
            {
                ImageVariantUnlinkedNotification typedNotification = (ImageVariantUnlinkedNotification) notification;
                event_ImageVariantUnlinkedNotification(typedNotification);
                return typedNotification;
            }
            case 50:
            {
                XMLSchemaAddedNotification typedNotification = (XMLSchemaAddedNotification) notification;
                event_XMLSchemaAddedNotification(typedNotification);
                return typedNotification;
            }
            case 51:
            {
                XMLSchemaModifiedNotification typedNotification = (XMLSchemaModifiedNotification) notification;
                event_XMLSchemaModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 52:
            {
                XMLSchemaRemovedNotification typedNotification = (XMLSchemaRemovedNotification) notification;
                event_XMLSchemaRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 53:
            {
                TableLookupReplacedNotification typedNotification = (TableLookupReplacedNotification) notification;
                event_TableLookupReplacedNotification(typedNotification);
                return typedNotification;
            }
            case 54:
            {
                TableKeySetMappableNotification typedNotification = (TableKeySetMappableNotification) notification;
                event_TableKeySetMappableNotification(typedNotification);
                return typedNotification;
            }
            // The handler names at 55 and 56 follow the class spelling exactly. A subclass must
            // override them with that same spelling or it will not compile against this abstract
            // class.
            case 55:
            {
                DuplicateRecordsLabelledAgaintUniqueConstraintsNotification typedNotification = (DuplicateRecordsLabelledAgaintUniqueConstraintsNotification) notification;
                event_DuplicateRecordsLabelledAgaintUniqueConstraintsNotification(typedNotification);
                return typedNotification;
            }
            case 56:
            {
                DuplicateRecordsLabelledAgaintUniqueConstraintsExNotification typedNotification = (DuplicateRecordsLabelledAgaintUniqueConstraintsExNotification) notification;
                event_DuplicateRecordsLabelledAgaintUniqueConstraintsExNotification(typedNotification);
                return typedNotification;
            }
            case 57:
            {
                UserDimensionsModifiedNotification typedNotification = (UserDimensionsModifiedNotification) notification;
                event_UserDimensionsModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 58:
            {
                TableAddedNotification typedNotification = (TableAddedNotification) notification;
                event_TableAddedNotification(typedNotification);
                return typedNotification;
            }
            case 59:
            {
                TableModifiedNotification typedNotification = (TableModifiedNotification) notification;
                event_TableModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 60:
            {
                TableRemovedNotification typedNotification = (TableRemovedNotification) notification;
                event_TableRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 61:
            {
                FieldCreatedNotification typedNotification = (FieldCreatedNotification) notification;
                event_FieldCreatedNotification(typedNotification);
                return typedNotification;
            }
            case 62:
            {
                FieldModifiedNotification typedNotification = (FieldModifiedNotification) notification;
                event_FieldModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 63:
            {
                FieldTypeModifiedNotification typedNotification = (FieldTypeModifiedNotification) notification;
                event_FieldTypeModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 64:
            {
                FieldRemovedNotification typedNotification = (FieldRemovedNotification) notification;
                event_FieldRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 65:
            {
                FieldsPositionedNotification typedNotification = (FieldsPositionedNotification) notification;
                event_FieldsPositionedNotification(typedNotification);
                return typedNotification;
            }
            case 66:
            {
                UniqueConstraintAddedNotification typedNotification = (UniqueConstraintAddedNotification) notification;
                event_UniqueConstraintAddedNotification(typedNotification);
                return typedNotification;
            }
            case 67:
            {
                UniqueConstraintRemovedNotification typedNotification = (UniqueConstraintRemovedNotification) notification;
                event_UniqueConstraintRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 68:
            {
                FamilyCreatedNotification typedNotification = (FamilyCreatedNotification) notification;
                event_FamilyCreatedNotification(typedNotification);
                return typedNotification;
            }
            case 69:
            {
                FamilyDeletedNotification typedNotification = (FamilyDeletedNotification) notification;
                event_FamilyDeletedNotification(typedNotification);
                return typedNotification;
            }
            case 70:
            {
                FamilyFieldAddedNotification typedNotification = (FamilyFieldAddedNotification) notification;
                event_FamilyFieldAddedNotification(typedNotification);
                return typedNotification;
            }
            case 71:
            {
                FamilyFieldModifiedNotification typedNotification = (FamilyFieldModifiedNotification) notification;
                event_FamilyFieldModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 72:
            {
                FamilyFieldRemovedNotification typedNotification = (FamilyFieldRemovedNotification) notification;
                event_FamilyFieldRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 73:
            {
                AlternativeDisplayFieldAddedNotification typedNotification = (AlternativeDisplayFieldAddedNotification) notification;
                event_AlternativeDisplayFieldAddedNotification(typedNotification);
                return typedNotification;
            }
            case 74:
            {
                AlternativeDisplayFieldRenamedNotification typedNotification = (AlternativeDisplayFieldRenamedNotification) notification;
                event_AlternativeDisplayFieldRenamedNotification(typedNotification);
                return typedNotification;
            }
            case 75:
            {
                AlternativeDisplayFieldRemovedNotification typedNotification = (AlternativeDisplayFieldRemovedNotification) notification;
                event_AlternativeDisplayFieldRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 76:
            {
                AlternativeDisplayFieldsUpdatedNotification typedNotification = (AlternativeDisplayFieldsUpdatedNotification) notification;
                event_AlternativeDisplayFieldsUpdatedNotification(typedNotification);
                return typedNotification;
            }
            case 77:
            {
                ExpressionAddedNotification typedNotification = (ExpressionAddedNotification) notification;
                event_ExpressionAddedNotification(typedNotification);
                return typedNotification;
            }
            case 78:
            {
                SchemaMergedNotification typedNotification = (SchemaMergedNotification) notification;
                event_SchemaMergedNotification(typedNotification);
                return typedNotification;
            }
            case 79:
            {
                TupleAddedNotification typedNotification = (TupleAddedNotification) notification;
                event_TupleAddedNotification(typedNotification);
                return typedNotification;
            }
            case 80:
            {
                TupleModifiedNotification typedNotification = (TupleModifiedNotification) notification;
                event_TupleModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 81:
            {
                TupleRemovedNotification typedNotification = (TupleRemovedNotification) notification;
                event_TupleRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 82:
            {
                TupleLookupReplacedNotification typedNotification = (TupleLookupReplacedNotification) notification;
                event_TupleLookupReplacedNotification(typedNotification);
                return typedNotification;
            }
            case 83:
            {
                TupleFieldCreatedNotification typedNotification = (TupleFieldCreatedNotification) notification;
                event_TupleFieldCreatedNotification(typedNotification);
                return typedNotification;
            }
            case 84:
            {
                TupleFieldRemovedNotification typedNotification = (TupleFieldRemovedNotification) notification;
                event_TupleFieldRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 85:
            {
                TupleFieldModifiedNotification typedNotification = (TupleFieldModifiedNotification) notification;
                event_TupleFieldModifiedNotification(typedNotification);
                return typedNotification;
            }
            case 86:
            {
                TupleFieldsPositionedNotification typedNotification = (TupleFieldsPositionedNotification) notification;
                event_TupleFieldsPositionedNotification(typedNotification);
                return typedNotification;
            }
            case 87:
            {
                ImportDataSourceProcessedNotification typedNotification = (ImportDataSourceProcessedNotification) notification;
                event_ImportDataSourceProcessedNotification(typedNotification);
                return typedNotification;
            }
            case 88:
            {
                SyndicationDataSourceProcessedNotification typedNotification = (SyndicationDataSourceProcessedNotification) notification;
                event_SyndicationDataSourceProcessedNotification(typedNotification);
                return typedNotification;
            }
            case 89:
            {
                SyndicationDataSourceErrorNotification typedNotification = (SyndicationDataSourceErrorNotification) notification;
                event_SyndicationDataSourceErrorNotification(typedNotification);
                return typedNotification;
            }
            case 90:
            {
                ImportExportMapCreatedNotification typedNotification = (ImportExportMapCreatedNotification) notification;
                event_ImportExportMapCreatedNotification(typedNotification);
                return typedNotification;
            }
            case 91:
            {
                ImportExportMapsRemovedNotification typedNotification = (ImportExportMapsRemovedNotification) notification;
                event_ImportExportMapsRemovedNotification(typedNotification);
                return typedNotification;
            }
            case 92:
            {
                PortFileReceivedNotification typedNotification = (PortFileReceivedNotification) notification;
                event_PortFileReceivedNotification(typedNotification);
                return typedNotification;
            }
            case 93:
            {
                SessionExpirationImminentNotification typedNotification = (SessionExpirationImminentNotification) notification;
                event_SessionExpirationImminentNotification(typedNotification);
                return typedNotification;
            }
            // The last known id. Any id added to unpack must get a case here with the same number,
            // or process() will throw for an object that unpack accepted.
            case 94:
            {
                SessionExpiredNotification typedNotification = (SessionExpiredNotification) notification;
                event_SessionExpiredNotification(typedNotification);
                return typedNotification;
            }
            // Reached for ids with no case. This includes an id that unpack accepted if the two
            // switches ever fall out of step.
            default:
                // Same unchecked exception and message format as in unpack. No handler is called
                // and the notification is not returned.
                throw new RuntimeException("Unknown notification Id " + id + " for protocol Id " + PROTOCOL_ID);
        }

    }

}
