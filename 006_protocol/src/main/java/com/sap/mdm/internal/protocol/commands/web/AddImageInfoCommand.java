/*
 * Builds a request, within a running repository session, that adds image information with a
 * thumbnail to a data table. The caller sets the table id, the ImageInfo, a temporary binary id,
 * the thumbnail memory and the isAddInto flag, and serializeInput writes them in that order with
 * the flag last as a boolean. serializeOutput reads a data record id followed by modification
 * records, which the two getters expose. Until then the getters return 0 and null.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.objects.ImageInfo;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class AddImageInfoCommand extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "AddImageInfo";
  private static final short COMMAND_ID = 66;
  private int dataTableId;
  private ImageInfo imageInfo;
  private int tempBinaryId;
  private Value thumbnailMemory;
  /**
   * Written as the final input value; it stays false unless setIsAddInto is called.
   */
  private boolean isAddInto;
  private int dataRecordId;
  private ModifyInfoObjFactory[] modifyInfos;
  static Class modifyInfoObjFactoryClass;

  public AddImageInfoCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setDataTableId(int dataTableId) {
    this.dataTableId = dataTableId; } 
  public void setImageInfo(ImageInfo imageInfo) { this.imageInfo = imageInfo; } 
  public void setTempBinaryId(int tempBinaryId) { this.tempBinaryId = tempBinaryId; } 
  public void setThumbnailMemory(Value thumbnailMemory) { this.thumbnailMemory = thumbnailMemory; } 
  public void setIsAddInto(boolean isAddInto) { this.isAddInto = isAddInto;
  }

  public int getDataRecordId() {
    return this.dataRecordId; } 
  public ModifyInfoObjFactory[] getModifyInfos() { return this.modifyInfos;
  }

  public void serializeInput(ArchiveWriter ar)
  {
    ar.StoreInt(this.dataTableId);
    ar.Store(this.imageInfo);
    ar.StoreInt(this.tempBinaryId);
    ar.Store(this.thumbnailMemory);
    ar.StoreBoolean(this.isAddInto);
  }

  public void serializeOutput(ArchiveReader ar)
  {
    // The record id comes before the array in the reply, so these reads must stay in this order.
    this.dataRecordId = ar.LoadInt();
    // The element class is looked up by name the first time it is needed and cached in the static
    // field.
    this.modifyInfos = ((ModifyInfoObjFactory[])ar.LoadArray(modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
  }

  // Resolves a class by name, turning a missing class into an error.
  static Class loadClass(String className) {
    try {
      return Class.forName(className); } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
