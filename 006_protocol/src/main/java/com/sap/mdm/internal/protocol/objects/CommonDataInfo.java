/*
 * Extends the general data record with a multilingual name. The copy constructor and clone both go
 * through Copy, which lets the base class copy its fields first and then clones the name. Store
 * and Load also call the base class first, so the archive holds the base fields followed by the
 * name, and both methods must keep that order. The MultilingualString class object is looked up by
 * name once and cached in a static field shared by all instances.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CommonDataInfo extends GeneralDataInfo implements Cloneable {

    /**
     * Starts as an empty name, so a default-constructed instance returns a non-null object until
     * the name is set or loaded.
     */
    private MultilingualString m_MLname = new MultilingualString();

    public CommonDataInfo() {
    }

    public CommonDataInfo(CommonDataInfo other) {
        // Goes through Copy, so the source's name is cloned rather than shared.
        Copy(other);
    }

    // Copies the base fields from baseDataInfo and clones the name.
    public CommonDataInfo(GeneralDataInfo baseDataInfo, MultilingualString MLname) {
        super.Copy(baseDataInfo);
        m_MLname = (MultilingualString) CloneHelper.clone(MLname, (multilingualStringClass == null ? (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")) : multilingualStringClass));
    }

    public MultilingualString getMLname() {
        return m_MLname;
    }

    public void setMLname(MultilingualString MLname) {
        // Keeps the caller's reference as given, unlike the constructors and Copy, which clone the
        // name.
        m_MLname = MLname;
    }

    public void Copy(Archivable source) {
        super.Copy(source);
        // A source that is a GeneralDataInfo but not a CommonDataInfo has already had its base
        // fields copied by super.Copy by the time this branch throws.
        if (source instanceof CommonDataInfo) {
            CommonDataInfo other = (CommonDataInfo) source;
            m_MLname = (MultilingualString) CloneHelper.clone(other.m_MLname, (multilingualStringClass == null ? (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")) : multilingualStringClass));
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        // Builds a fresh instance and fills it through Copy instead of Object.clone, so the copy
        // holds its own cloned name.
        CommonDataInfo other = new CommonDataInfo();
        other.Copy(this);
        return other;
    }

    public void Store(Archive arr) {
        super.Store(arr);
        if (arr.IsStoring()) {
            arr.Store(m_MLname);
        } else {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    public void Load(Archive arr) {
        super.Load(arr);
        if (arr.IsLoading()) {
            m_MLname = (MultilingualString) arr.Load((multilingualStringClass == null ? (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")) : multilingualStringClass));
        } else {
            throw new RuntimeException("Archive is not for loading");
        }
    }

    /**
     * GetMLName, GetMLNameRef and getMLname all return the same reference, so changes made through
     * any of them change this object.
     */
    public MultilingualString GetMLName() {
        return m_MLname;
    }

    public MultilingualString GetMLNameRef() {
        return m_MLname;
    }

    public void SetMLName(MultilingualString MLName) {
        m_MLname = MLName;
    }

    // Lazily resolved class, cached on first use.
    static Class multilingualStringClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so the lazy lookups need no
     * checked-exception handling.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
