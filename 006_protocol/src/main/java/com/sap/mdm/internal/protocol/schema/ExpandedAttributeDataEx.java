/*
 * Adds a taxonomy field id to ExpandedAttributeData and extends its copying and Archive
 * serialization, handling the base fields first and the id last.
 */
package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ExpandedAttributeDataEx extends ExpandedAttributeData implements Cloneable {

    /**
     * Left at 0 by the default constructor.
     */
    public int m_taxonomyFieldId;
    
    public ExpandedAttributeDataEx() {
        super();
    }

    public ExpandedAttributeDataEx(ExpandedAttributeDataEx other) {
        Copy(other);
    }

    public ExpandedAttributeDataEx(ExpandedAttributeData expandedAttributeData, int taxonomyFieldId) {
        super();

        m_taxonomyFieldId = taxonomyFieldId;
    }

    public int getTaxonomyFieldId() {
        return m_taxonomyFieldId;
    }

    public void setTaxonomyFieldId(int taxonomyFieldId) {
        m_taxonomyFieldId = taxonomyFieldId;
    }

    public void Copy(Archivable other) {
        super.Copy(other);

        // Reached after ExpandedAttributeData.Copy has copied the base fields; a source that is
        // only an ExpandedAttributeData then fails here with IllegalArgumentException.
        if (other instanceof ExpandedAttributeDataEx) {
            ExpandedAttributeDataEx value = (ExpandedAttributeDataEx)other;
            m_taxonomyFieldId = value.m_taxonomyFieldId;
        }
        else
            throw new IllegalArgumentException("Invalid arhivable object.");
    }

    /**
     * Overrides the base clone, which would otherwise create a plain ExpandedAttributeData and
     * lose the subclass type and id.
     */
    public Object clone() {
        ExpandedAttributeDataEx other = new ExpandedAttributeDataEx();
        other.Copy(this);
        return other;
    }

    public void Store(Archive archive) {
        super.Store(archive);

        if ( archive.IsStoring() ) {
            // Appended after every base field, so Load reads it last with LoadInt.
            archive.StoreInt(m_taxonomyFieldId);
        }
        else
            throw new RuntimeException("Archive is not for storing");
    }

    public void Load(Archive archive) {
        super.Load(archive);

        if ( archive.IsLoading() ) {
            m_taxonomyFieldId = archive.LoadInt();
        }
        else
            throw new RuntimeException("Archive is not for loading");
    }
}
