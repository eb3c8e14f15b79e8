package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.mdm.commands.CommandException;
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
import com.sap.mdm.repository.commands.CreateRemoteSystemCommand;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.schema.TextAttributeProperties;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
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
        server = new StubServer(J17AttributesTest.schema()).startInBackground(0);
        user = J12RecordsTest.login(server, "Admin", "");
        repo = new RepositorySessionContext("localhost:" + server.getPort(), "Demo", "Admin");
        SessionManager.getInstance().createSession(repo, SessionTypes.REPOSITORY_SESSION_TYPE, "");
        RemoteSystemProperties system = new RemoteSystemProperties(0);
        system.setCode("ERP");
        system.setName(J17AttributesTest.text("ERP"));
        CreateRemoteSystemCommand create = new CreateRemoteSystemCommand(repo);
        create.setRemoteSystem(system);
        create.execute();
        erp = system.getId();
    }

    @After
    public void tearDown() throws Exception {
        SessionManager.getInstance().destroySessions(user);
        SessionManager.getInstance().destroySessions(repo);
        server.close();
    }

    private void setKeys(RecordId record, String defaultKey, String... keys) throws Exception {
        ModifyRecordsKeyMappingsCommand modify = new ModifyRecordsKeyMappingsCommand(user);
        RecordKeyMapping mapping = KeyMappingFactory.createRecordKeyMapping(J12RecordsTest.PRODUCTS, record,
            new KeyMapping[] { KeyMappingFactory.createKeyMapping(erp, keys, defaultKey) });
        mapping.setCompleteSet(true); // the record's whole set of keys
        modify.setKeyMappings(new RecordKeyMapping[] { mapping });
        modify.execute();
    }

    @Test
    public void recordAndValueKeys() throws Exception {
        RecordId bolt = J12RecordsTest.create(user, "Bolt", 10).getId();
        RecordId nut = J12RecordsTest.create(user, "Nut", 25).getId();
        setKeys(bolt, "B-2", "B-1", "B-2");
        setKeys(nut, "N-1", "N-1");

        RetrieveRecordsKeyMappingsCommand get = new RetrieveRecordsKeyMappingsCommand(user);
        get.setTableId(J12RecordsTest.PRODUCTS);
        get.setRecordIds(new RecordId[] { bolt, nut });
        get.execute();
        RecordKeyMapping[] read = get.getKeyMappings();
        assertEquals(2, read.length);
        KeyMapping boltKeys = read[0].getKeyMapping(erp);
        assertEquals("B-2", boltKeys.getDefaultKey());
        assertEquals(2, boltKeys.getKeys().length);
        assertEquals("N-1", read[1].getKeyMapping(erp).getDefaultKey());

        RetrieveRecordIdsByRemoteKeyCommand find = new RetrieveRecordIdsByRemoteKeyCommand(user);
        find.setTableId(J12RecordsTest.PRODUCTS);
        find.setRemoteKeys(KeyMappingFactory.createKeyMapping(erp, new String[] { "N-1", "B-1", "X-9" }));
        find.execute();
        assertArrayEquals(new RecordId[] { nut, bolt }, find.getRecordIds());

        AttributeProperties head = J17AttributesTest.createTextAttribute(user, "Head", "Flat", "Round");
        TextAttributeValueId round = ((TextAttributeProperties) head).getTextAttributeValues()[1].getId();
        ModifyAttributesKeyMappingsCommand modify = new ModifyAttributesKeyMappingsCommand(user);
        AttributeKeyMapping valueKeys = KeyMappingFactory.createAttributeKeyMapping(J17AttributesTest.CATEGORIES,
            head.getId(), round, new KeyMapping[] { KeyMappingFactory.createKeyMapping(erp, new String[] { "R" }, "R") });
        valueKeys.setCompleteSet(true);
        modify.setKeyMappings(new AttributeKeyMapping[] { valueKeys });
        modify.execute();

        RetrieveAttributesKeyMappingsCommand getValues = new RetrieveAttributesKeyMappingsCommand(user);
        getValues.setTaxonomyTableId(J17AttributesTest.CATEGORIES);
        getValues.setAttributeId(head.getId());
        getValues.setAttributeValueIds(new TextAttributeValueId[] { round });
        getValues.execute();
        assertEquals("R", getValues.getKeyMappings()[0].getKeyMapping(erp).getDefaultKey());

        RetrieveTextAttributeValueIdsByRemoteKeyCommand findValue = new RetrieveTextAttributeValueIdsByRemoteKeyCommand(user);
        findValue.setTaxonomyTableId(J17AttributesTest.CATEGORIES);
        findValue.setAttributeId(head.getId());
        findValue.setRemoteKeys(KeyMappingFactory.createKeyMapping(erp, new String[] { "R" }));
        findValue.execute();
        assertEquals(round.getIdValue(), findValue.getTextAttributeValueIds()[0].getIdValue());
    }

    @Test
    public void keysOfMissingRecordAreRefused() throws Exception {
        try {
            setKeys(new RecordId(42), "K", "K");
            fail("key mappings of a record that does not exist were stored");
        } catch (CommandException e) {
            assertEquals(RC.RC_CM_RECORDNOTFOUND, J12RecordsTest.errorCode(e));
        }
    }
}
