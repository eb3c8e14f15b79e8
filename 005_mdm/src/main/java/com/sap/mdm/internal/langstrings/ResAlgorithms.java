/*
 * Holds one string constant whose value spells out its own name.
 */
package com.sap.mdm.internal.langstrings;

public class ResAlgorithms
{
    private ResAlgorithms()
    {
    }

    public static final String ALGI_MSG_CompressionError = "ALGI_MSG_CompressionError";
}
