/*
 * Runs a bulk record import over a server connection and turns the server's reply into an
 * ImportResult. Callers set options and the target table through the setters and queue
 * RecordImportDefinition objects, then executeImpl runs the import. executeImpl reserves a
 * connection, copies every option and the queued definitions into a BulkModifyRecordsCommand, runs
 * it, and releases the connection. When that run reports success, the imported and failed record
 * arrays are converted into result objects stored for getImportResult. The import type in effect
 * when a definition is added becomes that definition's type if its own is negative, so
 * setImportType must come before addRecordImportDefinition to affect it.
 */
package com.sap.mdm.dataimport.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.dataimport.ImportFailedRecordResult;
import com.sap.mdm.dataimport.ImportResult;
import com.sap.mdm.dataimport.ImportedRecordResult;
import com.sap.mdm.dataimport.RecordImportDefinition;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.dataimport.ImportRecordHelper;
import com.sap.mdm.internal.protocol.bulkimport.ImportFieldSchema;
import com.sap.mdm.internal.protocol.bulkimport.ImportRecordFailed;
import com.sap.mdm.internal.protocol.bulkimport.ImportedRecord;
import com.sap.mdm.internal.protocol.commands.web.BulkModifyRecordsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.ArrayList;
import java.util.List;

public class ImportRecordsCommand extends AbstractUserSessionCommand
{

    /**
     * Keeps the accessor that executeImpl later uses to reserve and release a connection; beyond
     * the superclass call only entry and exit logging happens.
     */
    public ImportRecordsCommand(ConnectionAccessor connectionAccessor)
    {
        super(connectionAccessor);
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("ImportRecordsCommand", connectionAccessor);
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("ImportRecordsCommand");
    }

    /**
     * Builds the command from a user session context through the superclass, which can throw
     * ConnectionException or SessionException.
     */
    public ImportRecordsCommand(UserSessionContext sessionContext) throws com.sap.mdm.net.ConnectionException, SessionException
    {
        super(sessionContext);
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("ImportRecordsCommand", sessionContext);
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("ImportRecordsCommand");
    }

    /**
     * The result is built in two phases: the server call inside try/finally, then conversion of
     * the reply once the connection is released, so the connection is not held while result
     * objects are built.
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("executeImpl");

        Connection connection = null;
        boolean result = false;
        // Declared outside the try so the finished protocol command can still be read after the
        // finally block.
        BulkModifyRecordsCommand command = null;
        ConnectionAccessor connAccessor = getConnection();
        try
        {
            // The command itself is the reservation key, and the finally block releases with the
            // same key.
            connection = connAccessor.reserveConnection(this);
            command = new BulkModifyRecordsCommand(connection);
            command.setSession(getSession());
            // The remote system id must not be null; it defaults to RemoteSystemId(0), so this
            // works unless setRemoteSystemId(null) was called.
            command.setAgencyId(getRemoteSystemId().getIdValue());
            command.setAutoJoinChkOutOption(isAutoJoinChkOutOption());
            command.setAutoLinkUsedAttributes(isAutoLinkUsedAttributes());
            command.setDuplicateLinkCheckOption(getDuplicateLinkCheckOption());
            command.setImportCheckOutRecord(isImportCheckOutRecord());
            // The definitions are snapshotted into a new array; the two link options are read
            // straight from the fields, the same values the getters return.
            command.setImportRecords(ImportRecordHelper.convertFrom(getRecordImportDefinitions(), _matchingQualifiedLinkOption, _nonMatchingQualifiedLinkOption));
            command.setKeyReassignmentConfig(getKeyReassignmentConfig());
            command.setMatchingQualifiedLinkOption(getMatchingQualifiedLinkOption());
            command.setNonMatchingQualifiedLinkOption(getNonMatchingQualifiedLinkOption());
            // _tableId has no default, so setTableId must be called before executing or
            // getTableId() returns null here.
            command.setTableId(getTableId().getIdValue());
            // An empty tuple schema array is sent rather than null.
            command.setTupleFieldSchemas(new ImportFieldSchema[0]);
            result = command.execute(this);
        }
        catch (ConnectionException except)
        {
            throw new CommandException(except);
        }
        catch (ProtocolException except)
        {
            throw new CommandException(except);
        }
        finally
        {
            connAccessor.releaseConnection(this);
        }
        // If execute returns false, no result is built and _importResult keeps its earlier value,
        // which is null if no earlier run succeeded.
        if (result)
        {
            ImportedRecord[] importedRecords = command.getImportedRecords();
            // The output array matches the reply one to one, so index i of the results corresponds
            // to index i of the server's imported records.
            ImportedRecordResult[] importedRecordResults = new ImportedRecordResult[importedRecords.length];
            for (int i = 0; i < importedRecords.length; i++)
            {
                ImportedRecord importedRecord = importedRecords[i];
                // One source record can map to several destination records; each int id is wrapped
                // in its own RecordId, e.g. ids {7, 9} become two RecordId objects in the same
                // order.
                int[] destRecordIdValues = importedRecord.getDestRecordIds();
                RecordId[] destRecordIds = new RecordId[destRecordIdValues.length];
                for (int j = 0; j < destRecordIdValues.length; j++)
                    destRecordIds[j] = new RecordId(destRecordIdValues[j]);

                // Import type, source record id and change stamps are passed on from the reply
                // unchanged.
                importedRecordResults[i] = new ImportedRecordResult(importedRecord.getImportType(), importedRecord.getSourceRecordId(), destRecordIds, importedRecord.getDestChangeStamps());
            }


            ImportRecordFailed[] failedRecords = command.getFailedRecords();
            ImportFailedRecordResult[] failedRecordResults = new ImportFailedRecordResult[failedRecords.length];
            for (int i = 0; i < failedRecords.length; i++)
            {
                ImportRecordFailed failedRecord = failedRecords[i];
                // The error message object is flattened to its string form, so the result holds
                // only text.
                failedRecordResults[i] = new ImportFailedRecordResult(failedRecord.getImportType(), failedRecord.getSourceRecordId(), failedRecord.getErrMsg().getString());

            }
            // Each successful run replaces any earlier result.
            _importResult = new ImportResult(importedRecordResults, failedRecordResults);
        }
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("executeImpl");
    }

    public boolean isAutoJoinChkOutOption()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("isAutoJoinChkOutOption");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("isAutoJoinChkOutOption", Boolean.valueOf(_autoJoinChkOutOption));
        return _autoJoinChkOutOption;
    }

    public void setAutoJoinChkOutOption(boolean autoJoinChkOutOption)
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("setAutoJoinChkOutOption", Boolean.valueOf(autoJoinChkOutOption));
        _autoJoinChkOutOption = autoJoinChkOutOption;
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("setAutoJoinChkOutOption");
    }

    public boolean isAutoLinkUsedAttributes()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("isAutoLinkUsedAttributes");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("isAutoLinkUsedAttributes", Boolean.valueOf(_autoLinkUsedAttributes));
        return _autoLinkUsedAttributes;
    }

    public void setAutoLinkUsedAttributes(boolean autoLinkUsedAttributes)
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("setAutoLinkUsedAttributes", Boolean.valueOf(autoLinkUsedAttributes));
        _autoLinkUsedAttributes = autoLinkUsedAttributes;
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("setAutoLinkUsedAttributes");
    }

    /**
     * Defaults to 0; the value is sent to the server as is and is not checked here.
     */
    public int getDuplicateLinkCheckOption()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("getDuplicateLinkCheckOption");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("getDuplicateLinkCheckOption", new Integer(_duplicateLinkCheckOption));
        return _duplicateLinkCheckOption;
    }

    public void setDuplicateLinkCheckOption(int duplicateLinkCheckOption)
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("setDuplicateLinkCheckOption", new Integer(duplicateLinkCheckOption));
        _duplicateLinkCheckOption = duplicateLinkCheckOption;
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("setDuplicateLinkCheckOption");
    }

    public boolean isImportCheckOutRecord()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("isImportCheckOutRecord");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("isImportCheckOutRecord", Boolean.valueOf(_importCheckOutRecord));
        return _importCheckOutRecord;
    }

    public void setImportCheckOutRecord(boolean importCheckOutRecord)
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("setImportCheckOutRecord", Boolean.valueOf(importCheckOutRecord));
        _importCheckOutRecord = importCheckOutRecord;
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("setImportCheckOutRecord");
    }

    public int getKeyReassignmentConfig()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("getKeyReassignmentConfig");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("getKeyReassignmentConfig", new Integer(_keyReassignmentConfig));
        return _keyReassignmentConfig;
    }

    public void setKeyReassignmentConfig(int keyReassignmentConfig)
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("setKeyReassignmentConfig", new Integer(keyReassignmentConfig));
        _keyReassignmentConfig = keyReassignmentConfig;
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("setKeyReassignmentConfig");
    }

    /**
     * Read by executeImpl twice: through the field for the per-record conversion and through this
     * getter for the command itself.
     */
    public int getMatchingQualifiedLinkOption()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("getMatchingQualifiedLinkOption");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("getMatchingQualifiedLinkOption", new Integer(_matchingQualifiedLinkOption));
        return _matchingQualifiedLinkOption;
    }

    public void setMatchingQualifiedLinkOption(int matchingQualifiedLinkOption)
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("setMatchingQualifiedLinkOption", new Integer(matchingQualifiedLinkOption));
        _matchingQualifiedLinkOption = matchingQualifiedLinkOption;
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("setMatchingQualifiedLinkOption");
    }

    public int getNonMatchingQualifiedLinkOption()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("getNonMatchingQualifiedLinkOption");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("getNonMatchingQualifiedLinkOption", new Integer(_nonMatchingQualifiedLinkOption));
        return _nonMatchingQualifiedLinkOption;
    }

    public void setNonMatchingQualifiedLinkOption(int nonMatchingQualifiedLinkOption)
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("setNonMatchingQualifiedLinkOption", new Integer(nonMatchingQualifiedLinkOption));
        _nonMatchingQualifiedLinkOption = nonMatchingQualifiedLinkOption;
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("setNonMatchingQualifiedLinkOption");
    }

    /**
     * Defaults to a RemoteSystemId built from 0; executeImpl sends only its int value.
     */
    public RemoteSystemId getRemoteSystemId()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("getRemoteSystemId");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("getRemoteSystemId", _remoteSystemId);
        return _remoteSystemId;
    }

    public void setRemoteSystemId(RemoteSystemId remoteSystemId)
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("setRemoteSystemId", remoteSystemId);
        _remoteSystemId = remoteSystemId;
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("setRemoteSystemId");
    }

    public TableId getTableId()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("getTableId");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("getTableId", _tableId);
        return _tableId;
    }

    public void setTableId(TableId tableId)
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("setTableId", tableId);
        _tableId = tableId;
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("setTableId");
    }

    /**
     * The default import type of 5 applies only to definitions added while it is in effect.
     */
    public int getImportType()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("getImportType");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("getImportType", new Integer(_importType));
        return _importType;
    }

    public void setImportType(int importType)
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("setImportType", new Integer(importType));
        _importType = importType;
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("setImportType");
    }

    /**
     * The definition is stored by reference and changed in place: a negative import type is
     * replaced with the current _importType, e.g. a definition with type -1 added under the
     * default becomes type 5. Changing _importType later does not touch definitions already added.
     */
    public void addRecordImportDefinition(RecordImportDefinition definition)
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("addRecordImportDefinition", definition);
        _recordsImportDefinitions.add(definition);
        if (definition.getImportType() < 0)
            definition.setImportType(_importType);
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("addRecordImportDefinition");
    }

    /**
     * Each call returns a new array, so changing the array does not alter the queued list, though
     * the definition objects inside are shared.
     */
    public RecordImportDefinition[] getRecordImportDefinitions()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("getRecordImportDefinitions");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("getRecordImportDefinitions", ArrayLogFormatter.toString((RecordImportDefinition[]) _recordsImportDefinitions.toArray(new RecordImportDefinition[_recordsImportDefinitions.size()])));
        return (RecordImportDefinition[]) _recordsImportDefinitions.toArray(new RecordImportDefinition[_recordsImportDefinitions.size()]);
    }

    /**
     * Null until a run whose server call reports success.
     */
    public ImportResult getImportResult()
    {
        if (LOG.bePath()) ImportRecordsCommand.LOG.entering("getImportResult");
        if (LOG.bePath()) ImportRecordsCommand.LOG.exiting("getImportResult", _importResult);
        return _importResult;
    }

    /**
     * No default; executeImpl calls getIdValue on it, so it must be set first.
     */
    private TableId _tableId;

    private RemoteSystemId _remoteSystemId = new RemoteSystemId(0);

    /**
     * Both qualified link options default to 1 and are sent to the server and to the per-record
     * conversion.
     */
    private int _nonMatchingQualifiedLinkOption = 1;

    private int _matchingQualifiedLinkOption = 1;

    private int _keyReassignmentConfig = 1;

    private boolean _autoLinkUsedAttributes = false;

    private boolean _importCheckOutRecord = false;

    /**
     * The only boolean option that defaults to true.
     */
    private boolean _autoJoinChkOutOption = true;

    private int _duplicateLinkCheckOption = 0;

    /**
     * Used only as a fallback import type for added definitions whose own type is negative.
     */
    private int _importType = 5;

    private ImportResult _importResult = null;

    /**
     * Untyped list that only addRecordImportDefinition fills; it holds RecordImportDefinition
     * objects, which the array casts in getRecordImportDefinitions rely on.
     */
    private List _recordsImportDefinitions = new ArrayList();

    /**
     * Filled lazily by the LOG initializer below the first time it runs.
     */
    static Class cachedClass;

    /**
     * Each log call in this class is guarded by bePath, so log arguments such as the formatted
     * definition array are built only when path logging is on.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger((cachedClass == null) ? (cachedClass = classForName("com.sap.mdm.dataimport.commands.ImportRecordsCommand")) : cachedClass);
    private static final boolean DEFAULT_AUTO_JOIN_CHECKOUT_OPTION = true;
    private static final boolean DEFAULT_AUTO_LINK_USED_ATTRIBUTES = false;
    private static final boolean DEFAULT_IMPORT_CHECKOUT_RECORD = false;
    private static final int DEFAULT_KEY_REASSIGNMENT_CONFIG = 1;
    private static final int DEFAULT_MATCHING_QUALIFIED_LINK_OPTION = 1;
    private static final int DEFAULT_NON_MATCHING_QUALIFIED_LINK_OPTION = 1;
    private static final int DEFAULT_REMOTE_SYSTEM_ID = 0;
    private static final int DEFAULT_DUPLICATE_LINK_CHECK_OPTION = 0;

    /**
     * A missing class surfaces as NoClassDefFoundError carrying the original message, which makes
     * a failed lookup during static initialization an Error rather than a checked exception.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundException)
        {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
