/*
 * Notification with three values read in a fixed order: an int id, an int array of ports, then an
 * int lock version.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class AgencyRemovedNotification extends AbstractMDSAdminClientRepositoryNotification
{
   private int id;
   private int[] portsRemoved;
   private int lockVersionOut;

   public void serializeOutput(ArchiveReader source)
   {
      this.id = source.LoadInt();

      this.portsRemoved = source.LoadIntArray();

      this.lockVersionOut = source.LoadInt();
   }

   public int getId()
   {
      return this.id;
   }

   /**
    * Returns the array as it was read, not a copy, so changes made by a caller are seen by later
    * calls.
    */
   public int[] getPortsRemoved()
   {
      return this.portsRemoved;
   }

   public int getLockVersionOut()
   {
      return this.lockVersionOut;
   }
}
