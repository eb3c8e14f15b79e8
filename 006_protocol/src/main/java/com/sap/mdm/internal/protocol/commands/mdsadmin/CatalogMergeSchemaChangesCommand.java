/*
 * Wraps the CatalogMergeSchemaChanges request. It sends one SmUpdatePlan and reads back one
 * RegionalString report name. The report name is loaded through a RegionalString Class that is
 * looked up by name once and cached in a static field. getReportName returns null until
 * serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.SmUpdatePlan;
import com.sap.mdm.net.Connection;

public class CatalogMergeSchemaChangesCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "CatalogMergeSchemaChanges";
  private static final short COMMAND_ID = 193;
  private SmUpdatePlan updatePlan;
  private RegionalString reportName;
  /**
   * The cache is empty until the first serializeOutput call fills it. It is static, so every
   * instance shares it after that.
   */
  static Class regionalStringClass;

  public CatalogMergeSchemaChangesCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setUpdatePlan(SmUpdatePlan updatePlan) {
    this.updatePlan = updatePlan;
  }

  public RegionalString getReportName() {
    return this.reportName;
  }

  /**
   * The plan is the only item in the request. If setUpdatePlan was never called, a null reference
   * is passed to Store.
   */
  public void serializeInput(ArchiveWriter buffer) {
    buffer.Store(this.updatePlan);
  }

  public void serializeOutput(ArchiveReader buffer) {
    // On the first read, the static cache is filled through loadClass; later reads use the cached
    // Class. The cast to RegionalString applies to what Load returns.
    this.reportName = ((RegionalString)buffer.Load(com.sap.mdm.internal.protocol.commands.mdsadmin.CatalogMergeSchemaChangesCommand.regionalStringClass == null ? com.sap.mdm.internal.protocol.commands.mdsadmin.CatalogMergeSchemaChangesCommand.regionalStringClass = loadClass("com.sap.mdm.data.RegionalString") : com.sap.mdm.internal.protocol.commands.mdsadmin.CatalogMergeSchemaChangesCommand.regionalStringClass));
  }

  /**
   * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, keeping only its
   * message.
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
