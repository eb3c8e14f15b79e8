/*
 * Builds an unmount request for a server session. The caller supplies the repository tag through
 * setRepTag before the command is serialized, and that tag is the entire request payload.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Server-session command that sends one repository tag and reads nothing back.
 */
public class UnmountRepCommand extends AbstractServerSessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "UnmountRep";
  private static final short COMMAND_ID = 41;
  /**
   * Stays null until setRepTag is called, and serializeInput passes whatever value is here to the
   * writer, null included.
   */
  private RepositoryTag repTag;
  
  public UnmountRepCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setRepTag(RepositoryTag repTag)
  {
    this.repTag = repTag;
  }
  
  public void serializeInput(ArchiveWriter writer)
  {
    writer.Store(this.repTag);
  }
  
  /**
   * Empty because no reply fields are decoded, so the command keeps no result state.
   */
  public void serializeOutput(ArchiveReader reader) {}
}
