package stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.repository.PortDataFile;
import com.sap.mdm.repository.PortMapProperties;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.commands.CreatePortCommand;
import com.sap.mdm.repository.commands.CreateRemoteSystemCommand;
import com.sap.mdm.repository.commands.DeletePortCommand;
import com.sap.mdm.repository.commands.DeleteRemoteSystemCommand;
import com.sap.mdm.repository.commands.FilePortType;
import com.sap.mdm.repository.commands.GetPortDataFilesCommand;
import com.sap.mdm.repository.commands.GetPortListCommand;
import com.sap.mdm.repository.commands.GetPortMapListCommand;
import com.sap.mdm.repository.commands.PortDirectory;
import com.sap.mdm.repository.commands.RetrievePortDirectoryFileContentCommand;
import com.sap.mdm.repository.commands.RetrievePortFileStatusCommand;
import com.sap.mdm.repository.commands.SubmitPortDataFilesCommand;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.schema.commands.GetRemoteSystemListCommand;
import com.sap.mdm.util.RC;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

/** J08: remote systems, ports, port maps and port files. */
public class J08PortsTest extends WithConnection {

    /** Creates the remote system ERP in the repository session rs. */
    private RemoteSystemProperties erp(String rs) throws Exception {
        RemoteSystemProperties erp = new RemoteSystemProperties(RemoteSystemProperties.INBOUND_OUTBOUND);
        erp.setName(Fixtures.text("ERP"));
        erp.setCode("ERP");
        CreateRemoteSystemCommand system = new CreateRemoteSystemCommand(conn);
        system.setSession(rs);
        system.setRemoteSystem(erp);
        system.execute();
        return erp;
    }

    @Test
    public void portsAndFiles() throws Exception {
        String rs = Fixtures.repositorySession(conn, Fixtures.demo(conn));
        RemoteSystemProperties erp = erp(rs);
        GetRemoteSystemListCommand systems = new GetRemoteSystemListCommand(conn);
        systems.setSession(rs);
        systems.execute();
        assertEquals("ERP", systems.getRemoteSystems()[0].getCode());

        PortProperties in = new PortProperties(null, erp.getId(), Fixtures.text("Orders"), "OrdersIn", PortProperties.INBOUND);
        CreatePortCommand port = new CreatePortCommand(conn);
        port.setSession(rs);
        port.setPort(in);
        port.execute();
        PortId id = in.getId();

        SubmitPortDataFilesCommand submit = new SubmitPortDataFilesCommand(conn);
        submit.setSession(rs);
        submit.setRemoteSystemId(erp.getId());
        submit.setPortId(id);
        submit.setFiles(new PortDataFile[] { new PortDataFile("orders1.xml", "<orders/>".getBytes("UTF-8")) });
        submit.execute();
        GetPortListCommand ports = new GetPortListCommand(conn);
        ports.setSession(rs);
        ports.execute();
        assertEquals("OrdersIn", ports.getPorts()[0].getCode());
        assertEquals(1, ports.getPortStatuses()[0].getHasDataCount());

        GetPortDataFilesCommand get = new GetPortDataFilesCommand(conn);
        get.setSession(rs);
        get.setRemoteSystemId(erp.getId());
        get.setPortId(id);
        get.setFilePrefix("orders");
        get.execute();
        assertArrayEquals("<orders/>".getBytes("UTF-8"), get.getFiles()[0].getContent());
        RetrievePortDirectoryFileContentCommand dir = new RetrievePortDirectoryFileContentCommand(conn);
        dir.setSession(rs);
        dir.setRemoteSystemId(erp.getId());
        dir.setPortId(id);
        dir.setFilePortType(FilePortType.INBOUND);
        dir.setPortDirectory(PortDirectory.READY);
        dir.setFileNamePattern(new RegionalString("*.xml"));
        dir.execute();
        assertEquals("orders1.xml", dir.getPortDataFile()[0].getFilename());
        RetrievePortFileStatusCommand status = new RetrievePortFileStatusCommand(conn);
        status.setSession(rs);
        status.setRemoteSystemId(erp.getId());
        status.setPortId(id);
        status.setFilePortType(FilePortType.INBOUND);
        status.setFileNamePattern(new RegionalString("*"));
        status.execute();
        assertEquals(3, status.getPortFileStatus()[0].getDirectories()[0]);

        GetPortMapListCommand maps = new GetPortMapListCommand(conn);
        maps.setSession(rs);
        maps.setMapType(PortMapProperties.EXPORT_MAP);
        maps.execute();
        assertEquals(1, maps.getMaps().length);

        DeletePortCommand deletePort = new DeletePortCommand(conn);
        deletePort.setSession(rs);
        deletePort.setPortId(id);
        deletePort.execute();
        DeleteRemoteSystemCommand deleteSystem = new DeleteRemoteSystemCommand(conn);
        deleteSystem.setSession(rs);
        deleteSystem.setRemoteSystemId(erp.getId());
        deleteSystem.execute();
        systems = new GetRemoteSystemListCommand(conn);
        systems.setSession(rs);
        systems.execute();
        assertEquals(0, systems.getRemoteSystems().length);
    }

    @Test
    public void scheduledPortKeepsNextSyndicationTime() throws Exception {
        String rs = Fixtures.repositorySession(conn, Fixtures.demo(conn));
        RemoteSystemProperties erp = erp(rs);

        // a caller in Berlin schedules the daily export
        Calendar next = Calendar.getInstance(TimeZone.getTimeZone("Europe/Berlin"));
        next.clear();
        next.set(2030, Calendar.JANUARY, 15, 6, 30);
        PortProperties out = new PortProperties(null, erp.getId(), Fixtures.text("Daily"), "DailyOut", PortProperties.OUTBOUND);
        out.setProcessingType(PortProperties.AUTOMATIC_PROCESSING_TYPE);
        out.setProcessingInternval(PortProperties.DAILY_PROCESSING_INTERVAL);
        out.setNextSyndicationTime(next);
        CreatePortCommand port = new CreatePortCommand(conn);
        port.setSession(rs);
        port.setPort(out);
        port.execute();
        GetPortListCommand ports = new GetPortListCommand(conn);
        ports.setSession(rs);
        ports.execute();
        assertEquals(next.getTimeInMillis(), ports.getPorts()[0].getNextSyndicationTime().getTimeInMillis());
    }

    @Test
    public void repositoryNotRunning() throws Exception {
        String rs = Fixtures.repositorySession(conn, Fixtures.repository("Archive"));
        GetPortListCommand ports = new GetPortListCommand(conn);
        ports.setSession(rs);
        Fixtures.refused(RC.RC_CM_DB_DATABASE_NOTRUNNING, "ports of a stopped repository", ports::execute);
    }
}
