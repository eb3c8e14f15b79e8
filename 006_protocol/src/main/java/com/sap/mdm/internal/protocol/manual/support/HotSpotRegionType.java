/*
 * Holds int codes for hot-spot region shapes as plain public constants rather than an enum type;
 * it has no archiving methods.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class HotSpotRegionType
  implements Serializable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(HotSpotRegionType.selfClass == null ? (HotSpotRegionType.selfClass = classForName("com.sap.mdm.internal.protocol.manual.support.HotSpotRegionType")) : HotSpotRegionType.selfClass);

  /**
   * Codes run from 0 to 3; 0 marks an invalid shape, and 1 to 3 are rectangle, circle and polygon.
   */
  public static final int HotSpotRegionTypeInvalid = 0;
  public static final int HotSpotRegionTypeRect = 1;
  public static final int HotSpotRegionTypeCircle = 2;
  public static final int HotSpotRegionTypePolygon = 3;
  static Class selfClass;

  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
