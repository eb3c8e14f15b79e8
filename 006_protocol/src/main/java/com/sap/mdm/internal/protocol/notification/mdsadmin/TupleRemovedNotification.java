/*
 * Decodes a tuple-removed notification: serializeOutput reads, in this order, a CMTableInfo, a
 * boolean flag, a RelationshipInfo array, a RoleInfo array and an int lock version from the
 * ArchiveReader. This is the same layout that TableRemovedNotification reads. The getters expose
 * the stored values directly and carry defaults until decoding has run.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;

public class TupleRemovedNotification extends AbstractMDSAdminClientRepositoryNotification {
  private CMTableInfo info;
  
  private boolean removeEvenIfUsedInLookup;
  
  private RelationshipInfo[] relationships;
  
  private RoleInfo[] roles;
  
  private int lockVersionOut;
  
  /**
   * Static caches for the three element classes, filled lazily by class$ and shared by every
   * instance.
   */
  static Class cmTableInfoClass;
  
  static Class relationshipInfoClass;
  
  static Class roleInfoClass;
  
  public void serializeOutput(ArchiveReader reader) {
    this.info = (CMTableInfo)reader.Load(cmTableInfoClass == null ? (cmTableInfoClass = class$("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass);
    // A single boolean read; if it were dropped, the array reads that follow would start one item
    // early in the archive.
    this.removeEvenIfUsedInLookup = reader.LoadBoolean();
    this.relationships = (RelationshipInfo[])reader.LoadArray(relationshipInfoClass == null ? (relationshipInfoClass = class$("com.sap.mdm.internal.protocol.relationships.RelationshipInfo")) : relationshipInfoClass);
    this.roles = (RoleInfo[])reader.LoadArray(roleInfoClass == null ? (roleInfoClass = class$("com.sap.mdm.internal.protocol.manual.security.RoleInfo")) : roleInfoClass);
    this.lockVersionOut = reader.LoadInt();
  }
  
  public CMTableInfo getInfo() {
    return this.info;
  }
  
  public boolean getRemoveEvenIfUsedInLookup() {
    return this.removeEvenIfUsedInLookup;
  }
  
  /**
   * Returns the stored array itself, so callers share it with this object.
   */
  public RelationshipInfo[] getRelationships() {
    return this.relationships;
  }
  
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
