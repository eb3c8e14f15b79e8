package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.mdm.commands.AuthenticateRepositorySessionCommand;
import com.sap.mdm.commands.AuthenticateServerSessionCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.CreateRepositorySessionCommand;
import com.sap.mdm.commands.CreateServerSessionCommand;
import com.sap.mdm.commands.CreateUserSessionCommand;
import com.sap.mdm.commands.DestroySessionCommand;
import com.sap.mdm.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.commands.GetRunningRepositoryListCommand;
import com.sap.mdm.commands.SetUnicodeNormalizationCommand;
import com.sap.mdm.commands.TrustedUserSessionCommand;
import com.sap.mdm.internal.data.commands.RetrieveTestDataCommand;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.server.commands.GetServerLogListCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J02: server, repository and user sessions, by the session commands and through SessionManager. */
public class J02SessionsTest {

    private StubServer server;
    private String tag;
    private SimpleConnection conn;

    @Before
    public void setUp() throws Exception {
        Properties data = StubServer.loadData(null);
        data.setProperty("server.password", "srv-secret");
        server = new StubServer(data).startInBackground(0);
        tag = "localhost:" + server.getPort();
        conn = SimpleConnectionFactory.getInstance(tag);
    }

    @After
    public void tearDown() throws Exception {
        conn.close();
        server.close();
    }

    @Test
    public void sessionCommands() throws Exception {
        CreateServerSessionCommand cs = new CreateServerSessionCommand(conn);
        cs.execute();
        AuthenticateServerSessionCommand as = new AuthenticateServerSessionCommand(conn);
        as.setSession(cs.getSession());
        as.setUserName("Admin");
        as.setUserPassword("srv-secret"); // travels encoded
        as.execute();
        GetServerLogListCommand logs = new GetServerLogListCommand(conn);
        logs.setSession(cs.getSession());
        logs.execute();
        assertEquals(1, logs.getServerLogs().length); // the stand-in's own server log

        GetRunningRepositoryListCommand list = new GetRunningRepositoryListCommand(conn);
        list.execute();
        RepositoryIdentifier demo = list.getRepositories()[0];
        CreateRepositorySessionCommand cr = new CreateRepositorySessionCommand(conn);
        cr.setRepositoryIdentifier(demo);
        cr.execute();
        AuthenticateRepositorySessionCommand ar = new AuthenticateRepositorySessionCommand(conn);
        ar.setSession(cr.getRepositorySession());
        ar.setUserName("Reader");
        ar.setUserPassword("reader");
        ar.execute();

        GetRepositoryRegionListCommand regions = new GetRepositoryRegionListCommand(conn);
        regions.setRepositoryIdentifier(demo);
        regions.execute();
        CreateUserSessionCommand cu = new CreateUserSessionCommand(conn);
        cu.setRepositoryIdentifier(demo);
        cu.setDataRegion(regions.getRegions()[0]);
        cu.execute();
        String user = cu.getUserSession();
        RetrieveTestDataCommand use = new RetrieveTestDataCommand(conn);
        use.setSession(user);
        assertRefused(use, RC.RC_NOPREREQS); // not yet authenticated
        TrustedUserSessionCommand trust = new TrustedUserSessionCommand(conn);
        trust.setSession(user);
        trust.setUserName("Reader");
        trust.execute();
        SetUnicodeNormalizationCommand norm = new SetUnicodeNormalizationCommand(conn);
        norm.setSession(user);
        norm.setNormalizationType(SetUnicodeNormalizationCommand.NORMALIZATION_COMPOSED);
        norm.execute();
        norm.setNormalizationType(SetUnicodeNormalizationCommand.NOT_NORMALIZED);
        norm.execute();
        use.execute();
        assertEquals(250, use.getData().length);

        for (String s : new String[] { cs.getSession(), cr.getRepositorySession(), user }) {
            DestroySessionCommand d = new DestroySessionCommand(conn);
            d.setSession(s);
            d.execute();
        }
        assertRefused(use, RC.RC_CM_BAD_SESSION_ID);
    }

    @Test
    public void sessionManager() throws Exception {
        SessionManager sm = SessionManager.getInstance();
        ServerSessionContext srv = new ServerSessionContext(tag, "Admin");
        RepositorySessionContext rep = new RepositorySessionContext(tag, "Demo", "Admin");
        UserSessionContext usr = new UserSessionContext(tag, "Demo", "German [DE]", "Reader");
        assertNotNull(sm.createSession(srv, SessionTypes.SERVER_SESSION_TYPE, "srv-secret"));
        assertNotNull(sm.createSession(rep, SessionTypes.REPOSITORY_SESSION_TYPE, ""));
        String u = sm.createSession(usr, SessionTypes.USER_SESSION_TYPE, "reader");
        assertEquals(u, sm.getSession(usr, SessionTypes.USER_SESSION_TYPE));
        RetrieveTestDataCommand use = new RetrieveTestDataCommand(usr);
        use.execute();
        assertTrue(use.getData().length > 0);
        sm.destroySession(usr, SessionTypes.USER_SESSION_TYPE);
        sm.destroySession(rep, SessionTypes.REPOSITORY_SESSION_TYPE);
        sm.destroySession(srv, SessionTypes.SERVER_SESSION_TYPE);
    }

    static void assertRefused(RetrieveTestDataCommand cmd, int rc) {
        try {
            cmd.execute();
            fail("the stand-in accepted the command");
        } catch (CommandException e) {
            assertEquals(rc, ((ServerException) e.getCause()).getErrorCode());
        }
    }
}
