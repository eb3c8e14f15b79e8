package stubs.server;

import com.sap.mdm.session.UserSessionContext;

import java.util.Properties;

import org.junit.After;
import org.junit.Before;

/** Base of the job tests that work in an Admin user session on a stand-in started with data(). */
public abstract class WithUser {

    protected StubServer server;
    protected UserSessionContext user;

    /** The data the stand-in starts with: Fixtures.records() unless a test says otherwise. */
    protected Properties data() throws Exception {
        return Fixtures.records();
    }

    @Before
    public void login() throws Exception {
        server = Fixtures.start(data());
        user = Fixtures.login(server, "Admin", "");
    }

    @After
    public void logout() throws Exception {
        Fixtures.stop(server, user);
    }
}
