/*
 * Notification reporting an AgencyInfo and then an int lock version; serializeOutput reads them in
 * that fixed order and the getters hand back the stored values.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.keymapping.AgencyInfo;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class AgencyModifiedNotification extends AbstractMDSAdminClientRepositoryNotification
{
   private AgencyInfo info;
   private int lockVersionOut;
   /**
    * Cached Class for AgencyInfo, set by loadClass the first time serializeOutput runs in any
    * instance and reused afterwards.
    */
   static Class agencyInfoClass;

   public void serializeOutput(ArchiveReader source)
   {
      this.info = ((AgencyInfo)source.Load(agencyInfoClass == null ? (agencyInfoClass = loadClass("com.sap.mdm.internal.protocol.keymapping.AgencyInfo")) : agencyInfoClass));

      this.lockVersionOut = source.LoadInt();
   }

   public AgencyInfo getInfo()
   {
      return this.info;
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
