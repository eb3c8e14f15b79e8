package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.mdm.assignment.AssignmentProperties;
import com.sap.mdm.assignment.commands.ExecuteAssignmentCommand;
import com.sap.mdm.assignment.commands.RetrieveAssignmentsCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.IntegerValue;

import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J24: list the assignments of a table and execute one on records. */
public class J24AssignmentTest {

    private StubServer server;
    private UserSessionContext user;

    @Before
    public void setUp() throws Exception {
        Properties p = J21ValidationTest.data(); // validations NameGiven and StockNotNegative (an error)
        p.setProperty("exchange.Demo.assignments", "Restock,Sell100");
        p.setProperty("exchange.Demo.assignment.Restock.table", "Products");
        p.setProperty("exchange.Demo.assignment.Restock.field", "Stock");
        p.setProperty("exchange.Demo.assignment.Restock.expression", "[Stock] + 5");
        p.setProperty("exchange.Demo.assignment.Sell100.table", "Products");
        p.setProperty("exchange.Demo.assignment.Sell100.field", "Stock");
        p.setProperty("exchange.Demo.assignment.Sell100.expression", "[Stock] - 100");
        server = new StubServer(p).startInBackground(0);
        user = J12RecordsTest.login(server, "Admin", "");
    }

    @After
    public void tearDown() throws Exception {
        SessionManager.getInstance().destroySessions(user);
        server.close();
    }

    private AssignmentProperties[] list() throws Exception {
        RetrieveAssignmentsCommand list = new RetrieveAssignmentsCommand(user);
        list.setContainerId(J12RecordsTest.PRODUCTS);
        list.execute();
        return list.getAssignments();
    }

    private static int stock(Record r) {
        return ((IntegerValue) r.getFieldValue(J12RecordsTest.STOCK)).getInt();
    }

    @Test
    public void listAndExecute() throws Exception {
        AssignmentProperties[] all = list();
        assertEquals(2, all.length);
        assertEquals("Restock", all[0].getCode());
        Record bolt = J12RecordsTest.create(user, "Bolt", 10);
        Record nut = J12RecordsTest.create(user, "Nut", 1);
        ExecuteAssignmentCommand run = new ExecuteAssignmentCommand(user);
        run.setTableId(J12RecordsTest.PRODUCTS);
        run.setAssignmentId(all[0].getId());
        run.setRecordIds(new RecordId[] {bolt.getId(), nut.getId()});
        run.execute();
        assertEquals(2, run.getSucceededRecords().length);
        Record[] after = J12RecordsTest.read(user, bolt.getId(), nut.getId());
        assertEquals(15, stock(after[0]));
        assertEquals(6, stock(after[1]));
    }

    @Test
    public void failedValidationKeepsTheRecord() throws Exception {
        Record bolt = J12RecordsTest.create(user, "Bolt", 10);
        ExecuteAssignmentCommand run = new ExecuteAssignmentCommand(user);
        run.setTableId(J12RecordsTest.PRODUCTS);
        run.setAssignmentId(list()[1].getId());
        run.setRecordIds(new RecordId[] {bolt.getId()});
        try {
            run.execute();
            fail("an assignment breaking an error validation was committed");
        } catch (CommandException e) {
            assertEquals(ExchangeHandlers.RC_VALIDATION_FAILED, J12RecordsTest.errorCode(e));
        }
        assertArrayEquals(new RecordId[] {bolt.getId()}, run.getFailedRecords());
        assertEquals(10, stock(J12RecordsTest.read(user, bolt.getId())[0]));
    }
}
