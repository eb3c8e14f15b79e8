/*
 * Lists the integer codes for step shapes in a workflow process chart. Negative values mark All
 * (-2) and InvalidShape (-1), and real shapes run from StartShape 0 to ECServiceShape 18. The
 * static logger is built at class initialization from the class object that loadClass resolves by
 * name and caches in ownClass.
 */
package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

//-------------------------------------------------------------------------|
//  Class:        WorkflowShapeType
//
/**
 * Step shape types used in workflow process chart
 */
public class WorkflowShapeType {
    /**
     * The ternary assigns ownClass on this first pass, since it starts null; the class is found by
     * its full name, so moving or renaming the class means updating this string.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowShapeType.ownClass != null ? WorkflowShapeType.ownClass : (ownClass = loadClass("com.sap.mdm.internal.protocol.manual.type.WorkflowShapeType")));

    /** All */
    public static final int All = -2;
    /** InvalidShape */
    public static final int InvalidShape = -1 ;
    /** StartShape */
    public static final int StartShape = 0; 
    /** ProcessShape */
    public static final int ProcessShape = 1;
    /** BranchShape */
    public static final int BranchShape = 2;
    /** MergeShape */
    public static final int MergeShape = 3;
    /** HookShape */
    public static final int HookShape = 4;
    /** GroupShape */
    public static final int GroupShape = 5;
    /** ConnectShape */
    public static final int ConnectShape = 6;
    /** NotifyShape */
    public static final int NotifyShape = 7;
    /** ValidateShape */
    public static final int ValidateShape = 8;
    /** ApproveShape */
    public static final int ApproveShape = 9;
    /** ConnectToShape */
    public static final int ConnectToShape = 10;
    /** StopShape */
    public static final int StopShape = 11;
    /** InternalMergeShape */
    public static final int InternalMergeShape = 12;
    /** MatchRecordsShape */
    public static final int MatchRecordsShape = 13;
    /** MergeRecordsShape */
    public static final int MergeRecordsShape = 14;
    /** SetValuesShape */
    public static final int SetValuesShape = 15;
    /** SyndicateShape */
    public static final int SyndicateShape = 16;
    /** WaitShape */
    public static final int WaitShape = 17;
    /** ECServiceShape */
    public static final int ECServiceShape = 18;
    
    /**
     * Has no initializer, so the value set while LOG is initialized is not overwritten afterwards.
     */
    static Class ownClass;
          
    static Class loadClass(String className) {
        Class ret = null;
        
        try {
            ret = Class.forName(className);
            
        } catch (ClassNotFoundException ex) {
            // A missing class is rethrown as an Error with only the original message, so class
            // initialization fails without a checked exception.
            throw new NoClassDefFoundError(ex.getMessage());
            
        }
        
        return ret;
    }
}
