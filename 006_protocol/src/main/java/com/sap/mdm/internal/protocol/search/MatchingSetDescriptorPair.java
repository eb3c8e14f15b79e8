/*
 * Holds two MatchingSetDescriptor objects, one per category, and serializes them to an Archive:
 * Store writes the first and then the second, and Load reads them back in that order. Both fields
 * start as default descriptors from their initializers, which run before any constructor body. The
 * copy constructor, clone and the two-argument constructor run each descriptor through
 * CloneHelper.clone with the descriptor class, looked up by name once and cached in a static
 * field; the setters and getters keep references as given.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class MatchingSetDescriptorPair extends Archivable implements Cloneable {

    public MatchingSetDescriptor getCat1Match() {
        return m_cat1Match;
    }

    public void setCat1Match(MatchingSetDescriptor cat1Match) {
        m_cat1Match = cat1Match;
    }

    public MatchingSetDescriptor getCat2Match() {
        return m_cat2Match;
    }

    public void setCat2Match(MatchingSetDescriptor cat2Match) {
        m_cat2Match = cat2Match;
    }

    // Copy constructor
    public MatchingSetDescriptorPair(MatchingSetDescriptorPair otherObj) {
        // The initializer-made descriptors are replaced by Copy, which throws
        // IllegalArgumentException for null or another type.
        Copy(otherObj);
    }

    /**
     * Leaves both fields as the default descriptors created by their initializers, each with
     * rating C_NO_RATING.
     */
    public MatchingSetDescriptorPair() {
    }

    public MatchingSetDescriptorPair(MatchingSetDescriptor cat1Match,
            MatchingSetDescriptor cat2Match) {
        // Each argument goes through CloneHelper.clone instead of being stored as passed, unlike
        // in setCat1Match and setCat2Match.
        m_cat1Match = (MatchingSetDescriptor) CloneHelper
                .clone(
                        cat1Match,
                        matchingSetDescriptorClass == null ? (matchingSetDescriptorClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptor"))
                                : matchingSetDescriptorClass);
        m_cat2Match = (MatchingSetDescriptor) CloneHelper
                .clone(
                        cat2Match,
                        matchingSetDescriptorClass == null ? (matchingSetDescriptorClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptor"))
                                : matchingSetDescriptorClass);
    }

    public void Copy(Archivable obj) {
        if (obj instanceof MatchingSetDescriptorPair) {
            MatchingSetDescriptorPair otherObj = (MatchingSetDescriptorPair) obj;
            m_cat1Match = (MatchingSetDescriptor) CloneHelper
                    .clone(
                            otherObj.m_cat1Match,
                            matchingSetDescriptorClass == null ? (matchingSetDescriptorClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptor"))
                                    : matchingSetDescriptorClass);
            m_cat2Match = (MatchingSetDescriptor) CloneHelper
                    .clone(
                            otherObj.m_cat2Match,
                            matchingSetDescriptorClass == null ? (matchingSetDescriptorClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptor"))
                                    : matchingSetDescriptorClass);

        } else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone() {
        // Starts from the no-argument constructor; Copy then replaces both default descriptors.
        MatchingSetDescriptorPair temp = new MatchingSetDescriptorPair();
        temp.Copy(this);
        return temp;
    }

    public void Store(Archive ar) {
        if (!ar.IsStoring()) {
            // Throws before writing either descriptor if the archive is in loading mode.
            throw new RuntimeException("Archive is not for storing");
        }

        ar.Store(m_cat1Match);

        ar.Store(m_cat2Match);

    }

    // Load object from receive or open stream
    public void Load(Archive ar) {
        if (!ar.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }

        // The loaded descriptor replaces the initializer-made one; the class comes from the cached
        // lookup.
        m_cat1Match = (MatchingSetDescriptor) ar
                .Load(matchingSetDescriptorClass == null ? (matchingSetDescriptorClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptor"))
                        : matchingSetDescriptorClass);

        m_cat2Match = (MatchingSetDescriptor) ar
                .Load(matchingSetDescriptorClass == null ? (matchingSetDescriptorClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSetDescriptor"))
                        : matchingSetDescriptorClass);
    }

    // member definitions
    public MatchingSetDescriptor m_cat1Match = new MatchingSetDescriptor();
    /**
     * Like m_cat1Match, this starts as a default descriptor, so a new pair has no null halves.
     */
    public MatchingSetDescriptor m_cat2Match = new MatchingSetDescriptor();

    /**
     * Null until a constructor, Copy or Load first needs the descriptor class.
     */
    private static Class matchingSetDescriptorClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException becomes the unchecked NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
