package com.sap.mdm.internal.encryption;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.MdmLogger;

import java.io.UnsupportedEncodingException;

/**
 * Version 1 of the password encoding used by Encryption. The UTF-8 bytes of the text are mixed
 * with a key stream held in an Int (a new 4-byte key after every 4 bytes) and the result is written
 * as lower-case hex digits, two per byte, so it travels as plain ASCII text in a RegionalString.
 * decrypt reverses encrypt exactly.
 */
public class EncryptionVersion1
{
  private static final MdmLogger LOG = MdmLogger.getLogger(EncryptionVersion1.class);

  private static final String CHARSET = "UTF-8";

  // Start value of the key stream and the two constants that step it to the next key.
  private static final int KEY_SEED = 0x6D3A91C5;
  private static final int KEY_MULTIPLIER = 0x41C64E6D;
  private static final int KEY_INCREMENT = 0x3039;

  private static final int KEY_SIZE = 4;

  private static final String HEX_DIGITS = "0123456789abcdef";

  private EncryptionVersion1()
  {
  }

  /**
   * Encrypt the input data
   * @param pData The data to be encrypted; must not be null.
   * @return The encrypted data as hex text; "" for "".
   */
  public static String encrypt(String pData)
  {
    if (LOG.bePath())
      LOG.entering("encrypt");

    // The output has two hex digits per UTF-8 byte: "ab" gives 2 bytes and 4 digits, and a
    // non-ASCII character takes more.
    byte[] data = mix(toBytes(pData));

    StringBuffer result = new StringBuffer(data.length * 2);
    for (int i = 0; i < data.length; i++)
    {
      // The mask drops the sign bits that a negative byte brings into the shift.
      result.append(HEX_DIGITS.charAt((data[i] >> 4) & 0x0F));
      result.append(HEX_DIGITS.charAt(data[i] & 0x0F));
    }

    if (LOG.bePath())
      LOG.exiting("encrypt");

    return result.toString();
  }

  /**
   * Decrypt data produced by encrypt
   * @param pData The hex text returned by encrypt; must not be null.
   * @return The original text.
   * @throws MdmIllegalArgumentException if pData is not an even number of hex digits.
   */
  public static String decrypt(String pData)
  {
    if (LOG.bePath())
      LOG.entering("decrypt");

    // Odd lengths are rejected before any digit is read.
    if (pData.length() % 2 != 0)
      throw new MdmIllegalArgumentException("APII_MSG_IllegalInputParam", "pData");

    byte[] data = new byte[pData.length() / 2];
    for (int i = 0; i < data.length; i++)
    {
      // Character.digit returns -1 for anything that is not a hex digit, and it accepts upper-case
      // digits too.
      int high = Character.digit(pData.charAt(2 * i), 16);
      int low = Character.digit(pData.charAt(2 * i + 1), 16);
      if (high < 0 || low < 0)
        throw new MdmIllegalArgumentException("APII_MSG_IllegalInputParam", "pData");
      data[i] = (byte) ((high << 4) | low);
    }

    String result;
    try
    {
      // Bytes that are not valid UTF-8 become replacement characters rather than an error.
      result = new String(mix(data), CHARSET);
    }
    catch (UnsupportedEncodingException e)
    {
      // UTF-8 is always available
      throw new IllegalStateException(e.getMessage());
    }

    if (LOG.bePath())
      LOG.exiting("decrypt");

    return result;
  }

  /**
   * XORs every byte with the key stream; applying it twice gives back the input.
   * The array is changed in place and returned.
   */
  private static byte[] mix(byte[] data)
  {
    Int key = new Int(KEY_SEED);
    for (int i = 0; i < data.length; i++)
    {
      // Bytes 0 to 3 use the seed, and the key steps before bytes 4, 8, 12 and so on.
      if (i > 0 && i % KEY_SIZE == 0)
        key.setValue(key.getValue() * KEY_MULTIPLIER + KEY_INCREMENT);
      // The key depends only on the byte position, so encrypt and decrypt run this same loop.
      data[i] = (byte) (data[i] ^ key.getByteValue(i % KEY_SIZE));
    }
    return data;
  }

  private static byte[] toBytes(String pData)
  {
    try
    {
      return pData.getBytes(CHARSET);
    }
    catch (UnsupportedEncodingException e)
    {
      // UTF-8 is always available
      throw new IllegalStateException(e.getMessage());
    }
  }
}
