package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.server.Fixtures.PRODUCTS;
import static stubs.server.Fixtures.STOCK;

import com.sap.mdm.data.JoinCheckOutPermissions;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordLockingResult;
import com.sap.mdm.data.commands.CheckinRecordsCommand;
import com.sap.mdm.data.commands.CheckoutRecordsAsNewCommand;
import com.sap.mdm.data.commands.CheckoutRecordsCommand;
import com.sap.mdm.data.commands.JoinCheckoutRecordsCommand;
import com.sap.mdm.data.commands.LockRecordsCommand;
import com.sap.mdm.data.commands.ModifyJoinCheckOutPermissionsCommand;
import com.sap.mdm.data.commands.ModifyRecordCommand;
import com.sap.mdm.data.commands.RetrieveRecordLockStatusCommand;
import com.sap.mdm.data.commands.RollbackRecordsCommand;
import com.sap.mdm.data.commands.UnlockRecordsCommand;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RoleId;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;
import com.sap.mdm.valuetypes.IntegerValue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J15: check out, modify the copy, check in; locks and lock status seen from two users. */
public class J15CheckoutTest {

    private StubServer server;
    private UserSessionContext admin, reader;
    private RecordId bolt, nut;

    @Before
    public void setUp() throws Exception {
        server = Fixtures.start(Fixtures.records());
        admin = Fixtures.login(server, "Admin", "");
        reader = Fixtures.login(server, "Reader", "reader");
        bolt = Fixtures.create(admin, "Bolt", 10).getId();
        nut = Fixtures.create(admin, "Nut", 25).getId();
    }

    @After
    public void tearDown() throws Exception {
        Fixtures.stop(server, admin, reader);
    }

    private static void setStock(UserSessionContext ctx, RecordId id, int stock) throws Exception {
        Record r = Fixtures.read(ctx, id)[0];
        r.setFieldValue(STOCK, new IntegerValue(stock));
        ModifyRecordCommand modify = new ModifyRecordCommand(ctx);
        modify.setRecord(r);
        modify.execute();
    }

    private static int stock(UserSessionContext ctx, RecordId id) throws Exception {
        return Fixtures.stock(Fixtures.read(ctx, id)[0]);
    }

    @Test
    public void checkOutModifyCheckInAndLocks() throws Exception {
        CheckoutRecordsCommand out = new CheckoutRecordsCommand(admin);
        out.setTableId(PRODUCTS);
        out.setRecordIds(new RecordId[] { bolt, nut });
        out.execute();
        RecordId[] copies = out.getCheckOutRecordIds();
        assertEquals(2, copies.length);
        setStock(admin, copies[0], 11);
        setStock(admin, copies[1], 26);
        assertEquals(10, stock(reader, bolt)); // the original keeps its values until check-in

        CheckinRecordsCommand in = new CheckinRecordsCommand(admin);
        in.setTableId(PRODUCTS);
        in.setRecordIds(copies);
        in.execute();
        assertEquals(11, stock(reader, bolt));
        assertEquals(26, stock(reader, nut));

        LockRecordsCommand lock = new LockRecordsCommand(admin);
        lock.setTableId(PRODUCTS);
        lock.setRecordIds(new RecordId[] { bolt, nut });
        lock.execute();
        assertFalse(lock.hasUnsuccessfulLocks());
        RetrieveRecordLockStatusCommand status = new RetrieveRecordLockStatusCommand(reader);
        status.setTableId(PRODUCTS);
        status.setRecordIds(new RecordId[] { bolt, nut });
        status.execute();
        RecordLockingResult[] seen = status.getLockingResults();
        assertEquals(RecordLockingResult.LOCK_BY_OTHER_SESSION, seen[0].getStatus());
        assertEquals(RecordLockingResult.LOCK_BY_OTHER_SESSION, seen[1].getStatus());
        UnlockRecordsCommand unlock = new UnlockRecordsCommand(admin);
        unlock.setTableId(PRODUCTS);
        unlock.setRecordIds(new RecordId[] { bolt, nut });
        unlock.execute();
        assertFalse(unlock.hasUnsuccessfulUnlocks());
        status.execute();
        assertEquals(RecordLockingResult.NOT_LOCK, status.getLockingResults()[0].getStatus());
    }

    /** Sliced check-out, roll back and check-in do what they can and name the records that failed; check-out as new. */
    @Test
    public void slicedCheckOutRollbackCheckInAndAsNew() throws Exception {
        CheckoutRecordsCommand other = new CheckoutRecordsCommand(reader);
        other.setTableId(PRODUCTS);
        other.setRecordIds(new RecordId[] { bolt });
        other.execute();
        CheckoutRecordsCommand out = new CheckoutRecordsCommand(admin);
        out.setTableId(PRODUCTS);
        out.setRecordIds(new RecordId[] { bolt, nut });
        out.setSlice(true);
        out.execute();
        assertEquals(nut, out.getFailedRecords().length == 1 ? out.getSucceededRecords()[0] : null);
        assertEquals(Integer.valueOf(RC.RC_CM_ALREADYCHECKEDOUT), out.getReturnCode(bolt));
        RecordId nutCopy = out.getCheckOutRecordIds()[1];
        setStock(admin, nutCopy, 99);

        RollbackRecordsCommand rollback = new RollbackRecordsCommand(admin);
        rollback.setTableId(PRODUCTS);
        rollback.setRecordIds(new RecordId[] { nutCopy, bolt });
        rollback.setSlice(true);
        rollback.execute();
        assertEquals(Integer.valueOf(RC.RC_CM_CHCKOUT_NOT_OWNER_NOR_MEMBER), rollback.getReturnCode(bolt));
        assertEquals(25, stock(admin, nut));

        CheckoutRecordsAsNewCommand asNew = new CheckoutRecordsAsNewCommand(admin);
        asNew.setTableId(PRODUCTS);
        asNew.execute();
        RecordId created = asNew.getCheckOutRecordIds()[0];
        assertEquals(2, Fixtures.count(reader)); // a record checked out as new is the owner's until check-in
        CheckinRecordsCommand in = new CheckinRecordsCommand(admin);
        in.setTableId(PRODUCTS);
        in.setRecordIds(new RecordId[] { created, nut });
        in.setSlice(true);
        in.execute();
        assertEquals(created, in.getSucceededRecords()[0]);
        assertEquals(Integer.valueOf(RC.RC_CM_NOTCHECKEDOUT), in.getReturnCode(nut));
        assertEquals(3, Fixtures.count(reader));
    }

    /** An exclusive check-out keeps other users out until they are invited to join. */
    @Test
    public void recordCheckedOutByAnotherUserCannotBeModified() throws Exception {
        CheckoutRecordsCommand out = new CheckoutRecordsCommand(admin);
        out.setTableId(PRODUCTS);
        out.setRecordIds(new RecordId[] { bolt, nut });
        out.setExclusive(true);
        out.execute();
        RecordId copy = out.getCheckOutRecordIds()[0];
        Fixtures.refused(RC.RC_CM_CHCKOUT_NOT_OWNER_NOR_MEMBER, "another user's check-out copy was modified", () -> setStock(reader, copy, 1));
        assertTrue(stock(admin, copy) == 10);

        JoinCheckOutPermissions invited = new JoinCheckOutPermissions();
        invited.addRoleId(new RoleId(2)); // the sample data's role Reader
        ModifyJoinCheckOutPermissionsCommand rights = new ModifyJoinCheckOutPermissionsCommand(admin);
        rights.setTableId(PRODUCTS);
        rights.setRecordIds(new RecordId[] { bolt, nut });
        rights.setJoinCheckOutPermissions(invited);
        rights.execute();
        JoinCheckoutRecordsCommand join = new JoinCheckoutRecordsCommand(reader);
        join.setTableId(PRODUCTS);
        join.setRecordIds(new RecordId[] { bolt, nut });
        join.execute();
        setStock(reader, copy, 1);
        assertEquals(1, stock(admin, copy));
    }
}
