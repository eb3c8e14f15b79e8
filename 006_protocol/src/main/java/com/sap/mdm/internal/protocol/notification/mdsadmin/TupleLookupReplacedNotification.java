/*
 * Decodes a tuple-lookup-replaced notification from an ArchiveReader as four items in fixed order:
 * an int tuple id, a RegionalString lookup field, an int primary display field and an int lock
 * version. Because three of the four are plain ints, a shift in the read order would not fail but
 * would silently swap values between the getters.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class TupleLookupReplacedNotification extends AbstractMDSAdminClientRepositoryNotification {
  private int tupleId;
  
  private RegionalString lookupField;
  
  private int primaryDisplayField;
  
  private int lockVersionOut;
  
  /**
   * Cached RegionalString class, resolved by class$ on first use.
   */
  static Class regionalStringClass;
  
  public void serializeOutput(ArchiveReader reader) {
    this.tupleId = reader.LoadInt();
    this.lookupField = (RegionalString)reader.Load(regionalStringClass == null ? (regionalStringClass = class$("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    this.primaryDisplayField = reader.LoadInt();
    this.lockVersionOut = reader.LoadInt();
  }
  
  public int getTupleId() {
    return this.tupleId;
  }
  
  public RegionalString getLookupField() {
    return this.lookupField;
  }
  
  public int getPrimaryDisplayField() {
    return this.primaryDisplayField;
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
