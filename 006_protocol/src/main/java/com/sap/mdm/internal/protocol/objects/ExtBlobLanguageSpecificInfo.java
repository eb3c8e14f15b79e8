/*
 * Holds six values for one language entry: a Region, an int location id, a RegionalString name, a
 * boolean flag and two ints. The fields are public, and the getters and setters read and write
 * them directly with no checks. The copy constructor and clone go through Copy, which copies every
 * field. Copy clones the name but shares the Region reference. Store and Load handle the six
 * fields in one fixed order, so any new field must be added at the same position in both methods,
 * or every value after it will be read into the wrong field.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ExtBlobLanguageSpecificInfo extends Archivable implements Cloneable {

    /**
     * Copy and the six-argument constructor assign this by reference, so copies share the same
     * Region object. It is null on a default-constructed instance.
     */
    public Region m_langId;

    public int m_origLocationId;

    /**
     * Starts as an empty RegionalString. The other fields default to null, 0 and false until they
     * are set or loaded.
     */
    public RegionalString m_origName = new RegionalString();

    public boolean m_hasOriginal;

    public int m_crcOfOriginal;

    public int m_dataSize;

    public ExtBlobLanguageSpecificInfo() {
    }

    public ExtBlobLanguageSpecificInfo(ExtBlobLanguageSpecificInfo other) {
        Copy(other);
    }

    public ExtBlobLanguageSpecificInfo(Region langId, int origLocationId, RegionalString origName, boolean hasOriginal, int crcOfOriginal, int dataSize) {
        m_langId = langId;
        m_origLocationId = origLocationId;
        // Only the name is cloned here; the region and the primitive values are stored as passed.
        m_origName = (RegionalString) CloneHelper.clone(origName, (regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
        m_hasOriginal = hasOriginal;
        m_crcOfOriginal = crcOfOriginal;
        m_dataSize = dataSize;
    }

    public Region getLangId() {
        return m_langId;
    }

    public void setLangId(Region langId) {
        m_langId = langId;
    }

    public int getOrigLocationId() {
        return m_origLocationId;
    }

    public void setOrigLocationId(int origLocationId) {
        m_origLocationId = origLocationId;
    }

    public RegionalString getOrigName() {
        return m_origName;
    }

    public void setOrigName(RegionalString origName) {
        m_origName = origName;
    }

    public boolean getHasOriginal() {
        return m_hasOriginal;
    }

    public void setHasOriginal(boolean hasOriginal) {
        m_hasOriginal = hasOriginal;
    }

    public int getCrcOfOriginal() {
        return m_crcOfOriginal;
    }

    public void setCrcOfOriginal(int crcOfOriginal) {
        m_crcOfOriginal = crcOfOriginal;
    }

    public int getDataSize() {
        return m_dataSize;
    }

    public void setDataSize(int dataSize) {
        m_dataSize = dataSize;
    }

    public void Copy(Archivable source) {
        // No super.Copy call is made; this method copies all six fields itself. A null source
        // fails instanceof and throws.
        if (source instanceof ExtBlobLanguageSpecificInfo) {
            ExtBlobLanguageSpecificInfo other = (ExtBlobLanguageSpecificInfo) source;
            m_langId = other.m_langId;
            m_origLocationId = other.m_origLocationId;
            m_origName = (RegionalString) CloneHelper.clone(other.m_origName, (regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
            m_hasOriginal = other.m_hasOriginal;
            m_crcOfOriginal = other.m_crcOfOriginal;
            m_dataSize = other.m_dataSize;
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        ExtBlobLanguageSpecificInfo other = new ExtBlobLanguageSpecificInfo();
        other.Copy(this);
        return other;
    }

    public void Store(Archive arr) {
        // The write order is region, location id, name, flag, CRC, size. Swapping two of the int
        // writes would raise no error but would load the values into the wrong fields.
        if (arr.IsStoring()) {
            arr.StoreRegion(m_langId);
            arr.StoreInt(m_origLocationId);
            arr.Store(m_origName);
            arr.StoreBoolean(m_hasOriginal);
            arr.StoreInt(m_crcOfOriginal);
            arr.StoreInt(m_dataSize);
        } else {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    public void Load(Archive arr) {
        if (arr.IsLoading()) {
            // The reads mirror Store exactly; the name's class is resolved on first use and
            // cached.
            m_langId = arr.LoadRegion();
            m_origLocationId = arr.LoadInt();
            m_origName = (RegionalString) arr.Load((regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
            m_hasOriginal = arr.LoadBoolean();
            m_crcOfOriginal = arr.LoadInt();
            m_dataSize = arr.LoadInt();
        } else {
            throw new RuntimeException("Archive is not for loading");
        }
    }

    // Lazily resolved class, cached on first use.
    static Class regionalStringClass;

    /**
     * Static helper that resolves the cached RegionalString class by name and reports a missing
     * class as an Error.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
