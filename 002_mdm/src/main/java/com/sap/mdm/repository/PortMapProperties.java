package com.sap.mdm.repository;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.PortMapId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.logging.MdmLogger;

/**
 * <p>
 * This class stores the properties assigned to an import or export map.
 * </p>
 * 
 */
public abstract class PortMapProperties
    implements RepositoryItem {
    /** MDM logger. */
    private static final MdmLogger LOG = MdmLogger.getLogger(PortMapProperties.class);

    /** Identifier for class type: {@link ImportMapProperties}. */
    public static final int IMPORT_MAP = 0;

    /** Identifier for class type: {@link ExportMapProperties}. */
    public static final int EXPORT_MAP = 1;

    /** Unique ID of this port map. */
    private PortMapId m_id;

    /** Name of this port map. */
    private MultilingualString m_name;

    /** System that this port map communicates with. */
    private RemoteSystemId m_remoteSystem;

    // --------------------------------------------------------------------------------
    // ----- Constructors
    // --------------------------------------------------------------------------------

    /**
     * Creates a new port map properties object.
     * 
     */
    public PortMapProperties() {
    }

    /**
     * Constructor for creating a new fully initialized port map properties object as a copy of an existing one.
     * 
     * @param copyFrom the <code>PortMapProperties</code> object to be copied from
     */
    public PortMapProperties(PortMapProperties copyFrom) {
        if (LOG.bePath()) {
            LOG.entering("PortMapProperties", copyFrom);
        }
        // The ID and remote system are copied by reference, while the name is cloned so that the
        // copy and the original can change it independently.
        m_id = copyFrom.m_id;
        m_remoteSystem = copyFrom.m_remoteSystem;
        // A null name stays null in the copy instead of being cloned.
        m_name = copyFrom.m_name == null ? null : (MultilingualString)copyFrom.m_name.clone();
        if (LOG.bePath()) {
            LOG.exiting("PortMapProperties");
        }
    }

    // --------------------------------------------------------------------------------
    // ----- Public methods
    // --------------------------------------------------------------------------------

    /**
     * Returns the type of this class.<br>
     * <br>
     * The valid values are:
     * <ul>
     * <li>{@link #IMPORT_MAP}</li>
     * <li>{@link #EXPORT_MAP}</li>
     * </ul>
     * 
     * @return the type of this class
     */
    public abstract int getType();

    /**
     * Retrieves the unique ID of this port map.
     * 
     * @return the ID of the port map
     */
    public PortMapId getId() {
        if (LOG.bePath()) {
            LOG.entering("getId");
        }
        final PortMapId result = m_id;
        if (LOG.bePath()) {
            LOG.exiting("getId", result);
        }
        return result;
    }

    /**
     * Sets the unique ID of this port map.
     * 
     * @param id the ID to set
     */
    public void setId(PortMapId id) {
        if (LOG.bePath()) {
            LOG.entering("setId", id);
        }
        m_id = id;
        if (LOG.bePath()) {
            LOG.exiting("setId");
        }
    }

    /**
     * Retrieves the name of this port map.
     * 
     * @return the name of the port map
     */
    public MultilingualString getName() {
        if (LOG.bePath()) {
            LOG.entering("getName");
        }
        final MultilingualString result = m_name;
        if (LOG.bePath()) {
            LOG.exiting("getName", result);
        }
        return result;
    }

    /**
     * Sets the name of this port map.
     * 
     * @param name the name to set
     */
    public void setName(MultilingualString name) {
        if (LOG.bePath()) {
            LOG.entering("setName", name);
        }
        // The given object is stored by reference, without the clone that the copy constructor
        // makes.
        m_name = name;
        if (LOG.bePath()) {
            LOG.exiting("setName");
        }
    }

    /**
     * Retrieves the system that this port map communicates with.
     * 
     * @return the remote system of the port map
     */
    public RemoteSystemId getRemoteSystem() {
        if (LOG.bePath()) {
            LOG.entering("getRemoteSystem");
        }
        final RemoteSystemId result = m_remoteSystem;
        if (LOG.bePath()) {
            LOG.exiting("getRemoteSystem", result);
        }
        return result;
    }

    /**
     * Sets the system that this port map communicates with.
     * 
     * @param remoteSystem the remote system to set
     */
    public void setRemoteSystem(RemoteSystemId remoteSystem) {
        if (LOG.bePath()) {
            LOG.entering("setRemoteSystem", remoteSystem);
        }
        m_remoteSystem = remoteSystem;
        if (LOG.bePath()) {
            LOG.exiting("setRemoteSystem");
        }
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        if (LOG.bePath()) {
            LOG.entering("hashCode");
        }
        final int prime = 31;
        int result = 1;
        // The standard 31-multiplier combination over ID, name and remote system matches the
        // fields compared in equals; when all three are null the result is 31*31*31 = 29791.
        result = prime * result + ((m_id == null) ? 0 : m_id.hashCode());
        result = prime * result + ((m_name == null) ? 0 : m_name.hashCode());
        result = prime * result + ((m_remoteSystem == null) ? 0 : m_remoteSystem.hashCode());
        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }
        return result;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (LOG.bePath()) {
            LOG.entering("equals", obj);
        }
        if (this == obj) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(true));
            }
            return true;
        }
        if (obj == null) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        // getClass is used rather than instanceof, so import and export properties with identical
        // fields are never equal.
        if (getClass() != obj.getClass()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        final PortMapProperties other = (PortMapProperties)obj;
        // Each field is compared null-safely in the order ID, name, remote system, and the first
        // mismatch returns false.
        if (m_id == null) {
            if (other.m_id != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", Boolean.valueOf(false));
                }
                return false;
            }
        } else if (!m_id.equals(other.m_id)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        if (m_name == null) {
            if (other.m_name != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", Boolean.valueOf(false));
                }
                return false;
            }
        } else if (!m_name.equals(other.m_name)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        if (m_remoteSystem == null) {
            if (other.m_remoteSystem != null) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", Boolean.valueOf(false));
                }
                return false;
            }
        } else if (!m_remoteSystem.equals(other.m_remoteSystem)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        if (LOG.bePath()) {
            LOG.exiting("equals", Boolean.valueOf(true));
        }
        return true;
    }

}
