package com.sap.mdm.internal.io;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * Provides default implementations of the methods in the Archivable class
 * that throw UnsupportedOperationException.
 */
public class AbstractArchivable extends Archivable {
    private static final MdmLogger LOG = MdmLogger.getLogger(AbstractArchivable.class);
    /**
     * {@inheritDoc}
     * <p>Not supported by this object.</p>
     *
     * @throws UnsupportedOperationException always
	 */
    public void Load(Archive a) {

        if (LOG.bePath()) {
            LOG.entering("Load", a);
        }

        // Loading always fails here; the entry is logged but no exit record is written because the
        // method never returns normally.
        throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_ArchiveLoadNotSupport"));
    }

    /**
     * {@inheritDoc}
     * <p>Not supported by this object.</p>
     *
     * @throws UnsupportedOperationException always
	 */
    public void Store(Archive a) {

        if (LOG.bePath()) {
            LOG.entering("Store", a);
        }

        // Storing always fails with UnsupportedOperationException.
        throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_ArchiveStoreNotSupport"));
    }

    /**
     * {@inheritDoc}
     * <p>Not supported by this object.</p>
     *
     * @throws UnsupportedOperationException always
	 */
    public void Copy(Archivable a) {

        if (LOG.bePath()) {
            LOG.entering("Copy", a);
        }

        // Copying always fails with UnsupportedOperationException.
        throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_ArchiveCopyNotSupport"));
    }
}
