/*
 * Decodes a tuple-field-removed notification: serializeOutput reads a CMFieldInfo, then a RoleInfo
 * array, then an int lock version, matching the archive's item order, and stores them for the
 * getters. Nothing is validated on the way in, so the getters return whatever the reader produced.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

public class TupleFieldRemovedNotification extends AbstractMDSAdminClientRepositoryNotification {
  private CMFieldInfo info;
  
  private RoleInfo[] roles;
  
  private int lockVersionOut;
  
  /**
   * Class objects for the two decoded types, resolved lazily and cached after the first class$
   * call.
   */
  static Class cmFieldInfoClass;
  
  static Class roleInfoClass;
  
  public void serializeOutput(ArchiveReader reader) {
    this.info = (CMFieldInfo)reader.Load(cmFieldInfoClass == null ? (cmFieldInfoClass = class$("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass);
    this.roles = (RoleInfo[])reader.LoadArray(roleInfoClass == null ? (roleInfoClass = class$("com.sap.mdm.internal.protocol.manual.security.RoleInfo")) : roleInfoClass);
    this.lockVersionOut = reader.LoadInt();
  }
  
  public CMFieldInfo getInfo() {
    return this.info;
  }
  
  /**
   * Returns the stored array without copying it.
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
