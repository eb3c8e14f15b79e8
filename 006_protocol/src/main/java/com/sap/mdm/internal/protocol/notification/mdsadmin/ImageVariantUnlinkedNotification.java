/*
 * Reads the same four ints as ImageVariantLinkedNotification, in the same order, from an
 * ArchiveReader. Each value is exposed through its own getter.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class ImageVariantUnlinkedNotification
  extends AbstractMDSAdminClientRepositoryNotification
{
  private int variantId;
  private int imageLinkType;
  private int locationId;
  private int lockVersionOut;

  public void serializeOutput(ArchiveReader reader)
  {
    this.variantId = reader.LoadInt();
    this.imageLinkType = reader.LoadInt();
    this.locationId = reader.LoadInt();
    this.lockVersionOut = reader.LoadInt();
  }

  public int getVariantId()
  {
    return this.variantId;
  }

  public int getImageLinkType()
  {
    return this.imageLinkType;
  }

  public int getLocationId()
  {
    return this.locationId;
  }

  /**
   * Like the other getters, it returns the value captured by serializeOutput, or 0 if that method
   * has not yet run.
   */
  public int getLockVersionOut()
  {
    return this.lockVersionOut;
  }
}
