// Part of the stand-in repository server (see StubServer): server and repository administration
// (jobs J04-J08). Each handler reads exactly what the client command's serializeInput writes and
// writes exactly what its serializeOutput reads; answers come from the model (Admin, Model.Repo).
package stubs.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.encryption.EncryptionVersion1;
import com.sap.mdm.internal.io.MemoryArchiveReader;
import com.sap.mdm.internal.io.MemoryArchiveWriter;
import com.sap.mdm.internal.io.MemoryFile;
import com.sap.mdm.internal.protocol.commands.mdsadmin.*;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.commontags.ReportLogTag;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.commontags.ServerLogTag;
import com.sap.mdm.internal.protocol.keymapping.AgencyInfo;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.keymapping.ImportExportMapInfo;
import com.sap.mdm.internal.protocol.manual.support.CatMgrDatabaseBitField;
import com.sap.mdm.internal.protocol.manual.support.CatalogSetting;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.internal.protocol.mdsadmin.PortFileInfo;
import com.sap.mdm.internal.protocol.mdsadmin.RepArchiveInfo;
import com.sap.mdm.internal.protocol.mdsadmin.RepositoryInfo;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.internal.protocol.server.CMCatalogStatus;
import com.sap.mdm.internal.protocol.server.LoginInfo;
import com.sap.mdm.internal.protocol.server.XMLSchemaFileInfo;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.notification.event.PortFileStatuses;
import com.sap.mdm.repository.RepositoryStatus;
import com.sap.mdm.util.RC;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AdminHandlers {

    private AdminHandlers() {
    }

    static void register(final StubServer server) {
        final Model m = server.model;
        final Admin a = m.admin;

        // ================================================================ J04 server (server session)
        server.on(GetDbmsListCommand.class, c -> {
            synchronized (m) {
                c.out.Store(a.dbms.toArray(new DbmsTag[0]));
            }
            return RC.RC_OK;
        });
        server.on(GetAvailableRepsCommand.class, c -> {
            DbmsTag dbms = (DbmsTag) c.in.Load(DbmsTag.class);
            Credentials login = (Credentials) c.in.Load(Credentials.class);
            if (!a.dbmsLogin(dbms, login.getUserName().getString(), login.getPassword().getString())) return RC.RC_CM_BAD_DBMSHOSTSPEC;
            List<RepositoryInfo> out = new ArrayList<RepositoryInfo>();
            synchronized (m) {
                for (Model.Repo r : m.repos.values())
                    if (r.dbmsHost.equalsIgnoreCase(dbms.getHostName().getString()))
                        out.add(new RepositoryInfo(new RegionalString(r.name), new RegionalString(""), status(r)));
            }
            c.out.Store(out.toArray(new RepositoryInfo[0]));
            return RC.RC_OK;
        });
        server.on(CreateRepCommand.class, c -> {
            DbmsTag dbms = (DbmsTag) c.in.Load(DbmsTag.class);
            int port = c.in.LoadInt();
            Credentials dba = (Credentials) c.in.Load(Credentials.class);
            String name = c.in.LoadLocalizedString().getString();
            c.in.LoadInt(); // partitions
            boolean overWrite = c.in.LoadBoolean();
            String admin = c.in.LoadLocalizedString().getString(), adminPassword = c.in.LoadLocalizedString().getString();
            if (!a.dbmsLogin(dbms, dba.getUserName().getString(), dba.getPassword().getString())) return RC.RC_CM_BAD_DBMSHOSTSPEC;
            Model.Repo r = new Model.Repo();
            r.name = name;
            r.dbmsHost = dbms.getHostName().getString();
            r.dbmsBrand = dbms.getDbBrand();
            r.port = port;
            r.passwords.put(admin, adminPassword);
            RegionDefinition english = new RegionDefinition(new RegionalString("eng"), new RegionalString("US"),
                new RegionalString("USA"), new RegionalString("English [US]"));
            r.regions.put("engUSA", english);
            r.inheritances.put("engUSA", new LanguageInheritance(new Region[] { new Region("engUSA") }, 1));
            return add(m, r, overWrite, "created");
        });
        server.on(GetArchivesCommand.class, c -> {
            c.in.Load(RepositoryTag.class); // filter: the stand-in keeps one archive folder for all DBMS
            c.in.LoadBoolean();
            c.in.LoadBoolean();
            List<RepArchiveInfo> out = new ArrayList<RepArchiveInfo>();
            synchronized (m) {
                for (Admin.Archive x : a.archives.values()) {
                    RepArchiveInfo i = new RepArchiveInfo();
                    i.m_archiveFileName = new RegionalString(x.file);
                    i.m_origRepName = new RegionalString(x.copy.name);
                    i.m_hostName = new RegionalString(x.copy.dbmsHost);
                    i.m_dateString = new RegionalString(x.date);
                    i.m_mdsBuildString = new RegionalString(m.version);
                    i.m_repTag = x.copy.tag();
                    i.m_validForThisXCS = true;
                    i.m_schemaOnly = x.schemaOnly;
                    out.add(i);
                }
            }
            c.out.Store(out.toArray(new RepArchiveInfo[0]));
            return RC.RC_OK;
        });
        server.on(UnarchiveRepCommand.class, c -> {
            RepositoryTag tag = (RepositoryTag) c.in.Load(RepositoryTag.class);
            String file = c.in.LoadLocalizedString().getString();
            Credentials dba = (Credentials) c.in.Load(Credentials.class);
            c.in.LoadInt(); // partitions
            c.in.LoadBoolean(); // file is in the archive folder
            boolean overWrite = c.in.LoadBoolean();
            c.in.LoadBoolean(); // validate
            c.in.LoadBoolean(); // schema only
            c.in.LoadBoolean();
            c.in.LoadBoolean(); // wait
            if (!a.dbmsLogin(tag.getDbms(), dba.getUserName().getString(), dba.getPassword().getString())) return RC.RC_CM_BAD_DBMSHOSTSPEC;
            Admin.Archive x;
            synchronized (m) {
                x = a.archives.get(new File(file).getName().toLowerCase());
            }
            if (x == null) return RC.RC_NOTFOUND;
            Model.Repo r = x.copy.copyAs(tag.getRepName().getString());
            r.dbmsHost = tag.getDbms().getHostName().getString();
            r.dbmsBrand = tag.getDbms().getDbBrand();
            r.port = 0;
            int rc = add(m, r, overWrite, "unarchived from " + x.file);
            if (RC.failed(rc)) return rc;
            c.out.Store(new RegionalString(a.report(r, "Unarchive", "unarchived " + x.file + " into " + r.name)));
            return rc;
        });
        server.on(GetServerLogsCommand.class, c -> {
            List<ServerLogTag> out = new ArrayList<ServerLogTag>();
            synchronized (a) {
                for (Admin.Log l : a.logs.values())
                    if (!l.report) out.add(new ServerLogTag(new RegionalString(l.file), new RegionalString(l.timestamp),
                        new RegionalString(l.logName), new RepositoryTag(new RegionalString(""), new DbmsTag(new RegionalString(""), 0))));
            }
            c.out.Store(out.toArray(new ServerLogTag[0]));
            return RC.RC_OK;
        });
        server.on(GetFileCommand.class, c -> {
            int type = c.in.LoadInt(); // 0 server log, 1 report log
            String file = new File(c.in.LoadLocalizedString().getString()).getName();
            synchronized (a) {
                Admin.Log l = a.logs.get(file);
                if (l == null || l.report != (type == 1)) return RC.RC_NOTFOUND;
                c.out.Store(new RegionalString(l.text.toString()));
            }
            return RC.RC_OK;
        });
        server.on(GetPerformanceTraceSettingCommand.class, c -> {
            c.out.StoreBoolean(a.tracing);
            return RC.RC_OK;
        });
        server.on(SetPerformanceTraceSettingCommand.class, c -> {
            a.tracing = c.in.LoadBoolean();
            a.log("performance tracing " + (a.tracing ? "on" : "off"));
            return RC.RC_OK;
        });
        server.on(SetServerPasswordCommand.class, c -> {
            String oldPassword = decrypt(c.in.LoadLocalizedString().getString());
            String newPassword = decrypt(c.in.LoadLocalizedString().getString());
            synchronized (m) {
                if (oldPassword == null || !oldPassword.equals(m.serverPassword)) return RC.RC_CM_BADPASSWORD;
                if (newPassword == null || newPassword.length() < a.minPasswordLength) return RC.RC_CM_PASSWORDTOOSHORT;
                m.serverPassword = newPassword;
            }
            a.log("server password changed");
            c.out.StoreInt(a.minPasswordLength);
            return RC.RC_OK;
        });
        server.on(StopServerCommand.class, c -> {
            m.running = false;
            a.log("server stopping");
            Thread t = new Thread(() -> {
                try {
                    Thread.sleep(200); // lets the answer go out first
                    server.close();
                } catch (Exception e) {
                    System.err.println("stand-in: stop failed: " + e);
                }
            }, "stand-in-stop");
            t.setDaemon(true);
            t.start();
            return RC.RC_OK;
        });

        // ================================================================ J05 repository lifecycle
        server.on(MountRepCommand.class, c -> {
            RepositoryTag tag = (RepositoryTag) c.in.Load(RepositoryTag.class);
            int port = c.in.LoadInt();
            Credentials dba = (Credentials) c.in.Load(Credentials.class);
            if (!a.dbmsLogin(tag.getDbms(), dba.getUserName().getString(), dba.getPassword().getString())) return RC.RC_CM_BAD_DBMSHOSTSPEC;
            Model.Repo r;
            synchronized (m) {
                r = onDbms(m, tag);
                if (r == null) return RC.RC_CM_DB_NOTEXIST;
                if (r.mounted) return RC.RC_ALREADYEXISTS;
                if (port > 0) r.port = port;
                r.mounted = true;
            }
            a.fire(r, "mounted");
            return RC.RC_OK;
        });
        server.on(UnmountRepCommand.class, c -> {
            Model.Repo r;
            synchronized (m) {
                r = m.find((RepositoryTag) c.in.Load(RepositoryTag.class));
                if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
                if (r.running) return RC.RC_CM_DB_DATABASE_NOTSTOPPED;
                r.mounted = false;
            }
            a.fire(r, "unmounted");
            return RC.RC_OK;
        });
        server.on(DeleteRepCommand.class, c -> {
            Model.Repo r;
            synchronized (m) {
                r = onDbms(m, (RepositoryTag) c.in.Load(RepositoryTag.class));
                if (r == null) return RC.RC_CM_DB_NOTEXIST;
                if (r.running) return RC.RC_CM_DB_DATABASE_NOTSTOPPED;
                r.mounted = false;
                m.repos.remove(r.name.toLowerCase());
            }
            a.fire(r, "deleted");
            return RC.RC_OK;
        });
        server.on(StartRepCommand.class, c -> {
            boolean updateIndices = c.in.LoadBoolean();
            c.in.LoadBoolean(); // update search indices
            boolean okIfRunning = c.in.LoadBoolean();
            c.in.LoadBoolean(); // wait
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            synchronized (m) {
                if (r.running && !okIfRunning) return RC.RC_CM_DB_DATABASE_NOTSTOPPED;
                r.running = true;
            }
            c.out.Store(new RegionalString(a.report(r, "Load", "loaded" + (updateIndices ? ", indices updated" : ""))));
            a.fire(r, "started");
            return RC.RC_OK;
        });
        server.on(StopRepCommand.class, c -> {
            int delay = c.in.LoadInt();
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            synchronized (m) {
                if (!r.running) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
                r.running = false;  // the stand-in stops at once, whatever the delay
            }
            a.log("stop " + r.name + " (delay " + delay + " min)");
            a.fire(r, "stopped");
            return RC.RC_OK;
        });
        server.on(ArchiveRepCommand.class, c -> {
            RepositoryTag tag = (RepositoryTag) c.in.Load(RepositoryTag.class);
            boolean schemaOnly = c.in.LoadBoolean();
            c.in.LoadBoolean(); // for slave
            c.in.LoadInt();     // reduction mask
            c.in.LoadBoolean();
            String file = new File(c.in.LoadLocalizedString().getString()).getName();
            c.in.LoadLocalizedString(); // segment size
            boolean overWrite = c.in.LoadBoolean();
            c.in.LoadLocalizedString(); // verify status
            c.in.LoadInt();
            c.in.LoadIntArray();
            c.in.LoadBoolean();
            Model.Repo r = m.find(tag);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            synchronized (m) {
                if (a.archives.containsKey(file.toLowerCase()) && !overWrite) return RC.RC_ALREADYEXISTS;
                a.archive(r, file, schemaOnly);
            }
            c.out.Store(new RegionalString(file));
            c.out.Store(new RegionalString(a.report(r, "Archive", "archived " + r.name + " to " + file)));
            return RC.RC_OK;
        });
        server.on(CopyRepCommand.class, c -> {
            RepositoryTag source = (RepositoryTag) c.in.Load(RepositoryTag.class);
            RepositoryTag target = (RepositoryTag) c.in.Load(RepositoryTag.class);
            Credentials dba = (Credentials) c.in.Load(Credentials.class);
            c.in.LoadInt();
            c.in.LoadBoolean(); // schema only
            boolean overWrite = c.in.LoadBoolean();
            c.in.LoadInt();
            c.in.LoadIntArray();
            c.in.LoadBoolean();
            return copy(m, c, source, target, dba, overWrite, false);
        });
        server.on(CreateSlaveRepCommand.class, c -> {
            RepositoryTag source = (RepositoryTag) c.in.Load(RepositoryTag.class);
            c.in.LoadLocalizedString(); // master server
            RepositoryTag target = (RepositoryTag) c.in.Load(RepositoryTag.class);
            Credentials dba = (Credentials) c.in.Load(Credentials.class);
            c.in.LoadInt();
            boolean overWrite = c.in.LoadBoolean();
            c.in.LoadInt();
            c.in.LoadIntArray();
            c.in.LoadBoolean();
            c.in.LoadBoolean();
            return copy(m, c, source, target, dba, overWrite, true);
        });
        server.on(RenameRepCommand.class, c -> {
            String newName = c.in.LoadLocalizedString().getString();
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            String old = r.name;
            synchronized (m) {
                if (r.running) return RC.RC_CM_DB_DATABASE_NOTSTOPPED;
                if (newName.length() == 0) return RC.RC_BADPARAM;
                if (m.repos.containsKey(newName.toLowerCase()) && m.repos.get(newName.toLowerCase()) != r) return RC.RC_CM_DB_CAT_NAME_EXIST;
                m.repos.remove(old.toLowerCase());
                r.name = newName;
                m.repos.put(newName.toLowerCase(), r);
                new File(a.portFolder, old).renameTo(new File(a.portFolder, newName));
                r.admin.changeId++;
            }
            a.fire(r, "renamed from " + old);
            return RC.RC_OK;
        });
        server.on(UpdateRepCommand.class, c -> {
            Model.Repo r = m.find((RepositoryTag) c.in.Load(RepositoryTag.class));
            c.in.LoadBoolean();
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            if (r.running) return RC.RC_CM_DB_DATABASE_NOTSTOPPED;
            int was = r.upgradeStatus;
            r.upgradeStatus = 0;
            c.out.Store(new RegionalString(a.report(r, "Update", "upgrade status " + was + " -> 0")));
            return RC.RC_OK;
        });
        server.on(VerifyRepCommand.class, c -> {
            c.in.LoadInt();
            c.in.LoadBoolean();
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            if (r.running) return RC.RC_CM_DB_DATABASE_NOTSTOPPED;
            List<String> lines = new ArrayList<String>();
            int[] found = verify(r, false, lines);
            c.out.StoreIntArray(found);
            c.out.Store(new RegionalString(a.report(r, "Verify", lines.toArray(new String[0]))));
            return RC.RC_OK;
        });
        server.on(RepairRepCommand.class, c -> {
            c.in.LoadInt();
            c.in.LoadInt();
            c.in.LoadBoolean();
            c.in.LoadBoolean();
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            if (r.running) return RC.RC_CM_DB_DATABASE_NOTSTOPPED;
            List<String> lines = new ArrayList<String>();
            int[] found = verify(r, true, lines);
            c.out.StoreIntArray(found);
            c.out.StoreIntArray(found.clone()); // everything found is fixed
            c.out.Store(new RegionalString(a.report(r, "Repair", lines.toArray(new String[0]))));
            return RC.RC_OK;
        });
        server.on(CompactRepCommand.class, c -> {
            c.in.LoadBoolean();
            c.in.LoadBoolean();
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            if (r.running) return RC.RC_CM_DB_DATABASE_NOTSTOPPED;
            c.out.Store(new RegionalString(a.report(r, "Compact", "compacted " + r.name)));
            return RC.RC_OK;
        });
        server.on(NormalizeRepCommand.class, c -> flag(m, a, c, "normalized"));
        server.on(UnlockRepCommand.class, c -> {
            c.in.LoadInt();
            c.in.LoadBoolean();
            return flag(m, a, c, "unlocked");
        });
        server.on(ShareRepCommand.class, c -> flag(m, a, c, "shared"));
        server.on(UnshareRepCommand.class, c -> flag(m, a, c, "unshared"));
        server.on(GetRepStatusCommand.class, c -> {
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            c.out.Store(catalogStatus(r));
            return RC.RC_OK;
        });
        server.on(GetMasterChangesPendingInfoCommand.class, c -> {
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            Model.Repo master = master(m, r);
            if (master == null) return RC.RC_MULTISVR_NOMASTER;
            c.out.StoreInt(Math.max(0, master.admin.changeId - r.admin.changeId));
            return RC.RC_OK;
        });
        server.on(GetAndApplyMasterChangeRepCommand.class, c -> {
            long started = System.currentTimeMillis();
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            Model.Repo master = master(m, r);
            if (master == null) return RC.RC_MULTISVR_NOMASTER;
            synchronized (m) {
                if (r.admin.changeId >= master.admin.changeId) return RC.RC_CM_TRANSACTIONID_NEXT; // no more changes: where SynchronizeSlaveRepositoryCommand stops
                if (++r.admin.changeId == master.admin.changeId) { // caught up: take the master's state
                    r.regions.clear();
                    r.regions.putAll(master.regions);
                    r.inheritances.clear();
                    r.inheritances.putAll(master.inheritances);
                    r.admin.settings.clear();
                    r.admin.settings.putAll(master.admin.settings);
                }
                c.out.StoreInt(master.admin.changeId);
                c.out.StoreInt(r.admin.changeId);
            }
            c.out.StoreInt((int) (System.currentTimeMillis() - started));
            return RC.RC_OK;
        });

        // ================================================================ J06 status, properties, options, logs
        // GetRepInfoCommand (repository properties) is answered by SchemaHandlers; catalogStatus(r) below gives its status part
        server.on(GetChangeIdRepCommand.class, c -> {
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            c.out.StoreInt(r.admin.changeId);
            return RC.RC_OK;
        });
        server.on(GetReportLogsCommand.class, c -> {
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            List<ReportLogTag> out = new ArrayList<ReportLogTag>();
            synchronized (a) {
                for (Admin.Log l : a.logs.values())
                    if (l.report && l.tag.getRepName().getString().equalsIgnoreCase(r.name))
                        out.add(new ReportLogTag(new RegionalString(l.file), new RegionalString(l.timestamp),
                            new RegionalString(l.operation), l.tag, l.tag));
            }
            c.out.Store(out.toArray(new ReportLogTag[0]));
            return RC.RC_OK;
        });
        server.on(GetRepLoginsCommand.class, c -> {
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            List<LoginInfo> out = new ArrayList<LoginInfo>();
            for (Model.Session s : m.sessions.values()) {
                if (s.repo != r || !s.authenticated) continue;
                LoginInfo l = new LoginInfo();
                l.m_loginName = new RegionalString(s.user);
                l.m_machineName = new RegionalString(s.host == null ? "" : s.host);
                l.m_applicationName = new RegionalString(s.application == null ? "" : s.application);
                l.m_loginTime.m_time = (int) (s.lastUsed / 1000);
                l.m_lastActivityTime.m_time = (int) (s.lastUsed / 1000);
                l.m_loginId = out.size() + 1;
                l.m_inRunningRepositorySession = s.kind == Model.USER_SESSION;
                l.m_sessionId = s.id;
                out.add(l);
            }
            c.out.Store(out.toArray(new LoginInfo[0]));
            return RC.RC_OK;
        });
        server.on(GetXMLSchemasCommand.class, c -> {
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            synchronized (m) {
                c.out.Store(r.admin.xmlSchemas.toArray(new XMLSchemaFileInfo[0]));
            }
            return RC.RC_OK;
        });
        server.on(GetRepSettingsCommand.class, c -> {
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            synchronized (m) {
                c.out.Store(r.admin.settings.values().toArray(new CatalogSetting[0]));
            }
            return RC.RC_OK;
        });
        server.on(SetRepSettingsCommand.class, c -> {
            CatalogSetting[] settings = (CatalogSetting[]) c.in.LoadArray(CatalogSetting.class);
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            synchronized (m) {
                for (CatalogSetting s : settings) r.admin.settings.put(s.m_setting, s);
                r.admin.changeId++;
            }
            a.log("options of " + r.name + " set (" + settings.length + ")");
            return RC.RC_OK;
        });

        // ================================================================ J07 regions and inheritance
        server.on(GetRepositoryRegionsCommand.class, c -> {
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            synchronized (m) {
                c.out.Store(r.regions.values().toArray(new RegionDefinition[0]));
            }
            return RC.RC_OK;
        });
        server.on(UpdateRepRegionsCommand.class, c -> {
            RegionDefinition[] list = (RegionDefinition[]) c.in.LoadArray(RegionDefinition.class);
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            if (list.length == 0) return RC.RC_BADPARAM;
            synchronized (m) {
                Map<String, RegionDefinition> next = new LinkedHashMap<String, RegionDefinition>();
                for (RegionDefinition d : list) {
                    if (d.getNativeName().getString().contains("##REMOVED##")) continue; // how the client deletes a region
                    if ("---".equals(d.getRegionCode().getString())) { // a new region: the server gives it its code
                        String code;
                        try {
                            code = new Locale("", d.getCountryCode().getString()).getISO3Country();
                        } catch (RuntimeException noIso3) {
                            return RC.RC_BADPARAM;
                        }
                        d.setRegionCode(new RegionalString(code.length() == 3 ? code : "XXX"));
                    }
                    if (next.put(Model.code(d), d) != null) return RC.RC_ALREADYEXISTS;
                }
                if (next.isEmpty()) return RC.RC_BADPARAM;
                r.regions.clear();
                r.regions.putAll(next);
                complete(r);
                r.admin.changeId++;
                c.out.Store(r.regions.values().toArray(new RegionDefinition[0]));
                c.out.Store(r.inheritances.values().toArray(new LanguageInheritance[0]));
            }
            a.log("regions of " + r.name + ": " + r.regions.keySet());
            return RC.RC_OK;
        });
        server.on(GetRegionsInheritanceCommand.class, c -> {
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            synchronized (m) {
                complete(r);
                c.out.Store(r.inheritances.values().toArray(new LanguageInheritance[0]));
            }
            return RC.RC_OK;
        });
        server.on(SetRegionsInheritanceCommand.class, c -> {
            LanguageInheritance[] list = (LanguageInheritance[]) c.in.LoadArray(LanguageInheritance.class);
            Model.Repo r = repo(m, c);
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            synchronized (m) {
                for (LanguageInheritance l : list) {
                    Region[] ids = l.getLanguageIds();
                    if (ids.length == 0 || !r.regions.containsKey(ids[0].getRegionCode())) return RC.RC_LANGUAGE_NOT_FOUND;
                    for (Region id : ids)
                        if (!r.regions.containsKey(id.getRegionCode())) return RC.RC_LANGUAGE_NOT_FOUND;
                }
                for (LanguageInheritance l : list) r.inheritances.put(l.getLanguageIds()[0].getRegionCode(), l);
                complete(r);
                r.admin.changeId++;
            }
            return RC.RC_OK;
        });

        // ================================================================ J08 ports, remote systems, port files
        server.on(GetAgenciesCommand.class, c -> {
            Model.Repo r = running(m, c);
            if (r == null) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
            synchronized (m) {
                c.out.Store(r.admin.agencies.values().toArray(new AgencyInfo[0]));
            }
            return RC.RC_OK;
        });
        server.on(AddAgencyCommand.class, c -> {
            AgencyInfo info = (AgencyInfo) c.in.Load(AgencyInfo.class);
            c.in.LoadInt(); // lock version in
            Model.Repo r = running(m, c);
            if (r == null) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
            synchronized (m) {
                for (AgencyInfo x : r.admin.agencies.values())
                    if (x.m_techName.getString().equalsIgnoreCase(info.m_techName.getString())) return RC.RC_ALREADYEXISTS;
                info.m_Id = r.admin.nextId++;
                r.admin.agencies.put(info.m_Id, info);
                c.out.StoreInt(info.m_Id);
                c.out.StoreInt(++r.admin.changeId);
            }
            EventHandlers.changed(server, r, EventHandlers.AGENCY_ADDED, info, r.admin.changeId);
            return RC.RC_OK;
        });
        server.on(RemoveAgencyCommand.class, c -> {
            int id = c.in.LoadInt();
            c.in.LoadInt();
            Model.Repo r = running(m, c);
            if (r == null) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
            synchronized (m) {
                if (!r.admin.agencies.containsKey(id)) return RC.RC_NOTFOUND;
                for (DistributionPortInfo p : r.admin.ports.values())
                    if (p.m_agencyId == id) return RC.RC_CM_PORT_IN_USE;
                r.admin.agencies.remove(id);
                c.out.StoreInt(++r.admin.changeId);
            }
            EventHandlers.removed(server, r, EventHandlers.AGENCY_REMOVED, id, r.admin.changeId);
            return RC.RC_OK;
        });
        server.on(GetPortsCommand.class, c -> {
            Model.Repo r = running(m, c);
            if (r == null) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
            List<DistributionPortInfo> out = new ArrayList<DistributionPortInfo>();
            synchronized (m) {
                for (DistributionPortInfo p : r.admin.ports.values()) out.add(a.withStatus(r, p)); // status and folder status are read from the port folder
            }
            c.out.Store(out.toArray(new DistributionPortInfo[0]));
            return RC.RC_OK;
        });
        server.on(AddPortCommand.class, c -> {
            DistributionPortInfo info = (DistributionPortInfo) c.in.Load(DistributionPortInfo.class);
            c.in.LoadInt();
            Model.Repo r = running(m, c);
            if (r == null) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
            synchronized (m) {
                if (!r.admin.agencies.containsKey(info.m_agencyId)) return RC.RC_NOTFOUND;
                for (DistributionPortInfo x : r.admin.ports.values())
                    if (x.m_techName.getString().equalsIgnoreCase(info.m_techName.getString())) return RC.RC_ALREADYEXISTS;
                info.m_Id = r.admin.nextId++;
                r.admin.ports.put(info.m_Id, info);
                c.out.StoreInt(info.m_Id);
                c.out.StoreInt(++r.admin.changeId);
            }
            return RC.RC_OK;
        });
        server.on(RemovePortCommand.class, c -> {
            int id = c.in.LoadInt();
            c.in.LoadInt();
            Model.Repo r = running(m, c);
            if (r == null) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
            synchronized (m) {
                if (r.admin.ports.remove(id) == null) return RC.RC_NOTFOUND;
                c.out.StoreInt(++r.admin.changeId);
            }
            return RC.RC_OK;
        });
        server.on(GetImportExportMapInfosCommand.class, c -> {
            int type = c.in.LoadInt();
            Model.Repo r = running(m, c);
            if (r == null) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
            List<ImportExportMapInfo> out = new ArrayList<ImportExportMapInfo>();
            synchronized (m) {
                for (ImportExportMapInfo i : r.admin.maps)
                    if (i.m_type == type) out.add(i);
            }
            c.out.Store(out.toArray(new ImportExportMapInfo[0]));
            return RC.RC_OK;
        });
        server.on(PortPutFilesCommand.class, c -> {
            int system = c.in.LoadInt(), portId = c.in.LoadInt();
            PortFileInfo[] files = (PortFileInfo[]) c.in.LoadArray(PortFileInfo.class);
            Model.Repo r = running(m, c);
            if (r == null) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
            DistributionPortInfo p = port(r, system, portId);
            if (p == null) return RC.RC_NOTFOUND;
            for (PortFileInfo f : files) {
                String name = new File(f.m_sFileName.getString()).getName();
                if (name.length() == 0) return RC.RC_FILENAME_EMPTY;
                Files.write(new File(a.portDir(r, p, f.m_eDistDir == 0 ? PortFileStatuses.READY : f.m_eDistDir), name).toPath(), f.m_vBlob.getBlob());
            }
            a.log(files.length + " file(s) put to port " + p.m_techName.getString() + " of " + r.name);
            return RC.RC_OK;
        });
        server.on(PortGetFilesCommand.class, c -> {
            int system = c.in.LoadInt(), portId = c.in.LoadInt();
            String pattern = c.in.LoadLocalizedString().getString();
            Model.Repo r = running(m, c);
            if (r == null) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
            DistributionPortInfo p = port(r, system, portId);
            if (p == null) return RC.RC_NOTFOUND;
            c.out.Store(fileInfos(a.portDir(r, p, PortFileStatuses.READY), pattern, PortFileStatuses.READY, true));
            return RC.RC_OK;
        });
        server.on(PortGetDirectoryFilesCommand.class, c -> {
            int system = c.in.LoadInt(), portId = c.in.LoadInt();
            String pattern = c.in.LoadLocalizedString().getString();
            int type = c.in.LoadInt(), dir = c.in.LoadInt();
            Model.Repo r = running(m, c);
            if (r == null) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
            DistributionPortInfo p = port(r, system, portId);
            if (p == null || p.m_type != type) return RC.RC_NOTFOUND;
            c.out.Store(fileInfos(a.portDir(r, p, dir), pattern, dir, true));
            return RC.RC_OK;
        });
        server.on(PortGetFileStatusCommand.class, c -> {
            int system = c.in.LoadInt(), portId = c.in.LoadInt();
            String pattern = c.in.LoadLocalizedString().getString();
            int type = c.in.LoadInt();
            Model.Repo r = running(m, c);
            if (r == null) return RC.RC_CM_DB_DATABASE_NOTRUNNING;
            DistributionPortInfo p = port(r, system, portId);
            if (p == null || p.m_type != type) return RC.RC_NOTFOUND;
            List<PortFileInfo> out = new ArrayList<PortFileInfo>();
            for (int dir : new int[] { PortFileStatuses.ARCHIVE, PortFileStatuses.READY, PortFileStatuses.EXCEPTION, PortFileStatuses.STRUCTURALX, PortFileStatuses.VALUEX, PortFileStatuses.IMPORTX })
                for (PortFileInfo i : fileInfos(a.portDir(r, p, dir), pattern, dir, false)) out.add(i);
            c.out.Store(out.toArray(new PortFileInfo[0]));
            return RC.RC_OK;
        });
    }

    // ------------------------------------------------------------------------------------------

    /** The session's repository while it is still mounted (a repository session outlives an unmount). */
    private static Model.Repo repo(Model m, StubServer.Call c) {
        Model.Repo r = c.session.repo;
        synchronized (m) {
            return r != null && r.mounted && m.repos.get(r.name.toLowerCase()) == r ? r : null;
        }
    }

    private static Model.Repo running(Model m, StubServer.Call c) {
        Model.Repo r = repo(m, c);
        return r != null && r.running ? r : null;
    }

    /** The repository of that name on that DBMS, mounted or not. */
    private static Model.Repo onDbms(Model m, RepositoryTag tag) {
        Model.Repo r = m.repos.get(tag.getRepName().getString().toLowerCase());
        return r != null && r.dbmsHost.equalsIgnoreCase(tag.getDbms().getHostName().getString()) ? r : null;
    }

    private static Model.Repo master(Model m, Model.Repo r) {
        synchronized (m) {
            return r.admin.slave ? m.repos.get(r.admin.masterName.toLowerCase()) : null;
        }
    }

    /** Adds a new repository (mounted, stopped), replacing a stopped one of that name if asked. */
    private static int add(Model m, Model.Repo r, boolean overWrite, String what) {
        synchronized (m) {
            Model.Repo old = m.repos.get(r.name.toLowerCase());
            if (old != null && !overWrite) return RC.RC_CM_DB_CAT_EXIST;
            if (old != null && old.running) return RC.RC_CM_DB_DATABASE_NOTSTOPPED;
            int free = 0;
            for (Model.Repo x : m.repos.values()) {
                if (x == old || !x.mounted) continue;
                if (x.port == r.port) return RC.RC_CM_PORT_IN_USE;
                free = Math.max(free, x.port + 1);
            }
            if (r.port <= 0) r.port = free;
            r.mounted = true;
            r.running = false;
            m.repos.put(r.name.toLowerCase(), r);
            m.admin.addDbms(r.dbmsHost, r.dbmsBrand);
        }
        m.admin.fire(r, what);
        return RC.RC_OK;
    }

    private static int copy(Model m, StubServer.Call c, RepositoryTag source, RepositoryTag target, Credentials dba,
                            boolean overWrite, boolean slave) {
        Admin a = m.admin;
        if (!a.dbmsLogin(target.getDbms(), dba.getUserName().getString(), dba.getPassword().getString())) return RC.RC_CM_BAD_DBMSHOSTSPEC;
        Model.Repo from = m.find(source);
        if (from == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
        Model.Repo r = from.copyAs(target.getRepName().getString());
        r.dbmsHost = target.getDbms().getHostName().getString();
        r.dbmsBrand = target.getDbms().getDbBrand();
        r.port = 0;
        if (slave) {
            r.admin.slave = true;
            r.admin.masterName = from.name;
        }
        int rc = add(m, r, overWrite, (slave ? "created as slave of " : "duplicated from ") + from.name);
        if (RC.failed(rc)) return rc;
        if (slave) from.admin.master = true;
        c.out.Store(new RegionalString(a.report(r, slave ? "CreateSlave" : "Duplicate", r.name + " from " + from.name)));
        return RC.RC_OK;
    }

    /** Normalize/unlock/share/unshare: a flag and a log line. */
    private static int flag(Model m, Admin a, StubServer.Call c, String what) {
        Model.Repo r = repo(m, c);
        if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
        synchronized (m) {
            if (what.equals("shared")) r.admin.shared = true;
            if (what.equals("unshared")) r.admin.shared = false;
            if (what.equals("unlocked")) r.admin.locked = false;
        }
        a.log(r.name + " " + what);
        return RC.RC_OK;
    }

    private static int status(Model.Repo r) {
        return !r.mounted ? 0 : r.running ? RepositoryStatus.RUNNING : RepositoryStatus.STOPPED;
    }

    static CMCatalogStatus catalogStatus(Model.Repo r) {
        CMCatalogStatus s = new CMCatalogStatus();
        s.m_status = status(r);
        s.m_statusStr = new RegionalString(r.running ? "Running" : "Stopped");
        s.m_readOnlyShared = r.admin.shared;
        s.m_isSlave = r.admin.slave;
        int bits = (r.admin.shared ? 0x1 : 0) | (r.admin.master ? 0x2 : 0) | (r.admin.slave ? 0x40 : 0);
        MemoryArchiveWriter w = StubServer.writer();
        w.StoreInt(bits);
        CatMgrDatabaseBitField f = new CatMgrDatabaseBitField();
        f.Load(new MemoryArchiveReader(new MemoryFile(java.util.Arrays.copyOf(w.getBuffer(), w.size()))));
        s.m_bitField = f;
        return s;
    }

    /** Keeps one inheritance per region that lists every region once: itself, the primary ones, then the rest. */
    static void complete(Model.Repo r) {
        Map<String, LanguageInheritance> next = new LinkedHashMap<String, LanguageInheritance>();
        for (String code : r.regions.keySet()) {
            LanguageInheritance old = r.inheritances.get(code);
            List<String> ids = new ArrayList<String>();
            ids.add(code);
            int cutoff = 1;
            if (old != null) {
                Region[] was = old.getLanguageIds();
                for (int i = 1; i < was.length; i++) {
                    String id = was[i].getRegionCode();
                    if (!r.regions.containsKey(id) || ids.contains(id)) continue;
                    ids.add(id);
                    if (i < old.getInheritanceCutoff()) cutoff = ids.size();
                }
            }
            for (String id : r.regions.keySet())
                if (!ids.contains(id)) ids.add(id);
            Region[] out = new Region[ids.size()];
            for (int i = 0; i < out.length; i++) out[i] = new Region(ids.get(i));
            next.put(code, new LanguageInheritance(out, cutoff));
        }
        r.inheritances.clear();
        r.inheritances.putAll(next);
    }

    /** Counts {total, fatal, non-fatal, warnings}: ports of unknown remote systems, inheritances naming unknown regions, regions without inheritance. */
    private static int[] verify(Model.Repo r, boolean repair, List<String> lines) {
        int[] found = new int[4];
        synchronized (r) {
            for (java.util.Iterator<DistributionPortInfo> it = r.admin.ports.values().iterator(); it.hasNext();) {
                DistributionPortInfo p = it.next();
                if (r.admin.agencies.containsKey(p.m_agencyId)) continue;
                found[1]++;
                lines.add("fatal: port " + p.m_techName.getString() + " has no remote system " + p.m_agencyId);
                if (repair) it.remove();
            }
            for (LanguageInheritance l : r.inheritances.values())
                for (Region id : l.getLanguageIds())
                    if (!r.regions.containsKey(id.getRegionCode())) {
                        found[2]++;
                        lines.add("error: inheritance names unknown region " + id.getRegionCode());
                    }
            for (String code : r.regions.keySet())
                if (!r.inheritances.containsKey(code)
                    || r.inheritances.get(code).getLanguageIds().length != r.regions.size()) {
                    found[3]++;
                    lines.add("warning: inheritance of " + code + " does not list every region");
                }
            if (repair) complete(r);
        }
        found[0] = found[1] + found[2] + found[3];
        lines.add((repair ? "repaired: " : "verified: ") + found[1] + " fatal, " + found[2] + " errors, " + found[3] + " warnings");
        return found;
    }

    private static DistributionPortInfo port(Model.Repo r, int system, int portId) {
        DistributionPortInfo p = r.admin.ports.get(portId);
        return p != null && p.m_agencyId == system ? p : null;
    }

    private static PortFileInfo[] fileInfos(File dir, String pattern, int d, boolean content) throws IOException {
        List<File> files = Admin.files(dir, pattern);
        PortFileInfo[] out = new PortFileInfo[files.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new PortFileInfo();
            out[i].m_sFileName = new RegionalString(files.get(i).getName());
            out[i].m_vBlob = new Value(content ? Files.readAllBytes(files.get(i).toPath()) : new byte[0]);
            out[i].m_eDistDir = d;
        }
        return out;
    }

    private static String decrypt(String encoded) {
        try {
            return encoded.length() == 0 ? "" : EncryptionVersion1.decrypt(encoded);
        } catch (RuntimeException notEncoded) {
            return null;
        }
    }
}
