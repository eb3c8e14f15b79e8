/*
 * Records a usage described by type, table, field and qualifier field ids, a link count, readable
 * record ids, feature usages and qualified link usages, and transfers it through an Archive. The
 * full constructor and Copy route the int array through CloneHelper.cloneIntArray and the object
 * arrays through CloneHelper.cloneArray. The setters and getters pass references straight through.
 * Store and Load walk the eight fields in one fixed order, and clone builds an empty instance and
 * fills it through Copy.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ObjectUsage extends Archivable implements Cloneable {
    public ObjectUsage() {
    }

    public ObjectUsage(ObjectUsage objectUsage) {
        Copy(objectUsage);
    }

    /**
     * numLinks is stored exactly as passed and is never compared with the length of qualifiedLinks
     * or any other array.
     */
    public ObjectUsage(int type, int tableId, int fieldId, int qualifierFieldId, int numLinks, int[] readableRecordIds, FeatureUsage[] features, QualifiedLinkUsage[] qualifiedLinks) {
        this.m_type = type;
        this.m_tableId = tableId;
        this.m_fieldId = fieldId;
        this.m_qualifierFieldId = qualifierFieldId;
        this.m_numLinks = numLinks;
        this.m_readableRecordIds = CloneHelper.cloneIntArray(readableRecordIds);
        // The element class for cloneArray is resolved by name on first use and cached in
        // featureUsageClass, so later calls skip the lookup.
        this.m_features = ((FeatureUsage[]) CloneHelper.cloneArray(features, featureUsageClass == null ? (featureUsageClass = classForName("com.sap.mdm.internal.protocol.objects.FeatureUsage")) : featureUsageClass));

        this.m_qualifiedLinks = ((QualifiedLinkUsage[]) CloneHelper.cloneArray(qualifiedLinks, qualifiedLinkUsageClass == null ? (qualifiedLinkUsageClass = classForName("com.sap.mdm.internal.protocol.objects.QualifiedLinkUsage")) : qualifiedLinkUsageClass));
    }

    public int getType() {
        return this.m_type;
    }

    public void setType(int type) {
        this.m_type = type;
    }

    public int getTableId() {
        return this.m_tableId;
    }

    public void setTableId(int tableId) {
        this.m_tableId = tableId;
    }

    public int getFieldId() {
        return this.m_fieldId;
    }

    public void setFieldId(int fieldId) {
        this.m_fieldId = fieldId;
    }

    public int getQualifierFieldId() {
        return this.m_qualifierFieldId;
    }

    public void setQualifierFieldId(int qualifierFieldId) {
        this.m_qualifierFieldId = qualifierFieldId;
    }

    public int getNumLinks() {
        return this.m_numLinks;
    }

    public void setNumLinks(int numLinks) {
        this.m_numLinks = numLinks;
    }

    public int[] getReadableRecordIds() {
        return this.m_readableRecordIds;
    }

    public void setReadableRecordIds(int[] readableRecordIds) {
        this.m_readableRecordIds = readableRecordIds;
    }

    public FeatureUsage[] getFeatures() {
        return this.m_features;
    }

    public void setFeatures(FeatureUsage[] features) {
        this.m_features = features;
    }

    public QualifiedLinkUsage[] getQualifiedLinks() {
        return this.m_qualifiedLinks;
    }

    public void setQualifiedLinks(QualifiedLinkUsage[] qualifiedLinks) {
        this.m_qualifiedLinks = qualifiedLinks;
    }

    /**
     * Null or any other Archivable type throws IllegalArgumentException. A match copies the five
     * ints directly and hands the three arrays to the clone helpers, as the full constructor does.
     */
    public void Copy(Archivable a) {
        if ((a instanceof ObjectUsage)) {
            ObjectUsage src = (ObjectUsage) a;

            this.m_type = src.m_type;
            this.m_tableId = src.m_tableId;
            this.m_fieldId = src.m_fieldId;
            this.m_qualifierFieldId = src.m_qualifierFieldId;
            this.m_numLinks = src.m_numLinks;
            this.m_readableRecordIds = CloneHelper.cloneIntArray(src.m_readableRecordIds);
            this.m_features = ((FeatureUsage[]) CloneHelper.cloneArray(src.m_features, featureUsageClass == null ? (featureUsageClass = classForName("com.sap.mdm.internal.protocol.objects.FeatureUsage")) : featureUsageClass));

            this.m_qualifiedLinks = ((QualifiedLinkUsage[]) CloneHelper.cloneArray(src.m_qualifiedLinks, qualifiedLinkUsageClass == null ? (qualifiedLinkUsageClass = classForName("com.sap.mdm.internal.protocol.objects.QualifiedLinkUsage")) : qualifiedLinkUsageClass));
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Field initializers give the new instance empty arrays, and Copy then replaces them with the
     * source's.
     */
    public Object clone() {
        ObjectUsage a = new ObjectUsage();

        a.Copy(this);
        return a;
    }

    /**
     * Writes five ints, then readableRecordIds through StoreIntArray, then features and
     * qualifiedLinks through StoreArray. An archive in loading mode throws before the first write.
     */
    public void Store(Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        archive.StoreInt(this.m_type);
        archive.StoreInt(this.m_tableId);
        archive.StoreInt(this.m_fieldId);
        archive.StoreInt(this.m_qualifierFieldId);
        archive.StoreInt(this.m_numLinks);
        archive.StoreIntArray(this.m_readableRecordIds);
        archive.StoreArray(this.m_features);
        archive.StoreArray(this.m_qualifiedLinks);
    }

    /**
     * The five LoadInt calls are told apart only by position. Swapping two of these lines, say
     * fieldId and qualifierFieldId, exchanges their values instead of raising an error.
     */
    public void Load(Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        this.m_type = archive.LoadInt();
        this.m_tableId = archive.LoadInt();
        this.m_fieldId = archive.LoadInt();
        this.m_qualifierFieldId = archive.LoadInt();
        this.m_numLinks = archive.LoadInt();
        this.m_readableRecordIds = archive.LoadIntArray();
        // LoadArray receives the element class and returns an Object, which is cast to the
        // matching array type.
        this.m_features = ((FeatureUsage[]) (FeatureUsage[]) archive.LoadArray(featureUsageClass == null ? (featureUsageClass = classForName("com.sap.mdm.internal.protocol.objects.FeatureUsage")) : featureUsageClass));

        this.m_qualifiedLinks = ((QualifiedLinkUsage[]) (QualifiedLinkUsage[]) archive.LoadArray(qualifiedLinkUsageClass == null ? (qualifiedLinkUsageClass = classForName("com.sap.mdm.internal.protocol.objects.QualifiedLinkUsage")) : qualifiedLinkUsageClass));
    }

    // Resolves a class by name for the lazily cached class fields
    static Class classForName(String s) {
        // Turns ClassNotFoundException into NoClassDefFoundError and keeps only the exception's
        // message.
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int m_type;
    public int m_tableId;
    public int m_fieldId;
    public int m_qualifierFieldId;
    public int m_numLinks;
    /**
     * Starts as an empty array, not null, on a no-argument instance. The two object arrays below
     * follow the same rule.
     */
    public int[] m_readableRecordIds = new int[0];
    /**
     * Null until first use, then the cached FeatureUsage class. qualifiedLinkUsageClass works the
     * same way for its type.
     */
    static Class featureUsageClass;
    public FeatureUsage[] m_features = new FeatureUsage[0];
    static Class qualifiedLinkUsageClass;
    public QualifiedLinkUsage[] m_qualifiedLinks = new QualifiedLinkUsage[0];
}
