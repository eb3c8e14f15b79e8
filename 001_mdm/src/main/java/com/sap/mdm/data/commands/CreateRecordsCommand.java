/*
 * Creates new records in one repository table through two server round trips: first it fetches all
 * tuple definitions and tuple instance paths, then it sends the records as a bulk import.
 * executeImpl checks that a table id and records were set. It builds a tree of ImportFieldSchema
 * objects from the fetched tuple metadata through the chain of convert overloads, and turns each
 * Record into an ImportRecord through the convertFrom overloads. It then passes both to
 * BulkModifyRecordsCommand along with fixed option constants. Each round trip reserves a
 * connection from the same accessor and releases it in a finally block, and the outcome is stored
 * for getResult only when the bulk command reports it executed.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.MultipleRecordsResult;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.internal.data.MultipleRecordsResultHelper;
import com.sap.mdm.internal.data.QualifierValuesConvertHelper;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.protocol.bulkimport.ImportFieldSchema;
import com.sap.mdm.internal.protocol.bulkimport.ImportRecord;
import com.sap.mdm.internal.protocol.bulkimport.ModifiedQualifiedLookupField;
import com.sap.mdm.internal.protocol.bulkimport.TupleRecordUpdateSchema;
import com.sap.mdm.internal.protocol.commands.web.BulkModifyRecordsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetTupleDefinitionsAndTupleInstancesCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToAddedLinksMap;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldAddedLinks;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.protocol.schema.CMTableDefinition;
import com.sap.mdm.internal.protocol.schema.TupleInstancePathInfo;
import com.sap.mdm.internal.schema.CMFieldInfoHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * This command creates the new record(s) in the repository table.
 * <p> This command needs a table ID in order to be executed and
 * the new records to be created as input arguments. The result of the
 * command execution is a set of imported record IDs.</p>
 * <b>Example:</b><pre>
 * 
 * ConnectionAccessor connection; //assigned somewhere earlier
 * CreateRecordsCommand command = new CreateRecordsCommand(connection);
 * command.setTableId(tableId);
 * command.setRecords(records);
 * command.execute();
 * 
 * </pre>
 */
public class CreateRecordsCommand
	extends AbstractUserSessionCommand
{

	/**
	 * Target table, which executeImpl requires to be non-null; its int value both filters the
	 * tuple instance paths and is sent to the bulk command.
	 */
	private TableId m_tableId;

	/**
	 * Records to create; convertFrom casts each one to RecordImpl, and each record's array
	 * position becomes its source record id on the import.
	 */
	private Record[] m_records;
    
    /**
     * Set only by executeImpl and only when the bulk command returns true; executeImpl never
     * clears it, so an unexecuted run leaves it unchanged.
     */
    private MultipleRecordsResult m_result;
    
    private static final MdmLogger LOG = MdmLogger
		.getLogger(CreateRecordsCommand.class);
    
    /**
     * Sent as the agency id on every bulk import; callers cannot change it.
     */
    private static final int DEFAULT_REMOTE_SYSTEM_ID = 0;
    
    /**
     * This and the non-matching option below are both sent unchanged on every import.
     */
    private static final int DEFAULT_MATCHING_QUALIFIED_LINK_OPTION = 1;
    
    private static final int DEFAULT_NON_MATCHING_QUALIFIED_LINK_OPTION = 1;
    
    /**
     * This and the following three flags are passed as they stand to the bulk command's setters.
     */
    private static final boolean DEFAULT_AUTO_JOIN_CHECKOUT_OPTION = true;
    
    private static final boolean DEFAULT_AUTO_LINK_USED_ATTRIBUTES = false;

    private static final boolean DEFAULT_IMPORT_CHECKOUT_RECORD = false;
    
    private static final int DEFAULT_KEY_REASSIGNMENT_CONFIG = 1;

    /**
     * Constructs a CreateRecordsCommand object. 
     * The connection accessor can be specified and used to reserve a
     * connection to the server for command execution. The connection 
     * accessor should be specified for queued commands and should be null 
     * otherwise.
     *
     * @param connAccessor A connection accessor. Can be null.
     */
	public CreateRecordsCommand(final ConnectionAccessor connAccessor)
	{
		super(connAccessor);
		if (LOG.bePath())
			LOG.entering("CreateRecordsCommand", connAccessor);
		if (LOG.bePath())
			LOG.exiting("CreateRecordsCommand");
	}
    
    /**
     * Constructs a CreateRecordsCommand object. 
     * The connection accessor is taken from the session context.
     *
     * @param ctx an authenticated session context object.
     * @exception   ConnectionException
     * @exception   SessionException
     */
	public CreateRecordsCommand(final UserSessionContext ctx)
		throws ConnectionException, SessionException
	{
		super(ctx);
		if (LOG.bePath())
			LOG.entering("CreateRecordsCommand", ctx);
		if (LOG.bePath())
			LOG.exiting("CreateRecordsCommand");
	}

	/**
     * See the super class documentation. 
     */
	protected
	void
	executeImpl()
		throws CommandException
	{
		final String signature = "executeImpl";
		if (LOG.bePath())
			LOG.entering(signature);

		// Both inputs are validated before any connection is reserved, so a missing value fails
		// without server traffic.
		if (getTableId() == null)
		{
			final String key = "APII_MSG_InputParamZeroLength";
			throw new MdmNullPointerException(key, "table Id");
		}
		if (getRecords() == null)
		{
			final String key = "APII_MSG_InputParamZeroLength";
			throw new MdmNullPointerException(key, "records");
		}

		final int tableId = getTableId().getIdValue();
		final Record[] records = getRecords();

        // The same accessor serves both round trips, each reserving and releasing a connection
        // separately, so no connection is held during the local schema and record conversion.
        final ConnectionAccessor cnxA = getConnection();
        
        CMTableDefinition[] cmTableDefinitions = null;
        GetTupleDefinitionsAndTupleInstancesCommand cmd2 = null;
        try
        {
            // Reservation happens inside the try, so the finally block calls releaseConnection
            // even when reserveConnection itself throws.
            final Connection reservedConnection = cnxA.reserveConnection(this);
            cmd2 = new GetTupleDefinitionsAndTupleInstancesCommand(reservedConnection);
            cmd2.setSession(getSession());
            // Fetches every tuple definition and tuple instance path; the table filtering happens
            // locally in convert.
            cmd2.execute(this);
	
        }
        catch (final ConnectionException exc)
		{
			// Connection and protocol failures are both rethrown as CommandException, so callers
			// handle a single checked type.
			throw new CommandException(exc);
		}
		catch (final ProtocolException exc)
		{
			throw new CommandException(exc);
		}
		finally
		{
		    cnxA.releaseConnection(this);
        } 
        
        // cmd2 is non-null here, because every failure path inside the try has already thrown.
        cmTableDefinitions = cmd2.getTupleDefinitions();                
        TupleInstancePathInfo[] tupleInstancesPathInfo = cmd2.getTupleInstances();
        
        // The schemas are built once and used twice, for rendering tuple values in convertFrom and
        // for the bulk command, so both see the same field layout.
        ImportFieldSchema[] fieldSchemas = convert(tableId, tupleInstancesPathInfo, cmTableDefinitions);
        ImportRecord importRecords[]     = convertFrom(records, fieldSchemas);
        BulkModifyRecordsCommand cmd3 = null;
        // Stays false if execute reports the command did not run, which skips the result step
        // below.
        boolean fExecuted = false;
        try
        {
            final Connection reservedConnection = cnxA.reserveConnection(this);
            cmd3 = new BulkModifyRecordsCommand(reservedConnection);
            cmd3.setSession(getSession());
            cmd3.setTupleFieldSchemas(fieldSchemas);   
            cmd3.setImportRecords(importRecords);
            cmd3.setTableId(tableId);
            cmd3.setAgencyId(DEFAULT_REMOTE_SYSTEM_ID);
            cmd3.setAutoJoinChkOutOption(DEFAULT_AUTO_JOIN_CHECKOUT_OPTION);
            cmd3.setAutoLinkUsedAttributes(DEFAULT_AUTO_LINK_USED_ATTRIBUTES);
            cmd3.setImportCheckOutRecord(DEFAULT_IMPORT_CHECKOUT_RECORD);
            cmd3.setKeyReassignmentConfig(DEFAULT_KEY_REASSIGNMENT_CONFIG); 
            cmd3.setMatchingQualifiedLinkOption(DEFAULT_MATCHING_QUALIFIED_LINK_OPTION);    
            cmd3.setNonMatchingQualifiedLinkOption(DEFAULT_NON_MATCHING_QUALIFIED_LINK_OPTION);
            // The reserved connection is released in the finally block whether execute returns or
            // throws.
            fExecuted = cmd3.execute(this); 
        }
        catch (final ConnectionException exc)
		{
			throw new CommandException(exc);
		}
		catch (final ProtocolException exc)
		{
			throw new CommandException(exc);
		}
		finally
		{
		    cnxA.releaseConnection(this);
        } 
        // With fExecuted false, no result is set and getResult returns whatever m_result already
        // held.
        if (fExecuted)
        {
        	MultipleRecordsResult result = null;
            // The input records are passed alongside the imported and failed lists; each was sent
            // with its array index as source record id.
            result = MultipleRecordsResultHelper.convertFrom(
            																records, 
															    			cmd3.getImportedRecords(), 
															    			cmd3.getFailedRecords());
            setResult(result); 
            
        }
        
		if (LOG.bePath())
			LOG.exiting(signature);
	}

	/**
	 * Narrows the fetched tuple instance paths to those of this table, then delegates to the
	 * overload that turns each path into a schema.
	 */
	private static 
	ImportFieldSchema[]
	convert(final int tableId, final TupleInstancePathInfo[] tupleInstancesPathInfo, final CMTableDefinition[] cmTableDefinitions)
	{
		final String signature = "convert";
		if (LOG.bePath())
			LOG.entering(signature, new Object[]{new Integer(tableId), ArrayLogFormatter.toString(tupleInstancesPathInfo),
																	   ArrayLogFormatter.toString(cmTableDefinitions)});
		ImportFieldSchema[] importFieldSchemas = null;

		List tupleInstPaths = new ArrayList();
		for (int i = 0; i < tupleInstancesPathInfo.length; i++)
		{
			TupleInstancePathInfo cmTupleInstancePathInfo = tupleInstancesPathInfo[i];
			int cmTableId = cmTupleInstancePathInfo.getTableId();
			int[] cmFieldIds = cmTupleInstancePathInfo.getTupleInstPath();
			// Keeps only paths on this table with exactly two entries. For example, with tableId
			// 3, a path [5, 12] on table 3 is kept, while [5, 12, 4] on table 3 and [5, 12] on
			// table 8 are both dropped.
			if ((cmTableId == tableId) && (cmFieldIds.length == 2 )) // table
																											// local
																											// field
																											// id
																											// +
																											// remote
																 											// field
																 											// id
				tupleInstPaths.add(cmTupleInstancePathInfo);
		}
		// Copies the kept paths into a typed array in their original order, so schema positions
		// follow the server's path order.
		TupleInstancePathInfo[] tupleInstancePathInfos = new TupleInstancePathInfo[tupleInstPaths
			.size()];
		tupleInstPaths.toArray(tupleInstancePathInfos);
		importFieldSchemas = convert(tupleInstancePathInfos, cmTableDefinitions);

		if (LOG.bePath())
			LOG.exiting(signature, ArrayLogFormatter.toString(importFieldSchemas));
		return importFieldSchemas;
	}

	/**
	 * Builds one ImportFieldSchema per path, resolving each path's tuple definition from the
	 * fetched definitions.
	 */
	private static 
	ImportFieldSchema[]
	convert(final TupleInstancePathInfo[] tupleInstancesPathInfo, final CMTableDefinition[] cmTableDefinitions)
	{
		final String signature = "convert";
		if (LOG.bePath())
			LOG.entering(signature, new Object[]{ArrayLogFormatter.toString(tupleInstancesPathInfo),
																	   ArrayLogFormatter.toString(cmTableDefinitions)});
		ImportFieldSchema[] importFieldSchemas = null;

		// convert input to hashtable
		Hashtable hashTupleDefinitions = new Hashtable();
		for (int i = 0; i < cmTableDefinitions.length; i++)
		{
			CMTableDefinition cmTableDefinition = cmTableDefinitions[i];
			int cmTableId = cmTableDefinition.getTableInfo().getId();
			hashTupleDefinitions.put(new TupleDefinitionId(cmTableId),
				cmTableDefinition);
		}

		// One schema per path, in the same order as the paths.
		importFieldSchemas = new ImportFieldSchema[tupleInstancesPathInfo.length];
		for (int i = 0; i < tupleInstancesPathInfo.length; i++)
		{
			TupleInstancePathInfo tupleInstancePathInfo = tupleInstancesPathInfo[i];
			// Every path's tuple definition id must be among the fetched definitions, because the
			// nested convert reads field infos from the looked-up value.
			CMTableDefinition fieldTableDefinition = (CMTableDefinition) hashTupleDefinitions
				.get(new TupleDefinitionId(tupleInstancePathInfo.getTupleDefId()));
			// Takes the last path entry, which is the remote field id; for the path [5, 12] this
			// gives 12.
			int remoteFieldId = tupleInstancePathInfo.getTupleInstPath()[tupleInstancePathInfo
				.getTupleInstPath().length - 1];
			importFieldSchemas[i] = convert(remoteFieldId, fieldTableDefinition,
											hashTupleDefinitions);
		}
		if (LOG.bePath())
			LOG.exiting(signature, ArrayLogFormatter.toString(importFieldSchemas));
		return importFieldSchemas;
	}

	/**
	 * Builds the schema for one tuple-valued field from its id plus an update schema describing
	 * that tuple's own fields; it calls, and is called by, the definition-level overload.
	 */
	private static 
	ImportFieldSchema
	convert(final int fieldId, final CMTableDefinition cmTableDefinition, final Hashtable hashtableTupleDefinitions)
	{
		final String signature = "convert";
		if (LOG.bePath())
			LOG.entering(signature, new Object[]{new Integer(fieldId), cmTableDefinition, hashtableTupleDefinitions});
		ImportFieldSchema importFieldSchema = new ImportFieldSchema();
		importFieldSchema.setFieldId(fieldId);
		importFieldSchema.setUpdateTupleRecordSchema(convert(cmTableDefinition,
			hashtableTupleDefinitions));
		if (LOG.bePath())
			LOG.exiting(signature, importFieldSchema);
		return importFieldSchema;
	}

	/**
	 * Walks every field of a tuple definition. Tuple fields recurse into their own definitions,
	 * and all other fields become leaf schemas holding only a field id, so the recursion ends at
	 * definitions without tuple fields.
	 */
	private static 
	TupleRecordUpdateSchema
	convert(final CMTableDefinition cmTableDefinition, final Hashtable hashtableTupleDefinitions)
	{
		final String signature = "convert";
		if (LOG.bePath())
			LOG.entering(signature, new Object[]{cmTableDefinition, hashtableTupleDefinitions});
		TupleRecordUpdateSchema tupleRecordUpdateSchema = null;

		final CMFieldInfo[] cmFieldInfos = cmTableDefinition.getFieldInfos();
        // Positions in this array match positions in cmFieldInfos.
        final ImportFieldSchema importFieldSchemas[] = new ImportFieldSchema[cmFieldInfos.length];
		for (int i = 0; i < cmFieldInfos.length; i++)
		{
			final CMFieldInfo cmFieldInfo = cmFieldInfos[i];
			final int cmFieldId = cmFieldInfo.getFieldId().getId();

            ImportFieldSchema importFieldSchema = null;
			
			// For example, a definition with text field 7 and tuple field 9 of definition 4 yields
			// a leaf schema for 7 and a nested schema for 9 built from definition 4's fields.
			if (CMFieldType.isTupleField(cmFieldInfo.getType()))
			{
				TupleDefinitionId tupleDefinitionId = new TupleDefinitionId(
																											CMFieldInfoHelper
																												.getLookupTupleDefinitionId(cmFieldInfo));
				final CMTableDefinition fieldTableDefinition = (CMTableDefinition) hashtableTupleDefinitions
					.get(tupleDefinitionId);
				importFieldSchema = convert(cmFieldId, fieldTableDefinition, hashtableTupleDefinitions);
			}
			else
			{
				importFieldSchema = new ImportFieldSchema();
				importFieldSchema.setFieldId(cmFieldId);
			}
			importFieldSchemas[i] = importFieldSchema;
		}
		tupleRecordUpdateSchema = new TupleRecordUpdateSchema();
        tupleRecordUpdateSchema.setUpdateFields(importFieldSchemas);
		if (LOG.bePath())
			LOG.exiting(signature, tupleRecordUpdateSchema);
		return tupleRecordUpdateSchema;
	}

	/**
	 * Converts records one to one and in order; an empty array gives an empty import array.
	 */
	private static 
	ImportRecord[]
	convertFrom(final Record[] records, final ImportFieldSchema[] tupleFieldSchemas)
	{
		final String signature = "convertFrom";
		if (LOG.bePath())
			LOG.entering(signature, new Object[]{ArrayLogFormatter.toString(records),
																			  ArrayLogFormatter.toString(tupleFieldSchemas)});
        ImportRecord[] importedRecords = null;
        importedRecords = new ImportRecord[records.length];
		for (int i = 0; i < importedRecords.length; i++)
		{
			final Record record = records[i];
			// The array index serves as the source record id, so three records are sent with ids
			// 0, 1 and 2.
			final int remoteRecordId = i;
            ImportRecord importedRecord = convertFrom(record, remoteRecordId, tupleFieldSchemas);
            importedRecords[i] = importedRecord;
		}

		if (LOG.bePath())
			LOG.exiting(signature, ArrayLogFormatter.toString(importedRecords));
		return importedRecords;
	}

    /**
     * Assembles one ImportRecord from the record's pending changes: plain fields, attributes,
     * qualified lookup links, tuple values, source id, matrix type and import type.
     */
    private static 
    ImportRecord
    convertFrom(final Record record, final int remoteRecordId, final ImportFieldSchema[] importRecordFieldsSchema)
    {
        final String signature = "convertFrom";
        if (LOG.bePath())
            LOG.entering(signature, new Object[]{record, new Integer(remoteRecordId), ArrayLogFormatter.toString(importRecordFieldsSchema)});
        
        
        ImportRecord importRecord = new ImportRecord();
        
        // The cast requires every record to be a RecordImpl; any other Record implementation
        // causes a ClassCastException.
        final RecordImpl recordImpl = (RecordImpl)record;
        // 1. Modified fields
        importRecord.setModifiedFields(recordImpl.getProtoModifiedFields());
        // 2. Modified Attributes
        importRecord.setModifiedAttributes(recordImpl.getProtoModifiedAttributes());
        // 3. Modified AppFields
        QualifiedFieldIdToAddedLinksMap qualifiedFieldIdToAddedLinksMap = QualifierValuesConvertHelper.convertToAddedLinksMap(recordImpl);
        // Sized from the map, then filled once per key in enumeration order, so each qualified
        // lookup field with added links gives exactly one entry.
        final ModifiedQualifiedLookupField[] modifiedAppFields = new ModifiedQualifiedLookupField[qualifiedFieldIdToAddedLinksMap.GetSize()];
        int i = 0;
        Enumeration keys = qualifiedFieldIdToAddedLinksMap.GetKeys();
        while (keys.hasMoreElements())
        {
            // Looks each enumerated key back up in the map to get that field's added links.
            final QualifiedLookupFieldAddedLinks qualifiedLookupFieldAddedLinks =  (QualifiedLookupFieldAddedLinks) qualifiedFieldIdToAddedLinksMap.Get((Integer)keys.nextElement());
            modifiedAppFields[i++] = convertFrom(qualifiedLookupFieldAddedLinks);
        }
        importRecord.setModifiedApplicationFields(modifiedAppFields);
        // 4. Modified Tuples
        importRecord.setModifiedTupleFields(recordImpl.getProtoTuplesForCreateRecord(importRecordFieldsSchema));
        // 5. Record Id on remote system 
        importRecord.setSourceRecordId(remoteRecordId);
        // 6. Matrix Type
        importRecord.setMatrixRecordType(record.getMatrixType());   
        // 7. ImportDirective
        importRecord.setImportType(3);
        
        if (LOG.bePath()) 
            LOG.exiting(signature, importRecord);
        return importRecord;
    }
    
    /**
     * Copies a qualified lookup field's id and added links into the protocol form, with the modify
     * type fixed at 2 for every field.
     */
    private static 
    ModifiedQualifiedLookupField 
    convertFrom(final QualifiedLookupFieldAddedLinks qualifiedLookupFieldAddedLinks)
    {
        final String signature = "convertFrom";
        if (LOG.bePath()) 
            LOG.entering(signature, qualifiedLookupFieldAddedLinks);
        
        final ModifiedQualifiedLookupField modifiedAppField = new ModifiedQualifiedLookupField();        
        modifiedAppField.setFieldId(qualifiedLookupFieldAddedLinks.getQualifiedLookupFieldId());
        modifiedAppField.setQualifiedLookupValues(qualifiedLookupFieldAddedLinks.getAddedLinks());
        modifiedAppField.setModifyType(2);  
        
        if (LOG.bePath()) 
            LOG.exiting(signature, modifiedAppField);
        return modifiedAppField;
    }


    /** 
     * This method gets the table Id assigned.
     *
     * @return The table id.
     */
	public
	TableId
	getTableId()
	{
		final String signature = "getTableId";
		if (LOG.bePath())
			LOG.entering(signature);
		if (LOG.bePath())
			LOG.exiting(signature, m_tableId);
		// Returns null until setTableId is called.
		return m_tableId;
	}

    /** 
     * This method explicitly sets the table Id.
     *
     * @param tableId     An table Id.
     */
	public
	void
	setTableId(final TableId tableId)
	{
		final String signature = "setTableId";
		if (LOG.bePath())
			LOG.entering(signature, tableId);
		// Stored without checks; a null value is rejected only later, when executeImpl runs.
		m_tableId = tableId;
		if (LOG.bePath())
			LOG.exiting(signature);
	}

    /** 
     * This method gets the records to create.
     *
     * @return records     
     * The records to be created.
     */
	public
	Record[]
	getRecords()
	{
		final String signature = "getRecords";
		if (LOG.bePath())
			LOG.entering(signature);
		if (LOG.bePath())
			LOG.exiting(signature, ArrayLogFormatter.toString(m_records));
		// Returns the stored array reference itself, as set by setRecords.
		return m_records;
	}

    /** 
     * This method explicitly sets the records to be created.
     *
     * @param records     The records to be created.
     */
	public
	void
	setRecords(final Record[] records)
	{
		final String signature = "setRecords";
		if (LOG.bePath())
			LOG.entering(signature, ArrayLogFormatter.toString(records));
		// The caller's array reference is kept, so changes made to it before execute are what gets
		// imported.
		m_records = records;
		if (LOG.bePath())
			LOG.exiting(signature);
	}
    
    /** 
     * This method gets the result of the create records operation.
     *
     * @return MultipleRecordsResult containing the IDs of the
     *         imported records (the ones that have been created) and 
     *         the IDs of the failed records (the ones that have not been created, if any).
     */
    public
	MultipleRecordsResult
	getResult()
	{
		final String signature = "getResult";
		if (LOG.bePath())
			LOG.entering(signature);
		if (LOG.bePath())
			LOG.exiting(signature, m_result);
		// Null until an execution in which the bulk command reported it ran.
		return m_result;
	}

    
    /** 
     * This method explicitly sets the result of the create records operation.
     *
     * @param result     The result of the create records operation.
     */
	private
	void
	setResult(final MultipleRecordsResult result)
	{
		final String signature = "setResult";
		if (LOG.bePath())
			LOG.entering(signature, result);
		// Called only from executeImpl, after a bulk command that returned true.
		m_result = result;
		if (LOG.bePath())
			LOG.exiting(signature);
	}
}
