/*
 * Merges two or more existing records of one table into a single record on the server, using a
 * caller-supplied record as the source of the merged values. The caller sets the table id, the
 * source record ids and the value record (and optionally the commit-on-warning flag), then runs
 * the command; executeImpl checks those inputs, flattens them into the arrays the protocol-level
 * merge command expects, and sends that command over a reserved connection. Afterwards the merged
 * record id and a validation result are read back through getMergedRecordId and
 * getValidationResult, which stay null until an execution has produced them.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.QualifierValuesConvertHelper;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldValue;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.validation.ValidationInfoHelper;
import com.sap.mdm.internal.validation.ValidationResultImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;
import com.sap.mdm.validation.ValidationProperties;
import com.sap.mdm.validation.ValidationResult;

public class MergeRecordsCommand extends AbstractUserSessionCommand {
	private static final MdmLogger LOG = MdmLogger.getLogger(MergeRecordsCommand.class);
	/**
	 * Passed unchanged to the protocol command on every execution; no setter exposes it.
	 */
	private static final boolean DEFAULT_AUTO_LINK_USED_ATTRIBUTES = true;
	private static final boolean DEFAULT_COMMIT_ON_VALIDATION_WARNING = true;
	// inputs
	private TableId m_tableId;
	/**
	 * Must hold at least two ids; their order is kept when they are flattened to plain ints for
	 * the request.
	 */
	private RecordId[] m_recordIds;
	/**
	 * Supplies the field, attribute, qualified-lookup and tuple values of the merged record;
	 * executeImpl casts it to RecordImpl, so other Record implementations fail with a
	 * ClassCastException.
	 */
	private Record m_recordValues;
	/**
	 * Defaults to true, so validation warnings do not block the commit unless the caller turns
	 * this off.
	 */
	private boolean m_isCommitOnWarning = true;

	// outputs
	private RecordId m_mergedRecordId;
	/**
	 * Stays null when executeImpl fails before a return code is read or ends with a code other
	 * than success or the one extra failure code it accepts.
	 */
	private ValidationResult m_validationResult = null;

	public MergeRecordsCommand(ConnectionAccessor connectionAccessor) {
		super(connectionAccessor);
		if (LOG.bePath()) {
			LOG.entering("MergeRecordsCommand", connectionAccessor);
		}

		if (LOG.bePath()) {
			LOG.exiting("MergeRecordsCommand");
		}
	}

	public MergeRecordsCommand(UserSessionContext userSessionContext) throws ConnectionException, SessionException {
		super(userSessionContext);
		if (LOG.bePath()) {
			LOG.entering("MergeRecordsCommand", userSessionContext);
		}

		if (LOG.bePath()) {
			LOG.exiting("MergeRecordsCommand");
		}
	}

	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		// Every input check runs before a connection is reserved, so invalid input never ties up a
		// connection.
		if (getTableId() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "table Id");
		}

		if (getRecordIds() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "record Ids");
		} else if (getRecordIds().length < 2) {
			// Rejects zero or one id; for example, a single id gives length 1 and this exception
			// carries 1.
			throw new MdmIllegalArgumentException("APII_MSG_InvalidNumOfFlds", new Integer(getRecordIds().length));
		}

		if (getMergeRecordValues() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "record values");
		}

		// convert the ids
		TableId refTableId = getTableId();
		int[] recordIds = convertFrom(getRecordIds());

		// extract the field and attribute values
		RecordImpl refRecord = (RecordImpl) getMergeRecordValues();
		// refRecord is the same object the caller passed in, so whatever state this call changes
		// is left on the caller's record after execution.
		refRecord.modifyAll();
		ModifiedField[] modifiedFields = refRecord.getProtoModifiedFields();
		CatAttrData[] attributes = refRecord.getProtoModifiedAttributes();
		QualifiedLookupFieldValue[] lookupFields = QualifierValuesConvertHelper.convertToLookupFieldValues(refRecord);
		ModifiedTupleField[] tuples = refRecord.getProtoTuplesForCreateRecord();

		// Declared outside the try so that the return code and result arrays can be read after the
		// connection has been released.
		com.sap.mdm.internal.protocol.commands.web.MergeRecordsCommand command = null;
		// Holds a server error instead of throwing it right away, so validation results can still
		// be collected before it is rethrown.
		ServerException seException = null;
		ConnectionAccessor connAccess = getConnection();
		try {
			// Each reservation is paired with the release in the finally block, so the connection
			// is returned on success and on every exception path.
			Connection connection = connAccess.reserveConnection(this);
			command = new com.sap.mdm.internal.protocol.commands.web.MergeRecordsCommand(connection);
			command.setSession(getSession());
			command.setTableId(refTableId.getIdValue());
			command.setSourceRecordIds(recordIds);
			command.setFieldValues(modifiedFields);
			command.setAttributeValues(attributes);
			command.setQualifiedLookupFieldValues(lookupFields);
			command.setTupleValues(tuples);
			command.setAutoLinkUsedAttributes(DEFAULT_AUTO_LINK_USED_ATTRIBUTES);
			command.setCommitOnValidationWarning(isCommitOnWarning());

			// execute the command
			command.execute(this);
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ServerException e) {
			// Not rethrown here; the return code is read first and the error is thrown at the end
			// of the method.
			seException = e;
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			connAccess.releaseConnection(this);
		}

		// extract the results
		int returnCode = command.getReturnCode();
		// validation results are also collected for this failure code; the merged id then stays invalid
		if (RC.succeeded(returnCode) || (returnCode == -5492608)) {
			// Stays invalid for the accepted failure code; only a successful code replaces it with
			// the server's new id.
			RecordId newRecordId = RecordId.INVALID_RECORD_ID;
			if (RC.succeeded(returnCode)) {
				newRecordId = new RecordId(command.getNewRecordId());
			}
			setMergedRecordId(newRecordId);

			ValidationInfo[] allVresults = command.getValidationInfos();
			// Defaults to an empty array when the server sends no validation infos, so the two
			// lookups below still get a non-null list to search.
			ValidationProperties[] allValidations = new ValidationProperties[0];
			if (allVresults != null) {
				allValidations = ValidationInfoHelper.convertFrom(allVresults);
			}

			// The warned and failed expression ids are resolved against the full validation list,
			// so a null id array simply leaves an empty result for that category.
			int[] warnedVidArray = command.getWarnedExpressionIds();
			ValidationProperties[] warnedValidations = new ValidationProperties[0];
			if (warnedVidArray != null) {
				warnedValidations = ValidationInfoHelper.retrieveValidations(warnedVidArray, allValidations);
			}

			int[] failedVidArray = command.getFailedExpressionIds();
			ValidationProperties[] failedValidations = new ValidationProperties[0];
			if (failedVidArray != null) {
				failedValidations = ValidationInfoHelper.retrieveValidations(failedVidArray, allValidations);
			}

			// The result is stored before any pending server error is thrown, so the caller can
			// still read it from this object after catching the exception.
			m_validationResult = new ValidationResultImpl(newRecordId, failedValidations, warnedValidations);

		}
		// Thrown only after the results block, so the merged id and validation result reflect the
		// server's answer even though the command fails.
		if (seException != null) {
			throw new CommandException(seException);
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Copies each id's int value into an array of the same length in the same order; for example,
	 * ids with values 7 and 12 become {7, 12}. A null element throws a NullPointerException.
	 */
	private static int[] convertFrom(RecordId[] sourceRecordIds) {
		if (LOG.bePath()) {
			LOG.entering("convertFrom", ArrayLogFormatter.toString(sourceRecordIds));
		}

		int[] recordIds = new int[sourceRecordIds.length];
		for (int i = 0; i < sourceRecordIds.length; i++) {
			recordIds[i] = sourceRecordIds[i].getIdValue();
		}

		if (LOG.bePath()) {
			LOG.exiting("convertFrom", ArrayLogFormatter.toString(recordIds));
		}
		return recordIds;
	}

	public RecordId[] getRecordIds() {
		if (LOG.bePath()) {
			LOG.entering("getRecordIds");
		}

		if (LOG.bePath()) {
			LOG.exiting("getRecordIds", ArrayLogFormatter.toString(m_recordIds));
		}
		return m_recordIds;
	}

	public void setRecordIds(RecordId[] recordIds) {
		if (LOG.bePath()) {
			LOG.entering("setRecordIds", ArrayLogFormatter.toString(recordIds));
		}

		m_recordIds = recordIds;

		if (LOG.bePath()) {
			LOG.exiting("setRecordIds");
		}
	}

	public TableId getTableId() {
		if (LOG.bePath()) {
			LOG.entering("getTableId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getTableId", m_tableId);
		}
		return m_tableId;
	}

	public void setTableId(TableId tableId) {
		if (LOG.bePath()) {
			LOG.entering("setTableId", tableId);
		}

		m_tableId = tableId;

		if (LOG.bePath()) {
			LOG.exiting("setTableId");
		}
	}

	public Record getMergeRecordValues() {
		if (LOG.bePath()) {
			LOG.entering("getMergeRecordValues");
		}

		if (LOG.bePath()) {
			LOG.exiting("getMergeRecordValues", m_recordValues);
		}
		return m_recordValues;
	}

	public void setMergeRecordValues(Record recordValues) {
		if (LOG.bePath()) {
			LOG.entering("setMergeRecordValues", recordValues);
		}

		m_recordValues = recordValues;

		if (LOG.bePath()) {
			LOG.exiting("setMergeRecordValues");
		}
	}

	/**
	 * Null before a successful execution; for the accepted failure code it is
	 * RecordId.INVALID_RECORD_ID.
	 */
	public RecordId getMergedRecordId() {
		if (LOG.bePath()) {
			LOG.entering("getMergedRecordId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getMergedRecordId", m_mergedRecordId);
		}
		return m_mergedRecordId;
	}

	/**
	 * Private, so the merged id is set only from executeImpl.
	 */
	private void setMergedRecordId(RecordId mergedRecordId) {
		if (LOG.bePath()) {
			LOG.entering("setMergedRecordId", mergedRecordId);
		}

		m_mergedRecordId = mergedRecordId;

		if (LOG.bePath()) {
			LOG.exiting("setMergedRecordId");
		}
	}

	/**
	 * Read at execution time and sent as the protocol command's commit-on-validation-warning flag.
	 */
	public boolean isCommitOnWarning() {
		if (LOG.bePath()) {
			LOG.entering("isCommitOnWarning");
		}

		if (LOG.bePath()) {
			LOG.exiting("isCommitOnWarning", new Boolean(m_isCommitOnWarning));
		}
		return m_isCommitOnWarning;
	}

	public void setCommitOnWarning(boolean isCommitOnWarning) {
		if (LOG.bePath()) {
			LOG.entering("setCommitOnWarning", new Boolean(isCommitOnWarning));
		}

		m_isCommitOnWarning = isCommitOnWarning;

		if (LOG.bePath()) {
			LOG.exiting("setCommitOnWarning");
		}
	}

	/**
	 * Null until an execution ends with success or the accepted failure code.
	 */
	public ValidationResult getValidationResult() {
		if (LOG.bePath()) {
			LOG.entering("getValidationResult");
		}

		if (LOG.bePath()) {
			LOG.exiting("getValidationResult", m_validationResult);
		}
		return m_validationResult;
	}

}
