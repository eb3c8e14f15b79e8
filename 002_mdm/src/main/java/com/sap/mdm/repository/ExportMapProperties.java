package com.sap.mdm.repository;

import com.sap.mdm.logging.MdmLogger;

/**
 * <p>
 * This class stores the properties assigned to an export map.
 * </p>
 */
public class ExportMapProperties
    extends PortMapProperties {
    /** MDM logger. */
    private static final MdmLogger LOG = MdmLogger.getLogger(ExportMapProperties.class);

    // --------------------------------------------------------------------------------
    // ----- Constructors
    // --------------------------------------------------------------------------------

    /**
     * Constructor for creating a new export map properties object.
     * 
     * @see PortMapProperties#PortMapProperties()
     * 
     */
    public ExportMapProperties() {
    }

    /**
     * Constructor for creating a new fully initialized export map properties object as a copy of an existing one.
     * 
     * @param copyFrom the <code>ExportMapProperties</code> object to be copied from
     */
    public ExportMapProperties(ExportMapProperties copyFrom) {
        // The superclass constructor copies the ID, remote system and name and must run before
        // anything else, so entry tracing can only come after it.
        super(copyFrom);
        if (LOG.bePath()) {
            LOG.entering("ExportMapProperties", copyFrom);
        }
        if (LOG.bePath()) {
            LOG.exiting("ExportMapProperties");
        }
    }

    // --------------------------------------------------------------------------------
    // ----- Public methods
    // --------------------------------------------------------------------------------

    /**
     * Returns the type of this class - {@link #EXPORT_MAP}.
     * 
     * @return the type of this class
     */
    public int getType() {
        if (LOG.bePath()) {
            LOG.entering("getType");
        }
        // The value comes from the shared constant so that callers can tell export maps from
        // import maps by comparing against PortMapProperties.
        final int result = PortMapProperties.EXPORT_MAP;
        if (LOG.bePath()) {
            LOG.exiting("getType", new Integer(result));
        }
        return result;
    }

    /**
     * Creates a deep copy of this object
     * 
     * @return the clone object
     */
    public Object clone() throws CloneNotSupportedException {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }
        // The copy constructor makes the copy, so the name is duplicated while the ID and remote
        // system references are shared; CloneNotSupportedException is never actually thrown here.
        final ExportMapProperties result = new ExportMapProperties(this);
        if (LOG.bePath()) {
            LOG.exiting("clone", result);
        }
        return result;
    }

}
