/*
 * Defines 110 public string constants, each set to its own identifier, under the BSEI_ prefix with
 * MSG, LOG or LST as the second token. The class holds no state or methods and is used only
 * through static field access. Entries are kept in case-insensitive alphabetical order of the text
 * after the second token. Because the prefix differs from the ADTI_ and ALGI_ sets, no value here
 * equals one in those classes.
 */
package com.sap.mdm.internal.langstrings;

public class ResBase
{
    /**
     * As the private and sole constructor, it lets no other class make instances or subclasses,
     * leaving the static fields as the only way in.
     */
    private ResBase()
    {
    }

    /**
     * The four A2iArrayBase entries lead the list because the digit 2 sorts before every letter.
     * Their suffixes Grow, Init, Reduce and Size follow letter order among themselves.
     */
    public static final String BSEI_MSG_A2iArrayBaseFailGrow = "BSEI_MSG_A2iArrayBaseFailGrow";
    public static final String BSEI_MSG_A2iArrayBaseFailInit = "BSEI_MSG_A2iArrayBaseFailInit";
    public static final String BSEI_MSG_A2iArrayBaseFailReduce = "BSEI_MSG_A2iArrayBaseFailReduce";
    public static final String BSEI_MSG_A2iArrayBaseFailSize = "BSEI_MSG_A2iArrayBaseFailSize";
    public static final String BSEI_MSG_Abort = "BSEI_MSG_Abort";
    public static final String BSEI_MSG_ActivityNotSupported = "BSEI_MSG_ActivityNotSupported";
    public static final String BSEI_MSG_ActivityStopped = "BSEI_MSG_ActivityStopped";
    public static final String BSEI_MSG_AlreadyExists = "BSEI_MSG_AlreadyExists";
    public static final String BSEI_MSG_AlreadyInit = "BSEI_MSG_AlreadyInit";
    public static final String BSEI_MSG_AlreadyOpen = "BSEI_MSG_AlreadyOpen";
    public static final String BSEI_MSG_ArrayTooSmall = "BSEI_MSG_ArrayTooSmall";
    /**
     * LOG entries interleave with MSG entries because the sort key skips the middle token, so
     * AvailableBlocks lands between ArrayTooSmall and BadCRC.
     */
    public static final String BSEI_LOG_AvailableBlocks = "BSEI_LOG_AvailableBlocks";
    /**
     * GB, KB and MB follow letter order, not size order; an added TB entry would go after MB.
     */
    public static final String BSEI_LOG_AvailableOnDiskInGB = "BSEI_LOG_AvailableOnDiskInGB";
    public static final String BSEI_LOG_AvailableOnDiskInKB = "BSEI_LOG_AvailableOnDiskInKB";
    public static final String BSEI_LOG_AvailableOnDiskInMB = "BSEI_LOG_AvailableOnDiskInMB";
    public static final String BSEI_MSG_BadCRC = "BSEI_MSG_BadCRC";
    public static final String BSEI_MSG_BadData = "BSEI_MSG_BadData";
    public static final String BSEI_MSG_BadFileFormat = "BSEI_MSG_BadFileFormat";
    public static final String BSEI_MSG_BadFileLength = "BSEI_MSG_BadFileLength";
    public static final String BSEI_MSG_BadFileName = "BSEI_MSG_BadFileName";
    public static final String BSEI_MSG_BadFileType = "BSEI_MSG_BadFileType";
    public static final String BSEI_MSG_BadParam = "BSEI_MSG_BadParam";
    public static final String BSEI_MSG_BadRawDataFormat = "BSEI_MSG_BadRawDataFormat";
    public static final String BSEI_MSG_BadState = "BSEI_MSG_BadState";
    public static final String BSEI_MSG_BadSystemTime = "BSEI_MSG_BadSystemTime";
    public static final String BSEI_MSG_BufferTooSmall = "BSEI_MSG_BufferTooSmall";
    public static final String BSEI_LOG_CantCreateFmt = "BSEI_LOG_CantCreateFmt";
    public static final String BSEI_LOG_CantCreateFmtExists = "BSEI_LOG_CantCreateFmtExists";
    public static final String BSEI_MSG_CmdLineOptionOutOfRange = "BSEI_MSG_CmdLineOptionOutOfRange";
    /**
     * Date-phrase LST entries such as CurrentMonth, DaysAgo and Today are spread through the list
     * by the same rule rather than kept in one block. Finding every entry with a given token
     * therefore means scanning the whole class.
     */
    public static final String BSEI_LST_CurrentMonth = "BSEI_LST_CurrentMonth";
    public static final String BSEI_LST_CurrentYear = "BSEI_LST_CurrentYear";
    public static final String BSEI_LST_DaysAgo = "BSEI_LST_DaysAgo";
    public static final String BSEI_LST_DaysFromNow = "BSEI_LST_DaysFromNow";
    public static final String BSEI_MSG_DeviceOutOfSpace = "BSEI_MSG_DeviceOutOfSpace";
    public static final String BSEI_MSG_DimensionIsBeingUsed = "BSEI_MSG_DimensionIsBeingUsed";
    public static final String BSEI_MSG_DirectoryExists = "BSEI_MSG_DirectoryExists";
    /**
     * EOF and ErrEOF are separate constants with different values, so code that compares against
     * one will not match the other.
     */
    public static final String BSEI_MSG_EOF = "BSEI_MSG_EOF";
    public static final String BSEI_MSG_ErrClose = "BSEI_MSG_ErrClose";
    public static final String BSEI_MSG_ErrCloseEvent = "BSEI_MSG_ErrCloseEvent";
    public static final String BSEI_MSG_ErrCloseMutex = "BSEI_MSG_ErrCloseMutex";
    public static final String BSEI_MSG_ErrCopy = "BSEI_MSG_ErrCopy";
    public static final String BSEI_MSG_ErrCreate = "BSEI_MSG_ErrCreate";
    public static final String BSEI_MSG_ErrCreateDir = "BSEI_MSG_ErrCreateDir";
    public static final String BSEI_MSG_ErrCreateEvent = "BSEI_MSG_ErrCreateEvent";
    public static final String BSEI_MSG_ErrCreateMutex = "BSEI_MSG_ErrCreateMutex";
    public static final String BSEI_MSG_ErrCreateThread = "BSEI_MSG_ErrCreateThread";
    public static final String BSEI_MSG_ErrDelete = "BSEI_MSG_ErrDelete";
    public static final String BSEI_MSG_ErrEOF = "BSEI_MSG_ErrEOF";
    public static final String BSEI_MSG_ErrLoad = "BSEI_MSG_ErrLoad";
    public static final String BSEI_MSG_ErrMove = "BSEI_MSG_ErrMove";
    public static final String BSEI_MSG_ErrOpen = "BSEI_MSG_ErrOpen";
    /**
     * This entry shows that the sort ignores case. In lowercase, errorbytest falls after erropen
     * and before errread. A case-sensitive sort would place it after ErrWrite instead.
     */
    public static final String BSEI_MSG_ErrorByTest = "BSEI_MSG_ErrorByTest";
    public static final String BSEI_MSG_ErrRead = "BSEI_MSG_ErrRead";
    public static final String BSEI_MSG_ErrReleaseMutex = "BSEI_MSG_ErrReleaseMutex";
    public static final String BSEI_MSG_ErrRename = "BSEI_MSG_ErrRename";
    public static final String BSEI_MSG_ErrSave = "BSEI_MSG_ErrSave";
    public static final String BSEI_MSG_ErrSeek = "BSEI_MSG_ErrSeek";
    public static final String BSEI_MSG_ErrStat = "BSEI_MSG_ErrStat";
    public static final String BSEI_MSG_ErrTell = "BSEI_MSG_ErrTell";
    public static final String BSEI_MSG_ErrWrite = "BSEI_MSG_ErrWrite";
    public static final String BSEI_MSG_ExternalError = "BSEI_MSG_ExternalError";
    /**
     * BSEI_MSG_False and BSEI_MSG_True are unequal to ADTI_LST_False and ADTI_LST_True in ResADT,
     * so the two pairs cannot stand in for each other.
     */
    public static final String BSEI_MSG_False = "BSEI_MSG_False";
    public static final String BSEI_MSG_FileNameEmpty = "BSEI_MSG_FileNameEmpty";
    public static final String BSEI_MSG_FileNameReserved = "BSEI_MSG_FileNameReserved";
    public static final String BSEI_MSG_InternalError = "BSEI_MSG_InternalError";
    public static final String BSEI_MSG_InvalidCmdArgCount = "BSEI_MSG_InvalidCmdArgCount";
    public static final String BSEI_MSG_InvalidCmdArray = "BSEI_MSG_InvalidCmdArray";
    public static final String BSEI_MSG_InvalidCmdLineOption = "BSEI_MSG_InvalidCmdLineOption";
    public static final String BSEI_MSG_InvalidThreadID = "BSEI_MSG_InvalidThreadID";
    public static final String BSEI_MSG_InvalidType = "BSEI_MSG_InvalidType";
    public static final String BSEI_MSG_ItemInUse = "BSEI_MSG_ItemInUse";
    public static final String BSEI_MSG_LiteralDateHasTime = "BSEI_MSG_LiteralDateHasTime";
    public static final String BSEI_MSG_MemoryFileFailGrow = "BSEI_MSG_MemoryFileFailGrow";
    public static final String BSEI_MSG_MemoryFileFailSetMin = "BSEI_MSG_MemoryFileFailSetMin";
    public static final String BSEI_LST_MonthsAgo = "BSEI_LST_MonthsAgo";
    public static final String BSEI_LST_MonthsFromNow = "BSEI_LST_MonthsFromNow";
    public static final String BSEI_MSG_NeedToOverride = "BSEI_MSG_NeedToOverride";
    public static final String BSEI_LST_NextMonth = "BSEI_LST_NextMonth";
    public static final String BSEI_LST_NextYear = "BSEI_LST_NextYear";
    /**
     * After the No entries, which run from NoKeyMappingsForRecord to NoTempName, come the Not
     * entries. NotFound sorts after NoTempName because their fourth letters are f and e.
     */
    public static final String BSEI_MSG_NoKeyMappingsForRecord = "BSEI_MSG_NoKeyMappingsForRecord";
    public static final String BSEI_MSG_NoMoreCmdLineArgs = "BSEI_MSG_NoMoreCmdLineArgs";
    public static final String BSEI_MSG_NoPermission = "BSEI_MSG_NoPermission";
    public static final String BSEI_MSG_NoPrerequisites = "BSEI_MSG_NoPrerequisites";
    public static final String BSEI_MSG_NoTempName = "BSEI_MSG_NoTempName";
    public static final String BSEI_MSG_NotFound = "BSEI_MSG_NotFound";
    public static final String BSEI_MSG_NotInit = "BSEI_MSG_NotInit";
    public static final String BSEI_MSG_NotOpen = "BSEI_MSG_NotOpen";
    public static final String BSEI_MSG_NotYetImplemented = "BSEI_MSG_NotYetImplemented";
    /**
     * OK lies between NotYetImplemented and OutOfMemory: n is below o, and after o, k is below u.
     */
    public static final String BSEI_MSG_OK = "BSEI_MSG_OK";
    public static final String BSEI_MSG_OutOfMemory = "BSEI_MSG_OutOfMemory";
    public static final String BSEI_MSG_ParamOutOfRange = "BSEI_MSG_ParamOutOfRange";
    public static final String BSEI_MSG_PartialSuccess = "BSEI_MSG_PartialSuccess";
    public static final String BSEI_LST_PriorMonth = "BSEI_LST_PriorMonth";
    public static final String BSEI_LST_PriorYear = "BSEI_LST_PriorYear";
    public static final String BSEI_MSG_ReadOnly = "BSEI_MSG_ReadOnly";
    public static final String BSEI_MSG_Retry = "BSEI_MSG_Retry";
    public static final String BSEI_MSG_Sharing = "BSEI_MSG_Sharing";
    public static final String BSEI_MSG_StructuredException = "BSEI_MSG_StructuredException";
    public static final String BSEI_LST_Today = "BSEI_LST_Today";
    public static final String BSEI_LST_Tomorrow = "BSEI_LST_Tomorrow";
    public static final String BSEI_MSG_True = "BSEI_MSG_True";
    public static final String BSEI_MSG_TypeMismatch = "BSEI_MSG_TypeMismatch";
    /**
     * The three Unit entries keep letter order at the first differing character: Is comes before
     * Symbol, and Symbol before Synonym because m precedes n.
     */
    public static final String BSEI_MSG_UnitIsBeingUsed = "BSEI_MSG_UnitIsBeingUsed";
    public static final String BSEI_MSG_UnitSymbolNotUnique = "BSEI_MSG_UnitSymbolNotUnique";
    public static final String BSEI_MSG_UnitSynonymNotUnique = "BSEI_MSG_UnitSynonymNotUnique";
    public static final String BSEI_MSG_UnspecifiedError = "BSEI_MSG_UnspecifiedError";
    public static final String BSEI_MSG_UserCancelled = "BSEI_MSG_UserCancelled";
    public static final String BSEI_LST_YearsAgo = "BSEI_LST_YearsAgo";
    public static final String BSEI_LST_YearsFromNow = "BSEI_LST_YearsFromNow";
    /**
     * Yesterday closes the list after YearsFromNow because, after ye, a sorts before s. A new
     * entry whose text sorts after yesterday would go below it.
     */
    public static final String BSEI_LST_Yesterday = "BSEI_LST_Yesterday";
}
