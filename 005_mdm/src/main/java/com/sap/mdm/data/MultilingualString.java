package com.sap.mdm.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.util.LocalizedStringArray;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Represents a string with translations for several regions. <br>
 * Each translation is a <code>RegionalString</code> keyed by its 6 character region code.
 */
public class MultilingualString extends Archivable implements Cloneable {

    private static final MdmLogger LOG = MdmLogger.getLogger(MultilingualString.class);

    private static final int MLStringArchiveStrs = 2;
    private static final int MLStringArchiveTrim = 3;

    private Map m_list;

    /**
     * Constructs the object.
     */
    public MultilingualString() {
        if (LOG.bePath()) {
            LOG.entering("MultilingualString");
        }
        m_list = new LinkedHashMap();
        if (LOG.bePath()) {
            LOG.exiting("MultilingualString");
        }
    }

    /**
     * Constructor for the object
     *
     * @param strings
     * @throws MdmIllegalArgumentException
     * @throws MdmNullPointerException
     * @throws MdmRuntimeException
     */
    public MultilingualString(RegionalString[] strings) {
        this();
        if (LOG.bePath()) {
            LOG.entering("MultilingualString", ArrayLogFormatter.toString(strings));
        }
        if (strings == null) {
            throw new MdmNullPointerException("APII_MSG_RegStrValuesNull");
        }
        for (int i = 0; i < strings.length; i++) {
            if (strings[i] == null) {
                throw new MdmIllegalArgumentException("APII_MSG_OneOfRegStrinsIsNull");
            }
            // This path bypasses the checks in set(RegionalString), so no length or null check is
            // made on region code or text here. A later element with the same region code replaces
            // the earlier one, but the key keeps the position of its first insertion.
            m_list.put(strings[i].getRegionCode(), strings[i]);
        }
        if (LOG.bePath()) {
            LOG.exiting("MultilingualString");
        }
    }

    /**
     * <p>
     * Creates a copy from a provided object. The regional strings themselves are shared.
     * </p>
     *
     * @param copy <code>MultilingualString</code> to copy
     * @throws NullPointerException if <code>copy</code> is <code>null</code>
     */
    public MultilingualString(MultilingualString copy) {
        this();
        if (LOG.bePath()) {
            LOG.entering("MultilingualString", copy);
        }
        // Goes through set(), so every entry of copy is validated again. A null copy throws
        // NullPointerException here.
        RegionalString[] strings = copy.getStrings();
        for (int i = 0; i < strings.length; i++) {
            set(strings[i]);
        }
        if (LOG.bePath()) {
            LOG.exiting("MultilingualString");
        }
    }

    /**
     * Not implemented.
     *
     * @param copy ...
     */
    public void Copy(Archivable copy) {
        if (LOG.bePath()) {
            LOG.entering("Copy", copy);
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes the object.<br>
     *
     * @param archive The internal implementation of an <code>ArchiveFile<code>.
     */
    public void Load(Archive archive) {
        if (LOG.bePath()) {
            LOG.entering("Load", archive);
        }

        if (!archive.IsLoading()) {
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
        }

        /* load the archived id */
        short id;
        LocalizedStringArray localizedStrings = new LocalizedStringArray();
        // The leading short selects the layout. MLStringArchiveStrs means a whole
        // LocalizedStringArray follows, and MLStringArchiveTrim means a single localized string
        // follows. Any other id fails before the current contents are touched.
        switch (id = archive.LoadShort()) {
            case MLStringArchiveStrs:
                localizedStrings = (LocalizedStringArray) archive.Load(LocalizedStringArray.class);
                break;
            case MLStringArchiveTrim:
                // load the localized string.
                localizedStrings.Add(archive.LoadLocalizedString());
                break;

            default:
                // internal failure - the stored object can not be attributed to be a MultilingualString
                throw new MdmRuntimeException("APII_MSG_UndefinedArchiveId", new Short(id));
        }

        // The map is cleared only after the archive was read successfully. Each entry then goes
        // through set(), so a stored region code that is not 6 characters, or a null text, throws
        // after clearing and leaves this object partly filled.
        m_list.clear();
        for (int i = 0; i < localizedStrings.GetSize(); i++) {
            set(localizedStrings.GetA2iStringAt(i));
        }

        if (LOG.bePath()) {
            LOG.exiting("Load");
        }
    }

    /**
     * Serializes the object.<br>
     *
     * @param archive The internal implementation of an <code>ArchiveFile<code>.
     */
    public void Store(Archive archive) {
        if (LOG.bePath()) {
            LOG.entering("Store", archive);
        }

        if (!archive.IsStoring()) {
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
        }
        LocalizedStringArray localizedStrings = new LocalizedStringArray();
        localizedStrings.SetSize(m_list.size());
        // create the set of strings
        int i = 0;
        // Store always writes the MLStringArchiveStrs layout, never MLStringArchiveTrim. Entries
        // are written in insertion order, so Load rebuilds them in the same order and get()
        // returns the same first region.
        for (Iterator it = keys(); it.hasNext();) {
            String key = (String) it.next();
            String val = get(key);
            // Builds a new RegionalString from key and text, so only region code and string reach
            // the archive.
            localizedStrings.SetAt(new RegionalString(val, key), i);
            i++;
        }

        archive.StoreShort((short) MLStringArchiveStrs);
        archive.Store(localizedStrings);

        if (LOG.bePath()) {
            LOG.exiting("Store");
        }
    }

    /**
     * Gets the string for the first region.
     *
     * @return <code>String</code> of the first region or <code>null</code> if none exists (no default strings).
     * @throws MdmRuntimeException
     */
    public String get() {
        if (LOG.bePath()) {
            LOG.entering("get");
        }
        Iterator iter = keys();
        if (!iter.hasNext()) {
            if (LOG.bePath()) {
                LOG.exiting("get", "null");
            }
            return null;
        }
        String regionCode = (String) iter.next();
        String translation = get(regionCode);
        if (LOG.bePath()) {
            LOG.exiting("get", translation);
        }
        return translation;
    }

    /**
     * Get the translation for the specified region.
     *
     * @param regionCode the specified region
     * @return the translated <code>String</code> or <code>null</code> if no string could be found for the specified region (no default strings).
     * @throws MdmRuntimeException
     * @throws MdmNullPointerException if the method is invoked with <code>regionCode</code> = <code>null</code>
     */
    public String get(String regionCode) {
        if (LOG.bePath()) {
            LOG.entering("get", regionCode);
        }

        if (regionCode == null) {
            // regionCode not initialized
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode");
        }
        RegionalString value = (RegionalString) m_list.get(regionCode);
        if (value == null) {
            if (LOG.bePath()) {
                LOG.exiting("get", "null");
            }
            return null;
        }
        String result = value.getString();
        if (LOG.bePath()) {
            LOG.exiting("get", result);
        }
        return result;
    }

    /**
     * Sets the translation for the specified region.
     *
     * @param regionCode specified region
     * @param text specified text
     * @throws MdmIllegalArgumentException if <code>regionCode.length()</code> isn't <code>6</code>
     * @throws MdmNullPointerException if either <code>regionCode</code> or <code>text</code> is <code>null</code>
     */
    public void set(String regionCode, String text) {
        if (LOG.bePath()) {
            LOG.entering("set", new Object[] { regionCode, text });
        }

        if (regionCode == null) {
            // regionCode not initialized
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode");
        }
        // Exactly 6 characters are required. For example "ENGUSA" passes, while "EN" or an empty
        // string throws MdmIllegalArgumentException. Content is not checked.
        if (regionCode.length() != 6) {
            throw new MdmIllegalArgumentException();
        }
        if (text == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "value");
        }
        // Storing replaces any earlier translation for the same region in place, and the region
        // keeps its original iteration position.
        RegionalString value = new RegionalString(text, regionCode);
        m_list.put(regionCode, value);
        if (LOG.bePath()) {
            LOG.exiting("set");
        }
    }

    /**
     * Adds a new translation.
     *
     * @param value the new translation
     * @throws MdmIllegalArgumentException if <code>value.getRegionCode().length()</code> isn't <code>6</code>
     * @throws MdmNullPointerException if value == null || value.getRegionCode() == null || value.getString() == null
     */
    public void set(RegionalString value) {
        if (LOG.bePath()) {
            LOG.entering("set", value);
        }

        if (value == null) {
            // do not initialize
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "value");
        }
        String regionCode = value.getRegionCode();
        if (regionCode == null) {
            // regionCode not initialized
            throw new MdmNullPointerException();
        }
        if (regionCode.length() != 6) {
            throw new MdmIllegalArgumentException();
        }
        if (value.getString() == null) {
            // Do not initialize the string value
            throw new MdmNullPointerException();
        }

        // The caller's instance is stored as is, not a copy, so it stays shared with this object.
        m_list.put(regionCode, value);

        if (LOG.bePath()) {
            LOG.exiting("set");
        }
    }

    /**
     * Removes a translation for the specified region.
     *
     * @param regionCode the specified region
     * @return the removed text.
     * @throws MdmNullPointerException if <code>regionCode == null</code>
     */
    public String remove(String regionCode) {
        if (LOG.bePath()) {
            LOG.entering("remove", regionCode);
        }
        if (regionCode == null) {
            // regionCode not initialized
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode");
        }
        RegionalString value = (RegionalString) m_list.remove(regionCode);
        if (LOG.bePath()) {
            LOG.exiting("remove", value == null ? null : value.getString());
        }
        // Returns null both when the region was absent and after the map is emptied.
        return value == null ? null : value.getString();
    }

    /**
     * Gets the string for the first region. Same as {@link #get()}.
     *
     * @return <code>String</code> of the first region or <code>null</code> if none exists (no default strings).
     * @throws MdmRuntimeException
     */
    public String Get() {
        if (LOG.bePath()) {
            LOG.entering("Get");
        }
        String result = get();
        if (LOG.bePath()) {
            LOG.exiting("Get", result);
        }
        return result;
    }

    /**
     * Sets a translation built from the specified text with {@link RegionalString#RegionalString(String)}.
     *
     * @param path specified text
     */
    public void Set(String path) {
        if (LOG.bePath()) {
            LOG.entering("Set", path);
        }

        set(new RegionalString(path));

        if (LOG.bePath()) {
            LOG.exiting("Set");
        }
    }

    /**
     * Retrieves <code>String</code> representation of this object.
     *
     * @return String representation of this object.
     * @see Object#toString()
     */
    public String toString() {
        if (LOG.bePath()) {
            LOG.entering("toString");
        }
        String result = get();
        if (LOG.bePath()) {
            LOG.exiting("toString", result);
        }
        return result;
    }

    /**
     * Gets an iterator over the region codes, in insertion order.
     *
     * @return An iterator over the region codes.
     */
    public Iterator keys() {
        if (LOG.bePath()) {
            LOG.entering("keys");
        }
        Iterator iter = m_list.keySet().iterator();
        if (LOG.bePath()) {
            LOG.exiting("keys", iter);
        }
        return iter;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object object) {
        if (LOG.bePath()) {
            LOG.entering("equals", object);
        }

        if (object == null) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }

        if (!(object instanceof MultilingualString)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }

        MultilingualString other = (MultilingualString) object;
        if (this.m_list.size() != other.m_list.size()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        // Iteration is over this object's keys only. Together with the equal size check above, a
        // key missing from the other object yields null, and the comparison fails. This relies on
        // set() never storing a null text, so get(key) here is never null.
        for (Iterator it = keys(); it.hasNext();) {
            String key = (String) it.next();
            String otherString = other.get(key);
            if (!(get(key).equals(otherString))) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(true));
        }
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        if (LOG.bePath()) {
            LOG.entering("hashCode");
        }
        final int prime = 31;
        int result = 1;
        // Consistent with equals: two objects with the same region to text pairs get the same map
        // hash, whatever their insertion order. This holds as long as RegionalString hashes by
        // region code and text. The null branch cannot be taken, since every constructor sets
        // m_list.
        result = prime * result + ((m_list == null) ? 0 : m_list.hashCode());
        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }
        return result;
    }

    /**
     * <p>
     * Reinitializes this <code>MultilingualString</code> object to a state similar to a newly created object. After a call to <code>clear()</code>, <code>get()</code> will return <code>null</code>.
     * </p>
     */
    public void clear() {
        if (LOG.bePath()) {
            LOG.entering("clear");
        }
        m_list.clear();
        if (LOG.bePath()) {
            LOG.exiting("clear");
        }
    }

    /**
     * <p>
     * Retrieves an array of all regional strings.
     * </p>
     *
     * @return array of all regional strings.
     */
    public RegionalString[] getStrings() {
        if (LOG.bePath()) {
            LOG.entering("getStrings");
        }
        RegionalString[] array = new RegionalString[m_list.size()];
        // Values come out in region insertion order. A fresh array is returned each call, but its
        // elements are the stored instances.
        m_list.values().toArray(array);
        if (LOG.bePath()) {
            LOG.exiting("getStrings", ArrayLogFormatter.toString(array));
        }
        return array;
    }

    /**
     * <p>
     * Assigns the specified value to this MultilingualString object.
     * Same as {@link #Set(String)}.
     * </p>
     *
     * @param path value to be assigned to this MultilingualString object.
     */
    public void SetEvenIfEmpty(String path) {
        if (LOG.bePath()) {
            LOG.entering("SetEvenIfEmpty", path);
        }
        Set(path);
        if (LOG.bePath()) {
            LOG.exiting("SetEvenIfEmpty");
        }
    }

    /**
     * <p>
     * Creates and returns a deep copy of this object. <i>"Deep copy"</i> means that a clone of this <code>MultilingualString</code> object will be created. In particular, further changes in original
     * strings wont't be reflected in the cloned object and vice versa.
     * </p>
     *
     * @return clone of this object
     */
    public Object clone() {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }
        MultilingualString clone = null;
        try {
            clone = (MultilingualString) super.clone();
            // super.clone() copies the field reference, so the clone would share this map. A fresh
            // LinkedHashMap is needed to keep later set() or remove() calls on either object from
            // affecting the other.
            clone.m_list = new LinkedHashMap();
            RegionalString[] strings = getStrings();
            for (int i = 0; i < strings.length; i++) {
                if (strings[i] != null) {
                    // Each RegionalString is cloned as well, which makes this copy deeper than the
                    // copy constructor, whose instances stay shared.
                    RegionalString stringClone = (RegionalString) strings[i].clone();
                    clone.m_list.put(stringClone.getRegionCode(), stringClone);
                }
            }
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);  // should not happen
        }

        if (LOG.bePath()) {
            LOG.exiting("clone", clone);
        }
        return clone;
    }
}
