package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

//-------------------------------------------------------------------------|
//  Class:        XCatJobType
//
/**
 * Enumeration of XCat Job type
 */
public class XCatJobType {
    /**
     * The literal name must stay in step with this class, or the logger lookup throws during
     * initialisation.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(XCatJobType.ownClass != null ? XCatJobType.ownClass : (ownClass = loadClass("com.sap.mdm.internal.protocol.manual.type.XCatJobType")));
           
    /** Unknown Job */
    public static final int JobUnknown = 0;
    /** Duplacation master job */
    public static final int JobDuplicating = 16;
    /** Duplacation slave job */
    public static final int JobDuplicatingSlave = 32;
    /** Archive save job */
    public static final int JobSavingArchive = 64;
    /** Archive restore job */
    public static final int JobRestoringArchive= 128;
    /** Backup via sql job */
    public static final int JobBackingUpViaSqlSvr = 256;
    /** Restore via sql job */
    public static final int JobRestoringViaSqlSvr = 512;
    /** Compaction job */
    public static final int JobCompacting = 1024;
    /** Update job */
    public static final int JobUpdating = 2048;
    /** Data Verify job  */
    public static final int JobVerifing = 4096;
    /** Data Repair job  */
    public static final int JobRepairing = 8192;
    
    static Class ownClass;
          
    /**
     * Turns a failed lookup into NoClassDefFoundError, keeping only the message.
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
