package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

//-------------------------------------------------------------------------|
//  Class:        XCatDBStatus
//
/**
 * Enumeration  of database status
 */
public class XCatDBStatus {
    /**
     * ownClass is filled from the literal class name; a rename must update the string or
     * initialisation fails.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(XCatDBStatus.ownClass != null ? XCatDBStatus.ownClass : (ownClass = loadClass("com.sap.mdm.internal.protocol.manual.type.XCatDBStatus")));

    /** Invalid */
    public static final int XCatDBStatus_Invalid = 0;
    /** Detached because database was deleted */
    public static final int XCatDBStatus_Deleted = 1;
    /** Detached because database has been stopped */
    public static final int XCatDBStatus_Stopped = 2;
    /** Parts are being loaded into database memory */
    public static final int XCatDBStatus_Loading = 3;
    /** Database is loaded, but not running */
    public static final int XCatDBStatus_Loaded = 4;
    /** Database is up and accessible */
    public static final int XCatDBStatus_Running = 5;
    /** Database is in edit mode */
    public static final int XCatDBStatus_Modifying = 6;
    /** Database is stopping, but no stop event has been received yet */
    public static final int XCatDBStatus_Stopping = 7;
    /** Database is scheduled to stop */
    public static final int XCatDBStatus_StopScheduled = 8;
    
    static Class ownClass;
          
    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, which aborts static initialisation
     * of this class.
     */
    static Class loadClass(String className) {
        Class ret = null;
        
        try {
            ret = Class.forName(className);
            
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        
        return ret;
    }
}
