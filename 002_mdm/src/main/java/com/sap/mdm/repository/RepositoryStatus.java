/*
 * Pairs an integer status code with a descriptive string, both fixed at construction and read
 * through traced getters. The public constants name the codes, but several share a value: STARTING
 * and LOADING are both 3, and MODIFYING, NEWER and OLDER are all 6. As a result, getStatus() alone
 * cannot tell those apart.
 */
package com.sap.mdm.repository;

import com.sap.mdm.logging.MdmLogger;

/**
 * No equals or hashCode override, so two instances with the same code and description are still
 * unequal under Object's identity-based equals.
 */
public class RepositoryStatus {
    private static final MdmLogger LOG;
    public static final int INVALID = 0;
    public static final int DELETED = 1;
    public static final int STOPPED = 2;
    public static final int STARTING = 3;
    public static final int LOADING = 3;
    public static final int PRELOADED = 4;
    public static final int RUNNING = 5;
    public static final int MODIFYING = 6;
    public static final int NEWER = 6;
    public static final int OLDER = 6;
    /**
     * Not final, but nothing in the class writes either field after the constructor.
     */
    private int m_status;
    private String m_description;
    // cached class object used to create the logger
    static Class repositoryStatusClass;
    
    /**
     * Accepts any int and any description, null included; the code is not checked against the
     * constants above.
     */
    public RepositoryStatus(final int status, final String description) {
        if (RepositoryStatus.LOG.bePath()) {
            RepositoryStatus.LOG.entering("RepositoryStatus", new Object[] { new Integer(status), description });
        }
        this.m_status = status;
        this.m_description = description;
        if (RepositoryStatus.LOG.bePath()) {
            RepositoryStatus.LOG.exiting("RepositoryStatus");
        }
    }
    
    public int getStatus() {
        if (RepositoryStatus.LOG.bePath()) {
            RepositoryStatus.LOG.entering("getStatus");
        }
        if (RepositoryStatus.LOG.bePath()) {
            RepositoryStatus.LOG.exiting("getStatus", new Integer(this.m_status));
        }
        return this.m_status;
    }
    
    public String getDescription() {
        if (RepositoryStatus.LOG.bePath()) {
            RepositoryStatus.LOG.entering("getDescription");
        }
        if (RepositoryStatus.LOG.bePath()) {
            RepositoryStatus.LOG.exiting("getDescription", this.m_description);
        }
        return this.m_description;
    }
    
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        LOG = MdmLogger.getLogger((RepositoryStatus.repositoryStatusClass == null) ? (RepositoryStatus.repositoryStatusClass = class$("com.sap.mdm.repository.RepositoryStatus")) : RepositoryStatus.repositoryStatusClass);
    }
}
