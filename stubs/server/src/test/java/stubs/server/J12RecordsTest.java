package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.server.Fixtures.NAME;
import static stubs.server.Fixtures.PRODUCTS;
import static stubs.server.Fixtures.STOCK;
import static stubs.server.Fixtures.count;
import static stubs.server.Fixtures.create;
import static stubs.server.Fixtures.read;
import static stubs.server.Fixtures.stock;

import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.MultipleRecordsResult;
import com.sap.mdm.data.commands.CreateRecordsCommand;
import com.sap.mdm.data.commands.DeleteRecordsCommand;
import com.sap.mdm.data.commands.DuplicateRecordCommand;
import com.sap.mdm.data.commands.MergeRecordsCommand;
import com.sap.mdm.data.commands.ModifyRecordCommand;
import com.sap.mdm.data.commands.ModifyRecordsCommand;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.util.RC;
import com.sap.mdm.valuetypes.IntegerValue;
import com.sap.mdm.valuetypes.StringValue;

import org.junit.Test;

/** J12: create, modify, duplicate and delete records of a main table through the record commands. */
public class J12RecordsTest extends WithUser {

    @Test
    public void createModifyDuplicateDelete() throws Exception {
        Record bolt = create(user, "Bolt", 10);
        Record nut = create(user, "Nut", 25);
        assertTrue(bolt.getId().getIdValue() != nut.getId().getIdValue());
        assertEquals(2, count(user));

        Record[] both = read(user, bolt.getId(), nut.getId());
        assertEquals(2, both.length);
        assertEquals("Bolt", both[0].getFieldValue(NAME).toString());
        assertEquals(25, stock(both[1]));

        Record change = both[1];
        change.setFieldValue(STOCK, new IntegerValue(30));
        ModifyRecordCommand modify = new ModifyRecordCommand(user);
        modify.setRecord(change);
        modify.execute();
        assertEquals(30, stock(read(user, nut.getId())[0]));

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
        assertEquals(101, stock(read(user, ids[1])[0]));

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
        Fixtures.refused(RC.RC_INVALID_TIME_STAMP, "a modification from an outdated copy was accepted", modify::execute);
    }
}
