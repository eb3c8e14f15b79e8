/*
 * Holds formatting settings for a measured value (a dimension id, a count of decimal places and
 * two display flags) by reading and writing inherited fields. Each accessor is a plain get or set
 * of one such field. Each is bracketed by entering/exiting trace calls that run only when the
 * shared LOG reports path tracing enabled. The setters do no validation, so any int, including a
 * negative one, is stored as given.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class ValueFormatInfo extends MeasurementFormatInfo implements Serializable {
    /**
     * The logger is built during static initialization, and the conditional caches the Class
     * object in valueFormatInfoClass; because that field has no initializer of its own, the value
     * stored here is not reset afterwards.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(ValueFormatInfo.valueFormatInfoClass != null ? ValueFormatInfo.valueFormatInfoClass : (ValueFormatInfo.valueFormatInfoClass = loadClass("com.sap.mdm.internal.util.ValueFormatInfo")));
    static Class valueFormatInfoClass;

    public void SetDimensionID(int dimensionID) {
        if (LOG.bePath()) {
            // Boxing the argument only inside the bePath check keeps the allocation off the
            // normal, untraced path.
            Object paramValue = new Integer(dimensionID);
            LOG.entering("SetDimensionID", paramValue);
        }
        // The dimension id is kept in the inherited m_measurementId field, so GetDimensionID
        // returns exactly what was last set here.
        this.m_measurementId = dimensionID;
        if (LOG.bePath()) {
            LOG.exiting("SetDimensionID");
        }
    }

    public int GetDimensionID() {
        if (LOG.bePath()) {
            LOG.entering("GetDimensionID");
        }
        if (LOG.bePath()) {
            Object objReturningEntry = new Integer(this.m_measurementId);
            LOG.exiting("GetDimensionID", objReturningEntry);
        }
        return this.m_measurementId;
    }

    public void SetDecimalPlaces(int decimalPlaces) {
        if (LOG.bePath()) {
            Object paramValue = new Integer(decimalPlaces);
            LOG.entering("SetDecimalPlaces", paramValue);
        }
        this.m_decimalPlaces = decimalPlaces;
        if (LOG.bePath()) {
            LOG.exiting("SetDecimalPlaces");
        }
    }

    public int GetDecimalPlaces() {
        if (LOG.bePath()) {
            LOG.entering("GetDecimalPlaces");
        }
        if (LOG.bePath()) {
            Object objReturningEntry = new Integer(this.m_decimalPlaces);
            LOG.exiting("GetDecimalPlaces", objReturningEntry);
        }
        return this.m_decimalPlaces;
    }

    public void SetShowFraction(boolean show) {
        if (LOG.bePath()) {
            Object paramValue = new Boolean(show);
            LOG.entering("SetShowFraction", paramValue);
        }
        this.m_allowFractions = show;
        if (LOG.bePath()) {
            LOG.exiting("SetShowFraction");
        }
    }

    public boolean IsShowFraction() {
        if (LOG.bePath()) {
            LOG.entering("IsShowFraction");
        }
        if (LOG.bePath()) {
            Object objReturningEntry = new Boolean(this.m_allowFractions);
            LOG.exiting("IsShowFraction", objReturningEntry);
        }
        return this.m_allowFractions;
    }

    public void SetShowSuffix(boolean show) {
        if (LOG.bePath()) {
            Object paramValue = new Boolean(show);
            LOG.entering("SetShowSuffix", paramValue);
        }
        this.m_addSuffix = show;
        if (LOG.bePath()) {
            LOG.exiting("SetShowSuffix");
        }
    }

    public boolean IsShowSuffix() {
        if (LOG.bePath()) {
            LOG.entering("IsShowSuffix");
        }
        if (LOG.bePath()) {
            Object objReturningEntry = new Boolean(this.m_addSuffix);
            LOG.exiting("IsShowSuffix", objReturningEntry);
        }
        return this.m_addSuffix;
    }

    /**
     * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError with the same message,
     * so the lookup can be called from a static field initializer.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
