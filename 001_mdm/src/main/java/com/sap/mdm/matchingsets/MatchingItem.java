package com.sap.mdm.matchingsets;

import com.sap.mdm.logging.MdmLogger;

/**
 * One side of a matching pair in a taxonomy matching set: either a field or an attribute of the
 * taxonomy table. The type tells which: 1 for a field item ({@link MatchingItemField}), 2 for an
 * attribute item ({@link MatchingItemAttribute}).
 */
public abstract class MatchingItem {
    /**
     * Holds a Class logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MatchingItem.class);

    /**
     * Any int is accepted; only the subclass constructors fix it to 1 or 2.
     */
    private int m_type;

    /**
     * Creates a matching item of the given type.
     *
     * @param type 1 for a field item, 2 for an attribute item.
     */
    protected MatchingItem(int type) {
        // The guard keeps the Integer wrapper and the log call from being built when path tracing
        // is off.
        if (LOG.bePath()) {
            LOG.entering("MatchingItem", new Integer(type));
        }
        m_type = type;
        if (LOG.bePath()) {
            LOG.exiting("MatchingItem");
        }
    }

    /**
     * Returns the item type.
     *
     * @return 1 for a field item, 2 for an attribute item.
     */
    public int getType() {
        // The type is set once in the constructor and never changes.
        if (LOG.bePath()) {
            LOG.entering("getType");
        }
        if (LOG.bePath()) {
            LOG.exiting("getType", new Integer(m_type));
        }
        return m_type;
    }
}
