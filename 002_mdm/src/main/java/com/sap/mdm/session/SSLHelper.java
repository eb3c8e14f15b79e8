package com.sap.mdm.session;

import com.sap.mdm.internal.session.JcaConnectionUtil;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.MdmSecureSocketFactory;

/**
 * Static helpers that build secure socket factories, for example for
 * ServerSessionContext.setSocketFactory.
 */
public class SSLHelper
{
	/**
	 * A Logger object used for logging.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(SSLHelper.class);

	/**
	 * Creates a secure socket factory using the default known hosts file location (1).
	 * 
	 * @return a secure socket factory
	 * @throws ConnectionException
	 */
	public static MdmSecureSocketFactory getSAPSecureSocketFactory() throws ConnectionException
	{
		if (LOG.bePath())
		{
			LOG.entering("getSAPSecureSocketFactory"); //$NON-NLS-1$
		}
		// Location 1 is the default; the number is passed through unchanged to JcaConnectionUtil.
		MdmSecureSocketFactory factory = getSAPSecureSocketFactory(1);
		if (LOG.bePath())
		{
			LOG.exiting("getSAPSecureSocketFactory", factory); //$NON-NLS-1$
		}
		return factory;
	}

	/**
	 * Creates a secure socket factory for the given known hosts file location.
	 * 
	 * @param fileLocation the known hosts file location
	 * @return a secure socket factory
	 * @throws ConnectionException
	 */
	public static MdmSecureSocketFactory getSAPSecureSocketFactory(int fileLocation) throws ConnectionException
	{
		if (LOG.bePath())
		{
			LOG.entering("getSAPSecureSocketFactory", new Integer(fileLocation)); //$NON-NLS-1$
		}
		// Any ConnectionException from the utility reaches the caller without being wrapped.
		MdmSecureSocketFactory factory = JcaConnectionUtil.getSAPSocketFactory(fileLocation);
		if (LOG.bePath())
		{
			LOG.exiting("getSAPSecureSocketFactory", factory); //$NON-NLS-1$
		}
		return factory;
	}
}
