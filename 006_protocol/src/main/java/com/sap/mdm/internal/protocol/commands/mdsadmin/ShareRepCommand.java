/*
 * Issues a repository-session request that has no arguments and no reply payload. Both serialize
 * methods are empty, so the request is defined only by the identity constants passed to the base
 * constructor.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class ShareRepCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "ShareRep";
  private static final short COMMAND_ID = 83;

  public ShareRepCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void serializeInput(ArchiveWriter writer)
  {
  }

  public void serializeOutput(ArchiveReader reader)
  {
  }
}
