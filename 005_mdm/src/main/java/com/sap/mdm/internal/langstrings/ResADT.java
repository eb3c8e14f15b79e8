/*
 * Defines 53 public string constants, each holding exactly its own identifier as its value, so a
 * field and its text always match. The class has no state and no behaviour, and callers read the
 * fields statically. Every value starts with ADTI_ followed by a middle token such as MSG, LST,
 * NML, MIT or TND. Entries are ordered by the text after that token, not by the token itself.
 */
package com.sap.mdm.internal.langstrings;

public class ResADT
{
    /**
     * As the only constructor and private, it stops code outside this class from creating
     * instances or extending it, so the constants are reached only through the class name.
     */
    private ResADT()
    {
    }

    /**
     * Each field is a compile-time constant, so the Java compiler copies its literal into every
     * class that reads it. Changing a value without recompiling those classes leaves them holding
     * the old text.
     */
    public static final String ADTI_MSG_AlreadyOpened = "ADTI_MSG_AlreadyOpened";
    public static final String ADTI_MSG_ArchiveErr = "ADTI_MSG_ArchiveErr";
    public static final String ADTI_MSG_BadParameter = "ADTI_MSG_BadParameter";
    public static final String ADTI_MSG_BadSegment = "ADTI_MSG_BadSegment";
    public static final String ADTI_MSG_BugCantFindID = "ADTI_MSG_BugCantFindID";
    /**
     * The ordering ignores the middle token. CallForPrice sits between BugCantFindID and Contains
     * even though its token is LST and its neighbours use MSG and NML.
     */
    public static final String ADTI_LST_CallForPrice = "ADTI_LST_CallForPrice";
    public static final String ADTI_NML_Contains = "ADTI_NML_Contains";
    public static final String ADTI_MIT_Copy = "ADTI_MIT_Copy";
    public static final String ADTI_MSG_CorruptArchiveFile = "ADTI_MSG_CorruptArchiveFile";
    public static final String ADTI_MIT_Cut = "ADTI_MIT_Cut";
    public static final String ADTI_MIT_EditDelete = "ADTI_MIT_EditDelete";
    public static final String ADTI_NML_Equals = "ADTI_NML_Equals";
    public static final String ADTI_MSG_ErrReadCRC = "ADTI_MSG_ErrReadCRC";
    public static final String ADTI_MSG_ErrReadEntireFile = "ADTI_MSG_ErrReadEntireFile";
    public static final String ADTI_MSG_ErrReadFile = "ADTI_MSG_ErrReadFile";
    public static final String ADTI_MSG_FailAllocBufferCRC = "ADTI_MSG_FailAllocBufferCRC";
    public static final String ADTI_MSG_FailReadFileCRC = "ADTI_MSG_FailReadFileCRC";
    public static final String ADTI_LST_False = "ADTI_LST_False";
    public static final String ADTI_NML_Head = "ADTI_NML_Head";
    public static final String ADTI_NML_HeadWithComma = "ADTI_NML_HeadWithComma";
    public static final String ADTI_MSG_IncompatibleType = "ADTI_MSG_IncompatibleType";
    public static final String ADTI_MSG_InvalidArchiveFile = "ADTI_MSG_InvalidArchiveFile";
    public static final String ADTI_MSG_InvalidArchiveVersion = "ADTI_MSG_InvalidArchiveVersion";
    public static final String ADTI_MSG_InvalidUnit = "ADTI_MSG_InvalidUnit";
    /**
     * InvalidUnitLabel follows InvalidUnit because a text that only extends another sorts after
     * it. The same rule puts HeadWithComma after Head and SizeWithDelims after Size.
     */
    public static final String ADTI_LST_InvalidUnitLabel = "ADTI_LST_InvalidUnitLabel";
    public static final String ADTI_NML_Keywords = "ADTI_NML_Keywords";
    public static final String ADTI_MSG_MissingSegment = "ADTI_MSG_MissingSegment";
    public static final String ADTI_TND_NewItem = "ADTI_TND_NewItem";
    public static final String ADTI_MSG_NoMeasurementType = "ADTI_MSG_NoMeasurementType";
    public static final String ADTI_LST_None = "ADTI_LST_None";
    public static final String ADTI_LST_NotApplicable = "ADTI_LST_NotApplicable";
    public static final String ADTI_MSG_NotEnoughCacheStorage = "ADTI_MSG_NotEnoughCacheStorage";
    public static final String ADTI_MSG_NotEnoughMemory = "ADTI_MSG_NotEnoughMemory";
    public static final String ADTI_MSG_PacketTooSmall = "ADTI_MSG_PacketTooSmall";
    public static final String ADTI_MIT_Paste = "ADTI_MIT_Paste";
    public static final String ADTI_NML_SearchType = "ADTI_NML_SearchType";
    public static final String ADTI_MIT_SelectAll = "ADTI_MIT_SelectAll";
    public static final String ADTI_NML_Size = "ADTI_NML_Size";
    public static final String ADTI_NML_SizeWithDelims = "ADTI_NML_SizeWithDelims";
    public static final String ADTI_MSG_SmallSegment = "ADTI_MSG_SmallSegment";
    public static final String ADTI_NML_StartsWith = "ADTI_NML_StartsWith";
    public static final String ADTI_NML_Tail = "ADTI_NML_Tail";
    public static final String ADTI_LST_True = "ADTI_LST_True";
    public static final String ADTI_MIT_Undo = "ADTI_MIT_Undo";
    public static final String ADTI_MSG_UnhandledException = "ADTI_MSG_UnhandledException";
    /**
     * The eight XMLSchema entries end the file because X is the highest initial letter used here.
     * Their values are all distinct, as every value is, because no two names repeat.
     */
    public static final String ADTI_MSG_XMLSchemaCyclic = "ADTI_MSG_XMLSchemaCyclic";
    public static final String ADTI_MSG_XMLSchemaElmntNotCmplx = "ADTI_MSG_XMLSchemaElmntNotCmplx";
    public static final String ADTI_MSG_XMLSchemaElmntNotFound = "ADTI_MSG_XMLSchemaElmntNotFound";
    public static final String ADTI_MSG_XMLSchemaErrCache = "ADTI_MSG_XMLSchemaErrCache";
    public static final String ADTI_MSG_XMLSchemaErrFileParse = "ADTI_MSG_XMLSchemaErrFileParse";
    public static final String ADTI_MSG_XMLSchemaErrStrngParse = "ADTI_MSG_XMLSchemaErrStrngParse";
    public static final String ADTI_MSG_XMLSchemaErrUnexpected = "ADTI_MSG_XMLSchemaErrUnexpected";
    public static final String ADTI_MSG_XMLSchemaFileNotFound = "ADTI_MSG_XMLSchemaFileNotFound";
}
