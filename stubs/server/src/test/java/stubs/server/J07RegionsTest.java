package stubs.server;

import static org.junit.Assert.assertEquals;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.repository.commands.CreateRepositoryRegionCommand;
import com.sap.mdm.repository.commands.DeleteRepositoryRegionCommand;
import com.sap.mdm.repository.commands.GetRepositoryInheritedRegionListCommand;
import com.sap.mdm.repository.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.repository.commands.ModifyRepositoryInheritedRegionListCommand;
import com.sap.mdm.repository.commands.ModifyRepositoryRegionCommand;
import com.sap.mdm.util.RC;

import java.util.Locale;

import org.junit.Test;

/** J07: data regions and their inheritance. */
public class J07RegionsTest extends WithConnection {

    private static RegionProperties[] regions(SimpleConnection conn, String rs) throws Exception {
        GetRepositoryRegionListCommand list = new GetRepositoryRegionListCommand(conn);
        list.setSession(rs);
        list.execute();
        return list.getRegions();
    }

    @Test
    public void regionsAndInheritance() throws Exception {
        String rs = Fixtures.repositorySession(conn, Fixtures.demo(conn));
        assertEquals(2, regions(conn, rs).length);
        CreateRepositoryRegionCommand create = new CreateRepositoryRegionCommand(conn);
        create.setSession(rs);
        create.setRegionDefinition(new RegionProperties("French [FR]", new Locale("fr", "FR"), null));
        create.execute();
        RegionProperties[] r = regions(conn, rs);
        assertEquals(3, r.length);
        assertEquals("freFRA", r[2].getRegionCode());

        RegionProperties french = new RegionProperties(r[2]);
        french.setName("Francais");
        ModifyRepositoryRegionCommand modify = new ModifyRepositoryRegionCommand(conn);
        modify.setSession(rs);
        modify.setRegion(french);
        modify.execute();
        assertEquals("Francais", regions(conn, rs)[2].getName());

        ModifyRepositoryInheritedRegionListCommand inherit = new ModifyRepositoryInheritedRegionListCommand(conn);
        inherit.setSession(rs);
        inherit.setRegion(french);
        inherit.setPrimary(new RegionProperties[] { r[1], r[0] });
        inherit.execute();
        GetRepositoryInheritedRegionListCommand inherited = new GetRepositoryInheritedRegionListCommand(conn);
        inherited.setSession(rs);
        inherited.setRegion(french);
        inherited.execute();
        RegionInheritanceProperties p = inherited.getRegionInheritance();
        assertEquals(2, p.getPrimaryRegions().length);
        assertEquals("gerDEU", p.getPrimaryRegions()[0].getRegionCode());
        assertEquals(0, p.getSecondaryRegions().length);

        DeleteRepositoryRegionCommand delete = new DeleteRepositoryRegionCommand(conn);
        delete.setSession(rs);
        delete.setRegion(french);
        delete.execute();
        assertEquals(2, regions(conn, rs).length);
    }

    @Test
    public void withoutSessionFails() throws Exception {
        String s = Fixtures.serverSession(conn, ""); // a server session is not a repository session
        Fixtures.refused(RC.RC_CM_NOT_SUPPORTED_BY_SESSION, "regions without a repository session", () -> regions(conn, s));
    }
}
