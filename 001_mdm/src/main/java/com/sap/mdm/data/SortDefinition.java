package com.sap.mdm.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * The optional display order used when retrieving records for display using a ResultDefinition object.
 */
public class SortDefinition {
    // class reference resolved lazily for the logger
    static Class sortDefinitionClass;

    private static final MdmLogger LOG = MdmLogger.getLogger(sortDefinitionClass  == null ? 
        (sortDefinitionClass = loadClass("com.sap.mdm.data.SortDefinition")) : sortDefinitionClass);

    /**
     * At most one sort field is held; null means no sorting. Its path may have two elements, but
     * only single-element paths can be removed or queried by field.
     */
    private SortField m_sortField;

    /**
     * Creates an empty SortDefinition object.
     */
    public SortDefinition() {
    }

    /**
     * Creates a SortDefinition object containing the provided SortField object.
     *
     * @param sortField A SortField object specifying a field path and its sort criteria (ascending or descending).
     *                  This parameter must not be null.
     */
    public SortDefinition(SortField sortField) {
        if (LOG.bePath()) {
            LOG.entering("SortDefinition", sortField);
        }

        if (sortField == null) {
            // A null argument is rejected here. Use the no-argument constructor to get an empty
            // definition.
            throw new MdmNullPointerException();
        }

        m_sortField = sortField;

        if (LOG.bePath()) {
            LOG.exiting("SortDefinition");
        }
    }

    /**
     * Adds the specified field to be sorted on. Only one sort field is supported;
     * an UnsupportedOperationException is thrown if one is already set.
     *
     * @param fieldId       A FieldId object specifying the single field to sort the tuples. Must not be null.
     * @param isSortAsecend Specifies whether sort ordering is ascending (true) or descending (false).
     */
    public void addSortField(FieldId fieldId, boolean isSortAsecend) {
        if (LOG.bePath()) {
            LOG.entering("addSortField", new Object[] { fieldId, new Boolean(isSortAsecend) });
        }

        if (fieldId == null) {
            throw new MdmNullPointerException();
        }

        // Only one sort level is supported. Call removeSortField before adding a different field.
        if (m_sortField != null) {
            throw new UnsupportedOperationException(MessageResolver.getExceptionMessage("APII_MSG_SortLevelSupported"));
        }

        m_sortField = new SortField(fieldId, isSortAsecend);

        if (LOG.bePath()) {
            LOG.exiting("addSortField");
        }
    }

    /**
     * Removes the specified field from sorting, if it is the single field of the current sort path.
     *
     * @param fieldId A FieldId object specifying a field to be sorted on. Must not be null.
     */
    public void removeSortField(FieldId fieldId) {
        if (LOG.bePath()) {
            LOG.entering("removeSortField", fieldId);
        }

        if (fieldId == null) {
            throw new MdmNullPointerException();
        }

        if (m_sortField == null) {
            if (LOG.bePath()) {
                LOG.exiting("removeSortField");
            }

            return;
        }

        FieldId[] fieldPath = m_sortField.getFieldPath();

        // Only a one-element path matching the field is cleared; a two-element path is left alone,
        // and so is a mismatch, silently.
        if ((fieldPath.length == 1) && (fieldPath[0].equals(fieldId))) {
            m_sortField = null;
        }

        if (LOG.bePath()) {
            LOG.exiting("removeSortField");
        }
    }

    /**
     * Retrieves the fields specified in the sort definition.
     *
     * @return An array of all fields specified to be sorted on. If none were specified, an empty array is returned.
     */
    public FieldId[] getSortFields() {
        if (LOG.bePath()) {
            LOG.entering("getSortFields");
        }

        if (m_sortField == null) {
            FieldId[] fieldPath = new FieldId[0];

            if (LOG.bePath()) {
                LOG.exiting("getSortFields", ArrayLogFormatter.toString(fieldPath));
            }

            return fieldPath;
        }

        FieldId[] fieldPath = m_sortField.getFieldPath();

        // A two-element path set through the constructor cannot be shown as a flat field list, so
        // it throws here. getSorting still returns it.
        if (fieldPath.length > 1) {
            throw new UnsupportedOperationException();
        }

        if (LOG.bePath()) {
            LOG.exiting("getSortFields", ArrayLogFormatter.toString(fieldPath));
        }

        // The path array is returned directly, so changes to it alter the sort field.
        return fieldPath;
    }

    /**
     * Retrieves the sort field objects specifying a field path and its sort criteria (ascending or descending).
     *
     * @return A single element array, or an empty array if no sort field is set.
     */
    public SortField[] getSorting() {
        if (LOG.bePath()) {
            LOG.entering("getSorting");
        }

        if (m_sortField == null) {
            SortField[] fields = new SortField[0];

            if (LOG.bePath()) {
                LOG.exiting("getSorting", ArrayLogFormatter.toString(fields));
            }

            return fields;
        }

        SortField[] fields = new SortField[] { m_sortField };

        if (LOG.bePath()) {
            LOG.exiting("getSorting", ArrayLogFormatter.toString(fields));
        }

        return fields;
    }

    /**
     * Retrieves which sort order is defined for the specified field.
     *
     * @param fieldId The FieldId to reference in a sort definition. Must not be null.
     * @return Flag to indicate sort order.
     * @throws java.lang.IllegalArgumentException If the fieldId parameter does not reference a field in this SortDefinition object.
     */
    public boolean isSortAscending(FieldId fieldId) throws IllegalArgumentException {
        if (LOG.bePath()) {
            LOG.entering("isSortAscending", fieldId);
        }

        if (fieldId == null) {
            throw new MdmNullPointerException();
        }

        if (m_sortField == null) {
            throw new MdmIllegalArgumentException("APII_MSG_FieldNotFound", fieldId);
        }

        FieldId[] fieldPath = m_sortField.getFieldPath();

        // Two-element paths are never matched, so they fall through to the not-found exception.
        if ((fieldPath.length == 1) && (fieldPath[0].equals(fieldId))) {
            boolean isSortAscending = m_sortField.isSortAscending();

            if (LOG.bePath()) {
                LOG.exiting("isSortAscending", new Boolean(isSortAscending));
            }

            return isSortAscending;
        }

        throw new MdmIllegalArgumentException("APII_MSG_FieldNotFound", fieldId);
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
