/*
 * Wraps the CatalogCalculateMergeSchema request. The caller sets a catalog XML string and an
 * ignoreVersion flag, and serializeInput writes them in that order. serializeOutput reads one
 * SmUpdate object, found through a lazily cached Class. getCatChangeInfo returns null until
 * serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.SmUpdate;
import com.sap.mdm.net.Connection;

public class CatalogCalculateMergeSchemaCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "CatalogCalculateMergeSchema";
  private static final short COMMAND_ID = 192;
  private RegionalString catXmlInfo;
  private boolean ignoreVersion;
  private SmUpdate catChangeInfo;
  /**
   * This holds the SmUpdate Class once it has been resolved, so the name lookup in loadClass
   * happens only while the field is still null. It is static and therefore shared by all
   * instances.
   */
  static Class smUpdateClass;

  public CatalogCalculateMergeSchemaCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setCatXmlInfo(RegionalString catXmlInfo) {
    this.catXmlInfo = catXmlInfo;
  }

  public void setIgnoreVersion(boolean ignoreVersion) {
    this.ignoreVersion = ignoreVersion;
  }

  public SmUpdate getCatChangeInfo() {
    return this.catChangeInfo;
  }

  /**
   * The XML string goes before the boolean flag. That is the request layout.
   */
  public void serializeInput(ArchiveWriter buffer) {
    buffer.Store(this.catXmlInfo);
    buffer.StoreBoolean(this.ignoreVersion);
  }

  public void serializeOutput(ArchiveReader buffer) {
    // The static cache is checked first; on a miss, the SmUpdate class is loaded by its full name
    // and stored. Load then reads the object for that class, and the result is cast to SmUpdate.
    this.catChangeInfo = ((SmUpdate)buffer.Load(com.sap.mdm.internal.protocol.commands.mdsadmin.CatalogCalculateMergeSchemaCommand.smUpdateClass == null ? com.sap.mdm.internal.protocol.commands.mdsadmin.CatalogCalculateMergeSchemaCommand.smUpdateClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.SmUpdate") : com.sap.mdm.internal.protocol.commands.mdsadmin.CatalogCalculateMergeSchemaCommand.smUpdateClass));
  }

  /**
   * Looks a class up by name. A ClassNotFoundException becomes a NoClassDefFoundError that keeps
   * only the exception message.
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
