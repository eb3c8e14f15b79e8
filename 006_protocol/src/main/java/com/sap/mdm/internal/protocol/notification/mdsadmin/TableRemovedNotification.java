/*
 * Decodes a table-removed notification: serializeOutput reads, in stream order, a CMTableInfo, a
 * boolean flag, a RelationshipInfo array, a RoleInfo array and an int lock version, and the
 * getters return what was stored. Each read consumes the next item of the archive, so the sequence
 * must match the sender's layout; reordering the calls would misassign every later value.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;

public class TableRemovedNotification extends AbstractMDSAdminClientRepositoryNotification {
  private CMTableInfo info;
  
  private boolean removeEvenIfUsedInLookup;
  
  private RelationshipInfo[] relationships;
  
  private RoleInfo[] roles;
  
  private int lockVersionOut;
  
  /**
   * Class objects for the three decoded types are looked up by name through class$ on first use
   * and then cached in these static fields, which all instances share.
   */
  static Class cmTableInfoClass;
  
  static Class relationshipInfoClass;
  
  static Class roleInfoClass;
  
  public void serializeOutput(ArchiveReader reader) {
    this.info = (CMTableInfo)reader.Load(cmTableInfoClass == null ? (cmTableInfoClass = class$("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass);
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
   * Returns the array stored by serializeOutput itself, not a copy, so changes made to it show in
   * later calls.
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
