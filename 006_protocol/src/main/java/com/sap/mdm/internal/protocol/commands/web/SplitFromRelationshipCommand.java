/*
 * Sends a relationship id, the record ids to split off and an anchor record id, and reads back an
 * array of ModifyInfoObjFactory entries. serializeInput writes the three inputs in that order, and
 * serializeOutput fills the only result field, which getModifiedData returns. Until
 * serializeOutput runs, that getter returns null.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class SplitFromRelationshipCommand extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;

   private static final String COMMAND_NAME = "SplitFromRelationship";

   private static final short COMMAND_ID = 135;

   private int relationshipId;

   private int[] recordIdsToSplit;

   private int anchorRecordId;

   /**
    * The reply array is assigned only in serializeOutput.
    */
   private ModifyInfoObjFactory[] modifiedData;

   // Lazily resolved element class for LoadArray
   static Class modifyInfoObjFactoryClass;

   public SplitFromRelationshipCommand(Connection conn)
   {
      super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setRelationshipId(int relationshipId)
   {
      this.relationshipId = relationshipId;
   }

   public void setRecordIdsToSplit(int[] recordIdsToSplit)
   {
      this.recordIdsToSplit = recordIdsToSplit;
   }

   public void setAnchorRecordId(int anchorRecordId)
   {
      this.anchorRecordId = anchorRecordId;
   }

   public ModifyInfoObjFactory[] getModifiedData()
   {
      return this.modifiedData;
   }

   public void serializeInput(ArchiveWriter ar)
   {
      ar.StoreInt(this.relationshipId);
      ar.StoreIntArray(this.recordIdsToSplit);
      // The anchor id is written after the id array, so swapping these stores changes the request
      // layout.
      ar.StoreInt(this.anchorRecordId);
   }

   public void serializeOutput(ArchiveReader ar)
   {
      // The element class is resolved on first use and cached in the static field, so later
      // replies skip the lookup.
      this.modifiedData = ((ModifyInfoObjFactory[])ar.LoadArray(modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
   }

   /**
    * Rethrows a missing class as NoClassDefFoundError, so serializeOutput needs no
    * checked-exception handling.
    */
   static Class loadClass(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
