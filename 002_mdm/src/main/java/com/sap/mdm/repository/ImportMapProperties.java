package com.sap.mdm.repository;

import com.sap.mdm.logging.MdmLogger;

/**
 * <p>
 * This class stores the properties assigned to an import map.
 * </p>
 * 
 */
public class ImportMapProperties
    extends PortMapProperties {
    /** MDM logger. */
    private static final MdmLogger LOG = MdmLogger.getLogger(ImportMapProperties.class);

    // --------------------------------------------------------------------------------
    // ----- Constructors
    // --------------------------------------------------------------------------------

    /**
     * Creates a new import map properties object.
     * 
     * @see PortMapProperties#PortMapProperties()
     * 
     */
    public ImportMapProperties() {
        // Every property is left null until it is set through the setters.
        super();
    }

    /**
     * Constructor for creating a new fully initialized import map properties object as a copy of an existing one.
     * 
     * @param copyFrom the <code>ImportMapProperties</code> object to be copied from
     */
    public ImportMapProperties(ImportMapProperties copyFrom) {
        // The superclass copies all state first; this subclass adds no fields of its own, so
        // nothing else has to be copied.
        super(copyFrom);
        if (LOG.bePath()) {
            LOG.entering("ImportMapProperties", copyFrom);
        }
        if (LOG.bePath()) {
            LOG.exiting("ImportMapProperties");
        }
    }

    // --------------------------------------------------------------------------------
    // ----- Public methods
    // --------------------------------------------------------------------------------

    /**
     * Returns the type of this class - {@link #IMPORT_MAP}.
     * 
     * @return the type of this class
     */
    public int getType() {
        if (LOG.bePath()) {
            LOG.entering("getType");
        }
        // The value comes from the shared constant, which lets code branch on the map kind without
        // an instanceof check.
        final int result = PortMapProperties.IMPORT_MAP;
        if (LOG.bePath()) {
            LOG.exiting("getType", new Integer(result));
        }
        return result;
    }

    /**
     * Creates a deep copy of this object
     * @return the clone object
     */
    public Object clone() throws CloneNotSupportedException {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }
        // The copy constructor makes the copy, so the name is duplicated while the ID and remote
        // system are shared with the original.
        final ImportMapProperties result = new ImportMapProperties(this);
        if (LOG.bePath()) {
            LOG.exiting("clone", result);
        }
        return result;
    }

}
