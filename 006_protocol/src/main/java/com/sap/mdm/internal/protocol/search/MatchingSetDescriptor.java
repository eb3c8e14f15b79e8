/*
 * Holds a boolean flag, an attribute-or-field id and a rating, and serializes them to an Archive
 * as boolean, int, int, so Load must read them in that order. All fields are primitives, so Copy
 * and clone assign them directly without CloneHelper.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class MatchingSetDescriptor extends Archivable implements Cloneable {

    private void InitVars() {
    }

    // Copy constructor
    public MatchingSetDescriptor(MatchingSetDescriptor otherObj) {
        Copy(otherObj);
    }

    /**
     * Sets all three fields as given, with no range check on the rating.
     */
    public MatchingSetDescriptor(boolean isField, int attrOrFieldId, int rating) {
        m_isField = isField;
        m_attrOrFieldId = attrOrFieldId;
        m_rating = rating;
    }

    public boolean getIsField() {
        return m_isField;
    }

    public void setIsField(boolean isField) {
        m_isField = isField;
    }

    public int getAttrOrFieldId() {
        return m_attrOrFieldId;
    }

    public void setAttrOrFieldId(int attrOrFieldId) {
        m_attrOrFieldId = attrOrFieldId;
    }

    public int getRating() {
        return m_rating;
    }

    public void setRating(int rating) {
        m_rating = rating;
    }

    public void Copy(Archivable obj) {
        if (obj instanceof MatchingSetDescriptor) {
            MatchingSetDescriptor otherObj = (MatchingSetDescriptor) obj;
            m_isField = otherObj.m_isField;
            m_attrOrFieldId = otherObj.m_attrOrFieldId;
            m_rating = otherObj.m_rating;
        } else {
            // Also reached with null, since instanceof is false for it.
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        // Uses the no-argument constructor below, whose defaults Copy then overwrites.
        MatchingSetDescriptor temp = new MatchingSetDescriptor();
        temp.Copy(this);
        return temp;
    }

    public void Store(Archive ar) {
        if (!ar.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }

        // The boolean comes first; Load reads it with LoadBoolean before the two ints.
        ar.StoreBoolean(m_isField);

        ar.StoreInt(m_attrOrFieldId);

        ar.StoreInt(m_rating);

    }

    // Load object from receive or open stream
    public void Load(Archive ar) {
        // A storing-mode archive is refused before any field changes.
        if (!ar.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }

        m_isField = ar.LoadBoolean();

        m_attrOrFieldId = ar.LoadInt();

        m_rating = ar.LoadInt();
    }

    /**
     * Defaults are flag false, id 0 and rating C_NO_RATING, which is -1.
     */
    public MatchingSetDescriptor() {
        InitVars();
        m_isField = false;
        m_attrOrFieldId = 0;
        m_rating = C_NO_RATING;

    }

    // constant definitions
    public static final int C_NO_RATING = -1;

    // member definitions
    public boolean m_isField;
    public int m_attrOrFieldId;
    public int m_rating;

}
