package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.mdm.commands.AuthenticateUserSessionCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.CreateUserSessionCommand;
import com.sap.mdm.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.commands.GetRunningRepositoryListCommand;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

import org.junit.Test;

/** A wrong password is refused with the client's own exceptions. */
public class WrongPasswordTest {

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        StubServer server = J01ConnectTest.start();
        String tag = "localhost:" + server.getPort();
        SimpleConnection conn = SimpleConnectionFactory.getInstance(tag);
        try {
            GetRunningRepositoryListCommand list = new GetRunningRepositoryListCommand(conn);
            list.execute();
            RepositoryIdentifier demo = list.getRepositories()[0];
            GetRepositoryRegionListCommand regions = new GetRepositoryRegionListCommand(conn);
            regions.setRepositoryIdentifier(demo);
            regions.execute();
            CreateUserSessionCommand create = new CreateUserSessionCommand(conn);
            create.setRepositoryIdentifier(demo);
            create.setDataRegion(regions.getRegions()[0]);
            create.execute();
            AuthenticateUserSessionCommand auth = new AuthenticateUserSessionCommand(conn);
            auth.setSession(create.getUserSession());
            auth.setUserName("Reader");
            auth.setUserPassword("not-the-password");
            try {
                auth.execute();
                fail("wrong password accepted");
            } catch (CommandException e) {
                assertEquals(RC.RC_CM_BADPASSWORD, ((ServerException) e.getCause()).getErrorCode());
            }
            try {
                SessionManager.getInstance().createSession(new UserSessionContext(tag, "Demo", "English [US]", "Reader"),
                    SessionTypes.USER_SESSION_TYPE, "not-the-password");
                fail("wrong password accepted by the session manager");
            } catch (SessionException expected) {
                // the client's own exception
            }
        } finally {
            conn.close();
            server.close();
        }
    }
}
