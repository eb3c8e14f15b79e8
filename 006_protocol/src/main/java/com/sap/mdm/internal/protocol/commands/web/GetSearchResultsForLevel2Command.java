/*
 * Builds the GetSearchResultsForLevel2 request from a search, a level id, a drill-down flag, a
 * single result-table request, supporting-table requests and a language mode. serializeInput
 * writes these in that order. serializeOutput reads a reply holding a match count, one result set,
 * a BitVector of leaf flags, two table-metadata arrays and a regional string. Compared with the
 * compound search command, it sends and receives a single result table rather than arrays and
 * reads no reverse lookup map. Reads and writes must keep the listed order, because the stream is
 * consumed sequentially.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.net.Connection;

/**
 * Class defines GetSearchResultsForLevel2 command
 */
public class GetSearchResultsForLevel2Command extends AbstractRunningRepositorySessionProtocolCommand
{

    public GetSearchResultsForLevel2Command(Connection connection)
    {
        // Protocol.ID and CRC match the other commands in this package; only the name and id
        // differ.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setSearch(ProtoSearch search)
    {
        this.search = ((search));
    }

    public void setLevelId(int levelId)
    {
        this.levelId = ((levelId));
    }

    /**
     * The flag is only stored here and sent as a boolean; what it does is decided by the receiver.
     */
    public void setDrillDownToMultipleOrLeaf(boolean drillDownToMultipleOrLeaf)
    {
        this.drillDownToMultipleOrLeaf = ((drillDownToMultipleOrLeaf));
    }

    public void setResultTableRequest(ResultTableRequest resultTableRequest)
    {
        this.resultTableRequest = ((resultTableRequest));
    }

    public void setSupportingTableRequests(SupportingTableRequest supportingTableRequests[])
    {
        this.supportingTableRequests = ((supportingTableRequests));
    }

    public void setLangGetType(int langGetType)
    {
        this.langGetType = ((langGetType));
    }

    public int getNumSearchTableMatches()
    {
        return numSearchTableMatches;
    }

    public ResultSet getResultSet()
    {
        return resultSet;
    }

    /**
     * Holds the BitVector read from the reply, or null until serializeOutput runs.
     */
    public BitVector getIsLeafNode()
    {
        return isLeafNode;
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

    public void serializeInput(ArchiveWriter stream)
    {
        stream.Store(search);
        stream.StoreInt(levelId);
        // The boolean sits between the level id and the result-table request; moving it would
        // misalign every request field that follows.
        stream.StoreBoolean(drillDownToMultipleOrLeaf);
        stream.Store(resultTableRequest);
        stream.StoreArray(supportingTableRequests);
        stream.StoreInt(langGetType);
    }

    public void serializeOutput(ArchiveReader stream)
    {
        // The reply order is fixed: count, result set, leaf flags, schema, tuple schema, then
        // region code.
        numSearchTableMatches = stream.LoadInt();
        resultSet = ((ResultSet)stream.Load(
            resultSetClass == null ? resultSetClass = lookupClass("com.sap.mdm.internal.protocol.resultset.ResultSet") : resultSetClass));
        isLeafNode = ((BitVector)stream.Load(
            bitVectorClass == null ? bitVectorClass = lookupClass("com.sap.mdm.internal.util.BitVector") : bitVectorClass));
        // Both metadata arrays resolve their element type through the same tableMetaClass cache,
        // so only the first load does the lookup.
        schema = ((TableMeta[])stream.LoadArray(
            tableMetaClass == null ? tableMetaClass = lookupClass("com.sap.mdm.internal.protocol.dimension.TableMeta") : tableMetaClass));
        tupleSchema = ((TableMeta[])stream.LoadArray(
            tableMetaClass == null ? tableMetaClass = lookupClass("com.sap.mdm.internal.protocol.dimension.TableMeta") : tableMetaClass));
        regionCode = ((RegionalString)stream.Load(
            regionalStringClass == null ? regionalStringClass = lookupClass("com.sap.mdm.data.RegionalString") : regionalStringClass));
    }

    /**
     * Uses the same name-based lookup as the other commands: a class that cannot be found surfaces
     * as a NoClassDefFoundError, an unchecked Error, at the first load that needs it.
     */
    static Class lookupClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final int CRC = 0xc051a397;
    private static final String COMMAND_NAME = "GetSearchResultsForLevel2";
    private static final short COMMAND_ID = 223;
    private ProtoSearch search;
    private int levelId;
    private boolean drillDownToMultipleOrLeaf;
    private ResultTableRequest resultTableRequest;
    private SupportingTableRequest supportingTableRequests[];
    private int langGetType;
    private int numSearchTableMatches;
    private ResultSet resultSet;
    private BitVector isLeafNode;
    private TableMeta schema[];
    private TableMeta tupleSchema[];
    private RegionalString regionCode;
    /**
     * These per-class caches for serializeOutput are static, so all instances share them; each is
     * null until first use.
     */
    static Class resultSetClass;
    static Class bitVectorClass;
    static Class tableMetaClass;
    static Class regionalStringClass;

}
