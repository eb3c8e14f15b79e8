/*
 * Wraps one int so it can be stored in or loaded from an Archive as a single int and copied from
 * another Int32. The value starts at zero and changes only through Copy or Load; getIntValue reads
 * it.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

public class Int32 extends Archivable {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					Int32.cachedClass == null ? (Int32.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.Int32")) : Int32.cachedClass);

	public void Copy(Archivable archivable) {
		if (LOG.bePath()) {
			LOG.entering("Copy", archivable);
		}
		// Only another Int32 is accepted; anything else, including null, fails the instanceof test
		// and throws MdmIllegalArgumentException, leaving the value unchanged.
		if (archivable instanceof Int32) {
			m_value = ((Int32) archivable).m_value;
			if (LOG.bePath()) {
				LOG.exiting("Copy");
			}
		} else {
			throw new MdmIllegalArgumentException(
					"APII_MSG_InvalArchivableObject");
		}
	}

	public void Load(Archive archive) {
		if (LOG.bePath()) {
			LOG.entering("Load", archive);
		}
		// A storing-mode archive throws before any read, so m_value keeps its old value.
		if (!archive.IsLoading()) {
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
		}
		m_value = archive.LoadInt();
		if (LOG.bePath()) {
			LOG.exiting("Load");
		}
	}

	public void Store(Archive archive) {
		if (LOG.bePath()) {
			LOG.entering("Store", archive);
		}
		// Load-mode archives are rejected with nothing written.
		if (!archive.IsStoring()) {
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
		} else {
			archive.StoreInt(m_value);
			if (LOG.bePath()) {
				LOG.exiting("Store");
			}
			return;
		}
	}

	public int getIntValue() {
		if (LOG.bePath()) {
			LOG.entering("getIntValue");
		}
		if (LOG.bePath()) {
			LOG.exiting("getIntValue", new Integer(m_value));
		}
		return m_value;
	}

	private int m_value;
	static Class cachedClass;

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
