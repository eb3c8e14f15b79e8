package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sap.mdm.data.AttributeKeyMapping;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.data.KeyMappingFactory;
import com.sap.mdm.data.RecordKeyMapping;
import com.sap.mdm.data.commands.ModifyAttributesKeyMappingsCommand;
import com.sap.mdm.data.commands.ModifyRecordsKeyMappingsCommand;
import com.sap.mdm.data.commands.RetrieveAttributesKeyMappingsCommand;
import com.sap.mdm.data.commands.RetrieveRecordIdsByRemoteKeyCommand;
import com.sap.mdm.data.commands.RetrieveRecordsKeyMappingsCommand;
import com.sap.mdm.data.commands.RetrieveTextAttributeValueIdsByRemoteKeyCommand;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.TextAttributeProperties;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J14: remote keys of records and of text attribute values, and lookups by remote key. */
public class J14KeyMappingTest {

    private StubServer server;
    private UserSessionContext user;
    private RepositorySessionContext repo;
    private RemoteSystemId erp;

    @Before
    public void setUp() throws Exception {
        server = Fixtures.start(Fixtures.taxonomy());
        user = Fixtures.login(server, "Admin", "");
        repo = Fixtures.repositorySession(server);
        erp = Fixtures.remoteSystem(repo, "ERP");
    }

    @After
    public void tearDown() throws Exception {
        Fixtures.stop(server, user, repo);
    }

    private void setKeys(RecordId record, String defaultKey, String... keys) throws Exception {
        ModifyRecordsKeyMappingsCommand modify = new ModifyRecordsKeyMappingsCommand(user);
        RecordKeyMapping mapping = KeyMappingFactory.createRecordKeyMapping(Fixtures.PRODUCTS, record,
            new KeyMapping[] { KeyMappingFactory.createKeyMapping(erp, keys, defaultKey) });
        mapping.setCompleteSet(true); // the record's whole set of keys
        modify.setKeyMappings(new RecordKeyMapping[] { mapping });
        modify.execute();
    }

    @Test
    public void recordAndValueKeys() throws Exception {
        RecordId bolt = Fixtures.create(user, "Bolt", 10).getId();
        RecordId nut = Fixtures.create(user, "Nut", 25).getId();
        setKeys(bolt, "B-2", "B-1", "B-2");
        setKeys(nut, "N-1", "N-1");

        RetrieveRecordsKeyMappingsCommand get = new RetrieveRecordsKeyMappingsCommand(user);
        get.setTableId(Fixtures.PRODUCTS);
        get.setRecordIds(new RecordId[] { bolt, nut });
        get.execute();
        RecordKeyMapping[] read = get.getKeyMappings();
        assertEquals(2, read.length);
        KeyMapping boltKeys = read[0].getKeyMapping(erp);
        assertEquals("B-2", boltKeys.getDefaultKey());
        assertEquals(2, boltKeys.getKeys().length);
        assertEquals("N-1", read[1].getKeyMapping(erp).getDefaultKey());

        RetrieveRecordIdsByRemoteKeyCommand find = new RetrieveRecordIdsByRemoteKeyCommand(user);
        find.setTableId(Fixtures.PRODUCTS);
        find.setRemoteKeys(KeyMappingFactory.createKeyMapping(erp, new String[] { "N-1", "B-1", "X-9" }));
        find.execute();
        assertArrayEquals(new RecordId[] { nut, bolt }, find.getRecordIds());

        AttributeProperties head = Fixtures.createTextAttribute(user, "Head", "Flat", "Round");
        TextAttributeValueId round = ((TextAttributeProperties) head).getTextAttributeValues()[1].getId();
        ModifyAttributesKeyMappingsCommand modify = new ModifyAttributesKeyMappingsCommand(user);
        AttributeKeyMapping valueKeys = KeyMappingFactory.createAttributeKeyMapping(Fixtures.CATEGORIES,
            head.getId(), round, new KeyMapping[] { KeyMappingFactory.createKeyMapping(erp, new String[] { "R" }, "R") });
        valueKeys.setCompleteSet(true);
        modify.setKeyMappings(new AttributeKeyMapping[] { valueKeys });
        modify.execute();

        RetrieveAttributesKeyMappingsCommand getValues = new RetrieveAttributesKeyMappingsCommand(user);
        getValues.setTaxonomyTableId(Fixtures.CATEGORIES);
        getValues.setAttributeId(head.getId());
        getValues.setAttributeValueIds(new TextAttributeValueId[] { round });
        getValues.execute();
        assertEquals("R", getValues.getKeyMappings()[0].getKeyMapping(erp).getDefaultKey());

        RetrieveTextAttributeValueIdsByRemoteKeyCommand findValue = new RetrieveTextAttributeValueIdsByRemoteKeyCommand(user);
        findValue.setTaxonomyTableId(Fixtures.CATEGORIES);
        findValue.setAttributeId(head.getId());
        findValue.setRemoteKeys(KeyMappingFactory.createKeyMapping(erp, new String[] { "R" }));
        findValue.execute();
        assertEquals(round.getIdValue(), findValue.getTextAttributeValueIds()[0].getIdValue());
    }

    @Test
    public void mappingAddedAndRemovedAgainIsNotSent() throws Exception {
        RecordId bolt = Fixtures.create(user, "Bolt", 10).getId();
        RecordKeyMapping mapping = KeyMappingFactory.createRecordKeyMapping(Fixtures.PRODUCTS, bolt, new KeyMapping[0]);
        mapping.addKeyMapping(KeyMappingFactory.createKeyMapping(erp, new String[] { "B-1", "B-2" }));
        mapping.setDefaultKey(erp, "B-2");
        mapping.removeKeyMapping(erp);
        ModifyRecordsKeyMappingsCommand modify = new ModifyRecordsKeyMappingsCommand(user);
        modify.setKeyMappings(new RecordKeyMapping[] { mapping });
        modify.execute();

        RetrieveRecordsKeyMappingsCommand get = new RetrieveRecordsKeyMappingsCommand(user);
        get.setTableId(Fixtures.PRODUCTS);
        get.setRecordIds(new RecordId[] { bolt });
        get.execute();
        assertEquals(null, get.getKeyMappings()[0].getKeyMapping(erp));
    }

    @Test
    public void keysOfMissingRecordAreRefused() throws Exception {
        Fixtures.refused(RC.RC_CM_RECORDNOTFOUND, "key mappings of a record that does not exist were stored", () -> setKeys(new RecordId(42), "K", "K"));
    }
}
