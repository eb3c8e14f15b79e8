package stubs.server;

import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;

import org.junit.After;
import org.junit.Before;

/** Base of the job tests that talk to a stand-in with the sample data through a simple connection. */
public abstract class WithConnection {

    protected StubServer server;
    protected String tag;
    protected SimpleConnection conn;

    @Before
    public void connect() throws Exception {
        server = Fixtures.start();
        tag = Fixtures.tag(server);
        conn = SimpleConnectionFactory.getInstance(tag);
    }

    @After
    public void disconnect() throws Exception {
        conn.close();
        server.close();
    }
}
