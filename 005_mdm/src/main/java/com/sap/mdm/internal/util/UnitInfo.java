/*
 * Describes a unit whose values convert to and from a common scale, either linearly through an
 * offset and factor or logarithmically through the factor alone, together with its id, sort
 * position, localized name, display and raw suffix, synonyms and fraction type. Objects are filled
 * by the constructors, by Copy, by the setters or by Load, and written out by Store. Store and
 * Load walk the fields in the same fixed order. The raw suffix is what gets archived, and Load
 * rebuilds the display suffix from it by dropping backslashes. Every method wraps its work in
 * entry and exit tracing that runs only while LOG.bePath() is true.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

public class UnitInfo extends Archivable {
	/**
	 * The Class object is resolved once through classForName and cached in unitInfoClass. That
	 * static field has no initializer, so it is still null when this initializer runs.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(UnitInfo.unitInfoClass == null
			? (UnitInfo.unitInfoClass = classForName("com.sap.mdm.internal.util.UnitInfo"))
			: UnitInfo.unitInfoClass);

	/**
	 * Allocates an empty holder for every string field, because Copy, Load and the setters write
	 * into these holders with copy() or setString() and never create them.
	 */
	public UnitInfo() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("UnitInfo");
		}
		this.m_name = new RegionalString();
		this.m_suffix = new RegionalString();
		this.m_synonyms = new RegionalString();
		this.m_synonymArray = new LocalizedStringArray();
		this.m_suffixRaw = new RegionalString();
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("UnitInfo");
		}
	}

	/**
	 * The holders must exist before Copy runs, since Copy fills them with copy(). A null argument
	 * fails inside Copy with a NullPointerException when the first field is read.
	 */
	public UnitInfo(UnitInfo copy) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("UnitInfo", copy);
		}
		this.m_name = new RegionalString();
		this.m_suffix = new RegionalString();
		this.m_synonyms = new RegionalString();
		this.m_synonymArray = new LocalizedStringArray();
		this.m_suffixRaw = new RegionalString();
		Copy(copy);
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("UnitInfo");
		}
	}

	/**
	 * Stores the scalars directly and moves the text values in through copy() on freshly made
	 * holders. m_suffixRaw is not set here and stays as the new holder created below. Store
	 * archives m_suffixRaw rather than m_suffix, so the suffix passed in is not what gets written
	 * out.
	 */
	public UnitInfo(int id, int sortPos, RegionalString name, RegionalString suffix, boolean isPrefix,
			RegionalString synonym, LocalizedStringArray synonymArray, double factor, double preOffset,
			boolean logFromUniversal, int fractionType, boolean isCaseSensitive) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("UnitInfo", new Object[] {
					new Integer(id), new Integer(sortPos), name, suffix, new Boolean(isPrefix), synonym, synonymArray,
					new Double(factor), new Double(preOffset), new Boolean(logFromUniversal),
					new Integer(fractionType), new Boolean(isCaseSensitive)
			});
		}
		this.m_name = new RegionalString();

		this.m_suffix = new RegionalString();

		this.m_synonyms = new RegionalString();

		this.m_synonymArray = new LocalizedStringArray();

		this.m_suffixRaw = new RegionalString();

		this.m_id = id;
		this.m_sortPos = sortPos;
		this.m_name.copy(name);
		this.m_suffix.copy(suffix);
		this.m_synonyms.copy(synonym);
		this.m_synonymArray.Copy(synonymArray);
		this.m_toUniversalFactor = factor;
		this.m_toUniversalPreOffset = preOffset;
		this.m_logFromUniversal = logFromUniversal;
		this.m_fractionType = fractionType;
		this.m_isCaseSensitive = isCaseSensitive;
		this.m_isPrefix = isPrefix;

		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("UnitInfo");
		}
	}

	/**
	 * Throws ClassCastException unless the argument is a UnitInfo. The suffixRaw field is
	 * copied along with the other fields.
	 */
	public void Copy(Archivable object) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("Copy", object);
		}
		this.m_id = ((UnitInfo) object).m_id;
		this.m_sortPos = ((UnitInfo) object).m_sortPos;
		this.m_name.copy(((UnitInfo) object).m_name);
		this.m_suffix.copy(((UnitInfo) object).m_suffix);
		this.m_suffixRaw.copy(((UnitInfo) object).m_suffixRaw);

		this.m_synonyms.copy(((UnitInfo) object).m_synonyms);
		this.m_synonymArray.Copy(((UnitInfo) object).m_synonymArray);
		this.m_toUniversalFactor = ((UnitInfo) object).m_toUniversalFactor;
		this.m_toUniversalPreOffset = ((UnitInfo) object).m_toUniversalPreOffset;
		this.m_logFromUniversal = ((UnitInfo) object).m_logFromUniversal;
		this.m_fractionType = ((UnitInfo) object).m_fractionType;
		this.m_isCaseSensitive = ((UnitInfo) object).m_isCaseSensitive;
		this.m_isPrefix = ((UnitInfo) object).m_isPrefix;
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("Copy");
		}
	}

	public void Store(Archive archive) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("Store", archive);
		}
		// Writes the fields in a fixed order that Load reads back one for one, so any change here
		// must be mirrored there. m_suffix is not written, and m_suffixRaw takes its slot.
		if (archive.IsStoring()) {
			archive.StoreInt(this.m_id);
			archive.StoreInt(this.m_sortPos);

			archive.StoreLocalizedString(this.m_name);
			archive.StoreLocalizedString(this.m_suffixRaw);

			archive.StoreBoolean(this.m_isPrefix);
			archive.StoreLocalizedString(this.m_synonyms);

			archive.Store(this.m_synonymArray);
			archive.StoreDouble(this.m_toUniversalFactor);
			archive.StoreDouble(this.m_toUniversalPreOffset);
			archive.StoreBoolean(this.m_logFromUniversal);
			archive.StoreInt(this.m_fractionType);
			archive.StoreBoolean(this.m_isCaseSensitive);
		} else {
			// Refuses an archive that is not in storing mode rather than writing to it.
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("Store");
		}
	}

	public void Load(Archive archive) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("Load", archive);
		}
		if (archive.IsLoading()) {
			this.m_id = archive.LoadInt();
			this.m_sortPos = archive.LoadInt();

			// Replaces the m_name object with the one the archive returns instead of copying into
			// the existing holder. m_suffixRaw and m_synonyms are handled the same way below.
			this.m_name = archive.LoadLocalizedString();
			this.m_suffixRaw = archive.LoadLocalizedString();
			// The display suffix is derived from the raw one. The raw text is first copied into
			// m_suffix, and then every backslash is replaced with the empty string, so a raw "\%"
			// becomes "%".
			this.m_suffix.setString(this.m_suffixRaw.getString());

			this.m_suffix.setString(StringHelper.replace(this.m_suffix.getString(), "\\", ""));

			this.m_isPrefix = archive.LoadBoolean();

			this.m_synonyms = archive.LoadLocalizedString();
			// Unlike the string fields, the synonym array is loaded in place into the existing
			// object.
			this.m_synonymArray.Load(archive);
			this.m_toUniversalFactor = archive.LoadDouble();
			this.m_toUniversalPreOffset = archive.LoadDouble();
			this.m_logFromUniversal = archive.LoadBoolean();
			this.m_fractionType = archive.LoadInt();
			this.m_isCaseSensitive = archive.LoadBoolean();
		} else {
			// Refuses an archive that is not in loading mode, leaving the fields untouched.
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("Load");
		}
	}

	public int GetID() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("GetID");
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("GetID", new Integer(this.m_id));
		}
		return this.m_id;
	}

	public void SetID(int id) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("SetID", new Integer(id));
		}
		this.m_id = id;
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("SetID");
		}
	}

	public String GetName() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("GetName");
		}
		String result = this.m_name.getString();
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("GetName", result);
		}
		return result;
	}

	public void SetName(String name) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("SetName", name);
		}
		this.m_name.setString(name);
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("SetName");
		}
	}

	public String GetSuffixRaw() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("GetSuffixRaw");
		}
		String result = this.m_suffixRaw.getString();
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("GetSuffixRaw", result);
		}
		return result;
	}

	public void SetSuffixRaw(String suffix) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("SetSuffixRaw", suffix);
		}
		this.m_suffixRaw.setString(suffix);
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("SetSuffixRaw");
		}
	}

	public String GetSuffix() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("GetSuffix");
		}
		String result = this.m_suffix.getString();
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("GetSuffix", result);
		}
		return result;
	}

	public void SetSuffix(String suffix) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("SetSuffix", suffix);
		}
		this.m_suffix.setString(suffix);
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("SetSuffix");
		}
	}

	public int GetSortPosition() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("GetSortPosition");
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("GetSortPosition", new Integer(this.m_sortPos));
		}
		return this.m_sortPos;
	}

	public void SetSortPosition(int sortPos) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("SetSortPosition", new Integer(sortPos));
		}
		this.m_sortPos = sortPos;
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("SetSortPosition");
		}
	}

	public int GetFractionType() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("GetFractionType");
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("GetFractionType", new Integer(this.m_fractionType));
		}
		return this.m_fractionType;
	}

	public void SetFractionType(int fractionType) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("SetFractionType", new Integer(fractionType));
		}
		this.m_fractionType = fractionType;
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("SetFractionType");
		}
	}

	public double GetUniversalFactor() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("GetUniversalFactor");
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("GetUniversalFactor", new Double(this.m_toUniversalFactor));
		}
		return this.m_toUniversalFactor;
	}

	public void SetUniversalFactor(double factor) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("SetUniversalFactor", new Double(factor));
		}
		this.m_toUniversalFactor = factor;
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("SetUniversalFactor");
		}
	}

	public double GetUniversalPreOffset() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("GetUniversalPreOffset");
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("GetUniversalPreOffset", new Double(this.m_toUniversalPreOffset));
		}
		return this.m_toUniversalPreOffset;
	}

	public void SetUniversalPreOffset(double offset) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("SetUniversalPreOffset", new Double(offset));
		}
		this.m_toUniversalPreOffset = offset;
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("SetUniversalPreOffset");
		}
	}

	public boolean IsLogFromUniversal() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("IsLogFromUniversal");
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("IsLogFromUniversal", new Boolean(this.m_logFromUniversal));
		}
		return this.m_logFromUniversal;
	}

	public void SetIsLogFromUniversal(boolean flag) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("SetIsLogFromUniversal", new Boolean(flag));
		}
		this.m_logFromUniversal = flag;
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("SetIsLogFromUniversal");
		}
	}

	/**
	 * In log mode the result is 10^(value / factor); with factor 10 and value 20 that gives 10^2 =
	 * 100. Otherwise it is (value + preOffset) * factor; with preOffset 2, factor 3 and value 4
	 * that gives 18. Doubles never throw, so a zero factor in log mode yields Infinity or NaN
	 * instead of an exception.
	 */
	public double ConvertToUniversal(double value) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("ConvertToUniversal", new Double(value));
		}
		if (this.m_logFromUniversal) {
			double result = Math.pow(10.0D, value / this.m_toUniversalFactor);
			if (UnitInfo.LOG.bePath()) {
				UnitInfo.LOG.exiting("ConvertToUniversal", new Double(result));
			}
			return result;
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("ConvertToUniversal",
					new Double((value + this.m_toUniversalPreOffset) * this.m_toUniversalFactor));
		}
		return (value + this.m_toUniversalPreOffset) * this.m_toUniversalFactor;
	}

	/**
	 * This is the inverse of ConvertToUniversal. In log mode it returns log10(value) * factor, so
	 * 100 with factor 10 gives 20. Otherwise it returns value / factor - preOffset, so 18 with
	 * factor 3 and preOffset 2 gives 4. A value of 0 gives -Infinity in log mode and a negative
	 * value gives NaN; a zero factor in linear mode gives an infinite or NaN result.
	 */
	public double ConvertFromUniversal(double value) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("ConvertFromUniversal", new Double(value));
		}
		if (this.m_logFromUniversal) {
			if (UnitInfo.LOG.bePath()) {
				UnitInfo.LOG.exiting("ConvertFromUniversal", new Double(
						Math.log(value) / Math.log(10.0D) * this.m_toUniversalFactor));
			}
			return Math.log(value) / Math.log(10.0D) * this.m_toUniversalFactor;
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("ConvertFromUniversal",
					new Double(value / this.m_toUniversalFactor - this.m_toUniversalPreOffset));
		}
		return value / this.m_toUniversalFactor - this.m_toUniversalPreOffset;
	}

	/**
	 * Returns the same field as GetUniversalFactor.
	 */
	public double GetFactor() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("GetFactor");
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("GetFactor", new Double(this.m_toUniversalFactor));
		}
		return this.m_toUniversalFactor;
	}

	public String GetSynonym() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("GetSynonym");
		}
		String synonym = this.m_synonyms.getString();
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("GetSynonym", synonym);
		}
		return synonym;
	}

	public void SetSynonym(String synonym) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("SetSynonym", synonym);
		}
		this.m_synonyms.setString(synonym);
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("SetSynonym");
		}
	}

	public boolean IsPrefix() {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("IsPrefix");
		}
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("IsPrefix", new Boolean(this.m_isPrefix));
		}
		return this.m_isPrefix;
	}

	public void SetIsPrefix(boolean flag) {
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.entering("SetIsPrefix", new Boolean(flag));
		}
		this.m_isPrefix = flag;
		if (UnitInfo.LOG.bePath()) {
			UnitInfo.LOG.exiting("SetIsPrefix");
		}
	}

	private RegionalString m_name;
	/**
	 * Display form of the suffix. It is not archived and is rebuilt from m_suffixRaw on Load.
	 */
	private RegionalString m_suffix;
	private RegionalString m_synonyms;
	private LocalizedStringArray m_synonymArray;
	/**
	 * Multiplier in linear mode and divisor of the exponent in log mode. It is applied after
	 * m_toUniversalPreOffset is added.
	 */
	private double m_toUniversalFactor;
	private double m_toUniversalPreOffset;
	/**
	 * Selects the logarithmic formulas in both conversion methods. When it is set,
	 * m_toUniversalPreOffset plays no part.
	 */
	private boolean m_logFromUniversal;
	private int m_fractionType;
	private int m_id;
	private int m_sortPos;
	private boolean m_isCaseSensitive;
	/**
	 * Suffix as stored in the archive, possibly containing backslashes.
	 */
	private RegionalString m_suffixRaw;
	private boolean m_isPrefix;
	/**
	 * Cache for the Class object that the LOG initializer fills on first use.
	 */
	static Class unitInfoClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can run
	 * inside a static field initializer.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
