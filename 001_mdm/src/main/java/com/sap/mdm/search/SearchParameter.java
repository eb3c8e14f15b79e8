/*
 * Pairs one search dimension with one constraint as a single search item, the leaf that
 * SearchGroup collects. The public constructor requires both parts; the package constructor leaves
 * them unset so that deserialize can fill them from a stream. equals, hashCode and toString are
 * all derived from the pair. serialize writes the dimension's type code and data, then the
 * constraint's type code and data, and deserialize reads them back in that order, choosing each
 * concrete class by its code.
 */
package com.sap.mdm.search;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * A SearchParameter specifies an individual search item. It includes a
 * dimension to be searched; the field, attribute, etc, and the constraint to
 * apply.
 * 
 */
public class SearchParameter implements SearchItem, Cloneable {
    /** Logger for this class */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(com.sap.mdm.search.SearchParameter.class);

    /**
     * toString joins this prefix, the dimension text, this delimiter and the constraint text; with
     * a TextSearchConstraint("abc", CONTAINS) the constraint part is "TCabc;2", so the result is
     * "SP" + dimension text + ";TCabc;2".
     */
    private static final String PREFIX = "SP";

    private static final String VALUES_DELIMITER = ";";

    private SearchDimension dimension;

    private SearchConstraint constraint;

    /**
     * Leaves dimension and constraint null; SearchGroup.deserialize creates parameters this way
     * and calls deserialize at once, which must run before any getter, equals, toString or
     * serialize reads the fields.
     */
    SearchParameter() {
    }

    /**
     * Create a SearchParamater with specified dimension and constraint.
     * 
     * @param dimension
     *            the dimension upon which to apply the specified constraint
     * @param constraint
     *            the constraint to apply to this dimension's search
     */
    public SearchParameter(SearchDimension dimension,
            SearchConstraint constraint) {
        if (LOG.bePath()) {
            LOG.entering("SearchParameter", new Object[] { dimension, constraint });
        }
        // Every parameter built through this constructor holds both parts, which equals, toString,
        // clone and serialize dereference without further checks.
        if (dimension == null || constraint == null) {
            throw new MdmNullPointerException();
        }
        this.dimension = dimension;
        this.constraint = constraint;
        if (LOG.bePath()) {
            LOG.exiting("SearchParameter");
        }
    }

    /**
     * Creates a copy of this <code>SearchParameter</code>. Implements the
     * <code>clone</code> and returns a copy of this instance.
     * 
     * @return Returns a copy of this object.
     */
    public Object clone() {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }
        SearchDimension dimensionClone;
        SearchConstraint constraintClone;
        // Each part is copied through its own clone method, and the copies go back through the
        // public constructor, so a clone is subject to the same null check.
        dimensionClone = (SearchDimension) getDimension().clone();
        constraintClone = (SearchConstraint) getConstraint().clone();
        // The logged parameter is built separately from the one returned, so the two are different
        // objects with equal contents.
        if (LOG.bePath()) {
            LOG.exiting("clone", new SearchParameter(dimensionClone, constraintClone));
        }
        return new SearchParameter(dimensionClone, constraintClone);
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
        if (obj == this) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(true));
            }
            return true;
        }
        if (!(obj instanceof SearchParameter)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        SearchParameter other;
        other = (SearchParameter) obj;
        // The dimension is compared first and the constraint second, each through the other
        // object's part, so a mismatch in the dimension returns false without looking at the
        // constraint.
        if (!other.getDimension().equals(getDimension())) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        if (!other.getConstraint().equals(getConstraint())) {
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
        // The hash is the hash of the toString text, so equal parameters share a hash only when
        // their dimensions and constraints also print the same text.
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
        // The dimension text comes first and the constraint text follows the delimiter, matching
        // the field order used by serialize.
        buffer.append(getDimension().toString());
        buffer.append(VALUES_DELIMITER);
        buffer.append(getConstraint());
        result = buffer.toString();
        if (LOG.bePath()) {
            LOG.exiting("toString", result);
        }
        return result;
    }

    /**
     * Retrieves the type of this <code>SearchItem</code>.
     * 
     * @return Returns <code>SearchItem.SEARCH_PARAMETER</code>.
     */
    public int getType() {
        if (LOG.bePath()) {
            LOG.entering("getType");
        }
        if (LOG.bePath()) {
            LOG.exiting("getType", new Integer(SEARCH_PARAMETER));
        }
        // SearchGroup uses this value to accept a parameter without nesting checks and to choose
        // the branch in its serialize and deserialize switches.
        return SEARCH_PARAMETER;
    }

    /**
     * Returns the search dimension in this search parameter.
     * 
     * @return the search dimension in this search parameter.
     */
    public SearchDimension getDimension() {
        if (LOG.bePath()) {
            LOG.entering("getDimension");
        }
        if (LOG.bePath()) {
            LOG.exiting("getDimension", dimension);
        }
        return dimension;
    }

    /**
     * Returns the constraint object in this search parameter.
     * 
     * 
     * @return the constraint object in this search parameter.
     */
    public SearchConstraint getConstraint() {
        if (LOG.bePath()) {
            LOG.entering("getConstraint");
        }
        if (LOG.bePath()) {
            LOG.exiting("getConstraint", constraint);
        }
        return constraint;
    }

    void serialize(ListIterator iterator) {
        if (LOG.bePath()) {
            LOG.entering("serialize", iterator);
        }
        AbstractSearchDimension absDim;
        // The casts require the dimension and constraint to extend the abstract base classes; any
        // other implementation makes serialize throw ClassCastException before anything is written
        // for that part.
        absDim = (AbstractSearchDimension) dimension;
        // Each type code is written just before that part's own data, because deserialize reads
        // the code first to decide which class should read the following entries.
        SearchHelper.put(absDim.getType(), iterator);
        absDim.serialize(iterator);
        AbstractSearchConstraint absCon;
        absCon = (AbstractSearchConstraint) constraint;
        // The constraint's code comes from its own getType; a TextSearchConstraint writes 8, then
        // its serialize adds the comparison operator and the value string.
        SearchHelper.put(constraint.getType(), iterator);
        absCon.serialize(iterator);
        if (LOG.bePath()) {
            LOG.exiting("serialize");
        }
    }

    void deserialize(ListIterator iterator) {
        if (LOG.bePath()) {
            LOG.entering("deserialize", iterator);
        }
        int type;
        // Codes 1 to 9 select the dimension class. Codes 3, 4, 6 and 7 assign a shared static
        // instance and deserialize into it rather than creating a new object; these are the same
        // four codes that SearchGroup.addSearchItem refuses for parameters inside a group.
        type = SearchHelper.getInt(iterator);
        switch (type) {
        case 1:
            dimension = new AttributeSearchDimension();
            ((AttributeSearchDimension) dimension).deserialize(iterator);
            break;
        case 2:
            dimension = new FieldSearchDimension();
            ((FieldSearchDimension) dimension).deserialize(iterator);
            break;
        case 3:
            dimension = KeywordSearchDimension.KEYWORD_SEARCH_DIMENSION;
            ((KeywordSearchDimension) dimension).deserialize(iterator);
            break;
        case 4:
            dimension = MaskSearchDimension.MASK_SEARCH_DIMENSION;
            ((MaskSearchDimension) dimension).deserialize(iterator);
            break;
        case 5:
            dimension = new QualifierSearchDimension();
            ((QualifierSearchDimension) dimension).deserialize(iterator);
            break;
        case 6:
            dimension = NamedSearchSearchDimension.NAMED_SEARCH_SEARCH_DIMENSION;
            ((NamedSearchSearchDimension) dimension).deserialize(iterator);
            break;
        case 7:
            dimension = ExpressionSearchDimension.EXPRESSION_SEARCH_DIMENSION;
            ((ExpressionSearchDimension) dimension).deserialize(iterator);
            break;
        case 8:
            dimension = new RemoteSystemSearchDimension();
            ((RemoteSystemSearchDimension) dimension).deserialize(iterator);
            break;
        case 9:
            dimension = new RemoteKeySearchDimension();
            ((RemoteKeySearchDimension) dimension).deserialize(iterator);
            break;
        // An unknown dimension code stops reading with the code in the exception, after the code
        // has already been consumed from the iterator.
        default:
            throw new MdmIllegalArgumentException("APII_MSG_UnexpSearchDim",
                    new Integer(type));
        }
        // The constraint code is read only after the dimension has consumed all of its own
        // entries. For example, code 8 creates a TextSearchConstraint, which reads an int operator
        // and then a string value, mirroring its serialize.
        type = SearchHelper.getInt(iterator);
        switch (type) {
        case 1:
            constraint = new BooleanSearchConstraint();
            ((BooleanSearchConstraint) constraint).deserialize(iterator);
            break;
        case 2:
            constraint = new DateTimeSearchConstraint();
            ((DateTimeSearchConstraint) constraint).deserialize(iterator);
            break;
        case 3:
            constraint = new KeywordSearchConstraint();
            ((KeywordSearchConstraint) constraint).deserialize(iterator);
            break;
        case 4:
            constraint = new MeasurementSearchConstraint();
            ((MeasurementSearchConstraint) constraint).deserialize(iterator);
            break;
        case 5:
            constraint = new NullSearchConstraint();
            ((NullSearchConstraint) constraint).deserialize(iterator);
            break;
        case 6:
            constraint = new NumericSearchConstraint();
            ((NumericSearchConstraint) constraint).deserialize(iterator);
            break;
        case 7:
            constraint = new PickListSearchConstraint();
            ((PickListSearchConstraint) constraint).deserialize(iterator);
            break;
        case 8:
            constraint = new TextSearchConstraint();
            ((TextSearchConstraint) constraint).deserialize(iterator);
            break;
        case 9:
            constraint = new RegionLayerSearchConstraint();
            ((RegionLayerSearchConstraint) constraint).deserialize(iterator);
            break;
        case 10:
            constraint = new ExpressionSearchConstraint();
            ((ExpressionSearchConstraint) constraint).deserialize(iterator);
            break;
        case 11:
            constraint = new RemoteSystemSearchConstraint();
            ((RemoteSystemSearchConstraint) constraint).deserialize(iterator);
            break;
        case 12:
            constraint = new RemoteKeySearchConstraint();
            ((RemoteKeySearchConstraint) constraint).deserialize(iterator);
            break;
        // When an unknown constraint code throws, the dimension has already been assigned, so this
        // parameter is left with a dimension and no constraint.
        default:
            throw new MdmIllegalArgumentException("APII_MSG_UnexpSearchConstraint",
                    new Integer(type));
        }
        if (LOG.bePath()) {
            LOG.exiting("deserialize");
        }
    }
}
