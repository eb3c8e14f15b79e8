/*
 * Requests one XML schema by integer id and reads back the schema as a Value followed by a
 * RegionalString path, available through getSchema and getSavedXMLSchemaPath. setId supplies the
 * only input, and without it the id sent is 0.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class GetXMLSchemaCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "GetXMLSchema";

  private static final short COMMAND_ID = 145;

  private int id;

  private Value schema;

  private RegionalString savedXMLSchemaPath;

  public GetXMLSchemaCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setId(int id)
  {
    this.id = id;
  }

  public Value getSchema()
  {
    return this.schema;
  }

  public RegionalString getSavedXMLSchemaPath()
  {
    return this.savedXMLSchemaPath;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreInt(this.id);
  }

  public void serializeOutput(ArchiveReader reader)
  {
    // The schema Value is read first and the path second, matching the reply layout; swapping
    // these loads would misread both results.
    this.schema = ((Value)reader.Load(Value.class));

    this.savedXMLSchemaPath = ((RegionalString)reader.Load(RegionalString.class));
  }
}
