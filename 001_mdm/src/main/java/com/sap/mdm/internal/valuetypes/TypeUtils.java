/*
 * Translates an integer type code into the matching type name string, using the constants grouped
 * in the nested TypeName interface. Type2TypeName does the lookup in one switch and reports entry
 * and exit to a class-wide MdmLogger when path tracing is on. The logger is built during class
 * initialization from a Class object that classForName loads by name and caches in typeUtilsClass.
 */
package com.sap.mdm.internal.valuetypes;

import com.sap.mdm.logging.MdmLogger;

public class TypeUtils
{
    public TypeUtils()
    {
    }

    /**
     * Fields of an interface are implicitly public, static and final, so these names act as shared
     * constants; they are listed in the same order as the numeric codes that Type2TypeName maps to
     * them.
     */
    public interface TypeName
    {
        final static String NULL = "NULL"; //$NON-NLS-1$
        final static String INTEGER = "INTEGER"; //$NON-NLS-1$
        final static String FLOAT = "FLOAT"; //$NON-NLS-1$
        final static String DOUBLE = "DOUBLE"; //$NON-NLS-1$
        final static String BOOLEAN = "BOOLEAN"; //$NON-NLS-1$
        final static String DATE_TIME = "DATE_TIME"; //$NON-NLS-1$
        final static String STRING = "STRING"; //$NON-NLS-1$
        final static String MULTI_REGION_STRING = "MULTI_REGION_STRING"; //$NON-NLS-1$
        final static String MEASUREMENT = "MEASUREMENT"; //$NON-NLS-1$
        final static String COUPLED_MEASUREMENT = "COUPLED_MEASUREMENT"; //$NON-NLS-1$
        final static String LOOKUP = "LOOKUP"; //$NON-NLS-1$
        final static String QUALIFIED_LINK = "QUALIFIED_LINK"; //$NON-NLS-1$
        final static String QUALIFIED_LOOKUP = "QUALIFIED_LOOKUP"; //$NON-NLS-1$
        final static String TEXT_ATTRIBUTE = "TEXT_ATTRIBUTE"; //$NON-NLS-1$
    }

    /**
     * Codes 0 through 13 map one to one onto the TypeName constants in their declared order, for
     * example 7 gives MULTI_REGION_STRING and 13 gives TEXT_ATTRIBUTE; every other value,
     * including negatives, falls out of the switch and yields the literal "NOT DEFINED", which is
     * not one of the TypeName constants.
     */
    public static String Type2TypeName(int aType)
    {
        // The bePath check comes before the call so the Integer box for aType is only created when
        // path tracing is enabled.
        if (LOG.bePath())
        {
            LOG.entering("Type2TypeName", new Integer(aType)); //$NON-NLS-1$
        }

        // Each case returns directly, so no case falls through into the next one or reaches the
        // code after the switch.
        switch (aType)
        {
            case 0:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.NULL); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.NULL); //$NON-NLS-1$
                }
                return TypeName.NULL;
            case 1:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.INTEGER); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.INTEGER); //$NON-NLS-1$
                }
                return TypeName.INTEGER;
            case 2:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.FLOAT); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.FLOAT); //$NON-NLS-1$
                }
                return TypeName.FLOAT;
            case 3:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.DOUBLE); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.DOUBLE); //$NON-NLS-1$
                }
                return TypeName.DOUBLE;
            case 4:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.BOOLEAN); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.BOOLEAN); //$NON-NLS-1$
                }
                return TypeName.BOOLEAN;
            case 5:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.DATE_TIME); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.DATE_TIME); //$NON-NLS-1$
                }
                return TypeName.DATE_TIME;
            case 6:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.STRING); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.STRING); //$NON-NLS-1$
                }
                return TypeName.STRING;
            case 7:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.MULTI_REGION_STRING); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.MULTI_REGION_STRING); //$NON-NLS-1$
                }
                return TypeName.MULTI_REGION_STRING;
            case 8:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.MEASUREMENT); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.MEASUREMENT); //$NON-NLS-1$
                }
                return TypeName.MEASUREMENT;
            case 9:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.COUPLED_MEASUREMENT); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.COUPLED_MEASUREMENT); //$NON-NLS-1$
                }
                return TypeName.COUPLED_MEASUREMENT;
            case 10:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.LOOKUP); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.LOOKUP); //$NON-NLS-1$
                }
                return TypeName.LOOKUP;
            case 11:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.QUALIFIED_LINK); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.QUALIFIED_LINK); //$NON-NLS-1$
                }
                return TypeName.QUALIFIED_LINK;
            case 12:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.QUALIFIED_LOOKUP); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.QUALIFIED_LOOKUP); //$NON-NLS-1$
                }
                return TypeName.QUALIFIED_LOOKUP;
            case 13:
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.TEXT_ATTRIBUTE); //$NON-NLS-1$
                }
                if (LOG.bePath())
                {
                    LOG.exiting("Type2TypeName", TypeName.TEXT_ATTRIBUTE); //$NON-NLS-1$
                }
                return TypeName.TEXT_ATTRIBUTE;
        }
        // Only reached when aType matched none of the cases.
        if (LOG.bePath())
        {
            LOG.exiting("Type2TypeName", "NOT DEFINED"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Callers that compare the result against TypeName constants must treat this string as the
        // unknown-code marker.
        return "NOT DEFINED";
    }

    /**
     * The conditional loads the Class object by name only when typeUtilsClass is still null and
     * stores it there, so the cached field is set as a side effect of building the logger.
     */
    static private final MdmLogger LOG = MdmLogger.getLogger(TypeUtils.typeUtilsClass == null ? (TypeUtils.typeUtilsClass = classForName("com.sap.mdm.internal.valuetypes.TypeUtils")) : TypeUtils.typeUtilsClass);

    /**
     * Has no initializer of its own; static initializers run in textual order, so adding one here
     * would overwrite the value stored while LOG was being created just above.
     */
    static Class typeUtilsClass;

    /**
     * Static field initializers cannot throw checked exceptions, so the lookup is wrapped here to
     * let LOG's initializer call it.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException exception)
        {
            // Turning ClassNotFoundException into NoClassDefFoundError, an unchecked Error, keeps
            // the original message and makes a failed lookup abort class initialization instead of
            // leaving LOG unset.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
