/*
 * Describes a link between two category ids, with a link type and an array of
 * MatchingSetDescriptorPair entries, and serializes it to an Archive. Store writes the three ints
 * in order and then the array, and Load reads back in exactly that order. Copy, the copy
 * constructor, clone and the four-argument constructor pass the array through
 * CloneHelper.cloneArray with the pair class, which is loaded by name once and cached; setMatches
 * and getMatches share the caller's array reference.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class MatchingSet extends Archivable implements Cloneable {

    private void InitVars() {
        // Makes sure a new instance holds an empty array, not null.
        m_matches = new MatchingSetDescriptorPair[0];
    }

    // Copy constructor
    public MatchingSet(MatchingSet otherObj) {
        InitVars();
        Copy(otherObj);
    }

    public MatchingSet() {
        InitVars();
        // Default link type is 1; the category ids stay 0.
        m_linkType = 1;

    }

    public MatchingSet(int category1Id, int category2Id, int linkType,
            MatchingSetDescriptorPair[] matches) {
        InitVars();
        m_category1Id = category1Id;
        m_category2Id = category2Id;
        m_linkType = linkType;
        // The caller's array goes through cloneArray rather than being stored as passed, unlike in
        // setMatches.
        m_matches = (MatchingSetDescriptorPair[]) CloneHelper.cloneArray(
                matches,
                matchingSetDescriptorPairClass == null ? (matchingSetDescriptorPairClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptorPair"))
                        : matchingSetDescriptorPairClass);
    }

    public int getCategory1Id() {
        return m_category1Id;
    }

    public void setCategory1Id(int category1Id) {
        m_category1Id = category1Id;
    }

    public int getCategory2Id() {
        return m_category2Id;
    }

    public void setCategory2Id(int category2Id) {
        m_category2Id = category2Id;
    }

    public int getLinkType() {
        return m_linkType;
    }

    public void setLinkType(int linkType) {
        m_linkType = linkType;
    }

    public MatchingSetDescriptorPair[] getMatches() {
        return m_matches;
    }

    public void setMatches(MatchingSetDescriptorPair[] matches) {
        m_matches = matches;
    }

    public void Copy(Archivable obj) {
        if (obj instanceof MatchingSet) {
            MatchingSet otherObj = (MatchingSet) obj;
            m_category1Id = otherObj.m_category1Id;
            m_category2Id = otherObj.m_category2Id;
            m_linkType = otherObj.m_linkType;
            // Ints are copied by value; only the array goes through cloneArray.
            m_matches = (MatchingSetDescriptorPair[]) CloneHelper
                    .cloneArray(
                            otherObj.m_matches,
                            matchingSetDescriptorPairClass == null ? (matchingSetDescriptorPairClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptorPair"))
                                    : matchingSetDescriptorPairClass);

        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        // The default instance's link type and empty array are overwritten by Copy.
        MatchingSet temp = new MatchingSet();
        temp.Copy(this);
        return temp;
    }

    public void Store(Archive ar) {
        if (!ar.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }

        ar.StoreInt(m_category1Id);

        ar.StoreInt(m_category2Id);

        ar.StoreInt(m_linkType);

        ar.StoreArray(m_matches);

    }

    // Load object from receive or open stream
    public void Load(Archive ar) {
        if (!ar.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }

        m_category1Id = ar.LoadInt();

        m_category2Id = ar.LoadInt();

        m_linkType = ar.LoadInt();

        // Replaces m_matches with the array read from the archive, using the cached pair class.
        m_matches = (MatchingSetDescriptorPair[]) ar
                .LoadArray(matchingSetDescriptorPairClass == null ? (matchingSetDescriptorPairClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptorPair"))
                        : matchingSetDescriptorPairClass);
    }

    // member definitions
    public int m_category1Id;
    public int m_category2Id;
    public int m_linkType;
    public MatchingSetDescriptorPair[] m_matches;

    /**
     * Null until a constructor, copy or load first needs the pair class.
     */
    private static Class matchingSetDescriptorPairClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class surfaces as the unchecked NoClassDefFoundError from the first
            // constructor, copy or load that needs it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
