/*
 * Immutable record of a named version made of four integers plus a free-text description.
 * getVersion renders the integers as a dotted string on every call, using a shared two-digit
 * DecimalFormat, and toString combines name, version and description. Every accessor emits
 * entering/exiting trace entries through LOG when path tracing is enabled. Calling one accessor
 * from another, as toString does, therefore produces nested trace entries.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

import java.text.DecimalFormat;

public class VersionInfo {
    /**
     * The Class object is looked up once during static initialization and kept in
     * versionInfoClass, which has no initializer and so keeps that value.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(VersionInfo.versionInfoClass != null ? VersionInfo.versionInfoClass : (VersionInfo.versionInfoClass = loadClass("com.sap.mdm.internal.util.VersionInfo")));
    private final int major;
    private final int minor;
    private final int incremental;
    private final int fix;
    private final String name;
    private final String description;
    /**
     * Pattern "00" pads to at least two digits without truncating: 0 becomes "00", 5 becomes "05",
     * and 116 stays "116".
     */
    private static final DecimalFormat df = new DecimalFormat("00");
    static Class versionInfoClass;

    /**
     * Stores the arguments as given with no range or null checks; a null name or description later
     * appears as the text "null" in toString.
     */
    public VersionInfo(String _name, int _major, int _minor, int _incremental, int _fix, String _description) {
        if (LOG.bePath()) {
            Object[] paramValues = {_name, new Integer(_major), new Integer(_minor), new Integer(_incremental), new Integer(_fix), _description};
            LOG.entering("VersionInfo", paramValues);
        }
        this.name = _name;
        this.major = _major;
        this.minor = _minor;
        this.incremental = _incremental;
        this.fix = _fix;
        this.description = _description;
        if (LOG.bePath()) {
            LOG.exiting("VersionInfo");
        }
    }

    public String getVersion() {
        if (LOG.bePath()) {
            LOG.entering("getVersion");
        }
        StringBuffer append = new StringBuffer().append(this.major).append(".").append(this.minor).append(".");
        String strReturningEntry = append.append(df.format(this.incremental)).append(".").append(df.format(this.fix)).toString();
        if (LOG.bePath()) {
            LOG.exiting("getVersion", strReturningEntry);
        }
        return strReturningEntry;
    }

    public String getDescription() {
        if (LOG.bePath()) {
            LOG.entering("getDescription");
        }
        if (LOG.bePath()) {
            Object objReturningEntry = this.description;
            LOG.exiting("getDescription", objReturningEntry);
        }
        return this.description;
    }

    public int getFix() {
        if (LOG.bePath()) {
            LOG.entering("getFix");
        }
        if (LOG.bePath()) {
            Object objReturningEntry = new Integer(this.fix);
            LOG.exiting("getFix", objReturningEntry);
        }
        return this.fix;
    }

    public int getIncremental() {
        if (LOG.bePath()) {
            LOG.entering("getIncremental");
        }
        if (LOG.bePath()) {
            Object objReturningEntry = new Integer(this.incremental);
            LOG.exiting("getIncremental", objReturningEntry);
        }
        return this.incremental;
    }

    public int getMajor() {
        if (LOG.bePath()) {
            LOG.entering("getMajor");
        }
        if (LOG.bePath()) {
            Object objReturningEntry = new Integer(this.major);
            LOG.exiting("getMajor", objReturningEntry);
        }
        return this.major;
    }

    public int getMinor() {
        if (LOG.bePath()) {
            LOG.entering("getMinor");
        }
        if (LOG.bePath()) {
            Object objReturningEntry = new Integer(this.minor);
            LOG.exiting("getMinor", objReturningEntry);
        }
        return this.minor;
    }

    public String getName() {
        if (LOG.bePath()) {
            LOG.entering("getName");
        }
        if (LOG.bePath()) {
            Object objReturningEntry = this.name;
            LOG.exiting("getName", objReturningEntry);
        }
        return this.name;
    }

    public String toString() {
        if (LOG.bePath()) {
            LOG.entering("toString");
        }
        if (LOG.bePath()) {
            // When path tracing is on, the result is built twice, once for the trace entry and
            // once for the return, and each build calls the traced getters again.
            Object objReturningEntry = new StringBuffer().append(getName()).append(" v").append(getVersion()).append(" [").append(getDescription()).append("]").toString();
            LOG.exiting("toString", objReturningEntry);
        }
        return new StringBuffer().append(getName()).append(" v").append(getVersion()).append(" [").append(getDescription()).append("]").toString();
    }

    /**
     * Wraps ClassNotFoundException as NoClassDefFoundError so the lookup can run in a static
     * initializer without a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
