/*
 * Runs a search described by a SearchRequest and returns one result set plus the number of search
 * table matches. The request has three values, written by serializeInput in this order: the search
 * request, the result table request and the supporting table requests. serializeOutput reads an
 * int count and then a ResultSet. Unlike GetSearchResultSet2Command, it sends no language mode or
 * open node ids and receives no schema, lookup map or region code.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SearchRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.net.Connection;

public class GetSearchResultSetCommand
extends AbstractRunningRepositorySessionProtocolCommand {
    private static final int CRC = -1068391529;
    private static final String COMMAND_NAME = "GetSearchResultSet";
    private static final short COMMAND_ID = (short)151;
    private SearchRequest searchRequest;
    private ResultTableRequest resultTableRequest;
    private SupportingTableRequest[] supportingTableRequests;
    /**
     * Stays 0 until serializeOutput reads the count from the reply.
     */
    private int numSearchTableMatches;
    private ResultSet resultSet;
    // Class for deserialization, resolved on first use
    static Class resultSetClass;

    /**
     * This shares the CRC and Protocol.ID with its sibling commands and differs by command id.
     */
    public GetSearchResultSetCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setSearchRequest(SearchRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    public void setResultTableRequest(ResultTableRequest resultTableRequest) {
        this.resultTableRequest = resultTableRequest;
    }

    public void setSupportingTableRequests(SupportingTableRequest[] supportingTableRequests) {
        this.supportingTableRequests = supportingTableRequests;
    }

    public int getNumSearchTableMatches() {
        return this.numSearchTableMatches;
    }

    public ResultSet getResultSet() {
        return this.resultSet;
    }

    public void serializeInput(ArchiveWriter writer) {
        writer.Store(this.searchRequest);
        writer.Store(this.resultTableRequest);
        // The supporting requests are the only array in this request, and they go last.
        writer.StoreArray(this.supportingTableRequests);
    }

    public void serializeOutput(ArchiveReader reader) {
        // The count comes before the result set in the reply, so it has to be loaded first.
        this.numSearchTableMatches = reader.LoadInt();
        this.resultSet = (ResultSet)reader.Load(resultSetClass == null ? GetSearchResultSetCommand.resultSetClass = GetSearchResultSetCommand.loadClass("com.sap.mdm.internal.protocol.resultset.ResultSet") : resultSetClass);
    }

    /**
     * Reports a missing class as NoClassDefFoundError, an unchecked Error.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
