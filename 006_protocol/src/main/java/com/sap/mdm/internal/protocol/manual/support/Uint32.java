package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

/**
 * Unsigned sibling of Int32: one 32-bit value archived as a single int. The bits are kept as they
 * are; only getLongValue reads them as unsigned.
 */
public class Uint32 extends Archivable {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					Uint32.cachedClass == null ? (Uint32.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.Uint32")) : Uint32.cachedClass);

	public void Copy(Archivable archivable) {
		if (LOG.bePath()) {
			LOG.entering("Copy", archivable);
		}
		if (archivable instanceof Uint32) {
			m_value = ((Uint32) archivable).m_value;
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
		if (!archive.IsLoading()) {
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
		}
		// Exactly one int is read, matching the single int Store writes.
		m_value = archive.LoadInt();
		if (LOG.bePath()) {
			LOG.exiting("Load");
		}
	}

	public void Store(Archive archive) {
		if (LOG.bePath()) {
			LOG.entering("Store", archive);
		}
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

	/**
	 * Returns the value read as unsigned, 0 to 4294967295.
	 */
	public long getLongValue() {
		if (LOG.bePath()) {
			LOG.entering("getLongValue");
		}
		long value = m_value & 0xFFFFFFFFL;
		if (LOG.bePath()) {
			LOG.exiting("getLongValue", new Long(value));
		}
		return value;
	}

	/**
	 * Keeps the low 32 bits of the given value.
	 */
	public void setLongValue(long value) {
		if (LOG.bePath()) {
			LOG.entering("setLongValue", new Long(value));
		}
		m_value = (int) value;
		if (LOG.bePath()) {
			LOG.exiting("setLongValue");
		}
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
