/*
 * Wraps one request and reply exchange for a set of workflow jobs. The caller sets the job keys,
 * and serializeInput writes them as a single array. serializeOutput then reads back a bit vector
 * followed by four tree nodes, which the getters expose. Every getter returns null until
 * serializeOutput has run, because the fields start unset. The read order in serializeOutput fixes
 * which part of the reply lands in which menu field, so it must not be reordered.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.internal.util.A2iNonVirtualTreeNode;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.net.Connection;

public class GetWorkflowMenuCommand extends AbstractRunningRepositorySessionProtocolCommand {
   /**
    * Passed to the superclass constructor together with the name and id; each command class shown
    * here passes this same value.
    */
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetWorkflowMenu";
   private static final short COMMAND_ID = 90;
   /**
    * The only input; it stays null unless setJobKeys is called before serialization.
    */
   private JobKey[] jobKeys;
   private BitVector menuEnabled;
   private A2iNonVirtualTreeNode nextUserMenu;
   private A2iNonVirtualTreeNode nextStepMenu;
   private A2iNonVirtualTreeNode repeatMenu;
   private A2iNonVirtualTreeNode assignMenu;
   /**
    * Class objects cached across all instances of this class; they stay null until the first
    * serializeOutput resolves them.
    */
   static Class bitVectorClass;
   static Class a2iNonVirtualTreeNodeClass;

   public GetWorkflowMenuCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setJobKeys(JobKey[] jobKeys) {
      this.jobKeys = jobKeys;
   }

   public BitVector getMenuEnabled() {
      return this.menuEnabled;
   }

   public A2iNonVirtualTreeNode getNextUserMenu() {
      return this.nextUserMenu;
   }

   public A2iNonVirtualTreeNode getNextStepMenu() {
      return this.nextStepMenu;
   }

   public A2iNonVirtualTreeNode getRepeatMenu() {
      return this.repeatMenu;
   }

   public A2iNonVirtualTreeNode getAssignMenu() {
      return this.assignMenu;
   }

   public void serializeInput(ArchiveWriter writer) {
      writer.StoreArray(this.jobKeys);
   }

   public void serializeOutput(ArchiveReader reader) {
      // Each Load consumes the next object from the reply, so the enabled flags come first and the
      // four menus follow in this fixed order.
      this.menuEnabled = (BitVector)reader.Load(bitVectorClass == null ? (bitVectorClass = classForName("com.sap.mdm.internal.util.BitVector")) : bitVectorClass);
      // The first of these four loads fills the class cache, so the next three take the cached
      // branch instead of looking the name up again.
      this.nextUserMenu = (A2iNonVirtualTreeNode)(Object)reader.Load(a2iNonVirtualTreeNodeClass == null ? (a2iNonVirtualTreeNodeClass = classForName("com.sap.mdm.internal.util.A2iNonVirtualTreeNode")) : a2iNonVirtualTreeNodeClass);
      this.nextStepMenu = (A2iNonVirtualTreeNode)(Object)reader.Load(a2iNonVirtualTreeNodeClass == null ? (a2iNonVirtualTreeNodeClass = classForName("com.sap.mdm.internal.util.A2iNonVirtualTreeNode")) : a2iNonVirtualTreeNodeClass);
      this.repeatMenu = (A2iNonVirtualTreeNode)(Object)reader.Load(a2iNonVirtualTreeNodeClass == null ? (a2iNonVirtualTreeNodeClass = classForName("com.sap.mdm.internal.util.A2iNonVirtualTreeNode")) : a2iNonVirtualTreeNodeClass);
      this.assignMenu = (A2iNonVirtualTreeNode)(Object)reader.Load(a2iNonVirtualTreeNodeClass == null ? (a2iNonVirtualTreeNodeClass = classForName("com.sap.mdm.internal.util.A2iNonVirtualTreeNode")) : a2iNonVirtualTreeNodeClass);
   }

   // Resolves a class by name; a missing class is rethrown as an error.
   static Class classForName(String clazz) {
      // Converts the checked exception into an unchecked error, keeping its message, so
      // serializeOutput needs no throws clause.
      try {
         return Class.forName(clazz);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
