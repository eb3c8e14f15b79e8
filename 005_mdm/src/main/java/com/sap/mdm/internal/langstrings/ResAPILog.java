/*
 * Holds a flat set of public string constants in which every value spells out its own field name
 * exactly, so code that passes one of these fields hands over a fixed, unique text identifier.
 * There are no methods, no mutable state and no required call order; the class serves only as a
 * namespace. Its private constructor keeps it from being instantiated elsewhere. Every field is a
 * compile-time constant, so classes that refer to a field embed the literal text when they are
 * compiled.
 */
package com.sap.mdm.internal.langstrings;

/**
 * The class is not declared final, yet no other top-level class can extend it. A subclass
 * constructor must call a superclass constructor, and the only one here is private, so the effect
 * is the same as final for code outside this file.
 */
public class ResAPILog
{
  /**
   * Private and empty, so the class is never instantiated from outside. All access goes through
   * the static fields, which exist without any instance.
   */
  private ResAPILog()
  {
  }

  /**
   * Every constant follows the same pattern: public static final String whose value is the field
   * name as a literal. Java forbids two fields with the same name, and each value equals its name,
   * so all values are distinct. New entries should keep that pairing so the guarantee still holds.
   */
  public static final String APLI_LOG_BufferGrowFromTo = "APLI_LOG_BufferGrowFromTo";
  
  /**
   * Because the initializer is a constant expression, referring classes copy the literal into
   * their own class files. Changing a value here therefore reaches a caller only after that caller
   * is recompiled too; a stale caller keeps the old text.
   */
  public static final String APLI_LOG_AllocMemorySize = "APLI_LOG_AllocMemorySize";
  
  /**
   * Renaming a field with a refactoring tool changes only the identifier, not the quoted literal.
   * After such a rename the name and value no longer match, and code that receives the string
   * still sees the old spelling.
   */
  public static final String APLI_LOG_DisconnectNotCalled = "APLI_LOG_DisconnectNotCalled";
  
  /**
   * Compile-time constant strings are interned by the JVM, so two references to this field compare
   * equal even with ==. Equals is still the comparison that also works for strings built at run
   * time with the same text.
   */
  public static final String APLI_LOG_ClosingConnection = "APLI_LOG_ClosingConnection";
  
  public static final String APLI_LOG_PrevSentNotYetComplete = "APLI_LOG_PrevSentNotYetComplete";
  
  public static final String APLI_LOG_RcvNotCompleteSyncSnd = "APLI_LOG_RcvNotCompleteSyncSnd";
  
  /**
   * The value keeps the exact letters of the name, abbreviation included. Any text compared
   * against it must match character for character, because String equality is case- and
   * spelling-sensitive.
   */
  public static final String APLI_LOG_HndlerAlreadyRegThisBnd = "APLI_LOG_HndlerAlreadyRegThisBnd";
  
  public static final String APLI_LOG_OpenSocketHstPortTime = "APLI_LOG_OpenSocketHstPortTime";
  
  public static final String APLI_LOG_SettingUpConnection = "APLI_LOG_SettingUpConnection";
  
  public static final String APLI_LOG_UnexpHeaderSign = "APLI_LOG_UnexpHeaderSign";
  
  public static final String APLI_LOG_UnexpHeaderBand = "APLI_LOG_UnexpHeaderBand";
  
  public static final String APLI_LOG_UnexpMsgBand = "APLI_LOG_UnexpMsgBand";
  
  public static final String APLI_LOG_UnexpConnFailure = "APLI_LOG_UnexpConnFailure";
  
  public static final String APLI_LOG_DiscardMsgTotalBytes = "APLI_LOG_DiscardMsgTotalBytes";
  
  public static final String APLI_LOG_NoMsgBandHndler = "APLI_LOG_NoMsgBandHndler";
  
  public static final String APLI_LOG_DataSize = "APLI_LOG_DataSize";
  
  public static final String APLI_LOG_BandNotSupported = "APLI_LOG_BandNotSupported";
  
  public static final String APLI_LOG_UnableCreateFirstConn = "APLI_LOG_UnableCreateFirstConn";
  
  public static final String APLI_LOG_UnableCreateMinConn = "APLI_LOG_UnableCreateMinConn";
  
  /**
   * Used as it stands; the value is exactly the nineteen-plus-letter name after the common prefix,
   * with nothing added or dropped.
   */
  public static final String APLI_LOG_ReserveAvalConnCnt = "APLI_LOG_ReserveAvalConnCnt";
  
  public static final String APLI_LOG_ConnReservedIdOwner = "APLI_LOG_ConnReservedIdOwner";
  
  /**
   * Separate from the ReleaseConWithNullOwner constant further down. The two strings differ in
   * their words, so code that selects one never receives the other, even though both names mention
   * a null owner.
   */
  public static final String APLI_LOG_TryReleaseConnNullOwner = "APLI_LOG_TryReleaseConnNullOwner";
  
  /**
   * Likewise distinct from ReleaseConWithUnknOwner below. Each of the four release-related owner
   * constants yields its own string, and one cannot replace another without changing what the
   * receiving code sees.
   */
  public static final String APLI_LOG_TryReleaseConnUnknOwner = "APLI_LOG_TryReleaseConnUnknOwner";
  
  public static final String APLI_LOG_ErrRetClientHostName = "APLI_LOG_ErrRetClientHostName";
  
  public static final String APLI_LOG_ConnPoolCloseThrewExc = "APLI_LOG_ConnPoolCloseThrewExc";
  
  public static final String APLI_LOG_UnableToGrabConn = "APLI_LOG_UnableToGrabConn";
  
  public static final String APLI_LOG_ReleaseConWithNullOwner = "APLI_LOG_ReleaseConWithNullOwner";
  
  public static final String APLI_LOG_ReleaseConWithUnknOwner = "APLI_LOG_ReleaseConWithUnknOwner";
  
  public static final String APLI_LOG_SimpConnCloseThrewExc = "APLI_LOG_SimpConnCloseThrewExc";
  
  public static final String APLI_LOG_ConnIdIsDiscarded = "APLI_LOG_ConnIdIsDiscarded";
  
  public static final String APLI_LOG_ConnReleasedIdOwner = "APLI_LOG_ConnReleasedIdOwner";
  
  public static final String APLI_LOG_AvaliableConnections = "APLI_LOG_AvaliableConnections";
  
  public static final String APLI_LOG_ConnPoolClosingUnused = "APLI_LOG_ConnPoolClosingUnused";
  
  public static final String APLI_LOG_EstablishNewConnFrom = "APLI_LOG_EstablishNewConnFrom";
  
  public static final String APLI_LOG_EstablishNewConn = "APLI_LOG_EstablishNewConn";
  
  public static final String APLI_LOG_ConnPoolClosingUsed = "APLI_LOG_ConnPoolClosingUsed";
  
  public static final String APLI_LOG_InitializingConnection = "APLI_LOG_InitializingConnection";
  
  public static final String APLI_LOG_InUseConnReleasedInFin = "APLI_LOG_InUseConnReleasedInFin";
  
  public static final String APLI_LOG_CreateConnForTag = "APLI_LOG_CreateConnForTag";
  
  public static final String APLI_LOG_CreatePoolConnShared = "APLI_LOG_CreatePoolConnShared";
  
  public static final String APLI_LOG_CreatePoolConnNotShared = "APLI_LOG_CreatePoolConnNotShared";
  
  public static final String APLI_LOG_NotYetImplemented = "APLI_LOG_NotYetImplemented";
  
  /**
   * A plain string value, not a reference to the exception type with a similar name. Passing it
   * raises or catches nothing by itself.
   */
  public static final String APLI_LOG_ClassNotFound = "APLI_LOG_ClassNotFound";
  
  /**
   * This constant, TotalMillisForClass and TotalExecuteTime are three different strings. Choosing
   * among them selects a different identifier each time, even though all three names mention
   * totals.
   */
  public static final String APLI_LOG_TotalMsForCommand = "APLI_LOG_TotalMsForCommand";
  
  public static final String APLI_LOG_DSRPassportLvlId = "APLI_LOG_DSRPassportLvlId";
  
  public static final String APLI_LOG_ProtocolIdNotifId = "APLI_LOG_ProtocolIdNotifId";
  
  public static final String APLI_LOG_TotalMillisForClass = "APLI_LOG_TotalMillisForClass";
  
  /**
   * Starts a run of five constants sharing the NotifDisp stem. The stem is only part of each
   * identifier; the values differ in their suffixes, and nothing groups them at run time.
   */
  public static final String APLI_LOG_NotifDispConnFailure = "APLI_LOG_NotifDispConnFailure";
  
  public static final String APLI_LOG_NotifDispConnProblem = "APLI_LOG_NotifDispConnProblem";
  
  public static final String APLI_LOG_NotifDispFailedToRereg = "APLI_LOG_NotifDispFailedToRereg";
  
  public static final String APLI_LOG_NotifDispSleepInterrupt = "APLI_LOG_NotifDispSleepInterrupt";
  
  public static final String APLI_LOG_NotifDispCmdFailedExec = "APLI_LOG_NotifDispCmdFailedExec";
  
  /**
   * Holds only the text of its own name. As with every field here, no connection, server or
   * version information is held in or computed by this class.
   */
  public static final String APLI_LOG_ConnToMDSServer = "APLI_LOG_ConnToMDSServer";
  
  public static final String APLI_LOG_VersOfAppCompatMDS = "APLI_LOG_VersOfAppCompatMDS";
  
  public static final String APLI_LOG_VersOfAppNotCompatMDS = "APLI_LOG_VersOfAppNotCompatMDS";
  
  public static final String APLI_LOG_IntServerEvIsNotTreat = "APLI_LOG_IntServerEvIsNotTreat";
  
  public static final String APLI_LOG_CantReregRepNotif = "APLI_LOG_CantReregRepNotif";
  
  public static final String APLI_LOG_ConnectionSourceIs = "APLI_LOG_ConnectionSourceIs";
  
  public static final String APLI_LOG_UnsupportDBType = "APLI_LOG_UnsupportDBType";
  
  public static final String APLI_LOG_CannotReregDataNotif = "APLI_LOG_CannotReregDataNotif";
  
  public static final String APLI_LOG_SessNotExistInCache = "APLI_LOG_SessNotExistInCache";
  
  public static final String APLI_LOG_CantValidSessInCache = "APLI_LOG_CantValidSessInCache";
  
  public static final String APLI_LOG_WrongSessionCtxClass = "APLI_LOG_WrongSessionCtxClass";
  
  public static final String APLI_LOG_WrongSessionType = "APLI_LOG_WrongSessionType";
  
  public static final String APLI_LOG_FailDestroySessionOfCtx = "APLI_LOG_FailDestroySessionOfCtx";
  
  public static final String APLI_LOG_CannotCreateServerSess = "APLI_LOG_CannotCreateServerSess";
  
  public static final String APLI_LOG_CannotTrustServerSess = "APLI_LOG_CannotTrustServerSess";
  
  /**
   * Differs from the next constant only in the last word's ending. Both are full, separate values,
   * so a caller must pick the exact field it means.
   */
  public static final String APLI_LOG_CannotAuthServerSessPas = "APLI_LOG_CannotAuthServerSessPas";
  
  public static final String APLI_LOG_CannotAuthServerSession = "APLI_LOG_CannotAuthServerSession";
  
  public static final String APLI_LOG_CannotCreateRepSession = "APLI_LOG_CannotCreateRepSession";
  
  public static final String APLI_LOG_CannotTrustReposSession = "APLI_LOG_CannotTrustReposSession";
  
  public static final String APLI_LOG_CannotAuthReposSession = "APLI_LOG_CannotAuthReposSession";
  
  public static final String APLI_LOG_CannotSetUnicodeNorm = "APLI_LOG_CannotSetUnicodeNorm";
  
  public static final String APLI_LOG_RepDoesNotSuppRegName = "APLI_LOG_RepDoesNotSuppRegName";
  
  public static final String APLI_LOG_CannotCreateUserSess = "APLI_LOG_CannotCreateUserSess";
  
  public static final String APLI_LOG_CannotTrustUserSess = "APLI_LOG_CannotTrustUserSess";
  
  public static final String APLI_LOG_CannotAuthUserSession = "APLI_LOG_CannotAuthUserSession";
  
  public static final String APLI_LOG_CannotRetrieveReposRegs = "APLI_LOG_CannotRetrieveReposRegs";
  
  public static final String APLI_LOG_CantObtainConnAccessor = "APLI_LOG_CantObtainConnAccessor";
  
  public static final String APLI_LOG_ProblemCreateEventDisp = "APLI_LOG_ProblemCreateEventDisp";
  
  public static final String APLI_LOG_ProblemRegistrGlobNotif = "APLI_LOG_ProblemRegistrGlobNotif";
  
  public static final String APLI_LOG_ProbRegRepNotifUserPwd = "APLI_LOG_ProbRegRepNotifUserPwd";
  
  public static final String APLI_LOG_ProblemRegReposNotif = "APLI_LOG_ProblemRegReposNotif";
  
  public static final String APLI_LOG_CannotAuthUNameNotSpec = "APLI_LOG_CannotAuthUNameNotSpec";
  
  public static final String APLI_LOG_CannotAuthUPwdNotSpec = "APLI_LOG_CannotAuthUPwdNotSpec";
  
  public static final String APLI_LOG_ProblemCreateJCAConn = "APLI_LOG_ProblemCreateJCAConn";
  
  public static final String APLI_LOG_ProblemCreateSessAndCon = "APLI_LOG_ProblemCreateSessAndCon";
  
  public static final String APLI_LOG_ProblemCreateSessCtx = "APLI_LOG_ProblemCreateSessCtx";
  
  public static final String APLI_LOG_ProblemCreatePhyConn = "APLI_LOG_ProblemCreatePhyConn";
  
  public static final String APLI_LOG_ImportDataSrcProcPort = "APLI_LOG_ImportDataSrcProcPort";
  
  public static final String APLI_LOG_StatusesOfImportedFiles = "APLI_LOG_StatusesOfImportedFiles";
  
  public static final String APLI_LOG_SyndDataSrcProcPort = "APLI_LOG_SyndDataSrcProcPort";
  
  public static final String APLI_LOG_SyndErrorProcPort = "APLI_LOG_SyndErrorProcPort";
  
  public static final String APLI_LOG_StartCallbackForRepEv = "APLI_LOG_StartCallbackForRepEv";
  
  public static final String APLI_LOG_StartCallbackForServEv = "APLI_LOG_StartCallbackForServEv";
  
  public static final String APLI_LOG_ReleaseJCAConInFinalize = "APLI_LOG_ReleaseJCAConInFinalize";
  
  public static final String APLI_LOG_EndCallbackForReposEv = "APLI_LOG_EndCallbackForReposEv";
  
  public static final String APLI_LOG_EndCallbackForServerEv = "APLI_LOG_EndCallbackForServerEv";
  
  /**
   * The value begins with the literal text of the name, including the word Any. Compare it with
   * AnySessNotRelForCtx further down, which differs after the same first seven letters.
   */
  public static final String APLI_LOG_AnySessNotDestrForCtx = "APLI_LOG_AnySessNotDestrForCtx";
  
  /**
   * Opens a group of constants whose names share the Blob stem. Their values carry no common
   * structure beyond the shared prefix and stem, so no code can derive one from another.
   */
  public static final String APLI_LOG_BlobAlreadyCached = "APLI_LOG_BlobAlreadyCached";
  
  public static final String APLI_LOG_BlobSuccessfullyCached = "APLI_LOG_BlobSuccessfullyCached";
  
  public static final String APLI_LOG_BlobCacheFull = "APLI_LOG_BlobCacheFull";
  
  public static final String APLI_LOG_WriteBlobCacheDescript = "APLI_LOG_WriteBlobCacheDescript";
  
  public static final String APLI_LOG_UnableCloseOutpuStream = "APLI_LOG_UnableCloseOutpuStream";
  
  public static final String APLI_LOG_UnableCloseInputStream = "APLI_LOG_UnableCloseInputStream";
  
  public static final String APLI_LOG_LoadPreviousBlobCache = "APLI_LOG_LoadPreviousBlobCache";
  
  public static final String APLI_LOG_RetrieveBlob = "APLI_LOG_RetrieveBlob";
  
  public static final String APLI_LOG_WriteBlobToDisk = "APLI_LOG_WriteBlobToDisk";
  
  public static final String APLI_LOG_RemoveOldBlobCacheFiles = "APLI_LOG_RemoveOldBlobCacheFiles";
  
  public static final String APLI_LOG_BlobNotExistInRegion = "APLI_LOG_BlobNotExistInRegion";
  
  /**
   * Distinct from UnableCreatDir further down. The two values differ in length and letters, so
   * they are two identifiers, and merging them would change the text one set of callers passes on.
   */
  public static final String APLI_LOG_UnableCreateDirectory = "APLI_LOG_UnableCreateDirectory";
  
  public static final String APLI_LOG_PathIsNotDirectory = "APLI_LOG_PathIsNotDirectory";
  
  public static final String APLI_LOG_BlobNotCached = "APLI_LOG_BlobNotCached";
  
  public static final String APLI_LOG_BlobCacheMgrNotFound = "APLI_LOG_BlobCacheMgrNotFound";
  
  public static final String APLI_LOG_ReleaseBlobCacheFailed = "APLI_LOG_ReleaseBlobCacheFailed";
  
  public static final String APLI_LOG_UnableRegDataEvent = "APLI_LOG_UnableRegDataEvent";
  
  public static final String APLI_LOG_ConnProblemGetMountRep = "APLI_LOG_ConnProblemGetMountRep";
  
  public static final String APLI_LOG_CmdProblemGetMountRep = "APLI_LOG_CmdProblemGetMountRep";
  
  public static final String APLI_LOG_CannotPingUserSess = "APLI_LOG_CannotPingUserSess";
  
  public static final String APLI_LOG_CannotPingReposSess = "APLI_LOG_CannotPingReposSess";
  
  public static final String APLI_LOG_CannotPingServerConn = "APLI_LOG_CannotPingServerConn";
  
  public static final String APLI_LOG_CannotGetServerUpTime = "APLI_LOG_CannotGetServerUpTime";
  
  public static final String APLI_LOG_NoValueOfExpiredSess = "APLI_LOG_NoValueOfExpiredSess";
  
  public static final String APLI_LOG_NoValueOfExpiringSess = "APLI_LOG_NoValueOfExpiringSess";
  
  public static final String APLI_LOG_BlobCacheSessionExpired = "APLI_LOG_BlobCacheSessionExpired";
  
  public static final String APLI_LOG_ConnProblemPingSess = "APLI_LOG_ConnProblemPingSess";
  
  public static final String APLI_LOG_ConnProblemRegRepos = "APLI_LOG_ConnProblemRegRepos";
  
  public static final String APLI_LOG_CmdProblemRegRepos = "APLI_LOG_CmdProblemRegRepos";
  
  public static final String APLI_LOG_ConnProblemRegData = "APLI_LOG_ConnProblemRegData";
  
  public static final String APLI_LOG_CmdProblemRegData = "APLI_LOG_CmdProblemRegData";
  
  /**
   * Only a string, unrelated to any Throwable. Referring to it creates or throws no exception.
   */
  public static final String APLI_LOG_UnexpException = "APLI_LOG_UnexpException";
  
  public static final String APLI_LOG_UnableToRegMdlsNotif = "APLI_LOG_UnableToRegMdlsNotif";
  
  public static final String APLI_LOG_UnableToDeregMdlsNotif = "APLI_LOG_UnableToDeregMdlsNotif";
  
  public static final String APLI_LOG_InterruptedFromSleep = "APLI_LOG_InterruptedFromSleep";
  
  public static final String APLI_LOG_UnableToObtainConn = "APLI_LOG_UnableToObtainConn";
  
  public static final String APLI_LOG_AnySessNotRelForCtx = "APLI_LOG_AnySessNotRelForCtx";
  
  public static final String APLI_LOG_CannotShutDownNotif = "APLI_LOG_CannotShutDownNotif";
  
  public static final String APLI_LOG_ProblemCheckingConn = "APLI_LOG_ProblemCheckingConn";
  
  /**
   * WriteBlobFail, WriteBlobToFileFail and RetrieveBlobFail are separate values. Callers that
   * branch on the received string must test for each one individually.
   */
  public static final String APLI_LOG_WriteBlobFail = "APLI_LOG_WriteBlobFail";
  
  public static final String APLI_LOG_MarkBlobFail = "APLI_LOG_MarkBlobFail";
  
  public static final String APLI_LOG_FailToRetrieve = "APLI_LOG_FailToRetrieve";
  
  /**
   * Separate from UnableWriteToMedia further down. Both names mention writing media, but the
   * values are different strings.
   */
  public static final String APLI_LOG_FailToWriteMedia = "APLI_LOG_FailToWriteMedia";
  
  public static final String APLI_LOG_RecNoThumbnail = "APLI_LOG_RecNoThumbnail";
  
  public static final String APLI_LOG_CannotFindResult = "APLI_LOG_CannotFindResult";
  
  public static final String APLI_LOG_UnabletoLoad = "APLI_LOG_UnabletoLoad";
  
  public static final String APLI_LOG_WritingCache = "APLI_LOG_WritingCache";
  
  public static final String APLI_LOG_UnableWriteToFile = "APLI_LOG_UnableWriteToFile";
  
  public static final String APLI_LOG_EncodingErrForRec = "APLI_LOG_EncodingErrForRec";
  
  public static final String APLI_LOG_ErrHandleEventCall = "APLI_LOG_ErrHandleEventCall";
  
  public static final String APLI_LOG_LoadingPrevCache = "APLI_LOG_LoadingPrevCache";
  
  public static final String APLI_LOG_ErrReadFile = "APLI_LOG_ErrReadFile";
  
  public static final String APLI_LOG_IncorrectClassType = "APLI_LOG_IncorrectClassType";
  
  public static final String APLI_LOG_RetrieveBlobFail = "APLI_LOG_RetrieveBlobFail";
  
  public static final String APLI_LOG_UnknownTableId = "APLI_LOG_UnknownTableId";
  
  public static final String APLI_LOG_CachedFileMissing = "APLI_LOG_CachedFileMissing";
  
  public static final String APLI_LOG_RemoveOldCachedFiles = "APLI_LOG_RemoveOldCachedFiles";
  
  /**
   * UnableCloseFileHandle and UnableCloseFileHndl below are two separate strings that differ only
   * in the abbreviated last word. Each must be matched exactly.
   */
  public static final String APLI_LOG_UnableCloseFileHandle = "APLI_LOG_UnableCloseFileHandle";
  
  public static final String APLI_LOG_UnableResrvConnection = "APLI_LOG_UnableResrvConnection";
  
  public static final String APLI_LOG_UnableGetConnection = "APLI_LOG_UnableGetConnection";
  
  public static final String APLI_LOG_UnablePingConnection = "APLI_LOG_UnablePingConnection";
  
  /**
   * Only a text value. Holding or passing it does not load or search for any resource bundle.
   */
  public static final String APLI_LOG_MissingResStrBundle = "APLI_LOG_MissingResStrBundle";
  
  public static final String APLI_LOG_TotalExecuteTime = "APLI_LOG_TotalExecuteTime";
  
  public static final String APLI_LOG_RetrieveReposBlob = "APLI_LOG_RetrieveReposBlob";
  
  public static final String APLI_LOG_WriteBlobToFileFail = "APLI_LOG_WriteBlobToFileFail";
  
  public static final String APLI_LOG_UnsupportBlobEncoding = "APLI_LOG_UnsupportBlobEncoding";
  
  /**
   * The shorter spelling is kept in the value too. For example, equals against the value of
   * UnableCreateDirectory returns false, since the two strings differ.
   */
  public static final String APLI_LOG_UnableCreatDir = "APLI_LOG_UnableCreatDir";
  
  public static final String APLI_LOG_PingServerCmdFail = "APLI_LOG_PingServerCmdFail";
  
  public static final String APLI_LOG_PingBlobCacheConnect = "APLI_LOG_PingBlobCacheConnect";
  
  public static final String APLI_LOG_PingBlobCacheUser = "APLI_LOG_PingBlobCacheUser";
  
  public static final String APLI_LOG_MissingDescriptor = "APLI_LOG_MissingDescriptor";
  
  public static final String APLI_LOG_LoadingBlobConnect = "APLI_LOG_LoadingBlobConnect";
  
  public static final String APLI_LOG_UnableWriteToMedia = "APLI_LOG_UnableWriteToMedia";
  
  public static final String APLI_LOG_UnableToStartRep = "APLI_LOG_UnableToStartRep";
  
  public static final String APLI_LOG_UnableToStopRep = "APLI_LOG_UnableToStopRep";
  
  public static final String APLI_LOG_RegionNotSupported = "APLI_LOG_RegionNotSupported";
  
  public static final String APLI_LOG_RegistrBlobNotif = "APLI_LOG_RegistrBlobNotif";
  
  public static final String APLI_LOG_UnableGetZip = "APLI_LOG_UnableGetZip";
  
  public static final String APLI_LOG_InOutError = "APLI_LOG_InOutError";
  
  /**
   * Its twin above uses the full word; this one stores the shortened form in its value, so the two
   * strings never compare equal.
   */
  public static final String APLI_LOG_UnableCloseFileHndl = "APLI_LOG_UnableCloseFileHndl";
  
  public static final String APLI_LOG_UnableCloseConnection = "APLI_LOG_UnableCloseConnection";
  
  public static final String APLI_LOG_FieldIdNotFound = "APLI_LOG_FieldIdNotFound";
  
  public static final String APLI_LOG_AttributeNotFound = "APLI_LOG_AttributeNotFound";
  
  public static final String APLI_LOG_RecordIdNotFound = "APLI_LOG_RecordIdNotFound";
  
  public static final String APLI_LOG_ShutdownBlobCache = "APLI_LOG_ShutdownBlobCache";
  
  public static final String APLI_LOG_StartCallBackDataEvnt = "APLI_LOG_StartCallBackDataEvnt";
  
  public static final String APLI_LOG_EndCallBackDataEvnt = "APLI_LOG_EndCallBackDataEvnt";
  
  public static final String APLI_LOG_RepoMDNotUpToDate = "APLI_LOG_RepoMDNotUpToDate";
  
  public static final String APLI_LOG_AttMDNotUpToDate = "APLI_LOG_AttMDNotUpToDate";
  
  public static final String APLI_LOG_ProRetRepoDim = "APLI_LOG_ProRetRepoDim";
  
  public static final String APLI_LOG_RepoDimNotUpToDate = "APLI_LOG_RepoDimNotUpToDate";
  
  public static final String APLI_LOG_SlpIntSessPingerInt = "APLI_LOG_SlpIntSessPingerInt";
  
  public static final String APLI_LOG_FldCodeNotFound = "APLI_LOG_FldCodeNotFound";
  
  /**
   * A string constant, not an IllegalArgumentException. Using it has no effect on argument
   * checking.
   */
  public static final String APLI_LOG_IllegalArgument = "APLI_LOG_IllegalArgument";
  
  /**
   * This constant and the next differ only in their final digit, so their values differ only in
   * the last character. ReleaseJCAConInFinalize uses capital JCA, and since string comparison is
   * case-sensitive it matches neither of these two.
   */
  public static final String APLI_LOG_JcaConnFinalize1 = "APLI_LOG_JcaConnFinalize1";
  
  /**
   * Last field in the class. Like every other field, its value repeats its name, which keeps all
   * values here pairwise distinct.
   */
  public static final String APLI_LOG_JcaConnFinalize2 = "APLI_LOG_JcaConnFinalize2";
}
