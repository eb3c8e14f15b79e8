package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * An <code>KeywordRecursionType</code> is a value that specifies how many levels
 * of implications will be traced when adding implied keywords. Implications can
 * be recursive: if keyword A implies keyword B and keyword B also implies keyword
 * C, then adding keyword A will add keyword B and also C if the the recursion
 * type should be <code>KeywordRecurseAll</code>. If the recursion type is
 * <code>KeywordRecurseDisplayFields</code>, then only the keywords specified
 * in the display fields are traced for implications.
 * <p />
 * Reference: {@link Repository#addKeywordsToRecurse addKeywordsToRecurse}
 */
public class KeywordRecursionType {
    /**
     * The logger is declared but never called here, since the class holds only int constants that
     * are compared by value.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(KeywordRecursionType.class);

    /**
     * This variable specifies that the KeywordRecursionType type is undefined.
     */
    public static final int KeywordRecurseUndefined = 0;

    /**
     * This variable specifies that implied keywords are traced only for display fields.
     *
     */
    public static final int KeywordRecurseDisplayFields = 1;

    /**
     * This variable specifies that all levels of implications will be traced.
     *
     */
    public static final int KeywordRecurseAll = 2;

    /**
     * This variable will stop tracing implications even if the keywords that are
     * being added imply other keywords.
     *
     */
    public static final int KeywordRecurseNone = 3;
}
