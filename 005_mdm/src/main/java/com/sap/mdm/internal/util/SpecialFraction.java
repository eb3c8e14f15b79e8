/*
 * Recognizes decimal values close to common fractions. The static matchSpecialFraction checks a
 * fixed table of thirds, fifths and sixths and writes the matching text into a RegionalString. The
 * instance version binary-searches unit fractions 1/n over a stepped range of denominators and
 * stores the hit in m_matchingDenominator, which getMatchingDenominator returns afterwards. Both
 * count a match when the difference is below 1/decimal.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.logging.MdmLogger;

public class SpecialFraction
{
    private static final MdmLogger LOG;
    /**
     * Parallel arrays: FRACTIONS[i] is the numeric value of FRACTION_STRINGS[i].
     */
    private static final double FRACTIONS[] = {
        0.3333333333333333D, 0.6666666666666666D, 0.2D, 0.4D, 0.6D, 0.8D, 0.16666666666666666D, 0.8333333333333334D
    };
    private static final String FRACTION_STRINGS[] = {
        "1/3", "2/3", "1/5", "2/5", "3/5", "4/5", "1/6", "5/6"
    };
    private int m_matchingDenominator;
    static Class specialFractionClass;
    
            static
    {
        LOG = MdmLogger.getLogger(specialFractionClass == null ? (specialFractionClass = classForName("com.sap.mdm.internal.util.SpecialFraction")) : specialFractionClass);
    }
    
    public static boolean matchSpecialFraction(double value, double decimal, RegionalString fractionString)
    {
        if(LOG.bePath())
        {
            LOG.entering("matchSpecialFraction", new Object[] {
                new Double(value), new Double(decimal), fractionString
            });
        }
        double precision = 1.0D / decimal;
        // Scans in table order and takes the first entry within tolerance, so order decides
        // overlaps. Example: decimal 10 gives precision 0.1, so value 0.18 misses 1/3 and 2/3,
        // then matches 1/5 (0.02 away) before 1/6 is tried.
        for(int index = 0; index < FRACTIONS.length; index++)
        {
            double difference = value - FRACTIONS[index];
            double absolute = difference >= 0.0D ? difference : -difference;
			if (absolute < precision) {
				fractionString.setString(FRACTION_STRINGS[index]);
                if(LOG.bePath())
                {
                    LOG.exiting("matchSpecialFraction", new Boolean(true));
                }
				return true;
			}
        }

        if(LOG.bePath())
        {
            LOG.exiting("matchSpecialFraction", new Boolean(false));
        }
        return false;
    }
    
    public int getMatchingDenominator()
    {
        if(LOG.bePath())
        {
            LOG.entering("getMatchingDenominator");
        }
        if(LOG.bePath())
        {
            LOG.exiting("getMatchingDenominator", new Integer(m_matchingDenominator));
        }
        return m_matchingDenominator;
    }
    
    public boolean matchSpecialFraction(double value, double decimal, int startDenominator, int maxDenominator, int denominatorStep, 
            int denominator)
    {
        if(LOG.bePath())
        {
            LOG.entering("matchSpecialFraction", new Object[] {
                new Double(value), new Double(decimal), new Integer(startDenominator), new Integer(maxDenominator), new Integer(denominatorStep), new Integer(denominator)
            });
        }
        // The caller's denominator is the fallback, so every false return leaves it as the
        // reported match.
        m_matchingDenominator = denominator;
        if(denominatorStep == 0)
        {
            if(LOG.bePath())
            {
                LOG.exiting("matchSpecialFraction", new Boolean(false));
            }
            return false;
        }
        if(startDenominator > maxDenominator)
        {
            if(LOG.bePath())
            {
                LOG.exiting("matchSpecialFraction", new Boolean(false));
            }
            return false;
        }
        double precision = 1.0D / decimal;
        // Number of steps in the range, rounded up. Example: start 2, max 10, step 2 gives (10 + 1
        // - 2) / 2 = 4.
        int endIndex = (maxDenominator + (denominatorStep - 1) - startDenominator) / denominatorStep;
        int upperBound = endIndex;
        int lowerBound = 0;
        // binary search over the unit fractions 1/denominator
        while(upperBound >= lowerBound) 
        {
            int searchIndex = (upperBound + lowerBound) / 2;
            double searchValue;
            // Index 0 maps to 1/maxDenominator and index k to 1/(start + (endIndex - k) * step),
            // so larger indexes have smaller denominators and larger values. With the example
            // above, indexes 0..4 are 1/10, 1/8, 1/6, 1/4 and 1/2.
            if(searchIndex == 0)
            {
                searchValue = 1.0D / (double)maxDenominator;
            } else
            {
                searchValue = 1.0D / (startDenominator + (double)(endIndex - searchIndex) * denominatorStep);
            }
            double difference = value - searchValue;
			double absolute = difference >= 0.0D ? difference : -difference;
			// Example: value 0.17 with decimal 100 (precision 0.01) probes index 2, which is 1/6 ≈
			// 0.1667 and 0.0033 away, so the denominator becomes 6.
			if (absolute < precision) {
				if (searchIndex == 0) {
					m_matchingDenominator = maxDenominator;
                } else
                {
                    m_matchingDenominator = startDenominator + (endIndex - searchIndex) * denominatorStep;
                }
                if(LOG.bePath())
                {
                    LOG.exiting("matchSpecialFraction", new Boolean(true));
                }
                return true;
            }
            // If the value is below the probe, the match lies at smaller indexes; otherwise it
            // lies at larger ones.
            if(difference < 0.0D)
            {
                upperBound = searchIndex - 1;
                continue;
            }
            lowerBound = searchIndex + 1;
        }
        if(LOG.bePath())
        {
            LOG.exiting("matchSpecialFraction", new Boolean(false));
        }
        return false;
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
