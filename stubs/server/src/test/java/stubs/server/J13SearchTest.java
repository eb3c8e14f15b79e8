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
import com.sap.mdm.search.DateTimeSearchConstraint;
import com.sap.mdm.search.MeasurementSearchConstraint;
import com.sap.mdm.search.NullSearchConstraint;
import com.sap.mdm.search.PickListSearchConstraint;
import com.sap.mdm.search.RegionLayerSearchConstraint;
import com.sap.mdm.search.SearchConstraint;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.valuetypes.DateTimeValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.MultiregionValue;
import com.sap.mdm.valuetypes.BooleanValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.QualifiedLookupValue;
import com.sap.mdm.valuetypes.StringValue;
import com.sap.mdm.data.AttributeLink;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.data.KeyMappingFactory;
import com.sap.mdm.data.RecordKeyMapping;
import com.sap.mdm.data.commands.AddRecordsToMaskCommand;
import com.sap.mdm.data.commands.CreateAttributeCommand;
import com.sap.mdm.data.commands.CreateAttributeLinkCommand;
import com.sap.mdm.data.commands.ModifyRecordsKeyMappingsCommand;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.schema.AbstractAttributeProperties;
import com.sap.mdm.schema.CoupledAttributeProperties;
import com.sap.mdm.schema.NumericAttributeProperties;
import com.sap.mdm.schema.TextAttributeProperties;
import com.sap.mdm.search.AttributeSearchDimension;
import com.sap.mdm.search.BooleanSearchConstraint;
import com.sap.mdm.search.ExpressionSearchConstraint;
import com.sap.mdm.search.ExpressionSearchDimension;
import com.sap.mdm.search.KeywordSearchConstraint;
import com.sap.mdm.search.KeywordSearchDimension;
import com.sap.mdm.search.MaskSearchDimension;
import com.sap.mdm.search.NamedSearchSearchDimension;
import com.sap.mdm.search.PickListSearchConstraint;
import com.sap.mdm.search.QualifierSearchDimension;
import com.sap.mdm.search.RemoteKeySearchConstraint;
import com.sap.mdm.search.RemoteKeySearchDimension;
import com.sap.mdm.search.RemoteSystemSearchConstraint;
import com.sap.mdm.search.RemoteSystemSearchDimension;
import com.sap.mdm.search.SearchConstraint;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.NullValue;
import com.sap.mdm.valuetypes.TextAttributeValue;

import java.util.Calendar;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

/** J13: limited (paged, sorted) search with field constraints, and read by id. */
public class J13SearchTest extends WithUser {

    // Products gets a third field, Category (field 3), a lookup into the hierarchy table Categories
    // (table 2), a fourth, Labels (field 4), rows of the tuple definition Label (table 4), a fifth,
    // Suppliers (field 5), qualified links into the qualified flat table Suppliers (table 3), then the
    // date Released (6), the measurement Weight (7) and the multilingual text Title (8); the field Name
    // of Categories gets the next field id, 9, Name and the qualifier Preferred of Suppliers 10 and 11,
    // the members Text and Lang of Label 12 and 13.
    static final FieldId CATEGORY = new FieldId(3), LABELS = new FieldId(4), SUPPLIERS = new FieldId(5), CATEGORY_NAME = new FieldId(9);
    static final FieldId SUPPLIER_NAME = new FieldId(10), PREFERRED = new FieldId(11), LABEL_TEXT = new FieldId(12), LABEL_LANG = new FieldId(13);
    static final FieldId RELEASED = new FieldId(6), WEIGHT = new FieldId(7), TITLE = new FieldId(8);
    static final TableId CATEGORIES = new TableId(2), SUPPLIER_TABLE = new TableId(3);

    @Override
    protected Properties data() throws Exception {
        Properties p = Fixtures.records();
        p.setProperty("schema.Demo.tables", "Products,Categories,Suppliers");
        p.setProperty("schema.Demo.table.Products.fields", "Name,Stock,Category,Labels,Suppliers,Released,Weight,Title");
        p.setProperty("schema.Demo.field.Products.Released.type", "3");
        p.setProperty("schema.Demo.field.Products.Weight.type", "25");
        p.setProperty("schema.Demo.field.Products.Weight.param", "2,1,1,1"); // decimals, fractions, dimension, default unit
        p.setProperty("schema.Demo.field.Products.Title.multilingual", "true");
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

    /** A qualifier set on a stored link of a record read back, its set of links not complete: the link keeps, with the new value. */
    @Test
    public void qualifierSetOnStoredLink() throws Exception {
        Record acme = RecordFactory.createEmptyRecord(SUPPLIER_TABLE);
        acme.setFieldValue(SUPPLIER_NAME, new StringValue("Acme"));
        QualifiedLookupValue links = new QualifiedLookupValue();
        links.createQualifiedLink(Fixtures.create(user, acme).getId(), java.util.Collections.singletonMap(PREFERRED, BooleanValue.valueOf(false)));
        Record r = RecordFactory.createEmptyRecord(PRODUCTS);
        r.setFieldValue(NAME, new StringValue("Anchor"));
        r.setFieldValue(SUPPLIERS, links);
        RecordId anchor = Fixtures.create(user, r).getId();

        ResultDefinition rd = names();
        rd.addSelectField(SUPPLIERS);
        RetrieveRecordsByIdCommand get = new RetrieveRecordsByIdCommand(user);
        get.setResultDefinition(rd);
        get.setIds(new RecordId[] { anchor });
        get.execute();
        Record stored = get.getRecords().getRecords()[0];
        QualifiedLookupValue storedLinks = (QualifiedLookupValue) stored.getFieldValue(SUPPLIERS);
        storedLinks.setCompleteSet(false);
        storedLinks.setQualifierFieldValue(0, PREFERRED, BooleanValue.valueOf(true));
        stored.setFieldValue(SUPPLIERS, storedLinks);
        ModifyRecordCommand modify = new ModifyRecordCommand(user);
        modify.setRecord(stored);
        modify.execute();

        get.execute();
        QualifiedLookupValue after = (QualifiedLookupValue) get.getRecords().getRecords()[0].getFieldValue(SUPPLIERS);
        assertEquals(1, after.getValuesCount());
        assertEquals(BooleanValue.valueOf(true), after.getQualifiedLink(0).getQualifierValue(PREFERRED));
        assertEquals("true", after.getQualifiedLink(0).toString(PREFERRED)); // the supplier record was not read
    }

    @Test
    public void unknownRecordIdIsRefused() throws Exception {
        RetrieveRecordsByIdCommand get = new RetrieveRecordsByIdCommand(user);
        get.setResultDefinition(names());
        get.setIds(new RecordId[] { new RecordId(1), new RecordId(99) });
        Fixtures.refused(RC.RC_CM_RECORDNOTFOUND, "a record that does not exist was returned", get::execute);
    }

    /** A product with a name and one more field value. */
    private void product(String name, FieldId field, MdmValue value) throws Exception {
        Record r = RecordFactory.createEmptyRecord(PRODUCTS);
        r.setFieldValue(NAME, new StringValue(name));
        r.setFieldValue(field, value);
        Fixtures.create(user, r);
    }

    /** The names of the products a search on one dimension finds, in record order. */
    private static String found(UserSessionContext ctx, SearchDimension d, SearchConstraint k) throws Exception {
        Search search = new Search(PRODUCTS);
        search.addSearchItem(d, k);
        RetrieveLimitedRecordsCommand find = new RetrieveLimitedRecordsCommand(ctx);
        find.setSearch(search);
        find.setResultDefinition(names());
        find.execute();
        StringBuilder b = new StringBuilder();
        for (Record r : find.getRecords().getRecords()) b.append(b.length() > 0 ? "," : "").append(r.getFieldValue(NAME));
        return b.toString();
    }

    private static PickListSearchConstraint pick(MdmValue... values) {
        return new PickListSearchConstraint(values);
    }

    private static AttributeId attribute(UserSessionContext ctx, AbstractAttributeProperties a, String name) throws Exception {
        a.setTableId(CATEGORIES);
        a.setName(Fixtures.text(name));
        CreateAttributeCommand create = new CreateAttributeCommand(ctx);
        create.setAttribute(a);
        create.execute();
        return create.getAttribute().getId();
    }

    /** Attribute dimension (on a stand-in with a taxonomy): text values, null, numeric and coupled values, an unknown attribute. */
    @Test
    public void attributeDimension() throws Exception {
        StubServer taxonomy = Fixtures.start(Fixtures.taxonomy());
        UserSessionContext ctx = Fixtures.login(taxonomy, "Admin", "");
        try {
            Record nuts = RecordFactory.createEmptyRecord(CATEGORIES);
            nuts.setFieldValue(Fixtures.CATEGORY_NAME, new StringValue("Nuts"));
            nuts = Fixtures.create(ctx, nuts);
            TextAttributeProperties thread = (TextAttributeProperties) Fixtures.createTextAttribute(ctx, "Thread", "M4", "M6");
            CoupledAttributeProperties speed = new CoupledAttributeProperties();
            speed.setCoupledName(Fixtures.text("Gear"));
            speed.setCoupledDelimiter("/");
            AttributeId[] ids = { thread.getId(), attribute(ctx, new NumericAttributeProperties(), "Length"), attribute(ctx, speed, "Speed") };
            int stamp = nuts.getChangeStamp();
            for (AttributeId id : ids) {
                CreateAttributeLinkCommand link = new CreateAttributeLinkCommand(ctx);
                link.setTaxonomyTableId(CATEGORIES);
                link.setRecordId(nuts.getId());
                link.setAttributeLink(new AttributeLink(id, 1));
                link.setChangeStamp(stamp);
                link.execute();
                stamp = link.getChangeStamp();
            }
            TextAttributeValue m4 = new TextAttributeValue(thread.getTextAttributeValues()[0].getId());
            TextAttributeValue m6 = new TextAttributeValue(thread.getTextAttributeValues()[1].getId());
            CoupledMeasurementValue fast = new CoupledMeasurementValue(new MeasurementValue(1500, new UnitId(0)), new MeasurementValue(2, new UnitId(0)));
            for (int i = 0; i < 3; i++) { // Nut 0: M4, length 10, speed 1500/2; Nut 1: M6; Nut 2: no values
                Record r = RecordFactory.createEmptyRecord(PRODUCTS);
                r.setFieldValue(NAME, new StringValue("Nut " + i));
                r.setFieldValue(CATEGORY, new LookupValue(nuts.getId()));
                if (i < 2) r.setAttributeValue(CATEGORY, thread.getId(), i == 0 ? m4 : m6);
                if (i == 0) r.setAttributeValue(CATEGORY, ids[1], new MeasurementValue(10, new UnitId(0)));
                if (i == 0) r.setAttributeValue(CATEGORY, ids[2], fast);
                Fixtures.create(ctx, r);
            }
            Fixtures.product(ctx, "Bolt"); // in no category: not a null of the attribute
            assertEquals("Nut 0|Nut 0,Nut 1|Nut 1,Nut 2|Nut 0||Nut 0|",
                found(ctx, new AttributeSearchDimension(CATEGORY, thread.getId()), pick(m4)) + "|"
                + found(ctx, new AttributeSearchDimension(CATEGORY, thread.getId()), pick(m4, m6)) + "|"
                + found(ctx, new AttributeSearchDimension(CATEGORY, thread.getId()), pick(NullValue.NULL, m6)) + "|"
                + found(ctx, new AttributeSearchDimension(CATEGORY, ids[1]), pick(new MeasurementValue(10, new UnitId(0)))) + "|"
                + found(ctx, new AttributeSearchDimension(CATEGORY, ids[1]), pick(new MeasurementValue(11, new UnitId(0)))) + "|"
                + found(ctx, new AttributeSearchDimension(CATEGORY, ids[2]), pick(fast)) + "|"
                + found(ctx, new AttributeSearchDimension(CATEGORY, new AttributeId(99)), pick(m4)));
        } finally {
            Fixtures.stop(taxonomy, ctx);
        }
    }

    /** Qualifier dimension: links whose qualifier meets the constraint; a record without links has none. */
    @Test
    public void qualifierDimension() throws Exception {
        RecordId[] suppliers = new RecordId[2];
        for (int i = 0; i < 2; i++) {
            Record s = RecordFactory.createEmptyRecord(SUPPLIER_TABLE);
            s.setFieldValue(SUPPLIER_NAME, new StringValue(i == 0 ? "Acme" : "Zeta"));
            suppliers[i] = Fixtures.create(user, s).getId();
        }
        for (String name : new String[] { "Anchor", "Chain" }) { // Anchor: Acme preferred, Zeta not; Chain: Zeta not
            QualifiedLookupValue links = new QualifiedLookupValue();
            for (int i = name.equals("Anchor") ? 0 : 1; i < 2; i++)
                links.createQualifiedLink(suppliers[i], java.util.Collections.singletonMap(PREFERRED, BooleanValue.valueOf(i == 0)));
            Record r = RecordFactory.createEmptyRecord(PRODUCTS);
            r.setFieldValue(NAME, new StringValue(name));
            r.setFieldValue(SUPPLIERS, links);
            Fixtures.create(user, r);
        }
        assertEquals("Anchor|Anchor,Chain|",
            found(user, new QualifierSearchDimension(SUPPLIERS, PREFERRED), pick(BooleanValue.valueOf(true))) + "|"
            + found(user, new QualifierSearchDimension(SUPPLIERS, PREFERRED), new BooleanSearchConstraint(false)) + "|"
            + found(user, new QualifierSearchDimension(SUPPLIERS, SUPPLIER_NAME), pick(BooleanValue.valueOf(true)))); // not a qualifier
    }

    /** Mask dimension: records in any (all, when AND) of the masks picked; an unknown mask holds none. */
    @Test
    public void maskDimension() throws Exception {
        for (int mask = 1; mask <= 2; mask++) { // mask 1: Bolt, Nut; mask 2: Nut, Bracket
            AddRecordsToMaskCommand add = new AddRecordsToMaskCommand(user);
            add.setTableId(PRODUCTS);
            add.setMaskTableId(new TableId(99));
            add.setMaskId(new RecordId(mask));
            add.setRecordIds(new RecordId[] { new RecordId(mask), new RecordId(mask + 1) });
            add.execute();
        }
        PickListSearchConstraint both = pick(new LookupValue(new RecordId(1)), new LookupValue(new RecordId(2)));
        String any = found(user, MaskSearchDimension.MASK_SEARCH_DIMENSION, both);
        both.setAndMultivaluedSearch(true);
        assertEquals("Bolt,Nut|Bolt,Nut,Bracket|Nut|",
            found(user, MaskSearchDimension.MASK_SEARCH_DIMENSION, pick(new LookupValue(new RecordId(1)))) + "|" + any + "|"
            + found(user, MaskSearchDimension.MASK_SEARCH_DIMENSION, both) + "|"
            + found(user, MaskSearchDimension.MASK_SEARCH_DIMENSION, pick(new LookupValue(new RecordId(7)))));
    }

    /** Keyword dimension: words of the keyword field Name, ignoring case; sounds-like is not evaluated. */
    @Test
    public void keywordDimension() throws Exception {
        Fixtures.product(user, "Hex nut M6");
        assertEquals("Nut,Hex nut M6|Bolt,Bracket|Hex nut M6|",
            found(user, KeywordSearchDimension.KEYWORD_SEARCH_DIMENSION, new KeywordSearchConstraint("NUT", KeywordSearchConstraint.EQUALS)) + "|"
            + found(user, KeywordSearchDimension.KEYWORD_SEARCH_DIMENSION, new KeywordSearchConstraint("b", KeywordSearchConstraint.STARTS_WITH)) + "|"
            + found(user, KeywordSearchDimension.KEYWORD_SEARCH_DIMENSION, new KeywordSearchConstraint("ex m", KeywordSearchConstraint.CONTAINS)) + "|"
            + found(user, KeywordSearchDimension.KEYWORD_SEARCH_DIMENSION, new KeywordSearchConstraint("zz", KeywordSearchConstraint.CONTAINS)));
        Fixtures.refused(RC.RC_NOPREREQS, "a sounds-like keyword search was answered", () -> found(user,
            KeywordSearchDimension.KEYWORD_SEARCH_DIMENSION, new KeywordSearchConstraint("nat", KeywordSearchConstraint.SOUNDS_LIKE)));
    }

    /** Named search dimension (the data's named search 1: Name equals Bolt) and expression dimension (plain form, true or false). */
    @Test
    public void namedSearchAndExpressionDimensions() throws Exception {
        assertEquals("Bolt||Nut,Bracket|Bolt,Washer",
            found(user, NamedSearchSearchDimension.NAMED_SEARCH_SEARCH_DIMENSION, pick(new LookupValue(new RecordId(1)))) + "|"
            + found(user, NamedSearchSearchDimension.NAMED_SEARCH_SEARCH_DIMENSION, pick(new LookupValue(new RecordId(5)))) + "|"
            + found(user, ExpressionSearchDimension.EXPRESSION_SEARCH_DIMENSION, new ExpressionSearchConstraint("[Stock] > 20", true)) + "|"
            + found(user, ExpressionSearchDimension.EXPRESSION_SEARCH_DIMENSION, new ExpressionSearchConstraint("[Stock] > 20", false)));
        Fixtures.refused(RC.RC_NOPREREQS, "an expression not in the plain form was evaluated", () -> found(user,
            ExpressionSearchDimension.EXPRESSION_SEARCH_DIMENSION, new ExpressionSearchConstraint("LEN([Name]) > 3", true)));
    }

    /** Remote system dimension (records with keys of the system, or without) and remote key dimension (keys of any system). */
    @Test
    public void remoteSystemAndKeyDimensions() throws Exception {
        RepositorySessionContext repo = Fixtures.repositorySession(server);
        try {
            RemoteSystemId erp = Fixtures.remoteSystem(repo, "ERP");
            for (int id = 1; id <= 2; id++) { // Bolt: B-1, Nut: N-1
                String key = (id == 1 ? "B-" : "N-") + 1;
                RecordKeyMapping mapping = KeyMappingFactory.createRecordKeyMapping(PRODUCTS, new RecordId(id),
                    new KeyMapping[] { KeyMappingFactory.createKeyMapping(erp, new String[] { key }, key) });
                mapping.setCompleteSet(true);
                ModifyRecordsKeyMappingsCommand modify = new ModifyRecordsKeyMappingsCommand(user);
                modify.setKeyMappings(new RecordKeyMapping[] { mapping });
                modify.execute();
            }
            assertEquals("Bolt,Nut|Bracket,Washer||Nut|Bolt|",
                found(user, RemoteSystemSearchDimension.REMOTE_SYSTEM_SEARCH_DIMENSION, new RemoteSystemSearchConstraint(erp, RemoteSystemSearchConstraint.EQUALS)) + "|"
                + found(user, RemoteSystemSearchDimension.REMOTE_SYSTEM_SEARCH_DIMENSION, new RemoteSystemSearchConstraint(erp, RemoteSystemSearchConstraint.NOT_EQUALS)) + "|"
                + found(user, RemoteSystemSearchDimension.REMOTE_SYSTEM_SEARCH_DIMENSION, new RemoteSystemSearchConstraint(new RemoteSystemId(42), RemoteSystemSearchConstraint.NOT_EQUALS)) + "|"
                + found(user, RemoteKeySearchDimension.REMOTE_KEY_SEARCH_DIMENSION, new RemoteKeySearchConstraint("N-", RemoteKeySearchConstraint.STARTS_WITH)) + "|"
                + found(user, RemoteKeySearchDimension.REMOTE_KEY_SEARCH_DIMENSION, new RemoteKeySearchConstraint("B-1", RemoteKeySearchConstraint.EQUALS)) + "|"
                + found(user, RemoteKeySearchDimension.REMOTE_KEY_SEARCH_DIMENSION, new RemoteKeySearchConstraint("b-1", RemoteKeySearchConstraint.EQUALS)));
        } finally {
            SessionManager.getInstance().destroySessions(repo);
        }
    }

    /** A qualified field is searched by its links (a linked supplier, none); a supporting result definition brings the linked suppliers. */
    @Test
    public void qualifiedFieldSearch() throws Exception {
        Record acme = RecordFactory.createEmptyRecord(SUPPLIER_TABLE), zeta = RecordFactory.createEmptyRecord(SUPPLIER_TABLE);
        acme.setFieldValue(SUPPLIER_NAME, new StringValue("Acme"));
        zeta.setFieldValue(SUPPLIER_NAME, new StringValue("Zeta"));
        RecordId acmeId = Fixtures.create(user, acme).getId(), zetaId = Fixtures.create(user, zeta).getId();
        QualifiedLookupValue both = new QualifiedLookupValue(), one = new QualifiedLookupValue();
        both.createQualifiedLink(acmeId, java.util.Collections.emptyMap());
        both.createQualifiedLink(zetaId, java.util.Collections.emptyMap());
        one.createQualifiedLink(zetaId, java.util.Collections.emptyMap());
        product("Anchor", SUPPLIERS, both);
        product("Chain", SUPPLIERS, one);

        FieldSearchDimension suppliers = new FieldSearchDimension(SUPPLIERS);
        assertEquals("Anchor", found(user, suppliers, new PickListSearchConstraint(new MdmValue[] { new LookupValue(acmeId) })));
        assertEquals("Anchor,Chain", found(user, suppliers, new PickListSearchConstraint(new MdmValue[] { new LookupValue(zetaId) })));
        assertEquals("Bolt,Nut,Bracket,Washer", found(user, suppliers, new NullSearchConstraint(true)));

        ResultDefinition rd = names();
        rd.addSelectField(SUPPLIERS);
        ResultDefinition srd = new ResultDefinition(SUPPLIER_TABLE);
        srd.addSelectField(SUPPLIER_NAME);
        Search search = new Search(PRODUCTS);
        search.addSearchItem(suppliers, new NullSearchConstraint(false));
        RetrieveLimitedRecordsCommand find = new RetrieveLimitedRecordsCommand(user);
        find.setSearch(search);
        find.setResultDefinition(rd);
        find.setSupportingResultDefinitions(new ResultDefinition[] { srd });
        find.execute();
        Record anchor = find.getRecords().getRecords()[0];
        assertEquals(2, anchor.findLookupRecords(SUPPLIERS).length);
        assertEquals("Zeta", find.getRecords().getRecords()[1].getLookupDisplayValue(SUPPLIERS));
    }

    /** A hierarchy node picked from the compound search's pick list finds the hits its count reports: those below it too. */
    @Test
    public void hierarchyNodeSearch() throws Exception {
        RecordId tools = category("Tools", null), hand = category("Hand tools", tools), hammers = category("Hammers", hand);
        product("Claw", CATEGORY, new LookupValue(hammers));
        product("Mallet", CATEGORY, new LookupValue(hand));
        RetrieveLimitedRecordsCompoundCommand compound = new RetrieveLimitedRecordsCompoundCommand(user);
        compound.setSearch(new Search(PRODUCTS));
        compound.setResultDefinitions(new ResultDefinition[] { names() });
        compound.setSearchDimensions(new SearchDimension[] { new FieldSearchDimension(CATEGORY) });
        compound.setRetrieveResultCounts(true);
        compound.execute();
        PickListItem top = compound.getPickLists()[0].getPickListItems()[0]; // Tools
        assertEquals(2, top.getCount());
        assertEquals("Claw,Mallet", found(user, new FieldSearchDimension(CATEGORY), top.getSearchConstraint()));
        assertEquals("Claw", found(user, new FieldSearchDimension(CATEGORY), new PickListSearchConstraint(new MdmValue[] { new LookupValue(hammers) })));
    }

    /** A field path through a lookup: the constraint holds for a record the lookup (hierarchy or qualified) points to, or for none. */
    @Test
    public void lookupPathSearch() throws Exception {
        RecordId tools = category("Tools", null), hammers = category("Hammers", tools);
        product("Claw", CATEGORY, new LookupValue(hammers));
        product("Pliers", CATEGORY, new LookupValue(tools));
        Record zeta = RecordFactory.createEmptyRecord(SUPPLIER_TABLE);
        zeta.setFieldValue(SUPPLIER_NAME, new StringValue("Zeta"));
        QualifiedLookupValue links = new QualifiedLookupValue();
        links.createQualifiedLink(Fixtures.create(user, zeta).getId(), java.util.Collections.emptyMap());
        product("Chain", SUPPLIERS, links);

        FieldSearchDimension categoryName = new FieldSearchDimension(new FieldId[] { CATEGORY, CATEGORY_NAME });
        assertEquals("Claw", found(user, categoryName, new TextSearchConstraint("ham", TextSearchConstraint.STARTS_WITH)));
        assertEquals("Bolt,Nut,Bracket,Washer,Chain", found(user, categoryName, new NullSearchConstraint(true)));
        assertEquals("Chain", found(user, new FieldSearchDimension(new FieldId[] { SUPPLIERS, SUPPLIER_NAME }),
            new TextSearchConstraint("zeta", TextSearchConstraint.EQUALS)));
        Fixtures.refused(RC.RC_NOPREREQS, "a path through a text field was followed", () -> found(user,
            new FieldSearchDimension(new FieldId[] { NAME, CATEGORY_NAME }), new TextSearchConstraint("x", TextSearchConstraint.EQUALS)));
    }

    /** A result table path: the results are the categories the hits point to, each once; the hits are counted apart. */
    @Test
    public void resultTablePath() throws Exception {
        RecordId tools = category("Tools", null), hammers = category("Hammers", tools);
        category("Saws", tools);
        product("Claw", CATEGORY, new LookupValue(hammers));
        product("Sledge", CATEGORY, new LookupValue(hammers));
        product("Pliers", CATEGORY, new LookupValue(tools));
        Search search = new Search(PRODUCTS);
        search.addSearchItem(new FieldSearchDimension(CATEGORY), new NullSearchConstraint(false));
        ResultDefinition rd = new ResultDefinition(CATEGORIES);
        rd.addSelectField(CATEGORY_NAME);
        RetrieveLimitedRecordsCommand find = new RetrieveLimitedRecordsCommand(user);
        find.setSearch(search);
        find.setResultDefinition(rd);
        find.setResultTablePath(new FieldId[] { CATEGORY });
        find.execute();
        assertEquals(3, find.getSearchTableMatchCount());
        assertEquals(2, find.getResultTableMatchCount());
        Record[] categories = find.getRecords().getRecords();
        assertEquals("Tools,Hammers", categories[0].getFieldValue(CATEGORY_NAME) + "," + categories[1].getFieldValue(CATEGORY_NAME));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    /** Date-time constraints compare a date field's dates; on a field of another kind they are refused. */
    @Test
    public void dateTimeSearch() throws Exception {
        product("Old", RELEASED, new DateTimeValue(day(2023, 11, 30)));
        product("New", RELEASED, new DateTimeValue(day(2024, 6, 1)));
        FieldSearchDimension released = new FieldSearchDimension(RELEASED);
        assertEquals("Old", found(user, released, new DateTimeSearchConstraint(day(2024, 1, 1), DateTimeSearchConstraint.LESS_THAN)));
        assertEquals("New", found(user, released, new DateTimeSearchConstraint(day(2024, 6, 1), DateTimeSearchConstraint.EQUALS)));
        assertEquals("Old,New", found(user, released, new DateTimeSearchConstraint(day(2023, 11, 30), DateTimeSearchConstraint.GREATER_THAN_OR_EQUAL_TO)));
        Fixtures.refused(RC.RC_NOPREREQS, "a date-time constraint on a text field was evaluated",
            () -> found(user, new FieldSearchDimension(NAME), new DateTimeSearchConstraint(day(2024, 1, 1), DateTimeSearchConstraint.EQUALS)));
    }

    /** Measurement constraints compare magnitudes in the same unit (the stand-in defines no dimensions to convert). */
    @Test
    public void measurementSearch() throws Exception {
        product("Light", WEIGHT, new MeasurementValue(2, new UnitId(1)));
        product("Heavy", WEIGHT, new MeasurementValue(5, new UnitId(1)));
        product("Other unit", WEIGHT, new MeasurementValue(3, new UnitId(2)));
        FieldSearchDimension weight = new FieldSearchDimension(WEIGHT);
        assertEquals("Heavy", found(user, weight, new MeasurementSearchConstraint(new MeasurementValue(2, new UnitId(1)), MeasurementSearchConstraint.GREATER_THAN)));
        assertEquals("Light,Heavy", found(user, weight, new MeasurementSearchConstraint(new MeasurementValue(5, new UnitId(1)), MeasurementSearchConstraint.LESS_THAN_OR_EQUAL_TO)));
        assertEquals("Other unit", found(user, weight, new MeasurementSearchConstraint(new MeasurementValue(3, new UnitId(2)), MeasurementSearchConstraint.EQUALS)));
        Fixtures.refused(RC.RC_NOPREREQS, "a measurement constraint on an integer field was evaluated", () -> found(user,
            new FieldSearchDimension(STOCK), new MeasurementSearchConstraint(new MeasurementValue(5, new UnitId(1)), MeasurementSearchConstraint.EQUALS)));
    }

    /** Region layer constraints in a German session (German inherits from English): own value, inherited, none. */
    @Test
    public void regionLayerSearch() throws Exception {
        for (String[] t : new String[][] { { "Drill", "Bohrer" }, { "Saw", null } }) {
            MultiregionValue title = new MultiregionValue();
            title.setValue("engUSA", new StringValue(t[0]));
            if (t[1] != null) title.setValue("gerDEU", new StringValue(t[1]));
            product(t[0], TITLE, title);
        }
        UserSessionContext german = new UserSessionContext(Fixtures.tag(server), "Demo", "German [DE]", "Admin");
        SessionManager.getInstance().createSession(german, SessionTypes.USER_SESSION_TYPE, "");
        FieldSearchDimension title = new FieldSearchDimension(TITLE);
        assertEquals("Drill", found(german, title, new RegionLayerSearchConstraint(RegionLayerSearchConstraint.REGION_LAYER_HAS_VALUE)));
        assertEquals("Saw", found(german, title, new RegionLayerSearchConstraint(RegionLayerSearchConstraint.REGION_LAYER_INHERITS_PRIMARY)));
        assertEquals("", found(german, title, new RegionLayerSearchConstraint(RegionLayerSearchConstraint.REGION_LAYER_INHERITS_SECONDARY)));
        assertEquals("Bolt,Nut,Bracket,Washer", found(german, title, new RegionLayerSearchConstraint(RegionLayerSearchConstraint.REGION_LAYER_DOES_NOT_INHERIT)));
        assertEquals("Drill,Saw", found(user, title, new RegionLayerSearchConstraint(RegionLayerSearchConstraint.REGION_LAYER_HAS_VALUE)));
        SessionManager.getInstance().destroySessions(german);
    }
}
