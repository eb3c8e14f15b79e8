/*
 * Pairs a regional-string key with a flag marking it as the default, and supports copying, cloning
 * and archive round trips. Every copy path sends the key through CloneHelper with the
 * RegionalString class, which is looked up by name once and cached in a static field. The flag is
 * copied by value.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class AgencyKeyValue extends Archivable implements Cloneable {
    /**
     * Starts as a new RegionalString. getKey returns and setKey stores the reference as is,
     * without CloneHelper.
     */
    public RegionalString m_key;
    public boolean m_isDefault;
    static Class regionalStringClass;

    public AgencyKeyValue() {
        this.m_key = new RegionalString();
    }

    public AgencyKeyValue(AgencyKeyValue other) {
        this.m_key = new RegionalString();
        // A null argument fails the instanceof test in Copy and throws IllegalArgumentException,
        // leaving the new empty key in place.
        this.Copy(other);
    }

    public AgencyKeyValue(RegionalString key, boolean isDefault) {
        this.m_key = new RegionalString();
        this.m_key = (RegionalString)CloneHelper.clone(key, regionalStringClass == null?(regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")):regionalStringClass);
        this.m_isDefault = isDefault;
    }

    public RegionalString getKey() {
        return this.m_key;
    }

    public void setKey(RegionalString key) {
        this.m_key = key;
    }

    public boolean getIsDefault() {
        return this.m_isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.m_isDefault = isDefault;
    }

    public void Copy(Archivable archivable) {
        if(archivable instanceof AgencyKeyValue) {
            AgencyKeyValue source = (AgencyKeyValue)archivable;
            this.m_key = (RegionalString)CloneHelper.clone(source.m_key, regionalStringClass == null?(regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")):regionalStringClass);
            this.m_isDefault = source.m_isDefault;
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        AgencyKeyValue copy = new AgencyKeyValue();
        copy.Copy(this);
        return copy;
    }

    public void Store(Archive archive) {
        if(!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        } else {
            // The key goes first as an archivable object and the flag follows as a boolean. Load
            // reads them back in this order, so the two methods must change together.
            archive.Store(this.m_key);
            archive.StoreBoolean(this.m_isDefault);
        }
    }

    public void Load(Archive archive) {
        if(!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        } else {
            this.m_key = (RegionalString)archive.Load(regionalStringClass == null?(regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")):regionalStringClass);
            this.m_isDefault = archive.LoadBoolean();
        }
    }

    // Resolves a class by name for the lazily cached class reference above.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrows as an unchecked Error, so the constructors, Copy and Load can resolve the
            // class without declaring ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
