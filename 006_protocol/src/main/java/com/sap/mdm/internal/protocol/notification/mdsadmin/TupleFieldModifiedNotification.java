/*
 * Reads a tuple-field-modified notification from an ArchiveReader: a CMFieldInfo describing the
 * field, followed by an int lock version. Both are exposed unchanged through the getters and hold
 * defaults until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

public class TupleFieldModifiedNotification extends AbstractMDSAdminClientRepositoryNotification {
  private CMFieldInfo info;
  
  private int lockVersionOut;
  
  /**
   * Shared across instances and set by class$ the first time serializeOutput needs it; a missing
   * class surfaces there as NoClassDefFoundError.
   */
  static Class cmFieldInfoClass;
  
  public void serializeOutput(ArchiveReader reader) {
    this.info = (CMFieldInfo)reader.Load(cmFieldInfoClass == null ? (cmFieldInfoClass = class$("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass);
    this.lockVersionOut = reader.LoadInt();
  }
  
  public CMFieldInfo getInfo() {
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
