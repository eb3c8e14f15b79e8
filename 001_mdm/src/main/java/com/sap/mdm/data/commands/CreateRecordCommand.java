/*
 * Creates a new record on the server from a locally built RecordImpl whose modification status
 * marks it as new, then writes the server-assigned id and change stamp back into that record.
 * Before the add, the image fields are prepared in one of two ways, chosen by the record's
 * has-original field. In one, the data-id and data-size fields are stripped. In the other, the
 * binary payload is first uploaded under a temporary binary id, which the add then refers to. The
 * add runs on a reserved connection with the optional parent id, the position and the
 * commit-on-warning flag, and its validation outcome is kept for getValidationResult. Values given
 * through the setters are read only when executeImpl runs.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.QualifierValuesConvertHelper;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.protocol.commands.web.AddBlobObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.AddRecordCommand;
import com.sap.mdm.internal.protocol.commands.web.GetTempBinaryIdCommand;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.schema.RecordInfo;
import com.sap.mdm.internal.schema.FieldIdConstants;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.internal.validation.ValidationInfoHelper;
import com.sap.mdm.internal.validation.ValidationResultImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;
import com.sap.mdm.validation.ValidationProperties;
import com.sap.mdm.validation.ValidationResult;
import com.sap.mdm.valuetypes.BooleanValue;
import com.sap.mdm.valuetypes.MdmValue;

/**
 * <p>
 * Command to create the Record and add to the specified Repository.
 * </p>
 * 
 */
public class CreateRecordCommand extends AbstractModifyRecordCommand
{
    // @loghandling:trace=on
    private static final MdmLogger LOG = MdmLogger.getLogger(loadClass("com.sap.mdm.data.commands.CreateRecordCommand"));;

    /**
     * Boolean flag to indicate whether to add a record with the intent to commit, even if there are validation warnings.
     */
    private static final boolean DEFAULT_COMMIT_ON_VALIDATION_WARNING = true;

    /**
     * Constructs a command.
     * 
     * @param ca
     *            The connection.
     */
    public CreateRecordCommand(ConnectionAccessor ca)
    {
        super(ca);
        if (LOG.bePath())
        {
            LOG.entering("CreateRecordCommand", ca);
        }
        if (LOG.bePath())
        {
            LOG.exiting("CreateRecordCommand");
        }
    }

    /**
     * Constructs a command.
     * 
     * @param userSession
     *            UserSession context
     * @exception com.sap.mdm.net.ConnectionException
     * @exception SessionException
     */
    public CreateRecordCommand(UserSessionContext userSession) throws ConnectionException, SessionException
    {
        super(userSession);
        if (LOG.bePath())
        {
            LOG.entering("CreateRecordCommand", userSession);
        }
        if (LOG.bePath())
        {
            LOG.exiting("CreateRecordCommand");
        }
    }

    /**
     * Gets the parent record id.
     * 
     * @return The parentId.
     */
    public RecordId getParentRecordId()
    {
        if (LOG.bePath())
        {
            LOG.entering("getParentRecordId");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getParentRecordId", _parentRecordId);
        }
        return _parentRecordId;
    }

    /**
     * Sets the parent RecordId.
     * 
     * @param parentRecordId
     *            RecordId of the parent record. It's optional.
     */
    public void setParentRecordId(RecordId parentRecordId)
    {
        if (LOG.bePath())
        {
            LOG.entering("setParentRecordId", parentRecordId);
        }
        // Null means no parent; executeImpl then sends no parent id to the server.
        this._parentRecordId = parentRecordId;
        if (LOG.bePath())
        {
            LOG.exiting("setParentRecordId");
        }
    }

    /**
     * Gets the position related to parent record.
     * 
     * @return The position.
     */
    public int getPosition()
    {
        if (LOG.bePath())
        {
            LOG.entering("getPosition");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getPosition", new Integer(_position));
        }
        return _position;
    }

    /**
     * Sets the position related to parent record.
     * 
     * @param position
     *            The position related to parent record. It's optional.
     */
    public void setPosition(int position)
    {
        if (LOG.bePath())
        {
            // Trace calls are guarded by bePath, so boxed arguments such as this Integer are only
            // built when path tracing is on.
            LOG.entering("setPosition", new Integer(position));
        }
        // Sent to the server on every create, including the default -1 when this setter is never
        // called.
        this._position = position;
        if (LOG.bePath())
        {
            LOG.exiting("setPosition");
        }
    }

    /**
     * Executes the command logic
     * 
     * @exception com.sap.mdm.commands.CommandException
     *                Internal error occurred
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        // The cast requires getRecord to return a RecordImpl; any other Record implementation
        // fails here with ClassCastException before the null check.
        RecordImpl rec = (RecordImpl) getRecord();
        if (rec == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "record");
        }
        // 2 is the "new" modification status
        if (rec.getModificationStatus() != 2)
        {
            throw new CommandException("APII_MSG_ModifiStatusNotNew");
        }

        ConnectionAccessor ca = getConnection();
        TableId tableId = rec.getTable();

        // If the has-original field cannot be read, the helper yields true, so such a record takes
        // the isolation branch below.
        MdmValue hasOriginalFieldValue = getHasOriginalFieldValue(rec);
        ModifiedField[] modifiedFields = rec.getProtoModifiedFields();
        // Stays true unless the blob upload is rejected with RC_CM_INVALIDDATATYPE; it decides
        // which value the data-id field carries into the add.
        boolean isIsolationHandled = true;

        // Records without an original: when a binary value is present, the data-id and data-size
        // fields are dropped, so the add carries no image fields.
        if (!hasOriginalFieldValue.equals(new BooleanValue(true)))
        {
            if (getBinaryFieldValue(rec) != null)
            {
                modifiedFields = formatImageModifiedFields(modifiedFields);
            }
        }
        else
        {
            /**
             * Handle the case in which isolation mode is being used.
             */
            for (int i = 0; i < modifiedFields.length; i++)
            {
                // Only the first data-id field is processed; the break after the finally block
                // ends the scan.
                if (modifiedFields[i].getFieldId() == FieldIdConstants.DATA_ID_FIELD_ID.getIdValue())
                {
                    Connection c = null;
                    GetTempBinaryIdCommand command = null;
                    AddBlobObjectCommand addBlobCommand = null;
                    try
                    {
                        // This connection is released in the finally block before the add below
                        // reserves one again, so the two steps never hold a connection at the same
                        // time.
                        c = ca.reserveConnection(this);

                        command = new GetTempBinaryIdCommand(c);
                        command.setSession(getSession());
                        command.setDataTableId(tableId.getIdValue());
                        command.execute(this);

                        // The data-id field holds the temp id while the whole modified-field array
                        // is handed to AddBlobObjectCommand, and the original blob is passed
                        // separately as blob memory.
                        int val0 = command.getTempBinaryId();
                        Value blobimage = modifiedFields[i].getValue();
                        modifiedFields[i].setValue(new Value(val0));

                        addBlobCommand = new AddBlobObjectCommand(c);
                        addBlobCommand.setSession(getSession());
                        addBlobCommand.setDataTableId(tableId.getIdValue());
                        addBlobCommand.setModifiedFields(modifiedFields);
                        addBlobCommand.setTempBinaryId(val0);
                        addBlobCommand.setBlobMemory(blobimage);

                        try
                        {
                            addBlobCommand.execute(this);
                        }
                        catch (ServerException e)
                        {
                            // Only the invalid-data-type error is tolerated; every other server
                            // error aborts the command before any record is added.
                            if (e.getErrorCode() != RC.RC_CM_INVALIDDATATYPE)
                            {
                                throw new CommandException(e);
                            }
                            // Do nothing because this will be handled later in
                            // similar fashion in the AddRecordCommand
                            isIsolationHandled = false;
                        }
                        // The blob is restored first so that, when the upload was rejected, the
                        // add sends the original binary value in the data-id field.
                        modifiedFields[i].setValue(blobimage);
                        /**
                         * Because the AddRecordCommand will be executed, the tempid needs to be part of the data id field value
                         */
                        if (isIsolationHandled)
                        {
                            // After a successful upload the field carries the temp id instead,
                            // tying the new record to the blob already stored on the server.
                            modifiedFields[i].setValue(new Value(val0));
                        }
                    }
                    catch (ConnectionException e)
                    {
                        throw new CommandException(e);
                    }
                    catch (ProtocolException e)
                    {
                        throw new CommandException(e);
                    }
                    finally
                    {
                        ca.releaseConnection(this);
                    }
                    break;
                }
            }
        }
        AddRecordCommand command = null;
        // Server and protocol exceptions are captured instead of thrown, so the connection is
        // released first and, for server errors, the validation result can still be built from the
        // return code.
        ProtocolException protocolException = null;
        ServerException serverException = null;
        try
        {
            Connection c = ca.reserveConnection(this);
            command = new AddRecordCommand(c);
            command.setSession(getSession());
            command.setTableId(tableId.getIdValue());
            command.setRecordType(rec.getMatrixType());
            command.setCommitOnValidationWarning(isCommitOnWarning());
            command.setModifiedFields(modifiedFields);
            command.setModifiedAttrValues(rec.getProtoModifiedAttributes());
            command.setNewQualLinks(QualifierValuesConvertHelper.convertToAddedLinksMap(rec));
            command.setModifiedTuples(rec.getProtoTuplesForCreateRecord());

            if (getParentRecordId() != null)
            {
                command.setParentId(getParentRecordId().getIdValue());
            }
            command.setPosition(getPosition());
            
            boolean result = command.execute(this);
            // A false result without an exception is reported as a creation failure that carries
            // the record's current id.
            if (!result)
            {
                throw new CommandException("APII_MSG_FailCreateRecord", rec.getId());
            }
            RecordInfo recInfo = command.getRecordInfo();
            // The server-assigned id and change stamp replace the local values, so the record now
            // identifies the stored row.
            rec.setId(new RecordId(recInfo.getId()));
            rec.setChangeStamp(recInfo.getChangeStamp());
        }
        catch (ConnectionException e)
        {
            throw new CommandException(e);
        }
        catch (ServerException e)
        {
            serverException = e;
        }
        catch (ProtocolException e)
        {
            protocolException = e;
        }
        finally
        {
            ca.releaseConnection(this);
        }
        // Protocol errors are raised before the return code is consulted, so no validation result
        // is stored for them.
        if (protocolException != null)
        {
            throw new CommandException(protocolException);
        }
        int returnCode = command.getReturnCode();
        // Validation details are gathered when the add succeeded or returned -5492608. This path
        // also runs when a server exception was captured, as long as the return code matches.
        if (RC.succeeded(returnCode) || returnCode == -5492608)
        {
            ValidationInfo[] vi = command.getValidationInfos();
            // Each category defaults to an empty array, so a list the server did not send yields
            // an empty result instead of null.
            ValidationProperties[] allValidations = new ValidationProperties[0];
            if (vi != null)
            {
                allValidations = ValidationInfoHelper.convertFrom(vi);
            }
            int[] warnIds = command.getWarnedExpressionIds();
            ValidationProperties[] warnVals = new ValidationProperties[0];
            if (warnIds != null)
            {
                // Warned and failed expression ids are resolved against the full list of
                // validations converted from the server's info.
                warnVals = ValidationInfoHelper.retrieveValidations(warnIds, allValidations);
            }
            int[] failedIds = command.getFailedExpressionIds();
            ValidationProperties[] failedVals = new ValidationProperties[0];
            if (failedIds != null)
            {
                failedVals = ValidationInfoHelper.retrieveValidations(failedIds, allValidations);
            }

            // With a captured server exception the id update above was not reached, so the result
            // points at INVALID_RECORD_ID instead of a stale local id.
            RecordId resultKey = RecordId.INVALID_RECORD_ID;
            if (serverException == null)
            {
                resultKey = rec.getId();
            }
            _validationResult = new ValidationResultImpl(resultKey, failedVals, warnVals);
        }

        // The server error is rethrown only after _validationResult is stored, so a caller that
        // catches the CommandException can still read getValidationResult.
        if (serverException != null)
        {
            throw new CommandException(serverException);
        }

        // Runs only on full success, after the new id and change stamp have been set on the
        // record.
        rec.refreshRecord();
        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Is committed on warning.
     * 
     * @return true, record will commit if failed validations is empty.
     */
    public boolean isCommitOnWarning()
    {
        if (LOG.bePath())
        {
            LOG.entering("isCommitOnWarning");
        }
        if (LOG.bePath())
        {
            LOG.exiting("isCommitOnWarning", new Boolean(_isCommitOnWarning));
        }
        return _isCommitOnWarning;
    }

    /**
     * Sets commit the record on validation warning, if failed validations is empty.
     * 
     * @param isCommitOnWarning
     *            Commit on warning
     */
    public void setCommitOnWarning(boolean isCommitOnWarning)
    {
        if (LOG.bePath())
        {
            LOG.entering("setCommitOnWarning", new Boolean(isCommitOnWarning));
        }
        // Passed to AddRecordCommand as its commit-on-validation-warning flag; it defaults to true
        // through DEFAULT_COMMIT_ON_VALIDATION_WARNING.
        this._isCommitOnWarning = isCommitOnWarning;
        if (LOG.bePath())
        {
            LOG.exiting("setCommitOnWarning");
        }
    }

    /**
     * Gets the result of validation.
     * 
     * @return ValidationResult
     */
    public ValidationResult getValidationResult()
    {
        if (LOG.bePath())
        {
            LOG.entering("getValidationResult");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getValidationResult", _validationResult);
        }
        // Null until an execute reaches the validation step; a later execute that skips that step
        // leaves the previous result in place.
        return _validationResult;
    }

    /**
     * This method takes a given record and returns the record's binary field value. If no value can be retrieved, a null value is returned.
     * 
     * @param rec
     * @return MdmValue
     */
    private MdmValue getBinaryFieldValue(RecordImpl rec)
    {
        if (LOG.bePath())
        {
            LOG.entering("getBinaryFieldValue", rec);
        }
        // Any exception while reading the field is swallowed and leaves null, which executeImpl
        // treats as no binary value, so nothing is stripped.
        MdmValue retVal = null;
        try
        {
            retVal = rec.getFieldValue(FieldIdConstants.DATA_ID_FIELD_ID);
        }
        catch (Exception e)
        {
            // ignore
        }
        if (LOG.bePath())
        {
            LOG.exiting("getBinaryFieldValue", retVal);
        }
        return retVal;
    }

    /**
     * This method takes a given record and returns the record's hasOriginal field value. If no value can be retrieved, a value of true is returned.
     * 
     * @param rec
     * @return MdmValue
     */
    private MdmValue getHasOriginalFieldValue(RecordImpl rec)
    {
        if (LOG.bePath())
        {
            LOG.entering("getHasOriginalFieldValue", rec);
        }
        // This default survives when reading the field throws, so an unreadable has-original field
        // counts as true.
        MdmValue value = new BooleanValue(true);
        try
        {
            value = rec.getFieldValue(FieldIdConstants.HAS_ORIGINAL_FIELD_ID);
        }
        catch (Exception e)
        {
            // ignore
        }
        if (LOG.bePath())
        {
            LOG.exiting("getHasOriginalFieldValue", value);
        }
        return value;
    }

    /**
     * This method takes a given array of modified fields and strips the DATA_ID and DATA_SIZE fields.
     * 
     * @param fields
     * @return ModifiedField[]
     */
    private ModifiedField[] formatImageModifiedFields(ModifiedField[] fields)
    {
        if (LOG.bePath())
        {
            LOG.entering("formatImageModifiedFields", ArrayLogFormatter.toString(fields));
        }
        // The result is sized two shorter than the input, so the input is expected to hold the
        // data-id and data-size fields once each; with five fields, the other three fill indexes 0
        // to 2.
        ModifiedField[] alteredFields = new ModifiedField[fields.length - 2];
        int alteredFieldsIndex = 0;
        for (int i = 0; i < fields.length; i++)
        {
            if (fields[i].getFieldId() == FieldIdConstants.DATA_ID_FIELD_ID.getIdValue())
            {
                continue;
            }
            else if (fields[i].getFieldId() == FieldIdConstants.DATA_SIZE_FIELD_ID.getIdValue())
            {
                continue;
            }
            alteredFields[alteredFieldsIndex++] = fields[i];
        }
        if (LOG.bePath())
        {
            LOG.exiting("formatImageModifiedFields", ArrayLogFormatter.toString(alteredFields));
        }
        return alteredFields;
    }

    private RecordId _parentRecordId = null;
    private int _position = -1;
    private boolean _isCommitOnWarning = DEFAULT_COMMIT_ON_VALIDATION_WARNING;
    private ValidationResult _validationResult = null;

    /**
     * Turns a missing class into NoClassDefFoundError; it runs while the static LOG field is
     * initialised, so a failure here makes class initialisation fail.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
