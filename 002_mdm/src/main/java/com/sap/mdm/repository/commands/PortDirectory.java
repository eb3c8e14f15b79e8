/*
 * Defines a fixed set of PortDirectory constants, each wrapping an integer id that getID returns.
 * The private constructor keeps other code from creating further instances, so the constants can
 * be compared by identity.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.logging.MdmLogger;

public class PortDirectory
{
  /**
   * Declared before the constants because their constructor logs through LOGGER, and static fields
   * initialize in textual order.
   */
  private static final MdmLogger LOGGER = MdmLogger.getLogger(PortDirectory.ownClass == null ? PortDirectory.ownClass = classForName("com.sap.mdm.repository.commands.PortDirectory") : PortDirectory.ownClass);
  private int _id = 0;
  public static final PortDirectory ARCHIVE = new PortDirectory(1);
  public static final PortDirectory READY = new PortDirectory(3);
  public static final PortDirectory EXCEPTION = new PortDirectory(4);
  public static final PortDirectory STRUCTURALX = new PortDirectory(5);
  public static final PortDirectory VALUEX = new PortDirectory(6);
  public static final PortDirectory IMPORTX = new PortDirectory(7);
  /**
   * LOG is one of the constants, with id 2, not a logger.
   */
  public static final PortDirectory LOG = new PortDirectory(2);

  private PortDirectory(int id) {
    if (LOGGER.bePath()) LOGGER.entering("PortDirectory", new Integer(id));
    this._id = id;
    if (LOGGER.bePath()) LOGGER.exiting("PortDirectory");
  }

  public int getID() {
    if (LOGGER.bePath()) LOGGER.entering("getID");if (LOGGER.bePath()) LOGGER.exiting("getID", new Integer(this._id));return this._id;
  }

  static Class ownClass;
  static Class classForName(String name)
  {
    try
    {
      return  Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
