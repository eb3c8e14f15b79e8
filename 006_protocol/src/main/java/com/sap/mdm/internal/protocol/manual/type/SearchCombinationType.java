package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * The constants in this enumeration are used to specify how the a2i search is
 * combined with other searches, if any, and the logic used for the combination.
 * <p />
 * Reference: {@link ImageToImageSearch#getSearchCombinationType ImageToImageSearch.getSearchCombinationType}
 * {@link ImageToImageSearch#setSearchCombinationType ImageToImageSearch.setSearchCombinationType}
 */
public class SearchCombinationType {
    /**
     * The values start at 1, so 0 is not a valid combination type.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(SearchCombinationType.class);

    private SearchCombinationType() {}

    /**
     * This constant represents the lower bound of acceptable values for this
     * type.  It is meant to be used as an iterator in loops over the values
     * of this type.  Beware, it only makes sense to do so as long as the
     * enumeration does not contain any gaps between valid values.
     *
     */
    public static final int FirstSearchCombinationType = 1;

    /**
     * This constant specifies a combination type for a2i searches that emulates
     * the standard standalone a2i search in the GUI.  The results of the a2i search
     * are returned to the user as is, even when other (non a2i) searches are
     * performed.
     *
     */
    public static final int StandardA2iSearch = 1;

    /**
     * This constant specifies a combination type for a2i searches in which the
     * combination of other searches with the a2i is performed as a global logical
     * OR for the purpose of assigning confidence values.
     *
     */
    public static final int GlobalOrSearch = 2;

    /**
     * This constant specifies a combination type for a2i searches in which the
     * combination of other searches with the a2i is performed as a global logical
     * AND for the purpose of assigning confidence values.
     *
     */
    public static final int GlobalAndSearch = 3;
}
