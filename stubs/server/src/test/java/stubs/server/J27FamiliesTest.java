package stubs.server;

import static org.junit.Assert.assertEquals;

import com.sap.mdm.data.commands.SynchronizeFamiliesTreeCommand;

import java.util.Properties;

import org.junit.Test;

/** J27: ask the server to synchronise the families tree. */
public class J27FamiliesTest extends WithUser {

    @Override
    protected Properties data() throws Exception {
        return StubServer.loadData(null);
    }

    @Test
    public void synchronise() throws Exception {
        new SynchronizeFamiliesTreeCommand(user).execute();
        new SynchronizeFamiliesTreeCommand(user).execute();
        assertEquals(2, server.model.repos.get("demo").exchange.familySyncs);
    }
}
