/*
 * Keeps an int both as a number and as a four-byte buffer, and keeps the two in step: the
 * constructor and setValue write the buffer through ByteArray, while setByteValue writes one byte
 * and rebuilds the number from the buffer.
 */
package com.sap.mdm.internal.encryption;

import com.sap.mdm.internal.io.ByteArray;
import com.sap.mdm.logging.MdmLogger;

public class Int
{
  private static final MdmLogger LOG = MdmLogger.getLogger(Int.class);

  private static int BUFFER_SIZE = 4;
  private byte[] buffer = new byte[BUFFER_SIZE];
  /**
   * Matches buffer after the constructor and after each setter call.
   */
  private int value;

  public Int(int initValue)
  {
    if (LOG.bePath())
      LOG.entering("Int", new Integer(initValue));

    ByteArray.PutToByteArray(buffer, initValue);
    value = initValue;

    if (LOG.bePath())
      LOG.exiting("Int");
  }

  public void setByteValue(int pos, byte byteVal)
  {
    if (LOG.bePath())
      LOG.entering("setByteValue", new Object[]{new Integer(pos), new Byte(byteVal)});

    // Positions count from the buffer's end, so pos 0 writes buffer[3] and pos 3 writes buffer[0];
    // any pos outside 0..3 throws ArrayIndexOutOfBoundsException.
    buffer[BUFFER_SIZE - 1 - pos] = byteVal;
    value = ByteArray.GetIntFromByteArray(buffer);

    if (LOG.bePath())
      LOG.exiting("setByteValue");
  }

  public byte getByteValue(int pos)
  {
    if (LOG.bePath())
      LOG.entering("getByteValue", new Integer(pos));

    if (LOG.bePath())
      LOG.exiting("getByteValue", new Byte(buffer[BUFFER_SIZE - 1 - pos]));

    return buffer[BUFFER_SIZE - 1 - pos];
  }

  public void setValue(int newValue)
  {
    if (LOG.bePath())
      LOG.entering("setValue", new Integer(newValue));

    ByteArray.PutToByteArray(buffer, newValue);
    value = newValue;

    if (LOG.bePath())
      LOG.exiting("setValue");
  }

  public int getValue()
  {
    if (LOG.bePath())
      LOG.entering("getValue");

    if (LOG.bePath())
      LOG.exiting("getValue", new Integer(value));

    return value;
  }
}
