/*
 * Pairs an attribute id with a feature id as a small archivable value. The copy constructor and
 * clone go through Copy, which copies both ints. Store writes the attribute id and then the
 * feature id, and Load must read them back in that order.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class FeatureUsage extends Archivable implements Cloneable {

    public int m_attrId;

    public int m_featureId;

    public FeatureUsage() {
    }

    public FeatureUsage(FeatureUsage other) {
        Copy(other);
    }

    public FeatureUsage(int attrId, int featureId) {
        m_attrId = attrId;
        m_featureId = featureId;
    }

    public int getAttrId() {
        return m_attrId;
    }

    public void setAttrId(int attrId) {
        m_attrId = attrId;
    }

    public int getFeatureId() {
        return m_featureId;
    }

    public void setFeatureId(int featureId) {
        m_featureId = featureId;
    }

    public void Copy(Archivable source) {
        if (source instanceof FeatureUsage) {
            FeatureUsage other = (FeatureUsage) source;
            m_attrId = other.m_attrId;
            m_featureId = other.m_featureId;
        } else {
            // Reached for any source that is not a FeatureUsage, including null, because
            // instanceof is false for null.
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        FeatureUsage other = new FeatureUsage();
        other.Copy(this);
        return other;
    }

    public void Store(Archive arr) {
        if (arr.IsStoring()) {
            // Both values are plain ints, so swapping these two writes without changing Load would
            // raise no error but would exchange the two ids.
            arr.StoreInt(m_attrId);
            arr.StoreInt(m_featureId);
        } else {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    public void Load(Archive arr) {
        if (arr.IsLoading()) {
            m_attrId = arr.LoadInt();
            m_featureId = arr.LoadInt();
        } else {
            throw new RuntimeException("Archive is not for loading");
        }
    }
}
