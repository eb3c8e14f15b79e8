package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

/**
 * This notification is fired by MDSADMIN when a repository is renamed.
 *
 */
public class RepositoryRenamedNotification extends AbstractMDSAdminClientNotification
{
  /** Old repository info. */
  private RepositoryTag oldRepTag;

  /** New name of the repository */
  private RegionalString newName;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // The old tag must be read before the new name, because fields are taken from the archive
    // strictly in stream order and swapping them would misread both.
    oldRepTag = (RepositoryTag)reader.Load((RepositoryTagClass == null) ? (RepositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : RepositoryTagClass);
    // The new name follows the old tag in the stream. Its class is cached after the first lookup.
    newName = (RegionalString)reader.Load((RegionalStringClass == null) ? (RegionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : RegionalStringClass);
  }

  /** Get the old repository info. */
  public RepositoryTag getOldRepTag()
  {
    return oldRepTag;
  }

  /** Get the new name of the repository */
  public RegionalString getNewName()
  {
    return newName;
  }

  static Class RepositoryTagClass;
  /**
   * Each cache entry is filled independently the first time its type is read.
   */
  static Class RegionalStringClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // A missing class is reported as an Error, not as a checked exception.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
