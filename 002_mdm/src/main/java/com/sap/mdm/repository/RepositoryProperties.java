/*
 * Holds a snapshot of one repository's settings and state, built once through the twelve-argument
 * constructor and read back through plain getters. Every method wraps its work in entry and exit
 * trace calls on the shared static logger. These calls are guarded by LOG.bePath(), so boxing and
 * array formatting happen only when tracing is on. Equality and hashing use a subset of the
 * fields: description, stemming flag, port, regions, identifier and type. Two snapshots that
 * differ only in status, running operations or the corruption, synchronization and read-only flags
 * therefore compare equal. The logger is created in the static initializer, which the JVM runs
 * before any constructor or method here.
 */
package com.sap.mdm.repository;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

import java.util.Arrays;

public class RepositoryProperties {
    /**
     * Shared by every instance and assigned once, in the static block at the end of the class.
     */
    private static final MdmLogger LOG;
    /**
     * Segment size and partition count constants offered to callers; no field or method in this
     * class stores or checks either kind of value.
     */
    public static final int SINGLE_SEGMENT_SIZE = 0;
    public static final int ZIP100_SEGMENT_SIZE = 100;
    public static final int ZIP250_SEGMENT_SIZE = 250;
    public static final int CD650_SEGMENT_SIZE = 650;
    public static final int CD700_SEGMENT_SIZE = 700;
    public static final int DVD1_SEGMENT_SIZE = 4490;
    public static final int DVD2_SEGMENT_SIZE = 8120;
    public static final int ONE_PARTITION = 1;
    public static final int TWO_PARTITIONS = 2;
    public static final int FOUR_PARTITIONS = 4;
    /**
     * Repository type codes as returned by getRepositoryType(). Apart from 0, each is a distinct
     * power of two. The constructor stores whatever int it is given without checking it against
     * this list.
     */
    public static final int NORMAL_REPOSITORY_TYPE = 0;
    public static final int READ_ONLY_REPOSITORY_TYPE = 1;
    public static final int MASTER_REPOSITORY_TYPE = 2;
    public static final int SLAVE_REPOSITORY_TYPE = 64;
    public static final int PUBLICATION_SLAVE_REPOSITORY_TYPE = 512;
    public static final int BACKING_UP_REPOSITORY_TYPE = 4;
    public static final int VERIFYING_REPOSITORY_TYPE = 8;
    public static final int DUPLICATING_REPOSITORY_TYPE = 16;
    public static final int ARCHIVING_REPOSITORY_TYPE = 32;
    /**
     * Operation codes, each a distinct power of two, so several can share one int without
     * overlapping. For example, 16 | 1024 gives 1040, and a bitwise AND with either constant is
     * still nonzero. getRunningOperations() returns the stored int unchanged.
     */
    public static final int DUPLICATING_OPERATION = 16;
    public static final int CREATING_SLAVING_OPERATION = 32;
    public static final int ARCHIVING_OPERATION = 64;
    public static final int UNARCHIVING_OPERATION = 128;
    public static final int COMPACTING_OPERATION = 1024;
    public static final int UPDATING_OPERATION = 2048;
    public static final int VERIFYING_OPERATION = 4096;
    public static final int REPAIRING_OPERATION = 8192;
    /**
     * Every instance field is final and set only in the constructor; there are no setters.
     */
    private final RepositoryIdentifier m_reposId;
    private final String m_description;
    private final int m_repositoryType;
    private final boolean m_isStemmed;
    /**
     * Kept as the exact array passed in, not a copy, so the constructor's caller, getRegions()
     * callers and this object all share it; changing its elements changes equals and hashCode
     * results.
     */
    private final RegionProperties[] m_regions;
    private final int m_port;
    private final RepositoryStatus m_repositoryStatus;
    private final int m_runningOperations;
    private final boolean m_isBrokenSynchronization;
    private final boolean m_isReadOnlyRepository;
    private final boolean m_isMemoryCorrupt;
    private final boolean m_isSchemaCorrupt;
    // cached class object used to create the logger
    static Class repositoryPropertiesClass;
    
    /**
     * Stores each argument as given, with no null or range checks. Mind the positional order: the
     * last four booleans are isBrokenSynchronization, isMemoryCorrupt, isSchemaCorrupt, then
     * isReadOnly. This differs from the field declaration order, and since all four are boolean,
     * swapping them at a call site still compiles.
     */
    public RepositoryProperties(final RepositoryIdentifier reposId, final String description, final int repositoryType, final boolean isStemmed, final RegionProperties[] regions, final int port, final RepositoryStatus repositoryStatus, final int runningOperations, final boolean isBrokenSynchronization, final boolean isMemoryCorrupt, final boolean isSchemaCorrupt, final boolean isReadOnly) {
        // The guard keeps the boxing and the ArrayLogFormatter call from running unless path
        // tracing is enabled.
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("RepositoryProperties", new Object[] { reposId, description, new Integer(repositoryType), new Boolean(isStemmed), ArrayLogFormatter.toString(regions), new Integer(port), repositoryStatus, new Integer(runningOperations), new Boolean(isBrokenSynchronization), new Boolean(isMemoryCorrupt), new Boolean(isSchemaCorrupt), new Boolean(isReadOnly) });
        }
        this.m_reposId = reposId;
        this.m_description = description;
        this.m_repositoryType = repositoryType;
        this.m_isStemmed = isStemmed;
        this.m_regions = regions;
        this.m_port = port;
        this.m_repositoryStatus = repositoryStatus;
        this.m_runningOperations = runningOperations;
        this.m_isBrokenSynchronization = isBrokenSynchronization;
        this.m_isReadOnlyRepository = isReadOnly;
        this.m_isMemoryCorrupt = isMemoryCorrupt;
        this.m_isSchemaCorrupt = isSchemaCorrupt;
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("RepositoryProperties");
        }
    }
    
    public RepositoryIdentifier getRepositoryIdentifier() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("getRepositoryIdentifier");
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("getRepositoryIdentifier", this.m_reposId);
        }
        return this.m_reposId;
    }
    
    public String getDescription() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("getDescription");
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("getDescription", this.m_description);
        }
        return this.m_description;
    }
    
    public boolean isStemmed() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("isStemmed");
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("isStemmed", new Boolean(this.m_isStemmed));
        }
        return this.m_isStemmed;
    }
    
    public int getRepositoryType() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("getRepositoryType");
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("getRepositoryType", new Integer(this.m_repositoryType));
        }
        return this.m_repositoryType;
    }
    
    public RepositoryStatus getRepositoryStatus() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("getRepositoryStatus");
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("getRepositoryStatus", this.m_repositoryStatus);
        }
        return this.m_repositoryStatus;
    }
    
    public int getRunningOperations() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("getRunningOperations");
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("getRunningOperations", new Integer(this.m_runningOperations));
        }
        return this.m_runningOperations;
    }
    
    public boolean isBrokenSynchronization() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("isBrokenSynchronization");
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("isBrokenSynchronization", new Boolean(this.m_isBrokenSynchronization));
        }
        return this.m_isBrokenSynchronization;
    }
    
    public boolean isMemoryCorrupt() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("isMemoryCorrupt");
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("isMemoryCorrupt", new Boolean(this.m_isMemoryCorrupt));
        }
        return this.m_isMemoryCorrupt;
    }
    
    public boolean isSchemaCorrupt() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("isSchemaCorrupt");
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("isSchemaCorrupt", new Boolean(this.m_isSchemaCorrupt));
        }
        return this.m_isSchemaCorrupt;
    }
    
    public boolean isReadOnlyRepository() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("isReadOnlyRepository");
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("isReadOnlyRepository", new Boolean(this.m_isReadOnlyRepository));
        }
        return this.m_isReadOnlyRepository;
    }
    
    /**
     * Returns the stored array itself rather than a copy, so writes by the caller show up in this
     * object, including in equals and hashCode.
     */
    public RegionProperties[] getRegions() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("getRegions");
        }
        if (RepositoryProperties.LOG.bePath()) {
            // The array is formatted only for the trace output; the caller still receives the raw
            // array.
            RepositoryProperties.LOG.exiting("getRegions", ArrayLogFormatter.toString(this.m_regions));
        }
        return this.m_regions;
    }
    
    public int getPort() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("getPort");
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("getPort", new Integer(this.m_port));
        }
        return this.m_port;
    }
    
    /**
     * Computes the same value as Arrays.hashCode(Object[]). A null array gives 0 and an empty
     * array gives 1. Each element folds in as 31 * running + elementHash, with null elements
     * counting as 0. For two elements hashing to 2 and 3: 31*1+2 = 33, then 31*33+3 = 1026.
     * Integer overflow wraps silently, which only changes the hash value.
     */
    private static int hashCode(final Object[] array) {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("hashCode", ArrayLogFormatter.toString(array));
        }
        if (array == null) {
            if (RepositoryProperties.LOG.bePath()) {
                RepositoryProperties.LOG.exiting("hashCode", new Integer(0));
            }
            return 0;
        }
        int hashCode = 1;
        for (int i = 0; i < array.length; ++i) {
            hashCode = 31 * hashCode + ((array[i] == null) ? 0 : array[i].hashCode());
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("hashCode", new Integer(hashCode));
        }
        return hashCode;
    }
    
    /**
     * Combines exactly the six fields that equals compares, using the same 31-multiplier scheme,
     * so equal objects always hash equal. Status, running operations and the four corruption,
     * synchronization and read-only flags do not contribute.
     */
    @Override
    public int hashCode() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("hashCode");
        }
        int result = 1;
        result = 31 * result + ((this.m_description == null) ? 0 : this.m_description.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = 31 * result + (this.m_isStemmed ? 1231 : 1237);
        result = 31 * result + this.m_port;
        // Hashes element by element through the private helper, so arrays that Arrays.equals
        // treats as equal also hash equal here.
        result = 31 * result + hashCode(this.m_regions);
        result = 31 * result + ((this.m_reposId == null) ? 0 : this.m_reposId.hashCode());
        result = 31 * result + this.m_repositoryType;
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("hashCode", new Integer(result));
        }
        return result;
    }
    
    /**
     * Checks identity, null and exact runtime class first, then compares fields in the same order
     * hashCode folds them, returning false at the first mismatch. Using getClass rather than
     * instanceof means a subclass instance never equals an instance of this class, which keeps the
     * relation symmetric.
     */
    @Override
    public boolean equals(final Object obj) {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("equals", obj);
        }
        if (this == obj) {
            if (RepositoryProperties.LOG.bePath()) {
                RepositoryProperties.LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }
        if (obj == null) {
            if (RepositoryProperties.LOG.bePath()) {
                RepositoryProperties.LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            if (RepositoryProperties.LOG.bePath()) {
                RepositoryProperties.LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        final RepositoryProperties other = (RepositoryProperties)obj;
        // Null-safe description comparison: two nulls match, one null against a value does not.
        if (this.m_description == null) {
            if (other.m_description != null) {
                if (RepositoryProperties.LOG.bePath()) {
                    RepositoryProperties.LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
        }
        else if (!this.m_description.equals(other.m_description)) {
            if (RepositoryProperties.LOG.bePath()) {
                RepositoryProperties.LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (this.m_isStemmed != other.m_isStemmed) {
            if (RepositoryProperties.LOG.bePath()) {
                RepositoryProperties.LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (this.m_port != other.m_port) {
            if (RepositoryProperties.LOG.bePath()) {
                RepositoryProperties.LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        // Arrays.equals is true when both arrays are null, or when both have the same length and
        // pairwise equal elements, with a null element matching only null.
        if (!Arrays.equals(this.m_regions, other.m_regions)) {
            if (RepositoryProperties.LOG.bePath()) {
                RepositoryProperties.LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (this.m_reposId == null) {
            if (other.m_reposId != null) {
                if (RepositoryProperties.LOG.bePath()) {
                    RepositoryProperties.LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
        }
        else if (!this.m_reposId.equals(other.m_reposId)) {
            if (RepositoryProperties.LOG.bePath()) {
                RepositoryProperties.LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (this.m_repositoryType != other.m_repositoryType) {
            if (RepositoryProperties.LOG.bePath()) {
                RepositoryProperties.LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("equals", new Boolean(true));
        }
        return true;
    }
    
    /**
     * Returns just the identifier's text. A null identifier makes this throw NullPointerException,
     * because toString is called on it directly.
     */
    @Override
    public String toString() {
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.entering("toString");
        }
        final String id = this.getRepositoryIdentifier().toString();
        if (RepositoryProperties.LOG.bePath()) {
            RepositoryProperties.LOG.exiting("toString", id);
        }
        return id;
    }
    
    /**
     * Loads a class by name and turns the checked ClassNotFoundException into the unchecked
     * NoClassDefFoundError, so the static initializer can call it without a try block.
     */
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        // Resolves the Class object, caches it in repositoryPropertiesClass, and obtains this
        // class's logger from it; if the cached object is already set, the ternary reuses it.
        LOG = MdmLogger.getLogger((RepositoryProperties.repositoryPropertiesClass == null) ? (RepositoryProperties.repositoryPropertiesClass = class$("com.sap.mdm.repository.RepositoryProperties")) : RepositoryProperties.repositoryPropertiesClass);
    }
}
