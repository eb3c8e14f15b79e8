/*
 * Keeps fixed tables between lower-case three-letter and two-letter language codes and offers
 * lookups in both directions. The static block fills both Hashtables through two private
 * constructors. The two-argument form writes a pair in both directions, while the three-argument
 * form writes only one, so some codes resolve in one direction only. Each public method
 * lower-cases its argument, reads one table, and returns either a presence flag or the mapped
 * code, with null for an unknown code. The tables are written only during class initialization, so
 * results depend only on the static block's entries and their order.
 */
package com.sap.mdm.internal.langstrings;

import com.sap.mdm.logging.MdmLogger;

import java.util.Hashtable;

/**
 *
 * convert between three letter and two letter language codes
 *
 */
public class LanguageCode
{
	/**
	 * This field is declared before the static block so that it is already set when the
	 * constructors there call bePath(); otherwise those calls would use a null logger.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(LanguageCode.class);

	/**
	 * three to two letter codes
	 */
	private static final Hashtable m_c3toc2;

	/**
	 * two to three letter codes
	 */
	private static final Hashtable m_c2toc3;

	/**
	 * Order matters wherever a code repeats, because Hashtable.put replaces an existing value and
	 * so the later entry for a key wins.
	 */
	static
	{
		m_c3toc2 = new Hashtable();
		m_c2toc3 = new Hashtable();

		// preferred names
		new LanguageCode("aar", "aa");
		new LanguageCode("abk", "ab");
		new LanguageCode("afr", "af");
		new LanguageCode("alb", "sq");
		new LanguageCode("amh", "am");
		new LanguageCode("ara", "ar");
		new LanguageCode("arm", "hy");
		new LanguageCode("asm", "as");
		new LanguageCode("aym", "ay");
		new LanguageCode("aze", "az");
		new LanguageCode("bak", "ba");
		new LanguageCode("baq", "eu");
		new LanguageCode("bel", "be");
		new LanguageCode("ben", "bn");
		new LanguageCode("bih", "bh");
		new LanguageCode("bis", "bi");
		new LanguageCode("bre", "br");
		new LanguageCode("bul", "bg");
		new LanguageCode("bur", "my");
		new LanguageCode("cat", "ca");
		new LanguageCode("chi", "zh");
		new LanguageCode("cor", "kw");
		new LanguageCode("cos", "co");
		new LanguageCode("cze", "cs");
		new LanguageCode("dan", "da");
		new LanguageCode("dut", "nl");
		// This entry follows "dut" for the same two-letter code, so getC3("nl") returns "nld",
		// while getC2 still maps both three-letter codes to "nl".
		new LanguageCode("nld", "nl");
		new LanguageCode("dzo", "dz");
		new LanguageCode("eng", "en");
		new LanguageCode("epo", "eo");
		new LanguageCode("est", "et");
		new LanguageCode("fao", "fo");
		new LanguageCode("fij", "fj");
		new LanguageCode("fin", "fi");
		new LanguageCode("fre", "fr");
		new LanguageCode("fry", "fy");
		new LanguageCode("geo", "ka");
		new LanguageCode("ger", "de");
		new LanguageCode("gla", "gd");
		new LanguageCode("gle", "ga");
		new LanguageCode("glg", "gl");
		new LanguageCode("glv", "gv");
		new LanguageCode("gre", "el");
		new LanguageCode("grn", "gn");
		new LanguageCode("guj", "gu");
		new LanguageCode("hau", "ha");
		new LanguageCode("heb", "he");
		new LanguageCode("hin", "hi");
		new LanguageCode("hun", "hu");
		new LanguageCode("ice", "is");
		new LanguageCode("iku", "iu");
		new LanguageCode("ile", "ie");
		new LanguageCode("ina", "ia");
		new LanguageCode("ind", "id");
		new LanguageCode("ipk", "ik");
		new LanguageCode("ita", "it");
		new LanguageCode("jap", "ja");
		new LanguageCode("jav", "jw");
		// Repeats "ja" after "jap", so getC3("ja") returns "jpn".
		new LanguageCode("jpn", "ja");
		new LanguageCode("kal", "kl");
		new LanguageCode("kan", "kn");
		new LanguageCode("kas", "ks");
		new LanguageCode("kaz", "kk");
		new LanguageCode("khm", "km");
		new LanguageCode("kin", "rw");
		new LanguageCode("kir", "ky");
		new LanguageCode("kor", "ko");
		new LanguageCode("kur", "ku");
		new LanguageCode("lao", "lo");
		new LanguageCode("lat", "la");
		new LanguageCode("lav", "lv");
		new LanguageCode("lin", "ln");
		new LanguageCode("lit", "lt");
		new LanguageCode("ltz", "lb");
		new LanguageCode("mac", "mk");
		new LanguageCode("mal", "ml");
		new LanguageCode("mao", "mi");
		new LanguageCode("mar", "mr");
		new LanguageCode("may", "ms");
		new LanguageCode("mlg", "mg");
		new LanguageCode("mlt", "mt");
		new LanguageCode("mol", "mo");
		new LanguageCode("mon", "mn");
		new LanguageCode("nau", "na");
		new LanguageCode("nep", "ne");
		new LanguageCode("nor", "no");
		new LanguageCode("nob", "nb");
		new LanguageCode("nno", "nn");
		new LanguageCode("oci", "oc");
		new LanguageCode("orm", "om");
		new LanguageCode("pan", "pa");
		new LanguageCode("per", "fa");
		new LanguageCode("pol", "pl");
		new LanguageCode("por", "pt");
		new LanguageCode("pus", "ps");
		new LanguageCode("que", "qu");
		new LanguageCode("roh", "rm");
		new LanguageCode("rum", "ro");
		new LanguageCode("run", "rn");
		new LanguageCode("rus", "ru");
		new LanguageCode("sag", "sg");
		new LanguageCode("san", "sa");
		new LanguageCode("scc", "sr");
		new LanguageCode("scr", "hr");
		new LanguageCode("sin", "si");
		new LanguageCode("slo", "sk");
		new LanguageCode("slv", "sl");
		new LanguageCode("smi", "se");
		new LanguageCode("smo", "sm");
		new LanguageCode("sna", "sn");
		new LanguageCode("snd", "sd");
		new LanguageCode("som", "so");
		new LanguageCode("sot", "st");
		new LanguageCode("spa", "es");
		new LanguageCode("ssw", "ss");
		new LanguageCode("sun", "su");
		new LanguageCode("swa", "sw");
		new LanguageCode("swe", "sv");
		new LanguageCode("tam", "ta");
		new LanguageCode("tat", "tt");
		new LanguageCode("tel", "te");
		new LanguageCode("tgk", "tg");
		new LanguageCode("tgl", "tl");
		new LanguageCode("tha", "th");
		new LanguageCode("tib", "bo");
		new LanguageCode("tsn", "tn");
		new LanguageCode("tso", "ts");
		new LanguageCode("tuk", "tk");
		new LanguageCode("tur", "tr");
		new LanguageCode("twi", "tw");
		new LanguageCode("uig", "ug");
		new LanguageCode("ukr", "uk");
		new LanguageCode("urd", "ur");
		new LanguageCode("uzb", "uz");
		new LanguageCode("vie", "vi");
		new LanguageCode("vol", "vo");
		new LanguageCode("wel", "cy");
		new LanguageCode("wol", "wo");
		new LanguageCode("xho", "xh");
		new LanguageCode("yid", "yi");
		new LanguageCode("zha", "za");
		new LanguageCode("zul", "zu");

		// not preferred names
		new LanguageCode("sqi", "sq", false);
		new LanguageCode("hye", "hy", false);
		new LanguageCode("eus", "eu", false);
		new LanguageCode("mya", "my", false);
		new LanguageCode("zho", "zh", false);
		new LanguageCode("ces", "cs", false);
		new LanguageCode("fra", "fr", false);
		new LanguageCode("kat", "ka", false);
		new LanguageCode("deu", "de", false);
		new LanguageCode("ell", "el", false);
		new LanguageCode("isl", "is", false);
		new LanguageCode("mkd", "mk", false);
		new LanguageCode("mri", "mi", false);
		new LanguageCode("msa", "ms", false);
		new LanguageCode("fas", "fa", false);
		new LanguageCode("ron", "ro", false);
		new LanguageCode("srp", "sr", false);
		new LanguageCode("hrv", "hr", false);
		new LanguageCode("slk", "sk", false);
		new LanguageCode("bod", "bo", false);
		new LanguageCode("cym", "cy", false);

		// legacy codes
		new LanguageCode("heb", "iw", true);
		new LanguageCode("ind", "in", true);
		new LanguageCode("yid", "ji", true);
	}

	/**
	 * Writes the pair into both tables, for entries that must resolve in both directions.
	 * Hashtable rejects null keys and values, so neither argument may be null.
	 */
	private LanguageCode(final String c3Code, final String c2Code)
	{
		if (LOG.bePath())
		{
			LOG.entering("LanguageCode", new Object[] { c3Code, c2Code });
		}

		m_c3toc2.put(c3Code, c2Code);
		m_c2toc3.put(c2Code, c3Code);

		if (LOG.bePath())
		{
			LOG.exiting("LanguageCode");
		}
	}

	/**
	 * Writes only one direction, chosen by the flag, and the caller discards the object. True
	 * fills two-to-three only; false fills three-to-two only.
	 */
	private LanguageCode(final String c3Code, final String c2Code, final boolean legacy)
	{
		if (LOG.bePath())
		{
			LOG.entering("LanguageCode", new Object[] { c3Code, c2Code, new Boolean(legacy) });
		}

		if (legacy)
		{
			m_c2toc3.put(c2Code, c3Code);
		}
		else
		{
			m_c3toc2.put(c3Code, c2Code);
		}

		if (LOG.bePath())
		{
			LOG.exiting("LanguageCode");
		}
	}

	/**
	 *
	 * @return boolean <code>true</code> if c3 code exists, else
	 * <code>false</code>
	 */
	public static boolean existC3(final String code)
	{
		// Probes the three-to-two table after lower-casing, so "ENG" and "eng" both give true. A
		// three-letter code registered only through the flag-true form is not found here, and a
		// null code throws NullPointerException.
		if (LOG.bePath())
		{
			LOG.entering("existC3", code);
		}

		final boolean flag = m_c3toc2.get(code.toLowerCase()) != null;

		if (LOG.bePath())
		{
			LOG.exiting("existC3", new Boolean(flag));
		}

		return flag;
	}

	/**
	 *
	 * @return boolean <code>true</code> if c2 code exists, else
	 * <code>false</code>
	 */
	public static boolean existC2(final String code)
	{
		if (LOG.bePath())
		{
			LOG.entering("existC2", code);
		}

		// Lower-casing matters because every stored key is lower-case. For example, "IW" becomes
		// "iw" and is found through the entry added with the flag true.
		final boolean flag = m_c2toc3.get(code.toLowerCase()) != null;

		if (LOG.bePath())
		{
			LOG.exiting("existC2", new Boolean(flag));
		}

		return flag;
	}

	/**
	 *
	 * @return the c3 code
	 */
	public static String getC3(final String code)
	{
		if (LOG.bePath())
		{
			LOG.entering("getC3", code);
		}

		// Returns null for an unknown code such as "xx"; a known code yields the stored lower-case
		// three-letter value.
		final String c3Code = (String) m_c2toc3.get(code.toLowerCase());

		if (LOG.bePath())
		{
			LOG.exiting("getC3", c3Code);
		}

		return c3Code;
	}

	/**
	 *
	 * @return the c2 code
	 */
	public static String getC2(final String code)
	{
		if (LOG.bePath())
		{
			LOG.entering("getC2", code);
		}

		// Works like getC3 in the other direction: getC2("FRA") lower-cases to "fra", which an
		// entry added with the flag false maps to "fr".
		final String c2Code = (String) m_c3toc2.get(code.toLowerCase());

		if (LOG.bePath())
		{
			LOG.exiting("getC2", c2Code);
		}

		return c2Code;
	}
}
