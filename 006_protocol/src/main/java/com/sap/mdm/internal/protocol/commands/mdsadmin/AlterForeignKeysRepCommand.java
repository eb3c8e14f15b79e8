/*
 * Wraps the AlterForeignKeysRep request. Unlike the repository-session commands above, it extends
 * the server-session base and names its target repository explicitly through a RepositoryTag,
 * followed by one boolean. serializeOutput reads nothing, so the response carries no values this
 * class keeps.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class AlterForeignKeysRepCommand extends AbstractServerSessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "AlterForeignKeysRep";
  private static final short COMMAND_ID = 43;
  private RepositoryTag repTag;
  private boolean bUseForeignKeys;

  public AlterForeignKeysRepCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setRepTag(RepositoryTag repTag) {
    this.repTag = repTag;
  }

  public void setBUseForeignKeys(boolean bUseForeignKeys) {
    this.bUseForeignKeys = bUseForeignKeys;
  }

  /**
   * The repository tag precedes the boolean. Both must be set before this runs, or a null tag and
   * false are written.
   */
  public void serializeInput(ArchiveWriter buffer) {
    buffer.Store(this.repTag);
    buffer.StoreBoolean(this.bUseForeignKeys);
  }

  /**
   * Left empty on purpose: no result fields exist, so nothing is consumed from the reader.
   */
  public void serializeOutput(ArchiveReader buffer) {
  }
}
