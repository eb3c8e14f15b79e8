/*
 * Runs a search and returns, in one round trip, its result set together with table metadata, a
 * reverse lookup map and a regional string. Callers set the search, the result table request, the
 * supporting table requests, a language mode and the open node ids, and serializeInput writes
 * those five values in that order. serializeOutput then reads, strictly in order, two match
 * counts, the result set, two TableMeta arrays, the reverse lookup map and the region code. Every
 * getter returns its default, 0 or null, until a reply has been read.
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
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.net.Connection;

public class GetSearchResultSet2Command
extends AbstractRunningRepositorySessionProtocolCommand {
    private static final int CRC = -1068391529;
    private static final String COMMAND_NAME = "GetSearchResultSet2";
    private static final short COMMAND_ID = (short)165;
    private ProtoSearch search;
    private ResultTableRequest resultTableRequest;
    private SupportingTableRequest[] supportingTableRequests;
    /**
     * Passed through unchanged as one int; this class gives the value no meaning of its own.
     */
    private int langGetType;
    private int[] openNodeIds;
    /**
     * The two counts are kept apart: one is for the search table and one for the result table, and
     * they are read in that order.
     */
    private int numSearchTableMatches;
    private int numResultTableMatches;
    private ResultSet resultSet;
    private TableMeta[] schema;
    private TableMeta[] tupleSchema;
    private ReverseLookupWithVFMap reverseLookupMap;
    private RegionalString regionCode;
    // Classes for deserialization, resolved on first use
    static Class resultSetClass;
    static Class tableMetaClass;
    static Class reverseLookupWithVFMapClass;
    static Class regionalStringClass;

    /**
     * The command id differs from the plain GetSearchResultSet; the name, CRC and Protocol.ID
     * are the same.
     */
    public GetSearchResultSet2Command(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setSearch(ProtoSearch search) {
        this.search = search;
    }

    public void setResultTableRequest(ResultTableRequest resultTableRequest) {
        this.resultTableRequest = resultTableRequest;
    }

    public void setSupportingTableRequests(SupportingTableRequest[] supportingTableRequests) {
        this.supportingTableRequests = supportingTableRequests;
    }

    public void setLangGetType(int langGetType) {
        this.langGetType = langGetType;
    }

    public void setOpenNodeIds(int[] openNodeIds) {
        this.openNodeIds = openNodeIds;
    }

    public int getNumSearchTableMatches() {
        return this.numSearchTableMatches;
    }

    public int getNumResultTableMatches() {
        return this.numResultTableMatches;
    }

    public ResultSet getResultSet() {
        return this.resultSet;
    }

    public TableMeta[] getSchema() {
        return this.schema;
    }

    public TableMeta[] getTupleSchema() {
        return this.tupleSchema;
    }

    public ReverseLookupWithVFMap getReverseLookupMap() {
        return this.reverseLookupMap;
    }

    public RegionalString getRegionCode() {
        return this.regionCode;
    }

    /**
     * The order of these calls is the request layout: object, object, array, int, int array.
     * Moving a line changes which value the receiving side finds in each slot.
     */
    public void serializeInput(ArchiveWriter writer) {
        writer.Store(this.search);
        writer.Store(this.resultTableRequest);
        writer.StoreArray(this.supportingTableRequests);
        writer.StoreInt(this.langGetType);
        writer.StoreIntArray(this.openNodeIds);
    }

    public void serializeOutput(ArchiveReader reader) {
        // The two counts come first and in this order, so swapping the lines would swap the search
        // table and result table totals.
        this.numSearchTableMatches = reader.LoadInt();
        this.numResultTableMatches = reader.LoadInt();
        this.resultSet = (ResultSet)reader.Load(resultSetClass == null ? GetSearchResultSet2Command.resultSetClass = GetSearchResultSet2Command.loadClass("com.sap.mdm.internal.protocol.resultset.ResultSet") : resultSetClass);
        this.schema = (TableMeta[])reader.LoadArray(tableMetaClass == null ? GetSearchResultSet2Command.tableMetaClass = GetSearchResultSet2Command.loadClass("com.sap.mdm.internal.protocol.dimension.TableMeta") : tableMetaClass);
        // Reuses the cache filled by the schema read just above. On the first reply the schema
        // load resolves TableMeta, so this load finds the field already set.
        this.tupleSchema = (TableMeta[])reader.LoadArray(tableMetaClass == null ? GetSearchResultSet2Command.tableMetaClass = GetSearchResultSet2Command.loadClass("com.sap.mdm.internal.protocol.dimension.TableMeta") : tableMetaClass);
        this.reverseLookupMap = (ReverseLookupWithVFMap)reader.Load(reverseLookupWithVFMapClass == null ? GetSearchResultSet2Command.reverseLookupWithVFMapClass = GetSearchResultSet2Command.loadClass("com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap") : reverseLookupWithVFMapClass);
        // The region code is the last value in the reply and is read as a single RegionalString.
        this.regionCode = (RegionalString)reader.Load(regionalStringClass == null ? GetSearchResultSet2Command.regionalStringClass = GetSearchResultSet2Command.loadClass("com.sap.mdm.data.RegionalString") : regionalStringClass);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, keeping only the message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
