/*
 * An MdmException subtype for connection failures. Each constructor passes its arguments unchanged
 * to the matching MdmException constructor. All constructors except the no-argument one then write
 * an entering and an exiting trace record for themselves. The Object and Object[] parameters go to
 * the superclass together with the message.
 */
package com.sap.mdm.net;

import com.sap.mdm.MdmException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Signals a failure of a connection to the server.
 */
public class ConnectionException extends MdmException {

	/**
	 * Logger shared by the whole class. Each trace call below is guarded by bePath(), so the
	 * argument arrays are built only when that check returns true.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(ConnectionException.class);
	private static final long serialVersionUID = 9194790336031673863L;

	/**
	 * Unlike every other constructor here, this one writes no trace records.
	 */
	public ConnectionException() {
		super();
	}

	public ConnectionException(String message) {
		super(message);
		if (LOG.bePath())
			LOG.entering("ConnectionException", message);
		if (LOG.bePath())
			LOG.exiting("ConnectionException");
	}

	public ConnectionException(String message, Throwable cause) {
		super(message, cause);
		if (LOG.bePath())
			LOG.entering("ConnectionException", new Object[] { message, cause });
		if (LOG.bePath())
			LOG.exiting("ConnectionException");
	}

	public ConnectionException(Throwable cause) {
		super(cause);
		if (LOG.bePath())
			LOG.entering("ConnectionException", cause);
		if (LOG.bePath())
			LOG.exiting("ConnectionException");
	}

	/**
	 * The trace record shows the parms array as text from ArrayLogFormatter.toString. The array
	 * itself is handed to the superclass.
	 */
	public ConnectionException(String message, Object[] parms) {
		super(message, parms);
		if (LOG.bePath())
			LOG.entering("ConnectionException", new Object[] { message, ArrayLogFormatter.toString(parms) });
		if (LOG.bePath())
			LOG.exiting("ConnectionException");
	}

	public ConnectionException(String message, Object[] parms, Throwable cause) {
		super(message, parms, cause);
		if (LOG.bePath())
			LOG.entering("ConnectionException", new Object[] { message, ArrayLogFormatter.toString(parms), cause });
		if (LOG.bePath())
			LOG.exiting("ConnectionException");
	}

	public ConnectionException(String message, Object parm) {
		super(message, parm);
		if (LOG.bePath())
			LOG.entering("ConnectionException", new Object[] { message, parm });
		if (LOG.bePath())
			LOG.exiting("ConnectionException");
	}

	public ConnectionException(String message, Object parm, Throwable cause) {
		super(message, parm, cause);
		if (LOG.bePath())
			LOG.entering("ConnectionException", new Object[] { message, parm, cause });
		if (LOG.bePath())
			LOG.exiting("ConnectionException");
	}
}
