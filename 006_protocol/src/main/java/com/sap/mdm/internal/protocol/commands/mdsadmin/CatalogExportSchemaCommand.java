/*
 * Wraps the CatalogExportSchema request. Nothing is sent beyond the command identity, and the
 * reply is a single RegionalString that serializeOutput reads through a lazily cached Class.
 * getCatXmlInfo returns null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class CatalogExportSchemaCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "CatalogExportSchema";
  private static final short COMMAND_ID = 191;
  private RegionalString catXmlInfo;
  /**
   * This is null until the first serializeOutput call and holds the RegionalString Class after
   * that. It is static, so later instances skip the lookup.
   */
  static Class regionalStringClass;

  public CatalogExportSchemaCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public RegionalString getCatXmlInfo() {
    return this.catXmlInfo;
  }

  /**
   * The request has no payload, so this method writes nothing.
   */
  public void serializeInput(ArchiveWriter buffer) {
  }

  public void serializeOutput(ArchiveReader buffer) {
    // On the first call, the RegionalString class is resolved by name and cached in the static
    // field; later calls reuse it. The loaded object is cast to RegionalString.
    this.catXmlInfo = ((RegionalString)buffer.Load(com.sap.mdm.internal.protocol.commands.mdsadmin.CatalogExportSchemaCommand.regionalStringClass == null ? com.sap.mdm.internal.protocol.commands.mdsadmin.CatalogExportSchemaCommand.regionalStringClass = loadClass("com.sap.mdm.data.RegionalString") : com.sap.mdm.internal.protocol.commands.mdsadmin.CatalogExportSchemaCommand.regionalStringClass));
  }

  /**
   * Converts a missing class into a NoClassDefFoundError that carries the original message, so no
   * checked exception escapes.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
    	throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
