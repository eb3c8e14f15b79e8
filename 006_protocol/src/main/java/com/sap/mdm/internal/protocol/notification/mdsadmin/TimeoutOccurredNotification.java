/*
 * Decodes a timeout notification by reading two RegionalString values, status and then footnote,
 * from an ArchiveReader. Unlike the repository notifications here, it extends the plain client
 * notification base and carries no lock version.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

public class TimeoutOccurredNotification extends AbstractMDSAdminClientNotification {
  private RegionalString status;
  
  private RegionalString footnote;
  
  static Class regionalStringClass;
  
  public void serializeOutput(ArchiveReader reader) {
    this.status = (RegionalString)reader.Load(regionalStringClass == null ? (regionalStringClass = class$("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    // The same cached RegionalString class serves both reads, so this second read reuses the Class
    // that the first read stored.
    this.footnote = (RegionalString)reader.Load(regionalStringClass == null ? (regionalStringClass = class$("com.sap.mdm.data.RegionalString")) : regionalStringClass);
  }
  
  public RegionalString getStatus() {
    return this.status;
  }
  
  public RegionalString getFootnote() {
    return this.footnote;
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
