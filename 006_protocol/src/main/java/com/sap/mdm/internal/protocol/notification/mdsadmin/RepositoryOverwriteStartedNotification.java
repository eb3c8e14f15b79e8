/*
 * Decodes the payload of a repository-overwrite-started notification: serializeOutput reads one
 * RepositoryTag from the ArchiveReader into repTag, and getRepTag then returns it. The tag's Class
 * is looked up by name on first use and cached in a static field that all instances share.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

/**
 * This notification is fired by MDSADMIN when overwriting a repository has started.
 *
 */
public class RepositoryOverwriteStartedNotification extends AbstractMDSAdminClientNotification
{
  /** Repository info. */
  private RepositoryTag repTag;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    repTag = (RepositoryTag)reader.Load((RepositoryTagClass == null) ? (RepositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : RepositoryTagClass);
  }

  /** Get the repository info. */
  public RepositoryTag getRepTag()
  {
    // Returns null until serializeOutput has filled the field.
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
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
