package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.mdm.commands.AuthenticateRepositorySessionCommand;
import com.sap.mdm.commands.AuthenticateServerSessionCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.CreateRepositorySessionCommand;
import com.sap.mdm.commands.CreateServerSessionCommand;
import com.sap.mdm.commands.DestroySessionCommand;
import com.sap.mdm.commands.GetRunningRepositoryListCommand;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.server.DBMSProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.MountedRepository;
import com.sap.mdm.server.RepositoryArchiveProperties;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.server.ServerLogProperties;
import com.sap.mdm.server.commands.CreateRepositoryCommand;
import com.sap.mdm.server.commands.GetArchivedListCommand;
import com.sap.mdm.server.commands.GetDBMSListCommand;
import com.sap.mdm.server.commands.GetDBMSRepositoryListCommand;
import com.sap.mdm.server.commands.GetLogFileContentCommand;
import com.sap.mdm.server.commands.GetMountedRepositoryListCommand;
import com.sap.mdm.server.commands.GetPerformanceTracingCommand;
import com.sap.mdm.server.commands.GetServerLogListCommand;
import com.sap.mdm.server.commands.SetPerformanceTracingCommand;
import com.sap.mdm.server.commands.SetServerPasswordCommand;
import com.sap.mdm.server.commands.StopServerCommand;
import com.sap.mdm.server.commands.UnarchiveRepositoryCommand;
import com.sap.mdm.util.RC;

import org.junit.Test;

/** J04: administer the server with a server session. */
public class J04AdminTest {

    static String serverSession(SimpleConnection conn, String password) throws Exception {
        CreateServerSessionCommand create = new CreateServerSessionCommand(conn);
        create.execute();
        AuthenticateServerSessionCommand auth = new AuthenticateServerSessionCommand(conn);
        auth.setSession(create.getSession());
        auth.setUserName("Admin");
        auth.setUserPassword(password);
        auth.execute();
        return create.getSession();
    }

    static String repositorySession(SimpleConnection conn, RepositoryIdentifier rep) throws Exception {
        CreateRepositorySessionCommand create = new CreateRepositorySessionCommand(conn);
        create.setRepositoryIdentifier(rep);
        create.execute();
        AuthenticateRepositorySessionCommand auth = new AuthenticateRepositorySessionCommand(conn);
        auth.setSession(create.getRepositorySession());
        auth.setUserName("Admin");
        auth.setUserPassword("");
        auth.execute();
        return create.getRepositorySession();
    }

    static RepositoryIdentifier demo(SimpleConnection conn) throws Exception {
        GetRunningRepositoryListCommand list = new GetRunningRepositoryListCommand(conn);
        list.execute();
        return list.getRepositories()[0];
    }

    static int rc(CommandException e) {
        return ((ServerException) e.getCause()).getErrorCode();
    }

    @Test
    public void administerTheServer() throws Exception {
        StubServer server = J01ConnectTest.start();
        String tag = "localhost:" + server.getPort();
        SimpleConnection conn = SimpleConnectionFactory.getInstance(tag);
        try {
            String s = serverSession(conn, "");
            GetDBMSListCommand dbmsList = new GetDBMSListCommand(conn);
            dbmsList.setSession(s);
            dbmsList.execute();
            DBMSProperties dbms = dbmsList.getDBMSList()[0];
            assertEquals("localhost", dbms.getName());
            assertEquals(DBMSType.MAXDB, dbms.getDBMSType());

            CreateRepositoryCommand create = new CreateRepositoryCommand(conn);
            create.setSession(s);
            create.setRepositoryIdentifier(new RepositoryIdentifier("Fresh", "localhost", DBMSType.MAXDB));
            create.setDBMSUserName("sa");
            create.setDBMSUserPassword("");
            create.setPort(2010);
            create.execute();

            GetArchivedListCommand archives = new GetArchivedListCommand(conn);
            archives.setSession(s);
            archives.setDbms(dbms);
            archives.execute();
            RepositoryArchiveProperties[] a = archives.getArchiveDefinitions();
            assertEquals(1, a.length); // admin.archives in stand-in.properties
            UnarchiveRepositoryCommand unarchive = new UnarchiveRepositoryCommand(conn);
            unarchive.setSession(s);
            unarchive.setArchiveFileName(a[0].getFileName());
            unarchive.setRepositoryIdentifier(new RepositoryIdentifier("Restored", "localhost", DBMSType.MAXDB));
            unarchive.setDBMSUserName("sa");
            unarchive.setDBMSUserPassword("");
            unarchive.execute();

            GetDBMSRepositoryListCommand onDbms = new GetDBMSRepositoryListCommand(conn);
            onDbms.setSession(s);
            onDbms.setDbms(dbms);
            onDbms.setDBMSUserName("sa");
            onDbms.setDBMSUserPassword("");
            onDbms.execute();
            assertEquals(4, onDbms.getRepositories().length);
            GetMountedRepositoryListCommand mounted = new GetMountedRepositoryListCommand(conn);
            mounted.execute();
            MountedRepository[] reps = mounted.getRepositories();
            assertEquals("Fresh", reps[2].getName());
            assertEquals("Restored", reps[3].getName());

            GetServerLogListCommand logs = new GetServerLogListCommand(conn);
            logs.setSession(s);
            logs.execute();
            ServerLogProperties log = logs.getServerLogs()[0];
            GetLogFileContentCommand content = new GetLogFileContentCommand(conn);
            content.setSession(s);
            content.setLogFile(log);
            content.execute();
            assertTrue(content.getContent(), content.getContent().contains("repository Fresh created"));

            GetPerformanceTracingCommand getTrace = new GetPerformanceTracingCommand(conn);
            getTrace.setSession(s);
            getTrace.execute();
            assertFalse(getTrace.getTraceStatus());
            SetPerformanceTracingCommand setTrace = new SetPerformanceTracingCommand(conn);
            setTrace.setSession(s);
            setTrace.setTraceStatus(true);
            setTrace.execute();
            getTrace = new GetPerformanceTracingCommand(conn);
            getTrace.setSession(s);
            getTrace.execute();
            assertTrue(getTrace.getTraceStatus());

            SetServerPasswordCommand password = new SetServerPasswordCommand(conn);
            password.setSession(s);
            password.setOldPassword("");
            password.setNewPassword("secret");
            password.execute();
            try {
                serverSession(conn, "");
                fail("the old server password still works");
            } catch (CommandException e) {
                assertEquals(RC.RC_CM_BADPASSWORD, rc(e));
            }
            String s2 = serverSession(conn, "secret");

            StopServerCommand stop = new StopServerCommand(conn);
            stop.setSession(s2);
            stop.execute();
            Thread.sleep(500);
            try {
                SimpleConnectionFactory.getInstance(tag);
                fail("the server still accepts connections");
            } catch (Exception expected) {
                // stopped
            }
        } finally {
            conn.close();
            server.close();
        }
    }

    @Test
    public void commandWithoutSessionFails() throws Exception {
        StubServer server = J01ConnectTest.start();
        SimpleConnection conn = SimpleConnectionFactory.getInstance("localhost:" + server.getPort());
        try {
            String s = serverSession(conn, "");
            DestroySessionCommand destroy = new DestroySessionCommand(conn);
            destroy.setSession(s);
            destroy.execute();
            GetDBMSListCommand dbmsList = new GetDBMSListCommand(conn);
            dbmsList.setSession(s);
            try {
                dbmsList.execute();
                fail("no session, yet an answer");
            } catch (CommandException e) {
                assertEquals(RC.RC_CM_BAD_SESSION_ID, rc(e));
            }
        } finally {
            conn.close();
            server.close();
        }
    }
}
