/*
 * Provides three level codes as static constants: FATAL 1, NON_FATAL 2 and WARNING 3. The class
 * has no instance fields or methods, only these constants and a class-level logger created in the
 * static block.
 */
package com.sap.mdm.repository;

import com.sap.mdm.logging.MdmLogger;

public class VerifyRepairLevelType {
    private static final MdmLogger LOG;
    public static final int FATAL = 1;
    public static final int NON_FATAL = 2;
    public static final int WARNING = 3;
    // cached class object used to create the logger
    static Class verifyRepairLevelTypeClass;
    
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        LOG = MdmLogger.getLogger((VerifyRepairLevelType.verifyRepairLevelTypeClass == null) ? (VerifyRepairLevelType.verifyRepairLevelTypeClass = class$("com.sap.mdm.repository.VerifyRepairLevelType")) : VerifyRepairLevelType.verifyRepairLevelTypeClass);
    }
}
