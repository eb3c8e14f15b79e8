/*
 * Reports the state of one port as a bit field plus four counters. The status int is fixed by the
 * constructor and read through the is and has methods, each of which tests one bit: 1 for data, 2
 * for exception, 4 for blocked and 8 for locked, with 0 meaning empty. The counters start at 0 and
 * are set and read separately, and nothing ties them to the status bits. Tracing goes through the
 * class logger when path tracing is on.
 */
package com.sap.mdm.repository;

import com.sap.mdm.ids.PortId;
import com.sap.mdm.logging.MdmLogger;

public class PortStatus
{
  private static final MdmLogger LOG;
  private PortId portId;
  /**
   * Bits combine. For example, 5 is data (1) plus blocked (4), so hasData and isBlocked return
   * true while hasException, isLocked and isEmpty return false.
   */
  private int status;
  private int hasDataCount;
  private int structuralExceptionCount;
  private int valueExceptionCount;
  private int importExceptionCount;
  /**
   * NONE and EMPTY share 0, and HAS_READY and HAS_DATA share bit 1, so each pair can be used
   * interchangeably.
   */
  public static final int NONE = 0;
  public static final int EMPTY = 0;
  public static final int HAS_READY = 1;
  public static final int HAS_DATA = 1;
  public static final int HAS_EXCEPTION = 2;
  public static final int BLOCKED = 4;
  public static final int LOCKED = 8;
  /**
   * Holds the class object for the logger lookup below; loadClass fills it on first use.
   */
  static Class portStatusClass;

  public PortStatus(PortId portId, int status)
  {
    if (LOG.bePath())
    {
      LOG.entering("PortStatus", new Object[] { portId, new Integer(status) });
    }
    this.portId = portId;
    this.status = status;
    if (LOG.bePath())
      LOG.exiting("PortStatus");
  }

  public PortId getPortId()
  {
    if (LOG.bePath())
    {
      LOG.entering("getPortId");
    }

    if (LOG.bePath())
      LOG.exiting("getPortId", this.portId);
    return this.portId;
  }

  public boolean isEmpty()
  {
    if (LOG.bePath())
    {
      LOG.entering("isEmpty");
    }

    if (LOG.bePath())
      LOG.exiting("isEmpty", new Boolean(this.status == 0));
    // True only when no bit is set; a status with even just LOCKED (8) is not empty.
    return this.status == 0;
  }

  public boolean hasData()
  {
    if (LOG.bePath())
    {
      LOG.entering("hasData");
    }

    if (LOG.bePath())
      LOG.exiting("hasData", new Boolean((this.status & 0x1) > 0));
    // With a single-bit mask the AND yields either 0 or the mask, so > 0 means the bit is set. The
    // same test serves the three checks below.
    return (this.status & 0x1) > 0;
  }

  public boolean hasException()
  {
    if (LOG.bePath())
    {
      LOG.entering("hasException");
    }

    if (LOG.bePath())
      LOG.exiting("hasException", new Boolean((this.status & 0x2) > 0));
    return (this.status & 0x2) > 0;
  }

  public boolean isBlocked()
  {
    if (LOG.bePath())
    {
      LOG.entering("isBlocked");
    }

    if (LOG.bePath())
      LOG.exiting("isBlocked", new Boolean((this.status & 0x4) > 0));
    return (this.status & 0x4) > 0;
  }

  public boolean isLocked()
  {
    if (LOG.bePath())
    {
      LOG.entering("isLocked");
    }

    if (LOG.bePath())
      LOG.exiting("isLocked", new Boolean((this.status & 0x8) > 0));
    return (this.status & 0x8) > 0;
  }

  public int getHasDataCount()
  {
    if (LOG.bePath())
    {
      LOG.entering("getHasDataCount");
    }

    if (LOG.bePath())
      LOG.exiting("getHasDataCount", new Integer(this.hasDataCount));
    return this.hasDataCount;
  }

  public void setHasDataCount(int hasDataCount)
  {
    if (LOG.bePath())
    {
      LOG.entering("setHasDataCount", new Integer(hasDataCount));
    }

    this.hasDataCount = hasDataCount;
    if (LOG.bePath())
      LOG.exiting("setHasDataCount");
  }

  public int getStructuralExceptionCount()
  {
    if (LOG.bePath())
    {
      LOG.entering("getStructuralExceptionCount");
    }

    if (LOG.bePath())
      LOG.exiting("getStructuralExceptionCount", new Integer(this.structuralExceptionCount));
    return this.structuralExceptionCount;
  }

  public void setStructuralExceptionCount(int structuralExceptionCount)
  {
    if (LOG.bePath())
    {
      LOG.entering("setStructuralExceptionCount", new Integer(structuralExceptionCount));
    }

    this.structuralExceptionCount = structuralExceptionCount;
    if (LOG.bePath())
      LOG.exiting("setStructuralExceptionCount");
  }

  public int getValueExceptionCount()
  {
    if (LOG.bePath())
    {
      LOG.entering("getValueExceptionCount");
    }

    if (LOG.bePath())
      LOG.exiting("getValueExceptionCount", new Integer(this.valueExceptionCount));
    return this.valueExceptionCount;
  }

  public void setValueExceptionCount(int valueExceptionCount)
  {
    if (LOG.bePath())
    {
      LOG.entering("setValueExceptionCount", new Integer(valueExceptionCount));
    }

    this.valueExceptionCount = valueExceptionCount;
    if (LOG.bePath())
      LOG.exiting("setValueExceptionCount");
  }

  public int getImportExceptionCount()
  {
    if (LOG.bePath())
    {
      LOG.entering("getImportExceptionCount");
    }

    if (LOG.bePath())
      LOG.exiting("getImportExceptionCount", new Integer(this.importExceptionCount));
    return this.importExceptionCount;
  }

  public void setImportExceptionCount(int importExceptionCount)
  {
    if (LOG.bePath())
    {
      LOG.entering("setImportExceptionCount", new Integer(importExceptionCount));
    }

    this.importExceptionCount = importExceptionCount;
    if (LOG.bePath())
      LOG.exiting("setImportExceptionCount");
  }

  /**
   * Turns ClassNotFoundException into an unchecked NoClassDefFoundError so the static initializer
   * can call it directly.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  static {
    // Creates the logger at class load, before the constructor or any accessor uses LOG.
    LOG = MdmLogger.getLogger(portStatusClass == null ? (portStatusClass = loadClass("com.sap.mdm.repository.PortStatus")) : portStatusClass);
  }
}
