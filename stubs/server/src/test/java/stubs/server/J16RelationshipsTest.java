package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.ParentChildMembership;
import com.sap.mdm.data.RelationshipFactory;
import com.sap.mdm.data.RelationshipGroup;
import com.sap.mdm.data.RelationshipMembership;
import com.sap.mdm.data.commands.ModifyRelationshipsCommand;
import com.sap.mdm.data.commands.RetrieveRelationshipMembershipCommand;
import com.sap.mdm.data.commands.RetrieveRelationshipsCommand;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RelationshipId;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J16: read, add, modify and remove members of a parent/child relationship between products. */
public class J16RelationshipsTest {

    static final RelationshipId BUNDLE = new RelationshipId(1); // the only relationship of J17AttributesTest.schema()

    private StubServer server;
    private UserSessionContext user;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(J17AttributesTest.schema()).startInBackground(0);
        user = J12RecordsTest.login(server, "Admin", "");
    }

    @After
    public void tearDown() throws Exception {
        SessionManager.getInstance().destroySessions(user);
        server.close();
    }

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
        RecordId kit = J12RecordsTest.create(user, "Kit", 1).getId();
        RecordId bolt = J12RecordsTest.create(user, "Bolt", 10).getId();
        RecordId nut = J12RecordsTest.create(user, "Nut", 25).getId();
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
        flags.setTableId(J12RecordsTest.PRODUCTS);
        flags.setRecordId(nut);
        flags.execute();
        RelationshipMembership[] ms = flags.getMemberships();
        assertEquals(1, ms.length);
        assertEquals(1, ((ParentChildMembership) ms[0]).getParentsCount());
        assertEquals(0, ((ParentChildMembership) ms[0]).getChildrenCount());
    }

    @Test
    public void unknownRelationshipIsRefused() throws Exception {
        RecordId kit = J12RecordsTest.create(user, "Kit", 1).getId();
        try {
            children(kit, new RelationshipId(7));
            fail("a relationship that does not exist was read");
        } catch (CommandException e) {
            assertEquals(RC.RC_CM_RELATIONSHIP_NOT_FOUND, J12RecordsTest.errorCode(e));
        }
    }
}
