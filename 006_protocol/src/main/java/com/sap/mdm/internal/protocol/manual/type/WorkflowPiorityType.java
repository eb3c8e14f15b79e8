package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

//-------------------------------------------------------------------------|
//  Class:        WorkflowPiorityType
//
/**
 * Priority of an assignment applied in a workflow step in a record
 */
public class WorkflowPiorityType {
    /**
     * The string holds the spelling of this class as it stands, Piority included; it must match
     * the class name exactly or loading fails.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowPiorityType.ownClass != null ? WorkflowPiorityType.ownClass : (ownClass = loadClass("com.sap.mdm.internal.protocol.manual.type.WorkflowPiorityType")));
    
    /** Workflow priority type Lowest */
    public static final int Lowest = 0;
    /** Workflow priority type Low */
    public static final int Low = 1;
    /** Workflow priority type Normal */
    public static final int Normal = 2;
    /** Workflow priority type High */
    public static final int High = 3;
    /** Workflow priority type Highest */
    public static final int Highest = 4;
    
    static Class ownClass;
          
    /**
     * Rethrows a failed lookup as NoClassDefFoundError, keeping only the message.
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
