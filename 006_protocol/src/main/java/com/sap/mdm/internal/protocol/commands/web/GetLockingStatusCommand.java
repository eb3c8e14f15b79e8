/*
 * Sends a table id and an array of record ids and reads back an array of LockRecordsResult, which
 * getLockResults returns. The setters run before serializeInput. serializeOutput fills the result,
 * and until it runs getLockResults returns null.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.LockRecordsResult;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetLockingStatusCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "GetLockingStatus";
  private static final short COMMAND_ID = 207;
  private int tableId;
  private int[] recordIds;
  private LockRecordsResult[] lockResults;
  static Class lockRecordsResultClass;

  public GetLockingStatusCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }

  /**
   * Keeps the caller's array itself, not a copy, so changes made to it before serializeInput show
   * up in the request.
   */
  public void setRecordIds(int[] recordIds) {
    this.recordIds = recordIds;
  }

  public LockRecordsResult[] getLockResults() {
    return this.lockResults;
  }

  /**
   * The table id goes first, then the record ids as one int array.
   */
  public void serializeInput(ArchiveWriter packet) {
    packet.StoreInt(this.tableId);
    packet.StoreIntArray(this.recordIds);
  }

  /**
   * The element class is resolved on first use and cached in a static field shared by all
   * instances.
   */
  public void serializeOutput(ArchiveReader packet) {
    this.lockResults = ((LockRecordsResult[])packet.LoadArray(lockRecordsResultClass == null ? (lockRecordsResultClass = classForName("com.sap.mdm.internal.protocol.commontags.LockRecordsResult")) : lockRecordsResultClass));
  }

  /**
   * Makes a missing class an unchecked NoClassDefFoundError.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
