package com.sap.mdm.matching.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.MatchingStrategyId;
import com.sap.mdm.ids.MatchingTaskId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.StartMatchingTaskCommand;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.internal.util.BVFacade;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.search.Search;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * One-shot command that starts a matching task on the server. Strategy id, source and target must
 * be set before execution, and task id and record count are read afterwards.
 */
public class ExecuteMatchingStrategyCommand extends AbstractUserSessionCommand {

  private static final MdmLogger LOG = MdmLogger.getLogger(ExecuteMatchingStrategyCommand.executeMatchingStrategyCommandClass == null ? (ExecuteMatchingStrategyCommand.executeMatchingStrategyCommandClass = loadClass("com.sap.mdm.matching.commands.ExecuteMatchingStrategyCommand"))
      : ExecuteMatchingStrategyCommand.executeMatchingStrategyCommandClass);

  /**
   * MatchingScopeType enumeration.
   */
  class MatchingScopeType {

    /** All records in the table */
    static final int ALL = 0;

    /** Search criteria */
    static final int RESULT = 1;

    /** Explicit list of records */
    static final int SELECTED = 2;

  }

  /** Default blocking mode */
  private static final boolean DEFAULT_IS_BLOCKING = true;

  /** Id of the table the matching strategy applies on */
  private TableId m_tableId;

  /** Id of the matching strategy to run */
  private MatchingStrategyId m_strategyId;

  /** List of record ids to examine */
  private RecordId[] m_sourceRecordIds;

  /** Search results that restrict the scope of records */
  private Search m_sourceResult;

  /** List of record ids to search for duplicates */
  private RecordId[] m_targetRecordIds;

  /** Search results that restrict the search for duplicates */
  private Search m_targetResult;

  /** Whether the task shall run on real-time (blocking) or deferred mode (non-blocking) */
  private boolean m_isBlocking = DEFAULT_IS_BLOCKING;

  /** Current task id */
  private MatchingTaskId m_matchingTaskId;

  /** Numbers of records */
  private int m_sourceRecordCount;

  /**
   * Constructor.
   * 
   * @param accessor
   *            The accessor of the location this command runs on
   */
  public ExecuteMatchingStrategyCommand(ConnectionAccessor accessor) {
    super(accessor);

    if (LOG.bePath()) {
      LOG.entering("ExecuteMatchingStrategyCommand", accessor);
    }

    // An unset table is sent as the invalid-id sentinel rather than null.
    m_tableId = TableId.INVALID_TABLE_ID;

    if (LOG.bePath()) {
      LOG.exiting("ExecuteMatchingStrategyCommand");
    }

  }

  /**
   * Constructor.
   * 
   * @param session
   *            Session context
   * @throws ConnectionException
   *             Thrown on connection error.
   * @throws SessionException
   *             Thrown on session error.
   */
  public ExecuteMatchingStrategyCommand(UserSessionContext session) throws ConnectionException, SessionException {
    super(session);

    if (LOG.bePath()) {
      LOG.entering("ExecuteMatchingStrategyCommand", session);
    }

    m_tableId = TableId.INVALID_TABLE_ID;

    if (LOG.bePath()) {
      LOG.exiting("ExecuteMatchingStrategyCommand");
    }

  }

  /**
   * Starts the matching task on the server and stores the returned task id and record count.
   */
  protected void executeImpl() throws CommandException {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }

    if (getStrategyId() == null) {
      throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", "Strategy Id");
    }
    // Source and target each need either explicit ids or a search. The setters keep at most one of
    // the pair non-null.
    if ((m_sourceRecordIds == null) && (m_sourceResult == null)) {
      throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", "Source records");
    }
    if ((m_targetRecordIds == null) && (m_targetResult == null)) {
      throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", "Target records");
    }

    StartMatchingTaskCommand command = null;
    boolean commandExecuted;

    // A null passed to setTableId is replaced by the sentinel here, so the table id never causes a
    // NullPointerException when sent.
    TableId tableId = getTableId();
    if (tableId == null) {
      tableId = TableId.INVALID_TABLE_ID;
    }
    MatchingStrategyId strategyId = getStrategyId();
    // Empty bit vectors and searches are sent even for the unused form, so the protocol command
    // always gets non-null values.
    int sourceScope = 0;
    int targetScope = 0;

    BVFacade sourceRecordIds = new BVFacade();
    BVFacade targetRecordIds = new BVFacade();

    ProtoSearch sourceSearch = new ProtoSearch();
    ProtoSearch targetSearch = new ProtoSearch();

    // A search wins over explicit ids if both were somehow set. Through the setters only one is
    // ever present.
    if (m_sourceResult != null) {
      sourceScope = MatchingScopeType.RESULT;
      sourceSearch = SearchHelper.convertFrom(m_sourceResult);
    }
    else if (m_sourceRecordIds != null) {
      sourceScope = MatchingScopeType.SELECTED;
      for (int i = 0; i < m_sourceRecordIds.length; ++i) {
        // A null element in the id array throws NullPointerException. Duplicate ids collapse into
        // one set bit. An empty array yields SELECTED with no records.
        sourceRecordIds.set(m_sourceRecordIds[i].getIdValue());
      }
    }

    if (m_targetResult != null) {
      targetScope = MatchingScopeType.RESULT;
      targetSearch = SearchHelper.convertFrom(m_targetResult);
    }
    else if (m_targetRecordIds != null) {
      targetScope = MatchingScopeType.SELECTED;
      for (int i = 0; i < m_targetRecordIds.length; ++i) {
        targetRecordIds.set(m_targetRecordIds[i].getIdValue());
      }
    }

    boolean isBlocking = isBlocking();

    final ConnectionAccessor connAccessor = getConnection();
    Connection conn = null;
    try {
      // The connection is reserved per command and released in finally, so a failure still frees
      // it. ConnectionException and ProtocolException are wrapped in CommandException, and other
      // runtime errors propagate unchanged.
      conn = connAccessor.reserveConnection(this);
      command = new StartMatchingTaskCommand(conn);
      command.setSession(getSession());
      command.setTableId(tableId.getIdValue());
      command.setStrategyId(strategyId.getIdValue());
      command.setSourceScope(sourceScope);
      command.setSourceRecordIds(sourceRecordIds);
      command.setSourceSearch(sourceSearch);
      command.setTargetScope(targetScope);
      command.setTargetRecordIds(targetRecordIds);
      command.setTargetSearch(targetSearch);
      command.setBlocking(isBlocking);
      commandExecuted = command.execute(this);
    } catch (ConnectionException e) {
      throw new CommandException(e);
    } catch (ProtocolException e) {
      throw new CommandException(e);
    } finally {
      connAccessor.releaseConnection(this);

    }

    // Task id and count are updated only on success. If execution returns false, earlier values
    // remain, or null and 0 on the first run.
    if (commandExecuted) {
      int matchingTaskId = command.getMatchingTaskId();
      setMatchingTaskId(new MatchingTaskId(matchingTaskId));
      setSourceRecordCount(command.getRecordCount());
    }
    if (LOG.bePath()) {
      LOG.exiting("executeImpl");
    }

  }

  /**
   * Set the list of records to examine.
   * 
   * @param sourceRecordIds
   *            List of records to examine
   */
  public void setSource(RecordId[] sourceRecordIds) {
    if (LOG.bePath()) {
      LOG.entering("setSource", ArrayLogFormatter.toString(sourceRecordIds));
    }

    // Setting one form of the source clears the other, so the last setter call decides the scope.
    // A null argument leaves both null and execution fails.
    m_sourceResult = null;
    m_sourceRecordIds = sourceRecordIds;

    if (LOG.bePath()) {
      LOG.exiting("setSource");
    }

  }

  /**
   * Set the list of records to examine through the results from a search.
   * 
   * @param result
   *            List of records to examine
   */
  public void setSource(Search result) {
    if (LOG.bePath()) {
      LOG.entering("setSource", result);
    }

    m_sourceResult = result;
    m_sourceRecordIds = null;

    if (LOG.bePath()) {
      LOG.exiting("setSource");
    }

  }

  /**
   * Set the list of records to search for duplicates.
   * 
   * @param targetRecordIds
   *            List of records to search for duplicates
   */
  public void setTarget(RecordId[] targetRecordIds) {
    if (LOG.bePath()) {
      LOG.entering("setTarget", ArrayLogFormatter.toString(targetRecordIds));
    }

    // The same rule applies to the target: the last setTarget call decides which form is used.
    m_targetResult = null;
    m_targetRecordIds = targetRecordIds;

    if (LOG.bePath()) {
      LOG.exiting("setTarget");
    }

  }

  /**
   * Set the list of records to search for duplicates through the results from a search.
   * 
   * @param result
   *            List of records to search for duplicates
   */
  public void setTarget(Search result) {
    if (LOG.bePath()) {
      LOG.entering("setTarget", result);
    }

    m_targetResult = result;
    m_targetRecordIds = null;

    if (LOG.bePath()) {
      LOG.exiting("setTarget");
    }

  }

  /**
   * Get the id of the matching strategy to run.
   * 
   * @return strategy id
   */
  public MatchingStrategyId getStrategyId() {
    if (LOG.bePath()) {
      LOG.entering("getStrategyId");
    }
    if (LOG.bePath()) {
      LOG.exiting("getStrategyId", m_strategyId);
    }

    return m_strategyId;
  }

  /**
   * Set the id of the matching strategy to run.
   * 
   * @param strategyId
   *            The id of the matching strategy to run
   */
  public void setStrategyId(MatchingStrategyId strategyId) {
    if (LOG.bePath()) {
      LOG.entering("setStrategyId", strategyId);
    }

    m_strategyId = strategyId;

    if (LOG.bePath()) {
      LOG.exiting("setStrategyId");
    }

  }

  /**
   * Get matching task id that is set after executing this command. This id is obtained from the MDM Server.
   * 
   * @return The MatchingTaskId
   */
  public MatchingTaskId getMatchingTaskId() {
    if (LOG.bePath()) {
      LOG.entering("getMatchingTaskId");
    }
    if (LOG.bePath()) {
      LOG.exiting("getMatchingTaskId", m_matchingTaskId);
    }

    return m_matchingTaskId;
  }

  /**
   * Set matching task id which is obtained from MDM Server.
   * 
   * @param taskId
   *            The matching task id
   */
  private void setMatchingTaskId(MatchingTaskId taskId) {
    if (LOG.bePath()) {
      LOG.entering("setMatchingTaskId", taskId);
    }

    m_matchingTaskId = taskId;

    if (LOG.bePath()) {
      LOG.exiting("setMatchingTaskId");
    }

  }

  /**
   * Get the total number of records in the table
   * 
   * @return The total number of records in the table
   */
  public int getSourceRecordCount() {
    // The value is whatever record count the server returned for the started task, and it stays 0
    // until a successful execution.
    if (LOG.bePath()) {
      LOG.entering("getSourceRecordCount");
    }
    if (LOG.bePath()) {
      LOG.exiting("getSourceRecordCount", new Integer(m_sourceRecordCount));
    }

    return m_sourceRecordCount;
  }

  /**
   * Set the total number of records in the table
   * 
   * @param count
   *            The total number of records in the table
   */
  private void setSourceRecordCount(int count) {
    if (LOG.bePath()) {
      LOG.entering("setSourceRecordCount", new Integer(count));
    }

    m_sourceRecordCount = count;

    if (LOG.bePath()) {
      LOG.exiting("setSourceRecordCount");
    }

  }

  /**
   * Get the TableId on which the matching strategy is defined on.
   * 
   * @return The tableId
   */
  public TableId getTableId() {
    if (LOG.bePath()) {
      LOG.entering("getTableId");
    }
    if (LOG.bePath()) {
      LOG.exiting("getTableId", m_tableId);
    }

    return m_tableId;
  }

  /**
   * Set the TableId on which the matching strategy is defined on.
   * 
   * @param tableId
   *            matching strategy's table
   */
  public void setTableId(TableId tableId) {
    if (LOG.bePath()) {
      LOG.entering("setTableId", tableId);
    }

    m_tableId = tableId;

    if (LOG.bePath()) {
      LOG.exiting("setTableId");
    }

  }

  /**
   * Determine whether the task shall run on real-time (blocking) or deferred mode (non-blocking).
   * 
   * @return True if the task shall run on real-time, False for deferred mode
   */
  public boolean isBlocking() {
    if (LOG.bePath()) {
      LOG.entering("isBlocking");
    }
    if (LOG.bePath()) {
      LOG.exiting("isBlocking", new Boolean(m_isBlocking));
    }

    return m_isBlocking;
  }

  /**
   * Set whether the task shall run on real-time (blocking) or deferred mode (non-blocking).
   * 
   * @param isBlocking
   *            True if the task shall run on real-time (blocking), False for deferred mode (non-blocking)
   */
  public void setBlocking(boolean isBlocking) {
    if (LOG.bePath()) {
      LOG.entering("setBlocking", new Boolean(isBlocking));
    }

    m_isBlocking = isBlocking;

    if (LOG.bePath()) {
      LOG.exiting("setBlocking");
    }

  }

  /** Cached class object used to create the logger */
  static Class executeMatchingStrategyCommandClass;

  // Loads the class by name; used once to initialise the logger.
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
