package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * Represents a value whose type is a simple measurement. <br>
 * A measurement consists of a magnitude and a {@link com.sap.mdm.ids.UnitId Unit ID} which
 * qualifies the magnitude. <br>
 * 	<pre class="code"><b>
 * 	// Create a measurement value of 60 Mg's
 * 	MeasurementValue value = new MeasurementValue( 60.0, new UnitId(7) );
 * </b></pre>
 *
 */
public class MeasurementValue extends AbstractImmutableMdmValue {

	private static final MdmLogger LOG = MdmLogger.getLogger(MeasurementValue.class);

	/**
	 * Singleton value variable of type measurement. <br>
	 * Holds a magnitude of 3e-37 with the unit id 0. <br>
	 */
	public static MeasurementValue NA_VALUE =
		new MeasurementValue(3e-37, new UnitId(0));

    private final double _value;

    /**
     * Never null, because the constructor rejects null. That is why equals, hashCode and compareTo
     * dereference it without a check.
     */
    private final UnitId _unitId;

    /**
     * Creates an instance of <code>MeasurementValue</code> with the specified value of type
     * <code>double</code> and a unit id of type <code>UnitId</code>.
     *
     * @param value  The magnitude of the measurement.
     * @param unitId The unit id of the magnitude.
     *
     * @exception MdmNullPointerException If the unit id <code>equals</code> <code>null</code>.
     *
     * @see UnitId
     */
    public MeasurementValue(final double value,
                            final UnitId unitId) {
        if (LOG.bePath())
            LOG.entering("MeasurementValue", new Object[] { new Double(value), unitId });

        // -- null checking
        if (unitId == null) {
            throw(new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                                              "Unit ID"));
        }

        _value = value;
        _unitId = unitId;

        if (LOG.bePath()) LOG.exiting("MeasurementValue");
    }

    /**
     * Gets the value type. For all measurement values the method always returns
     * the measurement type, <code>8</code>.
     *
     * @return The type of the value.
     */
    public int getType() {
        if (LOG.bePath()) LOG.entering("getType");
        if (LOG.bePath()) LOG.exiting("getType", new Integer(8));
        return 8;
    }

    /**
     * Gets the magnitude of the measurement.
     *
     * @return The magnitude.
     */
    public double getMagnitude() {
        if (LOG.bePath()) LOG.entering("getMagnitude");
        if (LOG.bePath()) LOG.exiting("getMagnitude", new Double(_value));
        return _value;
    }

    /**
     * Gets the unit id of the measurement.
     *
     * @return The unit id.
     *
     * @see UnitId
     */
    public UnitId getUnitId() {
        if (LOG.bePath()) LOG.entering("getUnitId");
        if (LOG.bePath()) LOG.exiting("getUnitId", _unitId);
        return _unitId;
    }

    /**
     * Compares this value with another value.
     *
     * @param other The value that will be used for the comparison.
     *
     * @return <code>true</code> if the values are equal;
     *         <code>false</code> if the values are not equal.
     *
     * @see MdmValue#equals
     */
    public boolean equals(Object other) {
        if (LOG.bePath()) LOG.entering("equals", other);

        // A true result from the superclass short-circuits. Otherwise the other object must be a
        // MeasurementValue with both the same magnitude and the same unit.
        if (super.equals(other)) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
            return true;
        }

        if (!(other instanceof MeasurementValue)) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }

        MeasurementValue that = (MeasurementValue) other;
        if (LOG.bePath())
            LOG.exiting("equals", new Boolean(_value == that._value && _unitId.equals(that._unitId)));
        // The same magnitude in different units is not equal, since no unit conversion is done:
        // 60.0 with unit 7 differs from 60.0 with unit 3. Magnitudes must match exactly, with no
        // tolerance.
        return (_value == that._value) && _unitId.equals(that._unitId);
    }

    /**
     * Gets the hash code for this class.
     *
     * @return The hash code.
     */
    public int hashCode() {
        if (LOG.bePath()) LOG.entering("hashCode");
        if (LOG.bePath())
            LOG.exiting("hashCode", new Integer(new Double(_value).hashCode() + _unitId.hashCode()));
        // Built from the same two fields that equals compares, so equal measurements produce the
        // same hash.
        return new Double(_value).hashCode() + _unitId.hashCode();
    }

    /**
     * Returns a string representation of <code>MeasurementValue</code>.
     * The magnitude <code>double</code> and <code>UnitId</code> are concatenated.
     *
     * @return The string value.
     *
     * @see UnitId
     */
    public String toString() {
        if (LOG.bePath()) LOG.entering("toString");
        if (LOG.bePath())
            LOG.exiting("toString", Double.toString(_value) + ":" + _unitId);
        // Gives the magnitude, a colon, then the unit id's string, e.g. 60.0 with unit 7 starts
        // with "60.0:".
        return Double.toString(_value) + ":" + _unitId;
    }

    /**
     * Compares this measurement with another measurement for order.
     * The magnitude is used for the comparison. If the other value is of type
     * <code>0</code> this value is greater than <code>other</code>. If the Unit IDs differ between
     * this measurement and <code>other</code>, <code>1</code> or <code>-1</code>
     * is returned depending on which <code>UnitID</code> is the greatest.
     *
     * @param other The value that will be used for the comparison.
     *
     * @return <code>-1</code> if this object is less than the specified object. <br>
     *         <code>0</code> if this object is equal to the specified object. <br>
     *         <code>1</code> if this object is greater than the specified object.
     *
     * @throws MdmIllegalArgumentException If <code>other</code>
     * is not of type <code>MeasurementValue</code>.
     *
     * @see java.lang.Comparable#compareTo
     */
    public int compareTo(MdmValue other) {
        if (LOG.bePath()) LOG.entering("compareTo", other);

        // Any value of type 0 sorts below every measurement. This check runs before the class
        // test, so such a value never reaches the exception below.
        if (other.getType() == 0) {
            if (LOG.bePath()) LOG.exiting("compareTo", new Integer(1));
            return 1;
        }
        if (!(other instanceof MeasurementValue)) {
            String msg = MessageResolver.getExceptionMessage(
                                                             "APII_MSG_CannotCompareDiffTyp", new Object[]{
                                                             getClass(), other.getClass()});
            throw(new MdmIllegalArgumentException(msg));
        }

        MeasurementValue mav = (MeasurementValue) other;
        // Unit ids are compared before magnitudes, so ordering groups by unit first: 500.0 with
        // unit 2 sorts before 1.0 with unit 9.
        if (getUnitId().id != mav.getUnitId().id) {
            if (LOG.bePath())
                LOG.exiting("compareTo",
                            new Integer(_unitId.id - mav._unitId.id > 0 ? 1 : -1));
            // Only the sign of the id difference is returned, so a unit mismatch always yields 1
            // or -1.
            return _unitId.id - mav._unitId.id > 0 ? 1 : -1;
        }
        // The units are equal at this point, so the magnitude alone decides.
        if (_value == mav._value) {
            if (LOG.bePath()) LOG.exiting("compareTo", new Integer(0));
            return 0;
        }

        if (_value > mav._value) {
            if (LOG.bePath()) LOG.exiting("compareTo", new Integer(1));
            return 1;
        }

        if (LOG.bePath()) LOG.exiting("compareTo", new Integer(-1));
        return -1;
    }

} // end of MeasurementValue class
