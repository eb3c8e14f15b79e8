/*
 * Carries a Region and an integer request type and writes them to, or reads them from, an Archive.
 * Store writes the Region before the int and Load reads them in that order. Copy and clone pass
 * the Region along by reference.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class LanguageRequest extends Archivable implements Cloneable {
    public LanguageRequest() {
    }

    /**
     * Passing null throws IllegalArgumentException from Copy, because null fails the instanceof
     * test.
     */
    public LanguageRequest(LanguageRequest languageRequest) {
        Copy(languageRequest);
    }

    public LanguageRequest(Region langId, int requestType) {
        this.m_langId = langId;
        this.m_requestType = requestType;
    }

    public Region getLangId() {
        return this.m_langId;
    }

    public void setLangId(Region langId) {
        this.m_langId = langId;
    }

    public int getRequestType() {
        return this.m_requestType;
    }

    public void setRequestType(int requestType) {
        this.m_requestType = requestType;
    }

    public void Copy(Archivable a) {
        if ((a instanceof LanguageRequest)) {
            LanguageRequest src = (LanguageRequest) a;

            this.m_langId = src.m_langId;
            this.m_requestType = src.m_requestType;
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        LanguageRequest a = new LanguageRequest();

        a.Copy(this);
        return a;
    }

    /**
     * The mode check runs first, so an archive opened for loading throws before anything is
     * written.
     */
    public void Store(Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        archive.StoreRegion(this.m_langId);
        archive.StoreInt(this.m_requestType);
    }

    /**
     * Reads the Region and then the int, matching Store, because neither Load call names the field
     * it fills.
     */
    public void Load(Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        this.m_langId = archive.LoadRegion();
        this.m_requestType = archive.LoadInt();
    }

    private Region m_langId;
    private int m_requestType;
}
