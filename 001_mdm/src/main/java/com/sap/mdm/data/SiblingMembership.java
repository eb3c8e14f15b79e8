package com.sap.mdm.data;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.RelationshipProperties;

/**
 * Defines a sibling membership relationship of a record.
 */
public class SiblingMembership extends RelationshipMembership {
    // class reference resolved lazily for the logger
    static Class siblingMembershipClass;

    /**
     * Resolved the same way as in the other classes of this package; a missing class aborts class
     * initialization.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(siblingMembershipClass  == null ? 
        (siblingMembershipClass = loadClass("com.sap.mdm.data.SiblingMembership")) : siblingMembershipClass);

    /**
     * Stored as given, with no check for a negative value.
     */
    private int m_siblingsCount;

    /**
     * Creates a sibling membership object.
     *
     * @param tableId       The table id of the relationship.
     * @param recordId      The record id of the host record.
     * @param props         The properties of this relationship.
     * @param siblingsCount The number of siblings.
     */
    public SiblingMembership(TableId tableId, RecordId recordId, RelationshipProperties props, int siblingsCount) {
        // The superclass constructor runs before the entry trace, so any argument checks it makes
        // happen before logging.
        super(tableId, recordId, props);

        if (LOG.bePath()) {
            LOG.entering("SiblingMembership", new Object[] { tableId, recordId, props, new Integer(siblingsCount) });
        }

        // store the sibling's count
        m_siblingsCount = siblingsCount;

        if (LOG.bePath()) {
            LOG.exiting("SiblingMembership");
        }
    }

    /**
     * Retrieves type of this query criterion object.
     *
     * @return The type of a sibling membership, 1.
     */
    public int getType() {
        if (LOG.bePath()) {
            LOG.entering("getType");
        }

        if (LOG.bePath()) {
            LOG.exiting("getType", new Integer(1));
        }

        // This fixed type code identifies sibling membership among relationship memberships.
        return 1;
    }

    /**
     * Retrieves the siblings count.
     *
     * @return the number of siblings defined for this condition.
     */
    public int getSiblingsCount() {
        if (LOG.bePath()) {
            LOG.entering("getSiblingsCount");
        }

        if (LOG.bePath()) {
            LOG.exiting("getSiblingsCount", new Integer(m_siblingsCount));
        }

        return m_siblingsCount;
    }

    static Class loadClass(String name) {
        try {
            Class c = Class.forName(name);

            return c;
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
