package com.sap.mdm;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class is used for runtime exceptions that are related to the using of
 * illegal object state.
 */
public class MdmIllegalStateException extends IllegalStateException {

	/**
	 * As in the other exception classes, every trace call is guarded by bePath(), and logging does
	 * not change any returned value.
	 */
	private final static MdmLogger LOG = MdmLogger.getLogger(MdmIllegalStateException.class);
	private static final long serialVersionUID = -5109124433444653561L;

	/**
     * Message key
     */
	private String _messageKey;
	
	/**
	 * Message parameters list
	 */
	private Object[] _messageParams;

	/**
	 * Constructor
	 */
	public MdmIllegalStateException() {
        super();
        if(LOG.bePath())
        {
            LOG.entering("MdmIllegalStateException");
        }
        if(LOG.bePath())
        {
            LOG.exiting("MdmIllegalStateException");
        }
    }
	
	/**
	 * Constructor passing exception resource bundle message key
	 * @param messageKey Exception resource bundle message key.
	 */
	public MdmIllegalStateException(String messageKey) {
        // super() is called without text, so the inherited detail message stays null. Messages
        // come only from the key or from the cause.
        super();
        if(LOG.bePath())
        {
            LOG.entering("MdmIllegalStateException", messageKey);
        }
        // A null key is stored as given. Message lookups then fall back to the cause, just as with
        // the no-argument constructor.
        _messageKey = messageKey;
        if(LOG.bePath())
        {
            LOG.exiting("MdmIllegalStateException");
        }
    }

	/**
	 * Constructor passing exception resource bundle message key and array of parameters
	 * @param messageKey Exception resource bundle message key.
	 * @param messageParams Message parameter array.
	 */
	public MdmIllegalStateException(String messageKey,  Object[] messageParams) {
        super();
        if(LOG.bePath())
        {
            LOG.entering("MdmIllegalStateException", new Object [] {messageKey, ArrayLogFormatter.toString(messageParams)});
        }
        _messageKey = messageKey;
        // The caller's array is stored without copying, so later changes to it affect resolved
        // messages.
        _messageParams = messageParams;
        if(LOG.bePath())
        {
            LOG.exiting("MdmIllegalStateException");
        }
	}
	
	/**
	 * Constructor passing exception resource bundle message key and parameter
	 * @param messageKey Exception resource bundle message key.
	 * @param param Message parameter.
	 */
	public MdmIllegalStateException(String messageKey,  Object param) {

        super();
        if(LOG.bePath())
        {
            LOG.entering("MdmIllegalStateException", new Object [] {messageKey, param});
        }
        _messageKey = messageKey;
        // The parameter is wrapped in a one-element array, so a null param becomes {null}, not a
        // null array.
        _messageParams = new Object[] {param};
        if(LOG.bePath())
        {
            LOG.exiting("MdmIllegalStateException");
        }
	}

	/**
	 * Gets the message key of the exception.
	 * @return The message key or <code>null</code> if the exception was initialized without a message key.
	 */
	public String getMessageKey() {
		// The getter is written this way only so the returned value can be traced.
		String messageKey;
        if(LOG.bePath())
        {
            LOG.entering("getMessageKey");
        }
    	messageKey = _messageKey;
        if(LOG.bePath())
        {
            LOG.exiting("getMessageKey", messageKey);
        }
    	return messageKey;
	}
	
	/**
	 * Gets the message array of parameters of the exception.
	 * @return The messages array of parameters or <code>null</code> if the exception was not initialized with 
	 *         message parameters.
	 */
	public Object[] getMessageParameters() {
		Object[] param;
        if(LOG.bePath())
        {
            LOG.entering("getMessageParameters");
        }
		// The caller receives the same array reference this exception uses for resolution.
		param = _messageParams;
        if(LOG.bePath())
        {
            LOG.exiting("getMessageParameters", ArrayLogFormatter.toString(param));
        }
		return param;
	}

    /**
	 * Gets the localized message according to specified locale of the 
	 * instantiated exception. <br/><br/> 
	 * If the exception has a message key, the message is resolved according
	 * to the specified locale.<br/> 
	 * Otherwise the method returns:<br/>
	 * <ol>
	 * <li>If the cause is the {@link MdmException} its localized message for the locale.</li>
	 * <li>If the cause is the {@link MdmRuntimeException} its localized message for the locale.</li>
	 * <li>Otherwise the cause localized message, or <code>null</code> if there is no cause.</li>
	 * </ol>
    */
    public String getLocalizedMessage(Locale locale)
    {
    	String output;
        if(LOG.bePath())
        {
            LOG.entering("getLocalizedMessage", locale);
        }
    	// When a key is present it decides the message, and any cause is ignored here.
    	if (_messageKey != null)
    	{
            // Message was initialized using input message key! Localize it and retund the result.
            output = MessageResolver.getExceptionMessage(_messageKey, _messageParams, locale);
    	}
    	else
    	{
    		// No message key: try to return the cause localized message. 
    		if (getCause() instanceof MdmException)
    		{
    			// Causes of MdmException or MdmRuntimeException are localized to the requested
    			// locale. Other causes give their default-locale text.
    			output = ((MdmException)getCause()).getLocalizedMessage(locale);
    		}
    		else if (getCause() instanceof MdmRuntimeException)
    		{
    			output = ((MdmRuntimeException)getCause()).getLocalizedMessage(locale);
    		}
    		else
    		{
                // No constructor here sets a cause, so without an initCause call this yields null.
                output = getCause() == null ? null : getCause().getLocalizedMessage();
    		}
    	}
        if(LOG.bePath())
        {
            LOG.exiting("getLocalizedMessage", output);
        }
    	return output;
	}

    /**
	 * Gets the localized message according to the default JVM {@link Locale}.
	 * <br/>If the exception has a message key, the message is resolved by the
	 * message resolver; otherwise the cause localized message is returned,
	 * or <code>null</code> if there is no cause.  
    */
    public String getLocalizedMessage()
    {
    	String output;
        if(LOG.bePath())
        {
            LOG.entering("getLocalizedMessage");
        }
    	// The no-locale resolver overload is used, which relies on the default locale.
    	if (_messageKey != null)
    	{
            // Message was initialized using input message key! Localize it and retund the result.
    		output = MessageResolver.getExceptionMessage(_messageKey, _messageParams);
    	}
    	else
    	{
    		// No message key: return the cause localized message. 
            output = getCause() == null ? null : getCause().getLocalizedMessage();
    	}
        if(LOG.bePath())
        {
            LOG.exiting("getLocalizedMessage", output);
        }
    	return output;
	}
	
    /**
     * Returns the message of the exception localized for {@link Locale#ENGLISH}.
     * 
     * @return the message of the exception in English. 
     */
    public String getMessage() {
        String message = null;
        if (LOG.bePath()) {
            LOG.entering("getMessage"); //$NON-NLS-1$
        }
        // English is used because the inherited detail message is always null. The result is null
        // when there is no key and no cause text.
        message = getLocalizedMessage(Locale.ENGLISH);
        if (LOG.bePath()) {
            LOG.exiting("getMessage", message); //$NON-NLS-1$
        }
        return message;
    }

    /**
     * Returns the messages stack of the exception for the specified locale.
     * <p>
     * All exceptions that were created with message keys and messages arguments will return the localized message in the specified locale.
     * Other exceptions will return their default localized message.
     * <p>
     * 
     * @param locale the locale to localize exception messages.
     * @return the stack of messages in the specified locale. 
     */
    public String[] getStackLocalizedMessages(Locale locale) {
        String[] messages = null;
        if(LOG.bePath()) {
            LOG.entering("getStackLocalizedMessages", locale); //$NON-NLS-1$
        }
        // Entries run from this exception outward to inward through its causes.
        messages = internalGetStackLocalizedMessages(locale);
        
        if(LOG.bePath()) {
            LOG.exiting("getStackLocalizedMessages", ArrayLogFormatter.toString(messages)); //$NON-NLS-1$
        }
        return messages;
    }

    /**
     * Returns the messages stack of the exception for the default JVM locale.
     * 
     * @return the stack of localized messages. 
     */
    public String[] getStackLocalizedMessages() {
        String[] messages = null;
        if (LOG.bePath()) {
            LOG.entering("getStackLocalizedMessages"); //$NON-NLS-1$
        }
        // Passing null makes every link report its default-locale getLocalizedMessage.
        messages = internalGetStackLocalizedMessages(null);
        
        if(LOG.bePath()) {
            LOG.exiting("getStackLocalizedMessages", ArrayLogFormatter.toString(messages)); //$NON-NLS-1$
        }
        return messages;
    }    
    
    /**
     * Returns the messages stack of the exception for {@link Locale#ENGLISH}.
     * 
     * @return the stack of messages in English. 
     */
    public String[] getStackMessages() {
        String[] messages = null;
        if (LOG.bePath()) {
            LOG.entering("getStackMessages"); //$NON-NLS-1$
        }
        // Non-MDM causes are not translated. They keep their default localized message.
        messages = internalGetStackLocalizedMessages(Locale.ENGLISH);
        
        if(LOG.bePath()) {
            LOG.exiting("getStackMessages", ArrayLogFormatter.toString(messages)); //$NON-NLS-1$
        }
        return messages;
    }     

    /**
     * Returns the messages stack trace of the exception for the specified locale.
     * The result returned as single string composed from the localized stack messages,
     * separated by words 'Caused by:'. 
     * 
     * @param locale the locale to localize exception messages.
     * @return the string of messages in the specified locale. 
     */
    public String getLocalizedMessagesTrace(Locale locale) {
        String message = null;
        if (LOG.bePath()) {
            LOG.entering("getLocalizedMessagesTrace", locale); //$NON-NLS-1$
        }
        // This gives the stack entries as a single string separated by " Caused by: ".
        message = internalGetLocalizedMessagesTrace(locale); 
        if (LOG.bePath()) {
            LOG.exiting("getLocalizedMessagesTrace", message); //$NON-NLS-1$
        }
        return message;
    }

    /**
     * Returns the messages stack trace of the exception for the default JVM locale.
     * The result returned as single string composed from the localized stack messages,
     * separated by words 'Caused by:'. 
     * 
     * @return the string of localized messages. 
     */
    public String getLocalizedMessagesTrace() {
        String message = null;
        if (LOG.bePath()) {
            LOG.entering("getLocalizedMessagesTrace"); //$NON-NLS-1$
        }
        message = internalGetLocalizedMessagesTrace(null); 
        if (LOG.bePath()) {
            LOG.exiting("getLocalizedMessagesTrace", message); //$NON-NLS-1$
        }
        return message;
    }

    /**
     * Returns the stack trace of the exception for the {@link Locale#ENGLISH}.
     * The result returned as single string composed from the localized stack messages,
     * separated by words 'Caused by:'. 
     * 
     * @return the string of messages in English. 
     */
    public String getMessagesTrace() {
        String message = null;
        if (LOG.bePath()) {
            LOG.entering("getMessagesTrace"); //$NON-NLS-1$
        }
        // Only MDM links are localized to English. Other links keep their default-locale text.
        message = internalGetLocalizedMessagesTrace(Locale.ENGLISH); 
        if (LOG.bePath()) {
            LOG.exiting("getMessagesTrace", message); //$NON-NLS-1$
        }
        return message;
    }    
    
    /**
     * Returns the for the default JVM locale message of the exception cause
     * in the most inner exception.
     * <p> 
     * @return the localized source message. 
     */
    public String getLocalizedSourceMessage() {
        String message = null;
        if (LOG.bePath()) {
            LOG.entering("getLocalizedSourceMessage"); //$NON-NLS-1$
        }
        // With a null locale, the innermost cause's default-locale message is returned.
        message = internalGetLocalizedSourceMessage(null); 
        if (LOG.bePath()) {
            LOG.exiting("getLocalizedSourceMessage", message); //$NON-NLS-1$
        }
        return message;
    }   

    /**
     * Returns the for the specified locale message of the exception cause
     * in the most inner exception.
     * <p> 
     * @return the localized source message. 
     */
    public String getLocalizedSourceMessage(Locale locale) {
        String message = null;
        if (LOG.bePath()) {
            LOG.entering("getLocalizedSourceMessage", locale); //$NON-NLS-1$
        }
        message = internalGetLocalizedSourceMessage(locale); 
        if (LOG.bePath()) {
            LOG.exiting("getLocalizedSourceMessage", message); //$NON-NLS-1$
        }
        return message;
    }
    
    
    
    /**
     * Returns the for {@link Locale#ENGLISH} message of the exception cause
     * in the most inner exception.
     * <p> 
     * @return the source message in English. 
     */
    public String getSourceMessage() {
        String message = null;
        if (LOG.bePath()) {
            LOG.entering("getSourceMessage"); //$NON-NLS-1$
        }
        // This routes through the public overload, so tracing occurs at both levels.
        message = getLocalizedSourceMessage(Locale.ENGLISH); 
        if (LOG.bePath()) {
            LOG.exiting("getSourceMessage", message); //$NON-NLS-1$
        }
        return message;
    }    
    
    /**
     * Overrides String method and returns String representation of this exception.
     * The result include class name followed by ':' and localized in {@link Locale#ENGLISH} message.
     * In case of the localized message will be null, the result will be just class name.  
     */
    public String toString() {
        String classname;
        String message;
        if(LOG.bePath())
        {
            LOG.entering("toString"); //$NON-NLS-1$
        }
        classname = getClass().getName();
        // The English message is used, so the output is stable across JVM locales.
        message = getMessage();
        if(LOG.bePath())
        {
            LOG.exiting("toString", (message != null) ? classname + ": " + message : classname); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // The ": " separator appears only when a message exists. Otherwise only the class name is
        // returned.
        return (message != null) ? classname + ": " + message : classname; //$NON-NLS-1$
    }

    /* ********************************************* */
    /* DO NOT CALL TO DIRECTLY! For internal use ONLY!    */
    /* ********************************************* */

    /*
     * Internal collect messages stack method
     */
    private String[] internalGetStackLocalizedMessages(Locale locale) {
        if(LOG.bePath()) {
            LOG.entering("internalGetStackLocalizedMessages", locale); //$NON-NLS-1$
        }
        
        List<String> messages = new ArrayList<String>();
        
        // The walk begins with this exception, so the returned array is never empty.
        Throwable nextCause = this;
        
        // The walk follows getCause until it returns null.
        while (nextCause != null) {
            String clazz = nextCause.getClass().getName();
            String message = null;
            // Locale-specific lookup requires both a non-null locale and an MDM exception type.
            // All other links use getLocalizedMessage.
            if (locale != null && nextCause instanceof MdmIllegalStateException) {
                message = ((MdmIllegalStateException) nextCause).getLocalizedMessage(locale);
            } else if (locale != null && nextCause instanceof MdmException) {
                message = ((MdmException) nextCause).getLocalizedMessage(locale); 
            } else if (locale != null && nextCause instanceof MdmRuntimeException) {
                message = ((MdmRuntimeException) nextCause).getLocalizedMessage(locale); 
            } else {
                message = nextCause.getLocalizedMessage();
            }
            // A null message shows as the literal "null", for example "java.lang.Exception: null".
            messages.add(clazz + ": " + message); //$NON-NLS-1$
            nextCause = nextCause.getCause();            
        }
        if(LOG.bePath()) {
            LOG.exiting("internalGetStackLocalizedMessages", ArrayLogFormatter.toString(messages.toArray(new String[messages.size()])));             
        }
        
        // The order runs from outermost to innermost. For example, this exception wrapping one
        // cause gives a two-element array.
        return messages.toArray(new String[messages.size()]);             
    } 

    /*
     * Internal collect source (deepest in the stack) message  
     */
    private String internalGetLocalizedSourceMessage(Locale locale) {
        if(LOG.bePath()) {
            LOG.entering("internalGetLocalizedSourceMessage", locale); //$NON-NLS-1$
        }

        // Each link overwrites the message, so only the innermost cause's value is returned.
        String message = null;
        Throwable nextCause = this;
        
        while (nextCause != null) {
            if (locale != null && nextCause instanceof MdmIllegalStateException) {
                message = ((MdmIllegalStateException) nextCause).getLocalizedMessage(locale);
            } else if (locale != null && nextCause instanceof MdmException) {
                message = ((MdmException) nextCause).getLocalizedMessage(locale); 
            } else if (locale != null && nextCause instanceof MdmRuntimeException) {
                message = ((MdmRuntimeException) nextCause).getLocalizedMessage(locale); 
            } else {
                // A null message from the deepest link is still returned, even if outer links had
                // text.
                message = nextCause.getLocalizedMessage();
            }
            nextCause = nextCause.getCause();            
        }
        if(LOG.bePath()) {
            LOG.exiting("internalGetLocalizedSourceMessage", message);             
        }
        
        return message;             
    } 
    
    /*
     * Internal collect messages stack trace
     */
    private String internalGetLocalizedMessagesTrace(Locale locale) {
        if(LOG.bePath()) {
            LOG.entering("internalGetLocalizedMessagesTrace", locale); //$NON-NLS-1$
        }
        
        // The trace reuses the stack entries and keeps their outer-to-inner order.
        String messages[] = internalGetStackLocalizedMessages(locale);
        StringBuffer buffer = new StringBuffer();
        
        
        // The separator goes only between entries. For example, three entries produce two " Caused
        // by: " separators, and one entry produces none.
        for(int i = 0; i < messages.length; i++) {
            buffer.append(messages[i]);
            if (i < messages.length -1) {
                buffer.append(" Caused by: "); //$NON-NLS-1$
            }
        }
        
        String trace = buffer.toString();
        if(LOG.bePath()) {
            LOG.exiting("internalGetLocalizedMessagesTrace", trace);             
        }
        
        return trace;
    }

}
