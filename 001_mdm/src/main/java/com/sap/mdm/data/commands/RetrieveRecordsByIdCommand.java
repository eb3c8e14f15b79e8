/*
 * Fetches full records for a list of record ids, shaped by a ResultDefinition. Ids, result
 * definitions, sort order, regional layer and the display-value flag all live in one
 * RecordsCommandInputParameters object that the public getters and setters read and write.
 * executeImpl requires a result definition and takes the table from it. It builds a root
 * ResultTableRequest plus supporting-table requests, sends a GetRecordsByIdCommand over a reserved
 * connection and releases it in a finally block. On success the raw result set, schemas,
 * reverse-lookup map and region code are converted into a RecordResultSet read through getRecords.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.commands.RecordsCommandInputParameters;
import com.sap.mdm.internal.commands.ResultDefinitionHelper;
import com.sap.mdm.internal.data.RecordMetadata;
import com.sap.mdm.internal.data.RecordResultSetHelper;
import com.sap.mdm.internal.data.SortDefinitionHelper;
import com.sap.mdm.internal.protocol.commands.web.GetRecordsByIdCommand;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveRecordsByIdCommand
  extends AbstractUserSessionCommand
{
  private static final MdmLogger LOG;
  /**
   * Null until a run succeeds; replaced only through setRecords.
   */
  private RecordResultSet _resultSet = null;
  /**
   * Sent unchanged on each run; it defaults to false and is changed only by
   * SetRetrieveBareTextFromTextBlocksTable.
   */
  private boolean _retrieveBareTextFromTextBlocksTable = false;
  /**
   * Package-visible holder for every input except the bare-text flag; each getter and setter below
   * delegates to it, so the command keeps no other copy of these values.
   */
  RecordsCommandInputParameters _inputParameters = new RecordsCommandInputParameters();
  static Class classCache;

  public RetrieveRecordsByIdCommand(ConnectionAccessor connectionProvider)
  {
    super(connectionProvider);
    if (LOG.bePath()) {
      LOG.entering("RetrieveRecordsByIdCommand", connectionProvider);
    }
    if (LOG.bePath())
      LOG.exiting("RetrieveRecordsByIdCommand");
  }

  public RetrieveRecordsByIdCommand(UserSessionContext context)
    throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) {
      LOG.entering("RetrieveRecordsByIdCommand", context);
    }
    if (LOG.bePath())
      LOG.exiting("RetrieveRecordsByIdCommand");
  }

  protected void executeImpl()
    throws CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    // The result definition is the only input checked up front; it also supplies the table id used
    // for the request.
    if (getResultDefinition() == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "result definition");
    }

    GetRecordsByIdCommand cmd = null;

    boolean success = false;

    // Ids go over the protocol as plain ints, in the order getIds returns them.
    int[] recordIdValues = convertForm(getIds());

    int tableId = getResultDefinition().getTable().getIdValue();
    // The same regional layer is sent as langGetType here and passed again to the result
    // conversion through getRegionalLayer.
    int langGetType = this._inputParameters.getRegionalLayer();
    // Supporting result definitions are converted into table requests that are sent alongside the
    // root request.
    SupportingTableRequest[] supportingTableRequests = ResultDefinitionHelper.convertFrom(this._inputParameters.getSupportingResultDefinitions(), false, true);

    // The command's own sort order is the default; when SortDefinitionHelper.isUseNewSorting
    // accepts the pair, the result definition's sort order replaces it.
    SortDefinition sortDefinition = getFieldSortingOrder();
    ResultDefinition resultDefinition = getResultDefinition();
    if (SortDefinitionHelper.isUseNewSorting(sortDefinition, resultDefinition)) {
      sortDefinition = resultDefinition.getFieldSortingOrder();
    }
    // The root request is built from an empty FieldId array and the result definition, and takes 0
    // and Integer.MAX_VALUE as its two int bounds, the widest non-negative range.
    ResultTableRequest rootTableRequest = ResultDefinitionHelper.convertFrom(new FieldId[0], this._inputParameters.getResultDefinition(), 0, 2147483647, sortDefinition, true);

    // The filter-links flag comes from the result definition, while the display-value flag comes
    // from the input parameters.
    rootTableRequest.setFilterLinks(this._inputParameters.getResultDefinition().isFilterQualifiedLinks());
    rootTableRequest.setRetieveDisplayValue(this._inputParameters.isRetrieveDisplayValue());
    // Record type and record status are requested on every run; no setter turns them off.
    rootTableRequest.setRetrieveRecordType(true);
    rootTableRequest.setRetrieveRecordStatus(true);

    ConnectionAccessor connectionProvider = getConnection();
    Connection connection = null;
    try {
      connection = connectionProvider.reserveConnection(this);

      cmd = new GetRecordsByIdCommand(connection);
      cmd.setSession(getSession());

      cmd.setTableId(tableId);
      cmd.setRecordIds(recordIdValues);
      cmd.setResultTableRequest(rootTableRequest);
      cmd.setSupportingTableRequests(supportingTableRequests);
      cmd.setLangGetType(langGetType);
      cmd.setRetrieveBareTextFromTextBlocksTable(this._retrieveBareTextFromTextBlocksTable);

      success = cmd.execute(this);
    }
    catch (ConnectionException ce) {
      // Only connection and protocol failures are wrapped into CommandException; the finally block
      // releases the connection before any exception leaves.
      throw new CommandException(ce);
    }
    catch (ProtocolException pe) {
      throw new CommandException(pe);
    }
    finally {
      connectionProvider.releaseConnection(this);
    }

    if (success) {
      ResultSet resultSet = cmd.getResultSet();
      TableMeta[] tablesSchema = cmd.getSchema();
      TableMeta[] tupleSchema = cmd.getTupleSchema();
      ReverseLookupWithVFMap reverseLookupMap = cmd.getReverseLookupMap();
      // Both schemas are bundled into one RecordMetadata, and the region code string from the
      // protocol command and the requested regional layer go into the conversion alongside the
      // reverse-lookup map.
      RecordResultSet recordResultSet = RecordResultSetHelper.convertFrom(resultSet, new RecordMetadata(tablesSchema, tupleSchema), reverseLookupMap, cmd.getRegionCode().getString(), getRegionalLayer());

      // A run that reports failure skips this step, so getRecords keeps the result of the last
      // successful run, or null.
      setRecords(recordResultSet);
    }

    if (LOG.bePath())
      LOG.exiting("executeImpl");
  }

  /**
   * Maps each RecordId to its int value in the same position, e.g. ids 3 and 9 give {3, 9}; an
   * empty array gives an empty array.
   */
  private static int[] convertForm(RecordId[] ids)
  {
    if (LOG.bePath()) {
      LOG.entering("convertForm", ArrayLogFormatter.toString(ids));
    }
    int[] recordIdValues = new int[ids.length];
    for (int i = 0; i < ids.length; ++i) {
      recordIdValues[i] = ids[i].getIdValue();
    }

    if (LOG.bePath()) {
      LOG.exiting("convertForm", ArrayLogFormatter.toString(recordIdValues));
    }
    return recordIdValues;
  }

  /**
   * Delegates storage to the input parameters, which also back addId, removeId, containsId and
   * clearIds.
   */
  public void setIds(RecordId[] ids)
  {
    if (LOG.bePath()) {
      LOG.entering("setIds", ArrayLogFormatter.toString(ids));
    }
    this._inputParameters.setRecordIds(ids);
    if (LOG.bePath())
      LOG.exiting("setIds");
  }

  public RecordId[] getIds() {
    if (LOG.bePath()) {
      LOG.entering("getIds");
    }
    RecordId[] result = this._inputParameters.getRecordIds();
    if (LOG.bePath()) {
      LOG.exiting("getIds", ArrayLogFormatter.toString(result));
    }
    return result;
  }

  public void addId(RecordId id) {
    if (LOG.bePath()) {
      LOG.entering("addId", id);
    }
    this._inputParameters.addRecordId(id);
    if (LOG.bePath())
      LOG.exiting("addId");
  }

  public void removeId(RecordId id)
  {
    if (LOG.bePath()) {
      LOG.entering("removeId", id);
    }
    this._inputParameters.removeRecordId(id);
    if (LOG.bePath())
      LOG.exiting("removeId");
  }

  public boolean containsId(RecordId id)
  {
    if (LOG.bePath()) {
      LOG.entering("containsId", id);
    }
    boolean result = this._inputParameters.containsRecordId(id);
    if (LOG.bePath()) {
      LOG.exiting("containsId", new Boolean(result));
    }
    return result;
  }

  public void clearIds() {
    if (LOG.bePath()) {
      LOG.entering("clearIds");
    }
    this._inputParameters.clearRecordIds();
    if (LOG.bePath())
      LOG.exiting("clearIds");
  }

  /**
   * Returns the same object executeImpl reads for the table id, the filter-links flag and possibly
   * the sort order.
   */
  public ResultDefinition getResultDefinition()
  {
    if (LOG.bePath()) {
      LOG.entering("getResultDefinition");
    }
    ResultDefinition result = this._inputParameters.getResultDefinition();
    if (LOG.bePath()) {
      LOG.exiting("getResultDefinition", result);
    }
    return result;
  }

  public void setResultDefinition(ResultDefinition resultDefinition)
  {
    if (LOG.bePath()) {
      LOG.entering("setResultDefinition", resultDefinition);
    }
    this._inputParameters.setResultDefinition(resultDefinition);
    if (LOG.bePath())
      LOG.exiting("setResultDefinition");
  }

  public ResultDefinition[] getSupportingResultDefinitions()
  {
    if (LOG.bePath()) {
      LOG.entering("getSupportingResultDefinitions");
    }
    ResultDefinition[] result = this._inputParameters.getSupportingResultDefinitions();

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
    this._inputParameters.setSupportingResultDefinitions(definitions);
    if (LOG.bePath())
      LOG.exiting("setSupportingResultDefinitions");
  }

  /**
   * This sort order is sent only when SortDefinitionHelper.isUseNewSorting rejects the pairing;
   * otherwise the result definition's own sort order is used.
   */
  public SortDefinition getFieldSortingOrder()
  {
    if (LOG.bePath()) {
      LOG.entering("getFieldSortingOrder");
    }
    SortDefinition result = this._inputParameters.getFieldSortingOrder();
    if (LOG.bePath()) {
      LOG.exiting("getFieldSortingOrder", result);
    }
    return result;
  }

  public void setFieldSortingOrder(SortDefinition sort)
  {
    if (LOG.bePath()) {
      LOG.entering("setFieldSortingOrder", sort);
    }
    this._inputParameters.setFieldSortingOrder(sort);
    if (LOG.bePath())
      LOG.exiting("setFieldSortingOrder");
  }

  /**
   * Used twice per run: as the request's langGetType and as an argument to the result conversion.
   */
  public int getRegionalLayer()
  {
    if (LOG.bePath()) {
      LOG.entering("getRegionalLayer");
    }
    int result = this._inputParameters.getRegionalLayer();
    if (LOG.bePath()) {
      LOG.exiting("getRegionalLayer", new Integer(result));
    }
    return result;
  }

  public void setRegionalLayer(int regionalLayer)
  {
    if (LOG.bePath()) {
      LOG.entering("setRegionalLayer", new Integer(regionalLayer));
    }
    this._inputParameters.setRegionalLayer(regionalLayer);
    if (LOG.bePath())
      LOG.exiting("setRegionalLayer");
  }

  public boolean isRetrieveDisplayValue()
  {
    if (LOG.bePath()) {
      LOG.entering("isRetrieveDisplayValue");
    }
    boolean result = this._inputParameters.isRetrieveDisplayValue();
    if (LOG.bePath()) {
      LOG.exiting("isRetrieveDisplayValue", new Boolean(result));
    }
    return result;
  }

  /**
   * Copied onto the root table request at execution time, so changing it after a run affects only
   * later runs.
   */
  public void setRetrieveDisplayValue(boolean value)
  {
    if (LOG.bePath()) {
      LOG.entering("setRetrieveDisplayValue", new Boolean(value));
    }
    this._inputParameters.setRetrieveDisplayValue(value);
    if (LOG.bePath())
      LOG.exiting("setRetrieveDisplayValue");
  }

  public RecordResultSet getRecords()
  {
    if (LOG.bePath()) {
      LOG.entering("getRecords");
    }
    if (LOG.bePath()) {
      LOG.exiting("getRecords", this._resultSet);
    }
    return this._resultSet;
  }

  /**
   * Sets the flag passed to GetRecordsByIdCommand on the next run; no matching getter exists.
   */
  public void SetRetrieveBareTextFromTextBlocksTable(boolean value)
  {
    if (LOG.bePath()) {
      LOG.entering("SetRetrieveBareTextFromTextBlocksTable", new Boolean(value));
    }
    this._retrieveBareTextFromTextBlocksTable = value;
    if (LOG.bePath())
      LOG.exiting("SetRetrieveBareTextFromTextBlocksTable");
  }

  /**
   * Protected, so subclasses may store a result set; executeImpl calls it once per successful run.
   */
  protected void setRecords(RecordResultSet resultSet)
  {
    if (LOG.bePath()) {
      LOG.entering("setRecords", resultSet);
    }
    this._resultSet = resultSet;
    if (LOG.bePath())
      LOG.exiting("setRecords");
  }

  /**
   * Loads a class by name for the static initializer, mapping ClassNotFoundException to
   * NoClassDefFoundError.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static {
    // Creates the logger when the class loads; every method checks LOG.bePath before logging entry
    // and exit.
    LOG = MdmLogger.getLogger((classCache == null) ? (classCache = class$("com.sap.mdm.data.commands.RetrieveRecordsByIdCommand")) : classCache);
  }
}
