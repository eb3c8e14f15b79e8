package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

//-------------------------------------------------------------------------|
//  Class:        WorkflowTriggerActionType
//
/**
 * Trigger action type for workflow
 */
public class WorkflowTriggerActionType {
    /**
     * The literal class name must match this class, or the logger lookup throws at class
     * initialisation.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowTriggerActionType.ownClass != null ? WorkflowTriggerActionType.ownClass : (ownClass = loadClass("com.sap.mdm.internal.protocol.manual.type.WorkflowTriggerActionType")));
    
    /** Invalid trigger action type */
    public static final int Invalid = -1;
    /** Default trigger action type */
    public static final int Default = 0;
    /** RecordImport trigger action type */
    public static final int RecordImport = 1;
    /** Manual trigger action type */
    public static final int Manual = 2;
    /** RecordUpdate trigger action type */
    public static final int RecordUpdate = 3;
    /** RecordAdd trigger action type */
    public static final int RecordAdd = 4;
    
    static Class ownClass;
          
    /**
     * Class lookup failure becomes an Error carrying only the original message.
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
