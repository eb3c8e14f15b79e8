/*
 * Builds an UnarchiveRep request on a server session rather than a repository session. It sends a
 * repository tag, an archive file name, DBA credentials, a partition count and six boolean
 * options, and one RegionalString comes back as logFilePath. Each input is set through its own
 * setter before serializeInput runs, and a field that is never set is sent as null, 0 or false.
 * getLogFilePath returns null until serializeOutput has read the reply.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class UnarchiveRepCommand
  extends AbstractServerSessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "UnarchiveRep";
  private static final short COMMAND_ID = 39;
  private RepositoryTag repTag;
  private RegionalString archiveFileName;
  /**
   * The setter only stores the reference it receives, and the object is written into the request
   * when serializeInput runs.
   */
  private Credentials dba;
  private int partitions;
  private boolean fileIsInArchiveDir;
  private boolean overWrite;
  private boolean validateA2aFiles;
  private boolean schemaOnly;
  private boolean copyOnlyWholePublicationModelTables;
  private boolean wait;
  private RegionalString logFilePath;
  
  public UnarchiveRepCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setRepTag(RepositoryTag value)
  {
    this.repTag = value;
  }
  
  public void setArchiveFileName(RegionalString value)
  {
    this.archiveFileName = value;
  }
  
  public void setDba(Credentials value)
  {
    this.dba = value;
  }
  
  public void setPartitions(int value)
  {
    this.partitions = value;
  }
  
  public void setFileIsInArchiveDir(boolean value)
  {
    this.fileIsInArchiveDir = value;
  }
  
  public void setOverWrite(boolean value)
  {
    this.overWrite = value;
  }
  
  public void setValidateA2aFiles(boolean value)
  {
    this.validateA2aFiles = value;
  }
  
  public void setSchemaOnly(boolean value)
  {
    this.schemaOnly = value;
  }
  
  public void setCopyOnlyWholePublicationModelTables(boolean value)
  {
    this.copyOnlyWholePublicationModelTables = value;
  }
  
  public void setWait(boolean value)
  {
    this.wait = value;
  }
  
  public RegionalString getLogFilePath()
  {
    return this.logFilePath;
  }
  
  public void serializeInput(ArchiveWriter archive)
  {
    // Writes the three object values first, then partitions, then the six flags in declaration
    // order. The receiving side reads exactly this sequence, so adding or reordering a field means
    // changing both sides.
    archive.Store(this.repTag);
    archive.Store(this.archiveFileName);
    archive.Store(this.dba);
    archive.StoreInt(this.partitions);
    archive.StoreBoolean(this.fileIsInArchiveDir);
    archive.StoreBoolean(this.overWrite);
    archive.StoreBoolean(this.validateA2aFiles);
    archive.StoreBoolean(this.schemaOnly);
    archive.StoreBoolean(this.copyOnlyWholePublicationModelTables);
    archive.StoreBoolean(this.wait);
  }
  
  public void serializeOutput(ArchiveReader archive)
  {
    // The reply holds one RegionalString, and its Class is looked up once through loadClass and
    // reused afterwards.
    this.logFilePath = ((RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }
  
  /**
   * Converts ClassNotFoundException to NoClassDefFoundError and keeps the original message.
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
  

  static Class regionalStringClass;
}
