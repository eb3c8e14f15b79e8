/*
 * Runs a hierarchy retrieval through the inherited command logic, then turns the first result
 * table into a HierNode tree that starts at the configured root node, and can also build a pick
 * list. Callers set the search, result table path, root node and open node ids before executing;
 * executeImpl clears the tree, delegates to super.executeImpl, and stops early when no records are
 * found, no table comes back, or createHierInfosCache returns null. Record ids collected while the
 * tree is converted are fetched by a second RetrieveRecordsByIdCommand in updateCache and loaded
 * into the cached nodes. Results are read through getTree, getSearchTableMatchCount and
 * getPicklist.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.HierNode;
import com.sap.mdm.data.HierResultSet;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.HierNodeImpl;
import com.sap.mdm.internal.data.InternalRecordId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordMetadata;
import com.sap.mdm.internal.data.RecordResultSetHelper;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableData;
import com.sap.mdm.internal.search.PickListImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.search.AbstractSearchDimension;
import com.sap.mdm.search.FieldSearchDimension;
import com.sap.mdm.search.MaskSearchDimension;
import com.sap.mdm.search.PickList;
import com.sap.mdm.search.PickListItem;
import com.sap.mdm.search.Search;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.HashSet;
import java.util.Set;

/**
 * Root node and open node ids are held as fields of this class, while the search, result table
 * path and result-count flag live in the inherited _inputParameters.
 */
public class RetrieveLimitedHierTreeCommand extends AbstractRetrieveHierCommand {

	/**
	 * The unique logger for this class.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(RetrieveLimitedHierTreeCommand.class);

	/**
	 * The root node record Id.
	 */
	private RecordId _rootNodeId = new RecordId(0);

	/**
	 * The list of parent expanded (open) node Ids.
	 */
	private RecordId[] _openNodeIds = {};

	/**
	 * The result tree.
	 */
	private HierNode _tree;

	/**
	 * The number of search table matches.
	 */
	private int _matchCount;

	/**
	 * The pick list.
	 */
	private PickList _picklist;

	/**
	 * Initializes the instance.
	 * 
	 * @param connection
	 *            the connection accessor to use.
	 */
	public RetrieveLimitedHierTreeCommand(ConnectionAccessor connection) {

		super(connection);

		if (LOG.bePath()) {
			LOG.entering("RetrieveLimitedHierTreeCommand", connection);
		}

		if (LOG.bePath()) {
			LOG.exiting("RetrieveLimitedHierTreeCommand");
		}

	}

	/**
	 * Binds the command to a user session; the superclass constructor may throw
	 * ConnectionException or SessionException.
	 */
	public RetrieveLimitedHierTreeCommand(UserSessionContext session)
			throws ConnectionException, SessionException {

		super(session);

		if (LOG.bePath()) {
			LOG.entering("RetrieveLimitedHierTreeCommand", session);
		}

		if (LOG.bePath()) {
			LOG.exiting("RetrieveLimitedHierTreeCommand");
		}

	}

	public Search getSearch() {

		if (LOG.bePath()) {
			LOG.entering("getSearch");
		}

		// The search is not a field of this class; it is read from and written to the inherited
		// input parameters.
		Search search = _inputParameters.getSearch();

		if (LOG.bePath()) {
			LOG.exiting("getSearch", search);
		}

		return search;

	}

	public void setSearch(Search search) {

		if (LOG.bePath()) {
			LOG.entering("setSearch", search);
		}

		_inputParameters.setSearch(search);

		if (LOG.bePath()) {
			LOG.exiting("setSearch");
		}

	}

	/**
	 * executeImpl builds a pick list only when this path is non-empty, and its first element
	 * decides the search dimension.
	 */
	public FieldId[] getResultTablePath() {

		if (LOG.bePath()) {
			LOG.entering("getResultTablePath");
		}

		FieldId[] resultTablePath = _inputParameters.getResultTablePath();

		if (LOG.bePath()) {
			LOG.exiting("getResultTablePath",
					ArrayLogFormatter.toString(resultTablePath));
		}

		return resultTablePath;

	}

	public void setResultTablePath(FieldId[] fieldIds) {

		if (LOG.bePath()) {
			LOG.entering("setResultTablePath",
					ArrayLogFormatter.toString(fieldIds));
		}

		_inputParameters.setResultTablePath(fieldIds);

		if (LOG.bePath()) {
			LOG.exiting("setResultTablePath");
		}

	}

	/**
	 * A null argument is rejected, but the array is stored as given, so later changes by the
	 * caller show up in internalGetOpenNodeIds.
	 */
	public void setOpenNodeIds(RecordId[] openNodeIds) {

		if (LOG.bePath()) {
			LOG.entering("setOpenNodeIds", ArrayLogFormatter
					.toString(openNodeIds));
		}

		if (openNodeIds != null) {
			_openNodeIds = openNodeIds;
		} else {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
					"openNodeIds");
		}

		if (LOG.bePath()) {
			LOG.exiting("setOpenNodeIds");
		}

	}

	public RecordId[] getOpenNodeIds() {

		if (LOG.bePath()) {
			LOG.entering("getOpenNodeIds");
		}

		if (LOG.bePath()) {
			LOG.exiting("getOpenNodeIds", ArrayLogFormatter
					.toString(_openNodeIds));
		}

		return _openNodeIds;

	}

	/**
	 * Alias for setOpenNodeIds: both write the same field with the same null check.
	 */
	public void setExpandedNodes(RecordId[] expandedNodes) {

		if (LOG.bePath()) {
			LOG.entering("setExpandedNodes", ArrayLogFormatter
					.toString(expandedNodes));
		}

		if (expandedNodes != null) {
			_openNodeIds = expandedNodes;
		} else {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
					"expandedNodes");
		}

		if (LOG.bePath()) {
			LOG.exiting("setExpandedNodes");
		}

	}

	/**
	 * Returns the same array as getOpenNodeIds.
	 */
	public RecordId[] getExpandedNodes() {

		if (LOG.bePath()) {
			LOG.entering("getExpandedNodes");
		}

		if (LOG.bePath()) {
			LOG.exiting("getExpandedNodes", ArrayLogFormatter
					.toString(_openNodeIds));
		}

		return _openNodeIds;

	}

	public RecordId getRootNode() {

		if (LOG.bePath()) {
			LOG.entering("getRootNode");
		}

		if (LOG.bePath()) {
			LOG.exiting("getRootNode", _rootNodeId);
		}

		return _rootNodeId;

	}

	/**
	 * The root defaults to RecordId(0); it is passed to createHierInfosCache and to both result
	 * set conversions in executeImpl.
	 */
	public void setRootNode(RecordId recordId) {

		if (LOG.bePath()) {
			LOG.entering("setRootNode", recordId);
		}

		if (recordId != null) {
			_rootNodeId = recordId;
		} else {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
					"rootNode");
		}

		if (LOG.bePath()) {
			LOG.exiting("setRootNode");
		}

	}

	/**
	 * Each element must be non-null, or getIdValue throws a NullPointerException.
	 */
	protected int[] internalGetOpenNodeIds() {

		if (LOG.bePath()) {
			LOG.entering("internalGetOpenNodeIds");
		}

		int[] internalOpenNodeIds = new int[_openNodeIds.length];

		// an Id of 0 is passed on as -1
		for (int i = 0; i < _openNodeIds.length; i++) {
			// For example, open ids {0, 5, 12} become {-1, 5, 12}.
			if (0 == _openNodeIds[i].getIdValue()) {
				internalOpenNodeIds[i] = -1;
			} else {
				internalOpenNodeIds[i] = _openNodeIds[i].getIdValue();
			}
		}

		if (LOG.bePath()) {
			LOG.exiting("internalGetOpenNodeIds", ArrayLogFormatter
					.toString(internalOpenNodeIds));
		}

		return internalOpenNodeIds;

	}

	public HierNode getTree() {

		if (LOG.bePath()) {
			LOG.entering("getTree");
		}

		if (LOG.bePath()) {
			LOG.exiting("getTree", _tree);
		}

		return _tree;

	}

	protected void executeImpl() throws CommandException {

		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		// Only the tree is cleared here, so an early return leaves getTree returning null rather
		// than the tree from an earlier run.
		_tree = null;

		super.executeImpl();

		// When the inherited execution found no records, the method ends with the tree still null.
		if (isRecordsNotFound()) {

			if (LOG.bePath()) {
				LOG.exiting("executeImpl");
			}

			return;

		}

		ResultSet resultSet = _cmd.getResultSet();
		ResultTableData[] rsTables = resultSet.getTables();

		if (rsTables == null || rsTables.length == 0) {

			if (LOG.bePath()) {
				LOG.exiting("executeImpl");
			}

			return;

		}

		// Only the first result table is used; its parent id map feeds the hierarchy cache.
		ResultTableData table = rsTables[0];

		// A null result from createHierInfosCache ends the run without building a tree.
		if (createHierInfosCache(table.getParentIdMap(), _rootNodeId) == null) {

			if (LOG.bePath()) {
				LOG.exiting("executeImpl");
			}

			return;

		}

		resultSet = _cmd.getResultSet();
		TableMeta[] headerTables = _cmd.getSchema();
		TableMeta[] tupleTables = _cmd.getTupleSchema();

		// This metadata, built from the header and tuple schemas, is shared by the tree conversion
		// and the pick-list conversion.
		RecordMetadata metadata = new RecordMetadata(headerTables, tupleTables);

		String regionCode = _cmd.getRegionCode().getString();

		// convertToHierNode fills this set with the ids of records it could not fully load; it
		// stays empty when there are none.
		Set<RecordId> magicReferences = new HashSet<RecordId>();

		_tree = RecordResultSetHelper.convertToHierNode(resultSet,
				metadata, null, regionCode,
				getRegionalLayer(), _rootNodeId, magicReferences);

		// The cast assumes the helper returns a HierNodeImpl, whose record cache holds the nodes
		// that updateCache fills.
		if (magicReferences.size() > 0 && _tree != null) {

			updateCache(((HierNodeImpl) _tree).getRecordCache(),
					getResultDefinition().getTable(), getResultDefinition(),
					getSupportingResultDefinitions(), magicReferences);

		}

		_matchCount = _cmd.getNumSearchTableMatches();

		FieldId[] resultTablePath = getResultTablePath();

		// When the path is null or empty, no pick list is built and _picklist keeps its earlier
		// value.
		if (resultTablePath != null && resultTablePath.length > 0) {

			AbstractSearchDimension dimension = null;

			// A path starting with MASK_FIELD_ID uses the shared mask dimension; any other path
			// becomes a field dimension over the whole array.
			if (resultTablePath[0].equals(FieldId.MASK_FIELD_ID)) {
				dimension = MaskSearchDimension.MASK_SEARCH_DIMENSION;
			} else {
				dimension = new FieldSearchDimension(resultTablePath);
			}

			// The same result set is converted a second time, this time into a HierResultSet for
			// the pick list, without collecting ids.
			HierResultSet hierrs = RecordResultSetHelper.convertToHierResultSet(
					resultSet, metadata, null, regionCode,
					getRegionalLayer(), _rootNodeId);
			PickListItem[] items = null;

			// Zero tables gives an empty item array; otherwise the first table's lookup result
			// counts are passed to the item conversion.
			if (resultSet.getTables().length == 0) {
				items = new PickListItem[0];
			} else {
				items = PickListImpl.convertFrom(hierrs, false, resultSet
						.getTables()[0].getLookupResultCounts());
			}

			PickList pickList = new PickListImpl(dimension, items);

			setPicklist(pickList);

		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}

	}

	/**
	 * Holds the count from the last run that reached the match-count step, and 0 before any such
	 * run.
	 */
	public int getSearchTableMatchCount() {

		if (LOG.bePath()) {
			LOG.entering("getSearchTableMatchCount");
		}

		if (LOG.bePath()) {
			LOG.exiting("getSearchTableMatchCount", new Integer(_matchCount));
		}

		return _matchCount;

	}

	public boolean isRetrieveResultCounts() {

		if (LOG.bePath()) {
			LOG.entering("isRetrieveResultCounts");
		}

		boolean result = _inputParameters.isRetrieveResultCounts();

		if (LOG.bePath()) {
			LOG.exiting("isRetrieveResultCounts", new Boolean(result));
		}

		return result;

	}

	/**
	 * The flag is stored in the inherited input parameters.
	 */
	public void setRetrieveResultCounts(boolean value) {

		if (LOG.bePath()) {
			LOG.entering("setRetrieveResultCounts", new Boolean(value));
		}

		_inputParameters.setRetrieveResultCounts(value);

		if (LOG.bePath()) {
			LOG.exiting("setRetrieveResultCounts");
		}

	}

	private void setPicklist(PickList picklist) {

		if (LOG.bePath()) {
			LOG.entering("setPicklist", picklist);
		}

		_picklist = picklist;

		if (LOG.bePath()) {
			LOG.exiting("setPicklist");
		}

	}

	public PickList getPicklist() {

		if (LOG.bePath()) {
			LOG.entering("getPicklist");
		}

		if (LOG.bePath()) {
			LOG.exiting("getPicklist", _picklist);
		}

		return _picklist;

	}

	/**
	 * Lets subclasses replace the tree that getTree returns.
	 */
	protected void setTree(HierNode tree) {

		if (LOG.bePath()) {
			LOG.entering("setTree", tree);
		}

		_tree = tree;

		if (LOG.bePath()) {
			LOG.exiting("setTree");
		}

	}

	/**
	 * Fetches full records for the given ids in one call and loads each into its node in the
	 * tree's record cache.
	 */
	private void updateCache(RecordCache cache, TableId tableId,
			ResultDefinition resultDefinition,
			ResultDefinition[] suppDefinitions, Set<RecordId> magicReferences)
			throws CommandException {

		if (LOG.bePath()) {
			LOG.entering("updateCache", new Object[] {
					cache,
					tableId,
					resultDefinition,
					ArrayLogFormatter.toString(suppDefinitions),
					magicReferences });
		}

		// The ids come out in HashSet iteration order, which is unspecified.
		RecordId[] ids = magicReferences.toArray(new RecordId[magicReferences
				.size()]);
		ConnectionAccessor accessor = getConnection();

		RetrieveRecordsByIdCommand command = new RetrieveRecordsByIdCommand(
				accessor);

		try {

			// The session, result definition and supporting definitions of this command are
			// reused, so the loaded nodes get the same fields as the rest of the tree.
			command.setSession(getSession());
			command.setResultDefinition(resultDefinition);

			command.setIds(ids);
			command.setSupportingResultDefinitions(suppDefinitions);

			// A CommandException is logged and passed on to the caller.
			command.execute();

		} catch (CommandException e) {
			MdmLogger.getLogger(this.getClass()).info(
					"Could not retrieve original records for " + "aliases "
							+ "in hierarchy tree.");
			throw e;
		}

		Record[] records = command.getRecords().getRecords();

		for (int i = 0; i < records.length; i++) {

			// The cache key pairs the record id with the result definition's table; a record
			// missing from the cache gives null here, and loadData then fails.
			InternalRecordId recordId = new InternalRecordId(records[i].getId(),
					tableId);

			HierNodeImpl node = (HierNodeImpl) cache.getFromCache(recordId);

			node.loadData(records[i]);

			// Each loaded node is marked as a leaf, with its internal-leaf flag cleared.
			node.setIsLeaf(true);
			node.setIsInternalLeaf(false);

		}

		if (LOG.bePath()) {
			LOG.exiting("updateCache");
		}

	}

}
