package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

/**
 * This notification is fired by MDSADMIN when a repository is finished being updated.
 *
 */
public class RepositoryUpdatedNotification extends AbstractMDSAdminClientNotification
{
  /** Updated repository info. */
  private RepositoryTag repTag;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // Reads the updated repository tag, resolving its class by name only on the first call.
    repTag = (RepositoryTag)reader.Load((RepositoryTagClass == null) ? (RepositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : RepositoryTagClass);
  }

  /** Get the updated repository info. */
  public RepositoryTag getRepTag()
  {
    return repTag;
  }

  /**
   * Static cache for the tag class, filled lazily.
   */
  static Class RepositoryTagClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // A class missing at runtime fails as a linkage Error.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
