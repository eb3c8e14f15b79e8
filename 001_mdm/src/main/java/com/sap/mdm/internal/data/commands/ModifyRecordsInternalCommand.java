/*
 * Sends in-place changes to existing records of one table as a single bulk modify request and
 * turns the reply into a per-record result. Callers set the table id and the records, run the
 * command, then read getResult. executeImpl checks both inputs and converts each Record into an
 * ImportRecord that targets the record's own id and change stamp. It fills a
 * BulkModifyRecordsCommand with fixed default options and runs it on a reserved connection. On
 * success it combines the input records with the imported and failed lists from the reply.
 */
package com.sap.mdm.internal.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.AbstractCommand;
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
import com.sap.mdm.internal.protocol.commands.web.BulkModifyRecordsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

public class ModifyRecordsInternalCommand extends AbstractCommand {

	/**
	 * These fixed options are passed unchanged to every bulk request, and callers of this command
	 * have no way to set them.
	 */
	private static final boolean DEFAULT_AUTO_JOIN_CHECKOUT_OPTION = true;
	private static final boolean DEFAULT_AUTO_LINK_USED_ATTRIBUTES = false;
	private static final boolean DEFAULT_IMPORT_CHECKOUT_RECORD = false;
	private static final int DEFAULT_KEY_REASSIGNMENT_CONFIG = 1;
	private static final int DEFAULT_MATCHING_QUALIFIED_LINK_OPTION = 1;
	private static final int DEFAULT_NON_MATCHING_QUALIFIED_LINK_OPTION = 1;
	private static final int DEFAULT_REMOTE_SYSTEM_ID = 0;
	private TableId m_tableId;
	private Record [] m_records;
    private MultipleRecordsResult m_result;

	public ModifyRecordsInternalCommand(ConnectionAccessor connection) {
		super(connection);

		if (LOG.bePath()) {
			LOG.entering("ModifyRecordsInternalCommand", connection);
		}

		if (LOG.bePath()) {
			LOG.exiting("ModifyRecordsInternalCommand");
		}
    }
    
    protected void executeImpl() throws CommandException {

    	if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

    	// Both checks run before any conversion or connection use, so a missing input fails with
    	// MdmNullPointerException and no connection is reserved.
    	if (getTableId() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
				"table Id");   		
    	}
    	
    	if (getRecords() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
				"records");   		
    	}

		boolean done = false;
		BulkModifyRecordsCommand bulkModifyCmd = null;

		int tableId = getTableId().getIdValue();
		Record [] inRecords = getRecords();
    	// Conversion runs outside the try block, so a failure here, such as a Record that is not a
    	// RecordImpl, propagates before any connection is reserved. An empty array yields an empty
    	// request that is still sent.
    	ImportRecord [] records = convertFrom(inRecords);
    	
		ConnectionAccessor conn = getConnection();

        Connection connection = null;
        try {
            // reserveConnection is paired with releaseConnection in finally. The connection is
            // therefore given back whether execute returns normally, fails with a wrapped
            // exception, or throws something unchecked.
            connection = conn.reserveConnection(this);
            bulkModifyCmd = new BulkModifyRecordsCommand(connection);
    		bulkModifyCmd.setSession(getSession());
			// No tuple field schemas are sent, which matches the empty tuple values set on each
			// ImportRecord.
			bulkModifyCmd.setTupleFieldSchemas(new ImportFieldSchema [] {});
			bulkModifyCmd.setImportRecords(records);
			bulkModifyCmd.setTableId(tableId);
			bulkModifyCmd.setAgencyId(DEFAULT_REMOTE_SYSTEM_ID);
			bulkModifyCmd.setAutoJoinChkOutOption(DEFAULT_AUTO_JOIN_CHECKOUT_OPTION);
			bulkModifyCmd.setAutoLinkUsedAttributes(DEFAULT_AUTO_LINK_USED_ATTRIBUTES);
			bulkModifyCmd.setImportCheckOutRecord(DEFAULT_IMPORT_CHECKOUT_RECORD);
			bulkModifyCmd.setKeyReassignmentConfig(DEFAULT_KEY_REASSIGNMENT_CONFIG);
			bulkModifyCmd.setMatchingQualifiedLinkOption(DEFAULT_MATCHING_QUALIFIED_LINK_OPTION);
			bulkModifyCmd.setNonMatchingQualifiedLinkOption(DEFAULT_NON_MATCHING_QUALIFIED_LINK_OPTION);
			done = bulkModifyCmd.execute(this);
        }
        catch (final ConnectionException cx) {
            throw new CommandException(cx);
        }
        catch (final ProtocolException px) {
            throw new CommandException(px);
        }
        finally {
            conn.releaseConnection(this);
        }

    	// When execute returns false, no result is set, and getResult keeps whatever it held
    	// before, which is null on a fresh command.
    	if (done) {
    		
    		ImportRecordFailed [] failedRecords = bulkModifyCmd.getFailedRecords();
    		setResult(MultipleRecordsResultHelper.convertFrom(inRecords, bulkModifyCmd.getImportedRecords(), failedRecords));
    	}
    	
    	if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
    }

    /**
     * Converts the records in order, and each array index becomes that ImportRecord's source
     * record id: the first record gets 0, the second 1, and so on.
     */
    private static ImportRecord [] convertFrom(Record [] records) {

		if (LOG.bePath()) {
			LOG.entering("convertFrom", ArrayLogFormatter.toString(records));
		}

		ImportRecord [] ret = new ImportRecord[records.length];
		for (int i = 0; i < ret.length; ++i) {
			ret[i] = convertFrom(records[i], i);
		}

		if (LOG.bePath()) {
			LOG.exiting("convertFrom", ArrayLogFormatter.toString(ret));
		}

		return ret;
    }

    private static ImportRecord convertFrom(Record record, int recId) {

		if (LOG.bePath()) {
			LOG.entering("convertFrom", new Object[] {
					record, new Integer(recId) });
		}

		ImportRecord ret = new ImportRecord();
		// The cast requires every record to be a RecordImpl; any other Record implementation
		// throws ClassCastException here.
		RecordImpl recImpl = (RecordImpl) record;
		ret.setModifiedFields(recImpl.getProtoModifiedFields());
		
		CatAttrData[] modifiedAttrs = recImpl.getProtoModifiedAttributes();
		// Every attribute datum of every modified attribute gets modify type 1 before the array is
		// attached. The loop writes into the objects returned by getProtoModifiedAttributes.
		for (int i = 0; i < modifiedAttrs.length; i++) {
			CatAttrData modifiedAttr = modifiedAttrs[i];
    		for (int j = 0; j < modifiedAttr.getAttributeData().length; j++) {
    			modifiedAttr.getAttributeData()[j].setModifyType(1);
    		}
		}
		
		ret.setModifiedAttributes(modifiedAttrs);
		// Qualified lookup values are converted by QualifierValuesConvertHelper in its replace
		// form.
		ret.setModifiedApplicationFields(QualifierValuesConvertHelper.convertToModifiedQualifiedLookupFieldForReplace(recImpl));
		ret.setModifiedTupleFields(new ImportFieldValue [] {});
		ret.setSourceRecordId(recId);
		// A single destination id and its matching change stamp tie the request to the existing
		// record, with one entry in each array.
		ret.setDestRecordIds(new int [] { recImpl.getId().getIdValue() });
		ret.setDestChangeStamps(new int [] {recImpl.getChangeStamp() });
		ret.setMatrixRecordType(0);
		ret.setImportType(5);

		if (LOG.bePath()) {
			LOG.exiting("convertFrom", ret);
		}

		return ret;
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
	
	public Record [] getRecords() {

		if (LOG.bePath()) {
			LOG.entering("getRecords");
		}

		if (LOG.bePath()) {
			LOG.exiting("getRecords", ArrayLogFormatter.toString(m_records));
		}

		return m_records;
	}

	public void setRecords(Record [] records) {

		if (LOG.bePath()) {
			LOG.entering("setRecords", ArrayLogFormatter.toString(records));
		}

		m_records = records;

		if (LOG.bePath()) {
			LOG.exiting("setRecords");
		}
	}
	public MultipleRecordsResult getResult() {

		if (LOG.bePath()) {
			LOG.entering("getResult");
		}

		if (LOG.bePath()) {
			LOG.exiting("getResult", m_result);
		}
		return m_result;
	}

	/**
	 * Private, so the result can only be set by executeImpl after a successful bulk call.
	 */
	private void setResult(MultipleRecordsResult result) {

		if (LOG.bePath()) {
			LOG.entering("setResult", result);
		}

		m_result = result;

		if (LOG.bePath()) {
			LOG.exiting("setResult");
		}
	}

	private static final MdmLogger LOG = MdmLogger.getLogger(ModifyRecordsInternalCommand.loggerClass == null ? (ModifyRecordsInternalCommand.loggerClass = loadClass("com.sap.mdm.internal.data.commands.ModifyRecordsInternalCommand")) : ModifyRecordsInternalCommand.loggerClass);

	static Class loggerClass;

	static Class loadClass(String __name) {
		try {
			return Class.forName(__name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
