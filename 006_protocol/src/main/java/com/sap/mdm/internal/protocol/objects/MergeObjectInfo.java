/*
 * Holds an object id together with two Regions, a language layer and an object language, and moves
 * them through an Archive. Store writes the layer, the id and then the language, and Load reads
 * them back in that same order into this instance. Copy and clone share both Region references
 * with the source.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class MergeObjectInfo extends Archivable implements Cloneable {
    public MergeObjectInfo() {
        // Empty Constructor
    }

    /**
     * Passing null fails Copy's instanceof test, so this constructor throws
     * IllegalArgumentException.
     */
    public MergeObjectInfo(MergeObjectInfo mergeObjectInfoObject) {
        Copy(mergeObjectInfoObject);
    }

    public MergeObjectInfo(Region languageLayer, int objectId, Region objectLanguage) {
        this.m_languageLayer = languageLayer;
        this.m_objectId = objectId;
        this.m_objectLanguage = objectLanguage;
    }

    public Region getLanguageLayer() {
        return this.m_languageLayer;
    }

    public void setLanguageLayer(Region languageLayer) {
        this.m_languageLayer = languageLayer;
    }

    public int getObjectId() {
        return this.m_objectId;
    }

    public void setObjectId(int objectId) {
        this.m_objectId = objectId;
    }

    public Region getObjectLanguage() {
        return this.m_objectLanguage;
    }

    public void setObjectLanguage(Region objectLanguage) {
        this.m_objectLanguage = objectLanguage;
    }

    @Override
    public void Copy(Archivable a) {
        if (a instanceof MergeObjectInfo) {
            MergeObjectInfo src = (MergeObjectInfo) a;

            this.m_languageLayer = src.m_languageLayer;
            this.m_objectId = src.m_objectId;
            this.m_objectLanguage = src.m_objectLanguage;
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    @Override
    public Object clone() {
        MergeObjectInfo a = new MergeObjectInfo();

        a.Copy(this);
        return a;
    }

    /**
     * Throws before writing if the archive is in loading mode. Otherwise it writes the two Regions
     * on either side of the int.
     */
    @Override
    public void Store(Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        archive.StoreRegion(this.m_languageLayer);
        archive.StoreInt(this.m_objectId);
        archive.StoreRegion(this.m_objectLanguage);
    }

    /**
     * Must read in Store's order, since the two LoadRegion calls are told apart only by position.
     * Swapping them would put the object language into the layer field.
     */
    @Override
    public void Load(Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        this.m_languageLayer = archive.LoadRegion();
        this.m_objectId = archive.LoadInt();
        this.m_objectLanguage = archive.LoadRegion();
    }

    public Region m_languageLayer;

    public int m_objectId;

    public Region m_objectLanguage;
}
