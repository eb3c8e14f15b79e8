/*
 * An MdmException subtype for failures while setting up a secure connection with a server. Each
 * constructor hands its arguments unchanged to the matching MdmException constructor. Apart from
 * the no-argument one, each then traces its entry and exit when bePath() returns true.
 */
package com.sap.mdm.net;

import com.sap.mdm.MdmException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Thrown by operations that establish a secure connection with a server.
 */
public class MdmSSLException extends MdmException {

	private static final MdmLogger LOG = MdmLogger.getLogger(MdmSSLException.class);
	private static final long serialVersionUID = 9136575503022570016L;

	public MdmSSLException() {
		super();
	}

	public MdmSSLException(String message) {
		super(message);
		if (LOG.bePath())
			LOG.entering("MdmSSLException", message);
		if (LOG.bePath())
			LOG.exiting("MdmSSLException");
	}

	public MdmSSLException(String message, Throwable cause) {
		super(message, cause);
		if (LOG.bePath())
			LOG.entering("MdmSSLException", new Object[] { message, cause });
		if (LOG.bePath())
			LOG.exiting("MdmSSLException");
	}

	public MdmSSLException(Throwable cause) {
		super(cause);
		if (LOG.bePath())
			LOG.entering("MdmSSLException", cause);
		if (LOG.bePath())
			LOG.exiting("MdmSSLException");
	}

	/**
	 * There is no constructor that takes parms without a cause. The parms array is logged as text
	 * via ArrayLogFormatter.toString, while the array itself goes to the superclass.
	 */
	public MdmSSLException(String message, Object[] parms, Throwable cause) {
		super(message, parms, cause);
		if (LOG.bePath())
			LOG.entering("MdmSSLException", new Object[] { message, ArrayLogFormatter.toString(parms), cause });
		if (LOG.bePath())
			LOG.exiting("MdmSSLException");
	}

}
