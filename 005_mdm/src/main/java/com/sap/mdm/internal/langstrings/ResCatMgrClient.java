/*
 * Defines a fixed set of public String constants, each initialized with a literal that spells
 * exactly its own field name. Other code can refer to these keys by symbol instead of repeating
 * the literal. The class has no methods and no mutable state, and its only constructor is private,
 * so every use is a static field reference. Because all fields are compile-time constants and
 * nothing else happens at class setup, no call order or initialization sequence has to be
 * respected.
 */
package com.sap.mdm.internal.langstrings;

/**
 * The class is not declared final, but its only constructor is private and it has no nested
 * classes. No other class can therefore extend it, and it can never be instantiated.
 */
public class ResCatMgrClient {
	
	// String resource keys
	public static final String CLII_TIT_Substitutions = "CLII_TIT_Substitutions";
	/**
	 * Entries from here on are ordered by the text after the second underscore, ignoring case. For
	 * example, Substitutions precedes Success because "sub" sorts before "suc". Placing a new key
	 * in that order keeps related and near-identical keys next to each other.
	 */
	public static final String CLII_COL_Success = "CLII_COL_Success";
	public static final String CLII_NML_SymbolCopyright = "CLII_NML_SymbolCopyright";
	public static final String CLII_NML_SymbolRegistered = "CLII_NML_SymbolRegistered";
	public static final String CLII_MIT_SynchronizePublChildren = "CLII_MIT_SynchronizePublChildren";
	public static final String CLII_TIT_Synonyms = "CLII_TIT_Synonyms";
	public static final String CLII_LST_Tab = "CLII_LST_Tab";
	/**
	 * This key, and the two after it, share the text Table after the second underscore, but the
	 * middle segment or trailing s differs. All three are therefore separate strings that a
	 * String.equals comparison always tells apart.
	 */
	public static final String CLII_TOL_Table = "CLII_TOL_Table";
	public static final String CLII_FLD_Table = "CLII_FLD_Table";
	public static final String CLII_FLD_Tables = "CLII_FLD_Tables";
	public static final String CLII_TIT_Tasks = "CLII_TIT_Tasks";
	public static final String CLII_LST_TaxonomyFields = "CLII_LST_TaxonomyFields";
	public static final String CLII_TOL_TaxonomyMode = "CLII_TOL_TaxonomyMode";
	public static final String CLII_MSG_TemplateOutOfDate = "CLII_MSG_TemplateOutOfDate";
	public static final String CLII_MSG_TextAttrNotFound = "CLII_MSG_TextAttrNotFound";
	public static final String CLII_COL_TextBlock = "CLII_COL_TextBlock";
	public static final String CLII_MSG_TextException = "CLII_MSG_TextException";
	public static final String CLII_TND_TextFieldDelimiter = "CLII_TND_TextFieldDelimiter";
	public static final String CLII_LST_TextFileFilter = "CLII_LST_TextFileFilter";
	public static final String CLII_LST_TextFilter = "CLII_LST_TextFilter";
	public static final String CLII_TND_TextMultiValSep = "CLII_TND_TextMultiValSep";
	public static final String CLII_COL_TextValues = "CLII_COL_TextValues";
	/**
	 * Differs from the key above only in its middle segment. Field names in a class must be unique
	 * and every value equals its name, so all values in this class are distinct. That also means
	 * they can be used together as case labels of one switch without a duplicate-label error.
	 */
	public static final String CLII_CKL_TextValues = "CLII_CKL_TextValues";
	public static final String CLII_LST_Thumbnail = "CLII_LST_Thumbnail";
	public static final String CLII_MSG_Thumbnails = "CLII_MSG_Thumbnails";
	public static final String CLII_TND_TimeStampLocalTime = "CLII_TND_TimeStampLocalTime";
	public static final String CLII_TIT_TitleProperties = "CLII_TIT_TitleProperties";
	public static final String CLII_COL_To = "CLII_COL_To";
	public static final String CLII_MIT_ToggleViewAllVersions = "CLII_MIT_ToggleViewAllVersions";
	public static final String CLII_COL_Token = "CLII_COL_Token";
	public static final String CLII_LST_TokenEquals = "CLII_LST_TokenEquals";
	public static final String CLII_COL_Tokenize = "CLII_COL_Tokenize";
	public static final String CLII_MSG_TooManyQuantity = "CLII_MSG_TooManyQuantity";
	public static final String CLII_MSG_TooManyRecordsToMerge = "CLII_MSG_TooManyRecordsToMerge";
	/**
	 * The three TooMany keys keep their own wording after the second underscore. Each is matched
	 * only by its exact spelling, so callers must use the constant rather than retyping the text.
	 */
	public static final String CLII_MSG_TooManyRequired = "CLII_MSG_TooManyRequired";
	public static final String CLII_CKL_TrackConflictsOnly = "CLII_CKL_TrackConflictsOnly";
	public static final String CLII_MIT_Transformations = "CLII_MIT_Transformations";
	public static final String CLII_LST_Trash = "CLII_LST_Trash";
	public static final String CLII_LST_Tree = "CLII_LST_Tree";
	public static final String CLII_TND_TreesOptions = "CLII_TND_TreesOptions";
	public static final String CLII_LST_True = "CLII_LST_True";
	public static final String CLII_MSG_TruncatedField = "CLII_MSG_TruncatedField";
	public static final String CLII_MSG_TruncatedLookupField = "CLII_MSG_TruncatedLookupField";
	public static final String CLII_MSG_TruncatedNames = "CLII_MSG_TruncatedNames";
	public static final String CLII_MSG_TwoIdenticalDataGroups = "CLII_MSG_TwoIdenticalDataGroups";
	/**
	 * Upper-case TXT sorts after Two here because the ordering ignores case: "tw" comes before
	 * "tx".
	 */
	public static final String CLII_NML_TXTExtension = "CLII_NML_TXTExtension";
	public static final String CLII_MIT_Unaccept = "CLII_MIT_Unaccept";
	public static final String CLII_COL_Undefined = "CLII_COL_Undefined";
	public static final String CLII_LST_UndoAccept = "CLII_LST_UndoAccept";
	public static final String CLII_MIT_UndoDelete = "CLII_MIT_UndoDelete";
	public static final String CLII_MIT_Uninclude = "CLII_MIT_Uninclude";
	/**
	 * Abbreviated segments like this one are part of the key itself. Expanding or correcting the
	 * spelling in the field name without the value, or the other way round, breaks the
	 * name-equals-value rule above.
	 */
	public static final String CLII_MSG_UniqConstrntLkupVioltn = "CLII_MSG_UniqConstrntLkupVioltn";
	public static final String CLII_TND_UniqueNodeName = "CLII_TND_UniqueNodeName";
	public static final String CLII_MIT_UnitAndDimensionFinder = "CLII_MIT_UnitAndDimensionFinder";
	public static final String CLII_MSG_UnitNotFound = "CLII_MSG_UnitNotFound";
	public static final String CLII_MSG_UnitsException = "CLII_MSG_UnitsException";
	public static final String CLII_COL_UnitTag = "CLII_COL_UnitTag";
	public static final String CLII_LST_Unlaunched = "CLII_LST_Unlaunched";
	public static final String CLII_MSG_UnlinkedAttrExcep = "CLII_MSG_UnlinkedAttrExcep";
	public static final String CLII_TIT_UnloadPublicationIdxs = "CLII_TIT_UnloadPublicationIdxs";
	public static final String CLII_MIT_UnloadPublicationIndex = "CLII_MIT_UnloadPublicationIndex";
	public static final String CLII_MIT_Unprotect = "CLII_MIT_Unprotect";
	public static final String CLII_LST_UOMNone = "CLII_LST_UOMNone";
	public static final String CLII_LOG_UpdateAllRecord = "CLII_LOG_UpdateAllRecord";
	public static final String CLII_MSG_UpgradeNodeData = "CLII_MSG_UpgradeNodeData";
	public static final String CLII_MSG_UpgradeNodeDataFailed = "CLII_MSG_UpgradeNodeDataFailed";
	/**
	 * This key and the one at the UpgrNodeDataFamProgrss line differ only in a single letter d,
	 * and each Pub variant has a matching pair as well. They are four distinct strings, so picking
	 * the wrong constant silently yields a different key rather than a compile error.
	 */
	public static final String CLII_MSG_UpgrdNodeDataFamProgrss = "CLII_MSG_UpgrdNodeDataFamProgrss";
	public static final String CLII_MSG_UpgrdNodeDataPubProgrss = "CLII_MSG_UpgrdNodeDataPubProgrss";
	public static final String CLII_MSG_UpgrNodeDataFamProgrss = "CLII_MSG_UpgrNodeDataFamProgrss";
	public static final String CLII_MSG_UpgrNodeDataInProgress = "CLII_MSG_UpgrNodeDataInProgress";
	/**
	 * The ordering places UpgrNodeDataInProgress before this one because "inp" sorts before "ins"
	 * once both are lowercased.
	 */
	public static final String CLII_MSG_UpgrNodeDataInsufRights = "CLII_MSG_UpgrNodeDataInsufRights";
	public static final String CLII_MSG_UpgrNodeDataPubProgrss = "CLII_MSG_UpgrNodeDataPubProgrss";
	public static final String CLII_TBS_Usage = "CLII_TBS_Usage";
	public static final String CLII_FLD_UsageToExport = "CLII_FLD_UsageToExport";
	public static final String CLII_TND_UseCurrancySymbol = "CLII_TND_UseCurrancySymbol";
	public static final String CLII_MSG_UsedByAnother = "CLII_MSG_UsedByAnother";
	public static final String CLII_LST_User = "CLII_LST_User";
	public static final String CLII_LOG_UseSelectedValue = "CLII_LOG_UseSelectedValue";
	public static final String CLII_LST_Validated = "CLII_LST_Validated";
	public static final String CLII_MSG_ValidationExistsFor = "CLII_MSG_ValidationExistsFor";
	public static final String CLII_LST_ValidationExpression = "CLII_LST_ValidationExpression";
	public static final String CLII_MSG_ValidationOpFailed = "CLII_MSG_ValidationOpFailed";
	public static final String CLII_MIT_Validations = "CLII_MIT_Validations";
	public static final String CLII_FLD_Value = "CLII_FLD_Value";
	public static final String CLII_LOG_ValueMapping = "CLII_LOG_ValueMapping";
	public static final String CLII_COL_Values = "CLII_COL_Values";
	public static final String CLII_LOG_ValuesDontIdentifyLink = "CLII_LOG_ValuesDontIdentifyLink";
	/**
	 * The two keys below extend this one with trailing digits. Those digits are part of the key
	 * text, so each of the three is matched separately.
	 */
	public static final String CLII_MSG_VBAAccessErrorMsg = "CLII_MSG_VBAAccessErrorMsg";
	public static final String CLII_MSG_VBAAccessErrorMsg2007 = "CLII_MSG_VBAAccessErrorMsg2007";
	public static final String CLII_MSG_VBAAccessErrorMsg2010 = "CLII_MSG_VBAAccessErrorMsg2010";
	public static final String CLII_MEN_ViewMenu = "CLII_MEN_ViewMenu";
	public static final String CLII_TND_ViewOptions = "CLII_TND_ViewOptions";
	public static final String CLII_TND_ViewOptionsPaneTitles = "CLII_TND_ViewOptionsPaneTitles";
	public static final String CLII_TND_ViewOptionsStatusBar = "CLII_TND_ViewOptionsStatusBar";
	public static final String CLII_TND_ViewOptionsToolbar = "CLII_TND_ViewOptionsToolbar";
	public static final String CLII_TIT_ViewPDF = "CLII_TIT_ViewPDF";
	public static final String CLII_MIT_ViewRelations = "CLII_MIT_ViewRelations";
	public static final String CLII_TOL_ViewRelations = "CLII_TOL_ViewRelations";
	/**
	 * The same trailing text ViewRelations appears under three different middle segments on
	 * consecutive lines. Each constant is a separate key, and choosing among them depends only on
	 * which one the caller names.
	 */
	public static final String CLII_MSG_ViewRelations = "CLII_MSG_ViewRelations";
	public static final String CLII_CKL_ViewText = "CLII_CKL_ViewText";
	public static final String CLII_MIT_ViewVariant = "CLII_MIT_ViewVariant";
	public static final String CLII_TIT_WaitForServer = "CLII_TIT_WaitForServer";
	public static final String CLII_MSG_WarnDeleteAssignment = "CLII_MSG_WarnDeleteAssignment";
	public static final String CLII_MSG_WarnDeleteExpression = "CLII_MSG_WarnDeleteExpression";
	public static final String CLII_MSG_WarnDeleteOneStyle = "CLII_MSG_WarnDeleteOneStyle";
	public static final String CLII_MSG_WarnDelExprChildren = "CLII_MSG_WarnDelExprChildren";
	public static final String CLII_MSG_Warning256Color = "CLII_MSG_Warning256Color";
	public static final String CLII_MSG_WarnPrgtSelModItemProp = "CLII_MSG_WarnPrgtSelModItemProp";
	public static final String CLII_MSG_WarnPrgtSelModRels = "CLII_MSG_WarnPrgtSelModRels";
	public static final String CLII_MSG_WarnPrgtSelModTablProp = "CLII_MSG_WarnPrgtSelModTablProp";
	public static final String CLII_MSG_WarnProtectBranch = "CLII_MSG_WarnProtectBranch";
	public static final String CLII_TBS_Web = "CLII_TBS_Web";
	public static final String CLII_MIT_WFArchive = "CLII_MIT_WFArchive";
	public static final String CLII_LST_WFArchive = "CLII_LST_WFArchive";
	public static final String CLII_LST_WFArchived = "CLII_LST_WFArchived";
	public static final String CLII_TIT_WFArchivedJobs = "CLII_TIT_WFArchivedJobs";
	/**
	 * Unlike the other entries, this key contains more than two underscores. Code that splits a
	 * key on underscores gets five pieces here instead of three, and the text after the second
	 * underscore itself contains underscores.
	 */
	public static final String CLII_TIT_Wflow_Cap_AddComment = "CLII_TIT_Wflow_Cap_AddComment";
	public static final String CLII_COL_WFUntil = "CLII_COL_WFUntil";
	public static final String CLII_LST_WFWait = "CLII_LST_WFWait";
	public static final String CLII_CKL_WholeWordsOnly = "CLII_CKL_WholeWordsOnly";
	public static final String CLII_COL_Workflow = "CLII_COL_Workflow";
	public static final String CLII_MSG_WorkflowCascaded = "CLII_MSG_WorkflowCascaded";
	public static final String CLII_COL_WorkflowDescription = "CLII_COL_WorkflowDescription";
	public static final String CLII_MSG_WorkflowError = "CLII_MSG_WorkflowError";
	public static final String CLII_MSG_WorkflowErrorMsg = "CLII_MSG_WorkflowErrorMsg";
	public static final String CLII_COL_WorkflowLauncher = "CLII_COL_WorkflowLauncher";
	public static final String CLII_COL_WorkflowOwner = "CLII_COL_WorkflowOwner";
	public static final String CLII_COL_WorkflowUser = "CLII_COL_WorkflowUser";
	public static final String CLII_TIT_WriteForcedIndexDataSrc = "CLII_TIT_WriteForcedIndexDataSrc";
	public static final String CLII_MSG_Writing = "CLII_MSG_Writing";
	public static final String CLII_MSG_WritingToFile = "CLII_MSG_WritingToFile";
	/**
	 * This key and the one after it start with a lowercase letter after the second underscore. The
	 * file's ordering ignores case, but the values keep it, and String.equals is case-sensitive,
	 * so only this exact spelling matches.
	 */
	public static final String CLII_LST_xlsFileFilter = "CLII_LST_xlsFileFilter";
	public static final String CLII_LST_xlsxFileFilter = "CLII_LST_xlsxFileFilter";
	public static final String CLII_LST_XmlFileFilter = "CLII_LST_XmlFileFilter";
	/**
	 * The Ext and Filter keys for the same extension sit side by side because "xslfilee" sorts
	 * before "xslfilef". The XslFo pair follows because "xslfo" sorts after "xslfi".
	 */
	public static final String CLII_NML_XslFileExt = "CLII_NML_XslFileExt";
	public static final String CLII_LST_XslFileFilter = "CLII_LST_XslFileFilter";
	public static final String CLII_NML_XslFoFileExt = "CLII_NML_XslFoFileExt";
	public static final String CLII_LST_XslFoFileFilter = "CLII_LST_XslFoFileFilter";
	public static final String CLII_LST_Yes = "CLII_LST_Yes";
	public static final String CLII_LST_ZeroIgnored = "CLII_LST_ZeroIgnored";
	/**
	 * A second ordered run starts here, again by the text after the second underscore ignoring
	 * case, and runs to the end of the class. Every key in it sorts before Substitutions, since
	 * the last one, StylesheetRawXML, begins with "sty", which precedes "sub". A new key that
	 * sorts before Substitutions therefore belongs in this run, and a later one in the run above.
	 */
	public static final String CLII_MSG_StatusTupleValidations = "CLII_MSG_StatusTupleValidations";
	public static final String CLII_MSG_StatusUnacceptJob = "CLII_MSG_StatusUnacceptJob";
	public static final String CLII_MSG_StatusUnderline = "CLII_MSG_StatusUnderline";
	/**
	 * StatusUnderline precedes StatusUndo because, case-insensitively, "unde" sorts before "undo".
	 * The keys beginning with ST in capitals interleave with Status and Step entries under the
	 * same case-blind order.
	 */
	public static final String CLII_MSG_StatusUndo = "CLII_MSG_StatusUndo";
	public static final String CLII_MSG_StatusUndoDeleteJob = "CLII_MSG_StatusUndoDeleteJob";
	public static final String CLII_MSG_StatusUnhideColumn = "CLII_MSG_StatusUnhideColumn";
	public static final String CLII_MSG_StatusUnitFinder = "CLII_MSG_StatusUnitFinder";
	public static final String CLII_MSG_StatusUnloadPubIndex = "CLII_MSG_StatusUnloadPubIndex";
	public static final String CLII_MSG_StatusUnorderedList = "CLII_MSG_StatusUnorderedList";
	public static final String CLII_MSG_StatusUpperCase = "CLII_MSG_StatusUpperCase";
	public static final String CLII_MSG_StatusValidationGroups = "CLII_MSG_StatusValidationGroups";
	public static final String CLII_MSG_StatusValueOrderGroup = "CLII_MSG_StatusValueOrderGroup";
	public static final String CLII_MSG_StatusVertPivotFormat = "CLII_MSG_StatusVertPivotFormat";
	public static final String CLII_MSG_StatusViewMatchingSet = "CLII_MSG_StatusViewMatchingSet";
	public static final String CLII_MSG_StatusViewOriginal = "CLII_MSG_StatusViewOriginal";
	public static final String CLII_MSG_StatusViewPDF = "CLII_MSG_StatusViewPDF";
	public static final String CLII_MSG_StatusViewThumbnail = "CLII_MSG_StatusViewThumbnail";
	public static final String CLII_MSG_StatusViewVariant = "CLII_MSG_StatusViewVariant";
	public static final String CLII_MSG_StatusZoom = "CLII_MSG_StatusZoom";
	public static final String CLII_MSG_STCompareWithOrigin = "CLII_MSG_STCompareWithOrigin";
	/**
	 * Java string literals are interned, so these constants compare equal with == to the same
	 * literal elsewhere. Strings built or read at run time are generally not the same object, so
	 * comparisons against these keys should use equals.
	 */
	public static final String CLII_MSG_STDelDuplicateChildren = "CLII_MSG_STDelDuplicateChildren";
	public static final String CLII_MSG_STDisinhtOrderingItems = "CLII_MSG_STDisinhtOrderingItems";
	public static final String CLII_MSG_STDisinhtRefrshOptsSel = "CLII_MSG_STDisinhtRefrshOptsSel";
	public static final String CLII_MSG_STDisinhtRelationships = "CLII_MSG_STDisinhtRelationships";
	public static final String CLII_MSG_STDisinhtStylePropsSel = "CLII_MSG_STDisinhtStylePropsSel";
	public static final String CLII_MSG_STDisinhtTablePropsSel = "CLII_MSG_STDisinhtTablePropsSel";
	public static final String CLII_MSG_STDisinhtVerticalPivot = "CLII_MSG_STDisinhtVerticalPivot";
	public static final String CLII_MSG_STDisinhtVrtPivotOrder = "CLII_MSG_STDisinhtVrtPivotOrder";
	public static final String CLII_MSG_STDoNotIncludeQualRecs = "CLII_MSG_STDoNotIncludeQualRecs";
	public static final String CLII_MSG_STDuplicatePublication = "CLII_MSG_STDuplicatePublication";
	public static final String CLII_MSG_STEditAttributeMaps = "CLII_MSG_STEditAttributeMaps";
	public static final String CLII_MSG_STEditInDesignTemplate = "CLII_MSG_STEditInDesignTemplate";
	public static final String CLII_MSG_STEditTxtValKeyMaps = "CLII_MSG_STEditTxtValKeyMaps";
	public static final String CLII_MSG_STEditValidationGroups = "CLII_MSG_STEditValidationGroups";
	/**
	 * Step and StepDescription fall between the STEdit and STFamily keys because, lowercased,
	 * "stedit" sorts before "step" and "step" before "stfamily".
	 */
	public static final String CLII_COL_Step = "CLII_COL_Step";
	public static final String CLII_COL_StepDescription = "CLII_COL_StepDescription";
	public static final String CLII_MSG_STFamilyUnprotectBrnch = "CLII_MSG_STFamilyUnprotectBrnch";
	public static final String CLII_MSG_STFiltByPartitMtchItms = "CLII_MSG_STFiltByPartitMtchItms";
	public static final String CLII_MSG_STImportLayoutSettings = "CLII_MSG_STImportLayoutSettings";
	public static final String CLII_MSG_STInheritOrderingItems = "CLII_MSG_STInheritOrderingItems";
	public static final String CLII_MSG_STInheritRelationships = "CLII_MSG_STInheritRelationships";
	public static final String CLII_MSG_STInheritRfreshOptsSel = "CLII_MSG_STInheritRfreshOptsSel";
	public static final String CLII_MSG_STInheritStylePropsSel = "CLII_MSG_STInheritStylePropsSel";
	public static final String CLII_MSG_STInheritTablePropsSel = "CLII_MSG_STInheritTablePropsSel";
	public static final String CLII_MSG_STInheritVerticalPivot = "CLII_MSG_STInheritVerticalPivot";
	public static final String CLII_MSG_STInheritVertPivtOrder = "CLII_MSG_STInheritVertPivtOrder";
	public static final String CLII_MSG_STLinkedAttributesOnly = "CLII_MSG_STLinkedAttributesOnly";
	public static final String CLII_MSG_STMenuMarkRecordUndone = "CLII_MSG_STMenuMarkRecordUndone";
	public static final String CLII_MSG_STModifyCheckOutRights = "CLII_MSG_STModifyCheckOutRights";
	public static final String CLII_MSG_STPropgtItemPosRlative = "CLII_MSG_STPropgtItemPosRlative";
	public static final String CLII_MSG_STPropgtRefreshOptsSel = "CLII_MSG_STPropgtRefreshOptsSel";
	public static final String CLII_MSG_STPropgtVertPivotOrder = "CLII_MSG_STPropgtVertPivotOrder";
	/**
	 * The keys from STPropgtVertPivotOrder down differ in clipped spellings such as Vert, Vrt,
	 * Rlative and Rltve. Each spelling is a distinct key, so a lookup only matches when it names
	 * the exact constant.
	 */
	public static final String CLII_MSG_STPropgtVrtItmPosFirst = "CLII_MSG_STPropgtVrtItmPosFirst";
	public static final String CLII_MSG_STPropgtVrtItmPosRltve = "CLII_MSG_STPropgtVrtItmPosRltve";
	public static final String CLII_MSG_STPropRfrshOptsRecsExc = "CLII_MSG_STPropRfrshOptsRecsExc";
	public static final String CLII_MSG_STPropRfrshOptsRecsInc = "CLII_MSG_STPropRfrshOptsRecsInc";
	public static final String CLII_MSG_STPubIdxItemDisinherit = "CLII_MSG_STPubIdxItemDisinherit";
	/**
	 * Strategies appears under three middle segments in a row, giving three independent keys with
	 * the same trailing text.
	 */
	public static final String CLII_TIT_Strategies = "CLII_TIT_Strategies";
	public static final String CLII_TBS_Strategies = "CLII_TBS_Strategies";
	public static final String CLII_MIT_Strategies = "CLII_MIT_Strategies";
	public static final String CLII_MIT_StressTest = "CLII_MIT_StressTest";
	/**
	 * STRestoreRelationships sits between StressTest and StringQualifier because "stres" sorts
	 * before "strest", which sorts before "strin".
	 */
	public static final String CLII_MSG_STRestoreRelationships = "CLII_MSG_STRestoreRelationships";
	public static final String CLII_TND_StringQualifier = "CLII_TND_StringQualifier";
	public static final String CLII_MSG_STSelectedLoadPubIndex = "CLII_MSG_STSelectedLoadPubIndex";
	public static final String CLII_MSG_STSortBranchDescending = "CLII_MSG_STSortBranchDescending";
	public static final String CLII_MSG_STUnloadPubIndexDialog = "CLII_MSG_STUnloadPubIndexDialog";
	public static final String CLII_MSG_STUnloadPublicationDlg = "CLII_MSG_STUnloadPublicationDlg";
	public static final String CLII_COL_Style = "CLII_COL_Style";
	/**
	 * This key and the next differ only in the letters after Can, so both exist as separate
	 * entries. Code referring to one never receives the other.
	 */
	public static final String CLII_MSG_StyleCannotHaveSameName = "CLII_MSG_StyleCannotHaveSameName";
	public static final String CLII_MSG_StyleCanttHaveSameName = "CLII_MSG_StyleCanttHaveSameName";
	public static final String CLII_MSG_StyleNameCantBeDefault = "CLII_MSG_StyleNameCantBeDefault";
	public static final String CLII_MSG_StyleNameRequired = "CLII_MSG_StyleNameRequired";
	/**
	 * Stylesheet1 and Stylesheet2 come before StylesheetBasic because digits sort before letters
	 * in this ordering.
	 */
	public static final String CLII_LST_Stylesheet1 = "CLII_LST_Stylesheet1";
	public static final String CLII_LST_Stylesheet2 = "CLII_LST_Stylesheet2";
	public static final String CLII_LST_StylesheetBasic = "CLII_LST_StylesheetBasic";
	public static final String CLII_LST_StylesheetRawXML = "CLII_LST_StylesheetRawXML";
	/**
	 * Being the only constructor, this private one stops any instance from being created outside
	 * the class and removes the implicit public default constructor.
	 */
	private ResCatMgrClient() {
	}
}
