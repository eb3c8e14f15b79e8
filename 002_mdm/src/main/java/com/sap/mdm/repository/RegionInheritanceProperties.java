/*
 * Declares queries over region inheritance: the primary, secondary and full lists of regions, the
 * current region, membership tests by region code, and getting a RegionalString from a
 * MultilingualString at an index.
 */
package com.sap.mdm.repository;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RegionalString;

public abstract interface RegionInheritanceProperties
{
  public abstract RegionProperties[] getPrimaryRegions();

  public abstract RegionProperties[] getSecondaryRegions();

  public abstract RegionProperties[] getAllRegions();

  public abstract RegionProperties getCurrentRegion();

  public abstract boolean isCurrentRegion(String regionCode);

  public abstract boolean isPrimaryRegion(String regionCode);

  public abstract boolean isSecondaryRegion(String regionCode);

  public abstract RegionalString getInheritedString(MultilingualString string, int index);
}
