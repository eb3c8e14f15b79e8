/*
 * Array of UnitInfo elements built on A2iArray. CreateArrayObject hands out a new empty UnitInfo
 * as the element instance, and GetUnitInfoAt casts the base class's GetAt result to UnitInfo.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class UnitInfoArray extends A2iArray implements Serializable {
	private static final MdmLogger LOG = MdmLogger.getLogger(UnitInfoArray.unitInfoArrayClass == null
			? (UnitInfoArray.unitInfoArrayClass = classForName("com.sap.mdm.internal.util.UnitInfoArray"))
			: UnitInfoArray.unitInfoArrayClass);

	public Archivable CreateArrayObject() {
		if (UnitInfoArray.LOG.bePath()) {
			UnitInfoArray.LOG.entering("CreateArrayObject");
		}
		if (UnitInfoArray.LOG.bePath()) {
			// When tracing is on, the UnitInfo logged here is a separate instance from the one
			// returned below.
			UnitInfoArray.LOG.exiting("CreateArrayObject", new UnitInfo());
		}
		return new UnitInfo();
	}

	public UnitInfo GetUnitInfoAt(int index) {
		if (UnitInfoArray.LOG.bePath()) {
			UnitInfoArray.LOG.entering("GetUnitInfoAt", new Integer(index));
		}
		if (UnitInfoArray.LOG.bePath()) {
			UnitInfoArray.LOG.exiting("GetUnitInfoAt", (UnitInfo) super.GetAt(index));
		}
		// Throws ClassCastException if the stored element is not a UnitInfo.
		return (UnitInfo) super.GetAt(index);
	}
	static Class unitInfoArrayClass;

	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
