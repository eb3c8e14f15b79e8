/*
 * Wraps the ArchiveRep request on the server-session base. The caller sets twelve input values,
 * which serializeInput writes in one fixed order. serializeOutput reads two RegionalStrings: the
 * archive file name used and a log file path. The RegionalString Class object is looked up once by
 * name and cached in a static field for these reads.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class ArchiveRepCommand extends AbstractServerSessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "ArchiveRep";
  private static final short COMMAND_ID = 87;
  private RepositoryTag repTag;
  private boolean schemaOnly;
  private boolean forSlave;
  private int reductionMask;
  private boolean copyOnlyWholePublicationModelTables;
  private RegionalString archiveFileName;
  private RegionalString fileSegmentSize;
  private boolean overWrite;
  private RegionalString verifyStatus;
  /**
   * This int is written separately from the masks array, directly before it, so the two travel as
   * adjacent items.
   */
  private int maskUse;
  /**
   * The array reference is stored as given by setMasks and handed unchanged to StoreIntArray.
   */
  private int[] masks;
  private boolean wait;
  private RegionalString archiveFileNameUsed;
  private RegionalString logFilePath;
  /**
   * Starts as null and is set on the first serializeOutput call in this class. Later reads reuse
   * the cached Class instead of calling Class.forName again. Because the field is static, it is
   * shared by all instances.
   */
  static Class regionalStringClass;

  public ArchiveRepCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setRepTag(RepositoryTag repTag) {
    this.repTag = repTag;
  }

  public void setSchemaOnly(boolean schemaOnly) {
    this.schemaOnly = schemaOnly;
  }

  public void setForSlave(boolean forSlave) {
    this.forSlave = forSlave;
  }

  public void setReductionMask(int reductionMask) {
    this.reductionMask = reductionMask;
  }

  public void setCopyOnlyWholePublicationModelTables(boolean copyOnlyWholePublicationModelTables) {
    this.copyOnlyWholePublicationModelTables = copyOnlyWholePublicationModelTables;
  }

  public void setArchiveFileName(RegionalString archiveFileName) {
    this.archiveFileName = archiveFileName;
  }

  public void setFileSegmentSize(RegionalString fileSegmentSize) {
    this.fileSegmentSize = fileSegmentSize;
  }

  public void setOverWrite(boolean overWrite) {
    this.overWrite = overWrite;
  }

  public void setVerifyStatus(RegionalString verifyStatus) {
    this.verifyStatus = verifyStatus;
  }

  public void setMaskUse(int maskUse) {
    this.maskUse = maskUse;
  }

  public void setMasks(int[] masks) {
    this.masks = masks;
  }

  public void setWait(boolean wait) {
    this.wait = wait;
  }

  public RegionalString getArchiveFileNameUsed() {
    return this.archiveFileNameUsed;
  }

  public RegionalString getLogFilePath() {
    return this.logFilePath;
  }

  /**
   * The twelve writes follow the field declaration order, from repTag to wait. That order is the
   * request layout, so adding, removing or moving any call shifts everything after it. Any field
   * left unset is written as null, false or 0.
   */
  public void serializeInput(ArchiveWriter buffer) {
    buffer.Store(this.repTag);
    buffer.StoreBoolean(this.schemaOnly);
    buffer.StoreBoolean(this.forSlave);
    buffer.StoreInt(this.reductionMask);
    buffer.StoreBoolean(this.copyOnlyWholePublicationModelTables);
    buffer.Store(this.archiveFileName);
    buffer.Store(this.fileSegmentSize);
    buffer.StoreBoolean(this.overWrite);
    buffer.Store(this.verifyStatus);
    buffer.StoreInt(this.maskUse);
    // The masks array comes after maskUse and before the final wait flag.
    buffer.StoreIntArray(this.masks);
    buffer.StoreBoolean(this.wait);
  }

  public void serializeOutput(ArchiveReader buffer) {
    // The conditional checks the static cache first; if the cache is null, it calls loadClass and
    // stores the result. The cast to RegionalString then applies to what Load returns.
    // archiveFileNameUsed is read before logFilePath.
    this.archiveFileNameUsed = ((RegionalString)buffer.Load(com.sap.mdm.internal.protocol.commands.mdsadmin.ArchiveRepCommand.regionalStringClass == null ? com.sap.mdm.internal.protocol.commands.mdsadmin.ArchiveRepCommand.regionalStringClass = loadClass("com.sap.mdm.data.RegionalString") : com.sap.mdm.internal.protocol.commands.mdsadmin.ArchiveRepCommand.regionalStringClass));
    // This read reuses the Class just cached by the line above, so loadClass runs at most once per
    // first call unless two threads race on the null check.
    this.logFilePath = ((RegionalString)buffer.Load(com.sap.mdm.internal.protocol.commands.mdsadmin.ArchiveRepCommand.regionalStringClass == null ? com.sap.mdm.internal.protocol.commands.mdsadmin.ArchiveRepCommand.regionalStringClass = loadClass("com.sap.mdm.data.RegionalString") : com.sap.mdm.internal.protocol.commands.mdsadmin.ArchiveRepCommand.regionalStringClass));
  }

  /**
   * Resolves a class by its fully qualified name. It converts the checked ClassNotFoundException
   * into a NoClassDefFoundError, so callers need no throws clause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
    	// Only the message of the original exception is kept; the cause object itself is not
    	// attached to the error.
    	throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
