/*
 * Runs a chosen set of validations against given records of one table on the server and keeps the
 * outcome for later queries. A caller sets the table id, record ids, validation ids (an empty
 * array by default) and optionally the slice flag, then runs the command so that executeImpl is
 * invoked. executeImpl reserves a connection, builds either a plain or a sliced protocol command
 * with empty modification lists, executes it and always releases the connection. On a successful
 * return code it stores a ValidationResult and a SliceHelper; on a failing one it stores only a
 * SliceHelper carrying that code. getFailedRecords, getSucceededRecords and getReturnCode all read
 * that SliceHelper, so they depend on a finished execution.
 */
package com.sap.mdm.validation.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.commands.AbstractRecordIdsCommand;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.ValidationId;
import com.sap.mdm.internal.commands.SliceHelper;
import com.sap.mdm.internal.protocol.commands.web.SlicedValidateByIdsCommand;
import com.sap.mdm.internal.protocol.commands.web.ValidateByIdsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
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

public class ValidateRecordsCommand extends AbstractRecordIdsCommand {
	private static final MdmLogger LOG = MdmLogger.getLogger(ValidateRecordsCommand.class);
	
	/**
	 * Shared empty array installed by both constructors, so getValidationIds returns a non-null
	 * array until a caller replaces it, and an unchanged command passes the validations null check
	 * in executeImpl.
	 */
	private static final ValidationId[] DEFAULT_VAILDATION_IDS = new ValidationId[0];
	
	/**
	 * Stays null until setTableId is called; executeImpl rejects a null table id before reserving
	 * any connection.
	 */
	private TableId m_tableId;
	private ValidationId[] m_validationIds;
	/**
	 * false selects ValidateByIdsCommand and true selects SlicedValidateByIdsCommand; it also
	 * picks which of the two commands supplies the return code and results after execution.
	 */
	private boolean m_isSlice = false;
	/**
	 * Assigned only by executeImpl on a successful return code; a run with a failing code leaves
	 * whatever value was there before.
	 */
	private ValidationResult m_validationResult;
	/**
	 * Null until executeImpl gets a return code; the per-record getters call it directly, so using
	 * them before execution throws NullPointerException.
	 */
	private SliceHelper m_sliceHelper;

	public ValidateRecordsCommand(ConnectionAccessor connection){
	    super(connection);
	    if (LOG.bePath())
	    {
	    	LOG.entering("ValidateRecordsCommand", connection);
	    }
		// Both constructors install the same default, so the choice of connection source does not
		// change the initial validation list.
		setValidationIds(DEFAULT_VAILDATION_IDS);
	    if (LOG.bePath())
	    {
	    	LOG.exiting("ValidateRecordsCommand");
	    }
	 }
	
	public ValidateRecordsCommand(UserSessionContext userSession) throws ConnectionException, SessionException{
		super(userSession);
		 if (LOG.bePath())
		 {
		      LOG.entering("ValidateRecordsCommand", userSession);
		 }
		 setValidationIds(DEFAULT_VAILDATION_IDS);
		 if (LOG.bePath())
		 {
		      LOG.exiting("ValidateRecordsCommand");
		 }
	}

	 protected void executeImpl()
		      throws CommandException
		  {
		    if (LOG.bePath())
		    {
		      LOG.entering("executeImpl");
		    }
		
		    // The three input checks run before reserveConnection, so bad input throws without
		    // ever holding a connection.
		    if (getTableId() == null) {
		      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "table Id");
		    }

		    if (getRecordIds() == null) {
		      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "records");
		    }
		    
		    if (getValidationIds() == null) {
		      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "validations");
		    }
		    
		    ValidateByIdsCommand validateCommand = null;
		    SlicedValidateByIdsCommand validateSlicedCommand = null;
		    // A ServerException is parked here instead of thrown, so the return code and
		    // SliceHelper can still be recorded before it is rethrown at the end.
		    ServerException se = null;
		    ConnectionAccessor connectionAccessor = getConnection();
		    try
		    {
		      // The connection is reserved with this command as owner; the finally block releases
		      // it by the same owner.
		      Connection rsvConn = 
		        connectionAccessor.reserveConnection(this);
		      
		      if(!isSlice()){
		    	    validateCommand = new ValidateByIdsCommand(rsvConn);
				    validateCommand.setSession(getSession());
				    validateCommand.setTableId(getTableId().getIdValue());
				    validateCommand.setRecordIds(convertFrom(getRecordIds()));
				    validateCommand.setExpressionIdsToRun(ValidationInfoHelper.convertFrom(getValidationIds()));
				    // Empty modification arrays, map and tuple list are sent, so each call varies
				    // only in table id, record ids and validation ids.
				    validateCommand.setModifiedFields(new ModifiedField[0]);
				    validateCommand.setModifiedAttrValues(new CatAttrData[0]);
				    validateCommand.setModQualLinks(new QualifiedFieldIdToModifiedLinksMap());
				    validateCommand.setModifiedTuples(new ModifiedTupleField[0]);
		    	    validateCommand.execute(this);
		      }
			  else{
			    	    // Same setup as the plain branch; only the command class differs, and
			    	    // after execution it also yields a slice array for the SliceHelper.
			    	    validateSlicedCommand = new SlicedValidateByIdsCommand(rsvConn);
					    validateSlicedCommand.setSession(getSession());
					    validateSlicedCommand.setTableId(getTableId().getIdValue());
					    validateSlicedCommand.setRecordIds(convertFrom(getRecordIds()));
					    validateSlicedCommand.setExpressionIdsToRun(ValidationInfoHelper.convertFrom(getValidationIds()));
					    validateSlicedCommand.setModifiedFields(new ModifiedField[0]);
					    validateSlicedCommand.setModifiedAttrValues(new CatAttrData[0]);
					    validateSlicedCommand.setModQualLinks(new QualifiedFieldIdToModifiedLinksMap());
					    validateSlicedCommand.setModifiedTuples(new ModifiedTupleField[0]);
				   	    validateSlicedCommand.execute(this);
			  }
		    }
		    catch (ConnectionException x) {
		      // Connection and protocol failures abort at once, wrapped in CommandException, so
		      // the return-code handling below never runs for them.
		      throw new CommandException(x);
		    } catch (ServerException x) {
		      se = x;
		    } catch (ProtocolException x) {
		      throw new CommandException(x);
		    } finally {
		      // Runs on success and on every exception path, including the two that rethrow
		      // immediately.
		      connectionAccessor.releaseConnection(this);
		    }

		    
		    int ret;
		    // A ServerException can only reach here after the command object was built, so reading
		    // its return code does not meet a null reference.
		    if (!isSlice()){
			      ret = validateCommand.getReturnCode();
		    }
		    else{
		    	ret = validateSlicedCommand.getReturnCode();
		    }
		    if (RC.succeeded(ret)) {
		    	if(!isSlice()){
				      // The plain branch builds the helper from the record ids alone, while the
				      // sliced branch also passes the server's slice array.
				      m_sliceHelper = new SliceHelper(getRecordIds());
				      int[][] m_failedRecordIds = validateCommand.getFailedRecordIds();
				      int m_numFailedRecords = validateCommand.getNumExpressionsFailed();
				      ValidationProperties[] m_validationInfo = ValidationInfoHelper.convertFrom(validateCommand.getValidationInfos());
				      // The result combines the requested record ids, the converted validation
				      // infos, the per-validation failed record id matrix and the count from
				      // getNumExpressionsFailed.
				      setValidationResult(new ValidationResultImpl(getRecordIds(),m_validationInfo, m_failedRecordIds, m_numFailedRecords));
		    	}
		    	else{
		    		m_sliceHelper = new SliceHelper(getRecordIds(), validateSlicedCommand.getSliceArray());
				    int[][] m_failedRecordIds = validateSlicedCommand.getFailedRecordIds();
				    int m_numFailedRecords = validateSlicedCommand.getNumExpressionsFailed();
				    ValidationProperties[] m_validationInfo = ValidationInfoHelper.convertFrom(validateSlicedCommand.getValidationInfos());
		    		setValidationResult(new ValidationResultImpl(getRecordIds(), m_validationInfo, m_failedRecordIds, m_numFailedRecords));
		    	}
		    } else {
		    	// With a failing code no ValidationResult is built; the helper gets the code and
		    	// the record ids so the per-record getters can report it.
		    	m_sliceHelper = new SliceHelper(ret,getRecordIds());
		    }

		    if (se != null) {
		      // Thrown only after m_sliceHelper is set, so the return code stays available to a
		      // caller that catches the CommandException.
		      throw new CommandException(se);
		    }

		    if (LOG.bePath()) {
		      LOG.exiting("executeImpl");
		    }
		  }

	   /**
	    * Maps record ids to their int values in the same order, e.g. ids 5 and 9 become {5, 9}; a
	    * null array or null element throws NullPointerException, which executeImpl guards only for
	    * the array.
	    */
	   private static int[] convertFrom(RecordId[] records)
	   {
		  if (LOG.bePath())
		  {
			 LOG.entering("convertFrom", ArrayLogFormatter.toString(records));
		  }

		  int[] result = new int[records.length];
		  for (int i = 0; i < records.length; ++i)
			 result[i] = records[i].getIdValue();

		  if (LOG.bePath())
		  {
			 LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
		  }

		  return result;
	   }
	   
	   
	   /**
	     * Retrieves table ID
	     * 
	     * @return table ID
	     */
	    public TableId getTableId() {
	    	if (LOG.bePath())
	    	{
	    		LOG.entering("getTableId");
	    	}

	    	if (LOG.bePath())
	    	{
	    		LOG.exiting("getTableId", m_tableId);
	    	}
	    	
	    	return m_tableId;
	    }

	    /**
	     * Sets table ID
	     * 
	     * @param tableId ID of table
	     * @see #getTableId
	     */
	    public void setTableId(TableId tableId) {
	    	if (LOG.bePath())
	    	{
	    		LOG.entering("setTableId", tableId);
	    	}

	    	m_tableId = tableId;

	    	if (LOG.bePath())
	    	{
	    		LOG.exiting("setTableId");
	    	}
	    }

	    /**
	     * Returns an array of record IDs.
	     * 
	     * @return array of record IDs.
	     */
	    public RecordId[] getRecordIds() {
	    	if (LOG.bePath())
	    	{
	    		LOG.entering("getRecordIds");
	    	}
	    	
	    	// Storage is in the base class; this override only adds path logging around it.
	    	RecordId[] result = super.getRecordIds();

	    	if (LOG.bePath())
	    	{
	    		LOG.exiting("getRecordIds", ArrayLogFormatter.toString(result));
	    	}
	    	
	    	return result;
	    }

	    /**
	     * Stores an array of record IDs to be used for validation
	     * 
	     * @param recordIds array of record IDs.
	     * @see #getRecordIds
	     */
	    public void setRecordIds(RecordId[] recordIds) {
	    	if (LOG.bePath())
	    	{
	    		LOG.entering("setRecordIds", ArrayLogFormatter.toString(recordIds));
	    	}

	    	super.setRecordIds(recordIds);

	    	if (LOG.bePath())
	    	{
	    		LOG.exiting("setRecordIds");
	    	}
	    }
	    
	    /**
	     * Retrieves IDs of validations
	     * 
	     * @return IDs of validations
	     */
	    public ValidationId[] getValidationIds() {
	    	if (LOG.bePath())
	    	{
	    		LOG.entering("getValidationIds");
	    	}

	    	if (LOG.bePath())
	    	{
	    		LOG.exiting("getValidationIds", ArrayLogFormatter.toString(m_validationIds));
	    	}

	    	return m_validationIds;
	    }

	    /**
	     * Sets validation IDs.
	     * 
	     * @param validationIds IDs to set for validation.
	     * @see #getValidationIds
	     */
	    public void setValidationIds(ValidationId[] validationIds) {
	    	if (LOG.bePath())
	    	{
	    		LOG.entering("setValidationIds", ArrayLogFormatter.toString(validationIds));
	    	}

	    	// The array reference is stored as given; null is accepted here and rejected only when
	    	// executeImpl runs.
	    	m_validationIds = validationIds;

	    	if (LOG.bePath())
	    	{
	    		LOG.exiting("setValidationIds");
	    	}
	    }
	    
	    /**
	     * Retrieves validation results
	     * 
	     * @return ValidationResult containing the results of validation.
	     */
	    public ValidationResult getValidationResult() {
	    	if (LOG.bePath())
	    	{
	    		LOG.entering("getValidationResult");
	    	}

	    	if (LOG.bePath())
	    	{
	    		LOG.exiting("getValidationResult", m_validationResult);
	    	}

	    	return m_validationResult;
	    }

	    /**
	     * Private, so the stored result can only change through executeImpl.
	     */
	    private void setValidationResult(ValidationResult validationResult)
		{
			if (LOG.bePath())
			{
				LOG.entering("setValidationResult", validationResult);
			}
			
			m_validationResult = validationResult;
			
			if (LOG.bePath())
			{
				LOG.exiting("setValidationResult");
			}
		}
	   
	   

	    
	    /**
	     * Must be set before execution; executeImpl reads isSlice for building the command and
	     * again for reading its results, and both reads have to agree.
	     */
	    public void setSlice(boolean isSlice) {
	    	if (LOG.bePath()) {
	    		LOG.entering("setSlice", new Boolean(isSlice));
	    	}
	    	m_isSlice = isSlice;
	    	if (LOG.bePath()) {
	    		LOG.exiting("setSlice");
	    	}
	    }

	    public boolean isSlice() {
	    	if (LOG.bePath()) {
	    		LOG.entering("isSlice");
	    	}
	    	if (LOG.bePath()) {
	    		LOG.exiting("isSlice", new Boolean(m_isSlice));
	    	}
	    	return m_isSlice;
	    }
	    
	    public RecordId[] getFailedRecords() {
	    	if (LOG.bePath())
	    	{
	    		LOG.entering("getFailedRecords");
	    	}
	    	
	    	// Reads the helper built by the last execution, successful or not.
	    	RecordId[] result = m_sliceHelper.getFailed();

	    	if (LOG.bePath())
	    	{
	    		LOG.exiting("getFailedRecords", ArrayLogFormatter.toString(result));
	    	}
	    	
	    	return result;
	    	
	    }
	    
	    public RecordId[] getSucceededRecords() {
	    	if (LOG.bePath())
	    	{
	    		LOG.entering("getSucceededRecords");
	    	}
	    	
	    	RecordId[] result = m_sliceHelper.getSucceeded();

	    	if (LOG.bePath())
	    	{
	    		LOG.exiting("getSucceededRecords", ArrayLogFormatter.toString(result));
	    	}
	    	
	    	return result;
	    }
	    
	    public Integer getReturnCode(RecordId recordId) {
	    	if(LOG.bePath()) { 
	    		LOG.entering("getReturnCode", recordId);
	    	}
	        // The lookup is delegated to the helper, so the value reflects the last execution
	        // only.
	        Integer result = m_sliceHelper.getReturnCode(recordId);
	        if(LOG.bePath()) {
	        	LOG.exiting("getReturnCode", result);
	        }
	        return result;
	    }

}
