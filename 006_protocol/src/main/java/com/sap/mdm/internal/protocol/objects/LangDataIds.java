/*
 * Pairs a Region with a BitVector and moves the pair through an Archive. The full constructor and
 * Copy pass the vector through CloneHelper.clone, while setDataIds keeps the caller's reference as
 * given. Store writes the Region and then the vector, and Load reads them back in that order.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.BitVector;

public class LangDataIds extends Archivable implements Cloneable {
    public LangDataIds() {
    }

    public LangDataIds(LangDataIds langDataIds) {
        Copy(langDataIds);
    }

    /**
     * The Region is kept by reference. dataIds goes to CloneHelper.clone together with the
     * BitVector class, which is looked up on first use and cached.
     */
    public LangDataIds(Region lang, BitVector dataIds) {
        this.m_lang = lang;
        this.m_dataIds = ((BitVector) CloneHelper.clone(dataIds, bitVectorClass == null ? (bitVectorClass = classForName("com.sap.mdm.internal.util.BitVector")) : bitVectorClass));
    }

    public Region getLang() {
        return this.m_lang;
    }

    public void setLang(Region lang) {
        this.m_lang = lang;
    }

    public BitVector getDataIds() {
        return this.m_dataIds;
    }

    public void setDataIds(BitVector dataIds) {
        this.m_dataIds = dataIds;
    }

    /**
     * Any argument that is not a LangDataIds, null included, throws IllegalArgumentException
     * before either field changes.
     */
    public void Copy(Archivable a) {
        if ((a instanceof LangDataIds)) {
            LangDataIds src = (LangDataIds) a;

            this.m_lang = src.m_lang;
            this.m_dataIds = ((BitVector) CloneHelper.clone(src.m_dataIds, bitVectorClass == null ? (bitVectorClass = classForName("com.sap.mdm.internal.util.BitVector")) : bitVectorClass));
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        LangDataIds a = new LangDataIds();

        a.Copy(this);
        return a;
    }

    public void Store(Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        archive.StoreRegion(this.m_lang);
        archive.Store(this.m_dataIds);
    }

    /**
     * Reads the Region and then the BitVector, the order Store writes them. The Load calls take no
     * field key, so Store and Load must change together.
     */
    public void Load(Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        this.m_lang = archive.LoadRegion();
        this.m_dataIds = ((BitVector) archive.Load(bitVectorClass == null ? (bitVectorClass = classForName("com.sap.mdm.internal.util.BitVector")) : bitVectorClass));
    }

    // Resolves a class by name for the lazily cached class fields
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Null until first needed, then holds the BitVector class that classForName found.
     */
    static Class bitVectorClass;
    public Region m_lang;
    /**
     * A no-argument instance starts with a fresh BitVector rather than null, and clone relies on
     * that instance before Copy replaces it.
     */
    public BitVector m_dataIds = new BitVector();
}
