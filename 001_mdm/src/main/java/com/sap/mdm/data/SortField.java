package com.sap.mdm.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Arrays;

/**
 * A sort definition consisting of a field path and a sort direction.
 */
public class SortField {
    // class reference resolved lazily for the logger
    static Class sortFieldClass;

    private static final MdmLogger LOG = MdmLogger.getLogger(sortFieldClass  == null ? 
        (sortFieldClass = loadClass("com.sap.mdm.data.SortField")) : sortFieldClass);

    /**
     * The caller's array is kept without copying. Its length is 0 to 2 and it holds no null
     * elements.
     */
    private FieldId[] m_fieldPath;
    private boolean m_isAscending;

    /**
     * Creates a new SortField for a specified field.
     *
     * @param fieldId     A FieldId object specifying the field for the sort: must not be null.
     * @param isAscending Specifies the direction to perform the sort. A true value indicates an ascending order.
     *                    A false value indicates a descending order.
     */
    public SortField(FieldId fieldId, boolean isAscending) {
        // Wraps the field into a one-element path. A null fieldId is rejected by the null-element
        // check in the array constructor.
        this(new FieldId[] { fieldId }, isAscending);

        if (LOG.bePath()) {
            LOG.entering("SortField", new Object[] { fieldId, new Boolean(isAscending) });
        }

        if (LOG.bePath()) {
            LOG.exiting("SortField");
        }
    }

    /**
     * Creates a new SortField for a specified field path.
     *
     * @param fieldPath   An array of FieldId objects specifying the field path.
     *                    The array must not be null, must contain nonnull elements
     *                    and must not contain more than two elements.
     * @param isAscending Specifies the direction to perform the sort.
     *                    A true value indicates an ascending order.
     */
    public SortField(FieldId[] fieldPath, boolean isAscending) {
        if (LOG.bePath()) {
            LOG.entering("SortField", new Object[] { ArrayLogFormatter.toString(fieldPath), new Boolean(isAscending) });
        }

        if (fieldPath == null) {
            throw new MdmNullPointerException();
        }

        // Paths longer than two are rejected. A zero-length path is still accepted.
        if (fieldPath.length > 2) {
            throw new MdmIllegalArgumentException("APII_MSG_IllegalSortFieldPathLen");
        }

        for (int i = 0; i < fieldPath.length; i++) {
            if (fieldPath[i] == null) {
                throw new MdmNullPointerException();
            }
        }

        m_fieldPath = fieldPath;
        m_isAscending = isAscending;

        if (LOG.bePath()) {
            LOG.exiting("SortField");
        }
    }

    /**
     * Retrieves an array of FieldId objects defining the field path of this SortField.
     *
     * @return An array of FieldId objects describing the field path of this SortField instance.
     */
    public FieldId[] getFieldPath() {
        if (LOG.bePath()) {
            LOG.entering("getFieldPath");
        }

        if (LOG.bePath()) {
            LOG.exiting("getFieldPath", ArrayLogFormatter.toString(m_fieldPath));
        }

        return m_fieldPath;
    }

    /**
     * Reports whether the sort definition is for an ascending or descending order.
     *
     * @return true If the sort order is ascending, false if the sort order is descending.
     */
    public boolean isSortAscending() {
        if (LOG.bePath()) {
            LOG.entering("isSortAscending");
        }

        if (LOG.bePath()) {
            LOG.exiting("isSortAscending", new Boolean(m_isAscending));
        }

        return m_isAscending;
    }

    /**
     * Mirrors Arrays.hashCode: for example, a two-element path gives 31*(31*1 + h0) + h1. Null
     * elements count as 0.
     */
    private static int hashCode(Object[] a) {
        if (LOG.bePath()) {
            LOG.entering("hashCode", ArrayLogFormatter.toString(a));
        }

        final int prime = 31;

        if (a == null) {
            if (LOG.bePath()) {
                LOG.exiting("hashCode", new Integer(0));
            }

            return 0;
        }

        int result = 1;

        for (int i = 0; i < a.length; i++) {
            result = (prime * result) + ((a[i] == null) ? 0 : a[i].hashCode());
        }

        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }

        return result;
    }

    public int hashCode() {
        if (LOG.bePath()) {
            LOG.entering("hashCode");
        }

        final int prime = 31;
        int result = 1;
        result = (prime * result) + hashCode(m_fieldPath);
        // These are the same constants Boolean.hashCode uses, so the direction changes the hash.
        result = (prime * result) + (m_isAscending ? 1231 : 1237);

        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }

        return result;
    }

    public boolean equals(Object obj) {
        if (LOG.bePath()) {
            LOG.entering("equals", obj);
        }

        if (this == obj) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(true));
            }

            return true;
        }

        if (obj == null) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        // Compares exact classes, so a subclass instance is never equal to this class. This keeps
        // equals symmetric.
        if (getClass() != obj.getClass()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        final SortField other = (SortField)obj;

        // Compares the paths element by element, matching the element-wise hash, so equal objects
        // hash the same.
        if (!Arrays.equals(m_fieldPath, other.m_fieldPath)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        if (m_isAscending != other.m_isAscending) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }

            return false;
        }

        if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(true));
        }

        return true;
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
