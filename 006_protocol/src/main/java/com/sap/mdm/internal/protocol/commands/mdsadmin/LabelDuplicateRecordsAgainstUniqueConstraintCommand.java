/*
 * Sends a unique-constraint description with an incoming lock version, then reads back one field
 * description and an outgoing lock version. The caller supplies the constraint and current lock
 * version through the setters. serializeInput writes the constraint and then the int, and
 * serializeOutput fills cmLabelFieldInfo and lockVersionOut for the two getters, in that order.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.server.UniqueConstraintInfo;
import com.sap.mdm.net.Connection;

public class LabelDuplicateRecordsAgainstUniqueConstraintCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "LabelDuplicateRecordsAgainstUniqueConstraint";

  private static final short COMMAND_ID = 173;

  private UniqueConstraintInfo constraintInfo;

  /**
   * Sent with the request and kept apart from lockVersionOut, which is read from the reply. If
   * setLockVersionIn is never called, the value sent is 0.
   */
  private int lockVersionIn;

  private CMFieldInfo cmLabelFieldInfo;

  private int lockVersionOut;

  public LabelDuplicateRecordsAgainstUniqueConstraintCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setConstraintInfo(UniqueConstraintInfo constraintInfo)
  {
    this.constraintInfo = constraintInfo;
  }

  public void setLockVersionIn(int lockVersionIn)
  {
    this.lockVersionIn = lockVersionIn;
  }

  public CMFieldInfo getCmLabelFieldInfo()
  {
    return this.cmLabelFieldInfo;
  }

  public int getLockVersionOut()
  {
    return this.lockVersionOut;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    writer.Store(this.constraintInfo);

    writer.StoreInt(this.lockVersionIn);
  }

  public void serializeOutput(ArchiveReader reader)
  {
    this.cmLabelFieldInfo = ((CMFieldInfo)reader.Load(CMFieldInfo.class));

    this.lockVersionOut = reader.LoadInt();
  }
}
