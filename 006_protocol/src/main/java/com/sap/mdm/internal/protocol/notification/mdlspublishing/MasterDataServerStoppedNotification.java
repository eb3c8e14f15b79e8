/*
 * Notification carrying one RepositoryTag, which serializeOutput reads from the archive and
 * getRepTag returns; before serializeOutput runs the getter yields null.
 */
package com.sap.mdm.internal.protocol.notification.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDLSPublishingClientNotification;

public class MasterDataServerStoppedNotification extends AbstractMDLSPublishingClientNotification
{
   private RepositoryTag repTag;
   static Class repositoryTagClass;

   public void serializeOutput(ArchiveReader source)
   {
      // The first call resolves RepositoryTag by name and stores it in the static field, so later
      // calls skip the lookup; a missing class becomes NoClassDefFoundError.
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
