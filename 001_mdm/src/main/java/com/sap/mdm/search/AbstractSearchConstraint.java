package com.sap.mdm.search;

import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * Represents a very simple constraint for a parametric search.
 *
 */
public abstract class AbstractSearchConstraint implements SearchConstraint {

    private static final MdmLogger LOG = MdmLogger.getLogger(AbstractSearchConstraint.class);

    /**
     * Returns the type of this constraint.
     *
     * @return constraint type
     */
    public abstract int getType();

    /**
     * Implementations must read fields in exactly the order their serialize wrote them.
     */
    abstract void serialize(ListIterator li);

    abstract void deserialize(ListIterator li);

    /**
     * Creates and returns a copy of this constraint.
     *
     * @return a copy of this constraint
     */
    abstract public Object clone();
}
