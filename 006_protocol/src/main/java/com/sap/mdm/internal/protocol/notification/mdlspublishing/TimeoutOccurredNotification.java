/*
 * Notification holding two RegionalString values, status and footnote, which serializeOutput reads
 * in that order and the getters return as stored.
 */
package com.sap.mdm.internal.protocol.notification.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDLSPublishingClientNotification;

public class TimeoutOccurredNotification extends AbstractMDLSPublishingClientNotification
{
   private RegionalString status;
   private RegionalString footnote;
   static Class regionalStringClass;

   public void serializeOutput(ArchiveReader source)
   {
      // Status must be read first: both values share one type, so swapping these two loads would
      // silently exchange status and footnote rather than fail.
      this.status = ((RegionalString)source.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));

      this.footnote = ((RegionalString)source.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
   }

   public RegionalString getStatus()
   {
      return this.status;
   }

   public RegionalString getFootnote()
   {
      return this.footnote;
   }

   /**
    * Resolves the class named in the load calls; ClassNotFoundException becomes
    * NoClassDefFoundError, so a missing class surfaces as an error.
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
