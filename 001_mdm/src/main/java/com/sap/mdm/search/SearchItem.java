package com.sap.mdm.search;

/**
 * A common base interface for any item that may be searched upon. This may be
 * either an individual SearchParameter or a SearchGroup, which in turn contains
 * a list of SearchParameters and possibly other SearchGroups.
 */
public interface SearchItem {
    /** The search item for each individual parameter */
    int SEARCH_PARAMETER = 1;

    /** The search item for a search group */
    int SEARCH_GROUP = 2;

    /** The search item for a top level search */
    int SEARCH = 3;

    /**
     * Queries the type of this <code>SearchItem</code>.
     * 
     * @return Returns the type of this <code>SearchItem</code>.
     */
    int getType();

    /**
     * Creates a copy of this <code>SearchItem</code>.
     * 
     * @return Returns a clone of this instance.
     */
    Object clone();
}
