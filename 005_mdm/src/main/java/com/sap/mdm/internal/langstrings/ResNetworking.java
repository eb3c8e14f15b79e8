/*
 * Holds the NW1I message keys as string constants whose values equal their names, for use as the
 * key argument when a localized string is resolved from a resource bundle. There is no state and
 * there are no methods, so callers read the static fields. A key with no matching bundle entry
 * makes the lookup throw MissingResourceException.
 */
package com.sap.mdm.internal.langstrings;

/**
 * Keys of localized NW1I strings. The value of each constant is the key of the
 * matching entry in the resource bundle.
 */
public class ResNetworking {
	public static final String NW1I_MSG_BadClientResponse = "NW1I_MSG_BadClientResponse";
	
	public static final String NW1I_MSG_BadServerResponse = "NW1I_MSG_BadServerResponse";
	
	/**
	 * BindCallFailedWithErr, BindCallFailedWithError and BindFailedWithError are three separate
	 * keys, not aliases. Lookups match whole keys, so each needs its own bundle entry.
	 */
	public static final String NW1I_MSG_BindCallFailedWithErr = "NW1I_MSG_BindCallFailedWithErr";
	
	public static final String NW1I_MSG_BindCallFailedWithError = "NW1I_MSG_BindCallFailedWithError";
	
	public static final String NW1I_MSG_BindFailedWithError = "NW1I_MSG_BindFailedWithError";
	
	public static final String NW1I_MSG_ErrAccept = "NW1I_MSG_ErrAccept";
	
	public static final String NW1I_MSG_ErrBind = "NW1I_MSG_ErrBind";
	
	/**
	 * ErrClose and ErrClosed below differ by one letter but are separate keys. Using the wrong
	 * constant reads a different entry without any error.
	 */
	public static final String NW1I_MSG_ErrClose = "NW1I_MSG_ErrClose";
	
	public static final String NW1I_MSG_ErrClosed = "NW1I_MSG_ErrClosed";
	
	public static final String NW1I_MSG_ErrConnect = "NW1I_MSG_ErrConnect";
	
	public static final String NW1I_MSG_ErrCreate = "NW1I_MSG_ErrCreate";
	
	public static final String NW1I_MSG_ErrGetHost = "NW1I_MSG_ErrGetHost";
	
	public static final String NW1I_MSG_ErrInitialize = "NW1I_MSG_ErrInitialize";
	
	public static final String NW1I_MSG_ErrListen = "NW1I_MSG_ErrListen";
	
	public static final String NW1I_MSG_ErrNTOA = "NW1I_MSG_ErrNTOA";
	
	public static final String NW1I_MSG_ErrorPartialPacket = "NW1I_MSG_ErrorPartialPacket";
	
	public static final String NW1I_MSG_ErrReceive = "NW1I_MSG_ErrReceive";
	
	public static final String NW1I_MSG_ErrSelect = "NW1I_MSG_ErrSelect";
	
	public static final String NW1I_MSG_ErrSend = "NW1I_MSG_ErrSend";
	
	public static final String NW1I_MSG_ErrSettings = "NW1I_MSG_ErrSettings";
	
	public static final String NW1I_MSG_ExceededAccessTime = "NW1I_MSG_ExceededAccessTime";
	
	/**
	 * The Rcv and Send variants are separate keys, so a caller chooses between them by the
	 * direction it reports.
	 */
	public static final String NW1I_MSG_ExceededBlockTimeRcv = "NW1I_MSG_ExceededBlockTimeRcv";
	
	public static final String NW1I_MSG_ExceededBlockTimeSend = "NW1I_MSG_ExceededBlockTimeSend";
	
	public static final String NW1I_MSG_ExceededMax = "NW1I_MSG_ExceededMax";
	
	public static final String NW1I_MSG_ListenFailedWithError = "NW1I_MSG_ListenFailedWithError";
	
	public static final String NW1I_MSG_OperationTimedOut = "NW1I_MSG_OperationTimedOut";
	
	public static final String NW1I_MSG_RCAllocException = "NW1I_MSG_RCAllocException";
	
	public static final String NW1I_MSG_SocketClosed = "NW1I_MSG_SocketClosed";
	
	/**
	 * SocketClosedSent is a separate key from SocketClosed above and needs its own bundle entry.
	 */
	public static final String NW1I_MSG_SocketClosedSent = "NW1I_MSG_SocketClosedSent";
	
	public static final String NW1I_MSG_SocketError = "NW1I_MSG_SocketError";
	
	public static final String NW1I_MSG_SystemSocketError = "NW1I_MSG_SystemSocketError";
	
	public static final String NW1I_MSG_TotalBlockTimeExceeded = "NW1I_MSG_TotalBlockTimeExceeded";
	
	public static final String NW1I_MSG_UndocumentedSockErr = "NW1I_MSG_UndocumentedSockErr";
	
	public static final String NW1I_MSG_UndocumentedSysErr = "NW1I_MSG_UndocumentedSysErr";
	
	public static final String NW1I_MSG_UnknownAllocException = "NW1I_MSG_UnknownAllocException";
	
	public static final String NW1I_MSG_WouldBlockOnSend = "NW1I_MSG_WouldBlockOnSend";
	
    /**
     * This constructor is only here so the class isn't instantiated.
     */
    private ResNetworking() {
        // The private constructor stops other classes from creating instances. super() only runs
        // Object's constructor.
        super();
    }

}
