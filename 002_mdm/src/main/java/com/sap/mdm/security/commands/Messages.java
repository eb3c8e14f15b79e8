/*
 * Looks up display strings by key in a resource bundle that is loaded once when the class
 * initialises. A missing key is logged as an error and returned wrapped in exclamation marks
 * instead of being thrown.
 */
package com.sap.mdm.security.commands;

import com.sap.mdm.logging.MdmLogger;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class Messages {
	/**
	 * messagesClass is still null at this point, so the class is resolved by name and cached
	 * before the logger is built.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(Messages.messagesClass == null ? (Messages.messagesClass = classForName("com.sap.mdm.security.commands.Messages")) : Messages.messagesClass);

	private static final String BUNDLE_NAME = "com.sap.mdm.security.commands.messages"; //$NON-NLS-1$

	/**
	 * If the bundle cannot be found, getBundle throws and class initialisation fails.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		if (LOG.bePath()) {
			LOG.entering("getString", key);
		}
		try {
			String string = RESOURCE_BUNDLE.getString(key);
			if (LOG.bePath()) {
				LOG.exiting("getString", string);
			}
			return string;
		} catch (MissingResourceException e) {
			String errorMessage = MessageFormat.format("Unable to load resource for key {0}.", key);
			LOG.error(errorMessage, e);
			if (LOG.bePath()) {
				LOG.exiting("getString", '!' + key + '!');
			}
			// For key "abc" the caller gets "!abc!".
			return '!' + key + '!';
		}
	}

	static Class messagesClass; // holds the Class object of the enclosing class

	// Resolves a class by name; used to initialise the logger.
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
