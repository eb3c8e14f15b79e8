package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

//-------------------------------------------------------------------------|
//  Class:        WorkflowActionMenuType
//
/**
 * Menu action types applied in a workflow step record
 */
public class WorkflowActionMenuType 
{
    /**
     * The logger needs a Class; ownClass is filled on first use from the literal name, so a rename
     * or move of this class must update the string too.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowActionMenuType.ownClass != null ? WorkflowActionMenuType.ownClass : (ownClass = loadClass("com.sap.mdm.internal.protocol.manual.type.WorkflowActionMenuType")));
    
    /** Menu action type Launch */
    public static final int Launch = 0;
    /** Menu action type Delete */
    public static final int Delete = 1;
    /** Menu action type Undelete */
    public static final int Undelete = 2;
    /** Menu action type EmptyTrash */
    public static final int EmptyTrash = 3;
    /** Menu action type Accept */
    public static final int Accept = 4;
    /** Menu action type Assume */
    public static final int Assume = 5;
    /** Menu action type Assign */
    public static final int Assign = 6;
    /** Menu action type Done */
    public static final int Done = 7;
    /** Menu action type NextUser */
    public static final int NextUser = 8;
    /** Menu action type NextStep */
    public static final int NextStep = 9;
    /** Menu action type PreviousStep */
    public static final int PreviousStep = 10;
    /** Menu action type SetPriority */
    public static final int SetPriority = 11;
    /** Menu action type ShowHistory */
    public static final int ShowHistory = 12;
    /** Menu action type PerformMenuType */
    public static final int PerformMenuType = 13;
    /** Menu action type ArchiveMenuType */
    public static final int ArchiveMenuType = 14;
    
    /**
     * Set once during static initialisation by the LOG initialiser and read only there.
     */
    static Class ownClass;
          
    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so a failure aborts class
     * initialisation instead of needing a checked handler.
     */
    static Class loadClass(String className) {
        Class ret = null;
        
        try {
            ret = Class.forName(className);
            
        } catch (ClassNotFoundException ex) {
            // Only the message of the original exception is kept; its stack trace is dropped.
            throw new NoClassDefFoundError(ex.getMessage());
        }
        
        return ret;
    }
}
