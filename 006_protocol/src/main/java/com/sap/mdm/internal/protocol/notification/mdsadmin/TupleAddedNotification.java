/*
 * Decodes a tuple-added notification: serializeOutput reads a CMTableInfo, a CMFieldInfo for the
 * new field, a RoleInfo array and an int lock version from the ArchiveReader. The reads must stay
 * in that order because each call consumes the next archived item. The getters only return the
 * stored values, so they yield null or 0 until decoding has run.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;

public class TupleAddedNotification extends AbstractMDSAdminClientRepositoryNotification {
  private CMTableInfo info;
  
  private CMFieldInfo newField;
  
  private RoleInfo[] roles;
  
  private int lockVersionOut;
  
  /**
   * Cached Class objects that tell the reader which type to build; class$ resolves each one by its
   * full name on first use.
   */
  static Class cmTableInfoClass;
  
  static Class cmFieldInfoClass;
  
  static Class roleInfoClass;
  
  public void serializeOutput(ArchiveReader reader) {
    this.info = (CMTableInfo)reader.Load(cmTableInfoClass == null ? (cmTableInfoClass = class$("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass);
    this.newField = (CMFieldInfo)reader.Load(cmFieldInfoClass == null ? (cmFieldInfoClass = class$("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass);
    this.roles = (RoleInfo[])reader.LoadArray(roleInfoClass == null ? (roleInfoClass = class$("com.sap.mdm.internal.protocol.manual.security.RoleInfo")) : roleInfoClass);
    this.lockVersionOut = reader.LoadInt();
  }
  
  public CMTableInfo getInfo() {
    return this.info;
  }
  
  public CMFieldInfo getNewField() {
    return this.newField;
  }
  
  /**
   * Hands out the stored array itself rather than a copy.
   */
  public RoleInfo[] getRoles() {
    return this.roles;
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
