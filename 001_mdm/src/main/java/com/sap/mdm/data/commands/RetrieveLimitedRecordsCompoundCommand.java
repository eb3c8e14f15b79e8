/*
 * Runs one compound search round trip and unpacks its answer. Callers configure the command
 * through setters; some store fields here and others write into a shared
 * RecordsCommandInputParameters holder. executeImpl converts the Search, dimensions, result
 * definitions, supporting definitions and expanded nodes into protocol objects and sends them in a
 * single GetSearchResultSetCompound2Command over a reserved connection. The response is read by
 * position: result set 0 becomes the search table's RecordResultSet, and result set j+1 becomes
 * the PickList for dimension j. Outputs are stored only when the protocol command reports success,
 * so the result getters are meaningful only after a successful execution.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.ExpandedNodes;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.RecordsCommandInputParameters;
import com.sap.mdm.internal.commands.ResultDefinitionHelper;
import com.sap.mdm.internal.data.RecordMetadata;
import com.sap.mdm.internal.data.RecordResultSetHelper;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.commands.web.GetSearchResultSetCompound2Command;
import com.sap.mdm.internal.protocol.dimension.ProtoExpandedTree;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchDimension;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.resultset.LookupResultCount;
import com.sap.mdm.internal.protocol.resultset.Record;
import com.sap.mdm.internal.protocol.resultset.RequestForCompound;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableData;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.protocol.resultset.TableRequestForCompound;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.internal.search.PickListImpl;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.search.FieldSearchDimension;
import com.sap.mdm.search.PickList;
import com.sap.mdm.search.PickListItem;
import com.sap.mdm.search.Search;
import com.sap.mdm.search.SearchDimension;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.BitSet;
import java.util.logging.Logger;

public class RetrieveLimitedRecordsCompoundCommand
  extends AbstractUserSessionCommand
{
  /**
   * LOG traces entry and exit only when bePath() is true. LOGGER is a java.util.logging logger
   * that records executeImpl entry, exit and finer markers around the two conversion loops with no
   * such guard.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveLimitedRecordsCompoundCommand.class);
  private static final String CLASS_NAME = RetrieveLimitedRecordsCompoundCommand.class.getName();
  private static final Logger LOGGER = Logger.getLogger(CLASS_NAME);
  /**
   * Shared empty arrays let unset dimensions and result definitions count as zero-length arrays.
   * executeImpl also uses the dimension default when the setter was given null.
   */
  private static final SearchDimension[] DEFAULT_SEARCH_DIMENSIONS = new SearchDimension[0];
  private static final ResultDefinition[] DEFAULT_RESULT_DEFINITIONS = new ResultDefinition[0];
  private Search m_search;
  private SearchDimension[] m_searchDimensions;
  private ResultDefinition[] m_resultDefinitions;
  /**
   * Holds page index, page size, regional layer, display-value, result-count and
   * supporting-definition settings. The matching getters and setters delegate here instead of
   * using fields of this class.
   */
  private RecordsCommandInputParameters m_inputParameters;
  private ExpandedNodes[] m_expandedNodes;
  /**
   * The result set, picklists and match count are written only by a successful executeImpl. Before
   * that they stay null or 0.
   */
  private RecordResultSet m_resultSet;
  private PickList[] m_pickLists;
  private int m_searchTableMatchCount;
  /**
   * Returned when no expanded nodes were set, so the protocol command always receives an array.
   */
  private static final ProtoExpandedTree[] EMPTY_EXPANDED_NODES = new ProtoExpandedTree[0];
  
  /**
   * Sets up a fresh parameter holder and empty dimension and result-definition arrays, the same as
   * the session constructor. The search and expanded nodes stay null until set.
   */
  public RetrieveLimitedRecordsCompoundCommand(ConnectionAccessor connection)
  {
    super(connection);
    if (LOG.bePath()) {
      LOG.entering("RetrieveLimitedRecordsCompoundCommand", connection);
    }
    this.m_inputParameters = new RecordsCommandInputParameters();
    
    this.m_resultDefinitions = DEFAULT_RESULT_DEFINITIONS;
    this.m_searchDimensions = DEFAULT_SEARCH_DIMENSIONS;
    if (LOG.bePath()) {
      LOG.exiting("RetrieveLimitedRecordsCompoundCommand");
    }
  }
  
  /**
   * Same defaults as the accessor constructor. The superclass constructor can raise
   * ConnectionException or SessionException before any field is set.
   */
  public RetrieveLimitedRecordsCompoundCommand(UserSessionContext session)
    throws ConnectionException, SessionException
  {
    super(session);
    if (LOG.bePath()) {
      LOG.entering("RetrieveLimitedRecordsCompoundCommand", session);
    }
    this.m_inputParameters = new RecordsCommandInputParameters();
    
    this.m_resultDefinitions = DEFAULT_RESULT_DEFINITIONS;
    this.m_searchDimensions = DEFAULT_SEARCH_DIMENSIONS;
    if (LOG.bePath()) {
      LOG.exiting("RetrieveLimitedRecordsCompoundCommand");
    }
  }
  
  /**
   * Checks the inputs, builds the request, performs the exchange, then converts the response. A
   * null search or null result-definition array fails with MdmNullPointerException before any
   * connection is reserved.
   */
  protected void executeImpl()
    throws CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    String className = getClass().getName();
    LOGGER.entering(className, "executeImpl");
    
    Search search = getSearch();
    if (search == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "search");
    }
    ResultDefinition[] rds = getResultDefinitions();
    if (rds == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "rds");
    }
    // The first result definition whose table is unset or equals the search table decides link
    // filtering, and later matches are ignored. Example: definitions for B, then A (the search
    // table) with filtering on, then A with it off, give filtering on. With no match, filtering
    // stays off.
    boolean isFilterLinks = false;
    TableId searchTable = search.getSearchTableId();
    for (int i = 0; i < rds.length; i++)
    {
      ResultDefinition result = rds[i];
      TableId t = result.getTable();
      if ((t == null) || (t.equals(searchTable)))
      {
        isFilterLinks = result.isFilterQualifiedLinks();
        break;
      }
    }
    ProtoSearch searchProto = SearchHelper.convertFrom(search);
    
    SearchDimension[] dims = getSearchDimensions();
    if (dims == null) {
      dims = DEFAULT_SEARCH_DIMENSIONS;
    }
    // The picklist loop later pairs dimension j with result set j+1, so this array's order fixes
    // which result set each picklist reads.
    ProtoSearchDimension[] searchDims = convertFrom(dims);
    TableRequestForCompound[] requests = ResultDefinitionHelper.convertFrom(rds);
    

    // Supporting definitions are converted using the display-value setting read straight from the
    // shared parameters.
    SupportingTableRequest[] supportingTableRequests = ResultDefinitionHelper.convertFrom(getSupportingResultDefinitions(), 
      false, m_inputParameters.isRetrieveDisplayValue());
    
    int currentPage = getPageIndex();
    int pageSize = getPageSize();
    int uiLayer = getRegionalLayer();
    RequestForCompound requestForCompound = new RequestForCompound();
    // Null-if-valid values, qualified links, record status and record type are always requested.
    // Display values, result counts and link filtering follow the caller's settings.
    requestForCompound.setIncludeNullIfValid(true);
    // The start position is page index times page size. For example, page 2 with size 50 starts at
    // record 100 and asks for at most 50 records.
    requestForCompound.setStartPos(currentPage * pageSize);
    requestForCompound.setMaxToRetrieve(pageSize);
    requestForCompound.setRetieveDisplayValue(isRetrieveDisplayValue());
    requestForCompound.setRetrieveResultCount(isRetrieveResultCounts());
    requestForCompound.setRetrieveQualifiedLinks(true);
    requestForCompound.setRetrieveRecordStatus(true);
    requestForCompound.setRetrieveRecordType(true);
    requestForCompound.setFilterLinks(isFilterLinks);
    
    ProtoExpandedTree[] expandedTrees = convertFrom(getExpandedNodes());
    
    ConnectionAccessor accessor = getConnection();
    Connection connection = null;
    GetSearchResultSetCompound2Command cmd = null;
    boolean isSuccess;
    try
    {
      // The connection is reserved for this command and released in finally whether the exchange
      // succeeds or throws. Connection and protocol failures reach the caller wrapped in
      // CommandException.
      connection = accessor.reserveConnection(this);
      cmd = new GetSearchResultSetCompound2Command(connection);
      cmd.setSession(getSession());
      
      cmd.setLangGetType(uiLayer);
      cmd.setSearch(searchProto);
      cmd.setProtoDims(searchDims);
      cmd.setRequestForCompound(requestForCompound);
      cmd.setTableRequests(requests);
      cmd.setSupportingTableRequests(supportingTableRequests);
      cmd.setExpandedTrees(expandedTrees);
      
      isSuccess = cmd.execute(this);
    }
    catch (ConnectionException ce)
    {
      throw new CommandException(ce);
    }
    catch (ProtocolException pe)
    {
      throw new CommandException(pe);
    }
    finally
    {
      accessor.releaseConnection(this);
    }
    // On an unsuccessful result no exception is raised here and the output fields keep their
    // earlier values.
    if (isSuccess)
    {
      // This is the server's total for the search table, which can exceed the number of records on
      // the requested page.
      int searchTableMatchCount = cmd.getNumSearchTableMatches();
      setSearchTableMatchCount(searchTableMatchCount);
      

      TableMeta[] protoSchema = cmd.getSchema();
      TableMeta[] tupleSchema = cmd.getTupleSchema();
      
      ReverseLookupWithVFMap reverseLookup = cmd.getReverseLookupMap();
      // The metadata built from both schema arrays supplies the table properties checked below and
      // is passed to every conversion.
      RecordMetadata metadata = new RecordMetadata(protoSchema, tupleSchema);
      String regionCode = cmd.getRegionCode().getString();
      ResultSet[] results = cmd.getResultSets();
      
      LOGGER.finer("resultSet");
      // The id of each result set's first table picks the conversion. The search table and tables
      // without a hierarchy use convertFrom. Other tables whose properties report a hierarchy
      // become a hierarchy result set, with null as the final argument.
      RecordResultSet[] resultSets = new RecordResultSet[results.length];
      for (int j = 0; j < results.length; j++)
      {
        ResultSet rs = results[j];
        ResultTableData tr = rs.getTables()[0];
        TableId table = new TableId(tr.getId());
        TableProperties td = metadata.getTable(table);
        // This compares raw id values rather than TableId objects.
        if (search.getSearchTableId().getIdValue() == table.getIdValue()) {
          resultSets[j] = RecordResultSetHelper.convertFrom(rs, metadata, reverseLookup, regionCode, uiLayer);
        } else if (td.hasHierarchy()) {
          resultSets[j] = RecordResultSetHelper.convertToHierResultSet(rs, metadata, reverseLookup, 
            regionCode, uiLayer, null);
        } else {
          resultSets[j] = RecordResultSetHelper.convertFrom(rs, metadata, reverseLookup, regionCode, uiLayer);
        }
      }
      LOGGER.finer("resultSet");
      // Index 0 is exposed as the search table's result set, matching the positional layout used
      // for picklists.
      setSearchTableResultSet(resultSets[0]);
      

      // marks every result set that contains a record with id 0
      BitSet containsOrphans = new BitSet();
      for (int r = 0; r < results.length; r++)
      {
        ResultSet rs = results[r];
        ResultTableData[] tableData = rs.getTables();
        // Result sets without tables are never flagged. Only the first table's records are
        // checked, and the scan stops at the first record with id 0.
        if (tableData.length != 0)
        {
          ResultTableData tr = tableData[0];
          Record[] records = tr.getRecords();
          for (int recNum = 0; recNum < records.length; recNum++) {
            if (records[recNum].getId() == 0)
            {
              containsOrphans.set(r);
              break;
            }
          }
        }
      }
      LOGGER.finer("picklist");
      // This reuses the dims array that was sent, including the empty default, so there is one
      // picklist per dimension and none for the search table. With two dimensions and three result
      // sets, dimension 0 reads set 1 and dimension 1 reads set 2.
      SearchDimension[] dimensions = dims;
      PickList[] picklists = new PickList[dimensions.length];
      for (int j = 0; j < dimensions.length; j++)
      {
        // result set 0 belongs to the search table, the dimensions follow it
        int rsOffset = j + 1;
        SearchDimension dimension = dimensions[j];
        // Counts start empty, so a result set with no tables still yields a picklist built from
        // its converted records and orphan flag.
        LookupResultCount[] counts = new LookupResultCount[0];
        if (results[rsOffset].getTables().length > 0) {
          counts = results[rsOffset].getTables()[0].getLookupResultCounts();
        }
        // The orphan flag for the same index tells the picklist conversion whether this
        // dimension's results included a record with id 0.
        PickListItem[] items = PickListImpl.convertFrom(resultSets[rsOffset], containsOrphans.get(rsOffset), counts);
        
        picklists[j] = new PickListImpl(dimension, items);
      }
      LOGGER.finer("picklist");
      setPickLists(picklists);
    }
    LOGGER.exiting(className, "executeImpl");
    if (LOG.bePath()) {
      LOG.exiting("executeImpl");
    }
  }
  
  /**
   * Record id 0 is sent as -1 and the unique id is kept. For example, id 0 becomes -1 while id 7
   * stays 7. When tracing is on, the UniqueId is built once for the log and again for the return.
   */
  private static UniqueId convertFrom(RecordId recordId)
  {
    if (LOG.bePath()) {
      LOG.entering("convertFrom", recordId);
    }
    if (LOG.bePath()) {
      LOG.exiting("convertFrom", new UniqueId(recordId.id == 0 ? -1 : recordId.id, recordId.uniqueId));
    }
    return new UniqueId(recordId.id == 0 ? -1 : recordId.id, recordId.uniqueId);
  }
  
  /**
   * Keeps array order, so the i-th protocol id matches the i-th record id, each converted with the
   * 0-to-minus-one rule.
   */
  private static UniqueId[] convertFrom(RecordId[] records)
  {
    if (LOG.bePath()) {
      LOG.entering("convertFrom", ArrayLogFormatter.toString(records));
    }
    UniqueId[] ids = new UniqueId[records.length];
    for (int i = 0; i < records.length; i++) {
      ids[i] = convertFrom(records[i]);
    }
    if (LOG.bePath()) {
      LOG.exiting("convertFrom", ArrayLogFormatter.toString(ids));
    }
    return ids;
  }
  
  /**
   * Builds one protocol tree per expanded-node entry from the dimension's field path and node ids.
   * A type 4 dimension gets a one-element path made of the mask field id with unique id -1. Any
   * other type is read as a FieldSearchDimension and its field path is converted by IdsHelper.
   */
  private static ProtoExpandedTree[] convertFrom(ExpandedNodes[] nodes)
  {
    if (LOG.bePath()) {
      LOG.entering("convertFrom", ArrayLogFormatter.toString(nodes));
    }
    if (nodes == null)
    {
      if (LOG.bePath()) {
        LOG.exiting("convertFrom", ArrayLogFormatter.toString(EMPTY_EXPANDED_NODES));
      }
      return EMPTY_EXPANDED_NODES;
    }
    ProtoExpandedTree[] expandedTrees = new ProtoExpandedTree[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      ProtoExpandedTree thisExpandedTree = new ProtoExpandedTree();
      SearchDimension sd = nodes[i].getDimension();
      UniqueId[] fieldPath;
      if (sd.getType() == 4) {
        fieldPath = new UniqueId[] { new UniqueId(FieldId.MASK_FIELD_ID.getIdValue(), -1) };
      } else {
        fieldPath = IdsHelper.convertFrom(((FieldSearchDimension)sd).getFieldPath());
      }
      UniqueId[] nodeIds = convertFrom(nodes[i].getNodeIds());
      thisExpandedTree.setFieldPath(fieldPath);
      thisExpandedTree.setNodes(nodeIds);
      
      expandedTrees[i] = thisExpandedTree;
    }
    if (LOG.bePath()) {
      LOG.exiting("convertFrom", ArrayLogFormatter.toString(expandedTrees));
    }
    return expandedTrees;
  }
  
  /**
   * Each dimension is copied into a new ProtoSearchDimension by SearchHelper.convert, preserving
   * order for the positional pairing in executeImpl.
   */
  private static ProtoSearchDimension[] convertFrom(SearchDimension[] dimensions)
  {
    if (LOG.bePath()) {
      LOG.entering("convertFrom", ArrayLogFormatter.toString(dimensions));
    }
    ProtoSearchDimension[] result = new ProtoSearchDimension[dimensions.length];
    for (int i = 0; i < dimensions.length; i++)
    {
      result[i] = new ProtoSearchDimension();
      SearchHelper.convert(dimensions[i], result[i]);
    }
    if (LOG.bePath()) {
      LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
    }
    return result;
  }
  
  public Search getSearch()
  {
    if (LOG.bePath()) {
      LOG.entering("getSearch");
    }
    if (LOG.bePath()) {
      LOG.exiting("getSearch", this.m_search);
    }
    return this.m_search;
  }
  
  /**
   * The reference is stored as given, so a null search is caught only when executeImpl runs.
   */
  public void setSearch(Search search)
  {
    if (LOG.bePath()) {
      LOG.entering("setSearch", search);
    }
    this.m_search = search;
    if (LOG.bePath()) {
      LOG.exiting("setSearch");
    }
  }
  
  public SearchDimension[] getSearchDimensions()
  {
    if (LOG.bePath()) {
      LOG.entering("getSearchDimensions");
    }
    if (LOG.bePath()) {
      LOG.exiting("getSearchDimensions", ArrayLogFormatter.toString(this.m_searchDimensions));
    }
    return this.m_searchDimensions;
  }
  
  /**
   * The array reference is stored as given, so changes to it before execution affect the request.
   * Null is accepted and executes as no dimensions.
   */
  public void setSearchDimensions(SearchDimension[] searchDimensions)
  {
    if (LOG.bePath()) {
      LOG.entering("setSearchDimensions", ArrayLogFormatter.toString(searchDimensions));
    }
    this.m_searchDimensions = searchDimensions;
    if (LOG.bePath()) {
      LOG.exiting("setSearchDimensions");
    }
  }
  
  /**
   * This is result set 0 of the last successful execution, or null before one.
   */
  public RecordResultSet getSearchTableResultSet()
  {
    if (LOG.bePath()) {
      LOG.entering("getSearchTableResultSet");
    }
    if (LOG.bePath()) {
      LOG.exiting("getSearchTableResultSet", this.m_resultSet);
    }
    return this.m_resultSet;
  }
  
  protected void setSearchTableResultSet(RecordResultSet resultSet)
  {
    if (LOG.bePath()) {
      LOG.entering("setSearchTableResultSet", resultSet);
    }
    this.m_resultSet = resultSet;
    if (LOG.bePath()) {
      LOG.exiting("setSearchTableResultSet");
    }
  }
  
  public int getSearchTableMatchCount()
  {
    if (LOG.bePath()) {
      LOG.entering("getSearchTableMatchCount");
    }
    if (LOG.bePath()) {
      LOG.exiting("getSearchTableMatchCount", new Integer(this.m_searchTableMatchCount));
    }
    return this.m_searchTableMatchCount;
  }
  
  /**
   * This is private because only executeImpl sets the count, from the server's reported match
   * total.
   */
  private void setSearchTableMatchCount(int searchTableResultCount)
  {
    if (LOG.bePath()) {
      LOG.entering("setSearchTableMatchCount", new Integer(searchTableResultCount));
    }
    this.m_searchTableMatchCount = searchTableResultCount;
    if (LOG.bePath()) {
      LOG.exiting("setSearchTableMatchCount");
    }
  }
  
  /**
   * Holds one picklist per search dimension, in dimension order, or null before a successful
   * execution.
   */
  public PickList[] getPickLists()
  {
    if (LOG.bePath()) {
      LOG.entering("getPickLists");
    }
    if (LOG.bePath()) {
      LOG.exiting("getPickLists", ArrayLogFormatter.toString(this.m_pickLists));
    }
    return this.m_pickLists;
  }
  
  private void setPickLists(PickList[] lists)
  {
    if (LOG.bePath()) {
      LOG.entering("setPickLists", ArrayLogFormatter.toString(lists));
    }
    this.m_pickLists = lists;
    if (LOG.bePath()) {
      LOG.exiting("setPickLists");
    }
  }
  
  /**
   * The regional layer is sent as the language-get type and passed to every result-set conversion.
   */
  public int getRegionalLayer()
  {
    if (LOG.bePath()) {
      LOG.entering("getRegionalLayer");
    }
    int result = this.m_inputParameters.getRegionalLayer();
    if (LOG.bePath()) {
      LOG.exiting("getRegionalLayer", new Integer(result));
    }
    return result;
  }
  
  public void setRegionalLayer(int i)
  {
    if (LOG.bePath()) {
      LOG.entering("setRegionalLayer", new Integer(i));
    }
    this.m_inputParameters.setRegionalLayer(i);
    if (LOG.bePath()) {
      LOG.exiting("setRegionalLayer");
    }
  }
  
  public ResultDefinition[] getResultDefinitions()
  {
    if (LOG.bePath()) {
      LOG.entering("getResultDefinitions");
    }
    if (LOG.bePath()) {
      LOG.exiting("getResultDefinitions", ArrayLogFormatter.toString(this.m_resultDefinitions));
    }
    return this.m_resultDefinitions;
  }
  
  /**
   * Null makes executeImpl throw. An empty array means no definition matches the search table, so
   * link filtering stays off.
   */
  public void setResultDefinitions(ResultDefinition[] resultDefinitions)
  {
    if (LOG.bePath()) {
      LOG.entering("setResultDefinitions", ArrayLogFormatter.toString(resultDefinitions));
    }
    this.m_resultDefinitions = resultDefinitions;
    if (LOG.bePath()) {
      LOG.exiting("setResultDefinitions");
    }
  }
  
  /**
   * Supporting definitions are sent as separate supporting-table requests alongside the main table
   * requests.
   */
  public ResultDefinition[] getSupportingResultDefinitions()
  {
    if (LOG.bePath()) {
      LOG.entering("getSupportingResultDefinitions");
    }
    ResultDefinition[] result = this.m_inputParameters.getSupportingResultDefinitions();
    if (LOG.bePath()) {
      LOG.exiting("getSupportingResultDefinitions", ArrayLogFormatter.toString(result));
    }
    return result;
  }
  
  public void setSupportingResultDefinitions(ResultDefinition[] definitions)
  {
    if (LOG.bePath()) {
      LOG.entering("setSupportingResultDefinitions", ArrayLogFormatter.toString(definitions));
    }
    this.m_inputParameters.setSupportingResultDefinitions(definitions);
    if (LOG.bePath()) {
      LOG.exiting("setSupportingResultDefinitions");
    }
  }
  
  /**
   * The page index is zero-based in effect, because the start position is index times size and
   * index 0 starts at record 0.
   */
  public int getPageIndex()
  {
    if (LOG.bePath()) {
      LOG.entering("getPageIndex");
    }
    int result = this.m_inputParameters.getPageIndex();
    if (LOG.bePath()) {
      LOG.exiting("getPageIndex", new Integer(result));
    }
    return result;
  }
  
  public void setPageIndex(int i)
  {
    if (LOG.bePath()) {
      LOG.entering("setPageIndex", new Integer(i));
    }
    this.m_inputParameters.setPageIndex(i);
    if (LOG.bePath()) {
      LOG.exiting("setPageIndex");
    }
  }
  
  /**
   * The page size is both the multiplier for the start position and the maximum number of records
   * requested.
   */
  public int getPageSize()
  {
    if (LOG.bePath()) {
      LOG.entering("getPageSize");
    }
    int result = this.m_inputParameters.getPageSize();
    if (LOG.bePath()) {
      LOG.exiting("getPageSize", new Integer(result));
    }
    return result;
  }
  
  public void setPageSize(int i)
  {
    if (LOG.bePath()) {
      LOG.entering("setPageSize", new Integer(i));
    }
    this.m_inputParameters.setPageSize(i);
    if (LOG.bePath()) {
      LOG.exiting("setPageSize");
    }
  }
  
  /**
   * The same setting controls the request's display-value flag and the conversion of supporting
   * definitions.
   */
  public boolean isRetrieveDisplayValue()
  {
    if (LOG.bePath()) {
      LOG.entering("isRetrieveDisplayValue");
    }
    boolean result = this.m_inputParameters.isRetrieveDisplayValue();
    if (LOG.bePath()) {
      LOG.exiting("isRetrieveDisplayValue", new Boolean(result));
    }
    return result;
  }
  
  public void setRetrieveDisplayValue(boolean b)
  {
    if (LOG.bePath()) {
      LOG.entering("setRetrieveDisplayValue", new Boolean(b));
    }
    this.m_inputParameters.setRetrieveDisplayValue(b);
    if (LOG.bePath()) {
      LOG.exiting("setRetrieveDisplayValue");
    }
  }
  
  /**
   * This flag is copied into the request as the retrieve-result-count option.
   */
  public boolean isRetrieveResultCounts()
  {
    if (LOG.bePath()) {
      LOG.entering("isRetrieveResultCounts");
    }
    boolean result = this.m_inputParameters.isRetrieveResultCounts();
    if (LOG.bePath()) {
      LOG.exiting("isRetrieveResultCounts", new Boolean(result));
    }
    return result;
  }
  
  public void setRetrieveResultCounts(boolean b)
  {
    if (LOG.bePath()) {
      LOG.entering("setRetrieveResultCounts", new Boolean(b));
    }
    this.m_inputParameters.setRetrieveResultCounts(b);
    if (LOG.bePath()) {
      LOG.exiting("setRetrieveResultCounts");
    }
  }
  
  /**
   * Null means no expanded trees: executeImpl then sends the shared empty array.
   */
  public ExpandedNodes[] getExpandedNodes()
  {
    if (LOG.bePath()) {
      LOG.entering("getExpandedNodes");
    }
    if (LOG.bePath()) {
      LOG.exiting("getExpandedNodes", ArrayLogFormatter.toString(this.m_expandedNodes));
    }
    return this.m_expandedNodes;
  }
  
  /**
   * The array reference is stored as given. Each entry's dimension decides how its field path is
   * built during execution.
   */
  public void setExpandedNodes(ExpandedNodes[] nodes)
  {
    if (LOG.bePath()) {
      LOG.entering("setExpandedNodes", ArrayLogFormatter.toString(nodes));
    }
    this.m_expandedNodes = nodes;
    if (LOG.bePath()) {
      LOG.exiting("setExpandedNodes");
    }
  }
}
