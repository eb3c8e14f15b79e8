package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.data.ParentChildMembership;
import com.sap.mdm.data.RelationshipFactory;
import com.sap.mdm.data.RelationshipGroup;
import com.sap.mdm.data.RelationshipMembership;
import com.sap.mdm.data.commands.ModifyRelationshipsCommand;
import com.sap.mdm.data.commands.RetrieveRelationshipMembershipCommand;
import com.sap.mdm.data.commands.RetrieveRelationshipsCommand;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.util.RC;

import java.util.Properties;

import org.junit.Test;

/** J16: read, add, modify and remove members of a parent/child relationship between products. */
public class J16RelationshipsTest extends WithUser {

    @Override
    protected Properties data() throws Exception {
        return Fixtures.taxonomy();
    }

    static final RelationshipId BUNDLE = new RelationshipId(1); // the only relationship of Fixtures.taxonomy()

    private RelationshipGroup children(RecordId anchor, RelationshipId rel) throws Exception {
        RetrieveRelationshipsCommand get = new RetrieveRelationshipsCommand(user);
        get.setRelationshipId(rel);
        get.setAnchorRecordId(anchor);
        get.setGetChildren(true);
        get.execute();
        return get.getRelationshipGroup();
    }

    private void save(RelationshipGroup group) throws Exception {
        ModifyRelationshipsCommand modify = new ModifyRelationshipsCommand(user);
        modify.setRelationshipGroup(group);
        modify.execute();
    }

    @Test
    public void addModifyRemoveMembers() throws Exception {
        RecordId kit = Fixtures.create(user, "Kit", 1).getId();
        RecordId bolt = Fixtures.create(user, "Bolt", 10).getId();
        RecordId nut = Fixtures.create(user, "Nut", 25).getId();
        assertEquals(0, children(kit, BUNDLE).getMembersCount());

        RelationshipGroup group = RelationshipFactory.createRelationshipGroupForUpdate(children(kit, BUNDLE));
        group.addMember(bolt, 4, true, 0);
        group.addMember(nut, 4, false, 1);
        save(group);
        group = children(kit, BUNDLE);
        assertEquals(2, group.getMembersCount());
        assertEquals(bolt, group.getMemberRecordId(0));
        assertTrue(group.isRequired(bolt));

        group = RelationshipFactory.createRelationshipGroupForUpdate(group);
        group.setQuantity(nut, 8);
        group.removeMember(bolt);
        save(group);
        group = children(kit, BUNDLE);
        assertEquals(1, group.getMembersCount());
        assertEquals(8, group.getQuantity(nut));

        RetrieveRelationshipMembershipCommand flags = new RetrieveRelationshipMembershipCommand(user);
        flags.setTableId(Fixtures.PRODUCTS);
        flags.setRecordId(nut);
        flags.execute();
        RelationshipMembership[] ms = flags.getMemberships();
        assertEquals(1, ms.length);
        assertEquals(1, ((ParentChildMembership) ms[0]).getParentsCount());
        assertEquals(0, ((ParentChildMembership) ms[0]).getChildrenCount());
    }

    @Test
    public void unknownRelationshipIsRefused() throws Exception {
        RecordId kit = Fixtures.create(user, "Kit", 1).getId();
        Fixtures.refused(RC.RC_CM_RELATIONSHIP_NOT_FOUND, "a relationship that does not exist was read", () -> children(kit, new RelationshipId(7)));
        assertEquals(BUNDLE, new RelationshipId(BUNDLE.toString()));
        assertThrows(IllegalArgumentException.class, () -> new RelationshipId(kit.toString())); // a record id's text
    }
}
