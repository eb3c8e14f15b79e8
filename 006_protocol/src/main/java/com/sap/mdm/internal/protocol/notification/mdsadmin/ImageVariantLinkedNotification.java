/*
 * Reads four ints in a fixed sequence from an ArchiveReader: variantId, imageLinkType, locationId
 * and lockVersionOut. It reads no object types, so it needs no class cache or loadClass helper.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class ImageVariantLinkedNotification
  extends AbstractMDSAdminClientRepositoryNotification
{
  private int variantId;
  private int imageLinkType;
  private int locationId;
  private int lockVersionOut;

  public void serializeOutput(ArchiveReader reader)
  {
    // Because all four values are ints, reordering these reads would not fail; it would silently
    // put values in the wrong fields.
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

  public int getLockVersionOut()
  {
    return this.lockVersionOut;
  }
}
