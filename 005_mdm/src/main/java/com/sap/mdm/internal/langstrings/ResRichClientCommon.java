/*
 * Holds a flat set of public static final String constants and nothing else; no method reads or
 * changes them. Each constant's value is exactly its own identifier, so code that uses a field and
 * code that uses the literal text meet on the same string. The fields appear in ascending order of
 * the text after their second underscore, ignoring case, so a new entry can be placed by that
 * rule. Because these are compile-time constants, Java copies their values into every class that
 * references them, so changing a value only takes effect in callers once they are recompiled.
 */
package com.sap.mdm.internal.langstrings;

/**
 * Public string constants that hold resource keys, plus a private constructor
 * that prevents instantiation.
 */
public class ResRichClientCommon {

	/**
	 * Prevent construction.
	 */
	private ResRichClientCommon() {}

	/**
	 * The Texnum entries run from here through the TexnumStat fields. Members written with an
	 * underscore after Texnum sort before those without one, because underscore comes before any
	 * letter when case is ignored.
	 */
	public static final String CCOI_RBL_Texnum_Average = "CCOI_RBL_Texnum_Average";

	public static final String CCOI_GRP_Texnum_Grbox_Options = "CCOI_GRP_Texnum_Grbox_Options";

	public static final String CCOI_GRP_Texnum_Grbox_Rating = "CCOI_GRP_Texnum_Grbox_Rating";

	public static final String CCOI_RBL_Texnum_Maximum = "CCOI_RBL_Texnum_Maximum";

	public static final String CCOI_RBL_Texnum_Minimum = "CCOI_RBL_Texnum_Minimum";

	public static final String CCOI_CKL_Texnum_MultiValued = "CCOI_CKL_Texnum_MultiValued";

	public static final String CCOI_RBL_Texnum_Nominal = "CCOI_RBL_Texnum_Nominal";

	public static final String CCOI_CKL_Texnum_ShowFractions = "CCOI_CKL_Texnum_ShowFractions";

	public static final String CCOI_FLD_Texnum_Stat_Dimension = "CCOI_FLD_Texnum_Stat_Dimension";

	public static final String CCOI_RBL_Texnum_Typical = "CCOI_RBL_Texnum_Typical";

	/**
	 * Without an underscore, TexnumCap sorts after every Texnum_ field above it and before the
	 * TexnumStat fields below.
	 */
	public static final String CCOI_TIT_TexnumCapConvTxtToNmric = "CCOI_TIT_TexnumCapConvTxtToNmric";

	public static final String CCOI_FLD_TexnumStatDecimalPlaces = "CCOI_FLD_TexnumStatDecimalPlaces";

	public static final String CCOI_FLD_TexnumStatDefaultUnit = "CCOI_FLD_TexnumStatDefaultUnit";

	public static final String CCOI_FLD_TexnumStatTextValConvrs = "CCOI_FLD_TexnumStatTextValConvrs";

	/**
	 * Three fields share the TextBlock suffix and differ only in their second segment, so each
	 * holds a distinct string. Replacing one with another changes which text a caller asks for.
	 */
	public static final String CCOI_COL_TextBlock = "CCOI_COL_TextBlock";

	public static final String CCOI_RBL_TextBlock = "CCOI_RBL_TextBlock";

	public static final String CCOI_TIT_TextBlock = "CCOI_TIT_TextBlock";

	public static final String CCOI_MSG_TextBlockCannotBeSaved = "CCOI_MSG_TextBlockCannotBeSaved";

	public static final String CCOI_TIT_TextBlockDetail = "CCOI_TIT_TextBlockDetail";

	/**
	 * The plural TextBlocksDetail key differs from TextBlockDetail by a single letter, and exact
	 * comparison keeps the two apart.
	 */
	public static final String CCOI_TIT_TextBlocksDetail = "CCOI_TIT_TextBlocksDetail";

	public static final String CCOI_FLD_TextBlockSize = "CCOI_FLD_TextBlockSize";

	/**
	 * TextHTMLDetail, TextHTMLsDetail and TextHTMLSize hold three different strings even though,
	 * ignoring case, the last two share the prefix TextHTMLs.
	 */
	public static final String CCOI_TIT_TextHTMLDetail = "CCOI_TIT_TextHTMLDetail";

	public static final String CCOI_TIT_TextHTMLsDetail = "CCOI_TIT_TextHTMLsDetail";

	public static final String CCOI_FLD_TextHTMLSize = "CCOI_FLD_TextHTMLSize";

	public static final String CCOI_TOL_TextProperties = "CCOI_TOL_TextProperties";

	public static final String CCOI_TOL_TextPropertiesMulti = "CCOI_TOL_TextPropertiesMulti";

	public static final String CCOI_TOL_TextPropertiesSingle = "CCOI_TOL_TextPropertiesSingle";

	/**
	 * The TextValue names come in several variants: same suffix with different segments, plural
	 * forms, and longer names that start with TextValue. Each holds its own spelling exactly.
	 */
	public static final String CCOI_COL_TextValue = "CCOI_COL_TextValue";

	public static final String CCOI_COL_TextValueColumnTitle = "CCOI_COL_TextValueColumnTitle";

	public static final String CCOI_MSG_TextValueNotFound = "CCOI_MSG_TextValueNotFound";

	public static final String CCOI_TOL_TextValues = "CCOI_TOL_TextValues";

	/**
	 * Compare the CCOI_TOL_TextValues field just above: both end in TextValues, yet their full
	 * strings differ, so neither can stand in for the other.
	 */
	public static final String CCOI_BUT_TextValues = "CCOI_BUT_TextValues";

	public static final String CCOI_TOL_TextValuesAndProps = "CCOI_TOL_TextValuesAndProps";

	public static final String CCOI_FLD_TextValueTitle = "CCOI_FLD_TextValueTitle";

	public static final String CCOI_COL_Thumbnail = "CCOI_COL_Thumbnail";

	public static final String CCOI_TOL_ThumbnailView = "CCOI_TOL_ThumbnailView";

	public static final String CCOI_MIT_TitleCase = "CCOI_MIT_TitleCase";

	/**
	 * The To entries are ordered by the text after the prefix with case ignored. That is why
	 * ToggleCase follows Toggle_And_Or_Search, since underscore sorts before the letter c.
	 */
	public static final String CCOI_MIT_ToCoupled = "CCOI_MIT_ToCoupled";

	public static final String CCOI_MSG_Toggle_And_Or_Search = "CCOI_MSG_Toggle_And_Or_Search";

	public static final String CCOI_MIT_ToggleCase = "CCOI_MIT_ToggleCase";

	public static final String CCOI_TIT_Tokedt_Cap_EditTokens = "CCOI_TIT_Tokedt_Cap_EditTokens";

	public static final String CCOI_MIT_ToNumeric = "CCOI_MIT_ToNumeric";

	public static final String CCOI_TIT_TooManyFields = "CCOI_TIT_TooManyFields";

	public static final String CCOI_MSG_TooManyFiles = "CCOI_MSG_TooManyFiles";

	/**
	 * This field and the next share the suffix TooManyRecords but hold different strings. Each can
	 * be changed or removed without affecting the other.
	 */
	public static final String CCOI_TIT_TooManyRecords = "CCOI_TIT_TooManyRecords";

	public static final String CCOI_MSG_TooManyRecords = "CCOI_MSG_TooManyRecords";

	public static final String CCOI_TOL_Top = "CCOI_TOL_Top";

	public static final String CCOI_LST_TopEqualsBottom = "CCOI_LST_TopEqualsBottom";

	public static final String CCOI_MIT_ToText = "CCOI_MIT_ToText";

	public static final String CCOI_LST_TransformTag = "CCOI_LST_TransformTag";

	/**
	 * The Tree group starts with the bare name, followed by the longer names that begin with Tree,
	 * in case-insensitive order. The sequence ends just before True.
	 */
	public static final String CCOI_LST_Tree = "CCOI_LST_Tree";

	public static final String CCOI_RBL_TreeAndAttrs = "CCOI_RBL_TreeAndAttrs";

	public static final String CCOI_RBL_TreeAttrsDetails = "CCOI_RBL_TreeAttrsDetails";

	public static final String CCOI_GRP_TreeDetail = "CCOI_GRP_TreeDetail";

	public static final String CCOI_MSG_TreeItemMoveLinked = "CCOI_MSG_TreeItemMoveLinked";

	public static final String CCOI_MSG_TreeItemMoveUnLnkd = "CCOI_MSG_TreeItemMoveUnLnkd";

	public static final String CCOI_RBL_TreeOnly = "CCOI_RBL_TreeOnly";

	public static final String CCOI_MIT_True = "CCOI_MIT_True";

	/**
	 * The Tuple fields, the largest run in the class, go from here to TupleSourceRecord. Ordering
	 * ignores case, so TupleCancelMerge comes before TupleCanDelete.
	 */
	public static final String CCOI_MSG_TupleAcceptMerge = "CCOI_MSG_TupleAcceptMerge";

	public static final String CCOI_MIT_TupleAppend = "CCOI_MIT_TupleAppend";

	public static final String CCOI_TND_TupleBlankRecord = "CCOI_TND_TupleBlankRecord";

	public static final String CCOI_TIT_TupleBrowse = "CCOI_TIT_TupleBrowse";

	public static final String CCOI_MSG_TupleCancelMerge = "CCOI_MSG_TupleCancelMerge";

	public static final String CCOI_MSG_TupleCanDelete = "CCOI_MSG_TupleCanDelete";

	public static final String CCOI_MIT_TupleCleanse = "CCOI_MIT_TupleCleanse";

	public static final String CCOI_MIT_TupleCollapse = "CCOI_MIT_TupleCollapse";

	public static final String CCOI_MIT_TupleCopy = "CCOI_MIT_TupleCopy";

	public static final String CCOI_MIT_TupleCut = "CCOI_MIT_TupleCut";

	public static final String CCOI_TIT_TupleDataRetrieval = "CCOI_TIT_TupleDataRetrieval";

	public static final String CCOI_MIT_TupleDelete = "CCOI_MIT_TupleDelete";

	/**
	 * TupleDetail is used by two fields with different middle segments, which makes two separate
	 * strings.
	 */
	public static final String CCOI_TBS_TupleDetail = "CCOI_TBS_TupleDetail";

	public static final String CCOI_TIT_TupleDetail = "CCOI_TIT_TupleDetail";

	public static final String CCOI_MIT_TupleDoMerge = "CCOI_MIT_TupleDoMerge";

	public static final String CCOI_MIT_TupleDuplicate = "CCOI_MIT_TupleDuplicate";

	public static final String CCOI_MIT_TupleExclude = "CCOI_MIT_TupleExclude";

	public static final String CCOI_MIT_TupleExpand = "CCOI_MIT_TupleExpand";

	public static final String CCOI_MIT_TupleExpandAll = "CCOI_MIT_TupleExpandAll";

	public static final String CCOI_MSG_TupleFilterCount = "CCOI_MSG_TupleFilterCount";

	public static final String CCOI_MIT_TupleInclude = "CCOI_MIT_TupleInclude";

	public static final String CCOI_MSG_TupleMergeAccept = "CCOI_MSG_TupleMergeAccept";

	/**
	 * In the ordering, TupleMergedResult comes before TupleMergeIncluded because d sorts before i.
	 * TupleMerger then comes after both and before TupleMergeRecordTitle.
	 */
	public static final String CCOI_COL_TupleMergedResult = "CCOI_COL_TupleMergedResult";

	public static final String CCOI_COL_TupleMergeIncluded = "CCOI_COL_TupleMergeIncluded";

	public static final String CCOI_TIT_TupleMerger = "CCOI_TIT_TupleMerger";

	public static final String CCOI_COL_TupleMergeRecordTitle = "CCOI_COL_TupleMergeRecordTitle";

	public static final String CCOI_TIT_TupleModifying = "CCOI_TIT_TupleModifying";

	/**
	 * TupleNameCopyOf and TupleNameCopyOfN differ only by the trailing N. Comparison is exact, so
	 * they never resolve to the same entry.
	 */
	public static final String CCOI_TIT_TupleNameCopyOf = "CCOI_TIT_TupleNameCopyOf";

	public static final String CCOI_TIT_TupleNameCopyOfN = "CCOI_TIT_TupleNameCopyOfN";

	public static final String CCOI_MIT_TupleNoMerge = "CCOI_MIT_TupleNoMerge";

	public static final String CCOI_MIT_TupleOkMerge = "CCOI_MIT_TupleOkMerge";

	public static final String CCOI_MSG_TupleOverwrite = "CCOI_MSG_TupleOverwrite";

	public static final String CCOI_MIT_TuplePaste = "CCOI_MIT_TuplePaste";

	public static final String CCOI_TIT_TupleRecord = "CCOI_TIT_TupleRecord";

	/**
	 * TupleRecords comes before TupleRefresh, and Tuples before TupleSelectAll, because the names
	 * are compared letter by letter with case ignored and a shorter prefix sorts first.
	 */
	public static final String CCOI_TIT_TupleRecords = "CCOI_TIT_TupleRecords";

	public static final String CCOI_MIT_TupleRefresh = "CCOI_MIT_TupleRefresh";

	public static final String CCOI_TIT_Tuples = "CCOI_TIT_Tuples";

	public static final String CCOI_MIT_TupleSelectAll = "CCOI_MIT_TupleSelectAll";

	public static final String CCOI_MIT_TupleSortBy = "CCOI_MIT_TupleSortBy";

	public static final String CCOI_COL_TupleSourceRecord = "CCOI_COL_TupleSourceRecord";

	/**
	 * Names starting with Txtdet sort before Type and Typical, because x comes before y.
	 */
	public static final String CCOI_TIT_TxtdetCapViewTxtBlkDetl = "CCOI_TIT_TxtdetCapViewTxtBlkDetl";

	public static final String CCOI_COL_Type = "CCOI_COL_Type";

	public static final String CCOI_LST_Typical = "CCOI_LST_Typical";

	public static final String CCOI_TIT_Unable_To_Save_Changes = "CCOI_TIT_Unable_To_Save_Changes";

	public static final String CCOI_LST_UnavailableField = "CCOI_LST_UnavailableField";

	public static final String CCOI_LST_UndefinedInBrackets = "CCOI_LST_UndefinedInBrackets";

	public static final String CCOI_TIT_UndefinedMessage = "CCOI_TIT_UndefinedMessage";

	/**
	 * The value copies the identifier character for character, including its spelling. Any other
	 * code that builds this key as literal text has to match it exactly.
	 */
	public static final String CCOI_TIT_UnhandledServerExcption = "CCOI_TIT_UnhandledServerExcption";

	public static final String CCOI_MIT_Unhide = "CCOI_MIT_Unhide";

	/**
	 * Both this field and the next end in UniqueDupWarn and differ only in their second segment.
	 * They form a pair of separate strings.
	 */
	public static final String CCOI_TIT_UniqueDupWarn = "CCOI_TIT_UniqueDupWarn";

	public static final String CCOI_MSG_UniqueDupWarn = "CCOI_MSG_UniqueDupWarn";

	public static final String CCOI_COL_Unit = "CCOI_COL_Unit";

	public static final String CCOI_BUT_Unitfnd_Find = "CCOI_BUT_Unitfnd_Find";

	public static final String CCOI_TIT_UnitfndCapUntAndDmFindr = "CCOI_TIT_UnitfndCapUntAndDmFindr";

	/**
	 * There are two Unlink fields, one here and one on the next line, with different second
	 * segments. The longer UnlinkAll and UnlinkFrom names follow them.
	 */
	public static final String CCOI_MIT_Unlink = "CCOI_MIT_Unlink";

	public static final String CCOI_TOL_Unlink = "CCOI_TOL_Unlink";

	public static final String CCOI_MIT_UnlinkAll = "CCOI_MIT_UnlinkAll";

	public static final String CCOI_MIT_UnlinkFromAllHotspots = "CCOI_MIT_UnlinkFromAllHotspots";

	public static final String CCOI_MIT_UnlinkFromSelHotSpot = "CCOI_MIT_UnlinkFromSelHotSpot";

	public static final String CCOI_MIT_UnmarkAsDone = "CCOI_MIT_UnmarkAsDone";

	public static final String CCOI_LST_UnnamedField = "CCOI_LST_UnnamedField";

	public static final String CCOI_MIT_Unprotect = "CCOI_MIT_Unprotect";

	public static final String CCOI_LST_UnusedAttributes = "CCOI_LST_UnusedAttributes";

	/**
	 * Uofm names with an underscore sort ahead of UofmStat because underscore comes before s.
	 */
	public static final String CCOI_BUT_Uofm_Add = "CCOI_BUT_Uofm_Add";

	public static final String CCOI_TIT_Uofm_Cap_UnitsOfMeasure = "CCOI_TIT_Uofm_Cap_UnitsOfMeasure";

	public static final String CCOI_BUT_Uofm_Modify = "CCOI_BUT_Uofm_Modify";

	public static final String CCOI_FLD_UofmStatUnitsOfMeasure = "CCOI_FLD_UofmStatUnitsOfMeasure";

	public static final String CCOI_MSG_UpdateTriggerWFExists = "CCOI_MSG_UpdateTriggerWFExists";

	public static final String CCOI_MIT_UpperCase = "CCOI_MIT_UpperCase";

	public static final String CCOI_TBS_Usage = "CCOI_TBS_Usage";

	/**
	 * The Use entries go Usage, UseInTableId, the two UseOriginal fields, UsePortOrSystemId, User
	 * and UseSearchTab. That is plain case-insensitive order, which puts User between UsePort and
	 * UseSearch.
	 */
	public static final String CCOI_NML_UseInTableId = "CCOI_NML_UseInTableId";

	public static final String CCOI_MSG_UseOriginalDataGroups = "CCOI_MSG_UseOriginalDataGroups";

	public static final String CCOI_LST_UseOriginalLanguages = "CCOI_LST_UseOriginalLanguages";

	public static final String CCOI_MSG_UsePortOrSystemId = "CCOI_MSG_UsePortOrSystemId";

	public static final String CCOI_NML_User = "CCOI_NML_User";

	public static final String CCOI_LST_UseSearchTab = "CCOI_LST_UseSearchTab";

	public static final String CCOI_TIT_ValidationExpression = "CCOI_TIT_ValidationExpression";

	/**
	 * Value and Values each show up with two different second segments, giving four distinct
	 * strings between them.
	 */
	public static final String CCOI_COL_Value = "CCOI_COL_Value";

	public static final String CCOI_MIT_Value = "CCOI_MIT_Value";

	public static final String CCOI_MIT_ValueList = "CCOI_MIT_ValueList";

	public static final String CCOI_COL_Values = "CCOI_COL_Values";

	public static final String CCOI_TIT_Values = "CCOI_TIT_Values";

	/**
	 * Three fields share the Variant suffix and still hold different strings.
	 * VariantImportComplete follows them because a shorter matching prefix sorts first.
	 */
	public static final String CCOI_TIT_Variant = "CCOI_TIT_Variant";

	public static final String CCOI_LST_Variant = "CCOI_LST_Variant";

	public static final String CCOI_TBS_Variant = "CCOI_TBS_Variant";

	public static final String CCOI_MSG_VariantImportComplete = "CCOI_MSG_VariantImportComplete";

	public static final String CCOI_BUT_Verpho_Alternate = "CCOI_BUT_Verpho_Alternate";

	public static final String CCOI_BUT_Verpho_Photoshop = "CCOI_BUT_Verpho_Photoshop";

	public static final String CCOI_BUT_Verpho_Skip = "CCOI_BUT_Verpho_Skip";

	/**
	 * The Verpho_Stat_Text entries have numeric suffixes one to three and are listed in that
	 * order. Each is its own string, and nothing here joins them.
	 */
	public static final String CCOI_MSG_Verpho_Stat_Text1 = "CCOI_MSG_Verpho_Stat_Text1";

	public static final String CCOI_MSG_Verpho_Stat_Text2 = "CCOI_MSG_Verpho_Stat_Text2";

	public static final String CCOI_MSG_Verpho_Stat_Text3 = "CCOI_MSG_Verpho_Stat_Text3";

	public static final String CCOI_TIT_VerphoCapVerifyPhotshop = "CCOI_TIT_VerphoCapVerifyPhotshop";

	/**
	 * This field and the next share the Version suffix, and each has its own value.
	 */
	public static final String CCOI_COL_Version = "CCOI_COL_Version";

	public static final String CCOI_MSG_Version = "CCOI_MSG_Version";

	public static final String CCOI_TBS_VideoDetailTabTit = "CCOI_TBS_VideoDetailTabTit";

	public static final String CCOI_LST_Videos = "CCOI_LST_Videos";

	public static final String CCOI_MIT_View = "CCOI_MIT_View";

	/**
	 * The View_ fields with an underscore come before ViewDetail and the other View fields without
	 * one. Inside this run they are sorted by the words that follow.
	 */
	public static final String CCOI_MSG_View_Image_Detail = "CCOI_MSG_View_Image_Detail";

	public static final String CCOI_MSG_View_Image_Original = "CCOI_MSG_View_Image_Original";

	public static final String CCOI_MSG_View_Image_Thumbnail = "CCOI_MSG_View_Image_Thumbnail";

	public static final String CCOI_MSG_View_Pdf = "CCOI_MSG_View_Pdf";

	public static final String CCOI_MSG_View_Pdf_Detail = "CCOI_MSG_View_Pdf_Detail";

	public static final String CCOI_MSG_View_Variants_Begin = "CCOI_MSG_View_Variants_Begin";

	public static final String CCOI_MIT_ViewDetail = "CCOI_MIT_ViewDetail";

	public static final String CCOI_MIT_ViewEditDetail = "CCOI_MIT_ViewEditDetail";

	public static final String CCOI_MIT_ViewEditExternal = "CCOI_MIT_ViewEditExternal";

	public static final String CCOI_MIT_ViewEditText = "CCOI_MIT_ViewEditText";

	public static final String CCOI_MIT_ViewEditTextPlain = "CCOI_MIT_ViewEditTextPlain";

	public static final String CCOI_TIT_ViewMatchingSetsFor = "CCOI_TIT_ViewMatchingSetsFor";

	public static final String CCOI_MIT_ViewOriginal = "CCOI_MIT_ViewOriginal";

	public static final String CCOI_MIT_ViewPDF = "CCOI_MIT_ViewPDF";

	public static final String CCOI_TIT_ViewTextValueText = "CCOI_TIT_ViewTextValueText";

	public static final String CCOI_MIT_ViewThumbnail = "CCOI_MIT_ViewThumbnail";

	public static final String CCOI_TIT_ViewTupleRecord = "CCOI_TIT_ViewTupleRecord";

	public static final String CCOI_TIT_ViewTupleRecords = "CCOI_TIT_ViewTupleRecords";

	public static final String CCOI_MIT_ViewVariant = "CCOI_MIT_ViewVariant";

	public static final String CCOI_FLD_VwmatsetStatMatItmPairs = "CCOI_FLD_VwmatsetStatMatItmPairs";

	public static final String CCOI_FLD_VwmatsetStatMtchngCtg = "CCOI_FLD_VwmatsetStatMtchngCtg";

	public static final String CCOI_MSG_Warn_Coupled2Text = "CCOI_MSG_Warn_Coupled2Text";

	/**
	 * The Warn_Del_1_Attr and Warn_Del_N_Attrs fields have lookalikes further down, WarnDel1Attr
	 * and WarnDelNAttrs. Since underscores make the strings different, all four are separate keys.
	 */
	public static final String CCOI_MSG_Warn_Del_1_Attr = "CCOI_MSG_Warn_Del_1_Attr";

	public static final String CCOI_MSG_Warn_Del_N_Attrs = "CCOI_MSG_Warn_Del_N_Attrs";

	public static final String CCOI_MSG_Warn_Numeric2Text = "CCOI_MSG_Warn_Numeric2Text";

	/**
	 * This field and the next differ only in Numric versus Num in the middle. Each keeps its exact
	 * text, and neither can substitute for the other.
	 */
	public static final String CCOI_MSG_WarnCopled2NumricTruncs = "CCOI_MSG_WarnCopled2NumricTruncs";

	public static final String CCOI_MSG_WarnCopled2NumTruncs = "CCOI_MSG_WarnCopled2NumTruncs";

	public static final String CCOI_MSG_WarnDel1Attr = "CCOI_MSG_WarnDel1Attr";

	public static final String CCOI_MSG_WarnDelNAttrs = "CCOI_MSG_WarnDelNAttrs";

	public static final String CCOI_TBS_Web = "CCOI_TBS_Web";

	public static final String CCOI_MSG_WF_DeleteArchJob = "CCOI_MSG_WF_DeleteArchJob";

	public static final String CCOI_MSG_WF_DeleteJob = "CCOI_MSG_WF_DeleteJob";

	/**
	 * WF_HasCheckedOutRecords and WFHasCheckedOutRecords on the next line differ by one
	 * underscore, so they are two distinct strings that both appear here.
	 */
	public static final String CCOI_MSG_WF_HasCheckedOutRecords = "CCOI_MSG_WF_HasCheckedOutRecords";

	public static final String CCOI_MSG_WFHasCheckedOutRecords = "CCOI_MSG_WFHasCheckedOutRecords";

	public static final String CCOI_COL_Width = "CCOI_COL_Width";

	public static final String CCOI_FLD_WindowServers = "CCOI_FLD_WindowServers";

	public static final String CCOI_TIT_WkfdetCapWorkflowDetail = "CCOI_TIT_WkfdetCapWorkflowDetail";

	public static final String CCOI_MSG_WNetGetUnivNameFailed = "CCOI_MSG_WNetGetUnivNameFailed";

	public static final String CCOI_FLD_Workflow = "CCOI_FLD_Workflow";

	public static final String CCOI_NML_WorkflowId = "CCOI_NML_WorkflowId";

	public static final String CCOI_FLD_Workflows = "CCOI_FLD_Workflows";

	public static final String CCOI_MSG_WritingAttributes = "CCOI_MSG_WritingAttributes";

	public static final String CCOI_MSG_WritingAttrTextValues = "CCOI_MSG_WritingAttrTextValues";

	/**
	 * Xls, xlsFileFilter and Xlsx sort in that order when case is ignored. The values are
	 * case-sensitive, though, so the lowercase xls in xlsFileFilter has to stay exactly as
	 * written.
	 */
	public static final String CCOI_NML_Xls = "CCOI_NML_Xls";

	public static final String CCOI_LST_xlsFileFilter = "CCOI_LST_xlsFileFilter";

	public static final String CCOI_NML_Xlsx = "CCOI_NML_Xlsx";

	public static final String CCOI_NML_XML = "CCOI_NML_XML";

	public static final String CCOI_LST_ZeroSlashIgnored = "CCOI_LST_ZeroSlashIgnored";

	/**
	 * The two Zoom fields close the class and differ only in their second segment. New entries
	 * whose suffix sorts after Zoom go after them.
	 */
	public static final String CCOI_TOL_Zoom = "CCOI_TOL_Zoom";

	public static final String CCOI_FLD_Zoom = "CCOI_FLD_Zoom";
}
