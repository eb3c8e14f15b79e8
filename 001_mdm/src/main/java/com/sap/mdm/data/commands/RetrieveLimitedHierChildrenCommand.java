package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.ResultDefinitionHelper;
import com.sap.mdm.internal.data.HierNodeImpl;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordCacheImpl;
import com.sap.mdm.internal.data.RecordMetadata;
import com.sap.mdm.internal.data.RecordsLoader;
import com.sap.mdm.internal.protocol.commands.web.GetSearchResultsForLevel2Command;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.protocol.resultset.Record;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.search.Search;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

/**
 * The command supports retrieving the children of a hierarchy node. The caller
 * specifies a parent node (zero specifies the root) and the children will
 * subsequently be returned by a call to {@link #getChildren}.
 * <p>
 * If the {@link #setAutoTraverse autoTraverse} property is set to false, then
 * only immediate child nodes will be returned. If the property is set to true
 * then all subsequent child nodes until a branch point or a leaf are reached
 * will be returned.
 */

public class RetrieveLimitedHierChildrenCommand extends AbstractRetrieveHierCommand
{

	/** Log class */

	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveLimitedHierChildrenCommand.class);

	/** The parent node the children are to be retrieved for */

	private RecordId _parentNodeId = new RecordId(0);

	/** Should the command automatically traverse to the next branch or leaf */

	private boolean _autoTraverse = true;

	/** The array of child nodes retrieved */

	private RecordResultSet _children = null;

	/** The number of elements in the search set */

	private int _matchCount;

	/**
	 * The constructor
	 * @param connection
	 *            the connection to execute this command on.
	 */

	public RetrieveLimitedHierChildrenCommand(final ConnectionAccessor connection)
	{
		super(connection);
		if (LOG.bePath()) LOG.entering("RetrieveLimitedHierChildrenCommand", connection);

		if (LOG.bePath()) LOG.exiting("RetrieveLimitedHierChildrenCommand");
	}

	/**
	 * The constructor
	 * @param context
	 *            the session context
	 * @throws ConnectionException
	 * @throws SessionException
	 */

	public RetrieveLimitedHierChildrenCommand(final UserSessionContext context) throws ConnectionException, SessionException
	{
		super(context);
		if (LOG.bePath()) LOG.entering("RetrieveLimitedHierChildrenCommand", context);

		if (LOG.bePath()) LOG.exiting("RetrieveLimitedHierChildrenCommand");
	}

	/**
	 * A query criteria to be used to qualify the set of records being retrieved
	 * @return The query criteria.
	 */

	public Search getSearch()
	{
		if (LOG.bePath()) LOG.entering("getSearch");

		Search search = _inputParameters.getSearch();

		if (LOG.bePath()) LOG.exiting("getSearch", search);

		return search;
	}

	/**
	 * A query criteria to be used to qualify the set of records being retrieved
	 * @param search
	 *            The query criteria.
	 */

	public void setSearch(final Search search)
	{
		if (LOG.bePath()) LOG.entering("setSearch", search);

		_inputParameters.setSearch(search);

		if (LOG.bePath()) LOG.exiting("setSearch");
	}

	/**
	 * The result table definition for the retrieve operation
	 * @return The result table path.
	 */

	public FieldId[] getResultTablePath()
	{
		if (LOG.bePath()) LOG.entering("getResultTablePath");

		FieldId[] resultTablePath = _inputParameters.getResultTablePath();

		if (LOG.bePath()) LOG.exiting("getResultTablePath", ArrayLogFormatter.toString(resultTablePath));

		return resultTablePath;
	}

	/**
	 * The result table definition for the retrieve operation
	 * @param path
	 *            The result table path.
	 */

	public void setResultTablePath(final FieldId[] path)
	{
		if (LOG.bePath()) LOG.entering("setResultTablePath", ArrayLogFormatter.toString(path));

		_inputParameters.setResultTablePath(path);

		if (LOG.bePath()) LOG.exiting("setResultTablePath");
	}

	/**
	 * The parent node for the hierarchy to retrieve children for. A value of
	 * zero can be specified to indicate the root table should be retrieved.
	 * @return The parent node id.
	 */

	public RecordId getParentNode()
	{
		if (LOG.bePath()) LOG.entering("getParentNode");

		if (LOG.bePath()) LOG.exiting("getParentNode", _parentNodeId);

		return _parentNodeId;
	}

	/**
	 * The parent node for the hierarchy to retrieve children for. A value of
	 * zero can be specified to indicate the root table should be retrieved.
	 * @param parentNodeId
	 */

	public void setParentNode(final RecordId parentNodeId)
	{
		if (LOG.bePath()) LOG.entering("setParentNode", parentNodeId);

		// Not checked here; a null value only fails when the command executes.
		_parentNodeId = parentNodeId;

		if (LOG.bePath()) LOG.exiting("setParentNode");
	}

	/**
	 * Tells the server whether to keep automatically drilling down in order to
	 * satisfy the parent request. The command continues to traverse the
	 * hierarchy until: 1. The parent nodes children have more than one
	 * sub-child, 2. The parent node is a leaf, or 3. The parent node has no
	 * children.
	 * @return Whether or not auto-traverse is on
	 */

	public boolean isAutoTraverse()
	{
		if (LOG.bePath()) LOG.entering("isAutoTraverse");

		if (LOG.bePath()) LOG.exiting("isAutoTraverse", new Boolean(_autoTraverse));

		return _autoTraverse;
	}

	/**
	 * Tells the server whether to keep automatically drilling down in order to
	 * satisfy the parent request. The command continues to traverse the
	 * hierarchy until: <ul><li>the parent nodes children have more than one
	 * sub-child, </li><li>the parent node is a leaf, or </li><li>the parent
	 * node has no children.</li></ul>
	 * @param autoTraverse
	 *            Should auto-traverse be on or not.
	 */

	public void setAutoTraverse(final boolean autoTraverse)
	{
		if (LOG.bePath()) LOG.entering("setAutoTraverse", new Boolean(autoTraverse));

		_autoTraverse = autoTraverse;

		if (LOG.bePath()) LOG.exiting("setAutoTraverse");
	}

	/**
	 * The list of child nodes of the parent node
	 * @return The list of children.
	 */

	public RecordResultSet getChildren()
	{
		if (LOG.bePath()) LOG.entering("getChildren");

		if (LOG.bePath()) LOG.exiting("getChildren", _children);

		return _children;
	}

	/**
	 * Returns the count of elements (mainTable or lookup table) matching the
	 * user specified search criteria
	 * @return The number of matches
	 */

	public int getSearchTableMatchCount()
	{
		if (LOG.bePath()) LOG.entering("getSearchTableMatchCount");

		if (LOG.bePath()) LOG.exiting("getSearchTableMatchCount", new Integer(_matchCount));

		return _matchCount;
	}

	/**
	 * Method defined by the including class to perform the logic required when
	 * executed from the {@link AbstractCommand#execute} function. The
	 * {@link #execute()} function may throw a {@link CommandException} when
	 * there has been an exception occurred which should be returned to the
	 * client.
	 * @throws CommandException
	 */

	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath()) LOG.entering("executeImpl");

		// Checked first because the table request and the main table id below both depend on the
		// result definition.
		if (getResultDefinition() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "result definition");
		}

		// convert the input parameters for proto version
		ProtoSearch protoSearch = getProtoSearch();
		// Search and table request are built before a connection is reserved, so conversion
		// failures never hold a connection.
		ResultTableRequest protoTableRequest = getProtoTableRequest();

		// filter out links or not
		protoTableRequest.setFilterLinks(_inputParameters.getResultDefinition().isFilterQualifiedLinks());

		// use the display value if user wants it
		protoTableRequest.setRetieveDisplayValue(_inputParameters.isRetrieveDisplayValue());

		// retrieve the record type and status values for the table
		protoTableRequest.setRetrieveRecordType(true);
		// Record type and status are always requested, whatever the caller's result definition
		// asks for.
		protoTableRequest.setRetrieveRecordStatus(true);

		// convert subtables
		SupportingTableRequest[] protoSubTables = ResultDefinitionHelper.convertFrom(getSupportingResultDefinitions(), false, _inputParameters.isRetrieveDisplayValue());

		// Supporting tables are converted without filtering links, but use the same display value
		// choice as the main table.
		ConnectionAccessor connectionAccessor = getConnection();

		// execute the query against the server
		GetSearchResultsForLevel2Command command = null;
		try
		{
			Connection connection = connectionAccessor.reserveConnection(this);

			command = new GetSearchResultsForLevel2Command(connection);

			command.setSession(getSession());
			command.setSearch(protoSearch);
			command.setResultTableRequest(protoTableRequest);
			command.setSupportingTableRequests(protoSubTables);
			// The same regional layer is passed to the RecordsLoader below, so request and loading
			// use one language layer.
			command.setLangGetType(getRegionalLayer());
			// With the default of true the server may drill below the parent until it reaches a
			// node with several children or a leaf, so the returned nodes can lie deeper than the
			// direct children.
			command.setDrillDownToMultipleOrLeaf(isAutoTraverse());
			// The default RecordId(0) asks for the root level. A null parent set through
			// setParentNode fails here with NullPointerException.
			command.setLevelId(getParentNode().getIdValue());

			command.execute(this);
		} catch (ServerException e)
		{
			// check if the error code is record not found
			if (e.getErrorCode() == RC.RC_CM_RECORDNOTFOUND)
			{
				// Only this one server error code ends as an empty outcome without an exception;
				// every other server error is wrapped and rethrown.
				_isRecordsNotFound = true;
			} else
			{
				throw new CommandException(e);
			}
		} catch (ConnectionException e)
		{
			throw new CommandException(e);
		} catch (ProtocolException e)
		{
			throw new CommandException(e);
		} finally
		{
			// Runs on every exit path, including the not-found case, so the connection is released
			// before the early return below.
			connectionAccessor.releaseConnection(this);
		}

		// After the not-found case, returns before anything reads the command's results. _children
		// and _matchCount keep whatever they held before, so getChildren returns null if no
		// earlier run succeeded.
		if (isRecordsNotFound())
		{
			if (LOG.bePath()) LOG.exiting("executeImpl");

			return;
		}

		// the region code used
		String regionCode = command.getRegionCode().getString();

		// instantiate a cache for the resultset
		RecordCache cache = new RecordCacheImpl(regionCode);

		// retrieve the proto structure for the children
		ResultSet resultSet = command.getResultSet();

		// retrieve the metadata
		TableMeta[] mainTableMeta = command.getSchema();
		// Subtable metadata goes into RecordMetadata together with the main table metadata, so the
		// loader can read both.
		TableMeta[] subTableMeta = command.getTupleSchema();

		RecordMetadata metadata = new RecordMetadata(mainTableMeta, subTableMeta);

		// retrieve the layer
		int regionLayer = getRegionalLayer();

		// obtain the main table Id
		TableId mainTableId = getResultDefinition().getTable();

		// obtain the records retrieved
		Record[] recProtoNodes = resultSet.getTables()[0].getRecords();

		// obtain the information about leaf or non-leaf
		BitVector isLeafNodeList = command.getIsLeafNode();

		// create the child nodes for the retrieved hierarchy
		for (int nodeIdx = 0; nodeIdx < recProtoNodes.length; nodeIdx++)
		{
			// create child node impl object
			HierNodeImpl node = new HierNodeImpl(mainTableId, cache);

			// set the record id of the child
			node.setId(new RecordId(recProtoNodes[nodeIdx].getId()));

			// Bit nodeIdx describes the record at the same position in the first result table, so
			// record order and bit order must match. Example: three records with bits 0 and 2 set
			// mark the first and third nodes as leaves.
			boolean isLeaf = isLeafNodeList.IsBitSet(nodeIdx);
			node.setIsLeaf(isLeaf);

			// Only records of the first result table become hierarchy nodes. Each gets its id and
			// leaf flag here, before the cache is handed to the RecordsLoader below.
			cache.addToCache(node);
		}

		// load the records
		RecordsLoader loader = new RecordsLoader(cache, resultSet, metadata, null, regionCode, regionLayer);

		// instantiate the RecordResultSet object for caller
		_children = new RecordResultSet(loader.getRecords(), loader.getRepositorySchema(), mainTableId);

		// save the number of search matches to the result set
		_matchCount = command.getNumSearchTableMatches();

		// The count covers the whole search table, not just the children returned.
		if (LOG.bePath()) LOG.exiting("executeImpl");
	}

	/**
	 * Set the children on this command object
	 * @param children
	 *            List of children
	 */

	protected void setChildren(final RecordResultSet children)
	{
		if (LOG.bePath()) LOG.entering("setChildren", children);

		// Protected, so only this class, its subclasses and its package can replace the result.
		_children = children;

		if (LOG.bePath()) LOG.exiting("setChildren");
	}
}
