package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.commands.GetRunningRepositoryListCommand;
import com.sap.mdm.commands.GetServerStartupTimeCommand;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.commands.MDSCompatibility;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.MountedRepository;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.server.commands.GetMountedRepositoryListCommand;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** J03: sessionless discovery of the server and its repositories, and the MDSCompatibility main. */
public class J03DiscoveryTest extends WithConnection {

    @Test
    public void repositoriesAndRegions() throws Exception {
        GetMountedRepositoryListCommand mounted = new GetMountedRepositoryListCommand(conn);
        mounted.execute();
        MountedRepository[] all = mounted.getRepositories();
        assertEquals(2, all.length);
        assertEquals("Archive", all[1].getName());
        assertTrue(all[1].isSchemaUpToDate());

        GetRunningRepositoryListCommand running = new GetRunningRepositoryListCommand(conn);
        running.execute();
        RepositoryIdentifier[] reps = running.getRepositories();
        assertEquals(1, reps.length); // Archive is mounted but not running
        assertEquals("Demo", reps[0].getName());
        assertEquals(DBMSType.MAXDB, reps[0].getDBMSType());

        GetRepositoryRegionListCommand regions = new GetRepositoryRegionListCommand(conn);
        regions.setRepositoryIdentifier(reps[0]);
        regions.execute();
        RegionProperties[] r = regions.getRegions();
        assertEquals(2, r.length);
        assertEquals("engUSA", r[0].getRegionCode());
        assertEquals("German [DE]", r[1].getName());
        assertEquals("de_DE", r[1].getLocale().toString());
    }

    @Test
    public void startupTimeAndCompatibility() throws Exception { // the version: J01ConnectTest.pool
        GetServerStartupTimeCommand first = new GetServerStartupTimeCommand(conn);
        first.execute();
        Thread.sleep(20);
        GetServerStartupTimeCommand second = new GetServerStartupTimeCommand(conn);
        second.execute();
        assertEquals(first.getStartupTime().getTimeInMillis(), second.getStartupTime().getTimeInMillis());
        assertFalse(second.getCurrentTime().before(second.getStartupTime()));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            MDSCompatibility.main(new String[] { tag });
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains(" is compatible with MDS server"));
    }
}
