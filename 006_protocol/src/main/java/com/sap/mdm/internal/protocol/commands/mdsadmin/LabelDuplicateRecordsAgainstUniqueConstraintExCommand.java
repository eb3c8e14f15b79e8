/*
 * Sends an array of unique constraints and a lock version to the server, then reads back an array
 * of labeled fields and a new lock version. Callers set both inputs before the request is written.
 * serializeInput writes them and serializeOutput fills the two fields behind the getters, so those
 * getters yield null and zero until a response has been read. The element class of the returned
 * array is looked up by name once and cached in a static field that every instance shares.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.server.UniqueConstraintInfo;
import com.sap.mdm.net.Connection;

public class LabelDuplicateRecordsAgainstUniqueConstraintExCommand
				extends AbstractRepositorySessionProtocolCommand
{
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "LabelDuplicateRecordsAgainstUniqueConstraintEx";
	private static final short COMMAND_ID = 174;
	private UniqueConstraintInfo[] uniqueConstraints; // serialized
    private int lockVersionIn; // serialized
	private CMFieldInfo[] labeledFields; // serialized
	private int lockVersionOut; // serialized

	public LabelDuplicateRecordsAgainstUniqueConstraintExCommand(Connection connection) {
	    
		super(connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

	public void setUniqueConstraints(UniqueConstraintInfo[] uniqueConstraints) {
	    this.uniqueConstraints = uniqueConstraints;
	} 

	public void setLockVersionIn(int lockVersionIn) {
	    this.lockVersionIn = lockVersionIn;
	}

	public CMFieldInfo[] getLabeledFields() {
	    return labeledFields;
	}
	
	public int getLockVersionOut() {
	    return lockVersionOut;
	}

	/**
	 * The constraint array goes first and the lock version second. Swapping these calls changes
	 * the layout of the request stream.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreArray(uniqueConstraints);
        writer.StoreInt(lockVersionIn);
	}
	
	public void serializeOutput(ArchiveReader reader) {
	    // On the first response the class is looked up and stored in cmFieldInfoClass; later
	    // responses reuse it. The cast needs LoadArray to return an array whose runtime type is
	    // CMFieldInfo[], otherwise a ClassCastException is thrown.
	    labeledFields 
	        = (CMFieldInfo[]) reader.LoadArray(
	                cmFieldInfoClass == null
	                    ? (cmFieldInfoClass 
	                        = classForName(
	                            "com.sap.mdm.internal.protocol.schema.CMFieldInfo"))
	                    : cmFieldInfoClass);
	    // Read only after the array, because the response carries the array first.
	    lockVersionOut = reader.LoadInt();
	}

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError with the same
     * message, so the inline lookup in serializeOutput needs no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Cache for the result of {@link #classForName(String)}.
     */
    static Class cmFieldInfoClass;

}
