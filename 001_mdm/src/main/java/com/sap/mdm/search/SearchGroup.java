package com.sap.mdm.search;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * A SearchGroup represents a group of search items. Only one level of nesting
 * may occur, and all parameters of a nested group must share the same
 * dimension. A group consists of the sub items and an assigned comparison
 * operator, which is <code>SearchGroup.AND_OPERATOR</code> by default.
 */
public class SearchGroup implements SearchItem, Cloneable {
    /** Logger for this class */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(com.sap.mdm.search.SearchGroup.class);

    /**
     * The standard comparison operator.
     */
    public static final int STANDARD_OPERATOR = 1;

    /**
     * An OR comparison operator.
     */
    public static final int OR_OPERATOR = 2;

    /**
     * An AND comparison operator.
     */
    public static final int AND_OPERATOR = 3;

    /**
     * Leads every string form of a group, so an empty group prints as just "SG".
     */
    private static final String PREFIX = "SG";

    /**
     * Goes before each item's string. A group holding "SPa;b" and "SPc;d" prints as
     * "SG;SPa;b;SPc;d".
     */
    private static final String VALUES_DELIMITER = ";";

    private static final int DEFAULT_OPERATOR = AND_OPERATOR;

    private int m_comparisonOperator = DEFAULT_OPERATOR;

    /**
     * Holds only SearchItem instances, because every add goes through addSearchItem.
     */
    private List m_list = new ArrayList();

    /**
     * Creates a copy of this <code>SearchGroup</code>. Implements the
     * <code>clone</code> and returns a copy of this instance.
     * 
     * @return Returns a copy of this object.
     */
    public Object clone() {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }
        SearchGroup result;
        SearchItem[] items;
        // The array is a fresh copy, so the new group never shares the list of this one.
        items = getSearchItems();
        result = new SearchGroup();
        result.m_comparisonOperator = m_comparisonOperator;
        for (int i = 0; i < items.length; i++) {
            // Each item is cloned through its own clone, so changing an item in the copy leaves
            // this group's items untouched.
            result.addSearchItem((SearchItem) items[i].clone());
        }
        if (LOG.bePath()) {
            LOG.exiting("clone", result);
        }
        return result;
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
        if (!(obj instanceof SearchGroup)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        // Two groups are equal when they hold equal items in the same order. Two groups with the
        // same items in a different order are not equal.
        SearchItem[] otherItems;
        SearchItem[] thisItems;
        otherItems = ((SearchGroup) obj).getSearchItems();
        thisItems = getSearchItems();
        if (otherItems.length != thisItems.length) {
            if (LOG.bePath()) {
                LOG.exiting("equals", Boolean.valueOf(false));
            }
            return false;
        }
        // Calls equals on the other group's item, so the element types decide the item comparison.
        for (int i = 0; i < otherItems.length; i++) {
            if (!otherItems[i].equals(thisItems[i])) {
                if (LOG.bePath()) {
                    LOG.exiting("equals", Boolean.valueOf(false));
                }
                return false;
            }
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
        // The hash comes from the string form, which lists every item's string in order. Groups
        // that are equal by item give equal strings and so equal hashes.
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
        StringBuffer buffer;
        SearchItem[] items;
        buffer = new StringBuffer();
        buffer.append(PREFIX);
        items = getSearchItems();
        // Each item is preceded by the delimiter, so the output never ends with a trailing ";".
        for (int i = 0; i < items.length; i++) {
            buffer.append(VALUES_DELIMITER);
            // Appending the object uses the item's own toString, for example "SP" plus dimension
            // plus ";" plus constraint.
            buffer.append(items[i]);
        }
        String string = buffer.toString();
        if (LOG.bePath()) {
            LOG.exiting("toString", string);
        }
        return string;
    }

    /**
     * Retrieves the type of this <code>SearchItem</code>.
     * 
     */
    public int getType() {
        if (LOG.bePath()) {
            LOG.entering("getType");
        }
        if (LOG.bePath()) {
            LOG.exiting("getType", new Integer(SEARCH_GROUP));
        }
        return SEARCH_GROUP;
    }

    /**
     * Returns the compare operator for this search group .
     * 
     * @return the comparison operator for this search group.
     */
    public int getComparisonOperator() {
        if (LOG.bePath()) {
            LOG.entering("getComparisonOperator");
        }
        if (LOG.bePath()) {
            LOG.exiting("getComparisonOperator", new Integer(
                    m_comparisonOperator));
        }
        return m_comparisonOperator;
    }

    /**
     * Sets the comparator operator for this search group .
     * 
     * @param comparisonOperator
     *            the comparison operator.
     */
    public void setComparisonOperator(int comparisonOperator) {
        if (LOG.bePath()) {
            LOG.entering("setComparisonOperator", new Integer(
                    comparisonOperator));
        }
        // Any int is accepted and none is checked against the operator constants. The value is
        // written as-is by serialize.
        m_comparisonOperator = comparisonOperator;
        if (LOG.bePath()) {
            LOG.exiting("setComparisonOperator");
        }
    }

    /**
     * Clears all the items from the search group.
     */
    public void clear() {
        if (LOG.bePath()) {
            LOG.entering("clear");
        }
        // Only the items are removed. The comparison operator keeps its current value.
        m_list.clear();
        if (LOG.bePath()) {
            LOG.exiting("clear");
        }
    }

    /**
     * Add either a search parameter or a search group to this group.
     * 
     * @param item
     *            The search item to add. If the specified addition is invalid,
     *            an exception is thrown.
     * 
     * @return the added item.
     */
    public SearchItem addSearchItem(SearchItem item) {
        if (LOG.bePath()) {
            LOG.entering("addSearchItem", item);
        }
        // A null item is rejected before anything is stored.
        if (item == null) {
            throw new MdmNullPointerException();
        }
        // Items that are not parameters go through the nesting checks. A top-level search is
        // always refused inside a group.
        if (item.getType() != SEARCH_PARAMETER) {
            if (item.getType() == SEARCH) {
                throw new MdmIllegalArgumentException("APII_MSG_SearchWithinSearch");
            }
            if (getType() == SEARCH_GROUP) {
                throw new MdmIllegalArgumentException("APII_MSG_OneLevelNestAllow");
            }
            if (item.getType() == SEARCH_GROUP) {
                SearchItem[] serachItems;
                serachItems = ((SearchGroup) item).getSearchItems();
                if (serachItems.length > 0) {
                    SearchDimension toDimension;
                    SearchDimension fromDimension;
                    toDimension = ((SearchParameter) serachItems[0])
                            .getDimension();
                    for (int i = 1; i < serachItems.length; i++) {
                        fromDimension = ((SearchParameter) serachItems[i])
                                .getDimension();
                        if (!toDimension.equals(fromDimension)) {
                            throw new MdmIllegalArgumentException("APII_MSG_SameSearchDim");
                        }
                    }
                }
            }
            m_list.add(item);
            if (LOG.bePath()) {
                LOG.exiting("addSearchItem", item);
            }
            return item;
        }
        // In a SearchGroup this test always holds, so every parameter added to a group goes
        // through the dimension-type check below.
        if (getType() == SEARCH_GROUP) {
            SearchDimension dim;
            dim = ((SearchParameter) item).getDimension();
            // mask, named search, keyword and expression dimensions cannot be grouped
            if (getType() == SEARCH_GROUP
                    && (dim.getType() == 4
                            || dim.getType() == 6
                            || dim.getType() == 3 || dim
                            .getType() == 7)) {
                throw new MdmIllegalArgumentException("APII_MSG_DimNotInSearchGroup");
            }
        }
        // Parameters keep their order of addition, which is the order used for serialization.
        m_list.add(item);
        if (LOG.bePath()) {
            LOG.exiting("addSearchItem", item);
        }
        return item;
    }

    /**
     * Adds a new search parameter to this search group.
     * 
     * @param dimension
     *            The dimension to search
     * @param constraint
     *            the constraint to apply this dimension's search
     * 
     * @return Returns the new search parameter.
     */
    public SearchItem addSearchItem(SearchDimension dimension,
            SearchConstraint constraint) {
        if (LOG.bePath()) {
            LOG.entering("addSearchItem", new Object[] { dimension, constraint });
        }
        SearchParameter searchParameter;
        // The SearchParameter constructor throws when either argument is null, so a null never
        // reaches the list.
        searchParameter = new SearchParameter(dimension, constraint);
        // Goes through the same checks as a directly added item. If it throws, nothing is stored
        // and no parameter is returned.
        addSearchItem(searchParameter);
        if (LOG.bePath()) {
            LOG.exiting("addSearchItem", searchParameter);
        }
        return searchParameter;
    }

    /**
     * Deletes the search item specified by index from this search group.
     * 
     * @param index
     *            the index of the search item to delete
     * 
     * @return Returns the removed search item
     */
    public SearchItem removeSearchItem(int index) {
        if (LOG.bePath()) {
            LOG.entering("removeSearchItem", new Integer(index));
        }
        // ArrayList.remove shifts later items down by one, so their indexes change. An index
        // outside 0..size-1 throws IndexOutOfBoundsException.
        SearchItem removed = (SearchItem) m_list.remove(index);
        if (LOG.bePath()) {
            LOG.exiting("removeSearchItem", removed);
        }
        return removed;
    }

    /**
     * Returns a search item from the search group.
     * 
     * @param index
     *            the index of the search item in this search group
     * 
     * @return the specified search item
     */
    public SearchItem getSearchItem(int index) {
        if (LOG.bePath()) {
            LOG.entering("getSearchItem", new Integer(index));
        }
        if (LOG.bePath()) {
            LOG.exiting("getSearchItem", (SearchItem) m_list.get(index));
        }
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return (SearchItem) m_list.get(index);
    }

    /**
     * Returns the search items in the search group.
     * 
     * 
     * @return the search items.
     */
    public SearchItem[] getSearchItems() {
        if (LOG.bePath()) {
            LOG.entering("getSearchItems");
        }
        SearchItem[] result;
        // Sizing the array exactly makes toArray fill this array and not allocate another. Callers
        // get a copy, so editing it does not change the group.
        result = new SearchItem[m_list.size()];
        m_list.toArray(result);
        if (LOG.bePath()) {
            LOG.exiting("getSearchItems", ArrayLogFormatter.toString(result));
        }
        return result;
    }

    /**
     * The layout is the operator, then the item count, then for each item its type tag followed by
     * that item's own fields. deserialize must read exactly this order.
     */
    void serialize(ListIterator iterator) {
        if (LOG.bePath()) {
            LOG.entering("serialize", iterator);
        }
        SearchItem item;
        SearchHelper.put(m_comparisonOperator, iterator);
        SearchHelper.put(m_list.size(), iterator);
        for (int i = 0; i < m_list.size(); i++) {
            item = (SearchItem) m_list.get(i);
            // The type tag comes before the payload so that deserialize knows which class to
            // build.
            SearchHelper.put(item.getType(), iterator);
            switch (item.getType()) {
            case SEARCH_PARAMETER:
                ((SearchParameter) item).serialize(iterator);
                break;
            case SEARCH_GROUP:
                ((SearchGroup) item).serialize(iterator);
                break;
            default:
                // Only parameters and groups can be written. Any other item type stops
                // serialization with an exception.
                throw new MdmIllegalArgumentException("APII_MSG_UnexpSearchItem",
                        new Integer(item.getType()));
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("serialize");
        }
    }

    /**
     * Reads the stream in the order that serialize writes it. The stored items are added after the
     * current contents and do not replace them.
     */
    void deserialize(ListIterator iterator) {
        if (LOG.bePath()) {
            LOG.entering("deserialize", iterator);
        }
        SearchItem item;
        int size;
        // This value overwrites the operator directly, with no check against the known constants.
        m_comparisonOperator = SearchHelper.getInt(iterator);
        size = SearchHelper.getInt(iterator);
        for (int i = 0; i < size; i++) {
            int type;
            type = SearchHelper.getInt(iterator);
            switch (type) {
            case SEARCH_PARAMETER:
                item = new SearchParameter();
                ((SearchParameter) item).deserialize(iterator);
                // Items read from the stream pass through the same addSearchItem checks as items
                // added by callers.
                addSearchItem(item);
                break;
            case SEARCH_GROUP:
                item = new SearchGroup();
                ((SearchGroup) item).deserialize(iterator);
                addSearchItem(item);
                break;
            default:
                // An unknown type tag means the stream cannot be read further, so reading stops
                // with an exception.
                throw new MdmIllegalArgumentException("APII_MSG_UnexpSearchItem",
                        new Integer(type));
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("deserialize");
        }
    }
}
