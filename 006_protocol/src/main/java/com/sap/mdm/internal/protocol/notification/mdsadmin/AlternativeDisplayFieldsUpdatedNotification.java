/*
 * Notification carrying a whole AlternativeDisplayFieldCache followed by an int lock version;
 * serializeOutput reads them in that order, and getAltFields returns the cache object as read.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.families.AlternativeDisplayFieldCache;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class AlternativeDisplayFieldsUpdatedNotification extends AbstractMDSAdminClientRepositoryNotification
{
   private AlternativeDisplayFieldCache altFields;
   private int lockVersionOut;
   /**
    * Holds the AlternativeDisplayFieldCache class after its first lookup, so repeated
    * serializeOutput calls, in this or any other instance, resolve the name only once.
    */
   static Class alternativeDisplayFieldCacheClass;

   public void serializeOutput(ArchiveReader source)
   {
      this.altFields = ((AlternativeDisplayFieldCache)source.Load(alternativeDisplayFieldCacheClass == null ? (alternativeDisplayFieldCacheClass = loadClass("com.sap.mdm.internal.protocol.families.AlternativeDisplayFieldCache")) : alternativeDisplayFieldCacheClass));

      // Read after the cache object; swapping the two loads would misalign the stream.
      this.lockVersionOut = source.LoadInt();
   }

   public AlternativeDisplayFieldCache getAltFields()
   {
      return this.altFields;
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
