// Part of the stand-in repository server (see StubServer): its in-memory model. Not a real server.
package stubs.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.commontags.PasswordPolicy;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.server.DBMSType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Server settings, repositories (with regions, inheritances and users) and the global sessions.
 * Loaded from a properties file; the keys are described in stand-in.properties.
 */
final class Model {

    static final int SERVER_SESSION = 1, REPOSITORY_SESSION = 2, USER_SESSION = 3, FAMILY_SESSION = 4; // 4: publishing (EventHandlers)

    static final class Repo {
        String name, dbmsHost;
        int port, dbmsBrand, upgradeStatus;
        boolean mounted, running;
        final Map<String, RegionDefinition> regions = new LinkedHashMap<String, RegionDefinition>(); // by region code
        final Map<String, LanguageInheritance> inheritances = new LinkedHashMap<String, LanguageInheritance>();
        final Map<String, String> passwords = new ConcurrentHashMap<String, String>(); // user -> password
        final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        int[] numbers = new int[0];   // diagnostic test data: position i holds i until a client sends another number
        final Admin.RepoState admin = new Admin.RepoState(); // administration state (AdminHandlers)
        final Schema schema = new Schema(); // tables, fields, tuple definitions, relationships, unique constraints
        final Security security = new Security(); // user details and roles (names and passwords: passwords)
        final Records records = new Records(); // records of every table with check-out, lock and key-mapping state
        final Exchange exchange = new Exchange(); // expressions, permanent ids, masks, named searches, group trees
        final Workflows workflows = new Workflows(); // workflow definitions, jobs and matching runs (BlobWorkflowHandlers)
        final RecordLinks links = new RecordLinks(); // relationship members, taxonomy attributes and links, text value key mappings

        /** A copy of this repository's model under another name (archives, duplicates, slaves); not mounted. */
        Repo copyAs(String newName) {
            Repo r = new Repo();
            r.name = newName;
            r.dbmsHost = dbmsHost;
            r.dbmsBrand = dbmsBrand;
            r.port = port;
            r.upgradeStatus = upgradeStatus;
            r.regions.putAll(regions);
            r.inheritances.putAll(inheritances);
            r.passwords.putAll(passwords);
            schema.copyTo(r.schema);
            security.copyTo(r.security);
            r.numbers = numbers.clone();
            admin.copyTo(r.admin);
            return r;
        }

        RepositoryTag tag() {
            return new RepositoryTag(new RegionalString(name), new DbmsTag(new RegionalString(dbmsHost), dbmsBrand));
        }
    }

    static final class Session {
        long id;
        int kind;
        Repo repo;
        Region interfaceRegion;
        RegionDefinition dataRegion;
        String application, host, user;
        volatile boolean authenticated;
        volatile int normalization; // 0 none, 1 composed, 2 decomposed
        volatile long lastUsed = System.currentTimeMillis();
    }

    String version;
    String serverPassword;
    boolean trustedConnections;
    final PasswordPolicy passwordPolicy = new PasswordPolicy(); // server.passwordPolicy.* keys
    long sessionTimeoutMillis, lockTimeoutMillis;
    volatile boolean running = true;
    final Map<String, Repo> repos = new LinkedHashMap<String, Repo>(); // by lower-case name
    final Map<Long, Session> sessions = new ConcurrentHashMap<Long, Session>();
    Admin admin; // administration state (AdminHandlers)
    private final AtomicLong nextSessionId = new AtomicLong((System.currentTimeMillis() & 0xFFFFFFFL) << 8);

    static Model load(Properties p) {
        Model m = new Model();
        m.version = p.getProperty("server.version", "");
        m.serverPassword = p.getProperty("server.password", "");
        m.passwordPolicy.m_minimalPasswordLength = Integer.parseInt(p.getProperty("server.passwordPolicy.minLength", "0"));
        m.passwordPolicy.m_maximumPasswordLength = Integer.parseInt(p.getProperty("server.passwordPolicy.maxLength", "0"));
        m.passwordPolicy.m_passContainsDigit = Boolean.parseBoolean(p.getProperty("server.passwordPolicy.digit", "false"));
        m.passwordPolicy.m_passNotContainUserName = Boolean.parseBoolean(p.getProperty("server.passwordPolicy.notUserName", "false"));
        m.trustedConnections = Boolean.parseBoolean(p.getProperty("server.trustedConnections", "false"));
        m.sessionTimeoutMillis = 1000L * Long.parseLong(p.getProperty("server.sessionTimeoutSeconds", "0"));
        m.lockTimeoutMillis = Long.parseLong(p.getProperty("server.lockTimeoutMillis", "60000"));
        for (String name : list(p, "repositories")) {
            String k = "repository." + name + ".";
            Repo r = new Repo();
            r.name = name;
            r.port = Integer.parseInt(p.getProperty(k + "port", "2000"));
            r.dbmsHost = p.getProperty(k + "dbms", "");
            DBMSType type = DBMSType.getDBMSType(p.getProperty(k + "dbmsType", "UNKN"));
            r.dbmsBrand = type == null ? DBMSType.UNKNOWN.getID() : type.getID();
            r.upgradeStatus = Integer.parseInt(p.getProperty(k + "upgradeStatus", "0"));
            r.mounted = Boolean.parseBoolean(p.getProperty(k + "mounted", "true"));
            r.running = r.mounted && Boolean.parseBoolean(p.getProperty(k + "running", "true"));
            for (String code : list(p, k + "regions")) {
                String rk = k + "region." + code + ".";
                r.regions.put(code, new RegionDefinition(new RegionalString(code.substring(0, 3)),
                    new RegionalString(p.getProperty(rk + "country", "")), new RegionalString(code.substring(3)),
                    new RegionalString(p.getProperty(rk + "name", code))));
                List<String> chain = list(p, rk + "inherits");
                Region[] ids = new Region[chain.size() + 1];
                ids[0] = new Region(code);
                for (int i = 0; i < chain.size(); i++) ids[i + 1] = new Region(chain.get(i));
                int cutoff = Integer.parseInt(p.getProperty(rk + "cutoff", String.valueOf(ids.length)));
                r.inheritances.put(code, new LanguageInheritance(ids, cutoff));
            }
            for (String user : list(p, k + "users"))
                r.passwords.put(user, p.getProperty(k + "user." + user + ".password", ""));
            r.schema.load(p, name, r.regions.keySet());
            r.security.load(p, name, r.passwords);
            r.exchange.load(p, name, r.schema);
            r.workflows.load(p, name);
            r.links.load(p, name, r.schema, r.regions.keySet());
            m.repos.put(name.toLowerCase(), r);
        }
        m.admin = Admin.load(p, m);
        return m;
    }

    /** The comma-separated entries of property {@code key}, trimmed, empty ones left out. */
    static List<String> list(Properties p, String key) {
        return list(p.getProperty(key, ""));
    }

    /** The comma-separated entries of {@code s}, trimmed, empty ones left out. */
    static List<String> list(String s) {
        List<String> out = new ArrayList<String>();
        for (String part : s.split(","))
            if (part.trim().length() > 0) out.add(part.trim());
        return out;
    }

    /** A region's code, language code then region code (e.g. engUSA): the key of Repo.regions. */
    static String code(RegionDefinition d) {
        return d.getLanguageCode().getString() + d.getRegionCode().getString();
    }

    /** The mounted repository a client's tag names (name ignoring case; DBMS host too if given). */
    synchronized Repo find(RepositoryTag tag) {
        if (tag == null || tag.getRepName() == null) return null;
        Repo r = repos.get(tag.getRepName().getString().toLowerCase());
        if (r == null || !r.mounted) return null;
        String host = tag.getDbms() == null ? "" : tag.getDbms().getHostName().getString();
        return host.length() == 0 || host.equalsIgnoreCase(r.dbmsHost) ? r : null;
    }

    synchronized List<Repo> repos(boolean runningOnly) {
        List<Repo> out = new ArrayList<Repo>();
        for (Repo r : repos.values())
            if (r.mounted && (r.running || !runningOnly)) out.add(r);
        return out;
    }

    Session newSession(int kind, Repo repo) {
        Session s = new Session();
        s.id = nextSessionId.incrementAndGet();
        s.kind = kind;
        s.repo = repo;
        sessions.put(s.id, s);
        return s;
    }

    Session session(long id) {
        Session s = sessions.get(id);
        if (s != null) s.lastUsed = System.currentTimeMillis();
        return s;
    }
}
