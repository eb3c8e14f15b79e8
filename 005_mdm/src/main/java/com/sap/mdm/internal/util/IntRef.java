package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

/**
 * This class is used in passing ints by reference. This can
 * used for any call that requires this or to mimick
 * passing an integer type by reference.
 */
public class IntRef {
	// Define a Logger to handle tracing and error logging for this
	// component
	private final static MdmLogger LOG = MdmLogger.getLogger(IntRef.class);
	
	/**
	 * Package-private field, so only classes in this package can read or write the value through
	 * it.
	 */
	int m_value;
}
