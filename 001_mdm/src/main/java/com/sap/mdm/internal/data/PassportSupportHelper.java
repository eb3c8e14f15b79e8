package com.sap.mdm.internal.data;

import com.sap.mdm.commands.Passport;
import com.sap.mdm.commands.PassportSupport;
import com.sap.mdm.logging.MdmLogger;

/**
 * This class implements the PassportSupport interface
 * and produces a Passport object with default settings.
 *
 * @see PassportSupport
 *
 */
public class PassportSupportHelper implements PassportSupport
{
    private static final MdmLogger LOG = MdmLogger.getLogger(PassportSupportHelper.passportSupportHelperClass == null ?
        PassportSupportHelper.passportSupportHelperClass =
        loadClass("com.sap.mdm.internal.data.PassportSupportHelper") :
        PassportSupportHelper.passportSupportHelperClass);

    /**
     * A single shared instance is built once when the class loads.
     */
    private static final Passport DEFAULT_PASSPORT = new Passport();

    /**
     * Implements the <code>PassportSupport</code> interface
     * to return a passport object with the default values.
     *
     */
    public Passport getPassport()
    {
        if (LOG.bePath())
        {
            LOG.entering("getPassport");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getPassport", DEFAULT_PASSPORT);
        }

        // Always return a default Passport object.
        return DEFAULT_PASSPORT;
    }

    // automatically generated
    static Class passportSupportHelperClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
