/*
 * Describes an agency record: an int id, a multilingual name, a regional technical name, six
 * further int settings and an array of key generation ranges. The copy constructor and clone both
 * route through Copy. Copy takes the ints by value and passes the two strings and the range array
 * through CloneHelper with their class objects. Those class objects are resolved by name on first
 * use and cached in static fields. Store and Load move all ten fields through an archive in one
 * fixed order that the two methods must keep in step.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class AgencyInfo extends Archivable implements Cloneable {
    public int m_Id;
    public MultilingualString m_name;
    public RegionalString m_techName;
    public int m_type;
    public int m_suppressionMode;
    public int m_defaultImportMapId;
    public int m_defaultExportMapId;
    public int m_keyGenerationType;
    public int m_lookupFieldId;
    /**
     * Empty by default rather than null. getKeyGenerationRanges returns this same array, and
     * setKeyGenerationRanges stores the caller's array without CloneHelper, unlike the
     * constructors and Copy.
     */
    public KeyGenerationRangeInfo[] m_keyGenerationRanges;
    /**
     * Each stays null until its first use calls loadClass, and is then reused by every instance.
     * Each name string must name an existing class or loadClass throws NoClassDefFoundError, and
     * it must agree with the cast where it is used.
     */
    static Class multilingualStringClass;
    static Class regionalStringClass;
    static Class keyGenerationRangeInfoClass;

    public AgencyInfo() {
        this.m_name = new MultilingualString();
        this.m_techName = new RegionalString();
        this.m_keyGenerationRanges = new KeyGenerationRangeInfo[0];
    }

    public AgencyInfo(AgencyInfo other) {
        this.m_name = new MultilingualString();
        this.m_techName = new RegionalString();
        this.m_keyGenerationRanges = new KeyGenerationRangeInfo[0];
        // A null argument fails the instanceof test in Copy, so this throws
        // IllegalArgumentException rather than a NullPointerException.
        this.Copy(other);
    }

    public AgencyInfo(int id, MultilingualString name, RegionalString techName, int type, int suppressionMode, int defaultImportMapId, int defaultExportMapId, int keyGenerationType, int lookupFieldId, KeyGenerationRangeInfo[] keyGenerationRanges) {
        this.m_name = new MultilingualString();
        this.m_techName = new RegionalString();
        this.m_keyGenerationRanges = new KeyGenerationRangeInfo[0];
        // Plain ints are assigned directly. Only the two string objects and the range array go
        // through CloneHelper, the same split Copy uses below.
        this.m_Id = id;
        this.m_name = (MultilingualString)CloneHelper.clone(name, multilingualStringClass == null?(multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")):multilingualStringClass);
        this.m_techName = (RegionalString)CloneHelper.clone(techName, regionalStringClass == null?(regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")):regionalStringClass);
        this.m_type = type;
        this.m_suppressionMode = suppressionMode;
        this.m_defaultImportMapId = defaultImportMapId;
        this.m_defaultExportMapId = defaultExportMapId;
        this.m_keyGenerationType = keyGenerationType;
        this.m_lookupFieldId = lookupFieldId;
        this.m_keyGenerationRanges = (KeyGenerationRangeInfo[])CloneHelper.cloneArray(keyGenerationRanges, keyGenerationRangeInfoClass == null?(keyGenerationRangeInfoClass = loadClass("com.sap.mdm.internal.protocol.keymapping.KeyGenerationRangeInfo")):keyGenerationRangeInfoClass);
    }

    public int getId() {
        return this.m_Id;
    }

    public void setId(int id) {
        this.m_Id = id;
    }

    public MultilingualString getName() {
        return this.m_name;
    }

    public void setName(MultilingualString name) {
        this.m_name = name;
    }

    public RegionalString getTechName() {
        return this.m_techName;
    }

    public void setTechName(RegionalString techName) {
        this.m_techName = techName;
    }

    public int getType() {
        return this.m_type;
    }

    public void setType(int type) {
        this.m_type = type;
    }

    public int getSuppressionMode() {
        return this.m_suppressionMode;
    }

    public void setSuppressionMode(int suppressionMode) {
        this.m_suppressionMode = suppressionMode;
    }

    public int getDefaultImportMapId() {
        return this.m_defaultImportMapId;
    }

    public void setDefaultImportMapId(int defaultImportMapId) {
        this.m_defaultImportMapId = defaultImportMapId;
    }

    public int getDefaultExportMapId() {
        return this.m_defaultExportMapId;
    }

    public void setDefaultExportMapId(int defaultExportMapId) {
        this.m_defaultExportMapId = defaultExportMapId;
    }

    public int getKeyGenerationType() {
        return this.m_keyGenerationType;
    }

    public void setKeyGenerationType(int keyGenerationType) {
        this.m_keyGenerationType = keyGenerationType;
    }

    public int getLookupFieldId() {
        return this.m_lookupFieldId;
    }

    public void setLookupFieldId(int lookupFieldId) {
        this.m_lookupFieldId = lookupFieldId;
    }

    public KeyGenerationRangeInfo[] getKeyGenerationRanges() {
        return this.m_keyGenerationRanges;
    }

    public void setKeyGenerationRanges(KeyGenerationRangeInfo[] keyGenerationRanges) {
        this.m_keyGenerationRanges = keyGenerationRanges;
    }

    public void Copy(Archivable archivable) {
        // AgencyInfo extends Archivable directly, so there is no super.Copy call. Every field is
        // taken from the source here, and an argument of the wrong type changes nothing before the
        // exception.
        if(archivable instanceof AgencyInfo) {
            AgencyInfo source = (AgencyInfo)archivable;
            this.m_Id = source.m_Id;
            this.m_name = (MultilingualString)CloneHelper.clone(source.m_name, multilingualStringClass == null?(multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")):multilingualStringClass);
            this.m_techName = (RegionalString)CloneHelper.clone(source.m_techName, regionalStringClass == null?(regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")):regionalStringClass);
            this.m_type = source.m_type;
            this.m_suppressionMode = source.m_suppressionMode;
            this.m_defaultImportMapId = source.m_defaultImportMapId;
            this.m_defaultExportMapId = source.m_defaultExportMapId;
            this.m_keyGenerationType = source.m_keyGenerationType;
            this.m_lookupFieldId = source.m_lookupFieldId;
            // The cast needs the returned array's runtime component type to be
            // KeyGenerationRangeInfo or a subtype, otherwise it throws ClassCastException.
            this.m_keyGenerationRanges = (KeyGenerationRangeInfo[])CloneHelper.cloneArray(source.m_keyGenerationRanges, keyGenerationRangeInfoClass == null?(keyGenerationRangeInfoClass = loadClass("com.sap.mdm.internal.protocol.keymapping.KeyGenerationRangeInfo")):keyGenerationRangeInfoClass);
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        // Uses the no-argument constructor plus Copy instead of Object.clone. The result gets its
        // strings and ranges through CloneHelper, just as the copy constructor's do.
        AgencyInfo copy = new AgencyInfo();
        copy.Copy(this);
        return copy;
    }

    public void Store(Archive archive) {
        if(!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        } else {
            // This order is the layout Load expects: the id, the name and technical name as
            // objects, the six remaining ints from type through lookup field, and the range array
            // last. For id 3 and type 1, the archive receives 3, the two strings, then 1.
            archive.StoreInt(this.m_Id);
            archive.Store(this.m_name);
            archive.Store(this.m_techName);
            archive.StoreInt(this.m_type);
            archive.StoreInt(this.m_suppressionMode);
            archive.StoreInt(this.m_defaultImportMapId);
            archive.StoreInt(this.m_defaultExportMapId);
            archive.StoreInt(this.m_keyGenerationType);
            archive.StoreInt(this.m_lookupFieldId);
            archive.StoreArray(this.m_keyGenerationRanges);
        }
    }

    public void Load(Archive archive) {
        if(!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        } else {
            // Reads in the same sequence Store writes. Any field added to or moved in Store needs
            // the same change here.
            this.m_Id = archive.LoadInt();
            // On each line the class object and the cast target name the same type. Change them
            // together if a field's type changes.
            this.m_name = (MultilingualString)archive.Load(multilingualStringClass == null?(multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")):multilingualStringClass);
            this.m_techName = (RegionalString)archive.Load(regionalStringClass == null?(regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")):regionalStringClass);
            this.m_type = archive.LoadInt();
            this.m_suppressionMode = archive.LoadInt();
            this.m_defaultImportMapId = archive.LoadInt();
            this.m_defaultExportMapId = archive.LoadInt();
            this.m_keyGenerationType = archive.LoadInt();
            this.m_lookupFieldId = archive.LoadInt();
            this.m_keyGenerationRanges = (KeyGenerationRangeInfo[])archive.LoadArray(keyGenerationRangeInfoClass == null?(keyGenerationRangeInfoClass = loadClass("com.sap.mdm.internal.protocol.keymapping.KeyGenerationRangeInfo")):keyGenerationRangeInfoClass);
        }
    }

    // Resolves a class by name for the lazily cached class references above.
    static Class loadClass(String className) {
        // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError carrying
        // the same message, so callers declare no exception.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
