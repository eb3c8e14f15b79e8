package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.server.DBMSProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.MountedRepository;
import com.sap.mdm.server.RepositoryArchiveProperties;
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
public class J04AdminTest extends WithConnection {

    @Test
    public void administerTheServer() throws Exception {
        String s = Fixtures.serverSession(conn, "");
        GetDBMSListCommand dbmsList = new GetDBMSListCommand(conn);
        dbmsList.setSession(s);
        dbmsList.execute();
        DBMSProperties dbms = dbmsList.getDBMSList()[0];
        assertEquals("localhost", dbms.getName());
        assertEquals(DBMSType.MAXDB, dbms.getDBMSType());

        CreateRepositoryCommand create = new CreateRepositoryCommand(conn);
        create.setSession(s);
        create.setRepositoryIdentifier(Fixtures.repository("Fresh"));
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
        unarchive.setRepositoryIdentifier(Fixtures.repository("Restored"));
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
        Fixtures.refused(RC.RC_CM_BADPASSWORD, "the old server password still works", () -> Fixtures.serverSession(conn, ""));
        String s2 = Fixtures.serverSession(conn, "secret");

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
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        SetServerPasswordCommand password = new SetServerPasswordCommand(conn);
        password.setSession(Fixtures.serverSession(conn, ""));
        password.setOldPassword("not-the-password");
        password.setNewPassword("secret");
        Fixtures.refused(RC.RC_CM_BADPASSWORD, "the password changed without the old one", password::execute);
        Fixtures.serverSession(conn, ""); // unchanged
    }
}
