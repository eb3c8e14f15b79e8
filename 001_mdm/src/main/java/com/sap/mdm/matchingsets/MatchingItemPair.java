package com.sap.mdm.matchingsets;

import com.sap.mdm.logging.MdmLogger;

/**
 * Two matching items that are matched to each other in a matching set: item1 belongs to the
 * set's node1 and item2 to its node2.
 */
public class MatchingItemPair {
    /**
     * Holds a Class logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MatchingItemPair.class);

    /**
     * Nothing checks the item kinds, so a pair may join a field item with an attribute item.
     */
    private MatchingItem m_item1;
    private MatchingItem m_item2;

    /**
     * Creates a matching item pair.
     *
     * @param item1 The item on the node1 side.
     * @param item2 The item on the node2 side.
     */
    public MatchingItemPair(MatchingItem item1, MatchingItem item2) {
        // The Object array for the log is only built when path tracing is on.
        if (LOG.bePath()) {
            LOG.entering("MatchingItemPair", new Object[] { item1, item2 });
        }
        // Order matters: item1 is always the node1 side, so swapping the arguments reverses which
        // node each item belongs to.
        m_item1 = item1;
        m_item2 = item2;
        if (LOG.bePath()) {
            LOG.exiting("MatchingItemPair");
        }
    }

    /**
     * Returns the item on the node1 side.
     *
     * @return The first item.
     */
    public MatchingItem getItem1() {
        if (LOG.bePath()) {
            LOG.entering("getItem1");
        }
        if (LOG.bePath()) {
            LOG.exiting("getItem1", m_item1);
        }
        return m_item1;
    }

    /**
     * Returns the item on the node2 side.
     *
     * @return The second item.
     */
    public MatchingItem getItem2() {
        if (LOG.bePath()) {
            LOG.entering("getItem2");
        }
        if (LOG.bePath()) {
            LOG.exiting("getItem2", m_item2);
        }
        return m_item2;
    }
}
