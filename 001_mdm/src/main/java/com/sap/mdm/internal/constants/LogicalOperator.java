/*
 * Holds three int codes for logical operators, 1, 2 and 3, as public constants, plus a class
 * logger whose Class object is loaded by name and cached on first initialization.
 */
package com.sap.mdm.internal.constants;

import com.sap.mdm.logging.MdmLogger;

public class LogicalOperator {
    private static final MdmLogger LOG = MdmLogger
        .getLogger( ( LogicalOperator.logicalOperatorClass == null ) ? LogicalOperator.logicalOperatorClass = loadClass(
            "com.sap.mdm.internal.constants.LogicalOperator" ) : LogicalOperator.logicalOperatorClass );

    public static final int        STANDARD_OPERATOR = 1;
    public static final int        OR_OPERATOR       = 2;
    public static final int        AND_OPERATOR      = 3;

    /**
     * Turns a missing class into NoClassDefFoundError, so the static logger initializer can call
     * it without a handler for a checked exception.
     */
    static Class loadClass( String pClassName ) {
        try {
            return Class.forName( pClassName );
        }
        catch ( ClassNotFoundException cnf ) {
            throw new NoClassDefFoundError( cnf.getMessage() );
        }
    }

    static Class logicalOperatorClass;
} // end class LogicalOperator
