/*
 * Looks up the API build version and three protocol versions from Version, and prints all four
 * from main. Each protocol getter formats its result as "version [interface]". Every method
 * brackets its work with entering/exiting trace calls on one shared static logger, and those calls
 * run only when LOG.bePath() is true.
 */
package com.sap.mdm.util;

import com.sap.mdm.internal.util.Version;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

public class BuildVersion {
    /**
     * The class has only static members, so no instances are ever created.
     */
    private BuildVersion() {
    }

    public static String getBuildVersion() {
        if (LOG.bePath())
            LOG.entering("getBuildVersion");
        String result = Version.getAPIVersion();
        if (LOG.bePath())
            LOG.exiting("getBuildVersion", result);
        return result;
    }

    public static String getMetaVersion() {
        if (LOG.bePath())
            LOG.entering("getMetaVersion");
        // The same string is built again for the return, so with tracing on each Version getter
        // here runs twice. For example, a version of 5 with an interface of 2 gives "5 [2]".
        if (LOG.bePath())
            LOG.exiting("getMetaVersion", (new StringBuffer()).append(Version.getMetaProtocolVersion()).append(" [").append(Version.getMetaProtocolInterface()).append("]").toString());
        return (new StringBuffer()).append(Version.getMetaProtocolVersion()).append(" [").append(Version.getMetaProtocolInterface()).append("]").toString();
    }

    public static String getAdminVersion() {
        if (LOG.bePath())
            LOG.entering("getAdminVersion");
        if (LOG.bePath())
            LOG.exiting("getAdminVersion", (new StringBuffer()).append(Version.getAdminProtocolVersion()).append(" [").append(Version.getAdminProtocolInterface()).append("]").toString());
        return (new StringBuffer()).append(Version.getAdminProtocolVersion()).append(" [").append(Version.getAdminProtocolInterface()).append("]").toString();
    }

    public static String getContentVersion() {
        if (LOG.bePath())
            LOG.entering("getContentVersion");
        if (LOG.bePath())
            LOG.exiting("getContentVersion", (new StringBuffer()).append(Version.getContentProtocolVersion()).append(" [").append(Version.getContentProtocolInterface()).append("]").toString());
        return (new StringBuffer()).append(Version.getContentProtocolVersion()).append(" [").append(Version.getContentProtocolInterface()).append("]").toString();
    }

    /**
     * The arguments are only passed to the trace log and are otherwise ignored.
     */
    public static void main(String args[]) {
        if (LOG.bePath())
            LOG.entering("main", ArrayLogFormatter.toString(args));
        System.out.println((new StringBuffer()).append("Build Version ").append(getBuildVersion()).toString());
        System.out.println("");
        // The leading spaces on these three labels line up the version text across the lines.
        System.out.println((new StringBuffer()).append(" Public Interface Version ").append(getMetaVersion()).toString());
        System.out.println((new StringBuffer()).append("Console Interface Version ").append(getAdminVersion()).toString());
        System.out.println((new StringBuffer()).append("    Web Interface Version ").append(getContentVersion()).toString());
        if (LOG.bePath())
            LOG.exiting("main");
    }

    private static final MdmLogger LOG;

    static {
        // This runs when the class loads, before any static method can use LOG.
        LOG = MdmLogger.getLogger(BuildVersion.class);
    }
}
