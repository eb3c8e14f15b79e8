/*
 * Runs a search over a compound request and returns several result sets together with table
 * metadata, a reverse lookup map and a region code. The caller sets seven inputs: the search, its
 * dimensions, the compound request, the per-table requests, the supporting table requests, a
 * language mode and the expanded trees. serializeInput writes them in exactly that order.
 * serializeOutput reads one match count, an array of ResultSet, two TableMeta arrays, the map and
 * the region code. Compared with GetSearchResultSet2Command, the reply carries an array of result
 * sets and no result table match count, and the request has no open node ids.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ProtoExpandedTree;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.ProtoSearchDimension;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.resultset.RequestForCompound;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.protocol.resultset.TableRequestForCompound;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.net.Connection;

public class GetSearchResultSetCompound2Command
extends AbstractRunningRepositorySessionProtocolCommand {
    private static final int CRC = -1068391529;
    private static final String COMMAND_NAME = "GetSearchResultSetCompound2";
    private static final short COMMAND_ID = (short)202;
    private ProtoSearch search;
    /**
     * Sent as an array directly after the search object.
     */
    private ProtoSearchDimension[] protoDims;
    private RequestForCompound requestForCompound;
    /**
     * In the request, these per-table requests and requestForCompound take the place that the
     * single ResultTableRequest holds in GetSearchResultSet2Command.
     */
    private TableRequestForCompound[] tableRequests;
    private SupportingTableRequest[] supportingTableRequests;
    private int langGetType;
    private ProtoExpandedTree[] expandedTrees;
    private int numSearchTableMatches;
    /**
     * Holds the ResultSet array read from the reply; it is null until a reply has been read.
     */
    private ResultSet[] resultSets;
    private TableMeta[] schema;
    private TableMeta[] tupleSchema;
    private ReverseLookupWithVFMap reverseLookupMap;
    private RegionalString regionCode;
    // Classes for deserialization, resolved on first use
    static Class resultSetClass;
    static Class tableMetaClass;
    static Class reverseLookupWithVFMapClass;
    static Class regionalStringClass;

    public GetSearchResultSetCompound2Command(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setSearch(ProtoSearch search) {
        this.search = search;
    }

    public void setProtoDims(ProtoSearchDimension[] protoDims) {
        this.protoDims = protoDims;
    }

    public void setRequestForCompound(RequestForCompound requestForCompound) {
        this.requestForCompound = requestForCompound;
    }

    public void setTableRequests(TableRequestForCompound[] tableRequests) {
        this.tableRequests = tableRequests;
    }

    public void setSupportingTableRequests(SupportingTableRequest[] supportingTableRequests) {
        this.supportingTableRequests = supportingTableRequests;
    }

    public void setLangGetType(int langGetType) {
        this.langGetType = langGetType;
    }

    public void setExpandedTrees(ProtoExpandedTree[] expandedTrees) {
        this.expandedTrees = expandedTrees;
    }

    public int getNumSearchTableMatches() {
        return this.numSearchTableMatches;
    }

    public ResultSet[] getResultSets() {
        return this.resultSets;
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
     * The order of these calls is the request layout: object, array, object, array, array, int,
     * array. Inserting or moving a field shifts every value after it.
     */
    public void serializeInput(ArchiveWriter writer) {
        writer.Store(this.search);
        writer.StoreArray(this.protoDims);
        writer.Store(this.requestForCompound);
        writer.StoreArray(this.tableRequests);
        writer.StoreArray(this.supportingTableRequests);
        writer.StoreInt(this.langGetType);
        writer.StoreArray(this.expandedTrees);
    }

    public void serializeOutput(ArchiveReader reader) {
        // Only one count is read here, unlike the two in GetSearchResultSet2Command, so the result
        // sets follow directly.
        this.numSearchTableMatches = reader.LoadInt();
        this.resultSets = (ResultSet[])reader.LoadArray(resultSetClass == null ? GetSearchResultSetCompound2Command.resultSetClass = GetSearchResultSetCompound2Command.loadClass("com.sap.mdm.internal.protocol.resultset.ResultSet") : resultSetClass);
        this.schema = (TableMeta[])reader.LoadArray(tableMetaClass == null ? GetSearchResultSetCompound2Command.tableMetaClass = GetSearchResultSetCompound2Command.loadClass("com.sap.mdm.internal.protocol.dimension.TableMeta") : tableMetaClass);
        // Uses the TableMeta class cached by the schema read on the line above, so on the first
        // reply only that read calls loadClass.
        this.tupleSchema = (TableMeta[])reader.LoadArray(tableMetaClass == null ? GetSearchResultSetCompound2Command.tableMetaClass = GetSearchResultSetCompound2Command.loadClass("com.sap.mdm.internal.protocol.dimension.TableMeta") : tableMetaClass);
        this.reverseLookupMap = (ReverseLookupWithVFMap)reader.Load(reverseLookupWithVFMapClass == null ? GetSearchResultSetCompound2Command.reverseLookupWithVFMapClass = GetSearchResultSetCompound2Command.loadClass("com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap") : reverseLookupWithVFMapClass);
        // This is the last value in the reply. Like the map, it is a single object read with Load.
        this.regionCode = (RegionalString)reader.Load(regionalStringClass == null ? GetSearchResultSetCompound2Command.regionalStringClass = GetSearchResultSetCompound2Command.loadClass("com.sap.mdm.data.RegionalString") : regionalStringClass);
    }

    /**
     * Converts ClassNotFoundException to NoClassDefFoundError, so a missing class surfaces as an
     * Error from serializeOutput.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
