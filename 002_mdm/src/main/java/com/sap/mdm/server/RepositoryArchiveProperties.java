package com.sap.mdm.server;

import com.sap.mdm.logging.MdmLogger;

/**
 * Properties related to a repository archive.
 */
public class RepositoryArchiveProperties {

    private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryArchiveProperties.class);

    /**
     * The file name of the archive
     */
    private String m_fileName;

    /**
     * The version
     */
    private int m_version;

    /**
     * The main partition size
     */
    private int m_mainPartitionSize;

    /**
     * The thumbnail partition size
     */
    private int m_thumbnailPartitionSize;

    /**
     * The original partition size
     */
    private int m_originalPartitionSize;

    /**
     * The image variant partition size
     */
    private int m_imageVariantPartitionSize;

    /**
     * The original name of the repository
     */
    private String m_originalName;

    /**
     * The name of the host on which the archive was created
     */
    private String m_hostName;

    /**
     * The version of the DBMS on which the repository was stored
     */
    private int m_dbmsVersion;

    /**
     * The date on which the archive was created
     */
    private String m_date;

    /**
     * The version of the MDM Server
     */
    private String m_serverVersion;

    /**
     * The information about the DBMS on which the repository was stored
     */
    private DBMSProperties m_dbms;

    /**
     * True if the archive is valid for the current XCS
     */
    private boolean m_validForThisXCS;

    /**
     * True if the archive is schema only
     */
    private boolean m_schemaOnly;

    /**
     * True if the archive uses masks
     */
    private boolean m_usedMasks;

    /**
     * Constructor
     *
     * @param fileName
     *            the file name of the archive
     * @param version
     *            the version
     * @param mainPartitionSize
     *            the main partition size
     * @param thumbnailPartitionSize
     *            the thumbnail partition size
     * @param originalPartitionSize
     *            the original partition size
     * @param imageVariantPartitionSize
     *            the image variant partition size
     * @param originalName
     *            the original name of the repository
     * @param hostName
     *            the name of the host on which the archive was created
     * @param dbmsVersion
     *            the version of the DBMS on which the repository was stored
     * @param date
     *            the date on which the archive was created
     * @param serverVersion
     *            the version of the MDM Server
     * @param dbms
     *            the information about the DBMS on which the repository was
     *            stored
     * @param validForThisXCS
     *            true if the archive is valid for the current XCS
     * @param schemaOnly
     *            true if the archive is schema only
     * @param usedMasks
     *            true if the archive uses masks
     */
    public RepositoryArchiveProperties(final String fileName, final int version,
            final int mainPartitionSize, final int thumbnailPartitionSize,
            final int originalPartitionSize, final int imageVariantPartitionSize,
            final String originalName, final String hostName, final int dbmsVersion,
            final String date, final String serverVersion, final DBMSProperties dbms,
            final boolean validForThisXCS, final boolean schemaOnly, final boolean usedMasks) {
        // No argument is checked; nulls and negative or zero sizes are stored as given, and the
        // null checks in hashCode, equals and toString exist for that reason.
        if (LOG.bePath()) {
            LOG.entering("RepositoryArchiveProperties", new Object[] { fileName, new Integer(version), new Integer(mainPartitionSize), new Integer(thumbnailPartitionSize), new Integer(originalPartitionSize), new Integer(imageVariantPartitionSize), originalName, hostName, new Integer(dbmsVersion), date, serverVersion, dbms, new Boolean(validForThisXCS), new Boolean(schemaOnly), new Boolean(usedMasks) }); //$NON-NLS-1$
        }
        // Every field is set only here and has no setter, so an instance stays the same after
        // construction and is safe to use as a hash key.
        m_fileName = fileName;
        m_version = version;
        m_mainPartitionSize = mainPartitionSize;
        m_thumbnailPartitionSize = thumbnailPartitionSize;
        m_originalPartitionSize = originalPartitionSize;
        m_imageVariantPartitionSize = imageVariantPartitionSize;
        m_originalName = originalName;
        m_hostName = hostName;
        m_dbmsVersion = dbmsVersion;
        m_date = date;
        m_serverVersion = serverVersion;
        // The DBMSProperties reference is kept, not copied, so a change made through its setters
        // changes this object's hash and equality as well.
        m_dbms = dbms;
        m_validForThisXCS = validForThisXCS;
        m_schemaOnly = schemaOnly;
        m_usedMasks = usedMasks;
        if (LOG.bePath()) {
            LOG.exiting("RepositoryArchiveProperties"); //$NON-NLS-1$
        }
    }

    /**
     * Get date.
     *
     * @return date as String.
     */
    public String getDate() {
        if(LOG.bePath()) {
            LOG.entering("getDate"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getDate", m_date); //$NON-NLS-1$
        }
        return m_date;
    }

    /**
     * Get dbmsVersion.
     *
     * @return dbmsVersion as int.
     */
    public int getDbmsVersion() {
        if(LOG.bePath()) {
            LOG.entering("getDbmsVersion"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getDbmsVersion", new Integer(m_dbmsVersion)); //$NON-NLS-1$
        }
        return m_dbmsVersion;
    }

    /**
     * Get fileName.
     *
     * @return fileName as String.
     */
    public String getFileName() {
        if(LOG.bePath()) {
            LOG.entering("getFileName"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getFileName", m_fileName); //$NON-NLS-1$
        }
        return m_fileName;
    }

    /**
     * Get hostName.
     *
     * @return hostName as String.
     */
    public String getHostName() {
        if(LOG.bePath()) {
            LOG.entering("getHostName"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getHostName", m_hostName); //$NON-NLS-1$
        }
        return m_hostName;
    }

    /**
     * Get imageVariantPartitionSize.
     *
     * @return imageVariantPartitionSize as int.
     */
    public int getImageVariantPartitionSize() {
        if(LOG.bePath()) {
            LOG.entering("getImageVariantPartitionSize"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getImageVariantPartitionSize", new Integer(m_imageVariantPartitionSize)); //$NON-NLS-1$
        }
        return m_imageVariantPartitionSize;
    }

    /**
     * Get mainPartitionSize.
     *
     * @return mainPartitionSize as int.
     */
    public int getMainPartitionSize() {
        if(LOG.bePath()) {
            LOG.entering("getMainPartitionSize"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getMainPartitionSize", new Integer(m_mainPartitionSize)); //$NON-NLS-1$
        }
        return m_mainPartitionSize;
    }

    /**
     * Get originalName.
     *
     * @return originalName as String.
     */
    public String getOriginalName() {
        if(LOG.bePath()) {
            LOG.entering("getOriginalName"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getOriginalName", m_originalName); //$NON-NLS-1$
        }
        return m_originalName;
    }

    /**
     * Get originalPartitionSize.
     *
     * @return originalPartitionSize as int.
     */
    public int getOriginalPartitionSize() {
        if(LOG.bePath()) {
            LOG.entering("getOriginalPartitionSize"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getOriginalPartitionSize", new Integer(m_originalPartitionSize)); //$NON-NLS-1$
        }
        return m_originalPartitionSize;
    }

    /**
     * Get schemaOnly.
     *
     * @return schemaOnly as boolean.
     */
    public boolean isSchemaOnly() {
        if(LOG.bePath()) {
            LOG.entering("isSchemaOnly"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("isSchemaOnly", new Boolean(m_schemaOnly)); //$NON-NLS-1$
        }
        return m_schemaOnly;
    }

    /**
     * Get serverVersion.
     *
     * @return serverVersion as String.
     */
    public String getServerVersion() {
        if(LOG.bePath()) {
            LOG.entering("getServerVersion"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getServerVersion", m_serverVersion); //$NON-NLS-1$
        }
        return m_serverVersion;
    }

    /**
     * Get thumbnailPartitionSize.
     *
     * @return thumbnailPartitionSize as int.
     */
    public int getThumbnailPartitionSize() {
        if(LOG.bePath()) {
            LOG.entering("getThumbnailPartitionSize"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getThumbnailPartitionSize", new Integer(m_thumbnailPartitionSize)); //$NON-NLS-1$
        }
        return m_thumbnailPartitionSize;
    }

    /**
     * Get usedMasks.
     *
     * @return usedMasks as boolean.
     */
    public boolean isUsedMasks() {
        if(LOG.bePath()) {
            LOG.entering("isUsedMasks"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("isUsedMasks", new Boolean(m_usedMasks)); //$NON-NLS-1$
        }
        return m_usedMasks;
    }

    /**
     * Get validForThisXCS.
     *
     * @return validForThisXCS as boolean.
     */
    public boolean isValidForThisServer() {
        // The name says server but the value returned is the flag set as validForThisXCS in the
        // constructor.
        if(LOG.bePath()) {
            LOG.entering("isValidForThisServer"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("isValidForThisServer", new Boolean(m_validForThisXCS)); //$NON-NLS-1$
        }
        return m_validForThisXCS;
    }

    /**
     * Get version.
     *
     * @return version as int.
     */
    public int getVersion() {
        if(LOG.bePath()) {
            LOG.entering("getVersion"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getVersion", new Integer(m_version)); //$NON-NLS-1$
        }
        return m_version;
    }

    /**
     * Get dbms.
     *
     * @return dbms as DBMSProperties.
     */
    public DBMSProperties getDbms() {
        if(LOG.bePath()) {
            LOG.entering("getDbms"); //$NON-NLS-1$
        }
        if(LOG.bePath()) {
            LOG.exiting("getDbms", m_dbms); //$NON-NLS-1$
        }
        return m_dbms;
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
        // All fifteen fields take part, in the same set that equals compares; adding a field means
        // adding it to both. Each step is result = 31 * result + fieldHash, and int overflow
        // simply wraps, which is allowed for a hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((m_date == null) ? 0 : m_date.hashCode());
        result = prime * result + ((m_dbms == null) ? 0 : m_dbms.hashCode());
        // Int fields are added as their raw value, so a size of 0 adds nothing beyond the
        // multiply.
        result = prime * result + m_dbmsVersion;
        result = prime * result + ((m_fileName == null) ? 0 : m_fileName.hashCode());
        result = prime * result + ((m_hostName == null) ? 0 : m_hostName.hashCode());
        result = prime * result + m_imageVariantPartitionSize;
        result = prime * result + m_mainPartitionSize;
        result = prime * result + ((m_originalName == null) ? 0 : m_originalName.hashCode());
        result = prime * result + m_originalPartitionSize;
        // The values 1231 and 1237 follow the Boolean.hashCode convention for true and false.
        result = prime * result + (m_schemaOnly ? 1231 : 1237);
        result = prime * result + ((m_serverVersion == null) ? 0 : m_serverVersion.hashCode());
        result = prime * result + m_thumbnailPartitionSize;
        result = prime * result + (m_usedMasks ? 1231 : 1237);
        result = prime * result + (m_validForThisXCS ? 1231 : 1237);
        result = prime * result + m_version;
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
        // An exact class match is required, so a subclass instance never equals this class and
        // equals stays symmetric.
        if (getClass() != obj.getClass()) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        final RepositoryArchiveProperties other = (RepositoryArchiveProperties) obj;
        // Each object field treats two nulls as equal and null against non-null as unequal, which
        // matches the 0 hash used for null in hashCode.
        if (m_date == null) {
            if (other.m_date != null) {
                if(LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }
                return false;
            }
        } else if (!m_date.equals(other.m_date)) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        // This calls DBMSProperties.equals, so two archives with separate but equal DBMS
        // descriptions still match.
        if (m_dbms == null) {
            if (other.m_dbms != null) {
                if(LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }
                return false;
            }
        } else if (!m_dbms.equals(other.m_dbms)) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        // The comparisons return at the first difference, in the same field order as hashCode; the
        // order changes only the speed, not the result.
        if (m_dbmsVersion != other.m_dbmsVersion) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_fileName == null) {
            if (other.m_fileName != null) {
                if(LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }
                return false;
            }
        } else if (!m_fileName.equals(other.m_fileName)) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_hostName == null) {
            if (other.m_hostName != null) {
                if(LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }
                return false;
            }
        } else if (!m_hostName.equals(other.m_hostName)) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_imageVariantPartitionSize != other.m_imageVariantPartitionSize) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_mainPartitionSize != other.m_mainPartitionSize) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_originalName == null) {
            if (other.m_originalName != null) {
                if(LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }
                return false;
            }
        } else if (!m_originalName.equals(other.m_originalName)) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_originalPartitionSize != other.m_originalPartitionSize) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_schemaOnly != other.m_schemaOnly) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_serverVersion == null) {
            if (other.m_serverVersion != null) {
                if(LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }
                return false;
            }
        } else if (!m_serverVersion.equals(other.m_serverVersion)) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_thumbnailPartitionSize != other.m_thumbnailPartitionSize) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_usedMasks != other.m_usedMasks) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_validForThisXCS != other.m_validForThisXCS) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (m_version != other.m_version) {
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
        // The text is only the file name, so it may be null, and two archives that differ in other
        // fields can print the same.
        String result = getFileName();
        if(LOG.bePath()) {
            LOG.exiting("toString", result); //$NON-NLS-1$
        }
        return result;
    }
}
