/*
 * Notification whose only content is a RepositoryTag, read by serializeOutput from the archive and
 * exposed through getRepTag, which returns null before that read.
 */
package com.sap.mdm.internal.protocol.notification.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDLSPublishingClientNotification;

public class RepositoryUnloadedNotification extends AbstractMDLSPublishingClientNotification
{
   private RepositoryTag repTag;
   static Class repositoryTagClass;

   public void serializeOutput(ArchiveReader source)
   {
      // The ternary loads the RepositoryTag class once and caches it in the static field; if the
      // class cannot be found, NoClassDefFoundError is thrown instead of a checked exception.
      this.repTag = ((RepositoryTag)source.Load(repositoryTagClass == null ? (repositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : repositoryTagClass));
   }

   public RepositoryTag getRepTag()
   {
      return this.repTag;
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
