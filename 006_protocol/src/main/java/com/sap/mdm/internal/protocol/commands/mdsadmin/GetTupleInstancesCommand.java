/*
 * Retrieves tuple instances within a repository session. The request body is empty, and the reply
 * is a TupleInstancePathInfo array followed by an int lock version, both exposed through getters.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.TupleInstancePathInfo;
import com.sap.mdm.net.Connection;

public class GetTupleInstancesCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetTupleInstances";
	private static final short COMMAND_ID = 158;
	/**
	 * Remains null until serializeOutput has decoded the reply.
	 */
	private TupleInstancePathInfo[] tupleInstances;
	private int lockVersion;

	public GetTupleInstancesCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public TupleInstancePathInfo[] getTupleInstances() {
		return tupleInstances;
	}

	public int getLockVersion() {
		return lockVersion;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	/**
	 * The array must be read before the lock version because the reply is taken in order. Its
	 * element class is looked up by name on the first call only.
	 */
	public void serializeOutput(ArchiveReader reader) {
		tupleInstances = (TupleInstancePathInfo[]) reader.LoadArray(tupleInstancePathInfoClass == null ? 
			(tupleInstancePathInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.TupleInstancePathInfo")) : 
				tupleInstancePathInfoClass);
		lockVersion = reader.LoadInt();
	}

	static Class tupleInstancePathInfoClass;
	/**
	 * Turns a missing class into NoClassDefFoundError carrying the lookup's message.
	 */
	static Class loadClass(String className) {
		try{
			return Class.forName(className);
		}catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
