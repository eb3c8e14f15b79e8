/*
 * Declares an archivable, serializable type with no fields, constructors or methods of its own
 * beyond its class logger. Everything it does on archiving is inherited.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class LiveFamilyBranch extends AbstractArchivable implements
		Serializable {
	/**
	 * Resolves the logger's class once by name and keeps it in the static field declared below.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((LiveFamilyBranch.liveFamilyBranchClass == null ? (LiveFamilyBranch.liveFamilyBranchClass = loadClass("com.sap.mdm.internal.protocol.manual.support.LiveFamilyBranch"))
					: LiveFamilyBranch.liveFamilyBranchClass));

	static Class liveFamilyBranchClass;


	/**
	 * A failed lookup surfaces as NoClassDefFoundError, which aborts class initialization instead
	 * of leaving the logger null.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
