package com.sap.mdm.matchingsets;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.logging.MdmLogger;

/**
 * A matching item that names a field of the taxonomy table (type 1).
 */
public class MatchingItemField extends MatchingItem {
    /**
     * Holds a Class logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MatchingItemField.class);

    private FieldId m_fieldId;

    /**
     * Creates a field matching item.
     *
     * @param fieldId The matched field.
     */
    public MatchingItemField(FieldId fieldId) {
        // The type is fixed to 1 for every field item.
        super(1);
        if (LOG.bePath()) {
            LOG.entering("MatchingItemField", fieldId);
        }
        // The field id is kept as given; null is not checked.
        m_fieldId = fieldId;
        if (LOG.bePath()) {
            LOG.exiting("MatchingItemField");
        }
    }

    /**
     * Returns the matched field identifier.
     *
     * @return The field identifier.
     */
    public FieldId getFieldId() {
        if (LOG.bePath()) {
            LOG.entering("getFieldId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getFieldId", m_fieldId);
        }
        return m_fieldId;
    }
}
