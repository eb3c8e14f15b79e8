/*
 * Defines integer codes for security functions, grouped into blocks whose values share the top
 * byte, and getName turns a code back into its constant's identifier. Each block sits under a
 * comment naming the table or field kind it covers. Within a block the low bits count up from 1,
 * but they are not always declared in numeric order, and some blocks are split across several
 * lists. getName compares the whole code against each constant in turn and returns the matching
 * name, or null when nothing matches. The class holds no state, so the constants and getName are
 * only used statically.
 */
package com.sap.mdm.internal.protocol.security;

/**
 * The class is only a namespace of static members. The codes are plain ints rather than an enum,
 * so any int can be passed to getName, and the compiler does not tell these codes apart from
 * SecurityObjectType values.
 */
public class SecurityFunctionType
{

        /**
         * With only a private constructor, other classes cannot create or subclass this holder;
         * all use goes through the static constants and getName.
         */
        private SecurityFunctionType() {}

//==================================================================
//	Public constants.
//==================================================================

    public static final int Invalid = -1;


                                             // Explicit values for administrative table security functions
                                             // (no related SecurityObjectTypes value)
    public static final int RootDefault = 1;

                                              // For each management (``CT'') table, these values identify the
                                              // corresponding security functions
    public static final int AddRecords = 0x01000001;
    /**
     * Every code in this block has 0x01 in the top byte, so 0x01000002 is 16777216 + 2 = 16777218.
     * getName compares the whole int, so the block prefix is never extracted or checked
     * separately.
     */
    public static final int ModifyRecords = 0x01000002;
    /**
     * The low part 0x11 is out of step with its neighbours 0x02 and 0x03. Declaration order does
     * not have to be numeric, but each value must stay unique. In getName's chain, a repeated
     * value would always resolve to whichever name is tested first.
     */
    public static final int ModifyCheckedOutRecords = 0x01000011;
    public static final int DeleteRecords = 0x01000003;
    public static final int MergeRecords = 0x01000004;
    /**
     * MergeCheckedOutRecords takes 0x12 and CheckOutNewRecords takes 0x13. Together with 0x11
     * above, they sit past the 0x01 to 0x0C run that the other record codes use.
     */
    public static final int MergeCheckedOutRecords = 0x01000012;
    public static final int ProtectRecords = 0x01000005;
    public static final int UnprotectRecords = 0x01000006;
    public static final int CheckOutRecords = 0x01000007;
    public static final int CheckOutNewRecords = 0x01000013;
    public static final int CheckInRecords = 0x01000008;
    public static final int RollBackRecords = 0x01000009;
    /**
     * 0x0100000A is 16777226. getName(16777226) fails the thirteen tests before this constant's
     * branch (RootDefault through RollBackRecords) and returns "CheckInMemberRecords" on the
     * fourteenth.
     */
    public static final int CheckInMemberRecords = 0x0100000A;
    public static final int RollBackMemberRecords = 0x0100000B;
    public static final int ModifyJoinMemberRecords = 0x0100000C;

                                            // For each blob store field (in the CT table), these values identify
                                            // the corresponding blob store security functions.
                                            // (These security functions also apply to the MT table, for each
                                            // corresponding mask field, but they do not apply to
                                            // relationship jointables.)
                                            //
    public static final int ModifyImagePrintSize = 0x02000001;
    /**
     * The top byte changes to 0x02 here. That keeps these two codes apart from the record codes,
     * even though their low parts, 1 and 2, repeat those of AddRecords and ModifyRecords.
     */
    public static final int CropAndRotateImages = 0x02000002;

                                            // For each hierarchical (CT, MT, and join-table) field, these values
                                            // identify the corresponding security functions
    public static final int MoveHierarchy = 0x03000001;
    /**
     * Hierarchy codes take top byte 0x03, with low values 1 to 3 in declaration order. For
     * example, CreateAliases is 3 * 16777216 + 3 = 50331651.
     */
    public static final int HideChildren = 0x03000002;
    public static final int CreateAliases = 0x03000003;

                                            // For each CT or MT table (but not for joinTables), these values
                                            // identify the corresponding security functions
    public static final int AddAttributes = 0x04000001;
    /**
     * AddAttributes and DeleteAttributes open the 0x04 space with low values 1 and 2. The longer
     * list below carries on in that same space, so a new attribute code must avoid the low values
     * used in both lists.
     */
    public static final int DeleteAttributes = 0x04000002;

                                            // For each CT or MT table (but not for joinTables), these values
                                            // identify the corresponding security functions
    public static final int ModAttrDefinition = 0x0400000F;
    /**
     * These three share top byte 0x04 with AddAttributes and DeleteAttributes. Their low parts,
     * 0x0F to 0x11, come after ConsolidateChildren's 0x0E even though they are declared first in
     * this list.
     */
    public static final int ModAttrAddValues = 0x04000010;
    public static final int ModAttrModValues = 0x04000011;
    public static final int ConvertAttributeType = 0x04000004;
    public static final int SplitAttribute = 0x04000005;
    public static final int MergeAttributes = 0x04000006;
    public static final int SetAttributePriority = 0x04000007;
    public static final int ModifyLinkedAttributes = 0x04000008;
    public static final int ReassignAttributeRatings = 0x04000009;
    public static final int AddMatchingSets = 0x0400000A;
    public static final int DeleteMatchingSets = 0x0400000B;
    public static final int ModifyMatchingSets = 0x0400000C;
    public static final int Partition = 0x0400000D;
    public static final int ConsolidateChildren = 0x0400000E;

                                            // For each Families field, these values identify the corresponding
                                            // security functions.
    public static final int SynchronizeFamilyTree = 0x06000001;
    /**
     * Family codes take top byte 0x06, with low values 1 to 3 in declaration order. No other block
     * in the class shares this prefix.
     */
    public static final int ModifyFamilyData = 0x06000002;
    public static final int ModifyFamilyPartitioning = 0x06000003;

                                            // For each Layout field, these values identify the corresponding
                                            // security functions.
    public static final int ModifyLayout = 0x07000001;
    /**
     * Layout codes take top byte 0x07, with low values 1 to 4 in declaration order.
     * ModifyRootProperties is 7 * 16777216 + 4 = 117440516.
     */
    public static final int RenameLayoutColumns = 0x07000002;
    public static final int ModifyGlobalClones = 0x07000003;
    public static final int ModifyRootProperties = 0x07000004;

                                             // For each Publications layout-node field, these values identify
                                             // the corresponding security functions.
    public static final int AddPublications = 0x08000001;
    /**
     * Publication layout-node codes take top byte 0x08 and share that space with the ModifyData
     * list further down. A new code in either list must avoid every low value already used in
     * both; 0x08 and 0x2B, for example, belong to the lower list.
     */
    public static final int DeletePublications = 0x08000002;
    public static final int RenamePublications = 0x08000003;
    public static final int AddPublicationNodes = 0x08000004;
    /**
     * AddSectionNodes and the next two codes take low values 0x14 to 0x16, which follow
     * ModifySpreads' 0x13, even though they are declared right after AddPublicationNodes at 0x04.
     * DeleteSectionNodes to DeletePresentationNodes use 0x17 to 0x19 in the same way.
     */
    public static final int AddSectionNodes = 0x08000014;
    public static final int AddInternalNodes = 0x08000015;
    public static final int AddPresentationNodes = 0x08000016;
    public static final int DeletePublicationNodes = 0x08000005;
    public static final int DeleteSectionNodes = 0x08000017;
    public static final int DeleteInternalNodes = 0x08000018;
    public static final int DeletePresentationNodes = 0x08000019;
    public static final int MovePublicationNodes = 0x08000006;
    public static final int RenamePublicationNodes = 0x08000007;
    public static final int SplitSectionNodes = 0x0800001A;
    public static final int CombineSectionNodes = 0x0800001B;
    /**
     * Hex digit case has no effect in Java literals: 0x0800000e is the same int as 0x0800000E.
     * When checking a new code for a clash, compare the digits and ignore how they are written.
     */
    public static final int ModifyCachedLayoutItems = 0x0800000e;
    public static final int ModifySectionNodeData = 0x0800000f;
    public static final int ModifyPresentationNodeData = 0x08000010;
    public static final int AddSpreads = 0x08000011;
    public static final int DeleteSpreads = 0x08000012;
    public static final int ModifySpreads = 0x08000013;
    public static final int ShuffleSection = 0x0800001C;
    public static final int AddPages = 0x0800001D;
    public static final int DeletePages = 0x0800001E;
    public static final int MovePages = 0x0800001F;
    public static final int AddPresentations = 0x08000020;
    public static final int DeletePresentations = 0x08000021;
    public static final int MovePresentations = 0x08000022;
    public static final int RecoverPresentationItems = 0x08000023;
    /**
     * AddItemsToSnapshot is 0x28 but is declared between 0x23 and 0x24. So the declaration order
     * in this list runs 0x23, 0x28, 0x24, 0x25, 0x26, 0x27, 0x29.
     */
    public static final int AddItemsToSnapshot = 0x08000028;
    public static final int DeletePresentationItems = 0x08000024;
    public static final int RelocatePresentationItems = 0x08000025;
    public static final int FlowSection = 0x08000026;
    public static final int ApplyTemplates = 0x08000027;
    /**
     * At 0x29, PurgeDisconnectedFromSnap is the highest low value in this list. ModifyPubBookmarks
     * (0x2A) and ModifyRecurseMDLSJob (0x2B) in the next list carry the numbering on.
     */
    public static final int PurgeDisconnectedFromSnap = 0x08000029;

                                              // For the ``ModifyData'' field and for each Publications table,
                                              // these values identify the corresponding security functions.
    public static final int ModifyPublicationLayout = 0x08000008;
    /**
     * These take low values 0x08, 0x0A to 0x0D, 0x2A and 0x2B in the 0x08 space. None of them is
     * used by the layout-node list above, which keeps every 0x08 code distinct.
     */
    public static final int ModifyPublicationFamilyData = 0x0800000A;
    public static final int ModifyPublicationRecords = 0x0800000B;
    public static final int ModifyPublicationFormat = 0x0800000C;
    public static final int ModifyRecurseMDLSJob = 0x0800002B;
    public static final int ModifyDocWorkspace = 0x0800000D;
    public static final int ModifyPubBookmarks = 0x0800002A;

                                              // For each Publications table object service, these values
                                              // identify the corresponding security functions.
    public static final int CheckoutPubObj = 0x0F000001;
    /**
     * Publication object-service codes use top byte 0x0F but are declared before the 0x0A and 0x09
     * blocks. The order of blocks in the source is not numeric, and nothing in getName depends on
     * it being so.
     */
    public static final int AssignPubObjCheckout = 0x0F000002;
    public static final int OverridePubObjCheckout = 0x0F000003;

                                              // For the Indexing Info field, these values identify the
                                              // corresponding security functions.
    public static final int AddPubIndices = 0x0A000001;
    /**
     * Index codes take top byte 0x0A, with low values 1 to 0x0B running contiguously in
     * declaration order. DeletePubIndexSource is 10 * 16777216 + 11 = 167772171.
     */
    public static final int DeletePubIndices = 0x0A000002;
    public static final int RenamePubIndices = 0x0A000003;
    public static final int ModifyPubIndexDataSource = 0x0A000004;
    public static final int ModifyPubIndexKeyDefs = 0x0A000005;
    public static final int ModifyPubIndexEntryRedefines = 0x0A000006;
    public static final int ModifyPubIndexProperties = 0x0A000007;
    public static final int ModifyPubIndexStyles = 0x0A000008;
    public static final int ModifyPubIndexDocumentProperties = 0x0A000009;
    public static final int AddPubIndexSource = 0x0A00000A;
    public static final int DeletePubIndexSource = 0x0A00000B;

                                              // For each clone-able, ``group'' field (i.e., GUID, country,
                                              // and language), these values identify the corresponding
                                              // security functions.
    public static final int ModifyMultipleRecords = 0x0900000E;
    /**
     * Top byte 0x09 is shared by this list and the mask, master-table, named-search and HTML-edit
     * codes below. Here the low values are 0x0E and 0x0F, placed above the 1 to 0x0D used further
     * down.
     */
    public static final int DeleteMultipleRecords = 0x0900000F;

                                              // For each mask table rooted in a clone-able, ``group'' field
                                              // (i.e., GUID, country, or language), these values identify
                                              // the corresponding security functions.
    public static final int AddToMask = 0x09000001;
    /**
     * Mask codes take low values 1 to 4 in the 0x09 space, below the 0x0E and 0x0F of the
     * group-field codes declared just above.
     */
    public static final int RemoveFromMask = 0x09000002;
    public static final int ReplaceInMask = 0x09000003;
    public static final int ModifyMask = 0x09000004;

                                              // For each ``master'' table and the DataSource Connection, these
                                              // values identify the corresponding security functions.
    public static final int ImportFromExcel = 0x09000005;
    /**
     * The master-table codes carry the 0x09 numbering on from 5 through 0x0D. The one exception is
     * ExportROTableAndFields, which jumps to 0x22.
     */
    public static final int ExportToText = 0x09000006;
    public static final int ExportToExcel = 0x09000007;
    public static final int ExportToAccess = 0x09000008;
    /**
     * ExportROTableAndFields is 0x09000022, the highest code in the 0x09 space, yet it is declared
     * among 0x06 to 0x09. Its value also keeps it clear of SetNamedSearch (0x20) and
     * AllowHTMLEditCommands (0x21).
     */
    public static final int ExportROTableAndFields = 0x09000022;
    public static final int SaveOriginalToDisk = 0x09000009;
    public static final int EnableFamilyModifications = 0x0900000A;
    public static final int EnableLayoutModifications = 0x0900000B;
    public static final int EnablePublicationModifications = 0x0900000C;
    public static final int EnablePubIndexModifications = 0x0900000D;

                                              // default security can be set on named searches
    public static final int SetNamedSearch = 0x09000020;

    /**
     * AllowHTMLEditCommands has no heading of its own. Its value 0x09000021 places it in the 0x09
     * space directly after SetNamedSearch's 0x20.
     */
    public static final int AllowHTMLEditCommands = 0x09000021;

                                              // For each connection, these values identify the corresponding
                                              // security functions.
    public static final int AddImportMaps = 0x0B000001;
    /**
     * Connection codes take top byte 0x0B, with low values 1 to 8 in declaration order.
     * EnbImpViaWebDynpro is 11 * 16777216 + 8 = 184549384.
     */
    public static final int ModifyImportMaps = 0x0B000002;
    public static final int DeleteImportMaps = 0x0B000003;
    public static final int AddExportMaps = 0x0B000004;
    public static final int ModifyExportMaps = 0x0B000005;
    public static final int DeleteExportMaps = 0x0B000006;
    public static final int EditKeyMapping = 0x0B000007;
    public static final int EnbImpViaWebDynpro = 0x0B000008;

                                              // For the Administrative table, these values identify the
                                              // corresponding security functions.
    public static final int DescribeRepository = 0x0C000001;
    /**
     * Administrative codes take top byte 0x0C, with low values 1 to 0x11 in declaration order.
     * EndConnectionActivity is 12 * 16777216 + 17 = 201326609.
     */
    public static final int MaintainRegions = 0x0C000002;
    public static final int MaintainConnection = 0x0C000003;
    public static final int MaintainRepositorySettings = 0x0C000004;
    public static final int SynchronizeSlave = 0x0C000005;
    public static final int NormalizeRepository = 0x0C000006;
    public static final int ShareRepository = 0x0C000007;
    public static final int UnlockRepository = 0x0C000008;
    public static final int CompactRepository = 0x0C000009;
    public static final int RepairRepository = 0x0C00000A;
    public static final int TruncateChangeLog = 0x0C00000B;
    public static final int RefreshCalcFields = 0x0C00000C;
    public static final int StartRepository = 0x0C00000D;
    public static final int StopRepository = 0x0C00000E;
    public static final int MaintainUserDimensions = 0x0C00000F;
    public static final int StopActivity = 0x0C000010;
    public static final int EndConnectionActivity = 0x0C000011;

                                              // For each ``master'' table, these values identify the
                                              // corresponding security functions for the DBSchema field
                                              // (except for ManageDBViews, which is for the primary table
                                              // and the DataSource connection).
    public static final int ImportSchema = 0x0D000001;
    /**
     * Schema codes take top byte 0x0D, with low values 1 to 0x10 in declaration order.
     * SetChangeTracking alone uses 0x0E after this block.
     */
    public static final int ExportSchema = 0x0D000002;
    public static final int AddTable = 0x0D000003;
    public static final int ModifyTable = 0x0D000004;
    public static final int DeleteTable = 0x0D000005;
    public static final int AddField = 0x0D000006;
    public static final int ModifyField = 0x0D000007;
    public static final int DeleteField = 0x0D000008;
    public static final int AddSchemaObject = 0x0D000009;
    public static final int ModifySchemaObject = 0x0D00000A;
    public static final int DeleteSchemaObject = 0x0D00000B;
    public static final int ManageDBViews = 0x0D00000C;
    public static final int ExportUsers = 0x0D00000D;
    public static final int AddSecurityObject = 0x0D00000E;
    public static final int ModifySecurityObject = 0x0D00000F;
    public static final int DeleteSecurityObject = 0x0D000010;

                                              // For each ``master'' table, this value identifies the
                                              // corresponding security function for the SetChangeTracking
                                              // field.
    public static final int SetChangeTracking = 0x0E000001;

                                              // For each Relationship field, these values identify the
                                              // corresponding security functions.
    public static final int AddRelationships = 0x12000001;
    /**
     * The top byte jumps from 0x0E to 0x12 here. AddRelationships is 18 * 16777216 + 1 =
     * 301989889.
     */
    public static final int DeleteRelationships = 0x12000002;
    public static final int ModifyRelationships = 0x12000003;

                                              // For the matching temp table, these values identify the
                                              // corresponding security functions.
    public static final int AddMatchingObject = 0x13000001;
    /**
     * Matching temp-table codes take top byte 0x13, with low values 1 to 5 in declaration order.
     */
    public static final int ModifyMatchingObject = 0x13000002;
    public static final int DeleteMatchingObject = 0x13000003;
    public static final int ExecuteMatches = 0x13000004;
    public static final int ManageMatchingResults = 0x13000005;

                                              // For the validations temp table, these values identify the
                                              // corresponding security functions.
    public static final int AddRecordToJob = 0x14000001;
    /**
     * BulkDeleteJobsFromDB is 0x14000002 = 335544322, the largest code, far below
     * Integer.MAX_VALUE. Every code here is positive, and Invalid is the only negative value.
     */
    public static final int BulkDeleteJobsFromDB = 0x14000002;

    /**
     * Returns the identifier by testing the code with == against each constant in declaration
     * order, stopping at the first match. The cost is at most one comparison per constant. Invalid
     * is never tested, so getName(Invalid) returns null rather than "Invalid".
     */
    public static String getName(int code)
    {
		// RootDefault is tested first. Its value 1 is far below the smallest block code,
		// 0x01000001 = 16777217, so it cannot collide with any of them.
		if (code == RootDefault) {
			// Each returned string is spelled exactly like its constant. Renaming a constant, or
			// adding one without a matching branch, leaves getName returning the old string or
			// null for that code.
			return "RootDefault";
		} else if (code == AddRecords) {
			return "AddRecords";
		} else if (code == ModifyRecords) {
			return "ModifyRecords";
		} else if (code == ModifyCheckedOutRecords) {
			return "ModifyCheckedOutRecords";
		} else if (code == DeleteRecords) {
			return "DeleteRecords";
		} else if (code == MergeRecords) {
			return "MergeRecords";
		} else if (code == MergeCheckedOutRecords) {
			return "MergeCheckedOutRecords";
		} else if (code == ProtectRecords) {
			return "ProtectRecords";
		} else if (code == UnprotectRecords) {
			return "UnprotectRecords";
		} else if (code == CheckOutRecords) {
			return "CheckOutRecords";
		} else if (code == CheckOutNewRecords) {
			return "CheckOutNewRecords";
		} else if (code == CheckInRecords) {
			return "CheckInRecords";
		} else if (code == RollBackRecords) {
			return "RollBackRecords";
		} else if (code == CheckInMemberRecords) {
			return "CheckInMemberRecords";
		} else if (code == RollBackMemberRecords) {
			return "RollBackMemberRecords";
		} else if (code == ModifyJoinMemberRecords) {
			return "ModifyJoinMemberRecords";
		} else if (code == ModifyImagePrintSize) {
			// A blob-store code such as 0x02000001 fails every record test above and matches here.
			// Since the high bytes differ, no record branch can match it first.
			return "ModifyImagePrintSize";
		} else if (code == CropAndRotateImages) {
			return "CropAndRotateImages";
		} else if (code == MoveHierarchy) {
			return "MoveHierarchy";
		} else if (code == HideChildren) {
			return "HideChildren";
		} else if (code == CreateAliases) {
			return "CreateAliases";
		} else if (code == AddAttributes) {
			return "AddAttributes";
		} else if (code == DeleteAttributes) {
			return "DeleteAttributes";
		} else if (code == ModAttrDefinition) {
			return "ModAttrDefinition";
		} else if (code == ModAttrAddValues) {
			return "ModAttrAddValues";
		} else if (code == ModAttrModValues) {
			return "ModAttrModValues";
		} else if (code == ConvertAttributeType) {
			return "ConvertAttributeType";
		} else if (code == SplitAttribute) {
			return "SplitAttribute";
		} else if (code == MergeAttributes) {
			return "MergeAttributes";
		} else if (code == SetAttributePriority) {
			return "SetAttributePriority";
		} else if (code == ModifyLinkedAttributes) {
			return "ModifyLinkedAttributes";
		} else if (code == ReassignAttributeRatings) {
			return "ReassignAttributeRatings";
		} else if (code == AddMatchingSets) {
			return "AddMatchingSets";
		} else if (code == DeleteMatchingSets) {
			return "DeleteMatchingSets";
		} else if (code == ModifyMatchingSets) {
			return "ModifyMatchingSets";
		} else if (code == Partition) {
			return "Partition";
		} else if (code == ConsolidateChildren) {
			return "ConsolidateChildren";
		} else if (code == SynchronizeFamilyTree) {
			return "SynchronizeFamilyTree";
		} else if (code == ModifyFamilyData) {
			return "ModifyFamilyData";
		} else if (code == ModifyFamilyPartitioning) {
			return "ModifyFamilyPartitioning";
		} else if (code == ModifyLayout) {
			return "ModifyLayout";
		} else if (code == RenameLayoutColumns) {
			return "RenameLayoutColumns";
		} else if (code == ModifyGlobalClones) {
			return "ModifyGlobalClones";
		} else if (code == ModifyRootProperties) {
			return "ModifyRootProperties";
		} else if (code == AddPublications) {
			return "AddPublications";
		} else if (code == DeletePublications) {
			return "DeletePublications";
		} else if (code == RenamePublications) {
			return "RenamePublications";
		} else if (code == AddPublicationNodes) {
			return "AddPublicationNodes";
		} else if (code == AddSectionNodes) {
			return "AddSectionNodes";
		} else if (code == AddInternalNodes) {
		    return "AddInternalNodes";
		} else if (code == AddPresentationNodes) {
			return "AddPresentationNodes";
		} else if (code == DeletePublicationNodes) {
			return "DeletePublicationNodes";
		} else if (code == DeleteSectionNodes) {
			return "DeleteSectionNodes";
		} else if (code == DeleteInternalNodes) {
		    return "DeleteInternalNodes";
		} else if (code == DeletePresentationNodes) {
			return "DeletePresentationNodes";
		} else if (code == MovePublicationNodes) {
			return "MovePublicationNodes";
		} else if (code == RenamePublicationNodes) {
			return "RenamePublicationNodes";
		} else if (code == SplitSectionNodes) {
			return "SplitSectionNodes";
		} else if (code == CombineSectionNodes) {
			return "CombineSectionNodes";
		} else if (code == ModifyCachedLayoutItems) {
			return "ModifyCachedLayoutItems";
		} else if (code == ModifySectionNodeData) {
			return "ModifySectionNodeData";
		} else if (code == ModifyPresentationNodeData) {
			return "ModifyPresentationNodeData";
		} else if (code == AddSpreads) {
			return "AddSpreads";
		} else if (code == DeleteSpreads) {
			return "DeleteSpreads";
		} else if (code == ModifySpreads) {
			return "ModifySpreads";
		} else if (code == ShuffleSection) {
			return "ShuffleSection";
		} else if (code == AddPages) {
			return "AddPages";
		} else if (code == DeletePages) {
			return "DeletePages";
		} else if (code == MovePages) {
			return "MovePages";
		} else if (code == AddPresentations) {
			return "AddPresentations";
		} else if (code == DeletePresentations) {
			return "DeletePresentations";
		} else if (code == MovePresentations) {
			return "MovePresentations";
		} else if (code == RecoverPresentationItems) {
			return "RecoverPresentationItems";
		} else if (code == AddItemsToSnapshot) {
			return "AddItemsToSnapshot";
		} else if (code == DeletePresentationItems) {
			return "DeletePresentationItems";
		} else if (code == RelocatePresentationItems) {
			return "RelocatePresentationItems";
		} else if (code == FlowSection) {
			return "FlowSection";
		} else if (code == ApplyTemplates) {
			return "ApplyTemplates";
		} else if (code == PurgeDisconnectedFromSnap) {
			return "PurgeDisconnectedFromSnap";
		} else if (code == ModifyPublicationLayout) {
			return "ModifyPublicationLayout";
		} else if (code == ModifyPublicationFamilyData) {
			return "ModifyPublicationFamilyData";
		} else if (code == ModifyPublicationRecords) {
			return "ModifyPublicationRecords";
		} else if (code == ModifyPublicationFormat) {
			return "ModifyPublicationFormat";
		} else if (code == ModifyRecurseMDLSJob) {
			return "ModifyRecurseMDLSJob";
		} else if (code == ModifyDocWorkspace) {
			return "ModifyDocWorkspace";
		} else if (code == ModifyPubBookmarks) {
			return "ModifyPubBookmarks";
		} else if (code == CheckoutPubObj) {
			// The tests follow declaration order, not numeric order, so 0x0F codes are checked
			// before 0x0A and 0x09 ones. Because no two constants share a value, this order
			// changes how many comparisons run but never which name is returned.
			return "CheckoutPubObj";
		} else if (code == AssignPubObjCheckout) {
			return "AssignPubObjCheckout";
		} else if (code == OverridePubObjCheckout) {
			return "OverridePubObjCheckout";
		} else if (code == AddPubIndices) {
			return "AddPubIndices";
		} else if (code == DeletePubIndices) {
			return "DeletePubIndices";
		} else if (code == RenamePubIndices) {
			return "RenamePubIndices";
		} else if (code == ModifyPubIndexDataSource) {
			return "ModifyPubIndexDataSource";
		} else if (code == ModifyPubIndexKeyDefs) {
			return "ModifyPubIndexKeyDefs";
		} else if (code == ModifyPubIndexEntryRedefines) {
			return "ModifyPubIndexEntryRedefines";
		} else if (code == ModifyPubIndexProperties) {
			return "ModifyPubIndexProperties";
		} else if (code == ModifyPubIndexStyles) {
			return "ModifyPubIndexStyles";
		} else if (code == ModifyPubIndexDocumentProperties) {
			return "ModifyPubIndexDocumentProperties";
		} else if (code == AddPubIndexSource) {
			return "AddPubIndexSource";
		} else if (code == DeletePubIndexSource) {
			return "DeletePubIndexSource";
		} else if (code == ModifyMultipleRecords) {
			return "ModifyMultipleRecords";
		} else if (code == DeleteMultipleRecords) {
			return "DeleteMultipleRecords";
		} else if (code == AddToMask) {
			return "AddToMask";
		} else if (code == RemoveFromMask) {
			return "RemoveFromMask";
		} else if (code == ReplaceInMask) {
			return "ReplaceInMask";
		} else if (code == ModifyMask) {
			return "ModifyMask";
		} else if (code == ImportFromExcel) {
			return "ImportFromExcel";
		} else if (code == ExportToText) {
			return "ExportToText";
		} else if (code == ExportToExcel) {
			return "ExportToExcel";
		} else if (code == ExportToAccess) {
			return "ExportToAccess";
		} else if (code == ExportROTableAndFields) {
			// ExportROTableAndFields is tested right after ExportToAccess, the same place it holds
			// among the declarations, even though its value is higher than those of the tests that
			// follow.
			return "ExportROTableAndFields";
		} else if (code == SaveOriginalToDisk) {
			return "SaveOriginalToDisk";
		} else if (code == EnableFamilyModifications) {
			return "EnableFamilyModifications";
		} else if (code == EnableLayoutModifications) {
			return "EnableLayoutModifications";
		} else if (code == EnablePublicationModifications) {
			return "EnablePublicationModifications";
		} else if (code == EnablePubIndexModifications) {
			return "EnablePubIndexModifications";
		} else if (code == SetNamedSearch) {
			return "SetNamedSearch";
		} else if (code == AllowHTMLEditCommands) {
			return "AllowHTMLEditCommands";
		} else if (code == AddImportMaps) {
			return "AddImportMaps";
		} else if (code == ModifyImportMaps) {
			return "ModifyImportMaps";
		} else if (code == DeleteImportMaps) {
			return "DeleteImportMaps";
		} else if (code == AddExportMaps) {
			return "AddExportMaps";
		} else if (code == ModifyExportMaps) {
			return "ModifyExportMaps";
		} else if (code == DeleteExportMaps) {
			return "DeleteExportMaps";
		} else if (code == EditKeyMapping) {
			return "EditKeyMapping";
		} else if (code == EnbImpViaWebDynpro) {
			return "EnbImpViaWebDynpro";
		} else if (code == DescribeRepository) {
			return "DescribeRepository";
		} else if (code == MaintainRegions) {
			return "MaintainRegions";
		} else if (code == MaintainConnection) {
			return "MaintainConnection";
		} else if (code == MaintainRepositorySettings) {
			return "MaintainRepositorySettings";
		} else if (code == SynchronizeSlave) {
			return "SynchronizeSlave";
		} else if (code == NormalizeRepository) {
			return "NormalizeRepository";
		} else if (code == ShareRepository) {
			return "ShareRepository";
		} else if (code == UnlockRepository) {
			return "UnlockRepository";
		} else if (code == CompactRepository) {
			return "CompactRepository";
		} else if (code == RepairRepository) {
			return "RepairRepository";
		} else if (code == TruncateChangeLog) {
			return "TruncateChangeLog";
		} else if (code == RefreshCalcFields) {
			return "RefreshCalcFields";
		} else if (code == StartRepository) {
			return "StartRepository";
		} else if (code == StopRepository) {
			return "StopRepository";
		} else if (code == MaintainUserDimensions) {
			return "MaintainUserDimensions";
		} else if (code == StopActivity) {
			return "StopActivity";
		} else if (code == EndConnectionActivity) {
			return "EndConnectionActivity";
		} else if (code == ImportSchema) {
			return "ImportSchema";
		} else if (code == ExportSchema) {
			return "ExportSchema";
		} else if (code == AddTable) {
			return "AddTable";
		} else if (code == ModifyTable) {
			return "ModifyTable";
		} else if (code == DeleteTable) {
			return "DeleteTable";
		} else if (code == AddField) {
			return "AddField";
		} else if (code == ModifyField) {
			return "ModifyField";
		} else if (code == DeleteField) {
			return "DeleteField";
		} else if (code == AddSchemaObject) {
			return "AddSchemaObject";
		} else if (code == ModifySchemaObject) {
			return "ModifySchemaObject";
		} else if (code == DeleteSchemaObject) {
			return "DeleteSchemaObject";
		} else if (code == ManageDBViews) {
			return "ManageDBViews";
		} else if (code == ExportUsers) {
			return "ExportUsers";
		} else if (code == AddSecurityObject) {
			return "AddSecurityObject";
		} else if (code == ModifySecurityObject) {
			return "ModifySecurityObject";
		} else if (code == DeleteSecurityObject) {
			return "DeleteSecurityObject";
		} else if (code == SetChangeTracking) {
			return "SetChangeTracking";
		} else if (code == AddRelationships) {
			return "AddRelationships";
		} else if (code == DeleteRelationships) {
			return "DeleteRelationships";
		} else if (code == ModifyRelationships) {
			return "ModifyRelationships";
		} else if (code == AddMatchingObject) {
			return "AddMatchingObject";
		} else if (code == ModifyMatchingObject) {
			return "ModifyMatchingObject";
		} else if (code == DeleteMatchingObject) {
			return "DeleteMatchingObject";
		} else if (code == ExecuteMatches) {
			return "ExecuteMatches";
		} else if (code == ManageMatchingResults) {
			return "ManageMatchingResults";
		} else if (code == AddRecordToJob) {
			return "AddRecordToJob";
		} else if (code == BulkDeleteJobsFromDB) {
			return "BulkDeleteJobsFromDB";
		}
		// getName reaches this line for Invalid (-1), for 0, and for any int without a constant.
		// One example is 0x01000010, which falls in the record block but is not declared. Callers
		// must handle null, unlike SecurityObjectType.getName, which returns "Invalid".
		return null;
    }
}
