package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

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
import com.sap.mdm.util.RC;

import org.junit.Test;

/** J25: permanent ids of fields, attributes, records and text attribute values, both ways. */
public class J25PermanentIdsTest extends WithUser {

    @Test
    public void bothWays() throws Exception {
        Record bolt = Fixtures.create(user, "Bolt", 10);
        GetPermanentIdFromRecordIdCommand toPerm = new GetPermanentIdFromRecordIdCommand(user);
        toPerm.setTableId(Fixtures.PRODUCTS);
        toPerm.setRecordIds(new RecordId[] {bolt.getId()});
        toPerm.execute();
        int[] perm = toPerm.getPermanentIds();
        toPerm.execute();
        assertArrayEquals("stable", perm, toPerm.getPermanentIds());
        GetRecordIdsFromPermanentIdsCommand back = new GetRecordIdsFromPermanentIdsCommand(user);
        back.setTableId(Fixtures.PRODUCTS);
        back.setPermanentIds(perm);
        back.execute();
        assertArrayEquals(new RecordId[] {bolt.getId()}, back.getRecordIds());

        GetPermanentIdFromFieldIdCommand fieldPerm = new GetPermanentIdFromFieldIdCommand(user);
        fieldPerm.setTableId(Fixtures.PRODUCTS);
        fieldPerm.setFieldIds(new FieldId[] {Fixtures.NAME, Fixtures.STOCK});
        fieldPerm.execute();
        int[] fieldPerms = fieldPerm.getPermanentIds();
        assertTrue(fieldPerms[0] != fieldPerms[1]);
        GetFieldIdsFromPermanentIdsCommand fieldBack = new GetFieldIdsFromPermanentIdsCommand(user);
        fieldBack.setTableId(Fixtures.PRODUCTS);
        fieldBack.setPermanentIds(new int[] {fieldPerms[1], fieldPerms[0]});
        fieldBack.execute();
        assertArrayEquals(new FieldId[] {Fixtures.STOCK, Fixtures.NAME}, fieldBack.getFieldIds());

        GetPermanentIdFromAttributeIdCommand attrPerm = new GetPermanentIdFromAttributeIdCommand(user);
        attrPerm.setTableId(Fixtures.PRODUCTS);
        attrPerm.setAttributeIds(new AttributeId[] {new AttributeId(7)});
        attrPerm.execute();
        GetAttributeIdsFromPermanentIdsCommand attrBack = new GetAttributeIdsFromPermanentIdsCommand(user);
        attrBack.setTableId(Fixtures.PRODUCTS);
        attrBack.setPermanentIds(attrPerm.getPermanentIds());
        attrBack.execute();
        assertArrayEquals(new AttributeId[] {new AttributeId(7)}, attrBack.getAttributeIds());

        GetPermanentIdFromTextAttributeValueIdCommand valuePerm = new GetPermanentIdFromTextAttributeValueIdCommand(user);
        valuePerm.setTableId(Fixtures.PRODUCTS);
        valuePerm.setAttributeId(new AttributeId(7));
        valuePerm.setAttributeTextValueIds(new TextAttributeValueId[] {new TextAttributeValueId(3), new TextAttributeValueId(4)});
        valuePerm.execute();
        GetTextAttributeValueIdsFromPermanentIdsCommand valueBack = new GetTextAttributeValueIdsFromPermanentIdsCommand(user);
        valueBack.setTableId(Fixtures.PRODUCTS);
        valueBack.setAttributePermanentId(attrPerm.getPermanentIds()[0]);
        valueBack.setPermanentIds(valuePerm.getPermanentIds());
        valueBack.execute();
        assertArrayEquals(new TextAttributeValueId[] {new TextAttributeValueId(3), new TextAttributeValueId(4)},
            valueBack.getTextAttributeValueIds());
    }

    @Test
    public void unknownPermanentIdIsRefused() throws Exception {
        GetRecordIdsFromPermanentIdsCommand back = new GetRecordIdsFromPermanentIdsCommand(user);
        back.setTableId(Fixtures.PRODUCTS);
        back.setPermanentIds(new int[] {424242});
        Fixtures.refused(RC.RC_NOTFOUND, "a permanent id nobody was given was translated", back::execute);
    }
}
