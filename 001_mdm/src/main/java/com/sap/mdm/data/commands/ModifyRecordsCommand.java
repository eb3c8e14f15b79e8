package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.MultipleRecordsResult;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.MultipleRecordsResultHelper;
import com.sap.mdm.internal.data.QualifierValuesConvertHelper;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.protocol.bulkimport.ImportFieldSchema;
import com.sap.mdm.internal.protocol.bulkimport.ImportFieldValue;
import com.sap.mdm.internal.protocol.bulkimport.ImportRecord;
import com.sap.mdm.internal.protocol.bulkimport.ImportRecordFailed;
import com.sap.mdm.internal.protocol.bulkimport.ModifiedQualifiedLookupField;
import com.sap.mdm.internal.protocol.commands.web.BulkModifyRecordsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Modifies multiple Records of an MDM table in a single bulk operation.
 * <p>
 * ModifyRecordsCommand writes the modified fields and values of the Records specified
 * by <i>Records</i> to the MDM table indicated by <i>tableId</i>.
 * <p>
 * The MultipleRecordsResult describes which Records were modified and which failed.
 */

public class ModifyRecordsCommand extends AbstractUserSessionCommand
{
	private static final MdmLogger LOG = MdmLogger.getLogger(ModifyRecordsCommand.class);

	// ------------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------------

	private static final boolean DEFAULT_AUTO_JOIN_CHECKOUT_OPTION = true;
	/**
	 * These fixed bulk import options are sent on every call; none of them can be changed through
	 * this class.
	 */
	private static final boolean DEFAULT_AUTO_LINK_USED_ATTRIBUTES = false;
	private static final boolean DEFAULT_IMPORT_CHECKOUT_RECORD = false;
	private static final int DEFAULT_KEY_REASSIGNMENT_CONFIG = 1;
	private static final int DEFAULT_MATCHING_QUALIFIED_LINK_OPTION = 1;
	private static final int DEFAULT_NON_MATCHING_QUALIFIED_LINK_OPTION = 1;
	private static final int DEFAULT_REMOTE_SYSTEM_ID = 0;

	// ------------------------------------------------------------------------
	// Member Variables
	// ------------------------------------------------------------------------

	private TableId 				m_tableId;
	private Record[]			    m_records;
	private MultipleRecordsResult 	m_result;

	// ------------------------------------------------------------------------
	// Constructors
	// ------------------------------------------------------------------------

	/**
	 * Constructs a ModifyRecordsCommand object.
	 *
	 * @param connection the ConnectionAccessor object to use for the command.
	 */
	public ModifyRecordsCommand(ConnectionAccessor connection)
	{
		super(connection);

		if (LOG.bePath())
		{
			LOG.entering("ModifyRecordsCommand", connection);
		}

		// Does nothing.

		if (LOG.bePath())
		{
			LOG.exiting("ModifyRecordsCommand");
		}
	}

	/**
	 * Constructs a ModifyRecordsCommand object.
	 * 
	 * @param sessionContext the UserSessionContext object to use for the command.
	 *
	 * @throws ConnectionException if connection fails.
	 * @throws SessionException if session fails.
	 */
	public ModifyRecordsCommand(UserSessionContext sessionContext)
	throws ConnectionException, SessionException
	{
		super(sessionContext);

		if (LOG.bePath())
		{
			LOG.entering("ModifyRecordsCommand", sessionContext);
		}

		// Does nothing.

		if (LOG.bePath())
		{
			LOG.exiting("ModifyRecordsCommand");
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

		// Both inputs are checked before a connection is reserved; an empty records array passes
		// the checks and sends a bulk request with no records.
		if (getTableId() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "table Id");
		}

		if (getRecords() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "records");
		}

		BulkModifyRecordsCommand importCommand = null;
        
		int dataTableId = getTableId().getIdValue();
		Record[] dataRecords = getRecords();
		
		boolean bSuccess = false;
		ConnectionAccessor connection = getConnection();
		
		try
		{
			Connection con = connection.reserveConnection(this);
			
			ImportRecord[] impRecs = convertFrom(con, getSession(), dataRecords);

			ImportFieldSchema[] tupleFields = new ImportFieldSchema[0];
			
			importCommand = new BulkModifyRecordsCommand(con);
			
			importCommand.setSession(getSession());
			importCommand.setTupleFieldSchemas(tupleFields);
			importCommand.setImportRecords(impRecs);
			importCommand.setTableId(dataTableId);
			importCommand.setAgencyId(DEFAULT_REMOTE_SYSTEM_ID);		
			importCommand.setAutoJoinChkOutOption(DEFAULT_AUTO_JOIN_CHECKOUT_OPTION);
			importCommand.setAutoLinkUsedAttributes(DEFAULT_AUTO_LINK_USED_ATTRIBUTES);
			importCommand.setImportCheckOutRecord(DEFAULT_IMPORT_CHECKOUT_RECORD);
			importCommand.setKeyReassignmentConfig(DEFAULT_KEY_REASSIGNMENT_CONFIG);
			importCommand.setMatchingQualifiedLinkOption(DEFAULT_MATCHING_QUALIFIED_LINK_OPTION);
			importCommand.setNonMatchingQualifiedLinkOption(DEFAULT_NON_MATCHING_QUALIFIED_LINK_OPTION);

			// A false return from execute leaves bSuccess false, so no exception is thrown and
			// getResult keeps its earlier value, null on the first run.
			if(importCommand.execute(this))
			{
				bSuccess = true;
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
			connection.releaseConnection(this);
		}

		// The result is built only after the connection is released, from the server's lists of
		// imported and failed records.
		if(bSuccess)
		{
			ImportRecordFailed failed[] = importCommand.getFailedRecords();
			setResult(MultipleRecordsResultHelper.convertFrom(dataRecords, importCommand.getImportedRecords(), failed)); 
		}

		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}
	
	/**
	 * Each record's position in the input array becomes its source record id, which lets failed
	 * entries be traced back to the caller's records.
	 */
	private static ImportRecord[] convertFrom(Connection con, String session, Record[] arrRecords)
		throws CommandException
	{
    	if (LOG.bePath())
        {
            LOG.entering("convertFrom", new Object[]{con, session, ArrayLogFormatter.toString(arrRecords)});
        }
    	
		ImportRecord[] impRecords = new ImportRecord[arrRecords.length];
		for(int i = 0; i < impRecords.length; ++i)
		{
			impRecords[i] = convertFrom(con, session, arrRecords[i], i);
		}
		
    	if (LOG.bePath())
        {
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(impRecords));
        }
		return impRecords;
	}
	
	private static ImportRecord convertFrom(Connection con, String session, Record record, int destRowIxVal)
		throws CommandException
	{
    	if (LOG.bePath())
        {
            LOG.entering("convertFrom", new Object[]{con, session, record, new Integer(destRowIxVal)});
        }
		
		ImportRecord impRecord = new ImportRecord();
		
		// Every element must be a RecordImpl; a null element or another Record implementation
		// fails here.
		RecordImpl recImpl = (RecordImpl)record;
		
		impRecord.setModifiedFields(recImpl.getProtoModifiedFields());
		CatAttrData[] catAttrData = recImpl.getProtoModifiedAttributes();
		for(int i = 0; i < catAttrData.length; ++i)
		{
			for(int j = 0; j < catAttrData[i].getAttributeData().length; ++j)
			{
				// Every modified attribute value is marked with modify type 1 in place, which
				// changes the arrays the record returns before they are sent.
				catAttrData[i].getAttributeData()[j].setModifyType(1);
			}
		}
		impRecord.setModifiedAttributes(catAttrData);
		impRecord.setModifiedApplicationFields(new ModifiedQualifiedLookupField[0]);	
		impRecord.setModifiedQualifierFieldsById(QualifierValuesConvertHelper.convertToModifiedLinksMap(recImpl, con, session));
		
		impRecord.setModifiedTupleFields(new ImportFieldValue[0]);
		impRecord.setModifiedTupleFieldsById(recImpl.getProtoTuplesForModifyRecord());

		impRecord.setSourceRecordId(destRowIxVal);
		// The record's own id and change stamp become the one-element destination lists, so a
		// record changed on the server since it was read can be reported as failed.
		impRecord.setDestRecordIds(new int[] { recImpl.getId().getIdValue() });
		impRecord.setDestChangeStamps(new int[] { recImpl.getChangeStamp() } );
		impRecord.setMatrixRecordType(0);
		impRecord.setImportType(5);

    	if (LOG.bePath())
        {
            LOG.exiting("convertFrom", impRecord);
        }
    	
		return impRecord;
	}
	
	// ------------------------------------------------------------------------
	// Public Methods
	// ------------------------------------------------------------------------

	/**
	 * Gets the id of the Table that contains the Record.
	 *
	 * @return the id of the Table that contains the Record.
	 *
	 * @see #setTableId(TableId)
	 */
	public TableId getTableId ()
	{
		if (LOG.bePath())
		{
			LOG.entering("getTableId");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getTableId", m_tableId); // Possibly Null.
		}
		return m_tableId;
	}

	/**
	 * Sets the id of the Table that contains the Record.
	 * 
	 * @param tableId The id of the Table that contains the Record.
	 *
	 * @see	#getTableId()
	 */
	public void setTableId (TableId tableId)
	{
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
	 * Gets the array of Record to modify.
	 * 
	 * @return the array of Record to modify.
	 *
	 * @see	#setRecords(Record[])
	 */
	public Record[] getRecords()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRecords");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getRecords", ArrayLogFormatter.toString(m_records)); // Possibly Null.
		}
		return m_records;
	}

	/**
	 * Sets the array of Record to modify.
	 * 
	 * @param records the array of Record that is to be modified.
	 *
	 * @see	#getRecords()
	 */
	public void setRecords(Record[] records)
	{
		if (LOG.bePath())
		{
			LOG.entering("setRecords", ArrayLogFormatter.toString(records));
		}

		m_records = records;

		if (LOG.bePath())
		{
			LOG.exiting("setRecords");
		}
	}
	
	
	/**
	 * Gets the result of the modification operation.
	 * 
	 * @return null before the command is executed.
	 *         The result of the modification after the command is executed.
	 *
	 * @see	#setResult(MultipleRecordsResult)
	 */
	public MultipleRecordsResult getResult()
	{
		if (LOG.bePath())
		{
			LOG.entering("getResult");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getResult", m_result); // Possibly Null.
		}
		return m_result;
	}

	/**
	 * Sets the result of the modification operation.
	 * 
	 * @param result the result of the modification operation.
	 *
	 * @see	#getResult()
	 */
	private void setResult(MultipleRecordsResult result)
	{
		if (LOG.bePath())
		{
			LOG.entering("setResult", result);
		}

		m_result = result;

		if (LOG.bePath())
		{
			LOG.exiting("setResult");
		}
	}
}
