/*
 * Lists the stored XML schema files: the request has no arguments, and the reply is one array of
 * XMLSchemaFileInfo kept for getInfos.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.server.XMLSchemaFileInfo;
import com.sap.mdm.net.Connection;

public class GetXMLSchemasCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "GetXMLSchemas";

  private static final short COMMAND_ID = 141;

  private XMLSchemaFileInfo[] infos;

  public GetXMLSchemasCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public XMLSchemaFileInfo[] getInfos()
  {
    return this.infos;
  }

  public void serializeInput(ArchiveWriter writer)
  {
  }

  public void serializeOutput(ArchiveReader reader)
  {
    // infos is null until this runs, so getInfos only gives a result after the reply has been
    // processed.
    this.infos = ((XMLSchemaFileInfo[])reader.LoadArray(XMLSchemaFileInfo.class));
  }
}
