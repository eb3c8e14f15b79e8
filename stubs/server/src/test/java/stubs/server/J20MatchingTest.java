package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.MatchingStrategyId;
import com.sap.mdm.ids.MatchingTaskId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.matching.MatchingResult;
import com.sap.mdm.matching.MatchingStrategyProperties;
import com.sap.mdm.matching.commands.ExecuteMatchingStrategyCommand;
import com.sap.mdm.matching.commands.ExecuteMatchingStrategyForNewRecordValuesCommand;
import com.sap.mdm.matching.commands.RetrieveMatchedRecordsCommand;
import com.sap.mdm.matching.commands.RetrieveMatchingRecordsProcessedCommand;
import com.sap.mdm.matching.commands.RetrieveMatchingResultCommand;
import com.sap.mdm.matching.commands.RetrieveMatchingStrategiesCommand;
import com.sap.mdm.matchingsets.MatchingItemAttribute;
import com.sap.mdm.matchingsets.MatchingItemField;
import com.sap.mdm.matchingsets.MatchingSetProperties;
import com.sap.mdm.matchingsets.commands.RetrieveMatchingSearchCommand;
import com.sap.mdm.matchingsets.commands.RetrieveMatchingSetsCommand;
import com.sap.mdm.search.FieldSearchDimension;
import com.sap.mdm.search.PickListSearchConstraint;
import com.sap.mdm.search.Search;
import com.sap.mdm.search.SearchParameter;
import com.sap.mdm.search.TextSearchConstraint;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;
import com.sap.mdm.valuetypes.IntegerValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.StringValue;

import java.util.Properties;

import org.junit.Test;

/** J20: a matching strategy compares the stored field values of records. */
public class J20MatchingTest extends WithUser {

    @Override
    protected Properties data() throws Exception {
        Properties p = StubServer.loadData(null);
        p.setProperty("matching.Demo.set.1.pairs", p.getProperty("matching.Demo.set.1.pairs") + ",a1=a2");
        return p;
    }

    @Test
    public void strategyFindsRecordsWithEqualValues() throws Exception {
        RecordId bolt = Fixtures.product(user, "Bolt");
        RecordId nut = Fixtures.product(user, "Nut");
        RecordId bolt2 = Fixtures.product(user, "Bolt");

        RetrieveMatchingStrategiesCommand strategies = new RetrieveMatchingStrategiesCommand(user);
        strategies.setTableId(Fixtures.PRODUCTS);
        strategies.execute();
        MatchingStrategyProperties[] found = strategies.getMatchingStrategies();
        assertEquals(1, found.length);
        MatchingStrategyId strategy = found[0].getId();

        ExecuteMatchingStrategyCommand run = new ExecuteMatchingStrategyCommand(user);
        run.setTableId(Fixtures.PRODUCTS);
        run.setStrategyId(strategy);
        run.setSource(new RecordId[] {bolt, nut});
        run.setTarget(new RecordId[] {bolt, nut, bolt2});
        run.execute();
        assertEquals(2, run.getSourceRecordCount());

        RetrieveMatchingRecordsProcessedCommand progress = new RetrieveMatchingRecordsProcessedCommand(user);
        progress.setMatchingTaskId(run.getMatchingTaskId());
        progress.execute();
        assertEquals(2, progress.getProcessedRecords().cardinality());
        assertTrue(progress.getProcessedRecords().get(bolt.getIdValue()));

        ResultDefinition rd = new ResultDefinition(Fixtures.PRODUCTS);
        rd.addSelectField(Fixtures.NAME);
        RetrieveMatchingResultCommand results = new RetrieveMatchingResultCommand(user);
        results.setMatchingTaskId(run.getMatchingTaskId());
        results.setSource(new RecordId[] {bolt, nut});
        results.setResultDefinition(rd);
        results.execute();
        MatchingResult[] r = results.getMatchingResults();
        assertEquals(2, r.length);
        assertEquals(1, r[0].getMatchCount());   // Bolt matches the other Bolt
        assertEquals(0, r[1].getMatchCount());   // nothing else is called Nut
        Search bolts = new Search(Fixtures.PRODUCTS); // by search: the run's sources the search selects
        bolts.addSearchItem(new FieldSearchDimension(Fixtures.NAME), new TextSearchConstraint("Bolt", TextSearchConstraint.EQUALS));
        results.setSource(bolts);
        results.execute();
        assertEquals(1, results.getMatchingResults().length);
        assertEquals(bolt, results.getMatchingResults()[0].getSourceRecord().getId());
        assertEquals(1, results.getMatchingResults()[0].getMatchCount());

        RetrieveMatchedRecordsCommand matched = new RetrieveMatchedRecordsCommand(user);
        matched.setMatchingTaskId(run.getMatchingTaskId());
        matched.setRecordId(bolt);
        matched.setResultDefinition(rd);
        matched.execute();
        assertEquals(bolt2, matched.getMatchingResult().getMatchedRecordResults()[0].getMatchedRecord().getId());
        assertEquals(10, matched.getMatchingResult().getMatchedRecordResults()[0].getTotalScore());

        Record unsaved = RecordFactory.createEmptyRecord(Fixtures.PRODUCTS);
        unsaved.setFieldValue(Fixtures.NAME, new StringValue("Nut"));
        ExecuteMatchingStrategyForNewRecordValuesCommand newValues = new ExecuteMatchingStrategyForNewRecordValuesCommand(user);
        newValues.setTableId(Fixtures.PRODUCTS);
        newValues.setStrategyId(strategy);
        newValues.setSource(new Record[] {unsaved});
        newValues.setTarget(new RecordId[] {bolt, nut, bolt2});
        newValues.execute();
        results = new RetrieveMatchingResultCommand(user);
        results.setMatchingTaskId(newValues.getMatchingTaskId());
        results.setSource(new RecordId[0]);
        results.setResultDefinition(rd);
        results.execute();
        assertEquals(1, results.getMatchingResults().length);
        assertEquals(1, results.getMatchingResults()[0].getMatchCount());
        matched = new RetrieveMatchedRecordsCommand(user);
        matched.setMatchingTaskId(newValues.getMatchingTaskId());
        matched.setRecordId(results.getMatchingResults()[0].getSourceRecord().getId());
        matched.setResultDefinition(rd);
        matched.execute();
        assertEquals(nut, matched.getMatchingResult().getMatchedRecordResults()[0].getMatchedRecord().getId());
    }

    /** The matches of each source of a run, joined by ",". */
    private String matchCounts(MatchingTaskId task) throws Exception {
        RetrieveMatchingResultCommand results = new RetrieveMatchingResultCommand(user);
        results.setMatchingTaskId(task);
        results.setSource(new RecordId[0]);
        ResultDefinition rd = new ResultDefinition(Fixtures.PRODUCTS);
        rd.addSelectField(Fixtures.NAME);
        results.setResultDefinition(rd);
        results.execute();
        StringBuilder b = new StringBuilder();
        for (MatchingResult r : results.getMatchingResults()) b.append(b.length() > 0 ? "," : "").append(r.getMatchCount());
        return b.toString();
    }

    /** Source and target given as searches: each selects its records (the target of unsaved values too). */
    @Test
    public void searchScopes() throws Exception {
        Fixtures.product(user, "Bolt");
        Fixtures.product(user, "Nut");
        Fixtures.product(user, "Bolt");
        Search bolts = new Search(Fixtures.PRODUCTS), nuts = new Search(Fixtures.PRODUCTS);
        bolts.addSearchItem(new FieldSearchDimension(Fixtures.NAME), new TextSearchConstraint("Bolt", TextSearchConstraint.EQUALS));
        nuts.addSearchItem(new FieldSearchDimension(Fixtures.NAME), new TextSearchConstraint("Nut", TextSearchConstraint.EQUALS));
        ExecuteMatchingStrategyCommand run = new ExecuteMatchingStrategyCommand(user);
        run.setTableId(Fixtures.PRODUCTS);
        run.setStrategyId(new MatchingStrategyId(1));
        run.setSource(bolts);
        run.setTarget(new Search(Fixtures.PRODUCTS));
        run.execute();
        String all = matchCounts(run.getMatchingTaskId());
        run.setTarget(nuts);
        run.execute();
        Record unsaved = RecordFactory.createEmptyRecord(Fixtures.PRODUCTS);
        unsaved.setFieldValue(Fixtures.NAME, new StringValue("Bolt"));
        ExecuteMatchingStrategyForNewRecordValuesCommand newValues = new ExecuteMatchingStrategyForNewRecordValuesCommand(user);
        newValues.setTableId(Fixtures.PRODUCTS);
        newValues.setStrategyId(new MatchingStrategyId(1));
        newValues.setSource(new Record[] {unsaved});
        newValues.setTarget(bolts);
        newValues.execute();
        assertEquals("2: 1,1|0,0|2", run.getSourceRecordCount() + ": " + all + "|" + matchCounts(run.getMatchingTaskId()) + "|"
            + matchCounts(newValues.getMatchingTaskId()));
    }

    @Test
    public void matchingSetsComeFromTheData() throws Exception {
        RetrieveMatchingSetsCommand sets = new RetrieveMatchingSetsCommand(user);
        sets.setTableId(new TableId(4)); // the sample data's taxonomy table Categories
        sets.execute();
        MatchingSetProperties[] found = sets.getMatchingSets();
        assertEquals(1, found.length);
        assertEquals(new RecordId(1), found[0].getNode1());
        assertEquals(new RecordId(2), found[0].getNode2());
        assertEquals(3, found[0].getPairs().length);
        assertEquals(new FieldId(5), ((MatchingItemField) found[0].getPairs()[0].getItem2()).getFieldId()); // Manufacturer
        assertEquals(new FieldId(4), ((MatchingItemField) found[0].getPairs()[1].getItem1()).getFieldId()); // Active
        assertTrue(found[0].getPairs()[2].getItem1() instanceof MatchingItemAttribute);
    }

    /** The matching search of a record in the set's second category takes the second side of each pair from the record. */
    @Test
    public void matchingSearchOfARecordInTheSecondCategory() throws Exception {
        Properties p = Fixtures.taxonomy();
        p.setProperty("matching.Demo.set.1.table", "2");
        p.setProperty("matching.Demo.set.1.pairs", "f1=f2"); // Name in the first category, Stock in the second
        StubServer taxonomy = Fixtures.start(p);
        UserSessionContext ctx = Fixtures.login(taxonomy, "Admin", "");
        try {
            RecordId[] categories = new RecordId[2];
            for (int i = 0; i < 2; i++) {
                Record c = RecordFactory.createEmptyRecord(Fixtures.CATEGORIES);
                c.setFieldValue(Fixtures.CATEGORY_NAME, new StringValue("Category " + (i + 1)));
                categories[i] = Fixtures.create(ctx, c).getId();
            }
            Record bolt = RecordFactory.createEmptyRecord(Fixtures.PRODUCTS);
            bolt.setFieldValue(Fixtures.NAME, new StringValue("Bolt"));
            bolt.setFieldValue(Fixtures.STOCK, new IntegerValue(10));
            bolt.setFieldValue(Fixtures.CATEGORY, new LookupValue(categories[1]));
            RetrieveMatchingSearchCommand search = new RetrieveMatchingSearchCommand(ctx);
            search.setTableId(Fixtures.PRODUCTS);
            search.setTaxonomyFieldId(Fixtures.CATEGORY);
            search.setRecordId(Fixtures.create(ctx, bolt).getId());
            search.setMatchingTaxonomyId(categories[0]);
            search.execute();
            SearchParameter byName = (SearchParameter) search.getSearch().getSearchItems()[1];
            assertEquals(new FieldSearchDimension(Fixtures.NAME), byName.getDimension());
            assertEquals(new IntegerValue(10), ((PickListSearchConstraint) byName.getConstraint()).getValues()[0]);
        } finally {
            Fixtures.stop(taxonomy, ctx);
        }
    }

    @Test
    public void unknownStrategyIsRefused() throws Exception {
        ExecuteMatchingStrategyCommand run = new ExecuteMatchingStrategyCommand(user);
        run.setTableId(Fixtures.PRODUCTS);
        run.setStrategyId(new MatchingStrategyId(99));
        run.setSource(new RecordId[] {new RecordId(1)});
        run.setTarget(new RecordId[] {new RecordId(1)});
        Fixtures.refused(RC.RC_NOTFOUND, "an unknown strategy ran", run::execute);
    }
}
