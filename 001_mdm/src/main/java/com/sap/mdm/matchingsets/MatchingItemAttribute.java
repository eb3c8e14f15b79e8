package com.sap.mdm.matchingsets;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.logging.MdmLogger;

/**
 * A matching item that names an attribute of the taxonomy table (type 2). The attribute id also
 * carries the rating of a numeric attribute.
 */
public class MatchingItemAttribute extends MatchingItem {
    /**
     * Holds a Class logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MatchingItemAttribute.class);

    private AttributeId m_attributeId;

    /**
     * Creates an attribute matching item.
     *
     * @param attributeId The matched attribute.
     */
    public MatchingItemAttribute(AttributeId attributeId) {
        // The super call must come first, so the type is 2 before the attribute id is stored.
        super(2);
        if (LOG.bePath()) {
            LOG.entering("MatchingItemAttribute", attributeId);
        }
        // The id is stored as given; null is not refused here.
        m_attributeId = attributeId;
        if (LOG.bePath()) {
            LOG.exiting("MatchingItemAttribute");
        }
    }

    /**
     * Returns the matched attribute identifier.
     *
     * @return The attribute identifier.
     */
    public AttributeId getAttributeId() {
        // This returns the same id object passed to the constructor.
        if (LOG.bePath()) {
            LOG.entering("getAttributeId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getAttributeId", m_attributeId);
        }
        return m_attributeId;
    }
}
