package com.sap.mdm.internal.langstrings;

/**
 * Keys of localized MULI strings. The value of each constant is the key of the
 * matching entry in the resource bundle.
 */
public class ResMultiLingual {
	/**
	 * Each value is its own bundle key and must match the entry exactly.
	 */
	public static final String MULI_MSG_CSVFileBadFormat = "MULI_MSG_CSVFileBadFormat";
	
	public static final String MULI_MSG_DuplicateLanguage = "MULI_MSG_DuplicateLanguage";
	
	public static final String MULI_MSG_ErrBadEncoding = "MULI_MSG_ErrBadEncoding";
	
	public static final String MULI_MSG_LanguageNotFound = "MULI_MSG_LanguageNotFound";
	
    /**
     * This constructor is only here so the class isn't instantiated.
     */
    private ResMultiLingual() {
        // A private constructor keeps this class a holder of constants only.
        super();
    }

}
