/*
 * Builds a protocol request that selects records of a matching task by a ProtoSearch rather than
 * by ids, and holds the reply. After the setters fill the inputs, serializeInput writes the task
 * id, the search, the result table request, the supporting requests and langGetType.
 * serializeOutput then loads an array of MatchingResultInfo, the result set, two TableMeta arrays,
 * the region code, the strategy info and a boolean. Getters return those loaded fields, and reply
 * classes are looked up once and cached in static fields.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.matching.MatchingResultInfo;
import com.sap.mdm.internal.protocol.matching.StrategyInfo;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.net.Connection;

public class GetMatchingResultInfoBySearchCommand extends AbstractRunningRepositorySessionProtocolCommand
{

    private final static int CRC = -1068391529;

    private final static String COMMAND_NAME = "GetMatchingResultInfoBySearch";

    private final static short COMMAND_ID = 191;

    private int matchingTaskId;

    /**
     * Stored as given, then written by serializeInput as a single object through Store.
     */
    private ProtoSearch search;

    private ResultTableRequest resultTableRequest;

    private SupportingTableRequest supportingTableRequests[];

    private int langGetType;

    private MatchingResultInfo matchedRecordResultInfos[];

    private ResultSet resultSet;

    private TableMeta schema[];

    private TableMeta tupleSchema[];

    private RegionalString regionCode;  

	private StrategyInfo strategyInfo;

    private boolean isExternalSourceRecord;

    public GetMatchingResultInfoBySearchCommand(Connection connection)
    {
        // Command id 191 with the shared CRC.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setMatchingTaskId(int matchingTaskId)
    {
        this.matchingTaskId = matchingTaskId;
    }

    public void setSearch(ProtoSearch search)
    {
        this.search = search;
    }

    public void setResultTableRequest(ResultTableRequest resultTableRequest)
    {
        this.resultTableRequest = resultTableRequest;
    }

    /**
     * The parameter name is singular, but it receives the whole array, which is kept by reference.
     */
    public void setSupportingTableRequests(SupportingTableRequest supportingTableRequest[])
    {
        this.supportingTableRequests = supportingTableRequest;
    }

    public void setLangGetType(int langGetType)
    {
        this.langGetType = langGetType;
    }

    /**
     * Null until serializeOutput runs; after that it holds the array loaded from the reply.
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
     * Static caches shared by every instance of this class. They start null and keep the first
     * resolved Class.
     */
    static Class matchingResultInfoClass;

    static Class resultSetClass;

    static Class tableMetaClass;

    static Class regionalStringClass;

	static Class strategyInfoClass;

    public void serializeInput(ArchiveWriter aw)
    {
        // Fixed write order, with the search object between the task id and the result table
        // request.
        aw.StoreInt(matchingTaskId);
        aw.Store(search);
        aw.Store(resultTableRequest);
        aw.StoreArray(supportingTableRequests);
        aw.StoreInt(langGetType);
    }

    public void serializeOutput(ArchiveReader ar)
    {
        // Loads in the order of the reply. Unlike GetMatchingResultCommand, there is no single
        // MatchingResult and no RuleInfo array here.
        matchedRecordResultInfos = (MatchingResultInfo[])ar.LoadArray(matchingResultInfoClass == null ? (matchingResultInfoClass = classForName("com.sap.mdm.internal.protocol.matching.MatchingResultInfo")) : matchingResultInfoClass);
        resultSet = (ResultSet)ar.Load(resultSetClass == null ? (resultSetClass = classForName("com.sap.mdm.internal.protocol.resultset.ResultSet")) : resultSetClass);
        schema = (TableMeta[])ar.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass);
        // Uses the same cached TableMeta class as the schema load above.
        tupleSchema = (TableMeta[])ar.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass);
        regionCode = (RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);        
		strategyInfo = (StrategyInfo)ar.Load(strategyInfoClass == null ? (strategyInfoClass = classForName("com.sap.mdm.internal.protocol.matching.StrategyInfo")) : strategyInfoClass);
        // The closing boolean is read without any class lookup.
        isExternalSourceRecord = ar.LoadBoolean();
    }

    /**
     * Any class name that cannot be found raises NoClassDefFoundError carrying the
     * ClassNotFoundException message.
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
