/*
 * Sends an array of language inheritance entries within a repository session, since the class
 * extends the repository-session base. The array is written as given, and no reply data is read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.net.Connection;

public class SetRegionsInheritanceCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "SetRegionsInheritance";
  private static final short COMMAND_ID = 59;
  private LanguageInheritance[] languages;

  public SetRegionsInheritanceCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setLanguages(LanguageInheritance[] languages) {
    // Keeps the caller's array reference rather than a copy, so changes made to that array before
    // sending show up in the request.
    this.languages = languages;
  }

  public void serializeInput(ArchiveWriter writer) {
    writer.StoreArray(this.languages);
  }

  public void serializeOutput(ArchiveReader reader) {
  }
}
