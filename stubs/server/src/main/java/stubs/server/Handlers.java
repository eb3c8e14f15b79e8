// Part of the stand-in repository server (see StubServer): the command handlers. Not a real server.
// Each handler reads exactly what the client command's serializeInput writes and writes exactly what
// its serializeOutput reads; answers come from the model or from the request.
package stubs.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.encryption.EncryptionVersion1;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromGlobalNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromImportDataSourceNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromImportPortFileNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromRepositoryNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromServerNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromSessionNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeregisterFromSyndicationDataSourceNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetServerLogsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetServerUpTimeCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.PingCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForGlobalNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForImportDataSourceNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForImportPortFileNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForRepositoryNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForServerNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForSessionNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RegisterForSyndicationDataSourceNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.AuthorizeSessionForRepositoryCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.AuthorizeSessionForServerCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.ClearSessionNormalizationCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.CloseSessionCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.CreateRepositorySessionCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.CreateRunningRepositorySessionCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.CreateServerSessionCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetMountedRepositoriesCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetRepUpgradeStatusCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetRepositoryRegionInheritancesCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetRepositoryRegionsCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetRunningRepositoriesCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetRunningRepositoriesExcludeSlavesCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetServerStatusCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetServerVersionCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.SetSessionNormalizationComposedCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.SetSessionNormalizationDecomposedCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.TrustSessionOnConnectionForRepositoryCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.TrustSessionOnConnectionForServerCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.ValidateProtocolCommand;
import com.sap.mdm.internal.protocol.commands.web.GetNumbersWithReadLockCommand;
import com.sap.mdm.internal.protocol.commands.web.GetNumbersWithWriteLockCommand;
import com.sap.mdm.internal.protocol.commands.web.PingServerCommand;
import com.sap.mdm.internal.protocol.commands.web.RegisterForRepositoryBlobRelatedNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.web.RegisterForRepositoryMLNotificationsCommand;
import com.sap.mdm.internal.protocol.commands.web.SendNumbersWithWriteLockCommand;
import com.sap.mdm.internal.protocol.commands.web.WaitWithReadLockCommand;
import com.sap.mdm.internal.protocol.commands.web.WaitWithWriteLockCommand;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractProtocolCommand;
import com.sap.mdm.internal.protocol.meta.RepositoryUpgradeStatus;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.util.RC;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

final class Handlers {

    private Handlers() {
    }

    static void register(final StubServer server) {
        final Model m = server.model;
        final String started = gmt(new Date());

        // ---- discovery (sessionless)
        server.on(ValidateProtocolCommand.class, c -> {
            short pid = c.in.LoadShort();
            int crc = c.in.LoadInt();
            return served(pid, crc) ? RC.RC_OK : RC.RC_BADCRC;
        });
        server.on(GetServerVersionCommand.class, c -> {
            c.out.Store(new RegionalString(m.version));
            return RC.RC_OK;
        });
        server.on(GetServerStatusCommand.class, c -> {
            c.out.StoreBoolean(m.running);
            return RC.RC_OK;
        });
        server.on(GetServerUpTimeCommand.class, c -> {
            c.out.Store(new RegionalString(started));
            c.out.Store(new RegionalString(gmt(new Date())));
            return RC.RC_OK;
        });
        server.on(GetMountedRepositoriesCommand.class, c -> {
            List<Model.Repo> repos = m.repos(false);
            RepositoryUpgradeStatus[] out = new RepositoryUpgradeStatus[repos.size()];
            for (int i = 0; i < out.length; i++) out[i] = new RepositoryUpgradeStatus(repos.get(i).tag(), repos.get(i).upgradeStatus);
            c.out.Store(out);
            return RC.RC_OK;
        });
        StubServer.Handler running = c -> {
            List<Model.Repo> repos = m.repos(true);
            RepositoryTag[] out = new RepositoryTag[repos.size()];
            for (int i = 0; i < out.length; i++) out[i] = repos.get(i).tag();
            c.out.Store(out);
            return RC.RC_OK;
        };
        server.on(GetRunningRepositoriesCommand.class, running);
        server.on(GetRunningRepositoriesExcludeSlavesCommand.class, running); // the model has no slave repositories
        server.on(GetRepUpgradeStatusCommand.class, c -> {
            Model.Repo r = m.find((RepositoryTag) c.in.Load(RepositoryTag.class));
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            c.out.StoreInt(r.upgradeStatus);
            return RC.RC_OK;
        });
        server.on(GetRepositoryRegionsCommand.class, c -> {
            Model.Repo r = m.find((RepositoryTag) c.in.Load(RepositoryTag.class));
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            c.out.Store(r.regions.values().toArray(new RegionDefinition[0]));
            return RC.RC_OK;
        });
        server.on(GetRepositoryRegionInheritancesCommand.class, c -> {
            Model.Repo r = m.find((RepositoryTag) c.in.Load(RepositoryTag.class));
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            c.out.Store(r.inheritances.values().toArray(new LanguageInheritance[0]));
            return RC.RC_OK;
        });

        // ---- sessions (sessionless commands carrying the session id as input)
        server.on(CreateServerSessionCommand.class, c -> {
            Model.Session s = m.newSession(Model.SERVER_SESSION, null);
            describe(s, c.in);
            c.out.StoreLong(s.id);
            return RC.RC_OK;
        });
        server.on(CreateRepositorySessionCommand.class, c -> {
            Model.Repo r = m.find((RepositoryTag) c.in.Load(RepositoryTag.class));
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            Model.Session s = m.newSession(Model.REPOSITORY_SESSION, r);
            describe(s, c.in);
            c.out.StoreLong(s.id);
            return RC.RC_OK;
        });
        server.on(CreateRunningRepositorySessionCommand.class, c -> {
            Model.Repo r = m.find((RepositoryTag) c.in.Load(RepositoryTag.class));
            if (r == null) return RC.RC_CM_REPOSITORY_NOT_FOUND;
            if (!r.running) return RC.RC_NOPREREQS;
            com.sap.mdm.internal.Region ui = c.in.LoadRegion();
            RegionDefinition data = (RegionDefinition) c.in.Load(RegionDefinition.class);
            RegionDefinition known = r.regions.get(Model.code(data));
            if (known == null) return RC.RC_NOTFOUND;
            Model.Session s = m.newSession(Model.USER_SESSION, r);
            s.interfaceRegion = ui;
            s.dataRegion = known;
            s.application = c.in.LoadLocalizedString().getString();
            s.host = c.in.LoadLocalizedString().getString();
            c.out.StoreLong(s.id);
            return RC.RC_OK;
        });
        server.on(AuthorizeSessionForServerCommand.class, c -> {
            Model.Session s = m.session(c.in.LoadLong());
            String user = c.in.LoadLocalizedString().getString();
            String encoded = c.in.LoadLocalizedString().getString();
            if (s == null) return RC.RC_CM_BAD_SESSION_ID;
            if (s.kind != Model.SERVER_SESSION) return RC.RC_CM_NOT_SUPPORTED_BY_SESSION;
            String password;
            try {
                password = encoded.length() == 0 ? "" : EncryptionVersion1.decrypt(encoded);
            } catch (RuntimeException notEncoded) {
                return RC.RC_CM_BADPASSWORD;
            }
            if (!password.equals(m.serverPassword)) return RC.RC_CM_BADPASSWORD;
            s.user = user;
            s.authenticated = true;
            return RC.RC_OK;
        });
        server.on(AuthorizeSessionForRepositoryCommand.class, c -> {
            Model.Session s = m.session(c.in.LoadLong());
            String user = c.in.LoadLocalizedString().getString();
            String password = c.in.LoadLocalizedString().getString();
            boolean change = c.in.LoadBoolean();
            String newPassword = c.in.LoadLocalizedString().getString();
            if (s == null) return RC.RC_CM_BAD_SESSION_ID;
            if (s.repo == null) return RC.RC_CM_NOT_SUPPORTED_BY_SESSION;
            String stored = s.repo.passwords.get(user);
            if (stored == null) return RC.RC_CM_USERNOTFOUND;
            if (!stored.equals(password)) return RC.RC_CM_BADPASSWORD;
            if (change) s.repo.passwords.put(user, newPassword);
            s.user = user;
            s.authenticated = true;
            return RC.RC_OK;
        });
        server.on(TrustSessionOnConnectionForServerCommand.class, c -> trust(m, c.in, true));
        server.on(TrustSessionOnConnectionForRepositoryCommand.class, c -> trust(m, c.in, false));
        server.on(CloseSessionCommand.class, c -> m.sessions.remove(c.in.LoadLong()) == null ? RC.RC_CM_BAD_SESSION_ID : RC.RC_OK);
        server.on(ClearSessionNormalizationCommand.class, c -> normalize(m, c.in, 0));
        server.on(SetSessionNormalizationComposedCommand.class, c -> normalize(m, c.in, 1));
        server.on(SetSessionNormalizationDecomposedCommand.class, c -> normalize(m, c.in, 2));

        // ---- session validation pings
        server.on(PingCommand.class, c -> RC.RC_OK);                       // repository session, checked by the dispatcher
        // GetServerLogsCommand (server session) is answered by AdminHandlers from the stand-in's own logs
        server.on(PingServerCommand.class, c -> {                         // user session: a block of the asked size comes back
            int size = c.in.LoadInt();
            c.in.LoadInt(); // block type
            if (size < 0) return RC.RC_BADPARAM;
            c.out.Store(new Value(new byte[size]));
            return RC.RC_OK;
        });

        // ---- notification registrations: recorded per connection source; band-1 events go to that source
        registrations(server, RegisterForSessionNotificationsCommand.class, DeregisterFromSessionNotificationsCommand.class, "Session");
        registrations(server, RegisterForGlobalNotificationsCommand.class, DeregisterFromGlobalNotificationsCommand.class, "Global");
        registrations(server, RegisterForServerNotificationsCommand.class, DeregisterFromServerNotificationsCommand.class, "Server");
        registrations(server, RegisterForImportPortFileNotificationsCommand.class, DeregisterFromImportPortFileNotificationsCommand.class, "ImportPortFile");
        registrations(server, RegisterForRepositoryNotificationsCommand.class, DeregisterFromRepositoryNotificationsCommand.class, "Repository");
        registrations(server, RegisterForImportDataSourceNotificationsCommand.class, DeregisterFromImportDataSourceNotificationsCommand.class, "ImportDataSource");
        registrations(server, RegisterForSyndicationDataSourceNotificationsCommand.class, DeregisterFromSyndicationDataSourceNotificationsCommand.class, "SyndicationDataSource");
        registrations(server, com.sap.mdm.internal.protocol.commands.web.RegisterForRepositoryNotificationsCommand.class, null, "Data");
        registrations(server, RegisterForRepositoryMLNotificationsCommand.class, null, "DataML");
        registrations(server, RegisterForRepositoryBlobRelatedNotificationsCommand.class, null, "DataBlob");

        // ---- diagnostics (J35): test numbers and repository locks
        server.on(GetNumbersWithReadLockCommand.class, c -> readNumbers(m, c, false));
        server.on(GetNumbersWithWriteLockCommand.class, c -> readNumbers(m, c, true));
        server.on(SendNumbersWithWriteLockCommand.class, c -> {
            int start = c.in.LoadInt(), end = c.in.LoadInt();
            int[] numbers = c.in.LoadIntArray();
            if (start < 0 || end - start != numbers.length) return RC.RC_BADPARAM;
            Model.Repo r = c.session.repo;
            Lock lock = r.lock.writeLock();
            if (!lock.tryLock(m.lockTimeoutMillis, TimeUnit.MILLISECONDS)) return RC.RC_CM_TIMEOUT_GETTING_REPOSITORY_WRITE_LOCK;
            try {
                if (r.numbers.length < end) {
                    int[] grown = new int[end];
                    System.arraycopy(r.numbers, 0, grown, 0, r.numbers.length);
                    for (int i = r.numbers.length; i < end; i++) grown[i] = i;
                    r.numbers = grown;
                }
                System.arraycopy(numbers, 0, r.numbers, start, numbers.length);
            } finally {
                lock.unlock();
            }
            return RC.RC_OK;
        });
        server.on(WaitWithReadLockCommand.class, c -> hold(m, c, false));
        server.on(WaitWithWriteLockCommand.class, c -> hold(m, c, true));
    }

    // ------------------------------------------------------------------------------------------

    /** Protocols the stand-in serves, by the CRCs the client's ValidateProtocol and its command headers use. */
    private static boolean served(short pid, int crc) {
        switch (pid) {
            case 1: return crc == com.sap.mdm.internal.protocol.commands.mdspublic.Protocol.CRC;
            case 2: return crc == 0x4252FDBA || crc == com.sap.mdm.internal.protocol.commands.mdsadmin.Protocol.CRC;
            case 3: return crc == 0xD8FC8F41 || crc == com.sap.mdm.internal.protocol.commands.web.Protocol.CRC;
            default: return false;
        }
    }

    private static String gmt(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss:SSS"); // CompressedSystemTime.parseSystemTime layout
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(d);
    }

    /** Reads the common tail of CreateServerSession/CreateRepositorySession: Region, RS application, RS host. */
    private static void describe(Model.Session s, ArchiveReader in) {
        s.interfaceRegion = in.LoadRegion();
        s.application = in.LoadLocalizedString().getString();
        s.host = in.LoadLocalizedString().getString();
    }

    private static int trust(Model m, ArchiveReader in, boolean server) {
        Model.Session s = m.session(in.LoadLong());
        String user = in.LoadLocalizedString().getString();
        if (s == null) return RC.RC_CM_BAD_SESSION_ID;
        if ((s.kind == Model.SERVER_SESSION) != server) return RC.RC_CM_NOT_SUPPORTED_BY_SESSION;
        if (!m.trustedConnections) return RC.RC_CM_CONNECTION_NOT_TRUSTED;
        if (!server && !s.repo.passwords.containsKey(user)) return RC.RC_CM_USERNOTFOUND;
        s.user = user;
        s.authenticated = true;
        return RC.RC_OK;
    }

    private static int normalize(Model m, ArchiveReader in, int type) {
        Model.Session s = m.session(in.LoadLong());
        if (s == null) return RC.RC_CM_BAD_SESSION_ID;
        s.normalization = type;
        return RC.RC_OK;
    }

    /** Register/deregister pair: empty input and output; the topic is "protocol:name[:repository]". */
    private static void registrations(final StubServer server, Class<? extends AbstractProtocolCommand> reg,
                                      Class<? extends AbstractProtocolCommand> dereg, final String name) {
        final String pid = reg.getPackage().getName().endsWith(".web") ? "3:" : "2:";
        server.on(reg, c -> {
            server.register(c.conn.source, topic(pid + name, c.session), true);
            return RC.RC_OK;
        });
        if (dereg != null) server.on(dereg, c -> {
            server.register(c.conn.source, topic(pid + name, c.session), false);
            return RC.RC_OK;
        });
    }

    private static String topic(String name, Model.Session s) {
        return s == null || s.repo == null ? name : name + ":" + s.repo.name;
    }

    private static int readNumbers(Model m, StubServer.Call c, boolean write) throws InterruptedException {
        int start = c.in.LoadInt(), end = c.in.LoadInt();
        if (start < 0 || end < start) return RC.RC_BADPARAM;
        Model.Repo r = c.session.repo;
        Lock lock = write ? r.lock.writeLock() : r.lock.readLock();
        if (!lock.tryLock(m.lockTimeoutMillis, TimeUnit.MILLISECONDS))
            return write ? RC.RC_CM_TIMEOUT_GETTING_REPOSITORY_WRITE_LOCK : RC.RC_CM_TIMEOUT_GETTING_REPOSITORY_READ_LOCK;
        try {
            int[] out = new int[end - start];
            for (int i = 0; i < out.length; i++) out[i] = start + i < r.numbers.length ? r.numbers[start + i] : start + i;
            c.out.StoreIntArray(out);
        } finally {
            lock.unlock();
        }
        return RC.RC_OK;
    }

    /** Holds the repository's read or write lock for the given milliseconds. */
    private static int hold(Model m, StubServer.Call c, boolean write) throws InterruptedException {
        int millis = c.in.LoadInt();
        if (millis < 0) return RC.RC_BADPARAM;
        Lock lock = write ? c.session.repo.lock.writeLock() : c.session.repo.lock.readLock();
        if (!lock.tryLock(m.lockTimeoutMillis, TimeUnit.MILLISECONDS))
            return write ? RC.RC_CM_TIMEOUT_GETTING_REPOSITORY_WRITE_LOCK : RC.RC_CM_TIMEOUT_GETTING_REPOSITORY_READ_LOCK;
        try {
            Thread.sleep(millis);
        } finally {
            lock.unlock();
        }
        return RC.RC_OK;
    }
}
