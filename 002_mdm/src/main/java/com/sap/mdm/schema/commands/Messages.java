package com.sap.mdm.schema.commands;

import com.sap.mdm.logging.MdmLogger;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message for Internationalization
 */
class Messages {
    /**
     * protect constructor for utility class.
     */
    private Messages() {
        // hidden
    }

    /**
     * Get content for the given message identifier
     * 
     * @param key
     *            The message identifier
     * @return the message content
     */
    public static String getString(String key) {
        if (LOG.bePath()) {
            LOG.entering("getString", key);
        }
        try {
            // The bundle is loaded once when the class is loaded, so a missing bundle fails class
            // initialisation rather than this call.
            String ans = RESOURCE_BUNDLE.getString(key);
            if (LOG.bePath()) {
                LOG.exiting("getString", ans);
            }
            return ans;
        } catch (MissingResourceException e) {
            // A missing key is logged and does not throw, so callers always receive a string.
            LOG.error(
                MessageFormat.format("Unable to load resource for key {0}.",
                    key), e);
            if (LOG.bePath()) {
                LOG.exiting("getString",
                    new StringBuffer().append('!').append(key).append('!')
                        .toString());
            }
            // The key wrapped in exclamation marks, e.g. "!Foo!" for key "Foo", makes a missing
            // translation visible in the output.
            return new StringBuffer().append('!').append(key).append('!')
                .toString();
        }
    }

    /**
     * The logger for this class
     */
    static private final MdmLogger LOG = MdmLogger.getLogger(Messages.class);

    /**
     * The bundle name for this resource
     */
    private static final String BUNDLE_NAME = "com.sap.mdm.schema.commands.messages"; //$NON-NLS-1$

    /**
     * The resource bundle object
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
        .getBundle(BUNDLE_NAME);
}
