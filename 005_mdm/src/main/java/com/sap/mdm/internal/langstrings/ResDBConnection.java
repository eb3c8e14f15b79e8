/*
 * Holds the DCNI message keys as string constants whose values equal their own names, so a caller
 * can pass a constant as the key argument of StringResolver.getString and get the localized text
 * from a resource bundle. The class has no state and no methods, only static fields and a private
 * constructor, so callers read the fields directly. Each key must match an entry in the bundle it
 * is looked up in. A missing entry makes ResourceBundle.getString, and so
 * StringResolver.getString, throw MissingResourceException.
 */
package com.sap.mdm.internal.langstrings;

/**
 * Keys of localized DCNI strings. The value of each constant is the key of the
 * matching entry in the resource bundle.
 */
public class ResDBConnection {
	/**
	 * Every constant here is initialized from a literal, so it is a compile-time constant and the
	 * Java compiler copies its value into each class that reads it. After changing a value,
	 * recompile those classes or they keep looking up the old key.
	 */
	public static final String DCNI_MSG_AccountExists = "DCNI_MSG_AccountExists";
	
	public static final String DCNI_MSG_ArchiveHasNoMetaTbls = "DCNI_MSG_ArchiveHasNoMetaTbls";
	
	public static final String DCNI_MSG_BadAttribInfoFile = "DCNI_MSG_BadAttribInfoFile";
	
	public static final String DCNI_MSG_BadCheck = "DCNI_MSG_BadCheck";
	
	/**
	 * Bundle lookups match whole keys, so this key and DCNI_MSG_BadDBVersionCharSet below name
	 * separate entries despite the shared prefix; neither lookup ever finds the other's text.
	 */
	public static final String DCNI_MSG_BadDBVersion = "DCNI_MSG_BadDBVersion";
	
	public static final String DCNI_MSG_BadDBVersionCharSet = "DCNI_MSG_BadDBVersionCharSet";
	
	public static final String DCNI_MSG_BadExtendedFile = "DCNI_MSG_BadExtendedFile";
	
	public static final String DCNI_MSG_BadFieldInfo = "DCNI_MSG_BadFieldInfo";
	
	public static final String DCNI_MSG_BadFieldSize = "DCNI_MSG_BadFieldSize";
	
	public static final String DCNI_MSG_BadFieldType = "DCNI_MSG_BadFieldType";
	
	public static final String DCNI_MSG_BadFieldValue = "DCNI_MSG_BadFieldValue";
	
	public static final String DCNI_MSG_BadMDBCriteria = "DCNI_MSG_BadMDBCriteria";
	
	public static final String DCNI_MSG_BadMultiValueFile = "DCNI_MSG_BadMultiValueFile";
	
	public static final String DCNI_MSG_BadParameter = "DCNI_MSG_BadParameter";
	
	public static final String DCNI_MSG_BadUpdate = "DCNI_MSG_BadUpdate";
	
	public static final String DCNI_MSG_BatchFlushError = "DCNI_MSG_BatchFlushError";
	
	public static final String DCNI_MSG_BatchProgTooLarge = "DCNI_MSG_BatchProgTooLarge";
	
	public static final String DCNI_MSG_BeingCreated = "DCNI_MSG_BeingCreated";
	
	public static final String DCNI_MSG_BindingOverflow = "DCNI_MSG_BindingOverflow";
	
	public static final String DCNI_MSG_CantBeLocked = "DCNI_MSG_CantBeLocked";
	
	public static final String DCNI_MSG_CantFormSQL = "DCNI_MSG_CantFormSQL";
	
	public static final String DCNI_MSG_CatalogExists = "DCNI_MSG_CatalogExists";
	
	public static final String DCNI_MSG_CatalogNameExists = "DCNI_MSG_CatalogNameExists";
	
	public static final String DCNI_MSG_CharSetMismatch = "DCNI_MSG_CharSetMismatch";
	
	public static final String DCNI_MSG_ClientMissing = "DCNI_MSG_ClientMissing";
	
	public static final String DCNI_MSG_ConflictWSibling = "DCNI_MSG_ConflictWSibling";
	
	public static final String DCNI_MSG_CorruptIndex = "DCNI_MSG_CorruptIndex";
	
	/**
	 * DataTooLargeForColumn and DataTruncated below are separate keys; a caller that picks one
	 * gets only that entry, with no fallback to the other.
	 */
	public static final String DCNI_MSG_DataTooLargeForColumn = "DCNI_MSG_DataTooLargeForColumn";
	
	public static final String DCNI_MSG_DataTruncated = "DCNI_MSG_DataTruncated";
	
	public static final String DCNI_MSG_DBMSFull = "DCNI_MSG_DBMSFull";
	
	public static final String DCNI_MSG_DBNotExist = "DCNI_MSG_DBNotExist";
	
	public static final String DCNI_MSG_DiskFull = "DCNI_MSG_DiskFull";
	
	/**
	 * The same suffix appears as NW1I_MSG_ErrConnect in ResNetworking and NW2I_MSG_ErrConnect in
	 * ResNetworking2. The prefix is part of the key string, so these are three separate bundle
	 * entries.
	 */
	public static final String DCNI_MSG_ErrConnect = "DCNI_MSG_ErrConnect";
	
	public static final String DCNI_MSG_ErrCreateCatalogList = "DCNI_MSG_ErrCreateCatalogList";
	
	public static final String DCNI_MSG_ErrCreateFile = "DCNI_MSG_ErrCreateFile";
	
	public static final String DCNI_MSG_ErrDBBind = "DCNI_MSG_ErrDBBind";
	
	public static final String DCNI_MSG_ErrDBBlob = "DCNI_MSG_ErrDBBlob";
	
	public static final String DCNI_MSG_ErrDBExecution = "DCNI_MSG_ErrDBExecution";
	
	public static final String DCNI_MSG_ErrDBModify = "DCNI_MSG_ErrDBModify";
	
	public static final String DCNI_MSG_ErrInitDB = "DCNI_MSG_ErrInitDB";
	
	public static final String DCNI_MSG_ErrInitDBLibrary = "DCNI_MSG_ErrInitDBLibrary";
	
	public static final String DCNI_MSG_ErrSetDatabase = "DCNI_MSG_ErrSetDatabase";
	
	public static final String DCNI_MSG_FunctionNYI = "DCNI_MSG_FunctionNYI";
	
	public static final String DCNI_MSG_GeneralError = "DCNI_MSG_GeneralError";
	
	public static final String DCNI_MSG_IllegalOperation = "DCNI_MSG_IllegalOperation";
	
	public static final String DCNI_MSG_InRequestedState = "DCNI_MSG_InRequestedState";
	
	public static final String DCNI_MSG_InvalidField = "DCNI_MSG_InvalidField";
	
	public static final String DCNI_MSG_InvalidTransactionCode = "DCNI_MSG_InvalidTransactionCode";
	
	public static final String DCNI_MSG_LessenRowSet = "DCNI_MSG_LessenRowSet";
	
	public static final String DCNI_MSG_LockedByOther = "DCNI_MSG_LockedByOther";
	
	/**
	 * This key and DCNI_NML_MSG_LockZeroRecord below are distinct strings with distinct bundle
	 * entries. Swapping one constant for the other changes which entry is read even though the
	 * names differ only by the NML part.
	 */
	public static final String DCNI_MSG_LockZeroRecord = "DCNI_MSG_LockZeroRecord";
	
	public static final String DCNI_MSG_MarkedAsDeleted = "DCNI_MSG_MarkedAsDeleted";
	
	public static final String DCNI_MSG_MiddleBadChars = "DCNI_MSG_MiddleBadChars";
	
	public static final String DCNI_MSG_MinInfoAvailable = "DCNI_MSG_MinInfoAvailable";
	
	public static final String DCNI_MSG_MismatchFields = "DCNI_MSG_MismatchFields";
	
	/**
	 * The three NML keys sit between MismatchFields and MultiNonRCOK, out of the alphabetical
	 * order used elsewhere in this class. Each one still needs its own entry in the bundle,
	 * separate from the key without NML.
	 */
	public static final String DCNI_NML_MSG_LockZeroRecord = "DCNI_NML_MSG_LockZeroRecord";
	
	public static final String DCNI_NML_MSG_MultiNonRCOK = "DCNI_NML_MSG_MultiNonRCOK";
	
	public static final String DCNI_NML_MSG_ShareExclusive = "DCNI_NML_MSG_ShareExclusive";
	
	/**
	 * A lookup with this key never falls back to DCNI_NML_MSG_MultiNonRCOK, and the reverse is
	 * also true, so both entries must exist in the bundle for both constants to resolve.
	 */
	public static final String DCNI_MSG_MultiNonRCOK = "DCNI_MSG_MultiNonRCOK";
	
	public static final String DCNI_MSG_NoKeyField = "DCNI_MSG_NoKeyField";
	
	public static final String DCNI_MSG_NoLockOwned = "DCNI_MSG_NoLockOwned";
	
	public static final String DCNI_MSG_NoMoreRows = "DCNI_MSG_NoMoreRows";
	
	public static final String DCNI_MSG_NotUniqueConsolidate = "DCNI_MSG_NotUniqueConsolidate";
	
	public static final String DCNI_MSG_NotUniqueMerge = "DCNI_MSG_NotUniqueMerge";
	
	public static final String DCNI_MSG_NotUniquePartition = "DCNI_MSG_NotUniquePartition";
	
	public static final String DCNI_MSG_NotWithSlaveCatalog = "DCNI_MSG_NotWithSlaveCatalog";
	
	public static final String DCNI_MSG_OpenedDBWNoIndex = "DCNI_MSG_OpenedDBWNoIndex";
	
	public static final String DCNI_MSG_OutOfDate = "DCNI_MSG_OutOfDate";
	
	public static final String DCNI_MSG_ReConnectFailure = "DCNI_MSG_ReConnectFailure";
	
	public static final String DCNI_MSG_ReConnection = "DCNI_MSG_ReConnection";
	
	public static final String DCNI_MSG_SharedLockedByOther = "DCNI_MSG_SharedLockedByOther";
	
	/**
	 * The value must stay exactly this string. Changing it without also changing the bundle entry
	 * makes every lookup through this constant throw MissingResourceException.
	 */
	public static final String DCNI_MSG_ShareExclusive = "DCNI_MSG_ShareExclusive";
	
	public static final String DCNI_MSG_StartWAlpha = "DCNI_MSG_StartWAlpha";
	
	public static final String DCNI_MSG_TableExists = "DCNI_MSG_TableExists";
	
	public static final String DCNI_MSG_TableFile = "DCNI_MSG_TableFile";
	
	public static final String DCNI_MSG_TableNotFound = "DCNI_MSG_TableNotFound";
	
	public static final String DCNI_MSG_TooFewRows = "DCNI_MSG_TooFewRows";
	
	public static final String DCNI_MSG_TooManyRows = "DCNI_MSG_TooManyRows";
	
	public static final String DCNI_MSG_TooNewArchive = "DCNI_MSG_TooNewArchive";
	
	public static final String DCNI_MSG_TooOldArchive = "DCNI_MSG_TooOldArchive";
	
	public static final String DCNI_MSG_TooSmallLobBuf = "DCNI_MSG_TooSmallLobBuf";
	
	public static final String DCNI_MSG_UnavailableCatalog = "DCNI_MSG_UnavailableCatalog";
	
	public static final String DCNI_MSG_UnknownServerType = "DCNI_MSG_UnknownServerType";
	
	public static final String DCNI_MSG_UpdateError = "DCNI_MSG_UpdateError";
	
	public static final String DCNI_MSG_UsedObjName = "DCNI_MSG_UsedObjName";
	
	/**
	 * To add a message, add a constant here whose value equals its name and add an entry with that
	 * key to the bundle. The constant alone still fails at lookup.
	 */
	public static final String DCNI_MSG_ViolatedConstraint = "DCNI_MSG_ViolatedConstraint";
	
    /**
     * This constructor is only here so the class isn't instantiated.
     */
    private ResDBConnection() {
        // The private constructor stops other classes from creating instances. super() only runs
        // Object's constructor, because the class has no instance state to set up.
        super();
    }

}
