package com.sap.mdm;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.Locale;

/**
 * Customized Runtime Exception class that supports localized message text.
 */

public class MdmRuntimeException extends AbstractMdmRuntimeException {

    /**
     * Constructs a runtime MDM exception without a detail message.
     */
    public MdmRuntimeException() {
        // Nothing is passed to the superclass, so there is no key, no parameters and no cause.
        if (LOG.bePath())
            LOG.entering("MdmRuntimeException");
        if (LOG.bePath())
            LOG.exiting("MdmRuntimeException");
    }

    /**
     * Constructs a runtime MDM exception with a message only.
     * The detail message is a message key which identifies
     * the exception message related to an issue in this class's methods.
     * The appropriate <code>Locale</code>-specific text is resolved via this message key by
     * the Message Resolver subsystem so that when the message key alone gets logged
     * the localized text can get resolved.
     * @param messageKey detail message key
     */
    public MdmRuntimeException(String messageKey) {
        // The key is handed to AbstractMdmRuntimeException, which stores it. This class reads it
        // back through getMessageKey.
        super(messageKey);
        if (LOG.bePath())
            LOG.entering("MdmRuntimeException", messageKey);
        if (LOG.bePath())
            LOG.exiting("MdmRuntimeException");
        return;
    }

    /**
     * Constructs a runtime MDM exception with a detailed message and an exception cause.
     * The detail message is a message key which identifies
     * the exception message related to an issue in this class's methods.  The message key is used only for this class's
     * localized message.  The localized message of the wrapped exception,
     * specified by the <code>cause</code>, can be combined with this exception
     * through the user of a <code>getLocalized...Message...</code> exception method.
     * The appropriate <code>Locale</code>-specific text can be resolved via this key by
     * the logging subsystem so that when the message key alone gets logged
     * the localized text can get resolved.
     *
     * @param messageKey detail message key
     * @param cause the cause (which is saved for later retrieval by the
     * <code>getCause()</code> method).  (A <code>null</code> value is permitted,
     * and indicates that the cause is nonexistent or unknown.)
     */
    public MdmRuntimeException(String messageKey, Throwable cause) {
        // A null cause is accepted. The superclass records it as no cause.
        super(messageKey, cause);
        if (LOG.bePath())
            LOG.entering("MdmRuntimeException", new Object[] { messageKey, cause });
        if (LOG.bePath())
            LOG.exiting("MdmRuntimeException");
        return;
    }

    /**
     * Constructs a runtime MDM exception with a exception cause.
     * @param cause the cause (which is saved for later retrieval by the
     * <code>getCause()</code> method).  (A <code>null</code> value is permitted,
     * and indicates that the cause is nonexistent or unknown.)
     */
    public MdmRuntimeException(Throwable cause) {
        // With no key given, how the message is produced depends on the superclass, because this
        // class only supplies key-based resolution.
        super(cause);
        if (LOG.bePath())
            LOG.entering("MdmRuntimeException", cause);
        if (LOG.bePath())
            LOG.exiting("MdmRuntimeException");
        return;
    }

    /**
     * Constructs a runtime MDM exception with a message and corresponding parameter array.
     * The detail message is a message key which identifies
     * the exception message related to an issue in this class's methods.
     * The appropriate <code>Locale</code>-specific text is resolved via this message key by
     * the Message Resolver subsystem, using the parameters where applicable,
     * so that when the message key alone gets logged
     * the localized text can get resolved.
     * @param messageKey detail message key
     * @param messageParams message parameters
     */
    public MdmRuntimeException(String messageKey, Object[] messageParams) {
        // The array is passed to the superclass as given, and getResolvedMessage later reads it
        // back through getMessageParameters.
        super(messageKey, messageParams);
        if (LOG.bePath())
            LOG.entering("MdmRuntimeException", new Object[] { messageKey, ArrayLogFormatter.toString(messageParams) });
        if (LOG.bePath())
            LOG.exiting("MdmRuntimeException");
        return;
    }

    /**
     * Constructs a runtime MDM exception with a message and an corresponding message parameter.
     * The detail message is a message key which identifies
     * the exception message related to an issue in this class's methods.
     * The appropriate <code>Locale</code>-specific text is resolved via this message key by
     * the Message Resolver subsystem, using the parameter where applicable,
     * so that when the message key alone gets logged
     * the localized text can get resolved.
     * @param messageKey detail message key
     * @param messageParam message parameter
     */
    public MdmRuntimeException(String messageKey, Object messageParam) {
        // The single parameter goes to the superclass's single-Object constructor. Overload
        // resolution picks this one for any argument whose static type is not Object[].
        super(messageKey, messageParam);
        if (LOG.bePath())
            LOG.entering("MdmRuntimeException", new Object[] { messageKey, messageParam });
        if (LOG.bePath())
            LOG.exiting("MdmRuntimeException");
        return;
    }

    /**
     * Constructs a runtime MDM exception with a message, message parameter, and wrapped exception.
     * The detail message is a message key which identifies
     * the exception message related to an issue in this class's methods.
     * The appropriate <code>Locale</code>-specific text is resolved via this message key by
     * the logging subsystem, using the parameter where applicable,
     * so that when the message key alone gets logged
     * the localized text can get resolved.
     * @param messageKey detail message key
     * @param messageParam message parameter
     * @param cause the wrapped exception
     */
    public MdmRuntimeException(String messageKey, Object messageParam, Throwable cause) {
        // With a key, one parameter and a cause, the key still drives this exception's own text
        // and the cause is kept separate for chain output.
        super(messageKey, messageParam, cause);
        if (LOG.bePath())
            LOG.entering("MdmRuntimeException", new Object[] { messageKey, messageParam, cause });
        if (LOG.bePath())
            LOG.exiting("MdmRuntimeException");
        return;
    }

    /**
     * Constructs a runtime MDM exception with a message, message parameters, and wrapped exception.
     * The detail message is a message key which identifies
     * the exception message related to an issue in this class's methods.
     * The appropriate <code>Locale</code>-specific text is resolved via this message key by
     * the Message Resolver subsystem, using the parameters where applicable,
     * so that when the message key alone gets logged
     * the localized text can get resolved.
     * @param messageKey detail message key
     * @param messageParams message parameters
     * @param cause the wrapped exception
     */
    public MdmRuntimeException(String messageKey, Object[] messageParams, Throwable cause) {
        super(messageKey, messageParams, cause);
        if (LOG.bePath())
            LOG.entering("MdmRuntimeException", new Object[] { messageKey, ArrayLogFormatter.toString(messageParams), cause });
        if (LOG.bePath())
            LOG.exiting("MdmRuntimeException");
        return;
    }

    /**
     * This is the hook through which the superclass turns the stored key and parameters into text
     * for a given locale. A null key or null parameters are passed straight on to MessageResolver.
     */
    @Override
    protected String getResolvedMessage(Locale locale) {
        if (LOG.bePath())
            LOG.entering("getResolvedMessage", locale);
        String resolvedMessage = MessageResolver.getExceptionMessage(getMessageKey(), getMessageParameters(), locale);
        if (LOG.bePath())
            LOG.exiting("getResolvedMessage", resolvedMessage);
        return resolvedMessage;
    }

    // Logger for this class, looked up via a lazily cached class object
    private static final MdmLogger LOG = MdmLogger.getLogger(
        MdmRuntimeException.mdmRuntimeExceptionClass == null ? (MdmRuntimeException.mdmRuntimeExceptionClass = classForName("com.sap.mdm.MdmRuntimeException")) : MdmRuntimeException.mdmRuntimeExceptionClass);

    // Cached class object used to create the logger
    static Class mdmRuntimeExceptionClass;

    // Loads a class by name, reporting a missing class as an error
    static Class classForName(String className) {
        // This mirrors the lookup in MdmNullPointerException, so a missing class also fails static
        // initialisation with NoClassDefFoundError.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 5830071250126278657L;

}
