package com.sap.mdm.notification.event;

/**
 * Port file status codes. The values 1 to 7 must stay distinct.
 */
public interface PortFileStatuses
{
    /**
     * Status constant denoting port is in Archive
     * 
     */
    public static final int ARCHIVE = 1;

    /**
     * Status constant denoting port has log file
     * 
     */
    public static final int LOG = 2;

    /**
     * Status constant denoting port is Ready
     * 
     */
    public static final int READY = 3;

    /**
     * Status constant denoting port has Exception
     * 
     */
    public static final int EXCEPTION = 4;

    /**
     * Status constant denoting port has StructuralX
     * 
     */
    public static final int STRUCTURALX = 5;

    /**
     * Status constant denoting port has ValueX
     * 
     */
    public static final int VALUEX = 6;

    /**
     * Status constant denoting port has ImportX
     * 
     */
    public static final int IMPORTX = 7;
}
