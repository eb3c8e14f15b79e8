/*
 * Sends a TransportCreateReference request on a repository session with an empty body and reads
 * one RegionalString reply into refFileName, which getRefFileName returns and which stays null
 * until serializeOutput runs.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class TransportCreateReferenceCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "TransportCreateReference";
  private static final short COMMAND_ID = 194;
  private RegionalString refFileName;
  
  public TransportCreateReferenceCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public RegionalString getRefFileName()
  {
    return this.refFileName;
  }
  
  /**
   * There are no input fields, so the request carries only the command identity given to the
   * superclass.
   */
  public void serializeInput(ArchiveWriter archive) {}
  
  public void serializeOutput(ArchiveReader archive)
  {
    this.refFileName = ((RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }
  
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so the failure escapes serializeOutput
   * as an unchecked Error.
   */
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
  

  /**
   * Caches the RegionalString Class, and stays null until the first reply is read.
   */
  static Class regionalStringClass;
}
