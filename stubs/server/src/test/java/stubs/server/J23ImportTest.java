package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sap.mdm.data.Record;
import com.sap.mdm.data.commands.ImportFilesCommand;
import com.sap.mdm.dataimport.ImportResult;
import com.sap.mdm.dataimport.ImportTypes;
import com.sap.mdm.dataimport.RecordImportDefinition;
import com.sap.mdm.dataimport.commands.ImportRecordsCommand;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.PortMapId;
import com.sap.mdm.internal.data.commands.SynchImportResult;
import com.sap.mdm.internal.data.commands.SynchronizedImportFileResult;
import com.sap.mdm.repository.PortDataFile;
import com.sap.mdm.repository.PortMapProperties;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.commands.GetPortMapListCommand;
import com.sap.mdm.valuetypes.IntegerValue;
import com.sap.mdm.valuetypes.StringValue;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J23: import records directly, and import files through an inbound port waiting for the import result. */
public class J23ImportTest {

    private Fixtures.Ports fx;

    @Before
    public void setUp() throws Exception {
        fx = new Fixtures.Ports();
    }

    @After
    public void tearDown() throws Exception {
        fx.close();
    }

    /** An automatic inbound port with the repository's import map (the stand-in imports only ports with a map). */
    private PortProperties inbound() throws Exception {
        GetPortMapListCommand maps = new GetPortMapListCommand(fx.repo);
        maps.setMapType(PortMapProperties.IMPORT_MAP);
        maps.execute();
        PortMapId map = maps.getMaps()[0].getId();
        return Fixtures.port(fx.repo, fx.erp, "ProductsIn", PortProperties.INBOUND, PortProperties.AUTOMATIC_PROCESSING_TYPE, map);
    }

    private ImportResult importRecord(FieldId field, StringValue name) throws Exception {
        RecordImportDefinition washer = new RecordImportDefinition(Fixtures.PRODUCTS, 1); // source record 1
        washer.setFieldValue(field, name);
        washer.setFieldValue(Fixtures.STOCK, new IntegerValue(3));
        ImportRecordsCommand imp = new ImportRecordsCommand(fx.user);
        imp.setTableId(Fixtures.PRODUCTS);
        imp.setImportType(ImportTypes.CREATE);
        imp.addRecordImportDefinition(washer);
        imp.execute();
        return imp.getImportResult();
    }

    private SynchronizedImportFileResult importFile(String name, String content) throws Exception {
        ImportFilesCommand imp = new ImportFilesCommand(fx.user);
        imp.setRemoteSystemId(fx.erp);
        imp.setPortId(inbound().getId());
        imp.setFiles(new PortDataFile[] { new PortDataFile(name, content.getBytes(StandardCharsets.UTF_8)) });
        imp.setTimeout(20000);
        imp.execute();
        SynchImportResult result = imp.getImportResult();
        assertFalse(result.isTimedout());
        return result.getFileStatus(name);
    }

    @Test
    public void importRecordsAndFiles() throws Exception {
        ImportResult result = importRecord(Fixtures.NAME, new StringValue("Washer"));
        Record washer = Fixtures.read(fx.user, result.getImportedRecordInfos()[0].getDestRecordIds())[0];
        assertEquals("Washer", washer.getFieldValue(Fixtures.NAME).toString());

        assertTrue(importFile("products1.txt", "Products\nName\tStock\nBolt\t10\nNut\t5\n").isImportSucceeded());
        assertEquals(3, Fixtures.count(fx.user));
    }

    @Test
    public void unknownFieldsAreNotImported() throws Exception {
        ImportResult result = importRecord(new FieldId(99), new StringValue("Washer"));
        assertEquals(0, result.getImportedRecordInfos().length);
        assertEquals(1, result.getImportFailedRecordInfos().length);
        assertEquals(1, result.getImportFailedRecordInfo(1).getSourceRecordId());

        SynchronizedImportFileResult file = importFile("products2.txt", "Products\nName\tColour\nBolt\tred\n");
        assertFalse(file.isImportSucceeded());
        assertEquals(5, file.getPortFileStatus()); // moved to the structural exception folder
        assertEquals(0, Fixtures.count(fx.user));
    }
}
