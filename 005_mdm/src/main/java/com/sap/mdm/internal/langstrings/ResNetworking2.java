/*
 * Holds the NW2I message keys as string constants whose values equal their names, for use as the
 * key argument in a bundle lookup. Many suffixes repeat those in ResNetworking, but the prefix is
 * part of the key, so they name different entries.
 */
package com.sap.mdm.internal.langstrings;

/**
 * Keys of localized NW2I strings. The value of each constant is the key of the
 * matching entry in the resource bundle.
 */
public class ResNetworking2 {
	public static final String NW2I_MSG_BindFailedWithBSDError = "NW2I_MSG_BindFailedWithBSDError";
	
	public static final String NW2I_MSG_BindFailedWithWin32Err = "NW2I_MSG_BindFailedWithWin32Err";
	
	public static final String NW2I_MSG_ConnectionReopened = "NW2I_MSG_ConnectionReopened";
	
	public static final String NW2I_MSG_ErrAccept = "NW2I_MSG_ErrAccept";
	
	public static final String NW2I_MSG_ErrBind = "NW2I_MSG_ErrBind";
	
	public static final String NW2I_MSG_ErrClose = "NW2I_MSG_ErrClose";
	
	public static final String NW2I_MSG_ErrClosed = "NW2I_MSG_ErrClosed";
	
	/**
	 * NW2I_MSG_ErrConnect and NW1I_MSG_ErrConnect are different keys. Using the wrong class's
	 * constant reads the other entry or fails with MissingResourceException.
	 */
	public static final String NW2I_MSG_ErrConnect = "NW2I_MSG_ErrConnect";
	
	public static final String NW2I_MSG_ErrCreate = "NW2I_MSG_ErrCreate";
	
	public static final String NW2I_MSG_ErrGetHost = "NW2I_MSG_ErrGetHost";
	
	public static final String NW2I_MSG_ErrInitialize = "NW2I_MSG_ErrInitialize";
	
	public static final String NW2I_MSG_ErrListen = "NW2I_MSG_ErrListen";
	
	public static final String NW2I_MSG_ErrNTOA = "NW2I_MSG_ErrNTOA";
	
	public static final String NW2I_MSG_ErrorPartialPacket = "NW2I_MSG_ErrorPartialPacket";
	
	public static final String NW2I_MSG_ErrReceive = "NW2I_MSG_ErrReceive";
	
	public static final String NW2I_MSG_ErrSelect = "NW2I_MSG_ErrSelect";
	
	public static final String NW2I_MSG_ErrSend = "NW2I_MSG_ErrSend";
	
	public static final String NW2I_MSG_ErrSettings = "NW2I_MSG_ErrSettings";
	
	public static final String NW2I_MSG_ListenFailedWithBSDErr = "NW2I_MSG_ListenFailedWithBSDErr";
	
	public static final String NW2I_MSG_OperationTimedOut = "NW2I_MSG_OperationTimedOut";
	
    /**
     * This constructor is only here so the class isn't instantiated.
     */
    private ResNetworking2() {
        // The private constructor stops other classes from creating instances. super() only runs
        // Object's constructor.
        super();
    }

}
