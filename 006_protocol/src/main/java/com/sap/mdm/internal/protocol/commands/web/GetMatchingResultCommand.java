/*
 * Builds a protocol request for one source record within a matching task, identified by task id
 * and record id, and holds the reply. Callers set the inputs, and serializeInput writes them in a
 * fixed order. serializeOutput reads a single MatchingResult, then the result set, two TableMeta
 * arrays, the region code, the strategy info, an array of RuleInfo and a closing boolean. The
 * getters return whatever serializeOutput stored. Reply classes are resolved by name once per
 * class and cached in static fields.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.matching.MatchingResult;
import com.sap.mdm.internal.protocol.matching.RuleInfo;
import com.sap.mdm.internal.protocol.matching.StrategyInfo;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.net.Connection;

public class GetMatchingResultCommand extends AbstractRunningRepositorySessionProtocolCommand
{

    private final static int CRC = -1068391529;

    private final static String COMMAND_NAME = "GetMatchingResult";

    private final static short COMMAND_ID = 189;

    private int matchingTaskId;

    private int srcRecordId;

    private ResultTableRequest resultTableRequest;

    private SupportingTableRequest supportingTableRequests[];

    private int langGetType;

    /**
     * This is a single MatchingResult object, whereas the info commands in this package load
     * arrays of MatchingResultInfo.
     */
    private MatchingResult matchedRecordResult;

    private ResultSet resultSet;

    private TableMeta schema[];

    private TableMeta tupleSchema[];

    private RegionalString regionCode;

    private StrategyInfo strategyInfo;

    /**
     * Of the commands in this package, only this one reads rule infos from the reply.
     */
    private RuleInfo ruleInfos[];

    /**
     * Stays false until serializeOutput reads it; it is the last item of the reply.
     */
    private boolean isExternalSourceRecord;

    public GetMatchingResultCommand(Connection connection)
    {
        // Shares the CRC value with the other commands here but uses its own id 189.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setMatchingTaskId(int matchingTaskId)
    {
        this.matchingTaskId = matchingTaskId;
    }

    public void setSrcRecordId(int srcRecordId)
    {	
        this.srcRecordId = srcRecordId;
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
     * Returns null before serializeOutput has run, as do the other reference getters below.
     */
    public MatchingResult getMatchedRecordResult()
    {
        return matchedRecordResult;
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

    public RuleInfo[] getRuleInfos()
    {
        return ruleInfos;
    }

    public boolean getIsExternalSourceRecord()
    {
        return isExternalSourceRecord;
    }

    /**
     * These per-class caches are separate from the same-named fields in the sibling commands. Each
     * one is set on first use in serializeOutput.
     */
    static Class matchingResultClass;

    static Class resultSetClass;

    static Class tableMetaClass;

    static Class regionalStringClass;

    static Class strategyInfoClass;

    static Class ruleInfoClass;

    public void serializeInput(ArchiveWriter aw)
    {
        // Request layout is the task id, the source record id, the result table request, the
        // supporting requests, then langGetType. Changing the order changes what is sent.
        aw.StoreInt(matchingTaskId);
        aw.StoreInt(srcRecordId);
        aw.Store(resultTableRequest);
        aw.StoreArray(supportingTableRequests);
        aw.StoreInt(langGetType);
    }

    public void serializeOutput(ArchiveReader ar)
    {
        // Reads the reply strictly in sequence, so adding or moving a load shifts every item after
        // it.
        matchedRecordResult = (MatchingResult)ar.Load(matchingResultClass == null ? (matchingResultClass = classForName("com.sap.mdm.internal.protocol.matching.MatchingResult")) : matchingResultClass);
        resultSet = (ResultSet)ar.Load(resultSetClass == null ? (resultSetClass = classForName("com.sap.mdm.internal.protocol.resultset.ResultSet")) : resultSetClass);
        schema = (TableMeta[])ar.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass);
        tupleSchema = (TableMeta[])ar.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass);
        regionCode = (RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        strategyInfo = (StrategyInfo)ar.Load(strategyInfoClass == null ? (strategyInfoClass = classForName("com.sap.mdm.internal.protocol.matching.StrategyInfo")) : strategyInfoClass);
        // RuleInfo entries come back as an array through LoadArray. The boolean after them is read
        // as a raw value with no class lookup.
        ruleInfos = (RuleInfo[])ar.LoadArray(ruleInfoClass == null ? (ruleInfoClass = classForName("com.sap.mdm.internal.protocol.matching.RuleInfo")) : ruleInfoClass);
        isExternalSourceRecord = ar.LoadBoolean();
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the original message, so a missing
     * reply class fails as an Error rather than a checked exception.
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
