/*
 * Keeps an ordered array of field IDs for a search dimension and provides path-based equality, a
 * delimited text form, and reading and writing of the path through a shared ListIterator.
 * serialize writes the path length, then each field ID's string form. deserialize must read from
 * the same iterator position in that same order, and subclasses append their own data after
 * calling these methods.
 */
package com.sap.mdm.search;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * Abstract class representing a collection of search result dimensions.
 *
 */
public abstract class AbstractFieldSearchDimension extends AbstractSearchDimension {

    private static final MdmLogger LOG = MdmLogger.getLogger(AbstractFieldSearchDimension.class);

    /**
     * Null until a constructor or deserialize sets it. The array passed in is stored as is, not
     * copied, and getFieldPath hands out that same array.
     */
    private FieldId[] fieldPath;

    /**
     * Leaves fieldPath null, for instances that deserialize fills afterwards.
     */
    AbstractFieldSearchDimension() {
    }

    AbstractFieldSearchDimension(FieldId[] fieldPath) {
        if (LOG.bePath()) {
            LOG.entering("AbstractFieldSearchDimension", ArrayLogFormatter.toString(fieldPath));
        }
        this.fieldPath = fieldPath;
        if (LOG.bePath()) {
            LOG.exiting("AbstractFieldSearchDimension");
        }
    }

    public boolean equals(Object other) {
        if (LOG.bePath()) {
            LOG.entering("equals", other);
        }
        if (this == other) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }

        // Any subclass passes this check, so only the paths are compared here; subclasses add
        // their own checks after calling this. For example, paths [A, B] and [A, C] have equal
        // lengths but fail at index 1.
        if (other != null && other instanceof AbstractFieldSearchDimension) {
            AbstractFieldSearchDimension otherDimension = (AbstractFieldSearchDimension) other;
            if (otherDimension.getFieldPath().length != getFieldPath().length) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
            for (int i = 0; i < fieldPath.length; i++) {
                if (!otherDimension.getFieldPath()[i].equals(getFieldPath()[i])) {
                    if (LOG.bePath()) {
                        LOG.exiting("equals", new Boolean(false));
                    }
                    return false;
                }
            }
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }
        if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(false));
        }
        return false;
    }

    /**
     * Returns a printable String representing this search dimension.
     *
     * @return a String representing this search dimension
     */
    public String toString() {
        if (LOG.bePath()) {
            LOG.entering("toString");
        }
        // With a super text of "SD1" and a two-field path, the result is "SD1;", then the first
        // field's text, ";" and the second field's text.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        for (int i = 0; i < getFieldPath().length; i++) {
            sb.append(VALUE_DELIMITER);
            sb.append(getFieldPath()[i]);
        }
        String result = sb.toString();
        if (LOG.bePath()) {
            LOG.exiting("toString", result);
        }
        return result;
    }

    /**
     * Returns the field path.
     *
     * @return the field path array
     */
    public FieldId[] getFieldPath() {
        if (LOG.bePath()) {
            LOG.entering("getFieldPath");
        }
        if (LOG.bePath()) {
            LOG.exiting("getFieldPath", ArrayLogFormatter.toString(fieldPath));
        }
        return fieldPath;
    }

    void serialize(ListIterator li) {
        if (LOG.bePath()) {
            LOG.entering("serialize", li);
        }
        // The count goes first so deserialize knows how many strings to read; an empty path writes
        // just 0.
        SearchHelper.put(fieldPath.length, li);
        for (int i = 0; i < fieldPath.length; i++) {
            SearchHelper.put(fieldPath[i].toString(), li);
        }
        if (LOG.bePath()) {
            LOG.exiting("serialize");
        }
    }

    void deserialize(ListIterator li) {
        if (LOG.bePath()) {
            LOG.entering("deserialize", li);
        }
        int numNodes = SearchHelper.getInt(li);
        // Replaces any existing path with a new array of the length read, rebuilding each FieldId
        // from its string form.
        fieldPath = new FieldId[numNodes];
        for (int i = 0; i < numNodes; i++) {
            fieldPath[i] = new FieldId(SearchHelper.getString(li));
        }
        if (LOG.bePath()) {
            LOG.exiting("deserialize");
        }
    }
}
