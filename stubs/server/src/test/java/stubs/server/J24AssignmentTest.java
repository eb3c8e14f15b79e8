package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static stubs.server.Fixtures.stock;

import com.sap.mdm.assignment.AssignmentProperties;
import com.sap.mdm.assignment.commands.ExecuteAssignmentCommand;
import com.sap.mdm.assignment.commands.RetrieveAssignmentsCommand;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.util.RC;

import java.util.Properties;

import org.junit.Test;

/** J24: list the assignments of a table and execute one on records. */
public class J24AssignmentTest extends WithUser {

    @Override
    protected Properties data() throws Exception {
        Properties p = Fixtures.validations(); // validations NameGiven and StockNotNegative (an error)
        p.setProperty("exchange.Demo.assignments", "Restock,Sell100");
        p.setProperty("exchange.Demo.assignment.Restock.table", "Products");
        p.setProperty("exchange.Demo.assignment.Restock.field", "Stock");
        p.setProperty("exchange.Demo.assignment.Restock.expression", "[Stock] + 5");
        p.setProperty("exchange.Demo.assignment.Sell100.table", "Products");
        p.setProperty("exchange.Demo.assignment.Sell100.field", "Stock");
        p.setProperty("exchange.Demo.assignment.Sell100.expression", "[Stock] - 100");
        return p;
    }

    private AssignmentProperties[] list() throws Exception {
        RetrieveAssignmentsCommand list = new RetrieveAssignmentsCommand(user);
        list.setContainerId(Fixtures.PRODUCTS);
        list.execute();
        return list.getAssignments();
    }

    @Test
    public void listAndExecute() throws Exception {
        AssignmentProperties[] all = list();
        assertEquals(2, all.length);
        assertEquals("Restock", all[0].getCode());
        Record bolt = Fixtures.create(user, "Bolt", 10);
        Record nut = Fixtures.create(user, "Nut", 1);
        ExecuteAssignmentCommand run = new ExecuteAssignmentCommand(user);
        run.setTableId(Fixtures.PRODUCTS);
        run.setAssignmentId(all[0].getId());
        run.setRecordIds(new RecordId[] {bolt.getId(), nut.getId()});
        run.execute();
        assertEquals(2, run.getSucceededRecords().length);
        Record[] after = Fixtures.read(user, bolt.getId(), nut.getId());
        assertEquals(15, stock(after[0]));
        assertEquals(6, stock(after[1]));
    }

    @Test
    public void failedValidationKeepsTheRecord() throws Exception {
        Record bolt = Fixtures.create(user, "Bolt", 10), nut = Fixtures.create(user, "Nut", 200);
        ExecuteAssignmentCommand run = new ExecuteAssignmentCommand(user);
        run.setTableId(Fixtures.PRODUCTS);
        run.setAssignmentId(list()[1].getId());
        run.setRecordIds(new RecordId[] {bolt.getId(), nut.getId()});
        Fixtures.refused(ExchangeHandlers.RC_VALIDATION_FAILED, "an assignment breaking an error validation was committed", run::execute);
        assertArrayEquals(new RecordId[] {bolt.getId(), nut.getId()}, run.getFailedRecords());
        Record[] after = Fixtures.read(user, bolt.getId(), nut.getId());
        assertEquals(10, stock(after[0]));
        assertEquals(200, stock(after[1])); // a plain call changes all or none

        // sliced: the refused and the missing record fail alone, the nut is changed
        run.setSlice(true);
        run.setRecordIds(new RecordId[] {bolt.getId(), nut.getId(), new RecordId(999)});
        run.execute();
        assertArrayEquals(new RecordId[] {nut.getId()}, run.getSucceededRecords());
        assertEquals(Integer.valueOf(ExchangeHandlers.RC_VALIDATION_FAILED), run.getReturnCode(bolt.getId()));
        assertEquals(Integer.valueOf(RC.RC_CM_RECORDNOTFOUND), run.getReturnCode(new RecordId(999)));
        after = Fixtures.read(user, bolt.getId(), nut.getId());
        assertEquals(10, stock(after[0]));
        assertEquals(100, stock(after[1]));
    }
}
