/*
 * Answers region-inheritance questions for one current region: which layer a region code belongs
 * to, and which regional text a multilingual string yields under a chosen inheritance mode. The
 * constructor checks its inputs and splits the LanguageInheritance id list at its cutoff into a
 * primary and a secondary lookup map, which the layer queries read. The RegionProperties arrays
 * given to the constructor are kept separately and drive string resolution and getAllRegions.
 * String resolution is a cascade: current region only, then current plus primary regions, then all
 * three layers in order.
 */
package com.sap.mdm.internal.repository.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.protocol.manual.type.LanguageGetType;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.RegionInheritanceProperties;

import java.util.HashMap;

public class RegionInheritancePropertiesImpl implements RegionInheritanceProperties
{
  static Class class$com$sap$mdm$internal$repository$commands$RegionInheritancePropertiesImpl;
  /**
   * Logger for this class; the class object is resolved by name through class$ once and cached in
   * the static field above.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$repository$commands$RegionInheritancePropertiesImpl == null ? (class$com$sap$mdm$internal$repository$commands$RegionInheritancePropertiesImpl = RegionInheritancePropertiesImpl.class$("com.sap.mdm.internal.repository.commands.RegionInheritancePropertiesImpl")) : class$com$sap$mdm$internal$repository$commands$RegionInheritancePropertiesImpl);

  /**
   * Layer codes returned by getRegionLayer; UNDEFINED means the code is in none of the three
   * layers.
   */
  public static final int UNDEFINED = -1;
  public static final int CURRENT = 1;
  public static final int PRIMARY = 2;
  public static final int SECONDARY = 3;
  private LanguageInheritance m_langInherit;
  /**
   * Keys are region codes; values are the Region entries from the LanguageInheritance id list.
   */
  private HashMap m_primaryMap;
  private HashMap m_secondaryMap;
  private RegionProperties m_currentRegion;
  /**
   * Kept apart from the maps, so layer queries and string resolution can disagree if the arrays
   * and the id list differ.
   */
  private RegionProperties[] m_primaryRegions;
  private RegionProperties[] m_secondaryRegions;

  /**
   * Any null argument throws MdmNullPointerException; the arrays are stored as given, not copied.
   */
  public RegionInheritancePropertiesImpl(LanguageInheritance langInherit, RegionProperties currentRegion, RegionProperties[] primaryRegions, RegionProperties[] secondaryRegions)
  {
    if (LOG.bePath()) LOG.entering("RegionInheritancePropertiesImpl", new Object[] { langInherit, currentRegion, ArrayLogFormatter.toString(primaryRegions), ArrayLogFormatter.toString(secondaryRegions) });

    if (langInherit == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "langInherit");
    }
    if (currentRegion == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "currentRegion");
    }
    if (primaryRegions == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "primaryRegions");
    }
    if (secondaryRegions == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "secondaryRegions");
    }

    this.m_currentRegion = currentRegion;
    this.m_primaryRegions = primaryRegions;
    this.m_secondaryRegions = secondaryRegions;
    this.m_langInherit = langInherit;

    this.m_primaryMap = new HashMap();
    // The first getInheritanceCutoff ids are primary, including id 0, the current region; the rest
    // are secondary. Example: ids [A, B, C, D] with cutoff 2 give primary {A, B} and secondary {C,
    // D}.
    for (int i = 0; i < langInherit.getInheritanceCutoff(); ++i) {
      Region region = langInherit.getLanguageIds()[i];
      this.m_primaryMap.put(region.getRegionCode(), region);
    }

    this.m_secondaryMap = new HashMap();
    for (int i = langInherit.getInheritanceCutoff(); i < langInherit.getLanguageIds().length; ++i) {
      Region region = langInherit.getLanguageIds()[i];
      this.m_secondaryMap.put(region.getRegionCode(), region);
    }

    if (LOG.bePath()) LOG.exiting("RegionInheritancePropertiesImpl"); 
  }

  public boolean isCurrentRegion(String regionCode)
  {
    if (LOG.bePath()) LOG.entering("isCurrentRegion", regionCode);

    if (regionCode == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode");
    }

    // The current region is taken from the first language id, not from m_currentRegion.
    if (regionCode.equals(this.m_langInherit.getLanguageIds()[0].getRegionCode())) {
      if (LOG.bePath()) LOG.exiting("isCurrentRegion", new Boolean(true));
      return true;
    }

    if (LOG.bePath()) LOG.exiting("isCurrentRegion", new Boolean(false)); 
    return false;
  }

  public boolean isPrimaryRegion(String regionCode)
  {
    if (LOG.bePath()) LOG.entering("isPrimaryRegion", regionCode);

    if (regionCode == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode");
    }

    if (LOG.bePath()) LOG.exiting("isPrimaryRegion", new Boolean(this.m_primaryMap.get(regionCode) != null));

    // A code maps to a non-null Region only if it was put in the map, so null means not primary.
    return this.m_primaryMap.get(regionCode) != null;
  }

  public boolean isSecondaryRegion(String regionCode)
  {
    if (LOG.bePath()) LOG.entering("isSecondaryRegion", regionCode);

    if (regionCode == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode");
    }

    if (LOG.bePath()) LOG.exiting("isSecondaryRegion", new Boolean(this.m_secondaryMap.get(regionCode) != null));

    return this.m_secondaryMap.get(regionCode) != null;
  }

  public int getRegionLayer(String regionCode)
  {
    if (LOG.bePath()) LOG.entering("getRegionLayer", regionCode);

    if (regionCode == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode");
    }

    // Current is checked first because the current code is also in the primary map; with ids [A,
    // B, C, D] and cutoff 2, A gives CURRENT, B PRIMARY, D SECONDARY, and an unknown E gives
    // UNDEFINED.
    if (isCurrentRegion(regionCode)) {
      if (LOG.bePath()) LOG.exiting("getRegionLayer", new Integer(CURRENT));
      return CURRENT;
    }

    if (isPrimaryRegion(regionCode)) {
      if (LOG.bePath()) LOG.exiting("getRegionLayer", new Integer(PRIMARY));
      return PRIMARY;
    }

    if (isSecondaryRegion(regionCode)) {
      if (LOG.bePath()) LOG.exiting("getRegionLayer", new Integer(SECONDARY));
      return SECONDARY;
    }

    if (LOG.bePath()) LOG.exiting("getRegionLayer", new Integer(UNDEFINED));
    return UNDEFINED;
  }

  public RegionProperties getCurrentRegion()
  {
    if (LOG.bePath()) LOG.entering("getCurrentRegion");

    if (LOG.bePath()) LOG.exiting("getCurrentRegion", this.m_currentRegion);

    return this.m_currentRegion;
  }

  public RegionProperties[] getPrimaryRegions()
  {
    if (LOG.bePath()) LOG.entering("getPrimaryRegions");

    if (LOG.bePath()) LOG.exiting("getPrimaryRegions", ArrayLogFormatter.toString(this.m_primaryRegions));
               
    return this.m_primaryRegions;
  }

  public RegionProperties[] getSecondaryRegions()
  {
    if (LOG.bePath()) LOG.entering("getSecondaryRegions");

    if (LOG.bePath()) LOG.exiting("getSecondaryRegions", ArrayLogFormatter.toString(this.m_secondaryRegions));
               
    return this.m_secondaryRegions;
  }

  public RegionProperties[] getAllRegions()
  {
    if (LOG.bePath()) LOG.entering("getAllRegions");

    // Layout is current, then primaries, then secondaries; with 2 primary and 1 secondary region
    // the array has 4 slots, primaries at 1 and 2, the secondary at 3.
    RegionProperties[] all = new RegionProperties[1 + this.m_primaryRegions.length + this.m_secondaryRegions.length];

    all[0] = getCurrentRegion();

    System.arraycopy(this.m_primaryRegions, 0, all, 1, this.m_primaryRegions.length);
    System.arraycopy(this.m_secondaryRegions, 0, all, 1 + this.m_primaryRegions.length, this.m_secondaryRegions.length);

    if (LOG.bePath()) LOG.exiting("getAllRegions", ArrayLogFormatter.toString(all));

    return all;
  }

  public RegionalString getInheritedString(MultilingualString str, int regionalInheritance)
  {
    if (LOG.bePath()) LOG.entering("getInheritedString", new Object[] { str, new Integer(regionalInheritance) });

    RegionalString result = null;

    // Each mode widens the previous one: specified only uses the current region,
    // specified-or-inherited adds primary regions, and specified-then-by-precedent adds secondary
    // regions. The result is null when no layer has text.
    if (regionalInheritance == LanguageGetType.LangGetSpecifiedOnly)
    {
      result = getCurrent(str);
    }
    else if (regionalInheritance == LanguageGetType.LangGetSpecifiedOrInherited)
    {
      result = getPrimaryInherited(str);
    }
    else if (regionalInheritance == LanguageGetType.LangGetSpecifiedThenByPrecedent)
    {
      result = getInherited(str);
    }
    else {
      // Any other mode value is rejected rather than defaulting to one of the three.
      throw new MdmIllegalArgumentException("APII_MSG_InvalidRegionalLayer");
    }

    if (LOG.bePath()) LOG.exiting("getInheritedString", result);

    return result;
  }

  private RegionalString getCurrent(MultilingualString str)
  {
    if (LOG.bePath()) LOG.entering("getCurrent", str);

    RegionalString result = null;

    String regionCode = this.m_currentRegion.getRegionCode();

    // A null from the string means it has no text for this region, and the result stays null.
    String txt = str.get(regionCode);
    if (txt != null) {
      result = new RegionalString(txt, regionCode);
    }

    if (LOG.bePath()) LOG.exiting("getCurrent", result);

    return result;
  }

  private RegionalString getPrimaryInherited(MultilingualString str)
  {
    if (LOG.bePath()) LOG.entering("getPrimaryInherited", str);

    // Text in the current region always wins over any primary region.
    RegionalString result = getCurrent(str);

    if (result != null) {
      if (LOG.bePath()) LOG.exiting("getPrimaryInherited", result);

      return result;
    }

    // Array order sets precedence; the first primary region with text is returned and the rest are
    // not read.
    for (int i = 0; i < this.m_primaryRegions.length; ++i)
    {
      String regionCode = this.m_primaryRegions[i].getRegionCode();

      String txt = str.get(regionCode);

      if (txt != null)
      {
        result = new RegionalString(txt, regionCode);
        break;
      }

    }

    if (LOG.bePath()) LOG.exiting("getPrimaryInherited", result);

    return result;
  }

  private RegionalString getInherited(MultilingualString str)
  {
    if (LOG.bePath()) LOG.entering("getInherited", str);

    // Falls back to secondary regions only when neither the current nor any primary region has
    // text.
    RegionalString result = getPrimaryInherited(str);

    if (result != null) {
      if (LOG.bePath()) LOG.exiting("getInherited", result);

      return result;
    }

    // As with primaries, the first secondary region in array order that has text is used.
    for (int i = 0; i < this.m_secondaryRegions.length; ++i)
    {
      String regionCode = this.m_secondaryRegions[i].getRegionCode();

      String txt = str.get(regionCode);

      if (txt != null)
      {
        result = new RegionalString(txt, regionCode);
        break;
      }

    }

    if (LOG.bePath()) LOG.exiting("getInherited", result);

    return result;
  }

  /**
   * Turns a missing class into NoClassDefFoundError so the static logger setup fails as a linkage
   * error.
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
