/*
 * Bundles a table id with three arrays (attribute infos, category-attribute maps and matching
 * sets) for transfer through an Archive. The full constructor and Copy pass each array through
 * CloneHelper.cloneArray with its element class, whereas the setters keep the caller's arrays and
 * the getters hand back the held ones. Store writes the int and then the arrays in a fixed order
 * that Load repeats. clone builds an empty instance and fills it through Copy.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.search.MatchingSet;
import com.sap.mdm.internal.protocol.taxonomy.CategoryAttributeMap;

public class LoadAttributesInfo extends Archivable implements Cloneable {
    public LoadAttributesInfo() {
    }

    public LoadAttributesInfo(LoadAttributesInfo loadAttributesInfo) {
        Copy(loadAttributesInfo);
    }

    /**
     * Each array goes to CloneHelper.cloneArray along with its element class. That class is
     * resolved through classForName on first use and cached in the matching static field.
     */
    public LoadAttributesInfo(int tableId, AttributeInfo[] attributes, CategoryAttributeMap[] catAttrMapArray, MatchingSet[] matchingSets) {
        this.m_tableId = tableId;
        this.m_attributes = ((AttributeInfo[]) CloneHelper.cloneArray(attributes, attributeInfoClass == null ? (attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo")) : attributeInfoClass));

        this.m_catAttrMapArray = ((CategoryAttributeMap[]) CloneHelper.cloneArray(catAttrMapArray, categoryAttributeMapClass == null ? (categoryAttributeMapClass = classForName("com.sap.mdm.internal.protocol.taxonomy.CategoryAttributeMap")) : categoryAttributeMapClass));

        this.m_matchingSets = ((MatchingSet[]) CloneHelper.cloneArray(matchingSets, matchingSetClass == null ? (matchingSetClass = classForName("com.sap.mdm.internal.protocol.search.MatchingSet")) : matchingSetClass));
    }

    public int getTableId() {
        return this.m_tableId;
    }

    public void setTableId(int tableId) {
        this.m_tableId = tableId;
    }

    public AttributeInfo[] getAttributes() {
        return this.m_attributes;
    }

    public void setAttributes(AttributeInfo[] attributes) {
        this.m_attributes = attributes;
    }

    public CategoryAttributeMap[] getCatAttrMapArray() {
        return this.m_catAttrMapArray;
    }

    public void setCatAttrMapArray(CategoryAttributeMap[] catAttrMapArray) {
        this.m_catAttrMapArray = catAttrMapArray;
    }

    public MatchingSet[] getMatchingSets() {
        return this.m_matchingSets;
    }

    public void setMatchingSets(MatchingSet[] matchingSets) {
        this.m_matchingSets = matchingSets;
    }

    /**
     * Throws IllegalArgumentException for null or for any argument that is not a
     * LoadAttributesInfo. Otherwise it copies the table id and hands each source array to
     * CloneHelper.cloneArray, so the arrays held here are whatever that helper returns.
     */
    public void Copy(Archivable a) {
        if ((a instanceof LoadAttributesInfo)) {
            LoadAttributesInfo src = (LoadAttributesInfo) a;

            this.m_tableId = src.m_tableId;
            this.m_attributes = ((AttributeInfo[]) CloneHelper.cloneArray(src.m_attributes, attributeInfoClass == null ? (attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo")) : attributeInfoClass));

            this.m_catAttrMapArray = ((CategoryAttributeMap[]) CloneHelper.cloneArray(src.m_catAttrMapArray, categoryAttributeMapClass == null ? (categoryAttributeMapClass = classForName("com.sap.mdm.internal.protocol.taxonomy.CategoryAttributeMap")) : categoryAttributeMapClass));

            this.m_matchingSets = ((MatchingSet[]) CloneHelper.cloneArray(src.m_matchingSets, matchingSetClass == null ? (matchingSetClass = classForName("com.sap.mdm.internal.protocol.search.MatchingSet")) : matchingSetClass));
        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Starts from the no-argument constructor, whose empty arrays Copy then replaces.
     */
    public Object clone() {
        LoadAttributesInfo a = new LoadAttributesInfo();

        a.Copy(this);
        return a;
    }

    /**
     * Order in the archive is the table id, the attributes, the category-attribute maps and then
     * the matching sets. An archive in loading mode throws before the first write.
     */
    public void Store(Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        archive.StoreInt(this.m_tableId);
        archive.StoreArray(this.m_attributes);
        archive.StoreArray(this.m_catAttrMapArray);
        archive.StoreArray(this.m_matchingSets);
    }

    /**
     * Each LoadArray call gets the element class, and its result is cast to that element's array
     * type. The four reads follow Store's order, so adding a field means changing both methods at
     * the same position.
     */
    public void Load(Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        this.m_tableId = archive.LoadInt();
        this.m_attributes = ((AttributeInfo[]) (AttributeInfo[]) archive.LoadArray(attributeInfoClass == null ? (attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo")) : attributeInfoClass));

        this.m_catAttrMapArray = ((CategoryAttributeMap[]) (CategoryAttributeMap[]) archive.LoadArray(categoryAttributeMapClass == null ? (categoryAttributeMapClass = classForName("com.sap.mdm.internal.protocol.taxonomy.CategoryAttributeMap")) : categoryAttributeMapClass));

        this.m_matchingSets = ((MatchingSet[]) (MatchingSet[]) archive.LoadArray(matchingSetClass == null ? (matchingSetClass = classForName("com.sap.mdm.internal.protocol.search.MatchingSet")) : matchingSetClass));
    }

    // Resolves a class by name for the lazily cached class fields
    static Class classForName(String s) {
        // A missing class surfaces as NoClassDefFoundError, an Error rather than a checked
        // exception, so callers need no throws clause.
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public int m_tableId;
    /**
     * Null until an AttributeInfo array is first cloned or loaded, then caches the resolved class.
     */
    static Class attributeInfoClass;
    /**
     * Empty rather than null on a no-argument instance, until a setter, Copy or Load replaces it.
     */
    public AttributeInfo[] m_attributes = new AttributeInfo[0];
    static Class categoryAttributeMapClass;
    public CategoryAttributeMap[] m_catAttrMapArray = new CategoryAttributeMap[0];

    /**
     * Works like attributeInfoClass, but for MatchingSet. categoryAttributeMapClass does the same
     * for its type.
     */
    static Class matchingSetClass;
    public MatchingSet[] m_matchingSets = new MatchingSet[0];
}
