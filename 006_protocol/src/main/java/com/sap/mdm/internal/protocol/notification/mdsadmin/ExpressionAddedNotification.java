/*
 * Reads three arrays and an int lock version from an ArchiveReader in serializeOutput:
 * DisplayRecord elements, ParentIdMap elements, and rows of Value. The getters hand back what was
 * read, or null and 0 before that call. The Class objects used as element types are resolved by
 * name on first use and cached in static fields for all instances.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.DisplayRecord;
import com.sap.mdm.internal.protocol.schema.ParentIdMap;
import com.sap.mdm.internal.util.Value;

public class ExpressionAddedNotification extends
		AbstractMDSAdminClientRepositoryNotification {

	private DisplayRecord[] displayRecords;

	private ParentIdMap[] hierarchy;

	private Value[][] expressionRecords;

	private int lockVersionOut;

	static Class displayRecordClass;
	static Class parentIdMapClass;
	static Class valueArrayClass;

	public void serializeOutput(ArchiveReader ar) {

		displayRecords = (DisplayRecord[]) ar.LoadArray((displayRecordClass != null) ? displayRecordClass
				: (displayRecordClass = loadClass("com.sap.mdm.internal.protocol.schema.DisplayRecord")));
		hierarchy = (ParentIdMap[]) ar.LoadArray((parentIdMapClass != null) ? parentIdMapClass
				: (parentIdMapClass = loadClass("com.sap.mdm.internal.protocol.schema.ParentIdMap")));
		// The name passed here is the JVM binary name of the array class Value[]. The element type
		// handed to LoadArray is therefore itself an array, which is why the result is cast to
		// Value[][], one row of Value per element.
		expressionRecords = (Value[][]) ar.LoadArray((valueArrayClass != null) ? valueArrayClass
				: (valueArrayClass = loadClass("[Lcom.sap.mdm.internal.util.Value;")));

		// The lock version follows the three arrays in the read order.
		lockVersionOut = ar.LoadInt();
	}

	public DisplayRecord[] getDisplayRecords() {
		return displayRecords;
	}

	public ParentIdMap[] getHierarchy() {
		return hierarchy;
	}

	public Value[][] getExpressionRecords() {
		return expressionRecords;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing class surfaces as an
	 * unchecked Error from serializeOutput.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
