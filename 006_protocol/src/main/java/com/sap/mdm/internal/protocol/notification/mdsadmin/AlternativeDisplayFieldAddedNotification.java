/*
 * Notification carrying one AlternativeDisplayField followed by an int lock version;
 * serializeOutput reads both in that order and the getters return them as read.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.families.AlternativeDisplayField;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class AlternativeDisplayFieldAddedNotification extends AbstractMDSAdminClientRepositoryNotification
{
   private AlternativeDisplayField altField;
   private int lockVersionOut;
   /**
    * Static class cache filled by loadClass on the first serializeOutput call, so later instances
    * skip the name lookup.
    */
   static Class alternativeDisplayFieldClass;

   public void serializeOutput(ArchiveReader source)
   {
      this.altField = ((AlternativeDisplayField)source.Load(alternativeDisplayFieldClass == null ? (alternativeDisplayFieldClass = loadClass("com.sap.mdm.internal.protocol.families.AlternativeDisplayField")) : alternativeDisplayFieldClass));

      // Must follow the AlternativeDisplayField load, because the two values arrive in that order
      // in the archive.
      this.lockVersionOut = source.LoadInt();
   }

   public AlternativeDisplayField getAltField()
   {
      return this.altField;
   }

   public int getLockVersionOut()
   {
      return this.lockVersionOut;
   }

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
