package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.repository.RepositoryLogProperties;
import com.sap.mdm.repository.RepositoryOption;
import com.sap.mdm.repository.commands.GetRepositoryChangeCounterCommand;
import com.sap.mdm.repository.commands.GetRepositoryLogListCommand;
import com.sap.mdm.repository.commands.GetRepositoryLoginListCommand;
import com.sap.mdm.repository.commands.GetRepositoryOptionListCommand;
import com.sap.mdm.repository.commands.GetRepositoryPropertiesCommand;
import com.sap.mdm.repository.commands.GetRepositoryStatusCommand;
import com.sap.mdm.repository.commands.GetXMLSchemaListCommand;
import com.sap.mdm.repository.commands.LoadRepositoryCommand;
import com.sap.mdm.repository.commands.SetRepositoryOptionListCommand;
import com.sap.mdm.repository.commands.StopRepositoryCommand;
import com.sap.mdm.repository.commands.UnmountRepositoryCommand;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.util.RC;

import org.junit.Test;

/** J06: repository status, properties, change counter, logs, logins, XML schemas and options. */
public class J06StatusTest extends WithConnection {

    @Test
    public void statusPropertiesAndOptions() throws Exception {
        RepositoryIdentifier demo = Fixtures.demo(conn);
        String rs = Fixtures.repositorySession(conn, demo);
        GetRepositoryStatusCommand status = new GetRepositoryStatusCommand(conn);
        status.setSession(rs);
        status.execute();
        assertEquals(5, status.getStatus().getStatus());
        GetRepositoryPropertiesCommand props = new GetRepositoryPropertiesCommand(conn);
        props.setSession(rs);
        props.execute();
        assertEquals("Demo", props.getRepositoryProperties().getRepositoryIdentifier().getName());

        StopRepositoryCommand stop = new StopRepositoryCommand(conn);
        stop.setSession(rs);
        stop.execute();
        LoadRepositoryCommand load = new LoadRepositoryCommand(conn); // writes a report log
        load.setSession(rs);
        load.execute();
        GetRepositoryLogListCommand logs = new GetRepositoryLogListCommand(conn);
        logs.setSession(rs);
        logs.setRepositoryIdentifier(demo);
        logs.execute();
        RepositoryLogProperties[] l = logs.getRepositoryLogs();
        assertEquals(1, l.length);
        assertEquals("Load", l[0].getOperation());

        GetRepositoryLoginListCommand logins = new GetRepositoryLoginListCommand(conn);
        logins.setSession(rs);
        logins.execute();
        assertEquals("Admin", logins.getLogins()[0].getUserName());
        GetXMLSchemaListCommand schemas = new GetXMLSchemaListCommand(conn);
        schemas.setSession(rs);
        schemas.execute();
        assertEquals(1, schemas.getXMLSchemas().length);

        GetRepositoryChangeCounterCommand counter = new GetRepositoryChangeCounterCommand(conn);
        counter.setSession(rs);
        counter.execute();
        long before = counter.getChangeCounter();
        GetRepositoryOptionListCommand options = new GetRepositoryOptionListCommand(conn);
        options.setSession(rs);
        options.execute();
        RepositoryOption[] o = options.getRepositoryOptions();
        assertEquals(1, ((Integer) find(o, 0).getValue()).intValue());
        SetRepositoryOptionListCommand set = new SetRepositoryOptionListCommand(conn);
        set.setSession(rs);
        set.setProperties(new RepositoryOption[] { new RepositoryOption(0, 7) });
        set.execute();
        options = new GetRepositoryOptionListCommand(conn);
        options.setSession(rs);
        options.execute();
        assertEquals(7, ((Integer) find(options.getRepositoryOptions(), 0).getValue()).intValue());
        counter = new GetRepositoryChangeCounterCommand(conn);
        counter.setSession(rs);
        counter.execute();
        assertTrue(counter.getChangeCounter() > before);
    }

    private static RepositoryOption find(RepositoryOption[] all, int type) {
        for (RepositoryOption o : all)
            if (o.getPropertyType() == type) return o;
        throw new AssertionError("no option " + type);
    }

    @Test
    public void repositoryNotMounted() throws Exception {
        RepositoryIdentifier archive = Fixtures.repository("Archive");
        String rs = Fixtures.repositorySession(conn, archive);
        UnmountRepositoryCommand unmount = new UnmountRepositoryCommand(conn);
        unmount.setSession(Fixtures.serverSession(conn, ""));
        unmount.setRepositoryIdentifier(archive);
        unmount.execute();
        GetRepositoryStatusCommand status = new GetRepositoryStatusCommand(conn);
        status.setSession(rs);
        Fixtures.refused(RC.RC_CM_REPOSITORY_NOT_FOUND, "status of an unmounted repository", status::execute);
    }
}
