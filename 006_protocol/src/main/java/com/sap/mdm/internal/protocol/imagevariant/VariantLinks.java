/*
 * Holds a location id, a link type and the ids of linked variants, and moves them through copying
 * and an archive. Construction, copying and cloning fill the fields the same way, passing the id
 * array through CloneHelper. Store and Load handle the three fields in one fixed order: location
 * id, link type, then the id array.
 */
package com.sap.mdm.internal.protocol.imagevariant;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class VariantLinks extends Archivable implements Cloneable {
    public int m_locationId;
    public int m_imageLinkType;
    public int[] m_linkedVariantIds;

    public VariantLinks() {
        this.m_linkedVariantIds = new int[0];
    }

    public VariantLinks(VariantLinks other) {
        this.m_linkedVariantIds = new int[0];
        // A null argument fails the instanceof test in Copy and raises IllegalArgumentException,
        // leaving the defaults set just above.
        this.Copy(other);
    }

    public VariantLinks(int locationId, int imageLinkType, int[] linkedVariantIds) {
        this.m_linkedVariantIds = new int[0];
        this.m_locationId = locationId;
        this.m_imageLinkType = imageLinkType;
        this.m_linkedVariantIds = CloneHelper.cloneIntArray(linkedVariantIds);
    }

    public int getLocationId() {
        return this.m_locationId;
    }

    public void setLocationId(int locationId) {
        this.m_locationId = locationId;
    }

    public int getImageLinkType() {
        return this.m_imageLinkType;
    }

    public void setImageLinkType(int imageLinkType) {
        this.m_imageLinkType = imageLinkType;
    }

    public int[] getLinkedVariantIds() {
        return this.m_linkedVariantIds;
    }

    public void setLinkedVariantIds(int[] linkedVariantIds) {
        this.m_linkedVariantIds = linkedVariantIds;
    }

    public void Copy(Archivable archivable) {
        if(archivable instanceof VariantLinks) {
            VariantLinks source = (VariantLinks)archivable;
            this.m_locationId = source.m_locationId;
            this.m_imageLinkType = source.m_imageLinkType;
            this.m_linkedVariantIds = CloneHelper.cloneIntArray(source.m_linkedVariantIds);
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        // Builds through the no-argument constructor and Copy rather than Object.clone. The copy
        // therefore gets its array via CloneHelper, as the copy constructor's does.
        VariantLinks copy = new VariantLinks();
        copy.Copy(this);
        return copy;
    }

    public void Store(Archive archive) {
        if(!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        } else {
            // For VariantLinks(5, 2, {7, 9}) the archive receives 5, then 2, then the array {7,
            // 9}. Load below reads them back in this same sequence, so a change to one method
            // needs the same change in the other.
            archive.StoreInt(this.m_locationId);
            archive.StoreInt(this.m_imageLinkType);
            archive.StoreIntArray(this.m_linkedVariantIds);
        }
    }

    public void Load(Archive archive) {
        if(!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        } else {
            this.m_locationId = archive.LoadInt();
            this.m_imageLinkType = archive.LoadInt();
            this.m_linkedVariantIds = archive.LoadIntArray();
        }
    }
}
