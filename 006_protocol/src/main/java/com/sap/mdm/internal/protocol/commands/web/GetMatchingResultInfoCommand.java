/*
 * Builds a protocol request about a given list of record ids within one matching task, and holds
 * the reply. serializeInput writes the inputs set through the setters. serializeOutput reads an
 * array of MatchingResultInfo, the result set, two TableMeta arrays, the region code, the strategy
 * info and a boolean, which the getters then return. The reply layout matches
 * GetMatchingResultInfoBySearchCommand, and only the request differs: it sends an int array where
 * that command sends a search. Reply Class objects are cached in static fields after the first
 * lookup.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.matching.MatchingResultInfo;
import com.sap.mdm.internal.protocol.matching.StrategyInfo;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.net.Connection;

public class GetMatchingResultInfoCommand extends AbstractRunningRepositorySessionProtocolCommand
{

    private final static int CRC = -1068391529;

    private final static String COMMAND_NAME = "GetMatchingResultInfo";

    private final static short COMMAND_ID = 190;

    private int matchingTaskId;

    /**
     * Kept by reference from setRecordIds, so its contents at the time serializeInput runs are
     * what gets sent.
     */
    private int recordIds[];

    private ResultTableRequest resultTableRequest;

    private SupportingTableRequest supportingTableRequests[];

    private int langGetType;

    private MatchingResultInfo matchedRecordResultInfos[];

    private ResultSet resultSet;

    private TableMeta schema[];

    private TableMeta tupleSchema[];

    private RegionalString regionCode;

	private StrategyInfo strategyInfo;

    /**
     * Stays false until serializeOutput runs.
     */
    private boolean isExternalSourceRecord;

    public GetMatchingResultInfoCommand(Connection connection)
    {
        // Command id 190 with the shared CRC.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setMatchingTaskId(int matchingTaskId)
    {
        this.matchingTaskId = matchingTaskId;
    }

    public void setRecordIds(int recordIds[])
    {
        this.recordIds = recordIds;
    }

    public void setResultTableRequest(ResultTableRequest resultTableRequest)
    {
        this.resultTableRequest = resultTableRequest;
    }

    public void setSupportingTableRequests(SupportingTableRequest supportingTableRequests[])
    {
        this.supportingTableRequests = supportingTableRequests;
    }

    public void setLangGetType(int langGetType)
    {
        this.langGetType = langGetType;
    }

     /**
      * Returns null before serializeOutput runs.
      */
     public MatchingResultInfo[] getMatchedRecordResultInfos()
    {
        return matchedRecordResultInfos;
    }

    public ResultSet getResultSet()
    {
        return resultSet;
    }

    public TableMeta[] getSchema()
    {
        return schema;
    }

    public TableMeta[] getTupleSchema()
    {
        return tupleSchema;
    }

    public RegionalString getRegionCode()
    {
        return regionCode;
    }

    public StrategyInfo getStrategyInfo()
    {
        return strategyInfo;
    }

    public boolean getIsExternalSourceRecord()
    {
        return isExternalSourceRecord;
    }


    /**
     * Lazily resolved caches that stay null until the first serializeOutput call.
     */
    static Class matchingResultInfoClass;

    static Class resultSetClass;

    static Class tableMetaClass;

    static Class regionalStringClass;

	static Class strategyInfoClass;

    public void serializeInput(ArchiveWriter aw)
    {
        aw.StoreInt(matchingTaskId);
        // The ids go out through StoreIntArray as primitive ints, not through StoreArray, which is
        // used for the object arrays.
        aw.StoreIntArray(recordIds);
        aw.Store(resultTableRequest);
        aw.StoreArray(supportingTableRequests);
        aw.StoreInt(langGetType);
    }

    public void serializeOutput(ArchiveReader ar)
    {
        // Each load takes the next reply item, so this order must stay in step with the reply.
        matchedRecordResultInfos = (MatchingResultInfo[])ar.LoadArray(matchingResultInfoClass == null ? (matchingResultInfoClass = classForName("com.sap.mdm.internal.protocol.matching.MatchingResultInfo")) : matchingResultInfoClass);
        resultSet = (ResultSet)ar.Load(resultSetClass == null ? (resultSetClass = classForName("com.sap.mdm.internal.protocol.resultset.ResultSet")) : resultSetClass);
        schema = (TableMeta[])ar.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass);
        // The second TableMeta array reuses the class cached on the previous line.
        tupleSchema = (TableMeta[])ar.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass);
        regionCode = (RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);        
		strategyInfo = (StrategyInfo)ar.Load(strategyInfoClass == null ? (strategyInfoClass = classForName("com.sap.mdm.internal.protocol.matching.StrategyInfo")) : strategyInfoClass);
        // Reads the last item of the reply.
        isExternalSourceRecord = ar.LoadBoolean();
    }

    /**
     * NoClassDefFoundError replaces the checked ClassNotFoundException and keeps its message.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
