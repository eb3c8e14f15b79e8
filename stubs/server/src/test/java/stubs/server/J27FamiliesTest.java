package stubs.server;

import static org.junit.Assert.assertEquals;

import com.sap.mdm.data.commands.SynchronizeFamiliesTreeCommand;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.UserSessionContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J27: ask the server to synchronise the families tree. */
public class J27FamiliesTest {

    private StubServer server;
    private UserSessionContext user;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(StubServer.loadData(null)).startInBackground(0);
        user = J12RecordsTest.login(server, "Admin", "");
    }

    @After
    public void tearDown() throws Exception {
        SessionManager.getInstance().destroySessions(user);
        server.close();
    }

    @Test
    public void synchronise() throws Exception {
        new SynchronizeFamiliesTreeCommand(user).execute();
        new SynchronizeFamiliesTreeCommand(user).execute();
        assertEquals(2, server.model.repos.get("demo").exchange.familySyncs);
    }
}
