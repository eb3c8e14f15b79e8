/*
 * Notification holding an array of AuditInfo records, read by serializeOutput in one LoadArray
 * call and returned through getInfos.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.util.AuditInfo;

public class ChangeTrackingListSetNotification extends AbstractMDSAdminClientRepositoryNotification
{
   private AuditInfo[] infos;
   static Class auditInfoClass;

   public void serializeOutput(ArchiveReader source)
   {
      // LoadArray is given the element class, and its result is cast to AuditInfo[]; an array of
      // any other runtime type would throw ClassCastException here.
      this.infos = ((AuditInfo[])source.LoadArray(auditInfoClass == null ? (auditInfoClass = loadClass("com.sap.mdm.internal.util.AuditInfo")) : auditInfoClass));
   }

   public AuditInfo[] getInfos()
   {
      return this.infos;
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
