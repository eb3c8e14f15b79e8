/*
 * Decodes a table-modified notification from an ArchiveReader: serializeOutput reads a CMTableInfo
 * and then an int lock version, in that order, into fields that the two getters later return. The
 * getters hold Java defaults (null and 0) until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;

public class TableModifiedNotification extends AbstractMDSAdminClientRepositoryNotification {
  private CMTableInfo info;
  
  private int lockVersionOut;
  
  /**
   * Cached Class for CMTableInfo, filled through class$ on the first decode and reused afterwards.
   */
  static Class cmTableInfoClass;
  
  public void serializeOutput(ArchiveReader reader) {
    this.info = (CMTableInfo)reader.Load(cmTableInfoClass == null ? (cmTableInfoClass = class$("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass);
    this.lockVersionOut = reader.LoadInt();
  }
  
  public CMTableInfo getInfo() {
    return this.info;
  }
  
  public int getLockVersionOut() {
    return this.lockVersionOut;
  }
  
  /**
   * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
   */
  static Class class$(String className) {
  	try {
  		return Class.forName(className);
  	} catch (ClassNotFoundException ex) {
  		throw new NoClassDefFoundError(ex.getMessage());
  	}
  }
}
