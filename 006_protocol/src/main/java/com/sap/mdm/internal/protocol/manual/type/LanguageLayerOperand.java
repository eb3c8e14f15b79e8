package com.sap.mdm.internal.protocol.manual.type;

import com.sap.mdm.logging.MdmLogger;

/**
 * A <code>LanguageLayerOperand</code> constant defines values used to identify
 * operands that can be used in a language layer query.
 * <p />
 * Reference: {@link LanguageQuery#addLanguageLayerOperand} {@link LanguageQuery#addItem}
 */
public class LanguageLayerOperand {
    /**
     * The private constructor prevents instances, since the class is used only for its int
     * constants.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(LanguageLayerOperand.class);

    private LanguageLayerOperand() {}

    /**
     * This operand specifies that the search will return only records that have
     * a value at the layer being searched.
     *
     */
    public static final int LayerHasValue = 0;

    /**
     * This operand specifies that the search will return only records that are
     * missing a value at the layer being searched.
     *
     */
    public static final int LayerIsMissingValue = 1;

    /**
     * This operand specifies that the search will return only records that
     * have inherited their value for this layer from the primary locale.
     * (This operand is allowed only for secondary languages.)
     *
     */
    public static final int LayerInheritsPrimary = 2;

    /**
     * This operand specifies that the search will return only records that
     * have inherited their value for this layer from a secondary locale, other
     * than the one in question.
     *
     */
    public static final int LayerInheritsSecondary = 3;

    /**
     * This operand specifies that the search will return only records which
     * have inherited their value for this layer from any locale other than
     * themselves.
     *
     */
    public static final int LayerInheritsAny = 4;

    /**
     * This operand specifies that the search will return only records which
     * do not inherit from another locale (either because they have their own
     * value or they do not inherit from any).
     *
     */
    public static final int LayerDoesNotInherit = 5;

    /**
     * This operand gives the initial value of the sequence number that can
     * be used to identify the language query item (which is the same as the
     * number of operands).
     *
     */
    public static final int LayerNumOperands = 6;
}
