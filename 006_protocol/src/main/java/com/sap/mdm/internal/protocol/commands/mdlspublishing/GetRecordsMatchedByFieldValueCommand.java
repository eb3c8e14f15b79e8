/*
 * Asks the command GetRecordsMatchedByFieldValue for the records matched by a field value at one
 * node of a publication and keeps them as QualifiedFamilyRecordId values. Four setters build the
 * request: two ids written as ints, then a qualified record id and an LIID written as objects.
 * serializeOutput reads an array of QualifiedFamilyRecordId, using a Class found by name on first
 * use and cached in a static field shared by every instance.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.support.LIID;
import com.sap.mdm.internal.protocol.manual.support.QualifiedFamilyRecordId;
import com.sap.mdm.net.Connection;

public class GetRecordsMatchedByFieldValueCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetRecordsMatchedByFieldValue";
	private static final short COMMAND_ID = 52;
	private int publicationId;
	private int nodeId;
	private QualifiedFamilyRecordId qualifiedRecordId;
	private LIID liid;
	/**
	 * Reply array, null until serializeOutput runs; getRecordIds returns it without copying.
	 */
	private QualifiedFamilyRecordId[] recordIds;
    static Class qualifiedFamilyRecordIdClass;

	public GetRecordsMatchedByFieldValueCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId) {
		this.publicationId = publicationId;
	}

	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
	}
	
	public void setQualifiedRecordId(QualifiedFamilyRecordId qualifiedRecordId) {
		this.qualifiedRecordId = qualifiedRecordId;
	}
	
	public void setLiid(LIID liid) {
		this.liid = liid;
	}
	
	public QualifiedFamilyRecordId[] getRecordIds() {
		return this.recordIds;
	}
	

	public void serializeInput(ArchiveWriter archiveWriter) {
		archiveWriter.StoreInt(this.publicationId);
		archiveWriter.StoreInt(this.nodeId);
		// The QualifiedFamilyRecordId type is sent as one object and received as an array. On the
		// way out the object follows the two ints and comes before the LIID.
		archiveWriter.Store(this.qualifiedRecordId);
		archiveWriter.Store(this.liid);
	}

	public void serializeOutput(ArchiveReader archiveReader) {
    	this.recordIds = (QualifiedFamilyRecordId[]) archiveReader.LoadArray((qualifiedFamilyRecordIdClass == null) ? (qualifiedFamilyRecordIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.QualifiedFamilyRecordId")) : qualifiedFamilyRecordIdClass);
	}

	 static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }	
    }
}
