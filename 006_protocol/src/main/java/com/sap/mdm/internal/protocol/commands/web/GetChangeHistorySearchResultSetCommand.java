package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.search.ChangeHistorySearch;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

/**
 * <p>
 * Title: GetChangeHistorySearchResultSetCommand
 * </p>
 * <p>
 * Description: Executes a change history search
 * </p>
 * 
 */

public class GetChangeHistorySearchResultSetCommand extends AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetChangeHistorySearchResultSet";

    private static final short COMMAND_ID = 226;

    /**
     * @param connection
     */
    public GetChangeHistorySearchResultSetCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    // Input parameters
    private ChangeHistorySearch changeHistorySearch;

    /**
     * Stays null unless setChangeHistoryFieldIds is called; it is passed to StoreIntArray as is.
     */
    private int[] changeHistoryFieldIds;

    // Output parameters
    private Value[][] changeHistoryResultSet;

    /**
     * Sets the ChangeHistorySearch
     * 
     * @param changeHistorySearch a <code>ChangeHistorySearch</code> object. See
     *            {@link com.sap.mdm.internal.protocol.search.ChangeHistorySearch}
     *            for details
     */
    public void setChangeHistorySearch(ChangeHistorySearch changeHistorySearch) {
        this.changeHistorySearch = changeHistorySearch;
    }

    /**
     * Sets the change history field ids.
     * 
     * @param changeHistoryFieldIds an int array of object field ids
     */
    public void setChangeHistoryFieldIds(int[] changeHistoryFieldIds) {
        this.changeHistoryFieldIds = changeHistoryFieldIds;
    }

    /**
     *
     * @return Returns the changeHistoryResultSet
     */
    public Value[][] getChangeHistoryResultSet() {
        return changeHistoryResultSet;
    }

    /**
     * Serialize all of the input parameters
     * 
     * @param writer an <code>ArchiveWriter</code> object
     */
    public void serializeInput(ArchiveWriter writer) {
        // The search object is written before the field id array, and the order must match what
        // the server reads.
        writer.Store(changeHistorySearch);
        writer.StoreIntArray(changeHistoryFieldIds);
    }

    /**
     * Serialize all of the output parameters
     * 
     * @param reader an <code>ArchiveReader</code> object
     */
    public void serializeOutput(ArchiveReader reader) {
        // The result is a two-dimensional array: each element is itself a Value array. The JVM
        // binary name "[Lcom.sap.mdm.internal.util.Value;" names the class of Value[], the element
        // type used by LoadArray. The class is cached after the first lookup.
        changeHistoryResultSet = (Value[][]) reader.LoadArray(valueArrayClass == null ? (valueArrayClass = classForName("[Lcom.sap.mdm.internal.util.Value;"))
                : valueArrayClass);
    }

    static Class valueArrayClass;

    /**
     * A missing class turns into NoClassDefFoundError.
     */
    static Class classForName(String pPrefix) {
        try {
            return Class.forName(pPrefix);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
