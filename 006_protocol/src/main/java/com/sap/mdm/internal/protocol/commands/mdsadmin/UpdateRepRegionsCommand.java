/*
 * Sends an array of region definitions within a repository session and reads back two arrays, one
 * of region definitions and one of language inheritances. The caller sets regionsModified before
 * serializeInput runs. Both getters return null until serializeOutput has filled them, and they
 * return the stored arrays themselves.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.net.Connection;

public class UpdateRepRegionsCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "UpdateRepRegions";
  private static final short COMMAND_ID = 58;
  /**
   * Passed to the writer as given, including null if setRegionsModified was never called.
   */
  private RegionDefinition[] regionsModified;
  private RegionDefinition[] updatedRegions;
  private LanguageInheritance[] updatedInheritances;
  
  public UpdateRepRegionsCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setRegionsModified(RegionDefinition[] regionsModified)
  {
    this.regionsModified = regionsModified;
  }
  
  public RegionDefinition[] getUpdatedRegions()
  {
    return this.updatedRegions;
  }
  
  public LanguageInheritance[] getUpdatedInheritances()
  {
    return this.updatedInheritances;
  }
  
  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreArray(this.regionsModified);
  }
  
  public void serializeOutput(ArchiveReader reader)
  {
    // The region array is read first and the inheritance array second, because each read consumes
    // the next part of the reply, so these two lines must stay in this order.
    this.updatedRegions = ((RegionDefinition[])reader.LoadArray(RegionDefinition.class));
    this.updatedInheritances = ((LanguageInheritance[])reader.LoadArray(LanguageInheritance.class));
  }
}
