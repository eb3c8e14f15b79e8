/*
 * Builds a protocol request that carries a table id, a field id and an array of regional string
 * values, along with result and supporting table requests, and keeps the typed reply. A caller
 * fills the inputs through the setters. serializeInput then writes them to an ArchiveWriter,
 * serializeOutput reads the reply from an ArchiveReader into fields, and the getters hand those
 * fields back. Class objects for the reply types are looked up by name once and cached in static
 * fields that every instance uses.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.net.Connection;

public class GetMatchingRecords2Command extends AbstractRunningRepositorySessionProtocolCommand
{

    private final static int CRC = -1068391529;

    private final static String COMMAND_NAME = "GetMatchingRecords2";
 
    private final static short COMMAND_ID = 196;

    private int tableId;

    private int matchingFieldId;

    private RegionalString matchingFieldValues[];

    private ResultTableRequest resultTableRequest;

    private SupportingTableRequest supportingTableRequests[];

    private int langGetType;

    private ResultSet resultSet;

    private TableMeta schema[];

    private TableMeta tupleSchema[];

    private ReverseLookupWithVFMap reverseLookupMap;

    private RegionalString regionCode;

    public GetMatchingRecords2Command(Connection connection)
    {
        // The name, Protocol.ID, command id 196 and the CRC go unchanged to the base constructor.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setTableId(int tableId)
    {
        this.tableId = tableId;
    }

    public void setMatchingFieldId(int matchingFieldId)
    {
        this.matchingFieldId = matchingFieldId;
    }

    /**
     * The array is kept by reference, not copied, so its contents at the time serializeInput runs
     * are what gets sent.
     */
    public void setMatchingFieldValues(RegionalString matchingFieldValues[])
    {
        this.matchingFieldValues = matchingFieldValues;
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
     * Returns null until serializeOutput has run, and so do the other getters in this class.
     */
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

    public ReverseLookupWithVFMap getReverseLookupMap()
    {
        return reverseLookupMap;
    }

    public RegionalString getRegionCode()
    {
        return regionCode;
    }

    /**
     * These are lazily filled caches of Class objects for the reply types. Each is null until
     * serializeOutput first needs it and is then reused by every instance.
     */
    static Class resultSetClass;

    static Class tableMetaClass;

    static Class reverseLookupWithVFMapClass;

    static Class regionalStringClass;

    public void serializeInput(ArchiveWriter aw)
    {
        // The write order is the request layout: two ints, the value array, the result table
        // request, the supporting requests array, then langGetType.
        aw.StoreInt(tableId);
        aw.StoreInt(matchingFieldId);
		aw.StoreArray(matchingFieldValues);
        aw.Store(resultTableRequest);
        aw.StoreArray(supportingTableRequests);
        aw.StoreInt(langGetType);
    }

    public void serializeOutput(ArchiveReader ar)
    {
        // Each load takes the next item of the reply, so this order must match the reply layout. A
        // class name that cannot be found surfaces as NoClassDefFoundError from classForName.
        resultSet = (ResultSet)ar.Load(resultSetClass == null ? (resultSetClass = classForName("com.sap.mdm.internal.protocol.resultset.ResultSet")) : resultSetClass);
        schema = (TableMeta[])ar.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass);
        // Reuses the TableMeta class cached on the line above, so the second array needs no
        // lookup.
        tupleSchema = (TableMeta[])ar.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass);
        reverseLookupMap = (ReverseLookupWithVFMap)ar.Load(reverseLookupWithVFMapClass == null ? (reverseLookupWithVFMapClass = classForName("com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap")) : reverseLookupWithVFMapClass);
        regionCode = (RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping
     * only the message, so the ternaries in serializeOutput need no try block.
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
