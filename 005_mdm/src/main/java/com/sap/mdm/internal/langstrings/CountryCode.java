/*
 * Keeps a fixed two-way table between three-letter and two-letter country codes and answers
 * whether a two-letter code is known. The static block at the end creates two Hashtables and then
 * calls the private constructor once per pair. Each constructor call writes the pair into both
 * tables and the new object is thrown away, so the static tables hold all the state. Lookups go
 * through existC2, which upper-cases its argument before probing the two-to-three table. The
 * logger must already be set when the static block runs, because every constructor call checks it
 * for path tracing.
 */
package com.sap.mdm.internal.langstrings;

import com.sap.mdm.logging.MdmLogger;

import java.util.Hashtable;

public class CountryCode
{
    /**
     * The logger is built from the Class object that loadClass finds by name, and cachedClass
     * keeps that object once it is found. This declaration comes before the static block at the
     * end of the class, so LOG is set before any constructor call there. If that block were moved
     * above this line, the constructors would call bePath() on a null LOG.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger((CountryCode.cachedClass == null) ? (CountryCode.cachedClass = loadClass("com.sap.mdm.internal.langstrings.CountryCode")) : CountryCode.cachedClass);
    /**
     * Maps each upper-case three-letter code to its two-letter code. Only the constructor writes
     * it, and only while the class is being initialized.
     */
    private static Hashtable m_c3toc2;
    /**
     * Reverse map from two-letter to three-letter code; this is the table existC2 reads. If a
     * two-letter code were repeated in the static block, the later put would overwrite the earlier
     * three-letter value.
     */
    private static Hashtable m_c2toc3;
    /**
     * Holds this class's Class object once the LOG initializer has found it through loadClass; it
     * is package-visible and null until then.
     */
    static Class cachedClass;
    
    /**
     * Registers one pair in both tables; the object has no fields of its own and its callers
     * discard it. Hashtable.put throws NullPointerException on a null key or value, so both
     * arguments must be non-null. A key that is already present is replaced, so the last call for
     * a code wins.
     */
    private CountryCode(final String s, final String s2) {
        if (CountryCode.LOG.bePath()) {
            CountryCode.LOG.entering("CountryCode", new Object[] { s, s2 });
        }
        CountryCode.m_c3toc2.put(s, s2);
        CountryCode.m_c2toc3.put(s2, s);
        if (CountryCode.LOG.bePath()) {
            CountryCode.LOG.exiting("CountryCode");
        }
    }
    
    /**
     * Answers whether a two-letter code is in the table, ignoring case. For example, existC2("gb")
     * upper-cases to "GB", finds "GBR" and returns true, while existC2("XX") finds nothing and
     * returns false. A three-letter code such as "GBR" returns false, because only the two-letter
     * table is probed, and a null argument fails with NullPointerException at toUpperCase.
     */
    public static boolean existC2(final String s) {
        if (CountryCode.LOG.bePath()) {
            CountryCode.LOG.entering("existC2", s);
        }
        // Upper-casing is needed because every key stored by the static block is upper-case, and
        // Hashtable.get matches keys exactly.
        final boolean b = CountryCode.m_c2toc3.get(s.toUpperCase()) != null;
        if (CountryCode.LOG.bePath()) {
            // The result is boxed only for the exit trace; callers receive the primitive.
            CountryCode.LOG.exiting("existC2", new Boolean(b));
        }
        return b;
    }
    
    /**
     * Resolves a class by its fully qualified name for the LOG initializer. A missing class is
     * turned into NoClassDefFoundError, which is an Error rather than a checked exception, so it
     * aborts the initialization of CountryCode.
     */
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            // Only the message of the ClassNotFoundException is kept; the original exception is
            // not attached as a cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    static {
        // Both tables must exist before the first constructor call below, since each call writes
        // into both of them.
        CountryCode.m_c3toc2 = new Hashtable();
        CountryCode.m_c2toc3 = new Hashtable();
        // Each line registers one pair, stored exactly as written. The two codes of a pair need
        // not share their first letter, as with "COM" and "KM".
        new CountryCode("ABW", "AW");
        new CountryCode("AFG", "AF");
        new CountryCode("AGO", "AO");
        new CountryCode("AIA", "AI");
        new CountryCode("ALB", "AL");
        new CountryCode("AND", "AD");
        new CountryCode("ANT", "AN");
        new CountryCode("ARE", "AE");
        new CountryCode("ARG", "AR");
        new CountryCode("ARM", "AM");
        new CountryCode("ASM", "AS");
        new CountryCode("ATA", "AQ");
        new CountryCode("ATF", "TF");
        new CountryCode("ATG", "AG");
        new CountryCode("AUS", "AU");
        new CountryCode("AUT", "AT");
        new CountryCode("AZE", "AZ");
        new CountryCode("BDI", "BI");
        new CountryCode("BEL", "BE");
        new CountryCode("BEN", "BJ");
        new CountryCode("BFA", "BF");
        new CountryCode("BGD", "BD");
        new CountryCode("BGR", "BG");
        new CountryCode("BHR", "BH");
        new CountryCode("BHS", "BS");
        new CountryCode("BIH", "BA");
        new CountryCode("BLR", "BY");
        new CountryCode("BLZ", "BZ");
        new CountryCode("BMU", "BM");
        new CountryCode("BOL", "BO");
        new CountryCode("BRA", "BR");
        new CountryCode("BRB", "BB");
        new CountryCode("BRN", "BN");
        new CountryCode("BTN", "BT");
        new CountryCode("BVT", "BV");
        new CountryCode("BWA", "BW");
        new CountryCode("CAF", "CF");
        new CountryCode("CAN", "CA");
        new CountryCode("CCK", "CC");
        new CountryCode("CHL", "CL");
        new CountryCode("CHE", "CH");
        new CountryCode("CHN", "CN");
        new CountryCode("CIV", "CI");
        new CountryCode("CMR", "CM");
        new CountryCode("COD", "CD");
        new CountryCode("COG", "CG");
        new CountryCode("COK", "CK");
        new CountryCode("COL", "CO");
        new CountryCode("COM", "KM");
        new CountryCode("CPV", "CV");
        new CountryCode("CRI", "CR");
        new CountryCode("CUB", "CU");
        new CountryCode("CXR", "CX");
        new CountryCode("CYM", "KY");
        new CountryCode("CYP", "CY");
        new CountryCode("CZE", "CZ");
        new CountryCode("DEU", "DE");
        new CountryCode("DJI", "DJ");
        new CountryCode("DMA", "DM");
        new CountryCode("DNK", "DK");
        new CountryCode("DOM", "DO");
        new CountryCode("DZA", "DZ");
        new CountryCode("ECU", "EC");
        new CountryCode("EGY", "EG");
        new CountryCode("ERI", "ER");
        new CountryCode("ESH", "EH");
        new CountryCode("ESP", "ES");
        new CountryCode("EST", "EE");
        new CountryCode("ETH", "ET");
        new CountryCode("FIN", "FI");
        new CountryCode("FJI", "FJ");
        new CountryCode("FLK", "FK");
        new CountryCode("FRA", "FR");
        new CountryCode("FRO", "FO");
        new CountryCode("FSM", "FM");
        new CountryCode("GAB", "GA");
        new CountryCode("GBR", "GB");
        new CountryCode("GEO", "GE");
        new CountryCode("GHA", "GH");
        new CountryCode("GIB", "GI");
        new CountryCode("GIN", "GN");
        new CountryCode("GLP", "GP");
        new CountryCode("GMB", "GM");
        new CountryCode("GNB", "GW");
        new CountryCode("GNQ", "GQ");
        new CountryCode("GRC", "GR");
        new CountryCode("GRD", "GD");
        new CountryCode("GRL", "GL");
        new CountryCode("GTM", "GT");
        new CountryCode("GUF", "GF");
        new CountryCode("GUM", "GU");
        new CountryCode("GUY", "GY");
        new CountryCode("HKG", "HK");
        new CountryCode("HMD", "HM");
        new CountryCode("HND", "HN");
        new CountryCode("HRV", "HR");
        new CountryCode("HTI", "HT");
        new CountryCode("HUN", "HU");
        new CountryCode("IDN", "ID");
        new CountryCode("IND", "IN");
        new CountryCode("IOT", "IO");
        new CountryCode("IRL", "IE");
        new CountryCode("IRN", "IR");
        new CountryCode("IRQ", "IQ");
        new CountryCode("ISL", "IS");
        new CountryCode("ISR", "IL");
        new CountryCode("ITA", "IT");
        new CountryCode("JAM", "JM");
        new CountryCode("JOR", "JO");
        new CountryCode("JPN", "JP");
        new CountryCode("KAZ", "KZ");
        new CountryCode("KEN", "KE");
        new CountryCode("KGZ", "KG");
        new CountryCode("KHM", "KH");
        new CountryCode("KIR", "KI");
        new CountryCode("KNA", "KN");
        new CountryCode("KOR", "KR");
        new CountryCode("KWT", "KW");
        new CountryCode("LAO", "LA");
        new CountryCode("LBN", "LB");
        new CountryCode("LBR", "LR");
        new CountryCode("LBY", "LY");
        new CountryCode("LCA", "LC");
        new CountryCode("LIE", "LI");
        new CountryCode("LKA", "LK");
        new CountryCode("LSO", "LS");
        new CountryCode("LTU", "LT");
        new CountryCode("LUX", "LU");
        new CountryCode("LVA", "LV");
        new CountryCode("MAC", "MO");
        new CountryCode("MAR", "MA");
        new CountryCode("MCO", "MC");
        new CountryCode("MDA", "MD");
        new CountryCode("MDG", "MG");
        new CountryCode("MDV", "MV");
        new CountryCode("MEX", "MX");
        new CountryCode("MHL", "MH");
        new CountryCode("MKD", "MK");
        new CountryCode("MLI", "ML");
        new CountryCode("MLT", "MT");
        new CountryCode("MMR", "MM");
        new CountryCode("MNG", "MN");
        new CountryCode("MNP", "MP");
        new CountryCode("MOZ", "MZ");
        new CountryCode("MRT", "MR");
        new CountryCode("MSR", "MS");
        new CountryCode("MTQ", "MQ");
        new CountryCode("MWI", "MW");
        new CountryCode("MYS", "MY");
        // Entries need not be in alphabetical order, as here and with "CHL" before "CHE". Position
        // has no effect on lookups unless a key repeats, and then the later put wins.
        new CountryCode("MUS", "MU");
        new CountryCode("MYT", "YT");
        new CountryCode("NAM", "NA");
        new CountryCode("NCL", "NC");
        new CountryCode("NER", "NE");
        new CountryCode("NFK", "NF");
        new CountryCode("NGA", "NG");
        new CountryCode("NIC", "NI");
        new CountryCode("NIU", "NU");
        new CountryCode("NLD", "NL");
        new CountryCode("NOR", "NO");
        new CountryCode("NPL", "NP");
        new CountryCode("NRU", "NR");
        new CountryCode("NZL", "NZ");
        new CountryCode("OMN", "OM");
        new CountryCode("PAK", "PK");
        new CountryCode("PAN", "PA");
        new CountryCode("PCN", "PN");
        new CountryCode("PER", "PE");
        new CountryCode("PHL", "PH");
        new CountryCode("PLW", "PW");
        new CountryCode("PNG", "PG");
        new CountryCode("POL", "PL");
        new CountryCode("PRI", "PR");
        new CountryCode("PRK", "KP");
        new CountryCode("PRT", "PT");
        new CountryCode("PRY", "PY");
        new CountryCode("PSE", "PS");
        new CountryCode("PYF", "PF");
        new CountryCode("QAT", "QA");
        new CountryCode("REU", "RE");
        new CountryCode("ROU", "RO");
        new CountryCode("RUS", "RU");
        new CountryCode("RWA", "RW");
        new CountryCode("SAU", "SA");
        new CountryCode("SCG", "CS");
        new CountryCode("SDN", "SD");
        new CountryCode("SEN", "SN");
        new CountryCode("SGP", "SG");
        new CountryCode("SGS", "GS");
        new CountryCode("SHN", "SH");
        new CountryCode("SJM", "SJ");
        new CountryCode("SLB", "SB");
        new CountryCode("SLE", "SL");
        new CountryCode("SLV", "SV");
        new CountryCode("SMR", "SM");
        new CountryCode("SOM", "SO");
        new CountryCode("SPM", "PM");
        new CountryCode("STP", "ST");
        new CountryCode("SUR", "SR");
        new CountryCode("SVK", "SK");
        new CountryCode("SVN", "SI");
        new CountryCode("SWE", "SE");
        new CountryCode("SWZ", "SZ");
        new CountryCode("SYC", "SC");
        new CountryCode("SYR", "SY");
        new CountryCode("TCA", "TC");
        new CountryCode("TCD", "TD");
        new CountryCode("TGO", "TG");
        new CountryCode("THA", "TH");
        new CountryCode("TJK", "TJ");
        new CountryCode("TKL", "TK");
        new CountryCode("TKM", "TM");
        new CountryCode("TLS", "TL");
        new CountryCode("TON", "TO");
        new CountryCode("TTO", "TT");
        new CountryCode("TUN", "TN");
        new CountryCode("TUR", "TR");
        new CountryCode("TUV", "TV");
        new CountryCode("TWN", "TW");
        new CountryCode("TZA", "TZ");
        new CountryCode("UGA", "UG");
        new CountryCode("UKR", "UA");
        new CountryCode("UMI", "UM");
        new CountryCode("URY", "UY");
        new CountryCode("USA", "US");
        new CountryCode("UZB", "UZ");
        new CountryCode("VAT", "VA");
        new CountryCode("VCT", "VC");
        new CountryCode("VEN", "VE");
        new CountryCode("VGB", "VG");
        new CountryCode("VIR", "VI");
        new CountryCode("VNM", "VN");
        new CountryCode("VUT", "VU");
        new CountryCode("WLF", "WF");
        new CountryCode("WSM", "WS");
        new CountryCode("YEM", "YE");
        new CountryCode("ZAF", "ZA");
        new CountryCode("ZMB", "ZM");
        new CountryCode("ZWE", "ZW");
    }
}
