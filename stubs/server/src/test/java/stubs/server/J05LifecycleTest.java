package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.repository.RepositoryOption;
import com.sap.mdm.repository.commands.ArchiveRepositoryCommand;
import com.sap.mdm.repository.commands.CompactRepositoryCommand;
import com.sap.mdm.repository.commands.CreateSlaveRepositoryCommand;
import com.sap.mdm.repository.commands.DeleteRepositoryCommand;
import com.sap.mdm.repository.commands.DuplicateRepositoryCommand;
import com.sap.mdm.repository.commands.GetRepositoryChangeCounterCommand;
import com.sap.mdm.repository.commands.GetRepositoryStatusCommand;
import com.sap.mdm.repository.commands.LoadRepositoryCommand;
import com.sap.mdm.repository.commands.MountRepositoryCommand;
import com.sap.mdm.repository.commands.NormalizeRepositoryCommand;
import com.sap.mdm.repository.commands.RenameRepositoryCommand;
import com.sap.mdm.repository.commands.RepairRepositoryCommand;
import com.sap.mdm.repository.commands.SetRepositoryOptionListCommand;
import com.sap.mdm.repository.commands.ShareRepositoryCommand;
import com.sap.mdm.repository.commands.StopRepositoryCommand;
import com.sap.mdm.repository.commands.SynchronizeSlaveRepositoryCommand;
import com.sap.mdm.repository.commands.UnlockRepositoryCommand;
import com.sap.mdm.repository.commands.UnmountRepositoryCommand;
import com.sap.mdm.repository.commands.UnshareRepositoryCommand;
import com.sap.mdm.repository.commands.UpdateRepositoryCommand;
import com.sap.mdm.repository.commands.VerifyRepositoryCommand;
import com.sap.mdm.server.MountedRepository;
import com.sap.mdm.server.commands.GetMountedRepositoryListCommand;
import com.sap.mdm.util.RC;

import org.junit.Test;

/** J05: repository lifecycle through server and repository sessions. */
public class J05LifecycleTest extends WithConnection {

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
        String s = Fixtures.serverSession(conn, "");
        UnmountRepositoryCommand unmount = new UnmountRepositoryCommand(conn);
        unmount.setSession(s);
        unmount.setRepositoryIdentifier(Fixtures.repository("Archive"));
        unmount.execute();
        assertEquals(1, mounted(conn).length);
        MountRepositoryCommand mount = new MountRepositoryCommand(conn);
        mount.setSession(s);
        mount.setRepositoryIdentifier(Fixtures.repository("Archive"));
        mount.setDBMSUserName("sa");
        mount.setDBMSUserPassword("");
        mount.execute();
        assertEquals("Archive", mounted(conn)[1]);

        String rs = Fixtures.repositorySession(conn, Fixtures.repository("Archive"));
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
        archive.setRepositoryIdentifier(Fixtures.repository("Catalog"));
        archive.setArchiveFileName("catalog");
        archive.execute();
        DuplicateRepositoryCommand duplicate = new DuplicateRepositoryCommand(conn);
        duplicate.setSession(s);
        duplicate.setSourceRepositoryIdentifier(Fixtures.repository("Catalog"));
        duplicate.setTargetRepositoryIdentifier(Fixtures.repository("Copy"));
        duplicate.setDBMSUserName("sa");
        duplicate.setDBMSUserPassword("");
        duplicate.execute();
        UpdateRepositoryCommand update = new UpdateRepositoryCommand(conn);
        update.setSession(s);
        update.setRepositoryIdentifier(Fixtures.repository("Copy"));
        update.execute();
        DeleteRepositoryCommand delete = new DeleteRepositoryCommand(conn);
        delete.setSession(s);
        delete.setRepositoryIdentifier(Fixtures.repository("Copy"));
        delete.execute();
        assertEquals(2, mounted(conn).length);

        CreateSlaveRepositoryCommand slave = new CreateSlaveRepositoryCommand(conn);
        slave.setSession(s);
        slave.setSourceRepositoryIdentifier(Fixtures.repository("Demo"));
        slave.setTargetRepositoryIdentifier(Fixtures.repository("DemoSlave"));
        slave.setDBMSUserName("sa");
        slave.setDBMSUserPassword("");
        slave.execute();
        String ds = Fixtures.repositorySession(conn, Fixtures.repository("Demo"));
        SetRepositoryOptionListCommand options = new SetRepositoryOptionListCommand(conn);
        options.setSession(ds);
        options.setProperties(new RepositoryOption[] { new RepositoryOption(0, 7) }); // one change on the master
        options.execute();
        String ss = Fixtures.repositorySession(conn, Fixtures.repository("DemoSlave"));
        SynchronizeSlaveRepositoryCommand sync = new SynchronizeSlaveRepositoryCommand(conn);
        sync.setSession(ss);
        sync.execute();
        assertFalse(sync.isMoreChanges());
        GetRepositoryChangeCounterCommand counter = new GetRepositoryChangeCounterCommand(conn);
        counter.setSession(ds);
        counter.execute();
        assertEquals(counter.getChangeCounter(), sync.getSlaveChangeId());
    }

    @Test
    public void unmountOfARunningRepositoryFails() throws Exception {
        UnmountRepositoryCommand unmount = new UnmountRepositoryCommand(conn);
        unmount.setSession(Fixtures.serverSession(conn, ""));
        unmount.setRepositoryIdentifier(Fixtures.repository("Demo"));
        Fixtures.refused(RC.RC_CM_DB_DATABASE_NOTSTOPPED, "a running repository was unmounted", unmount::execute);
    }
}
