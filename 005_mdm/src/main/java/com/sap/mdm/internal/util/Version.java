/*
 * Holds fixed VersionInfo records for the client build and several protocols, and exposes some of
 * them through static getters as dotted version strings or as interface description text. Only
 * BuildVersion, MDSPublicProtocolVersion, AdminProtocolVersion and WebProtocolVersion are read by
 * this class's getters.
 */
package com.sap.mdm.internal.util;

public class Version {

    private static VersionInfo BuildVersion = new VersionInfo("BuildVersion", 7, 1, 15, 116, "Built on 2016-Feb-23");

    private static VersionInfo AdminProtocolVersion = new VersionInfo("AdminProtocolVersion", 7, 1, 15, 0, "Interface CRC=0x2ff23a93");

    private static VersionInfo CatMgrProtocolVersion = new VersionInfo("CatMgrProtocolVersion", 7, 1, 15, 0, "Interface CRC=0x5dae8e63");

    private static VersionInfo FamilyAccessProtocolVersion = new VersionInfo("FamilyAccessProtocolVersion", 7, 1, 15, 0, "Interface CRC=???");

    private static VersionInfo ImageSrvProtocolVersion = new VersionInfo("ImageSrvProtocolVersion", 7, 1, 15, 0, "Interface CRC=0x24ec5073");

    private static VersionInfo ITSAMProtocolVersion = new VersionInfo("ITSAMProtocolVersion", 7, 1, 15, 0, "Interface CRC=0x83381ec1");

    private static VersionInfo MDSPublicProtocolVersion = new VersionInfo("MDSPublicProtocolVersion", 7, 1, 15, 0, "Interface CRC=0xaf21d077");

    private static VersionInfo SyncProtocolVersion = new VersionInfo("SyncProtocolVersion", 7, 1, 15, 0, "Interface CRC=0x1d725db0");

    private static VersionInfo PubIndexAccessProtocolVersion = new VersionInfo("PubIndexAccessProtocolVersion", 7, 1, 15, 0, "Interface CRC=???");

    private static VersionInfo WebProtocolVersion = new VersionInfo("WebProtocolVersion", 7, 1, 15, 0, "Interface CRC=???");

    public static String getAPIVersion() {
        return BuildVersion.getVersion();
    }

    /**
     * Meta protocol values come from the MDSPublicProtocolVersion record.
     */
    public static String getMetaProtocolVersion() {
        return MDSPublicProtocolVersion.getVersion();
    }

    /**
     * Returns the record's description text unchanged, not a version number.
     */
    public static String getMetaProtocolInterface() {
        return MDSPublicProtocolVersion.getDescription();
    }

    public static String getAdminProtocolVersion() {
        return AdminProtocolVersion.getVersion();
    }

    public static String getAdminProtocolInterface() {
        return AdminProtocolVersion.getDescription();
    }

    /**
     * Content protocol values come from the WebProtocolVersion record.
     */
    public static String getContentProtocolVersion() {
        return WebProtocolVersion.getVersion();
    }

    public static String getContentProtocolInterface() {
        return WebProtocolVersion.getDescription();
    }
}
