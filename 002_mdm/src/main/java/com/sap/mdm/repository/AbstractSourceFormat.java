package com.sap.mdm.repository;

import com.sap.mdm.logging.MdmLogger;

/**
 * This is the base class for all source format implementations. The extending classes contain the specific data for each source type.
 */
public abstract class AbstractSourceFormat
    implements SourceFormat {
    /** MDM logger. */
    private static final MdmLogger LOG = MdmLogger.getLogger(AbstractSourceFormat.class);

    /**
     * Creates a copy of this source format.
     * 
     * @return the copy of this source format
     * @throws CloneNotSupportedException if this object is not clonable
     */
    public Object clone() throws CloneNotSupportedException {
        // Only the logging is added around Object.clone, which still throws
        // CloneNotSupportedException unless the concrete subclass implements Cloneable.
        if (LOG.bePath()) {
            LOG.entering("clone");
        }
        // This is a shallow field copy; subclasses that need a fresh object build one through
        // their own constructor.
        final Object result = super.clone();
        if (LOG.bePath()) {
            LOG.exiting("clone", result);
        }
        return result;
    }

}
