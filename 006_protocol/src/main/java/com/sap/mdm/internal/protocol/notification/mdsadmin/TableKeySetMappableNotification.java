package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;

/**
 * This notification is sent by MDSAdmin when the mappable options of a table has been set.
 */
public class TableKeySetMappableNotification extends AbstractMDSAdminClientRepositoryNotification
{
  /** Table information. */
  private CMTableInfo info;

  /** The lock version. */
  private int lockVersionOut;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // The table info is read before the lock version. Swapping the two reads would break parsing.
    info = (CMTableInfo)reader.Load((CMTableInfoClass == null) ? (CMTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : CMTableInfoClass);
    lockVersionOut = reader.LoadInt();
  }

  /** Get the table information. */
  public CMTableInfo getInfo()
  {
    return info;
  }

  /** Get the lock version. */
  public int getLockVersionOut()
  {
    return lockVersionOut;
  }

  /**
   * Lazily cached class for table info, shared by all instances.
   */
  static Class CMTableInfoClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // A missing class is reported as NoClassDefFoundError.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
