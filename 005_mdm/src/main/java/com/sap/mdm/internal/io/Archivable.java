package com.sap.mdm.internal.io;

import com.sap.mdm.logging.MdmLogger;

/**
 * Provides interfaces to allow the objects to be written or read from streams.
 */
public abstract class Archivable {
    private static final MdmLogger LOG = MdmLogger.getLogger(Archivable.class);
	public abstract void Load(Archive a);

	public abstract void Store(Archive a);

	public abstract void Copy(Archivable a);

}
