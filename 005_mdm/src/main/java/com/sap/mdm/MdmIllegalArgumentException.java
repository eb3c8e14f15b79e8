package com.sap.mdm;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class is used for runtime exceptions that are related to illegal caller
 * arguments.
 */
public class MdmIllegalArgumentException extends IllegalArgumentException {

	/**
	 * Tracing is guarded by bePath() throughout. The guarded calls have no effect on the values
	 * returned.
	 */
	private final static MdmLogger LOG = MdmLogger.getLogger(MdmIllegalArgumentException.class);

	private static final long serialVersionUID = -7377945971475798888L;

	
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
	public MdmIllegalArgumentException() {
        super();
        if(LOG.bePath())
        {
            LOG.entering("MdmIllegalArgumentException");
        }
        if(LOG.bePath())
        {
            LOG.exiting("MdmIllegalArgumentException");
        }
    }
	
	/**
	 * Constructor passing exception resource bundle message key
	 * @param messageKey Exception resource bundle message key.
	 */
	public MdmIllegalArgumentException(String messageKey) {
        // super() is called with no message, so the inherited detail message is always null. Every
        // message reported by this class comes from the key, or from the cause when there is no
        // key.
        super();
        if(LOG.bePath())
        {
            LOG.entering("MdmIllegalArgumentException", messageKey);
        }
        // A null key is accepted here. Later lookups then fall back to the cause, as if the
        // no-argument constructor had been used.
        _messageKey = messageKey;
        if(LOG.bePath())
        {
            LOG.exiting("MdmIllegalArgumentException");
        }
    }

	/**
	 * Constructor passing exception resource bundle message key and array of parameters
	 * @param messageKey Exception resource bundle message key.
	 * @param messageParams Message parameter array.
	 */
	public MdmIllegalArgumentException(String messageKey, Object[] messageParams) {
        super();
        if(LOG.bePath())
        {
            LOG.entering("MdmIllegalArgumentException", new Object [] {messageKey, ArrayLogFormatter.toString(messageParams)});
        }
        _messageKey = messageKey;
        // The caller's array is kept by reference. Changes the caller makes to it later will show
        // in resolved messages.
        _messageParams = messageParams;
        if(LOG.bePath())
        {
            LOG.exiting("MdmIllegalArgumentException");
        }
	}
	
	/**
	 * Constructor passing exception resource bundle message key and parameter
	 * @param messageKey Exception resource bundle message key.
	 * @param param Message parameter.
	 */
	public MdmIllegalArgumentException(String messageKey,  Object param) {

        super();
        if(LOG.bePath())
        {
            LOG.entering("MdmIllegalArgumentException", new Object [] {messageKey, param});
        }
        _messageKey = messageKey;
        // A single parameter is wrapped in a one-element array. A null param still yields {null},
        // not a null array.
        _messageParams = new Object[] {param};
        if(LOG.bePath())
        {
            LOG.exiting("MdmIllegalArgumentException");
        }
	}

	/**
	 * Gets the message key of the exception.
	 * @return The message key or <code>null</code> if the exception was initialized without a message key.
	 */
	public String getMessageKey() {
		// The plain getter is wrapped only so the returned key can be traced.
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
		// The stored reference is returned, so callers share the same array this exception
		// resolves from.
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
    	// The key takes priority over the cause. A keyed exception never reports its cause's text
    	// here.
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
    			// Causes of MdmException or MdmRuntimeException are asked for the requested
    			// locale. Any other Throwable only offers the default locale.
    			output = ((MdmException)getCause()).getLocalizedMessage(locale);
    		}
    		else if (getCause() instanceof MdmRuntimeException)
    		{
    			// The MdmRuntimeException branch is tested second. This order matters only for a
    			// type that is both, which the two class hierarchies here do not allow.
    			output = ((MdmRuntimeException)getCause()).getLocalizedMessage(locale);
    		}
    		else
    		{
                // No constructor of this class sets a cause, so this branch gives null unless
                // initCause was called on the instance.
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
    	// The default-locale form calls the resolver without a locale argument.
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
        // getMessage is overridden to resolve in English, because the inherited detail message is
        // null. It therefore returns null when there is neither a key nor a cause with a message.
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
        // The first entry describes this exception, and each following entry describes the next
        // cause.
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
        // A null locale makes every entry use the default-locale getLocalizedMessage.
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
        // Only MDM exceptions in the chain are localized to English. Other throwables still report
        // their default localized message.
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
        // This is the same stack as getStackLocalizedMessages(locale), joined into one string.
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
        // The English form also localizes only MDM exceptions. Other causes keep their default
        // text.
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
        // A null locale selects the default-locale message of the deepest cause.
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
        // This delegates to the public locale overload, so its entry and exit are traced there as
        // well.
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
        // The class name comes from getClass(), so subclasses report their own name.
        String classname;
        String message;
        if(LOG.bePath())
        {
            LOG.entering("toString"); //$NON-NLS-1$
        }
        classname = getClass().getName();
        // toString uses the English message, so its output does not depend on the JVM default
        // locale.
        message = getMessage();
        if(LOG.bePath())
        {
            LOG.exiting("toString", (message != null) ? classname + ": " + message : classname); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // A null message yields only the class name, with no trailing ": ".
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
        
        // The chain is collected in a list because its length is not known until the cause walk
        // ends.
        List<String> messages = new ArrayList<String>();
        
        // The walk starts at this exception, so the result always has at least one entry.
        Throwable nextCause = this;
        
        // The loop stops when getCause returns null, so each link is visited once in an ordinary
        // chain.
        while (nextCause != null) {
            String clazz = nextCause.getClass().getName();
            String message = null;
            // Locale-specific lookup is used only when a locale is given and the link is an MDM
            // exception. Everything else falls through to getLocalizedMessage.
            if (locale != null && nextCause instanceof MdmIllegalArgumentException) {
                message = ((MdmIllegalArgumentException) nextCause).getLocalizedMessage(locale);
            } else if (locale != null && nextCause instanceof MdmException) {
                message = ((MdmException) nextCause).getLocalizedMessage(locale); 
            } else if (locale != null && nextCause instanceof MdmRuntimeException) {
                message = ((MdmRuntimeException) nextCause).getLocalizedMessage(locale); 
            } else {
                // For this class and for MdmIllegalStateException, the overridden no-argument
                // getLocalizedMessage resolves the key in the default locale.
                message = nextCause.getLocalizedMessage();
            }
            // A null message is concatenated as the text "null". For example, an exception with no
            // text gives "java.lang.RuntimeException: null".
            messages.add(clazz + ": " + message); //$NON-NLS-1$
            nextCause = nextCause.getCause();            
        }
        if(LOG.bePath()) {
            LOG.exiting("internalGetStackLocalizedMessages", ArrayLogFormatter.toString(messages.toArray(new String[messages.size()])));             
        }
        
        // The array is in order from outermost to innermost. For example, this exception caused by
        // an IOException gives two entries: this exception first, then "java.io.IOException: ...".
        return messages.toArray(new String[messages.size()]);             
    } 

    /*
     * Internal collect source (deepest in the stack) message  
     */
    private String internalGetLocalizedSourceMessage(Locale locale) {
        if(LOG.bePath()) {
            LOG.entering("internalGetLocalizedSourceMessage", locale); //$NON-NLS-1$
        }

        // The message starts as null and is overwritten at every link, so only the last link's
        // value survives.
        String message = null;
        Throwable nextCause = this;
        
        while (nextCause != null) {
            if (locale != null && nextCause instanceof MdmIllegalArgumentException) {
                message = ((MdmIllegalArgumentException) nextCause).getLocalizedMessage(locale);
            } else if (locale != null && nextCause instanceof MdmException) {
                message = ((MdmException) nextCause).getLocalizedMessage(locale); 
            } else if (locale != null && nextCause instanceof MdmRuntimeException) {
                message = ((MdmRuntimeException) nextCause).getLocalizedMessage(locale); 
            } else {
                // Even a null message from the innermost link replaces the outer text, so the
                // result can be null although outer links had messages.
                message = nextCause.getLocalizedMessage();
            }
            // The loop stops after the innermost cause, whose message is the one returned.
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
        
        // The trace is built from the same entries as the stack, in the same outer-to-inner order.
        String messages[] = internalGetStackLocalizedMessages(locale);
        StringBuffer buffer = new StringBuffer();
        
        
        // The separator is added only between entries, so the string never ends with " Caused by:
        // ".
        for(int i = 0; i < messages.length; i++) {
            buffer.append(messages[i]);
            if (i < messages.length -1) {
                // For example, entries "A: x" and "B: y" join to "A: x Caused by: B: y". A single
                // entry is returned unchanged.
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
