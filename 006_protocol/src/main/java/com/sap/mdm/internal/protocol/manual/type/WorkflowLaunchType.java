/*
 * Defines the integer codes for workflow launch modes, 0 to 2, and builds a class logger by
 * loading its own class by name during static initialization.
 */
package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

//-------------------------------------------------------------------------|
//  Class:        WorkflowLaunchType
//
/**
 * Workflow launch type
 */
public class WorkflowLaunchType {
    /**
     * ownClass is still null when this runs, so loadClass fills it as a side effect before the
     * logger is fetched.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowLaunchType.ownClass != null ? WorkflowLaunchType.ownClass : (ownClass = loadClass("com.sap.mdm.internal.protocol.manual.type.WorkflowLaunchType")));
    
    /** Workflow launch type Threshold */
    public static final int Threshold = 0;
    /** Workflow launch type Immediate */
    public static final int Immediate = 1;
    /** Workflow launch type None */
    public static final int None = 2;
    
    static Class ownClass;
          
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
