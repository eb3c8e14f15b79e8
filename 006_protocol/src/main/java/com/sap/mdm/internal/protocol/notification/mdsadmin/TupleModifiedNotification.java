/*
 * Decodes a tuple-modified notification: serializeOutput reads a CMTableInfo followed by an int
 * lock version from the ArchiveReader and keeps both for the getters. The getters return null and
 * 0 before serializeOutput runs.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;

public class TupleModifiedNotification extends AbstractMDSAdminClientRepositoryNotification {
  private CMTableInfo info;
  
  private int lockVersionOut;
  
  static Class cmTableInfoClass;
  
  public void serializeOutput(ArchiveReader reader) {
    // The class argument tells the reader which type to build; it is resolved by name only while
    // the cached static field is still null.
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
