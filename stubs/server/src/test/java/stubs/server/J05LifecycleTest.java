package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.repository.commands.ArchiveRepositoryCommand;
import com.sap.mdm.repository.commands.CompactRepositoryCommand;
import com.sap.mdm.repository.commands.CreateSlaveRepositoryCommand;
import com.sap.mdm.repository.commands.DeleteRepositoryCommand;
import com.sap.mdm.repository.commands.DuplicateRepositoryCommand;
import com.sap.mdm.repository.commands.GetRepositoryStatusCommand;
import com.sap.mdm.repository.commands.LoadRepositoryCommand;
import com.sap.mdm.repository.commands.MountRepositoryCommand;
import com.sap.mdm.repository.commands.NormalizeRepositoryCommand;
import com.sap.mdm.repository.commands.RenameRepositoryCommand;
import com.sap.mdm.repository.commands.RepairRepositoryCommand;
import com.sap.mdm.repository.commands.ShareRepositoryCommand;
import com.sap.mdm.repository.commands.StopRepositoryCommand;
import com.sap.mdm.repository.commands.SynchronizeSlaveRepositoryCommand;
import com.sap.mdm.repository.commands.UnlockRepositoryCommand;
import com.sap.mdm.repository.commands.UnmountRepositoryCommand;
import com.sap.mdm.repository.commands.UnshareRepositoryCommand;
import com.sap.mdm.repository.commands.UpdateRepositoryCommand;
import com.sap.mdm.repository.commands.VerifyRepositoryCommand;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.MountedRepository;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.server.commands.GetMountedRepositoryListCommand;
import com.sap.mdm.util.RC;

import org.junit.Test;

/** J05: repository lifecycle through server and repository sessions. */
public class J05LifecycleTest {

    private static RepositoryIdentifier id(String name) {
        return new RepositoryIdentifier(name, "localhost", DBMSType.MAXDB);
    }

    private static String[] mounted(SimpleConnection conn) throws Exception {
        GetMountedRepositoryListCommand list = new GetMountedRepositoryListCommand(conn);
        list.execute();
        MountedRepository[] r = list.getRepositories();
        String[] names = new String[r.length];
        for (int i = 0; i < r.length; i++) names[i] = r[i].getName();
        return names;
    }

    @Test
    public void lifecycle() throws Exception {
        StubServer server = J01ConnectTest.start();
        SimpleConnection conn = SimpleConnectionFactory.getInstance("localhost:" + server.getPort());
        try {
            String s = J04AdminTest.serverSession(conn, "");
            UnmountRepositoryCommand unmount = new UnmountRepositoryCommand(conn);
            unmount.setSession(s);
            unmount.setRepositoryIdentifier(id("Archive"));
            unmount.execute();
            assertEquals(1, mounted(conn).length);
            MountRepositoryCommand mount = new MountRepositoryCommand(conn);
            mount.setSession(s);
            mount.setRepositoryIdentifier(id("Archive"));
            mount.setDBMSUserName("sa");
            mount.setDBMSUserPassword("");
            mount.execute();
            assertEquals("Archive", mounted(conn)[1]);

            String rs = J04AdminTest.repositorySession(conn, id("Archive"));
            LoadRepositoryCommand load = new LoadRepositoryCommand(conn);
            load.setSession(rs);
            load.execute();
            GetRepositoryStatusCommand status = new GetRepositoryStatusCommand(conn);
            status.setSession(rs);
            status.execute();
            assertEquals(5, status.getStatus().getStatus()); // running
            StopRepositoryCommand stop = new StopRepositoryCommand(conn);
            stop.setSession(rs);
            stop.execute();

            VerifyRepositoryCommand verify = new VerifyRepositoryCommand(conn);
            verify.setSession(rs);
            verify.execute();
            assertEquals(0, verify.getFatalErrorsFound());
            RepairRepositoryCommand repair = new RepairRepositoryCommand(conn);
            repair.setSession(rs);
            repair.execute();
            assertTrue(repair.getLogFileName().startsWith("Archive-Repair"));
            CompactRepositoryCommand compact = new CompactRepositoryCommand(conn);
            compact.setSession(rs);
            compact.execute();
            new NormalizeRepositoryCommand(conn) {{ setSession(rs); execute(); }};
            new UnlockRepositoryCommand(conn) {{ setSession(rs); execute(); }};
            new ShareRepositoryCommand(conn) {{ setSession(rs); execute(); }};
            new UnshareRepositoryCommand(conn) {{ setSession(rs); execute(); }};
            RenameRepositoryCommand rename = new RenameRepositoryCommand(conn);
            rename.setSession(rs);
            rename.setNewName("Catalog");
            rename.execute();
            assertEquals("Catalog", mounted(conn)[1]);

            ArchiveRepositoryCommand archive = new ArchiveRepositoryCommand(conn);
            archive.setSession(s);
            archive.setRepositoryIdentifier(id("Catalog"));
            archive.setArchiveFileName("catalog");
            archive.execute();
            DuplicateRepositoryCommand duplicate = new DuplicateRepositoryCommand(conn);
            duplicate.setSession(s);
            duplicate.setSourceRepositoryIdentifier(id("Catalog"));
            duplicate.setTargetRepositoryIdentifier(id("Copy"));
            duplicate.setDBMSUserName("sa");
            duplicate.setDBMSUserPassword("");
            duplicate.execute();
            UpdateRepositoryCommand update = new UpdateRepositoryCommand(conn);
            update.setSession(s);
            update.setRepositoryIdentifier(id("Copy"));
            update.execute();
            DeleteRepositoryCommand delete = new DeleteRepositoryCommand(conn);
            delete.setSession(s);
            delete.setRepositoryIdentifier(id("Copy"));
            delete.execute();
            assertEquals(2, mounted(conn).length);

            CreateSlaveRepositoryCommand slave = new CreateSlaveRepositoryCommand(conn);
            slave.setSession(s);
            slave.setSourceRepositoryIdentifier(id("Demo"));
            slave.setTargetRepositoryIdentifier(id("DemoSlave"));
            slave.setDBMSUserName("sa");
            slave.setDBMSUserPassword("");
            slave.execute();
            String ss = J04AdminTest.repositorySession(conn, id("DemoSlave"));
            SynchronizeSlaveRepositoryCommand sync = new SynchronizeSlaveRepositoryCommand(conn);
            sync.setSession(ss);
            sync.execute();
            assertFalse(sync.isMoreChanges());
        } finally {
            conn.close();
            server.close();
        }
    }

    @Test
    public void unmountOfARunningRepositoryFails() throws Exception {
        StubServer server = J01ConnectTest.start();
        SimpleConnection conn = SimpleConnectionFactory.getInstance("localhost:" + server.getPort());
        try {
            UnmountRepositoryCommand unmount = new UnmountRepositoryCommand(conn);
            unmount.setSession(J04AdminTest.serverSession(conn, ""));
            unmount.setRepositoryIdentifier(id("Demo"));
            try {
                unmount.execute();
                fail("a running repository was unmounted");
            } catch (CommandException e) {
                assertEquals(RC.RC_CM_DB_DATABASE_NOTSTOPPED, J04AdminTest.rc(e));
            }
        } finally {
            conn.close();
            server.close();
        }
    }
}
