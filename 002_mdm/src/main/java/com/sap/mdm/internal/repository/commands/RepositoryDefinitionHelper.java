/*
 * Builds a RepositoryProperties from the catalog information a server reports for one repository.
 * convertFrom decodes the catalog status bit field through the private isX tests into a type code
 * and several flags. It then matches each region inheritance entry to a RegionProperties by region
 * code and ORs the job types into one task mask. It also copies description, port, status and
 * corruption data. All helpers are static and keep no state between calls.
 */
package com.sap.mdm.internal.repository.commands;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.internal.protocol.server.CatalogInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.RepositoryProperties;
import com.sap.mdm.repository.RepositoryStatus;
import com.sap.mdm.server.RepositoryIdentifier;

public class RepositoryDefinitionHelper
{
  static Class class$com$sap$mdm$internal$repository$commands$RepositoryDefinitionHelper;
  private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$repository$commands$RepositoryDefinitionHelper == null ? (class$com$sap$mdm$internal$repository$commands$RepositoryDefinitionHelper = RepositoryDefinitionHelper.class$("com.sap.mdm.internal.repository.commands.RepositoryDefinitionHelper")) : class$com$sap$mdm$internal$repository$commands$RepositoryDefinitionHelper);

  public static RepositoryProperties convertFrom(RepositoryIdentifier id, RegionProperties[] allRegions, CatalogInfo info)
  {
    if (LOG.bePath()) LOG.entering("convertFrom", new Object[] { id, ArrayLogFormatter.toString(allRegions), info });

    // Every type and flag test below reads this one int.
    int catalogBitFields = info.getCatalogStatus().getBitField().getBitField();

    // Order decides when several bits are set: zero gives 0, then master (0x2) gives 2,
    // publication slave (0x200) gives 512, slave (0x40) gives 64. Example: 0x242 gives 2, because
    // master is tested first. A nonzero field with none of these bits leaves type 0.
    int type = 0;
    if (isNormal(catalogBitFields))
      type = 0;
    else if (isMaster(catalogBitFields))
      type = 2;
    else if (isPublicationSlave(catalogBitFields))
      type = 512;
    else if (isSlave(catalogBitFields)) {
      type = 64;
    }

    boolean hasryRegionIds = false;
    if ((catalogBitFields & 0x800) != 0)
      hasryRegionIds = true;

    boolean hasMigrationSpec = false;
    if ((catalogBitFields & 0x1000) != 0) {
      hasMigrationSpec = true;
    }

    boolean shared = false;
    // Shared holds for bit 0x1, for the slave bit 0x40 or for bit 0x400, so every slave repository
    // counts as shared.
    if ((isShared(catalogBitFields)) || (isSlave(catalogBitFields)) || ((catalogBitFields & 0x400) != 0))
    {
      shared = true;
    }

    LanguageInheritance[] regions = info.getRegionInheritance();
    // One slot per inheritance entry, in the server's order.
    RegionProperties[] coll = new RegionProperties[regions.length];
    for (int i = 0; i < regions.length; ++i)
    {
      // Each entry is keyed by its first language id; a code missing from allRegions leaves that
      // slot null.
      String regionCode = regions[i].getLanguageIds()[0].getRegionCode();
      for (int j = 0; j < allRegions.length; ++j)
      {
        RegionProperties r = allRegions[j];
        if (regionCode.equals(r.getRegionCode()))
        {
          coll[i] = r;
          break;
        }
      }
    }

    RepositoryStatus stat = new RepositoryStatus(info.getCatalogStatus().getStatus(), info.getCatalogStatus().getStatusStr().getString());

    int task = 0;
    // Job types are ORed together, so jobs of types 1 and 4 give a task of 5, and repeated types
    // add nothing.
    for (int i = 0; i < info.getCatalogStatus().getJobStatuses().length; ++i)
    {
      task |= info.getCatalogStatus().getJobStatuses()[i].getJobType();
    }

    RepositoryProperties prop = new RepositoryProperties(id, info.getCatalogDescription().getString(), type, info.getCatalogStatus().getIsStemmed(), coll, info.getPort(), stat, task, hasryRegionIds, hasMigrationSpec, info.getCatalogStatus().getIsSchemaCorrupt(), shared);

    if (LOG.bePath()) LOG.exiting("convertFrom", prop);

    return prop;
  }

  private static boolean isNormal(int catalogBitFields)
  {
    if (LOG.bePath()) LOG.entering("isNormal", new Integer(catalogBitFields));

    if (LOG.bePath()) LOG.exiting("isNormal", new Boolean(catalogBitFields == 0));

    // Normal means no bit at all is set, not just the absence of the master and slave bits.
    return catalogBitFields == 0;
  }

  private static boolean isMaster(int catalogBitFields)
  {
    if (LOG.bePath()) LOG.entering("isMaster", new Integer(catalogBitFields));

    if (LOG.bePath()) LOG.exiting("isMaster", new Boolean((catalogBitFields & 0x2) != 0));

    return (catalogBitFields & 0x2) != 0;
  }

  private static boolean isSlave(int catalogBitFields)
  {
    if (LOG.bePath()) LOG.entering("isSlave", new Integer(catalogBitFields));

    if (LOG.bePath()) LOG.exiting("isSlave", new Boolean((catalogBitFields & 0x40) != 0));

    return (catalogBitFields & 0x40) != 0;
  }

  private static boolean isPublicationSlave(int catalogBitFields)
  {
    if (LOG.bePath()) LOG.entering("isPublicationSlave", new Integer(catalogBitFields));

    if (LOG.bePath()) LOG.exiting("isPublicationSlave", new Boolean((catalogBitFields & 0x200) != 0));

    return (catalogBitFields & 0x200) != 0;
  }

  private static boolean isShared(int catalogBitFields)
  {
    if (LOG.bePath()) LOG.entering("isShared", new Integer(catalogBitFields));

    if (LOG.bePath()) LOG.exiting("isShared", new Boolean((catalogBitFields & 0x1) != 0));

    return (catalogBitFields & 0x1) != 0;
  }

  /**
   * Resolves a class by name for the static logger field and reports a missing class as
   * NoClassDefFoundError.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
