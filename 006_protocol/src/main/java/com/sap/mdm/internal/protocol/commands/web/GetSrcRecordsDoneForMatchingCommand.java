/*
 * Asks how far a matching task has progressed. serializeInput sends only the task id.
 * serializeOutput reads back a BVFacade of the source record ids already done, followed by the
 * total count. Both results are exposed through getters and stay null and 0 until a reply has been
 * read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.BVFacade;
import com.sap.mdm.net.Connection;

/**
 * Class defines GetSrcRecordsDoneForMatching command
 */
public class GetSrcRecordsDoneForMatchingCommand extends AbstractRunningRepositorySessionProtocolCommand
{

    public GetSrcRecordsDoneForMatchingCommand(Connection connection)
    {
        // Protocol.ID and CRC are shared across the commands in this package.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setMatchingTaskId(int matchingTaskId)
    {
        this.matchingTaskId = ((matchingTaskId));
    }

    public BVFacade getSourceRecordIdsDoneForMatching()
    {
        return sourceRecordIdsDoneForMatching;
    }

    public int getSourceRecordIdsTotal()
    {
        return sourceRecordIdsTotal;
    }

    public void serializeInput(ArchiveWriter stream)
    {
        stream.StoreInt(matchingTaskId);
    }

    public void serializeOutput(ArchiveReader stream)
    {
        // The BVFacade is read before the int total, and the reply must be consumed in that order.
        sourceRecordIdsDoneForMatching = ((BVFacade)stream.Load(
            bvFacadeClass == null ? bvFacadeClass = lookupClass("com.sap.mdm.internal.util.BVFacade") : bvFacadeClass));
        sourceRecordIdsTotal = stream.LoadInt();
    }

    /**
     * Resolves the BVFacade class by name; if the class cannot be found, the lookup rethrows as
     * NoClassDefFoundError, so serializeOutput declares no checked exception.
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
    private static final String COMMAND_NAME = "GetSrcRecordsDoneForMatching";
    private static final short COMMAND_ID = 188;
    private int matchingTaskId;
    private BVFacade sourceRecordIdsDoneForMatching;
    private int sourceRecordIdsTotal;
    static Class bvFacadeClass;

}
