package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.data.commands.AddSyndicationRecordIdsCommand;
import com.sap.mdm.data.commands.CancelSyndicationCommand;
import com.sap.mdm.data.commands.SyndicatePortCommand;
import com.sap.mdm.data.commands.SyndicateRecordsToFilesCommand;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.data.commands.SynchSyndicationResult;
import com.sap.mdm.notification.AbstractRepositoryListener;
import com.sap.mdm.notification.event.SyndicationEvent;
import com.sap.mdm.repository.PortDataFile;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.commands.GetPortDataFilesCommand;
import com.sap.mdm.util.RC;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J22: syndication through an outbound port (records, a whole port, cancel) and to files, waiting for the event. */
public class J22SyndicationTest {

    private Fixtures.Ports fx;

    @Before
    public void setUp() throws Exception {
        fx = new Fixtures.Ports();
    }

    @After
    public void tearDown() throws Exception {
        fx.close();
    }

    private PortDataFile[] files(PortProperties port, String prefix) throws Exception {
        GetPortDataFilesCommand get = new GetPortDataFilesCommand(fx.repo);
        get.setRemoteSystemId(fx.erp);
        get.setPortId(port.getId());
        get.setFilePrefix(prefix);
        get.execute();
        return get.getFiles();
    }

    private SynchSyndicationResult toFiles(PortProperties port, RecordId... ids) throws Exception {
        SyndicateRecordsToFilesCommand send = new SyndicateRecordsToFilesCommand(fx.user);
        send.setRemoteSystemId(fx.erp);
        send.setPortId(port.getId());
        send.setRecordIds(ids);
        send.setFilePrefix("Products");
        send.setTimeout(20000);
        send.execute();
        return send.getSyndicationResult();
    }

    @Test
    public void syndicateRecordsAndPorts() throws Exception {
        RecordId bolt = Fixtures.create(fx.user, "Bolt", 10).getId();
        RecordId nut = Fixtures.create(fx.user, "Nut", 5).getId();

        // to files: the records go out at once on an automatic port; the command waits for the event
        PortProperties out = Fixtures.port(fx.repo, fx.erp, "ProductsOut", PortProperties.OUTBOUND, PortProperties.AUTOMATIC_PROCESSING_TYPE, null);
        SynchSyndicationResult sent = toFiles(out, bolt, nut);
        assertTrue(sent.isSyndicationSucceeded());
        assertEquals(1, sent.getFiles().length);
        assertEquals("Products\nName\tStock\nBolt\t10\nNut\t5\n", new String(sent.getFiles()[0].getContent(), StandardCharsets.UTF_8));

        // a manual port keeps added records queued: cancelled ones never go out, syndicating the port sends all records
        final BlockingQueue<SyndicationEvent> events = new LinkedBlockingQueue<SyndicationEvent>();
        fx.dispatcher.addListener(new AbstractRepositoryListener() {
            public void syndicationProcessed(SyndicationEvent event) {
                events.add(event);
            }
        });
        PortProperties nightly = Fixtures.port(fx.repo, fx.erp, "Nightly", PortProperties.OUTBOUND, PortProperties.MANUAL_PROCESSING_TYPE, null);
        AddSyndicationRecordIdsCommand add = new AddSyndicationRecordIdsCommand(fx.user);
        add.setRemoteSystemId(fx.erp);
        add.setPortId(nightly.getId());
        add.setFilePrefix("Dropped");
        add.setRecordIds(new RecordId[] { bolt });
        add.execute();
        CancelSyndicationCommand cancel = new CancelSyndicationCommand(fx.user);
        cancel.setRemoteSystemId(fx.erp);
        cancel.setPortId(nightly.getId());
        cancel.setFilePrefix("Dropped");
        cancel.execute();
        SyndicatePortCommand all = new SyndicatePortCommand(fx.user);
        all.setRemoteSystemId(fx.erp);
        all.setPortId(nightly.getId());
        all.setFilePrefix("All");
        all.execute();
        SyndicationEvent done = events.poll(20, TimeUnit.SECONDS);
        assertNotNull("no syndication event", done);
        assertEquals("All", done.getFilePrefix());
        assertEquals(nightly.getId(), done.getPortProperties().getId());
        PortDataFile[] written = files(nightly, "");
        assertEquals(1, written.length);
        assertTrue(written[0].getFilename().startsWith("All"));
        assertTrue(new String(written[0].getContent(), StandardCharsets.UTF_8).endsWith("Bolt\t10\nNut\t5\n"));
    }

    @Test
    public void unknownRecordIsReportedByTheErrorEvent() throws Exception {
        PortProperties out = Fixtures.port(fx.repo, fx.erp, "ProductsOut", PortProperties.OUTBOUND, PortProperties.AUTOMATIC_PROCESSING_TYPE, null);
        SynchSyndicationResult sent = toFiles(out, new RecordId(4711));
        assertTrue(sent.isSyndicationProcessed());
        assertFalse(sent.isSyndicationSucceeded());
        assertEquals(RC.RC_CM_RECORDNOTFOUND, sent.getSyndicationErrorCode());
        assertEquals(0, sent.getFiles().length);
    }
}
