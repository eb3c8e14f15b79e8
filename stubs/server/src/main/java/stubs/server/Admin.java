// Part of the stand-in repository server (see StubServer): server and repository administration state
// (DBMS list, archives, the logs the stand-in writes itself, tracing; per repository: change counter,
// options, ports, remote systems, port maps, XML schemas). Not a real server.
package stubs.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.keymapping.AgencyInfo;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.keymapping.ImportExportMapInfo;
import com.sap.mdm.internal.protocol.keymapping.PortFolderStatus;
import com.sap.mdm.internal.protocol.manual.support.CatalogSetting;
import com.sap.mdm.internal.protocol.server.XMLSchemaFileInfo;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.notification.event.PortFileStatuses;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.server.DBMSType;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keys: see the "admin." and "repository.NAME.admin..." lines in stand-in.properties. */
final class Admin {

    /** Told when a repository is created, mounted, unmounted, started, stopped, renamed or deleted (e.g. to push events). */
    interface Listener {
        void changed(Model.Repo repo, String what);
    }

    static final class Log {
        String file, logName, timestamp, operation;
        RepositoryTag tag;           // the repository it is about; null for the server log
        boolean report;              // report log of one operation (else server log)
        final StringBuilder text = new StringBuilder();
    }

    static final class Archive {
        String file, date;
        Model.Repo copy;             // the repository's model as it was when archived
        boolean schemaOnly;
    }

    /** Per repository (Model.Repo.admin). */
    static final class RepoState {
        int changeId;
        boolean shared, locked, slave, master;
        String masterName;           // of a slave
        final Map<Integer, CatalogSetting> settings = new LinkedHashMap<Integer, CatalogSetting>();
        final Map<Integer, DistributionPortInfo> ports = new LinkedHashMap<Integer, DistributionPortInfo>();
        final Map<Integer, AgencyInfo> agencies = new LinkedHashMap<Integer, AgencyInfo>(); // remote systems
        final List<ImportExportMapInfo> maps = new ArrayList<ImportExportMapInfo>();
        final List<XMLSchemaFileInfo> xmlSchemas = new ArrayList<XMLSchemaFileInfo>();
        int nextId = 1;

        /** Copies everything above into {@code to} (archives, duplicates, slaves). */
        void copyTo(RepoState to) {
            to.changeId = changeId;
            to.settings.putAll(settings);
            to.ports.putAll(ports);
            to.agencies.putAll(agencies);
            to.maps.addAll(maps);
            to.xmlSchemas.addAll(xmlSchemas);
            to.nextId = nextId;
        }
    }

    final List<DbmsTag> dbms = new ArrayList<DbmsTag>();
    final Map<String, String[]> dbmsLogins = new LinkedHashMap<String, String[]>(); // host (lower case) -> user, password
    final Map<String, Archive> archives = new LinkedHashMap<String, Archive>();    // by file name, lower case
    final Map<String, Log> logs = new LinkedHashMap<String, Log>();                // by file name
    final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    volatile boolean tracing;
    int minPasswordLength, logSeq;
    File portFolder;
    Log serverLog;

    static Admin load(Properties p, Model m) {
        Admin a = new Admin();
        a.minPasswordLength = Integer.parseInt(p.getProperty("admin.minPasswordLength", "0"));
        a.tracing = Boolean.parseBoolean(p.getProperty("admin.tracing", "false"));
        String folder = System.getProperty("stand-in.portFolder", p.getProperty("admin.portFolder", ""));
        try {
            a.portFolder = folder.length() > 0 ? new File(folder) : Files.createTempDirectory("stand-in-ports").toFile();
        } catch (IOException e) {
            throw new IllegalStateException("no port folder", e);
        }
        for (Model.Repo r : m.repos.values()) a.addDbms(r.dbmsHost, r.dbmsBrand);
        for (String d : Model.list(p, "admin.dbms")) {
            String[] hostType = d.split(":");
            DBMSType type = DBMSType.getDBMSType(hostType.length > 1 ? hostType[1] : "UNKN");
            a.addDbms(hostType[0], type == null ? DBMSType.UNKNOWN.getID() : type.getID());
        }
        for (DbmsTag t : a.dbms) {
            String host = t.getHostName().getString(), k = "admin.dbms." + host + ".";
            if (p.getProperty(k + "user") != null)
                a.dbmsLogins.put(host.toLowerCase(), new String[] { p.getProperty(k + "user"), p.getProperty(k + "password", "") });
        }
        for (Model.Repo r : m.repos.values()) {
            String k = "repository." + r.name + ".admin.";
            for (String s : Model.list(p, k + "settings")) {
                String[] idValue = s.split(":");
                int id = Integer.parseInt(idValue[0].trim());
                r.admin.settings.put(id, new CatalogSetting(id, new Value(Integer.parseInt(idValue[1].trim()))));
            }
            for (String s : Model.list(p, k + "maps")) {
                String[] nameType = s.split(":");
                r.admin.maps.add(new ImportExportMapInfo(r.admin.nextId++, new RegionalString(nameType[0].trim()),
                    "export".equalsIgnoreCase(nameType[1].trim()) ? 1 : 0, 0, 0, 0));
            }
            for (String s : Model.list(p, k + "xmlSchemas")) {
                String sk = k + "xmlSchema." + s + ".";
                String text = p.getProperty(sk + "text", "");
                r.admin.xmlSchemas.add(new XMLSchemaFileInfo(r.admin.nextId++, new RegionalString(s),
                    new RegionalString(p.getProperty(sk + "namespace", "")), new RegionalString(s + ".xsd"),
                    new Value(text.getBytes(StandardCharsets.UTF_8))));
            }
        }
        a.serverLog = a.newLog("Server", null, false);
        a.serverLog.file = "stand-in-server.log";
        a.logs.clear();
        a.logs.put(a.serverLog.file, a.serverLog);
        a.log("server started");
        for (String s : Model.list(p, "admin.archives")) {
            String[] fileRepo = s.split(":");
            Model.Repo r = m.repos.get(fileRepo[1].trim().toLowerCase());
            if (r != null) a.archive(r, fileRepo[0].trim() + ".a2a", false);
        }
        return a;
    }

    void addDbms(String host, int brand) {
        for (DbmsTag t : dbms)
            if (t.getHostName().getString().equalsIgnoreCase(host)) return;
        dbms.add(new DbmsTag(new RegionalString(host), brand));
    }

    /** True if the DBMS is known and (where the data sets a login for it) the credentials match. */
    synchronized boolean dbmsLogin(DbmsTag tag, String user, String password) {
        boolean known = false;
        for (DbmsTag t : dbms)
            if (t.getHostName().getString().equalsIgnoreCase(tag.getHostName().getString())) known = true;
        String[] login = dbmsLogins.get(tag.getHostName().getString().toLowerCase());
        return known && (login == null || login[0].equals(user) && login[1].equals(password));
    }

    static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }

    /** A line in the server log. */
    synchronized void log(String line) {
        serverLog.text.append(now()).append("  ").append(line).append('\n');
    }

    /** A new report log for one operation on a repository; its file name is what the commands return. */
    synchronized Log newLog(String operation, Model.Repo r, boolean report) {
        Log l = new Log();
        l.operation = operation;
        l.report = report;
        l.tag = r == null ? null : r.tag();
        l.timestamp = now();
        l.logName = (r == null ? "" : r.name + " ") + operation;
        l.file = (r == null ? "Server" : r.name) + "-" + operation + "-" + (++logSeq) + ".log";
        logs.put(l.file, l);
        return l;
    }

    /** Writes a report log with the given lines, notes it in the server log, returns its file name. */
    synchronized String report(Model.Repo r, String operation, String... lines) {
        Log l = newLog(operation, r, true);
        for (String s : lines) l.text.append(now()).append("  ").append(s).append('\n');
        log(operation + " " + r.name + ": " + l.file);
        return l.file;
    }

    synchronized Archive archive(Model.Repo r, String file, boolean schemaOnly) {
        Archive a = new Archive();
        a.file = file;
        a.date = now();
        a.copy = r.copyAs(r.name);
        a.schemaOnly = schemaOnly;
        archives.put(file.toLowerCase(), a);
        return a;
    }

    void fire(Model.Repo r, String what) {
        log("repository " + r.name + " " + what);
        for (Listener l : listeners) l.changed(r, what);
    }

    // ---------------------------------------------------------------- port files

    static String dirName(int dir) {
        switch (dir) {
            case PortFileStatuses.ARCHIVE: return "Archive";
            case PortFileStatuses.READY: return "Ready";
            case PortFileStatuses.EXCEPTION: return "Exception";
            case PortFileStatuses.STRUCTURALX: return "StructuralX";
            case PortFileStatuses.VALUEX: return "ValueX";
            case PortFileStatuses.IMPORTX: return "ImportX";
            default: return "Dir" + dir;
        }
    }

    /** Folder of a port: PORTFOLDER/repository/remote system code/port code/Inbound|Outbound/DIR. */
    File portDir(Model.Repo r, DistributionPortInfo port, int dir) {
        AgencyInfo agency = r.admin.agencies.get(port.m_agencyId);
        String system = agency == null ? "System" + port.m_agencyId : agency.m_techName.getString();
        File f = new File(new File(new File(new File(new File(portFolder, r.name), system), port.m_techName.getString()),
            port.m_type == PortProperties.OUTBOUND ? "Outbound" : "Inbound"), dirName(dir));
        f.mkdirs();
        return f;
    }

    /** Sets the port's folder status (files in Ready, StructuralX, ValueX, ImportX) and status (1: files ready); returns it. */
    DistributionPortInfo withStatus(Model.Repo r, DistributionPortInfo p) {
        p.m_folderStatus = new PortFolderStatus(count(r, p, 3), count(r, p, 5), count(r, p, 6), count(r, p, 7));
        p.m_status = p.m_folderStatus.getNReady() > 0 ? 1 : 0;
        return p;
    }

    private int count(Model.Repo r, DistributionPortInfo p, int dir) {
        return files(portDir(r, p, dir), "*").size();
    }

    /** Files of a port folder matching a pattern with * and ? wildcards. */
    static List<File> files(File dir, String pattern) {
        List<File> out = new ArrayList<File>();
        String regex = pattern.length() == 0 ? ".*" : pattern.replace(".", "\\.").replace("*", ".*").replace("?", ".");
        File[] all = dir.listFiles();
        if (all != null)
            for (File f : all)
                if (f.isFile() && f.getName().matches(regex)) out.add(f);
        return out;
    }
}
