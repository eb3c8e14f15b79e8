package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.server.CMCatalogStatus;

/**
 * This notification is fired by MDSADMIN when a repository is finished being normalized.
 *
 */
public class RepositoryNormalizedNotification extends AbstractMDSAdminClientRepositoryNotification
{
  /** Status of the repository. */
  private CMCatalogStatus status;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // Reads the status from the archive. The class object is looked up by name on first use and
    // cached in a static field, so later notifications skip the lookup.
    status = (CMCatalogStatus)reader.Load((CMCatalogStatusClass == null) ? (CMCatalogStatusClass = loadClass("com.sap.mdm.internal.protocol.server.CMCatalogStatus")) : CMCatalogStatusClass);
  }

  /** Get the status of the repository. */
  public CMCatalogStatus getStatus()
  {
    return status;
  }

  /**
   * Cache for the status class. It is filled lazily by serializeOutput and is null until the first
   * read.
   */
  static Class CMCatalogStatusClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // Rethrown as an Error, so a missing class surfaces as a linkage failure rather than a
      // checked exception that the callers would have to declare.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
