/*
 * Sends a publication id and a node id to the repository session command GetNodeRecordsData and
 * keeps the DataGridValues object read back. A caller sets both ids, serializeInput writes them as
 * two ints, and serializeOutput loads the reply into the field that getDataGridValues returns. The
 * reply class is looked up by name once and kept in a static field shared by all instances.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdlspublishing.DataGridValues;
import com.sap.mdm.net.Connection;

public class GetNodeRecordsDataCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetNodeRecordsData";
	private static final short COMMAND_ID = 53;
	private int publicationId;
	private int nodeId;
	private DataGridValues dataGridValues;
    /**
     * Cached Class for the reply type, null until the first serializeOutput call on any instance.
     */
    static Class dataGridValuesClass;

	public GetNodeRecordsDataCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId) {
		this.publicationId = publicationId;
	}

	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
	}

	public DataGridValues getDataGridValues() {
		return this.dataGridValues;
	}

	public void serializeInput(ArchiveWriter archiveWriter) {
		// The write order is the message layout, publication id first and then node id; an id
		// never set goes out as 0.
		archiveWriter.StoreInt(this.publicationId);
		archiveWriter.StoreInt(this.nodeId);
	}

	public void serializeOutput(ArchiveReader archiveReader) {
		this.dataGridValues = (DataGridValues) archiveReader.Load((dataGridValuesClass == null) ? (dataGridValuesClass = classForName("com.sap.mdm.internal.protocol.mdlspublishing.DataGridValues")) : dataGridValuesClass);
	}

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
