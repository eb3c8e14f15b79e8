/*
 * Extends NumberFormatInfo with two package-visible fields, a measurement ID and a suffix flag,
 * and sets up a class logger.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

/**
 * <p>Extension of NumberFormatInfo holding measurement specific format information.
 */
public class MeasurementFormatInfo extends NumberFormatInfo implements Serializable {

    /**
     * The Class object is looked up by name once, cached in measurementFormatInfoClass, and then
     * used to create the logger.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger((MeasurementFormatInfo.measurementFormatInfoClass == null) ? (measurementFormatInfoClass = classForName("com.sap.mdm.internal.util.MeasurementFormatInfo")) : MeasurementFormatInfo.measurementFormatInfoClass);

    int m_measurementId;

    boolean m_addSuffix;

    static Class classForName(String className) {
        Class cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // The checked exception is rethrown as an unchecked Error, because this method is
            // called from a static field initializer, which cannot throw checked exceptions.
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return cls;
    } //classForName()

    static Class measurementFormatInfoClass;
}
