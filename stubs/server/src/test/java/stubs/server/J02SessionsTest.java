package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.mdm.commands.AuthenticateRepositorySessionCommand;
import com.sap.mdm.commands.AuthenticateServerSessionCommand;
import com.sap.mdm.commands.CreateRepositorySessionCommand;
import com.sap.mdm.commands.CreateServerSessionCommand;
import com.sap.mdm.commands.DestroySessionCommand;
import com.sap.mdm.commands.SetUnicodeNormalizationCommand;
import com.sap.mdm.commands.TrustedUserSessionCommand;
import com.sap.mdm.internal.data.commands.RetrieveTestDataCommand;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.server.commands.GetServerLogListCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J02: server, repository and user sessions, by the session commands and through SessionManager; a wrong password. */
public class J02SessionsTest {

    private StubServer server;
    private String tag;
    private SimpleConnection conn;

    @Before
    public void setUp() throws Exception {
        Properties data = StubServer.loadData(null);
        data.setProperty("server.password", "srv-secret");
        server = Fixtures.start(data);
        tag = Fixtures.tag(server);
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

        CreateRepositorySessionCommand cr = new CreateRepositorySessionCommand(conn);
        cr.setRepositoryIdentifier(Fixtures.demo(conn));
        cr.execute();
        AuthenticateRepositorySessionCommand ar = new AuthenticateRepositorySessionCommand(conn);
        ar.setSession(cr.getRepositorySession());
        ar.setUserName("Reader");
        ar.setUserPassword("reader");
        ar.execute();

        String user = Fixtures.newUserSession(conn);
        RetrieveTestDataCommand use = new RetrieveTestDataCommand(conn);
        use.setSession(user);
        Fixtures.refused(RC.RC_NOPREREQS, "used before authentication", use::execute);
        // The trusted-user command is what lets the same RetrieveTestData command succeed below
        // after it was refused as unauthenticated.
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
        // All three sessions are now destroyed, so the same command fails with a bad session id
        // instead of a missing prerequisite.
        Fixtures.refused(RC.RC_CM_BAD_SESSION_ID, "used after destruction", use::execute);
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

    /** A context written to a string reads back from it. */
    @Test
    public void contextReadsBackFromString() throws Exception {
        RepositorySessionContext back = new RepositorySessionContext();
        back.readFromString(new RepositorySessionContext(tag, "Demo", "Reader").writeToString());
        assertEquals("Demo", back.getRepositoryName());
        assertEquals("Reader", back.getUserName());
    }

    /** A wrong password is refused, by the session command and by the SessionManager with the client's own exception. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Fixtures.refused(RC.RC_CM_BADPASSWORD, "wrong password accepted", () -> Fixtures.userSession(conn, "Reader", "not-the-password"));
        try {
            SessionManager.getInstance().createSession(new UserSessionContext(tag, "Demo", "English [US]", "Reader"),
                SessionTypes.USER_SESSION_TYPE, "not-the-password");
            fail("wrong password accepted by the session manager");
        } catch (SessionException expected) {
            // the client's own exception
        }
    }
}
