package com.sap.mdm.search;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.valuetypes.AbstractImmutableMdmValue;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.NullValue;
import com.sap.mdm.valuetypes.TextAttributeValue;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Set;

/**
 * The pick list search matches an <code>MdmValue</code> on a list of values.
 * <br>
 * All values searched must be of the same class (<code>NullValue.NULL</code> being
 * allowed for any type).
 * <br>
 * One can specify how the value is matched by specifying the operator for multivalued search.
 * <p>
 *<br>
 * The following table describes the different alternatives.
 * <P>
 * <TABLE WIDTH="50%" BORDER=1 CELLPADDING=5>
 * <THEAD>
 * <TR>
 * <TD>AndMultivaluedSearch</TD>
 *<TD>Matching Rule</TD>
 * </TR>
 * </THEAD>
 * <TR>
 * <TD><code>False</code></TD>
 *<TD>At least one of the values passed on the list must match that of the field</TD>
 * </TR>
 * <TR>
 * <TD><code>True</code></TD>
 *<TD>All of the values must match the value entered for the field</TD>
 * </TR>
 * </TABLE>
 * <br>
 */
public class PickListSearchConstraint extends AbstractSearchConstraint {
    /** diagnostic */
    private static final MdmLogger LOG = MdmLogger.getLogger(PickListSearchConstraint.pickListSearchConstraintClass == null ? (PickListSearchConstraint.pickListSearchConstraintClass = classForName("com.sap.mdm.search.PickListSearchConstraint")) : PickListSearchConstraint.pickListSearchConstraintClass);

    /**
     * Whether all values on the pick list must match (and) or at least one (or).
     */
    private boolean m_isAndMultivaluedSearch;

    /**
     * The container of the MdmValue objects. By default it is a LinkedHashSet
     */
    private Set m_list;

    /*
     * Copy constructor
     *
     * @return The object that was newly created.
     */
    public Object clone() {
        // toArray into a presized array keeps the set's insertion order, so the clone re-adds the
        // values in the same order and getValue indices match the original.
        if (LOG.bePath()) LOG.entering("clone");
        MdmValue[] values = new MdmValue[m_list.size()];
        m_list.toArray(values);

        // Values go back through the public constructor, so each one passes through addValue
        // again. The originals already passed the duplicate and class checks there.
        PickListSearchConstraint result = new PickListSearchConstraint(values);
        // The constructor leaves the flag false, so it must be copied for the clone to compare
        // equal to this object.
        result.setAndMultivaluedSearch(isAndMultivaluedSearch());

        if (LOG.bePath()) LOG.exiting("clone", result);
        return result;
    }

    /**
     * Tests for the equality of the pick list with the given object.
     * <br>
     */
    public boolean equals(Object obj) {
        if (LOG.bePath()) LOG.entering("equals", obj);
        if (this == obj) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        PickListSearchConstraint oother = (PickListSearchConstraint) obj;
        // The flag is compared before the values because the same values under AND and under OR
        // are different constraints.
        if (m_isAndMultivaluedSearch != oother.m_isAndMultivaluedSearch) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }

        // Both constructors set m_list, but a null on either side is still handled without a
        // NullPointerException.
        if (m_list == null) {
            if (oother.m_list != null) {
                if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        } else if (!m_list.equals(oother.m_list)) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        //else both the constraints are equal, return true !
        if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
        return true;
    }

    /**
     * Computes the hash code from the multivalued search flag and the list of values.
     * @return hash code.
     */
    public int hashCode() {
        if (LOG.bePath()) LOG.entering("hashCode");
        final int PRIME = 31;
        int result = super.hashCode();
        // 1231 and 1237 are the same values Boolean.hashCode gives for true and false. With PRIME
        // 31, an AND constraint adds 31 * super.hashCode() + 1231.
        result = PRIME * result + ((m_isAndMultivaluedSearch) ? 1231 : 1237);
        // Set.hashCode sums the element hashes, so insertion order does not affect it. This
        // matches Set.equals, which also ignores order.
        result = PRIME * result + ((m_list == null) ? 0 : m_list.hashCode());
        if (LOG.bePath()) LOG.exiting("hashCode", new Integer(result));
        return result;
    }

    /**
     * Method to serialize the search criteria into string.
     *
     * @return String representing the search criteria.
     */
    public String toString() {
        if (LOG.bePath()) LOG.entering("toString");
        // Only the values are printed. Two constraints that differ only in AND/OR therefore give
        // the same string.
        String result = m_list.toString();
        if (LOG.bePath()) LOG.exiting("toString", result);
        return result;
    }

    /**
     * Default constructor.
     */
    PickListSearchConstraint() {
        // A LinkedHashSet keeps insertion order, which index access, removal by index and
        // serialization all rely on.
        m_list = new LinkedHashSet();
    }

    /**
     * Constructor.
     * <br> Constructs the pick list search with given array of values.
     *
     * @param values
     *        Array of MdmValue objects.
     *
     */
    public PickListSearchConstraint(MdmValue[] values) {
        m_list = new LinkedHashSet();

        if (LOG.bePath()) LOG.entering("PickListSearchConstraint", ArrayLogFormatter.toString(values));

        // Every element goes through addValue, so a null element, a duplicate or a class mismatch
        // aborts construction. A null array fails at values.length.
        for (int i = 0; i < values.length; i++) {
            addValue(values[i]);
        }

        if (LOG.bePath()) LOG.exiting("PickListSearchConstraint");
    }

    /**
     * Return whether the set is an and or an or.
     *
     * @return <code>true</code> if all values must match,
     *         <code>false</code> if at least one value must match
     *
     */
    public boolean isAndMultivaluedSearch() {
        if (LOG.bePath()) LOG.entering("isAndMultivaluedSearch");
        if (LOG.bePath()) LOG.exiting("isAndMultivaluedSearch", new Boolean(m_isAndMultivaluedSearch));
        return m_isAndMultivaluedSearch;
    }

    /**
     * Set whether the set is an and or an or.
     *
     * @param isAnd boolean.
     *
     */
    public void setAndMultivaluedSearch(boolean isAnd) {
        if (LOG.bePath()) LOG.entering("setAndMultivaluedSearch", new Boolean(isAnd));
        m_isAndMultivaluedSearch = isAnd;
        if (LOG.bePath()) LOG.exiting("setAndMultivaluedSearch");
    }

    /**
     * Retrieves the MdmValue at given index.
     * 
     * @param nIndex Index of the value to be retrieved
     * @return MdmValue retrieved
     */
    public MdmValue getValue(int nIndex) {
        if (LOG.bePath()) LOG.entering("getValue", new Integer(nIndex));

        MdmValue result = null;
        int nCount = 0;

        // A Set has no index access, so the lookup walks the set in insertion order and takes
        // O(n). A negative index never matches and ends in the exception below.
        Iterator iterator = m_list.iterator();
        while (iterator.hasNext()) {
            MdmValue m = (MdmValue) iterator.next();
            if (nCount == nIndex) {
                result = m;
                if (LOG.bePath()) LOG.exiting("getValue", result);
                return result;
            }
            nCount++;
        }

        // The message arguments are the requested index, the lower bound 0 and the current size.
        String msg = MessageResolver.getExceptionMessage("APII_MSG_IndexOutOfBound", new Object[] {
            new Integer(nIndex),
            new Integer(0),
            new Integer(m_list.size()) });
        throw new IndexOutOfBoundsException(msg);
    }

    /**
     * Retrieves the array values.
     *
     * @return Array of MdmValue objects
     */
    public MdmValue[] getValues() {
        if (LOG.bePath()) LOG.entering("getValues");
        MdmValue[] result = new MdmValue[m_list.size()];
        m_list.toArray(result);
        if (LOG.bePath()) LOG.exiting("getValues", ArrayLogFormatter.toString(result));
        return result;
    }

    /**
     * Add an MdmValue to the list
     *
     * @param value MdmValue to be added to the list
     *
     * @return index where the MdmValue is added
     */
    public int addValue(MdmValue value) {
        if (LOG.bePath()) LOG.entering("addValue", value);

        // Null is rejected outright. An absent value must be passed as NullValue.NULL.
        if (null == value) {
            throw new MdmNullPointerException();
        }
        //If the received object already present in the internal list,
        //throw the exception
        if (contains(value)) {
            throw new MdmIllegalArgumentException("APII_MSG_ValueExistInMValList", value);
        }

        validateValues(value);

        m_list.add(value);
        if (LOG.bePath()) LOG.exiting("addValue", new Integer(m_list.size() - 1));
        // A LinkedHashSet appends new elements, so the last position is the new value's index. For
        // example, with two values already present this returns 2.
        return m_list.size() - 1;
    }

    /**
     * Checks if the particular item exists.
     * @param m The item to be tested.
     *
     * @return <code>true</code> if the list contains the argument.
     *         <code>false</code> if the list does not contain.
     */
    public boolean contains(MdmValue m) {
        if (LOG.bePath()) LOG.entering("contains", m);
        boolean bContain = m_list.contains(m);
        if (LOG.bePath()) LOG.exiting("contains", new Boolean(bContain));
        return bContain;
    }

    /**
     * Validate that the values should be of the same class. NullValue can
     * always be added to the list.
     *
     * @param value MdmValue whose class to be matched with the class of the first non-null MdmValue stored in the Set.
     */
    private void validateValues(MdmValue value) throws IllegalArgumentException {
        if (LOG.bePath()) LOG.entering("validateValues", value);

        // NullValues are always ok
        if (value.isNull()) {
            if (LOG.bePath()) LOG.exiting("validateValues");
            return;
        }
        Class cls = null;
        Iterator iterator = m_list.iterator();
        // Only the first non-null element fixes the expected class. The check below keeps all
        // later non-null elements of that same class.
        while (iterator.hasNext()) {
            MdmValue v = (MdmValue) iterator.next();
            if (!v.isNull()) {
                cls = v.getClass();
                break;
            }
        }

        // No non-null elements. Let it be added to list
        if ((cls == null)) {
            // The set is empty or holds only NullValue entries, so any class is accepted and
            // becomes the class required from then on.
            if (LOG.bePath()) LOG.exiting("validateValues");
            return;
        }

        // The classes must be exactly equal, so a subclass of the stored class is also rejected.
        if (!(value.getClass().equals(cls))) {
            Object[] args = new Object[] { cls, value.getClass(), value };
            throw new MdmIllegalArgumentException("APII_MSG_MValElemSameClass", args);
        }
        if (LOG.bePath()) LOG.exiting("validateValues");
    }

    /**
     * Removes the value at given index.
     * 
     * @param nIndex Index of the item to be removed
     * @return MdmValue removed
     */
    public MdmValue removeValue(int nIndex) {
        if (LOG.bePath()) LOG.entering("removeValue", new Integer(nIndex));
        // getValue throws for an out-of-range index before anything is removed.
        MdmValue result = getValue(nIndex);
        // The value is removed by equality. Since duplicates are never stored, exactly that one
        // element goes.
        m_list.remove(result);
        if (LOG.bePath()) LOG.exiting("removeValue", result);
        return result;
    }

    /**
     * Clears the list by removing all values from it.
     */
    public void clear() {
        if (LOG.bePath()) LOG.entering("clear");
        m_list.clear();
        if (LOG.bePath()) LOG.exiting("clear");
    }

    /** 
     * Returns the type of the search constraint. 
     * 
     * @return The type
     */
    public int getType() {
        if (LOG.bePath()) LOG.entering("getType");
        if (LOG.bePath()) LOG.exiting("getType", new Integer(7));
        // 7 is the type code returned for this constraint kind.
        return 7;
    }

    /**
     * Serialize
     *
     * @param it ListIterator to serialize
     */
    void serialize(ListIterator it) {
        if (LOG.bePath()) LOG.entering("serialize", it);
        // The layout is the flag, then the count, then for each value its type code followed by
        // that type's fields. deserialize reads the same order, so the two must change together.
        SearchHelper.put(m_isAndMultivaluedSearch, it);
        SearchHelper.put(m_list.size(), it);

        Iterator iterator = m_list.iterator();
        while (iterator.hasNext()) {
            MdmValue value = (MdmValue) iterator.next();
            // Only type codes 0, 8, 9, 10 and 13 are written. Any other code throws, possibly
            // after earlier entries were already put into the iterator.
            int type = value.getType();
            SearchHelper.put(type, it);

            switch (type) {
                //Null
                case 0 :
                    break;
                //Measurement
                case 8 :
                    SearchHelper.put(((MeasurementValue) value).getMagnitude(), it);
                    SearchHelper.put(((MeasurementValue) value).getUnitId().toString(), it);
                    break;
                //CoupledMeasure
                case 9 :
                    // The primary measurement is written before the secondary, each as magnitude
                    // then unit id string.
                    SearchHelper.put(((CoupledMeasurementValue) value).getPrimaryValue().getMagnitude(), it);
                    SearchHelper.put(((CoupledMeasurementValue) value).getPrimaryValue().getUnitId().toString(), it);

                    SearchHelper.put(((CoupledMeasurementValue) value).getSecondaryValue().getMagnitude(), it);
                    SearchHelper.put(((CoupledMeasurementValue) value).getSecondaryValue().getUnitId().toString(), it);
                    break;
                //Lookup
                case 10 :
                    SearchHelper.put(((LookupValue) value).getLookupId().toString(), it);
                    break;
                //TextAttribute
                case 13 :
                    SearchHelper.put(((TextAttributeValue) value).getId().toString(), it);
                    break;
                default :
                    throw new MdmIllegalArgumentException("APII_MSG_UnexpectMDMValue", new Integer(type));
            }
        }
        if (LOG.bePath()) LOG.exiting("serialize");
    }

    /**
     * Deserialize
     *
     * @param it ListIterator
     */
    void deserialize(ListIterator it) {
        if (LOG.bePath()) LOG.entering("deserialize", it);
        // Fields are read in exactly the order serialize wrote them.
        m_isAndMultivaluedSearch = SearchHelper.getBoolean(it);
        int size = SearchHelper.getInt(it);
        for (int i = 0; i < size; i++) {
            int type = SearchHelper.getInt(it);

            AbstractImmutableMdmValue value = null;

            switch (type) {
                //Null
                case 0 :
                    // The null entry is restored as the shared NullValue.NULL instance.
                    value = NullValue.NULL;
                    break;

                //Measurement
                case 8 :
                    double magnitude = SearchHelper.getDouble(it);
                    UnitId unitId = new UnitId(SearchHelper.getString(it));
                    value = new MeasurementValue(magnitude, unitId);
                    break;

                //CoupledMeasure
                case 9 :
                    double primarymagnitude = SearchHelper.getDouble(it);
                    UnitId primaryunitId = new UnitId(SearchHelper.getString(it));
                    MeasurementValue primarymeasurementvalue = new MeasurementValue(primarymagnitude, primaryunitId);

                    double secondarymagnitude = SearchHelper.getDouble(it);
                    UnitId secondaryunitId = new UnitId(SearchHelper.getString(it));
                    MeasurementValue secondarymeasurementvalue = new MeasurementValue(secondarymagnitude, secondaryunitId);

                    value = new CoupledMeasurementValue(primarymeasurementvalue, secondarymeasurementvalue);
                    break;

                //Lookup
                case 10 :
                    RecordId recid = new RecordId(SearchHelper.getString(it));
                    value = new LookupValue(recid);
                    break;

                //TextAttribute
                case 13 :
                    TextAttributeValueId textattributeid = new TextAttributeValueId(SearchHelper.getString(it));
                    value = new TextAttributeValue(textattributeid);
                    break;

                default :
                    throw new MdmIllegalArgumentException("APII_MSG_UnexpectMDMValue", new Integer(type));
            }
            //Manually add the value to avoid going through the validateValues routine.
            m_list.add(value);
        }
        if (LOG.bePath()) LOG.exiting("deserialize");
    }
    static Class pickListSearchConstraintClass;

    static Class classForName(String className) {
        try {
            // classForName is used while LOG is being initialised, to look up the Class once and
            // cache it in the static field.
            return Class.forName(className);
        }
        catch (ClassNotFoundException x) {
            // turn the ClassNotFoundException into a NoClassDefFoundError
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

}
