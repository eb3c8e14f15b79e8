package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.commands.Passport;
import com.sap.mdm.commands.PassportSupport;
import com.sap.mdm.internal.data.commands.RetrieveTestDataCommand;
import com.sap.mdm.internal.data.commands.SendTestDataCommand;
import com.sap.mdm.internal.data.commands.SetReadLockCommand;
import com.sap.mdm.internal.data.commands.SetWriteLockCommand;
import com.sap.mdm.internal.protocol.commands.web.SendNumbersWithWriteLockCommand;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J35: the four diagnostic mains run against the stand-in; sent numbers come back; locks are really held. */
public class J35DiagnosticsTest {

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
    public void mains() throws Exception {
        RetrieveTestDataCommand.main(new String[] { tag, "Demo", "Reader", "reader", "4", "3" });
        SendTestDataCommand.main(new String[] { tag, "Demo", "Reader", "reader", "4", "3" });
        SetReadLockCommand.main(new String[] { tag, "Demo", "Reader", "reader", "100" });

        final Exception[] failure = new Exception[1];
        Thread writer = new Thread(new Runnable() {
            public void run() {
                try {
                    SetWriteLockCommand.main(new String[] { tag, "Demo", "Admin", "", "3000" });
                } catch (Exception e) {
                    failure[0] = e;
                }
            }
        });
        writer.start();
        Thread.sleep(1000); // the write lock is held by now
        long start = System.currentTimeMillis();
        RetrieveTestDataCommand.main(new String[] { tag, "Demo", "Reader", "reader", "1", "1" });
        long waited = System.currentTimeMillis() - start;
        writer.join();
        if (failure[0] != null) throw failure[0];
        assertTrue("read did not wait for the write lock: " + waited + " ms", waited >= 1000);
    }

    @Test
    public void sentNumbersAreReadBack() throws Exception {
        SimpleConnection conn = SimpleConnectionFactory.getInstance(tag);
        String session = Fixtures.userSession(conn, "Reader", "reader");

        int[] numbers = new int[250];
        for (int i = 0; i < numbers.length; i++) numbers[i] = 7 * i + 3;
        SendNumbersWithWriteLockCommand send = new SendNumbersWithWriteLockCommand(conn.reserveConnection(this));
        send.setSession(session);
        send.setStartingNumber(0);
        send.setUpperLimitNonInclusive(numbers.length);
        send.setNumbers(numbers);
        send.execute(new PassportSupport() {
            public Passport getPassport() {
                return new Passport("stand-in-test"); // also sends a passport id
            }
        });
        conn.releaseConnection(this);

        RetrieveTestDataCommand read = new RetrieveTestDataCommand(conn);
        read.setSession(session);
        read.setBlockSizeInK(1);
        read.execute();
        assertArrayEquals(numbers, read.getData());
        conn.close();
    }
}
