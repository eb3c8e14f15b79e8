package com.sap.mdm.search;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * The QualifierSearchDimension is a field search dimension that additionally
 * carries a qualifier field.
 * <br>
 */
public class QualifierSearchDimension extends AbstractFieldSearchDimension {
    /** diagnostic */
    private static final MdmLogger LOG = MdmLogger.getLogger(QualifierSearchDimension.qualifierSearchDimensionClass == null ? (QualifierSearchDimension.qualifierSearchDimensionClass = classForName("com.sap.mdm.search.QualifierSearchDimension")) : QualifierSearchDimension.qualifierSearchDimensionClass);

    /** Qualifier field. */
    private FieldId qualifier;

    /**
     * Compute the hash code value of the search dimension.
     *  <br>
     * @return int hash code value.
     */
    public int hashCode() {
        if (LOG.bePath()) LOG.entering("hashCode");
        // The hash is taken from toString, which combines the inherited string and the qualifier.
        // Equal dimensions that produce equal strings therefore hash alike.
        int result = toString().hashCode();
        if (LOG.bePath()) LOG.exiting("hashCode", new Integer(result));
        return result;
    }

    /**
     * Equality operator.
     * <br>
     * @param obj The object to be compared with the qualifier search dimension.
     *
     * @return <code>true</code> if equal, <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        if (LOG.bePath()) LOG.entering("equals", obj);
        // The inherited comparison of the field part runs first, and only then the qualifier.
        if (!super.equals(obj)) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }

        if (!(obj instanceof QualifierSearchDimension)) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }

        // The qualifier is compared by the argument's qualifier equals.
        if (!((QualifierSearchDimension) obj).qualifier.equals(qualifier)) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }

        if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
        return true;
    }

    /**
     * Method to serialize the search criteria into string.
     *
     * @return String representing the search criteria.
     */
    public String toString() {
        if (LOG.bePath()) LOG.entering("toString");
        StringBuffer result = new StringBuffer();

        // The string has the form "<inherited string>;<qualifier>". A null qualifier appends
        // "null".
        result.append(super.toString());
        result.append(";"); //$NON-NLS-1$
        result.append(qualifier);

        String str = result.toString();
        if (LOG.bePath()) LOG.exiting("toString", str);
        return str;
    }

    /* Copy constructor
     *
     * @return <CLONE> The object that was newly created.
     */
    public Object clone() {
        if (LOG.bePath()) LOG.entering("clone");
        // The clone receives the same field path and qualifier objects that the getters return.
        QualifierSearchDimension result = new QualifierSearchDimension(getFieldPath(), getQualifierFieldId());
        if (LOG.bePath()) LOG.exiting("clone", result);
        return result;
    }

    /** 
     * Returns the type of the search dimension. 
     * 
     * @return The type
     */
    public int getType() {
        if (LOG.bePath()) LOG.entering("getType");
        if (LOG.bePath()) LOG.exiting("getType", new Integer(5));
        // 5 is the type code returned for this dimension kind.
        return 5;
    }

    /** Default constructor */
    QualifierSearchDimension() {
        super();
    }

    /**
     * Constructs a <code>QualifierSearchDimension</code> on a single field.
     *
     * @param field				The FieldId of the searched field.
     * @param lookupfieldid		The qualifier field.
     *                        
     */
    public QualifierSearchDimension(FieldId field, FieldId lookupfieldid) {
        // A single field is treated as a path of length one.
        this(new FieldId[] { field }, lookupfieldid);

        if (LOG.bePath()) LOG.entering("QualifierSearchDimension", new Object[] { field, lookupfieldid });
        if (LOG.bePath()) LOG.exiting("QualifierSearchDimension");
    }

    /**
     * Constructs a <code>QualifierSearchDimension</code> on a field path.
     *
     * @param fields			An array of FieldId forming the path of the searched field.
     * @param lookupfieldid		The qualifier field.
     *
     */
    public QualifierSearchDimension(FieldId[] fields, FieldId lookupfieldid) {
        // The field path is passed to super first, because Java requires the super constructor
        // call before the qualifier can be set.
        super(fields);

        if (LOG.bePath()) LOG.entering("QualifierSearchDimension", new Object[] { ArrayLogFormatter.toString(fields), lookupfieldid });
        qualifier = lookupfieldid;
        if (LOG.bePath()) LOG.exiting("QualifierSearchDimension");
    }

    /** 
     * Return the qualifier field.
     * 
     * @return FieldId of the qualifier
     */
    public FieldId getQualifierFieldId() {
        if (LOG.bePath()) LOG.entering("getQualifierFieldId");
        if (LOG.bePath()) LOG.exiting("getQualifierFieldId", qualifier);
        return qualifier;
    }

    /** Serialize
     *
     * @param it <CODE>ListIterator</CODE> to serialize
     */
    void serialize(ListIterator it) {
        if (LOG.bePath()) LOG.entering("serialize", it);
        // The inherited fields are written first and the qualifier string after them. deserialize
        // reads them in the same order.
        super.serialize(it);
        SearchHelper.put(qualifier.toString(), it);
        if (LOG.bePath()) LOG.exiting("serialize");
    }

    /** Deserialize
     *
     * @param it <CODE>ListIterator</CODE>
     */
    void deserialize(ListIterator it) {
        if (LOG.bePath()) LOG.entering("deserialize", it);
        super.deserialize(it);

        // The qualifier is rebuilt from the string form that serialize wrote.
        qualifier = new FieldId(SearchHelper.getString(it));

        if (LOG.bePath()) LOG.exiting("deserialize");
    }
    static Class qualifierSearchDimensionClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException x) {
            // turn the ClassNotFoundException into a NoClassDefFoundError
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

}
