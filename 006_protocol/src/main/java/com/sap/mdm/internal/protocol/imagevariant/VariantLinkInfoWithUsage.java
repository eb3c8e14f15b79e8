/*
 * Extends a variant link record with an int array of image usage counts, carried alongside the
 * inherited fields. Copy, clone and the copy constructor all go through the Copy override. Store
 * and Load handle the counts after whatever the parent writes or reads, so both sides must keep
 * that order.
 */
package com.sap.mdm.internal.protocol.imagevariant;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class VariantLinkInfoWithUsage extends VariantLinkInfo implements Cloneable {
    /**
     * Starts as an empty array, not null. The getter returns this same array and the setter stores
     * the caller's array as is, so any edit through either one changes this object.
     */
    public int[] m_imageUsageCounts;

    public VariantLinkInfoWithUsage() {
        this.m_imageUsageCounts = new int[0];
    }

    public VariantLinkInfoWithUsage(VariantLinkInfoWithUsage other) {
        this.m_imageUsageCounts = new int[0];
        this.Copy(other);
    }

    /**
     * The inherited fields are copied from the info argument and the counts are cloned.
     */
    public VariantLinkInfoWithUsage(VariantLinkInfo info, int[] imageUsageCounts) {
        this.m_imageUsageCounts = new int[0];
        // Uses the parent's Copy because this class's override throws IllegalArgumentException for
        // an argument that is only a VariantLinkInfo. Calling this.Copy here would fail for
        // exactly the input this constructor accepts.
        super.Copy(info);
        this.m_imageUsageCounts = CloneHelper.cloneIntArray(imageUsageCounts);
    }

    public int[] getImageUsageCounts() {
        return this.m_imageUsageCounts;
    }

    public void setImageUsageCounts(int[] imageUsageCounts) {
        this.m_imageUsageCounts = imageUsageCounts;
    }

    public void Copy(Archivable archivable) {
        super.Copy(archivable);
        if(archivable instanceof VariantLinkInfoWithUsage) {
            VariantLinkInfoWithUsage source = (VariantLinkInfoWithUsage)archivable;
            this.m_imageUsageCounts = CloneHelper.cloneIntArray(source.m_imageUsageCounts);
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        VariantLinkInfoWithUsage copy = new VariantLinkInfoWithUsage();
        copy.Copy(this);
        return copy;
    }

    public void Store(Archive archive) {
        super.Store(archive);
        if(!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        } else {
            archive.StoreIntArray(this.m_imageUsageCounts);
        }
    }

    public void Load(Archive archive) {
        super.Load(archive);
        if(!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        } else {
            this.m_imageUsageCounts = archive.LoadIntArray();
        }
    }
}
