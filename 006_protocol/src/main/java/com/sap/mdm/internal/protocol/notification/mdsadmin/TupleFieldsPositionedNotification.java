/*
 * Decodes a tuple-fields-positioned notification: one CMFieldInfo array read through LoadArray,
 * then an int lock version, both returned as stored by the getters.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

public class TupleFieldsPositionedNotification extends AbstractMDSAdminClientRepositoryNotification {
  private CMFieldInfo[] infos;
  
  private int lockVersionOut;
  
  static Class cmFieldInfoClass;
  
  public void serializeOutput(ArchiveReader reader) {
    // LoadArray is given the element class, here CMFieldInfo, and its result is cast to
    // CMFieldInfo[]; the cast throws ClassCastException if the returned array has another runtime
    // type.
    this.infos = (CMFieldInfo[])reader.LoadArray(cmFieldInfoClass == null ? (cmFieldInfoClass = class$("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass);
    this.lockVersionOut = reader.LoadInt();
  }
  
  public CMFieldInfo[] getInfos() {
    return this.infos;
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
