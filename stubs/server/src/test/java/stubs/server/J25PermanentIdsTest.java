package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.permanentid.commands.GetAttributeIdsFromPermanentIdsCommand;
import com.sap.mdm.data.permanentid.commands.GetFieldIdsFromPermanentIdsCommand;
import com.sap.mdm.data.permanentid.commands.GetPermanentIdFromAttributeIdCommand;
import com.sap.mdm.data.permanentid.commands.GetPermanentIdFromFieldIdCommand;
import com.sap.mdm.data.permanentid.commands.GetPermanentIdFromRecordIdCommand;
import com.sap.mdm.data.permanentid.commands.GetPermanentIdFromTextAttributeValueIdCommand;
import com.sap.mdm.data.permanentid.commands.GetRecordIdsFromPermanentIdsCommand;
import com.sap.mdm.data.permanentid.commands.GetTextAttributeValueIdsFromPermanentIdsCommand;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J25: permanent ids of fields, attributes, records and text attribute values, both ways. */
public class J25PermanentIdsTest {

    private StubServer server;
    private UserSessionContext user;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(J12RecordsTest.schema()).startInBackground(0);
        user = J12RecordsTest.login(server, "Admin", "");
    }

    @After
    public void tearDown() throws Exception {
        SessionManager.getInstance().destroySessions(user);
        server.close();
    }

    @Test
    public void bothWays() throws Exception {
        Record bolt = J12RecordsTest.create(user, "Bolt", 10);
        GetPermanentIdFromRecordIdCommand toPerm = new GetPermanentIdFromRecordIdCommand(user);
        toPerm.setTableId(J12RecordsTest.PRODUCTS);
        toPerm.setRecordIds(new RecordId[] {bolt.getId()});
        toPerm.execute();
        int[] perm = toPerm.getPermanentIds();
        toPerm.execute();
        assertArrayEquals("stable", perm, toPerm.getPermanentIds());
        GetRecordIdsFromPermanentIdsCommand back = new GetRecordIdsFromPermanentIdsCommand(user);
        back.setTableId(J12RecordsTest.PRODUCTS);
        back.setPermanentIds(perm);
        back.execute();
        assertArrayEquals(new RecordId[] {bolt.getId()}, back.getRecordIds());

        GetPermanentIdFromFieldIdCommand fieldPerm = new GetPermanentIdFromFieldIdCommand(user);
        fieldPerm.setTableId(J12RecordsTest.PRODUCTS);
        fieldPerm.setFieldIds(new FieldId[] {J12RecordsTest.NAME, J12RecordsTest.STOCK});
        fieldPerm.execute();
        int[] fieldPerms = fieldPerm.getPermanentIds();
        assertTrue(fieldPerms[0] != fieldPerms[1]);
        GetFieldIdsFromPermanentIdsCommand fieldBack = new GetFieldIdsFromPermanentIdsCommand(user);
        fieldBack.setTableId(J12RecordsTest.PRODUCTS);
        fieldBack.setPermanentIds(new int[] {fieldPerms[1], fieldPerms[0]});
        fieldBack.execute();
        assertArrayEquals(new FieldId[] {J12RecordsTest.STOCK, J12RecordsTest.NAME}, fieldBack.getFieldIds());

        GetPermanentIdFromAttributeIdCommand attrPerm = new GetPermanentIdFromAttributeIdCommand(user);
        attrPerm.setTableId(J12RecordsTest.PRODUCTS);
        attrPerm.setAttributeIds(new AttributeId[] {new AttributeId(7)});
        attrPerm.execute();
        GetAttributeIdsFromPermanentIdsCommand attrBack = new GetAttributeIdsFromPermanentIdsCommand(user);
        attrBack.setTableId(J12RecordsTest.PRODUCTS);
        attrBack.setPermanentIds(attrPerm.getPermanentIds());
        attrBack.execute();
        assertArrayEquals(new AttributeId[] {new AttributeId(7)}, attrBack.getAttributeIds());

        GetPermanentIdFromTextAttributeValueIdCommand valuePerm = new GetPermanentIdFromTextAttributeValueIdCommand(user);
        valuePerm.setTableId(J12RecordsTest.PRODUCTS);
        valuePerm.setAttributeId(new AttributeId(7));
        valuePerm.setAttributeTextValueIds(new TextAttributeValueId[] {new TextAttributeValueId(3), new TextAttributeValueId(4)});
        valuePerm.execute();
        GetTextAttributeValueIdsFromPermanentIdsCommand valueBack = new GetTextAttributeValueIdsFromPermanentIdsCommand(user);
        valueBack.setTableId(J12RecordsTest.PRODUCTS);
        valueBack.setAttributePermanentId(attrPerm.getPermanentIds()[0]);
        valueBack.setPermanentIds(valuePerm.getPermanentIds());
        valueBack.execute();
        assertArrayEquals(new TextAttributeValueId[] {new TextAttributeValueId(3), new TextAttributeValueId(4)},
            valueBack.getTextAttributeValueIds());
    }

    @Test
    public void unknownPermanentIdIsRefused() throws Exception {
        GetRecordIdsFromPermanentIdsCommand back = new GetRecordIdsFromPermanentIdsCommand(user);
        back.setTableId(J12RecordsTest.PRODUCTS);
        back.setPermanentIds(new int[] {424242});
        try {
            back.execute();
            fail("a permanent id nobody was given was translated");
        } catch (CommandException e) {
            assertEquals(RC.RC_NOTFOUND, J12RecordsTest.errorCode(e));
        }
    }
}
