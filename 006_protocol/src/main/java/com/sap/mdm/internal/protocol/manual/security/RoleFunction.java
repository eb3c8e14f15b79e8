/*
 * Holds one role function as a pair of ints, a function type and an access value, and moves them
 * through an Archive. Load reads and Store writes the two ints in the same fixed order, function
 * type then access, so the two methods must change together or stored data will no longer load
 * correctly. RoleInfo keeps these in an array that it loads and stores through the archive's array
 * calls.
 */
package com.sap.mdm.internal.protocol.manual.security;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class RoleFunction extends Archivable implements Serializable {

	private static final MdmLogger LOG = MdmLogger.getLogger(RoleFunction.class);

	private static final int RoleFunctionArchiveFunctionType = 0;
	private static final int RoleFunctionArchiveAccess = 1;

	/**
	 * Starts at 0, as does m_access, since no constructor sets either. Copy, Load and the setters
	 * are the only writers.
	 */
	private int m_functionType;

	private int m_access;

	/** {@inheritDoc} */
	public void Copy(Archivable otherArchivable) {

		if (LOG.bePath()) {
			LOG.entering("Copy", otherArchivable);
		}
		// A source that is not a RoleFunction fails here with a ClassCastException before any
		// field changes.
		RoleFunction otherObject = (RoleFunction) otherArchivable;

		this.m_functionType = otherObject.m_functionType;
		this.m_access = otherObject.m_access;

		if (LOG.bePath()) {
			LOG.exiting("Copy");
		}
	}

	/** {@inheritDoc} */
	public void Load(Archive archive) {

		if (LOG.bePath()) {
			LOG.entering("Load", archive);
		}
		// The mode is checked first, so an archive that is not loading raises the error with both
		// fields left untouched.
		if (!archive.IsLoading()) {
			throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForLoading");
		}

		m_functionType = archive.LoadInt();
		m_access = archive.LoadInt();

		if (LOG.bePath()) {
			LOG.exiting("Load");
		}
	}

	/** {@inheritDoc} */
	public void Store(Archive archive) {

		if (LOG.bePath()) {
			LOG.entering("Store", archive);
		}
		if (!archive.IsStoring()) {
			throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForStoring");
		}

		archive.StoreInt(m_functionType);
		archive.StoreInt(m_access);

		if (LOG.bePath()) {
			LOG.exiting("Store");
		}
	}

	public int getAccess() {

		if (LOG.bePath()) {
			LOG.entering("getAccess");
		}
		if (LOG.bePath()) {
			LOG.exiting("getAccess", new Integer(m_access));
		}

		return m_access;
	}

	public int getFunctionType() {

		if (LOG.bePath()) {
			LOG.entering("getFunctionType");
		}
		if (LOG.bePath()) {
			LOG.exiting("getFunctionType", new Integer(m_functionType));
		}

		return m_functionType;
	}

	public void setAccess(int access) {

		if (LOG.bePath()) {
			LOG.entering("setAccess", new Integer(access));
		}
		m_access = access;
		if (LOG.bePath()) {
			LOG.exiting("setAccess");
		}
	}

	public void setFunctionType(int functionType) {

		if (LOG.bePath()) {
			LOG.entering("setFunctionType", new Integer(functionType));
		}
		m_functionType = functionType;
		if (LOG.bePath()) {
			LOG.exiting("setFunctionType");
		}
	}
}
