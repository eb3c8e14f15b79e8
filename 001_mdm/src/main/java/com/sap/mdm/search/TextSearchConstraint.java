package com.sap.mdm.search;

import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * A Text Search Constraint is used to compare a text string with a text string
 * on an field or attribute.
 * 
 */
public class TextSearchConstraint extends AbstractSearchConstraint {
    /** Logger for this class */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(com.sap.mdm.search.TextSearchConstraint.class);

    /**
     * Begins the string form, which is "TC" followed by the value, ";" and the operator. For
     * example, ("abc", CONTAINS) prints "TCabc;2".
     */
    private static final String PREFIX = "TC";

    private static final String VALUE_DELIMITER = ";";

    /** Specifies that the text string contains a given string */
    public static final int CONTAINS = 2;

    /** Specifies that the text string starts with a given string */
    public static final int STARTS_WITH = 1;

    /** Specifies that the text string ends with a given string */
    public static final int ENDS_WITH = 3;

    /** Specifies that the text string equals a given string */
    public static final int EQUALS = 4;

    /** For phonetic search on text fields */
    public static final int SOUNDS_LIKE = 11;

    /** Specifies that the text string does not contain a given string */
    public static final int EXCLUDES = 15;

    /** Specifies a language layer comparison */
    public static final int LANGUAGE_LAYER = 18;

    /**
     * May be null, because neither constructor checks it.
     */
    private String value;

    /**
     * Holds one of the operator constants by convention, but the constructor accepts any int.
     */
    private int comparisonOperator;

    /**
     * Leaves the fields unset. It is meant only for deserialize.
     */
    TextSearchConstraint() {
    }

    /**
     * Used to compare a search string with a text string on an field or
     * attribute.
     * 
     * @param value
     *            the text string with which to compare
     * @param comparisonOperator
     *            the method to use to compare the text string's value
     */
    public TextSearchConstraint(String value, int comparisonOperator) {
        if (LOG.bePath()) {
            LOG.entering("TextSearchConstraint", new Object[] { value,
                    new Integer(comparisonOperator) });
        }
        // No validation is done here. A null value is stored as given and the operator is not
        // checked.
        this.value = value;
        this.comparisonOperator = comparisonOperator;
        if (LOG.bePath()) {
            LOG.exiting("TextSearchConstraint");
        }
    }

    /**
     * Creates a copy of this <code>TextSearchConstraint</code>. Implements the
     * <code>clone</code> and returns a copy of this instance.
     * 
     * @return a copy of this object.
     */
    public Object clone() {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }
        if (LOG.bePath()) {
            LOG.exiting("clone", new TextSearchConstraint(getValue(),
                    getComparisonOperator()));
        }
        // Strings are immutable, so sharing the value between the copy and the original is enough.
        return new TextSearchConstraint(getValue(), getComparisonOperator());
    }

    /**
     * Compares this object with another for equality.
     * 
     * @param obj
     *            the other object
     * 
     * @return <code>true</code> if the objects are equal,
     *         <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        if (LOG.bePath()) {
            LOG.entering("equals", obj);
        }
        if (obj == null) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        if (this == obj) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(true));
            }
            return true;
        }
        if (!(obj instanceof TextSearchConstraint)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        TextSearchConstraint other;
        other = (TextSearchConstraint) obj;
        // The value is compared first and matching is case-sensitive. This call requires that the
        // other constraint's value is not null.
        if (!other.getValue().equals(getValue())) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        // Two constraints with the same text but different operators, such as CONTAINS and EQUALS,
        // are not equal.
        if (other.getComparisonOperator() != getComparisonOperator()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        if (LOG.bePath()) {
            LOG.exiting("equals", Boolean.valueOf(true));
        }
        return true;
    }

    /**
     * Returns the hash code for this object.
     * 
     * @return the hash code for this object.
     */
    public int hashCode() {
        int result;
        if (LOG.bePath()) {
            LOG.entering("hashCode");
        }
        // Derived from the string form, which includes both the value and the operator, so equal
        // constraints hash equally.
        result = toString().hashCode();
        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }
        return result;
    }

    /**
     * Returns the string representation of this object.
     * 
     * @return the string representation of this object.
     */
    public String toString() {
        if (LOG.bePath()) {
            LOG.entering("toString");
        }
        String result;
        StringBuffer buffer;
        buffer = new StringBuffer();
        buffer.append(PREFIX);
        buffer.append(getValue());
        buffer.append(VALUE_DELIMITER);
        buffer.append(getComparisonOperator());
        result = buffer.toString();
        if (LOG.bePath()) {
            LOG.exiting("toString", result);
        }
        return result;
    }

    /**
     * Returns the text string that is compared to the search text string.
     * 
     * 
     * @return the text string.
     */
    public String getValue() {
        if (LOG.bePath()) {
            LOG.entering("getValue");
        }
        if (LOG.bePath()) {
            LOG.exiting("getValue", value);
        }
        return value;
    }

    /**
     * Returns the operator to use to compare the search text string with the
     * text string in this text search constraint.
     * 
     * 
     * @return the operator.
     */
    public int getComparisonOperator() {
        if (LOG.bePath()) {
            LOG.entering("getComparisonOperator");
        }
        if (LOG.bePath()) {
            LOG.exiting("getComparisonOperator", new Integer(comparisonOperator));
        }
        return comparisonOperator;
    }

    /**
     * Returns the type of this TextSearchConstraint.
     * 
     * 
     * @return Returns the text constraint type.
     */
    public int getType() {
        if (LOG.bePath()) {
            LOG.entering("getType");
        }
        if (LOG.bePath()) {
            LOG.exiting("getType", new Integer(8));
        }
        // This must stay 8, the tag that SearchParameter.deserialize maps back to
        // TextSearchConstraint.
        return 8;
    }

    /**
     * The operator is written before the value. deserialize reads them back in the same order.
     */
    void serialize(ListIterator iterator) {
        if (LOG.bePath()) {
            LOG.entering("serialize", iterator);
        }
        SearchHelper.put(comparisonOperator, iterator);
        SearchHelper.put(value, iterator);
        if (LOG.bePath()) {
            LOG.exiting("serialize");
        }
    }

    void deserialize(ListIterator iterator) {
        if (LOG.bePath()) {
            LOG.entering("deserialize", iterator);
        }
        // Reading must follow the write order, operator first and then the string, or the fields
        // are swapped.
        comparisonOperator = SearchHelper.getInt(iterator);
        value = SearchHelper.getString(iterator);
        if (LOG.bePath()) {
            LOG.exiting("deserialize");
        }
    }
}
