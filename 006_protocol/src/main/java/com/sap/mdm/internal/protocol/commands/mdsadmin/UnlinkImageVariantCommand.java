/*
 * Sends an UnlinkImageVariant request on a repository session, with four ints going out and one
 * int coming back as lockVersionOut. The caller passes the lock version it holds in lockVersionIn
 * and reads the returned one from getLockVersionOut after the reply is loaded.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class UnlinkImageVariantCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "UnlinkImageVariant";
  private static final short COMMAND_ID = 140;
  private int variantId;
  private int imageLinkType;
  private int locationId;
  private int lockVersionIn;
  /**
   * Stays 0 until serializeOutput runs, so a read made earlier cannot be told apart from a
   * returned 0.
   */
  private int lockVersionOut;
  
  public UnlinkImageVariantCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setVariantId(int value)
  {
    this.variantId = value;
  }
  
  public void setImageLinkType(int value)
  {
    this.imageLinkType = value;
  }
  
  public void setLocationId(int value)
  {
    this.locationId = value;
  }
  
  public void setLockVersionIn(int value)
  {
    this.lockVersionIn = value;
  }
  
  public int getLockVersionOut()
  {
    return this.lockVersionOut;
  }
  
  public void serializeInput(ArchiveWriter archive)
  {
    // The order in the request is variantId, imageLinkType, locationId, lockVersionIn.
    archive.StoreInt(this.variantId);
    archive.StoreInt(this.imageLinkType);
    archive.StoreInt(this.locationId);
    archive.StoreInt(this.lockVersionIn);
  }
  
  public void serializeOutput(ArchiveReader archive)
  {
    this.lockVersionOut = archive.LoadInt();
  }
}
