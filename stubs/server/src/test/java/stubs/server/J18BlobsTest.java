package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.mdm.blobs.commands.RetrieveBlobCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J18: a blob comes from the record that holds it; what is not stored is refused. */
public class J18BlobsTest {

    private StubServer server;
    private UserSessionContext ctx;

    @Before
    public void setUp() throws Exception {
        server = J01ConnectTest.start();
        ctx = new UserSessionContext("localhost:" + server.getPort(), "Demo", "English [US]", "Admin");
        SessionManager.getInstance().createSession(ctx, SessionTypes.USER_SESSION_TYPE, "");
    }

    @After
    public void tearDown() throws Exception {
        SessionManager.getInstance().destroySessions(ctx);
        server.close();
    }

    private static int rc(RetrieveBlobCommand c) {
        try {
            c.execute();
            fail("a blob that is not stored was returned");
        } catch (CommandException e) {
            return ((ServerException) e.getCause()).getErrorCode();
        }
        return RC.RC_OK;
    }

    @Test
    public void missingBlobIsRefused() throws Exception {
        RetrieveBlobCommand blob = new RetrieveBlobCommand(ctx);
        blob.setTableId(J19WorkflowTest.PRODUCTS);
        blob.setRecordId(new RecordId(42));
        assertEquals(RC.RC_CM_RECORDNOTFOUND, rc(blob));
        RecordId stored = J19WorkflowTest.product(ctx, "Bolt");
        blob = new RetrieveBlobCommand(ctx);
        blob.setTableId(J19WorkflowTest.PRODUCTS);
        blob.setRecordId(stored);
        blob.setImageVariantId(new ImageVariantId(7)); // the stand-in keeps originals only
        assertEquals(RC.RC_NOTFOUND, rc(blob));
    }
}
