/*
 * Carries two public int fields, m_dwordPos and m_numBits, that start at zero. BVFacade.getBits
 * and the BitVectorEnum constructor each create one and pass the same instance to every
 * PosOfNthSet call while walking the set bits. The class does not read these fields itself.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class BVPosData implements Serializable {
  private static final MdmLogger LOG =
      MdmLogger.getLogger((BVPosData.bvPosDataClass == null) ? (BVPosData.bvPosDataClass = loadClass("com.sap.mdm.internal.util.BVPosData")) : BVPosData.bvPosDataClass);

  public int m_dwordPos;

  public int m_numBits;

  static Class bvPosDataClass;

  public BVPosData() {
    if (LOG.bePath())
      LOG.entering("BVPosData");
    m_dwordPos = 0;
    m_numBits = 0;
    if (LOG.bePath())
      LOG.exiting("BVPosData");
  }

  /**
   * Resolves the class for the logger and converts a lookup failure into NoClassDefFoundError.
   */
  static Class loadClass(String className) {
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
