/*
 * Requests the rule infos for one table. The caller sets the table id, and serializeInput writes
 * it as a single int. serializeOutput reads back a RuleInfo array, which getRuleInfos returns; it
 * is null until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.matching.RuleInfo;
import com.sap.mdm.net.Connection;

public class GetRuleInfosCommand
extends AbstractRunningRepositorySessionProtocolCommand {
    private static final int CRC = -1068391529;
    private static final String COMMAND_NAME = "GetRuleInfos";
    private static final short COMMAND_ID = (short)180;
    private int tableId;
    private RuleInfo[] ruleInfos;
    // Element class for deserialization, resolved on first use
    static Class ruleInfoClass;

    public GetRuleInfosCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    /**
     * If this is never called, the id sent is 0.
     */
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    public RuleInfo[] getRuleInfos() {
        return this.ruleInfos;
    }

    public void serializeInput(ArchiveWriter writer) {
        writer.StoreInt(this.tableId);
    }

    public void serializeOutput(ArchiveReader reader) {
        // The class is resolved through loadClass on the first reply and then reused from the
        // static field on later ones.
        this.ruleInfos = (RuleInfo[])reader.LoadArray(ruleInfoClass == null ? GetRuleInfosCommand.ruleInfoClass = GetRuleInfosCommand.loadClass("com.sap.mdm.internal.protocol.matching.RuleInfo") : ruleInfoClass);
    }

    /**
     * Converts ClassNotFoundException into the unchecked NoClassDefFoundError, which keeps
     * serializeOutput free of checked exceptions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
