/*
 * Sends a mask id and an array of record ids and reads back a boolean array through getIsInMask.
 * The booleans come from LoadBooleanArray, so this command needs no class lookup or cache.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetMaskMembershipFlagsCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "GetMaskMembershipFlags";
  private static final short COMMAND_ID = 109;
  private int maskId;
  private int[] recordIds;
  private boolean[] isInMask;

  public GetMaskMembershipFlagsCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setMaskId(int maskId)
  {
    this.maskId = maskId;
  }

  /**
   * The caller's array is kept by reference, so later edits to it before serializeInput change
   * what is sent.
   */
  public void setRecordIds(int[] recordIds) {
    this.recordIds = recordIds;
  }

  public boolean[] getIsInMask() {
    return this.isInMask;
  }

  public void serializeInput(ArchiveWriter packet) {
    packet.StoreInt(this.maskId);
    packet.StoreIntArray(this.recordIds);
  }

  /**
   * Until this runs, getIsInMask returns null; afterwards it hands back this same array instance.
   */
  public void serializeOutput(ArchiveReader packet) {
    this.isInMask = packet.LoadBooleanArray();
  }
}
