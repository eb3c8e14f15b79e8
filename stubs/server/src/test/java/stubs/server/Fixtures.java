package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.mdm.commands.AuthenticateRepositorySessionCommand;
import com.sap.mdm.commands.AuthenticateServerSessionCommand;
import com.sap.mdm.commands.AuthenticateUserSessionCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.CreateRepositorySessionCommand;
import com.sap.mdm.commands.CreateServerSessionCommand;
import com.sap.mdm.commands.CreateUserSessionCommand;
import com.sap.mdm.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.commands.GetRunningRepositoryListCommand;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.commands.CreateAttributeCommand;
import com.sap.mdm.data.commands.CreateRecordCommand;
import com.sap.mdm.data.commands.RecordCountCommand;
import com.sap.mdm.data.commands.RetrieveRecordsByIdCommand;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.PortMapId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.notification.EventDispatcher;
import com.sap.mdm.notification.EventDispatcherManager;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.commands.CreatePortCommand;
import com.sap.mdm.repository.commands.CreateRemoteSystemCommand;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.schema.TextAttributeProperties;
import com.sap.mdm.schema.TextAttributeValueProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.MdmSessionContext;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.IntegerValue;
import com.sap.mdm.valuetypes.StringValue;

import java.util.Properties;

/** Setup the job tests share: stand-ins on a free port, test schemas, sessions, records, refused commands. */
final class Fixtures {

    private Fixtures() {
    }

    // Products is the first table of records() and its fields get ids 1, 2 in order; the sample data's
    // Products is table 1 with Name field 1 as well.
    static final TableId PRODUCTS = new TableId(1);
    static final FieldId NAME = new FieldId(1), STOCK = new FieldId(2);

    // taxonomy(): Products (1): Name 1, Stock 2, Category 3 (taxonomy lookup); Categories (2, taxonomy): Name 4.
    static final TableId CATEGORIES = new TableId(2);
    static final FieldId CATEGORY = new FieldId(3), CATEGORY_NAME = new FieldId(4);

    /** A stand-in with the sample data on a free port. */
    static StubServer start() throws Exception {
        return start(StubServer.loadData(null));
    }

    static StubServer start(Properties data) throws Exception {
        // Port 0 lets the system choose a free port, which is why tag() reads the actual port back
        // from the server.
        return new StubServer(data).startInBackground(0);
    }

    static String tag(StubServer server) {
        return "localhost:" + server.getPort();
    }

    /** Destroys the sessions of the given contexts, then stops the stand-in. */
    static void stop(StubServer server, MdmSessionContext... sessions) throws Exception {
        for (MdmSessionContext s : sessions) SessionManager.getInstance().destroySessions(s);
        server.close();
    }

    /** Stand-in data plus a small schema for repository Demo: main table Products(Name text, Stock integer). */
    static Properties records() throws Exception {
        Properties p = StubServer.loadData(null);
        p.setProperty("schema.Demo.tables", "Products");
        p.setProperty("schema.Demo.table.Products.type", "0");
        p.setProperty("schema.Demo.table.Products.fields", "Name,Stock");
        p.setProperty("schema.Demo.table.Products.display", "Name");
        p.setProperty("schema.Demo.field.Products.Name.type", "6");
        p.setProperty("schema.Demo.field.Products.Stock.type", "0");
        return p;
    }

    /** records() plus a taxonomy table Categories, a taxonomy field on Products and a relationship Bundle. */
    static Properties taxonomy() throws Exception {
        Properties p = records();
        p.setProperty("schema.Demo.tables", "Products,Categories");
        p.setProperty("schema.Demo.table.Products.fields", "Name,Stock,Category");
        p.setProperty("schema.Demo.field.Products.Category.type", "10");
        p.setProperty("schema.Demo.field.Products.Category.lookup", "Categories");
        p.setProperty("schema.Demo.table.Categories.type", "4");
        p.setProperty("schema.Demo.table.Categories.fields", "Name");
        p.setProperty("schema.Demo.table.Categories.display", "Name");
        p.setProperty("links.Demo.relationships", "Bundle");
        p.setProperty("links.Demo.relationship.Bundle.parent", "Products");
        p.setProperty("links.Demo.relationship.Bundle.child", "Products");
        p.setProperty("links.Demo.relationship.Bundle.quantity", "true");
        p.setProperty("links.Demo.relationship.Bundle.required", "true");
        p.setProperty("links.Demo.relationship.Bundle.position", "true");
        return p;
    }

    /** records() with two validations in a group tree, no other groups or assignments. */
    static Properties validations() throws Exception {
        Properties p = records();
        p.setProperty("exchange.Demo.dataGroups", "");
        p.setProperty("exchange.Demo.locations", "");
        p.setProperty("exchange.Demo.assignments", "");
        p.setProperty("exchange.Demo.validationGroups", "Checks,Checks/Stock");
        p.setProperty("exchange.Demo.validations", "NameGiven,StockNotNegative");
        p.setProperty("exchange.Demo.validation.NameGiven.table", "Products");
        p.setProperty("exchange.Demo.validation.NameGiven.expression", "IS_NOT_NULL([Name])");
        p.setProperty("exchange.Demo.validation.NameGiven.groups", "Checks");
        p.setProperty("exchange.Demo.validation.StockNotNegative.table", "Products");
        p.setProperty("exchange.Demo.validation.StockNotNegative.expression", "[Stock] >= 0");
        p.setProperty("exchange.Demo.validation.StockNotNegative.groups", "Checks/Stock");
        return p;
    }

    /** A user session on Demo (English [US]) through the SessionManager. */
    static UserSessionContext login(StubServer server, String userName, String password) throws Exception {
        UserSessionContext ctx = new UserSessionContext(tag(server), "Demo", "English [US]", userName);
        SessionManager.getInstance().createSession(ctx, SessionTypes.USER_SESSION_TYPE, password);
        return ctx;
    }

    /** A repository session on Demo as Admin through the SessionManager. */
    static RepositorySessionContext repositorySession(StubServer server) throws Exception {
        RepositorySessionContext ctx = new RepositorySessionContext(tag(server), "Demo", "Admin");
        SessionManager.getInstance().createSession(ctx, SessionTypes.REPOSITORY_SESSION_TYPE, "");
        return ctx;
    }

    static RepositoryIdentifier repository(String name) {
        return new RepositoryIdentifier(name, "localhost", DBMSType.MAXDB);
    }

    /** The first running repository (Demo). */
    static RepositoryIdentifier demo(SimpleConnection conn) throws Exception {
        GetRunningRepositoryListCommand list = new GetRunningRepositoryListCommand(conn);
        list.execute();
        return list.getRepositories()[0];
    }

    /** An authenticated server session as Admin, by the session commands. */
    static String serverSession(SimpleConnection conn, String password) throws Exception {
        CreateServerSessionCommand create = new CreateServerSessionCommand(conn);
        create.execute();
        AuthenticateServerSessionCommand auth = new AuthenticateServerSessionCommand(conn);
        auth.setSession(create.getSession());
        auth.setUserName("Admin");
        auth.setUserPassword(password);
        auth.execute();
        return create.getSession();
    }

    /** An authenticated repository session as Admin, by the session commands. */
    static String repositorySession(SimpleConnection conn, RepositoryIdentifier rep) throws Exception {
        CreateRepositorySessionCommand create = new CreateRepositorySessionCommand(conn);
        create.setRepositoryIdentifier(rep);
        create.execute();
        AuthenticateRepositorySessionCommand auth = new AuthenticateRepositorySessionCommand(conn);
        auth.setSession(create.getRepositorySession());
        auth.setUserName("Admin");
        auth.setUserPassword("");
        auth.execute();
        return create.getRepositorySession();
    }

    /** A user session on Demo in its first region, not yet authenticated, by the session commands. */
    static String newUserSession(SimpleConnection conn) throws Exception {
        RepositoryIdentifier demo = demo(conn);
        GetRepositoryRegionListCommand regions = new GetRepositoryRegionListCommand(conn);
        regions.setRepositoryIdentifier(demo);
        regions.execute();
        CreateUserSessionCommand create = new CreateUserSessionCommand(conn);
        create.setRepositoryIdentifier(demo);
        create.setDataRegion(regions.getRegions()[0]);
        create.execute();
        return create.getUserSession();
    }

    /** newUserSession(), authenticated. */
    static String userSession(SimpleConnection conn, String userName, String password) throws Exception {
        String session = newUserSession(conn);
        AuthenticateUserSessionCommand auth = new AuthenticateUserSessionCommand(conn);
        auth.setSession(session);
        auth.setUserName(userName);
        auth.setUserPassword(password);
        auth.execute();
        return session;
    }

    /** What a refused command must not get done. */
    interface Step {
        void run() throws Exception;
    }

    /** The step fails with the stand-in's return code rc. */
    static void refused(int rc, String message, Step step) throws Exception {
        // The AssertionError from fail() is not a CommandException, so a step that succeeds ends
        // the test, and any other exception also propagates unchanged.
        try {
            step.run();
            fail(message);
        } catch (CommandException e) {
            assertEquals(rc, errorCode(e));
        }
    }

    /** The server's return code a command failed with. */
    static int errorCode(CommandException e) {
        if (!(e.getCause() instanceof ServerException)) throw new AssertionError(e);
        return ((ServerException) e.getCause()).getErrorCode();
    }

    static MultilingualString text(String s) {
        MultilingualString m = new MultilingualString();
        m.set("engUSA", s);
        return m;
    }

    static Record create(UserSessionContext ctx, Record r) throws Exception {
        CreateRecordCommand create = new CreateRecordCommand(ctx);
        create.setRecord(r);
        create.execute();
        return create.getRecord();
    }

    /** A product of records(). */
    static Record create(UserSessionContext ctx, String name, int stock) throws Exception {
        Record r = RecordFactory.createEmptyRecord(PRODUCTS);
        r.setFieldValue(NAME, new StringValue(name));
        r.setFieldValue(STOCK, new IntegerValue(stock));
        return create(ctx, r);
    }

    /** A product with a name only. */
    static RecordId product(UserSessionContext ctx, String name) throws Exception {
        Record r = RecordFactory.createEmptyRecord(PRODUCTS);
        r.setFieldValue(NAME, new StringValue(name));
        return create(ctx, r).getId();
    }

    /** Products of records() by id, with name and stock. */
    static Record[] read(UserSessionContext ctx, RecordId... ids) throws Exception {
        RetrieveRecordsByIdCommand get = new RetrieveRecordsByIdCommand(ctx);
        ResultDefinition rd = new ResultDefinition(PRODUCTS);
        rd.addSelectField(NAME);
        rd.addSelectField(STOCK);
        get.setResultDefinition(rd);
        get.setIds(ids);
        get.execute();
        return get.getRecords().getRecords();
    }

    static int stock(Record r) {
        return ((IntegerValue) r.getFieldValue(STOCK)).getInt();
    }

    static int count(UserSessionContext ctx) throws Exception {
        RecordCountCommand count = new RecordCountCommand(ctx);
        count.setTable(PRODUCTS);
        count.execute();
        return count.getCount();
    }

    /** A text attribute of the Categories table of taxonomy() with the given values. */
    static AttributeProperties createTextAttribute(UserSessionContext ctx, String name, String... values) throws Exception {
        TextAttributeProperties a = new TextAttributeProperties();
        a.setTableId(CATEGORIES);
        a.setName(text(name));
        a.setKeyMappable(true);
        for (String v : values) {
            TextAttributeValueProperties tv = new TextAttributeValueProperties();
            tv.setName(text(v));
            a.addTextAttributeValue(tv);
        }
        CreateAttributeCommand create = new CreateAttributeCommand(ctx);
        create.setAttribute(a);
        create.execute();
        return create.getAttribute();
    }

    static RemoteSystemId remoteSystem(RepositorySessionContext repo, String code) throws Exception {
        RemoteSystemProperties system = new RemoteSystemProperties(RemoteSystemProperties.INBOUND_OUTBOUND);
        system.setName(text(code));
        system.setCode(code);
        CreateRemoteSystemCommand create = new CreateRemoteSystemCommand(repo);
        create.setRemoteSystem(system);
        create.execute();
        return system.getId();
    }

    static PortProperties port(RepositorySessionContext repo, RemoteSystemId system, String code, int type, int processing, PortMapId map)
        throws Exception {
        PortProperties port = new PortProperties(null, system, text(code), code, type);
        port.setProcessingType(processing);
        port.setPortMapId(map);
        CreatePortCommand create = new CreatePortCommand(repo);
        create.setPort(port);
        create.execute();
        return port;
    }

    /** records(); Admin's user and repository sessions; a dispatcher registered for Demo's repository events; remote system ERP. */
    static final class Ports {
        final StubServer server;
        final String tag;
        final UserSessionContext user;
        final RepositorySessionContext repo;
        final EventDispatcher dispatcher;
        final RemoteSystemId erp;

        Ports() throws Exception {
            server = start(records());
            tag = tag(server);
            user = login(server, "Admin", "");
            repo = repositorySession(server);
            dispatcher = EventDispatcherManager.getInstance().getEventDispatcher(tag);
            dispatcher.registerRepositoryNotifications("Admin", "", repo.getRepository());
            erp = remoteSystem(repo, "ERP");
        }

        void close() throws Exception {
            SessionManager.getInstance().destroySessionsByServer(tag);
            server.close(); // first: the dispatcher's waiting poll ends with the connection
            dispatcher.terminate();
        }
    }
}
