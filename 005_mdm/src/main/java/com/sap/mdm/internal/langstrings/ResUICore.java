/*
 * Holds a flat set of string constants whose value is always the exact spelling of the field's own
 * identifier, so callers can name a key through a compiler-checked field instead of typing a
 * literal. The class has no state beyond these constants and no methods, and its private
 * constructor blocks instances, so every member is read through the class name. Each field is a
 * static final String set from a literal, which makes it a compile-time constant. The compiler
 * copies such values into every class that reads them, so a changed value reaches callers only
 * after they are recompiled. Each identifier has the shape UICI_, then a middle segment, then a
 * suffix, and the middle segment sorts the keys into groups such as BUT, MIT, TOL and MSG.
 */
package com.sap.mdm.internal.langstrings;

/**
 * The class is public and not declared final, yet its only constructor is private and it has no
 * nested types, so no other class can create or extend it. All access goes through its static
 * fields. Nothing in the class maps a key to display text; it only supplies the key strings
 * themselves.
 */
public class ResUICore
{
  /**
   * Every constant follows one rule: the literal repeats the identifier character for character.
   * For example, UICI_BUT_Abort holds "UICI_BUT_Abort", which is 14 characters long. A new entry
   * that keeps this rule lets anyone read the key straight off the field name. Because Java
   * identifiers in one class must differ, the rule also keeps every value in the class distinct.
   */
  public final static String UICI_BUT_Abort = "UICI_BUT_Abort";
  /**
   * NML is one of the rarer segments: only three constants use it, the others being MSSansSerif
   * and SymbolCopyright further down. The segment takes part in the value, so
   * UICI_NML_AboutDlgFont and a key with the same suffix under another segment would be two
   * different strings.
   */
  public final static String UICI_NML_AboutDlgFont = "UICI_NML_AboutDlgFont";
  public final static String UICI_TIT_AboutProduct = "UICI_TIT_AboutProduct";
  public final static String UICI_FLD_Action = "UICI_FLD_Action";
  public final static String UICI_BUT_Add = "UICI_BUT_Add";
  public final static String UICI_MIT_AddGroup = "UICI_MIT_AddGroup";
  /**
   * A suffix may contain its own underscores. Splitting "UICI_TIT_AddNew_Cap_AddNewItem" on
   * underscores yields five parts, not three. Only the first two underscores separate the prefix
   * and the segment, so code that takes a key apart must treat everything after the second
   * underscore as one suffix.
   */
  public final static String UICI_TIT_AddNew_Cap_AddNewItem = "UICI_TIT_AddNew_Cap_AddNewItem";
  public final static String UICI_FLD_Addnew_Stat_Name = "UICI_FLD_Addnew_Stat_Name";
  public final static String UICI_MSG_Address = "UICI_MSG_Address";
  public final static String UICI_BUT_AddWord = "UICI_BUT_AddWord";
  /**
   * Nine constants in a row share MSG_Afx_ at the start of the name: Preview_Close and eight
   * entries whose suffix begins with Sc. They stay together because the file is ordered by the
   * text after the second underscore, and they all begin with Afx_. A new Afx_ key keeps that
   * grouping only if it is placed by the same ordering.
   */
  public final static String UICI_MSG_Afx_Preview_Close = "UICI_MSG_Afx_Preview_Close";
  public final static String UICI_MSG_Afx_ScMaximize = "UICI_MSG_Afx_ScMaximize";
  public final static String UICI_MSG_Afx_ScMinimize = "UICI_MSG_Afx_ScMinimize";
  public final static String UICI_MSG_Afx_ScMove = "UICI_MSG_Afx_ScMove";
  public final static String UICI_MSG_Afx_ScNextWindow = "UICI_MSG_Afx_ScNextWindow";
  public final static String UICI_MSG_Afx_ScPrevWindow = "UICI_MSG_Afx_ScPrevWindow";
  public final static String UICI_MSG_Afx_ScRestore = "UICI_MSG_Afx_ScRestore";
  public final static String UICI_MSG_Afx_ScSize = "UICI_MSG_Afx_ScSize";
  public final static String UICI_MSG_Afx_ScTaskList = "UICI_MSG_Afx_ScTaskList";
  public final static String UICI_BUT_All = "UICI_BUT_All";
  /**
   * Entries are arranged by the suffix, compared without regard to case, and not by segment, so
   * MIT_Ascending sits between BUT_All and MSG_Assigned_Error. A maintainer looking for a key
   * should search by suffix. The file has no grouping by segment to scan through.
   */
  public final static String UICI_MIT_Ascending = "UICI_MIT_Ascending";
  public final static String UICI_MSG_Assigned_Error = "UICI_MSG_Assigned_Error";
  public final static String UICI_CKL_AutoChange = "UICI_CKL_AutoChange";
  public final static String UICI_CKL_AutoChangeOther = "UICI_CKL_AutoChangeOther";
  public final static String UICI_CKL_AutoCorrect = "UICI_CKL_AutoCorrect";
  public final static String UICI_FLD_Available = "UICI_FLD_Available";
  public final static String UICI_FLD_AvailableItems = "UICI_FLD_AvailableItems";
  public final static String UICI_FLD_AvailableValues = "UICI_FLD_AvailableValues";
  public final static String UICI_FLD_Background = "UICI_FLD_Background";
  public final static String UICI_LST_BottomEdge = "UICI_LST_BottomEdge";
  public final static String UICI_LST_BottomLeftCorner = "UICI_LST_BottomLeftCorner";
  public final static String UICI_LST_BottomRightCorner = "UICI_LST_BottomRightCorner";
  /**
   * UICI_BUT_Cancel and UICI_BUT_GEN_Cancel, which appears later, are separate keys with different
   * values. Either one compiles wherever a String is expected, so using the wrong one raises no
   * error. The only effect is that a different key string is passed along.
   */
  public final static String UICI_BUT_Cancel = "UICI_BUT_Cancel";
  public final static String UICI_TIT_CapModMultipleItems = "UICI_TIT_CapModMultipleItems";
  public final static String UICI_TIT_CapRenameValueErr = "UICI_TIT_CapRenameValueErr";
  public final static String UICI_CKL_CaseSensitive = "UICI_CKL_CaseSensitive";
  public final static String UICI_TBS_Cbml = "UICI_TBS_Cbml";
  public final static String UICI_LST_Centered = "UICI_LST_Centered";
  public final static String UICI_BUT_Change = "UICI_BUT_Change";
  public final static String UICI_BUT_Change_Password = "UICI_BUT_Change_Password";
  public final static String UICI_BUT_ChangeAll = "UICI_BUT_ChangeAll";
  public final static String UICI_TIT_CheckSpelling = "UICI_TIT_CheckSpelling";
  public final static String UICI_MIT_CheckSpellingDotDotDot = "UICI_MIT_CheckSpellingDotDotDot";
  public final static String UICI_TIT_ClipboardError = "UICI_TIT_ClipboardError";
  public final static String UICI_BUT_Close = "UICI_BUT_Close";
  /**
   * The same suffix can occur under more than one segment: TOL_Close here and BUT_Close directly
   * above. The segment is part of the value, so the two produce the distinct strings
   * "UICI_TOL_Close" and "UICI_BUT_Close". They are not interchangeable, even though their
   * suffixes match.
   */
  public final static String UICI_TOL_Close = "UICI_TOL_Close";
  /**
   * From here through CmdUndo, many Cmd suffixes come in TOL and MIT pairs. Wherever both exist,
   * the TOL entry sits directly above the MIT entry. Some suffixes have only one member, such as
   * TOL_CmdCheckSpelling and MIT_CmdClearSelection, so a missing partner is not a reason to add
   * one.
   */
  public final static String UICI_TOL_CmdAlignLeft = "UICI_TOL_CmdAlignLeft";
  public final static String UICI_MIT_CmdAlignLeft = "UICI_MIT_CmdAlignLeft";
  public final static String UICI_TOL_CmdAlignRight = "UICI_TOL_CmdAlignRight";
  public final static String UICI_MIT_CmdAlignRight = "UICI_MIT_CmdAlignRight";
  public final static String UICI_TOL_CmdBackground = "UICI_TOL_CmdBackground";
  /**
   * The MIT partner sometimes carries an extra ending that the TOL entry lacks: TOL_CmdBackground
   * pairs with MIT_CmdBackgroundDotDotDot. The suffixes therefore differ, and code cannot turn one
   * key into the other just by swapping the segment text.
   */
  public final static String UICI_MIT_CmdBackgroundDotDotDot = "UICI_MIT_CmdBackgroundDotDotDot";
  public final static String UICI_TOL_CmdBold = "UICI_TOL_CmdBold";
  public final static String UICI_MIT_CmdBold = "UICI_MIT_CmdBold";
  public final static String UICI_TOL_CmdBullets = "UICI_TOL_CmdBullets";
  public final static String UICI_MIT_CmdBullets = "UICI_MIT_CmdBullets";
  public final static String UICI_TOL_CmdCenter = "UICI_TOL_CmdCenter";
  public final static String UICI_MIT_CmdCenter = "UICI_MIT_CmdCenter";
  public final static String UICI_TOL_CmdCheckSpelling = "UICI_TOL_CmdCheckSpelling";
  public final static String UICI_MIT_CmdClearSelection = "UICI_MIT_CmdClearSelection";
  public final static String UICI_TOL_CmdCopy = "UICI_TOL_CmdCopy";
  public final static String UICI_MIT_CmdCopy = "UICI_MIT_CmdCopy";
  /**
   * CmdCopyRTF sorts right after CmdCopy because its suffix begins with the whole text "CmdCopy".
   * A shorter string that is a prefix of a longer one always comes first in character order.
   */
  public final static String UICI_MIT_CmdCopyRTF = "UICI_MIT_CmdCopyRTF";
  public final static String UICI_TOL_CmdCut = "UICI_TOL_CmdCut";
  public final static String UICI_MIT_CmdCut = "UICI_MIT_CmdCut";
  public final static String UICI_TOL_CmdDecreaseIndent = "UICI_TOL_CmdDecreaseIndent";
  public final static String UICI_MIT_CmdDecreaseIndent = "UICI_MIT_CmdDecreaseIndent";
  /**
   * MIT_CmdDelete has the same shape as the Cmd pairs above but has no TOL partner, as is true of
   * several other MIT-only Cmd entries in this run.
   */
  public final static String UICI_MIT_CmdDelete = "UICI_MIT_CmdDelete";
  public final static String UICI_MIT_CmdFindDotDotDot = "UICI_MIT_CmdFindDotDotDot";
  public final static String UICI_TOL_CmdFontColor = "UICI_TOL_CmdFontColor";
  public final static String UICI_MIT_CmdFontColorDotDotDot = "UICI_MIT_CmdFontColorDotDotDot";
  public final static String UICI_MIT_CmdFontDotDotDot = "UICI_MIT_CmdFontDotDotDot";
  public final static String UICI_TOL_CmdFontName = "UICI_TOL_CmdFontName";
  public final static String UICI_TOL_CmdFontSize = "UICI_TOL_CmdFontSize";
  public final static String UICI_TOL_CmdFormatPainter = "UICI_TOL_CmdFormatPainter";
  public final static String UICI_TOL_CmdHighlight = "UICI_TOL_CmdHighlight";
  public final static String UICI_MIT_CmdHighlightDotDotDot = "UICI_MIT_CmdHighlightDotDotDot";
  public final static String UICI_TOL_CmdHighlightNone = "UICI_TOL_CmdHighlightNone";
  public final static String UICI_TOL_CmdIncreaseIndent = "UICI_TOL_CmdIncreaseIndent";
  public final static String UICI_MIT_CmdIncreaseIndent = "UICI_MIT_CmdIncreaseIndent";
  public final static String UICI_TOL_CmdInsertHyperlink = "UICI_TOL_CmdInsertHyperlink";
  public final static String UICI_TOL_CmdItalic = "UICI_TOL_CmdItalic";
  public final static String UICI_MIT_CmdItalic = "UICI_MIT_CmdItalic";
  public final static String UICI_TOL_CmdJustify = "UICI_TOL_CmdJustify";
  public final static String UICI_MIT_CmdJustify = "UICI_MIT_CmdJustify";
  public final static String UICI_TOL_CmdNumbering = "UICI_TOL_CmdNumbering";
  public final static String UICI_MIT_CmdNumbering = "UICI_MIT_CmdNumbering";
  public final static String UICI_TOL_CmdPaste = "UICI_TOL_CmdPaste";
  public final static String UICI_MIT_CmdPaste = "UICI_MIT_CmdPaste";
  public final static String UICI_MIT_CmdPrintDotDotDot = "UICI_MIT_CmdPrintDotDotDot";
  public final static String UICI_TOL_CmdRedo = "UICI_TOL_CmdRedo";
  public final static String UICI_MIT_CmdRedo = "UICI_MIT_CmdRedo";
  public final static String UICI_MIT_CmdSelectAll = "UICI_MIT_CmdSelectAll";
  public final static String UICI_TOL_CmdUnderline = "UICI_TOL_CmdUnderline";
  public final static String UICI_MIT_CmdUnderline = "UICI_MIT_CmdUnderline";
  public final static String UICI_TOL_CmdUndo = "UICI_TOL_CmdUndo";
  public final static String UICI_MIT_CmdUndo = "UICI_MIT_CmdUndo";
  public final static String UICI_MIT_CollapseBranch = "UICI_MIT_CollapseBranch";
  public final static String UICI_MIT_Combine = "UICI_MIT_Combine";
  public final static String UICI_CKL_CondChange = "UICI_CKL_CondChange";
  public final static String UICI_CKL_CondChangeOther = "UICI_CKL_CondChangeOther";
  public final static String UICI_TIT_ConfigureWatermark = "UICI_TIT_ConfigureWatermark";
  public final static String UICI_TIT_ConfoptConfigOptions = "UICI_TIT_ConfoptConfigOptions";
  public final static String UICI_MSG_ContactLabel = "UICI_MSG_ContactLabel";
  public final static String UICI_BUT_Continue = "UICI_BUT_Continue";
  public final static String UICI_MSG_CopyBitmapFail = "UICI_MSG_CopyBitmapFail";
  public final static String UICI_LST_CopyBlock = "UICI_LST_CopyBlock";
  public final static String UICI_MSG_CopyDataFail = "UICI_MSG_CopyDataFail";
  public final static String UICI_MSG_Copyright = "UICI_MSG_Copyright";
  public final static String UICI_MSG_CopyrightFrom = "UICI_MSG_CopyrightFrom";
  public final static String UICI_MSG_CopyTextFail = "UICI_MSG_CopyTextFail";
  public final static String UICI_FLD_CtrlUpDownToReorder = "UICI_FLD_CtrlUpDownToReorder";
  public final static String UICI_LST_CurrentMonth = "UICI_LST_CurrentMonth";
  public final static String UICI_LST_CurrentWeek = "UICI_LST_CurrentWeek";
  public final static String UICI_LST_CurrentYear = "UICI_LST_CurrentYear";
  public final static String UICI_LST_Custom = "UICI_LST_Custom";
  public final static String UICI_TIT_CustomDictionary = "UICI_TIT_CustomDictionary";
  public final static String UICI_MSG_CustomDictOpenError = "UICI_MSG_CustomDictOpenError";
  public final static String UICI_LST_Dark = "UICI_LST_Dark";
  public final static String UICI_LST_Darken = "UICI_LST_Darken";
  public final static String UICI_LST_Days = "UICI_LST_Days";
  public final static String UICI_LST_DefaultPrintOutput = "UICI_LST_DefaultPrintOutput";
  public final static String UICI_MIT_DeleteGroup = "UICI_MIT_DeleteGroup";
  public final static String UICI_BUT_DeleteWord = "UICI_BUT_DeleteWord";
  public final static String UICI_MIT_Descending = "UICI_MIT_Descending";
  public final static String UICI_BUT_Dictionary = "UICI_BUT_Dictionary";
  public final static String UICI_MIT_Disinherit = "UICI_MIT_Disinherit";
  public final static String UICI_TIT_DlgBackgroundColor = "UICI_TIT_DlgBackgroundColor";
  public final static String UICI_TIT_DlgFontColor = "UICI_TIT_DlgFontColor";
  public final static String UICI_TIT_DlgHighlightColor = "UICI_TIT_DlgHighlightColor";
  public final static String UICI_BUT_Edit = "UICI_BUT_Edit";
  public final static String UICI_MIT_EmptyMenuText = "UICI_MIT_EmptyMenuText";
  public final static String UICI_MSG_ErrGroupAlreadyExists = "UICI_MSG_ErrGroupAlreadyExists";
  public final static String UICI_TIT_Error_Message = "UICI_TIT_Error_Message";
  public final static String UICI_TIT_ErrorFindingStr = "UICI_TIT_ErrorFindingStr";
  public final static String UICI_MSG_ErrorLog = "UICI_MSG_ErrorLog";
  public final static String UICI_MIT_ErrorLogEllipsis = "UICI_MIT_ErrorLogEllipsis";
  public final static String UICI_TIT_ErrorSavingProperties = "UICI_TIT_ErrorSavingProperties";
  public final static String UICI_MSG_ErrorSavingPropsMsg = "UICI_MSG_ErrorSavingPropsMsg";
  public final static String UICI_MSG_ErrorValueNameRequired = "UICI_MSG_ErrorValueNameRequired";
  public final static String UICI_TIT_ErrRenameGroup = "UICI_TIT_ErrRenameGroup";
  public final static String UICI_LST_Exclude = "UICI_LST_Exclude";
  public final static String UICI_MIT_ExpandBranch = "UICI_MIT_ExpandBranch";
  public final static String UICI_TBS_Expanded = "UICI_TBS_Expanded";
  public final static String UICI_MIT_ExpandEntireBranch = "UICI_MIT_ExpandEntireBranch";
  public final static String UICI_BUT_Export = "UICI_BUT_Export";
  public final static String UICI_MSG_ExportDictError = "UICI_MSG_ExportDictError";
  public final static String UICI_MIT_ExternalEditDotDotDot = "UICI_MIT_ExternalEditDotDotDot";
  public final static String UICI_MSG_FailedToSaveLog = "UICI_MSG_FailedToSaveLog";
  /**
   * The suffix FALSE is in capitals, yet it still sorts among the F entries, because case is
   * ignored: "faile" comes before "false" since 'i' precedes 'l'. The value is the full text
   * "UICI_LST_FALSE", so it never equals the strings "false" or "FALSE".
   */
  public final static String UICI_LST_FALSE = "UICI_LST_FALSE";
  public final static String UICI_BUT_FilterValues = "UICI_BUT_FilterValues";
  public final static String UICI_MSG_Folder = "UICI_MSG_Folder";
  public final static String UICI_MSG_FolderNotFound = "UICI_MSG_FolderNotFound";
  /**
   * The seven Font…Pt suffixes are ordered as text, not by their digits' numeric value. Font10Pt,
   * Font12Pt, Font14Pt, Font18Pt, Font24Pt and Font36Pt come first, and Font8Pt comes last,
   * because the character '8' follows '1', '2' and '3'. A new entry in this run should be placed
   * by the same character comparison.
   */
  public final static String UICI_LST_Font10Pt = "UICI_LST_Font10Pt";
  public final static String UICI_LST_Font12Pt = "UICI_LST_Font12Pt";
  public final static String UICI_LST_Font14Pt = "UICI_LST_Font14Pt";
  public final static String UICI_LST_Font18Pt = "UICI_LST_Font18Pt";
  public final static String UICI_LST_Font24Pt = "UICI_LST_Font24Pt";
  public final static String UICI_LST_Font36Pt = "UICI_LST_Font36Pt";
  public final static String UICI_LST_Font8Pt = "UICI_LST_Font8Pt";
  /**
   * GEN belongs to the suffix, not the segment: in UICI_BUT_GEN_Apply the segment is BUT and the
   * suffix is GEN_Apply. These five BUT_GEN_ keys are separate from BUT_Cancel, BUT_OK and the
   * rest. For example, UICI_BUT_GEN_OK and UICI_BUT_OK are different strings.
   */
  public final static String UICI_BUT_GEN_Apply = "UICI_BUT_GEN_Apply";
  public final static String UICI_BUT_GEN_Cancel = "UICI_BUT_GEN_Cancel";
  public final static String UICI_BUT_GEN_Default = "UICI_BUT_GEN_Default";
  public final static String UICI_BUT_GEN_OK = "UICI_BUT_GEN_OK";
  public final static String UICI_BUT_GEN_Restore = "UICI_BUT_GEN_Restore";
  public final static String UICI_FLD_Get_Server_Caption = "UICI_FLD_Get_Server_Caption";
  public final static String UICI_TIT_Get_Server_Title = "UICI_TIT_Get_Server_Title";
  public final static String UICI_TIT_GraphError = "UICI_TIT_GraphError";
  public final static String UICI_MSG_GraphSizeError = "UICI_MSG_GraphSizeError";
  public final static String UICI_TIT_Gridset_Cap = "UICI_TIT_Gridset_Cap";
  public final static String UICI_CKL_Gridset_GridActive = "UICI_CKL_Gridset_GridActive";
  public final static String UICI_CKL_Gridset_ShowGrid = "UICI_CKL_Gridset_ShowGrid";
  public final static String UICI_FLD_Gridset_Stat_Height = "UICI_FLD_Gridset_Stat_Height";
  public final static String UICI_FLD_Gridset_Stat_Width = "UICI_FLD_Gridset_Stat_Width";
  public final static String UICI_GRP_GridsetGridSpacing = "UICI_GRP_GridsetGridSpacing";
  public final static String UICI_GRP_GridsetGridStatus = "UICI_GRP_GridsetGridStatus";
  public final static String UICI_TIT_Group_Cap_SetOrder = "UICI_TIT_Group_Cap_SetOrder";
  public final static String UICI_FLD_Group_Stat_Items = "UICI_FLD_Group_Stat_Items";
  public final static String UICI_BUT_Help = "UICI_BUT_Help";
  public final static String UICI_MIT_Hide = "UICI_MIT_Hide";
  public final static String UICI_BUT_High = "UICI_BUT_High";
  public final static String UICI_BUT_Highest = "UICI_BUT_Highest";
  public final static String UICI_TBS_Html = "UICI_TBS_Html";
  /**
   * Keys whose suffix begins with ID_ come in MSG and MIT pairs for the Edit entries, with MSG
   * above MIT. ID_A2i_Check_Spelling is the only one here without an MIT partner. The A2i text
   * stays exactly as written in the value.
   */
  public final static String UICI_MSG_ID_A2i_Check_Spelling = "UICI_MSG_ID_A2i_Check_Spelling";
  public final static String UICI_MSG_ID_A2i_Edit_Delete = "UICI_MSG_ID_A2i_Edit_Delete";
  public final static String UICI_MIT_ID_A2i_Edit_Delete = "UICI_MIT_ID_A2i_Edit_Delete";
  public final static String UICI_MSG_ID_Edit_Copy = "UICI_MSG_ID_Edit_Copy";
  public final static String UICI_MIT_ID_Edit_Copy = "UICI_MIT_ID_Edit_Copy";
  public final static String UICI_MSG_ID_Edit_Cut = "UICI_MSG_ID_Edit_Cut";
  public final static String UICI_MIT_ID_Edit_Cut = "UICI_MIT_ID_Edit_Cut";
  public final static String UICI_MSG_ID_Edit_Paste = "UICI_MSG_ID_Edit_Paste";
  public final static String UICI_MIT_ID_Edit_Paste = "UICI_MIT_ID_Edit_Paste";
  public final static String UICI_MSG_ID_Edit_Select_All = "UICI_MSG_ID_Edit_Select_All";
  public final static String UICI_MIT_ID_Edit_Select_All = "UICI_MIT_ID_Edit_Select_All";
  public final static String UICI_MSG_ID_Edit_Undo = "UICI_MSG_ID_Edit_Undo";
  public final static String UICI_MIT_ID_Edit_Undo = "UICI_MIT_ID_Edit_Undo";
  /**
   * The six ID_Indicator_ keys exist only under MSG. Their suffixes end in short fragments such as
   * Caps, Ext, Num, Ovr, Rec and Scrl, which are ordered by character like every other suffix in
   * the file.
   */
  public final static String UICI_MSG_ID_Indicator_Caps = "UICI_MSG_ID_Indicator_Caps";
  public final static String UICI_MSG_ID_Indicator_Ext = "UICI_MSG_ID_Indicator_Ext";
  public final static String UICI_MSG_ID_Indicator_Num = "UICI_MSG_ID_Indicator_Num";
  public final static String UICI_MSG_ID_Indicator_Ovr = "UICI_MSG_ID_Indicator_Ovr";
  public final static String UICI_MSG_ID_Indicator_Rec = "UICI_MSG_ID_Indicator_Rec";
  public final static String UICI_MSG_ID_Indicator_Scrl = "UICI_MSG_ID_Indicator_Scrl";
  /**
   * When two segments share a suffix, their order is not fixed. BUT_Ignore sits above LST_Ignore
   * here, but LST_No sits above BUT_No further down. Code or tooling should find keys by name,
   * never by their position in the file.
   */
  public final static String UICI_BUT_Ignore = "UICI_BUT_Ignore";
  public final static String UICI_LST_Ignore = "UICI_LST_Ignore";
  public final static String UICI_BUT_IgnoreAll = "UICI_BUT_IgnoreAll";
  public final static String UICI_CKL_IgnoreAllCaps = "UICI_CKL_IgnoreAllCaps";
  public final static String UICI_CKL_IgnoreCaps = "UICI_CKL_IgnoreCaps";
  public final static String UICI_CKL_IgnoreDomain = "UICI_CKL_IgnoreDomain";
  public final static String UICI_CKL_IgnoreMixedCase = "UICI_CKL_IgnoreMixedCase";
  public final static String UICI_CKL_IgnoreNum = "UICI_CKL_IgnoreNum";
  public final static String UICI_BUT_Import = "UICI_BUT_Import";
  public final static String UICI_MSG_ImportDictError = "UICI_MSG_ImportDictError";
  public final static String UICI_MSG_ImportImageFilter = "UICI_MSG_ImportImageFilter";
  public final static String UICI_COL_Inherit = "UICI_COL_Inherit";
  public final static String UICI_LST_InheritanceInd = "UICI_LST_InheritanceInd";
  public final static String UICI_MIT_InheritReset = "UICI_MIT_InheritReset";
  public final static String UICI_MIT_InsertHyperlnkDotDotDot = "UICI_MIT_InsertHyperlnkDotDotDot";
  public final static String UICI_TIT_InternalError = "UICI_TIT_InternalError";
  public final static String UICI_MSG_ItemName = "UICI_MSG_ItemName";
  public final static String UICI_COL_Items = "UICI_COL_Items";
  public final static String UICI_FLD_ItemsColon = "UICI_FLD_ItemsColon";
  public final static String UICI_COL_Language = "UICI_COL_Language";
  public final static String UICI_LST_LeftEdge = "UICI_LST_LeftEdge";
  public final static String UICI_LST_Light = "UICI_LST_Light";
  public final static String UICI_LST_Lighten = "UICI_LST_Lighten";
  public final static String UICI_TIT_ListBox = "UICI_TIT_ListBox";
  public final static String UICI_BUT_Low = "UICI_BUT_Low";
  public final static String UICI_BUT_Lowest = "UICI_BUT_Lowest";
  public final static String UICI_MIT_Maximize = "UICI_MIT_Maximize";
  public final static String UICI_FLD_Method = "UICI_FLD_Method";
  public final static String UICI_MIT_Minimize = "UICI_MIT_Minimize";
  public final static String UICI_LST_Months = "UICI_LST_Months";
  public final static String UICI_TIT_MovePropertyItemConfirm = "UICI_TIT_MovePropertyItemConfirm";
  public final static String UICI_MSG_MovePropItemConfirm = "UICI_MSG_MovePropItemConfirm";
  /**
   * NML_MSSansSerif comes after MovePropItemConfirm and before MultipleItemsSelected. Ignoring
   * case, "mo" is followed by "ms", which is followed by "mu". The capital S in the middle of the
   * suffix plays no part in the ordering.
   */
  public final static String UICI_NML_MSSansSerif = "UICI_NML_MSSansSerif";
  public final static String UICI_LST_MultipleItemsSelected = "UICI_LST_MultipleItemsSelected";
  public final static String UICI_COL_Name = "UICI_COL_Name";
  public final static String UICI_BUT_New = "UICI_BUT_New";
  public final static String UICI_LST_NewValue = "UICI_LST_NewValue";
  public final static String UICI_LST_NewValueNum = "UICI_LST_NewValueNum";
  public final static String UICI_TOL_Next = "UICI_TOL_Next";
  public final static String UICI_LST_NextMonth = "UICI_LST_NextMonth";
  public final static String UICI_LST_NextWeek = "UICI_LST_NextWeek";
  public final static String UICI_LST_NextYear = "UICI_LST_NextYear";
  /**
   * The No, None and NoneSlug suffixes show shared prefixes at work: No sorts before None, which
   * sorts before NoneSlug, because each is a leading part of the next. Both No and None exist
   * under two segments, again as separate values.
   */
  public final static String UICI_LST_No = "UICI_LST_No";
  public final static String UICI_BUT_No = "UICI_BUT_No";
  public final static String UICI_TIT_NoFolder = "UICI_TIT_NoFolder";
  public final static String UICI_MSG_NoFolder = "UICI_MSG_NoFolder";
  public final static String UICI_MIT_None = "UICI_MIT_None";
  public final static String UICI_BUT_None = "UICI_BUT_None";
  public final static String UICI_LST_NoneSlug = "UICI_LST_NoneSlug";
  public final static String UICI_MSG_NoRegConfig = "UICI_MSG_NoRegConfig";
  public final static String UICI_TIT_NoRegConfigTitle = "UICI_TIT_NoRegConfigTitle";
  public final static String UICI_TBS_Normal = "UICI_TBS_Normal";
  public final static String UICI_FLD_NotDictionary = "UICI_FLD_NotDictionary";
  public final static String UICI_MSG_NotEnoughMemory = "UICI_MSG_NotEnoughMemory";
  public final static String UICI_BUT_OK = "UICI_BUT_OK";
  public final static String UICI_MIT_OpenInBrowserDotDotDot = "UICI_MIT_OpenInBrowserDotDotDot";
  public final static String UICI_TIT_Options = "UICI_TIT_Options";
  public final static String UICI_BUT_Options = "UICI_BUT_Options";
  public final static String UICI_TIT_Order_Cap_SetOrder = "UICI_TIT_Order_Cap_SetOrder";
  public final static String UICI_FLD_Order_Stat_Items = "UICI_FLD_Order_Stat_Items";
  public final static String UICI_FLD_OtherWord = "UICI_FLD_OtherWord";
  public final static String UICI_MSG_PasteBMPFail = "UICI_MSG_PasteBMPFail";
  public final static String UICI_MSG_PasteDataFail = "UICI_MSG_PasteDataFail";
  public final static String UICI_MSG_PasteTextFail = "UICI_MSG_PasteTextFail";
  public final static String UICI_CKL_PhoneticSuggestions = "UICI_CKL_PhoneticSuggestions";
  public final static String UICI_TIT_PleaseWait = "UICI_TIT_PleaseWait";
  public final static String UICI_TIT_PopwaitWaitForServer = "UICI_TIT_PopwaitWaitForServer";
  public final static String UICI_FLD_Position = "UICI_FLD_Position";
  public final static String UICI_CKL_PreserveFinal = "UICI_CKL_PreserveFinal";
  public final static String UICI_TBS_Preview = "UICI_TBS_Preview";
  public final static String UICI_FLD_PreviewColon = "UICI_FLD_PreviewColon";
  public final static String UICI_TOL_Previous = "UICI_TOL_Previous";
  public final static String UICI_BUT_Print = "UICI_BUT_Print";
  public final static String UICI_LST_PrintFilter = "UICI_LST_PrintFilter";
  public final static String UICI_MIT_PrintPreviewDotDotDot = "UICI_MIT_PrintPreviewDotDotDot";
  public final static String UICI_TIT_PrintToFile = "UICI_TIT_PrintToFile";
  public final static String UICI_FLD_Priority = "UICI_FLD_Priority";
  public final static String UICI_LST_PriorMonth = "UICI_LST_PriorMonth";
  public final static String UICI_LST_PriorWeek = "UICI_LST_PriorWeek";
  public final static String UICI_LST_PriorYear = "UICI_LST_PriorYear";
  /**
   * Prog_Stat_ErrorLog follows Priority because "pri" comes before "pro". Priority itself sorts
   * ahead of PriorMonth, PriorWeek and PriorYear, because at the sixth letter 'i' comes before
   * 'm', 'w' and 'y'.
   */
  public final static String UICI_FLD_Prog_Stat_ErrorLog = "UICI_FLD_Prog_Stat_ErrorLog";
  public final static String UICI_FLD_Prog_Stat_StatusLog = "UICI_FLD_Prog_Stat_StatusLog";
  public final static String UICI_MIT_PropagateInheritance = "UICI_MIT_PropagateInheritance";
  public final static String UICI_TIT_Properties = "UICI_TIT_Properties";
  public final static String UICI_CKL_Properties_NameVisible = "UICI_CKL_Properties_NameVisible";
  public final static String UICI_FLD_Properties_Stat_Name = "UICI_FLD_Properties_Stat_Name";
  public final static String UICI_TIT_PropertiesEditProps = "UICI_TIT_PropertiesEditProps";
  public final static String UICI_COL_Property = "UICI_COL_Property";
  public final static String UICI_BUT_PropSheetBack = "UICI_BUT_PropSheetBack";
  public final static String UICI_BUT_PropSheetFinish = "UICI_BUT_PropSheetFinish";
  public final static String UICI_BUT_PropSheetNext = "UICI_BUT_PropSheetNext";
  public final static String UICI_TBS_PublicationPreview = "UICI_TBS_PublicationPreview";
  /**
   * Twelve MSG keys in a row have suffixes that begin with RC. The case-insensitive ordering
   * places RCCreatePalette and RCCreateWindow first, then RCInxight, the RCMM entries, the RCNo
   * entries and RCRegisterClass.
   */
  public final static String UICI_MSG_RCCreatePalette = "UICI_MSG_RCCreatePalette";
  public final static String UICI_MSG_RCCreateWindow = "UICI_MSG_RCCreateWindow";
  public final static String UICI_MSG_RCInxight = "UICI_MSG_RCInxight";
  public final static String UICI_MSG_RCMMInitVolume = "UICI_MSG_RCMMInitVolume";
  public final static String UICI_MSG_RCMMPlaySound = "UICI_MSG_RCMMPlaySound";
  public final static String UICI_MSG_RCMMStopSound = "UICI_MSG_RCMMStopSound";
  public final static String UICI_MSG_RCNoAcrobat = "UICI_MSG_RCNoAcrobat";
  public final static String UICI_MSG_RCNoClippingPath = "UICI_MSG_RCNoClippingPath";
  public final static String UICI_MSG_RCNoPDFPageImage = "UICI_MSG_RCNoPDFPageImage";
  public final static String UICI_MSG_RCNoPhotoShop = "UICI_MSG_RCNoPhotoShop";
  public final static String UICI_MSG_RCNoUsePhotoShopImage = "UICI_MSG_RCNoUsePhotoShopImage";
  public final static String UICI_MSG_RCRegisterClass = "UICI_MSG_RCRegisterClass";
  public final static String UICI_BUT_Remove = "UICI_BUT_Remove";
  public final static String UICI_MIT_Rename = "UICI_MIT_Rename";
  public final static String UICI_MIT_RenameGroup = "UICI_MIT_RenameGroup";
  public final static String UICI_CKL_ReportDoubled = "UICI_CKL_ReportDoubled";
  public final static String UICI_MIT_Reset = "UICI_MIT_Reset";
  public final static String UICI_COL_Reset = "UICI_COL_Reset";
  public final static String UICI_BUT_Retry = "UICI_BUT_Retry";
  public final static String UICI_LST_RightEdge = "UICI_LST_RightEdge";
  public final static String UICI_LST_ScaledAndCentered = "UICI_LST_ScaledAndCentered";
  public final static String UICI_MSG_SearchStrNotFound = "UICI_MSG_SearchStrNotFound";
  public final static String UICI_FLD_Select_Server_Caption = "UICI_FLD_Select_Server_Caption";
  public final static String UICI_TIT_Select_Server_Title = "UICI_TIT_Select_Server_Title";
  public final static String UICI_FLD_Selected = "UICI_FLD_Selected";
  public final static String UICI_FLD_SelectedItems = "UICI_FLD_SelectedItems";
  public final static String UICI_FLD_SelectedValues = "UICI_FLD_SelectedValues";
  public final static String UICI_TIT_SellistDialogTitle = "UICI_TIT_SellistDialogTitle";
  public final static String UICI_MSG_SelSizeNoFit = "UICI_MSG_SelSizeNoFit";
  public final static String UICI_FLD_SeparatorString = "UICI_FLD_SeparatorString";
  public final static String UICI_TIT_SetSeparatorString = "UICI_TIT_SetSeparatorString";
  public final static String UICI_TIT_SetTerminatorString = "UICI_TIT_SetTerminatorString";
  public final static String UICI_BUT_ShowPrevImage = "UICI_BUT_ShowPrevImage";
  public final static String UICI_MIT_Sort = "UICI_MIT_Sort";
  public final static String UICI_MSG_SpellCheckComplete = "UICI_MSG_SpellCheckComplete";
  public final static String UICI_TIT_SpellCheckCompleteCaptn = "UICI_TIT_SpellCheckCompleteCaptn";
  public final static String UICI_MIT_Split = "UICI_MIT_Split";
  public final static String UICI_MSG_Status = "UICI_MSG_Status";
  public final static String UICI_MSG_StatusLog = "UICI_MSG_StatusLog";
  public final static String UICI_MIT_StatusLogEllipsis = "UICI_MIT_StatusLogEllipsis";
  /**
   * RBL is used by three constants only: SuggestFast, SuggestModerate and SuggestSlow.
   * FLD_Suggestions and GRP_Suggestions sit between them because sorting is by suffix. Compared
   * without case, "suggestf" comes before "suggesti", which comes before "suggestm" and then
   * "suggests". So the radio-style group is split by keys with other segments.
   */
  public final static String UICI_RBL_SuggestFast = "UICI_RBL_SuggestFast";
  public final static String UICI_FLD_Suggestions = "UICI_FLD_Suggestions";
  public final static String UICI_GRP_Suggestions = "UICI_GRP_Suggestions";
  public final static String UICI_RBL_SuggestModerate = "UICI_RBL_SuggestModerate";
  public final static String UICI_RBL_SuggestSlow = "UICI_RBL_SuggestSlow";
  public final static String UICI_CKL_SuggestSplitWords = "UICI_CKL_SuggestSplitWords";
  public final static String UICI_NML_SymbolCopyright = "UICI_NML_SymbolCopyright";
  /**
   * TargetRestrictErr comes before the two TargetRestriction keys because, after the shared text,
   * 'e' precedes 'i'. TIT_TargetRestriction and MSG_TargetRestriction have the same suffix but
   * differ in value through their segment.
   */
  public final static String UICI_MSG_TargetRestrictErr = "UICI_MSG_TargetRestrictErr";
  public final static String UICI_TIT_TargetRestriction = "UICI_TIT_TargetRestriction";
  public final static String UICI_MSG_TargetRestriction = "UICI_MSG_TargetRestriction";
  /**
   * Eighteen MIT keys here have suffixes beginning with TC. They sort after TargetRestriction
   * because "tc" follows "ta", and they sit before TerminatorString because "tc" precedes "te".
   * Within the run, TCSortAscending, TCSortByPriority and TCSortDescending follow TCSort, which is
   * a prefix of each.
   */
  public final static String UICI_MIT_TCCustVal = "UICI_MIT_TCCustVal";
  public final static String UICI_MIT_TCHigh = "UICI_MIT_TCHigh";
  public final static String UICI_MIT_TCHighest = "UICI_MIT_TCHighest";
  public final static String UICI_MIT_TCIncNameAndValue = "UICI_MIT_TCIncNameAndValue";
  public final static String UICI_MIT_TCIncNameOnly = "UICI_MIT_TCIncNameOnly";
  public final static String UICI_MIT_TCIncValueOnly = "UICI_MIT_TCIncValueOnly";
  public final static String UICI_MIT_TCLow = "UICI_MIT_TCLow";
  public final static String UICI_MIT_TCLowest = "UICI_MIT_TCLowest";
  public final static String UICI_MIT_TCNormal = "UICI_MIT_TCNormal";
  public final static String UICI_MIT_TCPreserveNULL = "UICI_MIT_TCPreserveNULL";
  public final static String UICI_MIT_TCReset = "UICI_MIT_TCReset";
  public final static String UICI_MIT_TCSeparator = "UICI_MIT_TCSeparator";
  public final static String UICI_MIT_TCSort = "UICI_MIT_TCSort";
  public final static String UICI_MIT_TCSortAscending = "UICI_MIT_TCSortAscending";
  public final static String UICI_MIT_TCSortByPriority = "UICI_MIT_TCSortByPriority";
  public final static String UICI_MIT_TCSortDescending = "UICI_MIT_TCSortDescending";
  public final static String UICI_MIT_TCSuppressBelow = "UICI_MIT_TCSuppressBelow";
  public final static String UICI_MIT_TCTerminator = "UICI_MIT_TCTerminator";
  public final static String UICI_FLD_TerminatorString = "UICI_FLD_TerminatorString";
  public final static String UICI_FLD_TestImage = "UICI_FLD_TestImage";
  public final static String UICI_LST_Tiled = "UICI_LST_Tiled";
  public final static String UICI_LST_Today = "UICI_LST_Today";
  public final static String UICI_LST_Tomorrow = "UICI_LST_Tomorrow";
  public final static String UICI_LST_TopEdge = "UICI_LST_TopEdge";
  public final static String UICI_LST_TopLeftCorner = "UICI_LST_TopLeftCorner";
  public final static String UICI_LST_TopRightCorner = "UICI_LST_TopRightCorner";
  public final static String UICI_TIT_Tree = "UICI_TIT_Tree";
  public final static String UICI_LST_TRUE = "UICI_LST_TRUE";
  public final static String UICI_LST_TxtFileFilter = "UICI_LST_TxtFileFilter";
  public final static String UICI_CKL_TypoSuggestions = "UICI_CKL_TypoSuggestions";
  /**
   * TND is the only key in the file with that segment. Adding a key is not limited to the segments
   * already in use, since nothing in the class checks or lists them.
   */
  public final static String UICI_TND_Ungrouped = "UICI_TND_Ungrouped";
  public final static String UICI_MIT_Unhide = "UICI_MIT_Unhide";
  public final static String UICI_MSG_UnknownException = "UICI_MSG_UnknownException";
  public final static String UICI_LST_Unspecified = "UICI_LST_Unspecified";
  public final static String UICI_COL_Value = "UICI_COL_Value";
  public final static String UICI_MSG_Warning = "UICI_MSG_Warning";
  public final static String UICI_MSG_WarnModifyMultItems = "UICI_MSG_WarnModifyMultItems";
  public final static String UICI_FLD_WatermarkImage = "UICI_FLD_WatermarkImage";
  public final static String UICI_LST_Weeks = "UICI_LST_Weeks";
  public final static String UICI_FLD_Weight = "UICI_FLD_Weight";
  public final static String UICI_MIT_Width = "UICI_MIT_Width";
  public final static String UICI_FLD_Words = "UICI_FLD_Words";
  public final static String UICI_LST_Years = "UICI_LST_Years";
  public final static String UICI_LST_Yes = "UICI_LST_Yes";
  public final static String UICI_BUT_Yes = "UICI_BUT_Yes";
  public final static String UICI_LST_Yesterday = "UICI_LST_Yesterday";
  public final static String UICI_TOL_ZoomIn = "UICI_TOL_ZoomIn";
  /**
   * The last constant closes the sorted sequence: "zoomout" follows "zoomin". A key whose suffix
   * sorts after it would go at the end, just above the constructor.
   */
  public final static String UICI_TOL_ZoomOut = "UICI_TOL_ZoomOut";
  
  /**
   * A private, empty constructor means no instances of this class can exist, and, with no nested
   * types present, no subclass can be written either. The class can still be loaded and its static
   * fields read, and that is its only use.
   */
  private ResUICore() {
  }
}
