package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.data.MaskMembershipResult;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.commands.AddRecordsToMaskCommand;
import com.sap.mdm.data.commands.RemoveRecordsFromMaskCommand;
import com.sap.mdm.data.commands.RestoreNamedSearchCommand;
import com.sap.mdm.data.commands.RetrieveLimitedRecordsCommand;
import com.sap.mdm.data.commands.RetrieveMaskMembershipForRecordsCommand;
import com.sap.mdm.group.DataLocationTypes;
import com.sap.mdm.group.GroupTypes;
import com.sap.mdm.group.HierGroupNode;
import com.sap.mdm.group.HierGroupNodeFactory;
import com.sap.mdm.group.HierLocationGroupNode;
import com.sap.mdm.group.commands.CreateGroupCommand;
import com.sap.mdm.group.commands.DeleteGroupCommand;
import com.sap.mdm.group.commands.RetrieveGroupTreeCommand;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.search.Search;
import com.sap.mdm.search.SearchParameter;
import com.sap.mdm.search.TextSearchConstraint;
import com.sap.mdm.util.RC;

import java.util.Properties;

import org.junit.Test;

/** J26: a restored named search; records in masks and their membership; data-group, location and validation-group trees. */
public class J26MasksGroupsTest extends WithUser {

    @Override
    protected Properties data() throws Exception {
        return Fixtures.validations();
    }

    private static final TableId MASKS = new TableId(99); // masks are known by id alone in the stand-in
    private HierGroupNode tree(int type) throws Exception {
        RetrieveGroupTreeCommand get = new RetrieveGroupTreeCommand(user);
        get.setGroupType(type);
        get.execute();
        return get.getGroupTree();
    }

    @Test
    public void masks() throws Exception {
        Record bolt = Fixtures.create(user, "Bolt", 10);
        Record nut = Fixtures.create(user, "Nut", 5);
        RecordId[] both = {bolt.getId(), nut.getId()};
        AddRecordsToMaskCommand add = new AddRecordsToMaskCommand(user);
        add.setTableId(Fixtures.PRODUCTS);
        add.setMaskTableId(MASKS);
        add.setMaskId(new RecordId(1));
        add.setRecordIds(both);
        add.execute();
        RemoveRecordsFromMaskCommand remove = new RemoveRecordsFromMaskCommand(user);
        remove.setTableId(Fixtures.PRODUCTS);
        remove.setMaskTableId(MASKS);
        remove.setMaskId(new RecordId(1));
        remove.setRecordIds(new RecordId[] {nut.getId()});
        remove.execute();
        RetrieveMaskMembershipForRecordsCommand read = new RetrieveMaskMembershipForRecordsCommand(user);
        read.setTableId(Fixtures.PRODUCTS);
        read.setMaskTableId(MASKS);
        read.setMaskId(new RecordId(1));
        read.setRecordIds(both);
        read.execute();
        MaskMembershipResult in = read.getMaskMembershipResult();
        assertTrue(in.isMembership(bolt.getId()));
        assertFalse(in.isMembership(nut.getId()));
    }

    @Test
    public void groupTrees() throws Exception {
        assertEquals("Stock", tree(GroupTypes.VALIDATION_GROUP_TYPE).getChildren()[0].getChildren()[0].getName());

        CreateGroupCommand create = new CreateGroupCommand(user);
        create.setGroup(HierGroupNodeFactory.createHierDataGroupNode("Images", -1));
        create.setParentId(new GroupNodeId(0));
        create.execute();
        GroupNodeId images = create.getNewGroupId();
        create.setGroup(HierGroupNodeFactory.createHierDataGroupNode("Thumbnails", -1));
        create.setParentId(images);
        create.execute();
        HierGroupNode dataGroups = tree(GroupTypes.DATA_GROUP_TYPE);
        assertEquals(images, dataGroups.getChildren()[0].getId());
        assertEquals("Thumbnails", dataGroups.getChildren()[0].getChildren()[0].getName());
        DeleteGroupCommand delete = new DeleteGroupCommand(user);
        delete.setGroupType(GroupTypes.DATA_GROUP_TYPE);
        delete.setGroupId(images);
        delete.execute();
        assertEquals(0, tree(GroupTypes.DATA_GROUP_TYPE).getChildren().length);

        create.setGroup(HierGroupNodeFactory.createHierLocationGroupNode("Share", DataLocationTypes.COMPUTER_LOCATION));
        create.setParentId(new GroupNodeId(0));
        create.execute();
        HierGroupNode locations = tree(GroupTypes.DATA_LOCATION_TYPE);
        assertEquals("Share", locations.getChildren()[0].getName());
        assertEquals(create.getNewGroupId(), locations.getChildren()[0].getId());
        assertEquals(DataLocationTypes.COMPUTER_LOCATION, ((HierLocationGroupNode) locations.getChildren()[0]).getLocationType());
    }

    @Test
    public void restoreNamedSearch() throws Exception {
        Fixtures.create(user, "Bolt", 10);
        Fixtures.create(user, "Nut", 5);
        RestoreNamedSearchCommand restore = new RestoreNamedSearchCommand(user);
        restore.setTableId(Fixtures.PRODUCTS);
        restore.setRecordId(new RecordId(1)); // stand-in.properties: named search 1 is Name equals "Bolt"
        restore.execute();
        Search search = restore.getSearch();
        assertEquals(Fixtures.PRODUCTS, search.getSearchTableId());
        assertEquals("Bolt", ((TextSearchConstraint) ((SearchParameter) search.getSearchItems()[0]).getConstraint()).getValue());
        RetrieveLimitedRecordsCommand find = new RetrieveLimitedRecordsCommand(user);
        find.setSearch(search);
        find.setResultDefinition(new ResultDefinition(Fixtures.PRODUCTS));
        find.execute();
        assertEquals(1, find.getSearchTableMatchCount());

        restore.setTableId(new TableId(2)); // the named search is not one of this table
        Fixtures.refused(RC.RC_CM_NAMEDSEARCH_BADTABLEID, "a named search restored for another table", restore::execute);
    }

    @Test
    public void deletingAnUnknownGroupIsRefused() throws Exception {
        DeleteGroupCommand delete = new DeleteGroupCommand(user);
        delete.setGroupType(GroupTypes.DATA_GROUP_TYPE);
        delete.setGroupId(new GroupNodeId(4711));
        Fixtures.refused(RC.RC_CM_DATAGROUPNOTFOUND, "an unknown data group was deleted", delete::execute);
    }
}
