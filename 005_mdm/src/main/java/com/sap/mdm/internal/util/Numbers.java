/*
 * Tolerance-based comparison of floats and doubles. Each method returns 1, -1 or 0, and treats two
 * values as equal when they differ by no more than the first argument's magnitude divided by a
 * fixed power of two.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

/**
 * Compares floating point values, treating values within a relative tolerance as equal.
 */

abstract public class Numbers
{
    private static final MdmLogger LOG;
    /**
     * Divisor for the float tolerance is 2^21, so values within |f1|/2^21 compare equal. The
     * double divisor below is 2^50.
     */
    static final float FLOAT_PRECISION_LOSS = (float) Math.pow(2D, 21D);
    static final double DOUBLE_PRECISION_LOSS = Math.pow(2D, 50D);
    static Class numbersClass;
    
            static
    {
        LOG = MdmLogger.getLogger(numbersClass == null ? (numbersClass = classForName("com.sap.mdm.internal.util.Numbers")) : numbersClass);
    }
    
    public static int compareFloat(float f1, float f2)
    {
        if(LOG.bePath())
        {
            LOG.entering("compareFloat", new Object[] {
                new Float(f1), new Float(f2)
            });
        }
        // The tolerance comes from f1 alone. Example: f1 = 2097152 (2^21) gives diff 1, so f2 =
        // 2097151.5 returns 0 while f2 = 2097150 returns 1. When f1 is 0 the tolerance is 0 and
        // any difference counts. NaN fails every comparison and falls through to 0.
        float diff = (double)f1 < 0.0D ? -f1 / FLOAT_PRECISION_LOSS : f1 / FLOAT_PRECISION_LOSS;
        if (f1 > f2)
        {
            if (f1 - f2 > diff)
            {
                if(LOG.bePath())
                {
                    LOG.exiting("compareFloat", new Integer(1));
                }
                return 1;
            }
        }
        else if (f1 < f2 && f2 - f1 > diff)
        {
            if(LOG.bePath())
            {
                LOG.exiting("compareFloat", new Integer(-1));
            }
            return -1;
        }
        if(LOG.bePath())
        {
            LOG.exiting("compareFloat", new Integer(0));
        }
        return 0;
    }
    
    public static int compareDouble(double d1, double d2)
    {
        if(LOG.bePath())
        {
            LOG.entering("compareDouble", new Object[] {
                new Double(d1), new Double(d2)
            });
        }
        // Same rule as compareFloat with divisor 2^50. For example, d1 = 1024 gives diff 2^-40, so
        // only differences above about 9.1e-13 are ordered.
        double diff = d1 >= 0.0D ? d1 / DOUBLE_PRECISION_LOSS : -d1 / DOUBLE_PRECISION_LOSS;
        if (d1 > d2) {
            if (d1 - d2 > diff) {
                if(LOG.bePath())
                {
                    LOG.exiting("compareDouble", new Integer(1));
                }
                return 1;
            }
        } else if (d1 < d2 && d2 - d1 > diff) {
            if(LOG.bePath())
            {
                LOG.exiting("compareDouble", new Integer(-1));
            }
            return -1;
        }
        if(LOG.bePath())
        {
            LOG.exiting("compareDouble", new Integer(0));
        }
        return 0;
    }

	static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
