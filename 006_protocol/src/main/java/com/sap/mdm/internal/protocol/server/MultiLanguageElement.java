package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Holds four RegionalString values: country, region, language and text. They are cloned on
 * construction and on copy, and archived in that fixed order.
 */
public class MultiLanguageElement extends Archivable implements Cloneable {
	static Class regionalStringClass;
	/**
	 * Each field starts as a fresh empty RegionalString, so a default instance has no null parts.
	 */
	public RegionalString m_Country = new RegionalString();
	public RegionalString m_Region = new RegionalString();
	public RegionalString m_Language = new RegionalString();
	public RegionalString m_Text = new RegionalString();

	public MultiLanguageElement() {
	}

	/**
	 * Copy constructor.
	 * 
	 * Creates a new instance and initialiazes is from the object passed.
	 * 
	 * @param src
	 *            - MultiLanguageElement to copy
	 */
	public MultiLanguageElement(MultiLanguageElement src) {
		Copy(src);
	}

	/**
	 * Full initialization constructor.
	 * 
	 * Creates a new instance and initialiazes it with the given values.
	 * 
	 * @param country
	 *            the country field
	 * @param region
	 *            the region field
	 * @param language
	 *            the language field
	 * @param text
	 *            the text field
	 */
	public MultiLanguageElement(RegionalString country, RegionalString region, RegionalString language, RegionalString text) {
		// All four arguments are cloned independently, so passing the same object twice still
		// yields separate copies.
		m_Country = (RegionalString) CloneHelper.clone(country, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_Region = (RegionalString) CloneHelper.clone(region, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_Language = (RegionalString) CloneHelper.clone(language, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_Text = (RegionalString) CloneHelper.clone(text, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
	}

	/**
	 * Returns the country field.
	 * 
	 * @return The country field
	 */
	public RegionalString getCountry() {
		return m_Country;
	}

	/**
	 * No clone here, so the caller and this element share the RegionalString.
	 */
	public void setCountry(RegionalString val) {
		m_Country = val;
	}

	/**
	 * Returns the region field.
	 * 
	 * @return The region field
	 */
	public RegionalString getRegion() {
		return m_Region;
	}

	public void setRegion(RegionalString val) {
		m_Region = val;
	}

	/**
	 * Returns the language field.
	 * 
	 * @return The language field
	 */
	public RegionalString getLanguage() {
		return m_Language;
	}

	public void setLanguage(RegionalString val) {
		m_Language = val;
	}

	/**
	 * Returns the text field.
	 * 
	 * @return The text field
	 */
	public RegionalString getText() {
		// Returns the live field, and changes made through it alter this element.
		return m_Text;
	}

	public void setText(RegionalString val) {
		m_Text = val;
	}

	/**
	 * Copies from the object passed.
	 * 
	 * Can be used as a copy constructor.
	 * 
	 * @param src
	 *            - object to copy
	 */
	public void Copy(Archivable src) {

		// Only a MultiLanguageElement is accepted. Anything else, including null, raises
		// IllegalArgumentException.
		if (!(src instanceof MultiLanguageElement)) {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		MultiLanguageElement obj = (MultiLanguageElement) src;
		// Each field is cloned, so the source and this element can later be changed independently.
		m_Country = (RegionalString) CloneHelper.clone(obj.m_Country, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_Region = (RegionalString) CloneHelper.clone(obj.m_Region, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_Language = (RegionalString) CloneHelper.clone(obj.m_Language,
				(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		m_Text = (RegionalString) CloneHelper.clone(obj.m_Text, (regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
	}

	/**
	 * Returns a copy of the instance.
	 * 
	 * Creates a new instance of MultiLanguageElement and initialiazes is from the original.
	 * 
	 * @return object
	 */
	public Object clone() {
		MultiLanguageElement clone = new MultiLanguageElement();
		clone.Copy(this);
		return clone;
	}

	/**
	 * Stores the data in the object to the Archive.
	 * 
	 * @param ar
	 *            Archive to save data to.
	 */
	public void Store(Archive ar) {
		if (ar.IsStoring()) {
			// The four values go out as country, region, language, then text. All four have the
			// same type, so a reordering would not fail on Load but would put values in the wrong
			// fields.
			ar.Store(m_Country);
			ar.Store(m_Region);
			ar.Store(m_Language);
			ar.Store(m_Text);
		} else {
			throw new RuntimeException("Archive is not for storing");
		}
	}

	/**
	 * Loads the data in the object from the Archive.
	 * 
	 * @param ar
	 *            Archive to load data from.
	 */
	public void Load(Archive ar) {
		if (ar.IsLoading()) {
			// Reads back in the order Store wrote, and each field is replaced by a newly loaded
			// object.
			m_Country = (RegionalString) ar.Load((regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
			m_Region = (RegionalString) ar.Load((regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
			m_Language = (RegionalString) ar.Load((regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
			m_Text = (RegionalString) ar.Load((regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
		} else {
			throw new RuntimeException("Archive is not for loading");
		}
	}

	/**
	 * Wraps the checked lookup failure in NoClassDefFoundError, so the lazy class caching can sit
	 * inside expressions.
	 */
	static Class loadClass(String name) {
		Class clazz;
		try {
			clazz = Class.forName(name);
		} catch (ClassNotFoundException nfe) {
			throw new NoClassDefFoundError(nfe.getMessage());
		}
		return clazz;
	}

}
