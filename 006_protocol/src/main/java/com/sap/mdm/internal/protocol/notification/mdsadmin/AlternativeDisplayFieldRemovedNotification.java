/*
 * Notification with two ints read in order, an id and then a lock version; the getters return them
 * as read, and both stay 0 until serializeOutput runs.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class AlternativeDisplayFieldRemovedNotification extends AbstractMDSAdminClientRepositoryNotification
{
   private int id;
   private int lockVersionOut;

   public void serializeOutput(ArchiveReader source)
   {
      this.id = source.LoadInt();

      this.lockVersionOut = source.LoadInt();
   }

   public int getId()
   {
      return this.id;
   }

   public int getLockVersionOut()
   {
      return this.lockVersionOut;
   }
}
