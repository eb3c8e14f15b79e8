package com.sap.mdm.internal;

import com.sap.mdm.logging.MdmLogger;

/**
 * convertToString and convertToLong are inverses for any long, including negative values, as long
 * as the 16-character zero-padded form is kept.
 */
public class SessionConvertHelper
{

    /**
     * Converts long representation of an session id to a string one.
     * 
     * @param sessionId to be converted
     * @return string representation for the given long representation
     */
    public static String convertToString( long sessionId )
    {
        // Long.toHexString treats the value as unsigned, so -1 gives "ffffffffffffffff" and the
        // sign is kept in the top bit of the digits.
        if( LOG.bePath() )
            LOG.entering("convertToString", new Long(sessionId) );

        //  the long representation contains two 32 bit integers glued together; convert them
        //  to a string and concatenate them, which results in a string with 16 characters:
        String result = Long.toHexString(sessionId);
        //  pad with leading zeros so that convertToLong can split the string into two halves
        while (result.length() < 16)
            result = "0" + result;
        if( LOG.bePath() )
            LOG.exiting("convertToString", result );
        return result;
    }

    /**
     * Converts string representation of an session id to a long one.
     * 
     * @param sessionId to be converted
     * @return long representation for the given string representation
     */
    public static long convertToLong( String sessionId )
    {
        if( LOG.bePath() )
            LOG.entering("convertToLong", sessionId );

        //  the string representation contains two 32 bit integers glued together; each half
        //  is parsed separately and the two parts are combined into one long.
        long part1 = Long.parseLong(sessionId.substring(0, 8), 16);
        // Each half is parsed separately because parsing all 16 digits at once with parseLong
        // would overflow above 7fffffffffffffff. Input shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        long part2 = Long.parseLong(sessionId.substring(8, 16), 16);
        // Each 8-digit part is at most ffffffff, so it fits without sign extension; shifting by 32
        // puts part1 back in the high word. For "0000000100000002" this gives 0x100000002.
        long result = (part1 << 32) | part2;
        if( LOG.bePath() )
            LOG.exiting("convertToLong", new Long( result ) );
        return result;
    }

    
    

    
    

    private static final MdmLogger LOG = MdmLogger.getLogger(SessionConvertHelper.class);

}
