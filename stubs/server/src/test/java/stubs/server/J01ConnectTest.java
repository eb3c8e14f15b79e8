package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.internal.net.MessageBandProvider;
import com.sap.mdm.internal.net.SimpleConnectionImpl;
import com.sap.mdm.net.ConnectionPool;
import com.sap.mdm.net.ConnectionPoolFactory;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.server.commands.GetServerVersionCommand;

import stubs.startsrv.StartServiceStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J01: connect by a simple connection and by a pool; the handshake succeeds and pings are answered. */
public class J01ConnectTest {

    private StubServer server;
    private String tag;

    @Before
    public void setUp() throws Exception {
        server = Fixtures.start();
        tag = Fixtures.tag(server);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void simpleConnection() throws Exception {
        SimpleConnection conn = SimpleConnectionFactory.getInstance(tag);
        assertTrue(conn.isReady());
        assertEquals(server.getPort(), conn.getPort());
        assertTrue(((SimpleConnectionImpl) conn).ping());
        assertTrue(conn.isReady());
        conn.close();
    }

    @Test
    public void pool() throws Exception {
        ConnectionPool pool = ConnectionPoolFactory.getInstance(tag);
        assertTrue(pool.isReady());
        MessageBandProvider c = (MessageBandProvider) pool.reserveConnection(this);
        c.ping(); // throws if the stand-in does not answer on the ping band
        pool.releaseConnection(this);
        GetServerVersionCommand version = new GetServerVersionCommand(pool);
        version.execute();
        assertEquals("Stand-in Repository Server 7.1.15.116", version.getVersion());
    }

    /** With the maximum lowered below the connections in use, a reserve waits for a release and gets a live one. */
    @Test
    public void poolWaitsAfterMaximumLowered() throws Exception {
        final ConnectionPool pool = ConnectionPoolFactory.getInstance(tag);
        final Object first = new Object(), second = new Object();
        pool.reserveConnection(first);
        pool.reserveConnection(second);
        // Two connections are held and the maximum is now 1, so the next reserve blocks until the
        // thread releases first after about 300 ms, well inside the 5000 ms wait.
        pool.setMaxConnections(1);
        new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            pool.releaseConnection(first);
        }).start();
        MessageBandProvider c = (MessageBandProvider) pool.reserveConnection(this, 5000);
        c.ping();
        pool.releaseConnection(this);
        pool.releaseConnection(second);
    }

    /** A name instance@host:port is resolved by the start service on host:port to the instance's listening port. */
    @Test
    public void nameResolvedByStartService() throws Exception {
        StartServiceStub startService = new StartServiceStub(0, String.valueOf(server.getPort()), null);
        try {
            SimpleConnection conn = SimpleConnectionFactory.getInstance("MDS01@localhost:" + startService.getPort());
            assertEquals(server.getPort(), conn.getPort());
            assertTrue(((SimpleConnectionImpl) conn).ping());
            GetServerVersionCommand version = new GetServerVersionCommand(conn);
            version.execute();
            assertEquals("Stand-in Repository Server 7.1.15.116", version.getVersion());
            conn.close();
        } finally {
            startService.stop();
        }
    }
}
