// Part of the stand-in repository server (see StubServer): the notification registrations the base
// handlers lack, and the band-1 events sent when the model changes. Not a real server.
// Each event body is the mirror of what the client's notification class reads (prepareOutput, then
// serializeOutput); it goes to every connection source registered for the event's topic.
package stubs.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.MemoryArchiveWriter;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.commands.mdlspublic.CreateFamilySessionCommand;
import com.sap.mdm.internal.protocol.commands.mdlspublishing.EndSessionCommand;
import com.sap.mdm.internal.protocol.commands.web.DeregisterFromRepositoryBlobRelatedNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.web.DeregisterFromRepositoryNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.web.DeregisterFromRepositorySchemaRelatedMLNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.web.RegisterForRepositorySchemaRelatedMLNotificationsCommand;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.keymapping.ImportDataSourceInfo;
import com.sap.mdm.internal.protocol.keymapping.ImportFileStatusInfo;
import com.sap.mdm.internal.protocol.keymapping.SyndicationDataSourceInfo;
import com.sap.mdm.internal.protocol.manual.AbstractProtocolCommand;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.notification.CMAttributeAddedInfo;
import com.sap.mdm.internal.protocol.notification.CMAttributeModifyInfo;
import com.sap.mdm.internal.protocol.notification.CMAttributesDeletedInfo;
import com.sap.mdm.internal.protocol.notification.CMAttrsAddedToCatInfo;
import com.sap.mdm.internal.protocol.notification.CMAttrsRemovedCatInfo;
import com.sap.mdm.internal.protocol.notification.CMRecordAddedInfo;
import com.sap.mdm.internal.protocol.notification.CMRecordRemovedInfo;
import com.sap.mdm.internal.protocol.notification.CMRecordsModifiedInfo;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.TupleInstancePathInfo;
import com.sap.mdm.internal.protocol.security.UserInfo;
import com.sap.mdm.internal.protocol.server.CMCatalogStatus;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;
import com.sap.mdm.util.RC;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Topics, as recorded by the registration handlers: "2:Global", "2:Server", "2:Repository:NAME",
 * "2:ImportDataSource:NAME", "2:SyndicationDataSource:NAME" (mdsadmin, repository session), "3:Data:NAME",
 * "3:DataSchemaML:NAME", "3:DataBlob:NAME" (web, user session), "14:Global:NAME" (mdlspublishing, family session;
 * the client decodes no publishing events, so none are sent). Server-wide events go to "2:Global",
 * repository, schema, security and remote system events to "2:Repository:NAME", import and syndication
 * events to their own topics, record events to "3:Data:NAME", taxonomy attribute events to "3:DataSchemaML:NAME".
 */
final class EventHandlers {

    // mdsadmin notification ids (AbstractMDSAdminClientNotificationResolver)
    static final short ADMIN = 2, RENAMED = 7, MOUNTED = 8, UNMOUNTED = 9, DELETED = 10, STATUS_CHANGE = 19,
        TABLE_ADDED = 58, TABLE_MODIFIED = 59, TABLE_REMOVED = 60, FIELD_CREATED = 61, FIELD_MODIFIED = 62, FIELD_REMOVED = 64;
    static final short ROLE_ADDED = 26, ROLE_MODIFIED = 27, ROLE_REMOVED = 28, USER_ADDED = 29, USER_MODIFIED = 30, USER_REMOVED = 31,
        AGENCY_ADDED = 35, AGENCY_REMOVED = 37, TABLE_LOOKUP_REPLACED = 53, FIELDS_POSITIONED = 65, TUPLE_ADDED = 79,
        TUPLE_MODIFIED = 80, TUPLE_REMOVED = 81, TUPLE_FIELD_CREATED = 83, TUPLE_FIELD_REMOVED = 84, TUPLE_FIELD_MODIFIED = 85;
    static final short IMPORT_PROCESSED = 87, SYNDICATION_PROCESSED = 88, SYNDICATION_ERROR = 89; // port events
    // web notification ids (AbstractWebClientNotificationResolver)
    static final short WEB = 3, MODIFIED = 4, MODIFIED_ML = 6;

    private EventHandlers() {
    }

    static void register(final StubServer server) {
        // the web data registrations the base handlers do not take: each undoes or adds one topic
        topic(server, RegisterForRepositorySchemaRelatedMLNotificationsCommand.class, "3:DataSchemaML", true);
        topic(server, DeregisterFromRepositorySchemaRelatedMLNotificationsCommand.class, "3:DataSchemaML", false);
        topic(server, DeregisterFromRepositoryNotificationsCommand.class, "3:Data", false);
        topic(server, DeregisterFromRepositoryBlobRelatedNotificationsCommand.class, "3:DataBlob", false);
        // the family (publishing) path: a family session registers its connection for global publishing notifications, then ends
        final Model m = server.model;
        server.on(CreateFamilySessionCommand.class, c -> {
            c.in.LoadLocalizedString(); // the master data server: the stand-in is that server too
            Model.Repo r = m.find((RepositoryTag) c.in.Load(RepositoryTag.class));
            String user = c.in.LoadLocalizedString().getString();
            String password = c.in.LoadLocalizedString().getString();
            Region ui = c.in.LoadRegion();
            c.in.LoadLocalizedString(); // data language: the region code below names the region in full
            RegionDefinition region = r == null ? null : r.regions.get(c.in.LoadLocalizedString().getString());
            c.in.LoadInt(); // row limit for family generation: the stand-in generates no families
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            if (!r.running) return RC.RC_NOPREREQS;
            String stored = r.passwords.get(user);
            if (stored == null) return RC.RC_CM_USERNOTFOUND;
            if (!stored.equals(password)) return RC.RC_CM_BADPASSWORD;
            if (region == null) return RC.RC_NOTFOUND;
            Model.Session s = m.newSession(Model.FAMILY_SESSION, r);
            s.interfaceRegion = ui;
            s.dataRegion = region;
            s.user = user;
            s.authenticated = true;
            c.out.StoreLong(s.id);
            return RC.RC_OK;
        });
        server.on(com.sap.mdm.internal.protocol.commands.mdlspublishing.RegisterForGlobalNotificationsCommand.class, c -> {
            server.register(c.conn.source, "14:Global:" + c.session.repo.name, true);
            return RC.RC_OK;
        });
        server.on(com.sap.mdm.internal.protocol.commands.mdlspublishing.DeregisterFromGlobalNotificationsCommand.class, c -> {
            server.register(c.conn.source, "14:Global:" + c.session.repo.name, false);
            return RC.RC_OK;
        });
        // ending the session keeps the registration: it belongs to the connection source, as with CloseSession
        server.on(EndSessionCommand.class, c -> m.sessions.remove(c.session.id) == null ? RC.RC_CM_BAD_SESSION_ID : RC.RC_OK);
        // repository lifecycle changes made by the administration handlers
        server.model.admin.listeners.add((repo, what) -> {
            if (what.equals("started") || what.equals("stopped")) repositoryStatusChanged(server, repo, AdminHandlers.catalogStatus(repo));
            else if (what.equals("mounted")) repositoryMounted(server, repo);
            else if (what.equals("unmounted")) repositoryUnmounted(server, repo);
            else if (what.equals("deleted")) repositoryDeleted(server, repo);
            else if (what.startsWith("renamed from ")) repositoryRenamed(server, repo, what.substring("renamed from ".length()));
        });
    }

    private static void topic(final StubServer server, Class<? extends AbstractProtocolCommand> cmd, final String name, final boolean add) {
        server.on(cmd, c -> {
            server.register(c.conn.source, name + ":" + c.session.repo.name, add);
            return RC.RC_OK;
        });
    }

    // ---------------------------------------------------------------- server-wide (2:Global)

    static void repositoryMounted(StubServer server, Model.Repo repo) {
        MemoryArchiveWriter w = StubServer.writer();
        w.Store(repo.tag());
        w.StoreInt(repo.port);
        server.push("2:Global", ADMIN, MOUNTED, w);
    }

    static void repositoryUnmounted(StubServer server, Model.Repo repo) {
        MemoryArchiveWriter w = StubServer.writer();
        w.Store(repo.tag());
        server.push("2:Global", ADMIN, UNMOUNTED, w);
    }

    static void repositoryDeleted(StubServer server, Model.Repo repo) {
        MemoryArchiveWriter w = StubServer.writer();
        w.Store(repo.tag());
        server.push("2:Global", ADMIN, DELETED, w);
    }

    /** {@code repo} already carries its new name. */
    static void repositoryRenamed(StubServer server, Model.Repo repo, String oldName) {
        RepositoryTag now = repo.tag();
        MemoryArchiveWriter w = StubServer.writer();
        w.Store(new RepositoryTag(new RegionalString(oldName), now.getDbms()));
        w.Store(new RegionalString(repo.name));
        server.push("2:Global", ADMIN, RENAMED, w);
    }

    // ---------------------------------------------------------------- repository (2:Repository:NAME)

    /** The repository's status changed (started, stopped, ...); {@code status} as the status command reports it. */
    static void repositoryStatusChanged(StubServer server, Model.Repo repo, CMCatalogStatus status) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(status);
        server.push(repositoryTopic(repo), ADMIN, STATUS_CHANGE, w);
    }

    /** Here and in the field senders below, tuple true sends the tuple definition (member field) notification. */
    static void tableAdded(StubServer server, Model.Repo repo, CMTableInfo table, boolean tuple, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(table);
        if (tuple) w.Store(new CMFieldInfo()); // the tuple definition's new field: the stand-in adds none with it
        w.Store(new RoleInfo[0]); // the model keeps no per-table role rights
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, tuple ? TUPLE_ADDED : TABLE_ADDED, w);
    }

    static void tableModified(StubServer server, Model.Repo repo, CMTableInfo table, boolean tuple, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(table);
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, tuple ? TUPLE_MODIFIED : TABLE_MODIFIED, w);
    }

    static void tableRemoved(StubServer server, Model.Repo repo, CMTableInfo table, boolean tuple, boolean evenIfUsedInLookup, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(table);
        w.StoreBoolean(evenIfUsedInLookup);
        w.Store(new RelationshipInfo[0]); // the schema keeps its relationships when a table goes
        w.Store(new RoleInfo[0]);
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, tuple ? TUPLE_REMOVED : TABLE_REMOVED, w);
    }

    /** A table's display fields ("count:id;id;...") and primary display field were replaced. */
    static void tableLookupReplaced(StubServer server, Model.Repo repo, int tableId, RegionalString lookup, int primary, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.StoreInt(tableId);
        w.Store(lookup);
        w.StoreInt(primary);
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, TABLE_LOOKUP_REPLACED, w);
    }

    static void fieldCreated(StubServer server, Model.Repo repo, CMFieldInfo field, boolean tuple, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(field);
        if (!tuple) w.Store(new TupleInstancePathInfo[0]); // main-table field: no tuple instance paths
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, tuple ? TUPLE_FIELD_CREATED : FIELD_CREATED, w);
    }

    static void fieldModified(StubServer server, Model.Repo repo, CMFieldInfo field, boolean tuple, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(field);
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, tuple ? TUPLE_FIELD_MODIFIED : FIELD_MODIFIED, w);
    }

    static void fieldRemoved(StubServer server, Model.Repo repo, CMFieldInfo field, boolean tuple, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(field);
        w.Store(new RoleInfo[0]);
        if (!tuple) w.Store(new TupleInstancePathInfo[0]);
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, tuple ? TUPLE_FIELD_REMOVED : FIELD_REMOVED, w);
    }

    /** The fields of a table, in their new order. */
    static void fieldsPositioned(StubServer server, Model.Repo repo, CMFieldInfo[] fields, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(fields);
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, FIELDS_POSITIONED, w);
    }

    static void userAdded(StubServer server, Model.Repo repo, UserInfo user, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(user);
        w.Store(new RegionalString("")); // the password is not sent out
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, USER_ADDED, w);
    }

    static void roleAdded(StubServer server, Model.Repo repo, RoleInfo role, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(role);
        w.Store(new UserInfo[0]); // no user's roles change with a new role
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, ROLE_ADDED, w);
    }

    /** USER_MODIFIED, ROLE_MODIFIED or AGENCY_ADDED (a remote system): the object as it now is. */
    static void changed(StubServer server, Model.Repo repo, short what, Archivable info, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(info);
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, what, w);
    }

    /** USER_REMOVED, ROLE_REMOVED or AGENCY_REMOVED (a remote system): the object's id. */
    static void removed(StubServer server, Model.Repo repo, short what, int id, int lockVersion) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.StoreInt(id);
        if (what == AGENCY_REMOVED) w.StoreIntArray(new int[0]); // ports removed with it: a remote system in use is kept
        w.StoreInt(lockVersion);
        server.push(repositoryTopic(repo), ADMIN, what, w);
    }

    /** Files of an inbound port were imported; per file the port folder it ended in (1 = Archive: imported). */
    static void importProcessed(StubServer server, Model.Repo repo, DistributionPortInfo port, ImportFileStatusInfo[] files) {
        ImportDataSourceInfo info = new ImportDataSourceInfo(); // not the cloning constructor: a port name cannot be copied
        info.m_portInfo = port;
        info.m_importFiles = files;
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(info);
        server.push("2:ImportDataSource:" + repo.name, ADMIN, IMPORT_PROCESSED, w);
    }

    /** A syndication through an outbound port wrote {@code numFiles} files named PREFIX...EXTENSION. */
    static void syndicationProcessed(StubServer server, Model.Repo repo, DistributionPortInfo port, String prefix, String extension,
                                     int numFiles) {
        SyndicationDataSourceInfo info = new SyndicationDataSourceInfo(); // not the cloning constructor (see importProcessed)
        info.m_portInfo = port;
        info.m_filePrefix = new RegionalString(prefix);
        info.m_fileExtensionIn = new RegionalString(extension);
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(info);
        w.StoreInt(numFiles);
        server.push("2:SyndicationDataSource:" + repo.name, ADMIN, SYNDICATION_PROCESSED, w);
    }

    /** A syndication through an outbound port failed with {@code rc}. */
    static void syndicationError(StubServer server, Model.Repo repo, DistributionPortInfo port, String prefix, int rc) {
        MemoryArchiveWriter w = repositoryEvent(repo);
        w.Store(port);
        w.Store(new RegionalString(prefix));
        w.StoreInt(rc);
        server.push("2:SyndicationDataSource:" + repo.name, ADMIN, SYNDICATION_ERROR, w);
    }

    // ---------------------------------------------------------------- data (3:Data:NAME)

    static void recordAdded(StubServer server, Model.Repo repo, int tableId, int recordId) {
        CMRecordAddedInfo info = new CMRecordAddedInfo();
        info.setTableId(tableId);
        info.setRecordId(recordId);
        info.setPermanentId(recordId);
        data(server, repo, new Change(ModifyInfoObjFactory.ObjType_CMRecordAddedInfo, info));
    }

    static void recordsModified(StubServer server, Model.Repo repo, int tableId, int[] recordIds) {
        CMRecordsModifiedInfo info = new CMRecordsModifiedInfo();
        info.setTableId(tableId);
        info.setRecordIds(recordIds);
        data(server, repo, new Change(ModifyInfoObjFactory.ObjType_CMRecordsModifiedInfo, info));
    }

    /** The records {@code recordIds} of which those not listed in {@code failed} (rc -> ids) were removed. */
    static void recordsRemoved(StubServer server, Model.Repo repo, int tableId, int[] recordIds, Map<Integer, List<Integer>> failed) {
        List<Integer> gone = new ArrayList<Integer>();
        for (int id : recordIds) gone.add(Integer.valueOf(id));
        for (List<Integer> ids : failed.values()) gone.removeAll(ids);
        int[] out = RecordHandlers.ints(gone);
        if (out.length > 0) recordsRemoved(server, repo, tableId, out);
    }

    static void recordsRemoved(StubServer server, Model.Repo repo, int tableId, int[] recordIds) {
        CMRecordRemovedInfo info = new CMRecordRemovedInfo();
        info.setTableId(tableId);
        info.setRecordIds(recordIds);
        data(server, repo, new Change(ModifyInfoObjFactory.ObjType_CMRecordRemovedInfo, info));
    }

    static void attributeAdded(StubServer server, Model.Repo repo, int tableId, AttributeInfo attribute) {
        CMAttributeAddedInfo info = new CMAttributeAddedInfo();
        info.setTableId(tableId);
        info.setAttributeInfo(attribute);
        attributes(server, repo, new Change(ModifyInfoObjFactory.ObjType_CMAttributeAddedInfo, info));
    }

    static void attributeModified(StubServer server, Model.Repo repo, int tableId, AttributeInfo attribute) {
        CMAttributeModifyInfo info = new CMAttributeModifyInfo();
        info.setTableId(tableId);
        info.setAttributeInfo(attribute);
        attributes(server, repo, new Change(ModifyInfoObjFactory.ObjType_CMAttributeModifyInfo, info));
    }

    static void attributesRemoved(StubServer server, Model.Repo repo, int tableId, int[] attributeIds) {
        CMAttributesDeletedInfo info = new CMAttributesDeletedInfo();
        info.setTableId(tableId);
        info.setAttributeIds(attributeIds);
        attributes(server, repo, new Change(ModifyInfoObjFactory.ObjType_CMAttributesDeletedInfo, info));
    }

    /** {@code links} were added to category {@code categoryId}, whose change stamp is now {@code changeStamp}. */
    static void attributesLinked(StubServer server, Model.Repo repo, int tableId, int categoryId, int changeStamp, AttributeLink[] links) {
        CMAttrsAddedToCatInfo info = new CMAttrsAddedToCatInfo();
        info.setTableId(tableId);
        info.setCategoryId(categoryId);
        info.setChangeStamp(changeStamp);
        info.setAttributeLinks(links);
        attributes(server, repo, new Change(ModifyInfoObjFactory.ObjType_CMAttrsAddedToCatInfo, info));
    }

    static void attributesUnlinked(StubServer server, Model.Repo repo, int tableId, int categoryId, int changeStamp, int[] attributeIds) {
        CMAttrsRemovedCatInfo info = new CMAttrsRemovedCatInfo();
        info.setTableId(tableId);
        info.setCategoryId(categoryId);
        info.setChangeStamp(changeStamp);
        info.setAttributeIds(attributeIds);
        attributes(server, repo, new Change(ModifyInfoObjFactory.ObjType_CMAttrsRemovedCatInfo, info));
    }

    private static void data(StubServer server, Model.Repo repo, ModifyInfoObjFactory change) {
        MemoryArchiveWriter w = StubServer.writer();
        w.Store(repo.tag());
        w.Store(new ModifyInfoObjFactory[] {change});
        server.push("3:Data:" + repo.name, WEB, MODIFIED, w);
    }

    /** Taxonomy attribute events go to the attribute registration ("3:DataSchemaML:NAME", the metadata manager's). */
    private static void attributes(StubServer server, Model.Repo repo, ModifyInfoObjFactory change) {
        MemoryArchiveWriter w = StubServer.writer();
        w.Store(repo.tag());
        w.Store(new ModifyInfoObjFactory[] {change});
        server.push("3:DataSchemaML:" + repo.name, WEB, MODIFIED_ML, w);
    }

    /** One entry of a data notification, holding its info as is: the factory's typed constructors copy the
     *  info, and CMRecordAddedInfo's check-out bit vector cannot be copied. */
    private static final class Change extends ModifyInfoObjFactory {
        Change(int type, Object info) {
            m_objectType = type;
            m_voidPtr = info;
        }
    }

    // ------------------------------------------------------------------------------------------

    /** Repository notifications start with the repository tag (AbstractMDSAdminClientRepositoryNotification.prepareOutput). */
    private static MemoryArchiveWriter repositoryEvent(Model.Repo repo) {
        MemoryArchiveWriter w = StubServer.writer();
        w.Store(repo.tag());
        return w;
    }

    private static String repositoryTopic(Model.Repo repo) {
        return "2:Repository:" + repo.name;
    }
}
