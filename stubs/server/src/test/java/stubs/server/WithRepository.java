package stubs.server;

import com.sap.mdm.session.RepositorySessionContext;

import org.junit.After;
import org.junit.Before;

/** Base of the job tests that work in an Admin repository session on a stand-in with the sample data. */
public abstract class WithRepository {

    protected StubServer server;
    protected RepositorySessionContext ctx;

    @Before
    public void open() throws Exception {
        server = Fixtures.start();
        ctx = Fixtures.repositorySession(server);
    }

    @After
    public void close() throws Exception {
        Fixtures.stop(server, ctx);
    }
}
