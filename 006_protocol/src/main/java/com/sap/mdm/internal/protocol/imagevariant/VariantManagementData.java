/*
 * Adds management data to an extended variant record: an image status bit vector, an array of
 * linked locations with usage counts, and an int array of soft link counts. The no-argument
 * constructor gives each of the three a new or empty value rather than null. Constructors, Copy
 * and Load fill the object-typed fields through CloneHelper or the archive, passing a class
 * object. Those class objects are resolved by name on first use and kept in static fields shared
 * by all instances. Store writes the parent's fields first and then the three fields, and Load
 * reads them in that same order.
 */
package com.sap.mdm.internal.protocol.imagevariant;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitVector;

public class VariantManagementData extends VariantInfoExt implements Cloneable {
    public VariantImageStatusBitVector m_statuses;
    public VariantLinkInfoWithUsage[] m_linkedLocations;
    public int[] m_imageSoftLinkCounts;
    /**
     * Both fields stay null until the first constructor, Copy or Load that needs them calls
     * loadClass. After that, every instance reuses the cached object.
     */
    static Class variantImageStatusBitVectorClass;
    static Class variantLinkInfoWithUsageClass;

    public VariantManagementData() {
        this.m_statuses = new VariantImageStatusBitVector();
        this.m_linkedLocations = new VariantLinkInfoWithUsage[0];
        this.m_imageSoftLinkCounts = new int[0];
    }

    public VariantManagementData(VariantManagementData variant) {
        this.m_statuses = new VariantImageStatusBitVector();
        this.m_linkedLocations = new VariantLinkInfoWithUsage[0];
        this.m_imageSoftLinkCounts = new int[0];
        this.Copy(variant);
    }

    public VariantManagementData(VariantInfoExt variantInfo, VariantImageStatusBitVector statuses, VariantLinkInfoWithUsage[] linkedLocations, int[] imageSoftLinkCounts) {
        this.m_statuses = new VariantImageStatusBitVector();
        this.m_linkedLocations = new VariantLinkInfoWithUsage[0];
        this.m_imageSoftLinkCounts = new int[0];
        this.m_statuses = (VariantImageStatusBitVector)CloneHelper.clone(statuses, variantImageStatusBitVectorClass == null?(variantImageStatusBitVectorClass = loadClass("com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitVector")):variantImageStatusBitVectorClass);
        // The cast succeeds only if the returned array's runtime component type is
        // VariantLinkInfoWithUsage or a subtype. An Object[] would raise ClassCastException.
        this.m_linkedLocations = (VariantLinkInfoWithUsage[])CloneHelper.cloneArray(linkedLocations, variantLinkInfoWithUsageClass == null?(variantLinkInfoWithUsageClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantLinkInfoWithUsage")):variantLinkInfoWithUsageClass);
        this.m_imageSoftLinkCounts = CloneHelper.cloneIntArray(imageSoftLinkCounts);
    }

    public VariantImageStatusBitVector getStatuses() {
        return this.m_statuses;
    }

    public void setStatuses(VariantImageStatusBitVector statuses) {
        this.m_statuses = statuses;
    }

    public VariantLinkInfoWithUsage[] getLinkedLocations() {
        return this.m_linkedLocations;
    }

    public void setLinkedLocations(VariantLinkInfoWithUsage[] linkedLocations) {
        this.m_linkedLocations = linkedLocations;
    }

    public int[] getImageSoftLinkCounts() {
        return this.m_imageSoftLinkCounts;
    }

    public void setImageSoftLinkCounts(int[] imageSoftLinkCounts) {
        this.m_imageSoftLinkCounts = imageSoftLinkCounts;
    }

    public void Copy(Archivable archivable) {
        // The parent's Copy runs before this class checks the argument's type. The three fields
        // below are replaced only when the argument is a VariantManagementData.
        super.Copy(archivable);
        if(archivable instanceof VariantManagementData) {
            VariantManagementData source = (VariantManagementData)archivable;
            this.m_statuses = (VariantImageStatusBitVector)CloneHelper.clone(source.m_statuses, variantImageStatusBitVectorClass == null?(variantImageStatusBitVectorClass = loadClass("com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitVector")):variantImageStatusBitVectorClass);
            this.m_linkedLocations = (VariantLinkInfoWithUsage[])CloneHelper.cloneArray(source.m_linkedLocations, variantLinkInfoWithUsageClass == null?(variantLinkInfoWithUsageClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantLinkInfoWithUsage")):variantLinkInfoWithUsageClass);
            this.m_imageSoftLinkCounts = CloneHelper.cloneIntArray(source.m_imageSoftLinkCounts);
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        VariantManagementData copy = new VariantManagementData();
        copy.Copy(this);
        return copy;
    }

    public void Store(Archive archive) {
        super.Store(archive);
        if(!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        } else {
            // The status vector is written as one archivable object and the linked locations as an
            // array of them. Load must request the same two forms in the same order.
            archive.Store(this.m_statuses);
            archive.StoreArray(this.m_linkedLocations);
            archive.StoreIntArray(this.m_imageSoftLinkCounts);
        }
    }

    public void Load(Archive archive) {
        super.Load(archive);
        if(!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        } else {
            this.m_statuses = (VariantImageStatusBitVector)archive.Load(variantImageStatusBitVectorClass == null?(variantImageStatusBitVectorClass = loadClass("com.sap.mdm.internal.protocol.manual.support.VariantImageStatusBitVector")):variantImageStatusBitVectorClass);
            // The class name string, the cached field and the cast all name
            // VariantLinkInfoWithUsage. If the element type changes, all three must change
            // together.
            this.m_linkedLocations = (VariantLinkInfoWithUsage[])archive.LoadArray(variantLinkInfoWithUsageClass == null?(variantLinkInfoWithUsageClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantLinkInfoWithUsage")):variantLinkInfoWithUsageClass);
            this.m_imageSoftLinkCounts = archive.LoadIntArray();
        }
    }

    // Resolves a class by name for the lazily cached class references above.
    static Class loadClass(String className) {
        // ClassNotFoundException is checked. Rewrapping it as NoClassDefFoundError, an unchecked
        // Error, lets the constructors, Copy and Load call this without declaring it.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
