package com.sap.mdm.server;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.logging.MdmLogger;

/**
 * Java class which represents the DBMS properties.
 */
public class DBMSProperties {

    private static final MdmLogger LOG = MdmLogger.getLogger(DBMSProperties.class);

    /**
     * The name of the DBMS
     */
    private String m_name;

    /**
     * The type of the DBMS
     */
    private DBMSType m_type;

    /**
     * Constructor
     *
     * @param name
     *            the required name of the DBMS
     * @param dbmsType
     *            the type of the DBMS
     * @throws MdmNullPointerException
     *             if name or dbmsType are null
     */
    public DBMSProperties(final String name, final DBMSType dbmsType) {
        // Tracing is checked before logging so the argument array is only built when path tracing
        // is on; the same guard wraps every entering and exiting call below.
        if (LOG.bePath()) {
            LOG.entering("DBMSProperties", new Object[] { name, dbmsType }); //$NON-NLS-1$
        }
        // Both arguments are checked before either field is set, so a failed construction never
        // leaves a half-filled object; with the setters, this keeps name and type non-null for the
        // object's whole life.
        if (name == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "name");
        }
        if (dbmsType == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "dbmsType");
        }
        m_name = name;
        m_type = dbmsType;
        if (LOG.bePath()) {
            LOG.exiting("DBMSProperties"); //$NON-NLS-1$
        }
    }

    /**
     * Get name.
     *
     * @return name as String.
     */
    public String getName() {
        if(LOG.bePath()) {
            LOG.entering("getName"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getName", m_name); //$NON-NLS-1$
        }
        return m_name;
    }

    /**
     * Set name.
     *
     * @param name
     *            as String.
     * @throws MdmNullPointerException
     *             if name is null
     */
    public void setName(final String name) {
        if(LOG.bePath()) {
            LOG.entering("setName", name); //$NON-NLS-1$
        }
        // The null check comes before the assignment, so a rejected call leaves the old name in
        // place.
        if (name == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "name");
        }
        m_name = name;
        if(LOG.bePath()) {
            LOG.exiting("setName"); //$NON-NLS-1$
        }
    }

    /**
     * Get dbmsType.
     *
     * @return dbmsType as DBMSType.
     */
    public DBMSType getDBMSType() {
        if(LOG.bePath()) {
            LOG.entering("getDBMSType"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getDBMSType", m_type); //$NON-NLS-1$
        }
        return m_type;
    }

    /**
     * Set dbmsType.
     *
     * @param dbmsType
     *            as DBMSType.
     * @throws MdmNullPointerException
     *             if dbmsType is null
     */
    public void setDBMSType(final DBMSType dbmsType) {
        if(LOG.bePath()) {
            LOG.entering("setDBMSType", dbmsType); //$NON-NLS-1$
        }
        if (dbmsType == null) {
            // This throws the no-argument form of the exception, so the message does not name the
            // parameter the way setName and the constructor do.
            throw new MdmNullPointerException();
        }
        m_type = dbmsType;
        if(LOG.bePath()) {
            LOG.exiting("setDBMSType"); //$NON-NLS-1$
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        if(LOG.bePath()) {
            LOG.entering("hashCode"); //$NON-NLS-1$
        }
        final int prime = 31;
        int result = 1;
        // Hash and equality both use exactly name and type; change one and the other must change
        // with it. Because the setters change these fields, an instance whose name or type is
        // changed after it goes into a hashed collection can no longer be found there.
        result = prime * result + ((m_name == null) ? 0 : m_name.hashCode());
        result = prime * result + ((m_type == null) ? 0 : m_type.hashCode());
        if(LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result)); //$NON-NLS-1$
        }
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        if(LOG.bePath()) {
            LOG.entering("equals", obj); //$NON-NLS-1$
        }
        if (this == obj) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(true)); //$NON-NLS-1$
            }
            return true;
        }
        if (obj == null) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a plain
        // DBMSProperties, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        final DBMSProperties other = (DBMSProperties) obj;
        // The null branches can only be reached through fields set some other way, since the
        // constructor and setters reject null.
        if (m_name == null) {
            if (other.m_name != null) {
                if(LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }
                return false;
            }
        } else if (!m_name.equals(other.m_name)) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_type == null) {
            if (other.m_type != null) {
                if(LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }
                return false;
            }
        } else if (!m_type.equals(other.m_type)) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if(LOG.bePath()) {
            LOG.exiting("equals", new Boolean(true)); //$NON-NLS-1$
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        if(LOG.bePath()) {
            LOG.entering("toString"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            // The text is built twice, once for the trace and once to return; both must stay the
            // same. With the non-null rule it reads as the name, a space, then the type's text.
            LOG.exiting("toString", new StringBuffer().append(getName()).append(" ").append(getDBMSType().toString()).toString()); //$NON-NLS-1$
        }
        return new StringBuffer().append(getName()).append(" ").append(getDBMSType().toString()).toString();
    }
}
