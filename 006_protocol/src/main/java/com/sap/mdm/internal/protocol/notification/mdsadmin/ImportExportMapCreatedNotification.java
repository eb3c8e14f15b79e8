/*
 * Decodes an int type, a RegionalString name and then two ints for the agency and map ids, in that
 * order, from an ArchiveReader, and exposes each through a getter.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class ImportExportMapCreatedNotification
  extends AbstractMDSAdminClientRepositoryNotification
{
  private int type;
  private RegionalString name;
  private int agencyId;
  private int mapId;
  static Class regionalStringClass;

  public void serializeOutput(ArchiveReader reader)
  {
    this.type = reader.LoadInt();

    // The name is read between the type and the two ids, so the ids are taken only after the whole
    // RegionalString has been consumed.
    this.name = ((RegionalString)reader.Load(regionalStringClass == null ? 
      (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));

    this.agencyId = reader.LoadInt();
    this.mapId = reader.LoadInt();
  }

  public int getType()
  {
    return this.type;
  }

  public RegionalString getName()
  {
    return this.name;
  }

  public int getAgencyId()
  {
    return this.agencyId;
  }

  public int getMapId()
  {
    return this.mapId;
  }

  /**
   * The parameter name is unrelated to the name field; the method is static and touches no
   * instance state.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
