/*
 * Reads a URL-modified notification from an ArchiveReader: a URLInfo describing the URL, then an
 * int lock version, which the getters return unchanged.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.keymapping.URLInfo;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class URLModifiedNotification extends AbstractMDSAdminClientRepositoryNotification {
  private URLInfo info;
  
  private int lockVersionOut;
  
  static Class urlInfoClass;
  
  public void serializeOutput(ArchiveReader reader) {
    // The URLInfo must come first: the archive is read sequentially, so reading the int first
    // would take it from the wrong position and leave the URLInfo misaligned.
    this.info = (URLInfo)reader.Load(urlInfoClass == null ? (urlInfoClass = class$("com.sap.mdm.internal.protocol.keymapping.URLInfo")) : urlInfoClass);
    this.lockVersionOut = reader.LoadInt();
  }
  
  public URLInfo getInfo() {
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
