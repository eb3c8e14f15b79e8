package com.sap.mdm.server;

import com.sap.mdm.logging.MdmLogger;

/**
 * Repository representation in context of available repositories. In addition
 * to the information from the <code>RepositoryIdentifier</code>, it has
 * information about the schema upgrade status.
 */
@SuppressWarnings("serial")
public class MountedRepository extends RepositoryIdentifier {

    private static final MdmLogger LOG = MdmLogger.getLogger(MountedRepository.class);

    /**
     * Indicates that the repository's schema is up-to-date.
     */
    public static final int SCHEMA_UP_TO_DATE = 0;

    /**
     * Indicates that the repository's schema is out of date and needs to be
     * upgraded in order to work with the MDM Server.
     */
    public static final int SCHEMA_OUT_OF_DATE = 1;

    /**
     * Indicates that the repository's schema version is more advanced than the
     * MDM Server version and therefore cannot be opened and cannot receive any
     * schema upgrades.
     */
    public static final int SCHEMA_NEWER_THAN_SERVER = 2;

    /**
     * Indicates that the repository's schema is not up-to-date, but the MDM
     * Server does not recognize a way in which it can be upgraded from its
     * current version.
     */
    public static final int SCHEMA_CANNOT_BE_UPGRADED = 3;

    /**
     * Indicator that reports the schema upgrade status of this mounted
     * repository.
     */
    private int m_schemaUpgradeStatus;

    /**
     * Constructor for a usable <code>MountedRepository</code>.
     *
     * @param repositoryName
     *            the name of this repository as required for the
     *            <code>selectRepository</code> API.
     * @param repositoryDescription
     *            A human-readable description of the repository.
     * @param dbmsType
     *            the type of the DBMS hosting this Repository.
     */
    public MountedRepository(String repositoryName, String repositoryDescription, DBMSType dbmsType) {
        // The super call must come first in Java, so the entry trace is logged only after the base
        // fields are set.
        super(repositoryName, repositoryDescription, dbmsType);
        if (LOG.bePath()) {
            LOG.entering("MountedRepository", new Object[] { repositoryName, repositoryDescription, dbmsType }); //$NON-NLS-1$
        }
        if (LOG.bePath()) {
            LOG.exiting("MountedRepository"); //$NON-NLS-1$
        }
    }

    /**
     * Constructor for a repository with information about its schema upgrade
     * status.
     *
     * @param repositoryName
     *            the name of this repository as required for the
     *            <code>selectRepository</code> API.
     * @param repositoryDescription
     *            A human-readable description of the repository.
     * @param dbmsType
     *            the type of the DBMS hosting this Repository.
     * @param schemaUpgradeStatus
     *            whether this repository's schema is up-to-date, needs upgrade,
     *            or cannot be upgraded.
     */
    public MountedRepository(String repositoryName, String repositoryDescription, DBMSType dbmsType, int schemaUpgradeStatus) {
        // Any int is stored as given, with no check against the SCHEMA_* constants; the
        // three-argument constructor leaves the status at 0, which is SCHEMA_UP_TO_DATE.
        super(repositoryName, repositoryDescription, dbmsType);
        if (LOG.bePath()) {
            LOG.entering("MountedRepository", new Object[] { repositoryName, repositoryDescription, dbmsType, new Integer(schemaUpgradeStatus) }); //$NON-NLS-1$
        }
        m_schemaUpgradeStatus = schemaUpgradeStatus;
        if (LOG.bePath()) {
            LOG.exiting("MountedRepository"); //$NON-NLS-1$
        }
    }

    /**
     * Gets the schema upgrade status of this repository.
     *
     * @return the current schema upgrade status, one of the
     *         <code>SCHEMA_*</code> constants.
     */
    public int getSchemaUpgradeStatus() {
        if (LOG.bePath()) {
            LOG.entering("getSchemaUpgradeStatus"); //$NON-NLS-1$
        }
        if (LOG.bePath()) {
            LOG.exiting("getSchemaUpgradeStatus", new Integer(m_schemaUpgradeStatus)); //$NON-NLS-1$
        }
        return m_schemaUpgradeStatus;
    }

    /**
     * Gets whether this repository's schema is up-to-date.
     *
     * @return <code>true</code> if this repository is up-to-date,
     *         <code>false</code> if it is out-of-date, too modern for this
     *         server, or cannot be upgraded.
     */
    public boolean isSchemaUpToDate() {
        if (LOG.bePath()) {
            LOG.entering("isSchemaUpToDate"); //$NON-NLS-1$
        }
        if (LOG.bePath()) {
            LOG.exiting("isSchemaUpToDate", new Boolean(m_schemaUpgradeStatus == SCHEMA_UP_TO_DATE)); //$NON-NLS-1$
        }
        // Every status except SCHEMA_UP_TO_DATE gives false, including values outside the SCHEMA_*
        // constants.
        return m_schemaUpgradeStatus == SCHEMA_UP_TO_DATE;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object that) {
        if (LOG.bePath()) {
            LOG.entering("equals", that); //$NON-NLS-1$
        }
        if (this == that) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(true)); //$NON-NLS-1$
            }
            return true;
        }
        // The base comparison runs first and must reject null and unrelated classes before the
        // that.getClass() calls below, which would otherwise throw on null.
        if (!super.equals(that)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        // a plain RepositoryIdentifier matches on the base fields alone
        if (that.getClass() == RepositoryIdentifier.class) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(true)); //$NON-NLS-1$
            }
            return true;
        }
        // Past this point only exact MountedRepository instances are compared on status; other
        // subclasses are not equal.
        if (getClass() != that.getClass()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        MountedRepository thatMR = (MountedRepository) that;
        // Two mounted repositories with the same base fields but different statuses, for example 0
        // and 1, are not equal.
        if (m_schemaUpgradeStatus != thatMR.m_schemaUpgradeStatus) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
            }
            return false;
        }
        if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(true)); //$NON-NLS-1$
        }
        return true;
    }
}
