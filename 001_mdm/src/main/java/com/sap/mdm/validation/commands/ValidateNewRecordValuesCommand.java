package com.sap.mdm.validation.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.ValidationId;
import com.sap.mdm.internal.data.QualifierValuesConvertHelper;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.protocol.commands.web.ValidateByIdsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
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
import com.sap.mdm.validation.ValidationProperties;
import com.sap.mdm.validation.ValidationResult;

/**
 * Runs a set of validations against the values of a record, which may be new
 * or modified.
 */
public class ValidateNewRecordValuesCommand extends AbstractUserSessionCommand {
    /**
     * Creates a command with an active connection and no arguments.
     * 
     * @param connection
     *            the connection to use
     */
    public ValidateNewRecordValuesCommand(ConnectionAccessor connection) {
        super(connection);
        if (LOG.bePath()) {
            LOG.entering("ValidateNewRecordValuesCommand", connection);
        }

        // Starts from an empty ID array so getValidationIds does not return null before a caller
        // sets one.
        setValidationIds(DEFAULT_VAILDATION_IDS);

        if (LOG.bePath()) {
            LOG.exiting("ValidateNewRecordValuesCommand");
        }
    }

    /**
     * Constructs an instance of the <code>ValidateNewRecordValuesCommand<code> command class. The
     * command is ready to execute after setting the parameters specific to the
     * command using the appropriate setter methods.
     * 
     * @param context
     *            the UserSessionContext for the connection and session
     * @throws ConnectionException when the connection fails
     * @throws SessionException when the session is invalid
     */
    public ValidateNewRecordValuesCommand(UserSessionContext context)
            throws ConnectionException, SessionException {
        super(context);
        if (LOG.bePath()) {
            LOG.entering("ValidateNewRecordValuesCommand", context);
        }

        setValidationIds(DEFAULT_VAILDATION_IDS);

        if (LOG.bePath()) {
            LOG.exiting("ValidateNewRecordValuesCommand");
        }
    }

    /**
     * Performs this command's type-specific behavior
     * 
     * @throws CommandException when the command fails to execute
     */
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        if (getTableId() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                    "table Id");
        }
        if (getRecord() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                    "record");
        }
        final Record record = getRecord();

        // The record must be a RecordImpl; any other Record implementation fails here with a
        // ClassCastException, because the modified fields, attributes and tuples are read from it.
        RecordImpl recordImpl = (RecordImpl) record;

        int expressionIdsToRun[];
        ValidationId[] validationIds = getValidationIds();

        // The validation IDs become the raw expression IDs the server runs. With the default empty
        // array, the request carries no expressions.
        expressionIdsToRun = ValidationInfoHelper.convertFrom(validationIds);

        final ModifiedField[] modifiedFields = recordImpl
                .getProtoModifiedFields();

        final CatAttrData[] modifiedAttrs = recordImpl
                .getProtoModifiedAttributes();

        final ModifiedTupleField[] modifiedTuples;
        // status 2: record not yet created
        if (recordImpl.getModificationStatus() == 2) {
            modifiedTuples = recordImpl.getProtoTuplesForCreateRecord();
        } else {
            modifiedTuples = recordImpl.getProtoTuplesForModifyRecord();
        }

        RecordId recordId = null;

        final ConnectionAccessor conAccessor = getConnection();
        ValidateByIdsCommand command = null;
        boolean success = false;
        try {
            Connection con = conAccessor.reserveConnection(this);
            command = new ValidateByIdsCommand(con);
            command.setSession(getSession());
            command.setTableId(getTableId().getIdValue());

            final RecordImpl r = (RecordImpl) record;
            // A record with no ID, such as one not yet saved, is marked with -1. It is then sent
            // with an empty record ID list so that only the values passed in this request are
            // validated.
            if (r.getId() == null) {
                recordId = new RecordId(-1);
            } else {
                recordId = new RecordId(r.getId().getIdValue());
            }
            command.setRecordIds((recordId.getIdValue() == -1) ? new int[0]
                    : new int[] { recordId.getIdValue() });

            command.setExpressionIdsToRun(expressionIdsToRun);
            command.setModifiedFields(modifiedFields);
            command.setModifiedAttrValues(modifiedAttrs);

            // modified qualified links
            command.setModQualLinks(QualifierValuesConvertHelper
                    .convertToModifiedLinksMap(recordImpl, con, getSession()));

            // modified tuples
            command.setModifiedTuples(modifiedTuples);
            
            success = command.execute(this);
        } catch (ConnectionException ex) {
            throw new CommandException(ex);
        } catch (ProtocolException ex) {
            throw new CommandException(ex);
        } finally {
            // The connection is released in finally on every path, including when the protocol
            // call throws.
            conAccessor.releaseConnection(this);
        }

        // collect the validation results
        if (success) {
            int[][] failedRecordIds = command.getFailedRecordIds();
            int numExpFailed = command.getNumExpressionsFailed();
            ValidationProperties[] info = ValidationInfoHelper.convertFrom(command.getValidationInfos());

            // The result always names exactly one record. For an unsaved record that is the -1
            // marker ID, even though no ID was sent to the server.
            setValidationResult(new ValidationResultImpl(
                    new RecordId[] { recordId }, info, failedRecordIds,
                    numExpFailed));
        }

        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Gets the ID of the table for which to run a set of validations.
     * 
     * 
     * @return the table ID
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
     * Sets the ID of the table for which to run a set of validations.
     * 
     * @param tableId
     *            the table ID
     * 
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
     * Gets the record with fields/attributes to validate if set.
     * 
     * @return the record
     */
    public Record getRecord() {
        if (LOG.bePath()) {
            LOG.entering("getRecord");
        }

        if (LOG.bePath()) {
            LOG.exiting("getRecord", m_record);
        }

        return m_record;
    }

    /**
     * Sets the record with fields/attributes to validate.
     * 
     * @param record
     *            the record
     * 
     */
    public void setRecord(Record record) {
        if (LOG.bePath()) {
            LOG.entering("setRecord", record);
        }

        m_record = record;

        if (LOG.bePath()) {
            LOG.exiting("setRecord");
        }
    }

    /**
     * Gets the IDs of the validations to be run if set.
     * 
     * @return the validation IDs
     */
    public ValidationId[] getValidationIds() {
        if (LOG.bePath()) {
            LOG.entering("getValidationIds");
        }

        if (LOG.bePath()) {
            LOG.exiting("getValidationIds", ArrayLogFormatter.toString(m_validationIds));
        }

        return m_validationIds;
    }

    /**
     * Sets the IDs of the validations to be run.
     * 
     * @param validationIds
     *            the validation IDs set
     * 
     */
    public void setValidationIds(ValidationId[] validationIds) {
        if (LOG.bePath()) {
            LOG.entering("setValidationIds", ArrayLogFormatter.toString(validationIds));
        }

        m_validationIds = validationIds;

        if (LOG.bePath()) {
            LOG.exiting("setValidationIds");
        }
    }

    /**
     * Gets the result of the executed validations if successful.
     * 
     * @return the validation result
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

    /*
     * Sets the validation result.
     */
    private void setValidationResult(ValidationResult result) {
        if (LOG.bePath()) {
            LOG.entering("setValidationResult", result);
        }

        m_validationResult = result;

        if (LOG.bePath()) {
            LOG.exiting("setValidationResult");
        }
    }

    private TableId m_tableId;

    private Record m_record;

    private ValidationId[] m_validationIds;

    private ValidationResult m_validationResult; // the returned validations

    private static final ValidationId[] DEFAULT_VAILDATION_IDS = new ValidationId[] {};

    private static final MdmLogger LOG = MdmLogger
            .getLogger(ValidateNewRecordValuesCommand.class);

}
