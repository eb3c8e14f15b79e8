package com.sap.mdm.matchingsets;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * A taxonomy matching set: the link between two taxonomy nodes and the pairs of items matched
 * between them. The link type gives the direction: 1 both ways, 2 from node1 to node2 only, 3
 * from node2 to node1 only.
 */
public class MatchingSetProperties {
    /**
     * Holds a Class logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MatchingSetProperties.class);

    /**
     * The node ids are stored as given; nothing checks that they differ or are non-null.
     */
    private RecordId m_node1;
    private RecordId m_node2;
    /**
     * This is not limited to 1..3. Any int passed in is kept and returned unchanged.
     */
    private int m_linkType;
    private MatchingItemPair[] m_pairs;

    /**
     * Creates the properties of a matching set.
     *
     * @param node1 The first taxonomy node.
     * @param node2 The second taxonomy node.
     * @param linkType The link direction (1 both ways, 2 node1 to node2, 3 node2 to node1).
     * @param pairs The matched item pairs, item1 of each on the node1 side.
     */
    public MatchingSetProperties(RecordId node1, RecordId node2, int linkType, MatchingItemPair[] pairs) {
        // ArrayLogFormatter walks the whole pairs array, so it only runs inside the path-tracing
        // guard.
        if (LOG.bePath()) {
            LOG.entering("MatchingSetProperties", new Object[] { node1, node2, new Integer(linkType),
                    ArrayLogFormatter.toString(pairs) });
        }
        m_node1 = node1;
        m_node2 = node2;
        m_linkType = linkType;
        // The array reference itself is kept, not a copy. Later changes to the caller's array show
        // up through getPairs.
        m_pairs = pairs;
        if (LOG.bePath()) {
            LOG.exiting("MatchingSetProperties");
        }
    }

    /**
     * Returns the first taxonomy node.
     *
     * @return The first node identifier.
     */
    public RecordId getNode1() {
        if (LOG.bePath()) {
            LOG.entering("getNode1");
        }
        if (LOG.bePath()) {
            LOG.exiting("getNode1", m_node1);
        }
        return m_node1;
    }

    /**
     * Returns the second taxonomy node.
     *
     * @return The second node identifier.
     */
    public RecordId getNode2() {
        if (LOG.bePath()) {
            LOG.entering("getNode2");
        }
        if (LOG.bePath()) {
            LOG.exiting("getNode2", m_node2);
        }
        return m_node2;
    }

    /**
     * Returns the link direction.
     *
     * @return 1 both ways, 2 from node1 to node2, 3 from node2 to node1.
     */
    public int getLinkType() {
        if (LOG.bePath()) {
            LOG.entering("getLinkType");
        }
        if (LOG.bePath()) {
            LOG.exiting("getLinkType", new Integer(m_linkType));
        }
        return m_linkType;
    }

    /**
     * Returns the matched item pairs.
     *
     * @return The item pairs.
     */
    public MatchingItemPair[] getPairs() {
        // This returns the stored array itself, so a caller that writes into it changes this
        // matching set.
        if (LOG.bePath()) {
            LOG.entering("getPairs");
        }
        if (LOG.bePath()) {
            LOG.exiting("getPairs", ArrayLogFormatter.toString(m_pairs));
        }
        return m_pairs;
    }
}
