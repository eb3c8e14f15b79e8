package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

//-------------------------------------------------------------------------|
//  Class:        WorkflowRecordActionType
//
/**
 * Enumaration for Record action
 */
public class WorkflowRecordActionType {
    /**
     * The class name literal must be kept in step with the real name, or initialisation throws.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowRecordActionType.ownClass != null ? WorkflowRecordActionType.ownClass : (ownClass = loadClass("com.sap.mdm.internal.protocol.manual.type.WorkflowRecordActionType")));
    
    /** Workflow Record Action type : None */
    public static final int None = 0;
    /** Workflow Record Action type : Checkin */
    public static final int Checkin = 1;
    /** Workflow Record Action type : Rollback */
    public static final int Rollback = 2;
    
    static Class ownClass;
          
    /**
     * A missing class surfaces as NoClassDefFoundError raised during static initialisation.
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
