/*
 * Pairs the common data fields with an array of ExtBlobLanguageSpecificInfo entries. The copy
 * constructor and clone go through Copy. Copy lets the superclasses copy the base fields and the
 * name, then passes the array through CloneHelper.cloneArray. Store and Load add the array after
 * everything the superclasses handle, so the writer and the reader must walk the same chain of
 * superclasses in the same order.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ExtBlobInfo extends CommonDataInfo implements Cloneable {

    /**
     * Defaults to an empty array rather than null, so a fresh instance has no entries but still
     * holds a usable array.
     */
    private ExtBlobLanguageSpecificInfo[] m_physicalInfos = new ExtBlobLanguageSpecificInfo[0];

    public ExtBlobInfo() {
    }

    public ExtBlobInfo(ExtBlobInfo other) {
        Copy(other);
    }

    // Only the physical infos are taken over; commonInfo is not copied.
    public ExtBlobInfo(CommonDataInfo commonInfo, ExtBlobLanguageSpecificInfo[] physicalInfos) {
        // Uses CloneHelper.cloneArray with the element class, as Copy does, rather than keeping
        // the caller's array the way setPhysicalInfos does.
        m_physicalInfos = (ExtBlobLanguageSpecificInfo[]) CloneHelper.cloneArray(physicalInfos, (extBlobLanguageSpecificInfoClass == null ? (extBlobLanguageSpecificInfoClass = classForName("com.sap.mdm.internal.protocol.objects.ExtBlobLanguageSpecificInfo")) : extBlobLanguageSpecificInfoClass));
    }

    public ExtBlobLanguageSpecificInfo[] getPhysicalInfos() {
        return m_physicalInfos;
    }

    public void setPhysicalInfos(ExtBlobLanguageSpecificInfo[] physicalInfos) {
        // Keeps the caller's array by reference, without cloning.
        m_physicalInfos = physicalInfos;
    }

    public void Copy(Archivable source) {
        super.Copy(source);
        // A null source or one of another type fails the instanceof test and throws, after
        // super.Copy has run its own check.
        if (source instanceof ExtBlobInfo) {
            ExtBlobInfo other = (ExtBlobInfo) source;
            m_physicalInfos = (ExtBlobLanguageSpecificInfo[]) CloneHelper.cloneArray(other.m_physicalInfos, (extBlobLanguageSpecificInfoClass == null ? (extBlobLanguageSpecificInfoClass = classForName("com.sap.mdm.internal.protocol.objects.ExtBlobLanguageSpecificInfo")) : extBlobLanguageSpecificInfoClass));
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        ExtBlobInfo other = new ExtBlobInfo();
        other.Copy(this);
        return other;
    }

    public void Store(Archive arr) {
        super.Store(arr);
        if (arr.IsStoring()) {
            // The entries are written after the id, group id, description, code name and name from
            // the superclasses; Load reads them back at the same position.
            arr.StoreArray(m_physicalInfos);
        } else {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    public void Load(Archive arr) {
        super.Load(arr);
        if (arr.IsLoading()) {
            // The element class is resolved on first use and handed to LoadArray, and the result
            // is cast to the entry array type.
            m_physicalInfos = (ExtBlobLanguageSpecificInfo[]) arr.LoadArray((extBlobLanguageSpecificInfoClass == null ? (extBlobLanguageSpecificInfoClass = classForName("com.sap.mdm.internal.protocol.objects.ExtBlobLanguageSpecificInfo")) : extBlobLanguageSpecificInfoClass));
        } else {
            throw new RuntimeException("Archive is not for loading");
        }
    }

    // Lazily resolved class, cached on first use.
    static Class extBlobLanguageSpecificInfoClass;

    /**
     * This static helper hides the one inherited from CommonDataInfo; it behaves the same way and
     * serves the cached entry class below.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
