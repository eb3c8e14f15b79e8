package com.sap.mdm.matching.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.MatchingTaskId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.RecordsCommandInputParameters;
import com.sap.mdm.internal.commands.ResultDefinitionHelper;
import com.sap.mdm.internal.data.SortDefinitionHelper;
import com.sap.mdm.internal.matching.MatchingHelper;
import com.sap.mdm.internal.protocol.commands.web.GetMatchingResultCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.matching.MatchingResult;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * This command will retrieve the matching results for the specified source record and matching task ID.
 * 
 * This command uses the following parameters:
 * <ul>
 * <li> {@link #setMatchingTaskId MatchingTaskId}: the ID of the matching task.</li>
 * <li> {@link #setRecordId RecordId}: the ID of the source record for which matching results should be retrieved.</li>
 * <li> {@link #setResultDefinition Result definition}: specifies which data should be returned in the command 
 * results</li>
 * <li> {@link #setSupportingResultDefinitions Supporting result definitions}: specifies which supporting data should be 
 * returned along with the result data.</li>
 * <li> {@link #setFieldSortingOrder Field sorting order}: specifies the sorting order for fields in the result data.</li>
 * <li> {@link #setPageIndex Page index}: for paged result data, the index of the page to be returned</li> 
 * <li> {@link #setPageSize Page size}: for paged result data, the size of the page to be returned</li> 
 * <li> {@link #setRetrieveDisplayValue RetrieveDisplayValue}: defines whether the command should return value or display 
 * value in the common result table.</li>
 * <li> {@link #setRegionalLayer RegionalLayer}: defines which layer to be used to retrieve match result.</li>
 * </ul>
 * 
 * This command returns the following results:
 * <ul>
 * <li> {@link #getMatchingResult matching result}: holds the results of the matching process</li>
 * </ul>
 * 
 */
public class RetrieveMatchedRecordsCommand extends AbstractUserSessionCommand
{

	/** Empty field path for the main result table. */
	private static final FieldId[] RESULT_TABLE_PATH = {};

	/** Logger */
	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveMatchedRecordsCommand.class);

	/** Matching task ID whose results we want to list. */
	private MatchingTaskId m_matchingTaskId;
	
	/** Source record ID whose matched records we want to retrieve. */
	private RecordId m_recordId;

	/** The command input parameters. */
	private RecordsCommandInputParameters m_inputParameters = new RecordsCommandInputParameters();

		/**	The matching results. */
	private MatchingResult m_matchingResult;

	/**
	 * Creates a new instance of RetrieveMatchedRecordsCommand.
	 * 
	 * @param p_conAccessor Connection accessor. May not be null.
	 */
	public RetrieveMatchedRecordsCommand(ConnectionAccessor p_conAccessor)
	{
		super(p_conAccessor);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveMatchedRecordsCommand", p_conAccessor);
		}

		// Set default page size to maximum to ensure commands return all records and not just one page
		setPageSize(Integer.MAX_VALUE);
		
		if (LOG.bePath())
		{
			LOG.exiting("RetrieveMatchedRecordsCommand");
		}
	}
	
	/**
	 * Creates a new instance of RetrieveMatchedRecordsCommand with a custom session context.
	 * 
	 * @param p_sessionContext The context for the session. Must not be null.
	 * @throws ConnectionException when validating the connection fails. 
	 * @throws SessionException when validating the project session fails.
	 */
	public RetrieveMatchedRecordsCommand(UserSessionContext p_sessionContext) throws ConnectionException, SessionException
	{
		super(p_sessionContext);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveMatchedRecordsCommand", p_sessionContext);
		}

		// Set default page size to maximum to ensure commands return all records and not just one page
		setPageSize(Integer.MAX_VALUE);
		
		if (LOG.bePath())
		{
			LOG.exiting("RetrieveMatchedRecordsCommand");
		}
	}

	/**
	 * @see com.sap.mdm.session.AbstractUserSessionCommand#executeImpl()
	 */
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl");
		}

		// Validate parameters
		if (getMatchingTaskId() == null)
		{
			// Task ID, result definition and record ID are checked before any connection is
			// reserved, so a missing parameter fails without touching the server.
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "Matching task Id");
		}

		if (getResultDefinition() == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "Result definition");
		}
		
		if (getRecordId() == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "Record Id");
		}
		
		// get a reference to the protocol command	
		GetMatchingResultCommand l_getMatchingResultCmd = null;
		
		// Reserve exactly one connection for this command
		ConnectionAccessor l_ca = getConnection();
		
		// Default result is FALSE		
		boolean l_result = false;	
		Connection l_connection = null;

		// Task ID, paging values and sort order are read once here, so setter calls made while
		// this method runs do not affect this execution.
		int l_matchingTaskID = getMatchingTaskId().getIdValue();
		int l_pageIndex = getPageIndex();
		int l_pageSize = getPageSize();
		boolean l_nonEmptyOnly = true;
	
		// Sort definition. The result definition's sorting overrides the directly set sort definition
		SortDefinition l_useSortDef = getFieldSortingOrder();
		ResultDefinition l_useResultDef = getResultDefinition();

		// Use the sort definition of the result definition if new sorting applies
		if(SortDefinitionHelper.isUseNewSorting(l_useSortDef, l_useResultDef))
			l_useSortDef = l_useResultDef.getFieldSortingOrder();
		
		// The main result table is requested at the empty path, paged with the command's page
		// index and size and the chosen sort order. Only non-empty values are requested.
		ResultTableRequest l_prematrResultTable = ResultDefinitionHelper.convertFrom(RESULT_TABLE_PATH, getResultDefinition(), l_pageIndex, l_pageSize, l_useSortDef, l_nonEmptyOnly);

		boolean l_retrieveDisplayValue = m_inputParameters.isRetrieveDisplayValue();
		// The display-value flag is applied to the main table here and passed separately to the
		// supporting table conversion below, so both tables follow the same setting.
		l_prematrResultTable.setRetieveDisplayValue(l_retrieveDisplayValue);
		
		// The result table request carries the matching task ID too, in addition to the protocol
		// command.
		l_prematrResultTable.setMatchingTaskId(l_matchingTaskID);
	
		// get the supporting info table requests
		SupportingTableRequest[] l_supportingInfoTables = ResultDefinitionHelper.convertFrom(getSupportingResultDefinitions(), false, l_retrieveDisplayValue);

		// must search for a specified record ID
		int l_srcRecordID = getRecordId().getIdValue();
		// Negative record IDs are clamped to 0 before they reach the result table request and the
		// protocol command, so both always carry the same non-negative value.
		if(l_srcRecordID < 0)
			l_srcRecordID = 0;
		
		// The source record ID goes into the result table request as well as onto the protocol
		// command, so a change to one must be made to the other.
		l_prematrResultTable.setMatchedSourceRecordId(l_srcRecordID);

		try
		{
			// Get a connection
			l_connection = l_ca.reserveConnection(this);

			// Create the command
			l_getMatchingResultCmd = new GetMatchingResultCommand(l_connection);
			l_getMatchingResultCmd.setSession(getSession());
			l_getMatchingResultCmd.setMatchingTaskId(l_matchingTaskID);
			l_getMatchingResultCmd.setSrcRecordId(l_srcRecordID);
			// The regional layer is sent as the language retrieval type. The same value is passed
			// again when the reply is converted below.
			l_getMatchingResultCmd.setLangGetType(m_inputParameters.getRegionalLayer());
			l_getMatchingResultCmd.setResultTableRequest(l_prematrResultTable);
			l_getMatchingResultCmd.setSupportingTableRequests(l_supportingInfoTables);

			// Execute the command
			l_result = l_getMatchingResultCmd.execute(this);
		}
		catch(ConnectionException p_getConnEx)
		{
			throw new CommandException(p_getConnEx);
		}	
		catch(ProtocolException p_ex)
		{
			throw new CommandException(p_ex);
		}
		finally
		{
			// The connection is released on every path, including when reserving it or running the
			// protocol command throws. Connection and protocol failures reach the caller only as
			// CommandException.
			l_ca.releaseConnection(this);
		}

		// Extract the matching result
		if (l_result)
		{
			// Matching info
			TableId l_tblID = getResultDefinition().getTable();
						
			// Extract result into object
			int l_languageLayer = m_inputParameters.getRegionalLayer();
			// This runs only after a true result, so the protocol command is non-null here. The
			// table ID comes from the result definition, not from the server reply. A false result
			// leaves any earlier matching result in place.
			MatchingResult l_result2 = MatchingHelper.convertFrom(l_tblID, l_getMatchingResultCmd.getMatchedRecordResult(), l_getMatchingResultCmd.getResultSet(),
																						l_getMatchingResultCmd.getSchema(), l_getMatchingResultCmd.getTupleSchema(),
																						l_getMatchingResultCmd.getRegionCode().getString(), l_getMatchingResultCmd.getStrategyInfo(), 
																						l_getMatchingResultCmd.getRuleInfos(), l_getMatchingResultCmd.getIsExternalSourceRecord(), l_languageLayer);

			setMatchingResult(l_result2);
		}

		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Gets the matching task ID.
	 * 
	 * @return The matching task ID.
	 */
	public MatchingTaskId getMatchingTaskId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getMatchingTaskId");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getMatchingTaskId", m_matchingTaskId);
		}

		return m_matchingTaskId;
	}

	/**
	 * Sets the matching task ID.
	 * 
	 * @param p_matchingTaskId A matching task ID. May not be null.
	 */
	public void setMatchingTaskId(MatchingTaskId p_matchingTaskId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setMatchingTaskId", p_matchingTaskId);
		}

		m_matchingTaskId = p_matchingTaskId;

		if (LOG.bePath())
		{
			LOG.exiting("setMatchingTaskId");
		}
	}
	
	/**
	 * Gets the record ID.
	 * 
	 * @return The record ID. 
	 */
	public RecordId getRecordId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRecordId");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getRecordId", m_recordId);
		}

		return m_recordId;
	}

	/**
	 * Sets the record ID.
	 * 
	 * @param p_recordId The record ID of the source record for which match results should be returned.
	 */
	public void setRecordId(RecordId p_recordId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setRecordId", p_recordId);
		}
		
		m_recordId = p_recordId;

		if (LOG.bePath())
		{
			LOG.exiting("setRecordId");
		}
	}

	/**
	 * Gets the result definition.
	 * 
	 * @return The result definition.
	 */
	public ResultDefinition getResultDefinition()
	{
		if (LOG.bePath())
		{
			LOG.entering("getResultDefinition");
		}

		ResultDefinition r = m_inputParameters.getResultDefinition();
		
		if (LOG.bePath())
		{
			LOG.exiting("getResultDefinition", r);
		}

		return r;
	}

	/**
	 * Sets the result definition.
	 * 
	 * @param p_resultDefinition The result definition. Not null.
	 */
	public void setResultDefinition(ResultDefinition p_resultDefinition)
	{
		if (LOG.bePath())
		{
			LOG.entering("setResultDefinition", p_resultDefinition);
		}

		m_inputParameters.setResultDefinition(p_resultDefinition);

		if (LOG.bePath())
		{
			LOG.exiting("setResultDefinition");
		}
	}

	/**
	 * Gets the field sorting order.
	 * 
	 * @return The field sorting order.
	 */
	public SortDefinition getFieldSortingOrder()
	{
		if (LOG.bePath())
		{
			LOG.entering("getFieldSortingOrder");
		}
		
		SortDefinition r = m_inputParameters.getFieldSortingOrder();

		if (LOG.bePath())
		{
			LOG.exiting("getFieldSortingOrder", r);
		}

		return r;
	}

	/**
	 * Sets the field sorting order.
	 * 
	 * @param p_sortDefinition The field sorting order.
	 */
	public void setFieldSortingOrder(SortDefinition p_sortDefinition)
	{
		if (LOG.bePath())
		{
			LOG.entering("setFieldSortingOrder", p_sortDefinition);
		}

		m_inputParameters.setFieldSortingOrder(p_sortDefinition);

		if (LOG.bePath())
		{
			LOG.exiting("setFieldSortingOrder");
		}
	}

	/**
	 * Gets the supporting result definitions.
	 * 
	 * @return The supporting result definitions.
	 */
	public ResultDefinition[] getSupportingResultDefinitions()
	{
		if (LOG.bePath())
		{
			LOG.entering("getSupportingResultDefinitions");
		}

		ResultDefinition[] r = m_inputParameters.getSupportingResultDefinitions();
		
		if (LOG.bePath())
		{
			LOG.exiting("getSupportingResultDefinitions", ArrayLogFormatter.toString(r));
		}

		return r;
	}

	/**
	 * Sets the supporting result definitions.
	 * 
	 * @param p_resultDefinitions The supporting result definitions.
	 */
	public void setSupportingResultDefinitions(ResultDefinition[] p_resultDefinitions)
	{
		if (LOG.bePath())
		{
			LOG.entering("setSupportingResultDefinitions", ArrayLogFormatter.toString(p_resultDefinitions));
		}

		m_inputParameters.setSupportingResultDefinitions(p_resultDefinitions);

		if (LOG.bePath())
		{
			LOG.exiting("setSupportingResultDefinitions");
		}
	}

	/**
	 * Gets the page index.
	 * 
	 * @return The page index.
	 */
	public int getPageIndex()
	{
		if (LOG.bePath())
		{
			LOG.entering("getPageIndex");
		}

		int r = m_inputParameters.getPageIndex();

		if (LOG.bePath())
		{
			LOG.exiting("getPageIndex", new Integer(r));
		}

		return r;
	}

	/**
	 * Sets the page index.
	 * 
	 * @param p_index The page index.
	 */
	public void setPageIndex(int p_index)
	{
		if (LOG.bePath())
		{
			LOG.entering("setPageIndex", new Integer(p_index));
		}

		m_inputParameters.setPageIndex(p_index);

		if (LOG.bePath())
		{
			LOG.exiting("setPageIndex");
		}
	}

	/**
	 * Gets the page size.
	 * 
	 * @return The page size.
	 */
	public int getPageSize()
	{
		if (LOG.bePath())
		{
			LOG.entering("getPageSize");
		}

		int r = m_inputParameters.getPageSize();
		
		if (LOG.bePath())
		{
			LOG.exiting("getPageSize", new Integer(r));
		}

		return r;
	}

	/**
	 * Sets the page size.
	 * 
	 * @param p_size The page size.
	 */
	public void setPageSize(int p_size)
	{
		if (LOG.bePath())
		{
			LOG.entering("setPageSize", new Integer(p_size));
		}
		
		m_inputParameters.setPageSize(p_size);

		if (LOG.bePath())
		{
			LOG.exiting("setPageSize");
		}
	}

	/**
	 * Gets the result.
	 * 
	 * @return The result. 
	 */
	public MatchingResult getMatchingResult()
	{
		if (LOG.bePath())
		{
			LOG.entering("getMatchingResult");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getMatchingResult", m_matchingResult);
		}

		// Null until an execution succeeds. After a failed execution it still holds the result of
		// the previous successful one, if any.
		return m_matchingResult;
	}

	/**
	 * Sets the result.
	 * 
	 * @param p_matchingResult The result. May be null.
	 * 
	 */
	private void setMatchingResult(MatchingResult p_matchingResult)
	{
		if (LOG.bePath())
		{
			LOG.entering("setMatchingResult", p_matchingResult);
		}

		// Written only from executeImpl, after the protocol command reports success.
		m_matchingResult = p_matchingResult;

		if (LOG.bePath())
		{
			LOG.exiting("setMatchingResult");
		}
	}

	/**
	 * Indicates if command should return display values in the common result table.
	 * 
	 * @return Indicates if command should return display values in the common result table.
	 */
	public boolean isRetrieveDisplayValue()
	{
		if (LOG.bePath())
		{
			LOG.entering("isRetrieveDisplayValue");
		}

		boolean r = m_inputParameters.isRetrieveDisplayValue();

		if (LOG.bePath())
		{
			LOG.exiting("isRetrieveDisplayValue", new Boolean(r));
		}

		return r;
	}

	/**
	 * Defines if command should return display values in the common result table.
	 * 
	 * @param p_retrieveDisplayValue Indicates if command should return display values in the common result table.
	 */
	public void setRetrieveDisplayValue(boolean p_retrieveDisplayValue)
	{
		if (LOG.bePath())
		{
			LOG.entering("setRetrieveDisplayValue", new Boolean(p_retrieveDisplayValue));
		}

		m_inputParameters.setRetrieveDisplayValue(p_retrieveDisplayValue);

		if (LOG.bePath())
		{
			LOG.exiting("setRetrieveDisplayValue");
		}
	}

	/**
	 * Gets the regional layer.
	 * 
	 * @return The language layer id from which data is retrieved.
	 */
	public int getRegionalLayer()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRegionalLayer");
		}

		int r = m_inputParameters.getRegionalLayer();
		
		if (LOG.bePath())
		{
			LOG.exiting("getRegionalLayer", new Integer(r));
		}

		return r;
	}

	/**
	 * Sets the regional layer.
	 * 
	 * @param p_regionalLayer The language layer ID from which data is retrieved.
	 */
	public void setRegionalLayer(int p_regionalLayer) 
	{
		if (LOG.bePath())
		{
			LOG.entering("setRegionalLayer", new Integer(p_regionalLayer));
		}

		m_inputParameters.setRegionalLayer(p_regionalLayer);

		if (LOG.bePath())
		{
			LOG.exiting("setRegionalLayer");
		}
	}
}
