package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.MultipleRecordsResult;
import com.sap.mdm.data.commands.CreateRecordCommand;
import com.sap.mdm.data.commands.CreateRecordsCommand;
import com.sap.mdm.data.commands.DeleteRecordsCommand;
import com.sap.mdm.data.commands.DuplicateRecordCommand;
import com.sap.mdm.data.commands.MergeRecordsCommand;
import com.sap.mdm.data.commands.ModifyRecordCommand;
import com.sap.mdm.data.commands.ModifyRecordsCommand;
import com.sap.mdm.data.commands.RecordCountCommand;
import com.sap.mdm.data.commands.RetrieveRecordsByIdCommand;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;
import com.sap.mdm.valuetypes.IntegerValue;
import com.sap.mdm.valuetypes.StringValue;

import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J12: create, modify, duplicate and delete records of a main table through the record commands. */
public class J12RecordsTest {

    // Products is the first table of the test schema and its fields get ids 1, 2 in order (see schema()).
    static final TableId PRODUCTS = new TableId(1);
    static final FieldId NAME = new FieldId(1), STOCK = new FieldId(2);

    private StubServer server;
    private UserSessionContext user;

    /** Stand-in data plus a small schema for repository Demo: main table Products(Name text, Stock integer). */
    static Properties schema() throws Exception {
        Properties p = StubServer.loadData(null);
        p.setProperty("schema.Demo.tables", "Products");
        p.setProperty("schema.Demo.table.Products.type", "0");
        p.setProperty("schema.Demo.table.Products.fields", "Name,Stock");
        p.setProperty("schema.Demo.table.Products.display", "Name");
        p.setProperty("schema.Demo.field.Products.Name.type", "6");
        p.setProperty("schema.Demo.field.Products.Stock.type", "0");
        return p;
    }

    static UserSessionContext login(StubServer server, String userName, String password) throws Exception {
        UserSessionContext ctx = new UserSessionContext("localhost:" + server.getPort(), "Demo", "English [US]", userName);
        SessionManager.getInstance().createSession(ctx, SessionTypes.USER_SESSION_TYPE, password);
        return ctx;
    }

    static Record create(UserSessionContext ctx, String name, int stock) throws Exception {
        Record r = RecordFactory.createEmptyRecord(PRODUCTS);
        r.setFieldValue(NAME, new StringValue(name));
        r.setFieldValue(STOCK, new IntegerValue(stock));
        CreateRecordCommand create = new CreateRecordCommand(ctx);
        create.setRecord(r);
        create.execute();
        return create.getRecord();
    }

    static Record[] read(UserSessionContext ctx, RecordId... ids) throws Exception {
        RetrieveRecordsByIdCommand get = new RetrieveRecordsByIdCommand(ctx);
        ResultDefinition rd = new ResultDefinition(PRODUCTS);
        rd.addSelectField(NAME);
        rd.addSelectField(STOCK);
        get.setResultDefinition(rd);
        get.setIds(ids);
        get.execute();
        return get.getRecords().getRecords();
    }

    static int count(UserSessionContext ctx) throws Exception {
        RecordCountCommand count = new RecordCountCommand(ctx);
        count.setTable(PRODUCTS);
        count.execute();
        return count.getCount();
    }

    static int errorCode(CommandException e) {
        Throwable t = e;
        while (t != null && !(t instanceof ServerException)) t = t.getCause();
        if (t == null) throw new AssertionError(e);
        return ((ServerException) t).getErrorCode();
    }

    @Before
    public void setUp() throws Exception {
        server = new StubServer(schema()).startInBackground(0);
        user = login(server, "Admin", "");
    }

    @After
    public void tearDown() throws Exception {
        SessionManager.getInstance().destroySessions(user);
        server.close();
    }

    @Test
    public void createModifyDuplicateDelete() throws Exception {
        Record bolt = create(user, "Bolt", 10);
        Record nut = create(user, "Nut", 25);
        assertTrue(bolt.getId().getIdValue() != nut.getId().getIdValue());
        assertEquals(2, count(user));

        Record[] both = read(user, bolt.getId(), nut.getId());
        assertEquals(2, both.length);
        assertEquals("Bolt", both[0].getFieldValue(NAME).toString());
        assertEquals(25, ((IntegerValue) both[1].getFieldValue(STOCK)).getInt());

        Record change = both[1];
        change.setFieldValue(STOCK, new IntegerValue(30));
        ModifyRecordCommand modify = new ModifyRecordCommand(user);
        modify.setRecord(change);
        modify.execute();
        assertEquals(30, ((IntegerValue) read(user, nut.getId())[0].getFieldValue(STOCK)).getInt());

        DuplicateRecordCommand dup = new DuplicateRecordCommand(user);
        dup.setTableId(PRODUCTS);
        dup.setRecordId(bolt.getId());
        dup.execute();
        assertEquals("Bolt", read(user, dup.getNewRecordId())[0].getFieldValue(NAME).toString());
        assertEquals(3, count(user));

        DeleteRecordsCommand delete = new DeleteRecordsCommand(user);
        delete.setTable(PRODUCTS);
        delete.addRecord(read(user, bolt.getId())[0]);
        delete.addRecord(read(user, dup.getNewRecordId())[0]);
        delete.execute();
        assertEquals(1, count(user));
    }

    /** Many records in one request; merge; a sliced delete deletes what it can and names the rest. */
    @Test
    public void manyRecordsMergeAndSlicedDelete() throws Exception {
        Record[] made = new Record[3];
        for (int i = 0; i < 3; i++) {
            made[i] = RecordFactory.createEmptyRecord(PRODUCTS);
            made[i].setFieldValue(NAME, new StringValue("Part " + i));
            made[i].setFieldValue(STOCK, new IntegerValue(i));
        }
        CreateRecordsCommand createMany = new CreateRecordsCommand(user);
        createMany.setTableId(PRODUCTS);
        createMany.setRecords(made);
        createMany.execute();
        MultipleRecordsResult created = createMany.getResult();
        assertEquals(3, created.getSucceededRecords().length);
        RecordId[] ids = { created.getSucceededRecord(0), created.getSucceededRecord(1), created.getSucceededRecord(2) };
        assertEquals(3, count(user));

        Record[] both = read(user, ids[0], ids[1]);
        both[0].setFieldValue(STOCK, new IntegerValue(100));
        both[1].setFieldValue(STOCK, new IntegerValue(101));
        ModifyRecordsCommand modifyMany = new ModifyRecordsCommand(user);
        modifyMany.setTableId(PRODUCTS);
        modifyMany.setRecords(both);
        modifyMany.execute();
        assertEquals(2, modifyMany.getResult().getSucceededRecords().length);
        assertEquals(101, ((IntegerValue) read(user, ids[1])[0].getFieldValue(STOCK)).getInt());

        Record values = RecordFactory.createEmptyRecord(PRODUCTS);
        values.setFieldValue(NAME, new StringValue("Part 0+1"));
        values.setFieldValue(STOCK, new IntegerValue(201));
        MergeRecordsCommand merge = new MergeRecordsCommand(user);
        merge.setTableId(PRODUCTS);
        merge.setRecordIds(new RecordId[] { ids[0], ids[1] });
        merge.setMergeRecordValues(values);
        merge.execute();
        assertEquals("Part 0+1", read(user, merge.getMergedRecordId())[0].getFieldValue(NAME).toString());
        assertEquals(2, count(user));

        Record stale = read(user, ids[2])[0];
        Record merged = read(user, merge.getMergedRecordId())[0];
        Record fresh = read(user, ids[2])[0];
        fresh.setFieldValue(STOCK, new IntegerValue(7));
        ModifyRecordCommand modify = new ModifyRecordCommand(user);
        modify.setRecord(fresh);
        modify.execute(); // the record changes after "stale" was read
        DeleteRecordsCommand delete = new DeleteRecordsCommand(user);
        delete.setTable(PRODUCTS);
        delete.addRecord(stale);
        delete.addRecord(merged);
        delete.setSlice(true);
        delete.execute();
        assertEquals(1, delete.getSucceededRecords().length);
        assertEquals(merge.getMergedRecordId(), delete.getSucceededRecords()[0]);
        assertEquals(ids[2], delete.getFailedRecords()[0]);
        assertEquals(Integer.valueOf(RC.RC_INVALID_TIME_STAMP), delete.getReturnCode(ids[2]));
        assertEquals(1, count(user));
    }

    @Test
    public void staleChangeStampIsRefused() throws Exception {
        Record nut = create(user, "Nut", 25);
        Record first = read(user, nut.getId())[0], second = read(user, nut.getId())[0];
        first.setFieldValue(STOCK, new IntegerValue(1));
        ModifyRecordCommand modify = new ModifyRecordCommand(user);
        modify.setRecord(first);
        modify.execute();
        second.setFieldValue(STOCK, new IntegerValue(2));
        modify = new ModifyRecordCommand(user);
        modify.setRecord(second);
        try {
            modify.execute();
            fail("a modification from an outdated copy was accepted");
        } catch (CommandException e) {
            assertEquals(RC.RC_INVALID_TIME_STAMP, errorCode(e));
        }
    }
}
