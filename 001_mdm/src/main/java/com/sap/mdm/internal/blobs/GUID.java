package com.sap.mdm.internal.blobs;

import com.sap.mdm.logging.MdmLogger;

import java.util.UUID;

/**
 * A fresh random 128-bit identifier for a cached blob entry, written as 32 lower-case hex digits.
 */
public class GUID
{

    /**
     * Each instance draws its own random UUID once, so every call to toHexString on one instance
     * returns the same string.
     */
    public GUID()
    {
        if(LOG.bePath()) { LOG.entering("GUID"); }
        m_uuid = UUID.randomUUID();
        if(LOG.bePath()) { LOG.exiting("GUID"); }
    }

    /**
     * The high 64 bits come first, each half padded to 16 digits, so every value has the same
     * length and can serve as a file or map key.
     */
    public String toHexString()
    {
        if(LOG.bePath()) { LOG.entering("toHexString"); }
        String hex = toHex(m_uuid.getMostSignificantBits()) + toHex(m_uuid.getLeastSignificantBits());
        if(LOG.bePath()) { LOG.exiting("toHexString", hex); }
        return hex;
    }

    /**
     * Pads one 64-bit half to exactly 16 lower-case hex digits. For example, 0xab becomes fourteen
     * zeros then "ab".
     */
    private static String toHex(long bits)
    {
        String digits = Long.toHexString(bits);
        // Long.toHexString drops leading zeros, so short values need the padding. A negative half
        // already has 16 digits, and substring(16) adds nothing.
        return "0000000000000000".substring(digits.length()) + digits;
    }

    private static final MdmLogger LOG = MdmLogger.getLogger(GUID.class);
    private final UUID m_uuid;
}
