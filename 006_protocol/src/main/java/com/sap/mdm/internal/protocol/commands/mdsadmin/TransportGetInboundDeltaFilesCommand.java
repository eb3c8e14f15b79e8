/*
 * Sends a TransportGetInboundDeltaFiles request on a repository session with no input and reads an
 * array of RegionalString values into deltaFileNames.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class TransportGetInboundDeltaFilesCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "TransportGetInboundDeltaFiles";
  private static final short COMMAND_ID = 197;
  private RegionalString[] deltaFileNames;
  
  public TransportGetInboundDeltaFilesCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  /**
   * Returns the array field itself rather than a copy, so changes the caller makes to it are seen
   * by later calls, and it is null before the reply is read.
   */
  public RegionalString[] getDeltaFileNames()
  {
    return this.deltaFileNames;
  }
  
  public void serializeInput(ArchiveWriter archive) {}
  
  public void serializeOutput(ArchiveReader archive)
  {
    // Uses LoadArray rather than Load so the reply is read as an array, and the element Class is
    // resolved once and then cached.
    this.deltaFileNames = ((RegionalString[])archive.LoadArray(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }
  
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  

  static Class regionalStringClass;
}
