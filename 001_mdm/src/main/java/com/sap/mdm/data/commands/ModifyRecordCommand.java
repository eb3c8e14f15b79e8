package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.QualifierValuesConvertHelper;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.protocol.commands.web.ReplaceBlobObjectCommand;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.schema.FieldIdConstants;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.internal.validation.ValidationInfoHelper;
import com.sap.mdm.internal.validation.ValidationResultImpl;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;
import com.sap.mdm.validation.ValidationProperties;
import com.sap.mdm.validation.ValidationResult;

/**
 * Modifies an existing Record.
 */
public class ModifyRecordCommand extends AbstractModifyRecordCommand
{
	private static final MdmLogger LOG = MdmLogger.getLogger(ModifyRecordCommand.class);

	//	 ------------------------------------------------------------------------
	// Constants
    // ------------------------------------------------------------------------

	private static final boolean DEFAULT_COMMIT_ON_VALIDATION_WARNING = true;

    // ------------------------------------------------------------------------
    // Member Variables
    // ------------------------------------------------------------------------

    private boolean         		_isModifyAnyway         = false;
    private boolean           		_isCommitOnWarning      = DEFAULT_COMMIT_ON_VALIDATION_WARNING;
    private ValidationResult  		_validationResult       = null;

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------

    /**
     * Constructs a ModifyRecordCommand object.
     *
     * @param   connection      the ConnectionAccessor object to use for the command.
     */
    public ModifyRecordCommand(ConnectionAccessor connection)
    {
        super(connection);

		if (LOG.bePath())
        {
            LOG.entering("ModifyRecordCommand", connection);
        }

        // Does nothing.

		if (LOG.bePath())
        {
            LOG.exiting("ModifyRecordCommand");
        }
    }

    /**
     * Constructs a ModifyRecordCommand object.
     * 
     * @param   sessionContext  the UserSessionContext object to use for the command.
     *
     * @throws  ConnectionException   if the command fails to connect.
     * @throws  SessionException      if the command fails to validate the session.
     */
    public ModifyRecordCommand(UserSessionContext sessionContext)
        throws ConnectionException, SessionException
    {
        super(sessionContext);

		if (LOG.bePath())
        {
            LOG.entering("ModifyRecordCommand", sessionContext);
        }

        // Does nothing.

		if (LOG.bePath())
        {
            LOG.exiting("ModifyRecordCommand");
        }
    }

    // ------------------------------------------------------------------------
    // Public Methods
    // ------------------------------------------------------------------------

    /**
     * Returns whether this command will be modified in any case.
     *
     * @return  true if this command will be modified anyway; otherwise false.
     */
    public boolean isModifyAnyway()
    {
        if (LOG.bePath())
        {
            LOG.entering("isModifyAnyway");
        }

        if (LOG.bePath())
        {
            LOG.exiting("isModifyAnyway", new Boolean(_isModifyAnyway));
        }
        return _isModifyAnyway;
    }

    /**
     * Sets this command to modify the record even if the record has changed
     * on the server.
     * The default is false.
     *
     * @param   modifyAnyway    indicates whether this command will modify the record on the server
     *                          whether the record has changed on the server (true) or not (false).
     */
    public void setModifyAnyway(boolean modifyAnyway)
    {
        if (LOG.bePath())
        {
            LOG.entering("setModifyAnyway", new Boolean(modifyAnyway));
        }

        _isModifyAnyway = modifyAnyway;

        if (LOG.bePath())
        {
            LOG.exiting("setModifyAnyway");
        }
    }

	// ------------------------------------------------------------------------
	// Overriding Methods
	// ------------------------------------------------------------------------

    protected void executeImpl()
        throws CommandException
	{
		if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }

		//	If not specified, throw an Exception to indicate that this is mandatory input parameter.
        RecordImpl record = (RecordImpl)getRecord();
		if (record == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "record");
		}

		// Status 2 is refused because this command only updates a record that already exists on
		// the server; status 0 means nothing is pending, so the method returns without contacting
		// the server and leaves any earlier validation result in place.
		if (record.getModificationStatus() == 2)
		{
			throw new CommandException("APII_MSG_ModifiStatusNew");
		}
		else if (record.getModificationStatus() == 0)
		{
			//	Do nothing
			if (LOG.bePath())
	        {
	            LOG.exiting("executeImpl");
	        }
			return;
		}


		//	Use Servlet interface to update records.

		ConnectionAccessor connection = getConnection();

		TableId tableId = record.getTable();
		// The id is rebuilt from its int value so the record id sent to the server and kept in the
		// validation result is a separate object from the one the record holds.
		RecordId recordId = new RecordId(record.getId().getIdValue());
		ModifiedField[] modFields = record.getProtoModifiedFields();
		// -3 makes the server skip the change stamp check
		int inChangeStmp = _isModifyAnyway ? -3 : record.getChangeStamp();

		//	first find out if we have the data id field modified
		boolean blButModifyBlob = false;
		// The index is declared outside the loop so that, after a break, it still points at the
		// data id field used by the blob branch below.
		int ixfield = 0;
		for ( ; ixfield < modFields.length; ixfield++)
		{
			if (modFields[ixfield].getFieldId() == FieldIdConstants.DATA_ID_FIELD_ID.getIdValue())
			{
				blButModifyBlob = true;
				break;
			}
		}
		
		// When the data id field is among the changes, the whole modification travels through the
		// blob replace command, and the ordinary modify path below is skipped entirely.
		if(blButModifyBlob)
		{
			//	the other modified fields are sent along with the blob
			try 
			{
				Connection con = connection.reserveConnection(this);
				
				// The blob value must be taken before the next line overwrites the field value
				// with the record id.
				Value blobval = modFields[ixfield].getValue();
				
				//	the data id field carries the record id; the blob itself is sent separately
				modFields[ixfield].setValue(new Value(recordId.getIdValue()));

				//	Servlet interface to modify the blob image
				ReplaceBlobObjectCommand blobcmd = new ReplaceBlobObjectCommand(con);
				
				blobcmd.setSession(getSession());
				blobcmd.setDataTableId(tableId.getIdValue());
				blobcmd.setDataId(recordId.getIdValue());
				blobcmd.setModifiedFields(modFields);
				blobcmd.setInChangeStamp(inChangeStmp);
				blobcmd.setBlobMemory(blobval);
				
				blobcmd.execute(this);
				
				// The change stamp returned by the server must be stored, or the next modify with
				// the change stamp check active would be judged out of date.
				record.setChangeStamp(blobcmd.getOutChangeStamp());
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
				// Releasing in finally returns the reserved connection on every path, including
				// the CommandException rethrows above.
				connection.releaseConnection(this);
			}
			
			//	Refresh local in-memory record after the connection is released.
			record.refreshRecord();

			if (LOG.bePath())
	        {
	            LOG.exiting("executeImpl");
	        }
			return;
		}
		

		//	now if we are here we have the normal case of modification of a record
		com.sap.mdm.internal.protocol.commands.web.ModifyRecordCommand modCmd = null;
        // A ServerException is held instead of rethrown so validation results the server reported
        // can still be recorded before the failure is raised.
        ServerException threw = null;
		try
		{
			Connection con = connection.reserveConnection(this);
			
			//	Servlet interface to modify the record
			modCmd = new com.sap.mdm.internal.protocol.commands.web.ModifyRecordCommand(con);

			modCmd.setSession(getSession());
			modCmd.setTableId(tableId.getIdValue());
			modCmd.setRecordId(recordId.getIdValue());
			modCmd.setCommitOnValidationWarning(isCommitOnWarning());
			modCmd.setInChangeStamp(inChangeStmp);
			modCmd.setModifiedFields(modFields);
			modCmd.setModifiedAttrValues(record.getProtoModifiedAttributes()); 
	    	modCmd.setModQualLinks(QualifierValuesConvertHelper.convertToModifiedLinksMap(record, con, getSession()));
	    	modCmd.setModifiedTuples(record.getProtoTuplesForModifyRecord());

			// A false return from execute is turned into a CommandException that names the record
			// id.
			if(!modCmd.execute(this))
			{
				throw new CommandException("APII_MSG_FailMofifyRecord", record.getId());
			}
			
			record.setChangeStamp(modCmd.getOutChangeStamp());
		}
		catch (ConnectionException e)
		{
			throw new CommandException(e);
		} 
		catch (ServerException e) 
		{
			threw = e;
		} 
		catch (ProtocolException e) 
		{
			throw new CommandException(e);
		} 
		finally 
		{
			connection.releaseConnection(this);
		}

		// This reads modCmd after the try block; if reserveConnection threw a ConnectionException
		// the method has already left, so modCmd is never null here.
		int retCode = modCmd.getReturnCode();	
		if(RC.succeeded(retCode) || 
			retCode == -5492608)		// the server has validation results to report
		{
			ValidationInfo[] protoValidations = modCmd.getValidationInfos();
			// Empty arrays stand in when the server sends no validation data, so the result object
			// never holds null arrays.
			ValidationProperties[] allvalidations = new ValidationProperties[0];
			if(protoValidations != null)
			{
				allvalidations = ValidationInfoHelper.convertFrom(protoValidations);
			}
			
			int[] warnIds = modCmd.getWarnedExpressionIds();
			ValidationProperties[] warnings = new ValidationProperties[0];
			if(warnIds != null)
			{
				// Warnings and errors are given only as expression ids, and are resolved against
				// the full list of validations the server returned.
				warnings = ValidationInfoHelper.retrieveValidations(warnIds, allvalidations);
			}

			int[] errorsIds = modCmd.getFailedExpressionIds();
			ValidationProperties[] errors = new ValidationProperties[0];
			if(errorsIds != null)
			{
				errors = ValidationInfoHelper.retrieveValidations(errorsIds, allvalidations);
			}
			
			_validationResult = new ValidationResultImpl(recordId, errors, warnings);
		}

        // The held server error is rethrown only after the validation result is stored, so callers
        // can inspect getValidationResult after catching it; the record is not refreshed on this
        // path.
        if (threw != null)
        {
            throw new CommandException(threw);
        }
			
		//	Refresh local in-memory record after the connection is released.
		record.refreshRecord();
		
		if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
	}

	/**
     * Returns whether the record is committed on server when the server is notified of a validation warning.
     *
     * @return  true if the record is committed on server when the server is notified of a validation warning; otherwise false.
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
     * Sets this command to commit the record on server when the server is notified of a validation warning.
     * The default is true.
     *
     * @param   commitOnWarning  specifies whether the record is committed (true) on server when
     *                           the server is notified of a validation warning.
     */
    public void setCommitOnWarning(boolean commitOnWarning)
    {
        if (LOG.bePath())
        {
            LOG.entering("setCommitOnWarning", new Boolean(commitOnWarning));
        }

        _isCommitOnWarning = commitOnWarning;

        if (LOG.bePath())
        {
            LOG.exiting("setCommitOnWarning");
        }
    }

    /**
     * Returns the validation result associated to the modification of the record.
     *
     * @return  the validation result (possibly null).
     *
     * @see com.sap.mdm.validation.ValidationResult
     */
    public ValidationResult getValidationResult()
    {
        if (LOG.bePath())
        {
            LOG.entering("getValidationResult");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getValidationResult", _validationResult); // Possibly Null.
        }
        return _validationResult;
    }
}
