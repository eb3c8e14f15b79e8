package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.commands.CreateAttributeCommand;
import com.sap.mdm.extension.MetadataManager;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.extension.data.RecordEx;
import com.sap.mdm.extension.data.ResultDefinitionEx;
import com.sap.mdm.extension.data.commands.RetrieveLimitedRecordsExCommand;
import com.sap.mdm.extension.data.commands.RetrieveRecordsByValueExCommand;
import com.sap.mdm.extension.schema.AttributeSchema;
import com.sap.mdm.extension.schema.RepositorySchemaEx;
import com.sap.mdm.extension.session.ConnectionManagerEx;
import com.sap.mdm.notification.EventDispatcherManager;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.TextAttributeProperties;
import com.sap.mdm.schema.TupleDefinitionProperties;
import com.sap.mdm.schema.commands.CreateFieldCommand;
import com.sap.mdm.schema.commands.CreateTupleDefinitionCommand;
import com.sap.mdm.schema.commands.ReorderFieldsCommand;
import com.sap.mdm.schema.fields.IntegerFieldProperties;
import com.sap.mdm.search.Search;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.security.UserProperties;
import com.sap.mdm.security.commands.CreateRoleCommand;
import com.sap.mdm.security.commands.CreateUserCommand;
import com.sap.mdm.session.NonNetWeaverMdmDestinationProperties;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.IntegerValue;
import com.sap.mdm.valuetypes.StringValue;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J29: the extension layer's cached, notification-refreshed schema and code-based record access.
 * The metadata manager registers through an event dispatcher, whose termination at the end takes up
 * to 31 s (its thread leaves only when its notification poll times out).
 */
public class J29ExtensionTest {

    private static StubServer server;
    private static String tag;
    private static UserSessionContext user;

    @BeforeClass
    public static void setUp() throws Exception {
        server = Fixtures.start();
        tag = Fixtures.tag(server);
        NonNetWeaverMdmDestinationProperties dest = new NonNetWeaverMdmDestinationProperties(tag, "Demo");
        dest.setUserName("Admin");
        user = ConnectionManagerEx.connectWithUserSession(dest, "", "J29", "English [US]", Locale.US, 3, false, null);
    }

    @AfterClass
    public static void tearDown() throws Exception {
        MetadataManager.refreshInstance();
        if (EventDispatcherManager.getInstance().containsEventDispatcher(tag))
            EventDispatcherManager.getInstance().terminateEventDispatcher(tag); // the metadata manager's dispatcher
        server.close();
    }

    @Test
    public void schemaFollowsChangesAndRecordsReadByCode() throws Exception {
        MetadataManager mm = MetadataManager.getInstance();
        mm.registerRepositoryNotifications(user, "Admin", "");
        RepositorySchemaEx schema = mm.getRepositorySchema(user);
        assertTrue(Arrays.asList(schema.getFieldCodes("Products")).contains("Name"));
        assertFalse(Arrays.asList(schema.getFieldCodes("Products")).contains("Rating"));
        assertNotNull(mm.getAttributeSchema(user));
        assertNotNull(mm.getRepositoryDimensions(user));

        // another session adds a field (J10); the schema notification refreshes the cached schema
        RepositorySessionContext admin = Fixtures.repositorySession(server);
        IntegerFieldProperties rating = new IntegerFieldProperties();
        rating.setName(Fixtures.text("Rating"));
        rating.setCode("Rating");
        rating.setContainerId(schema.getTableId("Products"));
        CreateFieldCommand create = new CreateFieldCommand(admin);
        create.setField(rating);
        create.execute();
        eventually(() -> Arrays.asList(schema.getFieldCodes("Products")).contains("Rating"));
        assertEquals(create.getNewFieldId(), schema.getFieldId("Products", "Rating"));

        // users, roles, remote systems, field order, tuple definitions and taxonomy attributes follow too
        UserProperties tester = new UserProperties();
        tester.setName("Tester");
        tester.setPassword("secret1");
        CreateUserCommand createUser = new CreateUserCommand(admin);
        createUser.setUser(tester);
        createUser.execute();
        assertTrue(eventually(() -> Arrays.asList(schema.getUserNames()).contains("Tester")));
        RoleProperties auditors = new RoleProperties();
        auditors.setName("Auditors");
        CreateRoleCommand createRole = new CreateRoleCommand(admin);
        createRole.setRole(auditors);
        createRole.execute();
        assertTrue(eventually(() -> Arrays.asList(schema.getRoleNames()).contains("Auditors")));
        Fixtures.remoteSystem(admin, "CRM");
        assertTrue(eventually(() -> Arrays.asList(schema.getRemoteSystemCodes()).contains("CRM")));
        FieldProperties[] fields = schema.getFields("Products");
        FieldId[] reversed = new FieldId[fields.length];
        for (int i = 0; i < fields.length; i++) reversed[i] = fields[fields.length - 1 - i].getId();
        ReorderFieldsCommand reorder = new ReorderFieldsCommand(admin);
        reorder.setTableId(schema.getTableId("Products"));
        reorder.setFieldsOrder(reversed);
        reorder.execute();
        assertTrue(eventually(() -> schema.getFieldCodes("Products")[0].equals("Rating")));
        TupleDefinitionProperties contact = new TupleDefinitionProperties();
        contact.setName(Fixtures.text("Contact"));
        contact.setCode("Contact");
        CreateTupleDefinitionCommand createTuple = new CreateTupleDefinitionCommand(admin);
        createTuple.setTupleDefinition(contact);
        createTuple.execute();
        assertTrue(eventually(() -> schema.containsTupleDefinition("Contact")));
        TableId categoriesId = schema.getTableId("Categories"); // the sample data's taxonomy table
        AttributeSchema attributes = mm.getAttributeSchema(user);
        attributes.getAttributes(categoriesId); // caches the table's attributes: none yet
        TextAttributeProperties color = new TextAttributeProperties();
        color.setTableId(categoriesId);
        color.setName(Fixtures.text("Color"));
        CreateAttributeCommand createAttribute = new CreateAttributeCommand(user);
        createAttribute.setAttribute(color);
        createAttribute.execute();
        assertTrue(eventually(() -> attributes.getAttributes(categoriesId).length == 1));

        // a record written by ids, read back by field codes
        Record record = RecordFactory.createEmptyRecord(schema.getTableId("Products"));
        record.setFieldValue(schema.getFieldId("Products", "Name"), new StringValue("Lamp"));
        record.setFieldValue(schema.getFieldId("Products", "Rating"), new IntegerValue(4));
        RecordId added = Fixtures.create(user, record).getId();
        ResultDefinitionEx rd = new ResultDefinitionEx("Products", user);
        rd.addSelectField("Name");
        rd.addSelectField("Rating");
        RetrieveLimitedRecordsExCommand find = new RetrieveLimitedRecordsExCommand(user);
        find.setSearch(new Search(schema.getTableId("Products")));
        find.setResultDefinition(rd);
        find.execute();
        RecordEx found = null;
        for (int i = 0; i < find.getRecords().getCount(); i++)
            if (find.getRecords().getRecord(i).getId().equals(added)) found = (RecordEx) find.getRecords().getRecord(i);
        assertNotNull(found);
        assertEquals("Lamp", found.getFieldValue("Name").toString());
        assertEquals(4, ((IntegerValue) found.getFieldValue("Rating")).getInt());
        // and by value: of two names, the one stored
        RetrieveRecordsByValueExCommand byName = new RetrieveRecordsByValueExCommand(user);
        byName.setResultDefinition(rd);
        byName.setFieldId(schema.getFieldId("Products", "Name"));
        byName.setFieldValues(new StringValue[] { new StringValue("Desk"), new StringValue("Lamp") });
        byName.execute();
        assertEquals(1, byName.getRecords().getCount());
        assertEquals(4, ((IntegerValue) ((RecordEx) byName.getRecords().getRecord(0)).getFieldValue("Rating")).getInt());
    }

    /** True once {@code condition} holds, within 20 s: the cached schema follows a change when its event arrives. */
    private static boolean eventually(Callable<Boolean> condition) throws Exception {
        long until = System.currentTimeMillis() + 20000;
        while (!condition.call() && System.currentTimeMillis() < until)
            Thread.sleep(100);
        return condition.call();
    }

    @Test
    public void unknownTableCodeIsRefused() throws Exception {
        try {
            new ResultDefinitionEx("NoSuchTable", user);
            fail("a result definition for an unknown table");
        } catch (IllegalArgumentException expected) {
            // the schema knows no table or tuple definition of that code
        }
    }
}
