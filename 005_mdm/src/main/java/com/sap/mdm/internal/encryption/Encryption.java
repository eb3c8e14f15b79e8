package com.sap.mdm.internal.encryption;

import com.sap.mdm.logging.MdmLogger;

/**
 * Entry point for encryption; the actual algorithm is delegated to EncryptionVersion1.
 */
public class Encryption
{
   private static final MdmLogger LOG = MdmLogger.getLogger(Encryption.class);

   /**
   * Encrypt the input data
   * @param pData The data to be encrypted.
   * @return The encrypted data.
   */
  public static String encrypt(String pData)
  {
    if (LOG.bePath())
      LOG.entering("encrypt", pData);

    // An empty string is returned as is, without passing through EncryptionVersion1; a null
    // argument throws NullPointerException here.
    if (pData.length() == 0)
    {
      if (LOG.bePath())
        LOG.exiting("encrypt", pData);

      return pData;
    }

    String result = EncryptionVersion1.encrypt(pData);

    if (LOG.bePath())
      LOG.exiting("encrypt", result);

    return result;
  }
}
