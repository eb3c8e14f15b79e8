/*
 * Base record for a data item: a UniqueId, an int group id, a multilingual description and a
 * regional code name. The copy constructor and clone go through Copy, which clones the three
 * object fields and copies the int; subclasses reach it through super.Copy before copying their
 * own fields. Store and Load handle the four fields in a fixed order, and subclasses add theirs
 * afterwards, so this order fixes the start of every derived record in the archive. Two accessor
 * sets exist: the lowercase getters and setters, which store references, and the capitalised ones,
 * which include id helpers that work through UniqueId.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

public class GeneralDataInfo extends Archivable implements Cloneable {

    /**
     * Starts as a fresh UniqueId, so DataId and SetDataId work on a default instance without a
     * load first.
     */
    private UniqueId m_dataId = new UniqueId();

    public int m_dataGroupId;

    private MultilingualString m_MLdescription = new MultilingualString();

    private RegionalString m_codeName = new RegionalString();

    public GeneralDataInfo() {
    }

    public GeneralDataInfo(GeneralDataInfo other) {
        Copy(other);
    }

    public GeneralDataInfo(UniqueId uniqueId, int dataGroupId, MultilingualString MLdescription, RegionalString codeName) {
        // Each object argument goes through CloneHelper.clone with its class object, matching
        // Copy, while the lowercase setters keep the caller's reference.
        m_dataId = (UniqueId) CloneHelper.clone(uniqueId, (uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass));
        m_dataGroupId = dataGroupId;
        m_MLdescription = (MultilingualString) CloneHelper.clone(MLdescription, (multilingualStringClass == null ? (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")) : multilingualStringClass));
        m_codeName = (RegionalString) CloneHelper.clone(codeName, (regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
    }

    public UniqueId getDataId() {
        return m_dataId;
    }

    public void setDataId(UniqueId dataId) {
        m_dataId = dataId;
    }

    public int getDataGroupId() {
        return m_dataGroupId;
    }

    public void setDataGroupId(int dataGroupId) {
        m_dataGroupId = dataGroupId;
    }

    public MultilingualString getMLdescription() {
        return m_MLdescription;
    }

    public void setMLdescription(MultilingualString MLdescription) {
        m_MLdescription = MLdescription;
    }

    public RegionalString getCodeName() {
        return m_codeName;
    }

    public void setCodeName(RegionalString codeName) {
        m_codeName = codeName;
    }

    public void Copy(Archivable source) {
        // A null source, or any object that is not a GeneralDataInfo, fails this test and throws.
        if (source instanceof GeneralDataInfo) {
            GeneralDataInfo other = (GeneralDataInfo) source;
            m_dataId = (UniqueId) CloneHelper.clone(other.m_dataId, (uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass));
            m_dataGroupId = other.m_dataGroupId;
            m_MLdescription = (MultilingualString) CloneHelper.clone(other.m_MLdescription, (multilingualStringClass == null ? (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")) : multilingualStringClass));
            m_codeName = (RegionalString) CloneHelper.clone(other.m_codeName, (regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        GeneralDataInfo other = new GeneralDataInfo();
        other.Copy(this);
        return other;
    }

    public void Store(Archive arr) {
        if (arr.IsStoring()) {
            // The order is id, group id, description, code name; Load must read the fields in the
            // same sequence, and subclass data follows directly after them.
            arr.Store(m_dataId);
            arr.StoreInt(m_dataGroupId);
            arr.Store(m_MLdescription);
            arr.Store(m_codeName);
        } else {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    public void Load(Archive arr) {
        if (arr.IsLoading()) {
            // Each class object is resolved on first use and cached in the static fields below
            // before it is passed to Load.
            m_dataId = (UniqueId) arr.Load((uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass));
            m_dataGroupId = arr.LoadInt();
            m_MLdescription = (MultilingualString) arr.Load((multilingualStringClass == null ? (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")) : multilingualStringClass));
            m_codeName = (RegionalString) arr.Load((regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
        } else {
            throw new RuntimeException("Archive is not for loading");
        }
    }

    public int DataId() {
        // Returns only UniqueId.Id(); the second value given to SetDataId is not part of the
        // result.
        return m_dataId.Id();
    }

    public UniqueId GetUniqueDataIdRef() {
        return m_dataId;
    }

    public void SetDataId(int dataId, int srcdbId) {
        // Changes the existing UniqueId in place instead of replacing it, so any holder of the
        // reference from getDataId or GetUniqueDataIdRef sees the new id.
        m_dataId.SetId(dataId, srcdbId);
    }

    public void SetDataId(int dataId) {
        // The one-argument form passes -1 as the second value, for example SetDataId(7) calls
        // SetDataId(7, -1).
        SetDataId(dataId, -1);
    }

    /**
     * GetMLDescription and GetMLDescriptionRef return the same reference as getMLdescription;
     * neither one copies the object.
     */
    public MultilingualString GetMLDescription() {
        return m_MLdescription;
    }

    public MultilingualString GetMLDescriptionRef() {
        return m_MLdescription;
    }

    public void SetMLDescription(MultilingualString description) {
        m_MLdescription = description;
    }

    public String GetCodeName() {
        // Returns only the string inside the RegionalString, so any other data the object holds is
        // not exposed here.
        return m_codeName.GetString();
    }

    public void SetCodeName(String codeName) {
        // Replaces the field with a new RegionalString instead of changing the old one, so
        // references obtained earlier from getCodeName no longer follow this object.
        m_codeName = new RegionalString(codeName);
    }

    // Lazily resolved classes, cached on first use.
    static Class uniqueIdClass;

    static Class multilingualStringClass;

    static Class regionalStringClass;

    /**
     * Static helper for the three cached class fields; a missing class becomes
     * NoClassDefFoundError carrying the original message.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
