/*
 * Looks up message text by key in a resource bundle loaded once at class initialization, tracing
 * entry and exit when path logging is on.
 */
package com.sap.mdm.server.commands;

import com.sap.mdm.logging.MdmLogger;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class Messages
	{
	private static final MdmLogger LOG = MdmLogger.getLogger(Messages.class);
	private static final String BUNDLE_NAME = "com.sap.mdm.server.commands.messages"; //$NON-NLS-1$

	/**
	 * Loaded in a static initializer, so a missing bundle fails class initialization rather than
	 * each lookup.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages()
		{
		}

	public static String getString(final String key)
		{

		if (LOG.bePath())
			LOG.entering("getString", key); //$NON-NLS-1$

		try
			{
			final String ret = RESOURCE_BUNDLE.getString(key);
			if (LOG.bePath())
				LOG.exiting("getString", ret); //$NON-NLS-1$
			return ret;
			}
		catch (MissingResourceException e)
			{
			String msg = MessageFormat.format("Unable to load resource for key {0}.", new Object[] { key });//$NON-NLS-1$
			LOG.error(msg, e);
			if (LOG.bePath())
				LOG.exiting("getString", "!" + key + "!");//$NON-NLS-1$ //$NON-NLS-2$
			// A missing key is logged and returned marked, e.g. "abc" becomes "!abc!", instead of
			// throwing.
			return '!' + key + '!';
			}
		}
	}
