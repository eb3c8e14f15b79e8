/*
 * Sends one tuple id and reads back an array of field descriptions followed by a lock version.
 * setTupleId fills the request and serializeInput writes it; serializeOutput fills the two
 * results, which getInfos and getLockVersion return as null and 0 until then.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.net.Connection;

public class GetTupleMemberFieldsCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "GetTupleMemberFields";

  private static final short COMMAND_ID = 165;

  private int tupleId;

  private CMFieldInfo[] infos;

  private int lockVersion;

  public GetTupleMemberFieldsCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setTupleId(int tupleId)
  {
    this.tupleId = tupleId;
  }

  public CMFieldInfo[] getInfos()
  {
    return this.infos;
  }

  public int getLockVersion()
  {
    return this.lockVersion;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreInt(this.tupleId);
  }

  public void serializeOutput(ArchiveReader reader)
  {
    // The array is read before the int, so these two loads must stay in this order to match the
    // reply layout.
    this.infos = ((CMFieldInfo[])reader.LoadArray(CMFieldInfo.class));

    this.lockVersion = reader.LoadInt();
  }
}
