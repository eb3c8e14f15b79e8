package stubs.server;

import static org.junit.Assert.assertEquals;
import static stubs.server.Fixtures.NAME;
import static stubs.server.Fixtures.PRODUCTS;
import static stubs.server.Fixtures.STOCK;

import com.sap.mdm.data.HierNode;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.data.commands.CreateRecordCommand;
import com.sap.mdm.data.commands.ModifyRecordHierarchyCommand;
import com.sap.mdm.data.commands.RetrieveHierAncestorsCommand;
import com.sap.mdm.data.commands.RetrieveLimitedHierChildrenCommand;
import com.sap.mdm.data.commands.RetrieveLimitedHierTreeCommand;
import com.sap.mdm.data.commands.ModifyRecordCommand;
import com.sap.mdm.data.commands.RetrieveLimitedRecordsCommand;
import com.sap.mdm.data.commands.RetrieveLimitedQualifierValuesCommand;
import com.sap.mdm.data.commands.RetrieveLimitedRecordsCompoundCommand;
import com.sap.mdm.data.commands.RetrieveRecordsByIdCommand;
import com.sap.mdm.data.commands.RetrieveRecordsByValueCommand;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.data.commands.RetrieveLimitedTupleValuesCommand;
import com.sap.mdm.search.FieldSearchDimension;
import com.sap.mdm.search.TupleSearch;
import com.sap.mdm.valuetypes.MdmValueFactory;
import com.sap.mdm.valuetypes.MultiTupleValue;
import com.sap.mdm.valuetypes.TupleValue;
import com.sap.mdm.search.NumericSearchConstraint;
import com.sap.mdm.search.PickListItem;
import com.sap.mdm.search.SearchDimension;
import com.sap.mdm.search.Search;
import com.sap.mdm.search.TextSearchConstraint;
import com.sap.mdm.util.RC;
import com.sap.mdm.valuetypes.BooleanValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.QualifiedLookupValue;
import com.sap.mdm.valuetypes.StringValue;

import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

/** J13: limited (paged, sorted) search with field constraints, and read by id. */
public class J13SearchTest extends WithUser {

    // Products gets a third field, Category (field 3), a lookup into the hierarchy table Categories
    // (table 2), a fourth, Labels (field 4), rows of the tuple definition Label (table 4), and a fifth,
    // Suppliers (field 5), qualified links into the qualified flat table Suppliers (table 3); the field
    // Name of Categories gets the next field id, 6, Name and the qualifier Preferred of Suppliers 7 and
    // 8, the members Text and Lang of Label 9 and 10.
    static final FieldId CATEGORY = new FieldId(3), LABELS = new FieldId(4), SUPPLIERS = new FieldId(5), CATEGORY_NAME = new FieldId(6);
    static final FieldId SUPPLIER_NAME = new FieldId(7), PREFERRED = new FieldId(8), LABEL_TEXT = new FieldId(9), LABEL_LANG = new FieldId(10);
    static final TableId CATEGORIES = new TableId(2), SUPPLIER_TABLE = new TableId(3);

    @Override
    protected Properties data() throws Exception {
        Properties p = Fixtures.records();
        p.setProperty("schema.Demo.tables", "Products,Categories,Suppliers");
        p.setProperty("schema.Demo.table.Products.fields", "Name,Stock,Category,Labels,Suppliers");
        p.setProperty("schema.Demo.field.Products.Suppliers.type", "42");
        p.setProperty("schema.Demo.field.Products.Suppliers.lookup", "Suppliers");
        p.setProperty("schema.Demo.table.Suppliers.type", "22");
        p.setProperty("schema.Demo.table.Suppliers.fields", "Name,Preferred");
        p.setProperty("schema.Demo.table.Suppliers.display", "Name");
        p.setProperty("schema.Demo.field.Suppliers.Preferred.type", "5");
        p.setProperty("schema.Demo.field.Suppliers.Preferred.association", "2");
        p.setProperty("schema.Demo.field.Products.Labels.type", "54");
        p.setProperty("schema.Demo.field.Products.Labels.lookup", "Label");
        p.setProperty("schema.Demo.tuples", "Label");
        p.setProperty("schema.Demo.table.Label.fields", "Text,Lang");
        p.setProperty("schema.Demo.field.Products.Category.type", "8");
        p.setProperty("schema.Demo.field.Products.Category.lookup", "Categories");
        p.setProperty("schema.Demo.table.Categories.type", "2");
        p.setProperty("schema.Demo.table.Categories.fields", "Name");
        p.setProperty("schema.Demo.table.Categories.display", "Name");
        return p;
    }

    @Before
    public void createProducts() throws Exception {
        Fixtures.create(user, "Bolt", 10);
        Fixtures.create(user, "Nut", 25);
        Fixtures.create(user, "Bracket", 40);
        Fixtures.create(user, "Washer", 5);
    }

    private static ResultDefinition names() {
        ResultDefinition rd = new ResultDefinition(PRODUCTS);
        rd.addSelectField(NAME);
        rd.addSelectField(STOCK);
        return rd;
    }

    @Test
    public void pagedSearch() throws Exception {
        Search search = new Search(PRODUCTS);
        search.addSearchItem(new FieldSearchDimension(STOCK), new NumericSearchConstraint(8, NumericSearchConstraint.GREATER_THAN));
        SortDefinition byName = new SortDefinition();
        byName.addSortField(NAME, true);
        RetrieveLimitedRecordsCommand find = new RetrieveLimitedRecordsCommand(user);
        find.setSearch(search);
        find.setResultDefinition(names());
        find.setFieldSortingOrder(byName);
        find.setPageSize(2);
        find.setPageIndex(0);
        find.execute();
        assertEquals(3, find.getSearchTableMatchCount());
        Record[] page = find.getRecords().getRecords();
        assertEquals(2, page.length);
        assertEquals("Bolt", page[0].getFieldValue(NAME).toString());
        assertEquals("Bracket", page[1].getFieldValue(NAME).toString());
        find.setPageIndex(1);
        find.execute();
        assertEquals("Nut", find.getRecords().getRecords()[0].getFieldValue(NAME).toString());

        search.addSearchItem(new FieldSearchDimension(NAME), new TextSearchConstraint("br", TextSearchConstraint.STARTS_WITH));
        find = new RetrieveLimitedRecordsCommand(user);
        find.setSearch(search);
        find.setResultDefinition(names());
        find.execute();
        assertEquals(1, find.getSearchTableMatchCount());
        assertEquals("Bracket", find.getRecords().getRecords()[0].getFieldValue(NAME).toString());
    }

    private RecordId category(String name, RecordId parent) throws Exception {
        Record r = RecordFactory.createEmptyRecord(CATEGORIES);
        r.setFieldValue(CATEGORY_NAME, new StringValue(name));
        CreateRecordCommand create = new CreateRecordCommand(user);
        create.setRecord(r);
        if (parent != null) create.setParentRecordId(parent);
        create.execute();
        return create.getRecord().getId();
    }

    private static String names(HierNode[] nodes) {
        StringBuilder b = new StringBuilder();
        for (HierNode n : nodes) b.append(b.length() > 0 ? "," : "").append(n.getFieldValue(CATEGORY_NAME));
        return b.toString();
    }

    /**
     * Hierarchy: move a node, then read children, the tree and a node's ancestors; a compound search lists the
     * categories used with their counts; a read by value brings the categories' display values.
     */
    @Test
    public void hierarchyAndCompoundSearch() throws Exception {
        RecordId tools = category("Tools", null), hand = category("Hand tools", tools);
        RecordId hammers = category("Hammers", hand);
        category("Garden", null);
        ModifyRecordHierarchyCommand move = new ModifyRecordHierarchyCommand(user);
        move.setTableId(CATEGORIES);
        move.setRecordId(hammers);
        move.setParentRecordId(tools);
        move.setPosition(0);
        move.execute();

        ResultDefinition rd = new ResultDefinition(CATEGORIES);
        rd.addSelectField(CATEGORY_NAME);
        RetrieveLimitedHierChildrenCommand children = new RetrieveLimitedHierChildrenCommand(user);
        children.setResultDefinition(rd);
        children.setParentNode(tools);
        children.execute();
        Record[] under = children.getChildren().getRecords();
        assertEquals("Hammers,Hand tools", under[0].getFieldValue(CATEGORY_NAME) + "," + under[1].getFieldValue(CATEGORY_NAME));

        RetrieveLimitedHierTreeCommand tree = new RetrieveLimitedHierTreeCommand(user);
        tree.setResultDefinition(rd);
        tree.execute();
        assertEquals("Tools,Garden", names(tree.getTree().getChildren()));
        assertEquals("Hammers,Hand tools", names(tree.getTree().getChildren()[0].getChildren()));

        RetrieveHierAncestorsCommand ancestors = new RetrieveHierAncestorsCommand(user);
        ancestors.setResultDefinition(rd);
        ancestors.setChildNode(hammers);
        ancestors.execute();
        Record[] path = ancestors.getAncestors().getRecords(); // from the top down to the node itself
        assertEquals(2, path.length);
        assertEquals("Tools", path[0].getFieldValue(CATEGORY_NAME).toString());

        for (Record product : Fixtures.read(user, new RecordId(1), new RecordId(2))) { // Bolt in Hammers, Nut in Hand tools
            product.setFieldValue(CATEGORY, new LookupValue(product.getId().getIdValue() == 1 ? hammers : hand));
            ModifyRecordCommand modify = new ModifyRecordCommand(user);
            modify.setRecord(product);
            modify.execute();
        }
        Search search = new Search(PRODUCTS);
        search.addSearchItem(new FieldSearchDimension(STOCK), new NumericSearchConstraint(8, NumericSearchConstraint.GREATER_THAN));
        RetrieveLimitedRecordsCompoundCommand compound = new RetrieveLimitedRecordsCompoundCommand(user);
        compound.setSearch(search);
        compound.setResultDefinitions(new ResultDefinition[] { names() });
        compound.setSearchDimensions(new SearchDimension[] { new FieldSearchDimension(CATEGORY) });
        compound.setPageSize(2);
        compound.setRetrieveResultCounts(true);
        compound.execute();
        assertEquals(3, compound.getSearchTableMatchCount());
        assertEquals(2, compound.getSearchTableResultSet().getRecords().length);
        PickListItem[] used = compound.getPickLists()[0].getPickListItems();
        assertEquals(1, used.length); // Tools, above the Hammers that Bolt (stock 10) uses
        assertEquals(2, used[0].getCount()); // Bolt and Nut, both below Tools

        ResultDefinition withCategory = names();
        withCategory.addSelectField(CATEGORY);
        RetrieveRecordsByValueCommand byName = new RetrieveRecordsByValueCommand(user);
        byName.setResultDefinition(withCategory);
        byName.setFieldId(NAME);
        byName.setFieldValues(new StringValue[] { new StringValue("Nut"), new StringValue("Bolt"), new StringValue("Screw") });
        byName.setSupportingResultDefinitions(new ResultDefinition[] { rd });
        byName.execute();
        Record[] named = byName.getRecords().getRecords();
        assertEquals(2, named.length);
        assertEquals("Hammers", named[0].getLookupDisplayValue(CATEGORY));
        assertEquals("Hand tools", named[1].getLookupDisplayValue(CATEGORY));
    }

    /** Tuple rows stored with a record: read back by id, and the rows of one language through a tuple search. */
    @Test
    public void tupleValues() throws Exception {
        MultiTupleValue labels = new MultiTupleValue();
        for (String[] l : new String[][] { { "Anchor", "EN" }, { "Anker", "DE" }, { "Ancre", "FR" } }) {
            TupleValue t = MdmValueFactory.createTupleValue();
            t.setFieldValue(LABEL_TEXT, new StringValue(l[0]));
            t.setFieldValue(LABEL_LANG, new StringValue(l[1]));
            labels.addValue(t);
        }
        Record r = RecordFactory.createEmptyRecord(PRODUCTS);
        r.setFieldValue(NAME, new StringValue("Anchor"));
        r.setFieldValue(LABELS, labels);
        RecordId id = Fixtures.create(user, r).getId();

        ResultDefinition rd = new ResultDefinition(PRODUCTS);
        rd.addSelectField(NAME);
        rd.addSelectField(LABELS);
        RetrieveRecordsByIdCommand get = new RetrieveRecordsByIdCommand(user);
        get.setResultDefinition(rd);
        get.setIds(new RecordId[] { new RecordId(1), id });
        get.execute();
        MultiTupleValue read = (MultiTupleValue) get.getRecords().getRecords()[1].getFieldValue(LABELS);
        assertEquals(3, read.getValues().length);
        assertEquals("Anker", ((TupleValue) read.getValues()[1]).getFieldValue(LABEL_TEXT).toString());

        TupleSearch german = new TupleSearch(PRODUCTS, LABELS, id);
        german.addSearchItem(new FieldSearchDimension(LABEL_LANG), new TextSearchConstraint("de", TextSearchConstraint.EQUALS));
        ResultDefinition lrd = new ResultDefinition(PRODUCTS);
        lrd.addSelectField(LABEL_TEXT);
        lrd.addSelectField(LABEL_LANG);
        RetrieveLimitedTupleValuesCommand rows = new RetrieveLimitedTupleValuesCommand(user);
        rows.setTupleSearch(german);
        rows.setResultDefinition(lrd);
        rows.execute();
        assertEquals(1, rows.getSearchMatchCount());
        assertEquals("Anker", ((TupleValue) rows.getValues().getValues()[0]).getFieldValue(LABEL_TEXT).toString());
    }

    /** A qualified link with a qualifier value stored with a record; the qualifier's values over the hits. */
    @Test
    public void qualifierValues() throws Exception {
        Record acme = RecordFactory.createEmptyRecord(SUPPLIER_TABLE), zeta = RecordFactory.createEmptyRecord(SUPPLIER_TABLE);
        acme.setFieldValue(SUPPLIER_NAME, new StringValue("Acme"));
        zeta.setFieldValue(SUPPLIER_NAME, new StringValue("Zeta"));
        QualifiedLookupValue links = new QualifiedLookupValue();
        for (Record s : new Record[] { acme, zeta })
            links.createQualifiedLink(Fixtures.create(user, s).getId(), java.util.Collections.singletonMap(PREFERRED, BooleanValue.valueOf(s == acme)));
        Record r = RecordFactory.createEmptyRecord(PRODUCTS);
        r.setFieldValue(NAME, new StringValue("Anchor"));
        r.setFieldValue(SUPPLIERS, links);
        Fixtures.create(user, r);

        RetrieveLimitedQualifierValuesCommand values = new RetrieveLimitedQualifierValuesCommand(user);
        values.setSearch(new Search(PRODUCTS));
        values.setQualifiedLookupFieldId(SUPPLIERS);
        values.setQualifierFieldId(PREFERRED);
        values.execute();
        MdmValue[] found = values.getQualifierValues();
        assertEquals(2, found.length);
        assertEquals(BooleanValue.valueOf(false), found[0]);
        assertEquals(BooleanValue.valueOf(true), found[1]);
        assertEquals(2, values.getPickList().getPickListItems().length);
    }

    @Test
    public void unknownRecordIdIsRefused() throws Exception {
        RetrieveRecordsByIdCommand get = new RetrieveRecordsByIdCommand(user);
        get.setResultDefinition(names());
        get.setIds(new RecordId[] { new RecordId(1), new RecordId(99) });
        Fixtures.refused(RC.RC_CM_RECORDNOTFOUND, "a record that does not exist was returned", get::execute);
    }
}
