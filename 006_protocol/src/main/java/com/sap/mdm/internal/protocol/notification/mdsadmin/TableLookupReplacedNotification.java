package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

/**
 * This notification is sent by MDSAdmin when the lookup replaced option of a table has been set.
 */
public class TableLookupReplacedNotification extends AbstractMDSAdminClientRepositoryNotification
{
  /** The table id. */
  private int tableId;

  /** The lookup field title. */
  private RegionalString lookupField;

  /** The primary display field. */
  private int primaryDisplayField;

  /** The lock version. */
  private int lockVersionOut;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // This sequence of four reads must match the sender exactly: table id, lookup field title,
    // primary display field, and lock version.
    tableId = reader.LoadInt();
    lookupField = (RegionalString)reader.Load((RegionalStringClass == null) ? (RegionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : RegionalStringClass);
    // The primary display field is read as an int identifier, not as a title.
    primaryDisplayField = reader.LoadInt();
    // The lock version is the final int in the archive.
    lockVersionOut = reader.LoadInt();
  }

  /** Get the table id. */
  public int getTableId()
  {
    return tableId;
  }

  /** Get the lookup field title. */
  public RegionalString getLookupField()
  {
    return lookupField;
  }

  /** Get the primary display field. */
  public int getPrimaryDisplayField()
  {
    return primaryDisplayField;
  }

  /** Get the lock version. */
  public int getLockVersionOut()
  {
    return lockVersionOut;
  }

  /**
   * Resolved on the first read and reused thereafter.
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
      // A class that cannot be found is converted to an Error and is not declared.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
