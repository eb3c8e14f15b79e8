/*
 * Exception for blob cache failures, built on MdmException with six constructor forms: none,
 * message, message and cause, cause, and message key with arguments, with or without a cause. Each
 * constructor passes its arguments to the superclass. When LOG.bePath() is true, it then logs
 * entry with those arguments, followed by exit.
 */
package com.sap.mdm.blobs;

import com.sap.mdm.MdmException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

public class BlobCacheException extends MdmException {
	private static final MdmLogger LOG;
	/**
	 * Fixed so that serialized instances stay compatible as long as the class shape matches.
	 */
	private static final long serialVersionUID = 1892316701608424852L;

	static {
		LOG = MdmLogger.getLogger(BlobCacheException.class);
	}

	public BlobCacheException() {
		if (LOG.bePath())
			LOG.entering("BlobCacheException");
		if (LOG.bePath())
			LOG.exiting("BlobCacheException");
	}

	public BlobCacheException(String msg) {
		super(msg);
		if (LOG.bePath())
			LOG.entering("BlobCacheException", msg);
		if (LOG.bePath())
			LOG.exiting("BlobCacheException");
	}

	public BlobCacheException(String msg, Throwable cause) {
		super(msg, cause);
		if (LOG.bePath())
			LOG.entering("BlobCacheException", new Object[] { msg, cause });
		if (LOG.bePath())
			LOG.exiting("BlobCacheException");
	}

	public BlobCacheException(Throwable cause) {
		super(cause);
		if (LOG.bePath())
			LOG.entering("BlobCacheException", cause);
		if (LOG.bePath())
			LOG.exiting("BlobCacheException");
	}

	public BlobCacheException(String msgKey, Object args[], Throwable cause) {
		super(msgKey, args, cause);
		// ArrayLogFormatter renders the args array as a string, so the log shows its contents
		// rather than an array reference.
		if (LOG.bePath())
			LOG.entering("BlobCacheException", new Object[] {
					msgKey, ArrayLogFormatter.toString(args), cause
			});
		if (LOG.bePath())
			LOG.exiting("BlobCacheException");
	}

	public BlobCacheException(String msgKey, Object args[]) {
		super(msgKey, args);
		if (LOG.bePath())
			LOG.entering("BlobCacheException",
					new Object[] { msgKey, ArrayLogFormatter.toString(args) });
		if (LOG.bePath())
			LOG.exiting("BlobCacheException");
	}
}
