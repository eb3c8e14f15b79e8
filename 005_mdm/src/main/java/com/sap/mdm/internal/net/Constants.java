package com.sap.mdm.internal.net;

import com.sap.mdm.logging.MdmLogger;

/**
 * Gathered NEt related default values.
 */
public class Constants {

    /**
     * At this point constantsClass is still null, so the lookup runs once and caches the result.
     * The class is being initialized by this same thread, so Class.forName returns without
     * waiting.
     */
    private final static MdmLogger	LOG							= MdmLogger
                                                                        .getLogger(Constants.constantsClass != null
                                                                                ? Constants.constantsClass
                                                                                : (constantsClass = classForName("com.sap.mdm.internal.net.Constants")));

    /**
     * Private constructor to prevent instantiations of class.
     */
    private Constants() {
    }

    /**
     * Default timeout when waiting for server response - indefinitely.
     */
    public static final int				DEFAULT_REQUEST_TIMEOUT		= 0;								        // wait
                                                                                                                // indefinitely

    /**
     * Default timeout when creating a socket.
     */
    public static final int				DEFAULT_NEW_CONNECTION_TIMEOUT	= 60 * 1000;									// wait
                                                                                                                                // for
                                                                                                                                // 60
                                                                                                                                // secs

    /**
     * Default name for the Manager connection.
     */
    public static final String			DEFAULT_CONNECTION_IDENTITY	= "Java Library Connection";				// default
                                                                                                                // name
                                                                                                                // for
                                                                                                                // connection

    /**
     * Default host if no specific host is specified.
     */
    public static final String			DEFAULT_HOSTNAME			= "localhost";						// default

    /**
     * Instance number used to derive both default ports below.
     */
    private final static int			DEFAULT_MDS_INSTANCE		= 99;						        // default

    /**
     * Ports follow base + instance * 100 + suffix. For instance 99 that is 50000 + 9900 + 50 =
     * 59950 for plain sockets and 59951 for SSL.
     */
    private final static int			MDM_BASE_PORT				= 50000;
    /**
     * Suffix for the plain socket port.
     */
    private final static int			MDS_SUFFIX_PORT				= 50;
    /**
     * Suffix for the SSL socket port. It must differ from the plain suffix so both listeners can
     * coexist.
     */
    private final static int			MDS_SSL_SUFIX_PORT			= 51;

    /**
     * Default port when not specified. The value represents the plain socket port for 99 MDS instance. It is the default
     * instance number.
     */
    public final static int				DEFAULT_PORT				= MDM_BASE_PORT
                                                                            + (DEFAULT_MDS_INSTANCE * 100)
                                                                            + MDS_SUFFIX_PORT;

    /**
     * Default name for the Manager application.
     */
    public static final String			DEFAULT_APPLICATION_NAME	= "SAP MDM Java API";				// default

    /**
     * Default port for the Manager SSL application when not specified. The value represents the SSL socket port for 99
     * MDS instance. It is the default instance number.
     */
    public final static int				DEFAULT_PORT_SSL			= MDM_BASE_PORT
                                                                            + (DEFAULT_MDS_INSTANCE * 100)
                                                                            + MDS_SSL_SUFIX_PORT;

    /**
     * Default keystore type in JVM
     */
    public static final String			KEYSTORE_TYPE				= "JKS";

    /**
     * Default certificate type.
     */
    public static final String			CERTIFICATE_TYPE			= "SUNx509";

    /**
     * Default SSL version.
     */
    public static final String			SSL_VERSION					= "SSLv3";

    /**
     * Turns ClassNotFoundException into an Error so it can be used in static field initializers
     * without a throws clause.
     */
    static Class classForName(
            String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Left without an initializer on purpose: "= null" here would run after LOG is set up and
     * discard the cached class.
     */
    static Class	constantsClass;
}
