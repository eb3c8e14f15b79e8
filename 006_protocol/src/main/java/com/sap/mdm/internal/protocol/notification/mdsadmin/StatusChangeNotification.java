package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.server.CMCatalogStatus;

/**
 * This notification is sent by MDSAdmin when the status of a repository is changed.
 *
 */
public class StatusChangeNotification extends AbstractMDSAdminClientRepositoryNotification
{
  /** The new catalog status. */
  private CMCatalogStatus repositoryStatus;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // Reads the new catalog status. The class is looked up by name once and then served from the
    // static cache.
    repositoryStatus = (CMCatalogStatus)reader.Load((CMCatalogStatusClass == null) ? (CMCatalogStatusClass = loadClass("com.sap.mdm.internal.protocol.server.CMCatalogStatus")) : CMCatalogStatusClass);
  }

  /** The new catalog status. */
  public CMCatalogStatus getRepositoryStatus()
  {
    return repositoryStatus;
  }

  /**
   * Null until the first status notification of this type is read.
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
      // A class that cannot be found is rethrown as NoClassDefFoundError, so no checked exception
      // leaks out.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
