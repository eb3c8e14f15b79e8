/*
 * Builds a request that sends a taxonomy table id, a list of attribute ids, one key-mappable flag
 * and a list of change stamps through the running-repository-session command base. Callers fill
 * the fields with the setters, then serializeInput writes them in a fixed order; serializeOutput
 * reads nothing, so no reply data is kept.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetAttributesKeyMappableCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "SetAttributesKeyMappable";
  private static final short COMMAND_ID = 51;
  private int taxonomyTableId;
  private int[] attributeIds;
  private boolean isKeyMappable;
  private int[] inChangeStamps;
  
  public SetAttributesKeyMappableCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setTaxonomyTableId(int taxonomyTableId)
  {
    this.taxonomyTableId = taxonomyTableId;
  }
  
  public void setAttributeIds(int[] attributeIds)
  {
    this.attributeIds = attributeIds;
  }
  
  public void setIsKeyMappable(boolean isKeyMappable)
  {
    this.isKeyMappable = isKeyMappable;
  }
  
  public void setInChangeStamps(int[] inChangeStamps)
  {
    this.inChangeStamps = inChangeStamps;
  }
  
  /**
   * Write order is taxonomy id, attribute ids, flag, change stamps; moving a call changes the
   * message layout. Fields never set go out as 0, false or null.
   */
  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreInt(this.taxonomyTableId);
    writer.StoreIntArray(this.attributeIds);
    writer.StoreBoolean(this.isKeyMappable);
    writer.StoreIntArray(this.inChangeStamps);
  }
  
  public void serializeOutput(ArchiveReader reader) {}
}
