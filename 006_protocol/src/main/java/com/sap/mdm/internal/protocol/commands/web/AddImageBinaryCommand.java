/*
 * Builds a request, within a running repository session, that sends image binary data for a data
 * table. The table id, an ImageInfo, a temporary binary id and the image memory Value are written
 * in that order. The reply has no fields, so serializeOutput reads nothing and the class offers no
 * getters.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.objects.ImageInfo;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class AddImageBinaryCommand extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "AddImageBinary";
  private static final short COMMAND_ID = 67;
  private int dataTableId;
  private ImageInfo imageInfo;
  private int tempBinaryId;
  private Value imageMemory;

  public AddImageBinaryCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setDataTableId(int dataTableId) {
    this.dataTableId = dataTableId; } 
  public void setImageInfo(ImageInfo imageInfo) { this.imageInfo = imageInfo; } 
  public void setTempBinaryId(int tempBinaryId) { this.tempBinaryId = tempBinaryId; } 
  public void setImageMemory(Value imageMemory) { this.imageMemory = imageMemory; } 
  /**
   * Int fields left unset go out as 0, so callers set all four values before the command is
   * serialized.
   */
  public void serializeInput(ArchiveWriter ar) {
    ar.StoreInt(this.dataTableId);
    ar.Store(this.imageInfo);
    ar.StoreInt(this.tempBinaryId);
    ar.Store(this.imageMemory);
  }

  public void serializeOutput(ArchiveReader ar)
  {
  }
}
