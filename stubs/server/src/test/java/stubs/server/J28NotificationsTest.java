package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordFactory;
import com.sap.mdm.data.commands.CreateRecordCommand;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.notification.AbstractDataListener;
import com.sap.mdm.notification.AbstractRepositoryListener;
import com.sap.mdm.notification.DataEventRegistrationSet;
import com.sap.mdm.notification.EventDispatcher;
import com.sap.mdm.notification.EventDispatcherManager;
import com.sap.mdm.notification.event.RecordEvent;
import com.sap.mdm.notification.event.RepositoryStatusEvent;
import com.sap.mdm.notification.event.UserEvent;
import com.sap.mdm.repository.RepositoryStatus;
import com.sap.mdm.repository.commands.StartRepositoryCommand;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.commands.GetRepositorySchemaCommand;
import com.sap.mdm.security.UserProperties;
import com.sap.mdm.security.commands.CreateUserCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.SessionTypes;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;
import com.sap.mdm.valuetypes.StringValue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * J28: an event dispatcher receives, as the client's own event objects, changes made through other sessions.
 * One dispatcher for both tests, the job test last: terminating a dispatcher takes up to 31 s, as its
 * thread leaves only when its notification poll times out.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class J28NotificationsTest {

    private static StubServer server;
    private static String tag;
    private static EventDispatcher dispatcher;

    @BeforeClass
    public static void setUp() throws Exception {
        server = Fixtures.start();
        tag = Fixtures.tag(server);
        dispatcher = EventDispatcherManager.getInstance().getEventDispatcher(tag);
    }

    @AfterClass
    public static void tearDown() throws Exception {
        if (EventDispatcherManager.getInstance().containsEventDispatcher(tag)) dispatcher.terminate();
        server.close();
    }

    @Test
    public void jobListenerReceivesChangesOfOtherSessions() throws Exception {
        final BlockingQueue<Object> events = new LinkedBlockingQueue<Object>();
        dispatcher.addListener(new AbstractRepositoryListener() {
            public void repositoryStatusChanged(RepositoryStatusEvent event) {
                events.add(event);
            }

            public void userAdded(UserEvent event) {
                events.add(event);
            }
        });
        dispatcher.addListener(new AbstractDataListener() {
            public void recordAdded(RecordEvent event) {
                events.add(event);
            }
        });

        // registration by password (repository), by session id (data) and trusted (server)
        RepositorySessionContext archive = new RepositorySessionContext(tag, "Archive", "Admin");
        dispatcher.registerRepositoryNotifications("Admin", "", archive.getRepository());
        UserSessionContext demo = new UserSessionContext(tag, "Demo", "English [US]", "Admin");
        String demoSession = SessionManager.getInstance().createSession(demo, SessionTypes.USER_SESSION_TYPE, "");
        dispatcher.registerDataNotificationsBySessionId(new DataEventRegistrationSet(0), demo, demoSession);
        dispatcher.registerTrustedServerNotifications("Admin");
        assertTrue(dispatcher.isRepositoryNotificationsRegistered(archive.getRepository()));
        assertTrue(dispatcher.isDataNotificationsRegistered(demo.getRepository()));
        assertTrue(dispatcher.isServerNotificationsRegistered());
        assertTrue(dispatcher.isGlobalNotificationsRegistered());

        // another session starts the stopped repository
        SessionManager.getInstance().createSession(archive, SessionTypes.REPOSITORY_SESSION_TYPE, "");
        new StartRepositoryCommand(archive).execute();
        RepositoryStatusEvent started = (RepositoryStatusEvent) events.poll(20, TimeUnit.SECONDS);
        assertNotNull("no status event", started);
        assertEquals("Archive", started.getRepositoryId().getName());
        assertEquals(RepositoryStatus.RUNNING, started.getStatus().getStatus());

        // another session adds a user there
        UserProperties tester = new UserProperties();
        tester.setName("Tester");
        tester.setPassword("secret1");
        CreateUserCommand createUser = new CreateUserCommand(archive);
        createUser.setUser(tester);
        createUser.execute();
        UserEvent userAdded = (UserEvent) events.poll(20, TimeUnit.SECONDS);
        assertNotNull("no user event", userAdded);
        assertEquals("Tester", userAdded.getUserProperties().getName());

        // another session adds a record
        RepositorySchema schema = schemaOf(demo);
        TableId products = schema.getTableId("Products");
        Record record = RecordFactory.createEmptyRecord(products);
        record.setFieldValue(schema.getFieldId("Products", "Name"), new StringValue("Notified"));
        CreateRecordCommand create = new CreateRecordCommand(demo);
        create.setRecord(record);
        create.execute();
        RecordEvent added = (RecordEvent) events.poll(20, TimeUnit.SECONDS);
        assertNotNull("no record event", added);
        assertEquals("Demo", added.getRepositoryId().getName());
        assertEquals(products, added.getTableId());
        assertEquals(create.getRecord().getId(), added.getRecordId());

        EventDispatcherManager.getInstance().terminateEventDispatcher(tag);
        assertFalse(EventDispatcherManager.getInstance().containsEventDispatcher(tag));
    }

    @Test
    public void errorWrongPasswordIsRefused() throws Exception {
        RepositorySessionContext demo = new RepositorySessionContext(tag, "Demo", "Reader");
        Fixtures.refused(RC.RC_CM_BADPASSWORD, "registered with a wrong password", () -> dispatcher.registerRepositoryNotifications("Reader", "not-the-password", demo.getRepository()));
        assertFalse(dispatcher.isRepositoryNotificationsRegistered(demo.getRepository()));
    }

    private static RepositorySchema schemaOf(UserSessionContext ctx) throws Exception {
        GetRepositorySchemaCommand get = new GetRepositorySchemaCommand(ctx);
        get.execute();
        return get.getRepositorySchema();
    }
}
