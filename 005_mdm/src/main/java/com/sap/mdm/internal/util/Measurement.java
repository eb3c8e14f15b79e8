package com.sap.mdm.internal.util;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

/**
 * A measurement value with a unit of measure ID.
 */
public class Measurement extends Archivable implements Serializable {
    /**
     * The logger's class is resolved by name once and cached in measurementClass.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger((Measurement.measurementClass == null) ? (measurementClass = classForName("com.sap.mdm.internal.util.Measurement")) : Measurement.measurementClass);

    /**
     * These archive tags are declared here but not referenced by Store or Load.
     */
    private static final short ArchiveMeasurementValue4 = 1;

    private static final short ArchiveMeasurementUnits = 2;

    private static final short ArchiveMeasurementType = 3;

    private static final short ArchiveMeasurementValue8 = 4;

    private double m_value;

    private byte m_units;

    private short m_measurementType;

    public Measurement() {
    }

    /**
    * Class constructor specifying a default value with
    * the "None" measurement type.
    */
    public Measurement(double c) {
        // A unit ID of 0 is passed as the default unit.
        this(c, (byte) 0);
        if (LOG.bePath()) LOG.entering("Measurement", new Double(c));

        if (LOG.bePath()) LOG.exiting("Measurement");
    }

    /**
   * Class constructor specifying general purpose
   * measurement type value.
   */
    public Measurement(byte specialUnit) {
        // The value defaults to 0 and only the unit is set.
        this(0, specialUnit);
        if (LOG.bePath()) LOG.entering("Measurement", new Byte(specialUnit));

        if (LOG.bePath()) LOG.exiting("Measurement");
    }

    /**
	 * Constructor that takes a measurement value and unit ID.
	 *
	 * @param	value	Measurement value
	 * @param	unitID	Unit of measure ID
	 */
    public Measurement(double value, byte unitID) {
        if (LOG.bePath()) LOG.entering("Measurement", new Object[] { new Double(value), new Byte(unitID) });

        m_value = value;
        m_units = (byte) unitID;
        if (LOG.bePath()) LOG.exiting("Measurement");
    }

    /** Returns measurement value.  */
    public double getValue() {
        if (LOG.bePath()) LOG.entering("getValue");

        if (LOG.bePath()) LOG.exiting("getValue", new Double(m_value));

        return m_value;
    }

    /** Returns measurement UnitID.  */
    public byte getUnitID() {
        if (LOG.bePath()) LOG.entering("getUnitID");

        if (LOG.bePath()) LOG.exiting("getUnitID", new Byte(m_units));

        return m_units;
    }

    /** Sets measurement value.
	@param c The new double value of the measurement.
	*/
    public void setValue(double c) {
        if (LOG.bePath()) LOG.entering("setValue", new Double(c));

        m_value = c;
        if (LOG.bePath()) LOG.exiting("setValue");
    }

    /** Sets measurement UnitID.  */
    public void setUnitID(byte c) {
        if (LOG.bePath()) LOG.entering("setUnitID", new Byte(c));

        m_units = (byte) c;
        if (LOG.bePath()) LOG.exiting("setUnitID");
    }

    /** Sets measurement value and UnitID.  */
    public void set(double value, byte unitID) {
        if (LOG.bePath()) LOG.entering("set", new Object[] { new Double(value), new Byte(unitID) });

        setValue(value);
        setUnitID(unitID);
        if (LOG.bePath()) LOG.exiting("set");
    }

    /**
	 * Stores the Measurement object in a binary stream.
	 *
	 * @param ar A binary stream that holds the values of this Measurement.
	 */
    public void Store(Archive ar) {
        if (LOG.bePath()) LOG.entering("Store", ar);

        if (!(ar.IsStoring())) {
            // Archive is not for storing
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
        }

        // The field order must match Load: double value, then byte unit, then short measurement
        // type.
        ar.StoreDouble(m_value);
        ar.StoreByte(m_units);
        ar.StoreShort(m_measurementType);
        if (LOG.bePath()) LOG.exiting("Store");
    }

    /**
	 * Loads a binary stream into this Measurement object.
	 *
	 * @param ar A binary stream that contains the values to load into this Measurement.
	 */
    public void Load(Archive ar) {
        if (LOG.bePath()) LOG.entering("Load", ar);

        if (!(ar.IsLoading())) {
            // Archive is not for loading
            throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
        }

        // The value is read as a full double, despite the variable's name.
        double value_4;
        value_4 = ar.LoadDouble();
        m_value = (double) value_4;

        m_units = ar.LoadByte();

        m_measurementType = ar.LoadShort();

        if (LOG.bePath()) LOG.exiting("Load");
    }

    /**
	 * Copies values from an archivable objects to this Measurement object.
	 *
	 * @param other An Archivable object to copy.
	 */
    public void Copy(Archivable other) {
        if (LOG.bePath()) LOG.entering("Copy", other);

        // Only the value and unit are copied; m_measurementType keeps its current value. The
        // argument must be a Measurement, or the cast throws ClassCastException.
        this.m_value = ((Measurement) other).m_value;
        this.m_units = (byte) ((Measurement) other).m_units;
        if (LOG.bePath()) LOG.exiting("Copy");
    }

    static Class classForName(String className) {
        Class cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return cls;
    } //classForName()

    static Class measurementClass;
}
