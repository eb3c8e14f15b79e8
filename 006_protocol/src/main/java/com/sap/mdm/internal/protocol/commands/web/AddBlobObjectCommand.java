/*
 * Builds a request, within a running repository session, that adds a blob object to a data table.
 * serializeInput writes the table id, the modified-field array, a temporary binary id and the blob
 * memory Value in that order. serializeOutput reads a single int, which getOutChangeStamp returns.
 * Because the reply holds no object or array values, this class needs no class lookup.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class AddBlobObjectCommand extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "AddBlobObject";
  private static final short COMMAND_ID = 199;
  private int dataTableId;
  private ModifiedField[] modifiedFields;
  private int tempBinaryId;
  private Value blobMemory;
  private int outChangeStamp;

  public AddBlobObjectCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setDataTableId(int dataTableId) {
    this.dataTableId = dataTableId; } 
  public void setModifiedFields(ModifiedField[] modifiedFields) { this.modifiedFields = modifiedFields; } 
  public void setTempBinaryId(int tempBinaryId) { this.tempBinaryId = tempBinaryId; } 
  public void setBlobMemory(Value blobMemory) { this.blobMemory = blobMemory;
  }

  public int getOutChangeStamp() {
    return this.outChangeStamp; 
  }

  public void serializeInput(ArchiveWriter ar)
  {
    ar.StoreInt(this.dataTableId);
    ar.StoreArray(this.modifiedFields);
    ar.StoreInt(this.tempBinaryId);
    ar.Store(this.blobMemory);
  }

  public void serializeOutput(ArchiveReader ar)
  {
    // The reply holds only this int, and getOutChangeStamp returns 0 until it has been read.
    this.outChangeStamp = ar.LoadInt();
  }

}
