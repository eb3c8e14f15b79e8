package com.sap.mdm.assignment.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.ValidationException;
import com.sap.mdm.ids.AssignmentId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.SliceHelper;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.commands.web.ExecuteFieldAssignmentCommand;
import com.sap.mdm.internal.protocol.commands.web.SlicedExecuteFieldAssignmentCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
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

/**
 * Apply the pre-defined assignment to the provided records.
 */
public class ExecuteAssignmentCommand
	extends AbstractUserSessionCommand
{
    static Class executeAssignmentCommandClass;

    private static final MdmLogger LOG = MdmLogger.getLogger(executeAssignmentCommandClass == null ? (executeAssignmentCommandClass = loadClass("com.sap.mdm.assignment.commands.ExecuteAssignmentCommand")) : executeAssignmentCommandClass);

	/**
	 * Commit despite validation warnings unless setCommitOnWarning(false) is called.
	 */
	private static final boolean DEFAULT_COMMIT_ON_VALIDATION_WARNING = true;

	// input fields
	private AssignmentId m_assignmentId;
	private TableId m_tableId;
	/**
	 * The caller's array is stored as given; it is read again after execution to build the slice
	 * and validation results, so it should not be changed while the command runs.
	 */
	private RecordId[] m_recordIds;
	/**
	 * Chooses between the plain and the sliced protocol command in executeImpl; the same flag
	 * later decides which command's results are read.
	 */
	private boolean m_isSlice = false;
	private boolean m_isCommitOnWarning = DEFAULT_COMMIT_ON_VALIDATION_WARNING;

	// output fields
	private ValidationResult m_validationResult = null;
	/**
	 * Set by every executeImpl run that gets past the protocol call; until then the failed,
	 * succeeded and return-code accessors have nothing to read.
	 */
	private SliceHelper m_sliceHelper;

	/**
	 * Constructor.
	 * 
	 * @param con
	 *            the connection to use
	 */
	public ExecuteAssignmentCommand (ConnectionAccessor con)
	{
		super(con);
        if (LOG.bePath()) { LOG.entering("ExecuteAssignmentCommand", con); }
        if (LOG.bePath()) { LOG.exiting("ExecuteAssignmentCommand"); }
    }

    /**
	 * Constructor taking the user session context.
	 * 
	 * @param context user session context
	 * @throws ConnectionException if error getting a connection
     * @throws SessionException if error getting current session
	 */
	public ExecuteAssignmentCommand (UserSessionContext context) throws ConnectionException, SessionException
	{
		super(context);
        if (LOG.bePath()) { LOG.entering("ExecuteAssignmentCommand", context); }
        if (LOG.bePath()) { LOG.exiting("ExecuteAssignmentCommand"); }
    }

	/* (non-Javadoc)
	 * @see com.sap.mdm.session.AbstractUserSessionCommand#execute()
	 */
	public synchronized void execute ()
		throws CommandException, ValidationException
	{
        if (LOG.bePath()) { LOG.entering("execute"); }
        super.execute();
        if (LOG.bePath()) { LOG.exiting("execute"); }
    }

	/**
	 * Validates the inputs, runs one protocol command under a reserved connection, then records
	 * per-record outcomes and validation results. A server error is held back until the results
	 * are stored, so callers can still query them after catching the exception.
	 */
	protected void executeImpl ()
		throws CommandException
	{
        if (LOG.bePath()) { LOG.entering("executeImpl"); }
        // ----- Data validation -----
		final TableId tableId = getTableId();
		// The null checks run before a connection is reserved, so bad input never ties up a
		// connection.
		if (tableId == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tableId");

		// Only null is rejected; an empty array is passed on to the server as is.
		final RecordId[] recordIds = getRecordIds();
		if (recordIds == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "recordIds");


		final AssignmentId assignmentId = getAssignmentId();
		if (assignmentId == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "assignmentId");

		// translate API ids to protocol ids
		int[] idsArray = IdsHelper.convertToIntArray(recordIds);

		// Non-null only when the server reported an error; rethrown at the end of the method after
		// the results are recorded.
		ServerException executionError = null;

		// The protocol command used holds the execution results that are
		// read through its accessor methods below.
		ExecuteFieldAssignmentCommand executeCommand = null;
		SlicedExecuteFieldAssignmentCommand slicedExecuteCommand = null;

		// ----- Invoking protocol-level command -----
		// A connection is reserved through the ConnectionAccessor and
		// released again once the protocol command has run.
		ConnectionAccessor connAccessor = getConnection();
		// Connection and protocol failures are rethrown at once and leave the previous results
		// untouched; the finally block releases the connection on every path.
		try
		{
			Connection protocolConn = connAccessor.reserveConnection(this);

			if (!isSlice())
			{
				executeCommand = new ExecuteFieldAssignmentCommand(protocolConn);
				executeCommand.setSession(getSession());
				executeCommand.setTableId(tableId.getIdValue());
				executeCommand.setRecordIds(idsArray);
				executeCommand.setExpressionId(assignmentId.getIdValue());
				executeCommand.setCommitOnValidationWarning(isCommitOnWarning());

				executeCommand.execute(this);
			}
			else
			{
				slicedExecuteCommand = new SlicedExecuteFieldAssignmentCommand(protocolConn);
				slicedExecuteCommand.setSession(getSession());
				slicedExecuteCommand.setTableId(tableId.getIdValue());
				slicedExecuteCommand.setRecordIds(idsArray);
				slicedExecuteCommand.setExpressionId(assignmentId.getIdValue());
				slicedExecuteCommand.setCommitOnValidationWarning(isCommitOnWarning());

				slicedExecuteCommand.execute(this);
			}
		}
		catch (ConnectionException e)
		{
			throw new CommandException(e);
		}
		catch (ServerException e)
		{
			// Remember the error; the results are still collected below
			// before it is rethrown.
			executionError = e;
		}
		catch (ProtocolException e)
		{
			throw new CommandException(e);
		}
		finally
		{
			connAccessor.releaseConnection(this);
		}

		// Exactly one of the two protocol commands exists here, chosen by the same isSlice() test
		// as above, so the matching one is read.
		int returnCode;

		if (!isSlice())
			returnCode = executeCommand.getReturnCode();
		else
			returnCode = slicedExecuteCommand.getReturnCode();

		// -5492608 is the return code treated as non-fatal alongside success
		if (RC.succeeded(returnCode) || returnCode == -5492608)
		{
			// The plain command gives a single return code for all records. On success every
			// record counts as succeeded; with the non-fatal code the helper is given that code
			// instead.
			if (!isSlice())
			{
				if (RC.succeeded(returnCode))
				{
					m_sliceHelper = new SliceHelper(getRecordIds());
				}
				else
				{
					m_sliceHelper = new SliceHelper(returnCode, getRecordIds());
				}

				// collect validation results
				ValidationProperties[] validationResults = ValidationInfoHelper.convertFrom(executeCommand.getValidationInfos());
				m_validationResult = new ValidationResultImpl(getRecordIds(), m_sliceHelper.getFailed(), validationResults);
			}
			else
			{
				// populate result with per-record server errors if any
				m_sliceHelper = new SliceHelper(getRecordIds(), slicedExecuteCommand.getSliceErrors());

				// collect validation results
				ValidationProperties[] validationResults = ValidationInfoHelper.convertFrom(slicedExecuteCommand.getValidationInfos());
				m_validationResult = new ValidationResultImpl(getRecordIds(), m_sliceHelper.getFailed(), validationResults);
			}
		}
		else
		{
			// populate result with fatal server error
			m_sliceHelper = new SliceHelper(returnCode, getRecordIds());
		}

		// The failure is rethrown only after m_sliceHelper is set, so the per-record accessors
		// stay usable after the exception.
		if (executionError != null)
			throw new CommandException(executionError);
        if (LOG.bePath()) { LOG.exiting("executeImpl"); }
    }

	/**
	 * Gets the identifier of the table of the records to be updated.
	 * 
	 * @return the identifier of the table
	 */
	public TableId getTableId ()
	{
        if (LOG.bePath()) { LOG.entering("getTableId"); }
        if (LOG.bePath()) { LOG.exiting("getTableId", m_tableId); }
        return m_tableId;
    }

	/**
	 * Sets the identifier to be used to identify the table of the records to be
	 * updated.
	 * 
	 * @param tableId
	 *            the identifier of the table
	 */
	public void setTableId (TableId tableId)
	{
        if (LOG.bePath()) { LOG.entering("setTableId", tableId); }
		m_tableId = tableId;
        if (LOG.bePath()) { LOG.exiting("setTableId"); }
    }

	/**
	 * Gets the identifiers of the records to be updated.
	 * 
	 * @return the identifiers of the records to be updated
	 */
	public RecordId[] getRecordIds ()
	{
        if (LOG.bePath()) { LOG.entering("getRecordIds"); }
        if (LOG.bePath()) { LOG.exiting("getRecordIds", ArrayLogFormatter.toString(m_recordIds)); }
        return m_recordIds;
    }

	/**
	 * Sets the identifiers to be used to identify the records to be updated.
	 * 
	 * @param recordIds
	 *            the identifiers of the records to be updated
	 */
	public void setRecordIds (RecordId[] recordIds)
	{
        if (LOG.bePath()) { LOG.entering("setRecordIds", ArrayLogFormatter.toString(recordIds)); }
		m_recordIds = recordIds;
        if (LOG.bePath()) { LOG.exiting("setRecordIds"); }
    }

	/**
	 * Gets the identifier of the assignment.
	 * 
	 * @return the identifier of the assignment
	 */
	public AssignmentId getAssignmentId ()
	{
        if (LOG.bePath()) { LOG.entering("getAssignmentId"); }
        if (LOG.bePath()) { LOG.exiting("getAssignmentId", m_assignmentId); }
        return m_assignmentId;
    }

	/**
	 * Sets the identifier of the assignment.
	 * 
	 * @param assignmentId
	 *            the identifier of the assignment to be set
	 */
	public void setAssignmentId (AssignmentId assignmentId)
	{
        if (LOG.bePath()) { LOG.entering("setAssignmentId", assignmentId); }
		m_assignmentId = assignmentId;
        if (LOG.bePath()) { LOG.exiting("setAssignmentId"); }
    }

	/**
	 * Sets whether the sliced protocol command is used, which reports
	 * errors per record.
	 * 
	 * @param isSlice
	 *            <CODE>true</CODE> to use the sliced protocol command;
	 *            <CODE>false</CODE> to use the plain one
	 */
	public void setSlice (boolean isSlice)
	{
        if (LOG.bePath()) { LOG.entering("setSlice", new Boolean(isSlice)); }
		m_isSlice = isSlice;
        if (LOG.bePath()) { LOG.exiting("setSlice"); }
    }

	/**
	 * Indicates if the sliced protocol command is used.
	 * 
	 * @return <CODE>true</CODE> if the sliced command is used,
	 *         <CODE>false</CODE> otherwise
	 */
	public boolean isSlice ()
	{
        if (LOG.bePath()) { LOG.entering("isSlice"); }
        if (LOG.bePath()) { LOG.exiting("isSlice", new Boolean(m_isSlice)); }
        return m_isSlice;
    }

	/**
	 * Returns identifiers of failed records if there were any.
	 * 
	 * @return the identifiers of the failed records
	 */
	public RecordId[] getFailedRecords ()
	{
        if (LOG.bePath()) { LOG.entering("getFailedRecords"); }
        // Throws NullPointerException if execution never got past the protocol call, because
        // m_sliceHelper is still unset.
        RecordId[] failedRecords = m_sliceHelper.getFailed();
        if (LOG.bePath()) { LOG.exiting("getFailedRecords", ArrayLogFormatter.toString(failedRecords)); }
        return failedRecords;
    }

	/**
	 * Returns the identifiers of the successfully updated records if there were
	 * any.
	 * 
	 * @return the identifiers of the successfully updated records
	 */
	public RecordId[] getSucceededRecords ()
	{
        if (LOG.bePath()) { LOG.entering("getSucceededRecords"); }
        RecordId[] succRecords = m_sliceHelper.getSucceeded();
        if (LOG.bePath()) { LOG.exiting("getSucceededRecords", ArrayLogFormatter.toString(succRecords)); }
        return succRecords;
    }

	/**
	 * Return code for an error returned for the specified record.
	 * 
	 * @param recordId
	 *            the identifier of the record to return error for
	 * @return return code for this record's error
	 */
	public Integer getReturnCode (RecordId recordId)
	{
        if (LOG.bePath()) { LOG.entering("getReturnCode", recordId); }
        // The result comes straight from the slice helper built in the last execution.
        Integer returnCode = m_sliceHelper.getReturnCode(recordId);
        if (LOG.bePath()) { LOG.exiting("getReturnCode", returnCode); }
        return returnCode;
    }

	/**
	 * Indicates whether the underlying protocol command commits the changes
	 * even if validation warnings occur.
	 * 
	 * @return <CODE>true</CODE> if changes are committed despite validation
	 *         warnings, <CODE>false</CODE> otherwise
	 */
	public boolean isCommitOnWarning ()
	{
        if (LOG.bePath()) { LOG.entering("isCommitOnWarning"); }
        if (LOG.bePath()) { LOG.exiting("isCommitOnWarning", new Boolean(m_isCommitOnWarning)); }
        return m_isCommitOnWarning;
    }

	/**
	 * Sets the flag that indicates that the protocol-level command should
	 * commit even if validation warnings occur.
	 * 
	 * @param commitOnWarning
	 *            pass <CODE>true</CODE> to commit despite warnings, and
	 *            <CODE>false</CODE> otherwise
	 */
	public void setCommitOnWarning (boolean commitOnWarning)
	{
        if (LOG.bePath()) { LOG.entering("setCommitOnWarning", new Boolean(commitOnWarning)); }
		m_isCommitOnWarning = commitOnWarning;
        if (LOG.bePath()) { LOG.exiting("setCommitOnWarning"); }
    }

	/**
	 * Returns the results of the validation for the updated data.
	 * 
	 * @return validation result for records that have been assigned values by
	 *         this command
	 */
	public ValidationResult getValidationResult ()
	{
        if (LOG.bePath()) { LOG.entering("getValidationResult"); }
        if (LOG.bePath()) { LOG.exiting("getValidationResult", m_validationResult); }
        // Null before a successful or non-fatal execution.
        return m_validationResult;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
