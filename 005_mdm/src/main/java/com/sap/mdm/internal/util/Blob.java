/*
 * Wraps a byte array. The constructor, setData and getData all pass the same array reference
 * through without copying it. The no-argument constructor leaves data null, so getLength throws
 * NullPointerException until an array has been supplied.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

public class Blob {
  private static final MdmLogger LOG =
      MdmLogger.getLogger((Blob.blobClass == null) ? (Blob.blobClass = loadClass("com.sap.mdm.internal.util.Blob")) : Blob.blobClass);

  private byte[] data;

  static Class blobClass;

  public Blob() {
    // do nothing
  }

  public Blob( byte[] data )
  {
    if (LOG.bePath())
      LOG.entering("Blob", ArrayLogFormatter.toString(data));
    // Keeps the reference that was passed in, so later writes by the caller show through getData.
    this.data = data;
    if (LOG.bePath())
      LOG.exiting("Blob");
  }

  public byte[] getData()
  {
    if (LOG.bePath())
    LOG.entering("getData");
    if (LOG.bePath())
    LOG.exiting("getData", ArrayLogFormatter.toString(data));
    return data;
  }

  public void setData(byte[] data)
  {
    if (LOG.bePath())
    LOG.entering("setData", ArrayLogFormatter.toString(data));
    this.data = data;
    if (LOG.bePath())
    LOG.exiting("setData");
  }

  /**
   * Reports data.length. With a null array this fails, because the logging and the return both
   * dereference data.
   */
  public int getLength()
  {
    if (LOG.bePath())
    LOG.entering("getLength");
    if (LOG.bePath())
    LOG.exiting("getLength", new Integer(data.length));
    return data.length;
  }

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
