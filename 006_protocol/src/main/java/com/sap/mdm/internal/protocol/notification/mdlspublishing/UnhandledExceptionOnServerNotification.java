/*
 * Notification carrying two RegionalString values, function then message, read by serializeOutput
 * and returned unchanged by the getters.
 */
package com.sap.mdm.internal.protocol.notification.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDLSPublishingClientNotification;

public class UnhandledExceptionOnServerNotification extends AbstractMDLSPublishingClientNotification
{
   private RegionalString function;
   private RegionalString message;
   static Class regionalStringClass;

   public void serializeOutput(ArchiveReader source)
   {
      // This first load also fills the static class cache, so the next load skips loadClass;
      // function must come before message, since both share one type and a swap would go
      // unnoticed.
      this.function = ((RegionalString)source.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));

      this.message = ((RegionalString)source.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
   }

   public RegionalString getFunction()
   {
      return this.function;
   }

   public RegionalString getMessage()
   {
      return this.message;
   }

   /**
    * Looks a class up by name and rethrows a failed lookup as NoClassDefFoundError.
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
