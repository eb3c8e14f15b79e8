/*
 * Builds one request for the GetSearchResultSetCompound command. Callers set a search, arrays of
 * result-table and supporting-table requests, and a language mode. serializeInput then writes
 * these to the outgoing stream in that order. serializeOutput reads the reply in a fixed sequence
 * into a match count, result sets, two table-metadata arrays, a reverse lookup map and a regional
 * string, which the getters then expose. Element types for the array and object loads are resolved
 * by name once and cached in static fields.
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

/**
 * Class defines GetSearchResultSetCompound command
 */
public class GetSearchResultSetCompoundCommand extends AbstractRunningRepositorySessionProtocolCommand
{

    public GetSearchResultSetCompoundCommand(Connection connection)
    {
        // Protocol.ID and CRC are passed unchanged to the superclass together with the command
        // name and id; every command in this package passes the same Protocol.ID and the same CRC.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setSearch(ProtoSearch search)
    {
        this.search = ((search));
    }

    /**
     * The array reference is kept as given and not copied, so any element changes the caller makes
     * before serialization are what gets sent.
     */
    public void setResultTableRequests(ResultTableRequest resultTableRequests[])
    {
        this.resultTableRequests = ((resultTableRequests));
    }

    public void setSupportingTableRequests(SupportingTableRequest supportingTableRequests[])
    {
        this.supportingTableRequests = ((supportingTableRequests));
    }

    public void setLangGetType(int langGetType)
    {
        this.langGetType = ((langGetType));
    }

    /**
     * This returns 0, and the other getters return null, until serializeOutput has filled the
     * reply fields; nothing else in this class assigns them.
     */
    public int getNumSearchTableMatches()
    {
        return numSearchTableMatches;
    }

    public ResultSet[] getResultSets()
    {
        return resultSets;
    }

    public TableMeta[] getSchema()
    {
        return schema;
    }

    public TableMeta[] getTupleSchema()
    {
        return tupleSchema;
    }

    public ReverseLookupWithVFMap getReverseLookupMap()
    {
        return reverseLookupMap;
    }

    public RegionalString getRegionCode()
    {
        return regionCode;
    }

    public void serializeInput(ArchiveWriter stream)
    {
        // The write order is fixed: search, result-table requests, supporting-table requests, then
        // language type; reordering these would shift every later field for the reader.
        stream.Store(search);
        stream.StoreArray(resultTableRequests);
        stream.StoreArray(supportingTableRequests);
        stream.StoreInt(langGetType);
    }

    public void serializeOutput(ArchiveReader stream)
    {
        // The match count comes first in the reply; reading the fields in any other order would
        // misread the bytes that follow.
        numSearchTableMatches = stream.LoadInt();
        resultSets = ((ResultSet[])stream.LoadArray(
            resultSetClass == null ? resultSetClass = lookupClass("com.sap.mdm.internal.protocol.resultset.ResultSet") : resultSetClass));
        // schema and tupleSchema share the tableMetaClass cache, so the second load finds it
        // already set and skips the lookup.
        schema = ((TableMeta[])stream.LoadArray(
            tableMetaClass == null ? tableMetaClass = lookupClass("com.sap.mdm.internal.protocol.dimension.TableMeta") : tableMetaClass));
        tupleSchema = ((TableMeta[])stream.LoadArray(
            tableMetaClass == null ? tableMetaClass = lookupClass("com.sap.mdm.internal.protocol.dimension.TableMeta") : tableMetaClass));
        reverseLookupMap = ((ReverseLookupWithVFMap)stream.Load(
            reverseLookupWithVFMapClass == null ? reverseLookupWithVFMapClass = lookupClass("com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap") : reverseLookupWithVFMapClass));
        regionCode = ((RegionalString)stream.Load(
            regionalStringClass == null ? regionalStringClass = lookupClass("com.sap.mdm.data.RegionalString") : regionalStringClass));
    }

    /**
     * Resolves a class by name with Class.forName and turns the checked ClassNotFoundException
     * into a NoClassDefFoundError, so serializeOutput needs no throws clause.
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
    private static final String COMMAND_NAME = "GetSearchResultSetCompound";
    private static final short COMMAND_ID = 201;
    private ProtoSearch search;
    private ResultTableRequest resultTableRequests[];
    private SupportingTableRequest supportingTableRequests[];
    private int langGetType;
    private int numSearchTableMatches;
    private ResultSet resultSets[];
    private TableMeta schema[];
    private TableMeta tupleSchema[];
    private ReverseLookupWithVFMap reverseLookupMap;
    private RegionalString regionCode;
    /**
     * These are class caches that serializeOutput fills lazily; each stays null until the first
     * load that needs it.
     */
    static Class resultSetClass;
    static Class tableMetaClass;
    static Class reverseLookupWithVFMapClass;
    static Class regionalStringClass;

}
