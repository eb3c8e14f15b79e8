package com.sap.mdm;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Customized Null Pointer Exception class that supports localized message text.
 */

public class MdmNullPointerException extends NullPointerException {

    // Message key of this exception (if created with message)
    private String _messageKey;

    // Message parameters for this exception (if created with message)
    private Object[] _messageParams;

    /**
     * Constructs a null pointer exception without a detail message.
     */
    public MdmNullPointerException() {
        // No detail message is passed to NullPointerException here, so key, parameters and cause
        // all stay null and getMessage() returns null unless a cause is later set with initCause.
        if (LOG.bePath())
            LOG.entering("MdmNullPointerException");
        if (LOG.bePath())
            LOG.exiting("MdmNullPointerException");
    }

    /**
     * Constructs a null pointer MDM exception with a message only.
     * The detail message is a message key which identifies
     * the exception message related to an issue in this object's methods.
     * The appropriate <code>Locale</code>-specific text is resolved via this message key by
     * the logging subsystem so that when the message key alone gets logged
     * the localized text can get resolved.
     * @param messageKey detail message key
     */
    public MdmNullPointerException(String messageKey) {
        if (LOG.bePath())
            LOG.entering("MdmNullPointerException", messageKey);
        // The key is kept in this field rather than handed to the superclass, so it is resolved
        // only when a message is asked for, in the locale requested then. The inherited detail
        // message stays null.
        _messageKey = messageKey;
        if (LOG.bePath())
            LOG.exiting("MdmNullPointerException");
        return;
    }

    /**
     * Constructs a null pointer MDM exception with a message and corresponding message parameters.
     * The detail message is a message key which identifies
     * the exception message related to an issue in this class's methods.
     * The appropriate <code>Locale</code>-specific text is resolved via this message key by
     * the Message Resolver subsystem, using the parameters where applicable,
     * so that when the message key alone gets logged
     * the localized text can get resolved.
     * @param messageKey detail message key
     * @param messageParams message parameters
     */
    public MdmNullPointerException(String messageKey, Object[] messageParams) {
        if (LOG.bePath())
            LOG.entering("MdmNullPointerException", new Object[] { messageKey, ArrayLogFormatter.toString(messageParams) });
        // The caller's array is stored as given, and getMessageParameters hands the same reference
        // back, so later changes by either side show up in the resolved text.
        _messageKey = messageKey;
        _messageParams = messageParams;
        if (LOG.bePath())
            LOG.exiting("MdmNullPointerException");
        return;
    }

    /**
     * Constructs a null pointer MDM exception with a message and an corresponding message parameter.
     * The detail message is a message key which identifies
     * the exception message related to an issue in this object's methods.
     * The appropriate <code>Locale</code>-specific text is resolved via this message key by
     * the logging subsystem, using the parameter where applicable,
     * so that when the message key alone gets logged
     * the localized text can get resolved.
     * @param messageKey detail message key
     * @param messageParam message parameter
     */
    public MdmNullPointerException(String messageKey, Object messageParam) {
        if (LOG.bePath())
            LOG.entering("MdmNullPointerException", new Object[] { messageKey, messageParam });
        _messageKey = messageKey;
        // A single parameter is wrapped in a one-element array, so a null argument becomes {null}
        // here and not a null parameter array.
        _messageParams = new Object[] { messageParam };
        if (LOG.bePath())
            LOG.exiting("MdmNullPointerException");
        return;
    }

    /**
     * Answers the message key for this exception.
     * @return Message key
     */
    public String getMessageKey() {
        // This may be null when the no-argument constructor was used, and getLocalizedMessage then
        // falls back to the cause.
        if (LOG.bePath())
            LOG.entering("getMessageKey");
        if (LOG.bePath())
            LOG.exiting("getMessageKey", _messageKey);
        return _messageKey;
    }

    /**
     * Answers an array of message parameters for this exception.
     * @return Array of message parameter objects
     */
    public Object[] getMessageParameters() {
        // This is null when the exception was built without parameters, including when only a key
        // was given.
        if (LOG.bePath())
            LOG.entering("getMessageParameters");
        if (LOG.bePath())
            LOG.exiting("getMessageParameters", ArrayLogFormatter.toString(_messageParams));
        return _messageParams;
    }

    /**
     * Returns the detailed exception message text related to an issue in this object's methods localized to a
     * <code>Locale</code> specified by the user.
     * If a message key is available, it is used to resolve an appropriate
     * <code>Locale</code>-specific exception text.
     * If a message key is not available but the exception wrapped another exception
     * then the localized text related to that cause exception is returned.
     * If there is no cause exception at all, then null is returned.
     * @param locale the locale to use
     * @return the decription of the exception, or null
     */
    public String getLocalizedMessage(Locale locale) {
        if (LOG.bePath())
            LOG.entering("getLocalizedMessage", locale);
        String message;
        // A message key takes priority over any cause. With neither a key nor a cause the result
        // is null.
        if (_messageKey != null)
            message = MessageResolver.getExceptionMessage(_messageKey, _messageParams, locale);
        else {
            // MDM causes are asked for their message in the requested locale. Any other Throwable
            // only has the no-argument getLocalizedMessage, so for those the locale is ignored.
            if (getCause() instanceof MdmException)
                message = ((MdmException)getCause()).getLocalizedMessage(locale);
            else
                if (getCause() instanceof MdmRuntimeException)
                    message = ((MdmRuntimeException)getCause()).getLocalizedMessage(locale);
                else
                    message = (getCause() == null ? null : getCause().getLocalizedMessage());
        }
        if (LOG.bePath())
            LOG.exiting("getLocalizedMessage", message);
        return message;
    }

    /**
     * Returns the detailed exception message text related to an issue in this object's methods localized to the
     * current default <code>Locale</code>.
     * If a message key is available, it is used to resolve an appropriate
     * <code>Locale</code>-specific exception text.
     * If a message key is not available but the exception wrapped another exception
     * then the localized text related to that cause exception is returned.
     * If there is no cause exception at all, then null is returned.
     * @return the decription of the exception, or null
     */
    public String getLocalizedMessage() {
        if (LOG.bePath())
            LOG.entering("getLocalizedMessage");
        String message;
        // Unlike the Locale overload, the cause is never given a locale here. MDM causes fall back
        // to their own default-locale resolution.
        if (_messageKey != null)
            message = MessageResolver.getExceptionMessage(_messageKey, _messageParams);
        else
            message = (getCause() == null ? null : getCause().getLocalizedMessage());
        if (LOG.bePath())
            LOG.exiting("getLocalizedMessage", message);
        return message;
    }

    /**
     * Returns the detailed exception message text in English.
     * This convenience method invokes <code>getLocalizedMessage(java.util.Locale)</code> using <code>Locale.ENGLISH</code>.
     * To get text in another language, invoke <code>getLocalizedMessage()</code> or
     * <code>getLocalizedMessage(java.util.Locale)</code> instead.
     *
     * @return detailed exception message text in <code>Locale.ENGLISH</code>.
     */
    public String getMessage() {
        if (LOG.bePath())
            LOG.entering("getMessage");
        // Overriding getMessage makes the inherited toString and standard logging print English
        // text resolved from the key, not the raw key.
        String message = getLocalizedMessage(Locale.ENGLISH);
        if (LOG.bePath())
            LOG.exiting("getMessage", message);
        return message;
    }

    /**
     * Returns the stack of exception messages (from the point of wrapping to the
     * deepest level exception) localized to a language specified by a <code>Locale</code>
     * specified by the user.
     * Exception class names are prepended to corresponding message text.
     * Like with <code>getLocalizedMessage()</code> the language is given as a Java <code>Locale</code> object.
     *
     * @param locale the language in which to return message text.
     * @return an array of stack-ordered exception
     * messages localized to the given <code>Locale</code>. The first element of the array corresponds to the outermost exception class,
     * and the last element in the array corresponds to the deepest or end-of-chain exception class.
     */
    public String[] getStackLocalizedMessages(Locale locale) {
        if (LOG.bePath())
            LOG.entering("getStackLocalizedMessages", locale);
        String[] messages = internalGetStackLocalizedMessages(locale);
        if (LOG.bePath())
            LOG.exiting("getStackLocalizedMessages", ArrayLogFormatter.toString(messages));
        return messages;
    }

    /**
     * Returns the stack of exception messages (from the point of wrapping to the
     * deepest level exception) localized to a language given by the default <code>Locale</code>.
     * Exception class names are prepended to corresponding message text.
     *
     * @return an array of stack-ordered exception
     * messages localized to the default <code>Locale</code>. The first element of the array corresponds to the outermost exception class,
     * and the last element in the array corresponds to the deepest or end-of-chain exception class.
     */
    public String[] getStackLocalizedMessages() {
        if (LOG.bePath())
            LOG.entering("getStackLocalizedMessages");
        // Passing null makes the shared helper use each exception's own no-argument
        // getLocalizedMessage, which gives default-locale text.
        String[] messages = internalGetStackLocalizedMessages(null);
        if (LOG.bePath())
            LOG.exiting("getStackLocalizedMessages", ArrayLogFormatter.toString(messages));
        return messages;
    }

    /**
     * Returns the stack of exception messages (from the point of wrapping to the
     * deepest level exception) in English.
     * This method returns the same value as <code>getStackLocalizedMessages(java.util.Locale)</code> using
     * <code>Locale.ENGLISH</code>.
     * To get text in another language, invoke <code>getStackLocalizedMessages()</code> or
     * <code>getStackLocalizedMessages(java.util.Locale)</code> instead.
     *
     * @return an array of stack-ordered exception
     * messages localized to <code>Locale.ENGLISH</code>. The first element of the array corresponds to the outermost exception class,
     * and the last element in the array corresponds to the deepest or end-of-chain exception class.
     */
    public String[] getStackMessages() {
        if (LOG.bePath())
            LOG.entering("getStackMessages");
        String[] messages = internalGetStackLocalizedMessages(Locale.ENGLISH);
        if (LOG.bePath())
            LOG.exiting("getStackMessages", ArrayLogFormatter.toString(messages));
        return messages;
    }

    /**
     * Returns the entire exception message trace as a single string localized to the
     * <code>Locale</code> specified by the user.
     *
     * @param locale the language in which to return message text.
     * @return stack trace of exception text in given <code>Locale</code>
     */
    public String getLocalizedMessagesTrace(Locale locale) {
        if (LOG.bePath())
            LOG.entering("getLocalizedMessagesTrace", locale);
        String trace = internalGetLocalizedMessagesTrace(locale);
        if (LOG.bePath())
            LOG.exiting("getLocalizedMessagesTrace", trace);
        return trace;
    }

    /**
     * Returns the entire exception message trace as a single string localized to the
     * default <code>Locale</code>.
     *
     * @return stack trace of exception text in the default <code>Locale</code>
     */
    public String getLocalizedMessagesTrace() {
        if (LOG.bePath())
            LOG.entering("getLocalizedMessagesTrace");
        // A null locale selects default-locale text for every link in the chain.
        String trace = internalGetLocalizedMessagesTrace(null);
         if (LOG.bePath())
            LOG.exiting("getLocalizedMessagesTrace", trace);
         return trace;
    }

    /**
     * Returns the entire exception message trace as a single string in English.
     * The <code>Locale</code> for this method is <code>Locale.ENGLISH</code>.
     * To get text in another language, invoke <code>getLocalizedMessagesTrace()</code> or
     * <code>getLocalizedMessagesTrace(java.util.Locale)</code> instead.
     *
     * @return stack trace of exception text
     */
    public String getMessagesTrace() {
        if (LOG.bePath())
            LOG.entering("getMessagesTrace");
        String trace = internalGetLocalizedMessagesTrace(Locale.ENGLISH);
        if (LOG.bePath())
            LOG.exiting("getMessagesTrace", trace);
        return trace;
    }

    /**
     * Returns an exception message (regardless of the current stack position)
     * corresponding to the exception which originally caused the exception
     * being handled, localized to the default <code>Locale</code>.
     * This method is intended to be used to present analysts with
     * the most fundamental message from whence all other exception messages
     * higher up in the processing stack stemmed.
     *
     * @return text of the deepest exception in the cause chain,
     * translated to the default <code>Locale</code>.
     */
    public String getLocalizedSourceMessage() {
        if (LOG.bePath())
            LOG.entering("getLocalizedSourceMessage");
        // A null locale makes each link resolve its text with its own default locale.
        String message = internalGetLocalizedSourceMessage(null);
        if (LOG.bePath())
            LOG.exiting("getLocalizedSourceMessage", message);
        return message;
    }

    /**
     * Returns an exception message (regardless of the current stack position)
     * corresponding to the exception which originally caused the exception
     * being handled, localized to the <code>Locale</code> specified.
     * This method is intended to be used to present analysts with
     * the most fundamental message from whence all other exception messages
     * higher up in the processing stack stemmed.
     *
     * @param locale the language in which to return message text.
     * @return text of the deepest exception in the cause chain,
     * translated to the specified <code>Locale</code>.
     */
    public String getLocalizedSourceMessage(Locale locale) {
        if (LOG.bePath())
            LOG.entering("getLocalizedSourceMessage", locale);
        String message = internalGetLocalizedSourceMessage(locale);
        if (LOG.bePath())
            LOG.exiting("getLocalizedSourceMessage", message);
        return message;
    }

    /**
     * Returns an exception message (regardless of the current stack position)
     * corresponding to the exception which originally caused the exception
     * being handled, localized to <code>Locale.ENGLISH</code>.
     * This method is intended to be used to present analysts with
     * the most fundamental message from whence all other exception messages
     * higher up in the processing stack stemmed.
     *
     * @return text of the deepest exception in the cause chain,
     * translated to the English language.
     */
    public String getSourceMessage() {
        if (LOG.bePath())
            LOG.entering("getSourceMessage");
        // This goes through the public Locale overload, so that method's entry and exit logging is
        // also written.
        String message = getLocalizedSourceMessage(Locale.ENGLISH);
        if (LOG.bePath())
            LOG.exiting("getSourceMessage", message);
        return message;
    }

    /**
     * Answers a string containing a concise, human-readable description of
     * this exception.
     * @return the message, with the class name prepended
      */
    public String toString() {
        if (LOG.bePath())
            LOG.entering("toString");
        // The format matches Throwable.toString, "name: message", but the message comes from the
        // English getMessage.
        final String name = getClass().getName();
        final String message = getMessage();
        if (LOG.bePath())
            LOG.exiting("toString", message != null ? name + ": " + message : name);
        return message != null ? name + ": " + message : name;
    }

    // Auxiliary private internal method for common use by getStackLocalizedMessages ...
    private String[] internalGetStackLocalizedMessages(Locale locale) {
        if (LOG.bePath())
            LOG.entering("internalGetStackLocalizedMessages", locale);
        // The list follows the cause chain from this exception outward in, so the first entry is
        // always this exception.
        List<String> stackMessages = new ArrayList<String>();
        String message;
        // The walk stops only at a null cause. The JDK rejects a cause that is the exception
        // itself, so that case cannot loop.
        for (Throwable locExc = this; locExc != null; locExc = locExc.getCause()) {
            final String classname = locExc.getClass().getName();
            message = null;
            // The locale is applied only to MDM exception types, and a null locale sends every
            // link to the default-locale path.
            if (locale != null && (locExc instanceof MdmNullPointerException))
                message = ((MdmNullPointerException)locExc).getLocalizedMessage(locale);
            else if (locale != null && (locExc instanceof MdmException))
                message = ((MdmException)locExc).getLocalizedMessage(locale);
            else if (locale != null && (locExc instanceof MdmRuntimeException))
                message = ((MdmRuntimeException)locExc).getLocalizedMessage(locale);
            else
                message = locExc.getLocalizedMessage();
            // A link without text still adds an entry. String concatenation renders the null as
            // "name: null".
            stackMessages.add(classname + ": " + message);
        }
        if (LOG.bePath())
            LOG.exiting("internalGetStackLocalizedMessages", ArrayLogFormatter.toString(stackMessages.toArray(new String[stackMessages.size()])));
        // A fresh array is built for each call, so callers can change it without affecting this
        // exception.
        return stackMessages.toArray(new String[stackMessages.size()]);
    }

    // Auxiliary private internal method for common use by getLocalizedSourceMessage(s) ...
    private String internalGetLocalizedSourceMessage(Locale locale) {
        if (LOG.bePath())
            LOG.entering("internalGetLocalizedSourceMessage", locale);
        String message = null;
        // Each pass overwrites the message, so after the loop it holds the deepest cause's text,
        // even when that text is null and an outer link had some.
        for (Throwable locExc = this; locExc != null; locExc = locExc.getCause()) {
            if (locale != null && (locExc instanceof MdmNullPointerException))
                message = ((MdmNullPointerException)locExc).getLocalizedMessage(locale);
            else if (locale != null && (locExc instanceof MdmException))
                message = ((MdmException)locExc).getLocalizedMessage(locale);
            else if (locale != null && (locExc instanceof MdmRuntimeException))
                message = ((MdmRuntimeException)locExc).getLocalizedMessage(locale);
            else
                message = locExc.getLocalizedMessage();
        }
        if (LOG.bePath())
            LOG.exiting("internalGetLocalizedSourceMessage", message);
        return message;
    }

    // Auxiliary private internal method for common use by getLocalizedMessagesTrace(s) ...
    private String internalGetLocalizedMessagesTrace(Locale locale) {
        if (LOG.bePath())
            LOG.entering("internalGetLocalizedMessagesTrace", locale);
        String[] stackMessages = internalGetStackLocalizedMessages(locale);
        // For a chain of three links the result is "A: m1 Caused by: B: m2 Caused by: C: m3". The
        // separator never follows the last entry.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < stackMessages.length; i++) {
            sb.append(stackMessages[i]);
            if (i < stackMessages.length - 1)
                sb.append(" Caused by: ");
        }
        String trace = sb.toString();
        if (LOG.bePath())
            LOG.exiting("internalGetLocalizedMessagesTrace", trace);
        return trace;
    }

    // Logger for this class, looked up via a lazily cached class object
    private static final MdmLogger LOG = MdmLogger.getLogger(
        MdmNullPointerException.mdmNullPointerExceptionClass == null ? (MdmNullPointerException.mdmNullPointerExceptionClass = classForName("com.sap.mdm.MdmNullPointerException")) : MdmNullPointerException.mdmNullPointerExceptionClass);

    // Cached class object used to create the logger
    static Class mdmNullPointerExceptionClass;

    // Loads a class by name, reporting a missing class as an error
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A class missing at runtime is reported as an Error, so static initialisation fails
            // instead of leaving LOG null.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 4199136121421026474L;

}
