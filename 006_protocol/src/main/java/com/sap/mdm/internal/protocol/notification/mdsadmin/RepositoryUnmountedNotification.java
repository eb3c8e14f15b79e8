/*
 * Decodes the payload of a repository-unmounted notification: serializeOutput reads one
 * RepositoryTag from the ArchiveReader, and getRepTag returns it afterwards.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

/**
 * This notification is sent by MDS Admin when a repository is unmounted.
 */
public class RepositoryUnmountedNotification extends AbstractMDSAdminClientNotification
{
  /** Repository info. */
  private RepositoryTag repTag;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // The Class is resolved by name on the first call that finds the static cache null, and later
    // calls reuse it.
    repTag = (RepositoryTag)reader.Load((RepositoryTagClass == null) ? (RepositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : RepositoryTagClass);
  }

  /** Get the repository info. */
  public RepositoryTag getRepTag()
  {
    return repTag;
  }

  static Class RepositoryTagClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // A missing class is rethrown as an unchecked Error, so serializeOutput declares no checked
      // exception.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
