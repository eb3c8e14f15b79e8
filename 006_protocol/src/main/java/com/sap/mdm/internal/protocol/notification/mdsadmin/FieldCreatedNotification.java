/*
 * Reads one CMFieldInfo, an array of TupleInstancePathInfo and an int lock version from an
 * ArchiveReader in serializeOutput, and offers each through a getter, which returns null or 0
 * before that call. The two Class objects given to the reader are resolved by name on first use
 * and stored in static fields shared by every instance.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.TupleInstancePathInfo;

public class FieldCreatedNotification extends
		AbstractMDSAdminClientRepositoryNotification {

	private CMFieldInfo info;

	private TupleInstancePathInfo[] tupleInstPaths;

	private int lockVersionOut;

	static Class cmFieldInfoClass;

	static Class tupleInstancePathInfoClass;

	public void serializeOutput(ArchiveReader ar) {
		// The single field info is read with Load and the path array with LoadArray. The lock
		// version follows them, as the last value taken from ar.
		info = (CMFieldInfo) ar.Load((cmFieldInfoClass != null) ? cmFieldInfoClass
				: (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
		tupleInstPaths = (TupleInstancePathInfo[]) ar.LoadArray((tupleInstancePathInfoClass != null) ? tupleInstancePathInfoClass
				: (tupleInstancePathInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.TupleInstancePathInfo")));
		lockVersionOut = ar.LoadInt();
	}

	public CMFieldInfo getInfo() {
		return info;
	}

	public TupleInstancePathInfo[] getTupleInstPaths() {
		return tupleInstPaths;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * Rethrows ClassNotFoundException as NoClassDefFoundError, carrying the original message.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
