package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

//-------------------------------------------------------------------------|
//  Class:        WorkflowApprovalStateType
//
/**
 * Approval state types applied in a workflow step in a record
 */
public class WorkflowApprovalStateType {
    /**
     * ownClass is assigned on first use from the literal class name, so that string must match the
     * class's real name or initialisation fails.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowApprovalStateType.ownClass != null ? WorkflowApprovalStateType.ownClass : (ownClass = loadClass("com.sap.mdm.internal.protocol.manual.type.WorkflowApprovalStateType")));

    /** Approval state type None */
    public static final int None = 0;
    /** Approval state type Approved */
    public static final int Approved = 1;
    /** Approval state type Disapproved */
    public static final int Disapproved = 2; 
    
    static Class ownClass;
          
    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError, ending static initialisation.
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
