package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.commands.RecordsCommandInputParameters;
import com.sap.mdm.internal.commands.ResultDefinitionHelper;
import com.sap.mdm.internal.data.RecordMetadata;
import com.sap.mdm.internal.data.RecordResultSetHelper;
import com.sap.mdm.internal.protocol.commands.web.GetMatchingRecords2Command;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.StringValue;

/**
 * This class provides the ability to retrieve a collection of records based on
 * their value for a single field.
 */
public class RetrieveRecordsByValueCommand extends AbstractUserSessionCommand {

	// Static fields
	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveRecordsByValueCommand.class);

	// Instance fields
	private FieldId m_fieldId;

	private StringValue[] m_fieldValues;

	private RecordsCommandInputParameters m_inputParameters = new RecordsCommandInputParameters();

	private RecordResultSet m_resultSet = null;

	/**
	 * Creates the command with the specified {@link ConnectionAccessor}.
	 * 
	 * @param connection Instance of {@link ConnectionAccessor}
	 */
	public RetrieveRecordsByValueCommand(ConnectionAccessor connection) {
		super(connection);

		if (LOG.bePath()) {
			LOG.entering("RetrieveRecordsByValueCommand", connection);
		}

		if (LOG.bePath()) {
			LOG.exiting("RetrieveRecordsByValueCommand");
		}
	}

	/**
	 * Creates the command with the specified {@link UserSessionContext}, to
	 * use the {@link AbstractUserSessionCommand} functionality.
	 * 
	 * @param sessionContext Instance of {@link UserSessionContext}
	 * 
	 * @throws ConnectionException Thrown when the connection cannot be obtained
	 * @throws SessionException Thrown when the session cannot be obtained
	 */
	public RetrieveRecordsByValueCommand(UserSessionContext sessionContext) throws ConnectionException,
			SessionException {
		super(sessionContext);

		if (LOG.bePath()) {
			LOG.entering("RetrieveRecordsByValueCommand", sessionContext);
		}

		if (LOG.bePath()) {
			LOG.exiting("RetrieveRecordsByValueCommand");
		}
	}

	/**
	 * Executes the command by encapsulating the inputs into a
	 * {@link GetMatchingRecords2Command}
	 *
	 * @throws CommandException Thrown when the connection or the protocol command fails
	 */
	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		// Check the input parameters
		if (getFieldId() == null) {
			// Each required input fails with a null-pointer style exception naming the missing
			// parameter before any server work starts.
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Field");
		}

		if (getFieldValues() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Field values");
		}

		if (getResultDefinition() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Result definition");
		}

		// Create the parameters for the command
		int tableId = m_inputParameters.getResultDefinition().getTable().getIdValue();
		int regionalLayer = m_inputParameters.getRegionalLayer();

		// Supporting table requests are built before the connection is reserved, so a conversion
		// failure never holds a connection.
		SupportingTableRequest[] supportingTableReqs = ResultDefinitionHelper.convertFrom(
				m_inputParameters.getSupportingResultDefinitions(), false, true);

		// Sorting is rejected before any connection is reserved. Here the sort order is read from
		// the result definition, while the request below passes the command's own sort order.
		if (getResultDefinition().getFieldSortingOrder().getSortFields().length > 0) {
			throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_SortNotSupported"));
		}
		// Build the result table request
		ResultTableRequest resultTableRequest = ResultDefinitionHelper.convertFrom(new FieldId[0],
				m_inputParameters.getResultDefinition(), 0, Integer.MAX_VALUE,
				m_inputParameters.getFieldSortingOrder(), true);

		resultTableRequest.setRetieveDisplayValue(isRetrieveDisplayValue());

		int matchingFieldId = getFieldId().getIdValue();
		// There is one regional string per input value, in the same order. An empty array is not
		// rejected and is sent on as is.
		RegionalString[] matchingFieldValues = new RegionalString[getFieldValues().length];

		for (int i = 0; i < matchingFieldValues.length; i++) {
			// A null element in the values array makes this line throw before any connection is
			// reserved.
			matchingFieldValues[i] = new RegionalString(getFieldValues()[i].getString());
		}

		// Reserve connection.
		ConnectionAccessor connectionAccessor = getConnection();
		GetMatchingRecords2Command command;
		boolean success;

		try {
			Connection conn = null;

			// The reserved connection is tied to this command instance and released in the finally
			// block, so it is freed on success and on both kinds of failure.
			conn = connectionAccessor.reserveConnection(this);

			// Create the protocol command
			command = new GetMatchingRecords2Command(conn);

			// Set the parameters in the command
			command.setSession(getSession());
			command.setTableId(tableId);
			command.setMatchingFieldId(matchingFieldId);
			command.setMatchingFieldValues(matchingFieldValues);
			command.setResultTableRequest(resultTableRequest);
			command.setSupportingTableRequests(supportingTableReqs);
			// The regional layer is sent as the language retrieval type. A value of 0 selects the
			// primary layer, per the accessor docs.
			command.setLangGetType(regionalLayer);

			// Make a request to the server
			success = command.execute(this);
		} catch (ConnectionException ex) {
			// Connection and protocol failures are wrapped in CommandException so callers handle a
			// single checked type.
			throw new CommandException(ex);
		} catch (ProtocolException ex) {
			throw new CommandException(ex);
		} finally {
			// The release uses the same key passed to reserveConnection, so the reserve and
			// release calls must stay paired on this object.
			connectionAccessor.releaseConnection(this);
		}

		// When execute returns false, no exception is raised and no records are set, so getRecords
		// keeps its previous value, which is null on the first run.
		if (success) {
			// Get the result
			ResultSet result = command.getResultSet();
			TableMeta[] mainTableSchema = command.getSchema();
			TableMeta[] supportingTableSchema = command.getTupleSchema();
			ReverseLookupWithVFMap reverseLookupWithVFMap = command.getReverseLookupMap();

			// Records are converted using both the main and supporting table schemas plus the
			// reverse lookup map, all read from the same command after it succeeds.
			setRecords(RecordResultSetHelper.convertFrom(result, new RecordMetadata(mainTableSchema,
					supportingTableSchema), reverseLookupWithVFMap, command.getRegionCode().getString(),
					getRegionalLayer()));
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Returns the id of the field used to search for the records.
	 *
	 * @return Instance of {@link FieldId}
	 */
	public FieldId getFieldId() {
		if (LOG.bePath()) {
			LOG.entering("getFieldId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getFieldId", m_fieldId);
		}

		return m_fieldId;
	}

	/**
	 * Sets the field id for matching the records.
	 *
	 * @param fieldId Instance of {@link FieldId}
	 */
	public void setFieldId(FieldId fieldId) {
		if (LOG.bePath()) {
			LOG.entering("setFieldId", fieldId);
		}

		m_fieldId = fieldId;
		if (LOG.bePath()) {
			LOG.exiting("setFieldId");
		}
	}

	/**
	 * Returns the list of values for the field used to match records.
	 *
	 * @return Instance of {@link StringValue} [] Array of field values
	 */
	public StringValue[] getFieldValues() {
		if (LOG.bePath()) {
			LOG.entering("getFieldValues");
		}

		if (LOG.bePath()) {
			LOG.exiting("getFieldValues", ArrayLogFormatter.toString(m_fieldValues));
		}

		return m_fieldValues;
	}

	/**
	 * Sets the list of values for the field that will be used to match
	 * records.
	 *
	 * @param fieldValues Instance of {@link StringValue}[]
	 */
	public void setFieldValues(StringValue[] fieldValues) {
		if (LOG.bePath()) {
			LOG.entering("setFieldValues", ArrayLogFormatter.toString(fieldValues));
		}

		m_fieldValues = fieldValues;
		if (LOG.bePath()) {
			LOG.exiting("setFieldValues");
		}
	}

	/**
	 * Returns the result definition for the table that needs to be retrieved
	 * from the MDM server.
	 *
	 * @return Instance of {@link ResultDefinition}
	 */
	public ResultDefinition getResultDefinition() {
		if (LOG.bePath()) {
			LOG.entering("getResultDefinition");
		}

		ResultDefinition result = m_inputParameters.getResultDefinition();

		if (LOG.bePath()) {
			LOG.exiting("getResultDefinition", result);
		}

		return result;
	}

	/**
	 * Sets the result definition for the table that needs to be retrieved from
	 * the MDM server.
	 *
	 * @param resultDefinition Instance of {@link ResultDefinition}
	 */
	public void setResultDefinition(ResultDefinition resultDefinition) {
		if (LOG.bePath()) {
			LOG.entering("setResultDefinition", resultDefinition);
		}

		m_inputParameters.setResultDefinition(resultDefinition);

		if (LOG.bePath()) {
			LOG.exiting("setResultDefinition");
		}
	}

	/**
	 * Returns the supporting tables (for example, Parent, Children, Cross
	 * references, Hierarchies and so on) that need to be included from the MDM
	 * server.
	 *
	 * @return Instance of . {@link ResultDefinition}[]
	 */
	public ResultDefinition[] getSupportingResultDefinitions() {
		if (LOG.bePath()) {
			LOG.entering("getSupportingResultDefinitions");
		}

		ResultDefinition[] sd = m_inputParameters.getSupportingResultDefinitions();

		if (LOG.bePath()) {
			LOG.exiting("getSupportingResultDefinitions", ArrayLogFormatter.toString(sd));
		}

		return sd;
	}

	/**
	 * Sets the supporting tables (for example, Parent, Children, Cross
	 * references, Hierarchies and so on) that need to be included from the MDM
	 * server.
	 *
	 * @param supportingResultDefinitions Instance of . {@link ResultDefinition}[]
	 */
	public void setSupportingResultDefinitions(ResultDefinition[] supportingResultDefinitions) {
		if (LOG.bePath()) {
			LOG.entering("setSupportingResultDefinitions", ArrayLogFormatter.toString(supportingResultDefinitions));
		}

		m_inputParameters.setSupportingResultDefinitions(supportingResultDefinitions);

		if (LOG.bePath()) {
			LOG.exiting("setSupportingResultDefinitions");
		}
	}

	/**
	 * Retrieves the regional layer to be used for the data retrieved from the
	 * MDM server. By default, the primary regional layer is used.
	 *
	 * @return Regional layer or 0 for primary regional layer (default)
	 */
	public int getRegionalLayer() {
		if (LOG.bePath()) {
			LOG.entering("getRegionalLayer");
		}

		int rl = m_inputParameters.getRegionalLayer();

		if (LOG.bePath()) {
			LOG.exiting("getRegionalLayer", new Integer(rl));
		}

		return rl;
	}

	/**
	 * Sets the regional layer to be used for the data retrieved from the MDM
	 * server. By default, the primary regional layer is used.
	 *
	 * @param regionalLayer Regional layer to set, or 0 for primary regional
	 *            layer
	 */
	public void setRegionalLayer(int regionalLayer) {
		if (LOG.bePath()) {
			LOG.entering("setRegionalLayer", new Integer(regionalLayer));
		}

		m_inputParameters.setRegionalLayer(regionalLayer);

		if (LOG.bePath()) {
			LOG.exiting("setRegionalLayer");
		}
	}

	/**
	 * Returns a collection of retrieved records.
	 *
	 * @return Instance of {@link RecordResultSet}
	 */
	public RecordResultSet getResultSet() {
		if (LOG.bePath()) {
			LOG.entering("getResultSet");
		}

		if (LOG.bePath()) {
			LOG.exiting("getResultSet", m_resultSet);
		}

		// This returns the same field as getRecords.
		return m_resultSet;
	}

	/**
	 * Returns the flag which decides whether the external value should be 
	 * retrieved along with the internal value, on fields with the enumeration 
	 * data type
	 * 
	 * @return Flag to retrieve the external value of the enumerated field.
	 */
	public boolean isRetrieveDisplayValue() {
		if (LOG.bePath()) {
			LOG.entering("isRetrieveDisplayValue");
		}

		boolean isRetrieveDisplayValue = m_inputParameters.isRetrieveDisplayValue();

		if (LOG.bePath()) {
			LOG.exiting("isRetrieveDisplayValue", new Boolean(isRetrieveDisplayValue));
		}

		return isRetrieveDisplayValue;
	}

	/**
	 * Sets the flag which decides whether the external value should be 
	 * retrieved along with the internal value, on fields with the enumeration 
	 * data type.
	 * 
	 * @param retrieveDisplayValue the flag indicating whether the display values need to be
	 * retrieved
	 */
	public void setRetrieveDisplayValue(boolean retrieveDisplayValue) {
		if (LOG.bePath()) {
			LOG.entering("setRetrieveDisplayValue", new Boolean(retrieveDisplayValue));
		}

		m_inputParameters.setRetrieveDisplayValue(retrieveDisplayValue);

		if (LOG.bePath()) {
			LOG.exiting("setRetrieveDisplayValue");
		}
	}

	/**
	 * Returns a collection of retrieved records.
	 *
	 * @return Instance of {@link RecordResultSet}
	 */
	public RecordResultSet getRecords() {
		if (LOG.bePath()) {
			LOG.entering("getRecords");
		}

		if (LOG.bePath()) {
			LOG.exiting("getRecords", m_resultSet);
		}

		return m_resultSet;
	}

	/**
	 * Sets the local reference to the records retrieved.
	 * 
	 * @param records Instance of {@link RecordResultSet}
	 */
	protected void setRecords(RecordResultSet records) {
		if (LOG.bePath()) {
			LOG.entering("setRecords", records);
		}

		// Both getResultSet and getRecords read this field, so setting it updates both.
		m_resultSet = records;

		if (LOG.bePath()) {
			LOG.exiting("setRecords");
		}
	}
}
