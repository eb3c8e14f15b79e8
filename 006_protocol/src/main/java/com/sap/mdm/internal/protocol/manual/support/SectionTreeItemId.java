package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

/**
 * Id of a section node in a publication index tree; archived as one int.
 */
public class SectionTreeItemId extends Archivable {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					SectionTreeItemId.cachedClass == null ? (SectionTreeItemId.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.SectionTreeItemId")) : SectionTreeItemId.cachedClass);

	public void Copy(Archivable archivable) {
		if (LOG.bePath()) {
			LOG.entering("Copy", archivable);
		}
		if (archivable instanceof SectionTreeItemId) {
			m_id = ((SectionTreeItemId) archivable).m_id;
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
		m_id = archive.LoadInt();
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
		}
		archive.StoreInt(m_id);
		if (LOG.bePath()) {
			LOG.exiting("Store");
		}
	}

	public int getId() {
		if (LOG.bePath()) {
			LOG.entering("getId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getId", new Integer(m_id));
		}
		return m_id;
	}

	public void setId(int id) {
		if (LOG.bePath()) {
			LOG.entering("setId", new Integer(id));
		}
		m_id = id;
		if (LOG.bePath()) {
			LOG.exiting("setId");
		}
	}

	/**
	 * Zero until setId, Copy or Load sets it.
	 */
	private int m_id;
	static Class cachedClass;

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
