package com.sap.mdm;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.Locale;

/**
 * This class represents the root class for all exceptions thrown when access 
 * to MDM servers.
 */
public class MdmException extends AbstractMdmException {

	/**
	 * One logger is shared by every instance. Each trace call below is guarded by bePath(), so
	 * entering and exiting are logged only when path tracing is on.
	 */
	private final static MdmLogger LOG = MdmLogger.getLogger(MdmException.class);
	private static final long serialVersionUID = -8918141801079633613L;


	/**
	 * Constructor
	 */
	public MdmException() {
		// The superclass stores the key, parameters and cause. Tracing starts only after super()
		// returns, because Java requires the super call to come first.
		super();
		if(LOG.bePath()) {
			LOG.entering("MdmException"); //$NON-NLS-1$
		}
		if(LOG.bePath()) {
			LOG.exiting("MdmException"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Constructor passing exception resource bundle message key
	 * @param messageKey Exception resource bundle message key.
	 */
	public MdmException(String messageKey) {

		super(messageKey);
		if(LOG.bePath()) {
			LOG.entering("MdmException", messageKey); //$NON-NLS-1$
		}
		if(LOG.bePath()) {
			LOG.exiting("MdmException"); //$NON-NLS-1$
		}
	}

	/**
	 * Constructor passing exception resource bundle message key and a cause exception
	 * @param messageKey Exception resource bundle message key.
	 * @param cause Exception cause;
	 */
	public MdmException(String messageKey, Throwable cause) {

		super(messageKey, cause);
		if(LOG.bePath()) {
			// The key and cause are packed into one array so a single entering call records both
			// arguments.
			LOG.entering("MdmException", new Object [] {messageKey, cause}); //$NON-NLS-1$
		}
		if(LOG.bePath()) {
			LOG.exiting("MdmException"); //$NON-NLS-1$
		}
	}


	/**
	 * Constructor passing a cause exception
	 * @param cause Exception cause;
	 */
	public MdmException(Throwable cause) {
		super(cause);
		if(LOG.bePath()) {
			LOG.entering("MdmException", cause); //$NON-NLS-1$
		}
		if(LOG.bePath()) {
			LOG.exiting("MdmException"); //$NON-NLS-1$
		}
	}

	/**
	 * Constructor passing exception resource bundle message key and array of parameters
	 * @param messageKey Exception resource bundle message key.
	 * @param messageParams Message parameter array.
	 */
	public MdmException(String messageKey, Object [] messageParams) {
		super(messageKey, messageParams);
		if(LOG.bePath()) {
			// The parameter array is logged through ArrayLogFormatter so its elements appear in
			// the trace rather than the array's identity string.
			LOG.entering("MdmException", new Object [] {messageKey, ArrayLogFormatter.toString(messageParams)}); //$NON-NLS-1$
		}
		if(LOG.bePath()) {
			LOG.exiting("MdmException"); //$NON-NLS-1$
		}
	}

	/**
	 * Constructor passing exception resource bundle message key and parameter
	 * @param messageKey Exception resource bundle message key.
	 * @param param Message parameter.
	 */
	public MdmException(String messageKey, Object param) {
		super(messageKey, param);
		if(LOG.bePath()) {
			LOG.entering("MdmException", new Object [] {messageKey, param}); //$NON-NLS-1$
		}
		if(LOG.bePath()) {
			LOG.exiting("MdmException"); //$NON-NLS-1$
		}
	}

	/**
	 * Constructor passing exception resource bundle message key and a parameter and a cause exception
	 * @param messageKey Exception resource bundle message key.
	 * @param param Message parameter.
	 * @param cause Exception cause
	 */
	public MdmException(String messageKey, Object param, Throwable cause) {
        // All state lives in the superclass. This class adds only tracing and message resolution.
        super(messageKey, param, cause);
		if(LOG.bePath()) {
			LOG.entering("MdmException", new Object[] {messageKey, param, cause});  //$NON-NLS-1$
		}
		if(LOG.bePath()) {
			LOG.exiting("MdmException"); //$NON-NLS-1$
		}
	}

	/**
	 * Constructor passing exception resource bundle message key, array of parameters
	 * and a cause exception.
	 * @param messageKey Exception resource bundle message key.
	 * @param messageParams Message parameter array.
	 * @param cause Exception cause
	 */
	public MdmException(String messageKey,  Object[] messageParams, Throwable cause) {
        super(messageKey, messageParams, cause);
		if(LOG.bePath()) {
			LOG.entering("MdmException", new Object[] {messageKey, ArrayLogFormatter.toString(messageParams), cause});  //$NON-NLS-1$
		}
		if(LOG.bePath()) {
			LOG.exiting("MdmException"); //$NON-NLS-1$
		}
	}
	
	/* (non-Javadoc)
	 * @see com.sap.mdm.AbstractMdmException#getResolvedMessage(java.util.Locale)
	 */
	@Override
	protected String getResolvedMessage(Locale locale) 
	{
		String resolvedMessage = null;
		if(LOG.bePath()) {
			LOG.entering("getResolvedMessage", locale);  //$NON-NLS-1$
		}
        // The key and parameters kept by the superclass are resolved for the requested locale. A
        // null locale is passed through to the resolver unchanged.
        resolvedMessage = MessageResolver.getExceptionMessage(getMessageKey(), getMessageParameters(), locale);
		if(LOG.bePath()) {
			// The resolved text is logged before it is returned, so the trace shows exactly what
			// the caller receives.
			LOG.exiting("getResolvedMessage", resolvedMessage);
		}
		return resolvedMessage;
	}	
}
