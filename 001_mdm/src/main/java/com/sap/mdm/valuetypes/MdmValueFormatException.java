package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Exception used to indicate a convert problem between strings and mdm value types.
  */
public class MdmValueFormatException extends MdmRuntimeException {

    /**
     * A fixed id keeps serialized instances compatible as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -8460283520374102143L;

    /**
     * Default constructor.
     */
    public MdmValueFormatException() {
        // Each constructor logs only after super(...) has run, because Java requires the
        // superclass call first.
        if (LOG.bePath()) {
            LOG.entering("MdmValueFormatException");
        }
        if (LOG.bePath()) {
            LOG.exiting("MdmValueFormatException");
        }
    }

    /**
     * Constructor.
     * @param reasonCode message key
     */
    public MdmValueFormatException(String reasonCode) {
        super(reasonCode);
        if (LOG.bePath()) {
            LOG.entering("MdmValueFormatException", reasonCode);
        }
        if (LOG.bePath()) {
            LOG.exiting("MdmValueFormatException");
        }
    }

    /**
     * Construtor.
     * 
     * @param reasonCode
     *            message key
     * @param cause
     *            wrapped exception
     */
    public MdmValueFormatException(String reasonCode, Throwable cause) {
        super(reasonCode, cause);
        if (LOG.bePath()) {
            LOG.entering("MdmValueFormatException", new Object[] { reasonCode, cause });
        }
        if (LOG.bePath()) {
            LOG.exiting("MdmValueFormatException");
        }
    }

    /**
     * Constructor
     * @param reasonCode message key
     * @param args arguments, e.g. as parameter in message
     * @param cause wrapped exception
     */
    public MdmValueFormatException(String reasonCode, Object[] args, Throwable cause) {
        // The args fill the message named by reasonCode, and the cause is kept for chaining.
        // createIntegerValue uses this form to pass the rejected string.
        super(reasonCode, args, cause);
        if (LOG.bePath()) {
            // The array is formatted for the log so its contents appear instead of the array
            // reference.
            LOG.entering("MdmValueFormatException", new Object[] {
                reasonCode,
                ArrayLogFormatter.toString(args),
                cause });
        }
        if (LOG.bePath()) {
            LOG.exiting("MdmValueFormatException");
        }
    }

    /**
     * Constructor
     * @param reasonCode message key
     * @param args arguments, e.g. used as parameters in the message
     */
    public MdmValueFormatException(String reasonCode, Object args[]) {
        super(reasonCode, args);
        if (LOG.bePath()) {
            LOG.entering("MdmValueFormatException", new Object[] {
                reasonCode,
                ArrayLogFormatter.toString(args) });
        }
        if (LOG.bePath()) {
            LOG.exiting("MdmValueFormatException");
        }
    }

    /**
     * Constructor
     * @param cause the cause of this exception
     */
    public MdmValueFormatException(Throwable cause) {
        super(cause);
        if (LOG.bePath()) {
            LOG.entering("MdmValueFormatException", cause);
        }
        if (LOG.bePath()) {
            LOG.exiting("MdmValueFormatException");
        }
    }
    /**
     * Resolved by name during class initialization. A resolution failure surfaces as
     * NoClassDefFoundError.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MdmValueFormatException.ownClass != null ? MdmValueFormatException.ownClass
        : (MdmValueFormatException.ownClass = classForName("com.sap.mdm.valuetypes.MdmValueFormatException")));

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * No initializer, so the value set while LOG initializes is preserved.
     */
    static Class ownClass;

}
