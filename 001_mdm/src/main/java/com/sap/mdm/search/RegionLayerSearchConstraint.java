package com.sap.mdm.search;

import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * The <code>RegionLayerSearchConstraint</code> searches on a region layer criteria:
 *<ul>
 *<li> Has value </li>
 *<li> Is missing value </li>
 *<li> Inherits primary </li>
 *<li> Inherits secondary </li>
 *<li> Inherits any </li>
 *<li> Does not inherit </li>
 *</ul>
 *
 */
public class RegionLayerSearchConstraint extends AbstractSearchConstraint {
    /** diagnostic */
    private static final MdmLogger LOG = MdmLogger.getLogger(RegionLayerSearchConstraint.regionLayerSearchConstraintClass == null ? (RegionLayerSearchConstraint.regionLayerSearchConstraintClass = classForName("com.sap.mdm.search.RegionLayerSearchConstraint")) : RegionLayerSearchConstraint.regionLayerSearchConstraintClass);

    /** Region layer has value criteria. */
    public static final int REGION_LAYER_HAS_VALUE = 0;

    /** Region layer is missing value criteria. */
    public static final int REGION_LAYER_IS_MISSING_VALUE = 1;

    /** Region layer inherits primary criteria. */
    public static final int REGION_LAYER_INHERITS_PRIMARY = 2;

    /** Region layer inherits secondary criteria. */
    public static final int REGION_LAYER_INHERITS_SECONDARY = 3;

    /** Region layer inherits any criteria. */
    public static final int REGION_LAYER_INHERITS_ANY = 4;

    /** Region layer does not inherit criteria. */
    public static final int REGION_LAYER_DOES_NOT_INHERIT = 5;

    /** The prefix of the string representation. */
    private static final String PREFIX = "RLC"; //$NON-NLS-1$

    /** The Region Layer search criteria.              */
    private int regionLayer;

    /* Copy constructor
     *
     * @return <CLONE> The object that was newly created.
     */
    public Object clone() {
        if (LOG.bePath()) LOG.entering("clone");

        // Each line builds its own instance. The logged object and the returned one are distinct
        // but equal.
        if (LOG.bePath()) LOG.exiting("clone", new RegionLayerSearchConstraint(getRegionLayer()));
        return new RegionLayerSearchConstraint(getRegionLayer());
    }

    /**
     * Equality operator.
     * <br>
     * @param obj
     *        The Region layer search constraint to compare to this object.
     *
     * @return <code>true</code> if equal, <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        if (LOG.bePath()) LOG.entering("equals", obj);
        if (null == obj) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        } else if (this == obj) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
            return true;
        } else if (!(obj instanceof RegionLayerSearchConstraint)) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }

        RegionLayerSearchConstraint rlc = (RegionLayerSearchConstraint) obj;
        if (LOG.bePath()) LOG.exiting("equals", new Boolean(rlc.getRegionLayer() == this.getRegionLayer()));
        // Only the region layer code is compared, since it is the only state this class holds.
        return (rlc.getRegionLayer() == this.getRegionLayer()) ? true : false;
    }

    /**
     * Compute the hash code value of the search constraint.
     *  <br>
     *
     * @return int hash code value.
     */
    public int hashCode() {
        if (LOG.bePath()) LOG.entering("hashCode");
        // The hash comes from "RLC" followed by the code, so layer 3 hashes "RLC3". The string
        // depends only on regionLayer, which keeps hashCode consistent with equals.
        int result = toString().hashCode();
        if (LOG.bePath()) LOG.exiting("hashCode", new Integer(result));
        return result;
    }

    /**
     * Returns the string representation of this object.
     *<br>
     * @return String representing the search criteria.
     */
    public String toString() {
        if (LOG.bePath()) LOG.entering("toString");
        StringBuffer result = new StringBuffer();
        result.append(PREFIX);
        result.append(getRegionLayer());
        String ret = result.toString();
        if (LOG.bePath()) LOG.exiting("toString", ret);
        return ret;
    }

    /** Default constructor */
    RegionLayerSearchConstraint() {
        super();
    }

    /**
     * Constructor.
     * <br>Constructs a <code>RegionLayerSearchConstraint</code>
     *
     * @param region_layer_criteria
     *        The region layer search criteria.
     *
     */
    public RegionLayerSearchConstraint(int region_layer_criteria) {
        if (LOG.bePath()) LOG.entering("RegionLayerSearchConstraint", new Integer(region_layer_criteria));
        // The code is not range-checked, so any int is accepted, not only the constants 0 to 5.
        regionLayer = region_layer_criteria;
        if (LOG.bePath()) LOG.exiting("RegionLayerSearchConstraint");
    }

    /**
     * The Region Layer search criteria.
     *
     * @return int The region layer criteria.
     */
    public int getRegionLayer() {
        if (LOG.bePath()) LOG.entering("getRegionLayer");
        if (LOG.bePath()) LOG.exiting("getRegionLayer", new Integer(regionLayer));
        return regionLayer;
    }
    /** 
     * Returns the type of the search constraint. 
     * 
     * @return The type
     */
    public int getType() {
        if (LOG.bePath()) LOG.entering("getType");
        if (LOG.bePath()) LOG.exiting("getType", new Integer(9));
        // 9 is the type code returned for this constraint kind.
        return 9;
    }

    /** Serialize
     *
     * @param it <CODE>ListIterator</CODE> to serialize
     */
    void serialize(ListIterator it) {
        if (LOG.bePath()) LOG.entering("serialize", it);
        // Only the single int is written. deserialize reads back exactly one int.
        SearchHelper.put(regionLayer, it);
        if (LOG.bePath()) LOG.exiting("serialize");
    }

    /** Deserialize
     *
     * @param it <CODE>ListIterator</CODE>
     */
    void deserialize(ListIterator it) {
        if (LOG.bePath()) LOG.entering("deserialize", it);
        // The value read back is not range-checked either.
        regionLayer = SearchHelper.getInt(it);
        if (LOG.bePath()) LOG.exiting("deserialize");
    }

    static Class regionLayerSearchConstraintClass;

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
