/*
 * Requests the list of URL entries with no input and keeps the returned array for getInfos.
 * getInfos returns null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.URLInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetURLsCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "GetURLs";

  private static final short COMMAND_ID = 129;

  private URLInfo[] infos;

  public GetURLsCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public URLInfo[] getInfos()
  {
    return this.infos;
  }

  /**
   * Empty because the request carries no arguments; its only parameters are the name, id and CRC
   * handed to the superclass constructor.
   */
  public void serializeInput(ArchiveWriter writer)
  {
  }

  public void serializeOutput(ArchiveReader reader)
  {
    this.infos = ((URLInfo[])reader.LoadArray(URLInfo.class));
  }
}
