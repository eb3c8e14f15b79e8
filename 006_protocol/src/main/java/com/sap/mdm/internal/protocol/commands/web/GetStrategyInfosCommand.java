/*
 * Fetches the matching strategies and rules for one table. The table id from setTableId is the
 * only value serializeInput writes. serializeOutput reads two arrays, StrategyInfo first and then
 * RuleInfo. The getters return those arrays as read, or null before any reply.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.matching.RuleInfo;
import com.sap.mdm.internal.protocol.matching.StrategyInfo;
import com.sap.mdm.net.Connection;

/**
 * Class defines GetStrategyInfos command
 */
public class GetStrategyInfosCommand extends AbstractRunningRepositorySessionProtocolCommand
{

    public GetStrategyInfosCommand(Connection connection)
    {
        // Protocol.ID and CRC are shared across the commands in this package.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setTableId(int tableId)
    {
        this.tableId = ((tableId));
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller that modifies it changes
     * this command's result.
     */
    public StrategyInfo[] getStrategyInfos()
    {
        return strategyInfos;
    }

    public RuleInfo[] getRuleInfos()
    {
        return ruleInfos;
    }

    public void serializeInput(ArchiveWriter stream)
    {
        stream.StoreInt(tableId);
    }

    public void serializeOutput(ArchiveReader stream)
    {
        // Strategy infos come before rule infos in the reply; swapping the two loads would decode
        // each array with the wrong element type.
        strategyInfos = ((StrategyInfo[])stream.LoadArray(
            strategyInfoClass == null ? strategyInfoClass = lookupClass("com.sap.mdm.internal.protocol.matching.StrategyInfo") : strategyInfoClass));
        ruleInfos = ((RuleInfo[])stream.LoadArray(
            ruleInfoClass == null ? ruleInfoClass = lookupClass("com.sap.mdm.internal.protocol.matching.RuleInfo") : ruleInfoClass));
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so serializeOutput declares no
     * checked exception.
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
    private static final String COMMAND_NAME = "GetStrategyInfos";
    private static final short COMMAND_ID = 182;
    private int tableId;
    private StrategyInfo strategyInfos[];
    private RuleInfo ruleInfos[];
    static Class strategyInfoClass;
    static Class ruleInfoClass;

}
